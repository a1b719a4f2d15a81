/*
 * Holds type code 20 with a token, a pack and a name, each fixed by the single constructor.
 */
package com.mellezo.gson.send.chat;

public class SendLiveSticker {
    public final int type;
    private final String token;
    private final String pack;
    private final String name;

    /**
     * Sent with message type 20.
     */
    public SendLiveSticker(String token, String pack, String name) {
        this.type = 20;
        this.token = token;
        this.pack = pack;
        this.name = name;
    }
}
