/*
 * Sends typed messages through Android's Messenger IPC to a remote messenger. It also holds the
 * incoming messenger, whose handler is a ServiceMessageHandler. send and sendWithPayload go to
 * remoteMessenger only while it is set and do nothing otherwise. sendTo puts any payload into a
 * Bundle under the key "payload": strings as they are, and any other object as Gson JSON.
 */
package com.mellezo.service;

import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

public class MessengerClient {
    Messenger incomingMessenger = null;
    MqttConnection mqttConnection = null;
    ChatRepository chatRepository;
    /**
     * While null, send and sendWithPayload drop their messages without an error.
     */
    Messenger remoteMessenger = null;
    Context context;
    final com.google.gson.Gson gson = new com.google.gson.Gson();
    private final String tag = getClass().getSimpleName();

    /**
     * Only the first call creates the messenger; a later call with another service keeps the first
     * handler.
     */
    public void initMessenger(MessagingService messagingService) {
        if (this.incomingMessenger == null)
            this.incomingMessenger = new Messenger(new ServiceMessageHandler(messagingService, this));
    }

    public void setMqttConnection(MqttConnection mqttConnection) {
        this.mqttConnection = mqttConnection;
    }

    public void send(int messageType) {
        if (this.remoteMessenger != null) {
            sendTo(messageType, null, this.remoteMessenger);
        }
    }

    public void sendWithPayload(int messageType, Object payload) {
        if (this.remoteMessenger != null) {
            sendTo(messageType, payload, this.remoteMessenger);
        }
    }

    public void sendTo(int messageType, Object payload, Messenger outgoingMessenger) {
        // Takes a pooled Message with no target handler and the given type in its what field.
        Message msg = Message.obtain(null, messageType);
        if (payload != null) {
            Bundle payloadBundle = new Bundle();
            if (payload instanceof String) {
                payloadBundle.putString("payload", (String) payload);
            } else {
                payloadBundle.putString("payload", this.gson.toJson(payload));
            }
            msg.setData(payloadBundle);
        }
        try {
            outgoingMessenger.send(msg);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }
}
