/*
 * Subclass of AboutActivity that binds its views once the layout is set. onCreate installs this
 * instance's notifier while the parent's onCreate runs, so the listener registration lands on it.
 * Each setContentView override then fires the notifier, which calls onViewChanged. onViewChanged
 * looks up the views, attaches the list click handler and populates the views. The static intent
 * method returns a builder for starting this screen.
 */
package com.mellezo.views;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.mellezo.R;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class AboutActivity_ extends AboutActivity
        implements HasViews, OnViewChangedListener {
    private final OnViewChangedNotifier injector = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The previous notifier is restored after super.onCreate, so later registrations go back
        // to it.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(injector);
        // Must run while injector is current, so that this activity registers on injector and not
        // on the previous notifier.
        injectFromBundle(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    private void injectFromBundle(Bundle instanceState) {
        // Registers with whichever notifier is current, which is injector here because onCreate
        // has just installed it.
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void setContentView(int layoutResId) {
        super.setContentView(layoutResId);
        // The views exist only after the layout is set, so the notifier fires here and not in
        // onCreate.
        injector.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        injector.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        injector.notifyViewChanged(this);
    }

    public static AboutActivityIntentBuilder intent(Context context) {
        return new AboutActivityIntentBuilder(context);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Below SDK 5 the back key calls onBackPressed on its first press only, and repeats are
        // ignored. In every case the key is still passed to the superclass.
        if (SdkVersionHelper.getSdkInt() < 5
                && keyCode == KeyEvent.KEYCODE_BACK
                && event.getRepeatCount() == 0
                ) {
            onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public View findViewById(int id) {
        return super.findViewById(id);
    }

    @Override
    public void onViewChanged(HasViews finder) {
        linkView = ((TextView) finder.findViewById(R.id.melleZoLink));
        versionView = ((TextView) finder.findViewById(R.id.appVersion));
        linksList = ((ListView) finder.findViewById(R.id.list));
        descriptionView = ((TextView) finder.findViewById(R.id.madeBy));
        // The click handler is attached only when the layout has the list; any of these lookups
        // can be null.
        if (linksList != null) {
            linksList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    linksListItemClicked(position);
                }
            });
        }
        // populateViews runs after all four fields are assigned, and again each time the content
        // view changes.
        populateViews();
    }
}
