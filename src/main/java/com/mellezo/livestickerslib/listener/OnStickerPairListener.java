/*
 * Single-method callback that passes a set name and a sticker name together in one call.
 */
package com.mellezo.livestickerslib.listener;

public interface OnStickerPairListener {
    void onStickerChosen(String set, String name);
}
