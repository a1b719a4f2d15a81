package com.mellezo.views;

import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.AbsListView;

import com.mellezo.R;

/**
 * Drives the contextual action bar for multi-select. Selection state lives in the adapter, so the
 * CAB callbacks read and clear it there.
 */
class SubscriptionsActionModeListener implements AbsListView.MultiChoiceModeListener {

    final OnlineSubscriptionsActivity activity;

    SubscriptionsActionModeListener(OnlineSubscriptionsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemCheckedStateChanged(ActionMode mode, int position, long id, boolean checked) {
        // Here you can do something when items are selected/de-selected,
        // such as update the title in the CAB
        activity.adapter.toggleSelection(position);
        // Title is built after the toggle. With 3 rows checked it reads "3 " followed by the
        // selected string.
        mode.setTitle(activity.adapter.getSelectedCount() + " " + activity.getString(R.string.selected));
    }

    @Override
    public boolean onCreateActionMode(ActionMode mode, Menu menu) {
        // Inflate the menu for the CAB
        MenuInflater inflater = mode.getMenuInflater();
        inflater.inflate(R.menu.contacts_context_menu, menu);
        return true;
    }

    @Override
    public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        // Nothing changes the menu after creation, so false tells the framework no update was
        // made.
        return false; // Return false if nothing is done
    }

    @Override
    public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        switch (item.getItemId()) {
            case R.id.context_menu_delete:
                String[] selected = activity.adapter.extractSelected();
                // request 49 carries the ids of the selected items to the service
                activity.serviceClient.send(49, selected);
                // Finishing the mode triggers onDestroyActionMode, which clears the adapter's
                // selection.
                mode.finish(); // Action picked, so close the CAB
                break;
            default:
                break;
        }
        // Returns true for every item id, so unknown items are consumed too.
        return true;
    }

    @Override
    public void onDestroyActionMode(ActionMode mode) {
        // Here you can make any necessary updates to the activity when
        // the CAB is removed. By default, selected items are deselected/unchecked.
        activity.adapter.clearSelection();
    }
}
