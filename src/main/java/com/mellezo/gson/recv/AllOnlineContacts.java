/*
 * Holds a hash set of mobile numbers, so each number appears at most once.
 */
package com.mellezo.gson.recv;

import java.util.HashSet;

public class AllOnlineContacts
{
    public HashSet<String> mob_numbers;
}
