/*
 * Manages one Paho asynchronous MQTT client for the service. connect() builds a fresh client from
 * the stored credentials and connects only while Wi-Fi or mobile data is active. On success the
 * action listener drops stacked topics, subscribes to the user's topics, replays publishes that
 * failed earlier and announces presence. Failed QoS 1 publishes are queued in a packet store and
 * retried in order on the next successful connect. init() must run with service set before
 * anything else, since it creates the preferences, Gson and the queue.
 */
package com.mellezo.service;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;
import android.util.Log;

import com.google.gson.Gson;
import com.mellezo.gson.OnlineNotif;
import com.mellezo.gson.send.GetOnlineSubscriptions;
import com.mellezo.service.mqtt.MqttPersistence;
import com.mellezo.utils.DeviceUtils;
import com.mellezo.utils.cache.DefaultPreferences;
import com.mellezo.utils.cache.MiscPreferences;
import com.mellezo.utils.cache.MqttPacketStore;
import com.mellezo.utils.cache.PersistedPacket;

import java.nio.charset.Charset;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Stack;

import org.eclipse.paho.client.mqttv3.IMqttActionListener;
import org.eclipse.paho.client.mqttv3.IMqttToken;
import org.eclipse.paho.client.mqttv3.MqttAsyncClient;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttException;

public class MqttConnection {
    final String logTag = getClass().getSimpleName();
    /**
     * Topics pushed here are unsubscribed, newest first, on the next successful connect, before
     * the fixed subscriptions are made.
     */
    final Stack<String> pendingTopics = new Stack<>();
    private MqttAsyncClient client = null;
    private final IMqttActionListener actionListener = new IMqttActionListener() {
        @Override
        public void onSuccess(IMqttToken iMqttToken) {
            Log.d(logTag, "Mqtt broker connected");

            // Reports success to the controller as code 42; onFailure reports code 54.
            service.controller.send(42);

            // With a stored token of "me" the session stays connected, but nothing is subscribed
            // or published.
            if (!settingsStore.getToken().getValue().equals("me")) {
                String number = settingsStore.getMobNumber().getValue();

                String topic;
                while (!pendingTopics.isEmpty()) {
                    topic = pendingTopics.pop();
                    unsubscribe(topic);
                }

                // Topics given no QoS use 1, while typing and online use 0. "+" matches one topic
                // level, and "#" matches every level below schedule/<number>.
                subscribe("msg/" + number);
                subscribe("typing/" + number, 0);
                subscribe("profile/" + number);
                subscribe("online/" + number, 0);
                subscribe("gifManager/+", 1);
                subscribe("schedule/" + number + "/#");

                // Presence goes out at QoS 0, and only while the app is in the foreground with the
                // screen on.
                if (DeviceUtils.isAppInForeground(service)
                        && DeviceUtils.isScreenOn(service)) {
                    String toSend = gson.toJson(new OnlineNotif(number, true));
                    publish("online/" + number, toSend, 0);
                }

                if (DeviceUtils.isSupportBuild()) {
                    subscribe("support/msg");
                    subscribe("support/getName/+");
                    subscribe("typing/support", 0);
                } else {
                    subscribe("support/msg/" + number);
                }

                // Replays the queued packets now that the client is connected, then publishes to
                // online/<number>/all.
                flushPendingPublishes();
                publishOnline();

                if (!DeviceUtils.isSupportBuild()) {
                    MiscPreferences preferences = new MiscPreferences(service);

                    // The first-login publishes run once, because the flag is cleared right after
                    // them and a later reconnect skips them.
                    if (preferences.getFirstLogin().getValue()) {
                        service.mqttConnection.publish("firstLogin", "{}");
                        service.mqttConnection.publish("support/getHiMsg/" + number, "{}");
                        String toSend = gson.toJson(new GetOnlineSubscriptions());
                        service.mqttConnection.publish("online/" + number, toSend);
                        preferences.getFirstLogin().setValue(false);
                    }
                }
            }
        }

        @Override
        public void onFailure(IMqttToken iMqttToken, Throwable throwable) {
            Log.e(logTag, "Mqtt connection failed");
            throwable.printStackTrace();
            service.controller.send(54);
        }
    };

    ConnectivityManager connectivityManager;
    DefaultPreferences settingsStore;
    Gson gson;

    private MqttConnectOptions connectOptions;
    private MqttPersistence persistence;
    private MqttPacketStore pendingQueue;
    ConnectionCallback callback;

    // we need the persistence store for publish and subscriptions
    MainService_ service;

    void init() {
        settingsStore = new DefaultPreferences(service);
        gson = new Gson();
        pendingQueue = new MqttPacketStore(service);
    }

