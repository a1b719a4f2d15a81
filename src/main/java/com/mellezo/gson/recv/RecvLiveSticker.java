/*
 * Mutable holder for an id, sender, pack and sticker names, type and creation time.
 */
package com.mellezo.gson.recv;

public class RecvLiveSticker {
    public String _id;
    public String sender;
    public String pack_name;
    public String sticker_name;
    public int type;
    public long created_at;
}
