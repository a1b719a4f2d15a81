package com.mellezo.gson.recv;

/**
 * Holds a token and a valid flag that is a boolean rather than an int.
 */
public class SupportLoginResponse
{
    public String token;
    public boolean valid;
}
