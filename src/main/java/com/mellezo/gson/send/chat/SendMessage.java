package com.mellezo.gson.send.chat;

public class SendMessage {
    public final int type;
    private final String token;
    private final String msg;
    private final long local_id;

    /**
     * The time argument is sent as local_id, and user_id is sent as token.
     */
    public SendMessage(String user_id, String msg, long time) {
        this.type = 0;
        this.token = user_id;
        this.msg = msg;
        this.local_id = time;
    }
}
