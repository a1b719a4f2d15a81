/*
 * Receives MQTT broker messages and routes each one by the first segment of its topic, then
 * usually by an integer "type" field in the JSON payload. Handlers update contacts, messages and
 * scheduled messages in the chat repository, manage cached sticker files and subscription counts,
 * and pass results on through the messenger with numeric codes. Incoming chat messages and live
 * stickers are acknowledged by publishing a DeliveryAck back over the service's MQTT connection.
 * The package-private fields must be filled by a subclass and initialize() called before any
 * message arrives.
 */
package com.mellezo.service;

import android.database.sqlite.SQLiteConstraintException;
import android.util.Log;

import com.google.gson.JsonObject;
import com.mellezo.R;
import com.mellezo.greendao.Contact;
import com.mellezo.greendao.Message2;
import com.mellezo.greendao.MessageDao;
import com.mellezo.gson.GetStatus;
import com.mellezo.gson.OnlineNotif;
import com.mellezo.gson.Typing;
import com.mellezo.gson.gifmanager.AddStickers;
import com.mellezo.gson.gifmanager.PackInfo;
import com.mellezo.gson.ipc.ChatMsg;
import com.mellezo.gson.ipc.LiveSticker;
import com.mellezo.gson.ipc.MsgDelivered;
import com.mellezo.gson.ipc.MsgReadRecv;
import com.mellezo.gson.ipc.MsgSent;
import com.mellezo.gson.ipc.NotifyLiveSticker;
import com.mellezo.gson.ipc.ReloadDpRequest;
import com.mellezo.gson.recv.AddOnlineNotifResult;
import com.mellezo.gson.recv.AllOnlineContacts;
import com.mellezo.gson.recv.FriendDpChange;
import com.mellezo.gson.recv.FriendDpRemove;
import com.mellezo.gson.recv.FriendStatusChange;
import com.mellezo.gson.recv.GetOnlineSubscriptions;
import com.mellezo.gson.recv.MsgAck;
import com.mellezo.gson.recv.NewScheduleMsgResult;
import com.mellezo.gson.recv.RecvLiveSticker;
import com.mellezo.gson.recv.RecvMessage;
import com.mellezo.gson.recv.RecvScheduledMsg;
import com.mellezo.gson.recv.RemoveOnlineNotifResult;
import com.mellezo.gson.send.chat.DeliveryAck;
import com.mellezo.gson.send.chat.ReadAck;
import com.mellezo.gson.send.support.GetName;
import com.mellezo.utils.DeviceUtils;
import com.mellezo.utils.cache.DirtyDpStore;
import com.mellezo.utils.cache.MiscPreferences;

import java.util.Date;
import java.util.List;

import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.MqttCallback;
import org.eclipse.paho.client.mqttv3.MqttMessage;

public class MqttMessageHandler implements MqttCallback {

    /**
     * These three fields are package-private so the subclass constructor can inject them.
     */
    MessengerClient messenger;
    MessagingService mainService;
    ChatRepository dataManager;
    private com.mellezo.utils.cache.DefaultPreferences settingsStore;
    /**
     * Loaded from a string resource in initialize(). It replaces empty statuses and seeds newly
     * created contacts.
     */
    private String defaultStatus;
    private final String tag = getClass().getSimpleName();
    /**
     * One Gson instance serves all parsing. Most payloads are parsed twice: first as a JsonObject
     * to read "type", then as the matching class.
     */
    private final com.google.gson.Gson gson = new com.google.gson.Gson();

    @Override
    public void connectionLost(Throwable cause) {
        Log.e(tag, "connection lost : " + cause.getMessage());
        cause.printStackTrace();
        // After logging, code 54 tells the rest of the app that the connection dropped.
        messenger.send(54);
    }

