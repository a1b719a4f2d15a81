package com.mellezo.views.registration;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.os.Build;

public class UserDetailsIntentBuilder extends org.a.a.a.a_2<UserDetailsIntentBuilder> {

    private Fragment fragment;
    private android.support.v4.app.Fragment supportFragment;


    public UserDetailsIntentBuilder(Context context) {
        super(context, UserDetailsActivity_.class);
    }


    /**
     * Tries supportFragment first, then fragment, then an Activity context. Only the last branch,
     * a plain context, starts without a result, so requestCode is dropped there.
     */
    @Override
    public void a(int requestCode) {
        if (supportFragment != null) {
            supportFragment.startActivityForResult(c, requestCode);
        } else if (fragment != null) {
            // The startActivityForResult overload that takes a Bundle exists only from JELLY_BEAN
            // on.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                fragment.startActivityForResult(c, requestCode, a);
            } else {
                fragment.startActivityForResult(c, requestCode);
            }
        } else if (b instanceof Activity) {
            android.support.v4.app.ActivityCompat.startActivityForResult((Activity) b, c, requestCode, a);
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                b.startActivity(c, a);
            } else {
                b.startActivity(c);
            }
        }
    }
}
