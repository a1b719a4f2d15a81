package com.mellezo;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.util.Log;

/**
 * Sets service and bound before notifying the listener, so onConnected can send at once.
 */
class MessengerClient$1 implements ServiceConnection {
    final MessengerClient owner;

    MessengerClient$1(MessengerClient messengerclient){
        owner = messengerclient;
    }

    @Override
    public void onServiceConnected(ComponentName className, IBinder binder) {
        owner.service = new Messenger(binder);
        owner.bound = true;
        Log.i(owner.tag, "service bound");
        for (Message message : owner.pending) {
            try {
                owner.service.send(message);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
        owner.pending.clear();
        owner.callback.onConnected();
    }

    @Override
    public void onServiceDisconnected(ComponentName className) {
        // Clearing service sends later messages down the rebind path until reconnected.
        owner.service = null;
        owner.bound = false;
        //Try to rebind
        owner.bind((MyApplication) owner.callback);
    }
}
