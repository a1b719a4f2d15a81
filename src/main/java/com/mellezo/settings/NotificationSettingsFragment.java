/*
 * Shows the notification preferences screen from an XML resource and titles the host activity's
 * action bar.
 */
package com.mellezo.settings;

import android.app.Activity;
import android.os.Bundle;
import android.preference.PreferenceFragment;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;

import com.mellezo.R;

/**
 * Notification switches, kept in the "notifications" file that NotificationPreferences reads.
 */
public class NotificationSettingsFragment extends PreferenceFragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before addPreferencesFromResource so the preferences read and write the named
        // file rather than the default one.
        getPreferenceManager().setSharedPreferencesName("notifications");
        addPreferencesFromResource(R.xml.pref_notifications);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The cast throws ClassCastException unless the host is an AppCompatActivity.
        ActionBar actionBar = ((AppCompatActivity) activity).getSupportActionBar();
        //noinspection ConstantConditions
        actionBar.setTitle(getString(R.string.settings_header_notifications));
    }
}
