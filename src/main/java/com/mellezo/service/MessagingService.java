/*
 * A long-running Android service that links the chat repository, the MQTT connection and the
 * messenger controller, and reacts to start commands. initialize() sets up preferences, the
 * wake-lock manager and notifications, and registers a screen on/off receiver. Two seconds later
 * it connects MQTT and starts watching device contacts. Each later start command carries one extra
 * key that selects an action. Commands that arrive before initialize() has run are ignored.
 */
package com.mellezo.service;

import android.app.Service;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.provider.ContactsContract;
import android.util.Log;

import com.mellezo.greendao.Contact;
import com.mellezo.utils.DeviceUtils;
import com.mellezo.utils.cache.DefaultPreferences;

import java.util.concurrent.atomic.AtomicBoolean;

public class MessagingService extends Service {
    final String logTag = getClass().getSimpleName();
    /**
     * Set by initialize(); while it is false, onStartCommand does nothing but return START_STICKY.
     */
    private final AtomicBoolean ready = new AtomicBoolean(false);
    ContactsObserver contactsObserver;
    public ChatRepository chatRepository;
    public MqttConnection mqttConnection;
    public MessengerClient controller;

    public DefaultPreferences settingsStore;
    NotificationHelper notificationController;
    WakeLockManager wakeTimer;
    private final MyBroadcastReceiver_ screenReceiver = new MyBroadcastReceiver_();

    void initialize() {
        AppServerConfig.maxItems = 10;

        ready.set(true);
        this.settingsStore = new DefaultPreferences(this);
        wakeTimer = new WakeLockManager(this);
        notificationController = new NotificationHelper(this);
        // controller and mqttConnection must already be assigned, since initialize() and its
        // delayed block use them without null checks.
        controller.initMessenger(this);
        IntentFilter filter = new IntentFilter(Intent.ACTION_SCREEN_ON);
        filter.addAction(Intent.ACTION_SCREEN_OFF);
        registerReceiver(screenReceiver, filter);

        // connect after a delay of 2 seconds
        Handler handler = new Handler();
        // Handler() binds to the looper of the thread that called initialize(), so the delayed
        // block runs on that same thread after 2000 ms.
        handler.postDelayed(new Runnable() {
            public void run() {
                mqttConnection.connect();
                controller.setMqttConnection(mqttConnection);
                getApplicationContext().getContentResolver().registerContentObserver(ContactsContract.Contacts.CONTENT_URI, true, contactsObserver);
                Log.d(logTag, "actually finished");
            }
        }, 2000);
        Log.d(logTag, "service finished initing");
    }

    @Override
    public void onDestroy() {
        unregisterReceiver(screenReceiver);
        // Undoes both registrations made in initialize(): the screen receiver and the contacts
        // observer added by the delayed block.
        getApplicationContext().getContentResolver().unregisterContentObserver(contactsObserver);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Bound clients get the controller's Messenger binder, so they talk to the controller
        // directly.
        return controller.incomingMessenger.getBinder();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (ready.get()) {
            if (intent != null) {
                Bundle extras = intent.getExtras();
                if (extras != null) {
                    // Only the first matching key in this chain is handled. A network value of
                    // true connects and false disconnects.
                    if (extras.containsKey("network")) {
                        boolean hasInternet = extras.getBoolean("network");
                        if (hasInternet) {
                            Log.d(logTag, "Auto Connect");
                            mqttConnection.connect();
                        } else {
                            Log.d(logTag, "Auto Disconnect");
                            mqttConnection.disconnect();
                        }
                    } else if (extras.containsKey("notification_clear")) {
                        Log.d(logTag, "cleared not Tiles");
                        notificationController.clearNotifications();
                    } else if (extras.containsKey("wake_up")) {
                        // 10 * 60 * 1000 = 600000 ms, a ten-minute wake lock, followed by a
                        // reconnect only when not already connected.
                        wakeTimer.acquireWakeLock(10 * 60 * 1000L);
                        if (mqttConnection != null && !mqttConnection.isConnected()) {
                            mqttConnection.connect();
                        }
                    } else if (extras.containsKey("is_screen_off")) {
                        boolean didScreenOff = extras.getBoolean("is_screen_off");
                        // A wake lock is taken only when the screen went off while connected and
                        // the app is in the foreground. In every other case the service only
                        // reconnects, and only if disconnected.
                        if (didScreenOff && mqttConnection.isConnected() && DeviceUtils
                                .isAppInForeground(MessagingService.this)) {
                            wakeTimer.acquireWakeLock(10 * 60 * 1000L);
                        } else if (!mqttConnection.isConnected()) {
                            mqttConnection.connect();
                        }
                    } else if (extras.containsKey("friend_online")) {
                        String mobNumber = extras.getString("friend_online");
                        Contact c = chatRepository.getContact(mobNumber);
                        if (c != null) {
                            notificationController.notifyContactOnline(c);
                        }
                    }
                }
            }
        }
        // START_STICKY has Android restart the service after it is killed, possibly with a null
        // intent, which the null check above handles.
        return START_STICKY;
    }
}
