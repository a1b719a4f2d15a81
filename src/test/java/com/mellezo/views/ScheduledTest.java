/*
 * Robolectric tests for scheduled messages. Ada composes a message for Bob through the list
 * screen's button and the contact picker, sets the time on the compose screen's calendar and
 * sends. The tests check the stored ScheduledMessage row, what arrives on Bob's msg topic and the
 * copy in Ada's chat. start runs before each test and hangUp after, so every test begins with Bob
 * connected and Ada signed in. Other tests check that a past time and an empty text are refused,
 * and that the list shows only future rows while deleting past ones from the DAO.
 */
package com.mellezo.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import com.mellezo.AppHost;
import com.mellezo.R;
import com.mellezo.adapters.ScheduledMsgsAdapter;
import com.mellezo.greendao.ScheduledMessage;
import com.sleepbot.datetimepicker.time.TimePickerDialog;

import org.eclipse.paho.client.mqttv3.MqttClient;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

@RunWith(RobolectricTestRunner.class)
public class ScheduledTest {

    private static final String ME = "4915100000081", BOB = "4915100000082";
    /**
     * Each entry is the topic, a space and then the payload, so tests can match the topic as a
     * prefix.
     */
    private final List<String> bobGot = new CopyOnWriteArrayList<>();
    private MqttClient bob;
    private Activity home;

    /** Ada is registered with Bob in her address book; what Bob gets is kept. */
    @Before
    public void start() throws Exception {
        bob = AppHost.user(BOB, "Bob");
        // QoS 1 subscription to Bob's message topic.
        bob.subscribe("msg/" + BOB, 1, (topic, m) -> bobGot.add(topic + " " + m));
        home = AppHost.signedIn(ME, "Ada", "Bob B", "+" + BOB);
    }

    @After
    public void hangUp() throws Exception {
        bob.disconnect();
    }

    private ScheduledMsgsActivity list() throws Exception {
        home.startActivity(new Intent(home, ScheduledMsgsActivity.class));
        return (ScheduledMsgsActivity) AppHost.follow();
    }

    /** The compose screen for Bob, from the list's button and the contact picker. */
    private NewScheduledMsgActivity compose() throws Exception {
        // Opens a new list screen on each call, then follows to the contact picker.
        list().findViewById(R.id.fab).performClick();
        Activity pick = AppHost.follow();
        // The picker's rows load after it opens, so the test waits for Bob B to appear before
        // tapping him.
        assertTrue(AppHost.until(() -> AppHost.screen(pick).contains("Bob B")));
        assertTrue(AppHost.tap(pick, "Bob B"));
        return (NewScheduledMsgActivity) AppHost.follow();
    }

    @Test
    public void aScheduledMessageReachesBobAtItsTimeAndShowsInAdasChat() throws Exception {
        NewScheduledMsgActivity compose = compose();
        ((EditText) compose.findViewById(R.id.message)).setText("ping later");
        // Four seconds ahead. Delivery is later checked to happen no earlier than this instant.
        long at = System.currentTimeMillis() + 4000;
        // The time is written straight into the adapter's calendar, bypassing the date and time
        // pickers.
        compose.timeAdapter.getCalendar().setTimeInMillis(at);
        shadowOf(compose).clickMenuItem(R.id.action_send);
        // A successful send finishes the compose screen.
        assertTrue(AppHost.until(compose::isFinishing));
        List<?> rows = AppHost.repository().scheduledMsgDao.loadAll();
        assertEquals(1, rows.size());
        ScheduledMessage row = (ScheduledMessage) rows.get(0);
        assertEquals("ping later", row.getBody());
        // The row keeps the chosen time to the millisecond and has a schedule id set.
        assertEquals(at, row.getTimestamp().getTime());
        assertNotNull(row.getScheduleId());

        assertTrue(AppHost.until(() -> bobGot.stream().anyMatch(m -> m.startsWith("msg/" + BOB + " ")
                && m.contains("\"type\":0") && m.contains("\"sender\":\"" + ME + "\"") && m.contains("\"body\":\"ping later\""))));
        // Bob must not receive the message before the chosen time.
        assertTrue(System.currentTimeMillis() >= at);
        // Ada's chat must hold a flagged message whose getSender value is the text.
        assertTrue(AppHost.until(() -> AppHost.repository().getRecentMessages(BOB, 0).stream()
                .anyMatch(m -> "ping later".equals(m.getSender()) && m.getFlagged())));

        // The broker delivers such a message twice: the app keeps it once and stays connected.
        String twice = "{\"type\":19,\"_id\":\"1\",\"body\":\"ping again\",\"mob_number\":\"" + BOB + "\",\"created_at\":1}";
        // A type 19 payload with _id 1 is delivered twice, and the app's connected flag must still
        // be true afterwards.
        AppHost.deliveredTwice(ME, "1", twice);
        assertTrue(AppHost.application().connected.get());
    }

