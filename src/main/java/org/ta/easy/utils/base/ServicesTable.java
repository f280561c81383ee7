/*
 * Defines the services table, one row per srv_id holding protocol, address, format and detail
 * text, with its content URI and column names. onCreate builds the table. onUpgrade only logs for
 * versions 0 to 2 and otherwise changes nothing, so the table keeps its shape through every
 * upgrade step.
 */
package org.ta.easy.utils.base;

import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.util.Log;

public final class ServicesTable extends SQLiteTableProvider {

    public static final String AUTHORITY = "taxi.vivat.provider";
    protected static final String TABLE_NAME = "services";
    public static final Uri CONTENT_URI =
            Uri.parse(String.format("content://%s/%s", AUTHORITY, TABLE_NAME));
    private static final String TAG = "ServicesTable";
    private static final String TRIGGER = "prevent_duplicate_keys";

    ServicesTable() {
        super(TABLE_NAME, true);
    }

    public static String getTableName() {
        return TABLE_NAME;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // srv_id is an INTEGER PRIMARY KEY, so it aliases rowid and must be unique. SQLite does
        // not enforce the CHAR lengths, only NOT NULL, so the other four columns must be supplied
        // on every insert.
        db.execSQL(
                "CREATE TABLE IF NOT EXISTS [services] ("
                        + "[srv_id] INTEGER NOT NULL PRIMARY KEY UNIQUE,"
                        + "[web] CHAR (8) NOT NULL,"
                        + "[srv_ip] TEXT NOT NULL,"
                        + "[srv_f] CHAR(5) NOT NULL,"
                        + "[srv_info] CHAR(6) NOT NULL"
                        + ");"
        );
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

        // Case 2 has no break and simply leaves the switch; any version without a case is ignored.
        switch (newVersion) {
            case 0:
            case 1:
                Log.i(TAG, "Database version 1 or less is not updatable.");
                break;
            case 2:
                Log.i(TAG, "Database version 2 or less is not updatable.");
        }
    }

    @Override
    public Uri getBaseUri() {
        return CONTENT_URI;
    }

    /**
     * Each constant matches a column name in the CREATE statement, and ROWID reads SQLite's
     * implicit row id, which here equals srv_id.
     */
    public interface Columns {
        String ROWID = "rowid";
        String ID = "srv_id";
        String PROTOCOL = "web";
        String IP = "srv_ip";
        String FORMAT = "srv_f";
        String DETAIL = "srv_info";
    }
}
