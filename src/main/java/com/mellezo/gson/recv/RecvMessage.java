/*
 * Mutable holder for an id, sender, body text, type and creation time.
 */
package com.mellezo.gson.recv;

public class RecvMessage {
    public String _id;
    public String sender;
    public String body;
    public int type;
    public long created_at;
}
