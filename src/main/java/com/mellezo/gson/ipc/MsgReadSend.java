/*
 * Immutable pair of a mobile number and the newest message id, held as a string.
 */
package com.mellezo.gson.ipc;

public class MsgReadSend
{
    public final String mob_number;
    public final String newest_msg_id;

    public MsgReadSend(String mob_number, String newest_msg_id)
    {
        this.mob_number = mob_number;
        this.newest_msg_id = newest_msg_id;
    }
}
