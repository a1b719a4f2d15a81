/*
 * Builds an MqttConnection from an Android Context: create() fills in the connectivity manager and
 * callback, and keeps the context as the service when it is a MainService_. It then runs init(),
 * which creates the stores.
 */
package com.mellezo.service;

import android.content.Context;
import android.net.ConnectivityManager;
import android.util.Log;

public final class ContextMqttConnection extends MqttConnection {
    private Context context;

    private ContextMqttConnection(Context ctx) {
        context = ctx;
        initFromContext();
    }

    public static ContextMqttConnection create(Context ctx) {
        return new ContextMqttConnection(ctx);
    }

    private void initFromContext() {
        connectivityManager = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        callback = ConnectionCallback.create(context);

        if (context instanceof MainService_) {
            service = (MainService_) context;
        } else {
            Log.w("MQTTConnection_", "Due to Context class " +
                    context.getClass().getSimpleName() + ", the @RootContext MainService_ won't be populated");
        }

        // Runs last because init() builds its preferences and packet store from service.
        init();
    }
}
