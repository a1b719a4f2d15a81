/*
 * Factory for wrappers in the "notifications" file. Each getter builds a new wrapper bound to one
 * key, so values come from storage on every read. Every boolean setting here reads true until
 * false is stored, and the snooze value reads 0 until one is saved.
 */
package com.mellezo.utils.cache;

import android.content.Context;

public class NotificationPreferences {
    private final Context context;

    public NotificationPreferences(Context context) {
        this.context = context;
    }

    public BooleanPreference getNotificationEnabled() {
        return new BooleanPreference(context, "notifications", "settings_notification_enabled", true);
    }

    public BooleanPreference getSoundEnabled() {
        return new BooleanPreference(context, "notifications", "settings_notification_sound_enabled", true);
    }

    public BooleanPreference getVibrationEnabled() {
        return new BooleanPreference(context, "notifications", "settings_notification_vibration_enabled", true);
    }

    public BooleanPreference getFavOnlineEnabled() {
        return new BooleanPreference(context, "notifications", "settings_notification_fav_online", true);
    }

    public LongPreference getSnoozeTill() {
        // Stored as a long; it reads 0 while nothing has been saved.
        return new LongPreference(context, "notifications", "notif_snooze_till", 0L);
    }

    public BooleanPreference getFriendRegisteredEnabled() {
        return new BooleanPreference(context, "notifications", "settings_notification_friend_registered", true);
    }

    public BooleanPreference getPhoneVerified() {
        // "phone_verified" lives in this file as well and also defaults to true.
        return new BooleanPreference(context, "notifications", "phone_verified", true);
    }
}
