/*
 * Immutable pair of a mobile number and a flag for whether it has a DP.
 */
package com.mellezo.gson.ipc;

public class SetHasDp
{
    public final String mob_number;
    public final boolean hasDp;

    public SetHasDp(String mob_number, boolean hasDp)
    {
        this.mob_number = mob_number;
        this.hasDp = hasDp;
    }
}
