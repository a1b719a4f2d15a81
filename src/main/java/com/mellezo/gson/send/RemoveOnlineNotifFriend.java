/*
 * Holds type code 17 plus the contact numbers, wrapped as a fixed-size list backed by the passed
 * array.
 */
package com.mellezo.gson.send;

import java.util.Arrays;
import java.util.List;

public class RemoveOnlineNotifFriend {
    final int type = 17;

    private final List<String> removeContacts;

    public RemoveOnlineNotifFriend(String[] contact_num) {
        this.removeContacts = Arrays.asList(contact_num);
    }
}
