/*
 * Starts the about screen, whose intent targets AboutActivity_. startForResult picks the first
 * launcher that is present: a support fragment, then a framework fragment, then an Activity
 * context, then a plain Context. The intent, context and lastOptions fields come from the parent
 * builder.
 */
package com.mellezo.views;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.os.Build;

import org.androidannotations.api.builder.ActivityIntentBuilder;

public class AboutActivityIntentBuilder extends ActivityIntentBuilder<AboutActivityIntentBuilder> {

    private Fragment fragment;
    private android.support.v4.app.Fragment v4Fragment;

    public AboutActivityIntentBuilder(Context context) {
        super(context, AboutActivity_.class);
    }

    // intent, context and lastOptions are inherited
    @Override
    public void startForResult(int requestCode) {
        if (v4Fragment != null) {
            v4Fragment.startActivityForResult(intent, requestCode);
        } else if (fragment != null) {
            // Fragment.startActivityForResult with an options Bundle exists from API 16. Below
            // that, lastOptions is dropped.
            if (Build.VERSION.SDK_INT >= 16) {
                fragment.startActivityForResult(intent, requestCode, lastOptions);
            } else {
                fragment.startActivityForResult(intent, requestCode);
            }
        } else if (context instanceof Activity) {
            // ActivityCompat takes the options Bundle on every API level and handles older ones
            // itself.
            android.support.v4.app.ActivityCompat.startActivityForResult((Activity) context, intent, requestCode, lastOptions);
        } else {
            // A Context that is not an Activity cannot receive a result, so requestCode is ignored
            // here. Only the options still depend on API 16.
            if (Build.VERSION.SDK_INT >= 16) {
                context.startActivity(intent, lastOptions);
            } else {
                context.startActivity(intent);
            }
        }
    }

}
