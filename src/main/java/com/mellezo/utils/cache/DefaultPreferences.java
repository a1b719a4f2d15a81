/*
 * Factory for the preference wrappers kept in the "default" file. Each getter builds a new wrapper
 * bound to one key, so nothing is cached and each read goes to SharedPreferences. Wrappers from
 * separate calls for the same key read and write the same stored value.
 */
package com.mellezo.utils.cache;

import android.content.Context;

import com.mellezo.R;

public class DefaultPreferences {
    private final Context context;

    public DefaultPreferences(Context context) {
        this.context = context;
    }

    public StringPreference getMqttClientId() {
        return new StringPreference(context, "default", "mqttClientId");
    }

    public StringPreference getMobNumber() {
        // Reads as "register" until a number has been stored.
        return new StringPreference(context, "default", "mobNumber", "register");
    }

    public StringPreference getToken() {
        // Reads as "me" until a token has been stored.
        return new StringPreference(context, "default", "token", "me");
    }

    public StringPreference getTempNumber() {
        return new StringPreference(context, "default", "tempNumber");
    }

    public IntPreference getStepsFinished() {
        return new IntPreference(context, "default", "stepsFinished");
    }

    public StringPreference getCountryIso() {
        return new StringPreference(context, "default", "countryISO");
    }

    public BooleanPreference getShouldSyncContacts() {
        return new BooleanPreference(context, "default", "shouldSyncContacts");
    }

    public StringPreference getName() {
        // The default name is resolved from a string resource on every call to this getter.
        String defaultName = context.getString(R.string.setting_name);
        return new StringPreference(context, "default", "name", defaultName);
    }

    public StringPreference getStatus() {
        String defaultStatus = context.getString(R.string.setting_status);
        return new StringPreference(context, "default", "status", defaultStatus);
    }

    public LongPreference getLastContactSyncTime() {
        // The key is spelled "lastContactSyncTIme"; every reader and writer must use this exact
        // spelling to reach the same value. Unset reads as 0.
        return new LongPreference(context, "default", "lastContactSyncTIme", 0L);
    }

    public StringPreference getRandomBadge() {
        return new StringPreference(context, "default", "randomBadge");
    }

    public BooleanPreference getFreshInstall() {
        // Reads true until false is stored under "isFreshInstall".
        return new BooleanPreference(context, "default", "isFreshInstall", true);
    }
}
