/*
 * Hosts the settings fragments in one container and relays contact sync between them and the bound
 * service. onCreate always starts with MainSettingsFragment and passes the launching intent's
 * extras as its arguments, so that fragment can redirect. Back either pops a sub-screen or
 * finishes with a slide-out. Sync results are forwarded only when MainSettingsFragment is the
 * fragment in the container.
 */
package com.mellezo.settings;

import android.app.Fragment;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.view.MenuItem;

import com.mellezo.ConnectionListener;
import com.mellezo.R;
import com.mellezo.views.BaseActivity;

public class UserSettingsActivity extends BaseActivity implements ConnectionListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_settings);

        ActionBar actionBar = getSupportActionBar();
        assert actionBar != null;
        actionBar.setDisplayHomeAsUpEnabled(true);

        MainSettingsFragment fragment = new MainSettingsFragment();
        fragment.setArguments(getIntent().getExtras());
        getFragmentManager().beginTransaction().replace(R.id.fragmentContainer, fragment).commit();

        // When the service is already bound, onConnected is called at once; here it does nothing.
        if (serviceClient.isBound()) onConnected();
    }

    @Override
    public void onBackPressed() {
        if (getFragmentManager().getBackStackEntryCount() == 0) {
            finish();
            // There is no enter animation; this screen slides out to the right.
            overridePendingTransition(0, R.anim.slide_out_right);
        }
        else {
            getFragmentManager().popBackStack();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow goes through the same back handling, popping a sub-screen or finishing.
        if (item.getItemId() == android.R.id.home) onBackPressed();
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onConnected() {

    }

    public void requestContactSync() {
        // Sends request code 24 through the service client; MainSettingsFragment shows its spinner
        // before calling this.
        serviceClient.sendCode(24);
    }

    public void hideSyncProgress() {
        Fragment f = getFragmentManager().findFragmentById(R.id.fragmentContainer);
        // The instanceof check skips the call when a sub-screen or no fragment is in the
        // container, so a sync result arriving then is dropped.
        if (f instanceof MainSettingsFragment) {
            ((MainSettingsFragment) f).hideProgress();
        }
    }

    public void showSyncError() {
        Fragment f = getFragmentManager().findFragmentById(R.id.fragmentContainer);
        if (f instanceof MainSettingsFragment) {
            ((MainSettingsFragment) f).showSyncError();
        }
    }
}
