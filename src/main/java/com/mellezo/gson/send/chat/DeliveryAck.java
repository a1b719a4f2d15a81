/*
 * Holds type code 2, an id, and a nullable delivered_at the constructor leaves null.
 */
package com.mellezo.gson.send.chat;

public class DeliveryAck {
    public final int type = 2;
    public final String _id;

    public Long delivered_at;

    public DeliveryAck(String id) {
        this._id = id;
    }
}
