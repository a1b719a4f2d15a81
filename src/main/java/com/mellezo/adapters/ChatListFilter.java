/*
 * Filters the chat list by phone text. performFiltering builds a new list of matches from the
 * adapter's full contacts list, and publishResults installs that list as the adapter's shown list
 * and redraws.
 */
package com.mellezo.adapters;

import android.widget.Filter;

import com.mellezo.greendao.Contact;

import java.util.ArrayList;

class ChatListFilter extends Filter {
	final ChatListAdapter adapter;

	ChatListFilter(final ChatListAdapter adapter) {
		super();
		this.adapter = adapter;
	}

	@SuppressWarnings("unchecked")
	@Override
	protected FilterResults performFiltering(CharSequence constraint) {
		// Matching is a case-insensitive substring test on getPhone, so an empty constraint
		// matches every contact.
		String filterString = constraint.toString().toLowerCase();
		FilterResults results = new FilterResults();
		ArrayList<Contact> filterableData = new ArrayList<Contact>();
		final int size = adapter.contacts.size();
		for (int i = 0; i < size; ++i) {
			Contact data = adapter.contacts.get(i);
			if (data.getPhone().toLowerCase().contains(filterString)) {
				filterableData.add(data);
			}
		}
		results.values = filterableData;
		results.count = filterableData.size();
		return results;
	}

	@Override
	protected void publishResults(CharSequence constraint,
			FilterResults results) {
		// Only the reference is replaced, and contacts is never edited, so the full list stays
		// intact for the next search.
		adapter.filteredContacts = (ArrayList<Contact>) results.values;
		adapter.notifyDataSetChanged();
	}
}
