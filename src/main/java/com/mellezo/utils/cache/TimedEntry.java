/*
 * String paired with the epoch milliseconds at which it was created.
 */
package com.mellezo.utils.cache;

import java.util.Date;

public class TimedEntry {
    public final String value;
    public final long timestamp;

    public TimedEntry(String value) {
        this.value = value;
        this.timestamp = new Date().getTime();
    }
}
