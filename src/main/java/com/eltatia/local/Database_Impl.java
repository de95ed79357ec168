/*
 * Supplies Room with the SQLite open helper, schema checks and DAO instances for three tables:
 * StoredVehicle, StoredOBD and AcceptedTrackerCategory. createOpenHelper wraps a RoomOpenHelper
 * delegate whose callbacks create, drop and validate those tables, and on open store the database
 * and start the invalidation tracker. createInvalidationTracker sets that tracker up to watch the
 * same three table names. clearAllTables empties the tables in one transaction and then compacts
 * the file. The three DAO getters share a lock on this instance, and each builds its DAO once, on
 * first use.
 */
package com.eltatia.local;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.eltatia.local.dao.OBDHistoryDao;
import com.eltatia.local.dao.OBDHistoryDao_Impl;
import com.eltatia.local.dao.TrackerCategoryDao;
import com.eltatia.local.dao.TrackerCategoryDao_Impl;
import com.eltatia.local.dao.VehicleDao;
import com.eltatia.local.dao.VehicleDao_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

@SuppressWarnings({"unchecked", "ArraysAsListWithZeroOrOneArgument"})
public final class Database_Impl extends Database {
  // Marked volatile so that a DAO assigned inside the synchronized block of its getter is seen
  // fully built by threads reading it on the unlocked fast path; the two fields below work the
  // same way.
  private volatile VehicleDao _vehicleDao;

  private volatile OBDHistoryDao _oBDHistoryDao;

