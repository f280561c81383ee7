/*
 * Maps MyInfo objects to and from rows of the MyInfo table through the Room runtime. The
 * constructor builds one reusable statement helper per write: insert-or-replace, delete by id,
 * update by id, and delete every row. Each public write method wraps its helper in a begin /
 * setTransactionSuccessful / end sequence, so a thrown exception rolls the change back. The two
 * readers run SELECT queries from a pooled RoomSQLiteQuery, resolve column indexes by name once,
 * then copy each row into a new MyInfo, turning SQL NULL into Java null for every text column. All
 * methods block the calling thread.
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

@SuppressWarnings({"unchecked", "deprecation"})
public final class MyInfoDAO_Impl implements MyInfoDAO {
  // Database that every adapter and query here runs against; it owns the transactions begun and
  // ended by the public methods.
  private final RoomDatabase __db;

  // Holds the compiled INSERT OR REPLACE statement, reused across calls to insert instead of being
  // recompiled each time.
  private final EntityInsertionAdapter<MyInfo> __insertionAdapterOfMyInfo;

  // Binds only the id, so a delete matches on the primary key alone and ignores every other field
  // of the object passed in.
  private final EntityDeletionOrUpdateAdapter<MyInfo> __deletionAdapterOfMyInfo;

  // Writes all eleven columns of the row whose id matches the object's id.
  private final EntityDeletionOrUpdateAdapter<MyInfo> __updateAdapterOfMyInfo;

  // Statement with no parameters that removes every row of myinfo; acquired and released around
  // each nukeTable call.
  private final SharedSQLiteStatement __preparedStmtOfNukeTable;

  public MyInfoDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    // With OR REPLACE, inserting a MyInfo whose id already has a row replaces that whole row
    // instead of failing; for example, inserting two objects with id 5 leaves one row holding the
    // second object's values.
    this.__insertionAdapterOfMyInfo = new EntityInsertionAdapter<MyInfo>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `MyInfo` (`id`,`_phone`,`_sms`,`_token`,`_first_name`,`_last_name`,`_middle_name`,`_email`,`_avatar`,`service_id`,`service_ip`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, MyInfo value) {
        // Placeholders are 1-based and follow the column list in the SQL: id is 1, _phone is 2,
        // and so on through service_ip at 11. Adding or reordering a column means changing the SQL
        // text and every index after it together.
        stmt.bindLong(1, value.getId());
        // The platform statement rejects a null passed to bindString, so each nullable text field
        // is routed to bindNull instead; an empty string is not null and is stored as an empty
        // string.
        if (value.get_phone() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.get_phone());
        }
        if (value.get_sms() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.get_sms());
        }
        if (value.get_token() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.get_token());
        }
        if (value.get_first_name() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.get_first_name());
        }
        if (value.get_last_name() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.get_last_name());
        }
        if (value.get_middle_name() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.get_middle_name());
        }
        if (value.get_email() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.get_email());
        }
        if (value.get_avatar() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.get_avatar());
        }
        // Numeric column like id: bound with bindLong and given no NULL branch.
        stmt.bindLong(10, value.getService_id());
        if (value.getService_ip() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getService_ip());
        }
      }
    };
    // handle() runs this DELETE and returns the affected row count. delete() discards that count,
    // so deleting an id with no row changes nothing and reports nothing.
    this.__deletionAdapterOfMyInfo = new EntityDeletionOrUpdateAdapter<MyInfo>(__db) {
      @Override
      protected String createQuery() {
        return "DELETE FROM `MyInfo` WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, MyInfo value) {
        stmt.bindLong(1, value.getId());
      }
    };
    // OR ABORT makes a constraint violation throw out of handle(). update() then never marks its
    // transaction successful, and endTransaction rolls it back.
    this.__updateAdapterOfMyInfo = new EntityDeletionOrUpdateAdapter<MyInfo>(__db) {
      @Override
      protected String createQuery() {
        return "UPDATE OR ABORT `MyInfo` SET `id` = ?,`_phone` = ?,`_sms` = ?,`_token` = ?,`_first_name` = ?,`_last_name` = ?,`_middle_name` = ?,`_email` = ?,`_avatar` = ?,`service_id` = ?,`service_ip` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, MyInfo value) {
        // Placeholder 1 rewrites id with the same value that placeholder 12 matches on, so update
        // can never move a row to a new key.
        stmt.bindLong(1, value.getId());
        if (value.get_phone() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.get_phone());
        }
        if (value.get_sms() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.get_sms());
        }
        if (value.get_token() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.get_token());
        }
        if (value.get_first_name() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.get_first_name());
        }
        if (value.get_last_name() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.get_last_name());
        }
        if (value.get_middle_name() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.get_middle_name());
        }
        if (value.get_email() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.get_email());
        }
        if (value.get_avatar() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.get_avatar());
        }
        stmt.bindLong(10, value.getService_id());
        if (value.getService_ip() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getService_ip());
        }
        // Key for the WHERE clause. For example, a MyInfo with id 7 binds 7 at both 1 and 12 and
        // touches only row 7.
        stmt.bindLong(12, value.getId());
      }
    };
    this.__preparedStmtOfNukeTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM myinfo";
        return _query;
      }
    };
  }

  @Override
  public void insert(final MyInfo myinfo) {
    // Fails fast when the current thread is inside a suspending transaction, since this method
    // opens its own blocking one.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMyInfo.insert(myinfo);
      // Reached only if the insert returned normally; without this call, endTransaction would roll
      // the insert back.
      __db.setTransactionSuccessful();
    } finally {
      // Runs on both the normal and the exception path, committing only when the transaction was
      // marked successful.
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final MyInfo myinfo) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfMyInfo.handle(myinfo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final MyInfo myinfo) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The affected row count is ignored, so an object whose id has no row updates nothing and
      // raises no error.
      __updateAdapterOfMyInfo.handle(myinfo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void nukeTable() {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the cached compiled statement, or a new one if another caller is using it.
    // The outer finally must return it with release even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfNukeTable.acquire();
    try {
      __db.beginTransaction();
      try {
        // Deletes every row; the returned row count is not used.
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
  public List<MyInfo> getAll() {
    final String _sql = "SELECT * FROM myinfo ";
    // Pooled query object with zero bind arguments; it goes back to the pool in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false means the cursor is not copied into memory first, so it reads from the database until
    // it is closed below; null means no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are looked up by name once, before the loop. A missing column throws
      // IllegalArgumentException rather than reading the wrong column.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOf_phone = CursorUtil.getColumnIndexOrThrow(_cursor, "_phone");
      final int _cursorIndexOf_sms = CursorUtil.getColumnIndexOrThrow(_cursor, "_sms");
      final int _cursorIndexOf_token = CursorUtil.getColumnIndexOrThrow(_cursor, "_token");
      final int _cursorIndexOf_firstName = CursorUtil.getColumnIndexOrThrow(_cursor, "_first_name");
      final int _cursorIndexOf_lastName = CursorUtil.getColumnIndexOrThrow(_cursor, "_last_name");
      final int _cursorIndexOf_middleName = CursorUtil.getColumnIndexOrThrow(_cursor, "_middle_name");
      final int _cursorIndexOf_email = CursorUtil.getColumnIndexOrThrow(_cursor, "_email");
      final int _cursorIndexOf_avatar = CursorUtil.getColumnIndexOrThrow(_cursor, "_avatar");
      final int _cursorIndexOfServiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "service_id");
      final int _cursorIndexOfServiceIp = CursorUtil.getColumnIndexOrThrow(_cursor, "service_ip");
      // Capacity is preset to the row count; an empty table yields an empty list, never null.
      final List<MyInfo> _result = new ArrayList<MyInfo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MyInfo _item;
        _item = new MyInfo();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmp_phone;
        // isNull is checked before getString so that SQL NULL becomes Java null in the object
        // rather than some other value; the same pattern repeats for every text column.
        if (_cursor.isNull(_cursorIndexOf_phone)) {
          _tmp_phone = null;
        } else {
          _tmp_phone = _cursor.getString(_cursorIndexOf_phone);
        }
        _item.set_phone(_tmp_phone);
        final String _tmp_sms;
        if (_cursor.isNull(_cursorIndexOf_sms)) {
          _tmp_sms = null;
        } else {
          _tmp_sms = _cursor.getString(_cursorIndexOf_sms);
        }
        _item.set_sms(_tmp_sms);
        final String _tmp_token;
        if (_cursor.isNull(_cursorIndexOf_token)) {
          _tmp_token = null;
        } else {
          _tmp_token = _cursor.getString(_cursorIndexOf_token);
        }
        _item.set_token(_tmp_token);
        final String _tmp_first_name;
        if (_cursor.isNull(_cursorIndexOf_firstName)) {
          _tmp_first_name = null;
        } else {
          _tmp_first_name = _cursor.getString(_cursorIndexOf_firstName);
        }
        _item.set_first_name(_tmp_first_name);
        final String _tmp_last_name;
        if (_cursor.isNull(_cursorIndexOf_lastName)) {
          _tmp_last_name = null;
        } else {
          _tmp_last_name = _cursor.getString(_cursorIndexOf_lastName);
        }
        _item.set_last_name(_tmp_last_name);
        final String _tmp_middle_name;
        if (_cursor.isNull(_cursorIndexOf_middleName)) {
          _tmp_middle_name = null;
        } else {
          _tmp_middle_name = _cursor.getString(_cursorIndexOf_middleName);
        }
        _item.set_middle_name(_tmp_middle_name);
        final String _tmp_email;
        if (_cursor.isNull(_cursorIndexOf_email)) {
          _tmp_email = null;
        } else {
          _tmp_email = _cursor.getString(_cursorIndexOf_email);
        }
        _item.set_email(_tmp_email);
        final String _tmp_avatar;
        if (_cursor.isNull(_cursorIndexOf_avatar)) {
          _tmp_avatar = null;
        } else {
          _tmp_avatar = _cursor.getString(_cursorIndexOf_avatar);
        }
        _item.set_avatar(_tmp_avatar);
        final int _tmpService_id;
        _tmpService_id = _cursor.getInt(_cursorIndexOfServiceId);
        _item.setService_id(_tmpService_id);
        final String _tmpService_ip;
        if (_cursor.isNull(_cursorIndexOfServiceIp)) {
          _tmpService_ip = null;
        } else {
          _tmpService_ip = _cursor.getString(_cursorIndexOfServiceIp);
        }
        _item.setService_ip(_tmpService_ip);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closes the cursor and then returns the query object to the pool, on both the return path
      // and the exception path.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public MyInfo getById(final long id_order) {
    final String _sql = "SELECT * FROM myinfo WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The query's only placeholder, index 1, receives id_order as a long.
    _statement.bindLong(_argIndex, id_order);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOf_phone = CursorUtil.getColumnIndexOrThrow(_cursor, "_phone");
      final int _cursorIndexOf_sms = CursorUtil.getColumnIndexOrThrow(_cursor, "_sms");
      final int _cursorIndexOf_token = CursorUtil.getColumnIndexOrThrow(_cursor, "_token");
      final int _cursorIndexOf_firstName = CursorUtil.getColumnIndexOrThrow(_cursor, "_first_name");
      final int _cursorIndexOf_lastName = CursorUtil.getColumnIndexOrThrow(_cursor, "_last_name");
      final int _cursorIndexOf_middleName = CursorUtil.getColumnIndexOrThrow(_cursor, "_middle_name");
      final int _cursorIndexOf_email = CursorUtil.getColumnIndexOrThrow(_cursor, "_email");
      final int _cursorIndexOf_avatar = CursorUtil.getColumnIndexOrThrow(_cursor, "_avatar");
      final int _cursorIndexOfServiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "service_id");
      final int _cursorIndexOfServiceIp = CursorUtil.getColumnIndexOrThrow(_cursor, "service_ip");
      final MyInfo _result;
      // moveToFirst returns false on an empty result, which leads to the null branch below.
      if (_cursor.moveToFirst()) {
        _result = new MyInfo();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmp_phone;
        if (_cursor.isNull(_cursorIndexOf_phone)) {
          _tmp_phone = null;
        } else {
          _tmp_phone = _cursor.getString(_cursorIndexOf_phone);
        }
        _result.set_phone(_tmp_phone);
        final String _tmp_sms;
        if (_cursor.isNull(_cursorIndexOf_sms)) {
          _tmp_sms = null;
        } else {
          _tmp_sms = _cursor.getString(_cursorIndexOf_sms);
        }
        _result.set_sms(_tmp_sms);
        final String _tmp_token;
        if (_cursor.isNull(_cursorIndexOf_token)) {
          _tmp_token = null;
        } else {
          _tmp_token = _cursor.getString(_cursorIndexOf_token);
        }
        _result.set_token(_tmp_token);
        final String _tmp_first_name;
        if (_cursor.isNull(_cursorIndexOf_firstName)) {
          _tmp_first_name = null;
        } else {
          _tmp_first_name = _cursor.getString(_cursorIndexOf_firstName);
        }
        _result.set_first_name(_tmp_first_name);
        final String _tmp_last_name;
        if (_cursor.isNull(_cursorIndexOf_lastName)) {
          _tmp_last_name = null;
        } else {
          _tmp_last_name = _cursor.getString(_cursorIndexOf_lastName);
        }
        _result.set_last_name(_tmp_last_name);
        final String _tmp_middle_name;
        if (_cursor.isNull(_cursorIndexOf_middleName)) {
          _tmp_middle_name = null;
        } else {
          _tmp_middle_name = _cursor.getString(_cursorIndexOf_middleName);
        }
        _result.set_middle_name(_tmp_middle_name);
        final String _tmp_email;
        if (_cursor.isNull(_cursorIndexOf_email)) {
          _tmp_email = null;
        } else {
          _tmp_email = _cursor.getString(_cursorIndexOf_email);
        }
        _result.set_email(_tmp_email);
        final String _tmp_avatar;
        if (_cursor.isNull(_cursorIndexOf_avatar)) {
          _tmp_avatar = null;
        } else {
          _tmp_avatar = _cursor.getString(_cursorIndexOf_avatar);
        }
        _result.set_avatar(_tmp_avatar);
        final int _tmpService_id;
        _tmpService_id = _cursor.getInt(_cursorIndexOfServiceId);
        _result.setService_id(_tmpService_id);
        final String _tmpService_ip;
        if (_cursor.isNull(_cursorIndexOfServiceIp)) {
          _tmpService_ip = null;
        } else {
          _tmpService_ip = _cursor.getString(_cursorIndexOfServiceIp);
        }
        _result.setService_ip(_tmpService_ip);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Lists no type converter classes, since every MyInfo column is bound directly with bindLong or
  // bindString.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
