package com.mellezo.views;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.os.Build;

public class AboutActivityIntentBuilder extends org.a.a.a.a_2<AboutActivityIntentBuilder> {

    private Fragment fragment;
    private android.support.v4.app.Fragment v4Fragment;

    public AboutActivityIntentBuilder(Context context) {
        super(context, AboutActivity_.class);
    }

    // c is the intent, b the context and a the options bundle, all inherited
    @Override
    public void a(int requestCode) {
        // Fragment callers come first, the support fragment before the platform one, so the result
        // goes back to the fragment. The options bundle is passed only from API 16, where those
        // overloads exist.
        if (v4Fragment != null) {
            v4Fragment.startActivityForResult(c, requestCode);
        } else if (fragment != null) {
            if (Build.VERSION.SDK_INT >= 16) {
                fragment.startActivityForResult(c, requestCode, a);
            } else {
                fragment.startActivityForResult(c, requestCode);
            }
        } else if (b instanceof Activity) {
            // An Activity context starts for a result through the support helper, passing the
            // options.
            android.support.v4.app.ActivityCompat.startActivityForResult((Activity) b, c, requestCode, a);
        } else {
            // Any other context cannot receive a result, so requestCode is not used on this path.
            if (Build.VERSION.SDK_INT >= 16) {
                b.startActivity(c, a);
            } else {
                b.startActivity(c);
            }
        }
    }

}
