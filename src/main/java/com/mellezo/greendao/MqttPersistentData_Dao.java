/*
 * Maps MqttPersistentData objects to the MQTT_PERSISTENT_DATA_ table through greenDAO, storing two
 * byte arrays as BLOBs beside nullable integer and text columns. Property n sits at column n, bind
 * slot n + 1 and cursor column offset + n. Every column is nullable, so bindValues skips null
 * values and readEntity turns NULL cells back into null.
 */
package com.mellezo.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

public class MqttPersistentData_Dao extends AbstractDao<MqttPersistentData, Long> {

    public static final String TABLENAME = "MQTT_PERSISTENT_DATA_";

    /**
     * Properties of entity MqttPersistentData.
     */
    public static class Properties {
        /**
         * The ordinals must match the column order in createTable, because readEntity reads each
         * property at offset plus its ordinal.
         */
        public final static Property id = new Property(0, Long.class, "id", true, "_id");
        public final static Property key = new Property(1, String.class, "key", false, "KEY");
        public final static Property header = new Property(2, byte[].class, "header", false, "HEADER");
        public final static Property hOffset = new Property(3, Integer.class, "hOffset", false, "H_OFFSET");
        public final static Property hLength = new Property(4, Integer.class, "hLength", false, "H_LENGTH");
        public final static Property payload = new Property(5, byte[].class, "payload", false, "PAYLOAD");
        public final static Property pOffset = new Property(6, Integer.class, "pOffset", false, "P_OFFSET");
        public final static Property pLength = new Property(7, Integer.class, "pLength", false, "P_LENGTH");
    }


    public MqttPersistentData_Dao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // HEADER and PAYLOAD are BLOB columns. The offset and length columns are plain nullable
        // INTEGERs, so the schema does not check them against the blob sizes.
        db.execSQL("CREATE TABLE " + constraint + "\"MQTT_PERSISTENT_DATA_\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"KEY\" TEXT," + // 1: key
                "\"HEADER\" BLOB," + // 2: header
                "\"H_OFFSET\" INTEGER," + // 3: hOffset
                "\"H_LENGTH\" INTEGER," + // 4: hLength
                "\"PAYLOAD\" BLOB," + // 5: payload
                "\"P_OFFSET\" INTEGER," + // 6: pOffset
                "\"P_LENGTH\" INTEGER);"); // 7: pLength
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"MQTT_PERSISTENT_DATA_\"";
        db.execSQL(sql);
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, MqttPersistentData entity) {
        // The statement is reused, so without clearing, a null field below would keep the value
        // bound for the previous entity.
        stmt.clearBindings();
 
        // A null id leaves _id NULL, so SQLite assigns a new rowid on insert.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        // Each slot takes the getter on its line: slot 2 (KEY) takes getTopic(), slot 3 (HEADER)
        // takes getPayload() and slot 6 (PAYLOAD) takes getHeaders().
        String key = entity.getTopic();
        if (key != null) {
            stmt.bindString(2, key);
        }
 
        // A null array leaves HEADER NULL, which readEntity returns as a null array.
        byte[] header = entity.getPayload();
        if (header != null) {
            stmt.bindBlob(3, header);
        }
 
        // The Integer widens to long for bindLong and comes back through getInt in readEntity.
        Integer hOffset = entity.getQos();
        if (hOffset != null) {
            stmt.bindLong(4, hOffset);
        }
 
        Integer hLength = entity.getPriority();
        if (hLength != null) {
            stmt.bindLong(5, hLength);
        }
 
        byte[] payload = entity.getHeaders();
        if (payload != null) {
            stmt.bindBlob(6, payload);
        }
 
        Integer pOffset = entity.getRetryCount();
        if (pOffset != null) {
            stmt.bindLong(7, pOffset);
        }
 
        Integer pLength = entity.getTtl();
        if (pLength != null) {
            stmt.bindLong(8, pLength);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public MqttPersistentData readEntity(Cursor cursor, int offset) {
        // Reads columns offset through offset + 7. The arguments are matched to the
        // MqttPersistentData constructor by position only, so their order must follow its
        // parameter order.
        MqttPersistentData entity = new MqttPersistentData(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // key
            cursor.isNull(offset + 2) ? null : cursor.getBlob(offset + 2), // header
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // hOffset
            cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), // hLength
            cursor.isNull(offset + 5) ? null : cursor.getBlob(offset + 5), // payload
            cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6), // pOffset
            cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7) // pLength
        );
        return entity;
    }

    @Override
    protected void readEntity(Cursor cursor, MqttPersistentData entity, int offset) {
        // Refreshing an existing entity in place always ends in this exception, so callers must
        // load a new instance.
        throw new UnsupportedOperationException("refresh is not generated for this DAO");
    }
    
    @Override
    protected Long updateKeyAfterInsert(MqttPersistentData entity, long rowId) {
        // Stores the assigned rowid in the entity so that later updates and deletes find its row.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(MqttPersistentData entity) {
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
