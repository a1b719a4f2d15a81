/*
 * Sets up the database schema for five DAOs and makes sessions over one database. The static
 * methods create or drop each DAO's table in a fixed order. The constructor registers each DAO
 * class with the base class so that its daoConfigMap holds one config per DAO. newSession passes
 * that map to DaoSession, which clones each entry.
 */
package com.mellezo.greendao;

import android.database.sqlite.SQLiteDatabase;

import de.greenrobot.dao.AbstractDaoMaster;
import de.greenrobot.dao.identityscope.IdentityScopeType;

/**
 * Master of DAO (schema version 1): knows all DAOs.
 */
public class DaoMaster extends AbstractDaoMaster {
    /**
     * Passed to the base class and used by DatabaseOpenHelper as the SQLiteOpenHelper version;
     * raising it makes the helper run onUpgrade on existing databases.
     */
    public static final int SCHEMA_VERSION = 1;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists false, each CREATE TABLE fails on a table that already exists, as in
        // ScheduledMsgDao.createTable.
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

    /**
     * Registration fills daoConfigMap; DaoSession calls daoConfigMap.get(...).clone() for these
     * five classes, so a missing registration gives null there and a NullPointerException.
     */
    public DaoMaster(SQLiteDatabase db) {
        super(db, SCHEMA_VERSION);
        registerDaoClass(ContactDao.class);
        registerDaoClass(MessageDao.class);
        registerDaoClass(MqttPersistentData_Dao.class);
        registerDaoClass(NotificationStoreDao.class);
        registerDaoClass(ScheduledMsgDao.class);
    }
    
    /**
     * Uses the Session identity scope type by default.
     */
    public DaoSession newSession() {
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }
    
}
