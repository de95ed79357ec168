/*
 * Stores and reads StoredOBD rows in one table through two suspend functions that run on the
 * database via CoroutinesRoom.execute. addHistory writes a row through an insertion adapter whose
 * INSERT OR REPLACE replaces any conflicting row instead of failing, inside its own transaction.
 * getAll reads every row with a cursor and maps each one to a StoredOBD, keeping null columns as
 * null. The insertion adapter is built once in the constructor and reused for every insert.
 */
package com.eltatia.local.room.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.eltatia.local.model.StoredOBD;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

// Written in Room 2.6.1's generated form because no annotation processor runs in this build.
@SuppressWarnings({"unchecked", "deprecation"})
public final class OBDHistoryDao_Impl implements OBDHistoryDao {
  private final RoomDatabase __db;

  // Prepared once per DAO; bind() fills placeholders 1 and 2 in the same order as the column list
  // (id, value).
  private final EntityInsertionAdapter<StoredOBD> __insertionAdapterOfStoredOBD;

  public OBDHistoryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfStoredOBD = new EntityInsertionAdapter<StoredOBD>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `StoredOBD` (`id`,`value`) VALUES (?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, StoredOBD entity) {
        // A null id is bound as SQL NULL rather than skipped, so the placeholder count always
        // matches.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
        if (entity.getValue() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getValue());
        }
      }
    };
  }

  @Override
  public Object addHistory(final StoredOBD history, final Continuation<? super Unit> $completion) {
    // The true flag marks this as a write that runs in a transaction.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // If insert throws, setTransactionSuccessful is skipped and endTransaction rolls the
        // insert back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfStoredOBD.insert(history);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object getAll(final Continuation<? super List<StoredOBD>> $completion) {
    final String _sql = "SELECT * FROM StoredOBD";
    // Zero bind arguments, since the query has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Lets the running query be cancelled together with the calling coroutine.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<StoredOBD>>() {
      @Override
      public List<StoredOBD> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are resolved once by name before the loop, and a missing column
          // throws.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
          // An empty table yields an empty list, never null.
          final List<StoredOBD> _result = new ArrayList<StoredOBD>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final StoredOBD _item;
            final Integer _tmpId;
            // The isNull checks keep NULL columns as null, since getInt would otherwise give a
            // number.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final String _tmpValue;
            if (_cursor.isNull(_cursorIndexOfValue)) {
              _tmpValue = null;
            } else {
              _tmpValue = _cursor.getString(_cursorIndexOfValue);
            }
            _item = new StoredOBD(_tmpId,_tmpValue);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed and the pooled statement released even when mapping throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // No type converters are needed because both columns map to plain types.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
