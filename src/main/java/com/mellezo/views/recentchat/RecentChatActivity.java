/*
 * Home list of recent conversations, with search, a button that opens a new-chat screen, the
 * profile drawer and a snooze indicator. onCreate first routes unfinished onboarding: a steps
 * value of 1 goes to DigitsLauncher, lower values go to the welcome pager, and an AccountManager
 * launch simply finishes. Only a finished setup builds the drawer. Once the service is bound,
 * onConnected sends codes 11, optionally 53, and 52. The list is then filled and changed through
 * setConversations, updateContact, insertItem, showOnline, showOffline and the typing methods. The
 * adapter exists only after setConversations, so several methods return early while it is null.
 */
package com.mellezo.views.recentchat;

import android.accounts.AccountAuthenticatorResponse;
import android.accounts.AccountManager;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.mellezo.R;
import com.mellezo.ConnectionListener;
import com.mellezo.adapters.RecentChatAdapter;
import com.mellezo.greendao.Contact;
import com.mellezo.greendao.Message2;
import com.mellezo.gson.Typing;
import com.mellezo.utils.DeviceUtils;
import com.mellezo.utils.cache.DefaultPreferences;
import com.mellezo.views.BaseActivity;
import com.mellezo.views.NewChatListActivity;
import com.mellezo.views.chat.ChatActivity;
import com.mellezo.views.recentchat.profile.ProfileDrawerController;
import com.mellezo.views.recentchat.update.UpdateChecker;
import com.mellezo.views.registration.DigitsLauncher;
import com.mellezo.views.welcome.WelcomePagerActivity;

import java.util.Date;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

