/*
 * Builds and posts three kinds of system notification: a message summary, a contact-online alert
 * and a contact-event alert. Each kind has its own fixed ID, so a new post replaces the one shown
 * before it. Message notifications are backed by NotificationStore rows holding per-contact unread
 * counts. showMessageNotification upserts a row, reads all rows to choose between a single-chat
 * layout and an inbox layout, and sums their counts for the summary. notifyNewMessage and
 * notifyContactOnline check preferences and the snooze time, then start an AvatarLoadTask, which
 * calls back showMessageNotification or showOnlineNotification on the main thread.
 */
package com.mellezo.service;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Vibrator;
import android.support.v4.app.NotificationCompat;
import android.support.v4.app.TaskStackBuilder;

import com.mellezo.R;
import com.mellezo.greendao.Contact;
import com.mellezo.greendao.Message2;
import com.mellezo.greendao.NotificationStore;
import com.mellezo.greendao.NotificationStoreDao;
import com.mellezo.utils.cache.NotificationPreferences;
import com.mellezo.views.chat.ChatActivity;
import com.mellezo.views.recentchat.RecentChatListActivity_;

import java.util.Date;
import java.util.List;

class NotificationHelper {
    private final Uri soundUri;
    private final NotificationPreferences settings;
    private final NotificationManager notificationManager;
    private final String appName;
    private final int accentColor;
    private final com.google.gson.Gson gson;
    /**
     * The service also supplies chatRepository, which this class and AvatarLoadTask use for
     * database access.
     */
    final MessagingService context;

    /**
     * One fixed ID per kind: notify with the same ID replaces the shown notification, and
     * cancel(ID_MESSAGE) removes the message summary.
     */
    private final int ID_MESSAGE = 0;
    private final int ID_ONLINE = 1;
    private final int ID_CONTACT_EVENT = 2;

    public NotificationHelper(MessagingService context) {
        this.context = context;
        this.notificationManager = (NotificationManager) context
                .getSystemService(Context.NOTIFICATION_SERVICE);
        this.gson = new com.google.gson.Gson();
        this.settings = new NotificationPreferences(context);
        this.appName = context.getString(R.string.app_name);
        this.accentColor = context.getResources().getColor(R.color.contentColor);
        this.soundUri = resourceUri(R.raw.new_message);
    }

    /**
     * Sound plays only when it is enabled and the snooze time has passed; vibration checks only
     * its own setting. The pattern waits 0 ms, vibrates 100 ms, pauses 1000 ms and vibrates 300
     * ms; -1 means it does not repeat.
     */
    public void playAlert() {
        long now = new Date().getTime();
        long quietUntil = this.settings.getSnoozeTill().getValue();
        if (this.settings.getSoundEnabled().getValue() && now >= quietUntil) {
            RingtoneManager.getRingtone(this.context, this.soundUri).play();
        }
        if (this.settings.getVibrationEnabled().getValue()) {
            Vibrator v = (Vibrator) this.context.getSystemService(Context.VIBRATOR_SERVICE);
            v.vibrate(new long[]{0, 100, 1000, 300}, -1);
        }
    }

    /**
     * Upserts the contact's row, looked up by name. The count is replaced, not added to, so it
     * always mirrors contact.getUnreadCount().
     */
    void showMessageNotification(Contact contact, Bitmap avatar) {
        NotificationStore notificationStore = this.context.chatRepository.getNotification(contact.getName());
        if (notificationStore == null) {
            NotificationStore createdNotification = new NotificationStore(null, contact.getName(), contact.getPhone(), contact.getUnreadCount(), new Date());
            this.context.chatRepository.notificationStoreDao.insert(createdNotification);
        } else {
            notificationStore.setCount(contact.getUnreadCount());
            notificationStore.setPostedAt(new Date());
            this.context.chatRepository.notificationStoreDao.update(notificationStore);
        }

        // Read after the upsert so the list includes this contact's row.
        List<NotificationStore> storedNotifications = this.context.chatRepository.getNotifications();
        String title = this.context.getString(R.string.app_name);
        // With exactly one stored chat the title is the contact's phone; otherwise it is the app
        // name. Example: rows with counts 3 and 1 give the app-name title and the inbox lines "3
        // from …" and "1 from …".
        title = storedNotifications.size() == 1 ? contact.getPhone() : title;

        NotificationCompat.InboxStyle inboxStyle = new NotificationCompat.InboxStyle();

        int notificationCount = storedNotifications.size();
        for (int i = 0; i < notificationCount; i++) {
            NotificationStore message = storedNotifications.get(i);
            inboxStyle.addLine(message.getCount() + " from " + message.getTitle());
        }
        String summaryText = buildSummaryText();

        inboxStyle.setSummaryText(summaryText);

        NotificationCompat.Builder nb = new NotificationCompat.Builder(this.context);
        nb.setSmallIcon(R.drawable.ic_notification_24dp)
                .setLargeIcon(avatar)
                .setContentTitle(title)
                .setContentText(summaryText)
                .setContentIntent(
                        createContentIntent(
                                contact,
                                storedNotifications.size()
                        )
                ).setAutoCancel(true);

        // With several chats, the avatar is dropped and the inbox lines are shown; a single chat
        // keeps the avatar and plain text.
        if (storedNotifications.size() != 1) {
            nb.setLargeIcon(null);
            nb.setStyle(inboxStyle);
        }

        // The light stays on for 1000 ms and off for 2000 ms.
        nb
                .setColor(this.accentColor)
                .setPriority(Notification.PRIORITY_HIGH)
                .setCategory(Notification.CATEGORY_MESSAGE)
                .setVisibility(Notification.VISIBILITY_PRIVATE)
                .setLights(Color.WHITE, 1000, 2000)
                .setDeleteIntent(createClearIntent());
        // These settings are attached to the notification itself and do not look at the snooze
        // time; notifyNewMessage checks it before the task starts.
        if (this.settings.getSoundEnabled().getValue()) {
            nb.setSound(this.soundUri);
        }
        if (this.settings.getVibrationEnabled().getValue()) {
            nb.setVibrate(new long[]{0, 100, 1000, 300});
        }
        this.notificationManager.notify(ID_MESSAGE, nb.build());
    }

