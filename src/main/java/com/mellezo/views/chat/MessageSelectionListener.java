package com.mellezo.views.chat;

import android.content.Intent;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.AbsListView;
import android.widget.Toast;

import com.mellezo.R;
import com.mellezo.messaging.ContactSelectActivity;
import com.mellezo.utils.DeviceUtils;

/**
 * Multi-choice listener for the chat list. It keeps the contextual action bar's title and the copy
 * item in step with the adapter's selection, and acts on the selected messages.
 */
class MessageSelectionListener implements AbsListView.MultiChoiceModeListener {
    private final ChatActivity chatActivity;

    public MessageSelectionListener(ChatActivity activity) {
        chatActivity = activity;
    }

    @Override
    public void onItemCheckedStateChanged(ActionMode mode, int position,
                                          long id, boolean checked) {
        // Here you can do something when items are selected/de-selected,
        // such as update the title in the CAB
        int count = chatActivity.chatAdapter.getSelectedCount();
        if (checked) count++;
        else count--;
        mode.setTitle(count + " selected");
        // Toggle before invalidate(): onPrepareActionMode reads the adapter's count, so it must
        // see the updated selection.
        chatActivity.chatAdapter.toggleSelection(position);
        mode.invalidate();
    }

    @Override
    public boolean onCreateActionMode(ActionMode mode, Menu menu) {
        // Inflate the menu for the CAB
        MenuInflater inflater = mode.getMenuInflater();
        inflater.inflate(R.menu.menu_contact_select, menu);
        return true;
    }

    @Override
    public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        // Here you can perform updates to the CAB due to
        // an invalidate() request
        // onPrepareActionMode() may be called multiple times
        MenuItem copy = menu.findItem(R.id.action_copy);
        // Copy only uses messages[0], so it is offered only when exactly one message is selected.
        if (chatActivity.chatAdapter.getSelectedCount() == 1)
            copy.setVisible(true);
        else
            copy.setVisible(false);
        return true;
    }

    @Override
    public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        // Respond to clicks on the actions in the CAB
        switch (item.getItemId()) {
            case R.id.action_delete:
                // Ids are read before removeSelected so the service receives the ids of the rows
                // being removed.
                Long[] localIds = chatActivity.chatAdapter.getSelectedIds();
                chatActivity.serviceClient.send(46, localIds);
                chatActivity.chatAdapter.deleteSelected();
                mode.finish(); // Action picked, so close the CAB
                return false;

            case R.id.action_copy:
                String[] messages = chatActivity.chatAdapter.getSelectedTexts();
                DeviceUtils.copyToClipboard(chatActivity, messages[0]);
                Toast.makeText(chatActivity,
                        chatActivity.getString(R.string.copied_to_clipboard),
                        Toast.LENGTH_SHORT).show();
                mode.finish(); // Action picked, so close the CAB
                return false;

            case R.id.action_share:
                String[] contents = chatActivity.chatAdapter.getSelectedTexts();
                Intent intent = new Intent(chatActivity.getApplicationContext(),
                        ContactSelectActivity.class);
                intent.putExtra("messages", contents);
                intent.putExtra("callback_index", 0);
                intent.putExtra("title_res_id", R.string.forward_messages);
                intent.putExtra("show_support_contact", true);
                // No return here, so execution falls into default and this case returns false
                // without calling mode.finish().
                chatActivity.startActivity(intent);
            default:
                return false;
        }
    }

    @Override
    public void onDestroyActionMode(ActionMode mode) {
        // Here you can make any necessary updates to the activity when
        // the CAB is removed. By default, selected items are deselected/unchecked.
        chatActivity.chatAdapter.clearSelection();
    }
}
