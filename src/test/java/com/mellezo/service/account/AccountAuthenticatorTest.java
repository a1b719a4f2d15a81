/*
 * Checks that adding the app's account type from the system account screen starts registration.
 * addAccount returns a Bundle that carries the intent to launch, and starting that intent must
 * land on the welcome pager.
 */
package com.mellezo.service.account;

import static org.junit.Assert.assertTrue;

import android.accounts.AccountManager;
import android.content.Intent;

import com.mellezo.AppHost;
import com.mellezo.R;
import com.mellezo.views.welcome.WelcomePagerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AccountAuthenticatorTest {

    @Test
    public void addingTheAccountFromTheSystemSettingsStartsTheRegistration() throws Exception {
        AppHost.launch();
        Intent add = new AccountAuthenticatorImpl(AppHost.application()).addAccount(null,
                AppHost.application().getString(R.string.account_type), null, null, null).getParcelable(AccountManager.KEY_INTENT);
        // Starting an activity from the application context rather than an activity needs
        // FLAG_ACTIVITY_NEW_TASK.
        AppHost.application().startActivity(add.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        assertTrue(AppHost.follow() instanceof WelcomePagerActivity);
    }
}
