/*
 * Static helpers that turn dates and epoch milliseconds into labels in the default locale, several
 * following the device's 12 or 24 hour setting. daysSince counts calendar days within the current
 * year. ordinalSuffix supplies the "st", "nd", "rd" or "th" used by formatDayLabel.
 */
package com.mellezo.utils;

import android.content.Context;
import android.text.format.DateFormat;

import com.mellezo.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateUtils {

    /**
     * When now and older share a year, it subtracts days of the year: now on day 40 and older on
     * day 35 gives 5, and a later date in the same year gives a negative count. Across different
     * years it returns 365 whatever the gap.
     */
    public static int daysSince(Date older) {
        Calendar cal1 = Calendar.getInstance();
        Calendar cal2 = Calendar.getInstance();
        cal2.setTime(older);

        int oldY = cal1.get(Calendar.YEAR);
        int newY = cal2.get(Calendar.YEAR);

        if (oldY == newY) return cal1.get(Calendar.DAY_OF_YEAR) -
                cal2.get(Calendar.DAY_OF_YEAR);

        return 365; //different year
    }

    public static String formatDayLabel(Date date) {
        // Builds weekday, two-digit day, ordinal suffix, then short month; day 3 gives, in
        // English, a label like "Tuesday, 03rd" followed by the month abbreviation.
        SimpleDateFormat fullDF = new SimpleDateFormat("EEEE, dd", Locale.getDefault());
        SimpleDateFormat monthDF = new SimpleDateFormat(" MMM", Locale.getDefault());

        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        int day = cal.get(Calendar.DAY_OF_MONTH);

        return fullDF.format(date) + ordinalSuffix(day) + monthDF.format(date);
    }

    public static String formatDateTime(Context context, long millis) {
        Date date = new Date(millis);

        SimpleDateFormat timeDate;
        boolean is24hFormat = DateFormat.is24HourFormat(context);

        // Pattern k counts hours 1 to 24, so five past midnight shows as 24:05; h counts 1 to 12
        // and is followed by the am/pm marker.
        if (is24hFormat)
            timeDate = new SimpleDateFormat("dd MMM, yyyy k:mm", Locale.getDefault());
        else
            timeDate = new SimpleDateFormat("dd MMM, yyyy h:mm a", Locale.getDefault());

        return timeDate.format(date);
    }

    public static String formatLongDate(long millis) {
        Date date = new Date(millis);

        // EEEE is the day name.
        SimpleDateFormat formatDate = new SimpleDateFormat("EEEE, MMM dd, yyyy",
                Locale.getDefault());

        return formatDate.format(date);
    }

    public static String formatTime(Context context, long millis) {
        Date date = new Date(millis);
        SimpleDateFormat timepattern;

        boolean is24hFormat = DateFormat.is24HourFormat(context);

        if (is24hFormat)
            timepattern = new SimpleDateFormat("kk:mm", Locale.getDefault());
        else
            timepattern = new SimpleDateFormat("hh:mm a", Locale.getDefault());

        return timepattern.format(date).toUpperCase();
    }

    public static String formatHourMinute(Date d) {
        // HH gives 00 to 23 whatever the device setting.
        return new SimpleDateFormat("HH:mm", Locale.getDefault()).format(d);
    }

    public static String formatTimeOfDay(Context context, Calendar time) {
        String timeString;
        boolean is24hFormat = DateFormat.is24HourFormat(context);

        if (is24hFormat) {
            // The hour stays unpadded and only minutes get two digits, so 9:05 rather than 09:05.
            timeString = time.get(Calendar.HOUR_OF_DAY) + ":"
                    + String.format("%02d", time.get(Calendar.MINUTE));
        } else {
            // Example: half past midnight has HOUR 0, which becomes 12, giving 12:30 with the am
            // string.
            int hour = time.get(Calendar.HOUR);
            // Calendar.HOUR yields 0 for twelve o'clock
            if (hour == 0) hour = 12;
            int minute = time.get(Calendar.MINUTE);
            boolean amMarker = time.get(Calendar.AM_PM) == Calendar.AM;

            timeString = hour + ":" + String.format("%02d", minute) + "\u00A0" +
                    (amMarker ? context.getString(R.string.date_utils_am) :
                            context.getString(R.string.in_date_utils_pm_am_pm_time));
        }
        return timeString;
    }

    public static String ordinalSuffix(int day) {
        if (day < 1 || day > 31)
            throw new IllegalArgumentException("Illegal day of month");
        // 11, 12 and 13 take "th" even though they end in 1, 2 and 3. Otherwise the last digit
        // decides: 21 gives "st", 22 "nd", 23 "rd" and 24 "th".
        if (day >= 11 && day <= 13)
            return "th";

        switch (day % 10) {
            case 1:
                return "st";
            case 2:
                return "nd";
            case 3:
                return "rd";
            default:
                return "th";
        }
    }
}
