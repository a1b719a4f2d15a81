/*
 * Robolectric chat tests. Ada signs in with Bob and Cleo in her book, and Bob and Cleo are MQTT
 * clients whose received messages are kept as topic plus payload. open reaches Bob's chat from
 * home or the new-chat screen, id pulls a server id out of what Bob received, and tick reads the
 * status icon of the newest row. The tests cover presence and typing, ticks on a sent text that
 * follow type 2 and 3 messages from Bob, receipts for a received text including a redelivery,
 * paged history, and the copy, delete and forward actions of the selection bar. Each test calls
 * start first, and hangUp disconnects both clients.
 */
package com.mellezo.views.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v7.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.view.ActionMode;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.mellezo.AppHost;
import com.mellezo.MessengerClient;
import com.mellezo.R;
import com.mellezo.gson.ipc.MobNumberMsg;
import com.mellezo.views.NewScheduledMsgActivity;
import com.mellezo.views.ProfileActivity_;

import org.eclipse.paho.client.mqttv3.MqttClient;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

@RunWith(RobolectricTestRunner.class)
public class ChatTest {

    private static final String ME = "4915100000031", BOB = "4915100000032", CLEO = "4915100000033";
    /**
     * Both lists are filled from MQTT callback threads while test lambdas read them, hence
     * CopyOnWriteArrayList.
     */
    private final List<String> bobGot = new CopyOnWriteArrayList<>(), cleoGot = new CopyOnWriteArrayList<>();
    private MqttClient bob, cleo;
    private Activity home;

    /** Ada is registered with Bob and Cleo in her address book; what each of them gets is kept. */
    private void start() throws Exception {
        bob = AppHost.user(BOB, "Bob");
        cleo = AppHost.user(CLEO, "Cleo");
        // Bob hears his message topic at QoS 1 and his typing topic at QoS 0, both into bobGot.
        // Cleo only hears messages.
        bob.subscribe("msg/" + BOB, 1, (topic, m) -> bobGot.add(topic + " " + m));
        bob.subscribe("typing/" + BOB, 0, (topic, m) -> bobGot.add(topic + " " + m));
        cleo.subscribe("msg/" + CLEO, 1, (topic, m) -> cleoGot.add(topic + " " + m));
        home = AppHost.signedIn(ME, "Ada", "Bob B", "+" + BOB, "Cleo C", "+" + CLEO);
    }

    @After
    public void hangUp() throws Exception {
        bob.disconnect();
        cleo.disconnect();
    }

    /** The chat with Bob, opened from home's list when he has written, else from new chat. */
    static ChatActivity open(Activity home) throws Exception {
        if (!AppHost.tap(home, "Bob B")) {
            home.findViewById(R.id.fab).performClick();
            Activity newChat = AppHost.follow();
            assertTrue(AppHost.until(() -> AppHost.screen(newChat).contains("Bob B")));
            assertTrue(AppHost.tap(newChat, "Bob B"));
        }
        return (ChatActivity) AppHost.follow();
    }

    /** The server id of the first message in got that matches the pattern, once one arrived. */
    private static String id(List<String> got, String pattern) throws Exception {
        // The two alternatives match the pattern before or after the _id field. For example, with
        // the pattern "type":0 and the payload {"type":0,"_id":"17"}, the first alternative
        // matches and group 1 is 17; when _id comes first, group 2 holds the digits.
        Pattern wanted = Pattern.compile(pattern + ".*\"_id\":\"(\\d+)\"|\"_id\":\"(\\d+)\".*" + pattern);
        // A one-element array lets the polling lambda write the result that the method returns.
        String[] found = new String[1];
        assertTrue(AppHost.until(() -> {
            for (String message : got) {
                Matcher m = wanted.matcher(message);
                if (m.find()) found[0] = m.group(1) != null ? m.group(1) : m.group(2);
            }
            return found[0] != null;
        }));
        return found[0];
    }

