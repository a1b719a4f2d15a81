/*
 * Checks DateUtils' two formatters: the day label with its two-digit ordinal day and abbreviated
 * month, and the time of day, which follows the device's 12- or 24-hour setting.
 */
package com.mellezo.utils;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.provider.Settings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DateUtilsTest {

    @Test
    public void dayLabelTakesTheOrdinalOfItsDay() {
        // Fixes the default locale to US so that weekday, month and AM/PM text come out in
        // English.
        Locale.setDefault(Locale.US);
        // Day 3 takes rd, day 12 takes th rather than nd, and day 22 takes nd; days below 10 keep
        // a leading zero.
        assertEquals("Tuesday, 03rd Mar",
                DateUtils.formatDayLabel(new GregorianCalendar(2026, Calendar.MARCH, 3).getTime()));
        assertEquals("Thursday, 12th Mar",
                DateUtils.formatDayLabel(new GregorianCalendar(2026, Calendar.MARCH, 12).getTime()));
        assertEquals("Sunday, 22nd Mar",
                DateUtils.formatDayLabel(new GregorianCalendar(2026, Calendar.MARCH, 22).getTime()));
    }

    @Test
    public void timeOfDayFollowsTheDeviceClockFormat() {
        Context context = RuntimeEnvironment.getApplication();
        Calendar time = new GregorianCalendar(2026, Calendar.MARCH, 3, 12, 30);

        Settings.System.putString(context.getContentResolver(), Settings.System.TIME_12_24, "12");
        // The 12-hour form puts a non-breaking space (U+00A0) before PM.
        assertEquals("12:30\u00A0PM", DateUtils.formatTimeOfDay(context, time));

        Settings.System.putString(context.getContentResolver(), Settings.System.TIME_12_24, "24");
        time.set(Calendar.HOUR_OF_DAY, 9);
        time.set(Calendar.MINUTE, 5);
        // In the 24-hour form the hour has no leading zero, while the minutes keep two digits.
        assertEquals("9:05", DateUtils.formatTimeOfDay(context, time));
    }
}
