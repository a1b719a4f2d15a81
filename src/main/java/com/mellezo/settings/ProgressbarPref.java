/*
 * Preference that keeps the ProgressView from its bound row, so callers can show or hide a spinner
 * beside the entry.
 */
package com.mellezo.settings;

import android.content.Context;
import android.preference.Preference;
import android.util.AttributeSet;
import android.view.View;

import com.rey.material.widget.ProgressView;
import com.mellezo.R;

public class ProgressbarPref extends Preference {

    private ProgressView progressView;

    public ProgressbarPref(Context context) {
        super(context);
    }

    public ProgressbarPref(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onBindView(View view) {
        super.onBindView(view);
        // Looked up again on every bind, so getProgressView returns null before the first bind and
        // the latest bound view afterwards.
        progressView = (ProgressView) view.findViewById(R.id.pref_progress_view);
    }

    public ProgressView getProgressView() {
        return progressView;
    }
}
