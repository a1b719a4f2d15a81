// Stand-in for the obfuscated name of datetimepicker's SimpleMonthAdapter.CalendarDay
// (com.github.flavienlaurent.datetimepicker 0.0.2): a day, built from a time in milliseconds.
package com.fourmob.datetimepicker.date;

import java.util.Calendar;
import java.util.GregorianCalendar;

public class h extends SimpleMonthAdapter.CalendarDay {
    private final Calendar day = Calendar.getInstance();

    public h(long timeInMillis) {
        super(timeInMillis);
        day.setTimeInMillis(timeInMillis);
    }

    /** This day at midnight. */
    Calendar a() {
        return new GregorianCalendar(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
    }
}
