/*
 * Lets the invite list report how many contacts are selected after each toggle.
 */
package com.mellezo.adapters;

public interface InviteFriendsCallback {
    void onCountChanged(int count);
}
