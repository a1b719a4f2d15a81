/*
 * Caches the four views of an invite row, looked up once by id when the row is inflated, so
 * InviteFriendsAdapter can rebind recycled rows without further lookups.
 */
package com.mellezo.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.mellezo.R;

public class InviteViewHolder {
    public final ImageView avatar;
    public final TextView name;
    public final TextView phone;
    public final ImageView checkMark;

    public InviteViewHolder(View v) {
        avatar = (ImageView) v.findViewById(R.id.avatar_image_child);
        name = (TextView) v.findViewById(R.id.invite_name);
        phone = (TextView) v.findViewById(R.id.invite_phone);
        checkMark = (ImageView) v.findViewById(R.id.check_mark);
    }
}
