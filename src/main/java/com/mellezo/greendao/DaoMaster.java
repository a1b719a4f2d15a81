package com.mellezo.greendao;

import android.database.sqlite.SQLiteDatabase;

/**
 * Master of DAO (schema version 1): knows all DAOs.
 */
public class DaoMaster extends b.a.a.b_2 {
    /**
     * Passed to the open helper. Raising it runs onUpgrade, which in DevOpenHelper drops every
     * table and its data.
     */
    public static final int SCHEMA_VERSION = 1;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(SQLiteDatabase db, boolean ifNotExists) {
        ContactDao.createTable(db, ifNotExists);
        MessageDao.createTable(db, ifNotExists);
        MqttPersistentData_Dao.createTable(db, ifNotExists);
        NotificationStoreDao.createTable(db, ifNotExists);
        ScheduledMsgDao.createTable(db, ifNotExists);
    }
    
    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(SQLiteDatabase db, boolean ifExists) {
        ContactDao.dropTable(db, ifExists);
        MessageDao.dropTable(db, ifExists);
        MqttPersistentData_Dao.dropTable(db, ifExists);
        NotificationStoreDao.dropTable(db, ifExists);
        ScheduledMsgDao.dropTable(db, ifExists);
    }

    public DaoMaster(SQLiteDatabase db) {
        super(db, SCHEMA_VERSION);
        a(ContactDao.class);
        a(MessageDao.class);
        a(MqttPersistentData_Dao.class);
        a(NotificationStoreDao.class);
        a(ScheduledMsgDao.class);
    }
    
    /**
     * Each call builds a new session with its own DAO instances.
     */
    public DaoSession newSession() {
        return new DaoSession(a, b.a.a.a.d_2.Session, c);
    }
    
}
