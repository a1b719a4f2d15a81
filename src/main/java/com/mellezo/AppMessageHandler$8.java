package com.mellezo;

import android.util.Log;

import java.util.TimerTask;

/**
 * Resends code 56 on each run, looking up the application's client every time rather than holding
 * one.
 */
class AppMessageHandler$8 extends TimerTask {
    final AppMessageHandler owner;
    final MyApplication app;

    AppMessageHandler$8(AppMessageHandler appmessagehandler, MyApplication application){
        super();
        owner = appmessagehandler;
        app = application;
    }

    @Override
    public void run() {
        Log.i(AppMessageHandler.logTag, "retrying . . .");
        this.app.getServiceClient().sendCode(56);
    }
}
