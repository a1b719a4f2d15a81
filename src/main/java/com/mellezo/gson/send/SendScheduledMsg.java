/*
 * Holds a message text, its timestamp and a local id, all fixed at construction.
 */
package com.mellezo.gson.send;

public class SendScheduledMsg {
    public final String msg;
    public final long timestamp;
    private final long local_id;

    public SendScheduledMsg(String msg, long time, long id) {
        this.msg = msg;
        this.timestamp = time;
        this.local_id = id;
    }
}
