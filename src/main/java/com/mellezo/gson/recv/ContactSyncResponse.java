/*
 * Holds a valid int and two string-to-string maps, registered and unRegistered.
 */
package com.mellezo.gson.recv;

import java.util.HashMap;

public class ContactSyncResponse
{
    public int valid;

    public HashMap<String,String> registered;

    public HashMap<String,String> unRegistered;
}
