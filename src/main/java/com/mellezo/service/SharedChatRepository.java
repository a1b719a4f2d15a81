package com.mellezo.service;

import android.content.Context;

public final class SharedChatRepository extends ChatRepository {
    private static SharedChatRepository instance;
    private Context appContext;

    private SharedChatRepository(Context ctx) {
        appContext = ctx;
    }

    /**
     * Built once; later ctx values are ignored, and only the application context is kept.
     */
    public static SharedChatRepository getInstance(Context ctx) {
        if (instance == null) {
            //temporarily replace the current value with null
            org.a.a.b.c_2 prevScope = org.a.a.b.c_2.a((org.a.a.b.c_2) null);
            instance = new SharedChatRepository(ctx.getApplicationContext());
            instance.init();
            org.a.a.b.c_2.a(prevScope); //restore previous value
        }
        return instance;
    }

    private void init() {
        // Set before initDaos, which reads context.
        context = appContext;
        initDaos();
    }
}
