/*
 * Callback with no arguments that RemainingZipCallback fires after it extracts the downloaded
 * archive.
 */
package com.mellezo.livestickerslib.download;

public interface OnDoneListener {
    void onDone();
}
