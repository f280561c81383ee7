/*
 * Maps OrderDB objects to rows of one SQLite table through Room and back, for a table of 42
 * columns whose rows are addressed by id_order. The constructor prepares the write paths once
 * against the shared RoomDatabase: an insert that replaces on conflict, a delete and an update
 * matched by id_order, and two fixed DELETE statements. Each write method runs its statement
 * inside its own transaction, which commits only if no exception escapes. The reads getAll,
 * getAllRx, getById and getAllActive share one row-to-object mapping. Nine columns pass through
 * static converter classes in both directions, so bind order and read mapping must change together
 * whenever a column is added.
 */
package org.ta.easy.bd_data;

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

import org.ta.easy.bd_data.clas.order.OrderDB;

/**
 * Writes here follow one pattern: assertNotSuspendingTransaction, then beginTransaction, the
 * statement, setTransactionSuccessful, and endTransaction in a finally block. If the statement
 * throws, setTransactionSuccessful is skipped and endTransaction rolls the change back, while the
 * exception still reaches the caller. Reads open no transaction; they close the cursor and release
 * the pooled query in finally instead.
 */
@SuppressWarnings("unchecked")
public final class OrderDbDAO_Impl implements OrderDbDAO {
  /**
   * Every adapter, shared statement and query in this class runs against this database. It is
   * handed in once and never replaced, so all operations here work on the same database and its
   * invalidation tracking.
   */
  private final RoomDatabase __db;

  /**
   * Holds the INSERT OR REPLACE text and the binder that copies all 42 OrderDB fields into
   * statement slots; insert is its only caller in this class.
   */
  private final EntityInsertionAdapter<OrderDB> __insertionAdapterOfOrderDB;

  /**
   * Deletes by id_order alone. Only the key field of the passed object is read and the other 41
   * are ignored, so a stale or partly filled OrderDB still deletes the row with the matching id.
   */
  private final EntityDeletionOrUpdateAdapter<OrderDB> __deletionAdapterOfOrderDB;

  /**
   * Rewrites every column of the row whose id_order matches the object's, using 43 slots: 42 for
   * the new values and one for the WHERE key.
   */
  private final EntityDeletionOrUpdateAdapter<OrderDB> __updateAdapterOfOrderDB;

  /**
   * Reusable compiled form of the fixed statement that drops rows with active = 0; deleteNoActive
   * acquires and releases it so repeated calls can share it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteNoActive;

  /**
   * Reusable compiled form of the unconditional table wipe used by nukeTable, shared between calls
   * the same way.
   */
  private final SharedSQLiteStatement __preparedStmtOfNukeTable;

