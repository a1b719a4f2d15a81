/*
 * Lists a scheduled moment as two rows, the date and then the time, both read from one Calendar.
 * The activity can change that Calendar through getCalendar, and the rows show the new value the
 * next time they are drawn.
 */
package com.mellezo.adapters;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.mellezo.R;
import com.mellezo.utils.DateUtils;
import com.mellezo.views.NewScheduledMsgActivity;

import java.util.Calendar;

public class ScheduleTimeAdapter extends BaseAdapter  {
    private final Calendar calendar;
	private final NewScheduledMsgActivity activity;

    /**
     * Returns the adapter's own instance rather than a copy, so any changes made through it alter
     * what getView displays.
     */
    public Calendar getCalendar() {
        return calendar;
    }

    public ScheduleTimeAdapter(final NewScheduledMsgActivity activity, final long time) {
        this.activity = activity;
        this.calendar = Calendar.getInstance();
        // For example, a time of 14:30 becomes 15:30. Calendar.add carries into the larger fields,
        // so 23:30 becomes 00:30 on the next day.
        calendar.setTimeInMillis(time);
        // start one hour after the given time
        calendar.add(Calendar.HOUR_OF_DAY, 1);
    }

	@Override
	public int getCount() {
		// Fixed at two rows: position 0 is the date row and every other position gets the time
		// row.
		return 2;
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {
		ScheduleTimeViewHolder holder;
		// Both rows inflate the same layout, so a recycled view fits either position and only the
		// icon and texts need resetting.
		if(view == null) {
            view = activity.getLayoutInflater().inflate(R.layout.list_item_contact_archived, parent, false);
            holder = new ScheduleTimeViewHolder(this, view);
            view.setTag(holder);
        } else {
            holder = (ScheduleTimeViewHolder) view.getTag();
        }

        // row 0 shows the date, row 1 the time
        if(position == 0) {
            holder.icon.setImageResource(R.drawable.ic_event);
            final String label = DateUtils.formatLongDate(calendar.getTimeInMillis());
            holder.value.setText(label);
            holder.label.setText("Date");
        } else {
            holder.icon.setImageResource(R.drawable.ic_clock);
            final String label = DateUtils.formatTime(activity, calendar.getTimeInMillis());
            holder.value.setText(label);
            holder.label.setText("Time");
        }

		return view;
	}
}
