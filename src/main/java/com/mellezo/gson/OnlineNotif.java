/*
 * Immutable pair of a mobile number and whether that number is online.
 */
package com.mellezo.gson;

public class OnlineNotif
{
    public final String mob_number;
    public final boolean isOnline;

    public OnlineNotif(String mob_number, boolean isOnline)
    {
        this.mob_number = mob_number;
        this.isOnline = isOnline;
    }
}
