package org.ta.easy.utils.base;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.ta.easy.instances.Customer;
import org.ta.easy.instances.Message;
import org.ta.easy.instances.TaxiService;
import org.ta.easy.instances.TaxiServiceInfo;

/**
 * Reads and writes the legacy tables through SQLiteContentProvider: the customer (user), stored
 * push messages (messages), the companies' settings JSON (companies), and two entries of the
 * key/value settings table: the service info JSON and the cached service list JSON.
 */
public class BaseHelper {

    /**
     * Keys of the settings table (its TYPE column).
     */
    private static final String KEY_INFO = "info";
    private static final String KEY_SERVICE_LIST = "srv_list";

    /**
     * What OpenServiceListJson returns when no list is cached.
     */
    private static final String NO_SERVICE_LIST = "-1";

    private final ContentResolver mResolver;

    public BaseHelper(Context context) {
        mResolver = context.getContentResolver();
    }

    /**
     * The customer stored for the service id; a blank Customer (empty phone and code) when none.
     */
    public Customer getCustomer(int serviceId) {
        Customer customer = new Customer();
        Cursor cursor = mResolver.query(UserTable.CONTENT_URI, UserTable.getProjection(),
                UserTable.Columns.ID + "=?", new String[]{String.valueOf(serviceId)}, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                customer = new Customer(cursor);
            }
            cursor.close();
        }
        return customer;
    }

    /**
     * The stored service info; an empty one when none is stored.
     */
    public TaxiServiceInfo getInfo() {
        String json = getSetting(KEY_INFO);
        return json == null ? new TaxiServiceInfo() : new Gson().fromJson(json, TaxiServiceInfo.class);
    }

    /**
     * The message with this row id, or null when there is none.
     */
    public Message getMessage(long id) {
        Message message = null;
        Cursor cursor = mResolver.query(MessagesTable.CONTENT_URI, MessagesTable.getProjection(),
                MessagesTable.Columns.ROWID + "=?", new String[]{String.valueOf(id)}, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                message = readMessage(cursor);
            }
            cursor.close();
        }
        return message;
    }

    /**
     * Stored messages, newest first; at most count of them, or all when count is 0.
     */
    public List<Message> getMessages(int count) {
        List<Message> messages = new ArrayList<>();
        Cursor cursor = mResolver.query(MessagesTable.CONTENT_URI, MessagesTable.getProjection(),
                null, null, MessagesTable.Columns.TIME + " DESC");
        if (cursor != null) {
            while (cursor.moveToNext() && (count == 0 || messages.size() < count)) {
                messages.add(readMessage(cursor));
            }
            cursor.close();
        }
        return messages;
    }

    /**
     * Stores a push message received now; its row id (what getMessage reads).
     */
    public long putMessage(String title, String message, String image) {
        ContentValues values = new ContentValues();
        values.put(MessagesTable.Columns.TITLE, title);
        values.put(MessagesTable.Columns.MESSAGE, message);
        values.put(MessagesTable.Columns.TIME, System.currentTimeMillis());
        values.put(MessagesTable.Columns.IMG_LNK, image);
        mResolver.insert(MessagesTable.CONTENT_URI, values);
        long id = -1;
        Cursor cursor = mResolver.query(MessagesTable.CONTENT_URI, new String[]{MessagesTable.Columns.ROWID},
                null, null, MessagesTable.Columns.ROWID + " DESC");
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                id = cursor.getLong(0);
            }
            cursor.close();
        }
        return id;
    }

    private Message readMessage(Cursor cursor) {
        return new Message(cursor.getString(cursor.getColumnIndexOrThrow(MessagesTable.Columns.TITLE)),
                cursor.getString(cursor.getColumnIndexOrThrow(MessagesTable.Columns.MESSAGE)),
                cursor.getString(cursor.getColumnIndexOrThrow(MessagesTable.Columns.IMG_LNK)));
    }

    /**
     * The company stored under the service id, from its settings JSON; an empty TaxiService when
     * none is stored.
     */
    public TaxiService getCompanies(int serviceId) {
        TaxiService company = new TaxiService();
        Cursor cursor = mResolver.query(CompanyTable.CONTENT_URI, CompanyTable.getProjection(),
                CompanyTable.Columns.ID + "=?", new String[]{String.valueOf(serviceId)}, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                String json = cursor.getString(cursor.getColumnIndexOrThrow(CompanyTable.Columns.JSON));
                if (json != null) {
                    company = new Gson().fromJson(json, TaxiService.class);
                }
            }
            cursor.close();
        }
        return company;
    }

    /**
     * Replaces the cached service list with this JSON.
     */
    public void SaveServiceListJson(String json) {
        putSetting(KEY_SERVICE_LIST, json);
    }

    /**
     * The cached service list JSON, or "-1" when nothing is cached.
     */
    public String OpenServiceListJson() {
        String json = getSetting(KEY_SERVICE_LIST);
        return json == null ? NO_SERVICE_LIST : json;
    }

    private String getSetting(String key) {
        String value = null;
        Cursor cursor = mResolver.query(SettingsTable.CONTENT_URI, SettingsTable.getProjection(),
                SettingsTable.Columns.TYPE + "=?", new String[]{key}, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                value = cursor.getString(cursor.getColumnIndexOrThrow(SettingsTable.Columns.JSON));
            }
            cursor.close();
        }
        return value;
    }

    /**
     * TYPE is UNIQUE in the settings table, so an existing key is updated rather than inserted.
     */
    private void putSetting(String key, String value) {
        ContentValues values = new ContentValues();
        values.put(SettingsTable.Columns.JSON, value);
        int updated = mResolver.update(SettingsTable.CONTENT_URI, values,
                SettingsTable.Columns.TYPE + "=?", new String[]{key});
        if (updated == 0) {
            values.put(SettingsTable.Columns.TYPE, key);
            mResolver.insert(SettingsTable.CONTENT_URI, values);
        }
    }
}