    @Override
    public void messageArrived(String topic, MqttMessage mqttMessage) {
        // Paho's MqttMessage.toString() returns the payload as text. Blank or whitespace-only
        // payloads are ignored entirely.
        final String message = mqttMessage.toString();
        Log.v(tag, String.format("MSG => %s:%s", topic, message));
        if (!message.trim().isEmpty()) {
            // For example, "schedule/abc/new" splits to ["schedule","abc","new"]. Unknown first
            // segments match no case and are dropped.
            String[] splitTopic = topic.split("/");
            switch (splitTopic[0]) {
                case "profile": {
                    // Types not listed below fall out of the switch and return without effect.
                    switch (gson.fromJson(message, JsonObject.class).get("type").getAsInt()) {
                        case FriendDpChange.type: {
                            FriendDpChange dpChange = gson.fromJson(message, FriendDpChange.class);
                            (new DirtyDpStore(mainService)).addEntry(dpChange.mob_number);
                            ReloadDpRequest localRequest = new ReloadDpRequest(dpChange.mob_number);
                            messenger.sendWithPayload(29, localRequest);
                            return;
                        }
                        case 10: {
                            GetStatus getStatusResult = gson.fromJson(message, GetStatus.class);
                            // An empty status is swapped for defaultStatus before it is forwarded
                            // with code 25 and stored.
                            if (getStatusResult.status.isEmpty()) {
                                getStatusResult.status = defaultStatus;
                            }
                            messenger.sendWithPayload(25, getStatusResult);
                            // Forwarding above happens even for unknown numbers. Only the stored
                            // record is skipped when getContact returns null.
                            Contact contact = dataManager.getContact(getStatusResult.mob_number);
                            if (contact != null) {
                                contact.setAvatarUri(getStatusResult.status);
                                // statusDate is read as epoch milliseconds by Date(long).
                                contact.setLastSeen(new Date(getStatusResult.statusDate));
                                dataManager.contactDao.update(contact);
                            }
                            return;
                        }
                        case 9: {
                            // Unlike type 10, code 26 is sent only when the contact exists
                            // locally.
                            FriendStatusChange statusChange = gson.fromJson(message, FriendStatusChange.class);
                            Contact contact = dataManager.getContact(statusChange.mob_number);
                            if (contact != null) {
                                contact.setAvatarUri(statusChange.status);
                                contact.setLastSeen(new Date(statusChange.status_date));
                                messenger.sendWithPayload(26, statusChange);
                                dataManager.contactDao.update(contact);
                            }
                            return;
                        }
                        case FriendDpRemove.type: {
                            FriendDpRemove friendDpRemove = gson.fromJson(message, FriendDpRemove.class);
                            Contact contact = dataManager.getContact(friendDpRemove.mob_number);
                            if (contact != null) {
                                contact.setArchived(false);
                                messenger.sendWithPayload(38, friendDpRemove.mob_number);
                                dataManager.contactDao.update(contact);
                            }
                            return;
                        }
                    }
                    return;
                }
                case "gifManager":
                    // Only topics with exactly two segments are handled, e.g.
                    // "gifManager/addSticker".
                    if (splitTopic.length == 2) {
                        switch (splitTopic[1]) {
                            case "addSticker":
                                AddStickers addStickers = gson.fromJson(message, AddStickers.class);
                                // Stickers already cached are skipped. For names [a, b] with a
                                // cached, only b is downloaded.
                                for (int i = 0; i < addStickers.names.length; i++) {
                                    if (com.mellezo.livestickerslib.util.StickerPaths.isGifCached(mainService, addStickers.pack, addStickers.names[i])) {
                                        continue;
                                    }
                                    com.mellezo.livestickerslib.download.GifDownloader.downloadGif(mainService, addStickers.pack, addStickers.names[i]);
                                }
                                return;
                            case "addPack":
                                AddStickers addPack = gson.fromJson(message, AddStickers.class);
                                com.mellezo.livestickerslib.download.StickerSetLoader.loadSet(mainService, addPack.pack, addPack.names);
                                return;
                            case "replaceSticker":
                                com.mellezo.livestickerslib.StickerTag stickerTag = gson.fromJson(message, com.mellezo.livestickerslib.StickerTag.class);
                                // Removal runs before the download, so the newly fetched files are
                                // not the ones deleted.
                                new com.mellezo.livestickerslib.download.StickerFilesRemover(mainService, stickerTag.pack, stickerTag.name).deleteFiles();
                                com.mellezo.livestickerslib.download.GifDownloader.downloadGif(mainService, stickerTag.pack, stickerTag.name);
                                return;
                            case "deleteSticker":
                                com.mellezo.livestickerslib.StickerTag deletedSticker = gson.fromJson(message, com.mellezo.livestickerslib.StickerTag.class);
                                new com.mellezo.livestickerslib.download.StickerFilesRemover(mainService, deletedSticker.pack, deletedSticker.name).deleteFiles();
                                return;
                            case "deletePack":
                                PackInfo packInfo = gson.fromJson(message, PackInfo.class);
                                (new com.mellezo.livestickerslib.download.StickerCacheCleaner(mainService, packInfo.name)).clearAll();
                                return;
                        }
                    }
                    return;
                case "support":
                    // At least two segments are required, and any segments beyond the second are
                    // ignored.
                    if (splitTopic.length >= 2) {
                        switch (splitTopic[1]) {
                            case "getName":
                                GetName getNameResult = gson.fromJson(message, GetName.class);
                                Contact contact = mainService.chatRepository.getContact(getNameResult.number);
                                // The name returned by the server is stored through setPhone on
                                // the contact looked up by number.
                                contact.setPhone(getNameResult.name);
                                mainService.chatRepository.contactDao.update(contact);
                                return;
                            case "msg":
                                // Holds a wake lock for up to 600000 ms (10 minutes). Only types 0
                                // and 20 are handled, and other types return.
                                mainService.wakeTimer.acquireWakeLock(600000L);
                                int type = gson.fromJson(message, JsonObject.class).get("type").getAsInt();
                                switch (type) {
                                    case 0:
                                        handleChatMessage(message);
                                        return;
                                    case 20:
                                        handleLiveSticker(message);
                                }
                                return;
                        }
                    }
                    return;
                case "schedule":
                    // Only three-segment topics whose last segment is "new" are handled.
                    if (splitTopic.length == 3) {
                        if (splitTopic[2].equals("new")) {
                            NewScheduleMsgResult new_msg = gson.fromJson(message, NewScheduleMsgResult.class);
                            // local_id leads back to the locally stored scheduled message. The
                            // server's id is written onto it, then code 59 is sent through the
                            // service's controller.
                            com.mellezo.greendao.ScheduledMessage sMsg = mainService.chatRepository.scheduledMsgDao.load(new Long(new_msg.local_id));
                            sMsg.setScheduleId(new_msg.id);
                            mainService.chatRepository.scheduledMsgDao.update(sMsg);
                            mainService.controller.send(59);
                        }
                    }
                    return;
                case "online":
                    // Handles types 12, 13, 18, 16 and 17, and ignores any other type.
                    int type = (gson.fromJson(message, JsonObject.class)).get("type").getAsInt();
                    if (type == 12) {
                        OnlineNotif onlineSubsc = gson.fromJson(message, OnlineNotif.class);
                        Contact contact = dataManager.getContact(onlineSubsc.mob_number);
                        if (contact != null) {
                            // The muted flag follows the online state. Online sends code 35.
                            // Offline sends code 36 and stamps deletedAt with the current time.
                            contact.setMuted(onlineSubsc.isOnline);
                            if (onlineSubsc.isOnline) {
                                messenger.sendWithPayload(35, onlineSubsc.mob_number);
                            } else {
                                messenger.sendWithPayload(36, onlineSubsc.mob_number);
                                contact.setDeletedAt(new Date());
                            }
                            dataManager.contactDao.update(contact);
                        }
                    } else if (type == 13) {
                        AllOnlineContacts response = gson.fromJson(message, AllOnlineContacts.class);
                        // Type 13 hands the full list of online numbers to the repository in one
                        // call.
                        dataManager.setOnlineContacts(response.mob_numbers);
                    } else if (type == 18) {
                        GetOnlineSubscriptions getOnlineSubscsResult = gson.fromJson(message, GetOnlineSubscriptions.class);
                        dataManager.setOnlineNotifContacts(getOnlineSubscsResult.contacts);
                        MiscPreferences prefs = new MiscPreferences(mainService);
                        // Type 18 stores both the subscribed contacts and the server's remaining
                        // count.
                        prefs.getRemainingSubscriptions().setValue(getOnlineSubscsResult.remaining);
                    } else if (type == 16) {
                        AddOnlineNotifResult response = gson.fromJson(message, AddOnlineNotifResult.class);
                        MiscPreferences prefs = new MiscPreferences(mainService);
                        // On success the local count drops by the number of added contacts, e.g. 5
                        // remaining and 2 added gives 3. On error the server's remaining value is
                        // taken and the response is forwarded with code 48.
                        if (response.error == null) {
                            dataManager.setContactsFlag(response.contacts, true);
                            int currentRemaning = prefs.getRemainingSubscriptions().getValue();
                            prefs.getRemainingSubscriptions().setValue(currentRemaning - response.contacts.length);
                        } else {
                            prefs.getRemainingSubscriptions().setValue(response.remaining);
                            messenger.sendWithPayload(48, response);
                        }
                    } else if (type == 17) {
                        RemoveOnlineNotifResult response = gson.fromJson(message, RemoveOnlineNotifResult.class);
                        // On success the count rises by the number removed. On error nothing
                        // changes.
                        if (response.error == null) {
                            dataManager.setContactsFlag(response.contacts, false);
                            com.mellezo.utils.cache.MiscPreferences prefs = new MiscPreferences(mainService);
                            int currentRemaning = prefs.getRemainingSubscriptions().getValue();
                            prefs.getRemainingSubscriptions().setValue(currentRemaning + response.contacts.length);
                        }
                    }
                    return;
                case "msg":
                    // The wake lock is taken for every "msg" payload before its type is read.
                    mainService.wakeTimer.acquireWakeLock(600000L);
                    JsonObject jsonElem = gson.fromJson(message, JsonObject.class);
                    int msgType = jsonElem.get("type").getAsInt();
                    switch (msgType) {
                        case 6:
                            // Type 6 reads mob_number straight from the JsonObject without a typed
                            // class.
                            String mobNumber = jsonElem.get("mob_number").getAsString();
                            com.mellezo.greendao.Contact contact = dataManager.enableContact(mobNumber);
                            mainService.notificationController.notifyContactEvent(contact);
                            return;
                        case 19:
                            RecvScheduledMsg msg = gson.fromJson(message, RecvScheduledMsg.class);
                            // break leaves the inner switch and reaches the return below. A
                            // scheduled message whose _id is already stored is not processed
                            // again.
                            if (mainService.chatRepository.getMessage(msg._id) != null) break; // delivered again: already kept
                            Date createdAt = new Date(msg.created_at);
                            com.mellezo.greendao.Contact recipient = mainService.chatRepository.getContact(msg.mob_number);
                            // The recipient contact's status and createdAt take the message body
                            // and time.
                            recipient.setStatus(msg.body);
                            recipient.setCreatedAt(createdAt);
                            mainService.chatRepository.contactDao.update(recipient);
                            // Stored under the server _id so that a redelivery is caught by the
                            // getMessage check above. It is forwarded with code 19 after insert.
                            com.mellezo.greendao.Message2 localMsg = new com.mellezo.greendao.Message2(null, msg.mob_number, true, msg.body, createdAt, 0, false, msg._id, false, createdAt, null, null);
                            mainService.chatRepository.messageDao.insert(localMsg);
                            messenger.sendWithPayload(19, localMsg);
                            break;
                        case 0:
                            handleChatMessage(message);
                            return;
                        case 20:
                            handleLiveSticker(message);
                            return;
                        case 1:
                            MsgAck ackMessage = gson.fromJson(message, MsgAck.class);
                            // Type 1 matches local_id against the local row id. When there is no
                            // match nothing happens, and otherwise only the first row is updated.
                            List<Message2> sentMessages = dataManager.messageDao.queryBuilder()
                                    .where(MessageDao.Properties.id.eq(ackMessage.local_id))
                                    .list();
                            if (!sentMessages.isEmpty()) {
                                Message2 m = sentMessages.get(0);
                                m.setStatus(0);
                                m.setRead(false);
                                // The server _id is kept through setGroupName, and the ack
                                // timestamp fills both sentAt and expiresAt.
                                m.setGroupName(ackMessage._id);
                                Date sentAt = new Date(ackMessage.timestamp);
                                m.setSentAt(sentAt);
                                m.setExpiresAt(sentAt);
                                dataManager.messageDao.update(m);
                                MsgSent sentNotif = new MsgSent(m.getId(), m.getContent(), sentAt);
                                messenger.sendWithPayload(18, sentNotif);
                            }
                            return;
                        case 2:
                            // Type 2 looks the message up by server _id, sets status 1 and the
                            // delivery time, then sends code 30.
                            DeliveryAck deliveryAck = gson.fromJson(message, DeliveryAck.class);
                            com.mellezo.greendao.Message2 dbMessage = dataManager.getMessage(deliveryAck._id);
                            if (dbMessage != null) {
                                dbMessage.setStatus(1);
                                Date deliveredAt = new Date(deliveryAck.delivered_at);
                                dbMessage.setDeliveredAt(deliveredAt);
                                dataManager.messageDao.update(dbMessage);
                                MsgDelivered deliveredNotif = new MsgDelivered(dbMessage.getId(), dbMessage.getContent(), deliveredAt);
                                messenger.sendWithPayload(30, deliveredNotif);
                            }
                            return;
                        case 3:
                            ReadAck readAck = gson.fromJson(message, ReadAck.class);
                            Date readAt = new Date(readAck.read_at);
                            // claimNextMessage does the lookup and update. A null result means no
                            // notification is sent.
                            com.mellezo.greendao.Message2 readMessage = dataManager.claimNextMessage(readAck._id, readAt);
                            if( readMessage != null) {
                                MsgReadRecv readRecvNotif = new MsgReadRecv(readMessage.getId(), readMessage.getContent(), readAt);
                                messenger.sendWithPayload(31, readRecvNotif);
                            }
                            return;
                    }
                    return;
                case "typing": {
                    Typing msgTyping = gson.fromJson(message, Typing.class);
                    // The typing payload is forwarded unchanged with code 20.
                    messenger.sendWithPayload(20, msgTyping);
                    return;
                }
            }
        }
    }