public class RecentChatActivity extends BaseActivity
        implements MenuItemCompat.OnActionExpandListener, SearchView.OnQueryTextListener,
        AdapterView.OnItemClickListener, ConnectionListener {

    public ProfileDrawerController drawerController;
    DefaultPreferences profile;
    private Toolbar toolbar;
    private StickyListHeadersListView listView;
    FloatingActionButton fab;
    private RecentChatAdapter adapter;
    private UpdateChecker updateChecker;
    private final String tag = getClass().getSimpleName();
    /**
     * Set by onPause. After the first pause, every onStart while bound repeats the onConnected
     * requests.
     */
    private final AtomicBoolean paused = new AtomicBoolean(false);

    public RecentChatAdapter getAdapter() {
        return adapter;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recent_chat);
        profile = new DefaultPreferences(this);

        initViews();

        // If the service is already bound at creation, the connection work runs now instead of
        // waiting for the ConnectionListener callback.
        if (serviceClient.isBound()) {
            onConnected();
        }

        updateChecker = new UpdateChecker(this);
    }

    private void initViews() {
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        listView = (StickyListHeadersListView) findViewById(R.id.list_view);
        listView.setOnItemClickListener(this);
        // add header view
        View header = View.inflate(this, R.layout.search_view_placeholder, null);
        // The header takes list position 0, which is why onItemClick subtracts one and the typing
        // methods count headers.
        listView.addHeaderView(header);

        fab = (FloatingActionButton) findViewById(R.id.fab);
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent allChats = new Intent(RecentChatActivity.this, NewChatListActivity.class);
                startActivity(allChats);
                overridePendingTransition(R.anim.slide_in_window, R.anim.no_move);
            }
        });


        int stepsFinished = profile.getStepsFinished().getValue();
        AccountAuthenticatorResponse authResponse = getAuthenticatorResponse();
        // Example: stepsFinished 0 opens the welcome pager and forwards any authenticator
        // response, 1 goes to DigitsLauncher, and 2 or more stays here. Each early branch finishes
        // this activity.
        if (stepsFinished == 1) {
            DigitsLauncher.start(this);
            finish();
        } else if (stepsFinished < 2) {
            Intent intent = new Intent(this, WelcomePagerActivity.class);
            if (authResponse != null)
                intent.putExtra(AccountManager.KEY_ACCOUNT_AUTHENTICATOR_RESPONSE, authResponse);
            startActivity(intent);
            finish();
        } else if (authResponse != null) {
            // We're launched for authorization via AccountManager
            finish();
        } else {
            // drawerController is assigned only in this branch, and onBackPressed and
            // onActivityResult both use it.
            drawerController = new ProfileDrawerController(this, toolbar);
            SnoozeHelper helper = new SnoozeHelper(this);
            // A snooze still active at launch gets the same dark toolbar and status-bar colours
            // that SnoozeHelper.snooze applies.
            if (helper.isSnoozed()) {
                applyTheme(R.color.primaryDark, R.color.primaryDarkStatusBar);
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        final MenuItem searchItem = menu.findItem(R.id.action_search);
        SearchView searchView = (SearchView) MenuItemCompat.getActionView(searchItem);
        MenuItemCompat.setOnActionExpandListener(searchItem, this);

        searchView.setOnQueryTextListener(this);
        searchView.setQueryHint(getString(R.string.action_search));
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        SnoozeHelper snoozeHelper = new SnoozeHelper(this);
        // The snooze item is added in code rather than from the menu resource, and only while
        // snoozed. Tapping it cancels the snooze in onOptionsItemSelected.
        if (snoozeHelper.isSnoozed()) {
            Drawable drawable = DeviceUtils.getDrawableCompat(this, R.drawable.ic_action_notifications_paused);
            drawable = DrawableCompat.wrap(drawable);
            DrawableCompat.setTint(drawable, Color.WHITE);
            menu.add(0, R.id.menu_snooze, 1, "Snooze").setIcon(drawable)
                    .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        }
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here. The action bar will
        // automatically handle clicks on the Home/Up button, so long
        // as you specify a parent activity in AndroidManifest.xml.
        final int id = item.getItemId();
        if (id == R.id.menu_snooze) {
            // cancelSnooze stores 0, rebuilds the menu so the item disappears, and restores the
            // normal colours before the default handling runs.
            new SnoozeHelper(this).cancelSnooze();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The first onStart does nothing here because paused is still false and onCreate already
        // handled an already-bound service.
        if (paused.get() && serviceClient.isBound())
            onConnected();
    }

    @Override
    protected void onResume() {
        super.onResume();
        this.updateChecker.showIfOutdated();
    }

    @Override
    protected void onPause() {
        super.onPause();
        paused.set(true);
        updateChecker.hide();
    }

    @Override
    public void onBackPressed() {
        if (drawerController.isDrawerOpen())
            drawerController.closeDrawer();
        else
            super.onBackPressed();
    }

    @Override
    public void onConnected() {
        serviceClient.sendCode(11);
        // Code 53 is sent only when the launching intent carries from_notification true, and
        // always between codes 11 and 52.
        if (getIntent().getBooleanExtra("from_notification", false)) {
            serviceClient.sendCode(53);
        }
        serviceClient.sendCode(52);
    }

    public void setConversations(List<Contact> conversations) {
        // Each call replaces any previous adapter with a new one, while the empty view is attached
        // only once.
        adapter = new RecentChatAdapter(this, conversations);
        if (listView.getEmptyView() == null)
            listView.setEmptyView(findViewById(R.id.empty_view));
        listView.setAdapter(adapter);
    }

    public void updateContact(Message2 message) {
        if (adapter == null) return;
        // The message content is looked up as a contact number. An unknown number is sent to the
        // service with code 22 instead of updating a row.
        int index = adapter.indexOfNumber(message.getContent());
        if (index != -1) {
            adapter.updateChatWithMessage(message, index);
        } else {
            serviceClient.send(22, message.getContent());
        }
    }

    public void insertItem(Contact contact) {
        adapter.addChat(contact);
    }

    public void showOffline(String number) {
        if (adapter == null) return;
        Contact contact = adapter.findChatByNumber(number);
        if (contact != null) {
            // Going offline stores false in muted, and showOnline stores true in the same field.
            contact.setMuted(false);
            // The last-seen date is set to the current time when the contact goes offline.
            contact.setDeletedAt(new Date());
            adapter.notifyDataSetChanged();
        }
    }

    public void showOnline(String number) {
        if (adapter == null) return;
        Contact contact = adapter.findChatByNumber(number);
        if (contact != null) {
            contact.setMuted(true);
            adapter.notifyDataSetChanged();
        }
    }

    public void refreshList() {
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, final View view, int pos, long id) {
        Intent intent = new Intent(this, ChatActivity.class);
        // pos counts the header row, so list position 1 maps to chat 0.
        Contact chat = adapter.getChat(pos - 1); // -1 for search_view_placeholder
        // The contact is passed to ChatActivity as JSON built with the application's Gson.
        intent.putExtra("contact_object", application.getGson().toJson(chat));
        startActivity(intent);

        overridePendingTransition(R.anim.slide_in_chat, R.anim.no_move);
    }

    @Override
    public boolean onMenuItemActionExpand(MenuItem menuItem) {
        fab.setVisibility(View.GONE);
        return true;
    }

    @Override
    public boolean onMenuItemActionCollapse(MenuItem menuItem) {
        // The button comes back 300 ms after the search view collapses, posted through a Handler
        // on the calling thread's looper.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                fab.setVisibility(View.VISIBLE);
            }
        }, 300);

        return true;
    }

    @Override
    public boolean onQueryTextSubmit(String s) {
        // Submitting only consumes the event, because filtering already follows each text change
        // in onQueryTextChange.
        return true;
    }

    @Override
    public boolean onQueryTextChange(String s) {
        // A search typed before setConversations has built an adapter filters nothing.
        if (adapter == null) return true;
        adapter.getFilter().filter(s);
        return true;
    }

    public void applyTheme(int toolbarResId, int statusBarResId) {
        int color = getResources().getColor(toolbarResId);
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(color));
        DeviceUtils.setStatusBarColor(this, getResources().getColor(statusBarResId));
    }

    private AccountAuthenticatorResponse getAuthenticatorResponse() {
        Bundle data = getIntent().getExtras();
        if (data != null) {
            return data.getParcelable(AccountManager.KEY_ACCOUNT_AUTHENTICATOR_RESPONSE);
        } else {
            return null;
        }
    }

    public void showTyping(Typing typing) {
        String name = typing.who;
        int firstVisible = listView.getFirstVisiblePosition();
        // Headers above the first visible position are counted up front, and visible ones are
        // counted by the loop. Example with one header: firstVisible 0 gives headers 0, the loop
        // counts the header, and row 1 maps to chat 0. firstVisible 3 gives headers 1, so row 3
        // maps to chat 2.
        int headers = Math.min(firstVisible, listView.getHeaderViewsCount());
        int lastVisible = listView.getLastVisiblePosition();
        for (int i = firstVisible; i <= lastVisible; i++) {
            if (!(listView.getItemAtPosition(i) instanceof Contact)) {
                headers++;
                continue;
            }
            int adjustedIndex = i - headers;
            // Positions outside the adapter's range are skipped instead of looked up.
            if (adjustedIndex < 0 || adjustedIndex >= adapter.getCount())
                continue;
            if (name.equals(adapter.getChat(i - headers).getName())) {
                // getListChildAt takes an index among the visible children, so firstVisible is
                // subtracted. Only the first matching visible row changes, and a contact scrolled
                // off screen is not marked.
                View view = listView.getListChildAt(i - firstVisible);
                TextView statusView = (TextView) view.findViewById(R.id.message_text);
                String status = getString(R.string.typing);
                statusView.setText(Html.fromHtml(status));
                // Each indicator shown starts its own 5 s timer, which later calls hideTyping with
                // the same Typing.
                startTypingTimeout(typing);
                break;
            }
        }
    }

    private void startTypingTimeout(final Typing typing) {
        new CountDownTimer(5000, 5000) {

            @Override
            public void onTick(long millisUntilFinished) {
                // Do nothing
            }

            @Override
            public void onFinish() {
                hideTyping(typing);
            }
        }.start();
    }

    public void hideTyping(Typing typing) {
        String name = typing.who;
        int headers = Math.min(listView.getFirstVisiblePosition(), listView.getHeaderViewsCount());
        int firstVisible = listView.getFirstVisiblePosition();
        int lastVisible = listView.getLastVisiblePosition();
        for (int i = firstVisible; i <= lastVisible; i++) {
            if (!(listView.getItemAtPosition(i) instanceof Contact)) {
                headers++;
                continue;
            }
            // Uses the same position-to-chat mapping as showTyping and puts the chat's stored
            // status text back in place of the typing text.
            if (name.equals(adapter.getChat(i - headers).getName())) {
                View view = listView.getListChildAt(i - firstVisible);
                TextView statusView = (TextView) view.findViewById(R.id.message_text);
                statusView.setText(adapter.getChat(i - headers).getStatus());
                break;
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every result is forwarded to the drawer controller; none is handled here.
        drawerController.onActivityResult(requestCode, resultCode, data);
    }
}
