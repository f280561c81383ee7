/*
 * Stores SettingsAn objects in the SettingsAn table and reads them back, using the same pattern of
 * transactions and pooled queries as the other DAO. Each write wraps a reusable Room statement
 * helper in begin / setTransactionSuccessful / end, and each read copies cursor rows into new
 * objects. Two fields are converted on the way in and out: the nullable Boolean status is kept as
 * 1, 0 or NULL, and the response value is stored as one text column produced by
 * RespConvertor.fromArrayList and rebuilt with RespConvertor.fromString.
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

import org.ta.easy.bd_data.settings.RespConvertor;
import org.ta.easy.bd_data.settings.SettingsAn;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MySettingsAllDAO_Impl implements MySettingsAllDAO {
  private final RoomDatabase __db;

  // OR REPLACE insert: a SettingsAn whose id already has a row overwrites that row.
  private final EntityInsertionAdapter<SettingsAn> __insertionAdapterOfSettingsAn;

  private final EntityDeletionOrUpdateAdapter<SettingsAn> __deletionAdapterOfSettingsAn;

  private final EntityDeletionOrUpdateAdapter<SettingsAn> __updateAdapterOfSettingsAn;

  private final SharedSQLiteStatement __preparedStmtOfNukeTable;

  public MySettingsAllDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSettingsAn = new EntityInsertionAdapter<SettingsAn>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `SettingsAn` (`id`,`status`,`response`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, SettingsAn value) {
        stmt.bindLong(1, value.getId());
        // Three-state mapping: true becomes 1, false becomes 0, null becomes SQL NULL. For
        // example, a status of false binds 0 at placeholder 2.
        final Integer _tmp;
        if (value.getStatus() == null) {
          _tmp = null;
        } else {
          _tmp = value.getStatus() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, _tmp);
        }
        final String _tmpString;
        // The response is turned into one string by RespConvertor; if that returns null, the
        // column is set to NULL.
        _tmpString = RespConvertor.fromArrayList(value.getResponse());
        if (_tmpString == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmpString);
        }
      }
    };
    // Deletes by id only; the other fields of the object are ignored.
    this.__deletionAdapterOfSettingsAn = new EntityDeletionOrUpdateAdapter<SettingsAn>(__db) {
      @Override
      protected String createQuery() {
        return "DELETE FROM `SettingsAn` WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, SettingsAn value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfSettingsAn = new EntityDeletionOrUpdateAdapter<SettingsAn>(__db) {
      @Override
      protected String createQuery() {
        return "UPDATE OR ABORT `SettingsAn` SET `id` = ?,`status` = ?,`response` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, SettingsAn value) {
        // Binds the same three values as insert, plus the id again at placeholder 4 for the WHERE
        // clause, so update never changes a row's id.
        stmt.bindLong(1, value.getId());
        final Integer _tmp;
        if (value.getStatus() == null) {
          _tmp = null;
        } else {
          _tmp = value.getStatus() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, _tmp);
        }
        final String _tmpString;
        _tmpString = RespConvertor.fromArrayList(value.getResponse());
        if (_tmpString == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmpString);
        }
        stmt.bindLong(4, value.getId());
      }
    };
    this.__preparedStmtOfNukeTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM settingsan";
        return _query;
      }
    };
  }

  @Override
  public void insert(final SettingsAn settingsan) {
    // A failing insert leaves the transaction unmarked, so endTransaction rolls it back.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSettingsAn.insert(settingsan);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final SettingsAn settingsan) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfSettingsAn.handle(settingsan);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final SettingsAn settingsan) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The row count from handle is ignored; an id with no row changes nothing and raises no
      // error.
      __updateAdapterOfSettingsAn.handle(settingsan);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void nukeTable() {
    __db.assertNotSuspendingTransaction();
    // The statement is borrowed from the shared holder and returned in the outer finally, even
    // when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfNukeTable.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfNukeTable.release(_stmt);
    }
  }

  @Override
  public List<SettingsAn> getAll() {
    final String _sql = "SELECT * FROM settingsan ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are resolved by name once; a missing column throws instead of being read
      // wrongly.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfResponse = CursorUtil.getColumnIndexOrThrow(_cursor, "response");
      final List<SettingsAn> _result = new ArrayList<SettingsAn>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SettingsAn _item;
        _item = new SettingsAn();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final Boolean _tmpStatus;
        final Integer _tmp;
        // NULL stays null; any non-zero integer reads back as true. For example, a stored 2 gives
        // true and 0 gives false.
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfStatus);
        }
        if (_tmp == null) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _tmp != 0;
        }
        _item.setStatus(_tmpStatus);
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfResponse)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfResponse);
        }
        // A NULL column passes null into RespConvertor.fromString, and whatever that returns
        // becomes the response field.
        _item.setResponse(RespConvertor.fromString(_tmp_1));
        _result.add(_item);
      }
      // An empty table gives an empty list, not null.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public SettingsAn getById(final long id_order) {
    final String _sql = "SELECT * FROM settingsan WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // id_order is bound as a long at the single placeholder, index 1.
    _statement.bindLong(_argIndex, id_order);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfResponse = CursorUtil.getColumnIndexOrThrow(_cursor, "response");
      final SettingsAn _result;
      // No matching row returns null instead of throwing.
      if (_cursor.moveToFirst()) {
        _result = new SettingsAn();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        _result.setStatus(_cursor.isNull(_cursorIndexOfStatus) ? null : _cursor.getInt(_cursorIndexOfStatus) != 0);
        _result.setResponse(RespConvertor.fromString(_cursor.isNull(_cursorIndexOfResponse) ? null : _cursor.getString(_cursorIndexOfResponse)));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public SettingsAn getByCurrent() {
    final String _sql = "SELECT * FROM settingsan WHERE id = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfResponse = CursorUtil.getColumnIndexOrThrow(_cursor, "response");
      final SettingsAn _result;
      // An empty result returns null.
      if (_cursor.moveToFirst()) {
        _result = new SettingsAn();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        _result.setStatus(_cursor.isNull(_cursorIndexOfStatus) ? null : _cursor.getInt(_cursorIndexOfStatus) != 0);
        _result.setResponse(RespConvertor.fromString(_cursor.isNull(_cursorIndexOfResponse) ? null : _cursor.getString(_cursorIndexOfResponse)));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
