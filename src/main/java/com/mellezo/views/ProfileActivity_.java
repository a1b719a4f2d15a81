/*
 * Extends ContactProfileActivity to wire the back button once a layout is set. onCreate installs
 * its own notifier, registers itself as a listener, runs the parent's creation and then puts the
 * previous notifier back. Each setContentView overload fires the notifier, which calls
 * onViewChanged. That method finds profilebackbutton and attaches a listener that calls goBack.
 * intent(context) returns a ProfileIntentBuilder.
 */
package com.mellezo.views;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import com.mellezo.R;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ProfileActivity_ extends ContactProfileActivity
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier helper = new OnViewChangedNotifier();

    public ProfileActivity_() {
    }

    public void onCreate(Bundle savedInstanceState) {
        // Registration in injectFromBundle goes to whichever notifier is currently installed. It
        // therefore has to run after this swap and before super.onCreate sets the layout. The
        // previous notifier is then restored.
        OnViewChangedNotifier original = OnViewChangedNotifier.replaceNotifier(helper);
        injectFromBundle(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(original);
    }

    private void injectFromBundle(Bundle bundle) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Fires after the parent has inflated the layout, so onViewChanged can find the button.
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

    public static ProfileIntentBuilder intent(Context context) {
        return new ProfileIntentBuilder(context);
    }

    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Under the getSdkInt() < 5 check, a first back press calls onBackPressed. Key repeats
        // are skipped, and super still receives the event.
        if (SdkVersionHelper.getSdkInt() < 5 && keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public View findViewById(int id) {
        return super.findViewById(id);
    }


    @Override
    public void onViewChanged(HasViews hasViews) {
        View ContactProfileActivity_backbutton = hasViews.findViewById(R.id.profilebackbutton);
        // A layout without profilebackbutton simply gets no click listener.
        if (ContactProfileActivity_backbutton != null) {
            ContactProfileActivity_backbutton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    goBack();
                }
            });
        }
    }

}
