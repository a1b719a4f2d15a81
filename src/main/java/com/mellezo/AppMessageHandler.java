/*
 * Dispatches Android Handler messages, keyed by the integer msg.what, to whichever BaseActivity
 * the application reports as current. Each message's Bundle carries a JSON string under "payload".
 * Each branch parses it with the application's shared Gson into the type that branch expects. Most
 * branches then check the activity's concrete class, and often that an id on the open screen
 * equals a field of the payload, before calling into it. Some branches also change the
 * application's connected flag, send codes or objects back through serviceClient, or invalidate
 * Picasso image caches. When the application is gone or no activity is current, the message is
 * dropped after a log line or an analytics event.
 */
package com.mellezo;

import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.widget.Toast;

import com.crashlytics.android.Crashlytics;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.squareup.picasso.Picasso;
import com.mellezo.analytics.MixpanelTracker;
import com.mellezo.greendao.Contact;
import com.mellezo.greendao.Message2;
import com.mellezo.greendao.ScheduledMessage;
import com.mellezo.gson.GetStatus;
import com.mellezo.gson.Typing;
import com.mellezo.gson.ipc.AuthDetails;
import com.mellezo.gson.ipc.ChatMsg;
import com.mellezo.gson.ipc.LiveSticker;
import com.mellezo.gson.ipc.MsgDelivered;
import com.mellezo.gson.ipc.MsgReadRecv;
import com.mellezo.gson.ipc.MsgSent;
import com.mellezo.gson.ipc.NotifyLiveSticker;
import com.mellezo.gson.ipc.ReloadDpRequest;
import com.mellezo.gson.recv.AddOnlineNotifResult;
import com.mellezo.gson.recv.FriendStatusChange;
import com.mellezo.messaging.ContactSelectActivity;
import com.mellezo.service.AppServerConfig;
import com.mellezo.service.images.S3Uploader;
import com.mellezo.settings.UserSettingsActivity;
import com.mellezo.utils.AvatarCacheInvalidator;
import com.mellezo.utils.ContactConversationLoader;
import com.mellezo.utils.DeviceUtils;
import com.mellezo.utils.cache.DefaultPreferences;
import com.mellezo.views.BaseActivity;
import com.mellezo.views.ContactProfileActivity;
import com.mellezo.views.InviteFriendsActivity;
import com.mellezo.views.NewChatListActivity;
import com.mellezo.views.NewScheduledMsgActivity;
import com.mellezo.views.OnlineSubscriptionsActivity;
import com.mellezo.views.ScheduledMsgsActivity;
import com.mellezo.views.chat.ChatActivity;
import com.mellezo.views.recentchat.RecentChatActivity;
import com.mellezo.views.recentchat.RecentChatListActivity_;
import com.mellezo.views.registration.ProfileCreatedActivity;

import java.io.File;
import java.lang.ref.WeakReference;
import java.lang.reflect.Type;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Routes messages carrying a JSON payload to the activity currently in front.
 */
class AppMessageHandler extends Handler {

    /**
     * Held weakly so this handler does not keep the application reachable; handleMessage re-reads
     * it on every message and gives up if it has been cleared.
     */
    private final WeakReference<MyApplication> applicationRef;
    /**
     * Taken once from the application at construction, so every branch parses with the same
     * configured Gson instance.
     */
    private final Gson gson;

    /**
     * The application must be non-null here, since getGson is called on it directly before
     * anything else.
     */
    public AppMessageHandler(MyApplication application) {
        applicationRef = new WeakReference<>(application);
        gson = application.getGson();
    }

