package com.mellezo.views;

import android.text.format.DateFormat;
import android.view.View;
import android.widget.AdapterView;

import java.util.Calendar;

class NewScheduledMsgItemClickListener implements AdapterView.OnItemClickListener {

    final NewScheduledMsgActivity activity;

    NewScheduledMsgItemClickListener(NewScheduledMsgActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
        // Once sending has begun, every tap is ignored.
        if (activity.dateTimeEnabled) {
            // Row 0 opens the date picker. Any other row opens the time picker.
            if (position == 0) {
                Calendar calendar = activity.timeAdapter.getCalendar();
                int year = calendar.get(Calendar.YEAR);
                int month = calendar.get(Calendar.MONTH);
                int day = calendar.get(Calendar.DATE);
                com.fourmob.datetimepicker.date.b_2 datePickerDlg = com.fourmob.datetimepicker.date.b_2.a(
                        new NewScheduledMsgDateSetListener(activity), year, month, day);
                // Selectable dates run from today to one month ahead, whatever date is currently
                // chosen.
                calendar = Calendar.getInstance();
                datePickerDlg.a(new com.fourmob.datetimepicker.date.h(calendar.getTimeInMillis()));
                calendar.add(Calendar.MONTH, 1);
                datePickerDlg.b(new com.fourmob.datetimepicker.date.h(calendar.getTimeInMillis()));
                datePickerDlg.a(activity.getSupportFragmentManager(), "date");
            } else {

                Calendar calendar = activity.timeAdapter.getCalendar();
                int hour = calendar.get(Calendar.HOUR_OF_DAY);
                int minute = calendar.get(Calendar.MINUTE);
                // The time picker follows the device's 12- or 24-hour setting.
                boolean use24HourMode = DateFormat.is24HourFormat(activity);

                com.sleepbot.datetimepicker.time.h timePickerDialog = com.sleepbot.datetimepicker.time.h.a(
                        new NewScheduledMsgTimeSetListener(activity), hour, minute, use24HourMode);

                timePickerDialog.a(activity.getSupportFragmentManager(), "time");

            }
        }
    }
}
