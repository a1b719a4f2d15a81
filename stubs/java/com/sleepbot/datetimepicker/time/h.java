// Stand-in for the obfuscated name of datetimepicker's TimePickerDialog
// (com.github.flavienlaurent.datetimepicker 0.0.2), which does the work.
package com.sleepbot.datetimepicker.time;

import android.support.v4.app.FragmentManager;

public class h extends TimePickerDialog implements TimePickerDialog.OnTimeSetListener {
    private k listener;

    /** newInstance */
    public static h a(k listener, int hourOfDay, int minute, boolean is24HourMode) {
        h dialog = new h();
        dialog.listener = listener;
        dialog.initialize(dialog, hourOfDay, minute, is24HourMode, true);
        return dialog;
    }

    /** show */
    public void a(FragmentManager manager, String tag) {
        show(manager, tag);
    }

    @Override
    public void onTimeSet(RadialPickerLayout view, int hourOfDay, int minute) {
        if (listener != null) {
            listener.a(view, hourOfDay, minute);
        }
    }
}