    @Test
    public void aPastTimeAndAnEmptyMessageAreRefused() throws Exception {
        NewScheduledMsgActivity compose = compose();
        Calendar calendar = compose.timeAdapter.getCalendar();
        // The minute that just passed, on today's date: the picker's hour and minute keep the seconds.
        long before = System.currentTimeMillis() - 60_000;
        calendar.setTimeInMillis(before);
        // Tapping Time opens the TimePickerDialog tagged time, after a 200 ms idle.
        assertTrue(AppHost.tap(compose, "Time"));
        AppHost.idle(200);
        TimePickerDialog picker =
                (TimePickerDialog) compose.getSupportFragmentManager().findFragmentByTag("time");
        assertNotNull(picker);
        // Confirming a past time gives the Invalid Time toast and leaves the calendar exactly at
        // before.
        assertTrue(AppHost.tap(picker.getView(), "Done"));
        assertEquals("Invalid Time", ShadowToast.getTextOfLatestToast());
        assertEquals(before, calendar.getTimeInMillis());

        // An hour ahead is a valid time, so the empty text alone must be what blocks the send.
        calendar.setTimeInMillis(System.currentTimeMillis() + 3_600_000);
        shadowOf(compose).clickMenuItem(R.id.action_send);
        String warning = compose.getString(R.string.empty_message_warning);
        assertTrue(AppHost.until(() -> AppHost.screen(compose).contains(warning)));
        // After 1 s, the screen must still be open with dateTimeEnabled true, and no row may be
        // stored.
        AppHost.idle(1000);
        assertFalse(compose.isFinishing());
        assertTrue(compose.dateTimeEnabled);
        assertTrue(AppHost.repository().scheduledMsgDao.loadAll().isEmpty());
    }

    @Test
    public void theListLeavesOutAndCleansUpPastMessages() throws Exception {
        // Rows are inserted through the DAO before the list opens: one 200 s in the past and one
        // an hour ahead, both with null id and null last field.
        Long bobId = AppHost.repository().getContact(BOB).getId();
        long now = System.currentTimeMillis();
        AppHost.repository().scheduledMsgDao.insert(new ScheduledMessage(null, bobId, "late", new Date(now - 200_000), null));
        AppHost.repository().scheduledMsgDao.insert(new ScheduledMessage(null, bobId, "soon", new Date(now + 3_600_000), null));

        ScheduledMsgsActivity list = list();
        ListView rows = (ListView) list.findViewById(R.id.listView);
        // The adapter must end up with one row, the future one.
        assertTrue(AppHost.until(() -> rows.getAdapter() != null && rows.getAdapter().getCount() == 1));
        ScheduledMsgsAdapter adapter = (ScheduledMsgsAdapter) rows.getAdapter();
        assertEquals("soon", adapter.getMessage(0).getBody());
        // For this contact, getPhone returns the address-book name.
        assertEquals("Bob B", adapter.getMessage(0).getContact().getPhone());
        assertTrue(AppHost.until(() -> AppHost.screen(list).contains("soon")));
        assertFalse(AppHost.screen(list).contains("late"));
        // The past row is deleted from the DAO as well, leaving only soon.
        assertTrue(AppHost.until(() -> AppHost.repository().scheduledMsgDao.loadAll().size() == 1));
        assertEquals("soon", ((ScheduledMessage) AppHost.repository().scheduledMsgDao.loadAll().get(0)).getBody());
    }
}
