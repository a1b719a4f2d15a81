/*
 * Runs a one-to-one chat screen. onCreate decodes the contact from intent JSON, builds the message
 * list, the input field and the emoji and sticker popups, and calls onConnected at once if the
 * service is already bound. onConnected requests the first page of messages and sends any texts
 * queued in the intent. Public callbacks such as onMessagesLoaded, onMessageReceived and
 * onSendConfirmed update the MessageAdapter. Outgoing text, typing notices, stickers and read acks
 * go through serviceClient with numeric codes. The popup listeners in this package read and write
 * this activity's package-private fields to keep the input bar in step with the popups.
 */
package com.mellezo.views.chat;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mellezo.ConnectionListener;
import com.mellezo.R;
import com.mellezo.adapters.ChatPagerAdapter;
import com.mellezo.adapters.MessageAdapter;
import com.mellezo.analytics.MixpanelTracker;
import com.mellezo.emojilib.EmojiClickListener;
import com.mellezo.emojilib.EmojiPopup;
import com.mellezo.emojilib.listeners.KeyboardDownListener;
import com.mellezo.emojilib.widgets.EmojiEditText;
import com.mellezo.greendao.Contact;
import com.mellezo.greendao.Message2;
import com.mellezo.gson.ipc.LiveSticker;
import com.mellezo.gson.ipc.MobNumberMsg;
import com.mellezo.gson.ipc.MsgPaging;
import com.mellezo.gson.ipc.MsgReadSend;
import com.mellezo.gson.ipc.TypingIPC;
import com.mellezo.gson.recv.FriendStatusChange;
import com.mellezo.livestickerslib.StickerKeyboard;
import com.mellezo.livestickerslib.listener.OnStickerPairListener;
import com.mellezo.livestickerslib.util.StickerPaths;
import com.mellezo.utils.BounceLoadingDrawable;
import com.mellezo.utils.DepthPageTransformer;
import com.mellezo.utils.DeviceUtils;
import com.mellezo.utils.DimensionUtils;
import com.mellezo.utils.cache.MiscPreferences;
import com.mellezo.views.BaseActivity;
import com.mellezo.views.NewScheduledMsgActivity;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

/**
 * Activity for one to one communication
 */
