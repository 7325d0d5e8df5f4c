/*
 * Maps PaymentMethod objects to rows of the paymentmethods table and back. The constructor builds
 * one insertion adapter, two delete-or-update adapters and two shared statements, all on the same
 * database. Each write method picks one of these, binds its arguments and runs it. Each read binds
 * a pooled query, walks its cursor and builds one PaymentMethod per row. The column order in each
 * SQL string must match the bind indexes in the adapter beside it, so adding a column means
 * changing both. getAllPaymentMethods differs from the other reads: it returns a LiveData whose
 * query runs again each time the table changes.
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

import com.evvitor.standalonepaymentterminal.db.entity.PaymentMethod;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO for the `paymentmethods` table. Writes run in their own transaction, reads map
 * columns by name.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PaymentMethodDao_Impl implements PaymentMethodDao {
  // Shared by every adapter, statement and query here; every transaction below begins and ends on
  // it.
  private final RoomDatabase __db;

  // With OR IGNORE, a row whose id already exists is kept as it is, not replaced by the new
  // values.
  private final EntityInsertionAdapter __insertionAdapterOfPaymentMethod;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfPaymentMethod;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfPaymentMethod;

  // Compiled once and reused across calls; each use acquires it and must release it afterwards, or
  // the next caller cannot reuse it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllPaymentMethods;

  public PaymentMethodDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPaymentMethod = new EntityInsertionAdapter<PaymentMethod>(__db) {
      @Override
      public String createQuery() {
        // Placeholders 1 to 5 follow the column list (name, code, status, params, id), and bind
        // below must use the same numbers.
        return "INSERT OR IGNORE INTO `paymentmethods`(`name`,`code`,`status`,`params`,`id`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PaymentMethod value) {
        // A null string is bound as an explicit NULL because bindString does not accept null.
        if (value.getName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getName());
        }
        if (value.getCode() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCode());
        }
        // The boolean is stored as an integer, 1 for true and 0 for false; the reads turn any
        // nonzero value back into true, so a stored 2 also reads as true.
        stmt.bindLong(3, value.getStatus() ? 1 : 0);
        if (value.getParams() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getParams());
        }
        stmt.bindLong(5, value.getId());
      }
    };
    this.__deletionAdapterOfPaymentMethod = new EntityDeletionOrUpdateAdapter<PaymentMethod>(__db) {
      @Override
      public String createQuery() {
        // Only the id is used to match, so the other fields of the object passed to delete are
        // ignored.
        return "DELETE FROM `paymentmethods` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PaymentMethod value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfPaymentMethod = new EntityDeletionOrUpdateAdapter<PaymentMethod>(__db) {
      @Override
      public String createQuery() {
        // The sixth placeholder is the WHERE id. With OR IGNORE, a constraint conflict skips the
        // row instead of throwing, and update then reports 0.
        return "UPDATE OR IGNORE `paymentmethods` SET `name` = ?,`code` = ?,`status` = ?,`params` = ?,`id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PaymentMethod value) {
        if (value.getName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getName());
        }
        if (value.getCode() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCode());
        }
        stmt.bindLong(3, value.getStatus() ? 1 : 0);
        if (value.getParams() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getParams());
        }
        stmt.bindLong(5, value.getId());
        // The id fills both SET id and WHERE id, so an update never moves a row to another id.
        stmt.bindLong(6, value.getId());
      }
    };
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Same delete as the deletion adapter, but it takes a bare id, so callers need no
        // PaymentMethod object.
        final String _query = "DELETE FROM paymentmethods WHERE id=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllPaymentMethods = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM paymentmethods";
        return _query;
      }
    };
  }

  @Override
  public long insert(final PaymentMethod paymentMethod) {
    // Throws if the thread is inside a Room coroutine transaction, which this blocking transaction
    // must not join.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the new rowid, or -1 when OR IGNORE skips the insert because the id already
      // exists; the stored row keeps its old values in that case.
      long _result = __insertionAdapterOfPaymentMethod.insertAndReturnId(paymentMethod);
      // Reached only if nothing threw; endTransaction commits when this flag is set and rolls back
      // otherwise.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final PaymentMethod paymentMethod) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfPaymentMethod.handle(paymentMethod);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final PaymentMethod paymentMethod) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // The count is 1 when a row with this id was changed, and 0 when no row has the id or the
      // update was ignored.
      _total +=__updateAdapterOfPaymentMethod.handle(paymentMethod);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteById(final int entityId) {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired and bound before the transaction starts and released in finally,
    // so a failed delete still returns it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, entityId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released only after endTransaction, so the shared statement is not reused while this
      // transaction is still open.
      __preparedStmtOfDeleteById.release(_stmt);
    }
  }

  @Override
  public void deleteAllPaymentMethods() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllPaymentMethods.acquire();
    __db.beginTransaction();
    try {
      // Removes every row in one statement; the table itself stays.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllPaymentMethods.release(_stmt);
    }
  }

  @Override
  public List<PaymentMethod> load(final int entityId) {
    final String _sql = "SELECT * FROM paymentmethods WHERE id=?";
    // Taken from Room's pool with one argument slot; release in finally returns it to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, entityId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Indexes are looked up by column name, so the column order of SELECT * does not matter; a
      // missing column throws instead of reading the wrong one.
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfParams = CursorUtil.getColumnIndexOrThrow(_cursor, "params");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      // Sized to the row count; when no row matches, the result is an empty list, not null.
      final List<PaymentMethod> _result = new ArrayList<PaymentMethod>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PaymentMethod _item;
        _item = new PaymentMethod();
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final String _tmpCode;
        _tmpCode = _cursor.getString(_cursorIndexOfCode);
        _item.setCode(_tmpCode);
        final boolean _tmpStatus;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfStatus);
        _tmpStatus = _tmp != 0;
        _item.setStatus(_tmpStatus);
        final String _tmpParams;
        _tmpParams = _cursor.getString(_cursorIndexOfParams);
        _item.setParams(_tmpParams);
        final int _tmpId;
        // The id column is read as an int, matching the int setter.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<PaymentMethod> selectByCode(final String code) {
    // LIMIT 1 gives a list of at most one element; if several rows share the code, SQLite decides
    // which one comes back.
    final String _sql = "SELECT * FROM paymentmethods WHERE code=? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null code binds NULL, and code=NULL is never true in SQL, so the result is then empty
    // rather than the rows that have no code.
    if (code == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, code);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfParams = CursorUtil.getColumnIndexOrThrow(_cursor, "params");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final List<PaymentMethod> _result = new ArrayList<PaymentMethod>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PaymentMethod _item;
        _item = new PaymentMethod();
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final String _tmpCode;
        _tmpCode = _cursor.getString(_cursorIndexOfCode);
        _item.setCode(_tmpCode);
        final boolean _tmpStatus;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfStatus);
        _tmpStatus = _tmp != 0;
        _item.setStatus(_tmpStatus);
        final String _tmpParams;
        _tmpParams = _cursor.getString(_cursorIndexOfParams);
        _item.setParams(_tmpParams);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<PaymentMethod>> getAllPaymentMethods() {
    final String _sql = "SELECT * FROM paymentmethods";
    // This query has no arguments. It is not released after the first run because the callable
    // runs it again on every change.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The LiveData watches the paymentmethods table: each write to it through Room invalidates the
    // data, call() runs again and observers get a fresh list.
    return __db.getInvalidationTracker().createLiveData(new String[]{"paymentmethods"}, false, new Callable<List<PaymentMethod>>() {
      @Override
      public List<PaymentMethod> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfParams = CursorUtil.getColumnIndexOrThrow(_cursor, "params");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final List<PaymentMethod> _result = new ArrayList<PaymentMethod>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final PaymentMethod _item;
            _item = new PaymentMethod();
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _item.setName(_tmpName);
            final String _tmpCode;
            _tmpCode = _cursor.getString(_cursorIndexOfCode);
            _item.setCode(_tmpCode);
            final boolean _tmpStatus;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfStatus);
            _tmpStatus = _tmp != 0;
            _item.setStatus(_tmpStatus);
            final String _tmpParams;
            _tmpParams = _cursor.getString(_cursorIndexOfParams);
            _item.setParams(_tmpParams);
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed after each run; the statement stays open for the next one.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled statement goes back to the pool only when the callable is garbage-collected,
        // because only then can nothing run the query again.
        _statement.release();
      }
    });
  }
}
