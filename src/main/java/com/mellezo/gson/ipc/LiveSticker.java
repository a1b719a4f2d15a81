/*
 * Describes a sticker by mobile number, pack and name, with a changeable local message and an
 * availability flag. The four-argument constructor leaves isAvailable false. The five-argument one
 * chains to it first and then overwrites the flag, so the value passed in wins.
 */
package com.mellezo.gson.ipc;

import com.mellezo.greendao.Message2;

public class LiveSticker
{
    public final String mob_number;
    public final String pack;
    public final String name;
    public Message2 local_msg;
    public boolean isAvailable = false;

    public LiveSticker(String mob_number, String pack, String name, Message2 local_msg)
    {
        this.mob_number = mob_number;
        this.pack = pack;
        this.name = name;
        this.local_msg = local_msg;
    }

    public LiveSticker(String mob_number, String pack, String name, Message2 local_msg, boolean isAvailable)
    {
        this(mob_number, pack, name, local_msg);
        this.isAvailable = isAvailable;
    }
}
