package com.mellezo.utils;

import android.content.Context;

import com.mellezo.R;

import java.util.Date;

/**
 * Labels for how long ago a moment was.
 */
public class TimeAgo {

    private final Context context;
    private final Date date;

    public TimeAgo(Context context, Date date) {
        this.context = context;
        this.date = date;
    }

    /**
     * "Just now" within a minute, otherwise the platform's short relative form, e.g. "5 min. ago"
     * or "Yesterday".
     */
    public String getShortTimeAgo() {
        long now = System.currentTimeMillis();
        if (now - date.getTime() < 60 * 1000L) return context.getString(R.string.just_now);
        return android.text.format.DateUtils.getRelativeTimeSpanString(date.getTime(), now,
                android.text.format.DateUtils.MINUTE_IN_MILLIS,
                android.text.format.DateUtils.FORMAT_ABBREV_RELATIVE).toString();
    }

    /**
     * "Today at 9:05 AM", "Yesterday at ..." or "Monday, 03rd Mar at ..."; "never" without a date.
     */
    public String getDayLabel() {
        if (date == null) return context.getString(R.string.never);
        int days = DateUtils.daysSince(date);
        String day = days == 0 ? context.getString(R.string.Today)
                : days == 1 ? context.getString(R.string.Yesterday) : DateUtils.formatDayLabel(date);
        return day + " " + context.getString(R.string.at) + " " + DateUtils.formatTime(context, date.getTime());
    }
}
