/*
 * Runs the home screen (RecentChatActivity) against the stub broker and server through AppHost,
 * with Ada signed in and Bob and Cleo in her address book. Each test sends real MQTT messages or
 * operator pushes and then waits with AppHost.until for the list, the drawer, dialogs or
 * notifications to react. chats flattens the adapter into "name: status" strings so that order and
 * content can be compared. openDrawer has to draw frames by hand before any drawer item can be
 * tapped. hangUp closes the clients that home opened.
 */
package com.mellezo.views.recentchat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.text.Html;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;

import com.mellezo.AppHost;
import com.mellezo.R;
import com.mellezo.greendao.Contact;
import com.mellezo.settings.UserSettingsActivity;
import com.mellezo.utils.cache.DefaultPreferences;
import com.mellezo.utils.cache.NotificationPreferences;
import com.mellezo.views.AboutActivity_;
import com.mellezo.views.InviteFriendsActivity;
import com.mellezo.views.NewChatListActivity;
import com.mellezo.views.OnlineSubscriptionsActivity;
import com.mellezo.views.ScheduledMsgsActivity;
import com.mellezo.views.recentchat.update.UpdateDialog;
import com.mellezo.views.chat.ChatActivity;

import org.eclipse.paho.client.mqttv3.MqttClient;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import java.util.ArrayList;
import java.util.List;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    /**
     * Each test class uses its own phone numbers, so their chats on the shared stub server don't
     * mix.
     */
    private static final String ME = "4915100000021", BOB = "4915100000022", CLEO = "4915100000023";
    private MqttClient bob, cleo;

    /** Ada is registered with Bob and Cleo in her address book; returns her home screen. */
    private RecentChatActivity home(String name) throws Exception {
        bob = AppHost.user(BOB, "Bob");
        cleo = AppHost.user(CLEO, "Cleo");
        return (RecentChatActivity) AppHost.signedIn(ME, name, "Bob B", "+" + BOB, "Cleo C", "+" + CLEO);
    }

    @After
    public void hangUp() throws Exception {
        // Bob may already be disconnected, because the presence check ends by disconnecting him.
        if (bob.isConnected()) bob.disconnect();
        cleo.disconnect();
    }

    private static List<String> chats(RecentChatActivity home) {
        List<String> names = new ArrayList<>();
        // The null check gives an empty list while the adapter hasn't been created yet, so callers
        // can poll safely before the chats load.
        for (int i = 0; home.getAdapter() != null && i < home.getAdapter().getCount(); i++)
            names.add(home.getAdapter().getChat(i).getPhone() + ": " + home.getAdapter().getChat(i).getStatus());
        return names;
    }

    @Test
    public void recentChatsComeNewestFirstAndMoveUpWithEachNewMessage() throws Exception {
        RecentChatActivity home = home("Ada");
        AppHost.say(bob, ME, "hi from bob");
        assertTrue(AppHost.until(() -> chats(home).contains("Bob B: hi from bob")));
        AppHost.say(cleo, ME, "hi from cleo");
        // Cleo's message is newer, so her chat moves to index 0 and Bob's slides to index 1.
        assertTrue(AppHost.until(() -> chats(home).indexOf("Cleo C: hi from cleo") == 0));
        assertEquals(1, chats(home).indexOf("Bob B: hi from bob"));

        AppHost.say(bob, ME, "again");
        assertTrue(AppHost.until(() -> chats(home).indexOf("Bob B: again") == 0));
        // A trip to the background and back must rebuild the list in the same newest-first order.
        AppHost.background();
        AppHost.foreground();
        assertTrue(AppHost.until(() -> chats(home).indexOf("Bob B: again") == 0 && chats(home).indexOf("Cleo C: hi from cleo") == 1));
        // Bob has sent two messages that were never read, "hi from bob" and "again".
        assertEquals(2, (int) home.getAdapter().getChat(0).getUnreadCount());

        bob.publish("typing/" + ME, ("{\"who\":\"" + BOB + "\"}").getBytes("UTF-8"), 0, false);
        String typing = Html.fromHtml(home.getString(R.string.typing)).toString();
        // The typing text is resource HTML, so it is compared as rendered plain text.
        assertTrue(AppHost.until(() -> AppHost.screen(home).contains(typing)));

        bob.publish("online/" + BOB + "/live", "{\"live\":true}".getBytes("UTF-8"), 0, false);
        // The getMuted flag of Bob's row follows his live presence: it is set after his live
        // publish and cleared again once his client disconnects.
        assertTrue(AppHost.until(() -> home.getAdapter().getChat(0).getMuted()));
        bob.disconnect();
        assertTrue(AppHost.until(() -> !home.getAdapter().getChat(0).getMuted()));
    }

    @Test
    public void typingShowsInTheTypistsRowWhenTheSearchHeaderIsScrolledAway() throws Exception {
        RecentChatActivity home = home("Ada");
        // Publishes messages from twelve numbers outside the address book, i = 10 to 21. Together
        // with the one row the list holds before any message (two chats give three rows in the
        // search test), that makes 13, enough for the list to scroll.
        for (int i = 10; i < 22; i++)
            AppHost.server("publishAsOperator", "msg/" + ME, "{\"type\":0,\"_id\":\"9000" + i + "\",\"sender\":\"49151000001" + i
                    + "\",\"body\":\"m" + i + "\",\"created_at\":" + System.currentTimeMillis() + "}");
        assertTrue(AppHost.until(() -> chats(home).size() == 13));
        StickyListHeadersListView list = home.findViewById(R.id.list_view);
        // Scrolling to the last row pushes the search header off screen, which is the case under
        // test.
        list.setSelection(home.getAdapter().getCount() - 1);
        AppHost.idle(300);
        assertTrue(list.getFirstVisiblePosition() > 0);
        Contact top = (Contact) list.getItemAtPosition(list.getFirstVisiblePosition());
        // getListChildAt(0) is the first visible row, which shows the contact called top.
        TextView status = list.getListChildAt(0).findViewById(R.id.message_text);

        AppHost.server("publishAsOperator", "typing/" + ME, "{\"who\":\"" + top.getName() + "\"}");
        String typing = Html.fromHtml(home.getString(R.string.typing)).toString();
        assertTrue(AppHost.until(() -> status.getText().toString().equals(typing)));
        // After 5.5 s the typing notice must have expired and the row must show the contact's last
        // status again.
        AppHost.idle(5500);
        assertEquals(top.getStatus(), status.getText().toString());
    }

    @Test
    public void searchFiltersTheChatsAndATapOpensTheChatOrTheNewChatScreen() throws Exception {
        RecentChatActivity home = home("Ada");
        AppHost.say(bob, ME, "hi from bob");
        AppHost.say(cleo, ME, "hi from cleo");
        assertTrue(AppHost.until(() -> chats(home).size() == 3));

        SearchView search = (SearchView) AppHost.menu(home).findItem(R.id.action_search).getActionView();
        // The filter matches the query "cle" against contact names, leaving only Cleo's chat.
        search.setQuery("cle", false);
        AppHost.idle(200);
        assertEquals(1, chats(home).size());
        assertTrue(chats(home).get(0).startsWith("Cleo C"));

        assertTrue(AppHost.tap(home, "Cleo C"));
        Intent chat = shadowOf(AppHost.application()).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        // The chat screen receives the contact as a string extra that contains Cleo's number.
        assertTrue(chat.getStringExtra("contact_object").contains(CLEO));

        home.findViewById(R.id.fab).performClick();
        assertEquals(NewChatListActivity.class.getName(), AppHost.opened());

        // A search typed before the chats have come filters nothing, and they come all the same.
        RecentChatActivity early = Robolectric.buildActivity(RecentChatListActivity_.class).create().start().get();
        early.onQueryTextChange("cle");
        assertTrue(AppHost.until(() -> chats(early).size() == 3));
    }

    /**
     * The user opens the drawer from the toolbar's button. Robolectric draws no frames, and the
     * drawer's slide moves on as the window is drawn: this draws it as Android would.
     */
    private static void openDrawer(RecentChatActivity home) {
        Toolbar toolbar = home.findViewById(R.id.toolbar);
        // The toolbar's only ImageButton child is tapped, as the drawer toggle.
        for (int i = 0; i < toolbar.getChildCount(); i++)
            if (toolbar.getChildAt(i) instanceof ImageButton) toolbar.getChildAt(i).performClick();
        View window = home.getWindow().getDecorView();
        Canvas screen = new Canvas(Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888));
        // Draws at most 60 frames of 16 ms each, about one second, stopping as soon as the drawer
        // reports that it is open.
        for (int frame = 0; frame < 60 && !home.drawerController.isDrawerOpen(); frame++) {
            window.draw(screen);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }
        assertTrue(home.drawerController.isDrawerOpen());
    }

    private static void drawer(RecentChatActivity home, int item) {
        openDrawer(home);
        // Items are found by their visible text, so each call opens the drawer again first.
        assertTrue(AppHost.tap(home, home.getString(item)));
    }

    @Test
    public void theDrawerOpensInviteSubscriptionsScheduledSettingsAndAbout() throws Exception {
        RecentChatActivity home = home("Ada");
        drawer(home, R.string.invite_friend);
        assertEquals(InviteFriendsActivity.class.getName(), AppHost.opened());
        drawer(home, R.string.subscribe);
        assertEquals(OnlineSubscriptionsActivity.class.getName(), AppHost.opened());
        drawer(home, R.string.menu_alarm_label);
        assertEquals(ScheduledMsgsActivity.class.getName(), AppHost.opened());
        drawer(home, R.string.action_settings);
        assertEquals(UserSettingsActivity.class.getName(), AppHost.opened());
        drawer(home, R.string.about_us_title);
        assertEquals(AboutActivity_.class.getName(), AppHost.opened());
    }

    @Test
    public void snoozeQuietsNotificationsUntilItsTimeAndTheMenuCancelsIt() throws Exception {
        RecentChatActivity home = home("Ada");
        // Choice 1 of snooze_time_choices is expected to be one hour: the stored time must fall
        // between an hour from now and one minute after that.
        drawer(home, R.string.do_not_disturb_title);
        AppHost.idle(100);
        Dialog choices = ShadowDialog.getLatestDialog();
        long hourFromNow = System.currentTimeMillis() + 3600_000;
        assertTrue(AppHost.tap(choices.getWindow().getDecorView(), home.getResources().getStringArray(R.array.snooze_time_choices)[1]));
        AppHost.idle(200);
        long till = new NotificationPreferences(home).getSnoozeTill().getValue();
        assertTrue(till >= hourFromNow && till < hourFromNow + 60_000);
        // While snooze is active, the options menu shows an item for cancelling it.
        assertTrue(AppHost.menu(home).findItem(R.id.menu_snooze) != null);

        NotificationManager notifications = (NotificationManager) home.getSystemService(Context.NOTIFICATION_SERVICE);
        AppHost.background();
        AppHost.say(bob, ME, "while snoozed");
        AppHost.idle(3000);
        // A message that arrives while snoozed and in the background posts no notification within
        // 3 s.
        assertEquals(0, shadowOf(notifications).getAllNotifications().size());

        AppHost.foreground();
        AppHost.menu(home).performIdentifierAction(R.id.menu_snooze, 0);
        // The menu action resets the snooze time to 0, after which the next background message
        // posts exactly one notification.
        assertEquals(0L, (long) new NotificationPreferences(home).getSnoozeTill().getValue());
        AppHost.background();
        AppHost.say(bob, ME, "after the snooze");
        assertTrue(AppHost.until(() -> shadowOf(notifications).getAllNotifications().size() == 1));
    }

    @Test
    public void theNamePlaceholderInTheDrawerAsksForTheName() throws Exception {
        // An empty name makes the drawer show the tap_to_change_name placeholder instead of a
        // name.
        RecentChatActivity home = home("");
        openDrawer(home);
        assertTrue(AppHost.tap(home, home.getString(R.string.tap_to_change_name)));
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.input_status)).setText("Ada");
        assertTrue(AppHost.tap(dialog.getWindow().getDecorView(), home.getString(android.R.string.ok)));
        AppHost.idle(200);
        // The name typed in the dialog is stored in DefaultPreferences and shown on screen.
        assertEquals("Ada", new DefaultPreferences(home).getName().getValue());
        assertTrue(AppHost.screen(home).contains("Ada"));
    }

    @Test
    public void aSecurityUpdatePushShowsTheForcedUpdateDialog() throws Exception {
        RecentChatActivity home = home("Ada");
        // The broadcast carries its payload as JSON in the com.parse.Data extra; the dialog only
        // appears once the app comes back to the foreground.
        AppHost.application().sendBroadcast(new Intent("com.mellezo.SECURITY_UPDATE").putExtra("com.parse.Data", "{\"version\":100000}"));
        AppHost.background();
        AppHost.foreground();
        Dialog update = ShadowDialog.getLatestDialog();
        assertTrue(update instanceof UpdateDialog && update.isShowing());
        update.findViewById(R.id.updateButton).performClick();
        // The update button opens an ACTION_VIEW intent.
        assertEquals(Intent.ACTION_VIEW, shadowOf(AppHost.application()).getNextStartedActivity().getAction());
    }
}
