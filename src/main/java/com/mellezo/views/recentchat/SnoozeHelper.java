/*
 * Stores, reads and clears the notification snooze end time in NotificationPreferences and updates
 * the recent-chat screen to match. snooze records the time, reports the duration to Mixpanel,
 * shows a snackbar with the resume time and darkens the colours. cancelSnooze stores 0 and
 * restores the normal colours, and isSnoozed compares the stored time with now.
 */
package com.mellezo.views.recentchat;

import android.support.design.widget.Snackbar;

import com.mellezo.R;
import com.mellezo.analytics.MixpanelTracker;
import com.mellezo.utils.DateUtils;
import com.mellezo.utils.cache.NotificationPreferences;

import java.util.Date;

public class SnoozeHelper {
    private final NotificationPreferences snoozeStore;
    private final RecentChatActivity activity;

    public SnoozeHelper(RecentChatActivity activity) {
        this.activity = activity;
        snoozeStore = new NotificationPreferences(activity);
    }

    /**
     * snoozeTime is an epoch time in milliseconds, since isSnoozed compares it with
     * Date.getTime(). duration is only passed to the tracker.
     */
    public void snooze(long snoozeTime, double duration) {
        MixpanelTracker.getInstance(activity.getApplicationContext())
                .trackSnooze(duration);
        activity.invalidateOptionsMenu();
        String time = DateUtils.formatTime(activity, snoozeTime);
        Snackbar.make(activity.findViewById(R.id.coordinator_layout),
                activity.getString(R.string.will_resume_chat_at) + time,
                Snackbar.LENGTH_LONG).show();
        new NotificationPreferences(activity).getSnoozeTill().setValue(snoozeTime);
        activity.applyTheme(R.color.primaryDark, R.color.primaryDarkStatusBar);
    }

    public void cancelSnooze() {
        snoozeStore.getSnoozeTill().setValue(0L);
        activity.invalidateOptionsMenu();
        Snackbar.make(activity.findViewById(R.id.coordinator_layout),
                activity.getString(R.string.resumed_chat_now),
                Snackbar.LENGTH_LONG).show();
        activity.applyTheme(R.color.primary, R.color.primaryStatusBar);
    }

    public boolean isSnoozed() {
        // Returns true only while the current time is before the stored end time. The 0 stored by
        // cancelSnooze, or any past time, reads as not snoozed.
        return (new Date().getTime() < snoozeStore.getSnoozeTill().getValue());
    }
}
