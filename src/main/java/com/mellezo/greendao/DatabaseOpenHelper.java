/*
 * Abstract SQLiteOpenHelper that uses DaoMaster.SCHEMA_VERSION as the database version and creates
 * all tables when the database is first created. Subclasses must supply onUpgrade.
 */
package com.mellezo.greendao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

public abstract class DatabaseOpenHelper extends SQLiteOpenHelper {

    public DatabaseOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
        super(context, name, factory, DaoMaster.SCHEMA_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        Log.i("greenDAO", "Creating tables for schema version " + DaoMaster.SCHEMA_VERSION);
        // A new database has no tables yet, so a plain CREATE TABLE without IF NOT EXISTS is used.
        DaoMaster.createAllTables(db, false);
    }
}
