package com.mellezo;

import android.content.Context;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

import com.google.gson.Gson;
import com.mellezo.service.MainService_;

import java.util.ArrayList;
import java.util.List;

/**
 * Sends codes to the bound service; each message names replyMessenger so replies reach
 * AppMessageHandler.
 */
public class MessengerClient {
    final String tag = getClass().getSimpleName();
    boolean bound = false;
    Messenger service = null;

    final ConnectionListener callback;
    private final ServiceConnection connection = new MessengerClient$1(this);
    private final Messenger replyMessenger;
    private final Gson gson;
    /**
     * Messages sent while no service is connected, or that a service which has died could not take;
     * MessengerClient$1 sends them, in order, once it connects again.
     */
    final List<Message> pending = new ArrayList<>();

    public MessengerClient(MyApplication app) {
        replyMessenger = new Messenger(new AppMessageHandler(app));
        gson = app.getGson();
        callback = app;
    }

    public boolean isBound() {
        return bound;
    }

    public void bind(Context context) {
        context.bindService(MainService_.create(context).get(), connection, Context.BIND_AUTO_CREATE);
    }

    /**
     * Clearing bound makes a second unbind do nothing.
     */
    public void unbind(Context context) {
        if (bound) {
            context.unbindService(connection);
            bound = false;
        }
    }

    /**
     * A string payload goes into "payload" as is, anything else as Gson JSON; a null payload sends
     * only the code.
     */
    public void send(int what, Object payload) {
        Message message = Message.obtain(null, what);
        if (payload != null) {
            Bundle bundle = new Bundle();
            if (payload instanceof String) {
                bundle.putString("payload", (String) payload);
            } else
                bundle.putString("payload", gson.toJson(payload));
            message.setData(bundle);
        }
        message.replyTo = replyMessenger;
        try {
            this.service.send(message);
        } catch (RemoteException e) {
            e.printStackTrace();
            // The disconnect that follows a dead service rebinds, and the new connection sends it.
            pending.add(message);
        } catch (NullPointerException e) {
            pending.add(message);
            bind((MyApplication) callback);
        }
    }

    public void sendCode(int what) {
        send(what, null);
    }

}