    /**
     * Prepares the connection by generating a clientId when none is stored and setting up
     * persistence store and callback to handler subsequent bulk of mqtt requests.
     * @return true if the account username and token are both usable and the client was created,
     * false otherwise
     */
    private boolean prepareConnection() {
        boolean ok;
        connectOptions = new MqttConnectOptions();
        // Without a clean session the broker keeps this client id's subscriptions and queued QoS 1
        // messages between connections, so the id must stay stable.
        connectOptions.setCleanSession(false);
        connectOptions.setKeepAliveInterval(1000);

        // The id is generated and stored on first use and reused afterward, so reconnects resume
        // the same session.
        String clientId = settingsStore.getMqttClientId().getValue();
        if (clientId.isEmpty()) {
            clientId = generateClientId();
            settingsStore.getMqttClientId().setValue(clientId);
        }

        String mobNumber = settingsStore.getMobNumber().getValue();
        String token = settingsStore.getToken().getValue();
        // Null, blank, "register" or "me" credentials stop here, and no client is created.
        if (mobNumber == null || token == null || mobNumber.equals("register")
                || token.equals("me") || mobNumber.trim().isEmpty()
                || token.trim().isEmpty()) {
            ok = false;
        } else {
            Log.v(logTag, String.format("Connecting => uname: %s", mobNumber));
            try {
                // Persistence is created once and shared by every client built by later calls.
                if (persistence == null) {
                    persistence = new MqttPersistence(service.chatRepository);
                }
                // Each call builds a new client that replaces any earlier one.
                client = new MqttAsyncClient(AppServerConfig.getMqttUrl(),
                        clientId, persistence);
                client.setCallback(callback);
                connectOptions.setUserName(mobNumber);
                connectOptions.setPassword(token.toCharArray());

                ok = true;
            } catch (MqttException e) {
                e.printStackTrace();
                ok = false;
            }
        }
        return ok;
    }

    /**
     * Establishes the connection to mqtt broker asynchronously and binds a IMqttActionListener
     * to receive either connection success or failure callbacks
     */
    public void connect() {
        if (!prepareConnection()) {
            Log.i(logTag, "returned without connecting");
        } else if (isNetworkAvailable()) {
            try {
                client.connect(connectOptions, "Sample context", actionListener);
            } catch (MqttException e) {
                e.printStackTrace();
            }
        } else {
            // No retry is scheduled here. A later connect() call, such as from a network start
            // command, has to try again.
            Log.w(logTag, "Network not reachable will connect when available!");
        }
    }

    public void subscribe(String topic, int qos) {
        try {
            Log.v(logTag, "Subscribe => " + topic);
            client.subscribe(topic, qos);
        } catch (MqttException e) {
            e.printStackTrace();
        }
    }

    public void subscribe(String topic) {
        subscribe(topic, 1);
    }

    public void unsubscribe(String topic) {
        try {
            client.unsubscribe(topic);
        } catch (MqttException e) {
            e.printStackTrace();
        }
    }

    public boolean publish(String topic, String payload) {
        return publishInternal(topic, payload, 1, true);
    }

    public boolean publish(String topic, String payload, int qos) {
        return publishInternal(topic, payload, qos, true);
    }

    /**
     * Replays pass forcePersist as false so that a failed retry isn't queued a second time. Only
     * QoS 1 failures are queued; QoS 0 failures are dropped.
     */
    private boolean publishInternal(String topic, String payload, int qos, boolean forcePersist) {
        boolean isSuccess;
        byte[] toSend = payload.getBytes(Charset.forName("UTF-8"));
        try {
            Log.v(logTag, String.format("Publish => %s:%s", topic, payload));
            client.publish(topic, toSend, qos, false);
            isSuccess = true;
        } catch (MqttException | NullPointerException e) {
            e.printStackTrace();
            if (forcePersist && qos == 1) {
                pendingQueue.addPacket(new PersistedPacket(topic, payload));
            }
            isSuccess = false;
        }
        return isSuccess;
    }

    public boolean isConnected() {
        return client != null && client.isConnected();
    }

    public void disconnect() {
        if (client != null) {
            try {
                client.disconnect();
            } catch (MqttException e) {
                e.printStackTrace();
            }
        }
    }

    private String generateClientId() {
        // A 13-digit millisecond time followed by the device id exceeds 22 characters, so only the
        // first 9 characters of the device id are kept.
        String clientId = "" + new Date().getTime();
        String androidId = Settings.System.getString(service.getContentResolver(), Settings
                .Secure.ANDROID_ID);
        clientId += androidId;
        if (clientId.length() > 22) clientId = clientId.substring(0, 22);
        return clientId;
    }

    final void flushPendingPublishes() {
        PersistedPacket packet;
        LinkedList<PersistedPacket> packets;
        packets = pendingQueue.loadPackets();
        Iterator<PersistedPacket> iterator = packets.iterator();
        // Stops at the first failure so the remaining packets keep their order. For example, with
        // three packets where the second fails, the first is removed and the second and third are
        // saved back.
        while (iterator.hasNext()) {
            packet = iterator.next();
            boolean isSuccess = publishInternal(packet.key, packet.value, 1, false);
            if (isSuccess) {
                iterator.remove();
            } else {
                break;
            }
        }
        pendingQueue.savePackets(packets);
    }

    final void publishOnline() {
        String mobNumber = settingsStore.getMobNumber().getValue();
        publish("online/" + mobNumber + "/all", "{}");
    }

    private boolean isNetworkAvailable() {
        boolean isAvailable = false;
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        if (activeNetworkInfo != null) {
            int type = activeNetworkInfo.getType();
            // Only Wi-Fi and mobile count; any other active network type reports as unavailable.
            if (type == ConnectivityManager.TYPE_WIFI || type ==
                    ConnectivityManager.TYPE_MOBILE)
                isAvailable = true;
        }
        return isAvailable;
    }
}
