package com.mellezo.gson.send.chat;

public class SendLiveSticker {
    public final int type;
    private final String token;
    private final String pack;
    private final String name;

    /**
     * user_id is sent under the name token, with message type 20.
     */
    public SendLiveSticker(String user_id, String pack, String name) {
        this.type = 20;
        this.token = user_id;
        this.pack = pack;
        this.name = name;
    }
}
