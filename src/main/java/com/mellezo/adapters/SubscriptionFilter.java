/*
 * Narrows the subscription list to items whose name contains the query, ignoring case. It scans
 * the adapter's full list, allItems, and publishes the matches as visibleItems. Matching runs on
 * Filter's worker thread, and the swap and redraw happen on the main thread.
 */
package com.mellezo.adapters;

import android.widget.Filter;

import java.util.ArrayList;

class SubscriptionFilter extends Filter {
    final SubscriptionListAdapter adapter;

    SubscriptionFilter(SubscriptionListAdapter adapter) {
        super();
        this.adapter = adapter;
    }

    @Override
    protected FilterResults performFiltering(CharSequence charSequence) {
        // An empty query matches every item.
        final String queryString = charSequence.toString().toLowerCase();

        final FilterResults results = new FilterResults();
        final ArrayList<SubscriptionItem> filtered = new ArrayList<>();
        for (int i = 0, s = adapter.allItems.size(); i < s; ++i) {
            SubscriptionItem item = adapter.allItems.get(i);
            if (item.name.toLowerCase().contains(queryString)) {
                filtered.add(item);
            }
        }
        results.values = filtered;
        results.count = filtered.size();

        return results;
    }

    @Override
    protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
        // Selection flags live on the shared item objects, so choices made before filtering carry
        // over into the new list.
        adapter.visibleItems = (ArrayList<SubscriptionItem>) filterResults.values;
        adapter.notifyDataSetChanged();
    }
}
