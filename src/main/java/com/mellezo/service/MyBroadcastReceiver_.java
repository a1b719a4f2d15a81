/*
 * Broadcast receiver that routes each incoming action to a handler inherited from
 * NetworkEventReceiver. On every broadcast it first fetches the power and connectivity system
 * services from the received context, so they are present when the parent and the handlers run.
 * Custom app actions cover friend-online events, wake-ups, notification clearing and security
 * updates. System actions cover connectivity changes, screen on/off and boot.
 */
package com.mellezo.service;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.PowerManager;

import java.util.Arrays;
import java.util.List;

public final class MyBroadcastReceiver_
        extends NetworkEventReceiver {

    public static final List<String> SCREEN_ACTIONS;

    static {
        // Arrays.asList gives a fixed-size list holding the two screen actions.
        SCREEN_ACTIONS = Arrays.asList(
                Intent.ACTION_SCREEN_ON,
                Intent.ACTION_SCREEN_OFF);
    }

    private  void initServices(Context context) {
        powerManager = ((PowerManager) context.getSystemService(Context.POWER_SERVICE));
        connectivityManager = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE));
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Must run before super.onReceive so the parent sees both managers set.
        initServices(context);
        super.onReceive(context, intent);
        String action = intent.getAction();

        // The first matching action wins, and an action not listed here is ignored.
        if ("com.mellezo.ONLINE_NOTIF".equals(action)) {
            onFriendOnline(context, intent);
        } else if (ConnectivityManager.CONNECTIVITY_ACTION.equals(action)) {
            onNetworkChanged(context);
        } else if ("com.mellezo.AWAKE".equals(action)) {
            onWakeUp(context, intent);
        } else if ("com.mellezo.notification_clear".equals(action)) {
            onNotificationClear(context);
        } else if (SCREEN_ACTIONS.contains(action)) {
            // Both screen-on and screen-off go to the same handler, which receives the intent to
            // tell them apart.
            onScreenStateChanged(context, intent);
        } else if (Intent.ACTION_BOOT_COMPLETED.equals(action)) {
            startService(context);
        } else if ("com.mellezo.SECURITY_UPDATE".equals(action)) {
            onVersionReceived(context, intent);
        }

    }

}
