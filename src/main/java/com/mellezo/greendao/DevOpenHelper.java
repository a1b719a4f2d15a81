/*
 * Helper whose upgrade path drops every table and recreates it at the current schema version.
 */
package com.mellezo.greendao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

/** WARNING: Drops all table on Upgrade! */
public class DevOpenHelper extends DatabaseOpenHelper {
    public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
        super(context, name, factory);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
        // IF EXISTS lets the drop go through when some tables are absent; every stored row is lost
        // before onCreate rebuilds the empty tables.
        DaoMaster.dropAllTables(db, true);
        onCreate(db);
    }
}
