/*
 * Intent builder for ProfileActivity_ that starts it for a result from whatever host is set. A
 * support fragment is used first, then a platform fragment, then the context. Only an Activity
 * context can receive a result, so another context just starts the activity and drops the request
 * code.
 */
package com.mellezo.views;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.os.Build;

import org.androidannotations.api.builder.ActivityIntentBuilder;

public class ProfileIntentBuilder extends ActivityIntentBuilder<ProfileIntentBuilder> {

    private android.support.v4.app.Fragment supportFragment;
    private Fragment fragment;

    public ProfileIntentBuilder(Context context) {
        super(context, ProfileActivity_.class);
    }

    @Override
    public void startForResult(int requestCode) {
        if (supportFragment != null) {
            // The support fragment path passes no launch options.
            supportFragment.startActivityForResult(this.intent, requestCode);
        } else if (fragment != null) {
            // The three-argument fragment call needs API 16. Below that, lastOptions is not passed.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                fragment.startActivityForResult(this.intent, requestCode, this.lastOptions);
            } else {
                fragment.startActivityForResult(this.intent, requestCode);
            }
        } else {
            if (context instanceof Activity) {
                // ActivityCompat handles passing the options on older platform versions.
                android.support.v4.app.ActivityCompat.startActivityForResult((Activity) context, this.intent, requestCode, this.lastOptions);
            } else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    context.startActivity(this.intent, this.lastOptions);
                } else {
                    context.startActivity(this.intent);
                }
            }
        }
    }
}
