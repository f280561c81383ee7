/*
 * Defines a SQLite view named authority that joins the services and user tables on srv_id, and
 * exposes its content URI and column names. The constructor passes false to the shared base class,
 * where the table classes pass true. onCreate builds the view. onUpgrade is called once per
 * version step during an upgrade and rebuilds the view only at step 11.
 */
package org.ta.easy.utils.base;

import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.util.Log;

public class AuthorityView extends SQLiteTableProvider {

    public static final String AUTHORITY = "taxi.vivat.provider";
    protected static final String TABLE_NAME = "authority";
    public static final Uri CONTENT_URI =
            Uri.parse(String.format("content://%s/%s", AUTHORITY, TABLE_NAME));
    private static final String TAG = "AuthorityView";

    AuthorityView() {
        super(TABLE_NAME, false);
    }

    public static String getTableName() {
        return TABLE_NAME;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Inner join: a services row appears only when some user row shares its srv_id, and it
        // appears once per matching user row. Unprefixed columns must exist in only one of the two
        // tables, or SQLite rejects the statement as ambiguous.
        db.execSQL(
                "CREATE VIEW IF NOT EXISTS authority AS "
                        + "SELECT a.srv_id, web, srv_ip, srv_f, srv_info, fname, lname, email, "
                        + "phone, code "
                        + "FROM services as a INNER JOIN user as b ON a.srv_id = b.srv_id;"
        );
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Switches on newVersion, the step being applied. Versions 0 to 2 only log, and any
        // version without a case leaves the view as it is.
        switch (newVersion) {
            case 0:
            case 1:
                Log.i(TAG, "Database version 1 or less is not updatable.");
                break;
            case 2:
                Log.i(TAG, "Database version 2 or less is not updatable.");
                break;
            case 11:
                // Dropping first lets the following IF NOT EXISTS really recreate the view, with
                // the same definition onCreate uses.
                db.execSQL("DROP VIEW IF EXISTS authority;");
                db.execSQL(
                        "CREATE VIEW IF NOT EXISTS authority AS "
                                + "SELECT a.srv_id, web, srv_ip, srv_f, srv_info, fname, lname, "
                                + "email, phone, code "
                                + "FROM services as a INNER JOIN user as b "
                                + "ON a.srv_id = b.srv_id;"
                );
        }
    }

    @Override
    public Uri getBaseUri() {
        return CONTENT_URI;
    }

    public interface Columns {
        String ID = "srv_id";
        String PROTOCOL = "web";
        String IP = "srv_ip";
        String FORMAT = "srv_f";
        String DETAIL = "srv_info";
        String FNAME = "fname";
        String LNAME = "lname";
        String EMAIL = "email";
        String PHONE = "phone";
        String CODE = "code";
        String ROWID = "rowid";
    }
}
