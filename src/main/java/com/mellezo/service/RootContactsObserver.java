package com.mellezo.service;

import android.content.Context;
import android.util.Log;

/**
 * Contacts observer built around a context. The inherited mainService is set only when that
 * context is a MessagingService. Construction goes through create, which runs initService straight
 * away. The implicit super() call constructs the observer without a Handler.
 */
public final class RootContactsObserver extends ContactsObserver {

    private Context context;

    private RootContactsObserver(Context context) {
        this.context = context;
        initService();
    }

    public static RootContactsObserver create(Context context) {
        return new RootContactsObserver(context);
    }

    private void initService() {
        if (context instanceof MessagingService) {
            mainService = (MessagingService) context;
        } else {
            // Otherwise mainService stays null, and onChange passes that null to the contact sync.
            Log.w("ContactObserver_", (new StringBuilder()).append("Due to Context class ").append(context.getClass().getSimpleName()).append(", the @RootContext MainService won't be populated").toString());
        }
    }
}
