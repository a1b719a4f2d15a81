/*
 * Base for the typed preference wrappers. It binds one key inside one named SharedPreferences file
 * and hands out editors for writing that key.
 */
package com.mellezo.utils.cache;

import android.content.Context;
import android.content.SharedPreferences;

abstract class BasePreference {
    final SharedPreferences preferences;
    final String key;

    BasePreference(Context context, String pref, String key) {
        this.preferences = context.getSharedPreferences(pref, Context.MODE_MULTI_PROCESS);
        this.key = key;
    }

    SharedPreferences.Editor openEditor() {
        return preferences.edit();
    }
}
