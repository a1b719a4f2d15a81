/*
 * Builds the intent that starts the user-details screen. startForResult picks the launcher in a
 * fixed order: support fragment, then platform fragment, then an Activity context, and otherwise a
 * plain start.
 */
package com.mellezo.views.registration;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.os.Build;

import org.androidannotations.api.builder.ActivityIntentBuilder;

public class UserDetailsIntentBuilder extends ActivityIntentBuilder<UserDetailsIntentBuilder> {

    private Fragment fragment;
    private android.support.v4.app.Fragment supportFragment;


    public UserDetailsIntentBuilder(Context context) {
        super(context, UserDetailsActivity_.class);
    }


    @Override
    public void startForResult(int requestCode) {
        // A support fragment takes priority over a platform fragment, and both take priority over
        // the context.
        if (supportFragment != null) {
            supportFragment.startActivityForResult(intent, requestCode);
        } else if (fragment != null) {
            // Launch options are passed only on Jelly Bean and later, and dropped on older SDKs.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                fragment.startActivityForResult(intent, requestCode, lastOptions);
            } else {
                fragment.startActivityForResult(intent, requestCode);
            }
        } else if (context instanceof Activity) {
            android.support.v4.app.ActivityCompat.startActivityForResult((Activity) context, intent, requestCode, lastOptions);
        } else {
            // A context that is not an Activity cannot receive a result, so the screen starts
            // without a request code.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                context.startActivity(intent, lastOptions);
            } else {
                context.startActivity(intent);
            }
        }
    }
}