    @Override
    public void handleMessage(Message msg) {

        // The weak reference can be cleared between messages, so a null result ends handling with
        // only an error log and nothing is parsed or delivered.
        final MyApplication application = applicationRef.get();
        if (application == null) {
            Log.e(logTag, "Application object is null");
            return;
        }

        // The payload is read before the activity check so that, when no activity is current, the
        // analytics call can record both the message code and its raw JSON.
        final BaseActivity activity = application.getActivityRef();
        String payload = msg.getData().getString("payload");
        if(activity == null){
            // no activity to deliver to, only record the event
            MixpanelTracker.getInstance(application.getApplicationContext()).trackCcActivityNull(msg.what, payload);
            return;
        }
        // Each case below parses the payload only if it needs it. A branch that finds the current
        // activity to be of the wrong type or showing another contact simply falls through to
        // break, so the message is silently dropped.
        switch (msg.what) {
            // The braces give authDetails its own scope. ProfileCreatedActivity is told first,
            // then the user channel is subscribed, code 65 is sent to the service, and the phone
            // number and name from the payload are set on the analytics user.
            case 3: {
                AuthDetails authDetails = gson.fromJson(payload, AuthDetails.class);
                if(activity instanceof ProfileCreatedActivity){
                    ((ProfileCreatedActivity)activity).onUploadFinished();
                }
                application.subscribeUserChannel();
                application.serviceClient.sendCode(65);
                MixpanelTracker.getInstance(activity.getApplicationContext()).setUserPhone(authDetails.mob_number, authDetails.name);
                break;
            }
            case 4:
                if(activity instanceof ProfileCreatedActivity){
                    ((ProfileCreatedActivity)activity).showRetrySnackbar();
                }
                break;
            // These two codes are accepted and do nothing, which keeps them from reaching the
            // default branch.
            case 10:
            case 70:
                break;
            case 11:
                // An anonymous TypeToken subclass carries the full generic type List<Contact> to
                // Gson; passing List.class alone would yield a list of untyped maps instead of
                // Contact objects.
                Type listType = new TypeToken<List<Contact>>() {
                }.getType();
                List<Contact> list = gson.fromJson(payload, listType);
                if(activity instanceof  RecentChatActivity){
                    ((RecentChatActivity)activity).setConversations(list);
                }
                break;
            case 12:
                // The same payload can reach the open chat or be forwarded to the service,
                // depending on the current screen.
                ChatMsg chatMsg = gson.fromJson(payload, ChatMsg.class);
                Message2 msg2 = chatMsg.msg;
                // The message is delivered in place only when the open chat's contact id equals
                // the message's getContent() value; any other screen, or a chat with someone else,
                // takes the else branch.
                if(activity instanceof ChatActivity && ((ChatActivity) activity).getContactId().equals(msg2.getContent())){
                    ((ChatActivity)activity).onMessageReceived(msg2);
                }
                else {
                    if(activity instanceof RecentChatListActivity_) {
                        ((RecentChatListActivity_)activity).updateContact(msg2);
                        // Set before the send below so that the object forwarded under code 51
                        // carries the flag; on any screen other than the recent chat list it keeps
                        // whatever value the payload had.
                        chatMsg.onlySound = true;
                    }
                    // If the payload says a notification was already published, nothing is
                    // forwarded, so a message is never sent back to the service twice from here.
                    if(!chatMsg.notificationPublished) {
                        application.serviceClient.send(51, chatMsg);
                    }
                }
                break;
            case 13:
                if(activity instanceof UserSettingsActivity){
                    ((UserSettingsActivity)activity).hideSyncProgress();
                }
                break;
            case 14:
                if(activity instanceof UserSettingsActivity){
                    ((UserSettingsActivity)activity).showSyncError();
                }
                break;
            // One parsed list serves two screens; NewChatListActivity is checked first, and any
            // other activity type ignores it.
            case 15: {
                Type listTypeFriendsOnline = new TypeToken<List<Contact>>() {
                }.getType();
                List<Contact> friendStatusList = gson.fromJson(payload, listTypeFriendsOnline);
                if(activity instanceof NewChatListActivity){
                    ((NewChatListActivity)activity).setContacts(friendStatusList);
                }else if(activity instanceof ContactSelectActivity ){
                    ((ContactSelectActivity)activity).setContacts(friendStatusList);
                }
                break;
            }
            case 16: {
                Type listTypeInviteFriends = new TypeToken<List<Contact>>() {
                }.getType();
                List<Contact> friendList = gson.fromJson(payload, listTypeInviteFriends);
                if (activity instanceof InviteFriendsActivity) {
                    ((InviteFriendsActivity)activity).setContacts(friendList);
                }
                break;
            }
            case 17: {
                Type listTypeMessages = new TypeToken<List<Message2>>() {
                }.getType();
                List<Message2> msgList = gson.fromJson(payload, listTypeMessages);
                if (activity instanceof ChatActivity) {
                    ((ChatActivity)activity).onMessagesLoaded(msgList);
                }
                break;
            }
            // Confirmation is applied only if the open chat's contact id equals
            // msgSent.mob_number; local_id and timestamp identify the sent message to the chat.
            case 18: {
                MsgSent msgSent = gson.fromJson(payload, MsgSent.class);
                if (activity instanceof ChatActivity && ((ChatActivity) activity).getContactId().equals(msgSent.mob_number)) {
                    ((ChatActivity) activity).onSendConfirmed(msgSent.local_id, msgSent.timestamp);
                }
                break;
            }
            case 19: {
                // As with code 12, the open chat's contact id is compared with getContent() of the
                // parsed message rather than with a number field.
                Message2 sentMessage = gson.fromJson(payload, Message2.class);
                if (activity instanceof ChatActivity && ((ChatActivity) activity).getContactId().equals(sentMessage.getContent())) {
                    ((ChatActivity)activity).onMessageSent(sentMessage);
                }
                break;
            }
            case 20: {
                Typing typing = gson.fromJson(payload, Typing.class);
                Log.d(logTag, "inside typing event");
                // An open chat shows the indicator only for its own contact (typing.who), while
                // the recent chat list receives every typing event and decides itself.
                if (activity instanceof ChatActivity) {
                    if (((ChatActivity) activity).getContactId().equals(typing.who))
                        ((ChatActivity) activity).showTyping();
                }
                else if(activity instanceof RecentChatListActivity_){
                    ((RecentChatListActivity_)activity).showTyping(typing);
                }
                break;
            }
            case 22:
                // The recent chat list is checked first; only if the activity is not that list is
                // it tried as a ContactConversationLoader to open the chat.
                Contact contact = gson.fromJson(payload, Contact.class);
                if(activity instanceof RecentChatListActivity_){
                    ((RecentChatListActivity_)activity).insertItem(contact);
                }
                else if(activity instanceof ContactConversationLoader){
                    ((ContactConversationLoader)activity).openChat(contact);
                }
                break;
            case 25: {
                Log.d(logTag, payload);
                GetStatus friendStatus = gson.fromJson(payload, GetStatus.class);
                // Here the contact's getName() value, not a contact id, is compared with
                // friendStatus.mob_number before the status is shown.
                if (activity instanceof ContactProfileActivity) {
                    if (((ContactProfileActivity) activity).getContact().getName().equals(friendStatus.mob_number))
                        ((ContactProfileActivity)activity).showStatus(friendStatus);
                }
                break;
            }
            case 26: {
                // The branches are tried in order and the first match wins: a chat or profile
                // screen reacts only if its contact's getName() equals friendChange.mob_number,
                // while the two list screens update their adapters for any contact.
                FriendStatusChange friendChange = gson.fromJson(payload, FriendStatusChange.class);
                if (activity instanceof ChatActivity
                        && ((ChatActivity) activity).getContact().getName().equals(friendChange.mob_number)) {
                    ((ChatActivity)activity).onFriendStatusChanged(friendChange);
                }
                else if(activity instanceof  ContactProfileActivity
                        && ((ContactProfileActivity) activity).getContact().getName().equals(friendChange.mob_number)){
                    ((ContactProfileActivity)activity).showFriendStatus(friendChange);
                }
                else if(activity instanceof  RecentChatActivity){
                    ((RecentChatActivity)activity).getAdapter().updateFriendStatus(friendChange);
                }
                else if(activity instanceof NewChatListActivity) {
                    ((NewChatListActivity) activity).getAdapter().updateStatus(friendChange);
                }
                break;
            }
            case 28: {
                Log.d(logTag, "got reload");
                // Both cached image files live in the activity's files directory; Picasso's
                // entries for each are invalidated before the drawer avatar is redrawn, so the
                // refresh loads from disk again.
                File file = new File(activity.getFilesDir(), "original.jpg");
                File scaledFile = new File(activity.getFilesDir(), "original_dp_scaled.jpg");
                Picasso.with(activity ).invalidate(file);
                Picasso.with(activity ).invalidate(scaledFile);
                if(activity instanceof RecentChatActivity) {
                    ((RecentChatActivity)activity).drawerController.refreshAvatar();
                }
                break;
            }
            case 29:{
                Log.v(logTag, "I'm handling it");
                ReloadDpRequest reloadDpRequest = gson.fromJson(payload,ReloadDpRequest.class);
                // The dirty list from the payload and the service client are handed to a new
                // AvatarCacheInvalidator; no reference to the new object is kept here.
                new AvatarCacheInvalidator(activity,reloadDpRequest.dirtyList, application.serviceClient);
                break;
            }
            case 30: {
                // Delivery and read receipts below both match on the payload's mob_number against
                // the open chat's contact id, then pass local_id and timestamp to the chat.
                MsgDelivered msgDelivered = gson.fromJson(payload, MsgDelivered.class);
                if (activity instanceof ChatActivity) {
                    if (((ChatActivity) activity).getContactId().equals(msgDelivered.mob_number))
                        ((ChatActivity)activity).onMessageDelivered(msgDelivered.local_id, msgDelivered.timestamp);
                }
                break;
            }
            case 31: {
                MsgReadRecv msgRead = gson.fromJson(payload, MsgReadRecv.class);
                if (activity instanceof ChatActivity) {
                    if (((ChatActivity) activity).getContactId().equals(msgRead.mob_number))
                        ((ChatActivity)activity).onMessagesRead(msgRead.local_id, msgRead.timestamp);
                }
                break;
            }
            case 73: {
                Type listTypeContactsUs = new TypeToken<List<Contact>>() {
                }.getType();
                List<Contact> friendList = gson.fromJson(payload, listTypeContactsUs);
                if (activity instanceof ContactSelectActivity ) {
                    ((ContactSelectActivity)activity).setContacts(friendList);
                }
                break;
            }
            // Marks the application as connected without reading the payload.
            case 42:
                application.connected.set(true);
                break;
            case 52: {
                // The payload is a JSON boolean, so "true" sets connected to true and "false" to
                // false.
                Boolean isConnected = gson.fromJson(payload, Boolean.class);
                application.connected.set(isConnected);
                break;
            }
            case 48: {
                // The toast shows result.error on whatever screen is current; only
                // OnlineSubscriptionsActivity also moves result.contacts to its unsubscribed list.
                AddOnlineNotifResult result = gson.fromJson(payload, AddOnlineNotifResult.class);
                Toast.makeText(activity, result.error, Toast.LENGTH_SHORT).show();
                if (activity instanceof  OnlineSubscriptionsActivity) {
                    ((OnlineSubscriptionsActivity)activity).moveToUnsubscribed(result.contacts);
                }
                break;
            }
            case  50: {
                Type listTypeSubscriptions = new TypeToken<List<Contact>>(){}.getType();
                List<Contact> subscriptions = gson.fromJson(payload, listTypeSubscriptions);
                if (activity instanceof  OnlineSubscriptionsActivity) {
                    ((OnlineSubscriptionsActivity)activity).showSubscriptions(subscriptions);
                }
                break;
            }
            case 54: {
                // The connected flag is cleared first, then on production builds three network
                // facts from DeviceUtils are attached to Crashlytics as keys.
                application.connected.set(false);
                if (DeviceUtils.isProdBuild()) {
                    Crashlytics.setBool("is_network_connected", DeviceUtils.isNetworkAvailable(activity));
                    Crashlytics.setBool("is_mobile_data_enabled", DeviceUtils.isMobileDataEnabled(activity));
                    Crashlytics.setBool("is_connection_on_wifi", DeviceUtils.isWifiConnected(activity));
                }
                if(AppServerConfig.closePresenceOnIdle){
                    // When closePresenceOnIdle is on, sendSessionStop runs about 1000 ms later on
                    // a new Timer's own thread, not on this handler's thread.
                    new Timer().schedule(new TimerTask(){
                        public void run(){
                            application.sendSessionStop();
                        }
                    }, 1000);

                }

                break;
            }
            case 57: {
                Type listTypeSchedMsg = new TypeToken<List<ScheduledMessage>>() {}.getType();
                List<ScheduledMessage> schedMsgs = gson.fromJson(payload, listTypeSchedMsg);
                if(activity instanceof ScheduledMsgsActivity){
                    ((ScheduledMsgsActivity)activity).showMessages(schedMsgs);
                }
                break;
            }
            case 59: {
                // The payload is ignored; only NewScheduledMsgActivity is closed.
                if(activity instanceof  NewScheduledMsgActivity){
                    activity.finish();
                }
                break;
            }
            case 60: {
                // Live stickers follow the same routing as chat messages in code 12, with an extra
                // split on the sticker's availability inside the matching chat.
                NotifyLiveSticker liveSticker = gson.fromJson(payload, NotifyLiveSticker.class);
                if (activity instanceof ChatActivity && ((ChatActivity) activity).getContactId().equals(liveSticker.sticker.mob_number)) {
                    // For the matching chat, an unavailable sticker is only added as a message; an
                    // available one is shown as a received message if its notification was
                    // published, and played live otherwise.
                    if(liveSticker.sticker.isAvailable) {
                        if(liveSticker.notifPublished) {
                            ((ChatActivity)activity).onMessageReceived(liveSticker.sticker.local_msg);
                        } else {
                            ((ChatActivity) activity).liveStickerPlayer.play(liveSticker.sticker);
                        }
                    } else {
                        ((ChatActivity) activity).onMessageAdded(liveSticker.sticker.local_msg);
                    }
                }else {
                    if (activity instanceof RecentChatListActivity_) {
                        // The sender field of the local message is overwritten with a localized
                        // string before the list row is updated, and onlySound is set before the
                        // possible send under code 64.
                        liveSticker.sticker.local_msg.setSender(activity.getString(R.string.sent_live_sticker));
                        ((RecentChatListActivity_)activity).updateContact(liveSticker.sticker.local_msg);
                        liveSticker.onlySound = true;
                    }
                    if(!liveSticker.notifPublished) {
                        application.serviceClient.send(64, liveSticker);
                    }
                }
                break;
            }

            case 35: {
                // The chat list receives every online event. An open chat reacts only if its
                // contact id equals the payload.
                if (activity instanceof RecentChatListActivity_) {
                    ((RecentChatListActivity_) activity).showOnline(payload);
                } else if (activity instanceof ChatActivity && ((ChatActivity) activity).getContactId().equals(payload)) {
                    ((ChatActivity) activity).onContactOnline();
                }
                break;
            }
            case 36: {
                // The same routing as code 35 is used when the contact goes offline.
                if (activity instanceof RecentChatListActivity_) {
                    ((RecentChatListActivity_) activity).showOffline(payload);
                } else if (activity instanceof ChatActivity && ((ChatActivity) activity).getContactId().equals(payload)) {
                    ((ChatActivity) activity).onContactOffline();
                }
                break;
            }
            case 40: {
                // For this code the payload is compared with the chat contact's getName(), unlike
                // codes 35 and 36, which compare it with the contact id.
                if (activity instanceof ChatActivity && ((ChatActivity) activity).getContact().getName().equals(payload)) {
                    ((ChatActivity) activity).refreshPagerAdapter();
                } else if(activity instanceof RecentChatListActivity_){
                    ((RecentChatListActivity_)activity).refreshList();
                }
                break;
            }
            case 61: {
                LiveSticker sticker = gson.fromJson(payload, LiveSticker.class);
                // Like code 19, the match uses getContent() of the sticker's local message against
                // the open chat's contact id.
                if (activity instanceof ChatActivity && ((ChatActivity) activity).getContactId().equals(sticker.local_msg.getContent())) {
                    ((ChatActivity)activity).onLiveStickerSent(sticker);
                }
                break;
            }
            case 62: {
                // The payload is parsed and sent straight back to the service under the same code,
                // 62, whatever activity is current.
                LiveSticker sticker = gson.fromJson(payload, LiveSticker.class);
                application.serviceClient.send(62, sticker);
                break;
            }
            case 38:{
                // One Picasso entry is invalidated per size, each for the URL
                // S3Uploader.thumbnailUrl builds from the payload and that size, so three URLs in
                // all.
                int[] sizes = new int[] { -1, 256, 512 };
                for(int size : sizes) {
                    String url = S3Uploader.thumbnailUrl(payload, size);
                    Log.v(logTag, "removed : " + url);
                    Picasso.with(activity ).invalidate(url);
                }

                // The backdrop file name is built from the payload plus a fixed suffix in the
                // files directory.
                Picasso.with(activity ).invalidate(new File(activity.getFilesDir(),
                        payload + "_profile_backdrop.jpg"));
                break;
            }
            case 41: {
                // The same code is echoed back to the service; the payload is not used.
                application.serviceClient.sendCode(41);
                break;
            }
            case 69: {

                // The stored step count is set to 2 and the recent chat list is started before
                // this activity is finished, so one screen replaces the other; the user channel is
                // subscribed last.
                DefaultPreferences prefs = new DefaultPreferences(activity);
                prefs.getStepsFinished().setValue(2);
                RecentChatListActivity_.getIntentBuilder(activity).start();
                activity.finish();
                application.subscribeUserChannel();

                break;
            }
            case 72: {
                // The raw payload string is passed as is to the chat's pack download listener.
                if (activity instanceof ChatActivity) {
                    ((ChatActivity) activity).packDownloadListener.onPackDownloaded(payload);
                }
                break;
            }

            // Any code without a case goes to Handler's own handleMessage.
            default:
                super.handleMessage(msg);
                break;
        }
    }

