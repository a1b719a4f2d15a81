/*
 * Handles a picked contact by asking the user to confirm, then opens the chat screen for that
 * contact with the messages the picker was started with. Both the dialog text and the launched
 * intent read the picker activity's "messages" string-array extra.
 */
package com.mellezo.messaging;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;

import com.mellezo.R;
import com.mellezo.greendao.Contact;
import com.mellezo.views.chat.ChatActivity;

class ChatSelectCallback implements ContactSelectCallback {

    final ContactSelectActivity activity;

    ChatSelectCallback(ContactSelectActivity _activity) {
        activity = _activity;
    }

    @Override
    public void onContactSelected(final Contact contact) {
        // Runs only on the positive button. It passes the picker's messages array on unchanged and
        // finishes the picker so it is not left behind the chat.
        DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                String[] messages = activity.getIntent().getStringArrayExtra("messages");
                Intent intent = new Intent(activity.getApplicationContext(), ChatActivity.class);
                intent.putExtra("contact_object", activity.application.getGson().toJson(contact));
                intent.putExtra("messages", messages);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                activity.startActivity(intent);
                activity.finish();
            }
        };

        // Picks the plural text when more than one message is pending. For example, a length of 3
        // gives add_images_to_this_chat and a length of 1 gives the singular string. The extra
        // must be present here.
        int valueId = activity.getIntent().getStringArrayExtra("messages").length > 1 ?
                R.string.add_images_to_this_chat : R.string.add_image_to_this_chat;

        new AlertDialog.Builder(activity, R.style.AppAlertDialogStyle_Holo)
                .setTitle(R.string.send)
                .setMessage(activity.getString(valueId) + " " + contact.getPhone())
                .setPositiveButton(R.string.send, listener)
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }
}
