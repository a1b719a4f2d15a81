/*
 * Filters the recent chat list by a case-insensitive substring of each contact's phone field. It
 * reads the adapter's master list chats and hands the matches back as filteredChats. Android's
 * Filter runs performFiltering on a worker thread and publishResults on the main thread.
 */
package com.mellezo.adapters;

import android.widget.Filter;

import com.mellezo.greendao.Contact;

import java.util.ArrayList;

class RecentChatFilter extends Filter {
    final RecentChatAdapter adapter;

    RecentChatFilter(RecentChatAdapter adapter) {
        super();
        this.adapter = adapter;
    }

    @Override
    protected FilterResults performFiltering(CharSequence charSequence) {
        // An empty query is contained in every string, so it returns all chats.
        final String queryString = charSequence.toString().toLowerCase();

        final FilterResults results = new FilterResults();
        final ArrayList<Contact> filtered = new ArrayList<>();

        for (int i = 0, s = adapter.chats.size(); i < s; ++i) {
            Contact chat = adapter.chats.get(i);
            if (chat.getPhone().toLowerCase().contains(queryString)) {
                filtered.add(chat);
            }
        }

        results.values = filtered;
        results.count = filtered.size();

        return results;
    }

    @Override
    protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
        // Replaces the shown list with a new one, so from here on filteredChats and chats are
        // separate lists.
        adapter.filteredChats = (ArrayList<Contact>) filterResults.values;
        adapter.notifyDataSetChanged();
    }
}
