/*
 * Persists the products a user has viewed, as LocalSeenProduct rows holding an id, a product id
 * and a viewDate number. The constructor prepares one insertion adapter and one deletion adapter,
 * and the suspend functions run them on the database inside transactions via
 * CoroutinesRoom.execute. Inserting uses INSERT OR REPLACE, so a conflicting row is replaced
 * rather than rejected. Reading returns every row sorted from the highest viewDate down; nothing
 * in this DAO limits the row count.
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

import com.eltatia.local.model.LocalSeenProduct;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

// Written in Room 2.6.1's generated form because no annotation processor runs in this build.
@SuppressWarnings({"unchecked", "deprecation"})
public final class SeenProductDao_Impl implements SeenProductDao {
  private final RoomDatabase __db;

  // Binds id, productId and viewDate to placeholders 1 to 3 in that order.
  private final EntityInsertionAdapter<LocalSeenProduct> __insertionAdapterOfLocalSeenProduct;

  // Deletes by id only; the other fields of the passed object are ignored.
  private final EntityDeletionOrUpdateAdapter<LocalSeenProduct> __deletionAdapterOfLocalSeenProduct;

  public SeenProductDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLocalSeenProduct = new EntityInsertionAdapter<LocalSeenProduct>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `LocalSeenProduct` (`id`,`productId`,`viewDate`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, LocalSeenProduct entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
        if (entity.getProductId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getProductId());
        }
        // viewDate is a primitive long, so it is always bound and never NULL.
        statement.bindLong(3, entity.getViewDate());
      }
    };
    this.__deletionAdapterOfLocalSeenProduct = new EntityDeletionOrUpdateAdapter<LocalSeenProduct>(__db) {
      @Override
      protected String createQuery() {
        return "DELETE FROM `LocalSeenProduct` WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, LocalSeenProduct entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          // A null id binds NULL, and since "id = NULL" matches no row in SQL, deleting such an
          // object removes nothing.
          statement.bindLong(1, entity.getId());
        }
      }
    };
  }

  @Override
  public Object addSeenProduct(final LocalSeenProduct localSeenProduct,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The insert commits only if it completes; an exception skips setTransactionSuccessful,
        // and endTransaction rolls back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfLocalSeenProduct.insert(localSeenProduct);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteSeenProduct(final LocalSeenProduct localSeenProduct,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle() runs the DELETE for this one entity; an id with no matching row simply
          // deletes nothing.
          __deletionAdapterOfLocalSeenProduct.handle(localSeenProduct);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object getLastSeenProducts(final Continuation<? super List<LocalSeenProduct>> $completion) {
    // Descending order puts the newest view first; for example, a row with viewDate 200 comes
    // before one with 100.
    final String _sql = "SELECT * FROM LocalSeenProduct ORDER BY viewDate DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Lets the query be cancelled with the calling coroutine.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<LocalSeenProduct>>() {
      @Override
      public List<LocalSeenProduct> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up once by name, and a missing column throws.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
          final int _cursorIndexOfViewDate = CursorUtil.getColumnIndexOrThrow(_cursor, "viewDate");
          // With no rows this returns an empty list rather than null.
          final List<LocalSeenProduct> _result = new ArrayList<LocalSeenProduct>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final LocalSeenProduct _item;
            final Long _tmpId;
            // Nullable id and productId keep NULL columns as null instead of a default number or
            // text.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            final String _tmpProductId;
            if (_cursor.isNull(_cursorIndexOfProductId)) {
              _tmpProductId = null;
            } else {
              _tmpProductId = _cursor.getString(_cursorIndexOfProductId);
            }
            final long _tmpViewDate;
            _tmpViewDate = _cursor.getLong(_cursorIndexOfViewDate);
            _item = new LocalSeenProduct(_tmpId,_tmpProductId,_tmpViewDate);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed and the statement released on every path, including exceptions.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // No type converters are needed, since all columns are plain types.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
