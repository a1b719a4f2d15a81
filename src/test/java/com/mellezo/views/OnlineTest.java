/*
 * Robolectric tests for online alerts. A signed-in user with six registered friends opens the
 * subscriptions screen, picks friends on the add screen and confirms with the done item. The tests
 * then check each contact's favorite flag and the remaining-subscriptions count kept in
 * MiscPreferences. Every test calls subscriptions first, because it registers the friends, signs
 * in and waits for the count to read 5; pick, remaining and subscribed all work on that state. The
 * last test sends the ONLINE_NOTIF broadcast with a JSON payload and checks notification id 1 and
 * the chat screen it opens.
 */
package com.mellezo.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.ActionMode;

import com.mellezo.AppHost;
import com.mellezo.R;
import com.mellezo.utils.cache.IntPreference;
import com.mellezo.utils.cache.MiscPreferences;
import com.mellezo.utils.cache.NotificationPreferences;
import com.mellezo.views.chat.ChatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class OnlineTest {

    /**
     * FRIENDS and NAMES are paired by index. Friend i is registered as FRIENDS[i] under NAMES[i],
     * and the number goes into the address book with a leading plus.
     */
    private static final String[] FRIENDS = {"4915100000072", "4915100000073", "4915100000074", "4915100000075", "4915100000076", "4915100000077"};
    private static final String[] NAMES = {"Bob B", "Cleo C", "Dan D", "Eve E", "Fay F", "Gus G"};

    /** Ada, as a number of her own, has the six friends in her address book and opens the online alerts from home. */
    private static OnlineSubscriptionsActivity subscriptions(String me) throws Exception {
        // Two slots per friend hold the name and then the number: the same name-and-number pairs
        // the other tests pass to signedIn directly.
        String[] book = new String[12];
        for (int i = 0; i < 6; i++) {
            AppHost.register(FRIENDS[i], NAMES[i]);
            book[2 * i] = NAMES[i];
            book[2 * i + 1] = "+" + FRIENDS[i];
        }
        Activity home = AppHost.signedIn(me, "Ada", book);
        // Setup is only treated as done once the sixth friend's contact reports getBlocked as
        // true.
        assertTrue(AppHost.until(() -> AppHost.repository().getContact(FRIENDS[5]).getBlocked()));
        home.startActivity(new Intent(home, OnlineSubscriptionsActivity.class));
        OnlineSubscriptionsActivity subscriptions = (OnlineSubscriptionsActivity) AppHost.follow();
        // The screen counts as ready once its adapter exists and the stored count is 5. The later
        // 3 left and 4 left figures are worked from this starting value.
        assertTrue(AppHost.until(() -> subscriptions.adapter != null && remaining().getValue() == 5));
        return subscriptions;
    }

    /**
     * A new MiscPreferences wrapper is built on each call. Tests both read the count through it
     * and overwrite it to force a quota.
     */
    private static IntPreference remaining() {
        return new MiscPreferences(AppHost.application()).getRemainingSubscriptions();
    }

    /** The add screen from the button, with the named friends tapped; returns it. */
    private static AddOnlineSubscriptionActivity pick(OnlineSubscriptionsActivity subscriptions, String... names) throws Exception {
        // Taps the floating button, follows to the add screen and taps each name, asserting that
        // every tap found its text. Confirming with done is left to the caller.
        subscriptions.findViewById(R.id.fab).performClick();
        AddOnlineSubscriptionActivity add = (AddOnlineSubscriptionActivity) AppHost.follow();
        for (String name : names) assertTrue(AppHost.tap(add, name));
        return add;
    }

    /**
     * A friend, indexed as in FRIENDS, counts as subscribed when its contact's favorite flag is
     * set.
     */
    private static boolean subscribed(int friend) {
        return AppHost.repository().getContact(FRIENDS[friend]).getFavorite();
    }

    @Test
    public void theFeatureTurnsOnAndFriendsAreAddedWithinTheQuotaAndRemoved() throws Exception {
        // The feature is switched off before setup, so the screen must show the oops text and the
        // turn-on button.
        new NotificationPreferences(AppHost.application()).getFavOnlineEnabled().setValue(false);
        OnlineSubscriptionsActivity subscriptions = subscriptions("4915100000071");
        assertTrue(AppHost.screen(subscriptions).contains(subscriptions.getString(R.string.oops)));
        assertTrue(AppHost.tap(subscriptions, subscriptions.getString(R.string.turn_on_online_notifications)));
        assertTrue(new NotificationPreferences(subscriptions).getFavOnlineEnabled().getValue());

        AddOnlineSubscriptionActivity add = pick(subscriptions, "Bob B", "Cleo C");
        // The title is already updated before done is pressed: 5 remaining minus 2 picked gives 3
        // left.
        assertEquals("3 left", add.getSupportActionBar().getTitle().toString());
        shadowOf(add).clickMenuItem(R.id.action_done);
        // back must land on the same subscriptions instance, whose adapter then holds the two
        // picks.
        assertTrue(AppHost.back() == subscriptions);
        assertEquals(2, subscriptions.adapter.getCount());
        assertTrue(AppHost.until(() -> subscribed(0) && subscribed(1) && remaining().getValue() == 3));

        // Row 0 is selected to start an action mode, and the delete item is handed to a new
        // SubscriptionsActionModeListener rather than clicked through the menu.
        ActionMode mode = AppHost.select(subscriptions.listView, 0);
        // Read before the delete, because row 0 no longer exists afterwards. The repository lookup
        // below uses this value.
        String removed = subscriptions.adapter.getContact(0).getName();
        new SubscriptionsActionModeListener(subscriptions).onActionItemClicked(mode, mode.getMenu().findItem(R.id.context_menu_delete));
        assertEquals(1, subscriptions.adapter.getCount());
        // Removing one friend gives back one slot, so the count goes from 3 to 4.
        assertTrue(AppHost.until(() -> !AppHost.repository().getContact(removed).getFavorite() && remaining().getValue() == 4));
    }

    @Test
    public void pastTheQuotaTheAddScreenAndTheServerRefuse() throws Exception {
        OnlineSubscriptionsActivity subscriptions = subscriptions("4915100000078");
        // With one slot left, the second of the two picks runs into the quota.
        remaining().setValue(1);
        AddOnlineSubscriptionActivity full = pick(subscriptions, "Bob B", "Cleo C");
        // The add screen shows the limit text and its title reads 0 left (1 remaining minus 1
        // pick).
        assertTrue(AppHost.until(() -> AppHost.screen(full).contains(full.getString(R.string.sub_limit_reached))));
        assertEquals("0 left", full.getSupportActionBar().getTitle().toString());
        // The add screen is closed without confirming, so nothing is sent for these picks.
        full.finish();
        AppHost.back();

        // The count the app keeps is stale: the server still refuses the sixth friend.
        remaining().setValue(6);
        // With the local count forced to 6, all six friends can be picked and confirmed locally.
        AddOnlineSubscriptionActivity add = pick(subscriptions, NAMES);
        shadowOf(add).clickMenuItem(R.id.action_done);
        AppHost.back();
        // The refusal is all or nothing: after the toast, the list stays empty, the count drops
        // back to 5 and not one of the six friends is favorited.
        assertTrue(AppHost.until(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).contains("limited to 5")));
        assertEquals(0, subscriptions.adapter.getCount());
        assertEquals(5, (int) remaining().getValue());
        for (int i = 0; i < 6; i++) assertFalse(subscribed(i));
    }

    /**
     * Sends the broadcast that online pushes arrive on, with the payload as a JSON string under
     * the com.parse.Data extra, then idles 2000 ms so the receiver can act.
     */
    private static void push(String number, long expireTime) throws Exception {
        AppHost.application().sendBroadcast(new Intent("com.mellezo.ONLINE_NOTIF").putExtra("com.parse.Data",
                "{\"mob_number\":\"" + number + "\",\"expireTime\":" + expireTime + "}"));
        AppHost.idle(2000);
    }

    @Test
    public void aSubscribedFriendComingOnlineIsAnnounced() throws Exception {
        OnlineSubscriptionsActivity subscriptions = subscriptions("4915100000079");
        shadowOf(pick(subscriptions, "Bob B")).clickMenuItem(R.id.action_done);
        AppHost.back();
        assertTrue(AppHost.until(() -> subscribed(0)));
        NotificationManager notifications = (NotificationManager) subscriptions.getSystemService(Context.NOTIFICATION_SERVICE);
        // The app is sent to the background before any push, so every check below applies to that
        // state.
        AppHost.background();

        // An expireTime one second in the past must give no notification, while one a minute ahead
        // must give notification 1.
        push(FRIENDS[0], System.currentTimeMillis() - 1000);
        assertNull(shadowOf(notifications).getNotification(1));
        push(FRIENDS[0], System.currentTimeMillis() + 60_000);
        assertTrue(AppHost.until(() -> shadowOf(notifications).getNotification(1) != null));
        Notification online = shadowOf(notifications).getNotification(1);
        assertEquals("Bob B is online!", online.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // The notification uses the address-book name, and its content intent starts ChatActivity
        // with a contact_object extra that contains the friend's number.
        Intent chat = AppHost.opens(online.contentIntent);
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertTrue(chat.getStringExtra("contact_object").contains(FRIENDS[0]));

        // Clearing first ensures the null check below cannot be hiding the earlier notification.
        // With the feature off, even a valid push must post nothing.
        notifications.cancelAll();
        new NotificationPreferences(subscriptions).getFavOnlineEnabled().setValue(false);
        push(FRIENDS[0], System.currentTimeMillis() + 60_000);
        assertNull(shadowOf(notifications).getNotification(1));
    }
}
