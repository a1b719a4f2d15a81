/*
 * Holds type code 3, an id, and a nullable read_at the constructor leaves null.
 */
package com.mellezo.gson.send.chat;

public class ReadAck {
    public final int type = 3;
    public final String _id;

    public Long read_at;

    public ReadAck(String id) {
        this._id = id;
    }
}
