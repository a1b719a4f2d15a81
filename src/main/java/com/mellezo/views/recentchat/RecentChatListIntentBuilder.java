/*
 * Builds intents that open RecentChatListActivity_ and starts it for a result from whichever
 * launcher is available. A support fragment is tried first, then a platform fragment, then an
 * Activity context. A context that is not an Activity cannot receive results, so it just starts
 * the activity. On API 16 and above the last options bundle is passed wherever the call accepts
 * one.
 */
package com.mellezo.views.recentchat;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.os.Build;
import android.support.v4.app.ActivityCompat;

import org.androidannotations.api.builder.ActivityIntentBuilder;

public class RecentChatListIntentBuilder
        extends ActivityIntentBuilder<RecentChatListIntentBuilder>
{

    private Fragment fragment;
    private android.support.v4.app.Fragment supportFragment;

    public RecentChatListIntentBuilder(Context context) {
        super(context, RecentChatListActivity_.class);
    }

    @Override
    public void startForResult(int requestCode) {
        if (supportFragment!= null ) {
            supportFragment.startActivityForResult(intent, requestCode);
        } else if (fragment != null) {
            if (Build.VERSION.SDK_INT >= 16) {
                fragment.startActivityForResult(intent, requestCode, lastOptions);
            } else {
                fragment.startActivityForResult(intent, requestCode);
            }
        } else if (context instanceof Activity) {
            ActivityCompat.startActivityForResult(((Activity) context), intent, requestCode, lastOptions);
        } else {
            if (Build.VERSION.SDK_INT >= 16) {
                context.startActivity(intent, lastOptions);
            } else {
                context.startActivity(intent);
            }
        }
    }
}