    static final String logTag = MessengerClient.class.getSimpleName();

    /**
     * Subclassing TypeToken with fixed type arguments records List<Contact> in the generic
     * superclass, which TypeToken reads reflectively; the handler passed in is only stored.
     */
    static class ConversationListType extends TypeToken<List<Contact>> {
        final AppMessageHandler owner;

        ConversationListType(AppMessageHandler handler){
            super();
            owner = handler;
        }
    }

    /**
     * Same pattern as above, fixing the element type to Message2.
     */
    static class MessageListType extends TypeToken<List<Message2>> {
        final AppMessageHandler owner;

        MessageListType(AppMessageHandler handler){
            super();
            owner = handler;
        }
    }

    static class OnlineFriendListType extends TypeToken<List<Contact>> {
        final AppMessageHandler owner;

        OnlineFriendListType(AppMessageHandler handler){
            super();
            owner = handler;
        }
    }

    static class InviteFriendListType extends TypeToken<List<Contact>> {
        final AppMessageHandler owner;

        InviteFriendListType(AppMessageHandler handler){
            super();
            owner = handler;
        }
    }

    static class RegisteredContactListType extends TypeToken<List<Contact>> {
        final AppMessageHandler owner;

        RegisteredContactListType(AppMessageHandler handler){
            super();
            owner = handler;
        }
    }

    static class SubscriptionListType extends TypeToken<List<Contact>> {
        final AppMessageHandler owner;

        SubscriptionListType(AppMessageHandler handler){
            super();
            owner = handler;
        }
    }

    /**
     * Same pattern, fixing the element type to ScheduledMessage.
     */
    static class ScheduledMessageListType extends TypeToken<List<ScheduledMessage>> {
        final AppMessageHandler owner;

        ScheduledMessageListType(AppMessageHandler handler){
            super();
            owner = handler;
        }
    }

    /**
     * A TimerTask that, when run, asks the application's service client to send code 56; it holds
     * both the handler and the application strongly.
     */
    static class ConnectRetryTask extends TimerTask {
        final AppMessageHandler owner;
        final MyApplication app;

        ConnectRetryTask(AppMessageHandler handler, MyApplication application){
            super();
            owner = handler;
            app = application;
        }

        @Override
        public void run() {
            Log.i(AppMessageHandler.logTag, "retrying . . .");
            // Runs on the Timer's thread, and the application's service client is fetched at run
            // time rather than when the task is built.
            this.app.getServiceClient().sendCode(56);
        }
    }
}
