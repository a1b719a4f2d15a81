/*
 * Holds a token and two string-to-string maps, registered and unRegistered.
 */
package com.mellezo.gson.recv;

import java.util.HashMap;

public class RegisterResponse
{
    public String token;
    public HashMap<String,String> registered;
    public HashMap<String,String> unRegistered;
}
