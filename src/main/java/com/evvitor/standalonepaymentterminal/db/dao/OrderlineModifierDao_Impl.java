/*
 * Maps OrderlineModifier objects to and from rows of the orderlinemodifiers table through a
 * RoomDatabase. The constructor builds the insert, delete and update adapters and the shared
 * delete statements once. Each write method then runs one of them inside its own transaction, and
 * commits only when the statement returns without throwing. Read methods bind their arguments,
 * walk a cursor and copy each column into a new OrderlineModifier through its setters. getAll and
 * getItemModifiers return LiveData that the invalidation tracker re-queries whenever the
 * orderlinemodifiers table changes.
 */
package com.evvitor.standalonepaymentterminal.db.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.evvitor.standalonepaymentterminal.db.entity.OrderlineModifier;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class OrderlineModifierDao_Impl implements OrderlineModifierDao {
  // Database that owns every adapter and statement below; each method uses it to open transactions
  // and run queries.
  private final RoomDatabase __db;

  // Used by insert: a row whose insert hits a constraint conflict is silently skipped.
  private final EntityInsertionAdapter __insertionAdapterOfOrderlineModifier;

  // Used by insertWithAbort: a constraint conflict throws instead of being skipped.
  private final EntityInsertionAdapter __insertionAdapterOfOrderlineModifier_1;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfOrderlineModifier;

  // Binds every column plus the old id, so one call rewrites the whole row that matches the
  // object's id.
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfOrderlineModifier;

  // Each shared statement is compiled once and reused; callers must release it after every acquire
  // so the next call can reuse it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByOrderItemId;

  public OrderlineModifierDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfOrderlineModifier = new EntityInsertionAdapter<OrderlineModifier>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL: an object with id 7 is inserted with key 7,
        // while one left at id 0 gets NULL instead of the literal key 0.
        return "INSERT OR IGNORE INTO `orderlinemodifiers`(`qty`,`order_item_id`,`modifier_id`,`name`,`price`,`id`) VALUES (?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OrderlineModifier value) {
        // Bind positions 1 to 6 follow the column order in the query text, so the two must change
        // together.
        stmt.bindDouble(1, value.getQty());
        stmt.bindLong(2, value.getOrder_item_id());
        stmt.bindLong(3, value.getModifier_id());
        // A null name is bound as SQL NULL; bindString would not accept a null value.
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
        stmt.bindDouble(5, value.getPrice());
        stmt.bindLong(6, value.getId());
      }
    };
    this.__insertionAdapterOfOrderlineModifier_1 = new EntityInsertionAdapter<OrderlineModifier>(__db) {
      @Override
      public String createQuery() {
        // Same column list and id handling as the IGNORE adapter; only the conflict clause
        // differs.
        return "INSERT OR ABORT INTO `orderlinemodifiers`(`qty`,`order_item_id`,`modifier_id`,`name`,`price`,`id`) VALUES (?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OrderlineModifier value) {
        stmt.bindDouble(1, value.getQty());
        stmt.bindLong(2, value.getOrder_item_id());
        stmt.bindLong(3, value.getModifier_id());
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
        stmt.bindDouble(5, value.getPrice());
        stmt.bindLong(6, value.getId());
      }
    };
    this.__deletionAdapterOfOrderlineModifier = new EntityDeletionOrUpdateAdapter<OrderlineModifier>(__db) {
      @Override
      public String createQuery() {
        // Deletion matches on id alone, so the other fields of the passed object do not affect
        // which row goes.
        return "DELETE FROM `orderlinemodifiers` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OrderlineModifier value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfOrderlineModifier = new EntityDeletionOrUpdateAdapter<OrderlineModifier>(__db) {
      @Override
      public String createQuery() {
        // OR IGNORE means a constraint conflict on the new values leaves the row unchanged and
        // counts as zero rows updated.
        return "UPDATE OR IGNORE `orderlinemodifiers` SET `qty` = ?,`order_item_id` = ?,`modifier_id` = ?,`name` = ?,`price` = ?,`id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OrderlineModifier value) {
        stmt.bindDouble(1, value.getQty());
        stmt.bindLong(2, value.getOrder_item_id());
        stmt.bindLong(3, value.getModifier_id());
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
        stmt.bindDouble(5, value.getPrice());
        stmt.bindLong(6, value.getId());
        // Position 7 is the WHERE id; since it is the same value as position 6, the row's key
        // never changes through this adapter.
        stmt.bindLong(7, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM orderlinemodifiers";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM orderlinemodifiers WHERE id=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByOrderItemId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM orderlinemodifiers WHERE order_item_id=?";
        return _query;
      }
    };
  }

  @Override
  public long insert(final OrderlineModifier modifier) {
    // Throws if called from inside a suspending transaction, where this blocking call would use
    // the wrong connection.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the new row id, or -1 when OR IGNORE skipped the row because of a conflict.
      long _result = __insertionAdapterOfOrderlineModifier.insertAndReturnId(modifier);
      // Reached only if the insert did not throw; without it endTransaction rolls the insert back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Always closes the transaction, so an exception from the insert leaves no open transaction
      // behind.
      __db.endTransaction();
    }
  }

  @Override
  public long insertWithAbort(final OrderlineModifier modifier) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A conflict throws here, skipping setTransactionSuccessful so the transaction is rolled
      // back and the exception reaches the caller.
      long _result = __insertionAdapterOfOrderlineModifier_1.insertAndReturnId(modifier);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final OrderlineModifier modifier) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Removes the row whose id equals the object's id; no row matching is not an error.
      __deletionAdapterOfOrderlineModifier.handle(modifier);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final OrderlineModifier modifier) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle returns the number of rows changed: 1 when a row with this id was updated, 0 when
      // none exists or OR IGNORE skipped it.
      _total +=__updateAdapterOfOrderlineModifier.handle(modifier);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction opens and released after it closes, in the
    // finally block, so it returns to the pool even on failure.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release comes after endTransaction so the statement is not handed out again while the
      // transaction is still open.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public void deleteById(final int entityId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
    int _argIndex = 1;
    // Binding happens on the shared statement before it runs; release lets the next caller rebind
    // it.
    _stmt.bindLong(_argIndex, entityId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteById.release(_stmt);
    }
  }

  @Override
  public void deleteByOrderItemId(final int orderItemId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByOrderItemId.acquire();
    int _argIndex = 1;
    // Deletes every modifier attached to one order item; zero matches simply deletes nothing.
    _stmt.bindLong(_argIndex, orderItemId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByOrderItemId.release(_stmt);
    }
  }

  @Override
  public List<OrderlineModifier> load(final int entityId) {
    // Filters on id yet returns a list: empty when no row matches, otherwise the matching rows.
    final String _sql = "SELECT * FROM orderlinemodifiers WHERE id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, entityId);
    __db.assertNotSuspendingTransaction();
    // Runs synchronously on the calling thread; the false flag means no cancellation signal is
    // attached.
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Column indexes are looked up by name once per query, and a missing column throws instead
      // of silently reading the wrong slot.
      final int _cursorIndexOfQty = CursorUtil.getColumnIndexOrThrow(_cursor, "qty");
      final int _cursorIndexOfOrderItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "order_item_id");
      final int _cursorIndexOfModifierId = CursorUtil.getColumnIndexOrThrow(_cursor, "modifier_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      // The list is presized to the row count so adding rows does not grow it.
      final List<OrderlineModifier> _result = new ArrayList<OrderlineModifier>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final OrderlineModifier _item;
        _item = new OrderlineModifier();
        final double _tmpQty;
        _tmpQty = _cursor.getDouble(_cursorIndexOfQty);
        _item.setQty(_tmpQty);
        final int _tmpOrder_item_id;
        _tmpOrder_item_id = _cursor.getInt(_cursorIndexOfOrderItemId);
        _item.setOrder_item_id(_tmpOrder_item_id);
        final int _tmpModifier_id;
        _tmpModifier_id = _cursor.getInt(_cursorIndexOfModifierId);
        _item.setModifier_id(_tmpModifier_id);
        final String _tmpName;
        // getString returns null for a NULL name, mirroring how null names are bound on write.
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final double _tmpPrice;
        _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice);
        _item.setPrice(_tmpPrice);
        final int _tmpId;
        // ids and foreign keys are read as int, so values beyond the int range would not
        // round-trip.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Cursor and statement are freed even if mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<OrderlineModifier>> getAll() {
    final String _sql = "SELECT * FROM orderlinemodifiers";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The query stays unbound to any thread here; the tracker runs the callable on a background
    // executor each time the table is invalidated while the LiveData is observed.
    return __db.getInvalidationTracker().createLiveData(new String[]{"orderlinemodifiers"}, false, new Callable<List<OrderlineModifier>>() {
      @Override
      public List<OrderlineModifier> call() throws Exception {
        // The same statement object is reused on every recompute, so its bindings are fixed for
        // the lifetime of this LiveData.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfQty = CursorUtil.getColumnIndexOrThrow(_cursor, "qty");
          final int _cursorIndexOfOrderItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "order_item_id");
          final int _cursorIndexOfModifierId = CursorUtil.getColumnIndexOrThrow(_cursor, "modifier_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final List<OrderlineModifier> _result = new ArrayList<OrderlineModifier>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final OrderlineModifier _item;
            _item = new OrderlineModifier();
            final double _tmpQty;
            _tmpQty = _cursor.getDouble(_cursorIndexOfQty);
            _item.setQty(_tmpQty);
            final int _tmpOrder_item_id;
            _tmpOrder_item_id = _cursor.getInt(_cursorIndexOfOrderItemId);
            _item.setOrder_item_id(_tmpOrder_item_id);
            final int _tmpModifier_id;
            _tmpModifier_id = _cursor.getInt(_cursorIndexOfModifierId);
            _item.setModifier_id(_tmpModifier_id);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _item.setName(_tmpName);
            final double _tmpPrice;
            _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice);
            _item.setPrice(_tmpPrice);
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement is returned to the pool only when the callable is garbage collected, since
      // it must stay valid for every later recompute.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<OrderlineModifier>> getItemModifiers(final int orderItemId) {
    final String _sql = "SELECT * FROM orderlinemodifiers where order_item_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The order item id is bound once, at creation; to watch another item, call this method again
    // for a new LiveData.
    _statement.bindLong(_argIndex, orderItemId);
    return __db.getInvalidationTracker().createLiveData(new String[]{"orderlinemodifiers"}, false, new Callable<List<OrderlineModifier>>() {
      @Override
      public List<OrderlineModifier> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfQty = CursorUtil.getColumnIndexOrThrow(_cursor, "qty");
          final int _cursorIndexOfOrderItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "order_item_id");
          final int _cursorIndexOfModifierId = CursorUtil.getColumnIndexOrThrow(_cursor, "modifier_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final List<OrderlineModifier> _result = new ArrayList<OrderlineModifier>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final OrderlineModifier _item;
            _item = new OrderlineModifier();
            final double _tmpQty;
            _tmpQty = _cursor.getDouble(_cursorIndexOfQty);
            _item.setQty(_tmpQty);
            final int _tmpOrder_item_id;
            _tmpOrder_item_id = _cursor.getInt(_cursorIndexOfOrderItemId);
            _item.setOrder_item_id(_tmpOrder_item_id);
            final int _tmpModifier_id;
            _tmpModifier_id = _cursor.getInt(_cursorIndexOfModifierId);
            _item.setModifier_id(_tmpModifier_id);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _item.setName(_tmpName);
            final double _tmpPrice;
            _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice);
            _item.setPrice(_tmpPrice);
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
