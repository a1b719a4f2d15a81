/*
 * Lists contacts from the bound service so the user can pick friends to invite. Connecting sends
 * code 16 to the service, and setContacts adds the contacts it is given to the adapter. onStop
 * clears them and onRestart asks again. The invite action sends the selected numbers with code 66,
 * shows a toast, tracks the invite as sent and finishes. Back tracks it as not sent.
 * onCountChanged sets the title from the selection count.
 */
package com.mellezo.views;

import android.os.Bundle;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.SearchView;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import com.mellezo.ConnectionListener;
import com.mellezo.R;
import com.mellezo.adapters.InviteFriendsAdapter;
import com.mellezo.adapters.InviteFriendsCallback;
import com.mellezo.analytics.MixpanelTracker;
import com.mellezo.greendao.Contact;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public class InviteFriendsActivity extends BaseActivity implements MenuItemCompat.OnActionExpandListener, SearchView.OnQueryTextListener,
        AdapterView.OnItemClickListener, InviteFriendsCallback, ConnectionListener {

    private InviteFriendsAdapter adapter;
    private ListView listView;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invite_friends);

        setupViews();

        // When the service is already bound, contacts are requested right away.
        if (serviceClient.isBound()) {
            onConnected();
        }
    }

    private void setupViews() {
        listView = (ListView) findViewById(R.id.generic_list);
        ActionBar actionBar = getSupportActionBar();
        assert actionBar != null;
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setHomeButtonEnabled(true);

        listView.setOnItemClickListener(this);

        // The adapter starts empty; contacts arrive later through setContacts.
        adapter = new InviteFriendsAdapter(this, new ArrayList<Contact>());
        listView.setAdapter(adapter);
    }

    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.invite_friends_menu, menu);

        MenuItem searchItem = menu.findItem(R.id.action_search);
        SearchView searchView = (SearchView) MenuItemCompat.getActionView(searchItem);
        MenuItemCompat.setOnActionExpandListener(searchItem, this);
        searchView.setOnQueryTextListener(this);

        searchView.setQueryHint(getString(R.string.search_contacts_hint));

        return true;
    }

    public boolean onMenuItemActionExpand(MenuItem menuItem) {
        return true;
    }

    public boolean onMenuItemActionCollapse(MenuItem menuItem) {
        return true;
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        boolean resultStatus;

        switch (item.getItemId()) {
            case android.R.id.home:
                // Home goes through onBackPressed, so it is tracked as an invite not sent.
                onBackPressed();
                resultStatus = true;
                break;

            case R.id.action_invite:
                // With nothing selected, only a toast is shown and the screen stays open.
                if (adapter.getSelectedCount() == 0) {
                    Toast.makeText(this, getString(R.string.invite_no_friends_selected), Toast.LENGTH_SHORT).show();
                } else {
                    HashSet<String> numbers = adapter.getSelectedNumbers();
                    // The numbers go out as a HashSet, so each number is sent once.
                    serviceClient.send(66, numbers);

                    // The singular message is used only when exactly one number is selected.
                    String message = numbers.size() == 1 ? getString(R.string.invite_sent_single) : getString(R.string.invite_sent_multiple);
                    Toast.makeText(this, message, Toast.LENGTH_LONG).show();
                    // Records a sent invite and whether this screen was opened from the new chat
                    // list; the extra defaults to false.
                    MixpanelTracker.getInstance(getApplicationContext()).trackInvites(true, getIntent().getBooleanExtra("from_new_chat", false));
                    finish();
                }
                resultStatus = true;
                break;

            default:
                resultStatus = super.onOptionsItemSelected(item);
                break;
        }

        return resultStatus;
    }

    @Override
    public void onBackPressed() {
        // The tracking, the exit animation and finish still run after the superclass handles back.
        super.onBackPressed();
        MixpanelTracker.getInstance(getApplicationContext()).trackInvites(false, getIntent().getBooleanExtra("from_new_chat", false));
        // Slides this screen out to the bottom with no enter animation for the screen below.
        overridePendingTransition(0, R.anim.slide_out_bottom);
        finish();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Contacts are dropped whenever the screen is hidden, so they are reloaded on return.
        adapter.clearContacts();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Asks again for the contacts that onStop dropped; when the app was unbound, the bind's
        // onConnected asks instead.
        if (serviceClient.isBound()) onConnected();
    }

    @Override
    public void onConnected() {
        serviceClient.sendCode(16);
    }

    public void setContacts(List<Contact> contacts) {
        adapter.addContacts(contacts);
        // Fast scroll turns on once 500 or more contacts are loaded; nothing here turns it off.
        if (adapter.getCount() >= 500) {
            listView.setFastScrollEnabled(true);
        }
    }

    @Override // from onQueryTextListener (search text changed)
    public boolean onQueryTextChange(String query) {
        adapter.getFilter().filter(query);
        return true;
    }

    public boolean onQueryTextSubmit(String query) {
        return true;
    }

    @Override // listView.setOnItemClickListener
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        adapter.toggleSelection(position);
    }

    @Override // from InviteFriendsCallback
    public void onCountChanged(int selectedCount) {
        // Three selections give the title "3 Selected"; zero restores the default title.
        if (selectedCount != 0) {
            getSupportActionBar().setTitle(selectedCount + " Selected");
        } else {
            getSupportActionBar().setTitle(getString(R.string.invite_friends_title));
        }
    }
}
