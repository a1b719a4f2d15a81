/*
 * Holds an error string, contact array and type, with no remaining count.
 */
package com.mellezo.gson.recv;

public class RemoveOnlineNotifResult
{
    public String error;
    public String[] contacts;
    public int type;
}
