/*
 * Shows one editable text preference for the profile status message, stored in the "default"
 * preferences file. onAttach resolves its key and sets the action bar title before onCreate runs.
 * The summary mirrors the saved text, and onPreferenceChange rejects blank or placeholder values
 * before they are saved. Tapping the entry makes its edit field select all text on focus.
 */
package com.mellezo.settings;

import android.app.Activity;
import android.os.Bundle;
import android.preference.EditTextPreference;
import android.preference.Preference;
import android.preference.PreferenceFragment;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;

import com.mellezo.R;

public class TextPreferenceFragment extends PreferenceFragment implements Preference.OnPreferenceChangeListener {

    private String prefKey;

    /**
     * Package-visible and read by the anonymous click listener below.
     */
    EditTextPreference textPref;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getPreferenceManager().setSharedPreferencesName("default");
        addPreferencesFromResource(R.xml.pref_user_profile);

        textPref = (EditTextPreference) findPreference(prefKey);
        // The summary starts as the stored text, so the current status shows before any edit.
        textPref.setSummary(textPref.getText());
        textPref.setOnPreferenceChangeListener(this);

        textPref.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            @Override
            public boolean onPreferenceClick(Preference preference) {
                // The whole current text is selected when the field gains focus, so typing
                // replaces it.
                textPref.getEditText().setSelectAllOnFocus(true);
                return true;
            }
        });
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        prefKey = getString(R.string.settings_pref_key_status_message);
        ActionBar actionBar = ((AppCompatActivity) activity).getSupportActionBar();
        //noinspection ConstantConditions
        actionBar.setTitle(getString(R.string.settings_header_profile));
    }

    @Override
    public boolean onPreferenceChange(Preference preference, Object newValue) {
        if (preference.getKey().equals(prefKey)) {
            // Returning false from a change listener keeps the old value. For example, "   " trims
            // to empty and is rejected. " Hi " passes, and the summary gets the untrimmed " Hi "
            // because newValue, not s, is shown.
            if (newValue == null) return false;

            String s = ((String) newValue).trim();
            if (s.isEmpty() || s.equals(getString(R.string.settings_pref_status_placeholder)) ||
                    s.equals(getString(R.string.in_settings_pref_create_your_own_line)))
                return false;
            textPref.setSummary((String) newValue);
        }
        // Changes under any other key are accepted without checks.
        return true;
    }
}
