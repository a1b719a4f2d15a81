/*
 * Wraps a set of contact numbers; the caller's own set is stored, not copied.
 */
package com.mellezo.gson.send;

import java.util.HashSet;

public class SMSInvites {
    HashSet<String> contacts;

    public SMSInvites(HashSet<String> numbers){
        this.contacts = numbers;
    }
}
