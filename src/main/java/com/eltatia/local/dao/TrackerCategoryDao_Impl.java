/*
 * Keeps a set of accepted tracker category ids in the AcceptedTrackerCategory table, where
 * trackerCategoryId is the only column these statements write or read. Single and bulk inserts
 * share one insert-or-replace adapter. Removing one row uses a delete adapter keyed on that id,
 * and clearing the table uses a shared statement. Each write runs in its own transaction that
 * commits only when the step finishes without throwing. Reads map rows back to
 * AcceptedTrackerCategory objects, and get returns null when no row matches.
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

import com.eltatia.local.model.AcceptedTrackerCategory;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public final class TrackerCategoryDao_Impl implements TrackerCategoryDao {
  private final RoomDatabase __db;

  /**
   * If a uniqueness constraint is broken, the new row replaces the existing one rather than the
   * insert failing.
   */
  private final EntityInsertionAdapter<AcceptedTrackerCategory> __insertionAdapterOfAcceptedTrackerCategory;

  private final EntityDeletionOrUpdateAdapter<AcceptedTrackerCategory> __deletionAdapterOfAcceptedTrackerCategory;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public TrackerCategoryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAcceptedTrackerCategory = new EntityInsertionAdapter<AcceptedTrackerCategory>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `AcceptedTrackerCategory` (`trackerCategoryId`) VALUES (?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AcceptedTrackerCategory value) {
        if (value.getTrackerCategoryId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getTrackerCategoryId());
        }
      }
    };
    // Rows are matched with = ?, so an entity whose trackerCategoryId is null binds NULL and
    // deletes nothing, because NULL = NULL is not true in SQL.
    this.__deletionAdapterOfAcceptedTrackerCategory = new EntityDeletionOrUpdateAdapter<AcceptedTrackerCategory>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `AcceptedTrackerCategory` WHERE `trackerCategoryId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AcceptedTrackerCategory value) {
        if (value.getTrackerCategoryId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getTrackerCategoryId());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM AcceptedTrackerCategory";
        return _query;
      }
    };
  }

  @Override
  public void addTracker(final AcceptedTrackerCategory acceptedTrackerCategory) {
    // This Room guard comes before the transaction opens, so a call made inside a suspending
    // transaction is refused before anything is written.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAcceptedTrackerCategory.insert(acceptedTrackerCategory);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void addTrackers(final List<AcceptedTrackerCategory> acceptedTrackers) {
    // The whole list goes in one transaction. If any element fails, setTransactionSuccessful is
    // never reached and endTransaction rolls back the elements already written. An empty list
    // writes no rows.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAcceptedTrackerCategory.insert(acceptedTrackers);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final AcceptedTrackerCategory acceptedTrackerCategory) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle runs the keyed delete for this one entity, and an id with no stored row affects
      // nothing.
      __deletionAdapterOfAcceptedTrackerCategory.handle(acceptedTrackerCategory);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in finally after it ends, so
    // it is returned even when the delete throws.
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
  public AcceptedTrackerCategory get(final String trackerId) {
    // IS treats NULL as equal to NULL, so unlike delete, a null trackerId finds a row stored with
    // a null id.
    final String _sql = "SELECT * FROM AcceptedTrackerCategory WHERE trackerCategoryId IS ?";
    // The 1 reserves one argument slot, which is filled at index 1 just below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (trackerId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, trackerId);
    }
    __db.assertNotSuspendingTransaction();
    final AcceptedTrackerCategory _result;
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTrackerCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "trackerCategoryId");
      // Only the first matching row is read, and with no match the result is null rather than an
      // exception.
      if(_cursor.moveToFirst()) {
        final String _tmpTrackerCategoryId;
        if (_cursor.isNull(_cursorIndexOfTrackerCategoryId)) {
          _tmpTrackerCategoryId = null;
        } else {
          _tmpTrackerCategoryId = _cursor.getString(_cursorIndexOfTrackerCategoryId);
        }
        _result = new AcceptedTrackerCategory(_tmpTrackerCategoryId);
      } else {
        _result = null;
      }
    } finally {
      _cursor.close();
      _statement.release();
    }
    return _result;
  }

  @Override
  public List<AcceptedTrackerCategory> getAll() {
    // There is no ORDER BY, so the list order is whatever SQLite returns and callers must not
    // depend on it.
    final String _sql = "SELECT * FROM AcceptedTrackerCategory";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTrackerCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "trackerCategoryId");
      // An empty table yields an empty list, never null.
      final List<AcceptedTrackerCategory> _result = new ArrayList<AcceptedTrackerCategory>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AcceptedTrackerCategory _item;
        final String _tmpTrackerCategoryId;
        if (_cursor.isNull(_cursorIndexOfTrackerCategoryId)) {
          _tmpTrackerCategoryId = null;
        } else {
          _tmpTrackerCategoryId = _cursor.getString(_cursorIndexOfTrackerCategoryId);
        }
        _item = new AcceptedTrackerCategory(_tmpTrackerCategoryId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Cursor and query are released in finally even if the column lookup throws.
      _cursor.close();
      _statement.release();
    }
  }
}
