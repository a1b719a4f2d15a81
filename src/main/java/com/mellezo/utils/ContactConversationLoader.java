/*
 * Turns a contact URI from the launching intent into a chat. onCreate reads a phone number from
 * the URI and, once the service is bound, onConnected sends that number with code 22. openChat
 * starts ChatActivity with the Contact serialized to JSON, on top of ChatActivity's parent stack,
 * and closes this activity.
 */
package com.mellezo.utils;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.support.v4.app.TaskStackBuilder;

import com.mellezo.ConnectionListener;
import com.mellezo.greendao.Contact;
import com.mellezo.views.BaseActivity;
import com.mellezo.views.chat.ChatActivity;

public class ContactConversationLoader extends BaseActivity implements ConnectionListener {

    private String phoneNumber = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        Uri data = intent.getData();
        // Read before the bound check below, so the number is ready when onConnected sends it.
        phoneNumber = readContactPhone(data);

        if (serviceClient.isBound()) onConnected();
    }

    private String readContactPhone(Uri uri) {
        // Only the NUMBER column is requested. The first row's value is returned, or null when the
        // query yields no rows.
        String[] projection = { ContactsContract.CommonDataKinds.Phone.NUMBER };
        Cursor cursor = getContentResolver().query(uri, projection, null, null, null);

        String phoneNumber = null;
        if (cursor.moveToFirst()) {
            int phoneIndex = cursor.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.Phone.NUMBER);
            phoneNumber = cursor.getString(phoneIndex);
        }
        cursor.close();

        return phoneNumber;
    }

    @Override
    public void onConnected() {
        // When called from onCreate with the service already bound, this sends whatever
        // readContactPhone returned, possibly null.
        serviceClient.send(22, phoneNumber);
    }

    public void openChat(Contact c) {
        Intent newIntent = new Intent(this, ChatActivity.class);
        newIntent.putExtra("contact_object", application.getGson().toJson(c));

        // Putting ChatActivity's declared parents under it means back from the chat goes to its
        // parent screen.
        TaskStackBuilder stackBuilder = TaskStackBuilder.create(this);
        stackBuilder.addParentStack(ChatActivity.class);
        stackBuilder.addNextIntent(newIntent);
        stackBuilder.startActivities();

        // Finished here so this activity does not stay under the chat.
        finish();
    }
}
