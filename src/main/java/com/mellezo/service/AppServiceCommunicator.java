package com.mellezo.service;

import android.content.Context;

import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * AppServiceCommunicator handles sending IPC messages from the MessagingService to the application
 * side, it acts as a bridge between Layer 2 and other components : @see MessengerClient
 *
 */
public final class AppServiceCommunicator extends MessengerClient {

    //Singleton Instance
    private static AppServiceCommunicator instance;
    // Application Context
    private Context appContext;

    // create a new comunicator
    private AppServiceCommunicator(Context context) {
        this.appContext = context;
    }

    /**
     * @param context Android Activity,Service or Context
     * @return MessengerClient Singleton
     */
    public static AppServiceCommunicator getInstance(Context context) {
        if(instance == null) {
            // clear the current value while creating the instance, then restore it
            OnViewChangedNotifier prev = OnViewChangedNotifier.replaceNotifier( null );

            // Only the application context is kept, so the singleton never holds the caller's
            // activity.
            instance = new AppServiceCommunicator( context.getApplicationContext() );
            instance.init();

            OnViewChangedNotifier.replaceNotifier( prev );
        }
        return instance;
    }

    /**
     * Initializes internal state
     */
    private void init() {
        // The repository and context are set in init(), after construction, before the instance is
        // returned.
        this.chatRepository = SharedChatRepository.getInstance(appContext);
        this.context = appContext;
    }
}
