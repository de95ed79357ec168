/*
 * Stores, reads and removes StoredVehicle rows in a Room database through the VehicleDao
 * interface. The constructor builds three reusable SQL helpers on one RoomDatabase: an
 * insert-or-replace adapter, a delete-by-id adapter and a shared delete-everything statement. add,
 * delete and deleteAll each run one of these inside its own transaction. getAll and get run
 * one-off SELECT queries, resolve column positions by name once, and turn cursor rows into
 * StoredVehicle objects through its 21-argument constructor. The insert column list, the bind
 * indices 1 to 21 and the constructor argument order all follow the same field sequence and must
 * be changed together.
 */
package com.eltatia.local.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.eltatia.local.model.StoredVehicle;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class VehicleDao_Impl implements VehicleDao {
  // Database that every helper below is bound to and that each method uses for transactions and
  // queries.
  private final RoomDatabase __db;

  // Compiles the INSERT OR REPLACE statement and binds one StoredVehicle into it; used only by
  // add.
  private final EntityInsertionAdapter<StoredVehicle> __insertionAdapterOfStoredVehicle;

  // Binds a vehicle's id into the DELETE-by-id statement; used only by delete.
  private final EntityDeletionOrUpdateAdapter<StoredVehicle> __deletionAdapterOfStoredVehicle;

  // Holds the compiled "delete every row" statement so deleteAll can acquire it and release it for
  // reuse.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Only builds the helper objects; their SQL is compiled later, when a method first uses them.
  public VehicleDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfStoredVehicle = new EntityInsertionAdapter<StoredVehicle>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row that clashes on a key or unique constraint is removed and the new
        // one written in its place, rather than the insert failing.
        return "INSERT OR REPLACE INTO `StoredVehicle` (`id`,`name`,`brandId`,`brandName`,`modelId`,`modelName`,`modelSet`,`modelSetId`,`modelFull`,`modelStart`,`modelEnd`,`engineName`,`engineFuel`,`engineStart`,`engineEnd`,`registrationDate`,`vin`,`engineNumber`,`kType`,`createdAt`,`updatedAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StoredVehicle value) {
        // Nullable fields are bound as SQL NULL when absent, because the typed bind calls take
        // primitives or non-null strings; for example, a vehicle with no id and name "A" binds
        // NULL at 1 and "A" at 2.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getBrandId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getBrandId());
        }
        if (value.getBrandName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getBrandName());
        }
        if (value.getModelId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getModelId());
        }
        if (value.getModelName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getModelName());
        }
        if (value.getModelSet() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getModelSet());
        }
        if (value.getModelSetId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getModelSetId());
        }
        if (value.getModelFull() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getModelFull());
        }
        if (value.getModelStart() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getModelStart());
        }
        if (value.getModelEnd() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getModelEnd());
        }
        if (value.getEngineName() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getEngineName());
        }
        if (value.getEngineFuel() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getEngineFuel());
        }
        if (value.getEngineStart() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getEngineStart());
        }
        if (value.getEngineEnd() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getEngineEnd());
        }
        if (value.getRegistrationDate() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, value.getRegistrationDate());
        }
        if (value.getVin() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getVin());
        }
        if (value.getEngineNumber() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getEngineNumber());
        }
        // kType, createdAt and updatedAt are bound with no null check, so these three columns
        // always receive a value.
        stmt.bindLong(19, value.getKType());
        stmt.bindLong(20, value.getCreatedAt());
        stmt.bindLong(21, value.getUpdatedAt());
      }
    };
    this.__deletionAdapterOfStoredVehicle = new EntityDeletionOrUpdateAdapter<StoredVehicle>(__db) {
      @Override
      public String createQuery() {
        // Matches by id alone, so the other fields of the passed vehicle are ignored.
        return "DELETE FROM `StoredVehicle` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StoredVehicle value) {
        // A null id binds NULL, and since NULL = NULL is not true in SQL, the statement then
        // deletes nothing.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM StoredVehicle";
        return _query;
      }
    };
  }

  @Override
  public Long add(final StoredVehicle vehicle) {
    // Room check on the calling context, made before any database work begins.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id that SQLite reports for the inserted or replacing row.
      final Long _result = __insertionAdapterOfStoredVehicle.insertAndReturnId(vehicle);
      // Without this mark, endTransaction in the finally block rolls the insert back, including
      // when the insert throws.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Runs whether or not the insert succeeded, so the transaction is never left open.
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final StoredVehicle vehicle) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the delete-by-id statement for the one vehicle inside the transaction opened above.
      __deletionAdapterOfStoredVehicle.handle(vehicle);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction begins so that the finally block can always hand it back,
    // whatever happens in between.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction so the shared statement can be reused by the next deleteAll
      // call.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<StoredVehicle> getAll() {
    final String _sql = "SELECT * FROM StoredVehicle";
    // Takes a pooled query object sized for zero arguments; release in the finally block returns
    // it to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs the query without copying the cursor and without a cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each column position is looked up once, before the row loop, and the call throws if the
      // result has no column of that name.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfBrandId = CursorUtil.getColumnIndexOrThrow(_cursor, "brandId");
      final int _cursorIndexOfBrandName = CursorUtil.getColumnIndexOrThrow(_cursor, "brandName");
      final int _cursorIndexOfModelId = CursorUtil.getColumnIndexOrThrow(_cursor, "modelId");
      final int _cursorIndexOfModelName = CursorUtil.getColumnIndexOrThrow(_cursor, "modelName");
      final int _cursorIndexOfModelSet = CursorUtil.getColumnIndexOrThrow(_cursor, "modelSet");
      final int _cursorIndexOfModelSetId = CursorUtil.getColumnIndexOrThrow(_cursor, "modelSetId");
      final int _cursorIndexOfModelFull = CursorUtil.getColumnIndexOrThrow(_cursor, "modelFull");
      final int _cursorIndexOfModelStart = CursorUtil.getColumnIndexOrThrow(_cursor, "modelStart");
      final int _cursorIndexOfModelEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "modelEnd");
      final int _cursorIndexOfEngineName = CursorUtil.getColumnIndexOrThrow(_cursor, "engineName");
      final int _cursorIndexOfEngineFuel = CursorUtil.getColumnIndexOrThrow(_cursor, "engineFuel");
      final int _cursorIndexOfEngineStart = CursorUtil.getColumnIndexOrThrow(_cursor, "engineStart");
      final int _cursorIndexOfEngineEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "engineEnd");
      final int _cursorIndexOfRegistrationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "registrationDate");
      final int _cursorIndexOfVin = CursorUtil.getColumnIndexOrThrow(_cursor, "vin");
      final int _cursorIndexOfEngineNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "engineNumber");
      final int _cursorIndexOfKType = CursorUtil.getColumnIndexOrThrow(_cursor, "kType");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      // Sized to the row count so the list does not have to grow while rows are added; an empty
      // table yields an empty list, not null.
      final List<StoredVehicle> _result = new ArrayList<StoredVehicle>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final StoredVehicle _item;
        final Long _tmpId;
        // Nullable numeric columns are checked with isNull first because getLong and getInt would
        // turn NULL into 0.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        final String _tmpName;
        // Text columns are read directly; an Android cursor returns null from getString for a NULL
        // value.
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final Integer _tmpBrandId;
        if (_cursor.isNull(_cursorIndexOfBrandId)) {
          _tmpBrandId = null;
        } else {
          _tmpBrandId = _cursor.getInt(_cursorIndexOfBrandId);
        }
        final String _tmpBrandName;
        _tmpBrandName = _cursor.getString(_cursorIndexOfBrandName);
        final Integer _tmpModelId;
        if (_cursor.isNull(_cursorIndexOfModelId)) {
          _tmpModelId = null;
        } else {
          _tmpModelId = _cursor.getInt(_cursorIndexOfModelId);
        }
        final String _tmpModelName;
        _tmpModelName = _cursor.getString(_cursorIndexOfModelName);
        final String _tmpModelSet;
        _tmpModelSet = _cursor.getString(_cursorIndexOfModelSet);
        final Integer _tmpModelSetId;
        if (_cursor.isNull(_cursorIndexOfModelSetId)) {
          _tmpModelSetId = null;
        } else {
          _tmpModelSetId = _cursor.getInt(_cursorIndexOfModelSetId);
        }
        final String _tmpModelFull;
        _tmpModelFull = _cursor.getString(_cursorIndexOfModelFull);
        final String _tmpModelStart;
        _tmpModelStart = _cursor.getString(_cursorIndexOfModelStart);
        final String _tmpModelEnd;
        _tmpModelEnd = _cursor.getString(_cursorIndexOfModelEnd);
        final String _tmpEngineName;
        _tmpEngineName = _cursor.getString(_cursorIndexOfEngineName);
        final String _tmpEngineFuel;
        _tmpEngineFuel = _cursor.getString(_cursorIndexOfEngineFuel);
        final String _tmpEngineStart;
        _tmpEngineStart = _cursor.getString(_cursorIndexOfEngineStart);
        final String _tmpEngineEnd;
        _tmpEngineEnd = _cursor.getString(_cursorIndexOfEngineEnd);
        final Integer _tmpRegistrationDate;
        if (_cursor.isNull(_cursorIndexOfRegistrationDate)) {
          _tmpRegistrationDate = null;
        } else {
          _tmpRegistrationDate = _cursor.getInt(_cursorIndexOfRegistrationDate);
        }
        final String _tmpVin;
        _tmpVin = _cursor.getString(_cursorIndexOfVin);
        final String _tmpEngineNumber;
        _tmpEngineNumber = _cursor.getString(_cursorIndexOfEngineNumber);
        final int _tmpKType;
        // kType, createdAt and updatedAt are read without an isNull check, so a NULL in these
        // columns becomes 0.
        _tmpKType = _cursor.getInt(_cursorIndexOfKType);
        final long _tmpCreatedAt;
        _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
        final long _tmpUpdatedAt;
        _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
        // Argument order follows the column order of the insert statement above.
        _item = new StoredVehicle(_tmpId,_tmpName,_tmpBrandId,_tmpBrandName,_tmpModelId,_tmpModelName,_tmpModelSet,_tmpModelSetId,_tmpModelFull,_tmpModelStart,_tmpModelEnd,_tmpEngineName,_tmpEngineFuel,_tmpEngineStart,_tmpEngineEnd,_tmpRegistrationDate,_tmpVin,_tmpEngineNumber,_tmpKType,_tmpCreatedAt,_tmpUpdatedAt);
        _result.add(_item);
      }
      // Returned only after every row has been read, because the finally block closes the cursor
      // next.
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled statement in finally keeps both from leaking
      // when mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public StoredVehicle get(final Long id) {
    // IS, not =, so a null id matches rows whose id is NULL, while a non-null id behaves like an
    // ordinary equality test.
    final String _sql = "SELECT * FROM StoredVehicle WHERE id IS ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id is bound as SQL NULL so that the IS comparison above can match it.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfBrandId = CursorUtil.getColumnIndexOrThrow(_cursor, "brandId");
      final int _cursorIndexOfBrandName = CursorUtil.getColumnIndexOrThrow(_cursor, "brandName");
      final int _cursorIndexOfModelId = CursorUtil.getColumnIndexOrThrow(_cursor, "modelId");
      final int _cursorIndexOfModelName = CursorUtil.getColumnIndexOrThrow(_cursor, "modelName");
      final int _cursorIndexOfModelSet = CursorUtil.getColumnIndexOrThrow(_cursor, "modelSet");
      final int _cursorIndexOfModelSetId = CursorUtil.getColumnIndexOrThrow(_cursor, "modelSetId");
      final int _cursorIndexOfModelFull = CursorUtil.getColumnIndexOrThrow(_cursor, "modelFull");
      final int _cursorIndexOfModelStart = CursorUtil.getColumnIndexOrThrow(_cursor, "modelStart");
      final int _cursorIndexOfModelEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "modelEnd");
      final int _cursorIndexOfEngineName = CursorUtil.getColumnIndexOrThrow(_cursor, "engineName");
      final int _cursorIndexOfEngineFuel = CursorUtil.getColumnIndexOrThrow(_cursor, "engineFuel");
      final int _cursorIndexOfEngineStart = CursorUtil.getColumnIndexOrThrow(_cursor, "engineStart");
      final int _cursorIndexOfEngineEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "engineEnd");
      final int _cursorIndexOfRegistrationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "registrationDate");
      final int _cursorIndexOfVin = CursorUtil.getColumnIndexOrThrow(_cursor, "vin");
      final int _cursorIndexOfEngineNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "engineNumber");
      final int _cursorIndexOfKType = CursorUtil.getColumnIndexOrThrow(_cursor, "kType");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final StoredVehicle _result;
      // Only the first row is mapped; any further rows are ignored.
      if(_cursor.moveToFirst()) {
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final Integer _tmpBrandId;
        if (_cursor.isNull(_cursorIndexOfBrandId)) {
          _tmpBrandId = null;
        } else {
          _tmpBrandId = _cursor.getInt(_cursorIndexOfBrandId);
        }
        final String _tmpBrandName;
        _tmpBrandName = _cursor.getString(_cursorIndexOfBrandName);
        final Integer _tmpModelId;
        if (_cursor.isNull(_cursorIndexOfModelId)) {
          _tmpModelId = null;
        } else {
          _tmpModelId = _cursor.getInt(_cursorIndexOfModelId);
        }
        final String _tmpModelName;
        _tmpModelName = _cursor.getString(_cursorIndexOfModelName);
        final String _tmpModelSet;
        _tmpModelSet = _cursor.getString(_cursorIndexOfModelSet);
        final Integer _tmpModelSetId;
        if (_cursor.isNull(_cursorIndexOfModelSetId)) {
          _tmpModelSetId = null;
        } else {
          _tmpModelSetId = _cursor.getInt(_cursorIndexOfModelSetId);
        }
        final String _tmpModelFull;
        _tmpModelFull = _cursor.getString(_cursorIndexOfModelFull);
        final String _tmpModelStart;
        _tmpModelStart = _cursor.getString(_cursorIndexOfModelStart);
        final String _tmpModelEnd;
        _tmpModelEnd = _cursor.getString(_cursorIndexOfModelEnd);
        final String _tmpEngineName;
        _tmpEngineName = _cursor.getString(_cursorIndexOfEngineName);
        final String _tmpEngineFuel;
        _tmpEngineFuel = _cursor.getString(_cursorIndexOfEngineFuel);
        final String _tmpEngineStart;
        _tmpEngineStart = _cursor.getString(_cursorIndexOfEngineStart);
        final String _tmpEngineEnd;
        _tmpEngineEnd = _cursor.getString(_cursorIndexOfEngineEnd);
        final Integer _tmpRegistrationDate;
        if (_cursor.isNull(_cursorIndexOfRegistrationDate)) {
          _tmpRegistrationDate = null;
        } else {
          _tmpRegistrationDate = _cursor.getInt(_cursorIndexOfRegistrationDate);
        }
        final String _tmpVin;
        _tmpVin = _cursor.getString(_cursorIndexOfVin);
        final String _tmpEngineNumber;
        _tmpEngineNumber = _cursor.getString(_cursorIndexOfEngineNumber);
        final int _tmpKType;
        _tmpKType = _cursor.getInt(_cursorIndexOfKType);
        final long _tmpCreatedAt;
        _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
        final long _tmpUpdatedAt;
        _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
        _result = new StoredVehicle(_tmpId,_tmpName,_tmpBrandId,_tmpBrandName,_tmpModelId,_tmpModelName,_tmpModelSet,_tmpModelSetId,_tmpModelFull,_tmpModelStart,_tmpModelEnd,_tmpEngineName,_tmpEngineFuel,_tmpEngineStart,_tmpEngineEnd,_tmpRegistrationDate,_tmpVin,_tmpEngineNumber,_tmpKType,_tmpCreatedAt,_tmpUpdatedAt);
      } else {
        // No matching row gives null rather than an exception, so callers must check the result.
        _result = null;
      }
      return _result;
    } finally {
      // Same cleanup as getAll: the cursor is closed and the pooled query released on every path,
      // including when nothing is found.
      _cursor.close();
      _statement.release();
    }
  }
}
