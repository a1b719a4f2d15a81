/*
 * Shows an update prompt when the installed version code is below the minimum version code stored
 * in preferences. The dialog is created on the first outdated check and reused on later ones, and
 * hide dismisses it only while it is on screen.
 */
package com.mellezo.views.recentchat.update;

import android.app.Activity;

import com.mellezo.utils.DeviceUtils;
import com.mellezo.utils.cache.MiscPreferences;

public class UpdateChecker {

    private final Activity activity;

    private UpdateDialog dialog = null;

    public UpdateChecker(Activity activity) {
        this.activity = activity;

    }

    public void showIfOutdated() {
        int secureVersion = new MiscPreferences(activity).getSecureVersionCode().getValue();

        // The test is strictly lower: an installed code of 40 against a stored 40 counts as
        // current and shows nothing.
        if (DeviceUtils.getVersionCode(activity) < secureVersion) {
            if (dialog == null) {
                dialog = new UpdateDialog(activity);
            }
            dialog.show();
        }
    }

    public void hide() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

}
