/*
 * Lists contacts for starting a new chat, with an invite-friends row as the list footer. On
 * connection it sends code 15 to the service, and setContacts builds a new adapter for the list it
 * is given. Until setContacts runs, adapter is null, and search handling checks for that. Tapping
 * a contact opens ChatActivity with the contact as JSON and finishes this screen. The footer opens
 * InviteFriendsActivity flagged as coming from here.
 */
package com.mellezo.views;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.SearchView;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;

import com.mellezo.ConnectionListener;
import com.mellezo.R;
import com.mellezo.adapters.ChatListAdapter;
import com.mellezo.greendao.Contact;
import com.mellezo.views.chat.ChatActivity;

import java.util.List;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

public class NewChatListActivity extends BaseActivity implements MenuItemCompat.OnActionExpandListener, SearchView.OnQueryTextListener,
        AdapterView.OnItemClickListener, ConnectionListener {

    private ChatListAdapter adapter;
    private StickyListHeadersListView listView;

    /**
     * Returns null until setContacts has run.
     */
    public ChatListAdapter getAdapter() {
        return adapter;
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_chat);

        setupViews();

        // When the service is already bound, contacts are requested at once.
        if (serviceClient.isBound()) {
            onConnected();
        }
    }

    private void setupViews() {
        listView = (StickyListHeadersListView) findViewById(R.id.new_chat_list);
        ActionBar actionBar = getSupportActionBar();
        assert actionBar != null;
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setHomeButtonEnabled(true);

        // Section headers scroll with the list rather than staying pinned.
        listView.setAreHeadersSticky(false);
        listView.setOnItemClickListener(this);

        // add invite friend option to new chat
        View inviteFriendView = View.inflate(this, R.layout.list_item_invite_friends, null);
        ImageView inviteButton = (ImageView) inviteFriendView.findViewById(R.id.nav_item_imageview);
        // Tints the footer icon gray.
        inviteButton.setColorFilter(getResources().getColor(R.color.gray_50));
        inviteFriendView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Intent intent = new Intent(NewChatListActivity.this, InviteFriendsActivity.class);
                // Tells InviteFriendsActivity it was opened from here; it passes this flag to its
                // invite tracking.
                intent.putExtra("from_new_chat", true);
                NewChatListActivity.this.startActivity(intent);
            }
        });
        // The footer is added with no data and as not selectable, so item clicks never reach it;
        // its own click listener handles taps.
        listView.addFooterView(inviteFriendView, null, false);
        // Enables footer dividers on the inner ListView so a divider shows above the invite row.
        listView.getWrappedList().setFooterDividersEnabled(true);
    }

    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(0, R.anim.slide_out_bottom);
        finish();
    }

    public void onConnected() {
        serviceClient.sendCode(15);
    }

    public void setContacts(List<Contact> contactsList) {
        // Each call replaces the adapter with a new one for the given list.
        adapter = new ChatListAdapter(this, contactsList);
        listView.setAdapter(adapter);
    }

    // MENU ACTIONS
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.new_chat_menu, menu);

        MenuItem searchItem = menu.findItem(R.id.action_search_chat);
        SearchView searchView = (SearchView) MenuItemCompat.getActionView(searchItem);
        MenuItemCompat.setOnActionExpandListener(searchItem, this);
        searchView.setOnQueryTextListener(this);

        searchView.setQueryHint(getString(R.string.search_subscriptions_hint));

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home finishes with the slide-out animation, then the item still goes to the superclass,
        // whose result is returned.
        if (item.getItemId() == android.R.id.home) {
            finish();
            overridePendingTransition(0, R.anim.slide_out_bottom);
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        Intent newChat = new Intent(this, ChatActivity.class);
        Contact contact = adapter.getContact(position);
        // The contact travels to the chat screen as JSON built with the application's Gson.
        newChat.putExtra("contact_object", application.getGson().toJson(contact));
        startActivity(newChat);
        // Finishing here means back from the chat does not return to this list.
        finish();
    }

    public boolean onMenuItemActionExpand(MenuItem menuItem) {
        return true;
    }

    public boolean onMenuItemActionCollapse(MenuItem menuItem) {
        return true;
    }

    // from onQueryTextListener (search text changed)
    public boolean onQueryTextChange(String query) {
        // Ignored until contacts have arrived and an adapter exists.
        if (adapter != null) adapter.getFilter().filter(query);
        return true;
    }

    public boolean onQueryTextSubmit(String query) {
        return true;
    }
}
