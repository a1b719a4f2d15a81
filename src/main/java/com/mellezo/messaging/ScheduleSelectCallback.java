/*
 * Opens the new scheduled message screen for the picked contact, passing it as JSON, and finishes
 * the picker so back does not return to it.
 */
package com.mellezo.messaging;

import android.content.Intent;

import com.mellezo.greendao.Contact;
import com.mellezo.views.NewScheduledMsgActivity;

class ScheduleSelectCallback implements ContactSelectCallback{

    final ContactSelectActivity activity;

    ScheduleSelectCallback(ContactSelectActivity _activity) {
        activity = _activity;
    }

    @Override
    public void onContactSelected(Contact contact) {
        Intent intent = new Intent(activity, NewScheduledMsgActivity.class);
        intent.putExtra("contact_object", activity.application.getGson().toJson(contact));
        activity.startActivity(intent);
        activity.finish();
    }
}
