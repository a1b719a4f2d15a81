/*
 * Dispatches the IPC messages that app components send to the messaging service, keyed by
 * msg.what. It turns them into MQTT publishes, chat database reads and writes, notifications,
 * sticker downloads, and HTTP calls for registration and support login. Each message first
 * resolves the service and the client through weak references, and records msg.replyTo as the
 * client's remoteMessenger before any reply is made. The user's own number is cached in selfId and
 * loaded lazily from the settings store; the profile/ and online/ topics are built from it. HTTP
 * callbacks and delayed runnables reply later, when remoteMessenger may already point at the
 * sender of a newer message.
 */
package com.mellezo.service;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.crashlytics.android.Crashlytics;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.squareup.okhttp.Callback;
import com.squareup.okhttp.FormEncodingBuilder;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.RequestBody;
import com.squareup.okhttp.Response;
import com.mellezo.greendao.Contact;
import com.mellezo.greendao.Message2;
import com.mellezo.greendao.ScheduledMessage;
import com.mellezo.greendao.ScheduledMsgDao;
import com.mellezo.gson.GetStatus;
import com.mellezo.gson.OnlineNotif;
import com.mellezo.gson.Typing;
import com.mellezo.gson.ipc.AuthDetails;
import com.mellezo.gson.ipc.ChatMsg;
import com.mellezo.gson.ipc.LiveSticker;
import com.mellezo.gson.ipc.MobNumberMsg;
import com.mellezo.gson.ipc.MsgPaging;
import com.mellezo.gson.ipc.MsgReadSend;
import com.mellezo.gson.ipc.NewScheduledMsg;
import com.mellezo.gson.ipc.NotifyLiveSticker;
import com.mellezo.gson.ipc.ReloadDpRequest;
import com.mellezo.gson.ipc.SetHasDp;
import com.mellezo.gson.ipc.TypingIPC;
import com.mellezo.gson.recv.RegisterResponse;
import com.mellezo.gson.recv.SupportLoginResponse;
import com.mellezo.gson.send.AddOnlineNotifFriend;
import com.mellezo.gson.send.GetOnlineSubscriptions;
import com.mellezo.gson.send.RemoveOnlineNotifFriend;
import com.mellezo.gson.send.SMSInvites;
import com.mellezo.gson.send.SendScheduledMsg;
import com.mellezo.gson.send.chat.ReadAck;
import com.mellezo.gson.send.chat.SendLiveSticker;
import com.mellezo.gson.send.chat.SendMessage;
import com.mellezo.gson.send.profile.RemoveDp;
import com.mellezo.gson.send.profile.UpdateName;
import com.mellezo.gson.send.registration.SupportDetails;
import com.mellezo.gson.send.registration.UploadImageDetails;
import com.mellezo.livestickerslib.download.GifDownloader;
import com.mellezo.livestickerslib.download.HttpClientHolder;
import com.mellezo.livestickerslib.download.OnFileListener;
import com.mellezo.livestickerslib.download.RemainingDownloader;
import com.mellezo.livestickerslib.util.StickerUnzipper;
import com.mellezo.service.images.ContactSyncer;
import com.mellezo.service.images.S3Uploader;
import com.mellezo.service.request.RequestBodies;
import com.mellezo.utils.ContactsSyncManager;
import com.mellezo.utils.DeviceUtils;
import com.mellezo.utils.cache.DirtyDpStore;
import com.mellezo.utils.cache.TimedEntry;
import com.mellezo.views.chat.ChatEventCallback;

import de.greenrobot.dao.query.WhereCondition;

import org.apache.commons.codec.binary.Hex;
import org.apache.commons.codec.digest.DigestUtils;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.lang.reflect.Type;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

/**
* Handler for the Service Looper to receive IPC Messages from components
* Sends replies through sendWithPayload()
*
*/
class ServiceMessageHandler extends Handler {

