/*
 * Implements the Room database behind Database: it creates and checks the StoredVehicle,
 * StoredOBD, AcceptedTrackerCategory and LocalSeenProduct tables, and hands out one lazily built
 * DAO per group of tables. createOpenHelper wires a RoomOpenHelper delegate that Room drives to
 * create tables on a new file, validate the stored schema on open and notify registered callbacks.
 * createInvalidationTracker names the same four tables so observers hear of writes to them, and
 * clearAllTables empties them in one transaction. The CREATE statements, the validation column
 * lists and the tracker's table list must stay in step, or validation fails or change
 * notifications are missed.
 */
package com.eltatia.local.room;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.eltatia.local.room.dao.OBDHistoryDao;
import com.eltatia.local.room.dao.OBDHistoryDao_Impl;
import com.eltatia.local.room.dao.SeenProductDao;
import com.eltatia.local.room.dao.SeenProductDao_Impl;
import com.eltatia.local.room.dao.TrackerCategoryDao;
import com.eltatia.local.room.dao.TrackerCategoryDao_Impl;
import com.eltatia.local.room.dao.VehicleDao;
import com.eltatia.local.room.dao.VehicleDao_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class Database_Impl extends Database {
  /**
   * Each DAO field is volatile so that a DAO built under the lock in its getter is seen fully
   * constructed by threads that read the field without locking.
   */
  private volatile VehicleDao _vehicleDao;

  private volatile OBDHistoryDao _oBDHistoryDao;

  private volatile TrackerCategoryDao _trackerCategoryDao;

  private volatile SeenProductDao _seenProductDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // Room compares version 17 with the version stored in the file to choose between creating,
    // migrating or simply opening. The first hash passed at the end is the same string written to
    // room_master_table in createAllTables, which lets Room notice a file whose schema identity
    // differs.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(17) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Columns with DEFAULT '' receive an empty string when an insert omits them, while the
        // INTEGER, TEXT and REAL columns without NOT NULL may hold NULL. onValidateSchema repeats
        // every one of these flags, so editing a column here means editing it there too.
        db.execSQL("CREATE TABLE IF NOT EXISTS `StoredVehicle` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `brandId` INTEGER, `brandName` TEXT NOT NULL, `modelId` INTEGER, `modelName` TEXT NOT NULL, `modelSetId` INTEGER, `engineName` TEXT NOT NULL, `enginePower` TEXT NOT NULL DEFAULT '', `engineSizeInCubicCentimeters` TEXT NOT NULL DEFAULT '', `engineSizeInLitres` TEXT NOT NULL DEFAULT '', `engineFuel` TEXT NOT NULL, `engineStart` TEXT NOT NULL DEFAULT '', `engineEnd` TEXT NOT NULL DEFAULT '', `registrationDate` INTEGER, `registrationMonth` INTEGER, `vin` TEXT, `engineNumber` TEXT, `engineNumberVariants` TEXT, `gearboxTypes` TEXT, `kType` INTEGER NOT NULL, `plate` TEXT NOT NULL DEFAULT '', `nationalIdentifier` TEXT NOT NULL DEFAULT '', `gearboxType` TEXT NOT NULL DEFAULT '', `oilPanCapacity` REAL, `createdAt` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `StoredOBD` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `value` TEXT NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `AcceptedTrackerCategory` (`trackerCategoryId` TEXT NOT NULL, PRIMARY KEY(`trackerCategoryId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `LocalSeenProduct` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `productId` TEXT NOT NULL, `viewDate` INTEGER NOT NULL)");
        // room_master_table keeps a single row with id 42, and INSERT OR REPLACE rewrites that
        // same row rather than adding another when this runs again.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '0ca1b537441f3338959a783a26ef8583')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Only the four entity tables are dropped, and room_master_table stays. Each registered
        // callback is then told of the destructive migration with the emptied database.
        db.execSQL("DROP TABLE IF EXISTS `StoredVehicle`");
        db.execSQL("DROP TABLE IF EXISTS `StoredOBD`");
        db.execSQL("DROP TABLE IF EXISTS `AcceptedTrackerCategory`");
        db.execSQL("DROP TABLE IF EXISTS `LocalSeenProduct`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        // Callbacks run in the order they were registered; the list is null when none were added,
        // which the check skips.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // The open database is stored and the invalidation tracker set up before the callbacks
        // run, so a callback's onOpen already sees both in place.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        // Clears FTS sync triggers before any migration runs; onPostMigrate does nothing
        // afterwards.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase db) {
        // Each Column gives name, declared type, not-null flag, primary-key position (1 for the
        // key, 0 otherwise) and default as SQL text. For example, enginePower expects TEXT, not
        // null, no key and default '' as in the CREATE statement, while id expects nullable
        // because its INTEGER PRIMARY KEY AUTOINCREMENT there carries no NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsStoredVehicle = new HashMap<String, TableInfo.Column>(26);
        _columnsStoredVehicle.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStoredVehicle.put("brandId", new TableInfo.Column("brandId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStoredVehicle.put("brandName", new TableInfo.Column("brandName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStoredVehicle.put("modelId", new TableInfo.Column("modelId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStoredVehicle.put("modelName", new TableInfo.Column("modelName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStoredVehicle.put("modelSetId", new TableInfo.Column("modelSetId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStoredVehicle.put("engineName", new TableInfo.Column("engineName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStoredVehicle.put("enginePower", new TableInfo.Column("enginePower", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsStoredVehicle.put("engineSizeInCubicCentimeters", new TableInfo.Column("engineSizeInCubicCentimeters", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsStoredVehicle.put("engineSizeInLitres", new TableInfo.Column("engineSizeInLitres", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsStoredVehicle.put("engineFuel", new TableInfo.Column("engineFuel", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStoredVehicle.put("engineStart", new TableInfo.Column("engineStart", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsStoredVehicle.put("engineEnd", new TableInfo.Column("engineEnd", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsStoredVehicle.put("registrationDate", new TableInfo.Column("registrationDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStoredVehicle.put("registrationMonth", new TableInfo.Column("registrationMonth", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStoredVehicle.put("vin", new TableInfo.Column("vin", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStoredVehicle.put("engineNumber", new TableInfo.Column("engineNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStoredVehicle.put("engineNumberVariants", new TableInfo.Column("engineNumberVariants", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStoredVehicle.put("gearboxTypes", new TableInfo.Column("gearboxTypes", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStoredVehicle.put("kType", new TableInfo.Column("kType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStoredVehicle.put("plate", new TableInfo.Column("plate", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsStoredVehicle.put("nationalIdentifier", new TableInfo.Column("nationalIdentifier", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsStoredVehicle.put("gearboxType", new TableInfo.Column("gearboxType", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsStoredVehicle.put("oilPanCapacity", new TableInfo.Column("oilPanCapacity", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStoredVehicle.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStoredVehicle.put("updatedAt", new TableInfo.Column("updatedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStoredVehicle = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStoredVehicle = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStoredVehicle = new TableInfo("StoredVehicle", _columnsStoredVehicle, _foreignKeysStoredVehicle, _indicesStoredVehicle);
        // TableInfo.read builds the same structure from the live file, and equals compares the
        // two.
        final TableInfo _existingStoredVehicle = TableInfo.read(db, "StoredVehicle");
        // A mismatch stops validation at this table; Room then fails the open, showing the
        // Expected and Found descriptions side by side.
        if (!_infoStoredVehicle.equals(_existingStoredVehicle)) {
          return new RoomOpenHelper.ValidationResult(false, "StoredVehicle(com.eltatia.local.model.StoredVehicle).\n"
                  + " Expected:\n" + _infoStoredVehicle + "\n"
                  + " Found:\n" + _existingStoredVehicle);
        }
        final HashMap<String, TableInfo.Column> _columnsStoredOBD = new HashMap<String, TableInfo.Column>(2);
        // StoredOBD expects only the autoincrement id and a not-null text value.
        _columnsStoredOBD.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStoredOBD.put("value", new TableInfo.Column("value", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStoredOBD = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStoredOBD = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStoredOBD = new TableInfo("StoredOBD", _columnsStoredOBD, _foreignKeysStoredOBD, _indicesStoredOBD);
        final TableInfo _existingStoredOBD = TableInfo.read(db, "StoredOBD");
        if (!_infoStoredOBD.equals(_existingStoredOBD)) {
          return new RoomOpenHelper.ValidationResult(false, "StoredOBD(com.eltatia.local.model.StoredOBD).\n"
                  + " Expected:\n" + _infoStoredOBD + "\n"
                  + " Found:\n" + _existingStoredOBD);
        }
        final HashMap<String, TableInfo.Column> _columnsAcceptedTrackerCategory = new HashMap<String, TableInfo.Column>(1);
        // trackerCategoryId is both not null and primary key position 1, so the table cannot hold
        // two rows with the same category id.
        _columnsAcceptedTrackerCategory.put("trackerCategoryId", new TableInfo.Column("trackerCategoryId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAcceptedTrackerCategory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAcceptedTrackerCategory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAcceptedTrackerCategory = new TableInfo("AcceptedTrackerCategory", _columnsAcceptedTrackerCategory, _foreignKeysAcceptedTrackerCategory, _indicesAcceptedTrackerCategory);
        final TableInfo _existingAcceptedTrackerCategory = TableInfo.read(db, "AcceptedTrackerCategory");
        if (!_infoAcceptedTrackerCategory.equals(_existingAcceptedTrackerCategory)) {
          return new RoomOpenHelper.ValidationResult(false, "AcceptedTrackerCategory(com.eltatia.local.model.AcceptedTrackerCategory).\n"
                  + " Expected:\n" + _infoAcceptedTrackerCategory + "\n"
                  + " Found:\n" + _existingAcceptedTrackerCategory);
        }
        final HashMap<String, TableInfo.Column> _columnsLocalSeenProduct = new HashMap<String, TableInfo.Column>(3);
        // productId is not a key, so one product may appear in several rows, each with its own id
        // and viewDate.
        _columnsLocalSeenProduct.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalSeenProduct.put("productId", new TableInfo.Column("productId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalSeenProduct.put("viewDate", new TableInfo.Column("viewDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLocalSeenProduct = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLocalSeenProduct = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLocalSeenProduct = new TableInfo("LocalSeenProduct", _columnsLocalSeenProduct, _foreignKeysLocalSeenProduct, _indicesLocalSeenProduct);
        final TableInfo _existingLocalSeenProduct = TableInfo.read(db, "LocalSeenProduct");
        if (!_infoLocalSeenProduct.equals(_existingLocalSeenProduct)) {
          return new RoomOpenHelper.ValidationResult(false, "LocalSeenProduct(com.eltatia.local.model.LocalSeenProduct).\n"
                  + " Expected:\n" + _infoLocalSeenProduct + "\n"
                  + " Found:\n" + _existingLocalSeenProduct);
        }
        // Reached only when all four tables matched.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "0ca1b537441f3338959a783a26ef8583", "fac95d76e2a342e4c87478b06b2e4fe9");
    // The file name comes from config; a null name gives SupportSQLiteOpenHelper an in-memory
    // database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
        .name(config.name)
        .callback(_openCallback)
        .build();
    // The factory supplied in config picks the SQLite helper, and the RoomOpenHelper callback sees
    // every create, upgrade and open it performs.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // No shadow tables or views are tracked, so both maps stay empty; the four names passed must
    // match the entity tables for their observers to be notified.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "StoredVehicle","StoredOBD","AcceptedTrackerCategory","LocalSeenProduct");
  }

  @Override
  public void clearAllTables() {
    // Rejects calls on the main thread unless main-thread queries were allowed, since the deletes
    // and VACUUM block on disk.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All four DELETEs share one transaction, so a failure in any of them leaves every table as
      // it was.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `StoredVehicle`");
      _db.execSQL("DELETE FROM `StoredOBD`");
      _db.execSQL("DELETE FROM `AcceptedTrackerCategory`");
      _db.execSQL("DELETE FROM `LocalSeenProduct`");
      super.setTransactionSuccessful();
    } finally {
      // Runs even after a failure: the transaction is closed, a full WAL checkpoint writes changes
      // into the main file, and VACUUM reclaims freed pages only when no outer transaction is
      // still open, since SQLite cannot vacuum inside one.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO interface to the converter classes its implementation lists, which Room checks
    // against the converters supplied when the database is built.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(VehicleDao.class, VehicleDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(OBDHistoryDao.class, OBDHistoryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TrackerCategoryDao.class, TrackerCategoryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SeenProductDao.class, SeenProductDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migration specs or auto-migrations are declared, so both methods return empty
    // collections and this class adds no migrations of its own.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public VehicleDao vehicleDao$local_prodRelease() {
    // Double-checked locking: the unlocked read serves the common case, and the second check
    // inside the lock makes concurrent first calls share one VehicleDao_Impl for this database.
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

  @Override
  public OBDHistoryDao obdHistoryDao$local_prodRelease() {
    // Same double-checked pattern, giving one OBDHistoryDao_Impl per database.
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
  public TrackerCategoryDao trackerCategoryDao$local_prodRelease() {
    // Same double-checked pattern, giving one TrackerCategoryDao_Impl per database.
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

  @Override
  public SeenProductDao seenProductDao$local_prodRelease() {
    // Same double-checked pattern, giving one SeenProductDao_Impl per database.
    if (_seenProductDao != null) {
      return _seenProductDao;
    } else {
      synchronized(this) {
        if(_seenProductDao == null) {
          _seenProductDao = new SeenProductDao_Impl(this);
        }
        return _seenProductDao;
      }
    }
  }
}
