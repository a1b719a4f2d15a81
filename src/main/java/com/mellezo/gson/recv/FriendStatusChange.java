package com.mellezo.gson.recv;

/**
 * User's friend changes their Status
 */

public class FriendStatusChange
{
    /**
     * status_date is a raw long and stays 0 if it is missing.
     */
    public String mob_number;
    public String status;
    public long status_date;
}
