/*
 * Caches the text, time, avatar and bubble views of a received-message row, found once by id, so
 * MessageAdapter can rebind recycled rows. The bubble is kept as a plain View so its background
 * can be set.
 */
package com.mellezo.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.mellezo.R;

class ReceivedMessageViewHolder {
    public final TextView text;
    public final TextView time;
    public final ImageView avatar;
    public final View bubble;

    public ReceivedMessageViewHolder(View v) {
        text = (TextView) v.findViewById(R.id.text);
        time = (TextView) v.findViewById(R.id.time);
        avatar = (ImageView) v.findViewById(R.id.avatar);
        bubble = v.findViewById(R.id.bubble);
    }
}
