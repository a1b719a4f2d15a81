/*
 * Bound service that hands the system the authenticator's binder when the bind action is
 * "android.accounts.AccountAuthenticator", and null for any other action.
 */
package com.mellezo.service.account;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class AccountAuthenticatorService extends Service{

    /**
     * Static, so every instance of this service reuses the first authenticator, whose context is
     * the service that created it.
     */
    private static AccountAuthenticatorImpl authenticator = null;

    @Override
    public IBinder onBind(Intent intent) {

        IBinder binder = null;
        if(intent.getAction().equals("android.accounts.AccountAuthenticator")){
            binder = getAuthenticator().getIBinder();
        }
        return binder;
    }

    private AccountAuthenticatorImpl getAuthenticator(){
        if(authenticator == null) authenticator = new AccountAuthenticatorImpl(this);
        return  authenticator;
    }
}
