/*
 * Stores, changes and reads rows of the orderpayments table through Room, turning each row into an
 * Orderpayment and back. The constructor builds one reusable statement holder for each write:
 * entity adapters for insert, update and delete, and shared statements for deleting everything,
 * deleting by id, deleting by order and changing a status. Each write method first checks that no
 * suspending transaction is open, runs its statement in its own transaction and commits only if
 * nothing throws. Read methods either map a cursor straight into a list on the calling thread, or
 * wrap the same mapping in a LiveData that the invalidation tracker reruns after every change to
 * orderpayments. The count and sum queries return one value instead of rows.
 */
package com.evvitor.standalonepaymentterminal.db.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.evvitor.standalonepaymentterminal.db.entity.Orderpayment;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements OrderpaymentDao for one RoomDatabase. Every statement holder is created once in the
 * constructor, tied to that database and kept in a final field, so an instance is only valid for
 * the database it was built with. The same instance can serve many calls because each shared
 * statement is acquired and released around a single use.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class OrderpaymentDao_Impl implements OrderpaymentDao {
    // The database that every transaction, query and invalidation-tracker LiveData in this class
    // uses. The adapters and shared statements below are bound to this same instance in the
    // constructor.
    private final RoomDatabase __db;

    // Holds the INSERT OR IGNORE statement that insert uses. The bind method inside it writes 21
    // values, and their positions must follow the column list in its createQuery text exactly.
    private final EntityInsertionAdapter<Orderpayment> __insertionAdapterOfOrderpayment;

    // Holds the delete-by-id statement that delete uses. Only the entity's id decides which row is
    // removed.
    private final EntityDeletionOrUpdateAdapter<Orderpayment> __deletionAdapterOfOrderpayment;

    // Holds the statement that update uses. It rewrites every column of the row whose id matches
    // the entity's id.
    private final EntityDeletionOrUpdateAdapter<Orderpayment> __updateAdapterOfOrderpayment;

    // Compiled on first use and then reused by deleteAll through acquire and release.
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    // Reused by deleteById, with a fresh id bound before each run.
    private final SharedSQLiteStatement __preparedStmtOfDeleteById;

    // Reused by deleteByOrderId. Its SQL spares rows whose status is 'pending'.
    private final SharedSQLiteStatement __preparedStmtOfDeleteByOrderId;

    // Reused by updateStatus. It takes two parameters, the status first and then the id.
    private final SharedSQLiteStatement __preparedStmtOfUpdateStatus;

    // Only creates the holders. The SQL in each createQuery is read when a holder first compiles
    // its statement, not here, so an error in that text shows up on the first call of the matching
    // method rather than at construction.
    public OrderpaymentDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfOrderpayment = new EntityInsertionAdapter<Orderpayment>(__db) {
            @Override
            @NonNull
            public String createQuery() {
                // OR IGNORE makes SQLite skip the whole row without an error when it would break a
                // constraint, such as an id that already exists. nullif(?, 0) turns a bound id of
                // 0 into NULL, so an entity that was never given an id lets the database assign
                // one when id is the table's integer primary key. Any other id is stored as given.
                // Example: an id of 0 becomes NULL; an id of 12 stays 12, and if a row with id 12
                // already exists (and id is the key), nothing is inserted.
                return "INSERT OR IGNORE INTO `orderpayments`(`amount`,`change`,`refunded`,`tax_refunded`,`method_code`,`name`,`card_type`,`host_code`,`digits`,`ref_num`,`auth_code`,`card_name`,`device_id`,`additional`,`tip_amount`,`adjusted`,`cashback`,`total_paid`,`order_id`,`status`,`id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0))";
            }

            @Override
            public void bind(@NonNull SupportSQLiteStatement stmt,
                             Orderpayment value) {
                // Positions 1 to 21 follow the column list in createQuery. Moving a column there
                // without moving its bind here would put values into the wrong columns. Doubles
                // are bound as they are, so 0.0 is stored as 0.0, not as NULL.
                stmt.bindDouble(1, value.getAmount());
                stmt.bindDouble(2, value.getChange());
                stmt.bindDouble(3, value.getRefunded());
                stmt.bindDouble(4, value.getTax_refunded());
                // Android's bindString does not accept null, so each String getter is checked and
                // a null value is bound as SQL NULL instead. The same pattern repeats for every
                // text column down to status.
                if (value.getMethod_code() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getMethod_code());
                }
                if (value.getName() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getName());
                }
                if (value.getCard_type() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getCard_type());
                }
                if (value.getHost_code() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getHost_code());
                }
                if (value.getDigits() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getDigits());
                }
                if (value.getRef_num() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getRef_num());
                }
                if (value.getAuth_code() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getAuth_code());
                }
                if (value.getCard_name() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getCard_name());
                }
                if (value.getDevice_id() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getDevice_id());
                }
                if (value.getAdditional() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.getAdditional());
                }
                // Back to numeric columns, bound without null checks because the getters return
                // primitive values. order_id is widened from its int value to a long for binding.
                stmt.bindDouble(15, value.getTip_amount());
                stmt.bindDouble(16, value.getAdjusted());
                stmt.bindDouble(17, value.getCashback());
                stmt.bindDouble(18, value.getTotal_paid());
                stmt.bindLong(19, value.getOrder_id());
                // A status may be stored as NULL here. Such rows match neither status='pending' in
                // getPendingPayments nor NOT status='pending' in deleteByOrderId, so they are
                // never listed as pending and never removed by order.
                if (value.getStatus() == null) {
                    stmt.bindNull(20);
                } else {
                    stmt.bindString(20, value.getStatus());
                }
                // The id goes last, into the nullif placeholder described above, so 0 means
                // "assign one" and any other value is kept.
                stmt.bindLong(21, value.getId());
            }
        };
        this.__deletionAdapterOfOrderpayment = new EntityDeletionOrUpdateAdapter<Orderpayment>(__db) {
            @Override
            @NonNull
            public String createQuery() {
                // The match is on id only. An entity whose other fields differ from the stored row
                // still deletes that row, and an id with no row deletes nothing, without any
                // error.
                return "DELETE FROM `orderpayments` WHERE `id` = ?";
            }

            @Override
            public void bind(@NonNull SupportSQLiteStatement stmt,
                             Orderpayment value) {
                // Only the key is bound. The rest of the entity does not have to be filled in for
                // a delete.
                stmt.bindLong(1, value.getId());
            }
        };
        this.__updateAdapterOfOrderpayment = new EntityDeletionOrUpdateAdapter<Orderpayment>(__db) {
            @Override
            @NonNull
            public String createQuery() {
                // Sets all 21 columns, id included, on the row whose id matches. That makes 22
                // placeholders, the last one for the WHERE clause. OR IGNORE means that an update
                // which would break a constraint changes nothing and raises no error, and the
                // caller only sees a count of 0.
                return "UPDATE OR IGNORE `orderpayments` SET `amount` = ?,`change` = ?,`refunded` = ?,`tax_refunded` = ?,`method_code` = ?,`name` = ?,`card_type` = ?,`host_code` = ?,`digits` = ?,`ref_num` = ?,`auth_code` = ?,`card_name` = ?,`device_id` = ?,`additional` = ?,`tip_amount` = ?,`adjusted` = ?,`cashback` = ?,`total_paid` = ?,`order_id` = ?,`status` = ?,`id` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(@NonNull SupportSQLiteStatement stmt,
                             Orderpayment value) {
                // Positions 1 to 21 copy the insert binding one for one. Keep the two blocks in
                // step with each other and with the SET list, or fields will land in the wrong
                // columns.
                stmt.bindDouble(1, value.getAmount());
                stmt.bindDouble(2, value.getChange());
                stmt.bindDouble(3, value.getRefunded());
                stmt.bindDouble(4, value.getTax_refunded());
                if (value.getMethod_code() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getMethod_code());
                }
                if (value.getName() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getName());
                }
                if (value.getCard_type() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getCard_type());
                }
                if (value.getHost_code() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getHost_code());
                }
                if (value.getDigits() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getDigits());
                }
                if (value.getRef_num() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getRef_num());
                }
                if (value.getAuth_code() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getAuth_code());
                }
                if (value.getCard_name() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getCard_name());
                }
                if (value.getDevice_id() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getDevice_id());
                }
                if (value.getAdditional() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.getAdditional());
                }
                stmt.bindDouble(15, value.getTip_amount());
                stmt.bindDouble(16, value.getAdjusted());
                stmt.bindDouble(17, value.getCashback());
                stmt.bindDouble(18, value.getTotal_paid());
                stmt.bindLong(19, value.getOrder_id());
                if (value.getStatus() == null) {
                    stmt.bindNull(20);
                } else {
                    stmt.bindString(20, value.getStatus());
                }
                // Position 21 writes id back into the id column, and position 22 selects the row.
                // Both come from the same getter, so update never changes a row's key. An entity
                // with id 5 rewrites row 5 and leaves it as 5.
                stmt.bindLong(21, value.getId());
                stmt.bindLong(22, value.getId());
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            @NonNull
            public String createQuery() {
                // Has no WHERE clause. It removes every payment of every order, pending ones
                // included.
                final String _query = "DELETE FROM orderpayments";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
            @Override
            @NonNull
            public String createQuery() {
                // Has the same effect as delete, but takes a bare id, so the caller needs no
                // entity.
                final String _query = "DELETE FROM orderpayments WHERE id=?";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteByOrderId = new SharedSQLiteStatement(__db) {
            @Override
            @NonNull
            public String createQuery() {
                // Removes the order's rows except the pending ones. Because NOT applied to a NULL
                // comparison is still NULL, rows with a NULL status survive as well. Example:
                // order 5 has rows with status 'pending', 'approved' and NULL; only the 'approved'
                // row is deleted.
                final String _query = "DELETE FROM orderpayments WHERE order_id=? AND NOT status='pending'";
                return _query;
            }
        };
        this.__preparedStmtOfUpdateStatus = new SharedSQLiteStatement(__db) {
            @Override
            @NonNull
            public String createQuery() {
                // Parameters bind in text order: 1 is the new status and 2 is the row id.
                final String _query = "UPDATE orderpayments SET status=? WHERE id=?";
                return _query;
            }
        };
    }

    @Override
    public long insert(final Orderpayment orderpayment) {
        // Returns the value from insertAndReturnId, which is the new row's id. When OR IGNORE
        // skips the row, Android's executeInsert reports -1 rather than the id of the row already
        // there, so the result is only a valid id when it is not -1.
        __db.assertNotSuspendingTransaction();
        // The insert runs inside its own transaction. Success is marked only after the insert
        // returns. If it throws, endTransaction in finally rolls the write back and the exception
        // reaches the caller.
        __db.beginTransaction();
        try {
            long _result = __insertionAdapterOfOrderpayment.insertAndReturnId(orderpayment);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void delete(final Orderpayment orderpayment) {
        // Deleting a row that does not exist is not an error. The affected-row count from handle
        // is dropped, so the caller cannot tell whether anything was removed.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __deletionAdapterOfOrderpayment.handle(orderpayment);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public int update(final Orderpayment orderpayment) {
        // _total starts at 0 and adds the number of rows the single statement changed. That is the
        // number of rows with the entity's id, or 0 when none has it or when OR IGNORE skipped a
        // conflict.
        __db.assertNotSuspendingTransaction();
        int _total = 0;
        __db.beginTransaction();
        try {
            _total += __updateAdapterOfOrderpayment.handle(orderpayment);
            __db.setTransactionSuccessful();
            return _total;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteAll() {
        // The shared statement is acquired before the transaction starts. It is released after
        // endTransaction in the same finally, so it goes back for reuse even when the delete
        // throws.
        __db.assertNotSuspendingTransaction();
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
    public void deleteById(final int entityId) {
        __db.assertNotSuspendingTransaction();
        // The id is bound before beginTransaction. Binding only touches the statement object and
        // not the database, so it does not need the transaction.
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
    public void deleteByOrderId(final int orderId) {
        // Binds orderId and runs the delete in one transaction, so all of the order's non-pending
        // rows are removed together or not at all.
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByOrderId.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, orderId);
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteByOrderId.release(_stmt);
        }
    }

    @Override
    public void updateStatus(final int paymentId, final String status) {
        // Changes only the status column of the row with paymentId. An id with no row changes
        // nothing and reports nothing, because the update count is dropped.
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateStatus.acquire();
        int _argIndex = 1;
        // A null status is stored as SQL NULL. That removes the row from getPendingPayments and
        // also keeps deleteByOrderId from deleting it.
        if (status == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, status);
        }
        _argIndex = 2;
        // The id goes in position 2 because the WHERE clause follows SET in the SQL text.
        _stmt.bindLong(_argIndex, paymentId);
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfUpdateStatus.release(_stmt);
        }
    }

    @Override
    public List<Orderpayment> load(final int entityId) {
        final String _sql = "SELECT * FROM orderpayments WHERE id=?";
        // Borrows a pooled query holder sized for one argument. It must be given back, which the
        // finally block does after the cursor is closed.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, entityId);
        __db.assertNotSuspendingTransaction();
        // The false argument asks for the cursor as it is, without copying it into memory first.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
            // Column positions are looked up by name once, before the loop, because SELECT *
            // returns columns in the table's order and not in this list's order.
            // getColumnIndexOrThrow throws if the table lacks any of these 21 columns.
            final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
            final int _cursorIndexOfChange = CursorUtil.getColumnIndexOrThrow(_cursor, "change");
            final int _cursorIndexOfRefunded = CursorUtil.getColumnIndexOrThrow(_cursor, "refunded");
            final int _cursorIndexOfTaxRefunded = CursorUtil.getColumnIndexOrThrow(_cursor, "tax_refunded");
            final int _cursorIndexOfMethodCode = CursorUtil.getColumnIndexOrThrow(_cursor, "method_code");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfCardType = CursorUtil.getColumnIndexOrThrow(_cursor, "card_type");
            final int _cursorIndexOfHostCode = CursorUtil.getColumnIndexOrThrow(_cursor, "host_code");
            final int _cursorIndexOfDigits = CursorUtil.getColumnIndexOrThrow(_cursor, "digits");
            final int _cursorIndexOfRefNum = CursorUtil.getColumnIndexOrThrow(_cursor, "ref_num");
            final int _cursorIndexOfAuthCode = CursorUtil.getColumnIndexOrThrow(_cursor, "auth_code");
            final int _cursorIndexOfCardName = CursorUtil.getColumnIndexOrThrow(_cursor, "card_name");
            final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "device_id");
            final int _cursorIndexOfAdditional = CursorUtil.getColumnIndexOrThrow(_cursor, "additional");
            final int _cursorIndexOfTipAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "tip_amount");
            final int _cursorIndexOfAdjusted = CursorUtil.getColumnIndexOrThrow(_cursor, "adjusted");
            final int _cursorIndexOfCashback = CursorUtil.getColumnIndexOrThrow(_cursor, "cashback");
            final int _cursorIndexOfTotalPaid = CursorUtil.getColumnIndexOrThrow(_cursor, "total_paid");
            final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "order_id");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            // The list starts with the cursor's row count as its capacity, so it does not have to
            // grow while filling. An empty cursor gives an empty list, never null.
            final List<Orderpayment> _result = new ArrayList<Orderpayment>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final Orderpayment _item;
                // Each row becomes a new Orderpayment filled through its setters. Nothing is
                // shared between rows.
                _item = new Orderpayment();
                final double _tmpAmount;
                // Numeric columns are read with getDouble or getInt and put into primitive values,
                // so a NULL in the database can never come back as null here. String columns come
                // back as null when they are NULL.
                _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
                _item.setAmount(_tmpAmount);
                final double _tmpChange;
                _tmpChange = _cursor.getDouble(_cursorIndexOfChange);
                _item.setChange(_tmpChange);
                final double _tmpRefunded;
                _tmpRefunded = _cursor.getDouble(_cursorIndexOfRefunded);
                _item.setRefunded(_tmpRefunded);
                final double _tmpTax_refunded;
                _tmpTax_refunded = _cursor.getDouble(_cursorIndexOfTaxRefunded);
                _item.setTax_refunded(_tmpTax_refunded);
                final String _tmpMethod_code;
                _tmpMethod_code = _cursor.getString(_cursorIndexOfMethodCode);
                _item.setMethod_code(_tmpMethod_code);
                final String _tmpName;
                _tmpName = _cursor.getString(_cursorIndexOfName);
                _item.setName(_tmpName);
                final String _tmpCard_type;
                _tmpCard_type = _cursor.getString(_cursorIndexOfCardType);
                _item.setCard_type(_tmpCard_type);
                final String _tmpHost_code;
                _tmpHost_code = _cursor.getString(_cursorIndexOfHostCode);
                _item.setHost_code(_tmpHost_code);
                final String _tmpDigits;
                _tmpDigits = _cursor.getString(_cursorIndexOfDigits);
                _item.setDigits(_tmpDigits);
                final String _tmpRef_num;
                _tmpRef_num = _cursor.getString(_cursorIndexOfRefNum);
                _item.setRef_num(_tmpRef_num);
                final String _tmpAuth_code;
                _tmpAuth_code = _cursor.getString(_cursorIndexOfAuthCode);
                _item.setAuth_code(_tmpAuth_code);
                final String _tmpCard_name;
                _tmpCard_name = _cursor.getString(_cursorIndexOfCardName);
                _item.setCard_name(_tmpCard_name);
                final String _tmpDevice_id;
                _tmpDevice_id = _cursor.getString(_cursorIndexOfDeviceId);
                _item.setDevice_id(_tmpDevice_id);
                final String _tmpAdditional;
                _tmpAdditional = _cursor.getString(_cursorIndexOfAdditional);
                _item.setAdditional(_tmpAdditional);
                final double _tmpTip_amount;
                _tmpTip_amount = _cursor.getDouble(_cursorIndexOfTipAmount);
                _item.setTip_amount(_tmpTip_amount);
                final double _tmpAdjusted;
                _tmpAdjusted = _cursor.getDouble(_cursorIndexOfAdjusted);
                _item.setAdjusted(_tmpAdjusted);
                final double _tmpCashback;
                _tmpCashback = _cursor.getDouble(_cursorIndexOfCashback);
                _item.setCashback(_tmpCashback);
                final double _tmpTotal_paid;
                _tmpTotal_paid = _cursor.getDouble(_cursorIndexOfTotalPaid);
                _item.setTotal_paid(_tmpTotal_paid);
                final int _tmpOrder_id;
                // order_id and id are read as int, which matches the int ids that every method
                // here takes as a parameter.
                _tmpOrder_id = _cursor.getInt(_cursorIndexOfOrderId);
                _item.setOrder_id(_tmpOrder_id);
                final String _tmpStatus;
                _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
                _item.setStatus(_tmpStatus);
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _item.setId(_tmpId);
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed and the holder released even when mapping throws, for example
            // from getColumnIndexOrThrow.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public LiveData<List<Orderpayment>> getAll() {
        final String _sql = "SELECT * FROM orderpayments";
        // Takes zero arguments and is kept for the LiveData's whole life. It is not released in
        // this method, because later reruns still need it.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // The table array names the only table whose changes trigger a rerun. false means each run
        // does not open a transaction around the query.
        return __db.getInvalidationTracker().createLiveData(new String[]{"orderpayments"}, false, new Callable<List<Orderpayment>>() {
            @Override
            @androidx.annotation.Nullable
            public List<Orderpayment> call() throws Exception {
                // A cursor is opened and closed on every run, while the same _statement is reused
                // across runs.
                final Cursor _cursor = DBUtil.query(__db, _statement, false);
                try {
                    final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
                    final int _cursorIndexOfChange = CursorUtil.getColumnIndexOrThrow(_cursor, "change");
                    final int _cursorIndexOfRefunded = CursorUtil.getColumnIndexOrThrow(_cursor, "refunded");
                    final int _cursorIndexOfTaxRefunded = CursorUtil.getColumnIndexOrThrow(_cursor, "tax_refunded");
                    final int _cursorIndexOfMethodCode = CursorUtil.getColumnIndexOrThrow(_cursor, "method_code");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfCardType = CursorUtil.getColumnIndexOrThrow(_cursor, "card_type");
                    final int _cursorIndexOfHostCode = CursorUtil.getColumnIndexOrThrow(_cursor, "host_code");
                    final int _cursorIndexOfDigits = CursorUtil.getColumnIndexOrThrow(_cursor, "digits");
                    final int _cursorIndexOfRefNum = CursorUtil.getColumnIndexOrThrow(_cursor, "ref_num");
                    final int _cursorIndexOfAuthCode = CursorUtil.getColumnIndexOrThrow(_cursor, "auth_code");
                    final int _cursorIndexOfCardName = CursorUtil.getColumnIndexOrThrow(_cursor, "card_name");
                    final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "device_id");
                    final int _cursorIndexOfAdditional = CursorUtil.getColumnIndexOrThrow(_cursor, "additional");
                    final int _cursorIndexOfTipAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "tip_amount");
                    final int _cursorIndexOfAdjusted = CursorUtil.getColumnIndexOrThrow(_cursor, "adjusted");
                    final int _cursorIndexOfCashback = CursorUtil.getColumnIndexOrThrow(_cursor, "cashback");
                    final int _cursorIndexOfTotalPaid = CursorUtil.getColumnIndexOrThrow(_cursor, "total_paid");
                    final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "order_id");
                    final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    // This is the same row mapping as in load. A change to Orderpayment's columns
                    // has to be made in each copy of this block.
                    final List<Orderpayment> _result = new ArrayList<Orderpayment>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final Orderpayment _item;
                        _item = new Orderpayment();
                        final double _tmpAmount;
                        _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
                        _item.setAmount(_tmpAmount);
                        final double _tmpChange;
                        _tmpChange = _cursor.getDouble(_cursorIndexOfChange);
                        _item.setChange(_tmpChange);
                        final double _tmpRefunded;
                        _tmpRefunded = _cursor.getDouble(_cursorIndexOfRefunded);
                        _item.setRefunded(_tmpRefunded);
                        final double _tmpTax_refunded;
                        _tmpTax_refunded = _cursor.getDouble(_cursorIndexOfTaxRefunded);
                        _item.setTax_refunded(_tmpTax_refunded);
                        final String _tmpMethod_code;
                        _tmpMethod_code = _cursor.getString(_cursorIndexOfMethodCode);
                        _item.setMethod_code(_tmpMethod_code);
                        final String _tmpName;
                        _tmpName = _cursor.getString(_cursorIndexOfName);
                        _item.setName(_tmpName);
                        final String _tmpCard_type;
                        _tmpCard_type = _cursor.getString(_cursorIndexOfCardType);
                        _item.setCard_type(_tmpCard_type);
                        final String _tmpHost_code;
                        _tmpHost_code = _cursor.getString(_cursorIndexOfHostCode);
                        _item.setHost_code(_tmpHost_code);
                        final String _tmpDigits;
                        _tmpDigits = _cursor.getString(_cursorIndexOfDigits);
                        _item.setDigits(_tmpDigits);
                        final String _tmpRef_num;
                        _tmpRef_num = _cursor.getString(_cursorIndexOfRefNum);
                        _item.setRef_num(_tmpRef_num);
                        final String _tmpAuth_code;
                        _tmpAuth_code = _cursor.getString(_cursorIndexOfAuthCode);
                        _item.setAuth_code(_tmpAuth_code);
                        final String _tmpCard_name;
                        _tmpCard_name = _cursor.getString(_cursorIndexOfCardName);
                        _item.setCard_name(_tmpCard_name);
                        final String _tmpDevice_id;
                        _tmpDevice_id = _cursor.getString(_cursorIndexOfDeviceId);
                        _item.setDevice_id(_tmpDevice_id);
                        final String _tmpAdditional;
                        _tmpAdditional = _cursor.getString(_cursorIndexOfAdditional);
                        _item.setAdditional(_tmpAdditional);
                        final double _tmpTip_amount;
                        _tmpTip_amount = _cursor.getDouble(_cursorIndexOfTipAmount);
                        _item.setTip_amount(_tmpTip_amount);
                        final double _tmpAdjusted;
                        _tmpAdjusted = _cursor.getDouble(_cursorIndexOfAdjusted);
                        _item.setAdjusted(_tmpAdjusted);
                        final double _tmpCashback;
                        _tmpCashback = _cursor.getDouble(_cursorIndexOfCashback);
                        _item.setCashback(_tmpCashback);
                        final double _tmpTotal_paid;
                        _tmpTotal_paid = _cursor.getDouble(_cursorIndexOfTotalPaid);
                        _item.setTotal_paid(_tmpTotal_paid);
                        final int _tmpOrder_id;
                        _tmpOrder_id = _cursor.getInt(_cursorIndexOfOrderId);
                        _item.setOrder_id(_tmpOrder_id);
                        final String _tmpStatus;
                        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
                        _item.setStatus(_tmpStatus);
                        final int _tmpId;
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        _item.setId(_tmpId);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Only the cursor is closed here. The statement stays open for the next run
                    // after an invalidation.
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // The pooled statement is given back only when the garbage collector finalizes
                // this callable, that is once nothing refers to the LiveData any more.
                _statement.release();
            }
        });
    }

    @Override
    public List<Orderpayment> getOrderPayments(final int orderId) {
        final String _sql = "SELECT * FROM orderpayments where order_id=?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // orderId is bound once here and reused, since the statement holder lives only until the
        // finally block below.
        _statement.bindLong(_argIndex, orderId);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
            final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
            final int _cursorIndexOfChange = CursorUtil.getColumnIndexOrThrow(_cursor, "change");
            final int _cursorIndexOfRefunded = CursorUtil.getColumnIndexOrThrow(_cursor, "refunded");
            final int _cursorIndexOfTaxRefunded = CursorUtil.getColumnIndexOrThrow(_cursor, "tax_refunded");
            final int _cursorIndexOfMethodCode = CursorUtil.getColumnIndexOrThrow(_cursor, "method_code");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfCardType = CursorUtil.getColumnIndexOrThrow(_cursor, "card_type");
            final int _cursorIndexOfHostCode = CursorUtil.getColumnIndexOrThrow(_cursor, "host_code");
            final int _cursorIndexOfDigits = CursorUtil.getColumnIndexOrThrow(_cursor, "digits");
            final int _cursorIndexOfRefNum = CursorUtil.getColumnIndexOrThrow(_cursor, "ref_num");
            final int _cursorIndexOfAuthCode = CursorUtil.getColumnIndexOrThrow(_cursor, "auth_code");
            final int _cursorIndexOfCardName = CursorUtil.getColumnIndexOrThrow(_cursor, "card_name");
            final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "device_id");
            final int _cursorIndexOfAdditional = CursorUtil.getColumnIndexOrThrow(_cursor, "additional");
            final int _cursorIndexOfTipAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "tip_amount");
            final int _cursorIndexOfAdjusted = CursorUtil.getColumnIndexOrThrow(_cursor, "adjusted");
            final int _cursorIndexOfCashback = CursorUtil.getColumnIndexOrThrow(_cursor, "cashback");
            final int _cursorIndexOfTotalPaid = CursorUtil.getColumnIndexOrThrow(_cursor, "total_paid");
            final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "order_id");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final List<Orderpayment> _result = new ArrayList<Orderpayment>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final Orderpayment _item;
                _item = new Orderpayment();
                final double _tmpAmount;
                _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
                _item.setAmount(_tmpAmount);
                final double _tmpChange;
                _tmpChange = _cursor.getDouble(_cursorIndexOfChange);
                _item.setChange(_tmpChange);
                final double _tmpRefunded;
                _tmpRefunded = _cursor.getDouble(_cursorIndexOfRefunded);
                _item.setRefunded(_tmpRefunded);
                final double _tmpTax_refunded;
                _tmpTax_refunded = _cursor.getDouble(_cursorIndexOfTaxRefunded);
                _item.setTax_refunded(_tmpTax_refunded);
                final String _tmpMethod_code;
                _tmpMethod_code = _cursor.getString(_cursorIndexOfMethodCode);
                _item.setMethod_code(_tmpMethod_code);
                final String _tmpName;
                _tmpName = _cursor.getString(_cursorIndexOfName);
                _item.setName(_tmpName);
                final String _tmpCard_type;
                _tmpCard_type = _cursor.getString(_cursorIndexOfCardType);
                _item.setCard_type(_tmpCard_type);
                final String _tmpHost_code;
                _tmpHost_code = _cursor.getString(_cursorIndexOfHostCode);
                _item.setHost_code(_tmpHost_code);
                final String _tmpDigits;
                _tmpDigits = _cursor.getString(_cursorIndexOfDigits);
                _item.setDigits(_tmpDigits);
                final String _tmpRef_num;
                _tmpRef_num = _cursor.getString(_cursorIndexOfRefNum);
                _item.setRef_num(_tmpRef_num);
                final String _tmpAuth_code;
                _tmpAuth_code = _cursor.getString(_cursorIndexOfAuthCode);
                _item.setAuth_code(_tmpAuth_code);
                final String _tmpCard_name;
                _tmpCard_name = _cursor.getString(_cursorIndexOfCardName);
                _item.setCard_name(_tmpCard_name);
                final String _tmpDevice_id;
                _tmpDevice_id = _cursor.getString(_cursorIndexOfDeviceId);
                _item.setDevice_id(_tmpDevice_id);
                final String _tmpAdditional;
                _tmpAdditional = _cursor.getString(_cursorIndexOfAdditional);
                _item.setAdditional(_tmpAdditional);
                final double _tmpTip_amount;
                _tmpTip_amount = _cursor.getDouble(_cursorIndexOfTipAmount);
                _item.setTip_amount(_tmpTip_amount);
                final double _tmpAdjusted;
                _tmpAdjusted = _cursor.getDouble(_cursorIndexOfAdjusted);
                _item.setAdjusted(_tmpAdjusted);
                final double _tmpCashback;
                _tmpCashback = _cursor.getDouble(_cursorIndexOfCashback);
                _item.setCashback(_tmpCashback);
                final double _tmpTotal_paid;
                _tmpTotal_paid = _cursor.getDouble(_cursorIndexOfTotalPaid);
                _item.setTotal_paid(_tmpTotal_paid);
                final int _tmpOrder_id;
                _tmpOrder_id = _cursor.getInt(_cursorIndexOfOrderId);
                _item.setOrder_id(_tmpOrder_id);
                final String _tmpStatus;
                _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
                _item.setStatus(_tmpStatus);
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _item.setId(_tmpId);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            // Released right after the cursor is closed, because nothing else uses this statement
            // once the list is built.
            _statement.release();
        }
    }

    @Override
    public LiveData<List<Orderpayment>> getOrderPaymentsObservable(final int orderId) {
        final String _sql = "SELECT * FROM orderpayments where order_id=?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // orderId is bound once, before the LiveData exists, so it always follows this one order.
        // Watching a different order needs a new call.
        _statement.bindLong(_argIndex, orderId);
        return __db.getInvalidationTracker().createLiveData(new String[]{"orderpayments"}, false, new Callable<List<Orderpayment>>() {
            @Override
            @androidx.annotation.Nullable
            public List<Orderpayment> call() throws Exception {
                // Reuses the statement bound above, so every rerun queries the same order.
                final Cursor _cursor = DBUtil.query(__db, _statement, false);
                try {
                    final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
                    final int _cursorIndexOfChange = CursorUtil.getColumnIndexOrThrow(_cursor, "change");
                    final int _cursorIndexOfRefunded = CursorUtil.getColumnIndexOrThrow(_cursor, "refunded");
                    final int _cursorIndexOfTaxRefunded = CursorUtil.getColumnIndexOrThrow(_cursor, "tax_refunded");
                    final int _cursorIndexOfMethodCode = CursorUtil.getColumnIndexOrThrow(_cursor, "method_code");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfCardType = CursorUtil.getColumnIndexOrThrow(_cursor, "card_type");
                    final int _cursorIndexOfHostCode = CursorUtil.getColumnIndexOrThrow(_cursor, "host_code");
                    final int _cursorIndexOfDigits = CursorUtil.getColumnIndexOrThrow(_cursor, "digits");
                    final int _cursorIndexOfRefNum = CursorUtil.getColumnIndexOrThrow(_cursor, "ref_num");
                    final int _cursorIndexOfAuthCode = CursorUtil.getColumnIndexOrThrow(_cursor, "auth_code");
                    final int _cursorIndexOfCardName = CursorUtil.getColumnIndexOrThrow(_cursor, "card_name");
                    final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "device_id");
                    final int _cursorIndexOfAdditional = CursorUtil.getColumnIndexOrThrow(_cursor, "additional");
                    final int _cursorIndexOfTipAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "tip_amount");
                    final int _cursorIndexOfAdjusted = CursorUtil.getColumnIndexOrThrow(_cursor, "adjusted");
                    final int _cursorIndexOfCashback = CursorUtil.getColumnIndexOrThrow(_cursor, "cashback");
                    final int _cursorIndexOfTotalPaid = CursorUtil.getColumnIndexOrThrow(_cursor, "total_paid");
                    final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "order_id");
                    final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final List<Orderpayment> _result = new ArrayList<Orderpayment>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final Orderpayment _item;
                        _item = new Orderpayment();
                        final double _tmpAmount;
                        _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
                        _item.setAmount(_tmpAmount);
                        final double _tmpChange;
                        _tmpChange = _cursor.getDouble(_cursorIndexOfChange);
                        _item.setChange(_tmpChange);
                        final double _tmpRefunded;
                        _tmpRefunded = _cursor.getDouble(_cursorIndexOfRefunded);
                        _item.setRefunded(_tmpRefunded);
                        final double _tmpTax_refunded;
                        _tmpTax_refunded = _cursor.getDouble(_cursorIndexOfTaxRefunded);
                        _item.setTax_refunded(_tmpTax_refunded);
                        final String _tmpMethod_code;
                        _tmpMethod_code = _cursor.getString(_cursorIndexOfMethodCode);
                        _item.setMethod_code(_tmpMethod_code);
                        final String _tmpName;
                        _tmpName = _cursor.getString(_cursorIndexOfName);
                        _item.setName(_tmpName);
                        final String _tmpCard_type;
                        _tmpCard_type = _cursor.getString(_cursorIndexOfCardType);
                        _item.setCard_type(_tmpCard_type);
                        final String _tmpHost_code;
                        _tmpHost_code = _cursor.getString(_cursorIndexOfHostCode);
                        _item.setHost_code(_tmpHost_code);
                        final String _tmpDigits;
                        _tmpDigits = _cursor.getString(_cursorIndexOfDigits);
                        _item.setDigits(_tmpDigits);
                        final String _tmpRef_num;
                        _tmpRef_num = _cursor.getString(_cursorIndexOfRefNum);
                        _item.setRef_num(_tmpRef_num);
                        final String _tmpAuth_code;
                        _tmpAuth_code = _cursor.getString(_cursorIndexOfAuthCode);
                        _item.setAuth_code(_tmpAuth_code);
                        final String _tmpCard_name;
                        _tmpCard_name = _cursor.getString(_cursorIndexOfCardName);
                        _item.setCard_name(_tmpCard_name);
                        final String _tmpDevice_id;
                        _tmpDevice_id = _cursor.getString(_cursorIndexOfDeviceId);
                        _item.setDevice_id(_tmpDevice_id);
                        final String _tmpAdditional;
                        _tmpAdditional = _cursor.getString(_cursorIndexOfAdditional);
                        _item.setAdditional(_tmpAdditional);
                        final double _tmpTip_amount;
                        _tmpTip_amount = _cursor.getDouble(_cursorIndexOfTipAmount);
                        _item.setTip_amount(_tmpTip_amount);
                        final double _tmpAdjusted;
                        _tmpAdjusted = _cursor.getDouble(_cursorIndexOfAdjusted);
                        _item.setAdjusted(_tmpAdjusted);
                        final double _tmpCashback;
                        _tmpCashback = _cursor.getDouble(_cursorIndexOfCashback);
                        _item.setCashback(_tmpCashback);
                        final double _tmpTotal_paid;
                        _tmpTotal_paid = _cursor.getDouble(_cursorIndexOfTotalPaid);
                        _item.setTotal_paid(_tmpTotal_paid);
                        final int _tmpOrder_id;
                        _tmpOrder_id = _cursor.getInt(_cursorIndexOfOrderId);
                        _item.setOrder_id(_tmpOrder_id);
                        final String _tmpStatus;
                        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
                        _item.setStatus(_tmpStatus);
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
                // As in getAll, the statement goes back to the pool only when the callable is
                // finalized.
                _statement.release();
            }
        });
    }

    @Override
    public LiveData<List<Orderpayment>> getCashObservable(final int orderId) {
        // 'cash' is compared with SQLite's default case-sensitive equality, so rows whose
        // method_code is 'Cash' or NULL are left out. Example: order 3 has rows with method codes
        // 'cash', 'card' and 'cash'; the list holds the two 'cash' rows.
        final String _sql = "SELECT * FROM orderpayments where order_id=? and method_code='cash'";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, orderId);
        return __db.getInvalidationTracker().createLiveData(new String[]{"orderpayments"}, false, new Callable<List<Orderpayment>>() {
            @Override
            @androidx.annotation.Nullable
            public List<Orderpayment> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false);
                try {
                    final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
                    final int _cursorIndexOfChange = CursorUtil.getColumnIndexOrThrow(_cursor, "change");
                    final int _cursorIndexOfRefunded = CursorUtil.getColumnIndexOrThrow(_cursor, "refunded");
                    final int _cursorIndexOfTaxRefunded = CursorUtil.getColumnIndexOrThrow(_cursor, "tax_refunded");
                    final int _cursorIndexOfMethodCode = CursorUtil.getColumnIndexOrThrow(_cursor, "method_code");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfCardType = CursorUtil.getColumnIndexOrThrow(_cursor, "card_type");
                    final int _cursorIndexOfHostCode = CursorUtil.getColumnIndexOrThrow(_cursor, "host_code");
                    final int _cursorIndexOfDigits = CursorUtil.getColumnIndexOrThrow(_cursor, "digits");
                    final int _cursorIndexOfRefNum = CursorUtil.getColumnIndexOrThrow(_cursor, "ref_num");
                    final int _cursorIndexOfAuthCode = CursorUtil.getColumnIndexOrThrow(_cursor, "auth_code");
                    final int _cursorIndexOfCardName = CursorUtil.getColumnIndexOrThrow(_cursor, "card_name");
                    final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "device_id");
                    final int _cursorIndexOfAdditional = CursorUtil.getColumnIndexOrThrow(_cursor, "additional");
                    final int _cursorIndexOfTipAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "tip_amount");
                    final int _cursorIndexOfAdjusted = CursorUtil.getColumnIndexOrThrow(_cursor, "adjusted");
                    final int _cursorIndexOfCashback = CursorUtil.getColumnIndexOrThrow(_cursor, "cashback");
                    final int _cursorIndexOfTotalPaid = CursorUtil.getColumnIndexOrThrow(_cursor, "total_paid");
                    final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "order_id");
                    final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final List<Orderpayment> _result = new ArrayList<Orderpayment>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final Orderpayment _item;
                        _item = new Orderpayment();
                        final double _tmpAmount;
                        _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
                        _item.setAmount(_tmpAmount);
                        final double _tmpChange;
                        _tmpChange = _cursor.getDouble(_cursorIndexOfChange);
                        _item.setChange(_tmpChange);
                        final double _tmpRefunded;
                        _tmpRefunded = _cursor.getDouble(_cursorIndexOfRefunded);
                        _item.setRefunded(_tmpRefunded);
                        final double _tmpTax_refunded;
                        _tmpTax_refunded = _cursor.getDouble(_cursorIndexOfTaxRefunded);
                        _item.setTax_refunded(_tmpTax_refunded);
                        final String _tmpMethod_code;
                        _tmpMethod_code = _cursor.getString(_cursorIndexOfMethodCode);
                        _item.setMethod_code(_tmpMethod_code);
                        final String _tmpName;
                        _tmpName = _cursor.getString(_cursorIndexOfName);
                        _item.setName(_tmpName);
                        final String _tmpCard_type;
                        _tmpCard_type = _cursor.getString(_cursorIndexOfCardType);
                        _item.setCard_type(_tmpCard_type);
                        final String _tmpHost_code;
                        _tmpHost_code = _cursor.getString(_cursorIndexOfHostCode);
                        _item.setHost_code(_tmpHost_code);
                        final String _tmpDigits;
                        _tmpDigits = _cursor.getString(_cursorIndexOfDigits);
                        _item.setDigits(_tmpDigits);
                        final String _tmpRef_num;
                        _tmpRef_num = _cursor.getString(_cursorIndexOfRefNum);
                        _item.setRef_num(_tmpRef_num);
                        final String _tmpAuth_code;
                        _tmpAuth_code = _cursor.getString(_cursorIndexOfAuthCode);
                        _item.setAuth_code(_tmpAuth_code);
                        final String _tmpCard_name;
                        _tmpCard_name = _cursor.getString(_cursorIndexOfCardName);
                        _item.setCard_name(_tmpCard_name);
                        final String _tmpDevice_id;
                        _tmpDevice_id = _cursor.getString(_cursorIndexOfDeviceId);
                        _item.setDevice_id(_tmpDevice_id);
                        final String _tmpAdditional;
                        _tmpAdditional = _cursor.getString(_cursorIndexOfAdditional);
                        _item.setAdditional(_tmpAdditional);
                        final double _tmpTip_amount;
                        _tmpTip_amount = _cursor.getDouble(_cursorIndexOfTipAmount);
                        _item.setTip_amount(_tmpTip_amount);
                        final double _tmpAdjusted;
                        _tmpAdjusted = _cursor.getDouble(_cursorIndexOfAdjusted);
                        _item.setAdjusted(_tmpAdjusted);
                        final double _tmpCashback;
                        _tmpCashback = _cursor.getDouble(_cursorIndexOfCashback);
                        _item.setCashback(_tmpCashback);
                        final double _tmpTotal_paid;
                        _tmpTotal_paid = _cursor.getDouble(_cursorIndexOfTotalPaid);
                        _item.setTotal_paid(_tmpTotal_paid);
                        final int _tmpOrder_id;
                        _tmpOrder_id = _cursor.getInt(_cursorIndexOfOrderId);
                        _item.setOrder_id(_tmpOrder_id);
                        final String _tmpStatus;
                        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
                        _item.setStatus(_tmpStatus);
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
                // Released at finalization for the same reason as the other observable queries.
                _statement.release();
            }
        });
    }

    @Override
    public List<Orderpayment> getPendingPayments() {
        final String _sql = "SELECT * FROM orderpayments WHERE status='pending'";
        // Has no parameters, so the holder is sized for zero arguments.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
            final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
            final int _cursorIndexOfChange = CursorUtil.getColumnIndexOrThrow(_cursor, "change");
            final int _cursorIndexOfRefunded = CursorUtil.getColumnIndexOrThrow(_cursor, "refunded");
            final int _cursorIndexOfTaxRefunded = CursorUtil.getColumnIndexOrThrow(_cursor, "tax_refunded");
            final int _cursorIndexOfMethodCode = CursorUtil.getColumnIndexOrThrow(_cursor, "method_code");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfCardType = CursorUtil.getColumnIndexOrThrow(_cursor, "card_type");
            final int _cursorIndexOfHostCode = CursorUtil.getColumnIndexOrThrow(_cursor, "host_code");
            final int _cursorIndexOfDigits = CursorUtil.getColumnIndexOrThrow(_cursor, "digits");
            final int _cursorIndexOfRefNum = CursorUtil.getColumnIndexOrThrow(_cursor, "ref_num");
            final int _cursorIndexOfAuthCode = CursorUtil.getColumnIndexOrThrow(_cursor, "auth_code");
            final int _cursorIndexOfCardName = CursorUtil.getColumnIndexOrThrow(_cursor, "card_name");
            final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "device_id");
            final int _cursorIndexOfAdditional = CursorUtil.getColumnIndexOrThrow(_cursor, "additional");
            final int _cursorIndexOfTipAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "tip_amount");
            final int _cursorIndexOfAdjusted = CursorUtil.getColumnIndexOrThrow(_cursor, "adjusted");
            final int _cursorIndexOfCashback = CursorUtil.getColumnIndexOrThrow(_cursor, "cashback");
            final int _cursorIndexOfTotalPaid = CursorUtil.getColumnIndexOrThrow(_cursor, "total_paid");
            final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "order_id");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final List<Orderpayment> _result = new ArrayList<Orderpayment>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final Orderpayment _item;
                _item = new Orderpayment();
                final double _tmpAmount;
                _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
                _item.setAmount(_tmpAmount);
                final double _tmpChange;
                _tmpChange = _cursor.getDouble(_cursorIndexOfChange);
                _item.setChange(_tmpChange);
                final double _tmpRefunded;
                _tmpRefunded = _cursor.getDouble(_cursorIndexOfRefunded);
                _item.setRefunded(_tmpRefunded);
                final double _tmpTax_refunded;
                _tmpTax_refunded = _cursor.getDouble(_cursorIndexOfTaxRefunded);
                _item.setTax_refunded(_tmpTax_refunded);
                final String _tmpMethod_code;
                _tmpMethod_code = _cursor.getString(_cursorIndexOfMethodCode);
                _item.setMethod_code(_tmpMethod_code);
                final String _tmpName;
                _tmpName = _cursor.getString(_cursorIndexOfName);
                _item.setName(_tmpName);
                final String _tmpCard_type;
                _tmpCard_type = _cursor.getString(_cursorIndexOfCardType);
                _item.setCard_type(_tmpCard_type);
                final String _tmpHost_code;
                _tmpHost_code = _cursor.getString(_cursorIndexOfHostCode);
                _item.setHost_code(_tmpHost_code);
                final String _tmpDigits;
                _tmpDigits = _cursor.getString(_cursorIndexOfDigits);
                _item.setDigits(_tmpDigits);
                final String _tmpRef_num;
                _tmpRef_num = _cursor.getString(_cursorIndexOfRefNum);
                _item.setRef_num(_tmpRef_num);
                final String _tmpAuth_code;
                _tmpAuth_code = _cursor.getString(_cursorIndexOfAuthCode);
                _item.setAuth_code(_tmpAuth_code);
                final String _tmpCard_name;
                _tmpCard_name = _cursor.getString(_cursorIndexOfCardName);
                _item.setCard_name(_tmpCard_name);
                final String _tmpDevice_id;
                _tmpDevice_id = _cursor.getString(_cursorIndexOfDeviceId);
                _item.setDevice_id(_tmpDevice_id);
                final String _tmpAdditional;
                _tmpAdditional = _cursor.getString(_cursorIndexOfAdditional);
                _item.setAdditional(_tmpAdditional);
                final double _tmpTip_amount;
                _tmpTip_amount = _cursor.getDouble(_cursorIndexOfTipAmount);
                _item.setTip_amount(_tmpTip_amount);
                final double _tmpAdjusted;
                _tmpAdjusted = _cursor.getDouble(_cursorIndexOfAdjusted);
                _item.setAdjusted(_tmpAdjusted);
                final double _tmpCashback;
                _tmpCashback = _cursor.getDouble(_cursorIndexOfCashback);
                _item.setCashback(_tmpCashback);
                final double _tmpTotal_paid;
                _tmpTotal_paid = _cursor.getDouble(_cursorIndexOfTotalPaid);
                _item.setTotal_paid(_tmpTotal_paid);
                final int _tmpOrder_id;
                _tmpOrder_id = _cursor.getInt(_cursorIndexOfOrderId);
                _item.setOrder_id(_tmpOrder_id);
                final String _tmpStatus;
                _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
                _item.setStatus(_tmpStatus);
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _item.setId(_tmpId);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            // The statement is released after the cursor, as in the other one-time reads.
            _statement.release();
        }
    }

    @Override
    public int countOrderPayments(final int orderId, final String methodCode) {
        final String _sql = "SELECT COUNT(*) FROM orderpayments WHERE order_id=? AND method_code=?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, orderId);
        _argIndex = 2;
        // A null methodCode is bound as NULL, and method_code=NULL is never true in SQL, so a null
        // argument always counts 0 rather than counting the rows whose method is NULL.
        if (methodCode == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, methodCode);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
            final int _result;
            // COUNT(*) always yields one row. The 0 fallback only applies if the cursor has no
            // rows at all.
            if (_cursor.moveToFirst()) {
                _result = _cursor.getInt(0);
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public LiveData<Double> getTotalPaidObservable(final int orderId) {
        // SQL names ignore case, so AMOUNT sums the amount column, not total_paid. Every status is
        // included, pending rows too.
        final String _sql = "SELECT SUM(AMOUNT) FROM orderpayments where order_id=?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, orderId);
        return __db.getInvalidationTracker().createLiveData(new String[]{"orderpayments"}, false, new Callable<Double>() {
            @Override
            @androidx.annotation.Nullable
            public Double call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false);
                try {
                    final Double _result;
                    if (_cursor.moveToFirst()) {
                        // SUM over no rows is NULL. The check comes before getDouble so that the
                        // LiveData carries null instead of 0.0, and observers must handle null.
                        // Example: amounts 10.0 and 5.5 give 15.5; an order with no payments gives
                        // null.
                        if (_cursor.isNull(0)) {
                            _result = null;
                        } else {
                            _result = _cursor.getDouble(0);
                        }
                    } else {
                        // A missing row is treated the same as a NULL sum.
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // The statement is kept for every rerun and goes back to the pool only when this
                // callable is finalized.
                _statement.release();
            }
        });
    }
}
