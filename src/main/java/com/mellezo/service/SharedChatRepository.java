/*
 * Holds a process-wide ChatRepository singleton. getInstance creates it on the first call with the
 * application context and opens the database, then returns that same instance afterward.
 */
package com.mellezo.service;

import android.content.Context;

import org.androidannotations.api.view.OnViewChangedNotifier;

public final class SharedChatRepository extends ChatRepository {
    private static SharedChatRepository instance;
    private Context appContext;

    private SharedChatRepository(Context ctx) {
        appContext = ctx;
    }

    /**
     * Once the instance exists, the Context passed in is ignored.
     */
    public static SharedChatRepository getInstance(Context ctx) {
        if (instance == null) {
            //temporarily replace the current value with null
            OnViewChangedNotifier prevScope = OnViewChangedNotifier.replaceNotifier(null);
            instance = new SharedChatRepository(ctx.getApplicationContext());
            instance.init();
            OnViewChangedNotifier.replaceNotifier(prevScope); //restore previous value
        }
        return instance;
    }

    private void init() {
        // context must be set before initDaos, which opens the database with it.
        context = appContext;
        initDaos();
    }
}
