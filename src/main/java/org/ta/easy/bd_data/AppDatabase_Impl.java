/*
 * Implements the AppDatabase Room database over six tables. It supplies the open helper that
 * creates, drops and checks the schema, the invalidation tracker that watches the same tables, a
 * bulk clear, and lazily built DAO objects that share this instance. When the file is opened,
 * RoomOpenHelper calls the delegate built in createOpenHelper: createAllTables for a fresh file,
 * dropAllTables then createAllTables on a destructive migration, onValidateSchema to compare live
 * tables with the expected shape, and onOpen last. The six table names recur in the create, drop,
 * validate, invalidation and clear steps, so adding or renaming a table means changing all five
 * along with the schema version and identity hashes.
 */
package org.ta.easy.bd_data;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.ta.easy.auction.auction.dao.OfferDao;
import org.ta.easy.auction.auction.dao.OfferDao_Impl;

/**
 * Each DAO field below is volatile and written at most once under the instance lock. A thread that
 * reads it outside the lock therefore sees either null or a fully constructed DAO, never a
 * half-built one.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Cached OrderDbDAO, null until activeJobDAO first runs.
  private volatile OrderDbDAO _orderDbDAO;

  // Cached OfferDao, null until getOffers first runs.
  private volatile OfferDao _offerDao;

  // Cached MyInfoDAO, null until getMyinfoDAO first runs.
  private volatile MyInfoDAO _myInfoDAO;

  // Cached MenuItemDAO, null until getItemMenuDAO first runs.
  private volatile MenuItemDAO _menuItemDAO;

  // Cached MySettingsAllDAO, null until getSettingALL first runs.
  private volatile MySettingsAllDAO _mySettingsAllDAO;

  // Cached SettingServerVoipDAO, null until getSettingServerVoip first runs.
  private volatile SettingServerVoipDAO _settingServerVoipDAO;

  // Builds the SQLite open helper whose callback is a RoomOpenHelper wrapping the anonymous
  // delegate. Room uses that delegate to create, migrate, validate and open the file.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate(55) declares schema version 55, which RoomOpenHelper compares with the version
    // stored in the file to choose between create, migrate and plain open. The two strings after
    // the delegate are the expected identity hash and the legacy hash, which RoomOpenHelper checks
    // against room_master_table.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(55) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // IF NOT EXISTS lets this run on a file that already has the table. id_order is a single
        // INTEGER primary key, so SQLite treats it as the rowid, and a row inserted with a null
        // id_order gets a new rowid. Only `active` is NOT NULL here, and the validation below
        // relies on exactly that.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `OrderDB` (`id_order` INTEGER, `id_car` INTEGER, `active` INTEGER NOT NULL, `car` TEXT, `driver` TEXT, `additionalOptions` TEXT, `additionalCost` REAL, `status` TEXT, `payment_type` TEXT, `pre_order_time` TEXT, `tariff_car` TEXT, `add_tariff` TEXT, `date` TEXT, `distance` TEXT, `comment` TEXT, `time` TEXT, `general_time` INTEGER, `customerId` INTEGER, `time_on_post` INTEGER, `cost` REAL, `price_fact` REAL, `distance_fact` REAL, `time_wait_fact` INTEGER, `use_bonus` INTEGER, `baseCost` REAL, `bonus` REAL, `canceledReason` TEXT, `createdAt` TEXT, `advancedAt` TEXT, `arrivalAt` TEXT, `arrivedAt` TEXT, `updatedAt` TEXT, `freeWaitTime` INTEGER, `waitTime` INTEGER, `chatRoomId` INTEGER, `receiptLink` TEXT, `auction` TEXT, `room` TEXT, `adress_j` TEXT, `entrance` TEXT, `housing` TEXT, `route` TEXT, PRIMARY KEY(`id_order`))");
        // id and service_id are NOT NULL, so the entity must always supply values for them; the
        // other nine columns accept null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `MyInfo` (`id` INTEGER NOT NULL, `_phone` TEXT, `_sms` TEXT, `_token` TEXT, `_first_name` TEXT, `_last_name` TEXT, `_middle_name` TEXT, `_email` TEXT, `_avatar` TEXT, `service_id` INTEGER NOT NULL, `service_ip` TEXT, PRIMARY KEY(`id`))");
        // `index` is an SQL keyword, and the backquotes are what let it be used as a column name.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `MenuItemm` (`id` INTEGER, `index` INTEGER, `name` TEXT, `type` TEXT, `icon` TEXT, `options` TEXT, `offline_visible` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SettingsAn` (`id` INTEGER NOT NULL, `status` INTEGER, `response` TEXT, PRIMARY KEY(`id`))");
        // AUTOINCREMENT keeps SQLite from reusing the id of a deleted row, unlike the plain
        // INTEGER keys of the other tables.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `settingsservervoip` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `status` TEXT, `responseSettingsServerVoip` TEXT)");
        // The DEFAULT 0 on timeGetMessageInSocket has to match the default string "0" that the
        // validation step expects for this column, or schema validation fails.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `socketMessageAuctionData` (`id` INTEGER, `orderId` INTEGER, `cost` REAL, `distance` INTEGER, `time` INTEGER, `expiresVia` INTEGER, `driver` TEXT, `timeGetMessageInSocket` INTEGER NOT NULL DEFAULT 0, `timeProgressbar` INTEGER, PRIMARY KEY(`id`))");
        // RoomOpenHelper reads the identity hash from this bookkeeping table on each open.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE overwrites the one row for this id, so running the creation step again
        // updates the stored hash instead of failing on the primary key.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '0e4365840fa8d5bfcfd078cd853b63fb')");
      }

      // Drops the six entity tables but leaves room_master_table in place; createAllTables, which
      // runs next, rewrites its row. Registered callbacks hear about the destructive migration
      // only after every drop has run.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `OrderDB`");
        _db.execSQL("DROP TABLE IF EXISTS `MyInfo`");
        _db.execSQL("DROP TABLE IF EXISTS `MenuItemm`");
        _db.execSQL("DROP TABLE IF EXISTS `SettingsAn`");
        _db.execSQL("DROP TABLE IF EXISTS `settingsservervoip`");
        _db.execSQL("DROP TABLE IF EXISTS `socketMessageAuctionData`");
        // mCallbacks may be null, so each callback loop is guarded and runs only when callbacks
        // were registered.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs after createAllTables on a new file and only forwards the event to the registered
      // callbacks.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // mDatabase is assigned before the invalidation tracker is initialised and before callbacks
      // run, so both of those steps see the opened database through this instance.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Removes FTS sync triggers before any migration touches the tables.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Builds the expected TableInfo for each table, reads the live one with TableInfo.read, and
      // compares them in the order OrderDB, MyInfo, MenuItemm, SettingsAn, settingsservervoip,
      // socketMessageAuctionData. The first mismatch returns a failed result, and RoomOpenHelper
      // treats that as a schema mismatch.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The map capacity, 42, equals the number of columns. Each Column takes the name, SQL
        // type, a not-null flag, the primary key position (0 for none, 1 for the first key
        // column), a default value, and its origin. For example, id_order is INTEGER, nullable, at
        // position 1, matching PRIMARY KEY(`id_order`) in the create statement.
        final HashMap<String, TableInfo.Column> _columnsOrderDB = new HashMap<String, TableInfo.Column>(42);
        _columnsOrderDB.put("id_order", new TableInfo.Column("id_order", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderDB.put("id_car", new TableInfo.Column("id_car", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // true here mirrors `active INTEGER NOT NULL`; dropping NOT NULL from the table or the
        // entity without changing the other fails validation.
        _columnsOrderDB.put("active", new TableInfo.Column("active", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderDB.put("car", new TableInfo.Column("car", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderDB.put("driver", new TableInfo.Column("driver", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderDB.put("additionalOptions", new TableInfo.Column("additionalOptions", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderDB.put("additionalCost", new TableInfo.Column("additionalCost", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderDB.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderDB.put("payment_type", new TableInfo.Column("payment_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderDB.put("pre_order_time", new TableInfo.Column("pre_order_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderDB.put("tariff_car", new TableInfo.Column("tariff_car", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderDB.put("add_tariff", new TableInfo.Column("add_tariff", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderDB.put("date", new TableInfo.Column("date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderDB.put("distance", new TableInfo.Column("distance", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderDB.put("comment", new TableInfo.Column("comment", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderDB.put("time", new TableInfo.Column("time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderDB.put("general_time", new TableInfo.Column("general_time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderDB.put("customerId", new TableInfo.Column("customerId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderDB.put("time_on_post", new TableInfo.Column("time_on_post", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderDB.put("cost", new TableInfo.Column("cost", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderDB.put("price_fact", new TableInfo.Column("price_fact", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderDB.put("distance_fact", new TableInfo.Column("distance_fact", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderDB.put("time_wait_fact", new TableInfo.Column("time_wait_fact", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderDB.put("use_bonus", new TableInfo.Column("use_bonus", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderDB.put("baseCost", new TableInfo.Column("baseCost", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderDB.put("bonus", new TableInfo.Column("bonus", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderDB.put("canceledReason", new TableInfo.Column("canceledReason", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderDB.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderDB.put("advancedAt", new TableInfo.Column("advancedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderDB.put("arrivalAt", new TableInfo.Column("arrivalAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderDB.put("arrivedAt", new TableInfo.Column("arrivedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderDB.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderDB.put("freeWaitTime", new TableInfo.Column("freeWaitTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderDB.put("waitTime", new TableInfo.Column("waitTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderDB.put("chatRoomId", new TableInfo.Column("chatRoomId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderDB.put("receiptLink", new TableInfo.Column("receiptLink", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderDB.put("auction", new TableInfo.Column("auction", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderDB.put("room", new TableInfo.Column("room", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderDB.put("adress_j", new TableInfo.Column("adress_j", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderDB.put("entrance", new TableInfo.Column("entrance", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderDB.put("housing", new TableInfo.Column("housing", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderDB.put("route", new TableInfo.Column("route", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Both sets are empty. Because TableInfo.equals also compares foreign keys and indices, an
        // index or foreign key present on the live table makes this table fail validation.
        final HashSet<TableInfo.ForeignKey> _foreignKeysOrderDB = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOrderDB = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOrderDB = new TableInfo("OrderDB", _columnsOrderDB, _foreignKeysOrderDB, _indicesOrderDB);
        // Reads the table as it actually exists in the opened file, so the comparison below sees
        // real column types, nullability, keys and defaults.
        final TableInfo _existingOrderDB = TableInfo.read(_db, "OrderDB");
        // The check returns at once, so tables after this one are not checked. The message names
        // the table, the entity class, and both expected and found shapes for diagnosis.
        if (! _infoOrderDB.equals(_existingOrderDB)) {
          return new RoomOpenHelper.ValidationResult(false, "OrderDB(org.ta.easy.bd_data.clas.order.OrderDB).\n"
                  + " Expected:\n" + _infoOrderDB + "\n"
                  + " Found:\n" + _existingOrderDB);
        }
        // Eleven columns, matching the MyInfo create statement.
        final HashMap<String, TableInfo.Column> _columnsMyInfo = new HashMap<String, TableInfo.Column>(11);
        // Unlike id_order in OrderDB, this key is declared NOT NULL, so the not-null flag is true.
        _columnsMyInfo.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyInfo.put("_phone", new TableInfo.Column("_phone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyInfo.put("_sms", new TableInfo.Column("_sms", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyInfo.put("_token", new TableInfo.Column("_token", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyInfo.put("_first_name", new TableInfo.Column("_first_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyInfo.put("_last_name", new TableInfo.Column("_last_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyInfo.put("_middle_name", new TableInfo.Column("_middle_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyInfo.put("_email", new TableInfo.Column("_email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyInfo.put("_avatar", new TableInfo.Column("_avatar", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // service_id is the only non-key NOT NULL column in MyInfo.
        _columnsMyInfo.put("service_id", new TableInfo.Column("service_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyInfo.put("service_ip", new TableInfo.Column("service_ip", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMyInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMyInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMyInfo = new TableInfo("MyInfo", _columnsMyInfo, _foreignKeysMyInfo, _indicesMyInfo);
        final TableInfo _existingMyInfo = TableInfo.read(_db, "MyInfo");
        if (! _infoMyInfo.equals(_existingMyInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "MyInfo(org.ta.easy.bd_data.MyInfo).\n"
                  + " Expected:\n" + _infoMyInfo + "\n"
                  + " Found:\n" + _existingMyInfo);
        }
        final HashMap<String, TableInfo.Column> _columnsMenuItemm = new HashMap<String, TableInfo.Column>(7);
        // The key here is nullable INTEGER, like OrderDB, so the not-null flag stays false at
        // position 1.
        _columnsMenuItemm.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMenuItemm.put("index", new TableInfo.Column("index", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMenuItemm.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMenuItemm.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMenuItemm.put("icon", new TableInfo.Column("icon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMenuItemm.put("options", new TableInfo.Column("options", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // offline_visible is the only NOT NULL column in MenuItemm.
        _columnsMenuItemm.put("offline_visible", new TableInfo.Column("offline_visible", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMenuItemm = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMenuItemm = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMenuItemm = new TableInfo("MenuItemm", _columnsMenuItemm, _foreignKeysMenuItemm, _indicesMenuItemm);
        final TableInfo _existingMenuItemm = TableInfo.read(_db, "MenuItemm");
        if (! _infoMenuItemm.equals(_existingMenuItemm)) {
          return new RoomOpenHelper.ValidationResult(false, "MenuItemm(org.ta.easy.view.navigations.classses.MenuItemm).\n"
                  + " Expected:\n" + _infoMenuItemm + "\n"
                  + " Found:\n" + _existingMenuItemm);
        }
        final HashMap<String, TableInfo.Column> _columnsSettingsAn = new HashMap<String, TableInfo.Column>(3);
        // SettingsAn's key is NOT NULL; status is INTEGER here, while the same-named column in
        // settingsservervoip is TEXT.
        _columnsSettingsAn.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettingsAn.put("status", new TableInfo.Column("status", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettingsAn.put("response", new TableInfo.Column("response", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSettingsAn = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSettingsAn = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSettingsAn = new TableInfo("SettingsAn", _columnsSettingsAn, _foreignKeysSettingsAn, _indicesSettingsAn);
        final TableInfo _existingSettingsAn = TableInfo.read(_db, "SettingsAn");
        if (! _infoSettingsAn.equals(_existingSettingsAn)) {
          return new RoomOpenHelper.ValidationResult(false, "SettingsAn(org.ta.easy.bd_data.settings.SettingsAn).\n"
                  + " Expected:\n" + _infoSettingsAn + "\n"
                  + " Found:\n" + _existingSettingsAn);
        }
        final HashMap<String, TableInfo.Column> _columnsSettingsservervoip = new HashMap<String, TableInfo.Column>(3);
        // TableInfo.Column has no autoincrement flag, so this check cannot see whether
        // AUTOINCREMENT is present on the live table.
        _columnsSettingsservervoip.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettingsservervoip.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettingsservervoip.put("responseSettingsServerVoip", new TableInfo.Column("responseSettingsServerVoip", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSettingsservervoip = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSettingsservervoip = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSettingsservervoip = new TableInfo("settingsservervoip", _columnsSettingsservervoip, _foreignKeysSettingsservervoip, _indicesSettingsservervoip);
        final TableInfo _existingSettingsservervoip = TableInfo.read(_db, "settingsservervoip");
        if (! _infoSettingsservervoip.equals(_existingSettingsservervoip)) {
          return new RoomOpenHelper.ValidationResult(false, "settingsservervoip(org.ta.easy.bd_data.settings.SettingsServerVoip).\n"
                  + " Expected:\n" + _infoSettingsservervoip + "\n"
                  + " Found:\n" + _existingSettingsservervoip);
        }
        final HashMap<String, TableInfo.Column> _columnsSocketMessageAuctionData = new HashMap<String, TableInfo.Column>(9);
        _columnsSocketMessageAuctionData.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSocketMessageAuctionData.put("orderId", new TableInfo.Column("orderId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSocketMessageAuctionData.put("cost", new TableInfo.Column("cost", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSocketMessageAuctionData.put("distance", new TableInfo.Column("distance", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSocketMessageAuctionData.put("time", new TableInfo.Column("time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSocketMessageAuctionData.put("expiresVia", new TableInfo.Column("expiresVia", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSocketMessageAuctionData.put("driver", new TableInfo.Column("driver", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The only column in the schema with a default. The "0" is compared with the default
        // SQLite reports for `DEFAULT 0`.
        _columnsSocketMessageAuctionData.put("timeGetMessageInSocket", new TableInfo.Column("timeGetMessageInSocket", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsSocketMessageAuctionData.put("timeProgressbar", new TableInfo.Column("timeProgressbar", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSocketMessageAuctionData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSocketMessageAuctionData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSocketMessageAuctionData = new TableInfo("socketMessageAuctionData", _columnsSocketMessageAuctionData, _foreignKeysSocketMessageAuctionData, _indicesSocketMessageAuctionData);
        final TableInfo _existingSocketMessageAuctionData = TableInfo.read(_db, "socketMessageAuctionData");
        if (! _infoSocketMessageAuctionData.equals(_existingSocketMessageAuctionData)) {
          return new RoomOpenHelper.ValidationResult(false, "socketMessageAuctionData(org.ta.easy.auction.auction.socketMessageAuction.SocketMessageAuctionData).\n"
                  + " Expected:\n" + _infoSocketMessageAuctionData + "\n"
                  + " Found:\n" + _existingSocketMessageAuctionData);
        }
        // Reached only when all six tables matched.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "0e4365840fa8d5bfcfd078cd853b63fb", "a70b3260c37cbe55afcd1136e41bd97a");
    // The open helper gets the context, the file name and the RoomOpenHelper callback. The file is
    // opened, and the callback run, only when a readable or writable database is first requested.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory comes from the database configuration, so the SQLite implementation is chosen
    // there, not here.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Builds the tracker that lets observable queries re-run when these tables change. There are no
  // FTS shadow tables and no views, so both maps are empty.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // These names must match the tables in createAllTables; a table left off this list would not
    // notify observers when it changes.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "OrderDB","MyInfo","MenuItemm","SettingsAn","settingsservervoip","socketMessageAuctionData");
  }

  // Deletes every row from all six tables but keeps the tables, so the schema and stored version
  // stay as they are.
  @Override
  public void clearAllTables() {
    // Fails on the main thread unless the database allows main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The transaction goes through RoomDatabase rather than _db directly, so the invalidation
      // tracker learns of the deletes when it ends.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `OrderDB`");
      _db.execSQL("DELETE FROM `MyInfo`");
      _db.execSQL("DELETE FROM `MenuItemm`");
      _db.execSQL("DELETE FROM `SettingsAn`");
      _db.execSQL("DELETE FROM `settingsservervoip`");
      _db.execSQL("DELETE FROM `socketMessageAuctionData`");
      // If any DELETE throws, this line is skipped and endTransaction rolls back, leaving all six
      // tables with their rows.
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // A full WAL checkpoint copies logged pages into the main file before VACUUM; the returned
      // cursor is closed at once because only the side effect is needed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite rejects VACUUM inside a transaction, so when clearAllTables is called within an
      // outer transaction the rows are deleted but the file is not compacted.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Maps each DAO interface to the converter classes its implementation says it needs, so Room can
  // check that they were provided when the database was built.
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(OrderDbDAO.class, OrderDbDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(OfferDao.class, OfferDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MyInfoDAO.class, MyInfoDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(MenuItemDAO.class, MenuItemDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(MySettingsAllDAO.class, MySettingsAllDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(SettingServerVoipDAO.class, SettingServerVoipDAO_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // Empty set: no auto-migration spec classes are required.
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // Returns an empty list, so Room runs no automatic migration for any version step.
  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  // Double-checked lazy creation. The unlocked read serves every call after the first, and the
  // second null check inside the lock stops two racing threads from each building an
  // OrderDbDAO_Impl.
  @Override
  public OrderDbDAO activeJobDAO() {
    if (_orderDbDAO != null) {
      return _orderDbDAO;
    } else {
      synchronized(this) {
        if(_orderDbDAO == null) {
          _orderDbDAO = new OrderDbDAO_Impl(this);
        }
        return _orderDbDAO;
      }
    }
  }

  // Same lazy pattern as activeJobDAO, for OfferDao_Impl.
  @Override
  public OfferDao getOffers() {
    if (_offerDao != null) {
      return _offerDao;
    } else {
      synchronized(this) {
        if(_offerDao == null) {
          _offerDao = new OfferDao_Impl(this);
        }
        return _offerDao;
      }
    }
  }

  // Same lazy pattern, building MyInfoDAO_Impl once on first use.
  @Override
  public MyInfoDAO getMyinfoDAO() {
    if (_myInfoDAO != null) {
      return _myInfoDAO;
    } else {
      synchronized(this) {
        if(_myInfoDAO == null) {
          _myInfoDAO = new MyInfoDAO_Impl(this);
        }
        return _myInfoDAO;
      }
    }
  }

  // Same lazy pattern, building MenuItemDAO_Impl once on first use.
  @Override
  public MenuItemDAO getItemMenuDAO() {
    if (_menuItemDAO != null) {
      return _menuItemDAO;
    } else {
      synchronized(this) {
        if(_menuItemDAO == null) {
          _menuItemDAO = new MenuItemDAO_Impl(this);
        }
        return _menuItemDAO;
      }
    }
  }

  // Same lazy pattern, building MySettingsAllDAO_Impl once on first use.
  @Override
  public MySettingsAllDAO getSettingALL() {
    if (_mySettingsAllDAO != null) {
      return _mySettingsAllDAO;
    } else {
      synchronized(this) {
        if(_mySettingsAllDAO == null) {
          _mySettingsAllDAO = new MySettingsAllDAO_Impl(this);
        }
        return _mySettingsAllDAO;
      }
    }
  }

  // Same lazy pattern, building SettingServerVoipDAO_Impl once on first use; every DAO locks on
  // this same instance.
  @Override
  public SettingServerVoipDAO getSettingServerVoip() {
    if (_settingServerVoipDAO != null) {
      return _settingServerVoipDAO;
    } else {
      synchronized(this) {
        if(_settingServerVoipDAO == null) {
          _settingServerVoipDAO = new SettingServerVoipDAO_Impl(this);
        }
        return _settingServerVoipDAO;
      }
    }
  }
}
