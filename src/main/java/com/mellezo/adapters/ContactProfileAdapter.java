/*
 * Shows a contact's profile as a fixed array of RowItem objects chosen in the constructor: a
 * contact named "support" gets one PlaceholderRow, and any other gets a PhoneRow followed by a
 * ContactToggleRow. Each row builds its own view, and ContactProfileItemClickListener runs a row's
 * action through the same array.
 */
package com.mellezo.adapters;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.mellezo.rowitems.ContactToggleRow;
import com.mellezo.rowitems.PhoneRow;
import com.mellezo.rowitems.PlaceholderRow;
import com.mellezo.rowitems.RowItem;
import com.mellezo.greendao.Contact;
import com.mellezo.views.ContactProfileActivity;

public class ContactProfileAdapter extends BaseAdapter {
    /**
     * Package-visible so ContactProfileItemClickListener can reach performAction.
     */
    RowItem rows[] = null;
	private ContactProfileActivity host;
	private Contact contact;

 	public ContactProfileAdapter(final ContactProfileActivity host, final Contact contact) {
		this.host = host;
		this.contact = contact;
        // Exact, case-sensitive comparison on the name, so "Support" takes the else branch.
        if(contact.getName().equals("support")) {
            rows = new RowItem[] {
                    new PlaceholderRow(),
            };
        } else {
            rows = new RowItem[] {
                    new PhoneRow(),
                    new ContactToggleRow(),
            };
        }
	}

	@Override
	public int getCount() {
		return rows.length;
 	}

	@Override
	public Object getItem(int position) {
		// No item object is exposed; callers reach the rows through the rows array.
		return null;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public int getViewTypeCount() {
		// One view type per row, with the type equal to the position, so the list only recycles a
		// view back into the row that created it and each createView gets its own layout.
		return rows.length;
 	}

	@Override
	public int getItemViewType(int position) {
		return position;
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		int type = getItemViewType(position);
		return rows[type].createView(position, convertView, parent, host.getLayoutInflater(), contact, host);		
	}

}
