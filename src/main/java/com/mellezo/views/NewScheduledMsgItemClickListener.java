/*
 * Opens a date or time picker for a row of the schedule list. Row 0 is the date row, and any other
 * position is the time row. Both pickers start from the shared Calendar, and both are skipped once
 * sending has locked the screen through dateTimeEnabled.
 */
package com.mellezo.views;

import android.text.format.DateFormat;
import android.view.View;
import android.widget.AdapterView;

import com.sleepbot.datetimepicker.time.TimePickerDialog;

import java.util.Calendar;

class NewScheduledMsgItemClickListener implements AdapterView.OnItemClickListener {

    final NewScheduledMsgActivity activity;

    NewScheduledMsgItemClickListener(NewScheduledMsgActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
        if (activity.dateTimeEnabled) {
            if (position == 0) {
                Calendar calendar = activity.timeAdapter.getCalendar();
                int year = calendar.get(Calendar.YEAR);
                int month = calendar.get(Calendar.MONTH);
                int day = calendar.get(Calendar.DATE);
                // The dialog opens on the currently chosen date, and its listener writes the pick
                // back into the shared Calendar.
                BoundedDatePickerDialog datePickerDlg = BoundedDatePickerDialog.newInstance(
                        new NewScheduledMsgDateSetListener(activity), year, month, day);
                // A fresh Calendar, so the selectable range starts at the current moment and not
                // at the chosen date.
                calendar = Calendar.getInstance();
                datePickerDlg.setFirstDay(calendar.getTimeInMillis());
                // The last selectable day is one month after today. Calendar clamps the day, so 31
                // January gives the end of February.
                calendar.add(Calendar.MONTH, 1);
                datePickerDlg.setLastDay(calendar.getTimeInMillis());
                datePickerDlg.show(activity.getSupportFragmentManager(), "date");
            } else {

                Calendar calendar = activity.timeAdapter.getCalendar();
                int hour = calendar.get(Calendar.HOUR_OF_DAY);
                int minute = calendar.get(Calendar.MINUTE);
                // Follows the device's 12/24-hour setting.
                boolean use24HourMode = DateFormat.is24HourFormat(activity);

                TimePickerDialog timePickerDialog = TimePickerDialog.newInstance(
                        new NewScheduledMsgTimeSetListener(activity), hour, minute, use24HourMode);

                // The "date" and "time" tags identify the two dialogs to the support fragment
                // manager.
                timePickerDialog.show(activity.getSupportFragmentManager(), "time");

            }
        }
    }
}
