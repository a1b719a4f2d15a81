/*
 * Immutable record of a local id, a string _id, an int type and a long timestamp. All four are set
 * by the constructor.
 */
package com.mellezo.gson.recv;

public class MsgAck {
    public final long local_id;
    public final String _id;
    public final int type;
    public final long timestamp;

    public MsgAck(long local_id, String _id, int type, long timestamp)
    {
        this.local_id = local_id;
        this._id = _id;
        this.type = type;
        this.timestamp = timestamp;
    }
}
