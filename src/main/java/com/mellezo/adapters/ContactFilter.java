/*
 * Filters the adapter's full contact list on a background thread, keeping contacts whose getPhone
 * contains the typed text regardless of case. It then swaps the result into the adapter on the UI
 * thread and redraws it.
 */
package com.mellezo.adapters;

import android.widget.Filter;

import com.mellezo.greendao.Contact;

import java.util.ArrayList;

class ContactFilter extends Filter {
    final ContactSelectAdapter adapter;

    ContactFilter(ContactSelectAdapter adapter) {
        super();
        this.adapter = adapter;
    }


    @Override
    protected FilterResults performFiltering(CharSequence constraint) {
        // Both sides are lower-cased, so a constraint "ab" keeps a contact whose getPhone is
        // "Abby" and drops one whose getPhone is "Bob".
        String constraintLower = constraint.toString().toLowerCase();
        FilterResults filterResults = new FilterResults();
        ArrayList<Contact> result = new ArrayList<Contact>();
        int size = adapter.allContacts.size();
        for (int i = 0; i < size; i++) {
            Contact contact = adapter.allContacts.get(i);
            if (contact.getPhone().toLowerCase().contains(constraintLower)) {
                result.add(contact);
            }
        }
        filterResults.values = result;
        filterResults.count = result.size();

        return filterResults;
    }

    @Override
    protected void publishResults(CharSequence constraint, FilterResults results) {
        // Only the filtered list is replaced and allContacts is left as it was, so a later,
        // shorter constraint can widen the result again.
        adapter.filteredContacts = (ArrayList<Contact>) results.values;
        adapter.notifyDataSetChanged();
    }

}
