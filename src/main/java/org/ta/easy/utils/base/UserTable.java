/*
 * Defines the user table of the same content provider: its URI, a projection of profile and login
 * fields, the schema built in onCreate, and a rebuild in onUpgrade. onCreate and the version 20/21
 * upgrade issue the same column list: a server id as primary key, name and email text, a required
 * phone, an 8-character code, an avatar blob and a token. The upgrade drops the table before
 * recreating it, so any stored user row is lost when moving to either version.
 */
package org.ta.easy.utils.base;

import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.util.Log;

public class UserTable extends SQLiteTableProvider {

	public static final String AUTHORITY = "taxi.vivat.provider";
    protected static final String TABLE_NAME = "user";
    public static final Uri CONTENT_URI = Uri.parse(String.format("content://%s/%s",
            AUTHORITY, TABLE_NAME));
    private static final String TAG = UserTable.class.getSimpleName();
    private static final String TRIGGER = "prevent_duplicate_keys";

    UserTable() {
        super(TABLE_NAME, true);
    }

    public static String getTableName() {
        return TABLE_NAME;
    }

    /**
     * Returns seven columns in a fixed order without ID and PICTURE. Cursor indexes follow this
     * array, so index 2 is TOKEN and index 6 is EMAIL.
     */
    public static String[] getProjection() {
        return new String[]{
                Columns.PHONE,
                Columns.CODE,
                Columns.TOKEN,
                Columns.FNAME,
                Columns.LNAME,
                Columns.MNAME,
                Columns.EMAIL,
        };
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // PHONE is the only data column declared NOT NULL, so an insert without a phone value
        // fails. ID is the primary key, so two rows cannot share a server id.
        db.execSQL("CREATE TABLE IF NOT EXISTS [" + TABLE_NAME + "] (" +
                "[" + Columns.ID + "] INTEGER NOT NULL PRIMARY KEY UNIQUE," +
                "[" + Columns.FNAME + "] TEXT," +
                "[" + Columns.LNAME + "] TEXT," +
                "[" + Columns.MNAME + "] TEXT," +
                "[" + Columns.EMAIL + "] TEXT," +
                "[" + Columns.PHONE + "] TEXT NOT NULL," +
                "[" + Columns.CODE + "] CHAR(8)," +
                "[" + Columns.PICTURE + "] BLOB," +
                "[" + Columns.TOKEN + "] TEXT);");
    }

	@Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// Switches on the target version only. Every case group ends in a break, so nothing falls
		// through: 20 and 21 rebuild the table, while 2, 0 and 1 only log. Any other target, for
		// example 22, changes nothing.
		switch (newVersion) {
			case 20:
			case 21:
				db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME + ";");
                // No IF NOT EXISTS is needed here because the DROP just before it frees the name.
                db.execSQL("CREATE TABLE " + "[" + TABLE_NAME + "] (" +
                        "[" + Columns.ID + "] INTEGER NOT NULL PRIMARY KEY UNIQUE," +
                        "[" + Columns.FNAME + "] TEXT," +
                        "[" + Columns.LNAME + "] TEXT," +
                        "[" + Columns.MNAME + "] TEXT," +
                        "[" + Columns.EMAIL + "] TEXT," +
                        "[" + Columns.PHONE + "] TEXT NOT NULL," +
                        "[" + Columns.CODE + "] CHAR(8)," +
                        "[" + Columns.PICTURE + "] BLOB," +
                        "[" + Columns.TOKEN + "] TEXT);");
				break;
			case 2:
				Log.i(TAG, "Database version 2 or less is not updatable.");
				break;
			case 0:
            case 1:
				Log.i(TAG, "Database version 1 or less is not updatable.");
				break;
		}
	}

    @Override
    public Uri getBaseUri() {
        return CONTENT_URI;
    }

    /**
     * PICTURE is stored under the column name ava.
     */
    public interface Columns {
        String ROWID = "rowid";
        String ID = "srv_id";
        String PHONE = "phone";
        String CODE = "code";
        String TOKEN = "token";
        String FNAME = "fname";
        String LNAME = "lname";
        String MNAME = "mname";
        String EMAIL = "email";
        String PICTURE = "ava";
    }
}
