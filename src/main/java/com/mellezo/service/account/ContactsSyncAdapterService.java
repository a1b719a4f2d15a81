/*
 * Service that creates one shared SyncAdapterImpl and returns its sync binder to whoever binds.
 */
package com.mellezo.service.account;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class ContactsSyncAdapterService extends Service {

    private static final Object lock = new Object();
    private static SyncAdapterImpl syncAdapter = null;

    @Override
    public void onCreate() {
        // The lock ensures that concurrent onCreate calls create a single static adapter, which
        // all service instances then share.
        synchronized (lock) {
            if (syncAdapter == null) {
                syncAdapter = new SyncAdapterImpl(getApplicationContext(), true);
            }
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        // The system always calls onCreate before onBind, so syncAdapter is already set here.
        return syncAdapter.getSyncAdapterBinder();
    }
}
