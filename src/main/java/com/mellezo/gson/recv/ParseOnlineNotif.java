package com.mellezo.gson.recv;

/**
 * The server notifies the client that his/her contact has gone online, and sends back the expiry
 * time of the notification as expireTime.
 */

public class ParseOnlineNotif
{
    /**
     * expireTime is a raw long and stays 0 if it is missing.
     */
    public String mob_number;
    public long expireTime;
}