    /**
     * Handles an incoming chat message in this order: ack it, stop on a duplicate, update or
     * create the sender's contact, store the message, notify, and forward it with code 12.
     */
    private void handleChatMessage(String message) {
        RecvMessage inMsg = gson.fromJson(message, RecvMessage.class);
        // The ack is sent before the duplicate check, so a redelivered message is acknowledged
        // again.
        sendDeliveryAck(inMsg._id, inMsg.sender);
        if (dataManager.getMessage(inMsg._id) != null) return; // delivered again: already kept
        Date createdAt = new Date(inMsg.created_at);
        com.mellezo.greendao.Message2 localMsg = new com.mellezo.greendao.Message2(null, inMsg.sender, false, inMsg.body, createdAt, 1, true, inMsg._id, false, null, null, null);
        com.mellezo.greendao.Contact contact = dataManager.getContact(inMsg.sender);
        if (contact != null) {
            if (!contact.getBlocked()) {
                contact.setBlocked(true);
            }
            contact.setStatus(inMsg.body);
            contact.setCreatedAt(createdAt);
            // Each new message raises the contact's unread count by one.
            contact.setUnreadCount(contact.getUnreadCount() + 1);
            dataManager.contactDao.update(contact); // update
        } else {
            String name;
            // A sender of "support" is shown with a localized name. Any other sender is shown by
            // its raw identifier.
            if (inMsg.sender.equals("support"))
                name = mainService.getString(R.string.support_contact_name);
            else
                name = inMsg.sender;
            contact = new Contact(null, inMsg.sender, name, false, true, false, true, defaultStatus, new Date(), 1, createdAt, inMsg.body, new Date(), 0L, false);
            dataManager.contactDao.insert(contact); // insert
        }

        // Only the insert and the steps after it are guarded. A constraint failure is logged and
        // skips notification and forwarding, while the contact write above has already been saved.
        try {
            dataManager.messageDao.insert(localMsg);

            boolean addNotif;
            // No notification is shown only when the screen is on and the app is in the
            // foreground. Screen off, or screen on with the app in the background, both notify.
            // addNotif tells the receiver of code 12 which case applied.
            if (DeviceUtils.isScreenOn(mainService)) {
                if (!DeviceUtils.isAppInForeground(mainService)) {
                    // add new notification
                    mainService.notificationController.notifyNewMessage(localMsg, contact);
                    addNotif = true;
                } else {
                    // don't show any notification
                    addNotif = false;
                }
            } else {
                // add new notification
                mainService.notificationController.notifyNewMessage(localMsg, contact);
                addNotif = true;
            }
            ChatMsg chatMsg = new ChatMsg(localMsg, contact, addNotif);
            messenger.sendWithPayload(12, chatMsg);

            // Support builds request the sender's name on "support/getName/<own number>". The
            // reply arrives in the support/getName branch above.
            if (DeviceUtils.isSupportBuild()) {
                String topic = "support/getName/" + mainService.settingsStore.getMobNumber().getValue();
                mainService.mqttConnection.publish(topic, gson.toJson(new GetName(inMsg.sender)));
            }
        } catch (SQLiteConstraintException e) {
            android.util.Log.w(tag, e.toString());
        }
    }