  private volatile TrackerCategoryDao _trackerCategoryDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate carries schema version 10. The first hash string passed after it is the one
    // createAllTables writes to room_master_table, and RoomOpenHelper compares the stored value
    // with the hashes given here to decide whether the file on disk has the expected schema.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(10) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Column types, NOT NULL flags and the empty-string defaults on modelStart, modelEnd,
        // engineStart and engineEnd must match the TableInfo entries in onValidateSchema exactly,
        // or validation reports a mismatch for this table on open.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `StoredVehicle` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `name` TEXT NOT NULL, `brandId` INTEGER, `brandName` TEXT NOT NULL, `modelId` INTEGER, `modelName` TEXT NOT NULL, `modelSet` TEXT NOT NULL, `modelSetId` INTEGER, `modelFull` TEXT NOT NULL, `modelStart` TEXT NOT NULL DEFAULT '', `modelEnd` TEXT NOT NULL DEFAULT '', `engineName` TEXT NOT NULL, `engineFuel` TEXT NOT NULL, `engineStart` TEXT NOT NULL DEFAULT '', `engineEnd` TEXT NOT NULL DEFAULT '', `registrationDate` INTEGER, `vin` TEXT, `engineNumber` TEXT, `kType` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `StoredOBD` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `value` TEXT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `AcceptedTrackerCategory` (`trackerCategoryId` TEXT NOT NULL, PRIMARY KEY(`trackerCategoryId`))");
        // INSERT OR REPLACE with a fixed id keeps a single row in room_master_table, so running
        // creation again overwrites the stored hash instead of adding a second row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'bd4cb08e20568becb046a715a35a2443')");
      }

      // Removes only the three entity tables and leaves room_master_table in place, then tells
      // each registered callback that a destructive migration happened, after the drops are done.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `StoredVehicle`");
        _db.execSQL("DROP TABLE IF EXISTS `StoredOBD`");
        _db.execSQL("DROP TABLE IF EXISTS `AcceptedTrackerCategory`");
        // mCallbacks is null when no callbacks were registered, so each callback loop in this
        // delegate is guarded.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // RoomOpenHelper calls this after createAllTables, so callbacks already see the new tables.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // mDatabase is set before the invalidation tracker is initialised and before callbacks run,
      // so both can already reach the open database through the base class.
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

      // Drops any FTS sync triggers before migrations run, so migration statements work on tables
      // without them.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Builds the expected TableInfo for each table, reads the actual one with TableInfo.read and
      // compares them table by table. The first mismatch returns an invalid result whose message
      // shows both versions, and the result is valid only when all three match. Each Column takes
      // the name, type, not-null flag, primary-key position and default; for example, id is
      // INTEGER, nullable, at position 1, and modelStart is TEXT, not null, with default ''.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The capacity 21 equals the number of columns put below; a column added to the CREATE
        // statement needs a matching entry here.
        final HashMap<String, TableInfo.Column> _columnsStoredVehicle = new HashMap<String, TableInfo.Column>(21);
        _columnsStoredVehicle.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStoredVehicle.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStoredVehicle.put("brandId", new TableInfo.Column("brandId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStoredVehicle.put("brandName", new TableInfo.Column("brandName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStoredVehicle.put("modelId", new TableInfo.Column("modelId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStoredVehicle.put("modelName", new TableInfo.Column("modelName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStoredVehicle.put("modelSet", new TableInfo.Column("modelSet", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStoredVehicle.put("modelSetId", new TableInfo.Column("modelSetId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStoredVehicle.put("modelFull", new TableInfo.Column("modelFull", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStoredVehicle.put("modelStart", new TableInfo.Column("modelStart", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsStoredVehicle.put("modelEnd", new TableInfo.Column("modelEnd", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsStoredVehicle.put("engineName", new TableInfo.Column("engineName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStoredVehicle.put("engineFuel", new TableInfo.Column("engineFuel", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStoredVehicle.put("engineStart", new TableInfo.Column("engineStart", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsStoredVehicle.put("engineEnd", new TableInfo.Column("engineEnd", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsStoredVehicle.put("registrationDate", new TableInfo.Column("registrationDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStoredVehicle.put("vin", new TableInfo.Column("vin", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStoredVehicle.put("engineNumber", new TableInfo.Column("engineNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStoredVehicle.put("kType", new TableInfo.Column("kType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStoredVehicle.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStoredVehicle.put("updatedAt", new TableInfo.Column("updatedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Both sets stay empty because the table declares no foreign keys or indices; any entry
        // would stop the expected TableInfo from equalling what TableInfo.read finds.
        final HashSet<TableInfo.ForeignKey> _foreignKeysStoredVehicle = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStoredVehicle = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStoredVehicle = new TableInfo("StoredVehicle", _columnsStoredVehicle, _foreignKeysStoredVehicle, _indicesStoredVehicle);
        final TableInfo _existingStoredVehicle = TableInfo.read(_db, "StoredVehicle");
        if (!_infoStoredVehicle.equals(_existingStoredVehicle)) {
          return new RoomOpenHelper.ValidationResult(false, "StoredVehicle(com.eltatia.local.model.StoredVehicle).\n"
                  + " Expected:\n" + _infoStoredVehicle + "\n"
                  + " Found:\n" + _existingStoredVehicle);
        }
        final HashMap<String, TableInfo.Column> _columnsStoredOBD = new HashMap<String, TableInfo.Column>(2);
        _columnsStoredOBD.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStoredOBD.put("value", new TableInfo.Column("value", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStoredOBD = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStoredOBD = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStoredOBD = new TableInfo("StoredOBD", _columnsStoredOBD, _foreignKeysStoredOBD, _indicesStoredOBD);
        final TableInfo _existingStoredOBD = TableInfo.read(_db, "StoredOBD");
        if (!_infoStoredOBD.equals(_existingStoredOBD)) {
          return new RoomOpenHelper.ValidationResult(false, "StoredOBD(com.eltatia.local.model.StoredOBD).\n"
                  + " Expected:\n" + _infoStoredOBD + "\n"
                  + " Found:\n" + _existingStoredOBD);
        }
        final HashMap<String, TableInfo.Column> _columnsAcceptedTrackerCategory = new HashMap<String, TableInfo.Column>(1);
        // Not null with primary-key position 1, matching the PRIMARY KEY clause in
        // createAllTables, unlike the INTEGER id columns above, which are validated as nullable.
        _columnsAcceptedTrackerCategory.put("trackerCategoryId", new TableInfo.Column("trackerCategoryId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAcceptedTrackerCategory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAcceptedTrackerCategory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAcceptedTrackerCategory = new TableInfo("AcceptedTrackerCategory", _columnsAcceptedTrackerCategory, _foreignKeysAcceptedTrackerCategory, _indicesAcceptedTrackerCategory);
        final TableInfo _existingAcceptedTrackerCategory = TableInfo.read(_db, "AcceptedTrackerCategory");
        if (!_infoAcceptedTrackerCategory.equals(_existingAcceptedTrackerCategory)) {
          return new RoomOpenHelper.ValidationResult(false, "AcceptedTrackerCategory(com.eltatia.local.model.AcceptedTrackerCategory).\n"
                  + " Expected:\n" + _infoAcceptedTrackerCategory + "\n"
                  + " Found:\n" + _existingAcceptedTrackerCategory);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "bd4cb08e20568becb046a715a35a2443", "13242b1a16efd408de148cd16b70f027");
    // Configures the helper with the context and database name from Room's configuration and with
    // the callback above, which is how the create, open and validate steps get invoked.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Both maps are empty because there are no shadow tables or views. The tracked names must match
  // the table names used in createAllTables.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "StoredVehicle","StoredOBD","AcceptedTrackerCategory");
  }

  @Override
  public void clearAllTables() {
    // Fails on the main thread unless Room was configured to allow main-thread queries, because
    // the deletes, checkpoint and VACUUM below do blocking disk work.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All three deletes share one transaction: either every table is emptied, or, if a statement
      // throws, endTransaction rolls them all back.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `StoredVehicle`");
      _db.execSQL("DELETE FROM `StoredOBD`");
      _db.execSQL("DELETE FROM `AcceptedTrackerCategory`");
      super.setTransactionSuccessful();
    } finally {
      // endTransaction runs even on failure. The checkpoint then copies the write-ahead log into
      // the main file, and its cursor is closed at once because only the side effect matters.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped while an outer transaction is
      // still open, such as when this method is called from within one.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Double-checked locking: the unlocked read returns an existing DAO cheaply, and the second
  // check inside the lock stops two racing threads from each creating one.
  @Override
  public VehicleDao vehicleDao() {
    if (_vehicleDao != null) {
      return _vehicleDao;
    } else {
      synchronized(this) {
        if(_vehicleDao == null) {
          _vehicleDao = new VehicleDao_Impl(this);
        }
        return _vehicleDao;
      }
    }
  }

  // Uses the same once-only creation as vehicleDao and the same lock on this instance.
  @Override
  public OBDHistoryDao obdHistoryDao() {
    if (_oBDHistoryDao != null) {
      return _oBDHistoryDao;
    } else {
      synchronized(this) {
        if(_oBDHistoryDao == null) {
          _oBDHistoryDao = new OBDHistoryDao_Impl(this);
        }
        return _oBDHistoryDao;
      }
    }
  }

  @Override
  public TrackerCategoryDao trackerCategoryDao() {
    if (_trackerCategoryDao != null) {
      return _trackerCategoryDao;
    } else {
      synchronized(this) {
        if(_trackerCategoryDao == null) {
          _trackerCategoryDao = new TrackerCategoryDao_Impl(this);
        }
        return _trackerCategoryDao;
      }
    }
  }
}
