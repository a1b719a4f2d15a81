/*
 * Mutable holder for an error string, contact array, remaining count and type.
 */
package com.mellezo.gson.recv;

public class AddOnlineNotifResult
{
    public String error;
    public String[] contacts;
    public int remaining;
    public int type;
}
