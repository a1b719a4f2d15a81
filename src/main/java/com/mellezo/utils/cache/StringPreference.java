/*
 * String value under one key, falling back to an empty string or a given default. The constructors
 * are package-private, so only this package creates these wrappers.
 */
package com.mellezo.utils.cache;

import android.content.Context;

public class StringPreference extends BasePreference {
    private final String defaultValue;

    StringPreference(Context context, String pref, String key) {
        super(context, pref, key);
        this.defaultValue = "";
    }

    StringPreference(Context context, String pref, String key, String defaultValue) {
        super(context, pref, key);
        this.defaultValue = defaultValue;
    }

    public String getValue() {
        return getValueOr(defaultValue);
    }

    public String getValueOr(String defaultVal) {
        return preferences.getString(key, defaultVal);
    }

    /**
     * Returns commit's result, true when the write reached storage.
     */
    public boolean setValue(String value) {
        return openEditor().putString(key, value).commit();
    }
}
