/*
 * Holds the avatar, name and status views of one chat list row. They are looked up once when the
 * row is inflated and kept in the row's tag for reuse by ChatListAdapter.getView.
 */
package com.mellezo.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.mellezo.R;

class ChatListViewHolder {

    final ChatListAdapter adapter;
    public final ImageView avatar;
    public final TextView name;
    public final TextView status;

    public ChatListViewHolder(final ChatListAdapter adapter, final View vg) {
        this.adapter = adapter;
        this.avatar = (ImageView) vg.findViewById(R.id.avatar);
        this.name = (TextView) vg.findViewById(R.id.name);
        this.status = (TextView) vg.findViewById(R.id.status);
    }
}
