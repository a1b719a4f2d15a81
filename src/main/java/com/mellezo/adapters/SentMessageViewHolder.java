/*
 * Caches the views of a sent-message row, found once by id. It holds the text, time, avatar and
 * bubble views, like a received row, plus the status icon that MessageAdapter sets from the
 * message status.
 */
package com.mellezo.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.mellezo.R;

class SentMessageViewHolder {
    public final TextView text;
    public final TextView time;
    public final ImageView statusIcon;
    public final ImageView avatar;
    public final View bubble;


    public SentMessageViewHolder(View v) {
        text = (TextView) v.findViewById(R.id.text);
        time = (TextView) v.findViewById(R.id.time);
        statusIcon = (ImageView) v.findViewById(R.id.status_icon);
        avatar = (ImageView) v.findViewById(R.id.avatar);
        bubble = v.findViewById(R.id.bubble);
    }
}
