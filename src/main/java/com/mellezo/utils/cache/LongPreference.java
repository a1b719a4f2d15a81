/*
 * Long value under one key with a required default. Reads fall back to it when the key is absent,
 * and writes commit synchronously.
 */
package com.mellezo.utils.cache;

import android.content.Context;

public class LongPreference extends BasePreference {

    private final long defaultValue;

    public LongPreference(Context context, String pref, String key, long defaultValue) {
        super(context, pref, key);
        this.defaultValue = defaultValue;
    }

    public long getValue() {
        return getValueOr(defaultValue);
    }

    /**
     * The parameter shadows the field, so this call uses only the caller's fallback.
     */
    public long getValueOr(long defaultValue) {
        return preferences.getLong(key, defaultValue);
    }

    public void setValue(long value) {
        openEditor().putLong(key, value).commit();
    }
}