    private String buildSummaryText() {
        // The number of stored rows equals the number of chats with pending notifications.
        long distinctChatParticipants = this.context.chatRepository.notificationStoreDao.queryBuilder().buildCount().count();

        SQLiteDatabase db = this.context.chatRepository.daoSession.getDatabase();
        // SUM adds the count column over all rows to get the total message count; if no row comes
        // back, messageCount stays 0.
        String query = "SELECT SUM(" + NotificationStoreDao.Properties.count.columnName + ") FROM NOTIFICATION_STORE";
        Cursor c = db.rawQuery(query, null);

        long messageCount = 0;
        if (c.moveToFirst()) {
            messageCount = c.getInt(0);
        }
        c.close();

        String summaryText = "";
        // Example: one chat with 3 messages gives "3 " plus the plural messages string, and 1
        // message takes the singular string. Two chats totalling 5 give "5 <messages_from> 2
        // <chats>".
        if (distinctChatParticipants == 1) {

            summaryText += messageCount + " ";
            summaryText = messageCount != 1 ? summaryText += context.getString(R.string.messages) : (summaryText += context.getString(R.string.message));

        } else {
            summaryText += messageCount + " " + context.getString(R.string.messages_from) + " " + distinctChatParticipants + " " + context.getString(R.string.chats);
        }
        return summaryText;
    }
    void showOnlineNotification(Contact contact, Bitmap avatar) {
        // Uses the new_chat sound, not the message sound held in the soundUri field.
        final Uri soundUri = resourceUri(R.raw.new_chat);
        NotificationCompat.Builder nb = new NotificationCompat.Builder(this.context);
        // A count of 1 is passed to createContentIntent, so a tap opens this contact's chat.
        nb.setSmallIcon(R.drawable.ic_notification_24dp)
                .setLargeIcon(avatar)
                .setContentTitle(appName)
                .setContentText(contact.getPhone()+" is online!")
                .setColor(this.accentColor)
                .setPriority(Notification.PRIORITY_HIGH)
                .setCategory(Notification.CATEGORY_MESSAGE)
                .setVisibility(Notification.VISIBILITY_PRIVATE)
                .setLights(Color.WHITE, 1000, 2000)
                .setContentIntent(createContentIntent(contact, 1))
                .setAutoCancel(true);
        if (this.settings.getSoundEnabled().getValue()) {
            nb.setSound(soundUri);
        }
        if (this.settings.getVibrationEnabled().getValue()) {
            nb.setVibrate(new long[]{0, 100, 1000, 300});
        }
        this.notificationManager.notify(ID_ONLINE, nb.build());
    }

    /**
     * Returns without posting when notifications are turned off or the current time is before the
     * snooze end. Otherwise the notification is posted later, once the avatar task finishes.
     */
    public void notifyNewMessage(Message2 chatMessage, Contact contact) {
        long nowInMillis = new Date().getTime();
        long quietUntilInMillis = this.settings.getSnoozeTill().getValue();

        if (!this.settings.getNotificationEnabled().getValue() || nowInMillis < quietUntilInMillis) {
            return;
        }
        new AvatarLoadTask(this, chatMessage, contact).execute(new Void[0]);

    }

    /**
     * Removes the stored rows only; a notification that is already shown stays visible.
     */
    public void clearNotifications() {
        this.context.chatRepository.notificationStoreDao.deleteAll();
    }

