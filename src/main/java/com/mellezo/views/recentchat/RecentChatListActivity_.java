/*
 * Subclass of RecentChatActivity wired to the AndroidAnnotations view-change notifier. onCreate
 * installs its own OnViewChangedNotifier for the length of the superclass onCreate and then
 * restores the previous one. Each setContentView variant tells registered listeners that views are
 * now available. It also provides an intent builder and, below SDK 5, sends the first back-key
 * press to onBackPressed.
 */
package com.mellezo.views.recentchat;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class RecentChatListActivity_ extends RecentChatActivity
    implements HasViews
{

    private final OnViewChangedNotifier onViewChangedNotifier = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Anything that registers with the current notifier during super.onCreate attaches to this
        // instance's notifier. The previous notifier is restored afterwards so outer code keeps
        // its own.
        OnViewChangedNotifier previousValue = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier);
        injectExtras_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousValue);
    }

    private void injectExtras_(Bundle savedInstanceState) {
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        onViewChangedNotifier.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        onViewChangedNotifier.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        onViewChangedNotifier.notifyViewChanged(this);
    }

    @Override
    public View findViewById(int id) {
        return super.findViewById(id);
    }

    public static RecentChatListIntentBuilder getIntentBuilder(Context context) {
        return new RecentChatListIntentBuilder(context);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Platforms below SDK 5 do not call onBackPressed from the back key, so the first
        // non-repeated press calls it here. super.onKeyDown still runs afterwards.
        if ((SdkVersionHelper.getSdkInt()< 5) && (keyCode == KeyEvent.KEYCODE_BACK)
                && (event.getRepeatCount() == 0)) {
            this.onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
    }
}
