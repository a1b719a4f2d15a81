package com.mellezo.livestickerslib.listener;

/**
 * Receives the name of the sticker the user picked.
 */
public interface OnStickerNameListener {
    void onNameSelected(String name);
}
