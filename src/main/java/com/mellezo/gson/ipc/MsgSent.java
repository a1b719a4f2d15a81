/*
 * Immutable record of a local id, mobile number and timestamp. The constructor takes local_id
 * first, before the number.
 */
package com.mellezo.gson.ipc;

import java.util.Date;

public class MsgSent {
    public final String mob_number;
    public final long local_id;
    public final Date timestamp;

    public MsgSent(long local_id, String mob_number, Date timestamp)
    {
        this.local_id = local_id;
        this.mob_number = mob_number;
        this.timestamp = timestamp;
    }
}
