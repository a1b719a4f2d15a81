/*
 * Holds type code 16 plus the contact numbers, wrapped as a fixed-size list backed by the passed
 * array.
 */
package com.mellezo.gson.send;

import java.util.Arrays;
import java.util.List;

public class AddOnlineNotifFriend {
    final int type = 16;

    final List<String> addedContacts;

    public AddOnlineNotifFriend(String[] contact_num) {
        this.addedContacts = Arrays.asList(contact_num);
    }


}
