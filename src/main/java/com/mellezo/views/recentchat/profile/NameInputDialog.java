/*
 * Shows an OK/Cancel dialog whose OK handler reads the typed text, trims it, and stores it as the
 * name preference. Empty text and the two placeholder strings are dropped. Cancel has no listener,
 * so it only dismisses.
 */
package com.mellezo.views.recentchat.profile;

import android.app.Activity;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;

import com.rengwuxian.materialedittext.MaterialEditText;
import com.mellezo.R;
import com.mellezo.utils.cache.DefaultPreferences;

/**
 * Asks for the user's name and saves it as the name preference. Its layout and field ids say
 * status.
 */
public class NameInputDialog implements DialogInterface.OnClickListener {

    private final Activity activity;

    public NameInputDialog(Activity activity) {
        this.activity = activity;
    }

    public void show() {
        new AlertDialog.Builder(activity, R.style.cust_dialog_theme)
                .setTitle(R.string.please_complete)
                .setView(R.layout.status_input_dialog_prompt)
                .setPositiveButton(android.R.string.ok, this)
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The dialog is the AlertDialog built in show(), so the cast holds and the view comes from
        // its inflated layout.
        String name = ((MaterialEditText) ((AlertDialog) dialog)
                .findViewById(R.id.input_status))
                .getText().toString().trim();
        // The tap-to-change text is the value ProfileDrawerController.bindName treats as "no name
        // yet", so saving it would leave the drawer still asking for a name. Trimmed text that is
        // empty, such as "   ", is never stored.
        if (!(name.isEmpty()
                || name.equals(activity.getString(R.string.tap_to_change_name))
                || name.equals(activity.getString(R.string.please_complete)))) {
            new DefaultPreferences(activity).getName().setValue(name);
        }
    }
}
