/*
 * A broadcast receiver whose handlers turn system and push events into start commands for
 * MainService_. Each command carries one extra key (network, wake_up, friend_online,
 * notification_clear or is_screen_off) that MessagingService.onStartCommand dispatches on. Push
 * payloads arrive as JSON in the com.parse.Data extra and are parsed with Gson.
 */
package com.mellezo.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.PowerManager;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.mellezo.gson.recv.ParseOnlineNotif;
import com.mellezo.utils.DeviceUtils;
import com.mellezo.utils.cache.MiscPreferences;

import java.util.Date;

public class NetworkEventReceiver extends BroadcastReceiver {
    private final String logTag = getClass().getSimpleName();
    @Override
    public void onReceive(Context context, Intent intent) {
    }

    ConnectivityManager connectivityManager;
    /**
     * Must be assigned before onWakeUp or onFriendOnline runs, since both call it without a check.
     */
    PowerManager powerManager;

    void startService(Context context) {
        MainService_.create(context).start();
    }

    void onNetworkChanged(Context context) {
        // Sends the current network availability, so the service connects on true and disconnects
        // on false.
        MainService_.create(context).extra("network", DeviceUtils.isNetworkAvailable(context)).start();
    }

    void onWakeUp(Context context, Intent intent) {
        PowerManager.WakeLock wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK,
                "com.mellezo.broadcast.LOCK");
        // The partial wake lock keeps the CPU awake while the service starts, and it releases
        // itself after 600000 ms.
        wakeLock.acquire(10 * 60 * 1000L /*10 minutes*/);
        MainService_.create(context).extra("wake_up", 1).start();
    }

    void onFriendOnline(Context context, Intent intent) {
        Bundle extras = intent.getExtras();
        String message = extras.getString("com.parse.Data");
        ParseOnlineNotif notification;
        notification = new Gson().fromJson(message, ParseOnlineNotif.class);
        // Expired notices are dropped: the service starts only while the current time in
        // milliseconds is at most expireTime.
        if (new Date().getTime() <= notification.expireTime) {
            PowerManager.WakeLock wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK,
                    "com.mellezo.broadcast.LOCK");
            wakeLock.acquire(10 * 60 * 1000L /*10 minutes*/);
            MainService_.create(context).extra("friend_online", notification.mob_number).start();
        }
    }

    void onVersionReceived(Context context, Intent intent) {
        Bundle extras = intent.getExtras();
        String message = extras.getString("com.parse.Data");
        Gson gson = new Gson();
        JsonObject jsonObject = gson.fromJson(message, JsonObject.class);
        // The payload must contain an integer "version" field, which is stored as the secure
        // version code.
        int version = jsonObject.get("version").getAsInt();
        new MiscPreferences(context).getSecureVersionCode().setValue(version);
    }

    void onNotificationClear(Context context) {
        Log.d(logTag, "notification clear receive");
        MainService_.create(context).extra("notification_clear", true).start();
    }

    void onScreenStateChanged(Context context, Intent intent) {
        // Any action other than SCREEN_OFF, such as SCREEN_ON, sends false.
        boolean didScreenOff = intent.getAction().equals(Intent.ACTION_SCREEN_OFF);
        MainService_.create(context).extra("is_screen_off", didScreenOff).start();
    }

}