    /**
     * Follows the same steps as handleChatMessage for a live sticker, using the live_sticker
     * string as the contact's status text. There is no catch around its insert.
     */
    private void handleLiveSticker(String message) {
        RecvLiveSticker inMsg = gson.fromJson(message, RecvLiveSticker.class);
        sendDeliveryAck(inMsg._id, inMsg.sender);
        if (dataManager.getMessage(inMsg._id) != null) return; // delivered again: already kept
        com.mellezo.greendao.Contact contact = dataManager.getContact(inMsg.sender);
        if (contact != null) {
            if (!contact.getBlocked()) {
                contact.setBlocked(true);
            }
            contact.setStatus(mainService.getString(R.string.live_sticker));
            contact.setCreatedAt(new Date(inMsg.created_at));
            contact.setUnreadCount(contact.getUnreadCount() + 1);
            dataManager.contactDao.update(contact); // update
        } else {
            // insert new contact
            String name;
            if (inMsg.sender.equals("support"))
                name = mainService.getString(R.string.support_contact_name);
            else
                name = inMsg.sender;
            contact = new com.mellezo.greendao.Contact(null, inMsg.sender, name, false, true, false, true, defaultStatus, new Date(), 1, new Date(inMsg.created_at), mainService.getString(R.string.live_sticker), new Date(), 0L, false);
            dataManager.contactDao.insert(contact);
        }
        LiveSticker liveSticker = new LiveSticker(inMsg.sender, inMsg.pack_name, inMsg.sticker_name, null);
        if (com.mellezo.livestickerslib.util.StickerPaths.isGifCached(mainService, inMsg.pack_name, inMsg.sticker_name)) {
            // isAvailable becomes true only when the sticker's GIF is already cached.
            liveSticker.isAvailable = true;
        }
        // For pack "cats", sticker "wave" and a cached GIF, this gives "cats||wave||1".
        String dbContent = String.format("%s||%s||%d", inMsg.pack_name, inMsg.sticker_name, liveSticker.isAvailable ? 1 : 0);
        // Unlike chat messages, this row is stamped with the current time rather than created_at.
        com.mellezo.greendao.Message2 dbMessage = new com.mellezo.greendao.Message2(null, inMsg.sender, false, dbContent, new Date(), 0, false, inMsg._id, true, null, null, null);
        dataManager.messageDao.insert(dbMessage);
        // Set after insert, so the payload references the stored row.
        liveSticker.local_msg = dbMessage;

        boolean addNotif;
        if (DeviceUtils.isScreenOn(mainService)) {
            if (!DeviceUtils.isAppInForeground(mainService)) {
                // add new notification
                mainService.notificationController.notifyNewMessage(dbMessage, contact);
                addNotif = true;
            } else {
                // don't show any notification
                addNotif = false;
            }
        } else {
            // add new notification
            addNotif = true;
            mainService.notificationController.notifyNewMessage(dbMessage, contact);
        }

        // A sticker that is not cached is requested with code 62. Code 60 is always sent.
        if (!liveSticker.isAvailable) {
            messenger.sendWithPayload(62, liveSticker);
        }
        NotifyLiveSticker notifyLiveSticker = new NotifyLiveSticker(liveSticker, addNotif, false);
        messenger.sendWithPayload(60, notifyLiveSticker);
    }

    private void sendDeliveryAck(String msgId, String receiver) {

        DeliveryAck deliveredMsg = new DeliveryAck(msgId);
        String jsonDeliveredMsg = gson.toJson(deliveredMsg);
        // A sender of "support" is acked on "support/msg/support", and any other sender on
        // "msg/<sender>". Support builds publish no ack at all.
        boolean supportMsg = receiver.equals("support");
        if (!DeviceUtils.isSupportBuild()) {
            String topic;
            if (supportMsg) {
                topic = "support/msg/" + receiver;
            } else {
                topic = "msg/" + receiver;
            }
            mainService.mqttConnection.publish(topic, jsonDeliveredMsg);
        }
    }

    @Override
    public void deliveryComplete(IMqttDeliveryToken token) {
    }

    /**
     * Reads mainService, so it must be called after the subclass has set that field.
     */
    void initialize() {
        settingsStore = new com.mellezo.utils.cache.DefaultPreferences(mainService);
        defaultStatus  = mainService.getString(R.string.default_status);
    }
}
