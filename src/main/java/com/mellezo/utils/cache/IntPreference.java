/*
 * Integer value stored under one key. Reads fall back to 0 or to a given default when the key is
 * absent, and writes commit synchronously.
 */
package com.mellezo.utils.cache;

import android.content.Context;

public class IntPreference extends BasePreference {
    private final int defaultValue;

    public IntPreference(Context context, String pref, String key) {
        super(context, pref, key);
        this.defaultValue = 0;
    }

    public IntPreference(Context context, String pref, String key, int defaultValue) {
        super(context, pref, key);
        this.defaultValue = defaultValue;
    }

    public int getValue() {
        return getValueOr(defaultValue);
    }

    /**
     * The fallback applies only when the key is missing. If the key holds another type, getInt
     * throws ClassCastException.
     */
    public int getValueOr(int defaultVal) {
        return preferences.getInt(key, defaultVal);
    }

    public void setValue(int value) {
        openEditor().putInt(key, value).commit();
    }
}
