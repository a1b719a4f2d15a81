/*
 * Shows subscription candidates as a filterable list where the user can pick numbers up to a
 * quota. allItems holds every candidate and visibleItems holds the ones matching the current
 * filter; positions from the view index visibleItems. Each toggle moves one unit between the
 * remaining quota and an item's selected flag. getSelectedNumbers later collects the numbers of
 * every selected item from the full list.
 */
package com.mellezo.adapters;

import android.support.design.widget.Snackbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;

import com.amulyakhare.textdrawable.TextDrawable;
import com.squareup.picasso.Picasso;
import com.mellezo.R;
import com.mellezo.service.images.S3Uploader;
import com.mellezo.utils.CircleTransform;
import com.mellezo.utils.HasDpSender;
import com.mellezo.utils.ImageUtils;
import com.mellezo.views.AddOnlineSubscriptionActivity;

import java.util.ArrayList;

public class SubscriptionListAdapter extends BaseAdapter implements Filterable {
    private final AddOnlineSubscriptionActivity activity;
    final ArrayList<SubscriptionItem> allItems;
    /**
     * Items are filtered by query string.
     */
    ArrayList<SubscriptionItem> visibleItems;
    /**
     * No of items left to be selected
     */
    private int selectedCount = 0;
    /**
     * Built on the first call to getFilter and reused after that.
     */
    private SubscriptionFilter filter = null;

    public SubscriptionListAdapter(AddOnlineSubscriptionActivity activity, ArrayList<SubscriptionItem> list, int selectedCount) {
        this.activity = activity;
        this.allItems = list;
        this.visibleItems = list;
        // The count is the quota the caller grants. Items passed in already selected are not
        // subtracted from it here.
        this.selectedCount = selectedCount;
    }

    @Override
    public int getCount() {
        return visibleItems.size();
    }

    @Override
    public Object getItem(int i) {
        return getSubscription(i);
    }

    public SubscriptionItem getSubscription(int i) {
        return visibleItems.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        SubscriptionViewHolder holder;
        if (view == null) {
            view = LayoutInflater.from(activity).inflate(R.layout.item_subscription, viewGroup, false);
            holder = new SubscriptionViewHolder(this, view);
            view.setTag(holder);
        } else {
            holder = (SubscriptionViewHolder) view.getTag();
        }

        final SubscriptionItem item = visibleItems.get(i);
        holder.titleText.setText(item.name);

        // A selected row swaps its avatar for the check icon. Both visibilities are set in each
        // branch because the row may be recycled from the other state.
        if (item.selected) {
            holder.avatar.setVisibility(View.GONE);
            holder.selectedIcon.setVisibility(View.VISIBLE);
        } else {
            final String url = S3Uploader.thumbnailUrl(item.number, 256);

            // Needs a non-empty name for the placeholder letter. The name plus number is the
            // placeholder key.
            final String initial = item.name.substring(0, 1);
            final int size = activity.getResources().getDimensionPixelSize(R.dimen.thumbnail_size_medium);
            final TextDrawable placeholder = ImageUtils.buildImageRequest(item.name + item.number, initial, size);
            // Only items flagged hasAvatar trigger a Picasso load of the thumbnail URL built from
            // the number.
            if (item.hasAvatar) {
                Picasso.with(activity)
                        .load(url)
                        .placeholder(placeholder)
                        .transform(new CircleTransform())
                        .into(holder.avatar, new HasDpSender(url, activity.serviceClient));
            } else {
                holder.avatar.setImageDrawable(placeholder);
            }
            holder.avatar.setVisibility(View.VISIBLE);
            holder.selectedIcon.setVisibility(View.GONE);
        }

        return view;
    }

    @Override
    public Filter getFilter() {
        if (filter == null) {
            filter = new SubscriptionFilter(this);
        }

        return filter;
    }

    /**
     * Position is an index into visibleItems. Deselecting returns one unit to selectedCount.
     * Selecting takes one only while some remain; otherwise it shows the limit snackbar and leaves
     * the item unchanged. With a quota of 1, selecting A leaves 0, selecting B then shows the
     * snackbar, and deselecting A brings the count back to 1.
     */
    public void toggleSelection(int position) {
        final SubscriptionItem item = getSubscription(position);
        // If user was un-selected
        if (item.selected) {
            item.selected = false;
            ++selectedCount;
        } else {
            // If there are still available
            if (selectedCount > 0) {
                item.selected = true;
                --selectedCount;
            } else showLimitSnackbar();
        }

        // Update UI
        notifyDataSetChanged();
    }

    public int getSelectedCount() {
        return selectedCount;
    }

    /**
     * Walks allItems, so items hidden by the current filter are still returned, in list order.
     */
    public ArrayList<String> getSelectedNumbers() {
        ArrayList<String> selectedNumbers = new ArrayList<>();

        for (int i = 0, size = allItems.size(); i < size; ++i) {
            SubscriptionItem subscriptionItem = allItems.get(i);
            if (subscriptionItem.selected) {
                selectedNumbers.add(subscriptionItem.number);
            }
        }

        return selectedNumbers;
    }

    /**
     * Anchored to the activity's root content view.
     */
    private void showLimitSnackbar() {
        Snackbar
                .make(activity.findViewById(android.R.id.content), R.string.sub_limit_reached, Snackbar.LENGTH_LONG)
                .show();
    }
}
