/*
 * Extends LauncherActivity with the same notifier swap around onCreate. Its injectFromBundle
 * registers no listener. Each setContentView overload still fires the helper after the parent
 * inflates the layout.
 */
package com.mellezo.views;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class RegisterationActivity_ extends LauncherActivity
    implements HasViews
{

    private final OnViewChangedNotifier helper = new OnViewChangedNotifier();

    public RegisterationActivity_() {
    }

    public void onCreate(Bundle savedInstanceState) {
        // The helper is installed only for the duration of super.onCreate. The notifier that was
        // active before is restored afterwards.
        OnViewChangedNotifier original = OnViewChangedNotifier.replaceNotifier(helper);
        injectFromBundle(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(original);
    }

    private void injectFromBundle(Bundle bundle) {
    }

    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Runs after the parent's setContentView, so any listener on the helper sees the inflated
        // views.
        helper.notifyViewChanged(this);
    }

    public void setContentView(View view, android.view.ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        helper.notifyViewChanged(this);
    }

    public void setContentView(View view) {
        super.setContentView(view);
        helper.notifyViewChanged(this);
    }

    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A first back press calls onBackPressed under the getSdkInt() < 5 check. Repeats are
        // skipped, and super still sees the key.
        if (SdkVersionHelper.getSdkInt() < 5 && keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public View findViewById(int id) {
        return super.findViewById(id);
    }


}
