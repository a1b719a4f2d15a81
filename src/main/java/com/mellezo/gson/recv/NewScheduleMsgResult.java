/*
 * Mutable holder pairing a string id with a long local_id.
 */
package com.mellezo.gson.recv;

public class NewScheduleMsgResult
{
    public String id;
    public long local_id;
}
