/*
 * Writes a picked date into the shared Calendar and keeps its hour and minute. If the result is in
 * the past, the time moves to one hour after now. For example, at 15:20 today with 09:00 stored,
 * picking today gives 09:00, which has passed, so it becomes 16:20.
 */
package com.mellezo.views;

import com.fourmob.datetimepicker.date.DatePickerDialog;

import java.util.Calendar;

class NewScheduledMsgDateSetListener implements DatePickerDialog.OnDateSetListener {
    final NewScheduledMsgActivity activity;

    NewScheduledMsgDateSetListener(NewScheduledMsgActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDateSet(DatePickerDialog dialog, int year, int month, int day) {
        Calendar calendar = activity.timeAdapter.getCalendar();
        calendar.set(Calendar.YEAR, year);
        // month is zero-based, which matches both the picker and Calendar.MONTH.
        calendar.set(Calendar.MONTH, month);
        calendar.set(Calendar.DAY_OF_MONTH, day);
        Calendar now = Calendar.getInstance();
        if (calendar.getTimeInMillis() < now.getTimeInMillis()) {
            calendar.set(Calendar.HOUR_OF_DAY, now.get(Calendar.HOUR_OF_DAY));
            calendar.set(Calendar.MINUTE, now.get(Calendar.MINUTE));
            calendar.add(Calendar.HOUR_OF_DAY, 1);
        }
        // The adapter redraws its rows from the Calendar it was changed through.
        activity.timeAdapter.notifyDataSetChanged();
    }
}
