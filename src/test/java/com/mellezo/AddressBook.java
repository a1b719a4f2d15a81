/*
 * Serves the contacts authority in tests from an in-memory SQLite database with two tables,
 * raw_contacts and data. Name rows and phone rows share the data table and link to their contact
 * through raw_contact_id. Inserts and deletes notify the contacts URI, but applyBatch holds that
 * notice back to one per batch. The static helpers register the provider once, then drive it
 * through the app's ContentResolver.
 */
package com.mellezo;

import android.content.ContentProvider;
import android.content.ContentProviderOperation;
import android.content.ContentProviderResult;
import android.content.OperationApplicationException;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.provider.ContactsContract.CommonDataKinds.StructuredName;

import org.robolectric.Robolectric;

import java.util.ArrayList;

/**
 * The phone's address book (authority com.android.contacts), which Robolectric doesn't have: raw
 * contacts and their data rows. It answers the phone list, a single data row and data rows by a
 * selection, inserts and deletes, and tells the observers of the contacts on each change.
 */
public class AddressBook extends ContentProvider {

    private SQLiteDatabase db;
    /**
     * True only while applyBatch runs, so the inserts it makes skip their own notices.
     */
    private boolean inBatch;

    @Override
    public boolean onCreate() {
        db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE raw_contacts (_id INTEGER PRIMARY KEY, account_name TEXT, account_type TEXT, sync1 TEXT)");
        db.execSQL("CREATE TABLE data (_id INTEGER PRIMARY KEY, raw_contact_id INTEGER, mimetype TEXT,"
                + " data1 TEXT, data2 TEXT, data3 TEXT)");
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
        // display_name comes from a subquery: the data1 of the same raw contact's structured-name
        // row, which is where add stores the name. A contact with no name row gets null.
        String rows = "SELECT d.*, (SELECT n.data1 FROM data n WHERE n.raw_contact_id = d.raw_contact_id AND n.mimetype = '"
                + StructuredName.CONTENT_ITEM_TYPE + "') AS display_name FROM data d";
        if (uri.equals(Phone.CONTENT_URI))
            return db.rawQuery(rows + " WHERE d.mimetype = ?", new String[]{Phone.CONTENT_ITEM_TYPE});
        // The caller's selection and args go into the WHERE clause unchanged, so they must name
        // columns of the data table.
        if (uri.equals(ContactsContract.Data.CONTENT_URI))
            return db.rawQuery(rows + " WHERE " + selection, args);
        return db.rawQuery(rows + " WHERE d._id = ?", new String[]{uri.getLastPathSegment()});
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        boolean raw = uri.getPath().startsWith("/raw_contacts");
        // The null-column hack lets a row be inserted from empty values, as add does for each raw
        // contact.
        long id = db.insert(raw ? "raw_contacts" : "data", raw ? "sync1" : "data1", values);
        changed();
        return ContentUris.withAppendedId(raw ? ContactsContract.RawContacts.CONTENT_URI : ContactsContract.Data.CONTENT_URI, id);
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        String id = uri.getLastPathSegment();
        // The last path segment is a raw contact id. Its data rows are deleted first, then the raw
        // row, and the count is the two deletes added together. Selection and args are ignored.
        int deleted = db.delete("data", "raw_contact_id = ?", new String[]{id}) + db.delete("raw_contacts", "_id = ?", new String[]{id});
        changed();
        return deleted;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return 0;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    /** Like Android's provider, it tells the observers once for a whole batch. */
    @Override
    public ContentProviderResult[] applyBatch(ArrayList<ContentProviderOperation> operations) throws OperationApplicationException {
        inBatch = true;
        try {
            return super.applyBatch(operations);
        } finally {
            // In finally, so a failing batch still leaves batch mode and sends its one notice.
            inBatch = false;
            changed();
        }
    }

    private void changed() {
        if (!inBatch) getContext().getContentResolver().notifyChange(ContactsContract.Contacts.CONTENT_URI, null);
    }

    /** The phone has its address book from the first use in a test on. */
    static void install() {
        // A null client means no provider serves the authority yet; otherwise the client is only
        // closed to release it.
        android.content.ContentProviderClient client = AppHost.application().getContentResolver().acquireContentProviderClient(ContactsContract.AUTHORITY);
        if (client == null) Robolectric.setupContentProvider(AddressBook.class, ContactsContract.AUTHORITY);
        else client.close();
    }

    /** The user saves contacts (name, number, name, number...) in the phone's Contacts app, in one batch. */
    public static void add(String... namesAndNumbers) throws Exception {
        install();
        ArrayList<ContentProviderOperation> batch = new ArrayList<>();
        // Each step reads two entries, so an odd count throws on the missing last number.
        for (int i = 0; i < namesAndNumbers.length; i += 2) {
            // The raw contact's own index in the batch, which both data inserts reference; for the
            // second pair it is 3.
            int raw = batch.size();
            batch.add(ContentProviderOperation.newInsert(ContactsContract.RawContacts.CONTENT_URI).build());
            batch.add(ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI).withValueBackReference(ContactsContract.Data.RAW_CONTACT_ID, raw)
                    .withValue(ContactsContract.Data.MIMETYPE, StructuredName.CONTENT_ITEM_TYPE).withValue(StructuredName.DISPLAY_NAME, namesAndNumbers[i]).build());
            batch.add(ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI).withValueBackReference(ContactsContract.Data.RAW_CONTACT_ID, raw)
                    .withValue(ContactsContract.Data.MIMETYPE, Phone.CONTENT_ITEM_TYPE).withValue(Phone.NUMBER, namesAndNumbers[i + 1]).build());
        }
        AppHost.application().getContentResolver().applyBatch(ContactsContract.AUTHORITY, batch);
    }

    /** The user deletes the contacts with this number in the Contacts app. */
    public static void remove(String number) {
        android.content.ContentResolver resolver = AppHost.application().getContentResolver();
        try (Cursor phones = resolver.query(Phone.CONTENT_URI, null, null, null, null)) {
            while (phones.moveToNext()) {
                // Each phone row with an equal number deletes its whole raw contact, name row
                // included.
                if (number.equals(phones.getString(phones.getColumnIndex(Phone.NUMBER)))) resolver.delete(ContentUris.withAppendedId(
                        ContactsContract.RawContacts.CONTENT_URI, phones.getLong(phones.getColumnIndex(Phone.RAW_CONTACT_ID))), null, null);
            }
        }
    }
}
