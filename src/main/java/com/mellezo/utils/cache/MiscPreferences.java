/*
 * Factory for wrappers in the "misc" file. Their defaults are computed each time a getter is
 * called.
 */
package com.mellezo.utils.cache;

import android.app.Activity;
import android.content.Context;

import com.mellezo.utils.DeviceUtils;

public class MiscPreferences {
    private final Context context;

    public MiscPreferences(Context context) {
        this.context = context;
    }

    public IntPreference getRemainingSubscriptions() {
        // Reads 3 until another count is stored.
        return new IntPreference(context, "misc", "remaining_online_subscriptions", 3);
    }

    /**
     * The default is one third of the display height in pixels, e.g. 1920 gives 640. It applies
     * only until a height is stored.
     */
    public IntPreference getKeyboardHeight(Activity activity) {
        return new IntPreference(context, "misc", "keyboard_height",
                DeviceUtils.getDisplayMetrics(activity).heightPixels / 3);
    }

    public BooleanPreference getFirstLogin() {
        return new BooleanPreference(context, "misc", "isFirstLogin", true);
    }

    public IntPreference getSecureVersionCode() {
        // The default is whatever DeviceUtils.getVersionCode returns at call time, so an unset key
        // reads as that value.
        return new IntPreference(context, "misc", "secureVersionCode", DeviceUtils.getVersionCode(context));
    }
}