    final static String TAG = MessengerClient.class.getSimpleName();
    /**
     * Weak references let the service and client be collected while messages are still queued;
     * handleMessage then drops the message instead of keeping them alive.
     */
    private final WeakReference<MessagingService> serviceRef;
    private final WeakReference<MessengerClient> communicatorRef;
    /**
     * Cached own number, or null while unknown; cases that need it reload it from the settings
     * store when null.
     */
    private String selfId = null;
    /**
     * Shared by every case and also by the asynchronous HTTP callbacks, which run after
     * handleMessage has returned.
     */
    final Gson gson;

    public ServiceMessageHandler(MessagingService service, MessengerClient communicator)
    {
        this.serviceRef = new WeakReference<>(service);
        this.communicatorRef = new WeakReference<>(communicator);
        // This local shadows the field; only a real number is copied into it, so before
        // registration the field stays null and is read again lazily.
        String selfId = service.settingsStore.getMobNumber().getValue();
        // The placeholder "register" is stored until registration completes; keeping it out of
        // selfId stops topics such as profile/register from being built.
        if(!selfId.equals("register")) this.selfId = selfId;
        gson = new Gson();
    }

    @Override
    public void handleMessage(Message msg) {

        // Get a Reference to the MessagingService
        final MessagingService service = serviceRef.get();
        // A collected service means nothing can be done with the message, so it is logged and
        // discarded.
        if(service == null) {
            Log.e(TAG, "Service object null");
            return;
        }

        // Get a Reference to the Communicator providing events to this service
        final MessengerClient messenger = communicatorRef.get();
        // Without the client no reply can be sent, so the message is discarded rather than
        // half-handled.
        if(messenger == null) {
            Log.e(TAG, "ServiceCommunicator object null");
            return;
        }

        // Get the payload associated with this event
        String json = msg.getData().getString("payload");

        // Set before the switch so that any reply sent below, including a synchronous one, can
        // reach whoever sent this message.
        messenger.remoteMessenger = msg.replyTo;
        // A case that ran before registration loaded the placeholder; it is read again next time.
        if("register".equals(selfId)) selfId = null;

        switch(msg.what) {

            // The raw payload is passed straight to GetStatus and re-serialized, then published on
            // the user's own profile topic.
            case 25: { // request the live status of a contact
                if(selfId == null) selfId = service.settingsStore.getMobNumber().getValue();
                GetStatus status = new GetStatus(json);
                json = gson.toJson(status);
                if(service.mqttConnection != null) {
                    service.mqttConnection.publish("profile/" + selfId, json);
                }
                break;
            }

            // Published with QoS 0, at most once, so a dropped online notice is simply lost until
            // the next one.
            case 27: { // notify contacts that we are online
                if(selfId == null) selfId = service.settingsStore.getMobNumber().getValue();
                if(service.mqttConnection != null) {
                    OnlineNotif notif = new OnlineNotif(selfId, true);
                    String livestring = gson.toJson(notif);
                    service.mqttConnection.publish("online/"+ selfId, livestring, 0);
                }
                break;
            }

            // Mirrors case 27 with false; the packet is built even when there is no connection,
            // but only published if one exists.
            case 34: { // notify contacts that we are offline
                if(selfId == null) selfId = service.settingsStore.getMobNumber().getValue();
                OnlineNotif notif = new OnlineNotif(selfId, false);
                String notifyOffline = gson.toJson(notif);
                if(service.mqttConnection != null) {
                    service.mqttConnection.publish("online/"+ selfId, notifyOffline, 0);
                }
                break;
            }

            // The name is saved locally even when there is no MQTT connection; the unchanged
            // payload is what gets published.
            case 21: { // set profile name
                if(selfId == null) selfId = service.settingsStore.getMobNumber().getValue();
                UpdateName name = gson.fromJson(json, UpdateName.class);
                service.settingsStore.getName().setValue(name.name);
                if(service.mqttConnection != null) {
                    service.mqttConnection.publish("profile/" + selfId, json);
                }
                break;
            }

            // The status payload is forwarded as-is to the profile topic; nothing is stored
            // locally.
            case 26: { // set profile status
                if(selfId == null) selfId = service.settingsStore.getMobNumber().getValue();
                if(service.mqttConnection != null) {
                    service.mqttConnection.publish("profile/" + selfId, json);
                }
                break;
            }

            // Echoes 28 back after 500 ms. new Handler() binds to the looper of the thread running
            // handleMessage, so the echo runs on the same thread as this handler.
            case 28: {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        messenger.send(28);
                    }
                }, 500); //after 500 ms

