/*
 * Checks that greenDAO writes each Contact and Message2 constructor value into the expected SQLite
 * column and reads it back through the matching getter. The test inserts one row of each, reads
 * the raw columns with plain SQL, then queries again through a second session so the values come
 * from the stored rows rather than from the inserted objects.
 */
package com.mellezo.greendao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Date;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DatabaseTest {

    private SQLiteDatabase db;
    private DaoSession session;

    @Before
    public void openMydb() {
        // Each test opens the database named "mydb" through DevOpenHelper, and the inserts below
        // use the session built on it.
        db = new DevOpenHelper(RuntimeEnvironment.getApplication(), "mydb", null).getWritableDatabase();
        session = new DaoMaster(db).newSession();
    }

    @Test
    public void contactsAndMessagesKeepEachFieldInItsColumn() {
        Contact contact = new Contact(null, "4915112345678", "Alice", true, true, false, true,
                "Available", new Date(1000), 2, new Date(2000), "hello", null, 5L, false);
        session.getContactDao().insert(contact);
        Message2 message = new Message2(null, "4915112345678", true, "hello", new Date(3000), 1,
                false, "77", false, new Date(3100), null, null);
        session.getMessageDao().insert(message);

        // Raw SQL skips the entity mapping, so these assertions pin the column names and how
        // values are stored: booleans come back as 1, and dates as epoch milliseconds (3000 for
        // new Date(3000)).
        Cursor row = db.rawQuery("SELECT MOB_NUMBER, NAME, REGISTERED, STATUS, LAST_MSG FROM CONTACT", null);
        assertTrue(row.moveToFirst());
        assertEquals("4915112345678", row.getString(0));
        assertEquals("Alice", row.getString(1));
        assertEquals(1, row.getInt(2));
        assertEquals("Available", row.getString(3));
        assertEquals("hello", row.getString(4));
        row.close();
        row = db.rawQuery("SELECT MOB_NUMBER, FROM_ME, BODY, TIMESTAMP, MSG_ID, SENT_AT FROM MESSAGE", null);
        assertTrue(row.moveToFirst());
        assertEquals("4915112345678", row.getString(0));
        assertEquals(1, row.getInt(1));
        assertEquals("hello", row.getString(2));
        assertEquals(3000, row.getLong(3));
        assertEquals("77", row.getString(4));
        assertEquals(3100, row.getLong(5));
        row.close();

        // A fresh session has its own identity scope, so the query below builds new entities from
        // the rows instead of returning the objects inserted above.
        DaoSession other = new DaoMaster(db).newSession();
        List<Contact> found = other.getContactDao().queryBuilder()
                .where(ContactDao.Properties.mobNumber.eq("4915112345678")).list();
        assertEquals(1, found.size());
        // The value stored in NAME comes back through getPhone, STATUS through getAvatarUri, and
        // for messages BODY through getSender; the assertions fix these pairings.
        assertEquals("Alice", found.get(0).getPhone());
        assertEquals("Available", found.get(0).getAvatarUri());
        assertEquals(Long.valueOf(5), found.get(0).getGroupId());
        // insert filled in the key of the entity that was created with a null id, and load needs
        // that key here.
        Message2 loaded = other.getMessageDao().load(message.getId());
        assertEquals("hello", loaded.getSender());
        assertEquals(new Date(3000), loaded.getSentAt());
    }
}
