/*
 * Holds the icon view found once in an inflated grid cell, so recycled cells skip the lookup.
 */
package com.mellezo.emojilib.adapters;

import android.view.View;
import android.widget.ImageView;

import com.mellezo.emojilib.R;

public class EmojiViewHolder {
    public final ImageView icon;

    public EmojiViewHolder(View view) {
        icon = (ImageView) view.findViewById(R.id.emoji_icon);
    }
}
