/*
 * Orders Contacts by name with String.compareTo, which is case-sensitive, so "Zoe" sorts before
 * "adam". ContactsSyncManager uses it to binary-search its stored contacts by name.
 */
package com.mellezo.utils;

import com.mellezo.greendao.Contact;

import java.util.Comparator;

class ContactNameComparator implements Comparator<Contact> {
    final ContactsSyncManager manager;

    ContactNameComparator(ContactsSyncManager manager) {
        this.manager = manager;
    }

    @Override
    public int compare(Contact contactA, Contact contactB) {
        return compareByPhone(contactA, contactB);
    }

    public int compareByPhone(Contact contactA, Contact contactB) {
        String a = contactA.getName(), b = contactB.getName();
        return a.compareTo(b);
    }
}
