package com.mellezo.service;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.mellezo.greendao.Contact;
import com.mellezo.greendao.ContactDao;
import com.mellezo.greendao.DaoMaster;
import com.mellezo.greendao.DaoSession;
import com.mellezo.greendao.DevOpenHelper;
import com.mellezo.greendao.Message2;
import com.mellezo.greendao.MessageDao;
import com.mellezo.greendao.MqttPersistentData_Dao;
import com.mellezo.greendao.NotificationStore;
import com.mellezo.greendao.NotificationStoreDao;
import com.mellezo.greendao.ScheduledMessage;
import com.mellezo.greendao.ScheduledMsgDao;
import com.mellezo.service.account.ContactsWriter;

import de.greenrobot.dao.query.LazyList;
import de.greenrobot.dao.query.QueryBuilder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashSet;
import java.util.List;

/**
 * A poor-man's repository pattern implementation,
 * to abstract the DAOs that GreenDAO generates
 */
public class ChatRepository {
    public DaoSession daoSession;
    public ContactDao contactDao;
    public MessageDao messageDao;
    public MqttPersistentData_Dao mqttPersistentDataDao;
    public NotificationStoreDao notificationStoreDao;
    public ScheduledMsgDao scheduledMsgDao;

    Context context;

    /**
     * Must run only after context is set; every DAO field stays null until then. All DAOs come
     * from one session on the database file "mydb".
     */
    void initDaos() {
        SQLiteDatabase db;
        DevOpenHelper helper = new DevOpenHelper(context, "mydb", null);
        db = helper.getWritableDatabase();
        DaoMaster daoMaster = new DaoMaster(db);
        daoSession = daoMaster.newSession();

        contactDao = daoSession.getContactDao();
        messageDao = daoSession.getMessageDao();
        mqttPersistentDataDao = daoSession.getMqttPersistentDataDao();
        notificationStoreDao = daoSession.getNotificationStoreDao();
        scheduledMsgDao = daoSession.getScheduledMessageDao();
    }

    /**
     * Returns the first contact whose mobNumber matches, or null when none does; any further
     * matches are ignored.
     */
    public Contact getContact(String contactNumber) {
        List<Contact> myContacts;
        myContacts = contactDao.queryBuilder()
                .where(ContactDao.Properties.mobNumber.eq(contactNumber))
                .list();
        if (!myContacts.isEmpty()) return myContacts.get(0);
        else return null;
    }

    /**
     * Same first-match-or-null rule as getContact, keyed on msgId.
     */
    public Message2 getMessage(String msgId) {
        List<Message2> messages;
        messages = messageDao.queryBuilder()
                .where(MessageDao.Properties.msgId.eq(msgId))
                .list();
        return !messages.isEmpty() ? messages.get(0) : null;
    }

    public List<Contact> getEnabledContacts() {
        return contactDao.queryBuilder()
                .where(ContactDao.Properties.registered.eq(true),
                        ContactDao.Properties.lastMsgDate.isNotNull())
                .orderDesc(ContactDao.Properties.lastMsgDate)
                .list();
    }

    /**
     * Only registered contacts are touched. Those whose name is in the set become muted and all
     * others unmuted, so an empty set unmutes every registered contact. All rows are written back
     * in one call.
     */
    public void setOnlineContacts(HashSet<String> onlineNumbers) {
        List<Contact> myContacts;
        myContacts = contactDao.queryBuilder()
                .where(ContactDao.Properties.registered.eq(true))
                .list();

        Contact temp;
        for (int i = 0, length = myContacts.size(); i < length; i++) {
            temp = myContacts.get(i);
            if (onlineNumbers.contains(temp.getName())) {
                temp.setMuted(true);
            } else {
                temp.setMuted(false);
            }
        }
        contactDao.updateInTx(myContacts);
    }

    public List<Contact> getEnabledContactsOrdered() {
        return contactDao.queryBuilder()
                .where(ContactDao.Properties.registered.eq(true))
                .orderAsc(ContactDao.Properties.name).list();
    }

    public List<Contact> getSupportContacts() {
        return contactDao.queryBuilder()
                .where(ContactDao.Properties.registered.eq(true),
                        ContactDao.Properties.mobNumber.notEq("support"))
                .orderAsc(ContactDao.Properties.name).list();
    }

    /**
     * Returns the contacts whose registered flag is false, ordered by name
     *
     * @return List : List of those contacts
     */
    public List<Contact> getDisabledContacts() {
        return contactDao.queryBuilder()
                .where(ContactDao.Properties.registered.eq(false))
                .orderAsc(ContactDao.Properties.name).list();
    }

