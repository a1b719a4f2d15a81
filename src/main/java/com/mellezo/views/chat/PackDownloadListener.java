package com.mellezo.views.chat;

import com.mellezo.livestickerslib.listener.OnPackDownloadListener;

/**
 * Asks the service to download the rest of a pack when its download cell is tapped on the sticker
 * keyboard, and reloads the keyboard once the service reports the download done.
 */
public class PackDownloadListener implements OnPackDownloadListener {
    private final ChatActivity chatActivity;

    public PackDownloadListener(ChatActivity chatActivity) {
        this.chatActivity = chatActivity;
        // Registers itself, so chatActivity.stickerKeyboard must already exist when this is
        // constructed.
        chatActivity.stickerKeyboard.setDownloadListener(this);
    }

    @Override
    public void onDownloadRequested(String packName) {
        chatActivity.serviceClient.send(71, packName);
    }

    public void onPackDownloaded(String packName) {
        chatActivity.stickerKeyboard.reset();
    }
}
