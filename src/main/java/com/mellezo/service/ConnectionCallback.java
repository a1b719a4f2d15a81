/*
 * Builds a message callback for a given Android context, filling the inherited handler fields from
 * shared singletons and the context itself. The constructor runs injection immediately, so an
 * instance from create is ready for use.
 */
package com.mellezo.service;

import android.content.Context;
import android.util.Log;

public final class ConnectionCallback
    extends MqttMessageHandler
{

    private Context context;

    private ConnectionCallback(Context context) {
        this.context = context;
        injectFields();
    }

    public static ConnectionCallback create(Context context) {
        return new ConnectionCallback(context);
    }

    private void injectFields() {
        messenger = AppServiceCommunicator.getInstance(context);
        dataManager = SharedChatRepository.getInstance(context);
        if (context instanceof MessagingService) {
            mainService = ((MessagingService) context);
        } else {
            // When the context is not a MessagingService, mainService stays null and only this
            // warning records it.
            Log.w("ConnectionCallback_", (new StringBuilder()).append("Due to Context class ").append(context.getClass().getSimpleName()).append(", the @RootContext MainService won't be populated").toString());
        }
        // initialize() reads mainService, so it must run after the instanceof check above.
        initialize();
    }

}