    /**
     * Marks the first contact with this number as blocked, writes it through ContactsWriter before
     * storing it, and returns it. Returns null and changes nothing when no contact matches.
     */
    public Contact enableContact(String mobNumber){
        List<Contact> myContacts;
        Contact c=null;
        myContacts = contactDao.queryBuilder()
                .where(ContactDao.Properties.mobNumber.eq(mobNumber))
                .list();
        if (!myContacts.isEmpty()){
            c = myContacts.get(0);
            c.setBlocked(true);
            ContactsWriter.writeContacts(context, c);
            contactDao.update(c);

        }
        return c;
    }

    /**
     * Returns the Most recent messages of a contact
     *
     * @param contactNumber : Contact Number
     * @param beforeId    : Bound on the message id, 0 for none
     * @return List : List of messages of contact, oldest first
     */
    public List<Message2> getRecentMessages(String contactNumber,
                                            long beforeId) {
        Contact c = getContact(contactNumber);
        //if more than 50 messages are unread, load them all
        int showMax = c == null ? 50 : Math.max(c.getUnreadCount(), 50);

        // showMax example: 80 unread messages give a limit of 80, while 10 unread give 50.
        QueryBuilder<Message2> builder =
                messageDao.queryBuilder().where(MessageDao.Properties.mobNumber.eq(contactNumber));
        // A beforeId of 0 means no bound, so the id condition is added only for non-zero values.
        if (beforeId != 0) {
            builder.where(MessageDao.Properties.id.lt(beforeId));
        }

        List<Message2> messages=builder.orderDesc(
                MessageDao.Properties.timestamp)
                .limit(showMax).list();
        // Reversing the query order gives callers the oldest-first list promised above.
        Collections.reverse(messages);

        return messages;
    }

    /**
     * Use this method to modify the status
     * of messages to delivered in cases of
     * stray delivery messages.
     */
    public Message2 claimPendingMessage(String contactNumber, String lastMsgId, Date receivedAt) {
        // Filters on msgId against lastMsgId, on incoming messages only (fromMe false), and on this
        // contact's number.
        QueryBuilder<Message2> newMsgCount = messageDao.queryBuilder()
                .where(MessageDao.Properties.msgId.le(lastMsgId),
                        MessageDao.Properties.fromMe.eq(false),
                        MessageDao.Properties.mobNumber.eq(contactNumber))
                .orderDesc(MessageDao.Properties.timestamp); //order in descending order to process latest first
        LazyList<Message2> newMessages = newMsgCount.listLazy();

        List<Message2> messages = new ArrayList<>();

        boolean foundAny = false;
        for (int i = 0, length = newMessages.size();
             i < length; i++) { //in DESC order
            // Rows are walked in query order and the walk stops at the first one already at status
            // 2. Only the rows before it are updated; that row and all later ones are left as they
            // are.
            Message2 message = newMessages.get(i);
            foundAny = true;

            if (message.getStatus() == 2) {
                break;
            } else {
                message.setStatus(2);
                message.setReceivedAt(receivedAt);
                messages.add(message);
            }
        }

        Message2 messageClaimed = null;
        // foundAny is true even when the very first row already had status 2. In that case an
        // empty list is written and that row is still returned.
        if (foundAny) { //at least one message matched, save DB
            messageDao.updateInTx(messages);
            // Read the first row before close() below. The returned message is the first in query
            // order, whether or not this call changed it.
            messageClaimed = newMessages.get(0);
        }

        newMessages.close();
        return messageClaimed;
    }

    /**
     * Use this method to modify the sent messages
     * status to delivered in cases of stray delivery
     * messages
     */
    public Message2 claimNextMessage(String lastMsgId, Date receivedAt) {

        // Same claiming rule as claimPendingMessage, but over outgoing messages (fromMe true) from
        // any contact.
        QueryBuilder<Message2> newMsgCount = messageDao.queryBuilder()
                .where(MessageDao.Properties.msgId.le(lastMsgId),
                        MessageDao.Properties.fromMe.eq(true))
                .orderDesc(MessageDao.Properties.timestamp); //order in descending order to process latest first
        LazyList<Message2> newMessages = newMsgCount.listLazy();

        List<Message2> messages = new ArrayList<>();

        boolean foundAny = false;
        for (int i = 0, length = newMessages.size();
             i < length; i++) { //in DESC order
            Message2 message = newMessages.get(i);
            foundAny = true;

            if (message.getStatus() == 2) {
                break;
            } else {
                message.setStatus(2);
                message.setReceivedAt(receivedAt);
                messages.add(message);
            }
        }

        Message2 messageClaimed = null;
        if (foundAny) { //at least one message matched, save DB
            messageDao.updateInTx(messages);
            messageClaimed = newMessages.get(0);
        }
        newMessages.close();
        return messageClaimed;
    }

