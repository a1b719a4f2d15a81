/*
 * Mutable holder for a single name string, using the default constructor.
 */
package com.mellezo.gson.gifmanager;

public class PackInfo
{
    public String name;
}