  /**
   * Builds each adapter and shared statement once, each as an anonymous subclass that only
   * supplies SQL text and, for the entity adapters, a bind method. The SQL is requested when a
   * statement is first acquired, not here, so constructing the DAO does no database work.
   */
  public OrderDbDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfOrderDB = new EntityInsertionAdapter<OrderDB>(__db) {
      @Override
      protected String createQuery() {
        // OR REPLACE makes SQLite delete any existing row that clashes on a primary key or unique
        // constraint before inserting, so such an insert overwrites the old row instead of
        // throwing. The column order here fixes the slot numbers used by bind: slot n is the n-th
        // name, for example slot 24 is use_bonus and slot 42 is route.
        return "INSERT OR REPLACE INTO `OrderDB` (`id_order`,`id_car`,`active`,`car`,`driver`,`additionalOptions`,`additionalCost`,`status`,`payment_type`,`pre_order_time`,`tariff_car`,`add_tariff`,`date`,`distance`,`comment`,`time`,`general_time`,`customerId`,`time_on_post`,`cost`,`price_fact`,`distance_fact`,`time_wait_fact`,`use_bonus`,`baseCost`,`bonus`,`canceledReason`,`createdAt`,`advancedAt`,`arrivalAt`,`arrivedAt`,`updatedAt`,`freeWaitTime`,`waitTime`,`chatRoomId`,`receiptLink`,`auction`,`room`,`adress_j`,`entrance`,`housing`,`route`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills all 42 slots in column-list order on every call. Nullable fields bind NULL when
      // empty; the primitive active field in slot 3 is the only slot that is always given a value.
      @Override
      protected void bind(SupportSQLiteStatement stmt, OrderDB value) {
        // The Integer id is checked before unboxing because passing a null Integer straight to
        // bindLong would throw NullPointerException; a null id is stored as SQL NULL instead.
        if (value.getId_order() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId_order());
        }
        if (value.getId_car() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getId_car());
        }
        final int _tmp;
        // The boolean is stored as an integer: true becomes 1 and false becomes 0. No other value
        // is written by this binder, and the fixed filters active = 1 in getAllActive and active =
        // 0 in deleteNoActive rely on exactly these two values.
        _tmp = value.isActive() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        final String _tmp_1;
        // The car field is turned into text by the static CarConvertor.fromArrayList, and its
        // return value is stored as is. A null return becomes NULL in slot 4; the getter's value
        // is passed without a null check, so handling a null field is up to the converter.
        _tmp_1 = org.ta.easy.bd_data.clas.order.CarConvertor.fromArrayList(value.getCar());
        if (_tmp_1 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp_1);
        }
        final String _tmp_2;
        _tmp_2 = org.ta.easy.bd_data.clas.order.DriverConvertor.fromArrayList(value.getDriver());
        if (_tmp_2 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_2);
        }
        final String _tmp_3;
        // additionalOptions here and add_tariff in slot 12 are both encoded by
        // add_tariffConvertor, so the two columns share one text format and are decoded by the
        // same fromString on read.
        _tmp_3 = org.ta.easy.bd_data.clas.order.add_tariffConvertor.fromArrayList(value.getAdditionalOptions());
        if (_tmp_3 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_3);
        }
        if (value.getAdditionalCost() == null) {
          stmt.bindNull(7);
        } else {
          // Money and distance measures go through bindDouble and are stored as floating-point
          // numbers. A value such as 0.1 therefore comes back as the nearest double, not as an
          // exact decimal.
          stmt.bindDouble(7, value.getAdditionalCost());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(8);
        } else {
          // Status and payment type are stored as raw text with no conversion, and reads hand back
          // the exact same string. Any interpretation of these values happens outside this class.
          stmt.bindString(8, value.getStatus());
        }
        if (value.getPayment_type() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getPayment_type());
        }
        final String _tmp_4;
        // pre_order_time has its own converter and lands in slot 10 as text. A null result from
        // the converter is stored as NULL, as for every converter column.
        _tmp_4 = org.ta.easy.bd_data.clas.order.PreOrderTimeConvertor.fromArrayList(value.getPre_order_time());
        if (_tmp_4 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_4);
        }
        if (value.getTariff_car() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getTariff_car());
        }
        final String _tmp_5;
        _tmp_5 = org.ta.easy.bd_data.clas.order.add_tariffConvertor.fromArrayList(value.getAdd_tariff());
        if (_tmp_5 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_5);
        }
        if (value.getDate() == null) {
          stmt.bindNull(13);
        } else {
          // Date, time and similar fields are plain strings. They are written verbatim with no
          // parsing or validation, so their format is whatever the caller put into the object.
          stmt.bindString(13, value.getDate());
        }
        if (value.getDistance() == null) {
          stmt.bindNull(14);
        } else {
          // distance is kept as text in slot 14, while distance_fact in slot 22 is a double. The
          // two columns are independent; nothing here derives one from the other.
          stmt.bindString(14, value.getDistance());
        }
        if (value.getComment() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getComment());
        }
        if (value.getTime() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getTime());
        }
        if (value.getGeneral_time() == null) {
          stmt.bindNull(17);
        } else {
          // general_time is written with bindLong and read back with getLong, so it keeps the full
          // 64-bit range; several other integer columns, such as time_on_post, are read back with
          // getInt.
          stmt.bindLong(17, value.getGeneral_time());
        }
        if (value.getCustomerId() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, value.getCustomerId());
        }
        if (value.getTime_on_post() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, value.getTime_on_post());
        }
        if (value.getCost() == null) {
          stmt.bindNull(20);
        } else {
          // cost, price_fact, baseCost and bonus are four separate doubles in slots 20, 21, 25 and
          // 26. No sum or difference between them is computed or checked here.
          stmt.bindDouble(20, value.getCost());
        }
        if (value.getPrice_fact() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindDouble(21, value.getPrice_fact());
        }
        if (value.getDistance_fact() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindDouble(22, value.getDistance_fact());
        }
        if (value.getTime_wait_fact() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindLong(23, value.getTime_wait_fact());
        }
        // use_bonus is a nullable Boolean with three outcomes: null stays NULL, true becomes 1 and
        // false becomes 0. The value passes through an Integer so the null case is split off
        // first, because evaluating getUse_bonus() ? 1 : 0 on a null would throw.
        final Integer _tmp_6;
        if (value.getUse_bonus() == null) {
          _tmp_6 = null;
        } else {
          _tmp_6 = value.getUse_bonus() ? 1 : 0;
        }
        if (_tmp_6 == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindLong(24, _tmp_6);
        }
        if (value.getBaseCost() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindDouble(25, value.getBaseCost());
        }
        if (value.getBonus() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindDouble(26, value.getBonus());
        }
        final String _tmp_7;
        // canceledReason is encoded by CanceledReasonConvertor into slot 27. As with the other
        // converter columns, the getter's value is passed in unchecked.
        _tmp_7 = org.ta.easy.bd_data.clas.order.CanceledReasonConvertor.fromArrayList(value.getCanceledReason());
        if (_tmp_7 == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, _tmp_7);
        }
        if (value.getCreatedAt() == null) {
          stmt.bindNull(28);
        } else {
          // createdAt through updatedAt occupy slots 28 to 32 as five separate text values.
          // Nothing here checks how they relate to each other, for example that arrivedAt comes
          // after arrivalAt.
          stmt.bindString(28, value.getCreatedAt());
        }
        if (value.getAdvancedAt() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getAdvancedAt());
        }
        if (value.getArrivalAt() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getArrivalAt());
        }
        if (value.getArrivedAt() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getArrivedAt());
        }
        if (value.getUpdatedAt() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getUpdatedAt());
        }
        if (value.getFreeWaitTime() == null) {
          stmt.bindNull(33);
        } else {
          // freeWaitTime and waitTime are both bound with bindLong in slots 33 and 34, but on read
          // freeWaitTime is taken back with getLong into a Long and waitTime with getInt into an
          // Integer.
          stmt.bindLong(33, value.getFreeWaitTime());
        }
        if (value.getWaitTime() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindLong(34, value.getWaitTime());
        }
        if (value.getChatRoomId() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindLong(35, value.getChatRoomId());
        }
        if (value.getReceiptLink() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.getReceiptLink());
        }
        final String _tmp_8;
        // The auction field is encoded by AuctionConverter from the auction package rather than by
        // one of the order converters. It is still stored as text in this table's own auction
        // column.
        _tmp_8 = org.ta.easy.auction.auction.data.AuctionConverter.fromArrayList(value.getAuction());
        if (_tmp_8 == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, _tmp_8);
        }
        if (value.getRoom() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.getRoom());
        }
        final String _tmp_9;
        // adress_j goes through ListStringConvrt into slot 39; its read counterpart is
        // ListStringConvrt.fromString in each query method.
        _tmp_9 = org.ta.easy.bd_data.clas.order.ListStringConvrt.fromArrayList(value.getAdress_j());
        if (_tmp_9 == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, _tmp_9);
        }
        if (value.getEntrance() == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, value.getEntrance());
        }
        if (value.getHousing() == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindString(41, value.getHousing());
        }
        final String _tmp_10;
        // route is the last column, in slot 42. Adding a column means extending the column list,
        // this binder, the update SQL and binder (which also moves the WHERE slot), and all four
        // read mappings.
        _tmp_10 = org.ta.easy.bd_data.clas.order.routeConvertor.fromArrayList(value.getRoute());
        if (_tmp_10 == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindString(42, _tmp_10);
        }
      }
    };
    // The delete adapter binds only the key. Its handle call in delete runs the DELETE with that
    // single bound value.
    this.__deletionAdapterOfOrderDB = new EntityDeletionOrUpdateAdapter<OrderDB>(__db) {
      @Override
      protected String createQuery() {
        // Only id_order decides which row goes. With a NULL key the condition id_order = NULL is
        // never true in SQL, so deleting an object whose id is null removes nothing and raises no
        // error.
        return "DELETE FROM `OrderDB` WHERE `id_order` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, OrderDB value) {
        if (value.getId_order() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId_order());
        }
      }
    };
    // The update adapter binds the full object plus its key, so the stored row becomes an exact
    // copy of the object's current fields.
    this.__updateAdapterOfOrderDB = new EntityDeletionOrUpdateAdapter<OrderDB>(__db) {
      @Override
      protected String createQuery() {
        // OR ABORT makes a constraint violation stop this statement and throw, and the transaction
        // opened in update then rolls back. The SET list repeats the insert column order, so slots
        // 1 to 42 line up with the insert binder and slot 43 is the WHERE key.
        return "UPDATE OR ABORT `OrderDB` SET `id_order` = ?,`id_car` = ?,`active` = ?,`car` = ?,`driver` = ?,`additionalOptions` = ?,`additionalCost` = ?,`status` = ?,`payment_type` = ?,`pre_order_time` = ?,`tariff_car` = ?,`add_tariff` = ?,`date` = ?,`distance` = ?,`comment` = ?,`time` = ?,`general_time` = ?,`customerId` = ?,`time_on_post` = ?,`cost` = ?,`price_fact` = ?,`distance_fact` = ?,`time_wait_fact` = ?,`use_bonus` = ?,`baseCost` = ?,`bonus` = ?,`canceledReason` = ?,`createdAt` = ?,`advancedAt` = ?,`arrivalAt` = ?,`arrivedAt` = ?,`updatedAt` = ?,`freeWaitTime` = ?,`waitTime` = ?,`chatRoomId` = ?,`receiptLink` = ?,`auction` = ?,`room` = ?,`adress_j` = ?,`entrance` = ?,`housing` = ?,`route` = ? WHERE `id_order` = ?";
      }

      // Slots 1 to 42 bind exactly as in the insert binder, so the two binders must be edited
      // together. Only slot 43, the key for the WHERE clause, is added here.
      @Override
      protected void bind(SupportSQLiteStatement stmt, OrderDB value) {
        if (value.getId_order() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId_order());
        }
        if (value.getId_car() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getId_car());
        }
        final int _tmp;
        // active is again written as 1 or 0, so an update can move a row between the set returned
        // by getAllActive and the set removed by deleteNoActive.
        _tmp = value.isActive() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        final String _tmp_1;
        _tmp_1 = org.ta.easy.bd_data.clas.order.CarConvertor.fromArrayList(value.getCar());
        if (_tmp_1 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp_1);
        }
        final String _tmp_2;
        _tmp_2 = org.ta.easy.bd_data.clas.order.DriverConvertor.fromArrayList(value.getDriver());
        if (_tmp_2 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_2);
        }
        final String _tmp_3;
        _tmp_3 = org.ta.easy.bd_data.clas.order.add_tariffConvertor.fromArrayList(value.getAdditionalOptions());
        if (_tmp_3 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_3);
        }
        // Every column is overwritten, so a field left null in the object erases the stored value.
        // For example, an object with cost null sets cost to NULL even if the row held 12.5.
        if (value.getAdditionalCost() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindDouble(7, value.getAdditionalCost());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getStatus());
        }
        if (value.getPayment_type() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getPayment_type());
        }
        final String _tmp_4;
        _tmp_4 = org.ta.easy.bd_data.clas.order.PreOrderTimeConvertor.fromArrayList(value.getPre_order_time());
        if (_tmp_4 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_4);
        }
        if (value.getTariff_car() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getTariff_car());
        }
        final String _tmp_5;
        _tmp_5 = org.ta.easy.bd_data.clas.order.add_tariffConvertor.fromArrayList(value.getAdd_tariff());
        if (_tmp_5 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_5);
        }
        if (value.getDate() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getDate());
        }
        if (value.getDistance() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getDistance());
        }
        if (value.getComment() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getComment());
        }
        if (value.getTime() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getTime());
        }
        if (value.getGeneral_time() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, value.getGeneral_time());
        }
        if (value.getCustomerId() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, value.getCustomerId());
        }
        if (value.getTime_on_post() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, value.getTime_on_post());
        }
        if (value.getCost() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindDouble(20, value.getCost());
        }
        if (value.getPrice_fact() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindDouble(21, value.getPrice_fact());
        }
        if (value.getDistance_fact() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindDouble(22, value.getDistance_fact());
        }
        if (value.getTime_wait_fact() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindLong(23, value.getTime_wait_fact());
        }
        final Integer _tmp_6;
        if (value.getUse_bonus() == null) {
          _tmp_6 = null;
        } else {
          // A null use_bonus clears the column to NULL on update; the old stored value is not
          // kept.
          _tmp_6 = value.getUse_bonus() ? 1 : 0;
        }
        if (_tmp_6 == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindLong(24, _tmp_6);
        }
        if (value.getBaseCost() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindDouble(25, value.getBaseCost());
        }
        if (value.getBonus() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindDouble(26, value.getBonus());
        }
        final String _tmp_7;
        _tmp_7 = org.ta.easy.bd_data.clas.order.CanceledReasonConvertor.fromArrayList(value.getCanceledReason());
        if (_tmp_7 == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, _tmp_7);
        }
        if (value.getCreatedAt() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getCreatedAt());
        }
        if (value.getAdvancedAt() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getAdvancedAt());
        }
        if (value.getArrivalAt() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getArrivalAt());
        }
        if (value.getArrivedAt() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getArrivedAt());
        }
        if (value.getUpdatedAt() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getUpdatedAt());
        }
        if (value.getFreeWaitTime() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindLong(33, value.getFreeWaitTime());
        }
        if (value.getWaitTime() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindLong(34, value.getWaitTime());
        }
        if (value.getChatRoomId() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindLong(35, value.getChatRoomId());
        }
        if (value.getReceiptLink() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.getReceiptLink());
        }
        final String _tmp_8;
        _tmp_8 = org.ta.easy.auction.auction.data.AuctionConverter.fromArrayList(value.getAuction());
        if (_tmp_8 == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, _tmp_8);
        }
        if (value.getRoom() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.getRoom());
        }
        final String _tmp_9;
        _tmp_9 = org.ta.easy.bd_data.clas.order.ListStringConvrt.fromArrayList(value.getAdress_j());
        if (_tmp_9 == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, _tmp_9);
        }
        if (value.getEntrance() == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, value.getEntrance());
        }
        if (value.getHousing() == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindString(41, value.getHousing());
        }
        final String _tmp_10;
        _tmp_10 = org.ta.easy.bd_data.clas.order.routeConvertor.fromArrayList(value.getRoute());
        if (_tmp_10 == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindString(42, _tmp_10);
        }
        // Slot 43 takes the same id as slot 1. The row is found by its current id, and its id
        // column is rewritten to that same value. An object with a null id binds NULL here and
        // updates no row, because id_order = NULL never matches.
        if (value.getId_order() == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindLong(43, value.getId_order());
        }
      }
    };
    this.__preparedStmtOfDeleteNoActive = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes rows whose active column holds 0, which is the value the binders write for
        // false.
        final String _query = "DELETE FROM orderdb WHERE active = 0";
        return _query;
      }
    };
    this.__preparedStmtOfNukeTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // With no WHERE clause every row of the table is removed; the table itself and its schema
        // remain.
        final String _query = "DELETE FROM orderdb";
        return _query;
      }
    };
  }

  /**
   * Stores one order through the insertion adapter. Because of OR REPLACE, inserting an object
   * that clashes on a key replaces the earlier row instead of failing.
   */
  @Override
  public void insert(final OrderDB orderdb) {
    // Throws if called inside a suspending transaction. The check runs first, so no transaction is
    // opened when it fails.
    __db.assertNotSuspendingTransaction();
    // beginTransaction sits outside the try, so if opening the transaction itself fails,
    // endTransaction is not called for a transaction that never started.
    __db.beginTransaction();
    try {
      // The adapter acquires its shared statement, runs the bind method above and executes the
      // insert; the new row id it produces is not returned by this method.
      __insertionAdapterOfOrderDB.insert(orderdb);
      // Reached only if the insert returned without throwing. If this line is skipped,
      // endTransaction rolls back instead of committing.
      __db.setTransactionSuccessful();
    } finally {
      // Runs on success and on failure, so the transaction is always closed and the database is
      // not left inside it.
      __db.endTransaction();
    }
  }

  /**
   * Removes the row whose id_order equals the object's. If no row matches, nothing changes and no
   * error is raised, because the count of affected rows is not checked.
   */
  @Override
  public void delete(final OrderDB orderdb) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the object's id and executes the DELETE; the number of rows it reports is
      // dropped here.
      __deletionAdapterOfOrderDB.handle(orderdb);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Replaces every column of the matching row with the object's fields. Unlike insert, an update
   * for an id that is not in the table changes nothing and does not create the row.
   */
  @Override
  public void update(final OrderDB orderdb) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds all 43 slots and executes the UPDATE; a result of zero rows changed is
      // silently accepted.
      __updateAdapterOfOrderDB.handle(orderdb);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Drops every row with active = 0 in one statement, inside its own transaction, using the shared
   * compiled statement.
   */
  @Override
  public void deleteNoActive() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the outer try, so the release in the outer finally only
    // runs for a statement that was actually obtained. The inner finally ends the transaction and
    // the outer one returns the statement; both run even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteNoActive.acquire();
    try {
      __db.beginTransaction();
      try {
        // executeUpdateDelete returns how many rows were deleted; the count is discarded, so
        // having no inactive rows is not an error.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // Returning the statement lets the next call reuse the compiled SQL instead of preparing it
      // again.
      __preparedStmtOfDeleteNoActive.release(_stmt);
    }
  }

  /**
   * Same acquire, transaction and release sequence as deleteNoActive, but the statement deletes
   * every row; on an empty table it completes with nothing removed.
   */
  @Override
  public void nukeTable() {
    __db.assertNotSuspendingTransaction();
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

  /**
   * Reads every row into a new list, mapping each row to a new OrderDB field by field. Unlike
   * getAllRx, it runs once on the calling thread and returns a snapshot that later writes do not
   * change.
   */
  @Override
  public List<OrderDB> getAll() {
    // orderdb in lower case names the same table as `OrderDB` in the write statements, because
    // SQLite matches table names without regard to case. The trailing space does not affect the
    // query.
    final String _sql = "SELECT * FROM orderdb ";
    // The query has no placeholders, hence 0 arguments. The RoomSQLiteQuery comes from a shared
    // pool and must go back through release once the cursor is done.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false and null ask for the cursor as it is returned, with no copying and no cancellation
    // signal. The cursor stays open until the finally block closes it.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once before the loop, not for each row.
      // getColumnIndexOrThrow throws if a name is missing from the result, so a renamed or dropped
      // column fails here instead of producing wrong data.
      final int _cursorIndexOfIdOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "id_order");
      final int _cursorIndexOfIdCar = CursorUtil.getColumnIndexOrThrow(_cursor, "id_car");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
      final int _cursorIndexOfCar = CursorUtil.getColumnIndexOrThrow(_cursor, "car");
      final int _cursorIndexOfDriver = CursorUtil.getColumnIndexOrThrow(_cursor, "driver");
      final int _cursorIndexOfAdditionalOptions = CursorUtil.getColumnIndexOrThrow(_cursor, "additionalOptions");
      final int _cursorIndexOfAdditionalCost = CursorUtil.getColumnIndexOrThrow(_cursor, "additionalCost");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfPaymentType = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_type");
      final int _cursorIndexOfPreOrderTime = CursorUtil.getColumnIndexOrThrow(_cursor, "pre_order_time");
      final int _cursorIndexOfTariffCar = CursorUtil.getColumnIndexOrThrow(_cursor, "tariff_car");
      final int _cursorIndexOfAddTariff = CursorUtil.getColumnIndexOrThrow(_cursor, "add_tariff");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
      final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfGeneralTime = CursorUtil.getColumnIndexOrThrow(_cursor, "general_time");
      final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customerId");
      final int _cursorIndexOfTimeOnPost = CursorUtil.getColumnIndexOrThrow(_cursor, "time_on_post");
      final int _cursorIndexOfCost = CursorUtil.getColumnIndexOrThrow(_cursor, "cost");
      final int _cursorIndexOfPriceFact = CursorUtil.getColumnIndexOrThrow(_cursor, "price_fact");
      final int _cursorIndexOfDistanceFact = CursorUtil.getColumnIndexOrThrow(_cursor, "distance_fact");
      final int _cursorIndexOfTimeWaitFact = CursorUtil.getColumnIndexOrThrow(_cursor, "time_wait_fact");
      final int _cursorIndexOfUseBonus = CursorUtil.getColumnIndexOrThrow(_cursor, "use_bonus");
      final int _cursorIndexOfBaseCost = CursorUtil.getColumnIndexOrThrow(_cursor, "baseCost");
      final int _cursorIndexOfBonus = CursorUtil.getColumnIndexOrThrow(_cursor, "bonus");
      final int _cursorIndexOfCanceledReason = CursorUtil.getColumnIndexOrThrow(_cursor, "canceledReason");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfAdvancedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "advancedAt");
      final int _cursorIndexOfArrivalAt = CursorUtil.getColumnIndexOrThrow(_cursor, "arrivalAt");
      final int _cursorIndexOfArrivedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "arrivedAt");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final int _cursorIndexOfFreeWaitTime = CursorUtil.getColumnIndexOrThrow(_cursor, "freeWaitTime");
      final int _cursorIndexOfWaitTime = CursorUtil.getColumnIndexOrThrow(_cursor, "waitTime");
      final int _cursorIndexOfChatRoomId = CursorUtil.getColumnIndexOrThrow(_cursor, "chatRoomId");
      final int _cursorIndexOfReceiptLink = CursorUtil.getColumnIndexOrThrow(_cursor, "receiptLink");
      final int _cursorIndexOfAuction = CursorUtil.getColumnIndexOrThrow(_cursor, "auction");
      final int _cursorIndexOfRoom = CursorUtil.getColumnIndexOrThrow(_cursor, "room");
      final int _cursorIndexOfAdressJ = CursorUtil.getColumnIndexOrThrow(_cursor, "adress_j");
      final int _cursorIndexOfEntrance = CursorUtil.getColumnIndexOrThrow(_cursor, "entrance");
      final int _cursorIndexOfHousing = CursorUtil.getColumnIndexOrThrow(_cursor, "housing");
      final int _cursorIndexOfRoute = CursorUtil.getColumnIndexOrThrow(_cursor, "route");
      // The list is sized to the row count up front. An empty table gives an empty list, never
      // null.
      final List<OrderDB> _result = new ArrayList<OrderDB>(_cursor.getCount());
      // The cursor starts before the first row, so the first moveToNext lands on row one and the
      // loop stops after the last row; each pass builds a separate OrderDB.
      while (_cursor.moveToNext()) {
        final OrderDB _item;
        _item = new OrderDB();
        final Integer _tmpId_order;
        // Each nullable column is tested with isNull before it is read, because getInt and the
        // other getters return primitives and cannot report NULL. A NULL column therefore becomes
        // a null boxed field.
        if (_cursor.isNull(_cursorIndexOfIdOrder)) {
          _tmpId_order = null;
        } else {
          // id_order is read with getInt into an Integer. It was written with bindLong from an
          // Integer, so the stored value fits back into an int.
          _tmpId_order = _cursor.getInt(_cursorIndexOfIdOrder);
        }
        _item.setId_order(_tmpId_order);
        final Integer _tmpId_car;
        if (_cursor.isNull(_cursorIndexOfIdCar)) {
          _tmpId_car = null;
        } else {
          _tmpId_car = _cursor.getInt(_cursorIndexOfIdCar);
        }
        _item.setId_car(_tmpId_car);
        final boolean _tmpActive;
        final int _tmp;
        // active is read with no null check and turned into a boolean by comparing it with 0: a
        // stored 1 gives true, 0 gives false, and any other nonzero number would also give true.
        _tmp = _cursor.getInt(_cursorIndexOfActive);
        _tmpActive = _tmp != 0;
        _item.setActive(_tmpActive);
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfCar)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfCar);
        }
        // When the car column is NULL, null is handed to CarConvertor.fromString instead of being
        // set directly, so the converter decides what a NULL column becomes in the object.
        _item.setCar(org.ta.easy.bd_data.clas.order.CarConvertor.fromString(_tmp_1));
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfDriver)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfDriver);
        }
        _item.setDriver(org.ta.easy.bd_data.clas.order.DriverConvertor.fromString(_tmp_2));
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfAdditionalOptions)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfAdditionalOptions);
        }
        // The additionalOptions text is decoded by add_tariffConvertor, the same converter that
        // encoded it on write.
        _item.setAdditionalOptions(org.ta.easy.bd_data.clas.order.add_tariffConvertor.fromString(_tmp_3));
        final Double _tmpAdditionalCost;
        if (_cursor.isNull(_cursorIndexOfAdditionalCost)) {
          _tmpAdditionalCost = null;
        } else {
          _tmpAdditionalCost = _cursor.getDouble(_cursorIndexOfAdditionalCost);
        }
        _item.setAdditionalCost(_tmpAdditionalCost);
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        _item.setStatus(_tmpStatus);
        final String _tmpPayment_type;
        if (_cursor.isNull(_cursorIndexOfPaymentType)) {
          _tmpPayment_type = null;
        } else {
          _tmpPayment_type = _cursor.getString(_cursorIndexOfPaymentType);
        }
        _item.setPayment_type(_tmpPayment_type);
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfPreOrderTime)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfPreOrderTime);
        }
        _item.setPre_order_time(org.ta.easy.bd_data.clas.order.PreOrderTimeConvertor.fromString(_tmp_4));
        final String _tmpTariff_car;
        if (_cursor.isNull(_cursorIndexOfTariffCar)) {
          _tmpTariff_car = null;
        } else {
          _tmpTariff_car = _cursor.getString(_cursorIndexOfTariffCar);
        }
        _item.setTariff_car(_tmpTariff_car);
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfAddTariff)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfAddTariff);
        }
        _item.setAdd_tariff(org.ta.easy.bd_data.clas.order.add_tariffConvertor.fromString(_tmp_5));
        final String _tmpDate;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmpDate = null;
        } else {
          _tmpDate = _cursor.getString(_cursorIndexOfDate);
        }
        _item.setDate(_tmpDate);
        final String _tmpDistance;
        if (_cursor.isNull(_cursorIndexOfDistance)) {
          _tmpDistance = null;
        } else {
          _tmpDistance = _cursor.getString(_cursorIndexOfDistance);
        }
        _item.setDistance(_tmpDistance);
        final String _tmpComment;
        if (_cursor.isNull(_cursorIndexOfComment)) {
          _tmpComment = null;
        } else {
          _tmpComment = _cursor.getString(_cursorIndexOfComment);
        }
        _item.setComment(_tmpComment);
        final String _tmpTime;
        if (_cursor.isNull(_cursorIndexOfTime)) {
          _tmpTime = null;
        } else {
          _tmpTime = _cursor.getString(_cursorIndexOfTime);
        }
        _item.setTime(_tmpTime);
        final Long _tmpGeneral_time;
        if (_cursor.isNull(_cursorIndexOfGeneralTime)) {
          _tmpGeneral_time = null;
        } else {
          // general_time, time_wait_fact and freeWaitTime are read with getLong into Long;
          // customerId, time_on_post, waitTime and chatRoomId are read with getInt into Integer.
          _tmpGeneral_time = _cursor.getLong(_cursorIndexOfGeneralTime);
        }
        _item.setGeneral_time(_tmpGeneral_time);
        final Integer _tmpCustomerId;
        if (_cursor.isNull(_cursorIndexOfCustomerId)) {
          _tmpCustomerId = null;
        } else {
          _tmpCustomerId = _cursor.getInt(_cursorIndexOfCustomerId);
        }
        _item.setCustomerId(_tmpCustomerId);
        final Integer _tmpTime_on_post;
        if (_cursor.isNull(_cursorIndexOfTimeOnPost)) {
          _tmpTime_on_post = null;
        } else {
          _tmpTime_on_post = _cursor.getInt(_cursorIndexOfTimeOnPost);
        }
        _item.setTime_on_post(_tmpTime_on_post);
        final Double _tmpCost;
        if (_cursor.isNull(_cursorIndexOfCost)) {
          _tmpCost = null;
        } else {
          _tmpCost = _cursor.getDouble(_cursorIndexOfCost);
        }
        _item.setCost(_tmpCost);
        final Double _tmpPrice_fact;
        if (_cursor.isNull(_cursorIndexOfPriceFact)) {
          _tmpPrice_fact = null;
        } else {
          _tmpPrice_fact = _cursor.getDouble(_cursorIndexOfPriceFact);
        }
        _item.setPrice_fact(_tmpPrice_fact);
        final Double _tmpDistance_fact;
        if (_cursor.isNull(_cursorIndexOfDistanceFact)) {
          _tmpDistance_fact = null;
        } else {
          _tmpDistance_fact = _cursor.getDouble(_cursorIndexOfDistanceFact);
        }
        _item.setDistance_fact(_tmpDistance_fact);
        final Long _tmpTime_wait_fact;
        if (_cursor.isNull(_cursorIndexOfTimeWaitFact)) {
          _tmpTime_wait_fact = null;
        } else {
          _tmpTime_wait_fact = _cursor.getLong(_cursorIndexOfTimeWaitFact);
        }
        _item.setTime_wait_fact(_tmpTime_wait_fact);
        final Boolean _tmpUse_bonus;
        final Integer _tmp_6;
        // use_bonus is decoded in two steps. NULL gives null; otherwise the integer is compared
        // with 0, so 1 gives true and 0 gives false. The null case never reaches the comparison.
        if (_cursor.isNull(_cursorIndexOfUseBonus)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getInt(_cursorIndexOfUseBonus);
        }
        if (_tmp_6 == null) {
          _tmpUse_bonus = null;
        } else {
          _tmpUse_bonus = _tmp_6 != 0;
        }
        _item.setUse_bonus(_tmpUse_bonus);
        final Double _tmpBaseCost;
        if (_cursor.isNull(_cursorIndexOfBaseCost)) {
          _tmpBaseCost = null;
        } else {
          _tmpBaseCost = _cursor.getDouble(_cursorIndexOfBaseCost);
        }
        _item.setBaseCost(_tmpBaseCost);
        final Double _tmpBonus;
        if (_cursor.isNull(_cursorIndexOfBonus)) {
          _tmpBonus = null;
        } else {
          _tmpBonus = _cursor.getDouble(_cursorIndexOfBonus);
        }
        _item.setBonus(_tmpBonus);
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfCanceledReason)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfCanceledReason);
        }
        // canceledReason, like the other converter columns, is decoded from text only here. Plain
        // text columns such as createdAt are copied unchanged.
        _item.setCanceledReason(org.ta.easy.bd_data.clas.order.CanceledReasonConvertor.fromString(_tmp_7));
        final String _tmpCreatedAt;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmpCreatedAt = null;
        } else {
          _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        _item.setCreatedAt(_tmpCreatedAt);
        final String _tmpAdvancedAt;
        if (_cursor.isNull(_cursorIndexOfAdvancedAt)) {
          _tmpAdvancedAt = null;
        } else {
          _tmpAdvancedAt = _cursor.getString(_cursorIndexOfAdvancedAt);
        }
        _item.setAdvancedAt(_tmpAdvancedAt);
        final String _tmpArrivalAt;
        if (_cursor.isNull(_cursorIndexOfArrivalAt)) {
          _tmpArrivalAt = null;
        } else {
          _tmpArrivalAt = _cursor.getString(_cursorIndexOfArrivalAt);
        }
        _item.setArrivalAt(_tmpArrivalAt);
        final String _tmpArrivedAt;
        if (_cursor.isNull(_cursorIndexOfArrivedAt)) {
          _tmpArrivedAt = null;
        } else {
          _tmpArrivedAt = _cursor.getString(_cursorIndexOfArrivedAt);
        }
        _item.setArrivedAt(_tmpArrivedAt);
        final String _tmpUpdatedAt;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmpUpdatedAt = null;
        } else {
          _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
        }
        _item.setUpdatedAt(_tmpUpdatedAt);
        final Long _tmpFreeWaitTime;
        if (_cursor.isNull(_cursorIndexOfFreeWaitTime)) {
          _tmpFreeWaitTime = null;
        } else {
          _tmpFreeWaitTime = _cursor.getLong(_cursorIndexOfFreeWaitTime);
        }
        _item.setFreeWaitTime(_tmpFreeWaitTime);
        final Integer _tmpWaitTime;
        if (_cursor.isNull(_cursorIndexOfWaitTime)) {
          _tmpWaitTime = null;
        } else {
          _tmpWaitTime = _cursor.getInt(_cursorIndexOfWaitTime);
        }
        _item.setWaitTime(_tmpWaitTime);
        final Integer _tmpChatRoomId;
        if (_cursor.isNull(_cursorIndexOfChatRoomId)) {
          _tmpChatRoomId = null;
        } else {
          _tmpChatRoomId = _cursor.getInt(_cursorIndexOfChatRoomId);
        }
        _item.setChatRoomId(_tmpChatRoomId);
        final String _tmpReceiptLink;
        if (_cursor.isNull(_cursorIndexOfReceiptLink)) {
          _tmpReceiptLink = null;
        } else {
          _tmpReceiptLink = _cursor.getString(_cursorIndexOfReceiptLink);
        }
        _item.setReceiptLink(_tmpReceiptLink);
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfAuction)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfAuction);
        }
        _item.setAuction(org.ta.easy.auction.auction.data.AuctionConverter.fromString(_tmp_8));
        final String _tmpRoom;
        if (_cursor.isNull(_cursorIndexOfRoom)) {
          _tmpRoom = null;
        } else {
          _tmpRoom = _cursor.getString(_cursorIndexOfRoom);
        }
        _item.setRoom(_tmpRoom);
        final String _tmp_9;
        if (_cursor.isNull(_cursorIndexOfAdressJ)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getString(_cursorIndexOfAdressJ);
        }
        _item.setAdress_j(org.ta.easy.bd_data.clas.order.ListStringConvrt.fromString(_tmp_9));
        final String _tmpEntrance;
        if (_cursor.isNull(_cursorIndexOfEntrance)) {
          _tmpEntrance = null;
        } else {
          _tmpEntrance = _cursor.getString(_cursorIndexOfEntrance);
        }
        _item.setEntrance(_tmpEntrance);
        final String _tmpHousing;
        if (_cursor.isNull(_cursorIndexOfHousing)) {
          _tmpHousing = null;
        } else {
          _tmpHousing = _cursor.getString(_cursorIndexOfHousing);
        }
        _item.setHousing(_tmpHousing);
        final String _tmp_10;
        if (_cursor.isNull(_cursorIndexOfRoute)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _cursor.getString(_cursorIndexOfRoute);
        }
        _item.setRoute(org.ta.easy.bd_data.clas.order.routeConvertor.fromString(_tmp_10));
        // Rows are appended in the order SQLite returns them. The SQL has no ORDER BY, so the
        // order of the list is not fixed by this code.
        _result.add(_item);
      }
      // The list is returned before the finally block runs, but every row has already been copied
      // into objects, so closing the cursor afterwards loses nothing.
      return _result;
    } finally {
      // The cursor is closed and the pooled query released even when mapping throws, for example
      // when a converter fails on a stored value. After release the query object can be handed to
      // another caller, so it is not used again here.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns a LiveData that runs the same full-table query when it becomes active and again after
   * the watched table changes. Observers therefore get a fresh list after committed writes; this
   * method itself runs no query.
   */
  @Override
  public LiveData<List<OrderDB>> getAllRx() {
    final String _sql = "SELECT * FROM orderdb";
    // Unlike getAll, the pooled query is acquired once here and kept for the whole life of the
    // LiveData, because the Callable below runs it again on every refresh and cannot release it
    // after each run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The String array names the table to watch for changes, and false means the Callable is not
    // wrapped in a transaction. Room runs the Callable on its background executor, not on the
    // thread that called getAllRx.
    return __db.getInvalidationTracker().createLiveData(new String[]{"orderdb"}, false, new Callable<List<OrderDB>>() {
      @Override
      public List<OrderDB> call() throws Exception {
        // Each refresh opens a new cursor over the same statement, so every update an observer
        // receives is a complete new list, not a set of changes.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfIdOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "id_order");
          final int _cursorIndexOfIdCar = CursorUtil.getColumnIndexOrThrow(_cursor, "id_car");
          final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
          final int _cursorIndexOfCar = CursorUtil.getColumnIndexOrThrow(_cursor, "car");
          final int _cursorIndexOfDriver = CursorUtil.getColumnIndexOrThrow(_cursor, "driver");
          final int _cursorIndexOfAdditionalOptions = CursorUtil.getColumnIndexOrThrow(_cursor, "additionalOptions");
          final int _cursorIndexOfAdditionalCost = CursorUtil.getColumnIndexOrThrow(_cursor, "additionalCost");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfPaymentType = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_type");
          final int _cursorIndexOfPreOrderTime = CursorUtil.getColumnIndexOrThrow(_cursor, "pre_order_time");
          final int _cursorIndexOfTariffCar = CursorUtil.getColumnIndexOrThrow(_cursor, "tariff_car");
          final int _cursorIndexOfAddTariff = CursorUtil.getColumnIndexOrThrow(_cursor, "add_tariff");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
          final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfGeneralTime = CursorUtil.getColumnIndexOrThrow(_cursor, "general_time");
          final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customerId");
          final int _cursorIndexOfTimeOnPost = CursorUtil.getColumnIndexOrThrow(_cursor, "time_on_post");
          final int _cursorIndexOfCost = CursorUtil.getColumnIndexOrThrow(_cursor, "cost");
          final int _cursorIndexOfPriceFact = CursorUtil.getColumnIndexOrThrow(_cursor, "price_fact");
          final int _cursorIndexOfDistanceFact = CursorUtil.getColumnIndexOrThrow(_cursor, "distance_fact");
          final int _cursorIndexOfTimeWaitFact = CursorUtil.getColumnIndexOrThrow(_cursor, "time_wait_fact");
          final int _cursorIndexOfUseBonus = CursorUtil.getColumnIndexOrThrow(_cursor, "use_bonus");
          final int _cursorIndexOfBaseCost = CursorUtil.getColumnIndexOrThrow(_cursor, "baseCost");
          final int _cursorIndexOfBonus = CursorUtil.getColumnIndexOrThrow(_cursor, "bonus");
          final int _cursorIndexOfCanceledReason = CursorUtil.getColumnIndexOrThrow(_cursor, "canceledReason");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfAdvancedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "advancedAt");
          final int _cursorIndexOfArrivalAt = CursorUtil.getColumnIndexOrThrow(_cursor, "arrivalAt");
          final int _cursorIndexOfArrivedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "arrivedAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfFreeWaitTime = CursorUtil.getColumnIndexOrThrow(_cursor, "freeWaitTime");
          final int _cursorIndexOfWaitTime = CursorUtil.getColumnIndexOrThrow(_cursor, "waitTime");
          final int _cursorIndexOfChatRoomId = CursorUtil.getColumnIndexOrThrow(_cursor, "chatRoomId");
          final int _cursorIndexOfReceiptLink = CursorUtil.getColumnIndexOrThrow(_cursor, "receiptLink");
          final int _cursorIndexOfAuction = CursorUtil.getColumnIndexOrThrow(_cursor, "auction");
          final int _cursorIndexOfRoom = CursorUtil.getColumnIndexOrThrow(_cursor, "room");
          final int _cursorIndexOfAdressJ = CursorUtil.getColumnIndexOrThrow(_cursor, "adress_j");
          final int _cursorIndexOfEntrance = CursorUtil.getColumnIndexOrThrow(_cursor, "entrance");
          final int _cursorIndexOfHousing = CursorUtil.getColumnIndexOrThrow(_cursor, "housing");
          final int _cursorIndexOfRoute = CursorUtil.getColumnIndexOrThrow(_cursor, "route");
          final List<OrderDB> _result = new ArrayList<OrderDB>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final OrderDB _item;
            // The mapping here follows getAll column by column; a change to one read mapping has
            // to be repeated in getAll, getById and getAllActive as well.
            _item = new OrderDB();
            final Integer _tmpId_order;
            if (_cursor.isNull(_cursorIndexOfIdOrder)) {
              _tmpId_order = null;
            } else {
              _tmpId_order = _cursor.getInt(_cursorIndexOfIdOrder);
            }
            _item.setId_order(_tmpId_order);
            final Integer _tmpId_car;
            if (_cursor.isNull(_cursorIndexOfIdCar)) {
              _tmpId_car = null;
            } else {
              _tmpId_car = _cursor.getInt(_cursorIndexOfIdCar);
            }
            _item.setId_car(_tmpId_car);
            final boolean _tmpActive;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfActive);
            _tmpActive = _tmp != 0;
            _item.setActive(_tmpActive);
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfCar)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfCar);
            }
            // Converters here run on the background thread that executes the Callable, so a slow
            // decode delays the LiveData update rather than the thread that set up the
            // observation.
            _item.setCar(org.ta.easy.bd_data.clas.order.CarConvertor.fromString(_tmp_1));
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfDriver)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfDriver);
            }
            _item.setDriver(org.ta.easy.bd_data.clas.order.DriverConvertor.fromString(_tmp_2));
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfAdditionalOptions)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfAdditionalOptions);
            }
            _item.setAdditionalOptions(org.ta.easy.bd_data.clas.order.add_tariffConvertor.fromString(_tmp_3));
            final Double _tmpAdditionalCost;
            if (_cursor.isNull(_cursorIndexOfAdditionalCost)) {
              _tmpAdditionalCost = null;
            } else {
              _tmpAdditionalCost = _cursor.getDouble(_cursorIndexOfAdditionalCost);
            }
            _item.setAdditionalCost(_tmpAdditionalCost);
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            _item.setStatus(_tmpStatus);
            final String _tmpPayment_type;
            if (_cursor.isNull(_cursorIndexOfPaymentType)) {
              _tmpPayment_type = null;
            } else {
              _tmpPayment_type = _cursor.getString(_cursorIndexOfPaymentType);
            }
            _item.setPayment_type(_tmpPayment_type);
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfPreOrderTime)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfPreOrderTime);
            }
            _item.setPre_order_time(org.ta.easy.bd_data.clas.order.PreOrderTimeConvertor.fromString(_tmp_4));
            final String _tmpTariff_car;
            if (_cursor.isNull(_cursorIndexOfTariffCar)) {
              _tmpTariff_car = null;
            } else {
              _tmpTariff_car = _cursor.getString(_cursorIndexOfTariffCar);
            }
            _item.setTariff_car(_tmpTariff_car);
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfAddTariff)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfAddTariff);
            }
            _item.setAdd_tariff(org.ta.easy.bd_data.clas.order.add_tariffConvertor.fromString(_tmp_5));
            final String _tmpDate;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmpDate = null;
            } else {
              _tmpDate = _cursor.getString(_cursorIndexOfDate);
            }
            _item.setDate(_tmpDate);
            final String _tmpDistance;
            if (_cursor.isNull(_cursorIndexOfDistance)) {
              _tmpDistance = null;
            } else {
              _tmpDistance = _cursor.getString(_cursorIndexOfDistance);
            }
            _item.setDistance(_tmpDistance);
            final String _tmpComment;
            if (_cursor.isNull(_cursorIndexOfComment)) {
              _tmpComment = null;
            } else {
              _tmpComment = _cursor.getString(_cursorIndexOfComment);
            }
            _item.setComment(_tmpComment);
            final String _tmpTime;
            if (_cursor.isNull(_cursorIndexOfTime)) {
              _tmpTime = null;
            } else {
              _tmpTime = _cursor.getString(_cursorIndexOfTime);
            }
            _item.setTime(_tmpTime);
            final Long _tmpGeneral_time;
            if (_cursor.isNull(_cursorIndexOfGeneralTime)) {
              _tmpGeneral_time = null;
            } else {
              _tmpGeneral_time = _cursor.getLong(_cursorIndexOfGeneralTime);
            }
            _item.setGeneral_time(_tmpGeneral_time);
            final Integer _tmpCustomerId;
            if (_cursor.isNull(_cursorIndexOfCustomerId)) {
              _tmpCustomerId = null;
            } else {
              _tmpCustomerId = _cursor.getInt(_cursorIndexOfCustomerId);
            }
            _item.setCustomerId(_tmpCustomerId);
            final Integer _tmpTime_on_post;
            if (_cursor.isNull(_cursorIndexOfTimeOnPost)) {
              _tmpTime_on_post = null;
            } else {
              _tmpTime_on_post = _cursor.getInt(_cursorIndexOfTimeOnPost);
            }
            _item.setTime_on_post(_tmpTime_on_post);
            final Double _tmpCost;
            if (_cursor.isNull(_cursorIndexOfCost)) {
              _tmpCost = null;
            } else {
              _tmpCost = _cursor.getDouble(_cursorIndexOfCost);
            }
            _item.setCost(_tmpCost);
            final Double _tmpPrice_fact;
            if (_cursor.isNull(_cursorIndexOfPriceFact)) {
              _tmpPrice_fact = null;
            } else {
              _tmpPrice_fact = _cursor.getDouble(_cursorIndexOfPriceFact);
            }
            _item.setPrice_fact(_tmpPrice_fact);
            final Double _tmpDistance_fact;
            if (_cursor.isNull(_cursorIndexOfDistanceFact)) {
              _tmpDistance_fact = null;
            } else {
              _tmpDistance_fact = _cursor.getDouble(_cursorIndexOfDistanceFact);
            }
            _item.setDistance_fact(_tmpDistance_fact);
            final Long _tmpTime_wait_fact;
            if (_cursor.isNull(_cursorIndexOfTimeWaitFact)) {
              _tmpTime_wait_fact = null;
            } else {
              _tmpTime_wait_fact = _cursor.getLong(_cursorIndexOfTimeWaitFact);
            }
            _item.setTime_wait_fact(_tmpTime_wait_fact);
            final Boolean _tmpUse_bonus;
            final Integer _tmp_6;
            if (_cursor.isNull(_cursorIndexOfUseBonus)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getInt(_cursorIndexOfUseBonus);
            }
            if (_tmp_6 == null) {
              _tmpUse_bonus = null;
            } else {
              _tmpUse_bonus = _tmp_6 != 0;
            }
            _item.setUse_bonus(_tmpUse_bonus);
            final Double _tmpBaseCost;
            if (_cursor.isNull(_cursorIndexOfBaseCost)) {
              _tmpBaseCost = null;
            } else {
              _tmpBaseCost = _cursor.getDouble(_cursorIndexOfBaseCost);
            }
            _item.setBaseCost(_tmpBaseCost);
            final Double _tmpBonus;
            if (_cursor.isNull(_cursorIndexOfBonus)) {
              _tmpBonus = null;
            } else {
              _tmpBonus = _cursor.getDouble(_cursorIndexOfBonus);
            }
            _item.setBonus(_tmpBonus);
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfCanceledReason)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfCanceledReason);
            }
            _item.setCanceledReason(org.ta.easy.bd_data.clas.order.CanceledReasonConvertor.fromString(_tmp_7));
            final String _tmpCreatedAt;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmpCreatedAt = null;
            } else {
              _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            _item.setCreatedAt(_tmpCreatedAt);
            final String _tmpAdvancedAt;
            if (_cursor.isNull(_cursorIndexOfAdvancedAt)) {
              _tmpAdvancedAt = null;
            } else {
              _tmpAdvancedAt = _cursor.getString(_cursorIndexOfAdvancedAt);
            }
            _item.setAdvancedAt(_tmpAdvancedAt);
            final String _tmpArrivalAt;
            if (_cursor.isNull(_cursorIndexOfArrivalAt)) {
              _tmpArrivalAt = null;
            } else {
              _tmpArrivalAt = _cursor.getString(_cursorIndexOfArrivalAt);
            }
            _item.setArrivalAt(_tmpArrivalAt);
            final String _tmpArrivedAt;
            if (_cursor.isNull(_cursorIndexOfArrivedAt)) {
              _tmpArrivedAt = null;
            } else {
              _tmpArrivedAt = _cursor.getString(_cursorIndexOfArrivedAt);
            }
            _item.setArrivedAt(_tmpArrivedAt);
            final String _tmpUpdatedAt;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmpUpdatedAt = null;
            } else {
              _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            _item.setUpdatedAt(_tmpUpdatedAt);
            final Long _tmpFreeWaitTime;
            if (_cursor.isNull(_cursorIndexOfFreeWaitTime)) {
              _tmpFreeWaitTime = null;
            } else {
              _tmpFreeWaitTime = _cursor.getLong(_cursorIndexOfFreeWaitTime);
            }
            _item.setFreeWaitTime(_tmpFreeWaitTime);
            final Integer _tmpWaitTime;
            if (_cursor.isNull(_cursorIndexOfWaitTime)) {
              _tmpWaitTime = null;
            } else {
              _tmpWaitTime = _cursor.getInt(_cursorIndexOfWaitTime);
            }
            _item.setWaitTime(_tmpWaitTime);
            final Integer _tmpChatRoomId;
            if (_cursor.isNull(_cursorIndexOfChatRoomId)) {
              _tmpChatRoomId = null;
            } else {
              _tmpChatRoomId = _cursor.getInt(_cursorIndexOfChatRoomId);
            }
            _item.setChatRoomId(_tmpChatRoomId);
            final String _tmpReceiptLink;
            if (_cursor.isNull(_cursorIndexOfReceiptLink)) {
              _tmpReceiptLink = null;
            } else {
              _tmpReceiptLink = _cursor.getString(_cursorIndexOfReceiptLink);
            }
            _item.setReceiptLink(_tmpReceiptLink);
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfAuction)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfAuction);
            }
            // AuctionConverter.fromString receives null for a NULL auction column, the same as the
            // order converters.
            _item.setAuction(org.ta.easy.auction.auction.data.AuctionConverter.fromString(_tmp_8));
            final String _tmpRoom;
            if (_cursor.isNull(_cursorIndexOfRoom)) {
              _tmpRoom = null;
            } else {
              _tmpRoom = _cursor.getString(_cursorIndexOfRoom);
            }
            _item.setRoom(_tmpRoom);
            final String _tmp_9;
            if (_cursor.isNull(_cursorIndexOfAdressJ)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getString(_cursorIndexOfAdressJ);
            }
            _item.setAdress_j(org.ta.easy.bd_data.clas.order.ListStringConvrt.fromString(_tmp_9));
            final String _tmpEntrance;
            if (_cursor.isNull(_cursorIndexOfEntrance)) {
              _tmpEntrance = null;
            } else {
              _tmpEntrance = _cursor.getString(_cursorIndexOfEntrance);
            }
            _item.setEntrance(_tmpEntrance);
            final String _tmpHousing;
            if (_cursor.isNull(_cursorIndexOfHousing)) {
              _tmpHousing = null;
            } else {
              _tmpHousing = _cursor.getString(_cursorIndexOfHousing);
            }
            _item.setHousing(_tmpHousing);
            final String _tmp_10;
            if (_cursor.isNull(_cursorIndexOfRoute)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getString(_cursorIndexOfRoute);
            }
            _item.setRoute(org.ta.easy.bd_data.clas.order.routeConvertor.fromString(_tmp_10));
            _result.add(_item);
          }
          // A new list object is delivered on each refresh, so an observer holding an earlier list
          // does not see it change.
          return _result;
        } finally {
          // Only the cursor is closed here. Releasing the statement here would return it to the
          // pool while the LiveData may still run the query again.
          _cursor.close();
        }
      }

      // Releases the pooled query when the Callable object is garbage collected, which ties the
      // statement's return to the LiveData no longer being reachable; when that happens is up to
      // the garbage collector.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Looks up one order by id_order and returns it fully mapped, or null when no row has that id.
   * The parameter is a long while the entity id is an Integer; the match is numeric, so 42L finds
   * the row saved with id 42.
   */
  @Override
  public OrderDB getById(final long id_order) {
    final String _sql = "SELECT * FROM orderdb WHERE id_order = ?";
    // The SQL has one placeholder, so the pooled query is acquired with an argument count of 1.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // Argument positions start at 1, matching the single ? in the SQL.
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id_order);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfIdOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "id_order");
      final int _cursorIndexOfIdCar = CursorUtil.getColumnIndexOrThrow(_cursor, "id_car");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
      final int _cursorIndexOfCar = CursorUtil.getColumnIndexOrThrow(_cursor, "car");
      final int _cursorIndexOfDriver = CursorUtil.getColumnIndexOrThrow(_cursor, "driver");
      final int _cursorIndexOfAdditionalOptions = CursorUtil.getColumnIndexOrThrow(_cursor, "additionalOptions");
      final int _cursorIndexOfAdditionalCost = CursorUtil.getColumnIndexOrThrow(_cursor, "additionalCost");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfPaymentType = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_type");
      final int _cursorIndexOfPreOrderTime = CursorUtil.getColumnIndexOrThrow(_cursor, "pre_order_time");
      final int _cursorIndexOfTariffCar = CursorUtil.getColumnIndexOrThrow(_cursor, "tariff_car");
      final int _cursorIndexOfAddTariff = CursorUtil.getColumnIndexOrThrow(_cursor, "add_tariff");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
      final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfGeneralTime = CursorUtil.getColumnIndexOrThrow(_cursor, "general_time");
      final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customerId");
      final int _cursorIndexOfTimeOnPost = CursorUtil.getColumnIndexOrThrow(_cursor, "time_on_post");
      final int _cursorIndexOfCost = CursorUtil.getColumnIndexOrThrow(_cursor, "cost");
      final int _cursorIndexOfPriceFact = CursorUtil.getColumnIndexOrThrow(_cursor, "price_fact");
      final int _cursorIndexOfDistanceFact = CursorUtil.getColumnIndexOrThrow(_cursor, "distance_fact");
      final int _cursorIndexOfTimeWaitFact = CursorUtil.getColumnIndexOrThrow(_cursor, "time_wait_fact");
      final int _cursorIndexOfUseBonus = CursorUtil.getColumnIndexOrThrow(_cursor, "use_bonus");
      final int _cursorIndexOfBaseCost = CursorUtil.getColumnIndexOrThrow(_cursor, "baseCost");
      final int _cursorIndexOfBonus = CursorUtil.getColumnIndexOrThrow(_cursor, "bonus");
      final int _cursorIndexOfCanceledReason = CursorUtil.getColumnIndexOrThrow(_cursor, "canceledReason");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfAdvancedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "advancedAt");
      final int _cursorIndexOfArrivalAt = CursorUtil.getColumnIndexOrThrow(_cursor, "arrivalAt");
      final int _cursorIndexOfArrivedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "arrivedAt");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final int _cursorIndexOfFreeWaitTime = CursorUtil.getColumnIndexOrThrow(_cursor, "freeWaitTime");
      final int _cursorIndexOfWaitTime = CursorUtil.getColumnIndexOrThrow(_cursor, "waitTime");
      final int _cursorIndexOfChatRoomId = CursorUtil.getColumnIndexOrThrow(_cursor, "chatRoomId");
      final int _cursorIndexOfReceiptLink = CursorUtil.getColumnIndexOrThrow(_cursor, "receiptLink");
      final int _cursorIndexOfAuction = CursorUtil.getColumnIndexOrThrow(_cursor, "auction");
      final int _cursorIndexOfRoom = CursorUtil.getColumnIndexOrThrow(_cursor, "room");
      final int _cursorIndexOfAdressJ = CursorUtil.getColumnIndexOrThrow(_cursor, "adress_j");
      final int _cursorIndexOfEntrance = CursorUtil.getColumnIndexOrThrow(_cursor, "entrance");
      final int _cursorIndexOfHousing = CursorUtil.getColumnIndexOrThrow(_cursor, "housing");
      final int _cursorIndexOfRoute = CursorUtil.getColumnIndexOrThrow(_cursor, "route");
      final OrderDB _result;
      // moveToFirst returns false on an empty result, which leads to the null branch. If more than
      // one row matched, only the first would be mapped.
      if(_cursor.moveToFirst()) {
        _result = new OrderDB();
        final Integer _tmpId_order;
        if (_cursor.isNull(_cursorIndexOfIdOrder)) {
          _tmpId_order = null;
        } else {
          _tmpId_order = _cursor.getInt(_cursorIndexOfIdOrder);
        }
        // The id set on the result is the stored value read from the row; for a matching row it
        // equals the argument.
        _result.setId_order(_tmpId_order);
        final Integer _tmpId_car;
        if (_cursor.isNull(_cursorIndexOfIdCar)) {
          _tmpId_car = null;
        } else {
          _tmpId_car = _cursor.getInt(_cursorIndexOfIdCar);
        }
        _result.setId_car(_tmpId_car);
        final boolean _tmpActive;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfActive);
        _tmpActive = _tmp != 0;
        _result.setActive(_tmpActive);
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfCar)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfCar);
        }
        _result.setCar(org.ta.easy.bd_data.clas.order.CarConvertor.fromString(_tmp_1));
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfDriver)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfDriver);
        }
        _result.setDriver(org.ta.easy.bd_data.clas.order.DriverConvertor.fromString(_tmp_2));
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfAdditionalOptions)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfAdditionalOptions);
        }
        _result.setAdditionalOptions(org.ta.easy.bd_data.clas.order.add_tariffConvertor.fromString(_tmp_3));
        final Double _tmpAdditionalCost;
        if (_cursor.isNull(_cursorIndexOfAdditionalCost)) {
          _tmpAdditionalCost = null;
        } else {
          _tmpAdditionalCost = _cursor.getDouble(_cursorIndexOfAdditionalCost);
        }
        _result.setAdditionalCost(_tmpAdditionalCost);
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        _result.setStatus(_tmpStatus);
        final String _tmpPayment_type;
        if (_cursor.isNull(_cursorIndexOfPaymentType)) {
          _tmpPayment_type = null;
        } else {
          _tmpPayment_type = _cursor.getString(_cursorIndexOfPaymentType);
        }
        _result.setPayment_type(_tmpPayment_type);
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfPreOrderTime)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfPreOrderTime);
        }
        _result.setPre_order_time(org.ta.easy.bd_data.clas.order.PreOrderTimeConvertor.fromString(_tmp_4));
        final String _tmpTariff_car;
        if (_cursor.isNull(_cursorIndexOfTariffCar)) {
          _tmpTariff_car = null;
        } else {
          _tmpTariff_car = _cursor.getString(_cursorIndexOfTariffCar);
        }
        _result.setTariff_car(_tmpTariff_car);
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfAddTariff)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfAddTariff);
        }
        _result.setAdd_tariff(org.ta.easy.bd_data.clas.order.add_tariffConvertor.fromString(_tmp_5));
        final String _tmpDate;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmpDate = null;
        } else {
          _tmpDate = _cursor.getString(_cursorIndexOfDate);
        }
        _result.setDate(_tmpDate);
        final String _tmpDistance;
        if (_cursor.isNull(_cursorIndexOfDistance)) {
          _tmpDistance = null;
        } else {
          _tmpDistance = _cursor.getString(_cursorIndexOfDistance);
        }
        _result.setDistance(_tmpDistance);
        final String _tmpComment;
        if (_cursor.isNull(_cursorIndexOfComment)) {
          _tmpComment = null;
        } else {
          _tmpComment = _cursor.getString(_cursorIndexOfComment);
        }
        _result.setComment(_tmpComment);
        final String _tmpTime;
        if (_cursor.isNull(_cursorIndexOfTime)) {
          _tmpTime = null;
        } else {
          _tmpTime = _cursor.getString(_cursorIndexOfTime);
        }
        _result.setTime(_tmpTime);
        final Long _tmpGeneral_time;
        if (_cursor.isNull(_cursorIndexOfGeneralTime)) {
          _tmpGeneral_time = null;
        } else {
          _tmpGeneral_time = _cursor.getLong(_cursorIndexOfGeneralTime);
        }
        _result.setGeneral_time(_tmpGeneral_time);
        final Integer _tmpCustomerId;
        if (_cursor.isNull(_cursorIndexOfCustomerId)) {
          _tmpCustomerId = null;
        } else {
          _tmpCustomerId = _cursor.getInt(_cursorIndexOfCustomerId);
        }
        _result.setCustomerId(_tmpCustomerId);
        final Integer _tmpTime_on_post;
        if (_cursor.isNull(_cursorIndexOfTimeOnPost)) {
          _tmpTime_on_post = null;
        } else {
          _tmpTime_on_post = _cursor.getInt(_cursorIndexOfTimeOnPost);
        }
        _result.setTime_on_post(_tmpTime_on_post);
        final Double _tmpCost;
        if (_cursor.isNull(_cursorIndexOfCost)) {
          _tmpCost = null;
        } else {
          _tmpCost = _cursor.getDouble(_cursorIndexOfCost);
        }
        _result.setCost(_tmpCost);
        final Double _tmpPrice_fact;
        if (_cursor.isNull(_cursorIndexOfPriceFact)) {
          _tmpPrice_fact = null;
        } else {
          _tmpPrice_fact = _cursor.getDouble(_cursorIndexOfPriceFact);
        }
        _result.setPrice_fact(_tmpPrice_fact);
        final Double _tmpDistance_fact;
        if (_cursor.isNull(_cursorIndexOfDistanceFact)) {
          _tmpDistance_fact = null;
        } else {
          _tmpDistance_fact = _cursor.getDouble(_cursorIndexOfDistanceFact);
        }
        _result.setDistance_fact(_tmpDistance_fact);
        final Long _tmpTime_wait_fact;
        if (_cursor.isNull(_cursorIndexOfTimeWaitFact)) {
          _tmpTime_wait_fact = null;
        } else {
          _tmpTime_wait_fact = _cursor.getLong(_cursorIndexOfTimeWaitFact);
        }
        _result.setTime_wait_fact(_tmpTime_wait_fact);
        final Boolean _tmpUse_bonus;
        final Integer _tmp_6;
        if (_cursor.isNull(_cursorIndexOfUseBonus)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getInt(_cursorIndexOfUseBonus);
        }
        if (_tmp_6 == null) {
          _tmpUse_bonus = null;
        } else {
          _tmpUse_bonus = _tmp_6 != 0;
        }
        // A NULL use_bonus column gives a null Boolean here, not false, so callers must handle
        // three states.
        _result.setUse_bonus(_tmpUse_bonus);
        final Double _tmpBaseCost;
        if (_cursor.isNull(_cursorIndexOfBaseCost)) {
          _tmpBaseCost = null;
        } else {
          _tmpBaseCost = _cursor.getDouble(_cursorIndexOfBaseCost);
        }
        _result.setBaseCost(_tmpBaseCost);
        final Double _tmpBonus;
        if (_cursor.isNull(_cursorIndexOfBonus)) {
          _tmpBonus = null;
        } else {
          _tmpBonus = _cursor.getDouble(_cursorIndexOfBonus);
        }
        _result.setBonus(_tmpBonus);
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfCanceledReason)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfCanceledReason);
        }
        _result.setCanceledReason(org.ta.easy.bd_data.clas.order.CanceledReasonConvertor.fromString(_tmp_7));
        final String _tmpCreatedAt;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmpCreatedAt = null;
        } else {
          _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        _result.setCreatedAt(_tmpCreatedAt);
        final String _tmpAdvancedAt;
        if (_cursor.isNull(_cursorIndexOfAdvancedAt)) {
          _tmpAdvancedAt = null;
        } else {
          _tmpAdvancedAt = _cursor.getString(_cursorIndexOfAdvancedAt);
        }
        _result.setAdvancedAt(_tmpAdvancedAt);
        final String _tmpArrivalAt;
        if (_cursor.isNull(_cursorIndexOfArrivalAt)) {
          _tmpArrivalAt = null;
        } else {
          _tmpArrivalAt = _cursor.getString(_cursorIndexOfArrivalAt);
        }
        _result.setArrivalAt(_tmpArrivalAt);
        final String _tmpArrivedAt;
        if (_cursor.isNull(_cursorIndexOfArrivedAt)) {
          _tmpArrivedAt = null;
        } else {
          _tmpArrivedAt = _cursor.getString(_cursorIndexOfArrivedAt);
        }
        _result.setArrivedAt(_tmpArrivedAt);
        final String _tmpUpdatedAt;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmpUpdatedAt = null;
        } else {
          _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
        }
        _result.setUpdatedAt(_tmpUpdatedAt);
        final Long _tmpFreeWaitTime;
        if (_cursor.isNull(_cursorIndexOfFreeWaitTime)) {
          _tmpFreeWaitTime = null;
        } else {
          _tmpFreeWaitTime = _cursor.getLong(_cursorIndexOfFreeWaitTime);
        }
        _result.setFreeWaitTime(_tmpFreeWaitTime);
        final Integer _tmpWaitTime;
        if (_cursor.isNull(_cursorIndexOfWaitTime)) {
          _tmpWaitTime = null;
        } else {
          _tmpWaitTime = _cursor.getInt(_cursorIndexOfWaitTime);
        }
        _result.setWaitTime(_tmpWaitTime);
        final Integer _tmpChatRoomId;
        if (_cursor.isNull(_cursorIndexOfChatRoomId)) {
          _tmpChatRoomId = null;
        } else {
          _tmpChatRoomId = _cursor.getInt(_cursorIndexOfChatRoomId);
        }
        _result.setChatRoomId(_tmpChatRoomId);
        final String _tmpReceiptLink;
        if (_cursor.isNull(_cursorIndexOfReceiptLink)) {
          _tmpReceiptLink = null;
        } else {
          _tmpReceiptLink = _cursor.getString(_cursorIndexOfReceiptLink);
        }
        _result.setReceiptLink(_tmpReceiptLink);
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfAuction)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfAuction);
        }
        _result.setAuction(org.ta.easy.auction.auction.data.AuctionConverter.fromString(_tmp_8));
        final String _tmpRoom;
        if (_cursor.isNull(_cursorIndexOfRoom)) {
          _tmpRoom = null;
        } else {
          _tmpRoom = _cursor.getString(_cursorIndexOfRoom);
        }
        _result.setRoom(_tmpRoom);
        final String _tmp_9;
        if (_cursor.isNull(_cursorIndexOfAdressJ)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getString(_cursorIndexOfAdressJ);
        }
        _result.setAdress_j(org.ta.easy.bd_data.clas.order.ListStringConvrt.fromString(_tmp_9));
        final String _tmpEntrance;
        if (_cursor.isNull(_cursorIndexOfEntrance)) {
          _tmpEntrance = null;
        } else {
          _tmpEntrance = _cursor.getString(_cursorIndexOfEntrance);
        }
        _result.setEntrance(_tmpEntrance);
        final String _tmpHousing;
        if (_cursor.isNull(_cursorIndexOfHousing)) {
          _tmpHousing = null;
        } else {
          _tmpHousing = _cursor.getString(_cursorIndexOfHousing);
        }
        _result.setHousing(_tmpHousing);
        final String _tmp_10;
        if (_cursor.isNull(_cursorIndexOfRoute)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _cursor.getString(_cursorIndexOfRoute);
        }
        _result.setRoute(org.ta.easy.bd_data.clas.order.routeConvertor.fromString(_tmp_10));
      } else {
        // When no row matches, the method returns null instead of throwing, so every caller must
        // check for null before using the result.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor and the pooled query are released in both cases, found or not found.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns a snapshot list of the rows whose active column is exactly 1. Because the binders
   * write only 1 or 0, every row written through this DAO falls under either this query or
   * deleteNoActive.
   */
  @Override
  public List<OrderDB> getAllActive() {
    // The filter compares with the number 1; rows saved with active false are left out, and an
    // empty list is returned when none are active.
    final String _sql = "SELECT * FROM orderdb WHERE active = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfIdOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "id_order");
      final int _cursorIndexOfIdCar = CursorUtil.getColumnIndexOrThrow(_cursor, "id_car");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
      final int _cursorIndexOfCar = CursorUtil.getColumnIndexOrThrow(_cursor, "car");
      final int _cursorIndexOfDriver = CursorUtil.getColumnIndexOrThrow(_cursor, "driver");
      final int _cursorIndexOfAdditionalOptions = CursorUtil.getColumnIndexOrThrow(_cursor, "additionalOptions");
      final int _cursorIndexOfAdditionalCost = CursorUtil.getColumnIndexOrThrow(_cursor, "additionalCost");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfPaymentType = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_type");
      final int _cursorIndexOfPreOrderTime = CursorUtil.getColumnIndexOrThrow(_cursor, "pre_order_time");
      final int _cursorIndexOfTariffCar = CursorUtil.getColumnIndexOrThrow(_cursor, "tariff_car");
      final int _cursorIndexOfAddTariff = CursorUtil.getColumnIndexOrThrow(_cursor, "add_tariff");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
      final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfGeneralTime = CursorUtil.getColumnIndexOrThrow(_cursor, "general_time");
      final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customerId");
      final int _cursorIndexOfTimeOnPost = CursorUtil.getColumnIndexOrThrow(_cursor, "time_on_post");
      final int _cursorIndexOfCost = CursorUtil.getColumnIndexOrThrow(_cursor, "cost");
      final int _cursorIndexOfPriceFact = CursorUtil.getColumnIndexOrThrow(_cursor, "price_fact");
      final int _cursorIndexOfDistanceFact = CursorUtil.getColumnIndexOrThrow(_cursor, "distance_fact");
      final int _cursorIndexOfTimeWaitFact = CursorUtil.getColumnIndexOrThrow(_cursor, "time_wait_fact");
      final int _cursorIndexOfUseBonus = CursorUtil.getColumnIndexOrThrow(_cursor, "use_bonus");
      final int _cursorIndexOfBaseCost = CursorUtil.getColumnIndexOrThrow(_cursor, "baseCost");
      final int _cursorIndexOfBonus = CursorUtil.getColumnIndexOrThrow(_cursor, "bonus");
      final int _cursorIndexOfCanceledReason = CursorUtil.getColumnIndexOrThrow(_cursor, "canceledReason");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfAdvancedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "advancedAt");
      final int _cursorIndexOfArrivalAt = CursorUtil.getColumnIndexOrThrow(_cursor, "arrivalAt");
      final int _cursorIndexOfArrivedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "arrivedAt");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final int _cursorIndexOfFreeWaitTime = CursorUtil.getColumnIndexOrThrow(_cursor, "freeWaitTime");
      final int _cursorIndexOfWaitTime = CursorUtil.getColumnIndexOrThrow(_cursor, "waitTime");
      final int _cursorIndexOfChatRoomId = CursorUtil.getColumnIndexOrThrow(_cursor, "chatRoomId");
      final int _cursorIndexOfReceiptLink = CursorUtil.getColumnIndexOrThrow(_cursor, "receiptLink");
      final int _cursorIndexOfAuction = CursorUtil.getColumnIndexOrThrow(_cursor, "auction");
      final int _cursorIndexOfRoom = CursorUtil.getColumnIndexOrThrow(_cursor, "room");
      final int _cursorIndexOfAdressJ = CursorUtil.getColumnIndexOrThrow(_cursor, "adress_j");
      final int _cursorIndexOfEntrance = CursorUtil.getColumnIndexOrThrow(_cursor, "entrance");
      final int _cursorIndexOfHousing = CursorUtil.getColumnIndexOrThrow(_cursor, "housing");
      final int _cursorIndexOfRoute = CursorUtil.getColumnIndexOrThrow(_cursor, "route");
      final List<OrderDB> _result = new ArrayList<OrderDB>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final OrderDB _item;
        _item = new OrderDB();
        final Integer _tmpId_order;
        if (_cursor.isNull(_cursorIndexOfIdOrder)) {
          _tmpId_order = null;
        } else {
          _tmpId_order = _cursor.getInt(_cursorIndexOfIdOrder);
        }
        _item.setId_order(_tmpId_order);
        final Integer _tmpId_car;
        if (_cursor.isNull(_cursorIndexOfIdCar)) {
          _tmpId_car = null;
        } else {
          _tmpId_car = _cursor.getInt(_cursorIndexOfIdCar);
        }
        _item.setId_car(_tmpId_car);
        final boolean _tmpActive;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfActive);
        // Every row here already matched active = 1, so this comparison gives true for each object
        // this method returns.
        _tmpActive = _tmp != 0;
        _item.setActive(_tmpActive);
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfCar)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfCar);
        }
        _item.setCar(org.ta.easy.bd_data.clas.order.CarConvertor.fromString(_tmp_1));
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfDriver)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfDriver);
        }
        _item.setDriver(org.ta.easy.bd_data.clas.order.DriverConvertor.fromString(_tmp_2));
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfAdditionalOptions)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfAdditionalOptions);
        }
        _item.setAdditionalOptions(org.ta.easy.bd_data.clas.order.add_tariffConvertor.fromString(_tmp_3));
        final Double _tmpAdditionalCost;
        if (_cursor.isNull(_cursorIndexOfAdditionalCost)) {
          _tmpAdditionalCost = null;
        } else {
          _tmpAdditionalCost = _cursor.getDouble(_cursorIndexOfAdditionalCost);
        }
        _item.setAdditionalCost(_tmpAdditionalCost);
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        _item.setStatus(_tmpStatus);
        final String _tmpPayment_type;
        if (_cursor.isNull(_cursorIndexOfPaymentType)) {
          _tmpPayment_type = null;
        } else {
          _tmpPayment_type = _cursor.getString(_cursorIndexOfPaymentType);
        }
        _item.setPayment_type(_tmpPayment_type);
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfPreOrderTime)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfPreOrderTime);
        }
        _item.setPre_order_time(org.ta.easy.bd_data.clas.order.PreOrderTimeConvertor.fromString(_tmp_4));
        final String _tmpTariff_car;
        if (_cursor.isNull(_cursorIndexOfTariffCar)) {
          _tmpTariff_car = null;
        } else {
          _tmpTariff_car = _cursor.getString(_cursorIndexOfTariffCar);
        }
        _item.setTariff_car(_tmpTariff_car);
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfAddTariff)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfAddTariff);
        }
        _item.setAdd_tariff(org.ta.easy.bd_data.clas.order.add_tariffConvertor.fromString(_tmp_5));
        final String _tmpDate;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmpDate = null;
        } else {
          _tmpDate = _cursor.getString(_cursorIndexOfDate);
        }
        _item.setDate(_tmpDate);
        final String _tmpDistance;
        if (_cursor.isNull(_cursorIndexOfDistance)) {
          _tmpDistance = null;
        } else {
          _tmpDistance = _cursor.getString(_cursorIndexOfDistance);
        }
        _item.setDistance(_tmpDistance);
        final String _tmpComment;
        if (_cursor.isNull(_cursorIndexOfComment)) {
          _tmpComment = null;
        } else {
          _tmpComment = _cursor.getString(_cursorIndexOfComment);
        }
        _item.setComment(_tmpComment);
        final String _tmpTime;
        if (_cursor.isNull(_cursorIndexOfTime)) {
          _tmpTime = null;
        } else {
          _tmpTime = _cursor.getString(_cursorIndexOfTime);
        }
        _item.setTime(_tmpTime);
        final Long _tmpGeneral_time;
        if (_cursor.isNull(_cursorIndexOfGeneralTime)) {
          _tmpGeneral_time = null;
        } else {
          _tmpGeneral_time = _cursor.getLong(_cursorIndexOfGeneralTime);
        }
        _item.setGeneral_time(_tmpGeneral_time);
        final Integer _tmpCustomerId;
        if (_cursor.isNull(_cursorIndexOfCustomerId)) {
          _tmpCustomerId = null;
        } else {
          _tmpCustomerId = _cursor.getInt(_cursorIndexOfCustomerId);
        }
        _item.setCustomerId(_tmpCustomerId);
        final Integer _tmpTime_on_post;
        if (_cursor.isNull(_cursorIndexOfTimeOnPost)) {
          _tmpTime_on_post = null;
        } else {
          _tmpTime_on_post = _cursor.getInt(_cursorIndexOfTimeOnPost);
        }
        _item.setTime_on_post(_tmpTime_on_post);
        final Double _tmpCost;
        if (_cursor.isNull(_cursorIndexOfCost)) {
          _tmpCost = null;
        } else {
          _tmpCost = _cursor.getDouble(_cursorIndexOfCost);
        }
        _item.setCost(_tmpCost);
        final Double _tmpPrice_fact;
        if (_cursor.isNull(_cursorIndexOfPriceFact)) {
          _tmpPrice_fact = null;
        } else {
          _tmpPrice_fact = _cursor.getDouble(_cursorIndexOfPriceFact);
        }
        _item.setPrice_fact(_tmpPrice_fact);
        final Double _tmpDistance_fact;
        if (_cursor.isNull(_cursorIndexOfDistanceFact)) {
          _tmpDistance_fact = null;
        } else {
          _tmpDistance_fact = _cursor.getDouble(_cursorIndexOfDistanceFact);
        }
        _item.setDistance_fact(_tmpDistance_fact);
        final Long _tmpTime_wait_fact;
        if (_cursor.isNull(_cursorIndexOfTimeWaitFact)) {
          _tmpTime_wait_fact = null;
        } else {
          _tmpTime_wait_fact = _cursor.getLong(_cursorIndexOfTimeWaitFact);
        }
        _item.setTime_wait_fact(_tmpTime_wait_fact);
        final Boolean _tmpUse_bonus;
        final Integer _tmp_6;
        if (_cursor.isNull(_cursorIndexOfUseBonus)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getInt(_cursorIndexOfUseBonus);
        }
        if (_tmp_6 == null) {
          _tmpUse_bonus = null;
        } else {
          _tmpUse_bonus = _tmp_6 != 0;
        }
        _item.setUse_bonus(_tmpUse_bonus);
        final Double _tmpBaseCost;
        if (_cursor.isNull(_cursorIndexOfBaseCost)) {
          _tmpBaseCost = null;
        } else {
          _tmpBaseCost = _cursor.getDouble(_cursorIndexOfBaseCost);
        }
        _item.setBaseCost(_tmpBaseCost);
        final Double _tmpBonus;
        if (_cursor.isNull(_cursorIndexOfBonus)) {
          _tmpBonus = null;
        } else {
          _tmpBonus = _cursor.getDouble(_cursorIndexOfBonus);
        }
        _item.setBonus(_tmpBonus);
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfCanceledReason)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfCanceledReason);
        }
        _item.setCanceledReason(org.ta.easy.bd_data.clas.order.CanceledReasonConvertor.fromString(_tmp_7));
        final String _tmpCreatedAt;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmpCreatedAt = null;
        } else {
          _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        _item.setCreatedAt(_tmpCreatedAt);
        final String _tmpAdvancedAt;
        if (_cursor.isNull(_cursorIndexOfAdvancedAt)) {
          _tmpAdvancedAt = null;
        } else {
          _tmpAdvancedAt = _cursor.getString(_cursorIndexOfAdvancedAt);
        }
        _item.setAdvancedAt(_tmpAdvancedAt);
        final String _tmpArrivalAt;
        if (_cursor.isNull(_cursorIndexOfArrivalAt)) {
          _tmpArrivalAt = null;
        } else {
          _tmpArrivalAt = _cursor.getString(_cursorIndexOfArrivalAt);
        }
        _item.setArrivalAt(_tmpArrivalAt);
        final String _tmpArrivedAt;
        if (_cursor.isNull(_cursorIndexOfArrivedAt)) {
          _tmpArrivedAt = null;
        } else {
          _tmpArrivedAt = _cursor.getString(_cursorIndexOfArrivedAt);
        }
        _item.setArrivedAt(_tmpArrivedAt);
        final String _tmpUpdatedAt;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmpUpdatedAt = null;
        } else {
          _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
        }
        _item.setUpdatedAt(_tmpUpdatedAt);
        final Long _tmpFreeWaitTime;
        if (_cursor.isNull(_cursorIndexOfFreeWaitTime)) {
          _tmpFreeWaitTime = null;
        } else {
          _tmpFreeWaitTime = _cursor.getLong(_cursorIndexOfFreeWaitTime);
        }
        _item.setFreeWaitTime(_tmpFreeWaitTime);
        final Integer _tmpWaitTime;
        if (_cursor.isNull(_cursorIndexOfWaitTime)) {
          _tmpWaitTime = null;
        } else {
          _tmpWaitTime = _cursor.getInt(_cursorIndexOfWaitTime);
        }
        _item.setWaitTime(_tmpWaitTime);
        final Integer _tmpChatRoomId;
        if (_cursor.isNull(_cursorIndexOfChatRoomId)) {
          _tmpChatRoomId = null;
        } else {
          _tmpChatRoomId = _cursor.getInt(_cursorIndexOfChatRoomId);
        }
        _item.setChatRoomId(_tmpChatRoomId);
        final String _tmpReceiptLink;
        if (_cursor.isNull(_cursorIndexOfReceiptLink)) {
          _tmpReceiptLink = null;
        } else {
          _tmpReceiptLink = _cursor.getString(_cursorIndexOfReceiptLink);
        }
        _item.setReceiptLink(_tmpReceiptLink);
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfAuction)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfAuction);
        }
        _item.setAuction(org.ta.easy.auction.auction.data.AuctionConverter.fromString(_tmp_8));
        final String _tmpRoom;
        if (_cursor.isNull(_cursorIndexOfRoom)) {
          _tmpRoom = null;
        } else {
          _tmpRoom = _cursor.getString(_cursorIndexOfRoom);
        }
        _item.setRoom(_tmpRoom);
        final String _tmp_9;
        if (_cursor.isNull(_cursorIndexOfAdressJ)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getString(_cursorIndexOfAdressJ);
        }
        _item.setAdress_j(org.ta.easy.bd_data.clas.order.ListStringConvrt.fromString(_tmp_9));
        final String _tmpEntrance;
        if (_cursor.isNull(_cursorIndexOfEntrance)) {
          _tmpEntrance = null;
        } else {
          _tmpEntrance = _cursor.getString(_cursorIndexOfEntrance);
        }
        _item.setEntrance(_tmpEntrance);
        final String _tmpHousing;
        if (_cursor.isNull(_cursorIndexOfHousing)) {
          _tmpHousing = null;
        } else {
          _tmpHousing = _cursor.getString(_cursorIndexOfHousing);
        }
        _item.setHousing(_tmpHousing);
        final String _tmp_10;
        if (_cursor.isNull(_cursorIndexOfRoute)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _cursor.getString(_cursorIndexOfRoute);
        }
        _item.setRoute(org.ta.easy.bd_data.clas.order.routeConvertor.fromString(_tmp_10));
        // Each row that passed the filter adds exactly one object, so the list size equals the
        // number of active rows.
        _result.add(_item);
      }
      // The returned list is a new ArrayList built for this call; later writes to the table do not
      // change it.
      return _result;
    } finally {
      // The cursor is closed and the query returned to the pool whether mapping finished or threw.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns an empty list because this DAO needs no converter object supplied from outside: every
   * converter is called through a static method named by its full class name.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
