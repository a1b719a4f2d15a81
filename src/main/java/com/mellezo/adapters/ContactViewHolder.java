/*
 * Caches the avatar and two text views of a contact-select row, found once by id, so
 * ContactSelectAdapter can rebind recycled rows without repeating the lookups.
 */
package com.mellezo.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.mellezo.R;

public class ContactViewHolder {
    public final ImageView avatar;
    public final TextView name;
    public final TextView phone;

    public ContactViewHolder(View v) {
        avatar = (ImageView) v.findViewById(R.id.avatar_invite_item_theirs);
        name = (TextView) v.findViewById(R.id.text_invite_item_theirs);
        phone = (TextView) v.findViewById(R.id.status_invite_item_theirs);
    }
}
