package com.mellezo.views;

import com.fourmob.datetimepicker.date.DatePickerDialog;

import java.util.Calendar;
import java.util.GregorianCalendar;

/**
 * The date picker with a first and last selectable day. The picker itself has no such bounds, so a
 * chosen day outside them is brought to the nearest one before the listener hears of it.
 */
public class BoundedDatePickerDialog extends DatePickerDialog implements DatePickerDialog.OnDateSetListener {
    private OnDateSetListener listener;
    private Calendar firstDay;
    private Calendar lastDay;

    public static BoundedDatePickerDialog newInstance(OnDateSetListener listener, int year, int month, int day) {
        BoundedDatePickerDialog dialog = new BoundedDatePickerDialog();
        dialog.listener = listener;
        dialog.initialize(dialog, year, month, day, true);
        return dialog;
    }

    /** Sets the first selectable day: the day of the time in milliseconds. */
    public void setFirstDay(long timeInMillis) {
        firstDay = dayOf(timeInMillis);
    }

    /** Sets the last selectable day: the day of the time in milliseconds. */
    public void setLastDay(long timeInMillis) {
        lastDay = dayOf(timeInMillis);
    }

    /** The day of the time in milliseconds, at midnight. */
    private static Calendar dayOf(long timeInMillis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timeInMillis);
        return new GregorianCalendar(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
    }

    @Override
    public void onDateSet(DatePickerDialog dialog, int year, int month, int day) {
        Calendar chosen = new GregorianCalendar(year, month, day);
        if (firstDay != null && chosen.before(firstDay)) {
            chosen = firstDay;
        } else if (lastDay != null && chosen.after(lastDay)) {
            chosen = lastDay;
        }
        if (listener != null) {
            listener.onDateSet(this, chosen.get(Calendar.YEAR), chosen.get(Calendar.MONTH), chosen.get(Calendar.DAY_OF_MONTH));
        }
    }
}
