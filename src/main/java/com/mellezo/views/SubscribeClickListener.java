/*
 * Click handler that opens the add-subscription screen only when the app reports a connection and
 * the phone is verified; otherwise it shows a snackbar and returns. It passes the adapter's other
 * subscriptions as JSON and the remaining subscription count, and starts the screen with request
 * code 1 so the result returns to the subscriptions activity.
 */
package com.mellezo.views;

import android.content.Intent;
import android.support.design.widget.Snackbar;
import android.view.View;

import com.mellezo.R;
import com.mellezo.utils.cache.MiscPreferences;

class SubscribeClickListener implements View.OnClickListener {

    final OnlineSubscriptionsActivity activity;

    SubscribeClickListener(OnlineSubscriptionsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The connection is checked first, so an offline user who is also unverified sees only the
        // not-connected message.
        if (!activity.application.connected.get()) {
            Snackbar snackBar = Snackbar.make(activity.findViewById(R.id.main_container), R.string.main_error_not_connected, Snackbar.LENGTH_LONG);
            snackBar.show();
            return;
        }
        if (!activity.session.getPhoneVerified().getValue()) {
            Snackbar snackBar = Snackbar.make(activity.findViewById(R.id.main_container), R.string.error_verify_phone, Snackbar.LENGTH_LONG);
            snackBar.show();
            return;
        }
        Intent intent = new Intent(activity, AddOnlineSubscriptionActivity.class);
        com.google.gson.Gson gson = new com.google.gson.Gson();
        MiscPreferences preferences = new MiscPreferences(activity);
        // Sent as a JSON string, so the receiving screen has to parse it back with Gson.
        intent.putExtra("non_subscribed_items", gson.toJson(activity.adapter.getOtherSubscriptions()));
        intent.putExtra("remaining_subscriptions", preferences.getRemainingSubscriptions().getValue());
        activity.startActivityForResult(intent, 1);
    }
}
