/*
 * Maps MenuItemm objects to and from rows of the MenuItemm table through the Room runtime, in the
 * same pattern as the other DAOs: a reusable insert-or-replace helper and a delete-all statement,
 * each run inside its own transaction, and one pooled SELECT whose rows are copied into new
 * objects. The options object is kept as one text column by OptionsConvertor, and the
 * offline_visible flag as 1 or 0. All methods block the calling thread.
 */
package org.ta.easy.bd_data;

import android.database.Cursor;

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

import org.ta.easy.view.navigations.classses.MenuItemm;
import org.ta.easy.view.navigations.classses.OptionsConvertor;

/**
 * All three methods block the caller and each write commits on its own, so a caller that clears
 * the table and then inserts items one by one commits every step separately, and a reader in
 * between can see a partly filled table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MenuItemDAO_Impl implements MenuItemDAO {
  private final RoomDatabase __db;

  // OR REPLACE insert: an item whose id already has a row overwrites that row.
  private final EntityInsertionAdapter<MenuItemm> __insertionAdapterOfMenuItemm;

  // Shared DELETE with no arguments; acquire and release must pair so the compiled statement can
  // be reused.
  private final SharedSQLiteStatement __preparedStmtOfNukeTable;

  public MenuItemDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMenuItemm = new EntityInsertionAdapter<MenuItemm>(__db) {
      @Override
      protected String createQuery() {
        // `index` is an SQL keyword, so the column names stay back-quoted.
        return "INSERT OR REPLACE INTO `MenuItemm` (`id`,`index`,`name`,`type`,`icon`,`options`,`offline_visible`) VALUES (?,?,?,?,?,?,?)";
      }

      // Binds the seven fields in the column order of the INSERT; every field except
      // offline_visible may be null and then goes in as SQL NULL.
      @Override
      protected void bind(SupportSQLiteStatement stmt, MenuItemm value) {
        // A null id binds NULL, and SQLite then assigns the next rowid.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getIndex() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getIndex());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getType());
        }
        if (value.getIcon() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getIcon());
        }
        final String _tmp;
        // The options object is serialized to text before binding; a null result from
        // OptionsConvertor leaves the column NULL.
        _tmp = OptionsConvertor.fromArrayList(value.getOptions());
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp);
        }
        final int _tmp_1;
        // The primitive flag becomes an integer, true as 1 and false as 0, so the column is never
        // NULL for rows written here.
        _tmp_1 = value.isOffline_visible() ? 1 : 0;
        stmt.bindLong(7, _tmp_1);
      }
    };
    this.__preparedStmtOfNukeTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM MenuItemm";
        return _query;
      }
    };
  }

  @Override
  public void insert(final MenuItemm menuItemm) {
    // Room's check that this blocking call is not made from inside a suspending transaction of the
    // same database.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A failing insert skips setTransactionSuccessful, so endTransaction rolls it back.
      __insertionAdapterOfMenuItemm.insert(menuItemm);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void nukeTable() {
    __db.assertNotSuspendingTransaction();
    // The compiled DELETE is borrowed here and handed back in the outer finally, even when the
    // delete throws.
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
  public List<MenuItemm> getAll() {
    final String _sql = "SELECT * FROM MenuItemm";
    // Pooled query with zero arguments, released after the cursor in the finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each column index is found by name once before the loop; a renamed or missing column
      // throws IllegalArgumentException instead of reading the wrong field.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "index");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
      final int _cursorIndexOfOptions = CursorUtil.getColumnIndexOrThrow(_cursor, "options");
      final int _cursorIndexOfOfflineVisible = CursorUtil.getColumnIndexOrThrow(_cursor, "offline_visible");
      // Presized to the row count; an empty table returns an empty list, not null.
      final List<MenuItemm> _result = new ArrayList<MenuItemm>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MenuItemm _item;
        _item = new MenuItemm();
        final Integer _tmpId;
        // Boxed and string columns check isNull first, so SQL NULL becomes a Java null rather than
        // whatever getInt or getString would return.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final Integer _tmpIndex;
        if (_cursor.isNull(_cursorIndexOfIndex)) {
          _tmpIndex = null;
        } else {
          _tmpIndex = _cursor.getInt(_cursorIndexOfIndex);
        }
        _item.setIndex(_tmpIndex);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmpName);
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        _item.setType(_tmpType);
        final String _tmpIcon;
        if (_cursor.isNull(_cursorIndexOfIcon)) {
          _tmpIcon = null;
        } else {
          _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
        }
        _item.setIcon(_tmpIcon);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfOptions)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfOptions);
        }
        // The text column is turned back into the options object; a NULL column passes null to
        // OptionsConvertor.fromString.
        _item.setOptions(OptionsConvertor.fromString(_tmp));
        final boolean _tmpOffline_visible;
        final int _tmp_1;
        // Read without a null check; any stored value other than 0 gives true, so 1 reads back as
        // true and 0 as false.
        _tmp_1 = _cursor.getInt(_cursorIndexOfOfflineVisible);
        _tmpOffline_visible = _tmp_1 != 0;
        _item.setOffline_visible(_tmpOffline_visible);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Releasing the query returns it to Room's pool; the cursor is closed first.
      _statement.release();
    }
  }

  // Empty: OptionsConvertor is called statically, so no converter instance is needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
