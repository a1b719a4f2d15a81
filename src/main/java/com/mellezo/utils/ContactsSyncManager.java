/*
 * Keeps the stored contact table in step with the registered and unregistered name-to-phone maps
 * passed to syncContacts. It also builds a phone-to-name map of device contacts when constructed.
 * syncContacts finds each map entry's stored contact by name, queues changed ones for update and
 * unknown names for insert, and writes both batches. It then deletes starred contacts whose name
 * appears in neither map. Registered matches get blocked and archived set true, and unregistered
 * matches get blocked cleared.
 */
package com.mellezo.utils;

import android.database.Cursor;
import android.provider.ContactsContract;

import com.mellezo.R;
import com.mellezo.greendao.Contact;
import com.mellezo.greendao.ContactDao;
import com.mellezo.service.MessagingService;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Reconciles stored contacts with registered and unregistered name-to-phone maps, matching by
 * name. It also keeps a phone-to-name map of device contacts.
 */
public class ContactsSyncManager {

    @SuppressWarnings("unused")
    private static final String TAG = ContactsSyncManager.class.getSimpleName();

    private final MessagingService syncService;
    /**
     * Filled once by the constructor; getPhoneNameMap hands out this live map, not a copy.
     */
    private final HashMap<String, String> phoneToName;

    public ContactsSyncManager(MessagingService service) {
        syncService = service;
        phoneToName = new HashMap<>();
        loadPhoneContacts();
    }

    /**
     * Parses phone for the region and returns it in international format. If parsing throws, it
     * returns the input with "+" in front, so "abc" gives "+abc".
     */
    public static String formatPhoneNumber(String phone, String regionCode) {
        com.google.i18n.phonenumbers.PhoneNumberUtil util = com.google.i18n.phonenumbers.PhoneNumberUtil.getInstance();
        String formatted;
        try {
            formatted = util.format(util.parse(phone, regionCode), com.google.i18n.phonenumbers.PhoneNumberUtil.PhoneNumberFormat.INTERNATIONAL);
        } catch (com.google.i18n.phonenumbers.NumberParseException | NumberFormatException e) {
            e.printStackTrace();
            //try adding plus and pass
            formatted = "+" + phone;
        }

        return formatted;
    }

    private List<Contact> cachedContacts = null;

    public void syncContacts(HashMap<String, String> registered, HashMap<String, String> unregistered) {
        // Snapshot of stored contacts ordered by mobNumber; the loops below read and change these
        // same objects.
        List<Contact> contacts = syncService.chatRepository.contactDao.queryBuilder().orderAsc(
                ContactDao.Properties.mobNumber).build().list();

        List<Contact> toInsert = new ArrayList<>();
        List<Contact> toUpdate = new ArrayList<>();

        String defaultStatusMsg = syncService.getString(R.string.default_status_message);

        // Only the name is set per lookup, since the comparator reads nothing else. One instance
        // is reused for every search.
        Contact searchDummy = new Contact(null, "", "", null, null,
                null, null, null, null, null, null, null, null, null, null);
        Comparator<Contact> c = new ContactNameComparator(this);

        //insert registered contacts
        for (Map.Entry<String, String> entry : registered.entrySet()) {

            searchDummy.setName(entry.getKey());
            // binarySearch returns the match index when it is zero or more, otherwise a negative
            // insertion point.
            int where = Collections.binarySearch(contacts, searchDummy, c);
            if (where >= 0) {
                Contact contact = contacts.get(where);

                // A registered match is updated only when it is not blocked or its phone differs.
                // For example, a blocked contact with the same phone is left out of toUpdate.
                if (!contact.getBlocked() || !contact.getPhone().equals(entry.getValue())) {
                    contact.setPhone(entry.getValue());
                    contact.setBlocked(true);
                    contact.setArchived(true);
                    toUpdate.add(contact);
                }

                //already added as registered contact
                continue;
            }

            // A new name in both maps is inserted once, by the unregistered loop, which runs
            // second.
            if (unregistered.containsKey(entry.getKey())) continue;

            // New registered contacts differ from the unregistered inserts below only in the fifth
            // and seventh arguments, true here and false there. A new name in both maps is skipped
            // above and inserted once, with unregistered values.
            toInsert.add(new Contact(null,
                    entry.getKey(),
                    entry.getValue(),
                    true,
                    true,
                    false,
                    true,
                    defaultStatusMsg,
                    new Date(),
                    0,
                    null, null,
                    new Date(),
                    0L,
                    false));
        }

        //insert unregistered phone contacts
        for (Map.Entry<String, String> entry : unregistered.entrySet()) {
            String phone = entry.getValue();
            searchDummy.setName(entry.getKey());

            int where = Collections.binarySearch(contacts, searchDummy, c);
            if (where < 0) {
                toInsert.add(new Contact(null,
                        entry.getKey(),
                        phone,
                        true,
                        false,
                        false,
                        false,
                        defaultStatusMsg,
                        new Date(),
                        0,
                        null, null,
                        new Date(),
                        0L,
                        false));
                continue;
            }

            //handle duplicate names
            Contact contact = contacts.get(where);
            // An unregistered match is updated when it is blocked or its phone differs; the update
            // takes the map's phone and clears blocked.
            if (contact.getBlocked() || !contact.getPhone().equals(phone)) {
                contact.setPhone(phone);
                contact.setBlocked(false);
                toUpdate.add(contact);
            }
        }

        // Updates are written before inserts. The delete pass below scans only the earlier
        // snapshot, so contacts inserted in this call are never deleted by it.
        if (!toUpdate.isEmpty())
            syncService.chatRepository.contactDao.updateInTx(toUpdate);
        if (!toInsert.isEmpty())
            syncService.chatRepository.contactDao.insertInTx(toInsert);

        //delete deleted contacts
        List<Contact> toDelete = new ArrayList<>();
        for (int i = 0, size = contacts.size(); i < size; ++i) {
            Contact contact = contacts.get(i);
            // Only starred contacts can be deleted. Both branches test the same two maps, so a
            // starred name missing from both is deleted whether blocked or not.
            if (contact.getStarred()) {
                String name = contact.getName();
                boolean found = contact.getBlocked() ?
                        (registered.containsKey(name) || unregistered.containsKey(name)) :
                        (unregistered.containsKey(name) || registered.containsKey(name));

                if (!found) toDelete.add(contact);
            }
        }

        if (!toDelete.isEmpty()) syncService.chatRepository.contactDao.deleteInTx(toDelete);
    }

    private void loadPhoneContacts() {
        phoneToName.clear();

        // Reads every phone row of the device contacts, one entry per number. A number listed
        // twice keeps the name from the last row read.
        Cursor cursor = syncService.getContentResolver().query(
                ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, null, null, null);

        while (cursor.moveToNext()) {
            int nameIdx = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME);
            int phoneIdx = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER);

            String name = cursor.getString(nameIdx);
            String phone = cursor.getString(phoneIdx);

            phoneToName.put(phone, name);
        }

        cursor.close();
    }

    public HashMap<String, String> getPhoneNameMap() {
        return phoneToName;
    }
}
