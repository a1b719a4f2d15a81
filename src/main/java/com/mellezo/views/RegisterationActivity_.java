package com.mellezo.views;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import org.androidannotations.api.SdkVersionHelper;
import org.a.a.b.a_2;
import org.a.a.b.c_2;

public final class RegisterationActivity_ extends LauncherActivity
    implements a_2
{

    private final c_2 helper = new c_2();

    public RegisterationActivity_() {
    }

    public void onCreate(Bundle savedInstanceState) {
        // The helper is current only for super.onCreate, and the previous one is restored
        // afterwards.
        c_2 original = c_2.a(helper);
        injectFromBundle(savedInstanceState);
        super.onCreate(savedInstanceState);
        c_2.a(original);
    }

    /**
     * Nothing to inject. The call keeps onCreate's order the same as in the other generated
     * activities.
     */
    private void injectFromBundle(Bundle bundle) {
    }

    public void setContentView(int layoutResID) {
        // Every overload hands the activity to the helper after the layout is set.
        super.setContentView(layoutResID);
        helper.a(this);
    }

    public void setContentView(View view, android.view.ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        helper.a(this);
    }

    public void setContentView(View view) {
        super.setContentView(view);
        helper.a(this);
    }

    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A first back press calls onBackPressed under the getSdkInt() < 5 check. Repeats are
        // skipped, and super still sees the key.
        if (SdkVersionHelper.getSdkInt() < 5 && keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
    }


}
