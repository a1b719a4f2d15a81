/*
 * Looks up the child views of a recent chat row once, when the row is inflated.
 * RecentChatAdapter.getView can then reuse them from the view's tag instead of searching each time
 * it binds.
 */
package com.mellezo.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.mellezo.R;

class RecentChatViewHolder {
    public final ImageView avatar;
    public final TextView nameText;
    public final TextView messageText;
    public final TextView timeText;
    public final TextView unreadBadge;
    /**
     * Shown or hidden by the adapter according to the contact's muted flag.
     */
    public final ImageView onlineIcon;

    public RecentChatViewHolder(View chatListItemView) {
        avatar = (ImageView) chatListItemView.findViewById(R.id.avatar);
        nameText = (TextView) chatListItemView.findViewById(R.id.name_text);
        messageText = (TextView) chatListItemView.findViewById(R.id.message_text);
        timeText = (TextView) chatListItemView.findViewById(R.id.time_text);
        unreadBadge = (TextView) chatListItemView.findViewById(R.id.unread_badge);
        onlineIcon = (ImageView) chatListItemView.findViewById(R.id.online_icon);
    }
}
