/*
 * Caches the icon, value and label views of one schedule row, so ScheduleTimeAdapter finds them
 * once per inflated view. The label is cast to AppCompatTextView, so the layout's label view must
 * be of that type or the cast throws.
 */
package com.mellezo.adapters;

import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.mellezo.R;

class ScheduleTimeViewHolder {
    final ScheduleTimeAdapter adapter;
    public final ImageView icon;
    public final TextView value;
    public final AppCompatTextView label;

    public ScheduleTimeViewHolder(final ScheduleTimeAdapter adapter, final View rootView) {
        this.adapter = adapter;
        this.icon = (ImageView) rootView.findViewById(R.id.icon);
        this.value = (TextView) rootView.findViewById(R.id.value);
        this.label = (AppCompatTextView) rootView.findViewById(R.id.label);
    }
}
