/*
 * Service subclass that wires its repository, contacts observer, communicator and MQTT connection
 * before the parent's startup logic runs.
 */
package com.mellezo.service;

import android.content.Context;

public final class MainService_
    extends MessagingService
{


    public static MainServiceBuilder create(Context context) {
        return new MainServiceBuilder(context);
    }

    private void initFields() {
        chatRepository = SharedChatRepository.getInstance(this);
        contactsObserver = RootContactsObserver.create(this);
        controller = AppServiceCommunicator.getInstance(this);
        mqttConnection = ContextMqttConnection.create(this);
        initialize();
    }

    @Override
    public void onCreate() {
        // Fields are set before super.onCreate() so they already exist when the parent's onCreate
        // runs.
        initFields();
        super.onCreate();
    }

}