public class ChatActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, TextWatcher, View.OnClickListener,
        AbsListView.OnScrollListener, AdapterView.OnItemClickListener, ConnectionListener, OnStickerPairListener {
    private final String tag = getClass().getSimpleName();
    public LiveStickerPlayer liveStickerPlayer;
    public PackDownloadListener packDownloadListener;
    View inputContainer;
    MessageAdapter chatAdapter;
    EmojiPopup emojiKeyboard;
    StickerKeyboard stickerKeyboard;
    /**
     * Pixel height given to both popups. It is loaded from MiscPreferences in onCreate,
     * overwritten by KeyboardHeightListener whenever a shown soft keyboard is measured, and saved
     * back in onStop.
     */
    int keyboardHeight;
    ImageButton sendButton;
    ImageButton keyboardToggleButton;
    Contact contact;
    /**
     * id of newest message acknowledged
     */
    private final AtomicLong lastAckedId = new AtomicLong(-1);
    /**
     * Set by a touch on the input or by toggleKeyboard(true). While it is true, the popup
     * listeners leave the input container's bottom margin alone, and the keyboard-down handler
     * dismisses any open popup.
     */
    boolean softInputRequested = false;
    /**
     * Gates typing notices in onTextChanged; in this class it is only read.
     */
    boolean typingEnabled = true;
    private ChatPagerAdapter pagerAdapter;
    private SwipeRefreshLayout refreshLayout;
    /**
     * id of oldest message currently loaded
     */
    private long oldestMsgId = 0;
    public Contact getContact() {
        return contact;
    }
    private MediaPlayer notificationSound;
    private BounceLoadingDrawable spinner;
    StickyListHeadersListView messageList;
    private View typingFooter;
    private TextView typingLabel;
    private TimeoutTimer typingTimeout;
    /**
     * Set by pull-to-refresh so that the next page which adds rows moves the selection to the
     * index equal to that page's size.
     */
    private boolean scrollPending = false;
    /**
     * Unread count at the time the activity was created.
     */
    private int unreadCount = 0;
    /**
     * Restarted after every typing notice sent from onTextChanged.
     */
    private ThrottleTimer typingSender;
    private ViewPager actionBarPager;
    EmojiEditText messageInput;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat);
        Bundle data = getIntent().getExtras();
        // The same Error serves both missing-extras cases. Because it is unchecked, onCreate
        // aborts without declaring an exception.
        Error error = new Error("The intent starting this activity should pass contact object as json");
        if (data == null) {
            throw error;
        }
        String contactJson = data.getString("contact_object");
        if (contactJson == null) {
            throw error;
        }
        contact = application.getGson().fromJson(contactJson, Contact.class);
        unreadCount = contact.getUnreadCount();
        // Must be read before initViews, which passes it to both popup constructors.
        keyboardHeight = new MiscPreferences(this).getKeyboardHeight(this).getValue();
        initViews();
        notificationSound = MediaPlayer.create(this, R.raw.ping);
        typingTimeout = new TimeoutTimer(this);
        typingSender = new ThrottleTimer(this);
        liveStickerPlayer = new LiveStickerPlayer(this);
        packDownloadListener = new PackDownloadListener(this);
        // Comes last so that contact, the adapter and the views used by onConnected and the later
        // callbacks already exist.
        if (serviceClient.isBound()) {
            // service is already bound
            onConnected();
        }
    }
    private void initViews() {
        spinner = new BounceLoadingDrawable(this);
        assert getSupportActionBar() != null;
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setCustomView(R.layout.action_bar_pager);
        getSupportActionBar().setDisplayShowCustomEnabled(true);
        // noinspection ConstantConditions
        actionBarPager = (ViewPager) getSupportActionBar().getCustomView().findViewById(R.id.action_bar_pager);
        pagerAdapter = new ChatPagerAdapter(getSupportFragmentManager(), contact);
        actionBarPager.setAdapter(pagerAdapter);
        actionBarPager.setPageTransformer(false, new DepthPageTransformer());
        // The pager then replaces the inflated layout as the action bar's custom view.
        getSupportActionBar().setCustomView(actionBarPager);
        refreshLayout = (SwipeRefreshLayout) findViewById(R.id.messages_refresh);
        refreshLayout.setOnRefreshListener(this);
        inputContainer = findViewById(R.id.input_container);
        // The adapter starts empty and is filled page by page through onMessagesLoaded.
        ArrayList<Message2> messages = new ArrayList<>();
        chatAdapter = new MessageAdapter(this, messages);
        messageList = (StickyListHeadersListView) findViewById(R.id.message_list);
        typingFooter = View.inflate(this, R.layout.scroll_to_bottom, null);
        typingFooter.setVisibility(View.GONE);
        TextView typingFooterLabel = (TextView) typingFooter.findViewById(R.id.new_message);
        typingFooterLabel.setCompoundDrawablesWithIntrinsicBounds(spinner, null, null, null);
        typingFooterLabel.setCompoundDrawablePadding(DimensionUtils.dpToPx(this, 4));
        typingLabel = (TextView) findViewById(R.id.new_messages_label);
        // footer view is added before the adapter is set
        messageList.addFooterView(typingFooter, null, false);
        messageList.setAdapter(chatAdapter);
        // Stacking from the bottom with normal transcript mode keeps the list pinned to the newest
        // row when rows arrive while the user is already at the bottom.
        messageList.setTranscriptMode(AbsListView.TRANSCRIPT_MODE_NORMAL);
        messageList.getWrappedList().setStackFromBottom(true);
        messageList.getWrappedList().setOnScrollListener(this);
        messageList.setOnItemClickListener(this);
        // Long-press starts a contextual multi-select mode that MessageSelectionListener handles.
        messageList.setChoiceMode(AbsListView.CHOICE_MODE_MULTIPLE_MODAL);
        messageList.setMultiChoiceModeListener(new MessageSelectionListener(this));
        messageInput = (EmojiEditText) findViewById(R.id.message_edit_text);
        messageInput.addTextChangedListener(this);
        messageInput.setOnKeyboardDownPress(new KeyboardDownListener() {
            @Override
            public void onKeyboardDown() {
                // close the custom keyboards if the soft keyboard was requested
                if (softInputRequested) {
                    if (emojiKeyboard != null && emojiKeyboard.isShowing()) {
                        emojiKeyboard.dismiss();
                    }
                    if (stickerKeyboard != null && stickerKeyboard.isShowing()) {
                        stickerKeyboard.dismiss();
                    }
                }
                // Cleared on every keyboard-down press, so the next popup shown will lift the
                // input bar again.
                softInputRequested = false;
            }
        });
        sendButton = (ImageButton) findViewById(R.id.send_button);
        sendButton.setOnClickListener(this);
        RelativeLayout root = (RelativeLayout) findViewById(R.id.root_container);
        // create emojikeyboard
        emojiKeyboard = new EmojiPopup(this, root, keyboardHeight);
        emojiKeyboard.bindEditText(messageInput);
        EmojiKeyboardListener keyboardListener = new EmojiKeyboardListener(this);
        emojiKeyboard.setVisibilityListener(keyboardListener);
        // stickers setup
        stickerKeyboard = new StickerKeyboard(this, root, keyboardHeight);
        stickerKeyboard.setClickListener(this);
        stickerKeyboard.setLifecycleListener(new LiveStickerKeyboardListener(this));
        keyboardToggleButton = (ImageButton) findViewById(R.id.emoji_keyboard_toggle);
        // The emoji button only toggles the emoji popup; the sticker popup is toggled by the send
        // button when the input is empty.
        keyboardToggleButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (emojiKeyboard.isShowing()) {
                    emojiKeyboard.dismiss();
                } else {
                    emojiKeyboard.show();
                }
            }
        });
        messageInput.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Any touch marks the soft keyboard as requested, and ACTION_DOWN closes both
                // popups. Returning false lets the EditText still handle the touch itself, for
                // cursor placement and showing the soft keyboard.
                softInputRequested = true;
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    if (emojiKeyboard.isShowing()) {
                        emojiKeyboard.dismiss();
                    }
                    if (stickerKeyboard.isShowing()) {
                        stickerKeyboard.dismiss();
                    }
                }
                return false;
            }
        });
        emojiKeyboard.setEmojiListener(new EmojiClickListener() {
            @Override
            public void onEmojiClick(String emoji) {
                // With a collapsed selection the emoji is inserted at the cursor, falling back to
                // position 0 when there is no cursor (-1). Otherwise the selected range is
                // replaced by the emoji.
                if (messageInput.getSelectionStart() == messageInput.getSelectionEnd()) {
                    messageInput.getText().insert(
                            messageInput.getSelectionStart() == -1 ? 0 : messageInput.getSelectionStart(),
                            emoji);
                } else {
                    messageInput.getText().replace(
                            messageInput.getSelectionStart(),
                            messageInput.getSelectionEnd(),
                            emoji
                    );
                }
            }
        });
        // listen to layout change event to get the keyboard height
        root.getViewTreeObserver().addOnGlobalLayoutListener(new KeyboardHeightListener(this, root));
        // tint the send button icon gray
        Drawable drawable = DrawableCompat.wrap(
                DeviceUtils.getDrawableCompat(this, R.drawable.ic_action_paper_plane));
        // The gray tint marks the empty-input state; onTextChanged applies the same tint again
        // whenever the text becomes empty.
        DrawableCompat.setTint(drawable, Color.GRAY);
        sendButton.setImageDrawable(drawable);
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.activity_chat, menu);
        MenuItem scheduleMsg = menu.findItem(R.id.action_Success);
        // The contact name acts as its id throughout this class, and getContactId returns it too.
        if (contact.getName().equals("support")) {
            //show & enable schedule messae option for all other user except support contact
            scheduleMsg.setVisible(false);
        }
        return true;
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled = true;
        switch (item.getItemId()) {
            case android.R.id.home:
                // The Up button passes force, so it closes the screen even when a popup was open;
                // the hardware back button does not.
                closeOnBack(true);
                break;
            case R.id.action_Success:
                Intent intent = new Intent(this, NewScheduledMsgActivity.class);
                // The contact is passed as JSON under the same key that onCreate reads.
                intent.putExtra("contact_object", application.getGson().toJson(contact));
                startActivity(intent);
                MixpanelTracker.getInstance(getApplicationContext()).trackScheduleMsg(true);
                break;
            default:
                handled = super.onOptionsItemSelected(item);
        }
        return handled;
    }
    /**
     * Persists the keyboard height
     */
    @Override
    protected void onStop() {
        super.onStop();
        new MiscPreferences(this).getKeyboardHeight(this)
                .setValue(keyboardHeight);
    }
    @Override
    public void onBackPressed() {
        closeOnBack(false);
    }
    /**
     * Closes the activity as it were backPress
     *
     * @param force if true, the activity is closed irrespective of the state of emoji keyboards.
     *              Otherwise, the activity is closed only if no keyboard had to be dismissed
     */
    private void closeOnBack(boolean force) {
        boolean emojiClosed;
        boolean stickerClosed;
        // Both hide calls run before the check, so one back press dismisses every open popup at
        // once.
        emojiClosed = hideEmojiKeyboard();
        stickerClosed = hideStickerKeyboard();
        // Reads as force || (!emojiClosed && !stickerClosed). For example, back with only the
        // emoji popup open gives false || (false && true), so the popup closes and the screen
        // stays.
        if (force || !emojiClosed && !stickerClosed) {
            super.onBackPressed();
            // No enter animation; the closing screen slides down.
            overridePendingTransition(0, R.anim.slide_out_down);
            finish();
        }
    }
    private boolean hideEmojiKeyboard() {
        boolean res = false;
        // Reports true only when a popup was actually dismissed, which closeOnBack uses to decide
        // whether to consume the back press.
        if (emojiKeyboard != null && emojiKeyboard.isShowing()) {
            emojiKeyboard.dismiss();
            res = true;
        }
        return res;
    }
    private boolean hideStickerKeyboard() {
        boolean res = false;
        if (stickerKeyboard != null && stickerKeyboard.isShowing()) {
            stickerKeyboard.dismiss();
            res = true;
        }
        return res;
    }
    @Override
    public void onConnected() {
        // Guards against re-requesting the first page on reconnect. If the first page came back
        // empty, oldestMsgId is still 0 and the request repeats.
        if (oldestMsgId == 0) {
            // initial request
            requestOlderMessages();
        }
        if (getIntent().hasExtra("messages")) {
            // messages to be sent from start chat intent
            String[] messages = getIntent().getStringArrayExtra("messages");
            // Each queued string is sent with the same code 12 used by the send button.
            for (String message : messages) {
                MobNumberMsg msgToSend = new MobNumberMsg(contact.getName(), message);
                serviceClient.send(12, msgToSend);
            }
            // Removing the extra keeps a later onConnected from sending these texts again.
            getIntent().removeExtra("messages");
        }
        if (getIntent().getBooleanExtra("from_notification", false)) {
            serviceClient.sendCode(53);
        }
    }
    /**
     * Requests older messages from service, beginning at {@link #oldestMsgId}
     */
    private void requestOlderMessages() {
        // Sends code 17 with the contact name and the current oldest id, which is 0 for the first
        // page.
        serviceClient.send(17, new MsgPaging(contact.getName(), oldestMsgId));
    }
    /**
     * Callback to receive messages from database. This is received in response
     * to a message request made by ui thread
     *
     * @param messages messages loaded
     */
    public void onMessagesLoaded(final List<Message2> messages) {
        // The refresh spinner stops whether or not the page brought new rows.
        refreshLayout.setRefreshing(false);
        // The first element is taken as the page's oldest message. A page starting at the current
        // oldestMsgId is ignored, so a repeated response adds no duplicate rows. Example:
        // oldestMsgId 120 and a 20-row page starting at id 100 give oldestMsgId 100, add the rows,
        // and select position 20 if a refresh was pending.
        if (!messages.isEmpty() && messages.get(0).getId() != oldestMsgId) {
            oldestMsgId = messages.get(0).getId();
            chatAdapter.addMessages(messages);
            chatAdapter.notifyDataSetChanged();
            if (scrollPending) {
                scrollPending = false;
                messageList.setSelection(messages.size());
            }
        }
        // Uses the unread count captured in onCreate, which, unlike the contact's count, is never
        // reset.
        chatAdapter.setPendingScrollPosition(unreadCount);
        if (contact.getUnreadCount() > 0) {
            // loaded messages when there are unread messages
            messageList.post(new Runnable() {
                @Override
                public void run() {
                    if (chatAdapter.getCount() == contact.getUnreadCount()) {
                        // all loaded messages are unread
                        messageList.setSelection(0);
                    } else {
                        // Selects the row just above the first unread one. Example: 50 rows and 5
                        // unread select index 44; when every loaded row is unread, the top row is
                        // selected instead.
                        messageList.setSelection(chatAdapter.getCount() - contact.getUnreadCount() - 1);
                    }
                    // Resetting the count stops later pages from scrolling again.
                    contact.setUnreadCount(0);
                }
            });
        }
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                // Sends a read ack only if the contact still has unread messages and this page was
                // not empty.
                if (contact.getUnreadCount() != 0 &&
                        messages.size() != 0) {
                    markVisibleMessagesRead();
                }
            }
        });
    }
    /**
     * Message has arrived from the other end
     *
     * @param message the message received
     */
    public void onMessageReceived(final Message2 message) {
        chatAdapter.addMessage(message);
        // An arrived message ends the other side's typing indicator.
        hideTyping();
        // mark as read after a short delay
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                markVisibleMessagesRead();
            }
        }, 100);
    }
    /**
     * Mark all visible messages as read and send notification to other party
     */
    final synchronized void markVisibleMessagesRead() {
        // Nothing is acknowledged while the screen is off, so messages are not marked read unseen.
        if (DeviceUtils.isScreenOn(this)) {
            int i = findLastUnackedIndex();
            if (i == -1) {
                // no non-ack messages visible
                return;
            }
            // get message from index
            Message2 msg = chatAdapter.getMessage(i);
            // skip edited messages
            while (msg.getEdited()) {
                if (--i < 0) {
                    return;
                }
                msg = chatAdapter.getMessage(i);
            }
            // Acks only move forward. Example: with lastAckedId 40, a candidate with id 40 returns
            // here, while id 45 is stored and acked.
            if (lastAckedId.get() >= msg.getId()) {
                Log.v(tag, "already ack sent");
                return;
            }
            lastAckedId.set(msg.getId());
            // inform the service to acknowledge the message
            if (msg.getStatus() != 2) {
                MsgReadSend ack = new MsgReadSend(contact.getName(),
                        msg.getGroupName());
                serviceClient.send(23, ack);
            }
        }
    }
    /**
     * Outgoing message sent callback
     *
     * @param message Message 2
     */
    public void onMessageSent(final Message2 message) {
        chatAdapter.addMessage(message);
        // Posted so the scroll to the last row happens after the adapter change reaches the list.
        messageList.post(new Runnable() {
            @Override
            public void run() {
                messageList.setSelection(chatAdapter.getCount() - 1);
            }
        });
    }
    /**
     * Plays the notification sound and updates the message with the given local id
     */
    public void onSendConfirmed(long id, Date date) {
        // Plays the sound and then marks the message with the given local id as sent.
        notificationSound.start();
        chatAdapter.markSent(id, date);
    }
    public void onMessageDelivered(long id, Date date) {
        chatAdapter.markDelivered(id, date);
    }
    public void onMessagesRead(long id, Date date) {
        chatAdapter.markReadUpTo(id, date);
    }
    @Override
    public void onClick(View v) {
        String message = messageInput.getText().toString();
        // if message field empty, toggle sticker keyboard
        if (message.isEmpty()) {
            if (stickerKeyboard.isShowing()) {
                stickerKeyboard.dismiss();
            } else {
                stickerKeyboard.show();
            }
            return;
        }
        message = message.trim();
        if (!message.isEmpty()) {
            // The button is disabled while the input is cleared and the message sent with code 12,
            // then enabled again.
            sendButton.setEnabled(false);
            messageInput.setText("");
            // send here
            MobNumberMsg msgToSend = new MobNumberMsg(contact.getName(), message);
            serviceClient.send(12, msgToSend);
            sendButton.setEnabled(true);
        } else {
            // clear input that contains only whitespace
            messageInput.setText("");
        }
    }
    public String getContactId() {
        return contact.getName();
    }
    /**
     * This resets the timer and spinner first, then restarts the timer. The label shows when the
     * last row is off-screen, and the spinner footer shows when the last row is visible.
     */
    public void showTyping() {
        hideTyping();
        typingTimeout.start();
        // Example: with 30 rows, a last visible position of 25 shows the label, while 29 shows the
        // spinner footer.
        if (messageList.getLastVisiblePosition() < chatAdapter.getCount() - 1) {
            // not the last item visible
            typingFooter.setVisibility(View.GONE);
            typingLabel.setVisibility(View.VISIBLE);
        } else {
            typingLabel.setVisibility(View.GONE);
            typingFooter.setVisibility(View.VISIBLE);
            spinner.start();
        }
    }
    void hideTyping() {
        // Cancels the timeout and resets the spinner so that a later showTyping starts fresh.
        typingTimeout.cancel();
        spinner.reset();
        typingLabel.setVisibility(View.GONE);
        typingFooter.setVisibility(View.GONE);
    }
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // count > before means characters were added, so deletions send no typing notice. Each
        // insertion sends code 20 and restarts typingSender.
        if (count > before && typingEnabled) {
            serviceClient.send(20, new TypingIPC(contact.getName()));
            typingSender.restart();
        }
        if (s.toString().isEmpty()) {
            // switch send button icon back to the tinted default
            Drawable drawable = DrawableCompat.wrap(
                    DeviceUtils.getDrawableCompat(this, R.drawable.ic_action_paper_plane));
            DrawableCompat.setTint(drawable, Color.GRAY);
            sendButton.setImageDrawable(drawable);
        } else {
            // Any non-empty text swaps the tinted icon for the ic_action_mic resource.
            sendButton.setImageResource(R.drawable.ic_action_mic);
        }
    }
    @Override
    public void afterTextChanged(Editable s) {
    }
    private int findLastUnackedIndex() {
        // Starts one row above the last visible position and returns the first unflagged row going
        // upward, or -1 if there is none. Example: last visible 10 checks rows 9, 8 and so on down
        // to 0.
        for (int i = messageList.getLastVisiblePosition() - 1; i >= 0; i--) {
            if (!chatAdapter.getMessage(i).getFlagged()) {
                // not flagged
                return i;
            }
        }
        return -1;
    }
    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }
    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Runs on every scroll callback; the check on lastAckedId keeps this from sending repeated
        // acks.
        markVisibleMessagesRead();
    }
    public void onContactOnline() {
        contact.setMuted(true);
        // The pager pages are refreshed so they show the updated contact fields.
        pagerAdapter.notifyDataSetChanged();
    }
    public void onContactOffline() {
        contact.setMuted(false);
        contact.setDeletedAt(new Date());
        pagerAdapter.notifyDataSetChanged();
    }
    public void onFriendStatusChanged(FriendStatusChange status) {
        // The status string is stored as the avatar URI, and status_date is read as epoch
        // milliseconds by the Date constructor.
        contact.setAvatarUri(status.status);
        contact.setLastSeen(new Date(status.status_date));
        // A new adapter is built from the updated contact instead of notifying the existing one.
        pagerAdapter = new ChatPagerAdapter(getSupportFragmentManager(), contact);
        actionBarPager.setAdapter(pagerAdapter);
    }
    public void refreshPagerAdapter() {
        pagerAdapter.notifyDataSetChanged();
    }
    @Override
    public void onRefresh() {
        // The flag is set before the request so that onMessagesLoaded adjusts the scroll for this
        // page.
        scrollPending = true;
        requestOlderMessages();
    }
    @Override
    public void onStickerChosen(String collection, String name) {
        // Sent with code 60 and no local message attached. Playback is posted so it starts after
        // this callback returns.
        final LiveSticker msg = new LiveSticker(contact.getName(), collection, name, null);
        serviceClient.send(60, msg);
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                liveStickerPlayer.play(msg);
            }
        });
    }
    /**
     * Callback for notifying that the service has sent the sticker.
     * The sticker is shown if it is the last message, otherwise the list is refreshed.
     *
     * @param msg livesticker received data should have an id set in it
     */
    public void onLiveStickerSent(LiveSticker msg) {
        Long id = msg.local_msg.getId();
        chatAdapter.markStickerAvailable(msg.local_msg);
        // Ids are boxed Longs, so equals compares values where == would compare references. The
        // sticker plays inline only when it is the newest row; otherwise the list is redrawn.
        if (chatAdapter.getMessage(chatAdapter.getCount() - 1).getId().equals(id)) {
            liveStickerPlayer.play(msg);
        } else {
            chatAdapter.notifyDataSetChanged();
        }
    }
    public void onMessageAdded(Message2 message) {
        chatAdapter.addMessage(message);
    }
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Only rows of view type 2 react to taps.
        if (chatAdapter.getItemViewType(position) != 2) {
            return;
        }
        Message2 msg = chatAdapter.getMessage(position);
        // The sender field holds "collection||name"; the bars are escaped because split takes a
        // regex. Example: "animals||cat" gives collection "animals" and name "cat".
        String[] parts = msg.getSender().split("\\|\\|");
        String collection = parts[0];
        String name = parts[1];
        LiveSticker sticker = new LiveSticker(contact.getName(), collection, name, msg);
        // A cached GIF plays locally; otherwise it is requested from the service with code 62.
        if (StickerPaths.isGifCached(this, collection, name)) {
            liveStickerPlayer.play(sticker);
        } else {
            serviceClient.send(62, sticker);
        }
    }
    /**
     * Open or close the soft keyboard
     *
     * @param open bool open
     */
    public void toggleKeyboard(boolean open) {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if (open) {
            softInputRequested = true;
            // The flag is set before showing so the popup listeners do not also lift the input
            // bar.
            imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
        } else {
            softInputRequested = false;
            imm.hideSoftInputFromWindow(messageInput.getWindowToken(), 0);
        }
    }
}
