/*
 * Reacts to contact-database changes by running a contact sync against the service held in
 * mainService, which a subclass sets.
 */
package com.mellezo.service;

import android.database.ContentObserver;
import android.util.Log;

public class ContactsObserver extends ContentObserver {

    MessagingService mainService;
    private final String tag = getClass().getSimpleName();

    public ContactsObserver() {
        // Passing null means no Handler is supplied for dispatching onChange.
        super(null);
    }

    @Override
    public void onChange(boolean selfChange) {
        super.onChange(selfChange);
        Log.d(tag, "~~~~~~~~~~~~~~~ Contacts changed");
        com.mellezo.service.images.ContactSyncer.syncContacts(mainService);
    }
}
