/*
 * Message count for one mobile number and display name; only count can change after construction.
 */
package com.mellezo.gson.notification;

public class Title
{
    public final String mob_number;
    public final String name;
    public int count;

    public Title(String mob_number, String name, int count)
    {
        this.mob_number = mob_number;
        this.name = name;
        this.count = count;
    }
}
