/*
 * Boolean value stored under one key. Reads fall back to false, to a given default, or to a
 * per-call value, and writes commit synchronously.
 */
package com.mellezo.utils.cache;

import android.content.Context;

public class BooleanPreference extends BasePreference {
    private final boolean defaultValue;

    public BooleanPreference(Context context, String pref, String key) {
        super(context, pref, key);
        this.defaultValue = false;
    }

    public BooleanPreference(Context context, String pref, String key, boolean defaultValue) {
        super(context, pref, key);
        this.defaultValue = defaultValue;
    }

    public boolean getValue() {
        return getValueOr(defaultValue);
    }

    /**
     * Returns the stored boolean, or defaultVal when the key is absent; the constructor's default
     * is not used on this path.
     */
    public boolean getValueOr(boolean defaultVal) {
        return preferences.getBoolean(key, defaultVal);
    }

    public void setValue(boolean value) {
        // commit writes to storage before returning; its success flag is dropped here.
        openEditor().putBoolean(key, value).commit();
    }
}
