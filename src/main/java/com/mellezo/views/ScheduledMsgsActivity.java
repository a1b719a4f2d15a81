/*
 * Lists the user's scheduled messages. onCreate sets the layout and views and records an analytics
 * event. Each onStart sends code 57 when the service is bound, and showMessages receives the list
 * to display. The FAB opens contact selection to begin a new scheduled message.
 */
package com.mellezo.views;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.app.ActionBar;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListView;

import com.mellezo.R;
import com.mellezo.adapters.ScheduledMsgsAdapter;
import com.mellezo.analytics.MixpanelTracker;
import com.mellezo.greendao.ScheduledMessage;
import com.mellezo.messaging.ContactSelectActivity;

import java.util.List;

/**
 * Displays the scheduled messages of the user
 */
public class ScheduledMsgsActivity extends BaseActivity {

    /**
     * Used only by showMessages, so setupViews must run before any list arrives.
     */
    private ListView listView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scheduled_msgs);
        setupViews();

        MixpanelTracker mixpanelHelper = MixpanelTracker.getInstance(getApplicationContext());
        // The event is recorded with false on every creation of this screen.
        mixpanelHelper.trackScheduleMsg(false);
    }

    private void setupViews() {
        ActionBar actionBar = getSupportActionBar();
        assert actionBar != null;
        actionBar.setDisplayHomeAsUpEnabled(true);
        listView = (ListView) findViewById(R.id.listView);
        FloatingActionButton fab = (FloatingActionButton) findViewById(R.id.fab);
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view1) {
                Intent intent = new Intent(ScheduledMsgsActivity.this, ContactSelectActivity.class);
                // Tells ContactSelectActivity which flow it serves (callback index 1), which title
                // and theme to use, and to hide the support contact.
                intent.putExtra("callback_index", 1);
                intent.putExtra("title_res_id", R.string.new_scheduled_message);
                intent.putExtra("activity_theme", R.style.MelleZoTheme_Broadcast);
                intent.putExtra("show_support_contact", false);
                startActivity(intent);
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result;
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            result = true;
        } else {
            result = super.onOptionsItemSelected(item);
        }
        return result;
    }

    public void showMessages(List<ScheduledMessage> scheduledMessages) {
        // Each call builds a new adapter, so the shown list is whatever the latest call passed.
        ScheduledMsgsAdapter adapter = new ScheduledMsgsAdapter(this, scheduledMessages);
        listView.setAdapter(adapter);
        // The empty view shows when the list has no rows.
        listView.setEmptyView(findViewById(R.id.empty_view));
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Checked on every start, after BaseActivity.onStart has registered this screen. Returning
        // to the screen while bound asks for the list again.
        if (serviceClient.isBound()) {
            onConnected();
        }
    }

    @Override
    public void onConnected() {
        // Sends request code 57 through the service client.
        serviceClient.sendCode(57);
    }
}
