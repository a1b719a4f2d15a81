/*
 * Immutable record of a mobile number, contact id, text and long timestamp. The constructor
 * parameter timeStamp is stored in the field timestamp.
 */
package com.mellezo.gson.ipc;

public class NewScheduledMsg
{
    public final String mob_number;
    public final long contactId;
    public final String msg;
    public final long timestamp;

    public NewScheduledMsg(String mob_number, long contactId, String msg, long timeStamp)
    {
        this.mob_number = mob_number;
        this.contactId = contactId;
        this.msg = msg;
        this.timestamp = timeStamp;
    }
}
