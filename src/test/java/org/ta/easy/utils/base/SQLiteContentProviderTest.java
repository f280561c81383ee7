/*
 * Drives the provider only through the application's ContentResolver. One test takes a single
 * message row through insert, query, update and delete, always selecting it by its time column.
 * The other inserts two settings rows under one key and checks that only the first one is kept.
 * Each cursor is closed by try-with-resources before the next step runs.
 */
package org.ta.easy.utils.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The legacy provider, reached through a ContentResolver at the authority the manifest
 * registers, stores rows in its tables and reads, changes and removes them.
 */
@RunWith(RobolectricTestRunner.class)
public class SQLiteContentProviderTest {

    @Test
    public void messagesGoThroughQueryInsertUpdateDelete() {
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        ContentValues push = new ContentValues();
        push.put(MessagesTable.Columns.TITLE, "Driver");
        push.put(MessagesTable.Columns.MESSAGE, "Your car is waiting");
        push.put(MessagesTable.Columns.TIME, 1700000000L);
        resolver.insert(MessagesTable.CONTENT_URI, push);

        // Selection arguments are passed as strings, so the stored long time is given here as text
        // for the "time=?" match used by every later step.
        String[] byTime = {"1700000000"};
        try (Cursor c = resolver.query(MessagesTable.CONTENT_URI, MessagesTable.getProjection(),
                MessagesTable.Columns.TIME + "=?", byTime, null)) {
            assertTrue(c.moveToFirst());
            // getColumnIndexOrThrow makes a missing column fail the test at once instead of
            // returning -1.
            assertEquals("Your car is waiting", c.getString(c.getColumnIndexOrThrow(MessagesTable.Columns.MESSAGE)));
        }

        ContentValues title = new ContentValues();
        title.put(MessagesTable.Columns.TITLE, "Operator");
        // A count of exactly 1 shows the selection matched only the row inserted above.
        assertEquals(1, resolver.update(MessagesTable.CONTENT_URI, title, MessagesTable.Columns.TIME + "=?", byTime));
        // A null projection asks for all columns, so the TITLE column is found without
        // getProjection().
        try (Cursor c = resolver.query(MessagesTable.CONTENT_URI, null, MessagesTable.Columns.TIME + "=?", byTime, null)) {
            assertTrue(c.moveToFirst());
            assertEquals("Operator", c.getString(c.getColumnIndexOrThrow(MessagesTable.Columns.TITLE)));
        }

        assertEquals(1, resolver.delete(MessagesTable.CONTENT_URI, MessagesTable.Columns.TIME + "=?", byTime));
        try (Cursor c = resolver.query(MessagesTable.CONTENT_URI, null, null, null, null)) {
            // The table is expected to hold no rows once the one message is deleted.
            assertFalse(c.moveToFirst());
        }
    }

    @Test
    public void aRowBreakingAConstraintIsNotStored() {
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        // settings.val is UNIQUE: the second insert under one key is refused, the first row stays.
        ContentValues first = new ContentValues();
        first.put(SettingsTable.Columns.TYPE, "srv_list");
        first.put(SettingsTable.Columns.JSON, "[1]");
        resolver.insert(SettingsTable.CONTENT_URI, first);
        // The copy keeps the first row's TYPE value, so the second row differs only in its JSON.
        ContentValues second = new ContentValues(first);
        second.put(SettingsTable.Columns.JSON, "[2]");
        // The result of this insert is not checked; the refusal shows only in the row count below.
        resolver.insert(SettingsTable.CONTENT_URI, second);

        try (Cursor c = resolver.query(SettingsTable.CONTENT_URI, SettingsTable.getProjection(), null, null, null)) {
            assertEquals(1, c.getCount());
            c.moveToFirst();
            // The first projected column is read as the stored JSON, and "[1]" proves the first
            // row survived.
            assertEquals("[1]", c.getString(0));
        }
    }
}
