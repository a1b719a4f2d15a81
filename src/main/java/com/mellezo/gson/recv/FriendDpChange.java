package com.mellezo.gson.recv;

/**
 * User's friend changes their DP
 */

public class FriendDpChange
{
    /**
     * A static field, so Gson does not write it. It is only a shared constant.
     */
    public static final int type = 11;

    public String mob_number;
}
