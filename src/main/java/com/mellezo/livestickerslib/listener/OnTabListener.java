package com.mellezo.livestickerslib.listener;

/**
 * Told when the tab at a position is selected or deselected.
 */
public interface OnTabListener {
    void onTabSelected(int position);
    void onTabDeselected(int position);
}
