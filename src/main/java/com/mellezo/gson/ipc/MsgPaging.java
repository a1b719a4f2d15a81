/*
 * Immutable pair of a mobile number and a long last_id value.
 */
package com.mellezo.gson.ipc;

public class MsgPaging
{
    public final String mob_number;
    public final long last_id;

    public MsgPaging(String mob_number, long last_id)
    {
        this.mob_number = mob_number;
        this.last_id = last_id;
    }
}
