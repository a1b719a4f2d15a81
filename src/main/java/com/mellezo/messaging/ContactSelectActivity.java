/*
 * Lists contacts for the user to pick from and hands the picked contact to one of two callbacks
 * chosen by an intent extra. The launching intent must carry a title resource, a
 * show_support_contact flag and a callback index, and onCreate throws an Error when any of them is
 * missing. Once the service client is connected, a request code is sent whose value depends on the
 * flag. The contact list arrives through setContacts, which builds the adapter used for clicks and
 * search filtering.
 */
package com.mellezo.messaging;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.view.MenuItemCompat;
import android.support.v4.view.ViewCompat;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.SearchView;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;

import com.mellezo.ConnectionListener;
import com.mellezo.R;
import com.mellezo.adapters.ContactSelectAdapter;
import com.mellezo.greendao.Contact;
import com.mellezo.utils.DeviceUtils;
import com.mellezo.views.BaseActivity;
import com.mellezo.views.InviteFriendsActivity;

import java.util.List;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

public class ContactSelectActivity extends BaseActivity implements MenuItemCompat.OnActionExpandListener,
        SearchView.OnQueryTextListener, AdapterView.OnItemClickListener, ConnectionListener {

    private StickyListHeadersListView listView;
    private ContactSelectAdapter adapter;
    private boolean showSupportContact;
    private ContactSelectCallback callback = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // The optional theme is applied before super.onCreate, because a theme set after the views
        // are created would not affect them. A value of 0 keeps the default.
        int theme = getIntent().getIntExtra("activity_theme", 0);
        if (theme != 0) setTheme(theme);

        super.onCreate(savedInstanceState);
        setContentView(R.layout.contact_select_activity);

        Bundle extras = getIntent().getExtras();

        int titleId = extras.getInt("title_res_id", -1);

        // -1 marks a missing title, since getInt returns the given default when the key is absent.
        if (titleId == -1) throw new Error("Title Resource Id not passed");

        if (!extras.containsKey("show_support_contact"))
            throw new Error("Show Support Contact extra not passed in intent");

        // The default true is never used, because the containsKey check above already threw when
        // the extra was absent.
        showSupportContact = extras.getBoolean("show_support_contact", true);

        setupActionBar(titleId);

        // Index 0 opens a chat after selection and 1 starts a scheduled message. Any other value,
        // or no value, aborts with an Error, so callback is set whenever onCreate returns.
        switch (getIntent().getIntExtra("callback_index", -1)) {
            case -1:
                throw new Error("Callback index not passed");
            case 0:
                callback = new ChatSelectCallback(this);
                break;
            case 1:
                callback = new ScheduleSelectCallback(this);
                break;
            default:
                throw new Error("Unknown callback index");
        }

        // Sends the request immediately if the client is already bound at this point.
        if (serviceClient.isBound()) onConnected();
    }


    /**
     * Also binds the list view and registers this activity as its item click listener, so it must
     * run after setContentView.
     */
    private void setupActionBar(int titleId) {

        listView = (StickyListHeadersListView) findViewById(R.id.list_view);

        ActionBar actionBar = getSupportActionBar();

        assert actionBar != null;

        actionBar.setTitle(titleId);

        actionBar.setDisplayHomeAsUpEnabled(true);

        actionBar.setHomeButtonEnabled(true);

        actionBar.setHomeAsUpIndicator(R.drawable.ic_top_bar_back);

        listView.setAreHeadersSticky(false);

        listView.setOnItemClickListener(this);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(0, R.anim.slide_down_out);
        finish();
    }

    @Override
    public void onConnected() {
        // The request code sent depends only on showSupportContact.
        if (showSupportContact) serviceClient.sendCode(15);
        else serviceClient.sendCode(73);
    }

    /**
     * Replaces the adapter on every call. The empty-state frame is set up only on the first call,
     * since afterwards getEmptyView is no longer null.
     */
    public void setContacts(List<Contact> contacts) {
        adapter = new ContactSelectAdapter(ContactSelectActivity.this, contacts);
        if (listView.getEmptyView() == null) {
            View frame = findViewById(R.id.empty_frame);

            ((ImageView) frame.findViewById(R.id.empty_view_image)).setColorFilter(Color.LTGRAY);
            Button btn = (Button) frame.findViewById(R.id.invite_friends_button);

            btn.setCompoundDrawablesWithIntrinsicBounds(DeviceUtils.getTintedDrawable(this,
                    R.drawable.vc_invite_input, R.color.white_color), null, null, null);
            ViewCompat.setBackgroundTintList(btn, getResources().getColorStateList(R.color.whitish_target_states));
            listView.setEmptyView(frame);

            // The invite button opens the invite screen and finishes this picker.
            btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(ContactSelectActivity.this, InviteFriendsActivity.class);
                    startActivity(intent);
                    finish();
                }
            });
        }
        listView.setAdapter(adapter);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_search, menu);

        MenuItem searchMenuItem = menu.findItem(R.id.search_view_item);

        SearchView sv = (SearchView) MenuItemCompat.getActionView(searchMenuItem);

        MenuItemCompat.setOnActionExpandListener(searchMenuItem, this);

        sv.setOnQueryTextListener(this);

        sv.setQueryHint(getString(R.string.search));

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The up arrow closes the picker with the same slide-down exit that onBackPressed uses,
        // then still falls through to the default handling.
        if (id == android.R.id.home) {
            finish();
            overridePendingTransition(0, R.anim.slide_down_out);
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // Position i is resolved by the current adapter, which setContacts creates.
        if (callback != null) callback.onContactSelected(adapter.getContact(i));
    }

    @Override
    public boolean onMenuItemActionExpand(MenuItem menuItem) {
        return true;
    }

    @Override
    public boolean onMenuItemActionCollapse(MenuItem menuItem) {
        return true;
    }

    @Override
    public boolean onQueryTextSubmit(String s) {
        return true;
    }

    @Override
    public boolean onQueryTextChange(String s) {
        // Typing before setContacts has run does nothing, because there is no adapter to filter
        // yet.
        if (adapter != null) adapter.getFilter().filter(s);
        return true;
    }
}
