package com.mellezo.emojilib.listeners;

/**
 * Callbacks carrying the position of a tab that gains or loses selection.
 */
public interface TabSelectionListener {
    void onTabSelected(int position);

    void onTabDeselected(int position);
}
