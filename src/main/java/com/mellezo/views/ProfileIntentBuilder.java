package com.mellezo.views;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.os.Build;

public class ProfileIntentBuilder extends org.a.a.a.a_2<ProfileIntentBuilder> {

    private android.support.v4.app.Fragment supportFragment;
    private Fragment fragment;

    public ProfileIntentBuilder(Context context) {
        super(context, ProfileActivity_.class);
    }

    /**
     * Start order: support fragment, then platform fragment, then the context.
     */
    @Override
    public void a(int requestCode) {
        if (supportFragment != null) {
            supportFragment.startActivityForResult(this.c, requestCode);
        } else if (fragment != null) {
            // The three-argument fragment call needs API 16. Below that, this.a is not passed.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                fragment.startActivityForResult(this.c, requestCode, this.a);
            } else {
                fragment.startActivityForResult(this.c, requestCode);
            }
        } else {
            // An Activity context goes through the compat helper with the request code. Any other
            // context uses startActivity, so requestCode has no effect there.
            if (b instanceof Activity) {
                android.support.v4.app.ActivityCompat.startActivityForResult((Activity) b, this.c, requestCode, this.a);
            } else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    b.startActivity(this.c, this.a);
                } else {
                    b.startActivity(this.c);
                }
            }
        }
    }
}
