/*
 * Sends Android Messenger messages to the service bound through MainService_, and routes replies
 * to an AppMessageHandler built from the application. Each message can carry a payload under the
 * "payload" key. Messages that cannot be delivered are queued in pending. The nested Connection
 * sends that queue in order when the service connects, then notifies the ConnectionListener. On
 * disconnect it clears the service and binds again. The callback is the MyApplication passed in,
 * which send and Connection cast back to a Context to rebind.
 */
package com.mellezo;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.util.Log;

import com.google.gson.Gson;
import com.mellezo.service.MainService_;

import java.util.ArrayList;
import java.util.List;

public class MessengerClient {
    final String tag = getClass().getSimpleName();
    boolean bound = false;
    /**
     * Null until onServiceConnected and again after onServiceDisconnected; send relies on the
     * resulting NullPointerException to detect that no connection exists.
     */
    Messenger service = null;

    final ConnectionListener callback;
    private final ServiceConnection connection = new Connection(this);
    private final Messenger replyMessenger;
    private final Gson gson;
    /**
     * Messages sent while no service is connected, or that a service which has died could not take;
     * Connection sends them, in order, once it connects again.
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
        // BIND_AUTO_CREATE creates the service if needed; bound becomes true only later, in
        // Connection.onServiceConnected.
        context.bindService(MainService_.create(context).get(), connection, Context.BIND_AUTO_CREATE);
    }

    public void unbind(Context context) {
        // Skips unbindService while no connection has arrived, so a bind still waiting for
        // onServiceConnected stays requested.
        if (bound) {
            context.unbindService(connection);
            bound = false;
        }
    }

    public void send(int what, Object payload) {
        // A String payload is stored as is, any other object as Gson JSON, and a null payload
        // leaves the message without a data bundle.
        Message message = Message.obtain(null, what);
        if (payload != null) {
            Bundle bundle = new Bundle();
            if (payload instanceof String) {
                bundle.putString("payload", (String) payload);
            } else
                bundle.putString("payload", gson.toJson(payload));
            message.setData(bundle);
        }
        // replyTo lets the service answer through the AppMessageHandler.
        message.replyTo = replyMessenger;
        try {
            this.service.send(message);
        } catch (RemoteException e) {
            e.printStackTrace();
            // The disconnect that follows a dead service rebinds, and the new connection sends it.
            pending.add(message);
        } catch (NullPointerException e) {
            // Reached when service is still null; the message is queued and a bind started, and
            // the resulting connection sends it.
            pending.add(message);
            bind((MyApplication) callback);
        }
    }

    public void sendCode(int what) {
        send(what, null);
    }

    static class Connection implements ServiceConnection {
        final MessengerClient owner;

        Connection(MessengerClient client){
            owner = client;
        }

        @Override
        public void onServiceConnected(ComponentName className, IBinder binder) {
            owner.service = new Messenger(binder);
            owner.bound = true;
            Log.i(owner.tag, "service bound");
            // Sends queued messages in the order they were added; one that fails here is only
            // logged, since the list is cleared below regardless.
            for (Message message : owner.pending) {
                try {
                    owner.service.send(message);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
            owner.pending.clear();
            // The listener runs after the backlog is sent, so anything it sends follows the older
            // messages.
            owner.callback.onConnected();
        }

        @Override
        public void onServiceDisconnected(ComponentName className) {
            owner.service = null;
            owner.bound = false;
            //Try to rebind
            owner.bind((MyApplication) owner.callback);
        }
    }
}
