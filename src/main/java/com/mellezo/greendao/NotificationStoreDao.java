/*
 * Maps NotificationStore objects to the NOTIFICATION_STORE table through greenDAO, with property n
 * at column n, bind slot n + 1 and cursor column offset + n. MOB_NUMBER is NOT NULL UNIQUE, so the
 * table holds at most one row per value, and NAME is NOT NULL. COUNT and LAST_MSG may be empty and
 * use the bind-if-present, null-if-NULL pattern.
 */
package com.mellezo.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

public class NotificationStoreDao extends AbstractDao<NotificationStore, Long> {

    public static final String TABLENAME = "NOTIFICATION_STORE";

    /**
     * Properties of entity NotificationStore.
     */
    public static class Properties {
        /**
         * The ordinals must match the column order in createTable, because readEntity reads each
         * property at offset plus its ordinal.
         */
        public final static Property id = new Property(0, Long.class, "id", true, "_id");
        public final static Property mobNumber = new Property(1, String.class, "mob_number", false, "MOB_NUMBER");
        public final static Property name = new Property(2, String.class, "name", false, "NAME");
        public final static Property count = new Property(3, Integer.class, "count", false, "COUNT");
        public final static Property lastMsg = new Property(4, java.util.Date.class, "last_msg", false, "LAST_MSG");
    }


    public NotificationStoreDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Inserting a second row with a MOB_NUMBER that is already present fails on the UNIQUE
        // constraint.
        db.execSQL("CREATE TABLE " + constraint + "\"NOTIFICATION_STORE\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"MOB_NUMBER\" TEXT NOT NULL UNIQUE ," + // 1: mobNumber
                "\"NAME\" TEXT NOT NULL ," + // 2: name
                "\"COUNT\" INTEGER," + // 3: count
                "\"LAST_MSG\" INTEGER);"); // 4: lastMsg
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"NOTIFICATION_STORE\"";
        db.execSQL(sql);
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, NotificationStore entity) {
        // Clears the previous entity's values from the reused statement so that skipped optional
        // slots end up NULL.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // Slots 2 and 3 are always bound, from getTag() and getTitle(); a null from either makes
        // bindString throw IllegalArgumentException before the insert runs.
        stmt.bindString(2, entity.getTag());
        stmt.bindString(3, entity.getTitle());
 
        Integer count = entity.getCount();
        if (count != null) {
            stmt.bindLong(4, count);
        }
 
        // LAST_MSG is filled from getPostedAt() as epoch milliseconds; one minute past the epoch
        // binds 60000.
        java.util.Date lastMsg = entity.getPostedAt();
        if (lastMsg != null) {
            stmt.bindLong(5, lastMsg.getTime());
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public NotificationStore readEntity(Cursor cursor, int offset) {
        // Columns 1 and 2 are read without isNull checks because the schema forbids NULL there.
        // The arguments are matched to the constructor by position only, so their order must
        // follow its parameter order.
        NotificationStore entity = new NotificationStore(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getString(offset + 1), // mobNumber
            cursor.getString(offset + 2), // name
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // count
            cursor.isNull(offset + 4) ? null : new java.util.Date(cursor.getLong(offset + 4)) // lastMsg
        );
        return entity;
    }

    @Override
    protected void readEntity(Cursor cursor, NotificationStore entity, int offset) {
        // Refreshing an existing entity in place always ends in this exception.
        throw new UnsupportedOperationException("refresh is not generated for this DAO");
    }
    
    @Override
    protected Long updateKeyAfterInsert(NotificationStore entity, long rowId) {
        // Copies the assigned rowid into the entity so that later updates and deletes find the
        // row.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(NotificationStore entity) {
        // Gives null for a null entity and for one not yet inserted.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override    
    protected boolean isEntityUpdateable() {
        // Returning true lets the base class run UPDATE statements for this entity.
        return true;
    }
    
}
