/*
 * Caches the avatar, title, message and time views of a scheduled message row. They are found once
 * at inflation, so ScheduledMsgsAdapter can rebind recycled rows through the view tag.
 */
package com.mellezo.adapters;

import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.mellezo.R;
import com.mellezo.emojilib.widgets.EmojiTextView;

class ScheduledMsgViewHolder {
    public final ImageView avatar;
    public final TextView nameText;
    /**
     * Typed as EmojiTextView, so the layout's view with this id must be that class or the cast
     * fails.
     */
    public final EmojiTextView messageText;
    public final AppCompatTextView timeText;

    public ScheduledMsgViewHolder(View root) {
        avatar = (ImageView) root.findViewById(R.id.contact_avatar);
        nameText = (TextView) root.findViewById(R.id.title_text);
        messageText = (EmojiTextView) root.findViewById(R.id.scheduled_message_text);
        timeText = (AppCompatTextView) root.findViewById(R.id.scheduled_time_text);
    }
}
