/*
 * Defines the messages table, holding title, message text, time, type, image link, ord and srv_id,
 * keyed by the pair of message and time. onCreate builds the current schema directly. onUpgrade
 * instead drops and recreates the table through a chain of older schemas, one case per historic
 * version. The provider calls onUpgrade once for each version from the old one to the new one, so
 * several rebuilds can run in one upgrade. Because each rebuild drops the table, stored messages
 * are not kept when an upgrade step touches it.
 */
package org.ta.easy.utils.base;

import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.util.Log;

public class MessagesTable extends SQLiteTableProvider {

    public static final String AUTHORITY = "taxi.vivat.provider";
    protected static final String TABLE_NAME = "messages";
    public static final Uri CONTENT_URI =
            Uri.parse(String.format("content://%s/%s", AUTHORITY, TABLE_NAME));
    private static final String TAG = "MessageTable";
    private static final String TRIGGER = "prevent_duplicate_keys";

    MessagesTable() {
        super(TABLE_NAME, true);
    }

    public static String getTableName() {
        return TABLE_NAME;
    }

    /**
     * Returns a fresh array of seven columns in a fixed order that callers may index by position;
     * rowid and the deprecated taxi column are left out.
     */
    public static String[] getProjection() {
        return new String[]{
                Columns.ID,
                Columns.TITLE,
                Columns.MESSAGE,
                Columns.TIME,
                Columns.TYPE,
                Columns.ORDER_ID,
                Columns.IMG_LNK
        };
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // srv_id and ord default to 0 when an insert omits them, while time has no default and
        // fails NOT NULL if missing. Two rows with the same message text and time collide on the
        // primary key, compared byte for byte under BINARY collation, even when their srv_id
        // differs. INTEGER(1) only gives integer affinity; SQLite ignores the size.
        db.execSQL(
                "CREATE TABLE IF NOT EXISTS [messages] ("
                        + "[srv_id]  INTEGER NOT NULL DEFAULT (0),"
                        + "[title] TEXT,"
                        + "[message] TEXT,"
                        + "[time] INTEGER NOT NULL,"
                        + "[type] INTEGER(1), "
                        + "[ilink] TEXT,"
                        + "[ord] INTEGER NOT NULL DEFAULT (0), "
                        + "PRIMARY KEY ([message] COLLATE BINARY , [time] COLLATE BINARY)"
                        + ");"
        );
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Cases fall through on purpose: each step rebuilds the table into the next schema revision.
        switch (newVersion) {
            // Only logs; the table keeps whatever shape it has.
            case 0:
            case 1:
                Log.i(TAG, "Database version 1 or less is not updatable.");
                break;
            // Builds an autoincrement srv_id schema, then falls into case 4, which drops it at
            // once and adds ilink.
            case 2:
                db.execSQL("DROP TABLE IF EXISTS messages;");
                db.execSQL(
                        "CREATE TABLE [messages] ("
                                + "[srv_id]  INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,"
                                + "[title] TEXT,"
                                + "[message] TEXT,"
                                + "[time] INTEGER NOT NULL,"
                                + "[type] INTEGER(1),"
                                + "[ord] INTEGER NOT NULL);"
                );
            case 4:
                db.execSQL("DROP TABLE IF EXISTS messages;");
                db.execSQL(
                        "CREATE TABLE [messages] ("
                                + "[srv_id]  INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,"
                                + "[title] TEXT,"
                                + "[message] TEXT,"
                                + "[time] INTEGER NOT NULL,"
                                + "[type] INTEGER(1),"
                                + "[ilink] TEXT,"
                                + "[ord] INTEGER NOT NULL);"
                );
                // Stopping here means steps 2 and 4 end with the ilink schema and an autoincrement
                // srv_id, not the current schema. Later steps of the same upgrade loop replace it.
                break;
            // From step 5 on, control falls through every remaining case to the break after the
            // 22/23 schema. Each of these steps therefore ends with the same table onCreate
            // builds, and the taxi column created here is dropped again straight away.
            case 5:
                db.execSQL("DROP TABLE IF EXISTS messages;");
                db.execSQL(
                        "CREATE TABLE [messages] ("
                                + "[srv_id]  INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,"
                                + "[title] TEXT,"
                                + "[message] TEXT,"
                                + "[time] INTEGER NOT NULL,"
                                + "[type] INTEGER(1),"
                                + "[ilink] TEXT,"
                                + "[taxi] INTEGER NOT NULL,"
                                + "[ord] INTEGER NOT NULL);"
                );
            // srv_id becomes a unique primary key without autoincrement.
            case 11:
                db.execSQL("DROP TABLE IF EXISTS messages;");
                db.execSQL(
                        "CREATE TABLE [messages] ("
                                + "[srv_id]  INTEGER PRIMARY KEY NOT NULL UNIQUE,"
                                + "[title] TEXT,"
                                + "[message] TEXT,"
                                + "[time] INTEGER NOT NULL,"
                                + "[type] INTEGER(1),"
                                + "[ilink] TEXT,"
                                + "[ord] INTEGER NOT NULL);"
                );
            // srv_id loses its key role, and the table has no primary key at all.
            case 15:
                db.execSQL("DROP TABLE IF EXISTS messages;");
                db.execSQL(
                        "CREATE TABLE [messages] ("
                                + "[srv_id]  INTEGER NOT NULL,"
                                + "[title] TEXT,"
                                + "[message] TEXT,"
                                + "[time] INTEGER NOT NULL,"
                                + "[type] INTEGER(1),"
                                + "[ilink] TEXT,"
                                + "[ord] INTEGER NOT NULL);"
                );
            // Introduces the composite key on message and time, still with no defaults on srv_id
            // or ord.
            case 16:
            case 21:
                db.execSQL("DROP TABLE IF EXISTS messages;");
                db.execSQL(
                        "CREATE TABLE [messages] ("
                                + "[srv_id] INTEGER NOT NULL,"
                                + "[title] TEXT,"
                                + "[message] TEXT,"
                                + "[time] INTEGER NOT NULL,"
                                + "[type] INTEGER(1),"
                                + "[ilink] TEXT,"
                                + "[ord] INTEGER NOT NULL, "
                                + "PRIMARY KEY ("
                                + "[message] COLLATE BINARY , [time] COLLATE BINARY"
                                + ")"
                                + ");"
                );
            // The final revision adds DEFAULT 0 to srv_id and ord, which makes it identical to
            // onCreate. Upgrading from 22 to 23 reaches this case twice, once for step 22 and once
            // for step 23, so the table is rebuilt twice.
            case 22:
            case 23:
                db.execSQL("DROP TABLE IF EXISTS messages;");
                db.execSQL(
                        "CREATE TABLE [messages] ("
                                + "[srv_id] INTEGER NOT NULL DEFAULT (0),"
                                + "[title] TEXT,"
                                + "[message] TEXT,"
                                + "[time] INTEGER NOT NULL,"
                                + "[type] INTEGER(1),"
                                + "[ilink] TEXT,"
                                + "[ord] INTEGER NOT NULL DEFAULT (0), "
                                + "PRIMARY KEY ("
                                + "[message] COLLATE BINARY , [time] COLLATE BINARY"
                                + ")"
                                + ");"
                );
                break;
        }
    }

    @Override
    public Uri getBaseUri() {
        return CONTENT_URI;
    }

    public interface Columns {
        String ROWID = "rowid";
        String ID = "srv_id";
        String TITLE = "title";
        String MESSAGE = "message";
        String TIME = "time";
        String ORDER_ID = "ord";
        String TYPE = "type";
        String IMG_LNK = "ilink";
        /**
         * The taxi column exists only in the version 5 schema, and every step that creates it
         * falls through to a later schema without it.
         */
        @Deprecated
        String SERVICE = "taxi";
    }
}
