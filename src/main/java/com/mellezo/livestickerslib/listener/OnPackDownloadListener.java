package com.mellezo.livestickerslib.listener;

/**
 * Receives the name of the pack whose remaining stickers the user asked to download.
 */
public interface OnPackDownloadListener {
    void onDownloadRequested(String packName);
}
