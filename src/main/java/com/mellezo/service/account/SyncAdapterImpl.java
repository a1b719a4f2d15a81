/*
 * Sync adapter for the app's sync account. The framework calls onPerformSync on a background
 * thread. That method only logs, so a sync run reads and writes no data.
 */
package com.mellezo.service.account;

import android.accounts.Account;
import android.content.AbstractThreadedSyncAdapter;
import android.content.ContentProviderClient;
import android.content.Context;
import android.content.SyncResult;
import android.os.Bundle;
import android.util.Log;

class SyncAdapterImpl extends AbstractThreadedSyncAdapter{

    private final String tag = getClass().getSimpleName();

    /**
     * With autoInitialize true, the base class marks an account syncable by itself when it gets an
     * initialize request for an account not yet set up.
     */
    public SyncAdapterImpl(Context context, boolean autoInitialize){
        super(context, autoInitialize);
    }

    @Override
    public void onPerformSync(Account account, Bundle extras, String authority, ContentProviderClient provider, SyncResult syncResult) {
          Log.d(tag, "Perform Sync : ");
    }
}
