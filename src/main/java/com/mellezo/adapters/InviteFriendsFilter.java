/*
 * Filters the invite adapter's full list on a background thread. It keeps a contact when its
 * getPhone contains the text regardless of case, or when its getName contains the lower-cased
 * text. The result becomes the adapter's shown list on the UI thread.
 */
package com.mellezo.adapters;

import android.widget.Filter;

import com.mellezo.greendao.Contact;

import java.util.ArrayList;

class InviteFriendsFilter extends Filter {
    final InviteFriendsAdapter adapter;

    InviteFriendsFilter(InviteFriendsAdapter adapter) {
        super();
        this.adapter = adapter;
    }


    @Override
    protected FilterResults performFiltering(CharSequence constraint) {
        String constraintLower = constraint.toString().toLowerCase();
        FilterResults filterResults = new FilterResults();
        ArrayList<Contact> result = new ArrayList<Contact>();
        int size = adapter.contacts.size();
        for (int i = 0; i < size; i++) {
            Contact contact = adapter.contacts.get(i);
            // Only getPhone is lower-cased before matching and getName is compared as it is, so a
            // constraint "ab" matches a getName of "ab1" but not "AB1".
            if (contact.getPhone().toLowerCase().contains(constraintLower) || contact.getName().contains(constraintLower)) {
                result.add(contact);
            }
        }
        filterResults.values = result;
        filterResults.count = result.size();

        return filterResults;
    }

    @Override
    protected void publishResults(CharSequence constraint, FilterResults results) {
        // The list holds the adapter's own InviteContact objects, so their selected flags carry
        // over into the filtered view.
        adapter.filteredContacts = (ArrayList<InviteContact>) results.values;
        adapter.notifyDataSetChanged();
    }

}
