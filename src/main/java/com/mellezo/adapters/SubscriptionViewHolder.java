/*
 * Holds the avatar, title and selection icon views of one subscription row, found once when the
 * row is inflated, plus a reference to the owning adapter.
 */
package com.mellezo.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.mellezo.R;

class SubscriptionViewHolder {
    final SubscriptionListAdapter adapter;

    public final ImageView avatar;
    public final TextView titleText;
    public final ImageView selectedIcon;

    public SubscriptionViewHolder(SubscriptionListAdapter adapter, View row) {
        this.adapter = adapter;
        avatar = (ImageView) row.findViewById(R.id.subscription_avatar);
        titleText = (TextView) row.findViewById(R.id.title_text);
        selectedIcon = (ImageView) row.findViewById(R.id.selected_icon);
    }
}
