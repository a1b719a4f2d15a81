/*
 * When a download reported through OnDoneListener finishes, sends the stored payload string to the
 * messenger service under message code 72. It keeps no other state.
 */
package com.mellezo.views.chat;

import com.mellezo.livestickerslib.download.OnDoneListener;
import com.mellezo.service.MessengerClient;

public class ChatEventCallback implements OnDoneListener {

    private final MessengerClient service;
    private final String payload;

    public ChatEventCallback(MessengerClient service, String payload) {
        this.service = service;
        this.payload = payload;
    }

    @Override
    public void onDone() {
        service.sendWithPayload(72, payload);
    }
}
