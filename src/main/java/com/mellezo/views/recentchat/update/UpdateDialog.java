/*
 * Full-width dialog pinned to the bottom of the screen that the user cannot dismiss and that
 * offers a button to open the Play Store. Pressing back finishes the host activity. The button's
 * tint and click listener are attached on the first show, and later shows reuse the same button.
 */
package com.mellezo.views.recentchat.update;

import android.app.Activity;
import android.app.Dialog;
import android.support.v7.widget.AppCompatButton;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.mellezo.R;
import com.mellezo.utils.DeviceUtils;

public class UpdateDialog extends Dialog implements View.OnClickListener {
    private final Activity activity;


    private AppCompatButton updateButton = null;

    public UpdateDialog(Activity context) {
        super(context);
        this.activity = context;

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.update_dialog);

        // Touching outside the dialog or pressing back never closes it, so it stays up until the
        // app leaves this screen.
        setCanceledOnTouchOutside(false);
        setCancelable(false);

        Window window = getWindow();

        window.setBackgroundDrawableResource(android.R.color.white);

        WindowManager.LayoutParams wlp = window.getAttributes();

        // Matching the parent width with bottom gravity makes the dialog a sheet along the bottom
        // edge.
        wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        wlp.gravity = Gravity.BOTTOM;

        window.setAttributes(wlp);

    }

    @Override
    public void show() {
        super.show();

        // The null check means the tint and click listener are attached once, however many times
        // show runs.
        if (updateButton == null) {
            updateButton = (AppCompatButton) findViewById(R.id.updateButton);
            updateButton.setSupportBackgroundTintList(activity.getResources().getColorStateList(R.color.updateNowColorDark));
            updateButton.setOnClickListener(this);
        }

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The dialog is not cancelable, so the super call does not close it, and finishing the
        // activity is the only way back out.
        activity.finish();
    }

    @Override
    public void onClick(View v) {
        DeviceUtils.openPlayStore(activity);
    }
}
