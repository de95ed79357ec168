/*
 * Keeps the set of accepted tracker categories, one row per trackerCategoryId, and exposes it
 * through suspend functions run by CoroutinesRoom.execute. The constructor builds three reusable
 * helpers: an INSERT OR REPLACE adapter, a delete-by-id adapter and a shared DELETE-all statement.
 * Every write wraps its statement in a transaction that commits only if the statement completes.
 * Reads return either all rows or the single row matching an id, or null when there is none.
 * Callers typically replace the set by calling deleteAll and then addTrackers, which are two
 * separate transactions.
 */
package com.eltatia.local.room.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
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
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

// Written in Room 2.6.1's generated form because no annotation processor runs in this build.
@SuppressWarnings({"unchecked", "deprecation"})
public final class TrackerCategoryDao_Impl implements TrackerCategoryDao {
  private final RoomDatabase __db;

  // INSERT OR REPLACE means that adding an id already present replaces that row instead of
  // failing, so repeated adds keep one row.
  private final EntityInsertionAdapter<AcceptedTrackerCategory> __insertionAdapterOfAcceptedTrackerCategory;

  // Matches rows on trackerCategoryId, the only column of the table.
  private final EntityDeletionOrUpdateAdapter<AcceptedTrackerCategory> __deletionAdapterOfAcceptedTrackerCategory;

  // One compiled DELETE statement, reused by every deleteAll call through acquire and release.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public TrackerCategoryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAcceptedTrackerCategory = new EntityInsertionAdapter<AcceptedTrackerCategory>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `AcceptedTrackerCategory` (`trackerCategoryId`) VALUES (?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, AcceptedTrackerCategory entity) {
        // A null id binds SQL NULL so the single placeholder is always filled.
        if (entity.getTrackerCategoryId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getTrackerCategoryId());
        }
      }
    };
    this.__deletionAdapterOfAcceptedTrackerCategory = new EntityDeletionOrUpdateAdapter<AcceptedTrackerCategory>(__db) {
      @Override
      protected String createQuery() {
        return "DELETE FROM `AcceptedTrackerCategory` WHERE `trackerCategoryId` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, AcceptedTrackerCategory entity) {
        // A null id binds NULL, and "= NULL" matches no row in SQL, so nothing is deleted.
        if (entity.getTrackerCategoryId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getTrackerCategoryId());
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
  public Object addTrackers(final List<AcceptedTrackerCategory> trackers,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The whole list is inserted in one transaction, so a failure part way leaves none of
          // it; an empty list commits nothing, and a duplicate id later in the list replaces the
          // earlier row.
          __insertionAdapterOfAcceptedTrackerCategory.insert(trackers);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object addTracker(final AcceptedTrackerCategory tracker,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Single-item form of addTrackers, with the same replace-on-conflict behaviour.
          __insertionAdapterOfAcceptedTrackerCategory.insert(tracker);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final AcceptedTrackerCategory tracker,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Deletes the row whose id matches, or nothing if no row does.
          __deletionAdapterOfAcceptedTrackerCategory.handle(tracker);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteAll(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is acquired before the transaction and released in the outer finally, so
        // it returns to the shared pool even if the transaction fails.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        try {
          __db.beginTransaction();
          try {
            // Removes every row; on an empty table it succeeds and changes nothing.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object getAll(final Continuation<? super List<AcceptedTrackerCategory>> $completion) {
    final String _sql = "SELECT * FROM AcceptedTrackerCategory";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false flag marks a read, which runs outside an explicit transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<AcceptedTrackerCategory>>() {
      @Override
      public List<AcceptedTrackerCategory> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfTrackerCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "trackerCategoryId");
          // No rows gives an empty list, not null.
          final List<AcceptedTrackerCategory> _result = new ArrayList<AcceptedTrackerCategory>(_cursor.getCount());
          while (_cursor.moveToNext()) {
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
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object get(final String trackerId,
      final Continuation<? super AcceptedTrackerCategory> $completion) {
    // One placeholder, so acquire reserves a single bind argument.
    final String _sql = "SELECT * FROM AcceptedTrackerCategory WHERE trackerCategoryId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null trackerId binds NULL, and because "= NULL" never matches in SQL, the result is then
    // null.
    if (trackerId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, trackerId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Lets the query be cancelled with the calling coroutine.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<AcceptedTrackerCategory>() {
      @Override
      public AcceptedTrackerCategory call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfTrackerCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "trackerCategoryId");
          final AcceptedTrackerCategory _result;
          // Only the first row is read; for example, get("analytics") with no matching row
          // resolves to null for the caller.
          if (_cursor.moveToFirst()) {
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
          return _result;
        } finally {
          // The cursor is closed and the statement released whether or not a row was found.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // No type converters are needed for a single text column.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
