package com.mellezo.gson.recv;

/**
 * The server's response to get all the contacts we currently have online notifications for.
 */

public class GetOnlineSubscriptions
{
    /**
     * Gson leaves contacts null if the key is missing.
     */
    public String[] contacts;
    public int remaining;
    public int type;
}
