/*
 * Defines the settings table of the app's content provider: its URI, the schema created on a fresh
 * install, and a rebuild path in onUpgrade. Each row holds a key in the TYPE column and a text
 * payload in the JSON column, and getProjection exposes only the payload. onCreate and the version
 * 11 upgrade produce the same two-column layout with a unique key, so a new install and an upgrade
 * to 11 end with the same table.
 */
package org.ta.easy.utils.base;

import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.util.Log;

public class SettingsTable extends SQLiteTableProvider {

	public static final String AUTHORITY = "taxi.vivat.provider";
    protected static final String TABLE_NAME = "settings";
    public static final Uri CONTENT_URI = Uri.parse(String.format("content://%s/%s",
            AUTHORITY, TABLE_NAME));
    private static final String TAG = SettingsTable.class.getSimpleName();
    private static final String TRIGGER = "prevent_duplicate_keys";


    SettingsTable() {
        super(TABLE_NAME, true);
    }

    public static String getTableName() {
        return TABLE_NAME;
    }

    /**
     * Only the payload column is listed, so a cursor built from this projection has no TYPE column
     * to read the key from.
     */
    public static String[] getProjection() {
        return new String[]{
                Columns.JSON
        };
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // The UNIQUE constraint on TYPE makes a second insert with the same key fail unless the
        // insert uses a replacing conflict strategy.
        db.execSQL("CREATE TABLE IF NOT EXISTS [" + TABLE_NAME + "] (" +
                "[" + Columns.TYPE + "] CHAR (10) NOT NULL UNIQUE," +
                "[" + Columns.JSON + "] TEXT);");
    }

	@Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Branches on the target version only and ignores oldVersion. Cases without a break fall
        // through: 0 and 1 log and then run the version 7 create, and 9 rebuilds and then
        // continues into 11, which drops and rebuilds again. Any other target, for example 8 or
        // 12, leaves the table as it is.
        switch (newVersion) {
            case 0:
            case 1:
                Log.i(TAG, "Database version 1 or less is not updatable.");
            // Because of IF NOT EXISTS, this does nothing when a settings table already exists,
            // whatever its columns are.
            case 7:
                db.execSQL("CREATE TABLE IF NOT EXISTS [" + TABLE_NAME + "] (" +
                        "[" + Columns.ID + "]  INTEGER PRIMARY KEY NOT NULL UNIQUE," +
                        "[" + Columns.JSON + "] TEXT);");
                break;
            case 9:
                // This DROP has no IF EXISTS, so it throws when the table is absent and the
                // upgrade stops there.
                db.execSQL("DROP TABLE " + TABLE_NAME + ";");
                db.execSQL("CREATE TABLE IF NOT EXISTS [" + TABLE_NAME + "] (" +
                        "[" + Columns.ID + "]  INTEGER PRIMARY KEY NOT NULL UNIQUE," +
                        "[" + Columns.TYPE + "] CHAR (10) NOT NULL ," +
                        "[" + Columns.JSON + "] TEXT);");
            case 11:
                db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME + ";");
                db.execSQL("CREATE TABLE IF NOT EXISTS [" + TABLE_NAME + "] (" +
                        "[" + Columns.TYPE + "] CHAR (10) NOT NULL UNIQUE," +
                        "[" + Columns.JSON + "] TEXT);");
                break;
        }
	}

    @Override
    public Uri getBaseUri() {
        return CONTENT_URI;
    }

    /**
     * Maps Java names to SQL column names: TYPE is stored as val and JSON as title, and ROWID is
     * SQLite's implicit row id rather than a declared column.
     */
    public interface Columns {
        String ROWID = "rowid";
        @Deprecated
        String ID = "srv_id";
        String TYPE = "val";
        String JSON = "title";
    }

}