    /** The tick that the chat shows on its newest row. */
    private static int tick(ChatActivity chat) {
        // Builds the newest row's view with a throwaway FrameLayout as parent, then returns the
        // resource id that the icon's drawable was created from.
        ImageView icon = chat.chatAdapter.getView(chat.chatAdapter.getCount() - 1, null, new FrameLayout(chat)).findViewById(R.id.status_icon);
        return shadowOf(icon.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void theHeaderShowsPresenceAndATextGoesToTheOtherUserWithTicksThatFollowHisReceipts() throws Exception {
        start();
        ChatActivity chat = open(home);
        // Bob publishes live true on his online topic, and the header must then show the app-name
        // string.
        bob.publish("online/" + BOB + "/live", "{\"live\":true}".getBytes("UTF-8"), 0, false);
        assertTrue(AppHost.until(() -> AppHost.screen(chat).contains(chat.getString(R.string.wyspr_app_name))));
        // Tapping the name in the header opens ProfileActivity_, and the action_Success menu item
        // opens NewScheduledMsgActivity.
        assertTrue(AppHost.tap(chat, "Bob B"));
        assertEquals(ProfileActivity_.class.getName(), AppHost.opened());
        shadowOf(chat).clickMenuItem(R.id.action_Success);
        assertEquals(NewScheduledMsgActivity.class.getName(), AppHost.opened());

        // Two edits within the same second must send only one typing message to Bob.
        chat.messageInput.setText("h");
        chat.messageInput.setText("he");
        AppHost.idle(1000);
        assertEquals(1, bobGot.stream().filter(m -> m.equals("typing/" + BOB + " {\"who\":\"" + ME + "\"}")).count());

        chat.messageInput.setText("hello bob");
        chat.sendButton.performClick();
        // Bob must get a type 0 message with Ada as sender. Its server id is used for the receipts
        // that follow.
        String id = id(bobGot, "\"type\":0");
        assertTrue(bobGot.stream().anyMatch(m -> m.contains("\"sender\":\"" + ME + "\"") && m.contains("\"body\":\"hello bob\"")));
        // The tick moves from a single check after the send, to done_all after Bob's type 2 with
        // that id, to done_all_round after his type 3.
        assertTrue(AppHost.until(() -> tick(chat) == R.drawable.ic_check_black_18dp));
        bob.publish("msg/" + ME, ("{\"type\":2,\"_id\":\"" + id + "\"}").getBytes("UTF-8"), 1, false);
        assertTrue(AppHost.until(() -> tick(chat) == R.drawable.ic_done_all_black_18dp));
        bob.publish("msg/" + ME, ("{\"type\":3,\"_id\":\"" + id + "\"}").getBytes("UTF-8"), 1, false);
        assertTrue(AppHost.until(() -> tick(chat) == R.drawable.ic_done_all_round_black_18dp));

        // Bob's typing message shows the typing text, which must be gone 5.5 s later.
        bob.publish("typing/" + ME, ("{\"who\":\"" + BOB + "\"}").getBytes("UTF-8"), 0, false);
        String typing = chat.getString(R.string.typing_in_chat);
        assertTrue(AppHost.until(() -> AppHost.screen(chat).contains(typing)));
        AppHost.idle(5500);
        assertFalse(AppHost.screen(chat).contains(typing));

        // A client that sends before its service is connected keeps the message and sends it once bound.
        new MessengerClient(AppHost.application()).send(12, new MobNumberMsg(BOB, "before the bind"));
        assertTrue(AppHost.until(() -> bobGot.stream().anyMatch(m -> m.contains("\"body\":\"before the bind\""))));
    }

    @Test
    public void aReceivedTextShowsAndGetsItsReadReceiptWhenTheChatOpens() throws Exception {
        start();
        AppHost.say(bob, ME, "are you there");
        // After Bob writes, the id comes from the type 1 message on his own topic. No type 3 may
        // appear while the chat is closed.
        String id = id(bobGot, "\"type\":1");
        assertTrue(AppHost.until(() -> AppHost.repository().getContact(BOB).getUnreadCount() == 1));
        assertFalse(bobGot.stream().anyMatch(m -> m.contains("\"type\":3")));
        // The broker delivers it again: it is acknowledged again and counted once.
        AppHost.server("publishAsOperator", "msg/" + ME, "{\"type\":0,\"_id\":\"" + id + "\",\"sender\":\"" + BOB + "\",\"body\":\"are you there\",\"created_at\":1}");
        // Each delivery is acknowledged with a type 2 message for the same id, so two must arrive.
        // The unread count must still be 1 after 500 ms.
        assertTrue(AppHost.until(() -> bobGot.stream().filter(m -> m.contains("{\"type\":2,\"_id\":\"" + id + "\"")).count() == 2));
        AppHost.idle(500);
        assertEquals(1, (int) AppHost.repository().getContact(BOB).getUnreadCount());

        // Opening the chat must send a type 3 message for the id and show the text, bringing the
        // unread count to 0.
        ChatActivity chat = open(home);
        assertTrue(AppHost.until(() -> bobGot.stream().anyMatch(m -> m.contains("{\"type\":3,\"_id\":\"" + id + "\""))));
        assertTrue(bobGot.stream().anyMatch(m -> m.contains("{\"type\":2,\"_id\":\"" + id + "\"")));
        assertTrue(AppHost.screen(chat).contains("are you there"));
        assertTrue(AppHost.until(() -> AppHost.repository().getContact(BOB).getUnreadCount() == 0));

        // Clearing ensures the next id lookup cannot pick up the earlier message. With the chat
        // open, the new text gets its type 3 without any further step.
        bobGot.clear();
        AppHost.say(bob, ME, "good");
        String next = id(bobGot, "\"type\":1");
        assertTrue(AppHost.until(() -> bobGot.stream().anyMatch(m -> m.contains("{\"type\":3,\"_id\":\"" + next + "\""))));
        assertTrue(AppHost.screen(chat).contains("good"));
    }

    @Test
    public void historyLoadsTheUnreadOrFiftyAndOlderPagesOnPull() throws Exception {
        start();
        for (int i = 1; i <= 60; i++) {
            AppHost.say(bob, ME, "m" + i);
            long kept = i;   // the chat orders by the server's time, in milliseconds: one kept at a time
            // kept is an effectively final copy of i for the lambda. Each message must be
            // acknowledged before the next is sent, and the 2 ms sleep keeps the server times
            // apart.
            assertTrue(AppHost.until(() -> bobGot.stream().filter(m -> m.contains("{\"type\":1,")).count() == kept));
            Thread.sleep(2);
        }
        assertTrue(AppHost.until(() -> AppHost.repository().getContact(BOB).getUnreadCount() == 60));
        ChatActivity all = open(home);
        // With 60 unread, the chat loads all 60 rows, oldest first, so row 0 is m1.
        assertTrue(AppHost.until(() -> all.chatAdapter.getCount() == 60));
        assertEquals("m1", all.chatAdapter.getMessage(0).getSender());
        assertTrue(AppHost.until(() -> AppHost.repository().getContact(BOB).getUnreadCount() == 0));
        all.finish();

        ChatActivity chat = open(home);
        // Reopened with nothing unread, the chat loads the newest 50, so row 0 is m(60 - 50 + 1) =
        // m11.
        assertTrue(AppHost.until(() -> chat.chatAdapter.getCount() == 50));
        assertEquals("m11", chat.chatAdapter.getMessage(0).getSender());
        // One pull loads the older page and gives all 60 rows in order. A second pull must add
        // nothing.
        chat.onRefresh();
        assertTrue(AppHost.until(() -> chat.chatAdapter.getCount() == 60));
        for (int i = 0; i < 60; i++) assertEquals("m" + (i + 1), chat.chatAdapter.getMessage(i).getSender());
        chat.onRefresh();
        AppHost.idle(1000);
        assertEquals(60, chat.chatAdapter.getCount());
    }

    private static void act(ChatActivity chat, ActionMode mode, int item) {
        // Hands the menu item straight to a new MessageSelectionListener instead of clicking it.
        new MessageSelectionListener(chat).onActionItemClicked(mode, mode.getMenu().findItem(item));
    }

    @Test
    public void theSelectionBarCopiesDeletesAndForwardsOnce() throws Exception {
        start();
        AppHost.say(bob, ME, "keep me");
        AppHost.say(bob, ME, "drop me");
        // Waiting for home to show the newer text makes open take the home-row path.
        assertTrue(AppHost.until(() -> AppHost.screen(home).contains("drop me")));
        ChatActivity chat = open(home);
        assertTrue(AppHost.until(() -> chat.chatAdapter.getCount() == 2));

        // Row 1 holds the newer text, drop me. Copy puts it on the clipboard, then delete removes
        // it from the adapter and the repository, leaving keep me.
        act(chat, AppHost.select(chat.messageList.getWrappedList(), 1), R.id.action_copy);
        ClipboardManager clipboard = (ClipboardManager) chat.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("drop me", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        act(chat, AppHost.select(chat.messageList.getWrappedList(), 1), R.id.action_delete);
        assertEquals(1, chat.chatAdapter.getCount());
        assertTrue(AppHost.until(() -> AppHost.repository().getRecentMessages(BOB, 0).size() == 1));
        assertEquals("keep me", AppHost.repository().getRecentMessages(BOB, 0).get(0).getSender());

        // Sharing row 0 leads to the contact list. Picking Cleo needs a confirmation dialog, then
        // the chat with Cleo opens, whose getName is her number.
        act(chat, AppHost.select(chat.messageList.getWrappedList(), 0), R.id.action_share);
        Activity contacts = AppHost.follow();
        assertTrue(AppHost.until(() -> AppHost.screen(contacts).contains("Cleo C")));
        assertTrue(AppHost.tap(contacts, "Cleo C"));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ChatActivity toCleo = (ChatActivity) AppHost.follow();
        assertEquals(CLEO, toCleo.getContact().getName());
        assertTrue(AppHost.until(() -> cleoGot.stream().anyMatch(m -> m.contains("\"body\":\"keep me\""))));
        // After a trip to the background and back, followed by a 2 s idle, Cleo must still hold
        // exactly one copy of the forwarded text.
        AppHost.background();
        AppHost.foreground();
        AppHost.idle(2000);
        assertEquals(1, cleoGot.stream().filter(m -> m.contains("\"body\":\"keep me\"")).count());
    }
}
