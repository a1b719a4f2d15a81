/*
 * Stores ScheduledMessage entities in the SCHEDULED_MSG table and loads them together with their
 * Contact in one joined query. The Properties ordinals, the CREATE TABLE column order, the bind
 * positions (ordinal plus one) and the readEntity cursor offsets all follow the same 0..4 layout
 * and must change together. queryDeep builds a cached SELECT with a LEFT JOIN to CONTACT, then
 * reads each row through the identity scope. loadCurrentDeep reads the message columns first and
 * the contact columns after them, then sets the contact so getContact needs no load.
 */
package com.mellezo.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;
import de.greenrobot.dao.internal.SqlUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * TABLE "SCHEDULED_MSG"
 */
public class ScheduledMsgDao extends AbstractDao<ScheduledMessage, Long> {

    /**
     * Table name also written literally in createTable, dropTable and getSelectSql.
     */
    public static final String TABLENAME = "SCHEDULED_MSG";

    /**
     * Properties of entity ScheduledMessage.<br/>
     * Can be used for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument is the column index used by readEntity; the Java field id maps to the
         * _id column.
         */
        public final static Property id = new Property(0, Long.class, "id", true, "_id");
        /**
         * FK → Contact.id
         */
        public final static Property contactId = new Property(1, Long.class, "contactId", false, "CONTACT_ID");
        public final static Property body = new Property(2, String.class, "body", false, "BODY");
        public final static Property timestamp = new Property(3, java.util.Date.class, "timestamp", false, "TIMESTAMP");
        public final static Property scheduleId = new Property(4, String.class, "schedule_id", false, "SCHEDULE_ID");
    }

    /**
     * Kept to reach ContactDao for the join and to attach itself to loaded entities.
     */
    private DaoSession session;
    /**
     * Built on first use by getSelectSql and reused afterwards.
     */
    private String selectSql;

    public ScheduledMsgDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.session = daoSession;
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // TIMESTAMP is stored as INTEGER milliseconds; BODY and TIMESTAMP are NOT NULL, which
        // matches the unconditional binds in bindValues.
        db.execSQL("CREATE TABLE " + constraint + "\"SCHEDULED_MSG\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"CONTACT_ID\" INTEGER," + // 1: contactId
                "\"BODY\" TEXT NOT NULL ," + // 2: body
                "\"TIMESTAMP\" INTEGER NOT NULL ," + // 3: timestamp
                "\"SCHEDULE_ID\" TEXT);"); // 4: scheduleId
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SCHEDULED_MSG\"";
        db.execSQL(sql);
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, ScheduledMessage entity) {
        // The statement is reused across rows; without clearing, a null field left unbound would
        // keep the previous entity's value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id stays unbound and is inserted as NULL, which SQLite turns into a new rowid for
        // an INTEGER PRIMARY KEY column.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Long contactId = entity.getContactId();
        if (contactId != null) {
            stmt.bindLong(2, contactId);
        }
        // Both values are bound unconditionally; a null timestamp throws NullPointerException on
        // getTime.
        stmt.bindString(3, entity.getBody());
        // Example: new Date(1500L) is stored as 1500, and readEntity turns it back into new
        // Date(1500).
        stmt.bindLong(4, entity.getTimestamp().getTime());
 
        String scheduleId = entity.getScheduleId();
        if (scheduleId != null) {
            stmt.bindString(5, scheduleId);
        }
    }

    @Override
    protected void attachEntity(ScheduledMessage entity) {
        super.attachEntity(entity);
        // Gives the entity this session so that its getContact can load the Contact later.
        entity.attachSession(session);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public ScheduledMessage readEntity(Cursor cursor, int offset) {
        // The offset lets this read a block of columns inside a wider joined row. body and
        // timestamp are read without null checks because their columns are NOT NULL.
        ScheduledMessage entity = new ScheduledMessage( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // contactId
            cursor.getString(offset + 2), // body
            new java.util.Date(cursor.getLong(offset + 3)), // timestamp
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4) // scheduleId
        );
        return entity;
    }

    @Override
    protected void readEntity(Cursor cursor, ScheduledMessage entity, int offset) {
        throw new UnsupportedOperationException("refresh is not generated for this DAO");
    }
    
    @Override
    protected Long updateKeyAfterInsert(ScheduledMessage entity, long rowId) {
        // Copies the generated rowid into the entity, so getKey returns it for later updates and
        // deletes.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(ScheduledMessage entity) {
        // Returns null for a null entity rather than throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override    
    protected boolean isEntityUpdateable() {
        return true;
    }

    /** Runs the select joined with CONTACT, appending the given WHERE clause and arguments. */
    public List<ScheduledMessage> queryDeep(String where, String... selectionArg) {
        // where is appended directly after the SELECT, so it must begin with a clause keyword and
        // use the aliases T and T0, for example queryDeep("WHERE T.\"BODY\"=?", "hi").
        Cursor cursor = db.rawQuery(getSelectSql() + where, selectionArg);
        return loadDeepAllAndCloseCursor(cursor);
    }

    protected String getSelectSql() {
        if(selectSql == null) {
            StringBuilder builder = new StringBuilder("SELECT ");
            // Message columns come first under alias T, so the contact columns start right after
            // them.
            SqlUtils.appendColumns(builder, "T", getAllColumns());
            builder.append(',');
            SqlUtils.appendColumns(builder, "T0", session.getContactDao().getAllColumns());
            builder.append(" FROM SCHEDULED_MSG T");
            // A LEFT JOIN keeps messages whose CONTACT_ID is null or matches no contact; the T0
            // columns are NULL for those rows.
            builder.append(" LEFT JOIN CONTACT T0 ON T.\"CONTACT_ID\"=T0.\"_id\"");
            // The trailing space keeps an appended WHERE clause separate from the ON condition.
            builder.append(' ');
            selectSql = builder.toString();
        }
        return selectSql;
    }

    protected ScheduledMessage loadCurrentDeep(Cursor cursor, boolean lock) {
        ScheduledMessage entity = loadCurrent(cursor, 0, lock);
         
        // Example: SCHEDULED_MSG has 5 columns (indexes 0–4), so the contact columns start at
        // index 5.
        int offset = getAllColumns().length;
 
        Contact contact1 = loadCurrentOther(session.getContactDao(), cursor, offset);
        // setContact also sets contactId and resolvedContactId, so getContact returns this object
        // without another load.
        entity.setContact(contact1);
        return entity;    
    }

    public List<ScheduledMessage> loadAllFromCursor(Cursor cursor) {
        // The row count pre-sizes the list and is the room reserved in the identity scope.
        int count = cursor.getCount();
        List<ScheduledMessage> list = new ArrayList<ScheduledMessage>(count);
        
        // An empty cursor returns an empty list and skips the calls on identityScope.
        if (cursor.moveToFirst()) {
            // The scope is locked once for the whole loop; that is why loadCurrentDeep receives
            // lock=false for each row.
            if (identityScope != null) {
                identityScope.lock();
                identityScope.reserveRoom(count);
            }
            
            // The finally pairs identityScope.unlock() with the lock() call above, even when a row
            // fails to load.
            try {
                do {
                    // Each pass reads the cursor's current row; moveToNext returning false ends
                    // the loop after the last row.
                    list.add(loadCurrentDeep(cursor, false));
                } while (cursor.moveToNext());
            } finally {
                if (identityScope != null) {
                    identityScope.unlock();
                }
            }
        }
        return list;
    }

    protected List<ScheduledMessage> loadDeepAllAndCloseCursor(Cursor cursor) {
        try {
            return loadAllFromCursor(cursor);
        } finally {
            // The cursor is closed even when loading throws, so callers must not use it
            // afterwards.
            cursor.close();
        }
    }

}
