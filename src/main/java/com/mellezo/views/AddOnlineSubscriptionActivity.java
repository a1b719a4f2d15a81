/*
 * Lets the user pick subscription items from a list passed in as JSON and returns the chosen
 * numbers to the caller. onCreate requires two extras, the item list and the remaining
 * subscription limit, and stops with an Error if either is missing. It then builds the adapter;
 * the list only gets the adapter in onConnected. Item clicks toggle selection and update the
 * title, and the search box filters the adapter. The done action returns the selected numbers
 * under "subscriptions_selected" with RESULT_OK.
 */
package com.mellezo.views;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.SearchView;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.mellezo.R;
import com.mellezo.adapters.SubscriptionItem;
import com.mellezo.adapters.SubscriptionListAdapter;
import com.mellezo.utils.DeviceUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class AddOnlineSubscriptionActivity extends BaseActivity
        implements MenuItemCompat.OnActionExpandListener, SearchView.OnQueryTextListener, AdapterView.OnItemClickListener {

    private ActionBar actionBar;
    private SubscriptionListAdapter adapter;
    private int subscriptionLimit;
    private ListView listView;


    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_add_online_subscription);

        String notSubscribedList = getIntent().getStringExtra("non_subscribed_items");
        // A null or empty extra aborts with an Error, so the screen cannot start without items to
        // show.
        if (notSubscribedList == null || notSubscribedList.isEmpty()) {
            throw new Error("pass NON Subscribed Items");
        }
        // -1 marks the extra as absent, so a caller may pass 0 but must never pass -1.
        subscriptionLimit = getIntent().getIntExtra("remaining_subscriptions", -1);
        if (subscriptionLimit == -1) {
            throw new Error("pass Subscription limit");
        }

        // setupActionBar reads subscriptionLimit, so it must run after the extra is read.
        setupActionBar();

        Gson gson = new Gson();
        Type type = new TypeToken<ArrayList<SubscriptionItem>>() {
        }.getType();
        // The TypeToken keeps the ArrayList<SubscriptionItem> type, so Gson builds
        // SubscriptionItem objects.
        ArrayList<SubscriptionItem> objects = gson.fromJson(notSubscribedList, type);

        // The adapter gets the limit as well as the items.
        adapter = new SubscriptionListAdapter(this, objects, subscriptionLimit);

        // When the service is already bound, onConnected runs at once so the list gets its adapter
        // now.
        if (serviceClient.isBound()) {
            onConnected();
        }
    }

    private void setupActionBar() {
        assert getSupportActionBar() != null;
        actionBar = getSupportActionBar();
        actionBar.setTitle(getString(R.string.activity_add_subscription_title));
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setHomeAsUpIndicator(R.drawable.abc_ic_ab_back_mtrl_am_alpha);
        actionBar.setHomeButtonEnabled(true);

        // A limit of exactly 0 switches to blue bars and the online-subscription title. Any other
        // limit keeps the title set above on green bars.
        if (subscriptionLimit == 0) {
            int barColor = getResources().getColor(R.color.blue_primary);
            actionBar.setBackgroundDrawable(new ColorDrawable(barColor));
            int statusBarColor = getResources().getColor(R.color.blue_500);
            DeviceUtils.setStatusBarColor(this, statusBarColor);
            actionBar.setTitle(getString(R.string.activity_add_online_subscription_title));
        } else {
            int barColor = getResources().getColor(R.color.green_700);
            actionBar.setBackgroundDrawable(new ColorDrawable(barColor));
            int statusBarColor = getResources().getColor(R.color.green_900);
            DeviceUtils.setStatusBarColor(this, statusBarColor);
        }

        // The list is found and given its click listener here, before onConnected can run, because
        // onConnected uses listView.
        listView = (ListView) findViewById(R.id.generic_list);

        listView.setOnItemClickListener(this);
    }

    @Override
    public void onConnected() {
        super.onConnected();

        // The empty view and the adapter are attached only once connected; before that the list
        // shows nothing.
        listView.setEmptyView(findViewById(R.id.generic_list_empty));
        listView.setAdapter(adapter);
    }

    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        adapter.toggleSelection(position);
        // The title shows the new selection count after every toggle.
        updateTitle(adapter.getSelectedCount());
    }

    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.add_subscription_menu, menu);

        // With no items to choose from, the done action is hidden.
        if (adapter.getCount() == 0) {
            MenuItem select = menu.findItem(R.id.action_done);
            select.setVisible(false);
        }

        MenuItem searchItem = menu.findItem(R.id.search_friend);
        SearchView searchView = (SearchView) MenuItemCompat.getActionView(searchItem);

        MenuItemCompat.setOnActionExpandListener(searchItem, this);
        searchView.setOnQueryTextListener(this);

        searchView.setQueryHint(getString(R.string.search_subscriptions_hint));
        return true;
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_done:
                // The selected numbers become the result the caller receives in the
                // "subscriptions_selected" extra.
                ArrayList<String> list = adapter.getSelectedNumbers();
                Intent intent = new Intent();
                intent.putStringArrayListExtra("subscriptions_selected", list);
                setResult(RESULT_OK, intent);
                finish();
                return true;
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    private void updateTitle(int count) {
        // The title is the count plus a separator string, e.g. two selections still free give "2 "
        // followed by the string.
        actionBar.setTitle(count + " " + getString(R.string.subscriptions_status_message_separator));
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Submit adds nothing, since filtering already follows each text change; returning true
        // marks it handled.
        return true;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // Filter.filter runs asynchronously, so the list updates shortly after typing.
        adapter.getFilter().filter(newText);
        return true;
    }

    @Override
    public boolean onMenuItemActionExpand(MenuItem item) {
        // The empty view is removed while search is open and restored on collapse. An empty search
        // result therefore shows no empty-state view.
        listView.setEmptyView(null);
        return true;
    }

    @Override
    public boolean onMenuItemActionCollapse(MenuItem item) {
        listView.setEmptyView(findViewById(R.id.generic_list_empty));
        return true;
    }
}
