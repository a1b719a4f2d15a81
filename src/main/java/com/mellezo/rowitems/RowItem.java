/*
 * Contract for a list row: createView builds or reuses the row view for a data object, and
 * performAction runs that row's behavior.
 */
package com.mellezo.rowitems;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public interface RowItem {
    View createView(int position, View convertView, ViewGroup parent,
                    LayoutInflater inflater, Object object, Activity activity);
    void performAction();
}
