/*
 * Holds type code 0 with a token, message text and local id, all set once by the constructor.
 */
package com.mellezo.gson.send.chat;

public class SendMessage {
    public final int type;
    private final String token;
    private final String msg;
    private final long local_id;

    public SendMessage(String token, String msg, long localId) {
        this.type = 0;
        this.token = token;
        this.msg = msg;
        this.local_id = localId;
    }
}
