/*
 * A row that always inflates a fresh placeholder layout, ignoring any recycled view. It does
 * nothing when its action runs.
 */
package com.mellezo.rowitems;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mellezo.R;

public class PlaceholderRow implements RowItem {

    @Override
    public View createView(int position, View convertView, ViewGroup parent,
                           LayoutInflater inflater, Object object, final Activity activity) {

        return inflater.inflate(R.layout.rowitem_placeholder, parent, false);
    }

    @Override
    public void performAction() {

    }
}
