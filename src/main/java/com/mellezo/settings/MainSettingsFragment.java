/*
 * Shows the top settings screen and routes clicks on its three entries. onAttach resolves the
 * entry keys from string resources before onCreate looks the entries up. If the arguments carry
 * "open_settings" equal to "notifications", onCreate swaps in the notification screen and builds
 * none of its own preferences. Profile and notifications clicks replace the container with a
 * sub-screen on the back stack. A sync click shows the entry's spinner and asks the hosting
 * UserSettingsActivity to sync; that activity later calls hideProgress or showSyncError.
 */
package com.mellezo.settings;

import android.app.Activity;
import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceFragment;
import android.support.design.widget.Snackbar;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.rey.material.widget.ProgressView;
import com.mellezo.R;

public class MainSettingsFragment extends PreferenceFragment implements Preference.OnPreferenceClickListener {

    /**
     * These keys are filled in onAttach, which runs before onCreate, so they are set by the time
     * findPreference uses them.
     */
    private String profileKey;
    private String notificationsKey;
    private String syncKey;

    /**
     * Kept so hideProgress and showSyncError can reach the spinner after a sync request; it is set
     * only in the normal onCreate branch.
     */
    private ProgressbarPref progressPref;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments;
        // The redirect is committed without addToBackStack, so back from the notification screen
        // finds an empty back stack and the activity finishes instead of returning here.
        if ((arguments = getArguments()) != null &&
                arguments.getString("open_settings").equals("notifications")) {

            getFragmentManager().beginTransaction()
                    .replace(R.id.fragmentContainer, new NotificationSettingsFragment())
                    .commit();

        } else {
            // Must come before addPreferencesFromResource so the inflated entries read and write
            // the "default" preferences file, the same one TextPreferenceFragment uses.
            getPreferenceManager().setSharedPreferencesName("default");
            addPreferencesFromResource(R.xml.fragment_settings);

            Preference profilePref = findPreference(profileKey);
            Preference notificationPref = findPreference(notificationsKey);
            // The sync entry is cast to ProgressbarPref, so the XML must declare that type under
            // this key.
            progressPref = (ProgressbarPref) findPreference(syncKey);

            profilePref.setOnPreferenceClickListener(this);
            notificationPref.setOnPreferenceClickListener(this);
            progressPref.setOnPreferenceClickListener(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The title is set again on every resume, which restores it after returning from a
        // sub-screen that set its own title.
        ActionBar actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
        //noinspection ConstantConditions
        actionBar.setTitle(getString(R.string.fragment_title_settings));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        profileKey = getString(R.string.settings_pref_key_profile);
        notificationsKey = getString(R.string.settings_pref_key_notifications);
        syncKey = getString(R.string.settings_pref_key_sync);
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        String key = preference.getKey();
        if (key.equals(profileKey)) {
            getFragmentManager().beginTransaction()
                    .replace(R.id.fragmentContainer, new TextPreferenceFragment())
                    .addToBackStack(null)
                    .commit();

        } else if (key.equals(syncKey)) {
            // getProgressView returns a view only after the entry's row has been bound. The
            // spinner stays visible until hideProgress or showSyncError hides it.
            UserSettingsActivity activity = (UserSettingsActivity) getActivity();
            ProgressView progressView = ((ProgressbarPref) preference).getProgressView();
            progressView.setVisibility(View.VISIBLE);
            activity.requestContactSync();

        } else if (key.equals(notificationsKey)) {
            getFragmentManager().beginTransaction()
                    .replace(R.id.fragmentContainer, new NotificationSettingsFragment())
                    .addToBackStack(null)
                    .commit();
        }
        // Every click is reported as handled, including keys that match none of the branches.
        return true;
    }

    public void hideProgress() {
        progressPref.getProgressView().setVisibility(View.GONE);
    }

    public void showSyncError() {
        progressPref.getProgressView().setVisibility(View.GONE);
        Snackbar.make(((UserSettingsActivity) getActivity()).findViewById(R.id.main_content),
                R.string.connection_error_sync, Snackbar.LENGTH_LONG)
                .show();
    }
}
