package com.mellezo.utils;

import com.mellezo.MessengerClient;
import com.mellezo.gson.ipc.SetHasDp;
import com.mellezo.service.images.S3Uploader;
import com.squareup.picasso.Callback;

/**
 * Avatar load result: a thumbnail that fails to load means the contact has no picture, which is
 * reported to the service (39) so the contact's hasDp is cleared.
 */
public class HasDpSender implements Callback {

    private final String avatarUrl;
    private final MessengerClient client;

    public HasDpSender(String avatarUrl, MessengerClient client) {
        this.avatarUrl = avatarUrl;
        this.client = client;
    }

    @Override
    public void onSuccess() {
    }

    @Override
    public void onError() {
        client.send(39, new SetHasDp(S3Uploader.extractKey(avatarUrl), false));
    }
}
