package com.mellezo.views.chat;

import com.mellezo.livestickerslib.listener.OnStickerNameListener;

/**
 * Forwards sticker names picked on the sticker keyboard to the service.
 */
public class StickerKeyboardListener implements OnStickerNameListener {
    private final ChatActivity chatActivity;

    public StickerKeyboardListener(ChatActivity chatActivity) {
        this.chatActivity = chatActivity;
        // Registers itself, so chatActivity.stickerKeyboard must already exist when this is
        // constructed.
        chatActivity.stickerKeyboard.setDownloadListener(this);
    }

    @Override
    public void onNameSelected(String name) {
        chatActivity.serviceClient.send(71, name);
    }

    public void onStickerDismissed(String s) {
        chatActivity.stickerKeyboard.reset();
    }
}
