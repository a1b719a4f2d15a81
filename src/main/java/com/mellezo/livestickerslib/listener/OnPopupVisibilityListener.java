package com.mellezo.livestickerslib.listener;

/**
 * Told the popup's height when the popup is shown or dismissed.
 */
public interface OnPopupVisibilityListener {
    void onPopupShown(int height);
    void onPopupDismissed(int height);
}
