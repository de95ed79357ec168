/*
 * Stores StoredVehicle rows in a Room-backed SQLite table and reads them back, with each operation
 * exposed as a suspending call that takes a Kotlin Continuation. The constructor builds two
 * statement adapters over the shared RoomDatabase. One is an insert-or-replace adapter that binds
 * all 26 columns, and the other is a delete adapter that binds only the id. The write methods add
 * and delete run those adapters inside an explicit transaction, while getAll and get run a SELECT
 * and rebuild StoredVehicle objects field by field from the cursor. The two list-valued columns
 * pass through one shared ListConverter in both directions, so the text that fromList writes is
 * what fromString later reads.
 */
package com.eltatia.local.room.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.eltatia.local.model.StoredVehicle;
import com.eltatia.local.room.converter.ListConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Implements VehicleDao by mapping each StoredVehicle property to a fixed SQL column. The mapping
 * is written out three times: in the insert binder, in getAll and in get. A change to the entity
 * or the table must be applied in all three places.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class VehicleDao_Impl implements VehicleDao {
  // Database handle shared by both adapters and all four operations; every statement, transaction
  // and cursor in this class goes through it.
  private final RoomDatabase __db;

  // Holds the INSERT OR REPLACE statement that add executes; it is built once in the constructor
  // and reused for every insert.
  private final EntityInsertionAdapter<StoredVehicle> __insertionAdapterOfStoredVehicle;

  // Turns list-valued properties into single text columns on write (fromList) and back into lists
  // on read (fromString); one instance serves the insert binder and both readers.
  private final ListConverter __listConverter = new ListConverter();

  // Room's delete-or-update adapter, configured here only with a DELETE-by-id query that delete
  // uses.
  private final EntityDeletionOrUpdateAdapter<StoredVehicle> __deletionAdapterOfStoredVehicle;

  // Assigns the database before building the adapters because each adapter is handed that same
  // instance to prepare its statement against.
  public VehicleDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfStoredVehicle = new EntityInsertionAdapter<StoredVehicle>(__db) {
      // Binds one entity to the 26 placeholders of createQuery in column order, from position 1
      // for id through 26 for updatedAt; the positions here and the names in createQuery must stay
      // aligned one to one.
      @Override
      protected void bind(SupportSQLiteStatement statement, StoredVehicle entity) {
        // Each nullable property is tested before binding because bindLong takes a primitive, and
        // unboxing a null Long would throw, so null goes through bindNull instead.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
        if (entity.getBrandId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getBrandId());
        }
        if (entity.getBrandName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getBrandName());
        }
        if (entity.getModelId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getModelId());
        }
        if (entity.getModelName() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getModelName());
        }
        if (entity.getModelSetId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getModelSetId());
        }
        if (entity.getEngineName() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getEngineName());
        }
        if (entity.getEnginePower() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getEnginePower());
        }
        if (entity.getEngineSizeInCubicCentimeters() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getEngineSizeInCubicCentimeters());
        }
        if (entity.getEngineSizeInLitres() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getEngineSizeInLitres());
        }
        if (entity.getEngineFuel() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getEngineFuel());
        }
        if (entity.getEngineStart() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getEngineStart());
        }
        if (entity.getEngineEnd() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getEngineEnd());
        }
        // The registration year goes to parameter 14, which the column list names
        // registrationDate; both readers look it up under that same name, so the two sides agree
        // even though the property and column names differ.
        if (entity.getRegistrationYear() == null) {
          statement.bindNull(14);
        } else {
          statement.bindLong(14, entity.getRegistrationYear());
        }
        if (entity.getRegistrationMonth() == null) {
          statement.bindNull(15);
        } else {
          statement.bindLong(15, entity.getRegistrationMonth());
        }
        if (entity.getVin() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getVin());
        }
        if (entity.getEngineNumber() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getEngineNumber());
        }
        // The list is first turned into text by ListConverter, and the null check is on the
        // converted string rather than on the list, so whatever the converter returns for a null
        // or empty list decides what is stored.
        final String _tmp = __listConverter.fromList(entity.getEngineNumberVariants());
        if (_tmp == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, _tmp);
        }
        final String _tmp_1 = __listConverter.fromList(entity.getGearboxTypes());
        if (_tmp_1 == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, _tmp_1);
        }
        // kType has a primitive getter, so it is bound with no null branch; the readers likewise
        // read it with getInt and no isNull check.
        statement.bindLong(20, entity.getKType());
        if (entity.getPlate() == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, entity.getPlate());
        }
        if (entity.getNationalIdentifier() == null) {
          statement.bindNull(22);
        } else {
          statement.bindString(22, entity.getNationalIdentifier());
        }
        if (entity.getGearboxType() == null) {
          statement.bindNull(23);
        } else {
          statement.bindString(23, entity.getGearboxType());
        }
        // Oil pan capacity is the only floating-point column, bound here with bindDouble and read
        // back with getDouble.
        if (entity.getOilPanCapacity() == null) {
          statement.bindNull(24);
        } else {
          statement.bindDouble(24, entity.getOilPanCapacity());
        }
        // createdAt and updatedAt are primitive longs bound unconditionally with whatever the
        // entity holds; nothing in this class sets or refreshes them.
        statement.bindLong(25, entity.getCreatedAt());
        statement.bindLong(26, entity.getUpdatedAt());
      }

      // The column list order must match the bind positions above exactly, so swapping two names
      // here without swapping their binds would store values in the wrong columns. OR REPLACE
      // means a row that collides with an existing one on a unique or primary key replaces it
      // rather than raising a conflict error.
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `StoredVehicle` (`id`,`brandId`,`brandName`,`modelId`,`modelName`,`modelSetId`,`engineName`,`enginePower`,`engineSizeInCubicCentimeters`,`engineSizeInLitres`,`engineFuel`,`engineStart`,`engineEnd`,`registrationDate`,`registrationMonth`,`vin`,`engineNumber`,`engineNumberVariants`,`gearboxTypes`,`kType`,`plate`,`nationalIdentifier`,`gearboxType`,`oilPanCapacity`,`createdAt`,`updatedAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }
    };
    // Binds only the id because the DELETE matches on id alone; every other property of the passed
    // entity is ignored.
    this.__deletionAdapterOfStoredVehicle = new EntityDeletionOrUpdateAdapter<StoredVehicle>(__db) {
      @Override
      protected void bind(SupportSQLiteStatement statement, StoredVehicle entity) {
        // A null id binds NULL, and since `id = NULL` is never true in SQL, deleting an entity
        // without an id removes no rows.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
      }

      @Override
      protected String createQuery() {
        return "DELETE FROM `StoredVehicle` WHERE `id` = ?";
      }
    };
  }

  // Inserts or replaces one vehicle and delivers, through the continuation, the row id SQLite
  // assigns to the written row. The true flag tells CoroutinesRoom this is a transactional write,
  // and the callable also opens its own transaction so the insert commits only if it completes.
  @Override
  public Object add(final StoredVehicle vehicle, final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // insertAndReturnId runs the shared prepared statement with this entity bound and
          // returns the new row's rowid, boxed as Long to fit the Callable type.
          final Long _result = __insertionAdapterOfStoredVehicle.insertAndReturnId(vehicle);
          // Marking success before endTransaction is what commits the insert; if the insert
          // throws, this line is skipped and endTransaction in the finally block rolls the work
          // back.
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          // Runs on both the success and the exception path, so every beginTransaction above is
          // matched by exactly one endTransaction.
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Deletes the stored row whose id equals the vehicle's id and completes with Unit. The number of
  // rows removed is not reported, so deleting a vehicle that is not stored completes normally.
  @Override
  public Object delete(final StoredVehicle vehicle, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle binds the id through the delete adapter and executes the statement once, inside
          // the same commit-or-rollback pattern as add.
          __deletionAdapterOfStoredVehicle.handle(vehicle);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Loads every StoredVehicle row with no filter and no ORDER BY, so row order is whatever SQLite
  // returns. An empty table yields an empty list, not null. The false flag marks this as a read
  // outside a transaction, and the cancellation signal lets a cancelled coroutine interrupt the
  // running query.
  @Override
  public Object getAll(final Continuation<? super List<StoredVehicle>> $completion) {
    final String _sql = "SELECT * FROM StoredVehicle";
    // The query has no placeholders, so it is taken from Room's statement pool with an argument
    // count of 0; it must be released after use, which the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<StoredVehicle>>() {
      @Override
      public List<StoredVehicle> call() throws Exception {
        // The cursor is opened inside the callable, so the query runs wherever CoroutinesRoom
        // dispatches the callable rather than on the calling thread.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are resolved once by name before the loop rather than once per row.
          // getColumnIndexOrThrow throws if the result lacks a column, so a table missing any of
          // these 26 columns fails here before any row is read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfBrandId = CursorUtil.getColumnIndexOrThrow(_cursor, "brandId");
          final int _cursorIndexOfBrandName = CursorUtil.getColumnIndexOrThrow(_cursor, "brandName");
          final int _cursorIndexOfModelId = CursorUtil.getColumnIndexOrThrow(_cursor, "modelId");
          final int _cursorIndexOfModelName = CursorUtil.getColumnIndexOrThrow(_cursor, "modelName");
          final int _cursorIndexOfModelSetId = CursorUtil.getColumnIndexOrThrow(_cursor, "modelSetId");
          final int _cursorIndexOfEngineName = CursorUtil.getColumnIndexOrThrow(_cursor, "engineName");
          final int _cursorIndexOfEnginePower = CursorUtil.getColumnIndexOrThrow(_cursor, "enginePower");
          final int _cursorIndexOfEngineSizeInCubicCentimeters = CursorUtil.getColumnIndexOrThrow(_cursor, "engineSizeInCubicCentimeters");
          final int _cursorIndexOfEngineSizeInLitres = CursorUtil.getColumnIndexOrThrow(_cursor, "engineSizeInLitres");
          final int _cursorIndexOfEngineFuel = CursorUtil.getColumnIndexOrThrow(_cursor, "engineFuel");
          final int _cursorIndexOfEngineStart = CursorUtil.getColumnIndexOrThrow(_cursor, "engineStart");
          final int _cursorIndexOfEngineEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "engineEnd");
          // The registrationDate column fills the registrationYear property, matching position 14
          // where the insert binder writes it.
          final int _cursorIndexOfRegistrationYear = CursorUtil.getColumnIndexOrThrow(_cursor, "registrationDate");
          final int _cursorIndexOfRegistrationMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "registrationMonth");
          final int _cursorIndexOfVin = CursorUtil.getColumnIndexOrThrow(_cursor, "vin");
          final int _cursorIndexOfEngineNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "engineNumber");
          final int _cursorIndexOfEngineNumberVariants = CursorUtil.getColumnIndexOrThrow(_cursor, "engineNumberVariants");
          final int _cursorIndexOfGearboxTypes = CursorUtil.getColumnIndexOrThrow(_cursor, "gearboxTypes");
          final int _cursorIndexOfKType = CursorUtil.getColumnIndexOrThrow(_cursor, "kType");
          final int _cursorIndexOfPlate = CursorUtil.getColumnIndexOrThrow(_cursor, "plate");
          final int _cursorIndexOfNationalIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "nationalIdentifier");
          final int _cursorIndexOfGearboxType = CursorUtil.getColumnIndexOrThrow(_cursor, "gearboxType");
          final int _cursorIndexOfOilPanCapacity = CursorUtil.getColumnIndexOrThrow(_cursor, "oilPanCapacity");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          // Presized to the cursor's row count, so the list does not need to grow while it is
          // filled.
          final List<StoredVehicle> _result = new ArrayList<StoredVehicle>(_cursor.getCount());
          // The cursor starts before the first row, so this loop visits each row once and exits at
          // once on an empty table.
          while (_cursor.moveToNext()) {
            final StoredVehicle _item;
            final Long _tmpId;
            // Each nullable column is checked with isNull before reading, because getLong, getInt
            // and getDouble return primitives that cannot carry NULL; the null case leaves the
            // boxed value null.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            final Integer _tmpBrandId;
            if (_cursor.isNull(_cursorIndexOfBrandId)) {
              _tmpBrandId = null;
            } else {
              // brandId is read with getInt into an Integer although the binder wrote it with
              // bindLong; SQLite stores both as INTEGER, so values within int range come back
              // unchanged.
              _tmpBrandId = _cursor.getInt(_cursorIndexOfBrandId);
            }
            final String _tmpBrandName;
            if (_cursor.isNull(_cursorIndexOfBrandName)) {
              _tmpBrandName = null;
            } else {
              _tmpBrandName = _cursor.getString(_cursorIndexOfBrandName);
            }
            final Integer _tmpModelId;
            if (_cursor.isNull(_cursorIndexOfModelId)) {
              _tmpModelId = null;
            } else {
              _tmpModelId = _cursor.getInt(_cursorIndexOfModelId);
            }
            final String _tmpModelName;
            if (_cursor.isNull(_cursorIndexOfModelName)) {
              _tmpModelName = null;
            } else {
              _tmpModelName = _cursor.getString(_cursorIndexOfModelName);
            }
            final Integer _tmpModelSetId;
            if (_cursor.isNull(_cursorIndexOfModelSetId)) {
              _tmpModelSetId = null;
            } else {
              _tmpModelSetId = _cursor.getInt(_cursorIndexOfModelSetId);
            }
            final String _tmpEngineName;
            if (_cursor.isNull(_cursorIndexOfEngineName)) {
              _tmpEngineName = null;
            } else {
              _tmpEngineName = _cursor.getString(_cursorIndexOfEngineName);
            }
            final String _tmpEnginePower;
            if (_cursor.isNull(_cursorIndexOfEnginePower)) {
              _tmpEnginePower = null;
            } else {
              _tmpEnginePower = _cursor.getString(_cursorIndexOfEnginePower);
            }
            final String _tmpEngineSizeInCubicCentimeters;
            if (_cursor.isNull(_cursorIndexOfEngineSizeInCubicCentimeters)) {
              _tmpEngineSizeInCubicCentimeters = null;
            } else {
              _tmpEngineSizeInCubicCentimeters = _cursor.getString(_cursorIndexOfEngineSizeInCubicCentimeters);
            }
            final String _tmpEngineSizeInLitres;
            if (_cursor.isNull(_cursorIndexOfEngineSizeInLitres)) {
              _tmpEngineSizeInLitres = null;
            } else {
              _tmpEngineSizeInLitres = _cursor.getString(_cursorIndexOfEngineSizeInLitres);
            }
            final String _tmpEngineFuel;
            if (_cursor.isNull(_cursorIndexOfEngineFuel)) {
              _tmpEngineFuel = null;
            } else {
              _tmpEngineFuel = _cursor.getString(_cursorIndexOfEngineFuel);
            }
            final String _tmpEngineStart;
            if (_cursor.isNull(_cursorIndexOfEngineStart)) {
              _tmpEngineStart = null;
            } else {
              _tmpEngineStart = _cursor.getString(_cursorIndexOfEngineStart);
            }
            final String _tmpEngineEnd;
            if (_cursor.isNull(_cursorIndexOfEngineEnd)) {
              _tmpEngineEnd = null;
            } else {
              _tmpEngineEnd = _cursor.getString(_cursorIndexOfEngineEnd);
            }
            final Integer _tmpRegistrationYear;
            if (_cursor.isNull(_cursorIndexOfRegistrationYear)) {
              _tmpRegistrationYear = null;
            } else {
              _tmpRegistrationYear = _cursor.getInt(_cursorIndexOfRegistrationYear);
            }
            final Integer _tmpRegistrationMonth;
            if (_cursor.isNull(_cursorIndexOfRegistrationMonth)) {
              _tmpRegistrationMonth = null;
            } else {
              _tmpRegistrationMonth = _cursor.getInt(_cursorIndexOfRegistrationMonth);
            }
            final String _tmpVin;
            if (_cursor.isNull(_cursorIndexOfVin)) {
              _tmpVin = null;
            } else {
              _tmpVin = _cursor.getString(_cursorIndexOfVin);
            }
            final String _tmpEngineNumber;
            if (_cursor.isNull(_cursorIndexOfEngineNumber)) {
              _tmpEngineNumber = null;
            } else {
              _tmpEngineNumber = _cursor.getString(_cursorIndexOfEngineNumber);
            }
            final List<String> _tmpEngineNumberVariants;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfEngineNumberVariants)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfEngineNumberVariants);
            }
            // The raw text, or null when the column is NULL, is handed to
            // ListConverter.fromString; what a missing value becomes as a list is decided by the
            // converter, not here.
            _tmpEngineNumberVariants = __listConverter.fromString(_tmp);
            final List<String> _tmpGearboxTypes;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfGearboxTypes)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfGearboxTypes);
            }
            _tmpGearboxTypes = __listConverter.fromString(_tmp_1);
            final int _tmpKType;
            // kType and the two timestamps are read without an isNull check because the entity
            // takes them as primitives.
            _tmpKType = _cursor.getInt(_cursorIndexOfKType);
            final String _tmpPlate;
            if (_cursor.isNull(_cursorIndexOfPlate)) {
              _tmpPlate = null;
            } else {
              _tmpPlate = _cursor.getString(_cursorIndexOfPlate);
            }
            final String _tmpNationalIdentifier;
            if (_cursor.isNull(_cursorIndexOfNationalIdentifier)) {
              _tmpNationalIdentifier = null;
            } else {
              _tmpNationalIdentifier = _cursor.getString(_cursorIndexOfNationalIdentifier);
            }
            final String _tmpGearboxType;
            if (_cursor.isNull(_cursorIndexOfGearboxType)) {
              _tmpGearboxType = null;
            } else {
              _tmpGearboxType = _cursor.getString(_cursorIndexOfGearboxType);
            }
            final Double _tmpOilPanCapacity;
            if (_cursor.isNull(_cursorIndexOfOilPanCapacity)) {
              _tmpOilPanCapacity = null;
            } else {
              _tmpOilPanCapacity = _cursor.getDouble(_cursorIndexOfOilPanCapacity);
            }
            final long _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
            final long _tmpUpdatedAt;
            _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
            // Arguments follow the entity constructor's parameter order, which is also the
            // insert's column order; reordering either one means changing this call and the
            // matching call in get.
            _item = new StoredVehicle(_tmpId,_tmpBrandId,_tmpBrandName,_tmpModelId,_tmpModelName,_tmpModelSetId,_tmpEngineName,_tmpEnginePower,_tmpEngineSizeInCubicCentimeters,_tmpEngineSizeInLitres,_tmpEngineFuel,_tmpEngineStart,_tmpEngineEnd,_tmpRegistrationYear,_tmpRegistrationMonth,_tmpVin,_tmpEngineNumber,_tmpEngineNumberVariants,_tmpGearboxTypes,_tmpKType,_tmpPlate,_tmpNationalIdentifier,_tmpGearboxType,_tmpOilPanCapacity,_tmpCreatedAt,_tmpUpdatedAt);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed and the pooled statement is released even when mapping throws;
          // the statement was acquired outside the callable and is released only here.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Loads the vehicle with the given id and delivers it through the continuation, or delivers null
  // when no row matches. The id is bound before the callable is built, so the statement is
  // complete by the time the query runs.
  @Override
  public Object get(final Long id, final Continuation<? super StoredVehicle> $completion) {
    // IS rather than = makes a null argument match rows whose id is NULL; for example, get(null)
    // runs id IS NULL, while get(7) behaves like id = 7.
    final String _sql = "SELECT * FROM StoredVehicle WHERE id IS ?";
    // Acquired with one argument slot for the single placeholder; the index counter starts at 1
    // because SQL parameters are 1-based.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, id);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<StoredVehicle>() {
      @Override
      public StoredVehicle call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The same name-to-index lookup as in getAll; a missing column throws here even though
          // at most one row will be read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfBrandId = CursorUtil.getColumnIndexOrThrow(_cursor, "brandId");
          final int _cursorIndexOfBrandName = CursorUtil.getColumnIndexOrThrow(_cursor, "brandName");
          final int _cursorIndexOfModelId = CursorUtil.getColumnIndexOrThrow(_cursor, "modelId");
          final int _cursorIndexOfModelName = CursorUtil.getColumnIndexOrThrow(_cursor, "modelName");
          final int _cursorIndexOfModelSetId = CursorUtil.getColumnIndexOrThrow(_cursor, "modelSetId");
          final int _cursorIndexOfEngineName = CursorUtil.getColumnIndexOrThrow(_cursor, "engineName");
          final int _cursorIndexOfEnginePower = CursorUtil.getColumnIndexOrThrow(_cursor, "enginePower");
          final int _cursorIndexOfEngineSizeInCubicCentimeters = CursorUtil.getColumnIndexOrThrow(_cursor, "engineSizeInCubicCentimeters");
          final int _cursorIndexOfEngineSizeInLitres = CursorUtil.getColumnIndexOrThrow(_cursor, "engineSizeInLitres");
          final int _cursorIndexOfEngineFuel = CursorUtil.getColumnIndexOrThrow(_cursor, "engineFuel");
          final int _cursorIndexOfEngineStart = CursorUtil.getColumnIndexOrThrow(_cursor, "engineStart");
          final int _cursorIndexOfEngineEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "engineEnd");
          final int _cursorIndexOfRegistrationYear = CursorUtil.getColumnIndexOrThrow(_cursor, "registrationDate");
          final int _cursorIndexOfRegistrationMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "registrationMonth");
          final int _cursorIndexOfVin = CursorUtil.getColumnIndexOrThrow(_cursor, "vin");
          final int _cursorIndexOfEngineNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "engineNumber");
          final int _cursorIndexOfEngineNumberVariants = CursorUtil.getColumnIndexOrThrow(_cursor, "engineNumberVariants");
          final int _cursorIndexOfGearboxTypes = CursorUtil.getColumnIndexOrThrow(_cursor, "gearboxTypes");
          final int _cursorIndexOfKType = CursorUtil.getColumnIndexOrThrow(_cursor, "kType");
          final int _cursorIndexOfPlate = CursorUtil.getColumnIndexOrThrow(_cursor, "plate");
          final int _cursorIndexOfNationalIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "nationalIdentifier");
          final int _cursorIndexOfGearboxType = CursorUtil.getColumnIndexOrThrow(_cursor, "gearboxType");
          final int _cursorIndexOfOilPanCapacity = CursorUtil.getColumnIndexOrThrow(_cursor, "oilPanCapacity");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final StoredVehicle _result;
          // Only the first row is mapped, and any further matching rows are ignored; with no row
          // at all the result is null.
          if (_cursor.moveToFirst()) {
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            final Integer _tmpBrandId;
            if (_cursor.isNull(_cursorIndexOfBrandId)) {
              _tmpBrandId = null;
            } else {
              _tmpBrandId = _cursor.getInt(_cursorIndexOfBrandId);
            }
            final String _tmpBrandName;
            if (_cursor.isNull(_cursorIndexOfBrandName)) {
              _tmpBrandName = null;
            } else {
              _tmpBrandName = _cursor.getString(_cursorIndexOfBrandName);
            }
            final Integer _tmpModelId;
            if (_cursor.isNull(_cursorIndexOfModelId)) {
              _tmpModelId = null;
            } else {
              _tmpModelId = _cursor.getInt(_cursorIndexOfModelId);
            }
            final String _tmpModelName;
            if (_cursor.isNull(_cursorIndexOfModelName)) {
              _tmpModelName = null;
            } else {
              _tmpModelName = _cursor.getString(_cursorIndexOfModelName);
            }
            final Integer _tmpModelSetId;
            if (_cursor.isNull(_cursorIndexOfModelSetId)) {
              _tmpModelSetId = null;
            } else {
              _tmpModelSetId = _cursor.getInt(_cursorIndexOfModelSetId);
            }
            final String _tmpEngineName;
            if (_cursor.isNull(_cursorIndexOfEngineName)) {
              _tmpEngineName = null;
            } else {
              _tmpEngineName = _cursor.getString(_cursorIndexOfEngineName);
            }
            final String _tmpEnginePower;
            if (_cursor.isNull(_cursorIndexOfEnginePower)) {
              _tmpEnginePower = null;
            } else {
              _tmpEnginePower = _cursor.getString(_cursorIndexOfEnginePower);
            }
            final String _tmpEngineSizeInCubicCentimeters;
            if (_cursor.isNull(_cursorIndexOfEngineSizeInCubicCentimeters)) {
              _tmpEngineSizeInCubicCentimeters = null;
            } else {
              _tmpEngineSizeInCubicCentimeters = _cursor.getString(_cursorIndexOfEngineSizeInCubicCentimeters);
            }
            final String _tmpEngineSizeInLitres;
            if (_cursor.isNull(_cursorIndexOfEngineSizeInLitres)) {
              _tmpEngineSizeInLitres = null;
            } else {
              _tmpEngineSizeInLitres = _cursor.getString(_cursorIndexOfEngineSizeInLitres);
            }
            final String _tmpEngineFuel;
            if (_cursor.isNull(_cursorIndexOfEngineFuel)) {
              _tmpEngineFuel = null;
            } else {
              _tmpEngineFuel = _cursor.getString(_cursorIndexOfEngineFuel);
            }
            final String _tmpEngineStart;
            if (_cursor.isNull(_cursorIndexOfEngineStart)) {
              _tmpEngineStart = null;
            } else {
              _tmpEngineStart = _cursor.getString(_cursorIndexOfEngineStart);
            }
            final String _tmpEngineEnd;
            if (_cursor.isNull(_cursorIndexOfEngineEnd)) {
              _tmpEngineEnd = null;
            } else {
              _tmpEngineEnd = _cursor.getString(_cursorIndexOfEngineEnd);
            }
            final Integer _tmpRegistrationYear;
            if (_cursor.isNull(_cursorIndexOfRegistrationYear)) {
              _tmpRegistrationYear = null;
            } else {
              _tmpRegistrationYear = _cursor.getInt(_cursorIndexOfRegistrationYear);
            }
            final Integer _tmpRegistrationMonth;
            if (_cursor.isNull(_cursorIndexOfRegistrationMonth)) {
              _tmpRegistrationMonth = null;
            } else {
              _tmpRegistrationMonth = _cursor.getInt(_cursorIndexOfRegistrationMonth);
            }
            final String _tmpVin;
            if (_cursor.isNull(_cursorIndexOfVin)) {
              _tmpVin = null;
            } else {
              _tmpVin = _cursor.getString(_cursorIndexOfVin);
            }
            final String _tmpEngineNumber;
            if (_cursor.isNull(_cursorIndexOfEngineNumber)) {
              _tmpEngineNumber = null;
            } else {
              _tmpEngineNumber = _cursor.getString(_cursorIndexOfEngineNumber);
            }
            final List<String> _tmpEngineNumberVariants;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfEngineNumberVariants)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfEngineNumberVariants);
            }
            _tmpEngineNumberVariants = __listConverter.fromString(_tmp);
            final List<String> _tmpGearboxTypes;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfGearboxTypes)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfGearboxTypes);
            }
            _tmpGearboxTypes = __listConverter.fromString(_tmp_1);
            final int _tmpKType;
            _tmpKType = _cursor.getInt(_cursorIndexOfKType);
            final String _tmpPlate;
            if (_cursor.isNull(_cursorIndexOfPlate)) {
              _tmpPlate = null;
            } else {
              _tmpPlate = _cursor.getString(_cursorIndexOfPlate);
            }
            final String _tmpNationalIdentifier;
            if (_cursor.isNull(_cursorIndexOfNationalIdentifier)) {
              _tmpNationalIdentifier = null;
            } else {
              _tmpNationalIdentifier = _cursor.getString(_cursorIndexOfNationalIdentifier);
            }
            final String _tmpGearboxType;
            if (_cursor.isNull(_cursorIndexOfGearboxType)) {
              _tmpGearboxType = null;
            } else {
              _tmpGearboxType = _cursor.getString(_cursorIndexOfGearboxType);
            }
            final Double _tmpOilPanCapacity;
            if (_cursor.isNull(_cursorIndexOfOilPanCapacity)) {
              _tmpOilPanCapacity = null;
            } else {
              _tmpOilPanCapacity = _cursor.getDouble(_cursorIndexOfOilPanCapacity);
            }
            final long _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
            final long _tmpUpdatedAt;
            _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
            // The same constructor call and argument order as in getAll, so the two readers must
            // be kept in step.
            _result = new StoredVehicle(_tmpId,_tmpBrandId,_tmpBrandName,_tmpModelId,_tmpModelName,_tmpModelSetId,_tmpEngineName,_tmpEnginePower,_tmpEngineSizeInCubicCentimeters,_tmpEngineSizeInLitres,_tmpEngineFuel,_tmpEngineStart,_tmpEngineEnd,_tmpRegistrationYear,_tmpRegistrationMonth,_tmpVin,_tmpEngineNumber,_tmpEngineNumberVariants,_tmpGearboxTypes,_tmpKType,_tmpPlate,_tmpNationalIdentifier,_tmpGearboxType,_tmpOilPanCapacity,_tmpCreatedAt,_tmpUpdatedAt);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Reports that this DAO needs no converter instances from the database builder, because its only
  // ListConverter is created directly in the field initializer.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
