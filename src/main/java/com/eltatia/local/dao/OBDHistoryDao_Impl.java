/*
 * Stores and reads back a history of OBD value strings in the StoredOBD table through a Room
 * database. The insert adapter and the delete-all statement are built once in the constructor and
 * reused by every call on this object. Each write runs in its own transaction that commits only if
 * the step finishes without throwing, while getAll runs a one-off query and maps each row to a
 * StoredOBD.
 */
package com.eltatia.local.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.eltatia.local.model.StoredOBD;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public final class OBDHistoryDao_Impl implements OBDHistoryDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<StoredOBD> __insertionAdapterOfStoredOBD;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public OBDHistoryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // If a row breaks a uniqueness constraint, the old row is replaced instead of the insert
    // failing.
    this.__insertionAdapterOfStoredOBD = new EntityInsertionAdapter<StoredOBD>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `StoredOBD` (`id`,`value`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StoredOBD value) {
        // A null id is bound as SQL NULL; otherwise it is narrowed with intValue before being
        // bound as a long.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId().intValue());
        }
        if (value.getValue() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getValue());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM StoredOBD";
        return _query;
      }
    };
  }

  @Override
  public void addHistory(final StoredOBD storedOBD) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfStoredOBD.insert(storedOBD);
      // If insert throws, this line is skipped and endTransaction rolls the insert back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction and released in finally after it
    // ends, so it goes back to its owner even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<StoredOBD> getAll() {
    // Only value is selected and DISTINCT collapses repeats, so a value stored three times comes
    // back once, with rows of larger ids first.
    final String _sql = "SELECT DISTINCT value FROM StoredOBD ORDER BY id DESC ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final List<StoredOBD> _result = new ArrayList<StoredOBD>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final StoredOBD _item;
        final String _tmpValue;
        if (_cursor.isNull(_cursorIndexOfValue)) {
          _tmpValue = null;
        } else {
          _tmpValue = _cursor.getString(_cursorIndexOfValue);
        }
        // Because id is not selected, every StoredOBD returned here carries a null id.
        _item = new StoredOBD(null, _tmpValue);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Cursor and query are freed in finally, even when the column lookup throws.
      _cursor.close();
      _statement.release();
    }
  }
}
