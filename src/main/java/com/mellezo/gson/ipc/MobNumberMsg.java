/*
 * Immutable pair of a mobile number and a message string.
 */
package com.mellezo.gson.ipc;

public class MobNumberMsg
{
    public final String mob_number;
    public final String msg;

    public MobNumberMsg(String mob_number, String msg)
    {
        this.mob_number = mob_number;
        this.msg = msg;
    }
}
