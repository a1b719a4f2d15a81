/*
 * Caches the avatar, name and check-mark views of one subscription row, found once when
 * SubscriptionsAdapter inflates the row and then kept in its tag. The avatar and check mark are
 * separate views, so selection can swap one for the other.
 */
package com.mellezo.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.mellezo.R;

class SubscriptionsViewHolder {
    final SubscriptionsAdapter adapter;
    public final ImageView avatar;
    public final TextView name;
    public final ImageView checkMark;

    public SubscriptionsViewHolder(final SubscriptionsAdapter adapter, final View vg) {
        this.adapter = adapter;
        this.avatar = (ImageView) vg.findViewById(R.id.subscription_avatar);
        this.name = (TextView) vg.findViewById(R.id.subscription_name);
        this.checkMark = (ImageView)vg.findViewById(R.id.subscription_avatar_selected);
    }
}
