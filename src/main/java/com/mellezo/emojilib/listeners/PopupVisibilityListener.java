package com.mellezo.emojilib.listeners;

/**
 * Callbacks carrying the height of the popup when it is shown or dismissed.
 */
public interface PopupVisibilityListener {
    void onPopupShown(int height);

    void onPopupDismissed(int height);
}
