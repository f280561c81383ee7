/*
 * Stores auction offers in the socketMessageAuctionData table and reads them back, in the same
 * pattern as the DAOs of bd_data: reusable insert-or-replace and delete-by-id helpers and two
 * shared DELETE statements, each run in its own transaction, and SELECTs whose rows are copied
 * into new objects. The driver is kept as one text column by DriverConvertor. getAllRx reruns its
 * query whenever the table changes. The blocking methods block the calling thread.
 */
package org.ta.easy.auction.auction.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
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
import java.util.concurrent.Callable;

import org.ta.easy.auction.auction.socketMessageAuction.SocketMessageAuctionData;
import org.ta.easy.bd_data.clas.order.DriverConvertor;

/**
 * Each write below opens and commits its own transaction, so a caller that runs
 * deleteOfferByOrderId and then insert gets two separate commits; making both apply together needs
 * one transaction on __db around them.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class OfferDao_Impl implements OfferDao {
  // The database every statement and query below runs against; getAllRx also ties its LiveData to
  // this database's invalidation tracker.
  private final RoomDatabase __db;

  // OR REPLACE insert: the countdown writes an offer back under the same id, replacing its row.
  private final EntityInsertionAdapter<SocketMessageAuctionData> __insertionAdapterOfSocketMessageAuctionData;

  // Deletes by id only; the other fields of the object are ignored.
  private final EntityDeletionOrUpdateAdapter<SocketMessageAuctionData> __deletionAdapterOfSocketMessageAuctionData;

  // Compiled once and reused: acquire hands out the cached statement when it is free and a fresh
  // one otherwise, and release must follow so the cache can serve the next call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteOfferByOrderId;

  // Same acquire and release rule as the statement above, but with no argument to bind.
  private final SharedSQLiteStatement __preparedStmtOfNukeTable;

  public OfferDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSocketMessageAuctionData = new EntityInsertionAdapter<SocketMessageAuctionData>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `socketMessageAuctionData` (`id`,`orderId`,`cost`,`distance`,`time`,`expiresVia`,`driver`,`timeGetMessageInSocket`,`timeProgressbar`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      // Binds in the column order of the INSERT; a null boxed field becomes SQL NULL, otherwise
      // its value. Integers widen to long and cost goes in as a double, so a cost of 150.5 is
      // stored as 150.5 and a distance of 1200 as the integer 1200.
      @Override
      protected void bind(SupportSQLiteStatement stmt, SocketMessageAuctionData value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getOrderId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getOrderId());
        }
        if (value.getCost() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindDouble(3, value.getCost());
        }
        if (value.getDistance() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getDistance());
        }
        if (value.getTime() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getTime());
        }
        if (value.getExpiresVia() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getExpiresVia());
        }
        final String _tmp;
        // The driver is turned into text before binding, and what DriverConvertor returns decides
        // whether the column gets NULL or a string.
        _tmp = DriverConvertor.fromArrayList(value.getDriver());
        if (_tmp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp);
        }
        // Public field, bound directly.
        stmt.bindLong(8, value.timeGetMessageInSocket);
        if (value.getTimeProgressbar() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getTimeProgressbar());
        }
      }
    };
    this.__deletionAdapterOfSocketMessageAuctionData = new EntityDeletionOrUpdateAdapter<SocketMessageAuctionData>(__db) {
      @Override
      protected String createQuery() {
        return "DELETE FROM `socketMessageAuctionData` WHERE `id` = ?";
      }

      // Only the id is bound, so a stale copy with a different cost or driver still removes the
      // stored row; a null id binds NULL, which `id = ?` never matches, so nothing is removed.
      @Override
      protected void bind(SupportSQLiteStatement stmt, SocketMessageAuctionData value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
      }
    };
    this.__preparedStmtOfDeleteOfferByOrderId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM socketMessageAuctionData WHERE orderId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfNukeTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM socketMessageAuctionData";
        return _query;
      }
    };
  }

  @Override
  public void insert(final SocketMessageAuctionData offer) {
    // Room's check that this blocking call is not made from inside a suspending transaction of the
    // same database.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If the insert throws, setTransactionSuccessful is skipped and endTransaction rolls the
      // write back.
      __insertionAdapterOfSocketMessageAuctionData.insert(offer);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final SocketMessageAuctionData offer) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of deleted rows, which is dropped here; deleting an offer that
      // is not stored does nothing and reports nothing.
      __deletionAdapterOfSocketMessageAuctionData.handle(offer);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteOfferByOrderId(final Integer orderId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOfferByOrderId.acquire();
    int _argIndex = 1;
    // A null orderId binds NULL, and `orderId = NULL` is never true in SQL, so that call deletes
    // nothing. Example: orderId 42 removes every offer of order 42, however many drivers sent one.
    if (orderId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, orderId);
    }
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // Handing the statement back after the transaction ends lets the next call reuse it instead
      // of compiling the DELETE again.
      __preparedStmtOfDeleteOfferByOrderId.release(_stmt);
    }
  }

  @Override
  public void nukeTable() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfNukeTable.acquire();
    try {
      __db.beginTransaction();
      try {
        // Removes every row in one statement inside a transaction; observers of getAllRx then
        // rerun their query and get an empty list.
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
  public List<SocketMessageAuctionData> getAll() {
    final String _sql = "SELECT * FROM socketMessageAuctionData";
    // Pooled query object with zero arguments; the finally releases it so the pool can hand it out
    // again.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false: the cursor is not copied into memory first, and no cancellation signal is passed.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column lookup or reading can throw, and the finally still closes the cursor and releases
      // the query.
      return readAll(_cursor);
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<SocketMessageAuctionData>> getAllRx() {
    final String _sql = "SELECT * FROM socketMessageAuctionData";
    // Acquired once and kept for every rerun; released when the callable is finalized.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // false means the query runs outside a transaction; the callable runs on Room's query executor
    // while the LiveData is active and again after changes to the socketMessageAuctionData table,
    // such as insert, delete or nukeTable.
    return __db.getInvalidationTracker().createLiveData(new String[]{"socketMessageAuctionData"}, false, new Callable<List<SocketMessageAuctionData>>() {
      @Override
      public List<SocketMessageAuctionData> call() throws Exception {
        // Each rerun opens a fresh cursor on the same kept statement and closes it before
        // returning, so no cursor outlives one emission.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          return readAll(_cursor);
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Copies every row of a SELECT * into a new offer; SQL NULL stays null in the boxed fields.
  private List<SocketMessageAuctionData> readAll(final Cursor _cursor) {
    // Indexes are looked up by name once per query, so a SELECT * whose column order differs still
    // maps correctly; a missing column throws IllegalArgumentException.
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
    final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "orderId");
    final int _cursorIndexOfCost = CursorUtil.getColumnIndexOrThrow(_cursor, "cost");
    final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
    final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
    final int _cursorIndexOfExpiresVia = CursorUtil.getColumnIndexOrThrow(_cursor, "expiresVia");
    final int _cursorIndexOfDriver = CursorUtil.getColumnIndexOrThrow(_cursor, "driver");
    final int _cursorIndexOfTimeGetMessageInSocket = CursorUtil.getColumnIndexOrThrow(_cursor, "timeGetMessageInSocket");
    final int _cursorIndexOfTimeProgressbar = CursorUtil.getColumnIndexOrThrow(_cursor, "timeProgressbar");
    // Presized to the row count so the list does not regrow; an empty table yields an empty list,
    // not null.
    final List<SocketMessageAuctionData> _result = new ArrayList<SocketMessageAuctionData>(_cursor.getCount());
    while(_cursor.moveToNext()) {
      final SocketMessageAuctionData _item;
      _item = new SocketMessageAuctionData();
      _item.setId(_cursor.isNull(_cursorIndexOfId) ? null : _cursor.getInt(_cursorIndexOfId));
      _item.setOrderId(_cursor.isNull(_cursorIndexOfOrderId) ? null : _cursor.getInt(_cursorIndexOfOrderId));
      _item.setCost(_cursor.isNull(_cursorIndexOfCost) ? null : _cursor.getDouble(_cursorIndexOfCost));
      _item.setDistance(_cursor.isNull(_cursorIndexOfDistance) ? null : _cursor.getInt(_cursorIndexOfDistance));
      _item.setTime(_cursor.isNull(_cursorIndexOfTime) ? null : _cursor.getInt(_cursorIndexOfTime));
      _item.setExpiresVia(_cursor.isNull(_cursorIndexOfExpiresVia) ? null : _cursor.getInt(_cursorIndexOfExpiresVia));
      final String _tmp;
      if (_cursor.isNull(_cursorIndexOfDriver)) {
        _tmp = null;
      } else {
        _tmp = _cursor.getString(_cursorIndexOfDriver);
      }
      _item.setDriver(DriverConvertor.fromString(_tmp));
      // Read without a null check because the field is a primitive long and insert always binds a
      // number for it.
      _item.timeGetMessageInSocket = _cursor.getLong(_cursorIndexOfTimeGetMessageInSocket);
      _item.setTimeProgressbar(_cursor.isNull(_cursorIndexOfTimeProgressbar) ? null : _cursor.getInt(_cursorIndexOfTimeProgressbar));
      _result.add(_item);
    }
    return _result;
  }

  // Empty because DriverConvertor is called through static methods, so Room has no converter
  // instance to supply.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