    public void notifyContactOnline(Contact contact) {
        long now = new Date().getTime();
        long quietUntil = this.settings.getSnoozeTill().getValue();
        // All three conditions must hold: notifications enabled, favourite-online alerts enabled,
        // and snooze over.
        if (this.settings.getNotificationEnabled().getValue() && this.settings.getFavOnlineEnabled().getValue() && now >= quietUntil) {
            new AvatarLoadTask(this, contact).execute(new Void[0]);
        }
    }

    public void notifyContactEvent(Contact contact) {
        // Checks only the friend-registered setting, not the global switch or the snooze time. It
        // posts at once and without an avatar.
        if (this.settings.getFriendRegisteredEnabled().getValue()) {
            final Uri soundUri = resourceUri(R.raw.new_chat);
            NotificationCompat.Builder nb = new NotificationCompat.Builder(this.context);
            nb.setSmallIcon(R.drawable.ic_notification_24dp)
                    .setContentTitle(appName)
                    .setContentText(contact.getPhone() + " " + context.getString(R.string.notification_add_contact))
                    .setColor(this.accentColor)
                    .setPriority(Notification.PRIORITY_HIGH)
                    .setCategory(Notification.CATEGORY_MESSAGE)
                    .setVisibility(Notification.VISIBILITY_PRIVATE)
                    .setLights(Color.WHITE, 1000, 2000)
                    .setContentIntent(createContentIntent(contact, 1))
                    .setAutoCancel(true);
            if (this.settings.getSoundEnabled().getValue()) {
                nb.setSound(soundUri);
            }
            if (this.settings.getVibrationEnabled().getValue()) {
                nb.setVibrate(new long[]{0, 100, 1000, 300});
            }
            this.notificationManager.notify(ID_CONTACT_EVENT, nb.build());
        }
    }


    /**
     * Acts only while the clear PendingIntent exists. If a row exists for the given key and it is
     * the only stored row, the summary is cancelled and all rows are deleted. With several chats
     * stored, nothing changes.
     */
    public void clearNotificationFor(String contactPhone) {
        if (hasClearIntent()) {
            NotificationStore notificationStore = this.context.chatRepository.getNotification(contactPhone);
            if (notificationStore != null) {
                long distinctChatParticipants = this.context.chatRepository.notificationStoreDao.queryBuilder().buildCount().count();
                if (distinctChatParticipants == 1) {
                    this.notificationManager.cancel(ID_MESSAGE);
                    this.context.chatRepository.notificationStoreDao.deleteAll();
                }
            }
        }
    }

    /**
     * With FLAG_NO_CREATE, getBroadcast returns the existing PendingIntent or null and never
     * creates one. To match, the intent must equal the one in createClearIntent: same component,
     * same action and request code 0.
     */
    private boolean hasClearIntent() {
        Intent intent = new Intent(context, MyBroadcastReceiver_.class);
        intent.setAction("com.mellezo.notification_clear");
        return PendingIntent.getBroadcast(context, 0, intent,
                PendingIntent.FLAG_NO_CREATE) != null;
    }

    /**
     * Set as the message notification's delete intent, so dismissing it broadcasts the clear
     * action. FLAG_CANCEL_CURRENT cancels any earlier PendingIntent for this intent before a new
     * one is made.
     */
    private PendingIntent createClearIntent() {
        Intent intent = new Intent(context, MyBroadcastReceiver_.class);
        intent.setAction("com.mellezo.notification_clear");
        return PendingIntent.getBroadcast(context, 0, intent,
                PendingIntent.FLAG_CANCEL_CURRENT);
    }

    /**
     * A count of 1 opens ChatActivity, with the contact as Gson JSON under "contact_object" and
     * its parent stack for Back navigation. Any other count opens the recent chat list. Both carry
     * from_notification. With request code 0 and FLAG_UPDATE_CURRENT, calls with the same target
     * share one PendingIntent, and its extras are replaced by the latest call.
     */
    private PendingIntent createContentIntent(Contact contact, int notificationCount) {
        TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
        Intent targetIntent;
        if (notificationCount == 1) {
            targetIntent = new Intent(this.context, ChatActivity.class);
            targetIntent.putExtra("contact_object", this.gson.toJson(contact));
            stackBuilder.addParentStack(ChatActivity.class);
        } else {
            targetIntent = new Intent(this.context, RecentChatListActivity_.class);
        }

        targetIntent.putExtra("from_notification", true);
        stackBuilder.addNextIntent(targetIntent);
        return stackBuilder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    /**
     * Builds an android.resource URI from the package and the resource ID, for use as a
     * notification or ringtone sound.
     */
    private Uri resourceUri(int resourceId) {
        return Uri.parse("android.resource://com.mellezo" + (".prod".equals(".prod") ? "" : ".prod") + "/" + resourceId);
    }
}