                break;
            }

            // When onlySound is set, only an alert sound plays and no notification is shown for
            // the message.
            case 51: { // message notification
                ChatMsg notif = gson.fromJson(json, ChatMsg.class);
                if(notif.onlySound)
                    service.notificationController.playAlert();
                else service.notificationController.notifyNewMessage(notif.msg, notif.contact);
                break;
            }

            // Publishes the registration payload unchanged to the shared registerMe topic, using
            // the publish overload without an explicit QoS.
            case 2: { // registration attempt
                if(service.mqttConnection != null) {
                    service.mqttConnection.publish("registerMe", json);
                }
                break;
            }

            // Only sets the flag; the contact sync itself happens wherever shouldSyncContacts is
            // read.
            case 7: {
                service.settingsStore.getShouldSyncContacts().setValue(true);
                break;
            }

            case 9: { // upload dp
                Log.d( TAG, "uploading dp" );
                // The upload is skipped silently unless both uri and mob_number are non-null and
                // non-empty.
                UploadImageDetails details = gson.fromJson(json, UploadImageDetails.class);
                if(details.uri != null && details.mob_number != null &&
                        !details.uri.isEmpty() && !details.mob_number.isEmpty())
                    S3Uploader.upload(service, details.mob_number, details.uri);
                break;
            }

            case 37: { // delete dp
                Log.d( TAG, "deleting dp" );
                // Images are deleted first, then a RemoveDp packet is published on the profile
                // topic; the publish is skipped without a connection, but the deletion still runs.
                if(selfId == null) selfId = service.settingsStore.getMobNumber().getValue();
                S3Uploader.deleteImages(service, selfId);
                String removedp = gson.toJson(new RemoveDp());
                if(service.mqttConnection != null) {
                    service.mqttConnection.publish("profile/" + selfId, removedp);
                }
                break;
            }

            case 32: { // dirty dp cleared
                // Both steps are made atomic against other users of this handler's monitor. The
                // same payload is echoed in reply 40 to confirm the entry was removed.
                synchronized (this) {
                    Log.v(TAG, "dirty dp clear received");
                    DirtyDpStore store = new DirtyDpStore(service);
                    store.removeEntry(json);
                    messenger.sendWithPayload(40, json);
                }
                break;
            }

            case 33: { // request reloading of dirty dps
                // Reply 29 is sent only when at least one dirty entry is stored; an empty store
                // produces no reply.
                List<TimedEntry> entries = new DirtyDpStore(service).loadEntries();
                if(entries.size() != 0)
                    messenger.sendWithPayload(29, new ReloadDpRequest(entries));
                break;
            }

            case 47: {
                // The payload is a JSON array of numbers, wrapped in an add request and published
                // on the user's own online topic.
                String[] notifyme = gson.fromJson(json, String[].class);
                AddOnlineNotifFriend notify = new AddOnlineNotifFriend(notifyme);
                if(selfId == null) selfId = service.settingsStore.getMobNumber().getValue();
                if(service.mqttConnection != null) service.mqttConnection
                        .publish("online/" + selfId, gson.toJson(notify));
                break;
            }

            case 49: {
                // Same shape as case 47, but the array is wrapped in a remove request instead.
                String[] notifyme = gson.fromJson(json, String[].class);
                RemoveOnlineNotifFriend notify = new RemoveOnlineNotifFriend(notifyme);
                if(selfId == null) selfId = service.settingsStore.getMobNumber().getValue();
                if(service.mqttConnection != null) service.mqttConnection
                        .publish("online/" + selfId, gson.toJson(notify));
                break;
            }

            case 52: { // connection state
                // Reports false when there is no connection object at all, not only when the
                // connection is down.
                boolean connected = false;
                if(service.mqttConnection != null) {
                    connected = service.mqttConnection.isConnected();
                }
                messenger.sendWithPayload(52, connected);
                break;
            }

            case 12: { // send a message
                // The message is stored before it is sent, so the database's generated id can go
                // into the outgoing packet and later be matched to acks.
                MobNumberMsg msgNum = gson.fromJson(json, MobNumberMsg.class);
                Date now = new Date();

                // create new database entry
                Contact contact = service.chatRepository.getContact(msgNum.mob_number);
                // The contact's status and createdAt are overwritten with the text and time of
                // this outgoing message.
                contact.setStatus(msgNum.msg);
                contact.setCreatedAt(now);
                service.chatRepository.contactDao.update(contact);
                // Inserting fills in the generated id; getId() below relies on this insert having
                // run first.
                Message2 newMessage = new Message2(null, msgNum.mob_number, true,
                        msgNum.msg, now, -1, false, null, false, null, null, null);
                service.chatRepository.messageDao.insert(newMessage);

                //convert it to a json packet
                SendMessage message = new SendMessage(service.settingsStore.getToken().getValue(), msgNum.msg,
                        newMessage.getId());
                json = gson.toJson(message);

                // send the json packet
                if(service.mqttConnection != null) {
                    String chatTopic;
                    // Topic choice, for example: a support build sending to 123 uses
                    // support/msg/123; a normal build sending to "support" uses support/msg; and a
                    // normal build sending to 123 uses msg/123.
                    if(DeviceUtils.isSupportBuild()) { // send it to support/msg/androidid
                        chatTopic = "support/msg/"+msgNum.mob_number;
                    } else if(msgNum.mob_number.equals("support")) { // default support
                        chatTopic = "support/msg";
                    } else {
                        chatTopic = "msg/" + msgNum.mob_number;
                    }
                    // QoS 1 asks for at-least-once delivery; a false return marks the stored row
                    // with setRead(true) before it is echoed to the client.
                    boolean successful = service.mqttConnection
                            .publish(chatTopic, json, 1);
                    if(!successful) {
                        newMessage.setRead(true);
                        service.chatRepository.messageDao.update(newMessage);
                    }
                    // Reply 19 carries the stored message with its id, and is sent only when a
                    // connection object exists.
                    messenger.sendWithPayload(19, newMessage);

                }
                break;
            }

            case 23: { // messages read
                // The read ack carries only the newest message id that was read.
                MsgReadSend msgRead = gson.fromJson(json, MsgReadSend.class);
                ReadAck read = new ReadAck(msgRead.newest_msg_id);
                json = gson.toJson(read);

                // mark messages as read on the other side
                if(service.mqttConnection != null && !DeviceUtils.isSupportBuild()) {
                    service.mqttConnection.publish("msg/" + msgRead.mob_number, json);
                }

                // set unread count to zero in database
                Contact contact = service.chatRepository.getContact(msgRead.mob_number);
                contact.setUnreadCount(0);
                service.chatRepository.contactDao.update(contact);

                // clear notification from system tray
                service.notificationController.clearNotificationFor(msgRead.mob_number);

                // clear any pending messages
                if(msgRead.newest_msg_id != null)
                    service.chatRepository.claimPendingMessage(msgRead.mob_number,
                            msgRead.newest_msg_id, new Date());

                break;
            }

            case 20: { // typing event
                //convert it to a json packet
                TypingIPC typing = gson.fromJson(json, TypingIPC.class);
                // The local number is used as the typing identity, except on support builds, which
                // announce "support".
                if(selfId == null) {
                    selfId = service.settingsStore.getMobNumber().getValue();
                }
                if(service.mqttConnection != null) {
                    // a support build pretends to be the support user
                    String typingMsg = DeviceUtils.isSupportBuild()
                            ? gson.toJson(new Typing("support"))
                            : gson.toJson(new Typing(selfId));
                    // Sent to typing/<for_> with QoS 0, as a transient signal that is not retried.
                    service.mqttConnection.publish("typing/" + typing.for_, typingMsg, 0);
                }
                break;
            }

            case 22: {
                // The payload is used directly as the lookup key, not parsed as JSON; if no
                // contact is found, no reply is sent.
                Contact thisContact = service.chatRepository.getContact(json);
                // available contacts
                if(thisContact != null)
                    messenger.sendWithPayload(22, thisContact);
                break;
            }

            case 11: {
                // Replies with enabled contacts in the repository's default order; case 15 sends
                // the ordered variant.
                messenger.sendWithPayload(11, service.chatRepository.getEnabledContacts());
                break;
            }

            case 15: {

                // available contacts
                messenger.sendWithPayload(15,
                        service.chatRepository.getEnabledContactsOrdered());
                break;
            }

            case 17: { // infinite scrolling
                // Paging starts from last_id, so each request returns the page that follows the
                // last message the client already holds.
                MsgPaging paging = gson.fromJson(json, MsgPaging.class);
                List<Message2> messages = service.chatRepository
                        .getRecentMessages(paging.mob_number, paging.last_id);
                messenger.sendWithPayload(17, messages);
                break;
            }

            case 16: {
                List<Contact> contacts = service.chatRepository.getDisabledContacts();
                // Lists over 500 are sent as several 16 replies to keep each payload bounded. For
                // example, 1201 contacts give ceil(2.402) = 3 pages: 0-500, 500-1000 and
                // 1000-1201. Exactly 500 contacts still go in a single reply.
                if(contacts.size() > 500) {
                    int total_contacts = contacts.size();
                    int pages_needed = (int) Math.ceil(total_contacts/500.0);
                    for(int i = 0; i < pages_needed; i++) {
                        int start = i * 500;
                        int end = Math.min(start+500, total_contacts);
                        List<Contact> subContacts = contacts.subList(start, end);
                        messenger.sendWithPayload(16, subContacts);
                        // Stops after the slice that reaches the end of the list.
                        if(end == total_contacts) break;
                    }
                } else { // send all of them at once
                    messenger.sendWithPayload(16, contacts);
                }
                break;
            }

            case 57: { // scheduled messages
                // The reply is built before the cleanup, so entries due at or before now are
                // reported once and then deleted.
                messenger.sendWithPayload(57,
                        service.chatRepository.getScheduledMessages());
                Date now = new Date();

                // cleanup old messages
                service.chatRepository.scheduledMsgDao.queryBuilder()
                        .where(ScheduledMsgDao.Properties.timestamp
                                .le(now), new WhereCondition[0])
                        .buildDelete().executeDeleteWithoutDetachingEntities();
                break;
            }

            case 58: { // add a scheduled message
                NewScheduledMsg scheduledMsg = gson.fromJson(json, NewScheduledMsg.class);
                // The timestamp is epoch milliseconds, converted to a Date for storage and sent
                // unchanged in the packet.
                Date time = new Date(scheduledMsg.timestamp);
                ScheduledMessage entry = new ScheduledMessage(null, Long.valueOf(scheduledMsg.contactId),
                        scheduledMsg.msg, time, null);
                // The insert runs before the packet is built so the generated row id can be sent
                // with it.
                service.chatRepository.scheduledMsgDao.insert(entry);

                SendScheduledMsg scheduledPacket = new SendScheduledMsg(scheduledMsg.msg,
                        scheduledMsg.timestamp,
                        entry.getId());
                json = gson.toJson(scheduledPacket);
                // For example, contact number 123 gives the topic schedule/123/new, published with
                // QoS 1.
                String topic = "schedule/"+scheduledMsg.mob_number+"/new";

                service.mqttConnection
                        .publish(topic, json, 1);

                break;
            }

            case 46: { // delete messages
                // Takes a JSON array of message ids and removes them all in one repository call.
                Long ids[] = gson.fromJson(json, Long[].class);
                service.chatRepository.deleteMessages(ids);
                break;
            }

            case 63: {
                // The message arrives as JSON, is deleted by its key, and the related contact's
                // unread count drops by one but never below zero.
                Message2 readMessage = gson.fromJson(json, Message2.class);
                service.chatRepository.messageDao.delete(readMessage);
                Contact contact = service.chatRepository.getContact(readMessage.getContent());
                contact.setUnreadCount(Math.max(0, contact.getUnreadCount() - 1));
                service.chatRepository.contactDao.update(contact);
                break;
            }

            case 60: { // send a live sticker
                // Only the pack and name are sent with the token; unlike case 12, nothing is
                // written to the local database.
                LiveSticker ls = gson.fromJson(json, LiveSticker.class);
                SendLiveSticker sendThis = new SendLiveSticker(service.settingsStore.getToken()
                        .getValue(), ls.pack, ls.name);
                String sendjson = gson.toJson(sendThis);

                // send through mqtt
                if(service.mqttConnection != null) {
                    String chatTopic;
                    // Uses the same three-way topic choice as case 12.
                    if(DeviceUtils.isSupportBuild()) { // send it to support/msg/androidid
                        chatTopic = "support/msg/"+ls.mob_number;
                    } else if(ls.mob_number.equals("support")) { // default support
                        chatTopic = "support/msg";
                    } else {
                        chatTopic = "msg/" + ls.mob_number;
                    }
                    service.mqttConnection
                            .publish(chatTopic, sendjson, 1);
                }
                break;
            }

            case 62: { // download a live sticker
                // Final because the download callback reads the sticker after handleMessage has
                // returned.
                final LiveSticker sticker = gson.fromJson(json, LiveSticker.class);
                GifDownloader.downloadGif(service, sticker.pack, sticker.name, new OnFileListener() {
                    @Override
                    public void onFile(File file) {
                        // Reply 61 echoes the sticker so the client can match the finished
                        // download to its local message.
                        messenger.sendWithPayload(61, sticker); // send the local_msg for ref

                        // update the local_msg, replace the last character of the sender with 1
                        Message2 updated = service.chatRepository.messageDao
                                .load(sticker.local_msg.getId());
                        if(updated != null) {
                            String newSender = updated.getSender();
                            // Requires a non-empty sender string. For example, a sender ending in
                            // 0, such as "1230", becomes "1231".
                            newSender = newSender.substring(0, newSender.length()-1)+"1";
                            updated.setSender(newSender);
                            service.chatRepository.messageDao.update(updated);
                        }
                    }
                });
                break;
            }

            case 64: { // live sticker notification
                NotifyLiveSticker sticker = gson.fromJson(json, NotifyLiveSticker.class);
                // As in case 51, onlySound plays only the alert; otherwise the contact is loaded
                // so the notification can show who sent the sticker.
                if(sticker.onlySound) {
                    service.notificationController.playAlert();
                } else {
                    Contact contact = service.chatRepository.getContact(sticker.sticker.mob_number);
                    service.notificationController
                            .notifyNewMessage(sticker.sticker.local_msg, contact);
                }
                break;
            }

            case 65: {
                // Unpacks the sticker bundle that ships with the app into storage.
                StickerUnzipper.unzipBundled(service);
                break;
            }

            case 71: {
                // The callback keeps the client and the raw payload, so download progress can be
                // reported back with the original request.
                ChatEventCallback callback = new ChatEventCallback(messenger, json);
                RemainingDownloader.download(service, json, callback);
                break;
            }

            case 41: { // reconnect
                // A reconnect is a full disconnect followed by a connect.
                service.mqttConnection.disconnect();
                service.mqttConnection.connect();
                break;
            }

            case 55: {
                service.mqttConnection.disconnect();
                break;
            }

            case 56: {
                service.mqttConnection.connect();
                break;
            }

            case 24: {
                // The true flag is passed to the syncer to request the sync.
                ContactSyncer.syncContacts(service, true);
                break;
            }

            case 73: {
                // Replies with the support contacts only; case 50 sends the same list and also
                // requests online subscriptions.
                messenger.sendWithPayload(73,
                        service.chatRepository.getSupportContacts());
                break;
            }

            case 50: {
                messenger.sendWithPayload(50,
                        service.chatRepository.getSupportContacts());

                // get online details for all the contacts
                if(selfId == null) selfId = service.settingsStore.getMobNumber().getValue();
                // Asks the broker, via the user's own online topic, for the online state of
                // subscribed contacts.
                GetOnlineSubscriptions getOnlineSubscriptions = new GetOnlineSubscriptions();
                String requestContacts = gson.toJson(getOnlineSubscriptions);
                if(service.mqttConnection != null) {
                    service.mqttConnection.publish("online/" + selfId, requestContacts);
                }
                break;
            }

            case 53: { // clear notifications
                // Removes every stored notification row; it does not touch notifications already
                // shown in the tray.
                service.chatRepository.notificationStoreDao.deleteAll();
                break;
            }

            case 39: {
                // Updated only when the contact exists; an unknown number is ignored.
                SetHasDp hasDp = gson.fromJson(json, SetHasDp.class);
                Contact contact = service.chatRepository.getContact(hasDp.mob_number);
                if(contact != null) {
                    contact.setArchived(hasDp.hasDp);
                    service.chatRepository.contactDao.update(contact);
                }
                break;
            }

            case 68: { // verify a support login
                final SupportDetails details = gson.fromJson(json, SupportDetails.class);
                // The password is replaced by the lowercase hex SHA-256 of itself before it is
                // sent, so the plain text never goes into the form.
                details.password = new String(Hex.encodeHex(DigestUtils.sha256(details.password)));
                OkHttpClient client = HttpClientHolder.getClient();
                // For one fixed configured host, the shared client gets a verifier that delegates
                // every check to the platform's default HTTPS hostname verifier.
                if (AppServerConfig.host.equals("172.30.16.238")) {
                    client.setHostnameVerifier(new HostnameVerifier() {
                        @Override
                        public boolean verify(String hostname, SSLSession session) {
                            return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
                        }
                    });
                }
                FormEncodingBuilder builder = new FormEncodingBuilder();
                builder.add("userName", details.userName);
                builder.add("password", details.password);

                Request request = new Request.Builder().
                        url( AppServerConfig.getSupportUrl() )
                        .post( builder.build() )
                        .build();
                // Runs asynchronously; handleMessage returns immediately, and the result arrives
                // later as reply 69 on success or 70 on failure.
                client.newCall( request ).enqueue( new com.squareup.okhttp.Callback() {
                    @Override
                    public void onFailure(Request request, IOException e) {
                        Log.e( TAG, "Failure "+e.toString() );
                        messenger.send( 70 );
                    }

                    @Override
                    public void onResponse( Response response ) throws IOException {
                        // The body is read before the status is checked; a non-2xx response is not
                        // parsed and counts as a failed login.
                        String jsondata = response.body().string();
                        Log.e( TAG, "Login Response received" );
                        SupportLoginResponse supportLoginResponse = response.isSuccessful() ? gson.fromJson( jsondata, SupportLoginResponse.class ) : null;
                        if( supportLoginResponse != null && supportLoginResponse.valid ) {
                            // On a valid login, the user name becomes the stored number and the
                            // returned token is saved before connecting, so the connection can use
                            // the new credentials.
                            service.settingsStore.getMobNumber().setValue( details.userName );
                            service.settingsStore.getToken().setValue( supportLoginResponse.token );
                            messenger.send( 69 );
                            service.mqttConnection.connect();
                        } else {
                            messenger.send( 70 );
                        }
                    }
                } );
                break;
            }

            case 74: { // register
                final AuthDetails details = gson.fromJson(json, AuthDetails.class);
                // The country, name and number are stored before the request is sent; the number
                // goes to the temporary slot until the server confirms it.
                service.settingsStore.getCountryIso().setValue(details.countryISO);
                service.settingsStore.getName().setValue(details.name);
                service.settingsStore.getTempNumber().setValue(details.mob_number);
                final ContactsSyncManager syncManager = new ContactsSyncManager(service);
                // The phone book is read on this handler's thread and sent with the profile, so
                // the server can tell which contacts are registered.
                HashMap<String, String > phoneBook = syncManager.getPhoneNameMap();
                OkHttpClient client = HttpClientHolder.getClient();
                if (AppServerConfig.host.equals("172.30.16.238")) {
                    client.setHostnameVerifier(new HostnameVerifier() {
                        @Override
                        public boolean verify(String hostname, SSLSession session) {
                            return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
                        }
                    });
                }
                // Builds the request body from the submitted details together with the phone book.
                RequestBody body = RequestBodies.buildProfileBody(details, phoneBook);
                Request request = new Request.Builder().
                        url(AppServerConfig.getRegisterUrl())
                        .post(body)
                        .build();
                // Asynchronous, like case 68; failures report through service.controller rather
                // than through this handler's messenger.
                client.newCall(request).enqueue(new com.squareup.okhttp.Callback() {
                    @Override
                    public void onFailure(Request request, IOException e) {
                        e.printStackTrace();
                        // On failure the client gets reply 4, with no payload.
                        service.controller.send(4);
                        Crashlytics.logException(e);
                    }

                    @Override
                    public void onResponse(Response response) throws IOException {
                        String jsondata = response.body().string();
                        Log.d("RegisterResponse", "response received");
                        RegisterResponse registerResponse
                                = response.isSuccessful() ? gson.fromJson(jsondata, RegisterResponse.class) : null;
                        // An error status or an answer without a token fails as the network does.
                        if(registerResponse == null || registerResponse.token == null) {
                            service.controller.send(4);
                            return;
                        }
                        // Only after a token arrives is the temporary number promoted to the real
                        // mob number, so later selfId lookups stop returning the placeholder.
                        service.settingsStore.getMobNumber().setValue(details.mob_number);
                        service.settingsStore.getToken().setValue(registerResponse.token);
                        // The server's registered and unregistered lists drive the local contact
                        // sync before progress is recorded.
                        syncManager.syncContacts(registerResponse.registered,
                                registerResponse.unRegistered);
                        // Marks the second registration step as finished and tells the client with
                        // reply 3, then connects and flags a later contact sync.
                        service.settingsStore.getStepsFinished().setValue(2);
                        messenger.sendWithPayload(3, details);
                        service.mqttConnection.connect();
                        service.settingsStore.getShouldSyncContacts().setValue(true);
                    }
                });
                break;
            }

            case 66: { // send sms invites
                Type listType = new TypeToken<HashSet<String>>() {}.getType();
                // Decoding into a HashSet drops duplicate numbers before the invite packet is
                // built.
                HashSet<String> mobNums = gson.fromJson(json, listType);
                String send = gson.toJson(new SMSInvites(mobNums));
                service.mqttConnection.publish("invite", send);
                break;
            }

            default:
                // Unknown codes are passed to the base Handler implementation, which does nothing
                // with them.
                super.handleMessage(msg);
        }
    }
}
