package org.ta.easy.utils.base;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import java.sql.SQLException;

/**
 * Base of every table and view that SQLiteContentProvider serves. A subclass creates and upgrades
 * its own schema; the reads and writes below run on the table named in the constructor. Only a
 * provider built with isTable true accepts writes (the content provider checks isTable first).
 */
public abstract class SQLiteTableProvider {

    private final String mName;
    private final boolean mIsTable;

    public SQLiteTableProvider(String name, boolean isTable) {
        mName = name;
        mIsTable = isTable;
    }

    public abstract void onCreate(SQLiteDatabase db);

    public abstract void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion);

    /**
     * The content URI that change notices for this table go to.
     */
    public abstract Uri getBaseUri();

    public boolean isTable() {
        return mIsTable;
    }

    public Cursor query(SQLiteDatabase db, String[] columns, String where, String[] whereArgs, String orderBy) {
        return db.query(mName, columns, where, whereArgs, null, null, orderBy);
    }

    /**
     * A row SQLite refuses (a constraint, a missing NOT NULL column) is reported as SQLException.
     */
    public long insert(SQLiteDatabase db, ContentValues values) throws SQLException {
        long rowId = db.insert(mName, null, values);
        if (rowId == -1) {
            throw new SQLException("Failed to insert a row into " + mName);
        }
        return rowId;
    }

    /**
     * All rows go in one transaction: when one is refused, none is kept.
     */
    public int bulkInsert(SQLiteDatabase db, ContentValues[] values) throws SQLException {
        int count = 0;
        db.beginTransaction();
        try {
            for (ContentValues value : values) {
                insert(db, value);
                count++;
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        return count;
    }

    public int update(SQLiteDatabase db, ContentValues values, String where, String[] whereArgs) {
        return db.update(mName, values, where, whereArgs);
    }

    public int delete(SQLiteDatabase db, String where, String[] whereArgs) {
        return db.delete(mName, where, whereArgs);
    }
}
