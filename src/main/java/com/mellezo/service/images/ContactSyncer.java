/*
 * Uploads the phone's contacts to the app server and stores which of them are registered users.
 * syncContacts first checks the stored contact-sync flag. Unless forced, it skips any run within a
 * minute of the last one, then records the new run time. It then posts the mobile number, token,
 * country ISO and the phone-to-name map as a form, and handles the reply on OkHttp's callback
 * thread. Any failure sends event 14 through service.controller. A usable reply goes to
 * ContactsSyncManager.syncContacts, followed by event 13.
 */
package com.mellezo.service.images;

import android.util.Log;

import com.google.gson.Gson;
import com.squareup.okhttp.Callback;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.RequestBody;
import com.squareup.okhttp.Response;
import com.mellezo.gson.recv.ContactSyncResponse;
import com.mellezo.livestickerslib.download.HttpClientHolder;
import com.mellezo.service.AppServerConfig;
import com.mellezo.service.MessagingService;
import com.mellezo.service.request.RequestBodies;
import com.mellezo.utils.ContactsSyncManager;

import java.io.IOException;
import java.util.Date;
import java.util.HashMap;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

public class ContactSyncer {

    private static final String tag = ContactSyncer.class.getSimpleName();

    public static void syncContacts(final MessagingService service) {
        // Plain entry point, which is subject to the one-minute duplicate check.
        syncContacts(service, false);
    }

    public static void syncContacts(final MessagingService service, boolean force) {
        boolean shouldSync  = service.settingsStore.getShouldSyncContacts().getValue();
        // Unless forced, skip a sync that follows too closely after the previous one
        Log.v(tag, "should sync = "+shouldSync);
        if(shouldSync && (force || !isDuplicateSync(service))) {
            long now = new Date().getTime();
            // The time is stored before the request goes out, so a request that later fails still
            // blocks another unforced run for the next minute.
            service.settingsStore.getLastContactSyncTime().setValue(now);

            final String countryISO = service.settingsStore.getCountryIso().getValue();
            final ContactsSyncManager contactsSyncManager = new ContactsSyncManager(service);
            // The contact map is read here, on the caller's thread, before the asynchronous call
            // is queued.
            HashMap<String, String> phoneNameMap = contactsSyncManager.getPhoneNameMap();
            OkHttpClient client = HttpClientHolder.getClient();
            // Development server: the certificate must still name the host
            if(AppServerConfig.host.equals("172.30.16.238")) {
                // The shared client is cloned so that setting a verifier changes only this request
                // and not the client held by HttpClientHolder.
                client = client.clone();
                client.setHostnameVerifier(new HostnameVerifier() {
                    @Override
                    public boolean verify(String hostname, SSLSession session) {
                        return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
                    }
                });
            }
            RequestBody body = RequestBodies.buildVerifyBody(service.settingsStore.getMobNumber().getValue(),
                    service.settingsStore.getToken().getValue(), countryISO, phoneNameMap);
            Request request = new Request.Builder()
                    .url(AppServerConfig.getContactsUrl())
                    .post(body)
                    .build();
            client.newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Request request, IOException e) {
                    service.controller.send(14);
                }

                @Override
                public void onResponse(Response response) throws IOException {
                    // The body is read once as a string, because OkHttp allows a response body to
                    // be consumed only once.
                    String str = response.body().string();
                    Log.d("ContactSyncResponse", str);
                    // A non-2xx status is never parsed and becomes null, so it takes the failure
                    // branch below.
                    ContactSyncResponse contactSyncResponse = response.isSuccessful() ? new Gson().fromJson(str, ContactSyncResponse.class) : null;

                    // An error status, an empty reply, valid == 0 or either list missing raise the
                    // same event as a network failure.
                    if(contactSyncResponse == null || contactSyncResponse.valid == 0 || contactSyncResponse.registered == null
                            || contactSyncResponse.unRegistered == null) {
                        service.controller.send(14);
                        return;
                    }

                    // Store registered and unregistered contacts
                    contactsSyncManager.syncContacts(contactSyncResponse.registered, contactSyncResponse.unRegistered);
                    // The success event is sent only after ContactsSyncManager has stored both
                    // lists.
                    service.controller.send(13);
                }
            });
        }
    }

    /**
     * Treats a sync as a duplicate when the previous one is at most 60,000 ms old. For example,
     * last = 1,000,000 and now = 1,060,000 gives a difference of 60,000, which counts as a
     * duplicate, while now = 1,060,001 does not. A stored time of 0 means no sync has been
     * recorded, so it never counts as a duplicate.
     */
    private static boolean isDuplicateSync(MessagingService service) {
        boolean isDuplicate = false;
        long last = service.settingsStore.getLastContactSyncTime().getValue();
        long now = new Date().getTime();
        Log.v(tag, "last = "+last);
        Log.v(tag, "now = "+now);
        if(last != 0 && (now - last)<= 60*1000) {
            isDuplicate = true;
            Log.v(tag, "Possible duplicate OnChange call");
        }
        return isDuplicate;
    }
}
