/*
 * Maps Message2 objects to the MESSAGE table through the greenDAO base class, with property n at
 * column n, bind slot n + 1 and cursor column offset + n. Columns 1 to 6 are NOT NULL, so
 * bindValues binds them without null checks and readEntity reads them without isNull guards.
 * Columns 7 to 11 stay optional and keep the bind-if-present, null-if-NULL pattern. MSG_ID is
 * UNIQUE, so two messages with the same non-null value cannot both be stored.
 */
package com.mellezo.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

public class MessageDao extends AbstractDao<Message2, Long> {

    public static final String TABLENAME = "MESSAGE";

    /**
     * Properties of entity Message2.
     */
    public static class Properties {
        public final static Property id = new Property(0, Long.class, "id", true, "_id");
        public final static Property mobNumber = new Property(1, String.class, "mob_number", false, "MOB_NUMBER");
        /**
         * The primitive types here (boolean, int) belong to properties whose columns are declared
         * NOT NULL below.
         */
        public final static Property fromMe = new Property(2, boolean.class, "from_me", false, "FROM_ME");
        public final static Property body = new Property(3, String.class, "body", false, "BODY");
        public final static Property timestamp = new Property(4, java.util.Date.class, "timestamp", false, "TIMESTAMP");
        public final static Property status = new Property(5, int.class, "status", false, "STATUS");
        public final static Property needsPush = new Property(6, boolean.class, "needs_push", false, "NEEDS_PUSH");
        public final static Property msgId = new Property(7, String.class, "msg_id", false, "MSG_ID");
        public final static Property isLiveSticker = new Property(8, Boolean.class, "isLiveSticker", false, "IS_LIVE_STICKER");
        public final static Property sentAt = new Property(9, java.util.Date.class, "sent_at", false, "SENT_AT");
        public final static Property deliveredAt = new Property(10, java.util.Date.class, "delivered_at", false, "DELIVERED_AT");
        public final static Property readAt = new Property(11, java.util.Date.class, "read_at", false, "READ_AT");
    }


    public MessageDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // An insert fails when any NOT NULL column would be NULL. MSG_ID UNIQUE rejects a second
        // row with the same msgId, although SQLite lets several rows hold NULL there.
        db.execSQL("CREATE TABLE " + constraint + "\"MESSAGE\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"MOB_NUMBER\" TEXT NOT NULL ," + // 1: mobNumber
                "\"FROM_ME\" INTEGER NOT NULL ," + // 2: fromMe
                "\"BODY\" TEXT NOT NULL ," + // 3: body
                "\"TIMESTAMP\" INTEGER NOT NULL ," + // 4: timestamp
                "\"STATUS\" INTEGER NOT NULL ," + // 5: status
                "\"NEEDS_PUSH\" INTEGER NOT NULL ," + // 6: needsPush
                "\"MSG_ID\" TEXT UNIQUE ," + // 7: msgId
                "\"IS_LIVE_STICKER\" INTEGER," + // 8: isLiveSticker
                "\"SENT_AT\" INTEGER," + // 9: sentAt
                "\"DELIVERED_AT\" INTEGER," + // 10: deliveredAt
                "\"READ_AT\" INTEGER);"); // 11: readAt
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"MESSAGE\"";
        db.execSQL(sql);
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, Message2 entity) {
        // Clears the previous entity's values from the reused statement so that optional slots
        // skipped below end up NULL.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // These six slots are always bound. A null from getContent() or getSender() makes
        // bindString throw IllegalArgumentException, and a null getSentAt() throws
        // NullPointerException on getTime(), before any SQL runs.
        stmt.bindString(2, entity.getContent());
        stmt.bindLong(3, entity.getFlagged() ? 1L: 0L);
        stmt.bindString(4, entity.getSender());
        // TIMESTAMP is stored as epoch milliseconds; 5000 ms past the epoch binds 5000.
        stmt.bindLong(5, entity.getSentAt().getTime());
        stmt.bindLong(6, entity.getStatus());
        stmt.bindLong(7, entity.getRead() ? 1L: 0L);
 
        // From here on the slots are optional: a null leaves the slot NULL, and NULL also lets
        // several rows share the UNIQUE MSG_ID column.
        String msgId = entity.getGroupName();
        if (msgId != null) {
            stmt.bindString(8, msgId);
        }
 
        Boolean isLiveSticker = entity.getEdited();
        if (isLiveSticker != null) {
            stmt.bindLong(9, isLiveSticker ? 1L: 0L);
        }
 
        java.util.Date sentAt = entity.getExpiresAt();
        if (sentAt != null) {
            stmt.bindLong(10, sentAt.getTime());
        }
 
        java.util.Date deliveredAt = entity.getDeliveredAt();
        if (deliveredAt != null) {
            stmt.bindLong(11, deliveredAt.getTime());
        }
 
        java.util.Date readAt = entity.getReceivedAt();
        if (readAt != null) {
            stmt.bindLong(12, readAt.getTime());
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public Message2 readEntity(Cursor cursor, int offset) {
        // Columns 1 to 6 are read without isNull checks because the schema forbids NULL there. The
        // arguments are matched to the Message2 constructor by position only, so their order must
        // follow its parameter order.
        Message2 entity = new Message2(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getString(offset + 1), // mobNumber
            cursor.getShort(offset + 2) != 0, // fromMe
            cursor.getString(offset + 3), // body
            new java.util.Date(cursor.getLong(offset + 4)), // timestamp
            cursor.getInt(offset + 5), // status
            cursor.getShort(offset + 6) != 0, // needsPush
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // msgId
            cursor.isNull(offset + 8) ? null : cursor.getShort(offset + 8) != 0, // isLiveSticker
            cursor.isNull(offset + 9) ? null : new java.util.Date(cursor.getLong(offset + 9)), // sentAt
            cursor.isNull(offset + 10) ? null : new java.util.Date(cursor.getLong(offset + 10)), // deliveredAt
            cursor.isNull(offset + 11) ? null : new java.util.Date(cursor.getLong(offset + 11)) // readAt
        );
        return entity;
    }

    @Override
    protected void readEntity(Cursor cursor, Message2 entity, int offset) {
        // Refreshing an existing Message2 in place always ends in this exception, so callers must
        // load a new instance instead.
        throw new UnsupportedOperationException("refresh is not generated for this DAO");
    }
    
    @Override
    protected Long updateKeyAfterInsert(Message2 entity, long rowId) {
        // Writes the rowid SQLite assigned back into the entity so that later updates and deletes
        // target the inserted row.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(Message2 entity) {
        // Gives null both for a null entity and for one whose id has not been set by an insert.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override    
    protected boolean isEntityUpdateable() {
        // Returning true lets the base class issue UPDATE statements for messages.
        return true;
    }
    
}
