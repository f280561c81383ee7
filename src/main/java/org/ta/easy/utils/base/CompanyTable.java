/*
 * Declares the companies table, one row per srv_id holding a setting text value, together with its
 * content URI, column names and a two-column projection. onCreate builds it for a fresh database.
 * onUpgrade creates it when a stepped upgrade reaches version 13 or 21, so older databases gain
 * the table without other data being touched.
 */
package org.ta.easy.utils.base;

import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.util.Log;

public class CompanyTable extends SQLiteTableProvider {

    private static final String TAG = "CompaniesTable";
    private static final String TRIGGER = "prevent_duplicate_keys";
    public static final String AUTHORITY = "taxi.vivat.provider";
    protected static final String TABLE_NAME = "companies";
    public static final Uri CONTENT_URI =
            Uri.parse(String.format("content://%s/%s", AUTHORITY, TABLE_NAME));

    CompanyTable() {
        super(TABLE_NAME, true);
    }

    public static String getTableName() {
        return TABLE_NAME;
    }

    /**
     * Returns a new array on each call, ID then JSON, without rowid.
     */
    public static String[] getProjection() {
        return new String[]{
                Columns.ID,
                Columns.JSON
        };
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // An INTEGER PRIMARY KEY makes srv_id an alias of rowid, so inserting an existing srv_id
        // conflicts instead of adding a second row.
        db.execSQL(
                "CREATE TABLE IF NOT EXISTS [companies] ("
                        + "[srv_id] INTEGER NOT NULL PRIMARY KEY,"
                        + "[setting] TEXT"
                        + ");"
        );
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        switch (newVersion) {
            case 0:
            case 1:
                Log.i(TAG, "Database version 1 or less is not updatable.");
                break;
            case 2:
                Log.i(TAG, "Database version 2 or less is not updatable.");
                break;
            // Upgrading from 12 to 23 runs step 13, which creates the table, and step 21, which
            // finds it present and does nothing.
            case 13:
            case 21:
                db.execSQL(
                        "CREATE TABLE IF NOT EXISTS [companies] ("
                                + "[srv_id] INTEGER NOT NULL PRIMARY KEY,"
                                + "[setting] TEXT"
                                + ");"
                );
        }
    }

    @Override
    public Uri getBaseUri() {
        return CONTENT_URI;
    }

    public interface Columns {
        String ROWID = "rowid";
        String ID = "srv_id";
        /**
         * Names the setting column, which the table stores as plain TEXT.
         */
        String JSON = "setting";
    }
}
