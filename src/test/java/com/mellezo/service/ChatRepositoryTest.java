/*
 * Exercises ChatRepository against a real Robolectric database: listing chats, paging messages,
 * applying read acknowledgements, deleting, scheduled messages, presence flags, and the MQTT
 * persistence store built on the repository. Each test seeds rows through the repository's own
 * DAOs with the contact and message helpers, calls one repository method, and then checks the rows
 * it leaves behind.
 */
package com.mellezo.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.mellezo.greendao.Contact;
import com.mellezo.greendao.Message2;
import com.mellezo.greendao.ScheduledMessage;
import com.mellezo.service.mqtt.MqttPersistence;

import org.eclipse.paho.client.mqttv3.MqttPersistable;
import org.eclipse.paho.client.mqttv3.internal.MqttPersistentData;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Collections;
import java.util.Date;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ChatRepositoryTest {

    private ChatRepository repository;

    @Before
    public void openRepository() {
        repository = new ChatRepository();
        // context has to be set before initDaos, which opens the DAOs on it.
        repository.context = RuntimeEnvironment.getApplication();
        repository.initDaos();
    }

    /**
     * Inserts a contact whose first string is the number (read back by getName) and whose second
     * is the display name (read back by getPhone); lastMsgDate decides whether, and where, the
     * contact shows in the chat list.
     */
    private Contact contact(String number, String name, boolean registered, Date lastMsgDate) {
        Contact contact = new Contact(null, number, name, true, registered, false, false,
                "Available", new Date(), 0, lastMsgDate, null, null, 0L, false);
        repository.contactDao.insert(contact);
        return contact;
    }

    /**
     * Inserts a message with no receipt time; time becomes its timestamp, and msgId is the
     * identifier that read acks refer to.
     */
    private Message2 message(String number, boolean fromMe, String body, long time, int status, String msgId) {
        Message2 message = new Message2(null, number, fromMe, body, new Date(time), status, false,
                msgId, false, null, null, null);
        repository.messageDao.insert(message);
        return message;
    }

    @Test
    public void conversationsComeNewestFirstAndOnlyWithAMessage() {
        contact("111", "Ann", true, new Date(1000));
        contact("222", "Ben", true, new Date(3000));
        contact("333", "Cat", true, null);
        contact("444", "Dan", false, new Date(5000));

        // Of the four contacts, 333 has no last-message date and 444 is unregistered, so only 222
        // (3000) and 111 (1000) remain, newest first.
        List<Contact> chats = repository.getEnabledContacts();

        assertEquals(2, chats.size());
        assertEquals("222", chats.get(0).getName());
        assertEquals("111", chats.get(1).getName());
        // The unregistered contact's row comes first in the disabled list.
        assertEquals("Dan", repository.getDisabledContacts().get(0).getPhone());
    }

    @Test
    public void messagesPageBackwardsByIdOldestFirst() {
        contact("111", "Ann", true, new Date());
        Message2 first = null;
        for (int i = 0; i < 60; i++) {
            Message2 m = message("111", i % 2 == 0, "m" + i, 1000L + i, 1, String.valueOf(1000000000L + i));
            if (i == 10) first = m;
        }
        message("222", false, "elsewhere", 5000, 1, "2000000000");

        // With 0 as the cursor the newest page comes back: 60 messages give the last 50, m10 to
        // m59, in ascending order.
        List<Message2> latest = repository.getRecentMessages("111", 0);
        assertEquals(50, latest.size());
        assertEquals("m10", latest.get(0).getSender());
        assertEquals("m59", latest.get(49).getSender());

        // Passing m10's id returns the ten messages with smaller ids, m0 to m9, still oldest
        // first, and the other number's message never appears among them.
        List<Message2> older = repository.getRecentMessages("111", first.getId());
        assertEquals(10, older.size());
        assertEquals("m0", older.get(0).getSender());
        assertEquals("m9", older.get(9).getSender());
        assertEquals("elsewhere", repository.getRecentMessages("222", 0).get(0).getSender());   // a number with no contact row
    }

    @Test
    public void readAckClaimsOwnMessagesUpToItsId() {
        contact("111", "Ann", true, new Date());
        message("111", true, "a", 1000, 1, "1000000001");
        message("111", true, "b", 2000, 0, "1000000002");
        message("111", true, "c", 3000, 0, "1000000003");
        message("111", false, "theirs", 2500, 1, "1000000004");

        // The ack names b's msgId, and b is the message returned as claimed.
        Message2 claimed = repository.claimNextMessage("1000000002", new Date(9000));

        assertEquals("b", claimed.getSender());
        // Read in timestamp order the rows are a, b, the received message (2500), then c (3000).
        // Own messages up to the acked id reach status 2 and a gets the ack time as receivedAt,
        // while c stays at 0 and the received message stays at 1.
        List<Message2> all = repository.getRecentMessages("111", 0);
        assertEquals(2, all.get(0).getStatus());
        assertEquals(new Date(9000), all.get(0).getReceivedAt());
        assertEquals(2, all.get(1).getStatus());
        assertEquals(1, all.get(2).getStatus());
        assertEquals(0, all.get(3).getStatus());
    }

    @Test
    public void deletingMessagesPutsTheLastOneLeftAsTheChatsStatus() {
        contact("111", "Ann", true, new Date());
        message("111", false, "older", 1000, 1, "1000000001");
        Message2 newest = message("111", false, "newest", 2000, 1, "1000000002");

        // Removing the newest message must roll the contact's status back to the body of the one
        // still left, "older".
        repository.deleteMessages(new Long[]{newest.getId()});

        assertEquals("older", repository.getContact("111").getStatus());
        assertEquals(1, repository.getRecentMessages("111", 0).size());
    }

    @Test
    public void scheduledMessagesLeaveOutPastOnesAndBringTheirContact() {
        Contact ben = contact("222", "Ben", true, new Date());
        long now = System.currentTimeMillis();
        // One message is 200 seconds in the past and the other 60 seconds ahead, so only the
        // second survives the filter.
        ScheduledMessage past = new ScheduledMessage(null, null, "too late", new Date(now - 200000), null);
        past.setContact(ben);
        ScheduledMessage due = new ScheduledMessage(null, null, "see you", new Date(now + 60000), null);
        due.setContact(ben);
        repository.scheduledMsgDao.insert(past);
        repository.scheduledMsgDao.insert(due);

        List<ScheduledMessage> list = repository.getScheduledMessages();

        assertEquals(1, list.size());
        // A Gson round trip keeps only serialized fields, so the contact must already sit inside
        // the returned entity for getPhone to answer.
        ScheduledMessage copy = new Gson().fromJson(new Gson().toJson(list.get(0)), ScheduledMessage.class);
        assertEquals("Ben", copy.getContact().getPhone());
    }

    @Test
    public void onlineFlagsFollowTheServersLists() {
        contact("111", "Ann", true, new Date());
        contact("222", "Ben", true, new Date());

        // Only 222 is in the online set, so only its getMuted turns true; setContactsFlag with
        // true sets getFavorite on 111 alone.
        repository.setOnlineContacts(new java.util.HashSet<>(Collections.singleton("222")));
        repository.setContactsFlag(new String[]{"111"}, true);

        assertFalse(repository.getContact("111").getMuted());
        assertTrue(repository.getContact("222").getMuted());
        assertTrue(repository.getContact("111").getFavorite());
        assertFalse(repository.getContact("222").getFavorite());
    }

    @Test
    public void mqttPacketsRoundTripThroughTheDatabase() throws Exception {
        MqttPersistence persistence = new MqttPersistence(repository);
        byte[] header = {0x32, 9, 1, 2};
        byte[] payload = {7, 8, 9};
        // Following paho's MqttPersistentData arguments, the header is taken from offset 1 with
        // length 3 and the payload is taken whole, so the stored record has a 3-byte header and
        // payload bytes 7, 8, 9.
        persistence.put("s-1", new MqttPersistentData("s-1", header, 1, 3, payload, 0, 3));

        MqttPersistable stored = persistence.get("s-1");
        assertEquals(3, stored.getHeaderLength());
        assertEquals(9, stored.getPayloadBytes()[2]);
        assertTrue(persistence.keys().hasMoreElements());

        // After remove, get answers null rather than throwing, and containsKey agrees.
        persistence.remove("s-1");
        assertNull(persistence.get("s-1"));
        assertFalse(persistence.containsKey("s-1"));
    }
}
