/*
 * Implements the Android account authenticator for the app's sync account, where only adding an
 * account does anything. addAccount does not create the account itself. It answers AccountManager
 * with a Bundle holding an Intent that opens the recent-chat list with a login action and carries
 * the AccountAuthenticatorResponse. Every other callback returns null.
 */
package com.mellezo.service.account;

import android.accounts.AbstractAccountAuthenticator;
import android.accounts.Account;
import android.accounts.AccountAuthenticatorResponse;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.mellezo.views.recentchat.RecentChatListActivity_;

class AccountAuthenticatorImpl extends AbstractAccountAuthenticator {

    /**
     * Kept only so addAccount can build an explicit Intent to the chat-list activity.
     */
    private final Context context;

    public AccountAuthenticatorImpl(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public Bundle addAccount(AccountAuthenticatorResponse response, String accountType, String authTokenType, String[] requiredFeatures, Bundle options) {
        Log.d("YOLOAccAuthenticatr", "add account called");
        Bundle reply = new Bundle();
        Intent i = new Intent(context, RecentChatListActivity_.class);
        i.setAction("com.mellezo.android.sync.LOGIN");
        // The extra key has the same value as AccountManager.KEY_ACCOUNT_AUTHENTICATOR_RESPONSE,
        // so the launched activity can read the response under the standard key.
        i.putExtra("accountAuthenticatorResponse", response);
        // The "intent" key equals AccountManager.KEY_INTENT, which makes AccountManager start this
        // activity rather than treat the Bundle as a finished result.
        reply.putParcelable("intent", i);
        return reply;
    }

    @Override
    public Bundle confirmCredentials(AccountAuthenticatorResponse accountAuthenticatorResponse, Account account, Bundle options) {
        return null;
    }

    @Override
    public Bundle editProperties(AccountAuthenticatorResponse response, String accountType) { return null; }

    @Override
    public Bundle getAuthToken(AccountAuthenticatorResponse accountAuthenticatorResponse, Account account, String authTokenType, Bundle options) {
        return null;
    }

    @Override
    public String getAuthTokenLabel(String authTokenType) {
        return null;
    }

    @Override
    public Bundle updateCredentials(AccountAuthenticatorResponse accountAuthenticatorResponse, Account account, String authTokenType, Bundle options) {
        return null;
    }

    @Override
    public Bundle hasFeatures(AccountAuthenticatorResponse accountAuthenticatorResponse, Account account, String[] features) {
        return null;
    }
}
