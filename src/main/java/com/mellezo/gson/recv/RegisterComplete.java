/*
 * Holds a valid int, error text, token and name, all mutable.
 */
package com.mellezo.gson.recv;

public class RegisterComplete
{
    public int valid;
    public String err;
    public String token;
    public String name;
}
