// Stand-in for the obfuscated name of datetimepicker's SimpleMonthAdapter.CalendarDay
// (com.github.flavienlaurent.datetimepicker 0.0.2): a day, built from a time in milliseconds.
package com.fourmob.datetimepicker.date;

import java.util.Calendar;
import java.util.GregorianCalendar;

public class h extends SimpleMonthAdapter.CalendarDay {

    public h(long timeInMillis) {
        super(timeInMillis);
    }

    /** This day at midnight. */
    Calendar a() {
        return new GregorianCalendar(year, month, day);
    }
}
