/*
 * Entry screen that reads how many setup steps are finished and sends the user on. A value of 1
 * opens the user-details screen and closes this one; any other value starts phone verification
 * through DigitsAuthCallback. After routing, the main service is started, and onConnected runs at
 * once if the client is already bound, though it does nothing here.
 */
package com.mellezo.views;

import android.content.Intent;
import android.os.Bundle;

import com.mellezo.ConnectionListener;
import com.mellezo.R;
import com.mellezo.service.MainService_;
import com.mellezo.utils.cache.DefaultPreferences;
import com.mellezo.views.registration.DigitsAuthCallback;
import com.mellezo.views.registration.UserDetailsActivity_;

public class LauncherActivity extends BaseActivity implements ConnectionListener {

    private DefaultPreferences session;
    private final String tag = getClass().getSimpleName();
    private String pendingValue = null;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        session = new DefaultPreferences(this);

        redirectByUserState();

        // Still runs after finish() above, because finish only schedules the close.
        MainService_.create(this).start();

        if (serviceClient.isBound()) {
            onConnected();
        }

    }

    /**
     * Determine which activity to show
     */
    private void redirectByUserState() {

        // Only the value 1 is matched, so 0 and every value above 1 also restart verification.
        switch (session.getStepsFinished().getValue()) {
            case 1:
                UserDetailsActivity_.intentBuilder(this).start();
                // Closes the launcher so going back from user details leaves the app instead of
                // returning here.
                finish();
                break;
            default:
                DigitsAuthCallback callback = new DigitsAuthCallback(this);
                callback.startVerification();
                break;
        }
    }

    /**
     * ConnectionListener listener methods
     */

    @Override
    public void onConnected() {

    }

}
