/*
 * Serves five SQLite tables through a ContentProvider under one authority. A URI path is matched
 * to a table name, the name selects a SQLiteTableProvider from the static SCHEMA map, and each
 * operation hands the SQL work to that object. This class chooses the readable or writable
 * database and sends the change notifications. A nested SQLiteOpenHelper creates or upgrades every
 * registered table inside one transaction, calling each table's onUpgrade once per version step.
 * onCreate must run before any query or write, since it sets the helper and the context they use.
 */
package org.ta.easy.utils.base;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import java.sql.SQLException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class SQLiteContentProvider extends ContentProvider {

    public static final String AUTHORITY = "taxi.vivat.provider";


    private static final String DATABASE_NAME = "taxiadmin.db";
    /**
     * Raising this number makes the helper run onUpgrade on the next open. Each table's onUpgrade
     * then receives every step up to the new value and must either handle it or ignore it.
     */
    private static final int DATABASE_VERSION = 23;

    /**
     * Codes that uriMatcher returns for matched paths; getTableName and getType switch on them.
     */
    private static final int AUTH = 100;
    private static final int SERVICES = 101;
    private static final int USER = 102;
    private static final int MESSAGES = 103;
    private static final int SETTINGS = 104;
    private static final int COMPANIES = 105;

    static final String GLOB_TABLES_ROWID = "rowid";

    /**
     * Column used for id-filtered URIs. The selection built from it replaces whatever selection
     * the caller passed.
     */
    static final String GLOB_TABLES_ID = "_id";

    /**
     * Directory MIME types, so each URI stands for a set of rows; getType returns one per matched
     * path.
     */
    public static final String SERVICES_MIME_TYPE = String.format("vnd.android.cursor.dir/vnd.%s.services", AUTHORITY);
    public static final String USERS_MIME_TYPE = String.format("vnd.android.cursor.dir/vnd.%s.user", AUTHORITY);
    public static final String MESSAGES_MIME_TYPE = String.format("vnd.android.cursor.dir/vnd.%s.msg", AUTHORITY);
    public static final String SETTINGS_MIME_TYPE = String.format("vnd.android.cursor.dir/vnd.%s.prefs", AUTHORITY);
    public static final String COMPANY_MIME_TYPE = String.format("vnd.android.cursor.dir/vnd.%s.company", AUTHORITY);

    /**
     * Keyed by table name and filled once in the static block below. The open helper and every
     * operation read it, so a table that is absent here is neither created nor reachable.
     */
    private static final Map<String, SQLiteTableProvider> SCHEMA = new ConcurrentHashMap<>();

    static {
        SCHEMA.put(ServicesTable.getTableName(), new ServicesTable());
        SCHEMA.put(UserTable.getTableName(), new UserTable());
        SCHEMA.put(MessagesTable.getTableName(), new MessagesTable());
        SCHEMA.put(SettingsTable.getTableName(), new SettingsTable());
        SCHEMA.put(CompanyTable.getTableName(), new CompanyTable());
    }

    private static final String TAG = "SQLiteContentProvider";

    private Context mContext;

    /**
     * Static, so all provider instances share the helper set by whichever instance ran onCreate
     * last.
     */
    private static SQLiteOpenHelper mHelper;

    private static final UriMatcher uriMatcher;

    static {
        // NO_MATCH comes back for any path not added below. Each registered path is a single
        // segment equal to a table name, such as messages.
        uriMatcher = new UriMatcher(UriMatcher.NO_MATCH);
        uriMatcher.addURI(AUTHORITY, ServicesTable.getTableName(), SERVICES);
        uriMatcher.addURI(AUTHORITY, UserTable.getTableName(), USER);
        uriMatcher.addURI(AUTHORITY, MessagesTable.getTableName(), MESSAGES);
        uriMatcher.addURI(AUTHORITY, SettingsTable.getTableName(), SETTINGS);
        uriMatcher.addURI(AUTHORITY, CompanyTable.getTableName(), COMPANIES);
    }

    /**
     * Turns a match code back into a table name. An unmatched URI throws SQLiteException, so every
     * operation fails before it touches the database.
     */
    private static String getTableName(Uri uri) {
        String table;
        switch (uriMatcher.match(uri)) {
            case SERVICES:
                table = ServicesTable.getTableName();
                break;
            case USER:
                table = UserTable.getTableName();
                break;
            case MESSAGES:
                table = MessagesTable.getTableName();
                break;
            case SETTINGS:
                table = SettingsTable.getTableName();
                break;
            case COMPANIES:
                table = CompanyTable.getTableName();
                break;
            default:
                throw new SQLiteException("Unknown URI " + uri + " with match " + uriMatcher.match(uri));
        }
        return table;
    }

    /**
     * True only for a path of exactly two segments whose second segment is all digits, such as
     * messages/7.
     */
    private static boolean hasID(Uri uri) {
        return uri.getPathSegments() != null
                && uri.getPathSegments().size() == 2
                && TextUtils.isDigitsOnly(uri.getPathSegments().get(1));
    }

    private static final class SQLiteOpenHelperImpl extends SQLiteOpenHelper {

        SQLiteOpenHelperImpl(Context context) {
            super(context, DATABASE_NAME, null, DATABASE_VERSION);
        }

        /**
         * All five creates share one transaction: if any of them throws, endTransaction rolls back
         * every one.
         */
        @Override
        public void onCreate(SQLiteDatabase db) {
            db.beginTransaction();
            try {
                doTableCreate(ServicesTable.getTableName(), db);
                doTableCreate(UserTable.getTableName(), db);
                doTableCreate(MessagesTable.getTableName(), db);
                doTableCreate(SettingsTable.getTableName(), db);
                doTableCreate(CompanyTable.getTableName(), db);
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            Log.i("TEST","onUpgrade: ver:"+oldVersion+" to: "+newVersion);
            // One transaction covers the upgrades of all tables, so a failure in any table
            // discards every table's changes.
            db.beginTransaction();
            try {
                doTableUpgrade(ServicesTable.getTableName(), db, oldVersion, newVersion);
                doTableUpgrade(UserTable.getTableName(), db, oldVersion, newVersion);
                doTableUpgrade(MessagesTable.getTableName(), db, oldVersion, newVersion);
                doTableUpgrade(SettingsTable.getTableName(), db, oldVersion, newVersion);
                doTableUpgrade(CompanyTable.getTableName(), db, oldVersion, newVersion);
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
        }

        /**
         * Tables absent from SCHEMA are skipped without an error.
         */
        private void doTableCreate(String table, SQLiteDatabase db) {

            if (SQLiteContentProvider.SCHEMA.containsKey(table)) {
                SQLiteTableProvider provider = SQLiteContentProvider.SCHEMA.get(table);
                if (provider != null)
                    provider.onCreate(db);
            }
        }

        /**
         * Calls onUpgrade once per version from oldVersion through newVersion inclusive. It passes
         * each step as newVersion and leaves oldVersion unchanged, so going from 21 to 23 a table
         * sees 21, 22 and 23. The starting version itself is replayed.
         */
        private void doTableUpgrade(String table, SQLiteDatabase db, int oldVersion, int newVersion) {
            if (SQLiteContentProvider.SCHEMA.containsKey(table)) {
                SQLiteTableProvider provider = SQLiteContentProvider.SCHEMA.get(table);
                if (provider != null) {
                    for (int i = oldVersion; i <= newVersion; i++) {
                        provider.onUpgrade(db, oldVersion, i);
                    }
                }
            }
        }
    }

    /**
     * Throws IllegalStateException for an unknown path, whereas the other operations throw
     * SQLiteException through getTableName.
     */
    @Override
    public String getType(Uri uri) {
        String type;
        switch (uriMatcher.match(uri)) {
            case SERVICES:
                type = SERVICES_MIME_TYPE;
                break;
            case USER:
                type = USERS_MIME_TYPE;
                break;
            case MESSAGES:
                type = MESSAGES_MIME_TYPE;
                break;
            case SETTINGS:
                type = SETTINGS_MIME_TYPE;
                break;
            case COMPANIES:
                type = COMPANY_MIME_TYPE;
                break;
            default:
                throw new IllegalStateException("Unknown URI " + uri + " with match " + uriMatcher.match(uri));
        }

        return type;
    }

    /**
     * Any failure is rewrapped as SQLiteException carrying only the message. Creating the helper
     * does not open the database; that happens on the first getReadableDatabase or
     * getWritableDatabase call, where onCreate or onUpgrade runs.
     */
    @Override
    public boolean onCreate() {
        try {
            mContext = getContext();
            mHelper = new SQLiteOpenHelperImpl(getContext());
        } catch (Exception e) {
            throw new SQLiteException(e.getMessage());
        }
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {

        final String table = getTableName(uri);

        // Unlike the write methods, query performs no isTable check.
        SQLiteTableProvider provider = SCHEMA.get(table);
        if (provider == null) {
            throw new SQLiteException("No such table " + table);
        }

        if (hasID(uri)) {
            selectionArgs = new String[]{uri.getLastPathSegment()};
            selection = SQLiteContentProvider.GLOB_TABLES_ID + "=?";
        }

        SQLiteDatabase database = mHelper.getReadableDatabase();
        Cursor cursor = provider.query(database, projection, selection, selectionArgs, sortOrder);
        // Ties the cursor to the request URI, so a notifyChange on that URI prompts observers of
        // the cursor to reload.
        cursor.setNotificationUri(mContext.getContentResolver(), uri);
        return cursor;
    }

    @Override
    public int bulkInsert(Uri uri, ContentValues[] values) {

        final String table = getTableName(uri);
        SQLiteTableProvider provider = SCHEMA.get(table);

        if (provider == null) {
            throw new SQLiteException("No such table " + table);
        }
        if (!provider.isTable()) {
            throw new SQLiteException("The action 'bulkInsert' is unacceptable on " + table);
        }

        int count;
        try {
            // Only java.sql.SQLException is caught; it yields 0 and no notification. Android's
            // SQLiteException is not a subclass of it and reaches the caller.
            count = provider.bulkInsert(mHelper.getWritableDatabase(), values);
        } catch (SQLException e) {
            Log.e(TAG, "" + e.getMessage());
            return 0;
        }
        // Notifies the table's base URI rather than the request URI, and only when rows were
        // added.
        if (count > 0) {
            mContext.getContentResolver().notifyChange(provider.getBaseUri(), null);
        }
        return count;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {

        final String table = getTableName(uri);
        SQLiteTableProvider provider = SCHEMA.get(table);

        if (provider == null) {
            throw new SQLiteException("No such table " + table);
        }
        if (!provider.isTable()) {
            throw new SQLiteException("The action 'insert' is unacceptable on " + table);
        }

        // A caught java.sql.SQLException is logged and turns into a null result with no
        // notification.
        try {
            provider.insert(mHelper.getWritableDatabase(), values);
        } catch (SQLException e) {
            Log.e(TAG, "" + e.getMessage());
            return null;
        }
        // Observers are notified only after a successful insert. The request URI is returned, not
        // one naming the new row.
        mContext.getContentResolver().notifyChange(provider.getBaseUri(), null);
        return uri;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {

        final String table = getTableName(uri);
        SQLiteTableProvider provider = SCHEMA.get(table);

        if (provider == null) {
            throw new SQLiteException("No such table " + table);
        }
        if (!provider.isTable()) {
            throw new SQLiteException("The action 'delete' is unacceptable on " + table);
        }

        // Applies the same id rewrite as query.
        if (hasID(uri)) {
            selectionArgs = new String[]{uri.getLastPathSegment()};
            selection = SQLiteContentProvider.GLOB_TABLES_ID + "=?";
        }

        int count = provider.delete(mHelper.getWritableDatabase(), selection, selectionArgs);
        if (count > 0) {
            // Notifies the request URI, unlike insert, which notifies the table's base URI;
            // nothing is sent when no row matched.
            mContext.getContentResolver().notifyChange(uri, null);
        }
        return count;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {

        final String table = getTableName(uri);
        SQLiteTableProvider provider = SCHEMA.get(table);

        if (provider == null) {
            throw new SQLiteException("No such table " + table);
        }
        if (!provider.isTable()) {
            throw new SQLiteException("The action 'update' is unacceptable on " + table);
        }

        if (hasID(uri)) {
            selectionArgs = new String[]{uri.getLastPathSegment()};
            selection = SQLiteContentProvider.GLOB_TABLES_ID + "=?";
        }

        // count is the number of rows the table provider reports as changed; zero sends no
        // notification.
        int count = provider.update(mHelper.getWritableDatabase(), values, selection, selectionArgs);
        if (count > 0) {
            mContext.getContentResolver().notifyChange(uri, null);
        }
        return count;
    }
}