    /**
     * The method deletes the required messages and adjusts the last status
     *
     * @param ids
     */
    public void deleteMessages(Long[] ids) {
        // The first id is loaded before the delete because afterwards it could no longer be read;
        // an empty array throws here. Only this first message decides which contact is updated.
        final Message2 message = messageDao.load(ids[0]);
        if (message != null) {
            messageDao.deleteByKeyInTx(ids);
            // Its content serves as the contact number for both the contact lookup and the
            // remaining-messages query.
            final String number = message.getContent();
            Contact contact = getContact(number);
            if (contact != null) {
                List<Message2> storedMessage = messageDao.queryBuilder().where(MessageDao.Properties.mobNumber.eq(number))
                        .orderDesc(MessageDao.Properties.timestamp).limit(1).list();
                // With no messages left for that number the status becomes an empty string.
                // Otherwise it takes the sender of the row the query returns first.
                if (storedMessage.isEmpty()) {
                    contact.setStatus("");          //No recent messages found
                } else {
                    contact.setStatus(storedMessage.get(0).getSender());            //Setting the last message as a status
                }

                contactDao.update(contact);
            }
        }
    }

    /**
     * Sets favorite to the same flag on every contact matched by these numbers and writes them
     * back together.
     */
    public void setContactsFlag(String[] contacts, boolean flag) {
        List<Contact> contactList = contactDao.queryBuilder()
                .where(ContactDao.Properties.mobNumber.in(contacts))
                .list();

        for (int i = 0; i < contactList.size(); i++) {
            contactList.get(i).setFavorite(flag);
        }

        contactDao.updateInTx(contactList);
    }

    public void setOnlineNotifContacts(String[] subscribed) {
        // binarySearch below needs a sorted array. This sorts the caller's array in place.
        Arrays.sort(subscribed);
        List<Contact> mContactList = contactDao.queryBuilder()
                .where(ContactDao.Properties.registered.eq(true)).list();

        Contact c;
        for (int i = 0, length = mContactList.size(); i < length; i++) {
            c = mContactList.get(i);
            // Subscriptions are matched by contact name, not number. Registered contacts missing
            // from the array lose the favorite flag.
            c.setFavorite(Arrays.binarySearch(subscribed, c.getName()) >= 0);
        }
        contactDao.updateInTx(mContactList);
    }

    public NotificationStore getNotification(String mobNumber) {
        List<NotificationStore> notifications;
        notifications = notificationStoreDao.queryBuilder()
                .where(NotificationStoreDao.Properties.mobNumber.eq(mobNumber))
                .list();
        if (!notifications.isEmpty())
            return notifications.get(0);
        else return null;
    }

    /**
     * Results are re-sorted newest first by postedAt. Every entry needs a non-null postedAt, since
     * the comparator calls compareTo on it.
     */
    public List<NotificationStore> getNotifications() {
        List<NotificationStore> notifications;
        notifications = notificationStoreDao.queryBuilder()
                .orderDesc(NotificationStoreDao.Properties.count)
                .limit(3).list();
        //order the selected notifications by time
        Collections.sort(notifications, new Comparator<NotificationStore>() {
            @Override
            public int compare(NotificationStore h1, NotificationStore h2) {
                //in reverse, so that most recent is at the top
                return h2.getPostedAt().compareTo(h1.getPostedAt());
            }
        });
        return notifications;
    }

    public List<ScheduledMessage> getScheduledMessages() {
        Date now = new Date();
        // The cutoff is 100,000 ms (100 s) before now. At now = 1,000,000, only rows with
        // timestamp above 900,000 are returned, so messages due a moment ago still appear.
        long timestamp = now.getTime() - 100000L;
        String condition = "WHERE " + ScheduledMsgDao.Properties.timestamp.columnName + " > " + timestamp;
        // The number is embedded directly and the condition has no placeholders, hence the empty
        // argument array.
        return scheduledMsgDao.queryDeep(condition, new String[0]);
    }
}
