/*
 * Stores SettingsServerVoip objects in the settingsservervoip table and reads them back, in the
 * same pattern as the other DAOs. The id column is AUTOINCREMENT: an id of 0 is bound as NULL
 * (nullif), so SQLite assigns the next one. The account object is kept as one text column by
 * ResponseSettingsServerVoipConverter. All methods block the calling thread.
 */
package org.ta.easy.bd_data;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.ta.easy.bd_data.settings.ResponseSettingsServerVoipConverter;
import org.ta.easy.bd_data.settings.SettingsServerVoip;

/**
 * Unlike the DAOs with boxed ids, the id here is a primitive int, so it is bound and read without
 * null checks, and 0 marks an object not yet stored.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SettingServerVoipDAO_Impl implements SettingServerVoipDAO {
  private final RoomDatabase __db;

  // Inserts with OR REPLACE; the id SQLite assigns is not written back to the object, so an
  // inserted object keeps id 0 until it is read again through getListSettingsServerVoip.
  private final EntityInsertionAdapter<SettingsServerVoip> __insertionAdapterOfSettingsServerVoip;

  // Deletes by id only; the other fields of the object are ignored.
  private final EntityDeletionOrUpdateAdapter<SettingsServerVoip> __deletionAdapterOfSettingsServerVoip;

  // Deletes every row; AUTOINCREMENT keeps its counter in sqlite_sequence, so ids assigned after
  // this keep counting from the highest id ever used.
  private final SharedSQLiteStatement __preparedStmtOfDeleteSettingsServerVoipFromDB;

  public SettingServerVoipDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSettingsServerVoip = new EntityInsertionAdapter<SettingsServerVoip>(__db) {
      @Override
      protected String createQuery() {
        // Example: on a fresh, empty table, two inserts of objects with id 0 get rows 1 and 2; an
        // object with id 2 then replaces row 2 instead of adding a row.
        return "INSERT OR REPLACE INTO `settingsservervoip` (`id`,`status`,`responseSettingsServerVoip`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, SettingsServerVoip value) {
        stmt.bindLong(1, value.getId());
        if (value.getStatus() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getStatus());
        }
        final String _tmp;
        // A null from the converter leaves the column NULL.
        _tmp = ResponseSettingsServerVoipConverter.fromArrayList(value.getResponseSettingsServerVoip());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
      }
    };
    this.__deletionAdapterOfSettingsServerVoip = new EntityDeletionOrUpdateAdapter<SettingsServerVoip>(__db) {
      @Override
      protected String createQuery() {
        return "DELETE FROM `settingsservervoip` WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, SettingsServerVoip value) {
        // No nullif here, so an object still holding id 0 matches no row stored through insert,
        // and the delete removes nothing.
        stmt.bindLong(1, value.getId());
      }
    };
    this.__preparedStmtOfDeleteSettingsServerVoipFromDB = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM settingsservervoip";
        return _query;
      }
    };
  }

  @Override
  public void insert(final SettingsServerVoip settingsServerVoip) {
    // Room's check that this blocking call is not made from inside a suspending transaction of the
    // same database.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A throw skips setTransactionSuccessful, so endTransaction rolls the insert back.
      __insertionAdapterOfSettingsServerVoip.insert(settingsServerVoip);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final SettingsServerVoip settingsServerVoip) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The count of deleted rows that handle returns is dropped; a missing row is not reported.
      __deletionAdapterOfSettingsServerVoip.handle(settingsServerVoip);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteSettingsServerVoipFromDB() {
    __db.assertNotSuspendingTransaction();
    // Borrowed compiled statement, returned in the outer finally even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSettingsServerVoipFromDB.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteSettingsServerVoipFromDB.release(_stmt);
    }
  }

  @Override
  public List<SettingsServerVoip> getListSettingsServerVoip() {
    final String _sql = "SELECT * FROM settingsservervoip";
    // Pooled query with zero arguments; released after the cursor is closed in the finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are found by name once; a missing column throws IllegalArgumentException.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfResponseSettingsServerVoip = CursorUtil.getColumnIndexOrThrow(_cursor, "responseSettingsServerVoip");
      // Presized to the row count; an empty table returns an empty list, not null.
      final List<SettingsServerVoip> _result = new ArrayList<SettingsServerVoip>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SettingsServerVoip _item;
        _item = new SettingsServerVoip();
        final int _tmpId;
        // Read without a null check because AUTOINCREMENT makes id an INTEGER PRIMARY KEY, which
        // SQLite never leaves NULL.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        _item.setStatus(_tmpStatus);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfResponseSettingsServerVoip)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfResponseSettingsServerVoip);
        }
        // The stored text is turned back into the account object; a NULL column passes null to the
        // converter.
        _item.setResponseSettingsServerVoip(ResponseSettingsServerVoipConverter.fromString(_tmp));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Empty because the converter is called through static methods, so no converter instance is
  // needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
