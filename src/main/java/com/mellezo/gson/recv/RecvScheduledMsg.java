/*
 * Mutable holder for an id, body, mobile number, type and creation time.
 */
package com.mellezo.gson.recv;

/**
 * a new scheduled message
 */

public class RecvScheduledMsg
{
    public String _id;
    public String body;
    public String mob_number;
    public int type;
    public long created_at;
}
