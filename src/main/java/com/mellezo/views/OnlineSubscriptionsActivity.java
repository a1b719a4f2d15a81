/*
 * Lists contacts whose online status the user follows, gated by the favourite-online preference.
 * When the service is connected, the screen sends code 50. showSubscriptions then takes a list and
 * builds the adapter, but attaches it only while the feature is enabled. Each onResume reads the
 * preference again and sets the colours and the empty view: a prompt with an enable button when
 * off, or a hint to use the FAB when on. The FAB result with request code 1 adds numbers through
 * the adapter and code 47. moveToUnsubscribed removes them.
 */
package com.mellezo.views;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.app.ActionBar;
import android.view.MenuItem;
import android.view.View;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.mellezo.R;
import com.mellezo.adapters.SubscriptionsAdapter;
import com.mellezo.greendao.Contact;
import com.mellezo.utils.DeviceUtils;
import com.mellezo.utils.cache.NotificationPreferences;

import java.util.ArrayList;
import java.util.List;

/**
 * Enables user to subscribe to online status of the contacts
 */
public class OnlineSubscriptionsActivity extends BaseActivity {

    private ActionBar actionBar;
    SubscriptionsAdapter adapter;
    private FloatingActionButton fab;
    /**
     * The favourite-online flag is read from this object by showSubscriptions, onResume,
     * updateTheme and updateFabColor.
     */
    NotificationPreferences session;
    private View emptyView;
    ListView listView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mellezo_online);
        // Created before setupViews, because updateFabColor in setupViews reads it.
        session = new NotificationPreferences(this);
        setupViews();
        if (serviceClient.isBound()) {
            onConnected();
        }
    }

    private void setupViews()  {
        actionBar = getSupportActionBar();
        assert actionBar != null;
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setHomeButtonEnabled(true);

        listView = (ListView) findViewById(R.id.listView);
        // A long press starts a multi-select action mode, handled by
        // SubscriptionsActionModeListener.
        listView.setChoiceMode(AbsListView.CHOICE_MODE_MULTIPLE_MODAL);
        listView.setMultiChoiceModeListener(new SubscriptionsActionModeListener(this));

        fab = (FloatingActionButton) findViewById(R.id.fab);
        fab.setOnClickListener(new SubscribeClickListener(this));
        emptyView = findViewById(R.id.empty_view);
        updateFabColor();
    }

    public void showSubscriptions(List<Contact> subscriptions) {
        adapter = new SubscriptionsAdapter(this, subscriptions);
        // When the feature is off, the adapter is kept but not attached, so the list stays empty.
        // The enable button attaches it later.
        if (session.getFavOnlineEnabled().getValue()) {
            listView.setAdapter(adapter);
        }
        listView.setEmptyView(emptyView);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result;
        int id = item.getItemId();
        if (id == android.R.id.home) {
            finish();
            result = true;
        } else {
            result = super.onOptionsItemSelected(item);
        }
        return result;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        updateTheme();
        // Runs on every return to the screen, so a preference changed elsewhere is picked up. When
        // the feature is off, the empty view is set here, because showSubscriptions may not have
        // run yet.
        if (!session.getFavOnlineEnabled().getValue()) {
            listView.setEmptyView(emptyView);
            showEmptyState();
        } else {
            showSubscribedState();
        }
    }

    final void updateTheme() {
        if (!session.getFavOnlineEnabled().getValue()) {
            // Off uses offline grey for the bar and dark for the status bar. On uses the online
            // colour and its lighter shade.
            int bgColor = getResources().getColor(R.color.offline_icon_color);
            actionBar.setBackgroundDrawable(new ColorDrawable(bgColor));
            DeviceUtils.setStatusBarColor(this, getResources().getColor(R.color.dark));
        } else {
            int bgColor = getResources().getColor(R.color.online_default_color);
            actionBar.setBackgroundDrawable(new ColorDrawable(bgColor));
            DeviceUtils.setStatusBarColor(this, getResources().getColor(R.color.online_default_color_300));
        }
    }

    @Override
    public void onConnected() {
        // Sends request code 50 each time a connection is reported, whether at creation or later.
        serviceClient.sendCode(50);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Acts only on request code 1 with RESULT_OK. The selected numbers come in the
        // "subscriptions_selected" extra, and an empty list sends nothing.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            ArrayList<String> phoneNums = data.getStringArrayListExtra("subscriptions_selected");
            if (!phoneNums.isEmpty()) {
                // The adapter is updated before code 47 goes out, so the list changes without
                // waiting for the service. This step relies on showSubscriptions having created
                // the adapter.
                adapter.moveToSubscribed(phoneNums);
                serviceClient.send(47, phoneNums);
            }
        }
    }

    final void updateFabColor() {
        // Uses the online tint only when the application reports a connection and the feature is
        // on. If connected but disabled, the FAB stays offline grey.
        int fabSelectedColor = application.connected.get() && session.getFavOnlineEnabled().getValue() ?
                R.color.online_default_color_50 : R.color.offline_icon_color;
        fab.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(fabSelectedColor)));
    }

    public void moveToUnsubscribed(String[] phoneNumbers) {
        // Delegates to the adapter, which must already exist.
        adapter.moveToUnsubscribed(phoneNumbers);
    }

    private void showEmptyState() {
        // 0 is a fully transparent colour, so the disabled prompt has no coloured background.
        emptyView.setBackgroundColor(0);
        ImageView image = (ImageView) emptyView.findViewById(R.id.emoji_image);
        TextView primaryMsg = (TextView) emptyView.findViewById(R.id.overflow_primary_msg);
        TextView secondaryMsg = (TextView) emptyView.findViewById(R.id.overflow_secondary_msg);
        TextView hintText = (TextView) emptyView.findViewById(R.id.teach_delete_hint);
        Button actionButton = (Button) emptyView.findViewById(R.id.action_button);
        image.setImageResource(R.drawable.frustrated);
        primaryMsg.setText(R.string.oops);
        primaryMsg.setTextColor(getResources().getColor(R.color.black_100));
        secondaryMsg.setText(R.string.no_online_subscriptions);
        secondaryMsg.setTextColor(getResources().getColor(R.color.black));
        hintText.setVisibility(View.GONE);
        actionButton.setVisibility(View.VISIBLE);
        actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Turns the feature on by writing the preference.
                NotificationPreferences session = new NotificationPreferences(OnlineSubscriptionsActivity.this);
                session.getFavOnlineEnabled().setValue(true);
                // The list is attached, so friends added later show in it. Without subscriptions
                // the empty view switches from the enable prompt to the "no subscriptions yet" look.
                listView.setAdapter(adapter);
                // With no subscriptions, the empty view switches to the enabled look. With some,
                // the attached list shows them.
                if (adapter.getCount() == 0) {
                    showSubscribedState();
                }
                // The colours are refreshed after enabling so the bar, status bar and FAB match
                // the new state at once.
                updateTheme();
                updateFabColor();
            }
        });
    }

    final void showSubscribedState() {
        // The enabled look uses the online colour, white text and the delete hint, with no action
        // button.
        emptyView.setBackgroundColor(getResources().getColor(R.color.online_default_color));
        ImageView image = (ImageView) emptyView.findViewById(R.id.emoji_image);
        TextView primaryMsg = (TextView) emptyView.findViewById(R.id.overflow_primary_msg);
        TextView secondaryMsg = (TextView) emptyView.findViewById(R.id.overflow_secondary_msg);
        TextView hintText = (TextView) emptyView.findViewById(R.id.teach_delete_hint);
        Button actionButton = (Button) emptyView.findViewById(R.id.action_button);
        image.setImageResource(R.drawable.meh_emoji);
        primaryMsg.setText(R.string.no_subscriptions_yet);
        primaryMsg.setTextColor(Color.WHITE);
        secondaryMsg.setText(R.string.tap_fab_for_subscriptions_list);
        secondaryMsg.setTextColor(Color.WHITE);
        hintText.setVisibility(View.VISIBLE);
        actionButton.setVisibility(View.GONE);
    }
}
