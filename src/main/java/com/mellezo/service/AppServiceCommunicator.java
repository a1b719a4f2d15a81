package com.mellezo.service;

import android.content.Context;

/**
 * AppServiceCommunicator handles sending IPC messages to the MessagingService from the application
 * side, it acts as a bridge between Layer 2 and other components : @see MessengerClient
 *
 */
public final class AppServiceCommunicator extends MessengerClient {

    //Singleton Instance
    private static AppServiceCommunicator instance;
    // Application Context
    private Context context2;

    // create a new comunicator
    private AppServiceCommunicator(Context context) {
        this.context2 = context;
    }

    /**
     * @param c2 Android Activity,Service or Context
     * @return MessengerClient Singleton
     */
    public static AppServiceCommunicator getInstance(Context c2) {
        if(instance == null) {
            // clear the current value while creating the instance, then restore it
            org.a.a.b.c_2 prev = org.a.a.b.c_2.a( (org.a.a.b.c_2) null );

            // Only the application context is kept, so the singleton never holds the caller's
            // activity.
            instance = new AppServiceCommunicator( c2.getApplicationContext() );
            instance.init();

            org.a.a.b.c_2.a( prev );
        }
        return instance;
    }

    /**
     * Initializes internal state
     */
    private void init() {
        // The listener and context are set in init(), after construction, before the instance is
        // returned.
        this.eventListener = SharedChatRepository.getInstance(context2);
        this.context = context2;
    }
}
