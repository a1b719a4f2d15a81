/*
 * Mutable holder of one pack name and an array of names.
 */
package com.mellezo.gson.gifmanager;

public class AddStickers
{
    public String pack;
    public String[] names;
}
