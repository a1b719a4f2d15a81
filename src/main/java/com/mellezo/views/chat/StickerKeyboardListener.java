package com.mellezo.views.chat;

import com.mellezo.livestickerslib.listener.OnPackDownloadListener;

/**
 * Forwards the sticker keyboard's requests to download the rest of a pack to the service.
 */
public class StickerKeyboardListener implements OnPackDownloadListener {
    private final ChatActivity chatActivity;

    public StickerKeyboardListener(ChatActivity chatActivity) {
        this.chatActivity = chatActivity;
        // Registers itself, so chatActivity.stickerKeyboard must already exist when this is
        // constructed.
        chatActivity.stickerKeyboard.setDownloadListener(this);
    }

    @Override
    public void onDownloadRequested(String packName) {
        chatActivity.serviceClient.send(71, packName);
    }

    public void onStickerDismissed(String s) {
        chatActivity.stickerKeyboard.reset();
    }
}
