/*
 * Checks the notifications the app posts when other users send messages, and the settings around
 * them. home() connects two extra users as MQTT clients, signs ME in with both in the address
 * book, and keeps the NotificationManager; every test calls it first, and hangUp disconnects both
 * clients afterward. Messages are sent with AppHost.say while the app is in the background. The
 * posted notification's text, intents and side effects are then read through Robolectric shadows.
 */
package com.mellezo.service;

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
import android.os.PowerManager;
import android.os.Vibrator;

import com.mellezo.AppHost;
import com.mellezo.R;
import com.mellezo.settings.UserSettingsActivity;
import com.mellezo.utils.cache.NotificationPreferences;
import com.mellezo.views.AboutActivity_;
import com.mellezo.views.chat.ChatActivity;
import com.mellezo.views.recentchat.RecentChatListActivity_;

import org.eclipse.paho.client.mqttv3.MqttClient;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowVibrator;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class NotificationsTest {

    private static final String ME = "4915100000051", BOB = "4915100000052", CLEO = "4915100000053";
    private MqttClient bob, cleo;
    private NotificationManager notifications;

    /** Ada is registered with Bob and Cleo in her address book; returns her home screen. */
    private Activity home() throws Exception {
        bob = AppHost.user(BOB, "Bob");
        cleo = AppHost.user(CLEO, "Cleo");
        // Pairs of display name and "+"-prefixed number make up the address book, so notifications
        // show these address-book names rather than the names the users registered with.
        Activity home = AppHost.signedIn(ME, "Ada", "Bob B", "+" + BOB, "Cleo C", "+" + CLEO);
        notifications = (NotificationManager) home.getSystemService(Context.NOTIFICATION_SERVICE);
        return home;
    }

    @After
    public void hangUp() throws Exception {
        bob.disconnect();
        cleo.disconnect();
    }

    /**
     * Reads the notification with id 0; both the per-chat form and the summary form land there,
     * and the summary replaces the per-chat one.
     */
    private Notification posted() {
        return shadowOf(notifications).getNotification(0);
    }

    @Test
    public void aMessageInTheBackgroundIsNotifiedPerChatAndDismissingClearsThem() throws Exception {
        home();
        AppHost.background();
        AppHost.say(bob, ME, "hi");
        assertTrue(AppHost.until(() -> posted() != null));
        assertEquals("Bob B", posted().extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        // With one message in one chat, the title is the contact's address-book name, and tapping
        // opens that chat with the contact passed as JSON.
        assertEquals("1 message", posted().extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals(ChatActivity.class.getName(), AppHost.opens(posted().contentIntent).getComponent().getClassName());
        assertTrue(AppHost.opens(posted().contentIntent).getStringExtra("contact_object").contains(BOB));

        AppHost.say(cleo, ME, "yo");
        // A second sender switches to the summary: the app name is the title, there is one line
        // per chat with the latest sender first, and a tap opens the recent-chat list.
        assertTrue(AppHost.until(() -> "2 messages from 2 chats".equals(String.valueOf(posted().extras.getCharSequence(Notification.EXTRA_TEXT)))));
        assertEquals("MelleZo", posted().extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("[1 from Cleo C, 1 from Bob B]", Arrays.toString(posted().extras.getCharSequenceArray(Notification.EXTRA_TEXT_LINES)));
        assertEquals(RecentChatListActivity_.class.getName(), AppHost.opens(posted().contentIntent).getComponent().getClassName());

        // The delete intent empties the repository's pending notifications; after cancelAll, a new
        // message starts again from a single chat.
        posted().deleteIntent.send();
        assertTrue(AppHost.until(() -> AppHost.repository().getNotifications().isEmpty()));
        notifications.cancelAll();
        AppHost.say(bob, ME, "again");
        assertTrue(AppHost.until(() -> posted() != null));
        assertEquals("Bob B", posted().extras.getCharSequence(Notification.EXTRA_TITLE).toString());
    }

    @Test
    public void aMessageWhileTheScreenIsOffAlertsOnce() throws Exception {
        Activity home = home();
        assertTrue(AppHost.until(() -> AppHost.repository().getContact("support") != null));   // support's welcome, in front: a sound only
        AppHost.idle(500);
        // Clears any vibration from the earlier welcome, so the null check at the end sees only
        // what happens after the screen goes off.
        ShadowVibrator.reset();
        // setIsInteractive(false) makes PowerManager report the screen as off while the message
        // arrives.
        shadowOf((PowerManager) home.getSystemService(Context.POWER_SERVICE)).setIsInteractive(false);
        AppHost.background();
        AppHost.say(bob, ME, "hi");
        assertTrue(AppHost.until(() -> posted() != null));
        AppHost.idle(1000);
        assertNull(shadowOf((Vibrator) home.getSystemService(Context.VIBRATOR_SERVICE)).getPattern());   // no second alert
    }

    @Test
    public void switchedOffInSettingsNoneIsPosted() throws Exception {
        Activity home = home();
        home.startActivity(new Intent(home, UserSettingsActivity.class));
        Activity settings = AppHost.follow();
        // The notification preferences sit behind their header, so the header is opened first and
        // given 300 ms before the switch is tapped.
        assertTrue(AppHost.tap(settings, settings.getString(R.string.settings_header_notifications)));
        AppHost.idle(300);
        assertTrue(AppHost.tap(settings, settings.getString(R.string.settings_notification_enabled)));
        assertFalse(new NotificationPreferences(settings).getNotificationEnabled().getValue());

        AppHost.background();
        AppHost.say(bob, ME, "unheard");
        // An unread count of 1 proves the message arrived, so the empty list after 2 seconds means
        // posting was suppressed, not that no message came.
        assertTrue(AppHost.until(() -> AppHost.repository().getContact(BOB).getUnreadCount() == 1));
        AppHost.idle(2000);
        assertEquals(0, shadowOf(notifications).getAllNotifications().size());
    }

    @Test
    public void aboutShowsTheVersionAndOpensTheLicences() throws Exception {
        Activity home = home();
        home.startActivity(new Intent(home, AboutActivity_.class));
        Activity about = AppHost.follow();
        String version = home.getPackageManager().getPackageInfo(home.getPackageName(), 0).versionName;
        // The expected text is the version label string followed directly by the package's
        // versionName.
        assertTrue(AppHost.screen(about).contains(about.getString(R.string.version) + version));
        assertTrue(AppHost.tap(about, about.getString(R.string.open_source_licenses)));
        // The licences entry must start the activity named in the assertion.
        assertEquals("com.mikepenz.aboutlibraries.ui.LibsActivity", AppHost.opened());
    }
}
