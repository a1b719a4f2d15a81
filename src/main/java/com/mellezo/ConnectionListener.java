/*
 * Callback that MessengerClient invokes after connecting and sending queued messages.
 */
package com.mellezo;

public interface ConnectionListener {
    void onConnected();
}
