// Stand-in for the obfuscated name of datetimepicker's DatePickerDialog
// (com.github.flavienlaurent.datetimepicker 0.0.2), which does the work. That version has no
// first and last selectable day, so a chosen day outside them is brought to the nearest one.
package com.fourmob.datetimepicker.date;

import android.support.v4.app.FragmentManager;

import java.util.Calendar;
import java.util.GregorianCalendar;

public class b_2 extends DatePickerDialog implements DatePickerDialog.OnDateSetListener {
    private d_2 listener;
    private h minDay;
    private h maxDay;

    /** newInstance */
    public static b_2 a(d_2 listener, int year, int month, int day) {
        b_2 dialog = new b_2();
        dialog.listener = listener;
        dialog.initialize(dialog, year, month, day, true);
        return dialog;
    }

    /** Sets the first selectable day. */
    public void a(h day) {
        minDay = day;
    }

    /** Sets the last selectable day. */
    public void b(h day) {
        maxDay = day;
    }

    /** show */
    public void a(FragmentManager manager, String tag) {
        show(manager, tag);
    }

    @Override
    public void onDateSet(DatePickerDialog dialog, int year, int month, int day) {
        Calendar chosen = new GregorianCalendar(year, month, day);
        Calendar first = minDay == null ? null : minDay.a();
        Calendar last = maxDay == null ? null : maxDay.a();
        if (first != null && chosen.before(first)) {
            chosen = first;
        } else if (last != null && chosen.after(last)) {
            chosen = last;
        }
        if (listener != null) {
            listener.a(this, chosen.get(Calendar.YEAR), chosen.get(Calendar.MONTH), chosen.get(Calendar.DAY_OF_MONTH));
        }
    }
}
