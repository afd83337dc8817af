/*
 * SQLite helper for pos.db at version 1; it creates the paymethod, product and productoption
 * tables on first open.
 */
package db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class AppDatabase extends SQLiteOpenHelper {
    public AppDatabase(Context context) {
        super(context, "pos.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // The UNIQUE constraint on code is what lets PayMethodTable.save replace the row stored
        // under an existing code.
        db.execSQL("CREATE TABLE paymethod (code INTEGER UNIQUE, name TEXT, displayNameId INTEGER, apiName TEXT, enable INTEGER)");
        db.execSQL("CREATE TABLE product (id INTEGER PRIMARY KEY, name TEXT, barcode TEXT, createdDatetime TEXT)");
        db.execSQL("CREATE TABLE productoption (id INTEGER PRIMARY KEY, productUid INTEGER, productOrder INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
