/*
 * Forwards list clicks to the profile adapter's rows with the position shifted by one: a click at
 * position 1 runs rows[0].performAction and position 2 runs rows[1].
 */
package com.mellezo.adapters;

import android.view.View;
import android.widget.AdapterView;

public class ContactProfileItemClickListener implements AdapterView.OnItemClickListener {
	final ContactProfileAdapter adapter;

	public ContactProfileItemClickListener(final ContactProfileAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
    public void onItemClick(AdapterView<?> parent, final View v,
            int position, long id) {
        adapter.rows[position - 1].performAction();
	}
}
