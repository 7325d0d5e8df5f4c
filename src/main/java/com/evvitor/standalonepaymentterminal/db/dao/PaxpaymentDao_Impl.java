/*
 * Maps Paxpayment objects to and from rows of the paxpayments SQLite table through Room, as the
 * implementation of PaxpaymentDao. The constructor prepares each write statement once, and every
 * write method runs its statement inside its own transaction, which is committed only when the
 * statement returns without throwing. Read methods either run a query at once and copy each cursor
 * row into a new Paxpayment, or give the same copying code to Room's invalidation tracker so that
 * a LiveData queries again after the paxpayments table changes. markAsSynced sets a row's status
 * to 'synced', and getPendingPayments returns only rows whose status is exactly 'pending', so a
 * marked row drops out of that list.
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
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.evvitor.standalonepaymentterminal.db.entity.Paxpayment;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * All members share one RoomDatabase. Each blocking method first calls
 * assertNotSuspendingTransaction, Room's check against being run from a suspending transaction
 * context, and only then touches the database.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PaxpaymentDao_Impl implements PaxpaymentDao {
  // Database that every statement, query and transaction goes through; it also supplies the
  // invalidation tracker behind the LiveData methods.
  private final RoomDatabase __db;

  // Reusable INSERT statement that binds all seven columns of one Paxpayment; insert uses it.
  private final EntityInsertionAdapter<Paxpayment> __insertionAdapterOfPaxpayment;

  // Reusable DELETE statement keyed only on the entity's id; delete uses it.
  private final EntityDeletionOrUpdateAdapter<Paxpayment> __deletionAdapterOfPaxpayment;

  // Reusable UPDATE statement that rewrites every column of the row whose id matches the entity's
  // id; update uses it.
  private final EntityDeletionOrUpdateAdapter<Paxpayment> __updateAdapterOfPaxpayment;

  // Shared statement with no parameters; it clears the table.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllPaxpayments;

  // Shared statement with one parameter, the id of the row to remove.
  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  // Shared statement with one parameter, the id of the row whose status is set to 'synced'.
  private final SharedSQLiteStatement __preparedStmtOfMarkAsSynced;

  public PaxpaymentDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPaxpayment = new EntityInsertionAdapter<Paxpayment>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes bind indexes 1 to 7 in bind below. OR IGNORE makes SQLite
        // skip a row that would break a constraint instead of failing. nullif turns a bound id of
        // 0 into NULL, so a Paxpayment whose id was never set leaves the key to the database; any
        // other id is inserted as given.
        return "INSERT OR IGNORE INTO `paxpayments`(`order_id`,`result`,`response`,`error`,`status`,`request_id`,`id`) VALUES (?,?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Paxpayment value) {
        // order_id is bound without a null check; the four text columns and request_id that follow
        // are each checked for null first.
        stmt.bindLong(1, value.getOrder_id());
        // bindString does not accept null, so each nullable text field is bound as SQL NULL when
        // its getter returns null.
        if (value.getResult() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getResult());
        }
        if (value.getResponse() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getResponse());
        }
        if (value.getError() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getError());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getStatus());
        }
        // request_id is an Integer that may be null; it is unboxed only in the else branch, so a
        // null never gets unboxed.
        if (value.getRequest_id() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getRequest_id());
        }
        // The id goes in unchanged; the 0-to-NULL step happens in the SQL through nullif, not
        // here.
        stmt.bindLong(7, value.getId());
      }
    };
    this.__deletionAdapterOfPaxpayment = new EntityDeletionOrUpdateAdapter<Paxpayment>(__db) {
      @Override
      public String createQuery() {
        // Only the id decides which row goes; the entity's other fields play no part.
        return "DELETE FROM `paxpayments` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Paxpayment value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfPaxpayment = new EntityDeletionOrUpdateAdapter<Paxpayment>(__db) {
      @Override
      public String createQuery() {
        // The entity's id fills both the SET id and the WHERE id slots, so the row keeps its key.
        // OR IGNORE makes SQLite skip an update that would break a constraint, and that row counts
        // as unchanged.
        return "UPDATE OR IGNORE `paxpayments` SET `order_id` = ?,`result` = ?,`response` = ?,`error` = ?,`status` = ?,`request_id` = ?,`id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Paxpayment value) {
        // Indexes 1 to 6 follow the same column order and null handling as the insert adapter.
        stmt.bindLong(1, value.getOrder_id());
        if (value.getResult() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getResult());
        }
        if (value.getResponse() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getResponse());
        }
        if (value.getError() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getError());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getStatus());
        }
        if (value.getRequest_id() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getRequest_id());
        }
        stmt.bindLong(7, value.getId());
        // Index 8 is the WHERE clause. For an entity with id 12 the statement runs as SET ..., id
        // = 12 WHERE id = 12.
        stmt.bindLong(8, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAllPaxpayments = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row in paxpayments is removed.
        final String _query = "DELETE FROM paxpayments";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM paxpayments WHERE id=?";
        return _query;
      }
    };
    this.__preparedStmtOfMarkAsSynced = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only status changes, and it is set whatever its current value; the other columns of the
        // row stay as they were.
        final String _query = "UPDATE paxpayments SET status='synced' WHERE id=?";
        return _query;
      }
    };
  }

  @Override
  public long insert(final Paxpayment paxpayment) {
    __db.assertNotSuspendingTransaction();
    // If the insert throws, setTransactionSuccessful is never reached and endTransaction in the
    // finally block rolls the transaction back.
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfPaxpayment.insertAndReturnId(paxpayment);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Paxpayment paxpayment) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfPaxpayment.handle(paxpayment);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final Paxpayment paxpayment) {
    __db.assertNotSuspendingTransaction();
    // handle's row count is added to this total, which starts at 0.
    int _total = 0;
    __db.beginTransaction();
    try {
      _total += __updateAdapterOfPaxpayment.handle(paxpayment);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllPaxpayments() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction and released in the finally block
    // after endTransaction, so it goes back for reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllPaxpayments.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllPaxpayments.release(_stmt);
    }
  }

  @Override
  public void deleteById(final int entityId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
    int _argIndex = 1;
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
  public void markAsSynced(final int id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfMarkAsSynced.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfMarkAsSynced.release(_stmt);
    }
  }

  @Override
  public List<Paxpayment> load(final int entityId) {
    final String _sql = "SELECT * FROM paxpayments WHERE id=?";
    // The second argument reserves one bind slot for the single placeholder.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, entityId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Column positions are looked up by name once before the loop, so the mapping does not
      // depend on the column order that SELECT * returns; a missing column throws.
      final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "order_id");
      final int _cursorIndexOfResult = CursorUtil.getColumnIndexOrThrow(_cursor, "result");
      final int _cursorIndexOfResponse = CursorUtil.getColumnIndexOrThrow(_cursor, "response");
      final int _cursorIndexOfError = CursorUtil.getColumnIndexOrThrow(_cursor, "error");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfRequestId = CursorUtil.getColumnIndexOrThrow(_cursor, "request_id");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      // The list capacity is set from the cursor's row count so that it does not grow while rows
      // are added.
      final List<Paxpayment> _result = new ArrayList<Paxpayment>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Paxpayment _item;
        _item = new Paxpayment();
        final int _tmpOrder_id;
        _tmpOrder_id = _cursor.getInt(_cursorIndexOfOrderId);
        _item.setOrder_id(_tmpOrder_id);
        final String _tmpResult;
        // getString gives null for a NULL column, so text fields stored as NULL come back as null.
        _tmpResult = _cursor.getString(_cursorIndexOfResult);
        _item.setResult(_tmpResult);
        final String _tmpResponse;
        _tmpResponse = _cursor.getString(_cursorIndexOfResponse);
        _item.setResponse(_tmpResponse);
        final String _tmpError;
        _tmpError = _cursor.getString(_cursorIndexOfError);
        _item.setError(_tmpError);
        final String _tmpStatus;
        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        _item.setStatus(_tmpStatus);
        final Integer _tmpRequest_id;
        // The isNull check keeps a NULL request_id as null rather than reading it as a number.
        if (_cursor.isNull(_cursorIndexOfRequestId)) {
          _tmpRequest_id = null;
        } else {
          _tmpRequest_id = _cursor.getInt(_cursorIndexOfRequestId);
        }
        _item.setRequest_id(_tmpRequest_id);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Cursor and statement are freed even when mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<Paxpayment>> getAllPaxpaymentsObservable() {
    final String _sql = "SELECT * FROM paxpayments";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The LiveData watches the paxpayments table and runs the callable again when that table is
    // invalidated while the LiveData is observed; false means the callable is not wrapped in a
    // transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"paxpayments"}, false, new Callable<List<Paxpayment>>() {
      @Override
      public List<Paxpayment> call() throws Exception {
        // Each run opens a new cursor on the same prepared statement and closes it in the finally
        // block.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "order_id");
          final int _cursorIndexOfResult = CursorUtil.getColumnIndexOrThrow(_cursor, "result");
          final int _cursorIndexOfResponse = CursorUtil.getColumnIndexOrThrow(_cursor, "response");
          final int _cursorIndexOfError = CursorUtil.getColumnIndexOrThrow(_cursor, "error");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfRequestId = CursorUtil.getColumnIndexOrThrow(_cursor, "request_id");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final List<Paxpayment> _result = new ArrayList<Paxpayment>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Paxpayment _item;
            _item = new Paxpayment();
            final int _tmpOrder_id;
            _tmpOrder_id = _cursor.getInt(_cursorIndexOfOrderId);
            _item.setOrder_id(_tmpOrder_id);
            final String _tmpResult;
            _tmpResult = _cursor.getString(_cursorIndexOfResult);
            _item.setResult(_tmpResult);
            final String _tmpResponse;
            _tmpResponse = _cursor.getString(_cursorIndexOfResponse);
            _item.setResponse(_tmpResponse);
            final String _tmpError;
            _tmpError = _cursor.getString(_cursorIndexOfError);
            _item.setError(_tmpError);
            final String _tmpStatus;
            _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            _item.setStatus(_tmpStatus);
            final Integer _tmpRequest_id;
            if (_cursor.isNull(_cursorIndexOfRequestId)) {
              _tmpRequest_id = null;
            } else {
              _tmpRequest_id = _cursor.getInt(_cursorIndexOfRequestId);
            }
            _item.setRequest_id(_tmpRequest_id);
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

      // The statement is shared by every run of the callable, so it is released only when the
      // callable itself is finalized, not after each query.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public List<Paxpayment> getByOrder(final int orderId) {
    final String _sql = "SELECT * FROM paxpayments WHERE order_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, orderId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "order_id");
      final int _cursorIndexOfResult = CursorUtil.getColumnIndexOrThrow(_cursor, "result");
      final int _cursorIndexOfResponse = CursorUtil.getColumnIndexOrThrow(_cursor, "response");
      final int _cursorIndexOfError = CursorUtil.getColumnIndexOrThrow(_cursor, "error");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfRequestId = CursorUtil.getColumnIndexOrThrow(_cursor, "request_id");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final List<Paxpayment> _result = new ArrayList<Paxpayment>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Paxpayment _item;
        _item = new Paxpayment();
        final int _tmpOrder_id;
        _tmpOrder_id = _cursor.getInt(_cursorIndexOfOrderId);
        _item.setOrder_id(_tmpOrder_id);
        final String _tmpResult;
        _tmpResult = _cursor.getString(_cursorIndexOfResult);
        _item.setResult(_tmpResult);
        final String _tmpResponse;
        _tmpResponse = _cursor.getString(_cursorIndexOfResponse);
        _item.setResponse(_tmpResponse);
        final String _tmpError;
        _tmpError = _cursor.getString(_cursorIndexOfError);
        _item.setError(_tmpError);
        final String _tmpStatus;
        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        _item.setStatus(_tmpStatus);
        final Integer _tmpRequest_id;
        if (_cursor.isNull(_cursorIndexOfRequestId)) {
          _tmpRequest_id = null;
        } else {
          _tmpRequest_id = _cursor.getInt(_cursorIndexOfRequestId);
        }
        _item.setRequest_id(_tmpRequest_id);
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
  public LiveData<List<Paxpayment>> getByOrderObservable(final int orderId) {
    // Rows for the order come newest id first.
    final String _sql = "SELECT * FROM paxpayments WHERE order_id=? ORDER BY id DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // orderId is bound once here, so every later refresh of the LiveData queries the same order.
    _statement.bindLong(_argIndex, orderId);
    return __db.getInvalidationTracker().createLiveData(new String[]{"paxpayments"}, false, new Callable<List<Paxpayment>>() {
      @Override
      public List<Paxpayment> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "order_id");
          final int _cursorIndexOfResult = CursorUtil.getColumnIndexOrThrow(_cursor, "result");
          final int _cursorIndexOfResponse = CursorUtil.getColumnIndexOrThrow(_cursor, "response");
          final int _cursorIndexOfError = CursorUtil.getColumnIndexOrThrow(_cursor, "error");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfRequestId = CursorUtil.getColumnIndexOrThrow(_cursor, "request_id");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final List<Paxpayment> _result = new ArrayList<Paxpayment>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Paxpayment _item;
            _item = new Paxpayment();
            final int _tmpOrder_id;
            _tmpOrder_id = _cursor.getInt(_cursorIndexOfOrderId);
            _item.setOrder_id(_tmpOrder_id);
            final String _tmpResult;
            _tmpResult = _cursor.getString(_cursorIndexOfResult);
            _item.setResult(_tmpResult);
            final String _tmpResponse;
            _tmpResponse = _cursor.getString(_cursorIndexOfResponse);
            _item.setResponse(_tmpResponse);
            final String _tmpError;
            _tmpError = _cursor.getString(_cursorIndexOfError);
            _item.setError(_tmpError);
            final String _tmpStatus;
            _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            _item.setStatus(_tmpStatus);
            final Integer _tmpRequest_id;
            if (_cursor.isNull(_cursorIndexOfRequestId)) {
              _tmpRequest_id = null;
            } else {
              _tmpRequest_id = _cursor.getInt(_cursorIndexOfRequestId);
            }
            _item.setRequest_id(_tmpRequest_id);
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

  @Override
  public LiveData<List<Paxpayment>> getByOrderIds(final List<Integer> ids) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM paxpayments WHERE order_id in(");
    final int _inputSize = ids.size();
    // Adds one placeholder per element of ids, separated by commas.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") ORDER BY id DESC");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    // One bind slot is reserved for each element of ids.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // The elements are bound now, in list order. A null element is bound as NULL, which is never
    // equal to order_id in SQL, so it matches no row.
    for (Integer _item : ids) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    // Every refresh reuses the values bound above, so changing ids after this call does not change
    // what the LiveData shows.
    return __db.getInvalidationTracker().createLiveData(new String[]{"paxpayments"}, false, new Callable<List<Paxpayment>>() {
      @Override
      public List<Paxpayment> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "order_id");
          final int _cursorIndexOfResult = CursorUtil.getColumnIndexOrThrow(_cursor, "result");
          final int _cursorIndexOfResponse = CursorUtil.getColumnIndexOrThrow(_cursor, "response");
          final int _cursorIndexOfError = CursorUtil.getColumnIndexOrThrow(_cursor, "error");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfRequestId = CursorUtil.getColumnIndexOrThrow(_cursor, "request_id");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          // Same per-row mapping as load: text columns keep NULL as null and request_id is checked
          // with isNull.
          final List<Paxpayment> _result = new ArrayList<Paxpayment>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Paxpayment _item_1;
            _item_1 = new Paxpayment();
            final int _tmpOrder_id;
            _tmpOrder_id = _cursor.getInt(_cursorIndexOfOrderId);
            _item_1.setOrder_id(_tmpOrder_id);
            final String _tmpResult;
            _tmpResult = _cursor.getString(_cursorIndexOfResult);
            _item_1.setResult(_tmpResult);
            final String _tmpResponse;
            _tmpResponse = _cursor.getString(_cursorIndexOfResponse);
            _item_1.setResponse(_tmpResponse);
            final String _tmpError;
            _tmpError = _cursor.getString(_cursorIndexOfError);
            _item_1.setError(_tmpError);
            final String _tmpStatus;
            _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            _item_1.setStatus(_tmpStatus);
            final Integer _tmpRequest_id;
            if (_cursor.isNull(_cursorIndexOfRequestId)) {
              _tmpRequest_id = null;
            } else {
              _tmpRequest_id = _cursor.getInt(_cursorIndexOfRequestId);
            }
            _item_1.setRequest_id(_tmpRequest_id);
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item_1.setId(_tmpId);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the statement holding the bound ids when the callable is finalized, since every
      // refresh needs it until then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public List<Paxpayment> getPendingPayments() {
    final String _sql = "SELECT * FROM paxpayments WHERE status='pending'";
    // Zero bind slots, since the status value is written into the SQL itself.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "order_id");
      final int _cursorIndexOfResult = CursorUtil.getColumnIndexOrThrow(_cursor, "result");
      final int _cursorIndexOfResponse = CursorUtil.getColumnIndexOrThrow(_cursor, "response");
      final int _cursorIndexOfError = CursorUtil.getColumnIndexOrThrow(_cursor, "error");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfRequestId = CursorUtil.getColumnIndexOrThrow(_cursor, "request_id");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final List<Paxpayment> _result = new ArrayList<Paxpayment>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Paxpayment _item;
        _item = new Paxpayment();
        final int _tmpOrder_id;
        _tmpOrder_id = _cursor.getInt(_cursorIndexOfOrderId);
        _item.setOrder_id(_tmpOrder_id);
        final String _tmpResult;
        _tmpResult = _cursor.getString(_cursorIndexOfResult);
        _item.setResult(_tmpResult);
        final String _tmpResponse;
        _tmpResponse = _cursor.getString(_cursorIndexOfResponse);
        _item.setResponse(_tmpResponse);
        final String _tmpError;
        _tmpError = _cursor.getString(_cursorIndexOfError);
        _item.setError(_tmpError);
        final String _tmpStatus;
        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        _item.setStatus(_tmpStatus);
        final Integer _tmpRequest_id;
        if (_cursor.isNull(_cursorIndexOfRequestId)) {
          _tmpRequest_id = null;
        } else {
          _tmpRequest_id = _cursor.getInt(_cursorIndexOfRequestId);
        }
        _item.setRequest_id(_tmpRequest_id);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Cursor and statement are freed even when mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }
}
