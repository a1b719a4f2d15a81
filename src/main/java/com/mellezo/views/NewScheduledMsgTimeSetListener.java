package com.mellezo.views;

import android.widget.Toast;

import com.sleepbot.datetimepicker.time.RadialPickerLayout;
import com.sleepbot.datetimepicker.time.TimePickerDialog;

import java.util.Calendar;

/**
 * Applies a picked hour and minute to a copy of the shared Calendar. A time that has already
 * passed is rejected with a toast. Otherwise the copy's milliseconds are written back and the list
 * redraws. Working on a copy means a rejected pick leaves the stored date and time unchanged.
 */
class NewScheduledMsgTimeSetListener implements TimePickerDialog.OnTimeSetListener {
    final NewScheduledMsgActivity activity;

    NewScheduledMsgTimeSetListener(NewScheduledMsgActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTimeSet(RadialPickerLayout view, int hourOfDay, int minute) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(activity.timeAdapter.getCalendar().getTimeInMillis());
        calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
        calendar.set(Calendar.MINUTE, minute);
        Calendar now = Calendar.getInstance();
        // At 14:30 today, picking 14:00 for today is rejected, while 15:00 is accepted. For a
        // future date any hour passes.
        if (calendar.getTimeInMillis() < now.getTimeInMillis()) {
            Toast.makeText(activity, "Invalid Time", Toast.LENGTH_SHORT).show();
        } else {
            activity.timeAdapter.getCalendar().setTimeInMillis(calendar.getTimeInMillis());
            activity.timeAdapter.notifyDataSetChanged();
        }
    }
}
