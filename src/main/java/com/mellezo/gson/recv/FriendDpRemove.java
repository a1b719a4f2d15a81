package com.mellezo.gson.recv;

/**
 * User's friend removes their DP
 */

public class FriendDpRemove
{
    /**
     * A static field, so Gson does not write it. It is only a shared constant.
     */
    public static final int type = 15;

    public String mob_number;
}
