package com.mellezo.adapters;

import android.view.View;
import android.widget.AdapterView;

public class SupportItemClickListener implements AdapterView.OnItemClickListener {
	final SupportAdapter adapter;

	public SupportItemClickListener(final SupportAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
    public void onItemClick(AdapterView<?> parent, final View v,
            int position, long id) {
        // Assumes one header view above the rows, so list position 1 maps to rows[0].
        adapter.rows[position - 1].performAction();
	}
}
