/*
 * Covers the address-book side of the app: syncing against the server, a contact who registers
 * later, and the screens that list contacts for new chats, invites and scheduled messages. start()
 * registers BOB on the server and signs ME in with four address-book entries, of which only BOB is
 * registered, then returns the home screen. Tests drive screens through AppHost taps and read back
 * the repository, the contacts provider and the server's records.
 */
package com.mellezo.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.provider.ContactsContract;
import android.support.v7.widget.SearchView;
import android.view.View;
import android.widget.ListView;

import com.mellezo.AddressBook;
import com.mellezo.AppHost;
import com.mellezo.R;
import com.mellezo.greendao.Contact;
import com.mellezo.messaging.ContactSelectActivity;
import com.mellezo.settings.UserSettingsActivity;
import com.mellezo.views.InviteFriendsActivity;
import com.mellezo.views.NewChatListActivity;
import com.mellezo.views.NewScheduledMsgActivity;
import com.mellezo.views.ScheduledMsgsActivity;
import com.mellezo.views.chat.ChatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class ContactsTest {

    private static final String ME = "4915100000041", BOB = "4915100000042", ZED = "4915100000043", YARA = "4915100000044",
            XENA = "4915100000045";

    /** Ada is registered and has Bob (registered), Zed, Yara and Xena (not registered) in her address book. */
    private static Activity start() throws Exception {
        // BOB only needs to be registered on the server, so the client is disconnected straight
        // away.
        AppHost.user(BOB, "Bob").disconnect();
        return AppHost.signedIn(ME, "Ada", "Bob B", "+" + BOB, "Zed Z", "+" + ZED, "Yara Y", "+" + YARA, "Xena X", "+" + XENA);
    }

    /**
     * Returns null for a number with no contact row, which the removal check relies on.
     */
    private static Contact contact(String number) {
        return AppHost.repository().getContact(number);
    }

    private static Activity open(Activity from, Class<? extends Activity> screen) throws Exception {
        from.startActivity(new Intent(from, screen));
        return AppHost.follow();
    }

    /** The user opens the screen and types in its search before the service's list has come; returns the screen. */
    private static Activity searchedBeforeTheList(Class<? extends Activity> type, Intent intent) {
        // Only create and start run before the query, so the search text is set before the list
        // from the service can arrive.
        ActivityController<? extends Activity> screen = Robolectric.buildActivity(type, intent).create().start();
        ((SearchView.OnQueryTextListener) screen.get()).onQueryTextChange("bo");
        // The remaining lifecycle steps run afterward, and callers check that the filtered list
        // still fills in.
        return screen.postCreate(null).resume().visible().get();
    }

    @Test
    public void aSyncMarksRegisteredNumbersAndTheSettingsRefreshDropsRemovedOnes() throws Exception {
        Activity home = start();
        // After sign-in, getBlocked is true for the registered number and false for an
        // unregistered one, and getPhone holds the address-book name.
        assertTrue(contact(BOB).getBlocked());
        assertFalse(contact(ZED).getBlocked());
        assertEquals("Zed Z", contact(ZED).getPhone());

        // Removing ZED from the address book and syncing from settings must delete its contact and
        // hide the progress view, while the other contacts stay.
        AddressBook.remove("+" + ZED);
        Activity settings = open(home, UserSettingsActivity.class);
        assertTrue(AppHost.tap(settings, settings.getString(R.string.settings_header_sync)));
        View spinner = settings.findViewById(R.id.pref_progress_view);
        assertTrue(AppHost.until(() -> contact(ZED) == null && spinner.getVisibility() == View.GONE));
        assertTrue(contact(YARA) != null && contact(BOB) != null);

        // With the server's web side off, a sync shows the connection error; with it back on but
        // failing with 503, the spinner must also be hidden again.
        AppHost.server("web", false);
        try {
            assertTrue(AppHost.tap(settings, settings.getString(R.string.settings_header_sync)));
            assertTrue(AppHost.until(() -> AppHost.screen(settings).contains(settings.getString(R.string.connection_error_sync))));

            AppHost.server("web", true);
            AppHost.server("fail", 503);
            assertTrue(AppHost.tap(settings, settings.getString(R.string.settings_header_sync)));
            assertTrue(AppHost.until(() -> spinner.getVisibility() == View.GONE
                    && AppHost.screen(settings).contains(settings.getString(R.string.connection_error_sync))));
        } finally {
            // This runs even when an assertion above fails, so the server is left answering
            // normally.
            AppHost.server("web", true);
            AppHost.server("fail", 0);
        }
    }

    @Test
    public void aContactWhoJoinsIsWrittenToTheAddressBookAndNotifiedAndOpensItsChatFromContacts() throws Exception {
        start();
        AppHost.user(XENA, "Xena").disconnect();
        // Once XENA registers, the app must mark the contact and post one notification.
        assertTrue(AppHost.until(() -> contact(XENA).getBlocked()));
        NotificationManager notifications = (NotificationManager) AppHost.application().getSystemService(Context.NOTIFICATION_SERVICE);
        assertTrue(AppHost.until(() -> shadowOf(notifications).getAllNotifications().size() == 1));

        String mime = AppHost.application().getString(R.string.user_profile_data_mime_type);
        long row;
        // Finds the profile row the app wrote to the contacts provider, keyed by the app's own
        // MIME type with the number in data1.
        try (Cursor profile = AppHost.application().getContentResolver().query(ContactsContract.Data.CONTENT_URI, null,
                "d.mimetype = ? AND d.data1 = ?", new String[]{mime, XENA}, null)) {
            assertTrue(profile.moveToFirst());
            row = profile.getLong(profile.getColumnIndex(ContactsContract.Data._ID));
        }

        // Viewing that data row from the system contacts app goes to ContactConversationLoader,
        // which must finish after it starts the chat.
        Intent fromContacts = new Intent(Intent.ACTION_VIEW, ContentUris.withAppendedId(ContactsContract.Data.CONTENT_URI, row));
        ContactConversationLoader loader = Robolectric.buildActivity(ContactConversationLoader.class, fromContacts).setup().get();
        assertTrue(AppHost.until(loader::isFinishing));
        Intent chat;
        // Other started activities may be queued first, so the loop skips intents until it reaches
        // ChatActivity.
        do chat = shadowOf(AppHost.application()).getNextStartedActivity();
        while (!chat.getComponent().getClassName().equals(ChatActivity.class.getName()));
        assertTrue(chat.getStringExtra("contact_object").contains(XENA));
    }

    @Test
    public void newChatListsTheRegisteredContactsAndItsFooterInvites() throws Exception {
        Activity home = start();
        home.findViewById(R.id.fab).performClick();
        Activity newChat = AppHost.follow();
        assertTrue(newChat instanceof NewChatListActivity);
        assertTrue(AppHost.until(() -> AppHost.screen(newChat).contains("Bob B")));
        // Only registered contacts appear, so the unregistered ZED is absent.
        assertFalse(AppHost.screen(newChat).contains("Zed Z"));
        ((SearchView) AppHost.menu(newChat).findItem(R.id.action_search_chat).getActionView()).setQuery("bo", false);
        // The "bo" query keeps BOB and filters out the team entry.
        assertTrue(AppHost.until(() -> AppHost.screen(newChat).contains("Bob B") && !AppHost.screen(newChat).contains("MelleZo Team")));

        assertTrue(AppHost.tap(newChat, newChat.getString(R.string.invite_friends)));
        assertEquals(InviteFriendsActivity.class.getName(), AppHost.opened());

        // Repeats the search on a screen where the query was typed before the list loaded.
        Activity early = searchedBeforeTheList(NewChatListActivity.class, new Intent(home, NewChatListActivity.class));
        assertTrue(AppHost.until(() -> AppHost.screen(early).contains("Bob B")));
    }

    @Test
    public void anInviteSendsTheSelectedNumbersBySms() throws Exception {
        Activity invite = open(start(), InviteFriendsActivity.class);
        assertTrue(AppHost.until(() -> AppHost.screen(invite).contains("Yara Y")));
        // A chat opened over it, as from a notification, and closed again.
        invite.startActivity(new Intent(invite, ChatActivity.class).putExtra("contact_object", AppHost.application().getGson().toJson(contact(BOB))));
        // The chat is closed and the app goes back, so the invite screen returns to the front.
        AppHost.follow().finish();
        AppHost.back();
        ListView list = (ListView) invite.findViewById(R.id.generic_list);
        // The list must settle at three rows after the return from the chat.
        assertTrue(AppHost.until(() -> list.getAdapter().getCount() == 3));
        // Invite with nothing selected only shows a toast and leaves the screen open.
        shadowOf(invite).clickMenuItem(R.id.action_invite);
        assertEquals(invite.getString(R.string.invite_no_friends_selected), ShadowToast.getTextOfLatestToast());
        assertFalse(invite.isFinishing());

        assertTrue(AppHost.tap(invite, "Zed Z"));
        shadowOf(invite).clickMenuItem(R.id.action_invite);
        assertEquals(invite.getString(R.string.invite_sent_single), ShadowToast.getTextOfLatestToast());
        // After one tap, the server's invite record for ME must hold ZED alone.
        assertTrue(AppHost.until(() -> AppHost.server("invitesOf", ME).equals(Collections.singletonList(ZED))));
    }

    @Test
    public void theContactPickerHandsThePickedContactToTheNewScheduledMessage() throws Exception {
        Activity scheduled = open(start(), ScheduledMsgsActivity.class);
        scheduled.findViewById(R.id.fab).performClick();
        Activity picker = AppHost.follow();
        // The scheduled-messages button opens the contact picker, which must show BOB but not the
        // unregistered ZED.
        assertTrue(picker instanceof ContactSelectActivity);
        assertTrue(AppHost.until(() -> AppHost.screen(picker).contains("Bob B")));
        assertFalse(AppHost.screen(picker).contains("Zed Z"));
        assertTrue(AppHost.tap(picker, "Bob B"));
        // Picking BOB starts NewScheduledMsgActivity with the contact passed as JSON.
        Intent next = shadowOf(AppHost.application()).getNextStartedActivity();
        assertEquals(NewScheduledMsgActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getStringExtra("contact_object").contains(BOB));

        // Reuses the picker's intent to check that searching before the list loads works here too.
        Activity early = searchedBeforeTheList(ContactSelectActivity.class, picker.getIntent());
        assertTrue(AppHost.until(() -> AppHost.screen(early).contains("Bob B")));
    }
}
