package com.evvitor.standalonepaymentterminal.db.dao;

import android.database.Cursor;
import androidx.collection.LongSparseArray;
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

import com.evvitor.standalonepaymentterminal.db.entity.Order;
import com.evvitor.standalonepaymentterminal.db.entity.OrderAndItems;
import com.evvitor.standalonepaymentterminal.db.entity.OrderAndPayments;
import com.evvitor.standalonepaymentterminal.db.entity.OrderFullData;
import com.evvitor.standalonepaymentterminal.db.entity.Orderline;
import com.evvitor.standalonepaymentterminal.db.entity.OrderlineAndModifiers;
import com.evvitor.standalonepaymentterminal.db.entity.OrderlineModifier;
import com.evvitor.standalonepaymentterminal.db.entity.Orderpayment;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class OrderDao_Impl implements OrderDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfOrder;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfOrder;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfOrder;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  private final SharedSQLiteStatement __preparedStmtOfSetCurrentOrder;

  private final SharedSQLiteStatement __preparedStmtOfResetCurrentOrder;

  private final SharedSQLiteStatement __preparedStmtOfMarkAsPending;

  private final SharedSQLiteStatement __preparedStmtOfAssignOrderEmployee;

  private final SharedSQLiteStatement __preparedStmtOfAssignOrderLocationAndShift;

  private final SharedSQLiteStatement __preparedStmtOfUpdateOrderType;

  private final SharedSQLiteStatement __preparedStmtOfUpdateOrderEmployee;

  private final SharedSQLiteStatement __preparedStmtOfDeleteCutoff;

  public OrderDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfOrder = new EntityInsertionAdapter<Order>(__db) {
      @Override
      public String createQuery() {
        // With OR IGNORE, a conflicting row is left untouched and insertAndReturnId yields -1
        // instead of throwing, so callers must check the returned id rather than wait for an
        // exception.
        return "INSERT OR IGNORE INTO `orders`(`all_tax_rates`,`discount`,`discount_qty`,`subtotal`,`tax`,`total`,`cash_total`,`modifiers_total`,`reward_total`,`redeem_total`,`status`,`customer_name`,`customer_id`,`location_name`,`location_id`,`employee_name`,`employee_id`,`shift_id`,`reservation_id`,`pos_id`,`screen_name`,`table_no`,`label`,`note`,`guid`,`selected`,`sync`,`dbkey`,`order_type`,`invoice_id`,`additional`,`last_update`,`id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Order value) {
        // Bind indexes follow the column list in createQuery one for one. Adding or reordering a
        // column means shifting every index after it, here and in the update binder.
        if (value.getAll_tax_rates() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getAll_tax_rates());
        }
        stmt.bindDouble(2, value.getDiscount());
        stmt.bindDouble(3, value.getDiscount_qty());
        stmt.bindDouble(4, value.getSubtotal());
        stmt.bindDouble(5, value.getTax());
        stmt.bindDouble(6, value.getTotal());
        stmt.bindDouble(7, value.getCash_total());
        stmt.bindDouble(8, value.getModifiers_total());
        stmt.bindDouble(9, value.getReward_total());
        stmt.bindDouble(10, value.getRedeem_total());
        if (value.getStatus() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getStatus());
        }
        if (value.getCustomer_name() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getCustomer_name());
        }
        if (value.getCustomer_id() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getCustomer_id());
        }
        if (value.getLocation_name() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getLocation_name());
        }
        // location_id, employee_id, shift_id and pos_id have no null branch, so these columns
        // always receive a number.
        stmt.bindLong(15, value.getLocation_id());
        if (value.getEmployee_name() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getEmployee_name());
        }
        stmt.bindLong(17, value.getEmployee_id());
        stmt.bindLong(18, value.getShift_id());
        if (value.getReservation_id() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, value.getReservation_id());
        }
        stmt.bindLong(20, value.getPos_id());
        if (value.getScreen_name() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getScreen_name());
        }
        if (value.getTable_no() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getTable_no());
        }
        if (value.getLabel() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getLabel());
        }
        if (value.getNote() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getNote());
        }
        if (value.getGuid() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getGuid());
        }
        final Integer _tmp;
        // selected has three states: NULL, 0 or 1. A null Boolean is stored as NULL rather than 0,
        // which matches what resetCurrentOrder writes.
        _tmp = value.getSelected() == null ? null : (value.getSelected() ? 1 : 0);
        if (_tmp == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindLong(26, _tmp);
        }
        // sync is always stored as 1 or 0, never NULL; markAsPending sets it to 1 for a single
        // row.
        stmt.bindLong(27, value.getSync() ? 1 : 0);
        if (value.getDbkey() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getDbkey());
        }
        if (value.getOrder_type() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getOrder_type());
        }
        if (value.getInvoice_id() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindLong(30, value.getInvoice_id());
        }
        if (value.getAdditional() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getAdditional());
        }
        if (value.getLast_update() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getLast_update());
        }
        stmt.bindLong(33, value.getId());
      }
    };
    this.__deletionAdapterOfOrder = new EntityDeletionOrUpdateAdapter<Order>(__db) {
      @Override
      public String createQuery() {
        // Deletes by primary key only, so the other fields of the passed Order play no part. An id
        // with no row deletes nothing.
        return "DELETE FROM `orders` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Order value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfOrder = new EntityDeletionOrUpdateAdapter<Order>(__db) {
      @Override
      public String createQuery() {
        // Binds 33 (SET id) and 34 (WHERE id) both take the entity's id, so the row keeps its key.
        // If a constraint conflicts, OR IGNORE skips the row and handle() counts 0 for it instead
        // of throwing.
        return "UPDATE OR IGNORE `orders` SET `all_tax_rates` = ?,`discount` = ?,`discount_qty` = ?,`subtotal` = ?,`tax` = ?,`total` = ?,`cash_total` = ?,`modifiers_total` = ?,`reward_total` = ?,`redeem_total` = ?,`status` = ?,`customer_name` = ?,`customer_id` = ?,`location_name` = ?,`location_id` = ?,`employee_name` = ?,`employee_id` = ?,`shift_id` = ?,`reservation_id` = ?,`pos_id` = ?,`screen_name` = ?,`table_no` = ?,`label` = ?,`note` = ?,`guid` = ?,`selected` = ?,`sync` = ?,`dbkey` = ?,`order_type` = ?,`invoice_id` = ?,`additional` = ?,`last_update` = ?,`id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Order value) {
        if (value.getAll_tax_rates() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getAll_tax_rates());
        }
        stmt.bindDouble(2, value.getDiscount());
        stmt.bindDouble(3, value.getDiscount_qty());
        stmt.bindDouble(4, value.getSubtotal());
        stmt.bindDouble(5, value.getTax());
        stmt.bindDouble(6, value.getTotal());
        stmt.bindDouble(7, value.getCash_total());
        stmt.bindDouble(8, value.getModifiers_total());
        stmt.bindDouble(9, value.getReward_total());
        stmt.bindDouble(10, value.getRedeem_total());
        if (value.getStatus() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getStatus());
        }
        if (value.getCustomer_name() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getCustomer_name());
        }
        if (value.getCustomer_id() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getCustomer_id());
        }
        if (value.getLocation_name() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getLocation_name());
        }
        stmt.bindLong(15, value.getLocation_id());
        if (value.getEmployee_name() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getEmployee_name());
        }
        stmt.bindLong(17, value.getEmployee_id());
        stmt.bindLong(18, value.getShift_id());
        if (value.getReservation_id() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, value.getReservation_id());
        }
        stmt.bindLong(20, value.getPos_id());
        if (value.getScreen_name() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getScreen_name());
        }
        if (value.getTable_no() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getTable_no());
        }
        if (value.getLabel() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getLabel());
        }
        if (value.getNote() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getNote());
        }
        if (value.getGuid() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getGuid());
        }
        final Integer _tmp;
        _tmp = value.getSelected() == null ? null : (value.getSelected() ? 1 : 0);
        if (_tmp == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindLong(26, _tmp);
        }
        stmt.bindLong(27, value.getSync() ? 1 : 0);
        if (value.getDbkey() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getDbkey());
        }
        if (value.getOrder_type() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getOrder_type());
        }
        if (value.getInvoice_id() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindLong(30, value.getInvoice_id());
        }
        if (value.getAdditional() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getAdditional());
        }
        if (value.getLast_update() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getLast_update());
        }
        stmt.bindLong(33, value.getId());
        stmt.bindLong(34, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has no WHERE clause, so it empties the orders table, including the current order and
        // rows in either sync state.
        final String _query = "DELETE FROM orders";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM orders WHERE id=?";
        return _query;
      }
    };
    this.__preparedStmtOfSetCurrentOrder = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Sets the flag on one row only and clears no other row. The unique index on selected
        // makes this fail while another row still holds 1, so resetCurrentOrder runs first.
        final String _query = "UPDATE orders SET selected=1 WHERE id=?";
        return _query;
      }
    };
    this.__preparedStmtOfResetCurrentOrder = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Clears the flag to NULL, not 0, so every "WHERE selected=1" statement stops matching it.
        // Rows that were never selected stay as they are.
        final String _query = "UPDATE orders SET selected=null WHERE selected=1";
        return _query;
      }
    };
    this.__preparedStmtOfMarkAsPending = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // An unknown id changes nothing and raises no error.
        final String _query = "UPDATE orders SET sync=1 WHERE id=?";
        return _query;
      }
    };
    this.__preparedStmtOfAssignOrderEmployee = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Touches the row with selected=1, or none if no order is current; the unique index on
        // selected allows at most one.
        final String _query = "UPDATE orders SET employee_id=?, employee_name=? WHERE selected=1";
        return _query;
      }
    };
    this.__preparedStmtOfAssignOrderLocationAndShift = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Uses the same selection rule as the employee assignment, so it updates every row flagged
        // as current, possibly none. All three columns change together in one statement.
        final String _query = "UPDATE orders SET location_id=?, location_name=?, shift_id=? WHERE selected=1";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateOrderType = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE orders SET order_type=? WHERE id=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateOrderEmployee = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Targets one order by id, whereas assignOrderEmployee targets the rows flagged
        // selected=1.
        final String _query = "UPDATE orders SET employee_id=?, employee_name=? WHERE id=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteCutoff = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Uses strict less-than, so a cutoff of 100 removes ids 1 to 99 and keeps 100. A cutoff at
        // or below the smallest id deletes nothing.
        final String _query = "DELETE FROM orders WHERE id<?";
        return _query;
      }
    };
  }

  @Override
  public long insert(final Order order) {
    // Blocking calls are rejected while a suspending Room transaction is open, instead of running
    // outside it.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If the insert throws, setTransactionSuccessful is skipped and endTransaction rolls the
      // write back.
      long _result = __insertionAdapterOfOrder.insertAndReturnId(order);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Order order) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfOrder.handle(order);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final Order order) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle returns the number of rows changed. It is 0 when no row has this id or when the
      // update was ignored.
      _total += __updateAdapterOfOrder.handle(order);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction and released in finally after
    // endTransaction, so it goes back for reuse even when execution throws.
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
  public void deleteById(final int orderId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
    int _argIndex = 1;
    // The argument is bound before the transaction starts, and the int id widens to long.
    _stmt.bindLong(_argIndex, orderId);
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
  public void setCurrentOrder(final int orderId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetCurrentOrder.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, orderId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfSetCurrentOrder.release(_stmt);
    }
  }

  @Override
  public void resetCurrentOrder() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfResetCurrentOrder.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfResetCurrentOrder.release(_stmt);
    }
  }

  @Override
  public void markAsPending(final int entityId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfMarkAsPending.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, entityId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfMarkAsPending.release(_stmt);
    }
  }

  @Override
  public void assignOrderEmployee(final int employeeId, final String employeeName) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfAssignOrderEmployee.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, employeeId);
    _argIndex = 2;
    // A null name is stored as NULL, while the employee id is always written.
    if (employeeName == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, employeeName);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfAssignOrderEmployee.release(_stmt);
    }
  }

  @Override
  public void assignOrderLocationAndShift(final int locationId, final String locationName,
      final int shiftId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfAssignOrderLocationAndShift.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, locationId);
    _argIndex = 2;
    if (locationName == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, locationName);
    }
    _argIndex = 3;
    _stmt.bindLong(_argIndex, shiftId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfAssignOrderLocationAndShift.release(_stmt);
    }
  }

  @Override
  public void updateOrderType(final int orderId, final String orderType) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateOrderType.acquire();
    int _argIndex = 1;
    // A null orderType clears the column to NULL.
    if (orderType == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, orderType);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, orderId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateOrderType.release(_stmt);
    }
  }

  @Override
  public void updateOrderEmployee(final int orderId, final int employeeId,
      final String employeeName) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateOrderEmployee.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, employeeId);
    _argIndex = 2;
    if (employeeName == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, employeeName);
    }
    _argIndex = 3;
    _stmt.bindLong(_argIndex, orderId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateOrderEmployee.release(_stmt);
    }
  }

  @Override
  public void deleteCutoff(final int cutoff) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCutoff.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, cutoff);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteCutoff.release(_stmt);
    }
  }

    // Returns every row whose id equals the argument, as a list. The list is empty when nothing
    // matches and is never null.
    @Override
    public List<Order> load(final int id) {
        final String _sql = "SELECT * FROM orders WHERE id=?";
        // Takes a pooled statement with one argument slot. It must be released in the finally
        // block, or the pooled object is never handed back.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        // Bind positions start at 1, not 0.
        int _argIndex = 1;
        _statement.bindLong(_argIndex, id);
        // Throws if called from inside a suspending transaction, so this blocking read cannot run
        // on a thread that such a transaction owns.
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
            // Each index is looked up once, before the loop. getColumnIndexOrThrow throws
            // IllegalArgumentException for a missing column rather than returning -1, so a schema
            // mismatch fails here instead of reading the wrong column.
            final int _cursorIndexOfAllTaxRates = CursorUtil.getColumnIndexOrThrow(_cursor, "all_tax_rates");
            final int _cursorIndexOfDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "discount");
            final int _cursorIndexOfDiscountQty = CursorUtil.getColumnIndexOrThrow(_cursor, "discount_qty");
            final int _cursorIndexOfSubtotal = CursorUtil.getColumnIndexOrThrow(_cursor, "subtotal");
            final int _cursorIndexOfTax = CursorUtil.getColumnIndexOrThrow(_cursor, "tax");
            final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "total");
            final int _cursorIndexOfCashTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "cash_total");
            final int _cursorIndexOfModifiersTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiers_total");
            final int _cursorIndexOfRewardTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "reward_total");
            final int _cursorIndexOfRedeemTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "redeem_total");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfCustomerName = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_name");
            final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
            final int _cursorIndexOfLocationName = CursorUtil.getColumnIndexOrThrow(_cursor, "location_name");
            final int _cursorIndexOfLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "location_id");
            final int _cursorIndexOfEmployeeName = CursorUtil.getColumnIndexOrThrow(_cursor, "employee_name");
            final int _cursorIndexOfEmployeeId = CursorUtil.getColumnIndexOrThrow(_cursor, "employee_id");
            final int _cursorIndexOfShiftId = CursorUtil.getColumnIndexOrThrow(_cursor, "shift_id");
            final int _cursorIndexOfReservationId = CursorUtil.getColumnIndexOrThrow(_cursor, "reservation_id");
            final int _cursorIndexOfPosId = CursorUtil.getColumnIndexOrThrow(_cursor, "pos_id");
            final int _cursorIndexOfScreenName = CursorUtil.getColumnIndexOrThrow(_cursor, "screen_name");
            final int _cursorIndexOfTableNo = CursorUtil.getColumnIndexOrThrow(_cursor, "table_no");
            final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
            final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
            final int _cursorIndexOfGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "guid");
            final int _cursorIndexOfSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "selected");
            final int _cursorIndexOfSync = CursorUtil.getColumnIndexOrThrow(_cursor, "sync");
            final int _cursorIndexOfDbkey = CursorUtil.getColumnIndexOrThrow(_cursor, "dbkey");
            final int _cursorIndexOfOrderType = CursorUtil.getColumnIndexOrThrow(_cursor, "order_type");
            final int _cursorIndexOfInvoiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "invoice_id");
            final int _cursorIndexOfAdditional = CursorUtil.getColumnIndexOrThrow(_cursor, "additional");
            final int _cursorIndexOfLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "last_update");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            // The list is sized from the cursor's row count. A cursor with no rows gives an empty
            // list.
            final List<Order> _result = new ArrayList<Order>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final Order _item;
                _item = new Order();
                final String _tmpAllTaxRates;
                _tmpAllTaxRates = _cursor.getString(_cursorIndexOfAllTaxRates);
                _item.setAll_tax_rates(_tmpAllTaxRates);
                final double _tmpDiscount;
                // The double, int and String columns are read without a NULL check. A NULL string
                // comes back as null, but a NULL number comes back as whatever the cursor returns
                // for it, which is 0 on SQLite cursors.
                _tmpDiscount = _cursor.getDouble(_cursorIndexOfDiscount);
                _item.setDiscount(_tmpDiscount);
                final double _tmpDiscountQty;
                _tmpDiscountQty = _cursor.getDouble(_cursorIndexOfDiscountQty);
                _item.setDiscount_qty(_tmpDiscountQty);
                final double _tmpSubtotal;
                _tmpSubtotal = _cursor.getDouble(_cursorIndexOfSubtotal);
                _item.setSubtotal(_tmpSubtotal);
                final double _tmpTax;
                _tmpTax = _cursor.getDouble(_cursorIndexOfTax);
                _item.setTax(_tmpTax);
                final double _tmpTotal;
                _tmpTotal = _cursor.getDouble(_cursorIndexOfTotal);
                _item.setTotal(_tmpTotal);
                final double _tmpCashTotal;
                _tmpCashTotal = _cursor.getDouble(_cursorIndexOfCashTotal);
                _item.setCash_total(_tmpCashTotal);
                final double _tmpModifiersTotal;
                _tmpModifiersTotal = _cursor.getDouble(_cursorIndexOfModifiersTotal);
                _item.setModifiers_total(_tmpModifiersTotal);
                final double _tmpRewardTotal;
                _tmpRewardTotal = _cursor.getDouble(_cursorIndexOfRewardTotal);
                _item.setReward_total(_tmpRewardTotal);
                final double _tmpRedeemTotal;
                _tmpRedeemTotal = _cursor.getDouble(_cursorIndexOfRedeemTotal);
                _item.setRedeem_total(_tmpRedeemTotal);
                final String _tmpStatus;
                _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
                _item.setStatus(_tmpStatus);
                final String _tmpCustomerName;
                _tmpCustomerName = _cursor.getString(_cursorIndexOfCustomerName);
                _item.setCustomer_name(_tmpCustomerName);
                final Integer _tmpCustomerId;
                // The nullable id columns check isNull first. getInt would turn NULL into 0, and a
                // real 0 could then not be told apart from a missing value.
                if (_cursor.isNull(_cursorIndexOfCustomerId)) {
                    _tmpCustomerId = null;
                } else {
                    _tmpCustomerId = _cursor.getInt(_cursorIndexOfCustomerId);
                }
                _item.setCustomer_id(_tmpCustomerId);
                final String _tmpLocationName;
                _tmpLocationName = _cursor.getString(_cursorIndexOfLocationName);
                _item.setLocation_name(_tmpLocationName);
                // The location, employee, shift and pos ids are plain ints. A NULL in any of them
                // cannot reach the entity as null.
                final int _tmpLocationId;
                _tmpLocationId = _cursor.getInt(_cursorIndexOfLocationId);
                _item.setLocation_id(_tmpLocationId);
                final String _tmpEmployeeName;
                _tmpEmployeeName = _cursor.getString(_cursorIndexOfEmployeeName);
                _item.setEmployee_name(_tmpEmployeeName);
                final int _tmpEmployeeId;
                _tmpEmployeeId = _cursor.getInt(_cursorIndexOfEmployeeId);
                _item.setEmployee_id(_tmpEmployeeId);
                final int _tmpShiftId;
                _tmpShiftId = _cursor.getInt(_cursorIndexOfShiftId);
                _item.setShift_id(_tmpShiftId);
                final Integer _tmpReservationId;
                if (_cursor.isNull(_cursorIndexOfReservationId)) {
                    _tmpReservationId = null;
                } else {
                    _tmpReservationId = _cursor.getInt(_cursorIndexOfReservationId);
                }
                _item.setReservation_id(_tmpReservationId);
                final int _tmpPosId;
                _tmpPosId = _cursor.getInt(_cursorIndexOfPosId);
                _item.setPos_id(_tmpPosId);
                final String _tmpScreenName;
                _tmpScreenName = _cursor.getString(_cursorIndexOfScreenName);
                _item.setScreen_name(_tmpScreenName);
                final String _tmpTableNo;
                _tmpTableNo = _cursor.getString(_cursorIndexOfTableNo);
                _item.setTable_no(_tmpTableNo);
                final String _tmpLabel;
                _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
                _item.setLabel(_tmpLabel);
                final String _tmpNote;
                _tmpNote = _cursor.getString(_cursorIndexOfNote);
                _item.setNote(_tmpNote);
                final String _tmpGuid;
                _tmpGuid = _cursor.getString(_cursorIndexOfGuid);
                _item.setGuid(_tmpGuid);
                // selected keeps three states. NULL maps to null, 0 to false, and any other
                // integer to true, so 2 or -1 also read as true.
                final Integer _tmpSelected;
                if (_cursor.isNull(_cursorIndexOfSelected)) {
                    _tmpSelected = null;
                } else {
                    _tmpSelected = _cursor.getInt(_cursorIndexOfSelected);
                }
                final Boolean _tmpSelected_1;
                if (_tmpSelected == null) {
                    _tmpSelected_1 = null;
                } else {
                    _tmpSelected_1 = _tmpSelected != 0;
                }
                _item.setSelected(_tmpSelected_1);
                // sync is a plain boolean. NULL reads as 0 and so maps to false, and any nonzero
                // value maps to true.
                final boolean _tmpSync;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfSync);
                _tmpSync = _tmp != 0;
                _item.setSync(_tmpSync);
                final String _tmpDbkey;
                _tmpDbkey = _cursor.getString(_cursorIndexOfDbkey);
                _item.setDbkey(_tmpDbkey);
                final String _tmpOrderType;
                _tmpOrderType = _cursor.getString(_cursorIndexOfOrderType);
                _item.setOrder_type(_tmpOrderType);
                final Integer _tmpInvoiceId;
                if (_cursor.isNull(_cursorIndexOfInvoiceId)) {
                    _tmpInvoiceId = null;
                } else {
                    _tmpInvoiceId = _cursor.getInt(_cursorIndexOfInvoiceId);
                }
                _item.setInvoice_id(_tmpInvoiceId);
                final String _tmpAdditional;
                _tmpAdditional = _cursor.getString(_cursorIndexOfAdditional);
                _item.setAdditional(_tmpAdditional);
                final String _tmpLastUpdate;
                _tmpLastUpdate = _cursor.getString(_cursorIndexOfLastUpdate);
                _item.setLast_update(_tmpLastUpdate);
                // id is read last only because of the order of the column lookups. Changing the
                // order of the setters has no effect on the result.
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _item.setId(_tmpId);
                _result.add(_item);
            }
            // All rows are read before the cursor is closed, so the returned list does not depend
            // on the cursor.
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Emits the list of orders not yet marked as synced, and emits it again whenever the orders
    // table changes.
    @Override
    public LiveData<List<Order>> getAllObservable() {
        // NOT sync=1 keeps rows whose sync is 0 or any other non-1 value. A row with sync NULL is
        // left out, because NOT applied to NULL is NULL, not true. A row with sync 2 is returned
        // here, yet it maps to sync true below.
        final String _sql = "SELECT * FROM orders WHERE NOT sync=1";
        // No arguments are bound, so the same statement can be run again on every refresh without
        // being re-bound.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Watches only the "orders" table, so changes to other tables do not re-run this query.
        // The false argument means the query is not wrapped in a transaction. The Callable runs
        // away from the caller's thread whenever the tracker reports a change to orders while the
        // LiveData is active.
        return __db.getInvalidationTracker().createLiveData(new String[]{"orders"}, false, new Callable<List<Order>>() {
            @Override
            public List<Order> call() throws Exception {
                // The assertNotSuspendingTransaction check from load is absent here. This read
                // runs on the thread the LiveData uses, not on the caller's thread.
                final Cursor _cursor = DBUtil.query(__db, _statement, false);
                try {
                    // The indices are looked up again on every run. Each run gets a new cursor,
                    // and the lookup throws the same way as in load if a column is missing.
                    final int _cursorIndexOfAllTaxRates = CursorUtil.getColumnIndexOrThrow(_cursor, "all_tax_rates");
                    final int _cursorIndexOfDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "discount");
                    final int _cursorIndexOfDiscountQty = CursorUtil.getColumnIndexOrThrow(_cursor, "discount_qty");
                    final int _cursorIndexOfSubtotal = CursorUtil.getColumnIndexOrThrow(_cursor, "subtotal");
                    final int _cursorIndexOfTax = CursorUtil.getColumnIndexOrThrow(_cursor, "tax");
                    final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "total");
                    final int _cursorIndexOfCashTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "cash_total");
                    final int _cursorIndexOfModifiersTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiers_total");
                    final int _cursorIndexOfRewardTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "reward_total");
                    final int _cursorIndexOfRedeemTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "redeem_total");
                    final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
                    final int _cursorIndexOfCustomerName = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_name");
                    final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
                    final int _cursorIndexOfLocationName = CursorUtil.getColumnIndexOrThrow(_cursor, "location_name");
                    final int _cursorIndexOfLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "location_id");
                    final int _cursorIndexOfEmployeeName = CursorUtil.getColumnIndexOrThrow(_cursor, "employee_name");
                    final int _cursorIndexOfEmployeeId = CursorUtil.getColumnIndexOrThrow(_cursor, "employee_id");
                    final int _cursorIndexOfShiftId = CursorUtil.getColumnIndexOrThrow(_cursor, "shift_id");
                    final int _cursorIndexOfReservationId = CursorUtil.getColumnIndexOrThrow(_cursor, "reservation_id");
                    final int _cursorIndexOfPosId = CursorUtil.getColumnIndexOrThrow(_cursor, "pos_id");
                    final int _cursorIndexOfScreenName = CursorUtil.getColumnIndexOrThrow(_cursor, "screen_name");
                    final int _cursorIndexOfTableNo = CursorUtil.getColumnIndexOrThrow(_cursor, "table_no");
                    final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
                    final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
                    final int _cursorIndexOfGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "guid");
                    final int _cursorIndexOfSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "selected");
                    final int _cursorIndexOfSync = CursorUtil.getColumnIndexOrThrow(_cursor, "sync");
                    final int _cursorIndexOfDbkey = CursorUtil.getColumnIndexOrThrow(_cursor, "dbkey");
                    final int _cursorIndexOfOrderType = CursorUtil.getColumnIndexOrThrow(_cursor, "order_type");
                    final int _cursorIndexOfInvoiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "invoice_id");
                    final int _cursorIndexOfAdditional = CursorUtil.getColumnIndexOrThrow(_cursor, "additional");
                    final int _cursorIndexOfLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "last_update");
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    // Every refresh builds a new list and new Order objects. Changes an observer
                    // makes to an earlier emission do not carry over into the next one.
                    final List<Order> _result = new ArrayList<Order>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final Order _item;
                        _item = new Order();
                        final String _tmpAllTaxRates;
                        _tmpAllTaxRates = _cursor.getString(_cursorIndexOfAllTaxRates);
                        _item.setAll_tax_rates(_tmpAllTaxRates);
                        final double _tmpDiscount;
                        _tmpDiscount = _cursor.getDouble(_cursorIndexOfDiscount);
                        _item.setDiscount(_tmpDiscount);
                        final double _tmpDiscountQty;
                        _tmpDiscountQty = _cursor.getDouble(_cursorIndexOfDiscountQty);
                        _item.setDiscount_qty(_tmpDiscountQty);
                        final double _tmpSubtotal;
                        _tmpSubtotal = _cursor.getDouble(_cursorIndexOfSubtotal);
                        _item.setSubtotal(_tmpSubtotal);
                        final double _tmpTax;
                        _tmpTax = _cursor.getDouble(_cursorIndexOfTax);
                        _item.setTax(_tmpTax);
                        final double _tmpTotal;
                        _tmpTotal = _cursor.getDouble(_cursorIndexOfTotal);
                        _item.setTotal(_tmpTotal);
                        final double _tmpCashTotal;
                        _tmpCashTotal = _cursor.getDouble(_cursorIndexOfCashTotal);
                        _item.setCash_total(_tmpCashTotal);
                        final double _tmpModifiersTotal;
                        _tmpModifiersTotal = _cursor.getDouble(_cursorIndexOfModifiersTotal);
                        _item.setModifiers_total(_tmpModifiersTotal);
                        final double _tmpRewardTotal;
                        _tmpRewardTotal = _cursor.getDouble(_cursorIndexOfRewardTotal);
                        _item.setReward_total(_tmpRewardTotal);
                        final double _tmpRedeemTotal;
                        _tmpRedeemTotal = _cursor.getDouble(_cursorIndexOfRedeemTotal);
                        _item.setRedeem_total(_tmpRedeemTotal);
                        final String _tmpStatus;
                        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
                        _item.setStatus(_tmpStatus);
                        final String _tmpCustomerName;
                        _tmpCustomerName = _cursor.getString(_cursorIndexOfCustomerName);
                        _item.setCustomer_name(_tmpCustomerName);
                        final Integer _tmpCustomerId;
                        if (_cursor.isNull(_cursorIndexOfCustomerId)) {
                            _tmpCustomerId = null;
                        } else {
                            _tmpCustomerId = _cursor.getInt(_cursorIndexOfCustomerId);
                        }
                        _item.setCustomer_id(_tmpCustomerId);
                        final String _tmpLocationName;
                        _tmpLocationName = _cursor.getString(_cursorIndexOfLocationName);
                        _item.setLocation_name(_tmpLocationName);
                        final int _tmpLocationId;
                        _tmpLocationId = _cursor.getInt(_cursorIndexOfLocationId);
                        _item.setLocation_id(_tmpLocationId);
                        final String _tmpEmployeeName;
                        _tmpEmployeeName = _cursor.getString(_cursorIndexOfEmployeeName);
                        _item.setEmployee_name(_tmpEmployeeName);
                        final int _tmpEmployeeId;
                        _tmpEmployeeId = _cursor.getInt(_cursorIndexOfEmployeeId);
                        _item.setEmployee_id(_tmpEmployeeId);
                        final int _tmpShiftId;
                        _tmpShiftId = _cursor.getInt(_cursorIndexOfShiftId);
                        _item.setShift_id(_tmpShiftId);
                        final Integer _tmpReservationId;
                        if (_cursor.isNull(_cursorIndexOfReservationId)) {
                            _tmpReservationId = null;
                        } else {
                            _tmpReservationId = _cursor.getInt(_cursorIndexOfReservationId);
                        }
                        _item.setReservation_id(_tmpReservationId);
                        final int _tmpPosId;
                        _tmpPosId = _cursor.getInt(_cursorIndexOfPosId);
                        _item.setPos_id(_tmpPosId);
                        final String _tmpScreenName;
                        _tmpScreenName = _cursor.getString(_cursorIndexOfScreenName);
                        _item.setScreen_name(_tmpScreenName);
                        final String _tmpTableNo;
                        _tmpTableNo = _cursor.getString(_cursorIndexOfTableNo);
                        _item.setTable_no(_tmpTableNo);
                        final String _tmpLabel;
                        _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
                        _item.setLabel(_tmpLabel);
                        final String _tmpNote;
                        _tmpNote = _cursor.getString(_cursorIndexOfNote);
                        _item.setNote(_tmpNote);
                        final String _tmpGuid;
                        _tmpGuid = _cursor.getString(_cursorIndexOfGuid);
                        _item.setGuid(_tmpGuid);
                        // The same three-state mapping of selected as in load: NULL to null, 0 to
                        // false, anything else to true.
                        final Integer _tmpSelected;
                        if (_cursor.isNull(_cursorIndexOfSelected)) {
                            _tmpSelected = null;
                        } else {
                            _tmpSelected = _cursor.getInt(_cursorIndexOfSelected);
                        }
                        final Boolean _tmpSelected_1;
                        if (_tmpSelected == null) {
                            _tmpSelected_1 = null;
                        } else {
                            _tmpSelected_1 = _tmpSelected != 0;
                        }
                        _item.setSelected(_tmpSelected_1);
                        // sync is read back even though the query filters on it. A row with sync 0
                        // maps to false, and a row with another non-1 value maps to true.
                        final boolean _tmpSync;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfSync);
                        _tmpSync = _tmp != 0;
                        _item.setSync(_tmpSync);
                        final String _tmpDbkey;
                        _tmpDbkey = _cursor.getString(_cursorIndexOfDbkey);
                        _item.setDbkey(_tmpDbkey);
                        final String _tmpOrderType;
                        _tmpOrderType = _cursor.getString(_cursorIndexOfOrderType);
                        _item.setOrder_type(_tmpOrderType);
                        final Integer _tmpInvoiceId;
                        if (_cursor.isNull(_cursorIndexOfInvoiceId)) {
                            _tmpInvoiceId = null;
                        } else {
                            _tmpInvoiceId = _cursor.getInt(_cursorIndexOfInvoiceId);
                        }
                        _item.setInvoice_id(_tmpInvoiceId);
                        final String _tmpAdditional;
                        _tmpAdditional = _cursor.getString(_cursorIndexOfAdditional);
                        _item.setAdditional(_tmpAdditional);
                        final String _tmpLastUpdate;
                        _tmpLastUpdate = _cursor.getString(_cursorIndexOfLastUpdate);
                        _item.setLast_update(_tmpLastUpdate);
                        final int _tmpId;
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        _item.setId(_tmpId);
                        _result.add(_item);
                    }
                    // Returning the list hands it to the LiveData as its next value.
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // The statement is released only when the Callable is finalized. Until the LiveData
            // and this Callable are garbage collected, the statement stays out of the pool.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

  @Override
  public LiveData<List<OrderFullData>> getAllFullObservable() {
    // SQL three-valued logic applies here: a row whose sync is NULL gives NULL for NOT sync=1, so
    // it is left out just like a row with sync 1.
    final String _sql = "SELECT * FROM orders WHERE NOT sync=1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The query re-runs whenever any of these four tables changes; orderlinemodifiers is listed
    // because the item lists carry modifiers, so a modifier edit alone must refresh the result.
    return __db.getInvalidationTracker().createLiveData(new String[]{"orderpayments","orderlinemodifiers","orderlines","orders"}, false, new Callable<List<OrderFullData>>() {
      @Override
      public List<OrderFullData> call() throws Exception {
        // The cursor is walked twice, once to collect keys and once to build results, so it must
        // still hold the same rows after being rewound.
        final Cursor _cursor = DBUtil.query(__db, _statement, true);
        try {
          // Each lookup throws if the orders table lacks the column, so a schema change that drops
          // or renames one fails here rather than reading the wrong data.
          final int _cursorIndexOfAllTaxRates = CursorUtil.getColumnIndexOrThrow(_cursor, "all_tax_rates");
          final int _cursorIndexOfDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "discount");
          final int _cursorIndexOfDiscountQty = CursorUtil.getColumnIndexOrThrow(_cursor, "discount_qty");
          final int _cursorIndexOfSubtotal = CursorUtil.getColumnIndexOrThrow(_cursor, "subtotal");
          final int _cursorIndexOfTax = CursorUtil.getColumnIndexOrThrow(_cursor, "tax");
          final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "total");
          final int _cursorIndexOfCashTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "cash_total");
          final int _cursorIndexOfModifiersTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiers_total");
          final int _cursorIndexOfRewardTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "reward_total");
          final int _cursorIndexOfRedeemTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "redeem_total");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfCustomerName = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_name");
          final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
          final int _cursorIndexOfLocationName = CursorUtil.getColumnIndexOrThrow(_cursor, "location_name");
          final int _cursorIndexOfLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "location_id");
          final int _cursorIndexOfEmployeeName = CursorUtil.getColumnIndexOrThrow(_cursor, "employee_name");
          final int _cursorIndexOfEmployeeId = CursorUtil.getColumnIndexOrThrow(_cursor, "employee_id");
          final int _cursorIndexOfShiftId = CursorUtil.getColumnIndexOrThrow(_cursor, "shift_id");
          final int _cursorIndexOfReservationId = CursorUtil.getColumnIndexOrThrow(_cursor, "reservation_id");
          final int _cursorIndexOfPosId = CursorUtil.getColumnIndexOrThrow(_cursor, "pos_id");
          final int _cursorIndexOfScreenName = CursorUtil.getColumnIndexOrThrow(_cursor, "screen_name");
          final int _cursorIndexOfTableNo = CursorUtil.getColumnIndexOrThrow(_cursor, "table_no");
          final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
          final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
          final int _cursorIndexOfGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "guid");
          final int _cursorIndexOfSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "selected");
          final int _cursorIndexOfSync = CursorUtil.getColumnIndexOrThrow(_cursor, "sync");
          final int _cursorIndexOfDbkey = CursorUtil.getColumnIndexOrThrow(_cursor, "dbkey");
          final int _cursorIndexOfOrderType = CursorUtil.getColumnIndexOrThrow(_cursor, "order_type");
          final int _cursorIndexOfInvoiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "invoice_id");
          final int _cursorIndexOfAdditional = CursorUtil.getColumnIndexOrThrow(_cursor, "additional");
          final int _cursorIndexOfLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "last_update");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          // Both maps are keyed by order id and start as empty lists; the fetch helpers fill these
          // lists in place, so the same list objects end up on the results.
          final LongSparseArray<ArrayList<Orderpayment>> _collectionPaymentList = new LongSparseArray<ArrayList<Orderpayment>>();
          final LongSparseArray<ArrayList<OrderlineAndModifiers>> _collectionItemList = new LongSparseArray<ArrayList<OrderlineAndModifiers>>();
          // The first pass only registers keys; a row with a NULL id adds no key, and a repeated
          // id reuses the existing list.
          while (_cursor.moveToNext()) {
            if (!_cursor.isNull(_cursorIndexOfId)) {
              final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
              ArrayList<Orderpayment> _tmpPaymentListCollection = _collectionPaymentList.get(_tmpKey);
              if (_tmpPaymentListCollection == null) {
                _tmpPaymentListCollection = new ArrayList<Orderpayment>();
                _collectionPaymentList.put(_tmpKey, _tmpPaymentListCollection);
              }
            }
            if (!_cursor.isNull(_cursorIndexOfId)) {
              final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
              ArrayList<OrderlineAndModifiers> _tmpItemListCollection = _collectionItemList.get(_tmpKey_1);
              if (_tmpItemListCollection == null) {
                _tmpItemListCollection = new ArrayList<OrderlineAndModifiers>();
                _collectionItemList.put(_tmpKey_1, _tmpItemListCollection);
              }
            }
          }
          // Rewinds to before the first row so the second pass starts at row 0 again.
          _cursor.moveToPosition(-1);
          // The relations must be loaded before the second pass, which reads the filled lists
          // straight from the maps.
          __fetchRelationshiporderpaymentsAscomEvvitorStandalonepaymentterminalDbEntityOrderpayment(_collectionPaymentList);
          __fetchRelationshiporderlinesAscomEvvitorStandalonepaymentterminalDbEntityOrderlineAndModifiers(_collectionItemList);
          final List<OrderFullData> _result = new ArrayList<OrderFullData>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final OrderFullData _item;
            final Order _tmpOrder;
            // An Order is built unless every column is NULL; a single non-NULL column is enough,
            // and the rest then take defaults.
            if (! (_cursor.isNull(_cursorIndexOfAllTaxRates) && _cursor.isNull(_cursorIndexOfDiscount) && _cursor.isNull(_cursorIndexOfDiscountQty) && _cursor.isNull(_cursorIndexOfSubtotal) && _cursor.isNull(_cursorIndexOfTax) && _cursor.isNull(_cursorIndexOfTotal) && _cursor.isNull(_cursorIndexOfCashTotal) && _cursor.isNull(_cursorIndexOfModifiersTotal) && _cursor.isNull(_cursorIndexOfRewardTotal) && _cursor.isNull(_cursorIndexOfRedeemTotal) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfCustomerName) && _cursor.isNull(_cursorIndexOfCustomerId) && _cursor.isNull(_cursorIndexOfLocationName) && _cursor.isNull(_cursorIndexOfLocationId) && _cursor.isNull(_cursorIndexOfEmployeeName) && _cursor.isNull(_cursorIndexOfEmployeeId) && _cursor.isNull(_cursorIndexOfShiftId) && _cursor.isNull(_cursorIndexOfReservationId) && _cursor.isNull(_cursorIndexOfPosId) && _cursor.isNull(_cursorIndexOfScreenName) && _cursor.isNull(_cursorIndexOfTableNo) && _cursor.isNull(_cursorIndexOfLabel) && _cursor.isNull(_cursorIndexOfNote) && _cursor.isNull(_cursorIndexOfGuid) && _cursor.isNull(_cursorIndexOfSelected) && _cursor.isNull(_cursorIndexOfSync) && _cursor.isNull(_cursorIndexOfDbkey) && _cursor.isNull(_cursorIndexOfOrderType) && _cursor.isNull(_cursorIndexOfInvoiceId) && _cursor.isNull(_cursorIndexOfAdditional) && _cursor.isNull(_cursorIndexOfLastUpdate) && _cursor.isNull(_cursorIndexOfId))) {
              _tmpOrder = new Order();
              final String _tmpAll_tax_rates;
              _tmpAll_tax_rates = _cursor.getString(_cursorIndexOfAllTaxRates);
              _tmpOrder.setAll_tax_rates(_tmpAll_tax_rates);
              final double _tmpDiscount;
              // Primitive fields read NULL as 0, so a NULL discount becomes 0.0 and cannot be told
              // apart from a stored zero.
              _tmpDiscount = _cursor.getDouble(_cursorIndexOfDiscount);
              _tmpOrder.setDiscount(_tmpDiscount);
              final double _tmpDiscount_qty;
              _tmpDiscount_qty = _cursor.getDouble(_cursorIndexOfDiscountQty);
              _tmpOrder.setDiscount_qty(_tmpDiscount_qty);
              final double _tmpSubtotal;
              _tmpSubtotal = _cursor.getDouble(_cursorIndexOfSubtotal);
              _tmpOrder.setSubtotal(_tmpSubtotal);
              final double _tmpTax;
              _tmpTax = _cursor.getDouble(_cursorIndexOfTax);
              _tmpOrder.setTax(_tmpTax);
              final double _tmpTotal;
              _tmpTotal = _cursor.getDouble(_cursorIndexOfTotal);
              _tmpOrder.setTotal(_tmpTotal);
              final double _tmpCash_total;
              _tmpCash_total = _cursor.getDouble(_cursorIndexOfCashTotal);
              _tmpOrder.setCash_total(_tmpCash_total);
              final double _tmpModifiers_total;
              _tmpModifiers_total = _cursor.getDouble(_cursorIndexOfModifiersTotal);
              _tmpOrder.setModifiers_total(_tmpModifiers_total);
              final double _tmpReward_total;
              _tmpReward_total = _cursor.getDouble(_cursorIndexOfRewardTotal);
              _tmpOrder.setReward_total(_tmpReward_total);
              final double _tmpRedeem_total;
              _tmpRedeem_total = _cursor.getDouble(_cursorIndexOfRedeemTotal);
              _tmpOrder.setRedeem_total(_tmpRedeem_total);
              final String _tmpStatus;
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
              _tmpOrder.setStatus(_tmpStatus);
              final String _tmpCustomer_name;
              _tmpCustomer_name = _cursor.getString(_cursorIndexOfCustomerName);
              _tmpOrder.setCustomer_name(_tmpCustomer_name);
              final Integer _tmpCustomer_id;
              // Boxed Integer keeps NULL as null, unlike location_id or employee_id, which turn
              // NULL into 0.
              if (_cursor.isNull(_cursorIndexOfCustomerId)) {
                _tmpCustomer_id = null;
              } else {
                _tmpCustomer_id = _cursor.getInt(_cursorIndexOfCustomerId);
              }
              _tmpOrder.setCustomer_id(_tmpCustomer_id);
              final String _tmpLocation_name;
              _tmpLocation_name = _cursor.getString(_cursorIndexOfLocationName);
              _tmpOrder.setLocation_name(_tmpLocation_name);
              final int _tmpLocation_id;
              _tmpLocation_id = _cursor.getInt(_cursorIndexOfLocationId);
              _tmpOrder.setLocation_id(_tmpLocation_id);
              final String _tmpEmployee_name;
              _tmpEmployee_name = _cursor.getString(_cursorIndexOfEmployeeName);
              _tmpOrder.setEmployee_name(_tmpEmployee_name);
              final int _tmpEmployee_id;
              _tmpEmployee_id = _cursor.getInt(_cursorIndexOfEmployeeId);
              _tmpOrder.setEmployee_id(_tmpEmployee_id);
              final int _tmpShift_id;
              _tmpShift_id = _cursor.getInt(_cursorIndexOfShiftId);
              _tmpOrder.setShift_id(_tmpShift_id);
              final Integer _tmpReservation_id;
              if (_cursor.isNull(_cursorIndexOfReservationId)) {
                _tmpReservation_id = null;
              } else {
                _tmpReservation_id = _cursor.getInt(_cursorIndexOfReservationId);
              }
              _tmpOrder.setReservation_id(_tmpReservation_id);
              final int _tmpPos_id;
              _tmpPos_id = _cursor.getInt(_cursorIndexOfPosId);
              _tmpOrder.setPos_id(_tmpPos_id);
              final String _tmpScreen_name;
              _tmpScreen_name = _cursor.getString(_cursorIndexOfScreenName);
              _tmpOrder.setScreen_name(_tmpScreen_name);
              final String _tmpTable_no;
              _tmpTable_no = _cursor.getString(_cursorIndexOfTableNo);
              _tmpOrder.setTable_no(_tmpTable_no);
              final String _tmpLabel;
              _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
              _tmpOrder.setLabel(_tmpLabel);
              final String _tmpNote;
              _tmpNote = _cursor.getString(_cursorIndexOfNote);
              _tmpOrder.setNote(_tmpNote);
              final String _tmpGuid;
              _tmpGuid = _cursor.getString(_cursorIndexOfGuid);
              _tmpOrder.setGuid(_tmpGuid);
              final Boolean _tmpSelected;
              final Integer _tmp;
              if (_cursor.isNull(_cursorIndexOfSelected)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getInt(_cursorIndexOfSelected);
              }
              // Three states are kept: NULL gives null, 0 gives false, and any other value gives
              // true, so a stored 2 reads as true.
              _tmpSelected = _tmp == null ? null : _tmp != 0;
              _tmpOrder.setSelected(_tmpSelected);
              final boolean _tmpSync;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfSync);
              // Any nonzero value counts as true; a stored 2 passes the NOT sync=1 filter and
              // still yields sync true.
              _tmpSync = _tmp_1 != 0;
              _tmpOrder.setSync(_tmpSync);
              final String _tmpDbkey;
              _tmpDbkey = _cursor.getString(_cursorIndexOfDbkey);
              _tmpOrder.setDbkey(_tmpDbkey);
              final String _tmpOrder_type;
              _tmpOrder_type = _cursor.getString(_cursorIndexOfOrderType);
              _tmpOrder.setOrder_type(_tmpOrder_type);
              final Integer _tmpInvoice_id;
              if (_cursor.isNull(_cursorIndexOfInvoiceId)) {
                _tmpInvoice_id = null;
              } else {
                _tmpInvoice_id = _cursor.getInt(_cursorIndexOfInvoiceId);
              }
              _tmpOrder.setInvoice_id(_tmpInvoice_id);
              final String _tmpAdditional;
              _tmpAdditional = _cursor.getString(_cursorIndexOfAdditional);
              _tmpOrder.setAdditional(_tmpAdditional);
              final String _tmpLast_update;
              _tmpLast_update = _cursor.getString(_cursorIndexOfLastUpdate);
              _tmpOrder.setLast_update(_tmpLast_update);
              final int _tmpId;
              _tmpId = _cursor.getInt(_cursorIndexOfId);
              _tmpOrder.setId(_tmpId);
            }  else  {
              _tmpOrder = null;
            }
            // An order whose id is NULL or has no map entry still gets an empty list, so the
            // payment list handed on is never null.
            ArrayList<Orderpayment> _tmpPaymentListCollection_1 = null;
            if (!_cursor.isNull(_cursorIndexOfId)) {
              final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfId);
              _tmpPaymentListCollection_1 = _collectionPaymentList.get(_tmpKey_2);
            }
            if (_tmpPaymentListCollection_1 == null) {
              _tmpPaymentListCollection_1 = new ArrayList<Orderpayment>();
            }
            ArrayList<OrderlineAndModifiers> _tmpItemListCollection_1 = null;
            if (!_cursor.isNull(_cursorIndexOfId)) {
              final long _tmpKey_3 = _cursor.getLong(_cursorIndexOfId);
              _tmpItemListCollection_1 = _collectionItemList.get(_tmpKey_3);
            }
            // Same rule for line items: an empty list, never null.
            if (_tmpItemListCollection_1 == null) {
              _tmpItemListCollection_1 = new ArrayList<OrderlineAndModifiers>();
            }
            _item = new OrderFullData();
            _item.setOrder(_tmpOrder);
            _item.setPaymentList(_tmpPaymentListCollection_1);
            _item.setItemList(_tmpItemListCollection_1);
            // A row is added even when its Order is null, so the result size always equals the
            // cursor row count.
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed on every path, including when a column lookup or a relation fetch
          // throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement is reused for every re-run of the query, so it can only go back to the
        // pool once this callable is no longer referenced, not at the end of each call.
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<OrderFullData>> getAllFullObservableExclDefault() {
    // A row with a NULL sync or screen_name makes its NOT comparison NULL in SQL, so that row is
    // left out just like rows with sync=1 or the 'Default screen' screen name.
    final String _sql = "SELECT * FROM orders WHERE NOT sync=1 AND NOT screen_name='Default screen'";
    // The statement has no bind arguments. It is reused on every refresh of the LiveData and is
    // released only in finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Any write to one of these four tables re-runs call(), so a change to payments, lines or
    // modifiers also refreshes the order list. The false flag means the query does not run inside
    // a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"orderpayments","orderlinemodifiers","orderlines","orders"}, false, new Callable<List<OrderFullData>>() {
      @Override
      public List<OrderFullData> call() throws Exception {
        // The cursor is read twice below, so it must be able to move back to before its first row.
        final Cursor _cursor = DBUtil.query(__db, _statement, true);
        try {
          // Each lookup throws if the table has no column with that name, so renaming a column
          // breaks this query at run time, not at build time.
          final int _cursorIndexOfAllTaxRates = CursorUtil.getColumnIndexOrThrow(_cursor, "all_tax_rates");
          final int _cursorIndexOfDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "discount");
          final int _cursorIndexOfDiscountQty = CursorUtil.getColumnIndexOrThrow(_cursor, "discount_qty");
          final int _cursorIndexOfSubtotal = CursorUtil.getColumnIndexOrThrow(_cursor, "subtotal");
          final int _cursorIndexOfTax = CursorUtil.getColumnIndexOrThrow(_cursor, "tax");
          final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "total");
          final int _cursorIndexOfCashTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "cash_total");
          final int _cursorIndexOfModifiersTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiers_total");
          final int _cursorIndexOfRewardTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "reward_total");
          final int _cursorIndexOfRedeemTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "redeem_total");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfCustomerName = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_name");
          final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
          final int _cursorIndexOfLocationName = CursorUtil.getColumnIndexOrThrow(_cursor, "location_name");
          final int _cursorIndexOfLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "location_id");
          final int _cursorIndexOfEmployeeName = CursorUtil.getColumnIndexOrThrow(_cursor, "employee_name");
          final int _cursorIndexOfEmployeeId = CursorUtil.getColumnIndexOrThrow(_cursor, "employee_id");
          final int _cursorIndexOfShiftId = CursorUtil.getColumnIndexOrThrow(_cursor, "shift_id");
          final int _cursorIndexOfReservationId = CursorUtil.getColumnIndexOrThrow(_cursor, "reservation_id");
          final int _cursorIndexOfPosId = CursorUtil.getColumnIndexOrThrow(_cursor, "pos_id");
          final int _cursorIndexOfScreenName = CursorUtil.getColumnIndexOrThrow(_cursor, "screen_name");
          final int _cursorIndexOfTableNo = CursorUtil.getColumnIndexOrThrow(_cursor, "table_no");
          final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
          final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
          final int _cursorIndexOfGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "guid");
          final int _cursorIndexOfSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "selected");
          final int _cursorIndexOfSync = CursorUtil.getColumnIndexOrThrow(_cursor, "sync");
          final int _cursorIndexOfDbkey = CursorUtil.getColumnIndexOrThrow(_cursor, "dbkey");
          final int _cursorIndexOfOrderType = CursorUtil.getColumnIndexOrThrow(_cursor, "order_type");
          final int _cursorIndexOfInvoiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "invoice_id");
          final int _cursorIndexOfAdditional = CursorUtil.getColumnIndexOrThrow(_cursor, "additional");
          final int _cursorIndexOfLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "last_update");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          // Both maps are keyed by order id. They are filled with empty lists in the first pass,
          // then passed on before any row is built.
          final LongSparseArray<ArrayList<Orderpayment>> _collectionPaymentList = new LongSparseArray<ArrayList<Orderpayment>>();
          final LongSparseArray<ArrayList<OrderlineAndModifiers>> _collectionItemList = new LongSparseArray<ArrayList<OrderlineAndModifiers>>();
          // The first pass only collects ids. Rows with a NULL id get no entry, and rows sharing
          // an id share one list.
          while (_cursor.moveToNext()) {
            if (!_cursor.isNull(_cursorIndexOfId)) {
              final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
              ArrayList<Orderpayment> _tmpPaymentListCollection = _collectionPaymentList.get(_tmpKey);
              if (_tmpPaymentListCollection == null) {
                _tmpPaymentListCollection = new ArrayList<Orderpayment>();
                _collectionPaymentList.put(_tmpKey, _tmpPaymentListCollection);
              }
            }
            if (!_cursor.isNull(_cursorIndexOfId)) {
              final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
              ArrayList<OrderlineAndModifiers> _tmpItemListCollection = _collectionItemList.get(_tmpKey_1);
              if (_tmpItemListCollection == null) {
                _tmpItemListCollection = new ArrayList<OrderlineAndModifiers>();
                _collectionItemList.put(_tmpKey_1, _tmpItemListCollection);
              }
            }
          }
          // This rewinds to before the first row so the second loop sees every row again.
          _cursor.moveToPosition(-1);
          // These calls must come after the first pass and before the second one, because the
          // second pass only reads the lists back from the maps by id.
          __fetchRelationshiporderpaymentsAscomEvvitorStandalonepaymentterminalDbEntityOrderpayment(_collectionPaymentList);
          __fetchRelationshiporderlinesAscomEvvitorStandalonepaymentterminalDbEntityOrderlineAndModifiers(_collectionItemList);
          // The list is sized to the row count, because each row yields exactly one item.
          final List<OrderFullData> _result = new ArrayList<OrderFullData>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final OrderFullData _item;
            final Order _tmpOrder;
            // The Order is left null only when every column of the row is NULL. One non-null
            // column is enough to build it.
            if (! (_cursor.isNull(_cursorIndexOfAllTaxRates) && _cursor.isNull(_cursorIndexOfDiscount) && _cursor.isNull(_cursorIndexOfDiscountQty) && _cursor.isNull(_cursorIndexOfSubtotal) && _cursor.isNull(_cursorIndexOfTax) && _cursor.isNull(_cursorIndexOfTotal) && _cursor.isNull(_cursorIndexOfCashTotal) && _cursor.isNull(_cursorIndexOfModifiersTotal) && _cursor.isNull(_cursorIndexOfRewardTotal) && _cursor.isNull(_cursorIndexOfRedeemTotal) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfCustomerName) && _cursor.isNull(_cursorIndexOfCustomerId) && _cursor.isNull(_cursorIndexOfLocationName) && _cursor.isNull(_cursorIndexOfLocationId) && _cursor.isNull(_cursorIndexOfEmployeeName) && _cursor.isNull(_cursorIndexOfEmployeeId) && _cursor.isNull(_cursorIndexOfShiftId) && _cursor.isNull(_cursorIndexOfReservationId) && _cursor.isNull(_cursorIndexOfPosId) && _cursor.isNull(_cursorIndexOfScreenName) && _cursor.isNull(_cursorIndexOfTableNo) && _cursor.isNull(_cursorIndexOfLabel) && _cursor.isNull(_cursorIndexOfNote) && _cursor.isNull(_cursorIndexOfGuid) && _cursor.isNull(_cursorIndexOfSelected) && _cursor.isNull(_cursorIndexOfSync) && _cursor.isNull(_cursorIndexOfDbkey) && _cursor.isNull(_cursorIndexOfOrderType) && _cursor.isNull(_cursorIndexOfInvoiceId) && _cursor.isNull(_cursorIndexOfAdditional) && _cursor.isNull(_cursorIndexOfLastUpdate) && _cursor.isNull(_cursorIndexOfId))) {
              _tmpOrder = new Order();
              final String _tmpAll_tax_rates;
              _tmpAll_tax_rates = _cursor.getString(_cursorIndexOfAllTaxRates);
              _tmpOrder.setAll_tax_rates(_tmpAll_tax_rates);
              final double _tmpDiscount;
              // A NULL numeric column is read here as 0, so a NULL discount gives 0.0. Only the
              // boxed ids below keep NULL as null.
              _tmpDiscount = _cursor.getDouble(_cursorIndexOfDiscount);
              _tmpOrder.setDiscount(_tmpDiscount);
              final double _tmpDiscount_qty;
              _tmpDiscount_qty = _cursor.getDouble(_cursorIndexOfDiscountQty);
              _tmpOrder.setDiscount_qty(_tmpDiscount_qty);
              final double _tmpSubtotal;
              _tmpSubtotal = _cursor.getDouble(_cursorIndexOfSubtotal);
              _tmpOrder.setSubtotal(_tmpSubtotal);
              final double _tmpTax;
              _tmpTax = _cursor.getDouble(_cursorIndexOfTax);
              _tmpOrder.setTax(_tmpTax);
              final double _tmpTotal;
              _tmpTotal = _cursor.getDouble(_cursorIndexOfTotal);
              _tmpOrder.setTotal(_tmpTotal);
              final double _tmpCash_total;
              _tmpCash_total = _cursor.getDouble(_cursorIndexOfCashTotal);
              _tmpOrder.setCash_total(_tmpCash_total);
              final double _tmpModifiers_total;
              _tmpModifiers_total = _cursor.getDouble(_cursorIndexOfModifiersTotal);
              _tmpOrder.setModifiers_total(_tmpModifiers_total);
              final double _tmpReward_total;
              _tmpReward_total = _cursor.getDouble(_cursorIndexOfRewardTotal);
              _tmpOrder.setReward_total(_tmpReward_total);
              final double _tmpRedeem_total;
              _tmpRedeem_total = _cursor.getDouble(_cursorIndexOfRedeemTotal);
              _tmpOrder.setRedeem_total(_tmpRedeem_total);
              final String _tmpStatus;
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
              _tmpOrder.setStatus(_tmpStatus);
              final String _tmpCustomer_name;
              _tmpCustomer_name = _cursor.getString(_cursorIndexOfCustomerName);
              _tmpOrder.setCustomer_name(_tmpCustomer_name);
              final Integer _tmpCustomer_id;
              // Customer, reservation and invoice ids are boxed so that NULL survives as null
              // instead of becoming 0.
              if (_cursor.isNull(_cursorIndexOfCustomerId)) {
                _tmpCustomer_id = null;
              } else {
                _tmpCustomer_id = _cursor.getInt(_cursorIndexOfCustomerId);
              }
              _tmpOrder.setCustomer_id(_tmpCustomer_id);
              final String _tmpLocation_name;
              _tmpLocation_name = _cursor.getString(_cursorIndexOfLocationName);
              _tmpOrder.setLocation_name(_tmpLocation_name);
              final int _tmpLocation_id;
              // Location, employee, shift and pos ids are primitives, so a NULL in any of them
              // arrives as 0.
              _tmpLocation_id = _cursor.getInt(_cursorIndexOfLocationId);
              _tmpOrder.setLocation_id(_tmpLocation_id);
              final String _tmpEmployee_name;
              _tmpEmployee_name = _cursor.getString(_cursorIndexOfEmployeeName);
              _tmpOrder.setEmployee_name(_tmpEmployee_name);
              final int _tmpEmployee_id;
              _tmpEmployee_id = _cursor.getInt(_cursorIndexOfEmployeeId);
              _tmpOrder.setEmployee_id(_tmpEmployee_id);
              final int _tmpShift_id;
              _tmpShift_id = _cursor.getInt(_cursorIndexOfShiftId);
              _tmpOrder.setShift_id(_tmpShift_id);
              final Integer _tmpReservation_id;
              if (_cursor.isNull(_cursorIndexOfReservationId)) {
                _tmpReservation_id = null;
              } else {
                _tmpReservation_id = _cursor.getInt(_cursorIndexOfReservationId);
              }
              _tmpOrder.setReservation_id(_tmpReservation_id);
              final int _tmpPos_id;
              _tmpPos_id = _cursor.getInt(_cursorIndexOfPosId);
              _tmpOrder.setPos_id(_tmpPos_id);
              final String _tmpScreen_name;
              _tmpScreen_name = _cursor.getString(_cursorIndexOfScreenName);
              _tmpOrder.setScreen_name(_tmpScreen_name);
              final String _tmpTable_no;
              _tmpTable_no = _cursor.getString(_cursorIndexOfTableNo);
              _tmpOrder.setTable_no(_tmpTable_no);
              final String _tmpLabel;
              _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
              _tmpOrder.setLabel(_tmpLabel);
              final String _tmpNote;
              _tmpNote = _cursor.getString(_cursorIndexOfNote);
              _tmpOrder.setNote(_tmpNote);
              final String _tmpGuid;
              _tmpGuid = _cursor.getString(_cursorIndexOfGuid);
              _tmpOrder.setGuid(_tmpGuid);
              final Boolean _tmpSelected;
              final Integer _tmp;
              if (_cursor.isNull(_cursorIndexOfSelected)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getInt(_cursorIndexOfSelected);
              }
              // selected keeps three states: NULL stays null, 0 gives false, and any other value
              // gives true, so 2 gives true.
              _tmpSelected = _tmp == null ? null : _tmp != 0;
              _tmpOrder.setSelected(_tmpSelected);
              final boolean _tmpSync;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfSync);
              // Any non-zero value counts as synced. The query only drops sync=1, so a row with
              // sync=2 is returned with sync set to true.
              _tmpSync = _tmp_1 != 0;
              _tmpOrder.setSync(_tmpSync);
              final String _tmpDbkey;
              _tmpDbkey = _cursor.getString(_cursorIndexOfDbkey);
              _tmpOrder.setDbkey(_tmpDbkey);
              final String _tmpOrder_type;
              _tmpOrder_type = _cursor.getString(_cursorIndexOfOrderType);
              _tmpOrder.setOrder_type(_tmpOrder_type);
              final Integer _tmpInvoice_id;
              if (_cursor.isNull(_cursorIndexOfInvoiceId)) {
                _tmpInvoice_id = null;
              } else {
                _tmpInvoice_id = _cursor.getInt(_cursorIndexOfInvoiceId);
              }
              _tmpOrder.setInvoice_id(_tmpInvoice_id);
              final String _tmpAdditional;
              _tmpAdditional = _cursor.getString(_cursorIndexOfAdditional);
              _tmpOrder.setAdditional(_tmpAdditional);
              final String _tmpLast_update;
              _tmpLast_update = _cursor.getString(_cursorIndexOfLastUpdate);
              _tmpOrder.setLast_update(_tmpLast_update);
              final int _tmpId;
              _tmpId = _cursor.getInt(_cursorIndexOfId);
              _tmpOrder.setId(_tmpId);
            }  else  {
              _tmpOrder = null;
            }
            ArrayList<Orderpayment> _tmpPaymentListCollection_1 = null;
            if (!_cursor.isNull(_cursorIndexOfId)) {
              final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfId);
              _tmpPaymentListCollection_1 = _collectionPaymentList.get(_tmpKey_2);
            }
            // A row with a NULL id, or one missing from the map, still gets an empty list. The
            // payment and item lists are therefore never null.
            if (_tmpPaymentListCollection_1 == null) {
              _tmpPaymentListCollection_1 = new ArrayList<Orderpayment>();
            }
            ArrayList<OrderlineAndModifiers> _tmpItemListCollection_1 = null;
            if (!_cursor.isNull(_cursorIndexOfId)) {
              final long _tmpKey_3 = _cursor.getLong(_cursorIndexOfId);
              _tmpItemListCollection_1 = _collectionItemList.get(_tmpKey_3);
            }
            if (_tmpItemListCollection_1 == null) {
              _tmpItemListCollection_1 = new ArrayList<OrderlineAndModifiers>();
            }
            _item = new OrderFullData();
            _item.setOrder(_tmpOrder);
            _item.setPaymentList(_tmpPaymentListCollection_1);
            _item.setItemList(_tmpItemListCollection_1);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed even if building a row throws. The statement stays open for the
          // next refresh.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled statement goes back only when this callable is collected, because every
        // re-run of call() uses the same statement.
        _statement.release();
      }
    });
  }

  /**
   * Returns every order not marked as synced. The query has no ORDER BY, so callers get no
   * guaranteed row order.
   */
  @Override
  public List<Order> getAll() {
    // SQL three-valued logic applies here. For a row whose sync is NULL, sync=1 is NULL and so is
    // NOT NULL, so that row is left out too. Only rows with a non-null sync other than 1 come
    // back, e.g. 0 or 2.
    final String _sql = "SELECT * FROM orders WHERE NOT sync=1";
    // The statement comes from a shared pool and is sized for zero bound arguments. It must be
    // handed back with release() once the cursor is done, which the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Fails fast when called inside a suspending transaction, rather than running a blocking query
    // alongside it.
    __db.assertNotSuspendingTransaction();
    // With false, the cursor is used as returned rather than first copied into memory.
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Every column index is looked up once by name, before the loop. If the table lacks any of
      // these columns the call throws before a row is read, so this list must keep pace with the
      // Order entity.
      final int _cursorIndexOfAllTaxRates = CursorUtil.getColumnIndexOrThrow(_cursor, "all_tax_rates");
      final int _cursorIndexOfDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "discount");
      final int _cursorIndexOfDiscountQty = CursorUtil.getColumnIndexOrThrow(_cursor, "discount_qty");
      final int _cursorIndexOfSubtotal = CursorUtil.getColumnIndexOrThrow(_cursor, "subtotal");
      final int _cursorIndexOfTax = CursorUtil.getColumnIndexOrThrow(_cursor, "tax");
      final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "total");
      final int _cursorIndexOfCashTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "cash_total");
      final int _cursorIndexOfModifiersTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiers_total");
      final int _cursorIndexOfRewardTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "reward_total");
      final int _cursorIndexOfRedeemTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "redeem_total");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfCustomerName = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_name");
      final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
      final int _cursorIndexOfLocationName = CursorUtil.getColumnIndexOrThrow(_cursor, "location_name");
      final int _cursorIndexOfLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "location_id");
      final int _cursorIndexOfEmployeeName = CursorUtil.getColumnIndexOrThrow(_cursor, "employee_name");
      final int _cursorIndexOfEmployeeId = CursorUtil.getColumnIndexOrThrow(_cursor, "employee_id");
      final int _cursorIndexOfShiftId = CursorUtil.getColumnIndexOrThrow(_cursor, "shift_id");
      final int _cursorIndexOfReservationId = CursorUtil.getColumnIndexOrThrow(_cursor, "reservation_id");
      final int _cursorIndexOfPosId = CursorUtil.getColumnIndexOrThrow(_cursor, "pos_id");
      final int _cursorIndexOfScreenName = CursorUtil.getColumnIndexOrThrow(_cursor, "screen_name");
      final int _cursorIndexOfTableNo = CursorUtil.getColumnIndexOrThrow(_cursor, "table_no");
      final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
      final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
      final int _cursorIndexOfGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "guid");
      final int _cursorIndexOfSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "selected");
      final int _cursorIndexOfSync = CursorUtil.getColumnIndexOrThrow(_cursor, "sync");
      final int _cursorIndexOfDbkey = CursorUtil.getColumnIndexOrThrow(_cursor, "dbkey");
      final int _cursorIndexOfOrderType = CursorUtil.getColumnIndexOrThrow(_cursor, "order_type");
      final int _cursorIndexOfInvoiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "invoice_id");
      final int _cursorIndexOfAdditional = CursorUtil.getColumnIndexOrThrow(_cursor, "additional");
      final int _cursorIndexOfLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "last_update");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      // Presized from the row count. With no matching rows the loop is skipped and an empty list
      // is returned, never null.
      final List<Order> _result = new ArrayList<Order>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Order _item;
        _item = new Order();
        final String _tmpAll_tax_rates;
        // getString returns null for a NULL column, so every string field on the returned order
        // may be null.
        _tmpAll_tax_rates = _cursor.getString(_cursorIndexOfAllTaxRates);
        _item.setAll_tax_rates(_tmpAll_tax_rates);
        final double _tmpDiscount;
        // Primitive columns read through getDouble or getInt yield 0 when the stored value is
        // NULL. A NULL discount, total, location_id or id therefore reads the same as a stored 0.
        _tmpDiscount = _cursor.getDouble(_cursorIndexOfDiscount);
        _item.setDiscount(_tmpDiscount);
        final double _tmpDiscount_qty;
        _tmpDiscount_qty = _cursor.getDouble(_cursorIndexOfDiscountQty);
        _item.setDiscount_qty(_tmpDiscount_qty);
        final double _tmpSubtotal;
        _tmpSubtotal = _cursor.getDouble(_cursorIndexOfSubtotal);
        _item.setSubtotal(_tmpSubtotal);
        final double _tmpTax;
        _tmpTax = _cursor.getDouble(_cursorIndexOfTax);
        _item.setTax(_tmpTax);
        final double _tmpTotal;
        _tmpTotal = _cursor.getDouble(_cursorIndexOfTotal);
        _item.setTotal(_tmpTotal);
        final double _tmpCash_total;
        _tmpCash_total = _cursor.getDouble(_cursorIndexOfCashTotal);
        _item.setCash_total(_tmpCash_total);
        final double _tmpModifiers_total;
        _tmpModifiers_total = _cursor.getDouble(_cursorIndexOfModifiersTotal);
        _item.setModifiers_total(_tmpModifiers_total);
        final double _tmpReward_total;
        _tmpReward_total = _cursor.getDouble(_cursorIndexOfRewardTotal);
        _item.setReward_total(_tmpReward_total);
        final double _tmpRedeem_total;
        _tmpRedeem_total = _cursor.getDouble(_cursorIndexOfRedeemTotal);
        _item.setRedeem_total(_tmpRedeem_total);
        final String _tmpStatus;
        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        _item.setStatus(_tmpStatus);
        final String _tmpCustomer_name;
        _tmpCustomer_name = _cursor.getString(_cursorIndexOfCustomerName);
        _item.setCustomer_name(_tmpCustomer_name);
        final Integer _tmpCustomer_id;
        // Nullable integer columns are checked with isNull first, so NULL stays null instead of
        // turning into 0.
        if (_cursor.isNull(_cursorIndexOfCustomerId)) {
          _tmpCustomer_id = null;
        } else {
          _tmpCustomer_id = _cursor.getInt(_cursorIndexOfCustomerId);
        }
        _item.setCustomer_id(_tmpCustomer_id);
        final String _tmpLocation_name;
        _tmpLocation_name = _cursor.getString(_cursorIndexOfLocationName);
        _item.setLocation_name(_tmpLocation_name);
        final int _tmpLocation_id;
        _tmpLocation_id = _cursor.getInt(_cursorIndexOfLocationId);
        _item.setLocation_id(_tmpLocation_id);
        final String _tmpEmployee_name;
        _tmpEmployee_name = _cursor.getString(_cursorIndexOfEmployeeName);
        _item.setEmployee_name(_tmpEmployee_name);
        final int _tmpEmployee_id;
        _tmpEmployee_id = _cursor.getInt(_cursorIndexOfEmployeeId);
        _item.setEmployee_id(_tmpEmployee_id);
        final int _tmpShift_id;
        _tmpShift_id = _cursor.getInt(_cursorIndexOfShiftId);
        _item.setShift_id(_tmpShift_id);
        final Integer _tmpReservation_id;
        if (_cursor.isNull(_cursorIndexOfReservationId)) {
          _tmpReservation_id = null;
        } else {
          _tmpReservation_id = _cursor.getInt(_cursorIndexOfReservationId);
        }
        _item.setReservation_id(_tmpReservation_id);
        final int _tmpPos_id;
        _tmpPos_id = _cursor.getInt(_cursorIndexOfPosId);
        _item.setPos_id(_tmpPos_id);
        final String _tmpScreen_name;
        _tmpScreen_name = _cursor.getString(_cursorIndexOfScreenName);
        _item.setScreen_name(_tmpScreen_name);
        final String _tmpTable_no;
        _tmpTable_no = _cursor.getString(_cursorIndexOfTableNo);
        _item.setTable_no(_tmpTable_no);
        final String _tmpLabel;
        _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
        _item.setLabel(_tmpLabel);
        final String _tmpNote;
        _tmpNote = _cursor.getString(_cursorIndexOfNote);
        _item.setNote(_tmpNote);
        final String _tmpGuid;
        _tmpGuid = _cursor.getString(_cursorIndexOfGuid);
        _item.setGuid(_tmpGuid);
        final Boolean _tmpSelected;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfSelected)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfSelected);
        }
        // Three states: NULL stays null, 0 is false, and any other value, e.g. 1 or 5, is true.
        _tmpSelected = _tmp == null ? null : _tmp != 0;
        _item.setSelected(_tmpSelected);
        final boolean _tmpSync;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfSync);
        // Any nonzero value maps to true. Because the query drops sync=1, a returned order has
        // sync true only when the stored value is another nonzero number such as 2.
        _tmpSync = _tmp_1 != 0;
        _item.setSync(_tmpSync);
        final String _tmpDbkey;
        _tmpDbkey = _cursor.getString(_cursorIndexOfDbkey);
        _item.setDbkey(_tmpDbkey);
        final String _tmpOrder_type;
        _tmpOrder_type = _cursor.getString(_cursorIndexOfOrderType);
        _item.setOrder_type(_tmpOrder_type);
        final Integer _tmpInvoice_id;
        if (_cursor.isNull(_cursorIndexOfInvoiceId)) {
          _tmpInvoice_id = null;
        } else {
          _tmpInvoice_id = _cursor.getInt(_cursorIndexOfInvoiceId);
        }
        _item.setInvoice_id(_tmpInvoice_id);
        final String _tmpAdditional;
        _tmpAdditional = _cursor.getString(_cursorIndexOfAdditional);
        _item.setAdditional(_tmpAdditional);
        final String _tmpLast_update;
        _tmpLast_update = _cursor.getString(_cursorIndexOfLastUpdate);
        _item.setLast_update(_tmpLast_update);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs on both return and exception. The cursor is closed before its statement goes back to
      // the pool, since the cursor was produced from that statement.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the unsynced orders for one screen name, again in no guaranteed order.
   */
  @Override
  public List<Order> selectByScreen(final String screen_name) {
    // A null screen_name binds SQL NULL, and screen_name=NULL is never true. A null argument
    // therefore always yields an empty list, not the rows whose screen_name is NULL. The sync
    // filter keeps the same NULL rule as getAll.
    final String _sql = "SELECT * FROM orders WHERE screen_name=? AND NOT sync=1";
    // One argument slot for the single ? in the query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // SQLite placeholder positions start at 1, not 0.
    int _argIndex = 1;
    if (screen_name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, screen_name);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    // The row mapping below matches getAll field for field. A column added to or removed from one
    // must be changed in the other as well.
    try {
      final int _cursorIndexOfAllTaxRates = CursorUtil.getColumnIndexOrThrow(_cursor, "all_tax_rates");
      final int _cursorIndexOfDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "discount");
      final int _cursorIndexOfDiscountQty = CursorUtil.getColumnIndexOrThrow(_cursor, "discount_qty");
      final int _cursorIndexOfSubtotal = CursorUtil.getColumnIndexOrThrow(_cursor, "subtotal");
      final int _cursorIndexOfTax = CursorUtil.getColumnIndexOrThrow(_cursor, "tax");
      final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "total");
      final int _cursorIndexOfCashTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "cash_total");
      final int _cursorIndexOfModifiersTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiers_total");
      final int _cursorIndexOfRewardTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "reward_total");
      final int _cursorIndexOfRedeemTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "redeem_total");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfCustomerName = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_name");
      final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
      final int _cursorIndexOfLocationName = CursorUtil.getColumnIndexOrThrow(_cursor, "location_name");
      final int _cursorIndexOfLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "location_id");
      final int _cursorIndexOfEmployeeName = CursorUtil.getColumnIndexOrThrow(_cursor, "employee_name");
      final int _cursorIndexOfEmployeeId = CursorUtil.getColumnIndexOrThrow(_cursor, "employee_id");
      final int _cursorIndexOfShiftId = CursorUtil.getColumnIndexOrThrow(_cursor, "shift_id");
      final int _cursorIndexOfReservationId = CursorUtil.getColumnIndexOrThrow(_cursor, "reservation_id");
      final int _cursorIndexOfPosId = CursorUtil.getColumnIndexOrThrow(_cursor, "pos_id");
      final int _cursorIndexOfScreenName = CursorUtil.getColumnIndexOrThrow(_cursor, "screen_name");
      final int _cursorIndexOfTableNo = CursorUtil.getColumnIndexOrThrow(_cursor, "table_no");
      final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
      final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
      final int _cursorIndexOfGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "guid");
      final int _cursorIndexOfSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "selected");
      final int _cursorIndexOfSync = CursorUtil.getColumnIndexOrThrow(_cursor, "sync");
      final int _cursorIndexOfDbkey = CursorUtil.getColumnIndexOrThrow(_cursor, "dbkey");
      final int _cursorIndexOfOrderType = CursorUtil.getColumnIndexOrThrow(_cursor, "order_type");
      final int _cursorIndexOfInvoiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "invoice_id");
      final int _cursorIndexOfAdditional = CursorUtil.getColumnIndexOrThrow(_cursor, "additional");
      final int _cursorIndexOfLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "last_update");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final List<Order> _result = new ArrayList<Order>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Order _item;
        _item = new Order();
        final String _tmpAll_tax_rates;
        _tmpAll_tax_rates = _cursor.getString(_cursorIndexOfAllTaxRates);
        _item.setAll_tax_rates(_tmpAll_tax_rates);
        final double _tmpDiscount;
        _tmpDiscount = _cursor.getDouble(_cursorIndexOfDiscount);
        _item.setDiscount(_tmpDiscount);
        final double _tmpDiscount_qty;
        _tmpDiscount_qty = _cursor.getDouble(_cursorIndexOfDiscountQty);
        _item.setDiscount_qty(_tmpDiscount_qty);
        final double _tmpSubtotal;
        _tmpSubtotal = _cursor.getDouble(_cursorIndexOfSubtotal);
        _item.setSubtotal(_tmpSubtotal);
        final double _tmpTax;
        _tmpTax = _cursor.getDouble(_cursorIndexOfTax);
        _item.setTax(_tmpTax);
        final double _tmpTotal;
        _tmpTotal = _cursor.getDouble(_cursorIndexOfTotal);
        _item.setTotal(_tmpTotal);
        final double _tmpCash_total;
        _tmpCash_total = _cursor.getDouble(_cursorIndexOfCashTotal);
        _item.setCash_total(_tmpCash_total);
        final double _tmpModifiers_total;
        _tmpModifiers_total = _cursor.getDouble(_cursorIndexOfModifiersTotal);
        _item.setModifiers_total(_tmpModifiers_total);
        final double _tmpReward_total;
        _tmpReward_total = _cursor.getDouble(_cursorIndexOfRewardTotal);
        _item.setReward_total(_tmpReward_total);
        final double _tmpRedeem_total;
        _tmpRedeem_total = _cursor.getDouble(_cursorIndexOfRedeemTotal);
        _item.setRedeem_total(_tmpRedeem_total);
        final String _tmpStatus;
        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        _item.setStatus(_tmpStatus);
        final String _tmpCustomer_name;
        _tmpCustomer_name = _cursor.getString(_cursorIndexOfCustomerName);
        _item.setCustomer_name(_tmpCustomer_name);
        final Integer _tmpCustomer_id;
        if (_cursor.isNull(_cursorIndexOfCustomerId)) {
          _tmpCustomer_id = null;
        } else {
          _tmpCustomer_id = _cursor.getInt(_cursorIndexOfCustomerId);
        }
        _item.setCustomer_id(_tmpCustomer_id);
        final String _tmpLocation_name;
        _tmpLocation_name = _cursor.getString(_cursorIndexOfLocationName);
        _item.setLocation_name(_tmpLocation_name);
        final int _tmpLocation_id;
        _tmpLocation_id = _cursor.getInt(_cursorIndexOfLocationId);
        _item.setLocation_id(_tmpLocation_id);
        final String _tmpEmployee_name;
        _tmpEmployee_name = _cursor.getString(_cursorIndexOfEmployeeName);
        _item.setEmployee_name(_tmpEmployee_name);
        final int _tmpEmployee_id;
        _tmpEmployee_id = _cursor.getInt(_cursorIndexOfEmployeeId);
        _item.setEmployee_id(_tmpEmployee_id);
        final int _tmpShift_id;
        _tmpShift_id = _cursor.getInt(_cursorIndexOfShiftId);
        _item.setShift_id(_tmpShift_id);
        final Integer _tmpReservation_id;
        if (_cursor.isNull(_cursorIndexOfReservationId)) {
          _tmpReservation_id = null;
        } else {
          _tmpReservation_id = _cursor.getInt(_cursorIndexOfReservationId);
        }
        _item.setReservation_id(_tmpReservation_id);
        final int _tmpPos_id;
        _tmpPos_id = _cursor.getInt(_cursorIndexOfPosId);
        _item.setPos_id(_tmpPos_id);
        final String _tmpScreen_name;
        _tmpScreen_name = _cursor.getString(_cursorIndexOfScreenName);
        _item.setScreen_name(_tmpScreen_name);
        final String _tmpTable_no;
        _tmpTable_no = _cursor.getString(_cursorIndexOfTableNo);
        _item.setTable_no(_tmpTable_no);
        final String _tmpLabel;
        _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
        _item.setLabel(_tmpLabel);
        final String _tmpNote;
        _tmpNote = _cursor.getString(_cursorIndexOfNote);
        _item.setNote(_tmpNote);
        final String _tmpGuid;
        _tmpGuid = _cursor.getString(_cursorIndexOfGuid);
        _item.setGuid(_tmpGuid);
        final Boolean _tmpSelected;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfSelected)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfSelected);
        }
        _tmpSelected = _tmp == null ? null : _tmp != 0;
        _item.setSelected(_tmpSelected);
        final boolean _tmpSync;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfSync);
        _tmpSync = _tmp_1 != 0;
        _item.setSync(_tmpSync);
        final String _tmpDbkey;
        _tmpDbkey = _cursor.getString(_cursorIndexOfDbkey);
        _item.setDbkey(_tmpDbkey);
        final String _tmpOrder_type;
        _tmpOrder_type = _cursor.getString(_cursorIndexOfOrderType);
        _item.setOrder_type(_tmpOrder_type);
        final Integer _tmpInvoice_id;
        if (_cursor.isNull(_cursorIndexOfInvoiceId)) {
          _tmpInvoice_id = null;
        } else {
          _tmpInvoice_id = _cursor.getInt(_cursorIndexOfInvoiceId);
        }
        _item.setInvoice_id(_tmpInvoice_id);
        final String _tmpAdditional;
        _tmpAdditional = _cursor.getString(_cursorIndexOfAdditional);
        _item.setAdditional(_tmpAdditional);
        final String _tmpLast_update;
        _tmpLast_update = _cursor.getString(_cursorIndexOfLastUpdate);
        _item.setLast_update(_tmpLast_update);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing and releasing here also covers a missing column throwing from
      // getColumnIndexOrThrow, so no cursor or pooled statement is leaked on a schema mismatch.
      _cursor.close();
      _statement.release();
    }
  }

    @Override
    public LiveData<List<OrderAndItems>> selectOrderAndItems() {
        // Rows whose sync is NULL are dropped as well as rows where sync is 1, because NOT
        // (NULL=1) is NULL and not true. A stored value of 2 passes this filter.
        final String _sql = "SELECT * FROM orders WHERE NOT sync=1";
        // The statement has no bind arguments, so the argument count is 0.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Any write to orders, orderlines or orderlinemodifiers re-runs the query. A table left
        // out of this list would let item lists go stale while the LiveData keeps its old value.
        return __db.getInvalidationTracker().createLiveData(new String[]{"orderlinemodifiers",
            "orderlines",
            "orders"}, false, new Callable<List<OrderAndItems>>() {
            @Override
            public List<OrderAndItems> call() throws Exception {
                // The query runs on each invalidation, and the whole result is built in two passes
                // over one cursor.
                final Cursor _cursor = DBUtil.query(__db, _statement, true);
                try {
                    // Each lookup throws if the column is missing from SELECT *. A renamed or
                    // dropped column fails here before any row is read.
                    final int _cursorIndexOfAllTaxRates = CursorUtil.getColumnIndexOrThrow(_cursor, "all_tax_rates");
                    final int _cursorIndexOfDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "discount");
                    final int _cursorIndexOfDiscountQty = CursorUtil.getColumnIndexOrThrow(_cursor, "discount_qty");
                    final int _cursorIndexOfSubtotal = CursorUtil.getColumnIndexOrThrow(_cursor, "subtotal");
                    final int _cursorIndexOfTax = CursorUtil.getColumnIndexOrThrow(_cursor, "tax");
                    final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "total");
                    final int _cursorIndexOfCashTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "cash_total");
                    final int _cursorIndexOfModifiersTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiers_total");
                    final int _cursorIndexOfRewardTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "reward_total");
                    final int _cursorIndexOfRedeemTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "redeem_total");
                    final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
                    final int _cursorIndexOfCustomerName = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_name");
                    final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
                    final int _cursorIndexOfLocationName = CursorUtil.getColumnIndexOrThrow(_cursor, "location_name");
                    final int _cursorIndexOfLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "location_id");
                    final int _cursorIndexOfEmployeeName = CursorUtil.getColumnIndexOrThrow(_cursor, "employee_name");
                    final int _cursorIndexOfEmployeeId = CursorUtil.getColumnIndexOrThrow(_cursor, "employee_id");
                    final int _cursorIndexOfShiftId = CursorUtil.getColumnIndexOrThrow(_cursor, "shift_id");
                    final int _cursorIndexOfReservationId = CursorUtil.getColumnIndexOrThrow(_cursor, "reservation_id");
                    final int _cursorIndexOfPosId = CursorUtil.getColumnIndexOrThrow(_cursor, "pos_id");
                    final int _cursorIndexOfScreenName = CursorUtil.getColumnIndexOrThrow(_cursor, "screen_name");
                    final int _cursorIndexOfTableNo = CursorUtil.getColumnIndexOrThrow(_cursor, "table_no");
                    final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
                    final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
                    final int _cursorIndexOfGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "guid");
                    final int _cursorIndexOfSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "selected");
                    final int _cursorIndexOfSync = CursorUtil.getColumnIndexOrThrow(_cursor, "sync");
                    final int _cursorIndexOfDbkey = CursorUtil.getColumnIndexOrThrow(_cursor, "dbkey");
                    final int _cursorIndexOfOrderType = CursorUtil.getColumnIndexOrThrow(_cursor, "order_type");
                    final int _cursorIndexOfInvoiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "invoice_id");
                    final int _cursorIndexOfAdditional = CursorUtil.getColumnIndexOrThrow(_cursor, "additional");
                    final int _cursorIndexOfLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "last_update");
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    // Maps each order id to one list of items. Rows with a duplicate id share one
                    // list, and the map starts with an empty list for every id.
                    final LongSparseArray<ArrayList<OrderlineAndModifiers>> _collectionItemList = new LongSparseArray<ArrayList<OrderlineAndModifiers>>();
                    while (_cursor.moveToNext()) {
                        // A row with a NULL id gets no map entry. Later it is paired with a fresh
                        // empty list.
                        if (!_cursor.isNull(_cursorIndexOfId)) {
                            final long _tmpKey;
                            _tmpKey = _cursor.getLong(_cursorIndexOfId);
                            ArrayList<OrderlineAndModifiers> _tmpItemListCollection = _collectionItemList.get(_tmpKey);
                            if (_tmpItemListCollection == null) {
                                _tmpItemListCollection = new ArrayList<OrderlineAndModifiers>();
                                _collectionItemList.put(_tmpKey, _tmpItemListCollection);
                            }
                        }
                    }
                    // Rewind to before the first row so the second moveToNext loop visits every
                    // row again from the start.
                    _cursor.moveToPosition(-1);
                    // This must run after the first pass and before the second. The lists in the
                    // map have to be in place before the second pass reads them by order id.
                    __fetchRelationshiporderlinesAscomEvvitorStandalonepaymentterminalDbEntityOrderlineAndModifiers(_collectionItemList);
                    // The capacity is the row count, because exactly one OrderAndItems is added
                    // per row.
                    final List<OrderAndItems> _result = new ArrayList<OrderAndItems>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final OrderAndItems _item;
                        final Order _tmpOrder;
                        // The Order is left null only when every column is NULL. Under this
                        // query's WHERE clause sync is never NULL, so every returned row builds an
                        // Order.
                        if (! (_cursor.isNull(_cursorIndexOfAllTaxRates) && _cursor.isNull(_cursorIndexOfDiscount) && _cursor.isNull(_cursorIndexOfDiscountQty) && _cursor.isNull(_cursorIndexOfSubtotal) && _cursor.isNull(_cursorIndexOfTax) && _cursor.isNull(_cursorIndexOfTotal) && _cursor.isNull(_cursorIndexOfCashTotal) && _cursor.isNull(_cursorIndexOfModifiersTotal) && _cursor.isNull(_cursorIndexOfRewardTotal) && _cursor.isNull(_cursorIndexOfRedeemTotal) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfCustomerName) && _cursor.isNull(_cursorIndexOfCustomerId) && _cursor.isNull(_cursorIndexOfLocationName) && _cursor.isNull(_cursorIndexOfLocationId) && _cursor.isNull(_cursorIndexOfEmployeeName) && _cursor.isNull(_cursorIndexOfEmployeeId) && _cursor.isNull(_cursorIndexOfShiftId) && _cursor.isNull(_cursorIndexOfReservationId) && _cursor.isNull(_cursorIndexOfPosId) && _cursor.isNull(_cursorIndexOfScreenName) && _cursor.isNull(_cursorIndexOfTableNo) && _cursor.isNull(_cursorIndexOfLabel) && _cursor.isNull(_cursorIndexOfNote) && _cursor.isNull(_cursorIndexOfGuid) && _cursor.isNull(_cursorIndexOfSelected) && _cursor.isNull(_cursorIndexOfSync) && _cursor.isNull(_cursorIndexOfDbkey) && _cursor.isNull(_cursorIndexOfOrderType) && _cursor.isNull(_cursorIndexOfInvoiceId) && _cursor.isNull(_cursorIndexOfAdditional) && _cursor.isNull(_cursorIndexOfLastUpdate) && _cursor.isNull(_cursorIndexOfId))) {
                            _tmpOrder = new Order();
                            final String _tmpAll_tax_rates;
                            _tmpAll_tax_rates = _cursor.getString(_cursorIndexOfAllTaxRates);
                            _tmpOrder.setAll_tax_rates(_tmpAll_tax_rates);
                            final double _tmpDiscount;
                            // Primitive fields are read without a NULL check, so a NULL in these
                            // columns never becomes null on the Order.
                            _tmpDiscount = _cursor.getDouble(_cursorIndexOfDiscount);
                            _tmpOrder.setDiscount(_tmpDiscount);
                            final double _tmpDiscount_qty;
                            _tmpDiscount_qty = _cursor.getDouble(_cursorIndexOfDiscountQty);
                            _tmpOrder.setDiscount_qty(_tmpDiscount_qty);
                            final double _tmpSubtotal;
                            _tmpSubtotal = _cursor.getDouble(_cursorIndexOfSubtotal);
                            _tmpOrder.setSubtotal(_tmpSubtotal);
                            final double _tmpTax;
                            _tmpTax = _cursor.getDouble(_cursorIndexOfTax);
                            _tmpOrder.setTax(_tmpTax);
                            final double _tmpTotal;
                            _tmpTotal = _cursor.getDouble(_cursorIndexOfTotal);
                            _tmpOrder.setTotal(_tmpTotal);
                            final double _tmpCash_total;
                            _tmpCash_total = _cursor.getDouble(_cursorIndexOfCashTotal);
                            _tmpOrder.setCash_total(_tmpCash_total);
                            final double _tmpModifiers_total;
                            _tmpModifiers_total = _cursor.getDouble(_cursorIndexOfModifiersTotal);
                            _tmpOrder.setModifiers_total(_tmpModifiers_total);
                            final double _tmpReward_total;
                            _tmpReward_total = _cursor.getDouble(_cursorIndexOfRewardTotal);
                            _tmpOrder.setReward_total(_tmpReward_total);
                            final double _tmpRedeem_total;
                            _tmpRedeem_total = _cursor.getDouble(_cursorIndexOfRedeemTotal);
                            _tmpOrder.setRedeem_total(_tmpRedeem_total);
                            final String _tmpStatus;
                            _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
                            _tmpOrder.setStatus(_tmpStatus);
                            final String _tmpCustomer_name;
                            _tmpCustomer_name = _cursor.getString(_cursorIndexOfCustomerName);
                            _tmpOrder.setCustomer_name(_tmpCustomer_name);
                            // Nullable integer columns are checked first, so a NULL stays null
                            // instead of turning into a number.
                            final Integer _tmpCustomer_id;
                            if (_cursor.isNull(_cursorIndexOfCustomerId)) {
                                _tmpCustomer_id = null;
                            } else {
                                _tmpCustomer_id = _cursor.getInt(_cursorIndexOfCustomerId);
                            }
                            _tmpOrder.setCustomer_id(_tmpCustomer_id);
                            final String _tmpLocation_name;
                            _tmpLocation_name = _cursor.getString(_cursorIndexOfLocationName);
                            _tmpOrder.setLocation_name(_tmpLocation_name);
                            final int _tmpLocation_id;
                            _tmpLocation_id = _cursor.getInt(_cursorIndexOfLocationId);
                            _tmpOrder.setLocation_id(_tmpLocation_id);
                            final String _tmpEmployee_name;
                            _tmpEmployee_name = _cursor.getString(_cursorIndexOfEmployeeName);
                            _tmpOrder.setEmployee_name(_tmpEmployee_name);
                            final int _tmpEmployee_id;
                            _tmpEmployee_id = _cursor.getInt(_cursorIndexOfEmployeeId);
                            _tmpOrder.setEmployee_id(_tmpEmployee_id);
                            final int _tmpShift_id;
                            _tmpShift_id = _cursor.getInt(_cursorIndexOfShiftId);
                            _tmpOrder.setShift_id(_tmpShift_id);
                            final Integer _tmpReservation_id;
                            if (_cursor.isNull(_cursorIndexOfReservationId)) {
                                _tmpReservation_id = null;
                            } else {
                                _tmpReservation_id = _cursor.getInt(_cursorIndexOfReservationId);
                            }
                            _tmpOrder.setReservation_id(_tmpReservation_id);
                            final int _tmpPos_id;
                            _tmpPos_id = _cursor.getInt(_cursorIndexOfPosId);
                            _tmpOrder.setPos_id(_tmpPos_id);
                            final String _tmpScreen_name;
                            _tmpScreen_name = _cursor.getString(_cursorIndexOfScreenName);
                            _tmpOrder.setScreen_name(_tmpScreen_name);
                            final String _tmpTable_no;
                            _tmpTable_no = _cursor.getString(_cursorIndexOfTableNo);
                            _tmpOrder.setTable_no(_tmpTable_no);
                            final String _tmpLabel;
                            _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
                            _tmpOrder.setLabel(_tmpLabel);
                            final String _tmpNote;
                            _tmpNote = _cursor.getString(_cursorIndexOfNote);
                            _tmpOrder.setNote(_tmpNote);
                            final String _tmpGuid;
                            _tmpGuid = _cursor.getString(_cursorIndexOfGuid);
                            _tmpOrder.setGuid(_tmpGuid);
                            // selected keeps three states. NULL stays null, 0 is false, and any
                            // other value is true, so a stored 2 reads as true.
                            final Boolean _tmpSelected;
                            final Integer _tmp;
                            if (_cursor.isNull(_cursorIndexOfSelected)) {
                                _tmp = null;
                            } else {
                                _tmp = _cursor.getInt(_cursorIndexOfSelected);
                            }
                            _tmpSelected = _tmp == null ? null : _tmp != 0;
                            _tmpOrder.setSelected(_tmpSelected);
                            final boolean _tmpSync;
                            final int _tmp_1;
                            _tmp_1 = _cursor.getInt(_cursorIndexOfSync);
                            // Any nonzero value reads as true, so a row stored with sync 2 passes
                            // the NOT sync=1 filter and still comes back with sync set to true.
                            _tmpSync = _tmp_1 != 0;
                            _tmpOrder.setSync(_tmpSync);
                            final String _tmpDbkey;
                            _tmpDbkey = _cursor.getString(_cursorIndexOfDbkey);
                            _tmpOrder.setDbkey(_tmpDbkey);
                            final String _tmpOrder_type;
                            _tmpOrder_type = _cursor.getString(_cursorIndexOfOrderType);
                            _tmpOrder.setOrder_type(_tmpOrder_type);
                            final Integer _tmpInvoice_id;
                            if (_cursor.isNull(_cursorIndexOfInvoiceId)) {
                                _tmpInvoice_id = null;
                            } else {
                                _tmpInvoice_id = _cursor.getInt(_cursorIndexOfInvoiceId);
                            }
                            _tmpOrder.setInvoice_id(_tmpInvoice_id);
                            final String _tmpAdditional;
                            _tmpAdditional = _cursor.getString(_cursorIndexOfAdditional);
                            _tmpOrder.setAdditional(_tmpAdditional);
                            final String _tmpLast_update;
                            _tmpLast_update = _cursor.getString(_cursorIndexOfLastUpdate);
                            _tmpOrder.setLast_update(_tmpLast_update);
                            final int _tmpId;
                            _tmpId = _cursor.getInt(_cursorIndexOfId);
                            _tmpOrder.setId(_tmpId);
                        } else  {
                            _tmpOrder = null;
                        }
                        final ArrayList<OrderlineAndModifiers> _tmpItemListCollection_1;
                        // The id is read again with getLong so it matches the key type used when
                        // the map was filled.
                        if (!_cursor.isNull(_cursorIndexOfId)) {
                            final long _tmpKey_1;
                            _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
                            _tmpItemListCollection_1 = _collectionItemList.get(_tmpKey_1);
                        } else  {
                            _tmpItemListCollection_1 = null;
                        }
                        // An order with no lines, or with a NULL id, gets an empty list, so the
                        // item list is never null.
                        if (_tmpItemListCollection_1 == null) {
                            _item = new OrderAndItems();
                            _item.setOrder(_tmpOrder);
                            _item.setItemList(new ArrayList<OrderlineAndModifiers>());
                        } else {
                            _item = new OrderAndItems();
                            _item.setOrder(_tmpOrder);
                            _item.setItemList(_tmpItemListCollection_1);
                        }
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Closing in finally releases the cursor even when a column lookup or a setter
                    // throws.
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // The statement is shared by every re-run of call(), so it is returned to the pool
                // only when this callable is finalized, not after each query.
                _statement.release();
            }
        });
    }

  /**
   * Returns each order on the given screen whose sync flag is not 1, paired with its order lines.
   * It returns an empty list when nothing matches.
   */
  @Override
  public List<OrderAndItems> selectOrderAndItemsByScreen(final String screenName) {
    // A row whose sync is NULL is left out too, because NOT (NULL=1) evaluates to NULL rather than
    // true.
    final String _sql = "SELECT * FROM orders WHERE screen_name=? AND NOT sync=1";
    // The statement comes from Room's shared pool with one bind slot, so it must be released once
    // the read is done.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null screen name binds SQL NULL, and screen_name=NULL is never true, so a null argument
    // always yields an empty list.
    if (screenName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, screenName);
    }
    // Room refuses to run this blocking query inside a suspending transaction instead of risking a
    // deadlock.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, true);
    try {
      // Each column lookup throws if the column is missing, so a renamed or dropped column fails
      // here before any row is read.
      final int _cursorIndexOfAllTaxRates = CursorUtil.getColumnIndexOrThrow(_cursor, "all_tax_rates");
      final int _cursorIndexOfDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "discount");
      final int _cursorIndexOfDiscountQty = CursorUtil.getColumnIndexOrThrow(_cursor, "discount_qty");
      final int _cursorIndexOfSubtotal = CursorUtil.getColumnIndexOrThrow(_cursor, "subtotal");
      final int _cursorIndexOfTax = CursorUtil.getColumnIndexOrThrow(_cursor, "tax");
      final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "total");
      final int _cursorIndexOfCashTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "cash_total");
      final int _cursorIndexOfModifiersTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiers_total");
      final int _cursorIndexOfRewardTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "reward_total");
      final int _cursorIndexOfRedeemTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "redeem_total");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfCustomerName = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_name");
      final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
      final int _cursorIndexOfLocationName = CursorUtil.getColumnIndexOrThrow(_cursor, "location_name");
      final int _cursorIndexOfLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "location_id");
      final int _cursorIndexOfEmployeeName = CursorUtil.getColumnIndexOrThrow(_cursor, "employee_name");
      final int _cursorIndexOfEmployeeId = CursorUtil.getColumnIndexOrThrow(_cursor, "employee_id");
      final int _cursorIndexOfShiftId = CursorUtil.getColumnIndexOrThrow(_cursor, "shift_id");
      final int _cursorIndexOfReservationId = CursorUtil.getColumnIndexOrThrow(_cursor, "reservation_id");
      final int _cursorIndexOfPosId = CursorUtil.getColumnIndexOrThrow(_cursor, "pos_id");
      final int _cursorIndexOfScreenName = CursorUtil.getColumnIndexOrThrow(_cursor, "screen_name");
      final int _cursorIndexOfTableNo = CursorUtil.getColumnIndexOrThrow(_cursor, "table_no");
      final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
      final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
      final int _cursorIndexOfGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "guid");
      final int _cursorIndexOfSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "selected");
      final int _cursorIndexOfSync = CursorUtil.getColumnIndexOrThrow(_cursor, "sync");
      final int _cursorIndexOfDbkey = CursorUtil.getColumnIndexOrThrow(_cursor, "dbkey");
      final int _cursorIndexOfOrderType = CursorUtil.getColumnIndexOrThrow(_cursor, "order_type");
      final int _cursorIndexOfInvoiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "invoice_id");
      final int _cursorIndexOfAdditional = CursorUtil.getColumnIndexOrThrow(_cursor, "additional");
      final int _cursorIndexOfLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "last_update");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final LongSparseArray<ArrayList<OrderlineAndModifiers>> _collectionItemList = new LongSparseArray<ArrayList<OrderlineAndModifiers>>();
      // The first pass only collects the distinct order ids as keys, each with an empty list,
      // before the relation is loaded.
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_cursorIndexOfId)) {
          final long _tmpKey;
          _tmpKey = _cursor.getLong(_cursorIndexOfId);
          // Repeated ids share one list rather than replacing it.
          if (_collectionItemList.get(_tmpKey) == null) {
            _collectionItemList.put(_tmpKey, new ArrayList<OrderlineAndModifiers>());
          }
        }
      }
      // Rewinds to before the first row. Without this the second loop would start past the end and
      // return no items.
      _cursor.moveToPosition(-1);
      // Loads the related order lines into the id-keyed map in one step, so the second pass can
      // pick up each order's lines by id.
      __fetchRelationshiporderlinesAscomEvvitorStandalonepaymentterminalDbEntityOrderlineAndModifiers(_collectionItemList);
      final List<OrderAndItems> _result = new ArrayList<OrderAndItems>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Order _tmpOrder;
        // The Order is null only when every column in the row is null. A single non-null column is
        // enough to build one.
        if (!(_cursor.isNull(_cursorIndexOfAllTaxRates) && _cursor.isNull(_cursorIndexOfDiscount) && _cursor.isNull(_cursorIndexOfDiscountQty) && _cursor.isNull(_cursorIndexOfSubtotal) && _cursor.isNull(_cursorIndexOfTax) && _cursor.isNull(_cursorIndexOfTotal) && _cursor.isNull(_cursorIndexOfCashTotal) && _cursor.isNull(_cursorIndexOfModifiersTotal) && _cursor.isNull(_cursorIndexOfRewardTotal) && _cursor.isNull(_cursorIndexOfRedeemTotal) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfCustomerName) && _cursor.isNull(_cursorIndexOfCustomerId) && _cursor.isNull(_cursorIndexOfLocationName) && _cursor.isNull(_cursorIndexOfLocationId) && _cursor.isNull(_cursorIndexOfEmployeeName) && _cursor.isNull(_cursorIndexOfEmployeeId) && _cursor.isNull(_cursorIndexOfShiftId) && _cursor.isNull(_cursorIndexOfReservationId) && _cursor.isNull(_cursorIndexOfPosId) && _cursor.isNull(_cursorIndexOfScreenName) && _cursor.isNull(_cursorIndexOfTableNo) && _cursor.isNull(_cursorIndexOfLabel) && _cursor.isNull(_cursorIndexOfNote) && _cursor.isNull(_cursorIndexOfGuid) && _cursor.isNull(_cursorIndexOfSelected) && _cursor.isNull(_cursorIndexOfSync) && _cursor.isNull(_cursorIndexOfDbkey) && _cursor.isNull(_cursorIndexOfOrderType) && _cursor.isNull(_cursorIndexOfInvoiceId) && _cursor.isNull(_cursorIndexOfAdditional) && _cursor.isNull(_cursorIndexOfLastUpdate) && _cursor.isNull(_cursorIndexOfId))) {
          _tmpOrder = new Order();
          final String _tmpAll_tax_rates;
          _tmpAll_tax_rates = _cursor.getString(_cursorIndexOfAllTaxRates);
          _tmpOrder.setAll_tax_rates(_tmpAll_tax_rates);
          final double _tmpDiscount;
          // Plain getDouble and getInt return the cursor's default for a NULL cell, not null. Only
          // customer_id, reservation_id, invoice_id and selected are read into boxed types and
          // keep null.
          _tmpDiscount = _cursor.getDouble(_cursorIndexOfDiscount);
          _tmpOrder.setDiscount(_tmpDiscount);
          final double _tmpDiscount_qty;
          _tmpDiscount_qty = _cursor.getDouble(_cursorIndexOfDiscountQty);
          _tmpOrder.setDiscount_qty(_tmpDiscount_qty);
          final double _tmpSubtotal;
          _tmpSubtotal = _cursor.getDouble(_cursorIndexOfSubtotal);
          _tmpOrder.setSubtotal(_tmpSubtotal);
          final double _tmpTax;
          _tmpTax = _cursor.getDouble(_cursorIndexOfTax);
          _tmpOrder.setTax(_tmpTax);
          final double _tmpTotal;
          _tmpTotal = _cursor.getDouble(_cursorIndexOfTotal);
          _tmpOrder.setTotal(_tmpTotal);
          final double _tmpCash_total;
          _tmpCash_total = _cursor.getDouble(_cursorIndexOfCashTotal);
          _tmpOrder.setCash_total(_tmpCash_total);
          final double _tmpModifiers_total;
          _tmpModifiers_total = _cursor.getDouble(_cursorIndexOfModifiersTotal);
          _tmpOrder.setModifiers_total(_tmpModifiers_total);
          final double _tmpReward_total;
          _tmpReward_total = _cursor.getDouble(_cursorIndexOfRewardTotal);
          _tmpOrder.setReward_total(_tmpReward_total);
          final double _tmpRedeem_total;
          _tmpRedeem_total = _cursor.getDouble(_cursorIndexOfRedeemTotal);
          _tmpOrder.setRedeem_total(_tmpRedeem_total);
          final String _tmpStatus;
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
          _tmpOrder.setStatus(_tmpStatus);
          final String _tmpCustomer_name;
          _tmpCustomer_name = _cursor.getString(_cursorIndexOfCustomerName);
          _tmpOrder.setCustomer_name(_tmpCustomer_name);
          final Integer _tmpCustomer_id;
          if (_cursor.isNull(_cursorIndexOfCustomerId)) {
            _tmpCustomer_id = null;
          } else {
            _tmpCustomer_id = _cursor.getInt(_cursorIndexOfCustomerId);
          }
          _tmpOrder.setCustomer_id(_tmpCustomer_id);
          final String _tmpLocation_name;
          _tmpLocation_name = _cursor.getString(_cursorIndexOfLocationName);
          _tmpOrder.setLocation_name(_tmpLocation_name);
          final int _tmpLocation_id;
          _tmpLocation_id = _cursor.getInt(_cursorIndexOfLocationId);
          _tmpOrder.setLocation_id(_tmpLocation_id);
          final String _tmpEmployee_name;
          _tmpEmployee_name = _cursor.getString(_cursorIndexOfEmployeeName);
          _tmpOrder.setEmployee_name(_tmpEmployee_name);
          final int _tmpEmployee_id;
          _tmpEmployee_id = _cursor.getInt(_cursorIndexOfEmployeeId);
          _tmpOrder.setEmployee_id(_tmpEmployee_id);
          final int _tmpShift_id;
          _tmpShift_id = _cursor.getInt(_cursorIndexOfShiftId);
          _tmpOrder.setShift_id(_tmpShift_id);
          final Integer _tmpReservation_id;
          if (_cursor.isNull(_cursorIndexOfReservationId)) {
            _tmpReservation_id = null;
          } else {
            _tmpReservation_id = _cursor.getInt(_cursorIndexOfReservationId);
          }
          _tmpOrder.setReservation_id(_tmpReservation_id);
          final int _tmpPos_id;
          _tmpPos_id = _cursor.getInt(_cursorIndexOfPosId);
          _tmpOrder.setPos_id(_tmpPos_id);
          final String _tmpScreen_name;
          _tmpScreen_name = _cursor.getString(_cursorIndexOfScreenName);
          _tmpOrder.setScreen_name(_tmpScreen_name);
          final String _tmpTable_no;
          _tmpTable_no = _cursor.getString(_cursorIndexOfTableNo);
          _tmpOrder.setTable_no(_tmpTable_no);
          final String _tmpLabel;
          _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
          _tmpOrder.setLabel(_tmpLabel);
          final String _tmpNote;
          _tmpNote = _cursor.getString(_cursorIndexOfNote);
          _tmpOrder.setNote(_tmpNote);
          final String _tmpGuid;
          _tmpGuid = _cursor.getString(_cursorIndexOfGuid);
          _tmpOrder.setGuid(_tmpGuid);
          final Boolean _tmpSelected;
          final Integer _tmp;
          if (_cursor.isNull(_cursorIndexOfSelected)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getInt(_cursorIndexOfSelected);
          }
          // Selected has three states: NULL stays null, 0 is false, and any other value is true.
          // For example, 2 reads as true.
          _tmpSelected = _tmp == null ? null : _tmp != 0;
          _tmpOrder.setSelected(_tmpSelected);
          final boolean _tmpSync;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfSync);
          // Any non-zero sync value counts as true.
          _tmpSync = _tmp_1 != 0;
          _tmpOrder.setSync(_tmpSync);
          final String _tmpDbkey;
          _tmpDbkey = _cursor.getString(_cursorIndexOfDbkey);
          _tmpOrder.setDbkey(_tmpDbkey);
          final String _tmpOrder_type;
          _tmpOrder_type = _cursor.getString(_cursorIndexOfOrderType);
          _tmpOrder.setOrder_type(_tmpOrder_type);
          final Integer _tmpInvoice_id;
          if (_cursor.isNull(_cursorIndexOfInvoiceId)) {
            _tmpInvoice_id = null;
          } else {
            _tmpInvoice_id = _cursor.getInt(_cursorIndexOfInvoiceId);
          }
          _tmpOrder.setInvoice_id(_tmpInvoice_id);
          final String _tmpAdditional;
          _tmpAdditional = _cursor.getString(_cursorIndexOfAdditional);
          _tmpOrder.setAdditional(_tmpAdditional);
          final String _tmpLast_update;
          _tmpLast_update = _cursor.getString(_cursorIndexOfLastUpdate);
          _tmpOrder.setLast_update(_tmpLast_update);
          final int _tmpId;
          // The Order keeps the id as an int, while the relation lookup below uses the column's
          // long value.
          _tmpId = _cursor.getInt(_cursorIndexOfId);
          _tmpOrder.setId(_tmpId);
        } else {
          _tmpOrder = null;
        }
        // A row with a null id has no map entry, so it gets no looked-up list.
        final ArrayList<OrderlineAndModifiers> _tmpItemList = (_cursor.isNull(_cursorIndexOfId)) ? null : _collectionItemList.get(_cursor.getLong(_cursorIndexOfId));
        final OrderAndItems _item_1 = new OrderAndItems();
        _item_1.setOrder(_tmpOrder);
        // Rows with no lines, or with a null id, get a fresh empty list, so the item list is never
        // null.
        _item_1.setItemList(_tmpItemList == null ? new ArrayList<OrderlineAndModifiers>() : _tmpItemList);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      // Runs even when mapping throws, so the cursor is always closed and the pooled statement
      // always returned. Do not use the statement after release.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<OrderAndPayments>> selectCurrentOrderAndPaymentsObservable() {
    // Only selected orders pass the filter. A NULL sync fails "NOT sync=1" and is dropped, while
    // sync=2 passes.
    final String _sql = "SELECT * FROM orders WHERE selected=1 AND NOT sync=1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Both tables are watched because payments are loaded by a second query. A change to either
    // table re-runs this callable and emits a new list.
    return __db.getInvalidationTracker().createLiveData(new String[]{"orderpayments","orders"},false,new Callable<List<OrderAndPayments>>() {
      @Override
      public List<OrderAndPayments> call() throws Exception {
        // The cursor is walked twice, once for the keys and once for the rows, so it must be able
        // to move back to before the first row.
        final Cursor _cursor = DBUtil.query(__db, _statement, true);
        try {
          final int _cursorIndexOfAllTaxRates = CursorUtil.getColumnIndexOrThrow(_cursor, "all_tax_rates");
          final int _cursorIndexOfDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "discount");
          final int _cursorIndexOfDiscountQty = CursorUtil.getColumnIndexOrThrow(_cursor, "discount_qty");
          final int _cursorIndexOfSubtotal = CursorUtil.getColumnIndexOrThrow(_cursor, "subtotal");
          final int _cursorIndexOfTax = CursorUtil.getColumnIndexOrThrow(_cursor, "tax");
          final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "total");
          final int _cursorIndexOfCashTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "cash_total");
          final int _cursorIndexOfModifiersTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiers_total");
          final int _cursorIndexOfRewardTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "reward_total");
          final int _cursorIndexOfRedeemTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "redeem_total");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfCustomerName = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_name");
          final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
          final int _cursorIndexOfLocationName = CursorUtil.getColumnIndexOrThrow(_cursor, "location_name");
          final int _cursorIndexOfLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "location_id");
          final int _cursorIndexOfEmployeeName = CursorUtil.getColumnIndexOrThrow(_cursor, "employee_name");
          final int _cursorIndexOfEmployeeId = CursorUtil.getColumnIndexOrThrow(_cursor, "employee_id");
          final int _cursorIndexOfShiftId = CursorUtil.getColumnIndexOrThrow(_cursor, "shift_id");
          final int _cursorIndexOfReservationId = CursorUtil.getColumnIndexOrThrow(_cursor, "reservation_id");
          final int _cursorIndexOfPosId = CursorUtil.getColumnIndexOrThrow(_cursor, "pos_id");
          final int _cursorIndexOfScreenName = CursorUtil.getColumnIndexOrThrow(_cursor, "screen_name");
          final int _cursorIndexOfTableNo = CursorUtil.getColumnIndexOrThrow(_cursor, "table_no");
          final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
          final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
          final int _cursorIndexOfGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "guid");
          final int _cursorIndexOfSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "selected");
          final int _cursorIndexOfSync = CursorUtil.getColumnIndexOrThrow(_cursor, "sync");
          final int _cursorIndexOfDbkey = CursorUtil.getColumnIndexOrThrow(_cursor, "dbkey");
          final int _cursorIndexOfOrderType = CursorUtil.getColumnIndexOrThrow(_cursor, "order_type");
          final int _cursorIndexOfInvoiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "invoice_id");
          final int _cursorIndexOfAdditional = CursorUtil.getColumnIndexOrThrow(_cursor, "additional");
          final int _cursorIndexOfLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "last_update");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          // Maps each order id to the list that will hold its payments. Rows sharing an id share
          // one list.
          final LongSparseArray<ArrayList<Orderpayment>> _collectionPaymentList = new LongSparseArray<ArrayList<Orderpayment>>();
          while (_cursor.moveToNext()) {
            // A row with a NULL id adds no key, so that row gets no payments.
            if (!_cursor.isNull(_cursorIndexOfId)) {
              final long _tmpKey;
              _tmpKey = _cursor.getLong(_cursorIndexOfId);
              ArrayList<Orderpayment> _tmpPaymentListCollection = _collectionPaymentList.get(_tmpKey);
              if (_tmpPaymentListCollection == null) {
                _tmpPaymentListCollection = new ArrayList<Orderpayment>();
                _collectionPaymentList.put(_tmpKey, _tmpPaymentListCollection);
              }
            }
          }
          // This rewinds to before the first row so the second loop starts at row one.
          _cursor.moveToPosition(-1);
          // Payments are filled into the lists in place. This must run before the rows are built,
          // because each item keeps a reference to its list and not a copy.
          __fetchRelationshiporderpaymentsAscomEvvitorStandalonepaymentterminalDbEntityOrderpayment(_collectionPaymentList);
          // Capacity is the row count, since every row yields exactly one item.
          final List<OrderAndPayments> _result = new ArrayList<OrderAndPayments>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final OrderAndPayments _item;
            final Order _tmpOrder;
            // Order is left null only when every column in the row is NULL. Any single non-NULL
            // column produces an Order, with the other NULL primitive columns read through getInt
            // or getDouble.
            if (!(_cursor.isNull(_cursorIndexOfAllTaxRates) && _cursor.isNull(_cursorIndexOfDiscount) && _cursor.isNull(_cursorIndexOfDiscountQty) && _cursor.isNull(_cursorIndexOfSubtotal) && _cursor.isNull(_cursorIndexOfTax) && _cursor.isNull(_cursorIndexOfTotal) && _cursor.isNull(_cursorIndexOfCashTotal) && _cursor.isNull(_cursorIndexOfModifiersTotal) && _cursor.isNull(_cursorIndexOfRewardTotal) && _cursor.isNull(_cursorIndexOfRedeemTotal) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfCustomerName) && _cursor.isNull(_cursorIndexOfCustomerId) && _cursor.isNull(_cursorIndexOfLocationName) && _cursor.isNull(_cursorIndexOfLocationId) && _cursor.isNull(_cursorIndexOfEmployeeName) && _cursor.isNull(_cursorIndexOfEmployeeId) && _cursor.isNull(_cursorIndexOfShiftId) && _cursor.isNull(_cursorIndexOfReservationId) && _cursor.isNull(_cursorIndexOfPosId) && _cursor.isNull(_cursorIndexOfScreenName) && _cursor.isNull(_cursorIndexOfTableNo) && _cursor.isNull(_cursorIndexOfLabel) && _cursor.isNull(_cursorIndexOfNote) && _cursor.isNull(_cursorIndexOfGuid) && _cursor.isNull(_cursorIndexOfSelected) && _cursor.isNull(_cursorIndexOfSync) && _cursor.isNull(_cursorIndexOfDbkey) && _cursor.isNull(_cursorIndexOfOrderType) && _cursor.isNull(_cursorIndexOfInvoiceId) && _cursor.isNull(_cursorIndexOfAdditional) && _cursor.isNull(_cursorIndexOfLastUpdate) && _cursor.isNull(_cursorIndexOfId))) {
              _tmpOrder = new Order();
              final String _tmpAll_tax_rates;
              _tmpAll_tax_rates = _cursor.getString(_cursorIndexOfAllTaxRates);
              _tmpOrder.setAll_tax_rates(_tmpAll_tax_rates);
              final double _tmpDiscount;
              _tmpDiscount = _cursor.getDouble(_cursorIndexOfDiscount);
              _tmpOrder.setDiscount(_tmpDiscount);
              final double _tmpDiscount_qty;
              _tmpDiscount_qty = _cursor.getDouble(_cursorIndexOfDiscountQty);
              _tmpOrder.setDiscount_qty(_tmpDiscount_qty);
              final double _tmpSubtotal;
              _tmpSubtotal = _cursor.getDouble(_cursorIndexOfSubtotal);
              _tmpOrder.setSubtotal(_tmpSubtotal);
              final double _tmpTax;
              _tmpTax = _cursor.getDouble(_cursorIndexOfTax);
              _tmpOrder.setTax(_tmpTax);
              final double _tmpTotal;
              _tmpTotal = _cursor.getDouble(_cursorIndexOfTotal);
              _tmpOrder.setTotal(_tmpTotal);
              final double _tmpCash_total;
              _tmpCash_total = _cursor.getDouble(_cursorIndexOfCashTotal);
              _tmpOrder.setCash_total(_tmpCash_total);
              final double _tmpModifiers_total;
              _tmpModifiers_total = _cursor.getDouble(_cursorIndexOfModifiersTotal);
              _tmpOrder.setModifiers_total(_tmpModifiers_total);
              final double _tmpReward_total;
              _tmpReward_total = _cursor.getDouble(_cursorIndexOfRewardTotal);
              _tmpOrder.setReward_total(_tmpReward_total);
              final double _tmpRedeem_total;
              _tmpRedeem_total = _cursor.getDouble(_cursorIndexOfRedeemTotal);
              _tmpOrder.setRedeem_total(_tmpRedeem_total);
              final String _tmpStatus;
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
              _tmpOrder.setStatus(_tmpStatus);
              final String _tmpCustomer_name;
              _tmpCustomer_name = _cursor.getString(_cursorIndexOfCustomerName);
              _tmpOrder.setCustomer_name(_tmpCustomer_name);
              // The boxed type keeps a NULL customer_id apart from 0.
              final Integer _tmpCustomer_id;
              if (_cursor.isNull(_cursorIndexOfCustomerId)) {
                _tmpCustomer_id = null;
              } else {
                _tmpCustomer_id = _cursor.getInt(_cursorIndexOfCustomerId);
              }
              _tmpOrder.setCustomer_id(_tmpCustomer_id);
              final String _tmpLocation_name;
              _tmpLocation_name = _cursor.getString(_cursorIndexOfLocationName);
              _tmpOrder.setLocation_name(_tmpLocation_name);
              final int _tmpLocation_id;
              _tmpLocation_id = _cursor.getInt(_cursorIndexOfLocationId);
              _tmpOrder.setLocation_id(_tmpLocation_id);
              final String _tmpEmployee_name;
              _tmpEmployee_name = _cursor.getString(_cursorIndexOfEmployeeName);
              _tmpOrder.setEmployee_name(_tmpEmployee_name);
              final int _tmpEmployee_id;
              _tmpEmployee_id = _cursor.getInt(_cursorIndexOfEmployeeId);
              _tmpOrder.setEmployee_id(_tmpEmployee_id);
              final int _tmpShift_id;
              _tmpShift_id = _cursor.getInt(_cursorIndexOfShiftId);
              _tmpOrder.setShift_id(_tmpShift_id);
              // Like customer_id, reservation_id keeps NULL distinct from 0.
              final Integer _tmpReservation_id;
              if (_cursor.isNull(_cursorIndexOfReservationId)) {
                _tmpReservation_id = null;
              } else {
                _tmpReservation_id = _cursor.getInt(_cursorIndexOfReservationId);
              }
              _tmpOrder.setReservation_id(_tmpReservation_id);
              final int _tmpPos_id;
              _tmpPos_id = _cursor.getInt(_cursorIndexOfPosId);
              _tmpOrder.setPos_id(_tmpPos_id);
              final String _tmpScreen_name;
              _tmpScreen_name = _cursor.getString(_cursorIndexOfScreenName);
              _tmpOrder.setScreen_name(_tmpScreen_name);
              final String _tmpTable_no;
              _tmpTable_no = _cursor.getString(_cursorIndexOfTableNo);
              _tmpOrder.setTable_no(_tmpTable_no);
              final String _tmpLabel;
              _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
              _tmpOrder.setLabel(_tmpLabel);
              final String _tmpNote;
              _tmpNote = _cursor.getString(_cursorIndexOfNote);
              _tmpOrder.setNote(_tmpNote);
              final String _tmpGuid;
              _tmpGuid = _cursor.getString(_cursorIndexOfGuid);
              _tmpOrder.setGuid(_tmpGuid);
              // This flag has three states: NULL becomes null, 0 becomes false, and any other
              // value becomes true, so 2 reads as true.
              final Boolean _tmpSelected;
              final Integer _tmp;
              if (_cursor.isNull(_cursorIndexOfSelected)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getInt(_cursorIndexOfSelected);
              }
              _tmpSelected = _tmp == null ? null : _tmp != 0;
              _tmpOrder.setSelected(_tmpSelected);
              // Any non-zero value is true. A row with sync=2 gets through the WHERE clause and
              // still reads as synced here.
              final boolean _tmpSync;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfSync);
              _tmpSync = _tmp_1 != 0;
              _tmpOrder.setSync(_tmpSync);
              final String _tmpDbkey;
              _tmpDbkey = _cursor.getString(_cursorIndexOfDbkey);
              _tmpOrder.setDbkey(_tmpDbkey);
              final String _tmpOrder_type;
              _tmpOrder_type = _cursor.getString(_cursorIndexOfOrderType);
              _tmpOrder.setOrder_type(_tmpOrder_type);
              // A NULL invoice_id stays null rather than becoming 0.
              final Integer _tmpInvoice_id;
              if (_cursor.isNull(_cursorIndexOfInvoiceId)) {
                _tmpInvoice_id = null;
              } else {
                _tmpInvoice_id = _cursor.getInt(_cursorIndexOfInvoiceId);
              }
              _tmpOrder.setInvoice_id(_tmpInvoice_id);
              final String _tmpAdditional;
              _tmpAdditional = _cursor.getString(_cursorIndexOfAdditional);
              _tmpOrder.setAdditional(_tmpAdditional);
              final String _tmpLast_update;
              _tmpLast_update = _cursor.getString(_cursorIndexOfLastUpdate);
              _tmpOrder.setLast_update(_tmpLast_update);
              final int _tmpId;
              _tmpId = _cursor.getInt(_cursorIndexOfId);
              _tmpOrder.setId(_tmpId);
            }  else  {
              _tmpOrder = null;
            }
            ArrayList<Orderpayment> _tmpPaymentListItem = null;
            // The key is re-read from the current row so it matches the key stored in the first
            // pass.
            if (!_cursor.isNull(_cursorIndexOfId)) {
              final long _tmpKey_1;
              _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
              _tmpPaymentListItem = _collectionPaymentList.get(_tmpKey_1);
            }
            // paymentList is never null. Rows with no id, or with no matching payments, get an
            // empty list.
            if (_tmpPaymentListItem == null) {
              _tmpPaymentListItem = new ArrayList<Orderpayment>();
            }
            _item = new OrderAndPayments();
            _item.setOrder(_tmpOrder);
            _item.setPaymentList(_tmpPaymentListItem);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The same statement is reused each time the LiveData re-runs the query, so it is released
        // only when this callable itself is finalized.
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<OrderAndItems>> selectCurrentOrderAndItemsObservable() {
    // Only orders with selected equal to 1 and sync not equal to 1 are returned, so a synced order
    // drops out of the result even while still selected.
    final String _sql = "SELECT * FROM orders WHERE selected=1 AND NOT sync=1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The observer watches orderlines and orderlinemodifiers as well as orders, so a change to any
    // line or modifier re-runs this query, not only changes to order rows. The false flag means
    // the query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"orderlinemodifiers","orderlines","orders"}, false, new Callable<List<OrderAndItems>>() {
      @Override
      public List<OrderAndItems> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, true);
        try {
          final int _cursorIndexOfAllTaxRates = CursorUtil.getColumnIndexOrThrow(_cursor, "all_tax_rates");
          final int _cursorIndexOfDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "discount");
          final int _cursorIndexOfDiscountQty = CursorUtil.getColumnIndexOrThrow(_cursor, "discount_qty");
          final int _cursorIndexOfSubtotal = CursorUtil.getColumnIndexOrThrow(_cursor, "subtotal");
          final int _cursorIndexOfTax = CursorUtil.getColumnIndexOrThrow(_cursor, "tax");
          final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "total");
          final int _cursorIndexOfCashTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "cash_total");
          final int _cursorIndexOfModifiersTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiers_total");
          final int _cursorIndexOfRewardTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "reward_total");
          final int _cursorIndexOfRedeemTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "redeem_total");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfCustomerName = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_name");
          final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
          final int _cursorIndexOfLocationName = CursorUtil.getColumnIndexOrThrow(_cursor, "location_name");
          final int _cursorIndexOfLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "location_id");
          final int _cursorIndexOfEmployeeName = CursorUtil.getColumnIndexOrThrow(_cursor, "employee_name");
          final int _cursorIndexOfEmployeeId = CursorUtil.getColumnIndexOrThrow(_cursor, "employee_id");
          final int _cursorIndexOfShiftId = CursorUtil.getColumnIndexOrThrow(_cursor, "shift_id");
          final int _cursorIndexOfReservationId = CursorUtil.getColumnIndexOrThrow(_cursor, "reservation_id");
          final int _cursorIndexOfPosId = CursorUtil.getColumnIndexOrThrow(_cursor, "pos_id");
          final int _cursorIndexOfScreenName = CursorUtil.getColumnIndexOrThrow(_cursor, "screen_name");
          final int _cursorIndexOfTableNo = CursorUtil.getColumnIndexOrThrow(_cursor, "table_no");
          final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
          final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
          final int _cursorIndexOfGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "guid");
          final int _cursorIndexOfSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "selected");
          final int _cursorIndexOfSync = CursorUtil.getColumnIndexOrThrow(_cursor, "sync");
          final int _cursorIndexOfDbkey = CursorUtil.getColumnIndexOrThrow(_cursor, "dbkey");
          final int _cursorIndexOfOrderType = CursorUtil.getColumnIndexOrThrow(_cursor, "order_type");
          final int _cursorIndexOfInvoiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "invoice_id");
          final int _cursorIndexOfAdditional = CursorUtil.getColumnIndexOrThrow(_cursor, "additional");
          final int _cursorIndexOfLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "last_update");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          // First pass: collects each distinct non-null order id as a key with an empty list. Rows
          // sharing an id share one list, so the relation fetch can fill all lists in one batch
          // instead of one query per order.
          final LongSparseArray<ArrayList<OrderlineAndModifiers>> _collectionItemList = new LongSparseArray<ArrayList<OrderlineAndModifiers>>();
          while (_cursor.moveToNext()) {
            if (!_cursor.isNull(_cursorIndexOfId)) {
              final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
              ArrayList<OrderlineAndModifiers> _tmpItemListCollection = _collectionItemList.get(_tmpKey);
              if (_tmpItemListCollection == null) {
                _tmpItemListCollection = new ArrayList<OrderlineAndModifiers>();
                _collectionItemList.put(_tmpKey, _tmpItemListCollection);
              }
            }
          }
          // Rewinds to before the first row so the second pass sees every row again; without it
          // the second loop would start past the end and return an empty list.
          _cursor.moveToPosition(-1);
          // Fills the keyed lists in place. This must run before the second pass, which only looks
          // lists up by id and never fetches lines itself.
          __fetchRelationshiporderlinesAscomEvvitorStandalonepaymentterminalDbEntityOrderlineAndModifiers(_collectionItemList);
          // The list is sized to the row count because each cursor row produces exactly one
          // OrderAndItems.
          final List<OrderAndItems> _result = new ArrayList<OrderAndItems>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Order _tmpOrder;
            // An Order object is built unless every column in the row is null. If every column is
            // null, the result holds null for the order.
            if (! (_cursor.isNull(_cursorIndexOfAllTaxRates) && _cursor.isNull(_cursorIndexOfDiscount) && _cursor.isNull(_cursorIndexOfDiscountQty) && _cursor.isNull(_cursorIndexOfSubtotal) && _cursor.isNull(_cursorIndexOfTax) && _cursor.isNull(_cursorIndexOfTotal) && _cursor.isNull(_cursorIndexOfCashTotal) && _cursor.isNull(_cursorIndexOfModifiersTotal) && _cursor.isNull(_cursorIndexOfRewardTotal) && _cursor.isNull(_cursorIndexOfRedeemTotal) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfCustomerName) && _cursor.isNull(_cursorIndexOfCustomerId) && _cursor.isNull(_cursorIndexOfLocationName) && _cursor.isNull(_cursorIndexOfLocationId) && _cursor.isNull(_cursorIndexOfEmployeeName) && _cursor.isNull(_cursorIndexOfEmployeeId) && _cursor.isNull(_cursorIndexOfShiftId) && _cursor.isNull(_cursorIndexOfReservationId) && _cursor.isNull(_cursorIndexOfPosId) && _cursor.isNull(_cursorIndexOfScreenName) && _cursor.isNull(_cursorIndexOfTableNo) && _cursor.isNull(_cursorIndexOfLabel) && _cursor.isNull(_cursorIndexOfNote) && _cursor.isNull(_cursorIndexOfGuid) && _cursor.isNull(_cursorIndexOfSelected) && _cursor.isNull(_cursorIndexOfSync) && _cursor.isNull(_cursorIndexOfDbkey) && _cursor.isNull(_cursorIndexOfOrderType) && _cursor.isNull(_cursorIndexOfInvoiceId) && _cursor.isNull(_cursorIndexOfAdditional) && _cursor.isNull(_cursorIndexOfLastUpdate) && _cursor.isNull(_cursorIndexOfId))) {
              _tmpOrder = new Order();
              final String _tmpAll_tax_rates;
              _tmpAll_tax_rates = _cursor.getString(_cursorIndexOfAllTaxRates);
              _tmpOrder.setAll_tax_rates(_tmpAll_tax_rates);
              final double _tmpDiscount;
              _tmpDiscount = _cursor.getDouble(_cursorIndexOfDiscount);
              _tmpOrder.setDiscount(_tmpDiscount);
              final double _tmpDiscount_qty;
              _tmpDiscount_qty = _cursor.getDouble(_cursorIndexOfDiscountQty);
              _tmpOrder.setDiscount_qty(_tmpDiscount_qty);
              final double _tmpSubtotal;
              _tmpSubtotal = _cursor.getDouble(_cursorIndexOfSubtotal);
              _tmpOrder.setSubtotal(_tmpSubtotal);
              final double _tmpTax;
              _tmpTax = _cursor.getDouble(_cursorIndexOfTax);
              _tmpOrder.setTax(_tmpTax);
              final double _tmpTotal;
              _tmpTotal = _cursor.getDouble(_cursorIndexOfTotal);
              _tmpOrder.setTotal(_tmpTotal);
              final double _tmpCash_total;
              _tmpCash_total = _cursor.getDouble(_cursorIndexOfCashTotal);
              _tmpOrder.setCash_total(_tmpCash_total);
              final double _tmpModifiers_total;
              _tmpModifiers_total = _cursor.getDouble(_cursorIndexOfModifiersTotal);
              _tmpOrder.setModifiers_total(_tmpModifiers_total);
              final double _tmpReward_total;
              _tmpReward_total = _cursor.getDouble(_cursorIndexOfRewardTotal);
              _tmpOrder.setReward_total(_tmpReward_total);
              final double _tmpRedeem_total;
              _tmpRedeem_total = _cursor.getDouble(_cursorIndexOfRedeemTotal);
              _tmpOrder.setRedeem_total(_tmpRedeem_total);
              final String _tmpStatus;
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
              _tmpOrder.setStatus(_tmpStatus);
              final String _tmpCustomer_name;
              _tmpCustomer_name = _cursor.getString(_cursorIndexOfCustomerName);
              _tmpOrder.setCustomer_name(_tmpCustomer_name);
              // Nullable Integer columns are checked with isNull first, so a null customer id
              // stays null instead of becoming 0. The same applies to reservation_id and
              // invoice_id.
              final Integer _tmpCustomer_id;
              if (_cursor.isNull(_cursorIndexOfCustomerId)) {
                _tmpCustomer_id = null;
              } else {
                _tmpCustomer_id = _cursor.getInt(_cursorIndexOfCustomerId);
              }
              _tmpOrder.setCustomer_id(_tmpCustomer_id);
              final String _tmpLocation_name;
              _tmpLocation_name = _cursor.getString(_cursorIndexOfLocationName);
              _tmpOrder.setLocation_name(_tmpLocation_name);
              // Location, employee, shift and pos ids are read as primitive ints with no null
              // check.
              final int _tmpLocation_id;
              _tmpLocation_id = _cursor.getInt(_cursorIndexOfLocationId);
              _tmpOrder.setLocation_id(_tmpLocation_id);
              final String _tmpEmployee_name;
              _tmpEmployee_name = _cursor.getString(_cursorIndexOfEmployeeName);
              _tmpOrder.setEmployee_name(_tmpEmployee_name);
              final int _tmpEmployee_id;
              _tmpEmployee_id = _cursor.getInt(_cursorIndexOfEmployeeId);
              _tmpOrder.setEmployee_id(_tmpEmployee_id);
              final int _tmpShift_id;
              _tmpShift_id = _cursor.getInt(_cursorIndexOfShiftId);
              _tmpOrder.setShift_id(_tmpShift_id);
              final Integer _tmpReservation_id;
              if (_cursor.isNull(_cursorIndexOfReservationId)) {
                _tmpReservation_id = null;
              } else {
                _tmpReservation_id = _cursor.getInt(_cursorIndexOfReservationId);
              }
              _tmpOrder.setReservation_id(_tmpReservation_id);
              final int _tmpPos_id;
              _tmpPos_id = _cursor.getInt(_cursorIndexOfPosId);
              _tmpOrder.setPos_id(_tmpPos_id);
              final String _tmpScreen_name;
              _tmpScreen_name = _cursor.getString(_cursorIndexOfScreenName);
              _tmpOrder.setScreen_name(_tmpScreen_name);
              final String _tmpTable_no;
              _tmpTable_no = _cursor.getString(_cursorIndexOfTableNo);
              _tmpOrder.setTable_no(_tmpTable_no);
              final String _tmpLabel;
              _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
              _tmpOrder.setLabel(_tmpLabel);
              final String _tmpNote;
              _tmpNote = _cursor.getString(_cursorIndexOfNote);
              _tmpOrder.setNote(_tmpNote);
              final String _tmpGuid;
              _tmpGuid = _cursor.getString(_cursorIndexOfGuid);
              _tmpOrder.setGuid(_tmpGuid);
              // Selected is a nullable Boolean with three states. Null stays null, 0 becomes
              // false, and any other value becomes true. For example, a stored 2 reads as true.
              final Boolean _tmpSelected;
              final Integer _tmp;
              if (_cursor.isNull(_cursorIndexOfSelected)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getInt(_cursorIndexOfSelected);
              }
              _tmpSelected = _tmp == null ? null : _tmp != 0;
              _tmpOrder.setSelected(_tmpSelected);
              // Sync is read as a primitive with no null check. Any non-zero value counts as true.
              final boolean _tmpSync;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfSync);
              _tmpSync = _tmp_1 != 0;
              _tmpOrder.setSync(_tmpSync);
              final String _tmpDbkey;
              _tmpDbkey = _cursor.getString(_cursorIndexOfDbkey);
              _tmpOrder.setDbkey(_tmpDbkey);
              final String _tmpOrder_type;
              _tmpOrder_type = _cursor.getString(_cursorIndexOfOrderType);
              _tmpOrder.setOrder_type(_tmpOrder_type);
              final Integer _tmpInvoice_id;
              if (_cursor.isNull(_cursorIndexOfInvoiceId)) {
                _tmpInvoice_id = null;
              } else {
                _tmpInvoice_id = _cursor.getInt(_cursorIndexOfInvoiceId);
              }
              _tmpOrder.setInvoice_id(_tmpInvoice_id);
              final String _tmpAdditional;
              _tmpAdditional = _cursor.getString(_cursorIndexOfAdditional);
              _tmpOrder.setAdditional(_tmpAdditional);
              final String _tmpLast_update;
              _tmpLast_update = _cursor.getString(_cursorIndexOfLastUpdate);
              _tmpOrder.setLast_update(_tmpLast_update);
              final int _tmpId;
              _tmpId = _cursor.getInt(_cursorIndexOfId);
              _tmpOrder.setId(_tmpId);
            }  else  {
              _tmpOrder = null;
            }
            // A row with a null id, or an id missing from the map, gets a fresh empty list. The
            // item list is therefore never null.
            ArrayList<OrderlineAndModifiers> _tmpItemListCollection_1 = null;
            if (!_cursor.isNull(_cursorIndexOfId)) {
              final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
              _tmpItemListCollection_1 = _collectionItemList.get(_tmpKey_1);
            }
            if (_tmpItemListCollection_1 == null) {
              _tmpItemListCollection_1 = new ArrayList<OrderlineAndModifiers>();
            }
            final OrderAndItems _item = new OrderAndItems();
            _item.setOrder(_tmpOrder);
            _item.setItemList(_tmpItemListCollection_1);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement is released only when the callable is finalized, since the LiveData may
        // re-run the query at any time until then.
        _statement.release();
      }
    });
  }

  @Override
  public List<OrderAndItems> selectCurrentOrderAndItems() {
    // Rows whose selected or sync column is NULL are left out too, since NULL=1 and NOT NULL=1 are
    // never true in SQLite.
    final String _sql = "SELECT * FROM orders WHERE selected=1 AND NOT sync=1";
    // The query has no bound arguments, so it takes zero placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room throws here if this blocking query runs inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // The cursor is walked twice, once for keys and once for rows, so it must stay usable after
    // being reset to before the first row.
    final Cursor _cursor = DBUtil.query(__db, _statement, true);
    try {
      // Each lookup throws if the column is missing, so renaming or dropping a column fails before
      // any row is read.
      final int _cursorIndexOfAllTaxRates = CursorUtil.getColumnIndexOrThrow(_cursor, "all_tax_rates");
      final int _cursorIndexOfDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "discount");
      final int _cursorIndexOfDiscountQty = CursorUtil.getColumnIndexOrThrow(_cursor, "discount_qty");
      final int _cursorIndexOfSubtotal = CursorUtil.getColumnIndexOrThrow(_cursor, "subtotal");
      final int _cursorIndexOfTax = CursorUtil.getColumnIndexOrThrow(_cursor, "tax");
      final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "total");
      final int _cursorIndexOfCashTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "cash_total");
      final int _cursorIndexOfModifiersTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiers_total");
      final int _cursorIndexOfRewardTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "reward_total");
      final int _cursorIndexOfRedeemTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "redeem_total");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfCustomerName = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_name");
      final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
      final int _cursorIndexOfLocationName = CursorUtil.getColumnIndexOrThrow(_cursor, "location_name");
      final int _cursorIndexOfLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "location_id");
      final int _cursorIndexOfEmployeeName = CursorUtil.getColumnIndexOrThrow(_cursor, "employee_name");
      final int _cursorIndexOfEmployeeId = CursorUtil.getColumnIndexOrThrow(_cursor, "employee_id");
      final int _cursorIndexOfShiftId = CursorUtil.getColumnIndexOrThrow(_cursor, "shift_id");
      final int _cursorIndexOfReservationId = CursorUtil.getColumnIndexOrThrow(_cursor, "reservation_id");
      final int _cursorIndexOfPosId = CursorUtil.getColumnIndexOrThrow(_cursor, "pos_id");
      final int _cursorIndexOfScreenName = CursorUtil.getColumnIndexOrThrow(_cursor, "screen_name");
      final int _cursorIndexOfTableNo = CursorUtil.getColumnIndexOrThrow(_cursor, "table_no");
      final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
      final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
      final int _cursorIndexOfGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "guid");
      final int _cursorIndexOfSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "selected");
      final int _cursorIndexOfSync = CursorUtil.getColumnIndexOrThrow(_cursor, "sync");
      final int _cursorIndexOfDbkey = CursorUtil.getColumnIndexOrThrow(_cursor, "dbkey");
      final int _cursorIndexOfOrderType = CursorUtil.getColumnIndexOrThrow(_cursor, "order_type");
      final int _cursorIndexOfInvoiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "invoice_id");
      final int _cursorIndexOfAdditional = CursorUtil.getColumnIndexOrThrow(_cursor, "additional");
      final int _cursorIndexOfLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "last_update");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      // First pass: collect order ids so their order lines can be loaded in one batch
      final LongSparseArray<ArrayList<OrderlineAndModifiers>> _collectionItemList = new LongSparseArray<ArrayList<OrderlineAndModifiers>>();
      while (_cursor.moveToNext()) {
        // Rows with a NULL id get no map entry and end up with an empty item list below.
        if (!_cursor.isNull(_cursorIndexOfId)) {
          final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
          // Duplicate ids share one list, so each order line is attached once per id, not once per
          // row.
          ArrayList<OrderlineAndModifiers> _tmpItemListCollection = _collectionItemList.get(_tmpKey);
          if (_tmpItemListCollection == null) {
            _tmpItemListCollection = new ArrayList<OrderlineAndModifiers>();
            _collectionItemList.put(_tmpKey, _tmpItemListCollection);
          }
        }
      }
      // Puts the cursor back before the first row so the second loop starts at row 0 and skips
      // none.
      _cursor.moveToPosition(-1);
      // Must run after the key pass and before the row pass: it fills the lists already in the
      // map, and the row pass only looks them up.
      __fetchRelationshiporderlinesAscomEvvitorStandalonepaymentterminalDbEntityOrderlineAndModifiers(_collectionItemList);
      // The row count sets the capacity, and each row adds exactly one entry.
      final List<OrderAndItems> _result = new ArrayList<OrderAndItems>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final OrderAndItems _item;
        final Order _tmpOrder;
        // An Order is built if any column is non-null. It is left null only when every column is
        // NULL, and the row is still added with that null order.
        if (!(_cursor.isNull(_cursorIndexOfAllTaxRates) && _cursor.isNull(_cursorIndexOfDiscount) && _cursor.isNull(_cursorIndexOfDiscountQty) && _cursor.isNull(_cursorIndexOfSubtotal) && _cursor.isNull(_cursorIndexOfTax) && _cursor.isNull(_cursorIndexOfTotal) && _cursor.isNull(_cursorIndexOfCashTotal) && _cursor.isNull(_cursorIndexOfModifiersTotal) && _cursor.isNull(_cursorIndexOfRewardTotal) && _cursor.isNull(_cursorIndexOfRedeemTotal) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfCustomerName) && _cursor.isNull(_cursorIndexOfCustomerId) && _cursor.isNull(_cursorIndexOfLocationName) && _cursor.isNull(_cursorIndexOfLocationId) && _cursor.isNull(_cursorIndexOfEmployeeName) && _cursor.isNull(_cursorIndexOfEmployeeId) && _cursor.isNull(_cursorIndexOfShiftId) && _cursor.isNull(_cursorIndexOfReservationId) && _cursor.isNull(_cursorIndexOfPosId) && _cursor.isNull(_cursorIndexOfScreenName) && _cursor.isNull(_cursorIndexOfTableNo) && _cursor.isNull(_cursorIndexOfLabel) && _cursor.isNull(_cursorIndexOfNote) && _cursor.isNull(_cursorIndexOfGuid) && _cursor.isNull(_cursorIndexOfSelected) && _cursor.isNull(_cursorIndexOfSync) && _cursor.isNull(_cursorIndexOfDbkey) && _cursor.isNull(_cursorIndexOfOrderType) && _cursor.isNull(_cursorIndexOfInvoiceId) && _cursor.isNull(_cursorIndexOfAdditional) && _cursor.isNull(_cursorIndexOfLastUpdate) && _cursor.isNull(_cursorIndexOfId))) {
          _tmpOrder = new Order();
          final String _tmpAll_tax_rates;
          _tmpAll_tax_rates = _cursor.getString(_cursorIndexOfAllTaxRates);
          _tmpOrder.setAll_tax_rates(_tmpAll_tax_rates);
          final double _tmpDiscount;
          _tmpDiscount = _cursor.getDouble(_cursorIndexOfDiscount);
          _tmpOrder.setDiscount(_tmpDiscount);
          final double _tmpDiscount_qty;
          _tmpDiscount_qty = _cursor.getDouble(_cursorIndexOfDiscountQty);
          _tmpOrder.setDiscount_qty(_tmpDiscount_qty);
          final double _tmpSubtotal;
          _tmpSubtotal = _cursor.getDouble(_cursorIndexOfSubtotal);
          _tmpOrder.setSubtotal(_tmpSubtotal);
          final double _tmpTax;
          _tmpTax = _cursor.getDouble(_cursorIndexOfTax);
          _tmpOrder.setTax(_tmpTax);
          final double _tmpTotal;
          _tmpTotal = _cursor.getDouble(_cursorIndexOfTotal);
          _tmpOrder.setTotal(_tmpTotal);
          final double _tmpCash_total;
          _tmpCash_total = _cursor.getDouble(_cursorIndexOfCashTotal);
          _tmpOrder.setCash_total(_tmpCash_total);
          final double _tmpModifiers_total;
          _tmpModifiers_total = _cursor.getDouble(_cursorIndexOfModifiersTotal);
          _tmpOrder.setModifiers_total(_tmpModifiers_total);
          final double _tmpReward_total;
          _tmpReward_total = _cursor.getDouble(_cursorIndexOfRewardTotal);
          _tmpOrder.setReward_total(_tmpReward_total);
          final double _tmpRedeem_total;
          _tmpRedeem_total = _cursor.getDouble(_cursorIndexOfRedeemTotal);
          _tmpOrder.setRedeem_total(_tmpRedeem_total);
          final String _tmpStatus;
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
          _tmpOrder.setStatus(_tmpStatus);
          final String _tmpCustomer_name;
          _tmpCustomer_name = _cursor.getString(_cursorIndexOfCustomerName);
          _tmpOrder.setCustomer_name(_tmpCustomer_name);
          // Nullable columns are checked with isNull first, so NULL stays null. The columns read
          // with primitive getters cannot carry a null.
          final Integer _tmpCustomer_id;
          if (_cursor.isNull(_cursorIndexOfCustomerId)) {
            _tmpCustomer_id = null;
          } else {
            _tmpCustomer_id = _cursor.getInt(_cursorIndexOfCustomerId);
          }
          _tmpOrder.setCustomer_id(_tmpCustomer_id);
          final String _tmpLocation_name;
          _tmpLocation_name = _cursor.getString(_cursorIndexOfLocationName);
          _tmpOrder.setLocation_name(_tmpLocation_name);
          final int _tmpLocation_id;
          _tmpLocation_id = _cursor.getInt(_cursorIndexOfLocationId);
          _tmpOrder.setLocation_id(_tmpLocation_id);
          final String _tmpEmployee_name;
          _tmpEmployee_name = _cursor.getString(_cursorIndexOfEmployeeName);
          _tmpOrder.setEmployee_name(_tmpEmployee_name);
          final int _tmpEmployee_id;
          _tmpEmployee_id = _cursor.getInt(_cursorIndexOfEmployeeId);
          _tmpOrder.setEmployee_id(_tmpEmployee_id);
          final int _tmpShift_id;
          _tmpShift_id = _cursor.getInt(_cursorIndexOfShiftId);
          _tmpOrder.setShift_id(_tmpShift_id);
          final Integer _tmpReservation_id;
          if (_cursor.isNull(_cursorIndexOfReservationId)) {
            _tmpReservation_id = null;
          } else {
            _tmpReservation_id = _cursor.getInt(_cursorIndexOfReservationId);
          }
          _tmpOrder.setReservation_id(_tmpReservation_id);
          final int _tmpPos_id;
          _tmpPos_id = _cursor.getInt(_cursorIndexOfPosId);
          _tmpOrder.setPos_id(_tmpPos_id);
          final String _tmpScreen_name;
          _tmpScreen_name = _cursor.getString(_cursorIndexOfScreenName);
          _tmpOrder.setScreen_name(_tmpScreen_name);
          final String _tmpTable_no;
          _tmpTable_no = _cursor.getString(_cursorIndexOfTableNo);
          _tmpOrder.setTable_no(_tmpTable_no);
          final String _tmpLabel;
          _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
          _tmpOrder.setLabel(_tmpLabel);
          final String _tmpNote;
          _tmpNote = _cursor.getString(_cursorIndexOfNote);
          _tmpOrder.setNote(_tmpNote);
          final String _tmpGuid;
          _tmpGuid = _cursor.getString(_cursorIndexOfGuid);
          _tmpOrder.setGuid(_tmpGuid);
          final Boolean _tmpSelected;
          final Integer _tmp;
          if (_cursor.isNull(_cursorIndexOfSelected)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getInt(_cursorIndexOfSelected);
          }
          // Three states: NULL stays null, 0 is false, and any other value, such as 2, is true.
          _tmpSelected = _tmp == null ? null : _tmp != 0;
          _tmpOrder.setSelected(_tmpSelected);
          final boolean _tmpSync;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfSync);
          // Any non-zero value counts as true. Only rows with sync other than 1 reach this line,
          // so a value of 2 would be read as true.
          _tmpSync = _tmp_1 != 0;
          _tmpOrder.setSync(_tmpSync);
          final String _tmpDbkey;
          _tmpDbkey = _cursor.getString(_cursorIndexOfDbkey);
          _tmpOrder.setDbkey(_tmpDbkey);
          final String _tmpOrder_type;
          _tmpOrder_type = _cursor.getString(_cursorIndexOfOrderType);
          _tmpOrder.setOrder_type(_tmpOrder_type);
          final Integer _tmpInvoice_id;
          if (_cursor.isNull(_cursorIndexOfInvoiceId)) {
            _tmpInvoice_id = null;
          } else {
            _tmpInvoice_id = _cursor.getInt(_cursorIndexOfInvoiceId);
          }
          _tmpOrder.setInvoice_id(_tmpInvoice_id);
          final String _tmpAdditional;
          _tmpAdditional = _cursor.getString(_cursorIndexOfAdditional);
          _tmpOrder.setAdditional(_tmpAdditional);
          final String _tmpLast_update;
          _tmpLast_update = _cursor.getString(_cursorIndexOfLastUpdate);
          _tmpOrder.setLast_update(_tmpLast_update);
          // The id is read as an int here but as a long for the relation key above. The two agree
          // only while ids fit in an int.
          final int _tmpId;
          _tmpId = _cursor.getInt(_cursorIndexOfId);
          _tmpOrder.setId(_tmpId);
        }  else  {
          _tmpOrder = null;
        }
        ArrayList<OrderlineAndModifiers> _tmpItemListCollection_1 = null;
        if (!_cursor.isNull(_cursorIndexOfId)) {
          final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
          _tmpItemListCollection_1 = _collectionItemList.get(_tmpKey_1);
        }
        // The item list is never null: a NULL id or an id with no fetched lines gets a new empty
        // list.
        if (_tmpItemListCollection_1 == null) {
          _tmpItemListCollection_1 = new ArrayList<OrderlineAndModifiers>();
        }
        _item = new OrderAndItems();
        _item.setOrder(_tmpOrder);
        _item.setItemList(_tmpItemListCollection_1);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<Order>> selectCurrentOrderObservable() {
    // Rows where selected or sync is NULL are dropped too, since a comparison with NULL is never
    // true.
    final String _sql = "SELECT * FROM orders WHERE selected=1 AND NOT sync=1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Any write to the orders table re-runs this query and pushes a fresh list to active
    // observers; the false flag means the query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"orders"}, false, new Callable<List<Order>>() {
      @Override
      public List<Order> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // Each lookup throws if the column is absent, so a renamed or dropped column fails
          // before any row is read, not while filling an Order.
          final int _cursorIndexOfAllTaxRates = CursorUtil.getColumnIndexOrThrow(_cursor, "all_tax_rates");
          final int _cursorIndexOfDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "discount");
          final int _cursorIndexOfDiscountQty = CursorUtil.getColumnIndexOrThrow(_cursor, "discount_qty");
          final int _cursorIndexOfSubtotal = CursorUtil.getColumnIndexOrThrow(_cursor, "subtotal");
          final int _cursorIndexOfTax = CursorUtil.getColumnIndexOrThrow(_cursor, "tax");
          final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "total");
          final int _cursorIndexOfCashTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "cash_total");
          final int _cursorIndexOfModifiersTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiers_total");
          final int _cursorIndexOfRewardTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "reward_total");
          final int _cursorIndexOfRedeemTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "redeem_total");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfCustomerName = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_name");
          final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
          final int _cursorIndexOfLocationName = CursorUtil.getColumnIndexOrThrow(_cursor, "location_name");
          final int _cursorIndexOfLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "location_id");
          final int _cursorIndexOfEmployeeName = CursorUtil.getColumnIndexOrThrow(_cursor, "employee_name");
          final int _cursorIndexOfEmployeeId = CursorUtil.getColumnIndexOrThrow(_cursor, "employee_id");
          final int _cursorIndexOfShiftId = CursorUtil.getColumnIndexOrThrow(_cursor, "shift_id");
          final int _cursorIndexOfReservationId = CursorUtil.getColumnIndexOrThrow(_cursor, "reservation_id");
          final int _cursorIndexOfPosId = CursorUtil.getColumnIndexOrThrow(_cursor, "pos_id");
          final int _cursorIndexOfScreenName = CursorUtil.getColumnIndexOrThrow(_cursor, "screen_name");
          final int _cursorIndexOfTableNo = CursorUtil.getColumnIndexOrThrow(_cursor, "table_no");
          final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
          final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
          final int _cursorIndexOfGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "guid");
          final int _cursorIndexOfSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "selected");
          final int _cursorIndexOfSync = CursorUtil.getColumnIndexOrThrow(_cursor, "sync");
          final int _cursorIndexOfDbkey = CursorUtil.getColumnIndexOrThrow(_cursor, "dbkey");
          final int _cursorIndexOfOrderType = CursorUtil.getColumnIndexOrThrow(_cursor, "order_type");
          final int _cursorIndexOfInvoiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "invoice_id");
          final int _cursorIndexOfAdditional = CursorUtil.getColumnIndexOrThrow(_cursor, "additional");
          final int _cursorIndexOfLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "last_update");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          // The list is sized from the row count to avoid regrowing while rows are added.
          final List<Order> _result = new ArrayList<Order>(_cursor.getCount());
          // No matching row yields an empty list, never null, so observers see an empty list when
          // no order is current.
          while(_cursor.moveToNext()) {
            final Order _item;
            _item = new Order();
            final String _tmpAll_tax_rates;
            _tmpAll_tax_rates = _cursor.getString(_cursorIndexOfAllTaxRates);
            _item.setAll_tax_rates(_tmpAll_tax_rates);
            final double _tmpDiscount;
            _tmpDiscount = _cursor.getDouble(_cursorIndexOfDiscount);
            _item.setDiscount(_tmpDiscount);
            final double _tmpDiscount_qty;
            _tmpDiscount_qty = _cursor.getDouble(_cursorIndexOfDiscountQty);
            _item.setDiscount_qty(_tmpDiscount_qty);
            final double _tmpSubtotal;
            _tmpSubtotal = _cursor.getDouble(_cursorIndexOfSubtotal);
            _item.setSubtotal(_tmpSubtotal);
            final double _tmpTax;
            _tmpTax = _cursor.getDouble(_cursorIndexOfTax);
            _item.setTax(_tmpTax);
            final double _tmpTotal;
            _tmpTotal = _cursor.getDouble(_cursorIndexOfTotal);
            _item.setTotal(_tmpTotal);
            final double _tmpCash_total;
            _tmpCash_total = _cursor.getDouble(_cursorIndexOfCashTotal);
            _item.setCash_total(_tmpCash_total);
            final double _tmpModifiers_total;
            _tmpModifiers_total = _cursor.getDouble(_cursorIndexOfModifiersTotal);
            _item.setModifiers_total(_tmpModifiers_total);
            final double _tmpReward_total;
            _tmpReward_total = _cursor.getDouble(_cursorIndexOfRewardTotal);
            _item.setReward_total(_tmpReward_total);
            final double _tmpRedeem_total;
            _tmpRedeem_total = _cursor.getDouble(_cursorIndexOfRedeemTotal);
            _item.setRedeem_total(_tmpRedeem_total);
            final String _tmpStatus;
            _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            _item.setStatus(_tmpStatus);
            final String _tmpCustomer_name;
            _tmpCustomer_name = _cursor.getString(_cursorIndexOfCustomerName);
            _item.setCustomer_name(_tmpCustomer_name);
            // Nullable integer columns are checked with isNull first, because getInt alone cannot
            // tell a stored NULL from 0.
            final Integer _tmpCustomer_id;
            if (_cursor.isNull(_cursorIndexOfCustomerId)) {
              _tmpCustomer_id = null;
            } else {
              _tmpCustomer_id = _cursor.getInt(_cursorIndexOfCustomerId);
            }
            _item.setCustomer_id(_tmpCustomer_id);
            final String _tmpLocation_name;
            _tmpLocation_name = _cursor.getString(_cursorIndexOfLocationName);
            _item.setLocation_name(_tmpLocation_name);
            // Primitive columns skip the null check, so a NULL stored here cannot be told apart
            // from 0.
            final int _tmpLocation_id;
            _tmpLocation_id = _cursor.getInt(_cursorIndexOfLocationId);
            _item.setLocation_id(_tmpLocation_id);
            final String _tmpEmployee_name;
            _tmpEmployee_name = _cursor.getString(_cursorIndexOfEmployeeName);
            _item.setEmployee_name(_tmpEmployee_name);
            final int _tmpEmployee_id;
            _tmpEmployee_id = _cursor.getInt(_cursorIndexOfEmployeeId);
            _item.setEmployee_id(_tmpEmployee_id);
            final int _tmpShift_id;
            _tmpShift_id = _cursor.getInt(_cursorIndexOfShiftId);
            _item.setShift_id(_tmpShift_id);
            final Integer _tmpReservation_id;
            if (_cursor.isNull(_cursorIndexOfReservationId)) {
              _tmpReservation_id = null;
            } else {
              _tmpReservation_id = _cursor.getInt(_cursorIndexOfReservationId);
            }
            _item.setReservation_id(_tmpReservation_id);
            final int _tmpPos_id;
            _tmpPos_id = _cursor.getInt(_cursorIndexOfPosId);
            _item.setPos_id(_tmpPos_id);
            final String _tmpScreen_name;
            _tmpScreen_name = _cursor.getString(_cursorIndexOfScreenName);
            _item.setScreen_name(_tmpScreen_name);
            final String _tmpTable_no;
            _tmpTable_no = _cursor.getString(_cursorIndexOfTableNo);
            _item.setTable_no(_tmpTable_no);
            final String _tmpLabel;
            _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
            _item.setLabel(_tmpLabel);
            final String _tmpNote;
            _tmpNote = _cursor.getString(_cursorIndexOfNote);
            _item.setNote(_tmpNote);
            final String _tmpGuid;
            _tmpGuid = _cursor.getString(_cursorIndexOfGuid);
            _item.setGuid(_tmpGuid);
            // Any nonzero value reads as true and NULL stays null; with the selected=1 filter
            // every row here comes back true.
            final Boolean _tmpSelected;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfSelected)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfSelected);
            }
            _tmpSelected = _tmp == null ? null : _tmp != 0;
            _item.setSelected(_tmpSelected);
            // Any nonzero sync reads as true; the query excludes sync=1 and NULL, so a true value
            // here means some other nonzero code.
            final boolean _tmpSync;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfSync);
            _tmpSync = _tmp_1 != 0;
            _item.setSync(_tmpSync);
            final String _tmpDbkey;
            _tmpDbkey = _cursor.getString(_cursorIndexOfDbkey);
            _item.setDbkey(_tmpDbkey);
            final String _tmpOrder_type;
            _tmpOrder_type = _cursor.getString(_cursorIndexOfOrderType);
            _item.setOrder_type(_tmpOrder_type);
            final Integer _tmpInvoice_id;
            if (_cursor.isNull(_cursorIndexOfInvoiceId)) {
              _tmpInvoice_id = null;
            } else {
              _tmpInvoice_id = _cursor.getInt(_cursorIndexOfInvoiceId);
            }
            _item.setInvoice_id(_tmpInvoice_id);
            final String _tmpAdditional;
            _tmpAdditional = _cursor.getString(_cursorIndexOfAdditional);
            _item.setAdditional(_tmpAdditional);
            final String _tmpLast_update;
            _tmpLast_update = _cursor.getString(_cursorIndexOfLastUpdate);
            _item.setLast_update(_tmpLast_update);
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

      // The statement is shared by every re-run of the query, so it is handed back to the pool
      // only when this callable is garbage collected, not after each query.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Runs the query for the currently selected, unsynced order and builds each order
   * together with its payments and lines.
   */
  @Override
  public List<OrderFullData> selectCurrentOrderFullData() {
    // Under SQL's three-valued logic NOT sync=1 is NULL when sync is NULL, so rows with a NULL
    // sync are left out, as are rows whose selected holds any value other than exactly 1.
    final String _sql = "SELECT * FROM orders WHERE selected=1 AND NOT sync=1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room's guard against running this blocking query inside a suspending transaction on this
    // thread.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, true);
    try {
      // Column indexes are looked up once and reused for every row; a column missing from the
      // result throws here, before any row is read.
      final int _cursorIndexOfAllTaxRates = CursorUtil.getColumnIndexOrThrow(_cursor, "all_tax_rates");
      final int _cursorIndexOfDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "discount");
      final int _cursorIndexOfDiscountQty = CursorUtil.getColumnIndexOrThrow(_cursor, "discount_qty");
      final int _cursorIndexOfSubtotal = CursorUtil.getColumnIndexOrThrow(_cursor, "subtotal");
      final int _cursorIndexOfTax = CursorUtil.getColumnIndexOrThrow(_cursor, "tax");
      final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "total");
      final int _cursorIndexOfCashTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "cash_total");
      final int _cursorIndexOfModifiersTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiers_total");
      final int _cursorIndexOfRewardTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "reward_total");
      final int _cursorIndexOfRedeemTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "redeem_total");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfCustomerName = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_name");
      final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
      final int _cursorIndexOfLocationName = CursorUtil.getColumnIndexOrThrow(_cursor, "location_name");
      final int _cursorIndexOfLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "location_id");
      final int _cursorIndexOfEmployeeName = CursorUtil.getColumnIndexOrThrow(_cursor, "employee_name");
      final int _cursorIndexOfEmployeeId = CursorUtil.getColumnIndexOrThrow(_cursor, "employee_id");
      final int _cursorIndexOfShiftId = CursorUtil.getColumnIndexOrThrow(_cursor, "shift_id");
      final int _cursorIndexOfReservationId = CursorUtil.getColumnIndexOrThrow(_cursor, "reservation_id");
      final int _cursorIndexOfPosId = CursorUtil.getColumnIndexOrThrow(_cursor, "pos_id");
      final int _cursorIndexOfScreenName = CursorUtil.getColumnIndexOrThrow(_cursor, "screen_name");
      final int _cursorIndexOfTableNo = CursorUtil.getColumnIndexOrThrow(_cursor, "table_no");
      final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
      final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
      final int _cursorIndexOfGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "guid");
      final int _cursorIndexOfSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "selected");
      final int _cursorIndexOfSync = CursorUtil.getColumnIndexOrThrow(_cursor, "sync");
      final int _cursorIndexOfDbkey = CursorUtil.getColumnIndexOrThrow(_cursor, "dbkey");
      final int _cursorIndexOfOrderType = CursorUtil.getColumnIndexOrThrow(_cursor, "order_type");
      final int _cursorIndexOfInvoiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "invoice_id");
      final int _cursorIndexOfAdditional = CursorUtil.getColumnIndexOrThrow(_cursor, "additional");
      final int _cursorIndexOfLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "last_update");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      // Keyed by order id, so related rows can be loaded for all orders in one go instead of one
      // query per order.
      final LongSparseArray<ArrayList<Orderpayment>> _collectionOrderpayments = new LongSparseArray<ArrayList<Orderpayment>>();
      final LongSparseArray<ArrayList<OrderlineAndModifiers>> _collectionOrderlines = new LongSparseArray<ArrayList<OrderlineAndModifiers>>();
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_cursorIndexOfId)) {
          final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
          // Get-or-create: if two rows share an id they share one list rather than the second
          // replacing the first.
          ArrayList<Orderpayment> _tmpRelation = _collectionOrderpayments.get(_tmpKey);
          if (_tmpRelation == null) {
            _tmpRelation = new ArrayList<Orderpayment>();
            _collectionOrderpayments.put(_tmpKey, _tmpRelation);
          }
        }
        // Same id column as the payment map; each order gets an entry in both maps.
        if (!_cursor.isNull(_cursorIndexOfId)) {
          final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
          ArrayList<OrderlineAndModifiers> _tmpRelation_1 = _collectionOrderlines.get(_tmpKey_1);
          if (_tmpRelation_1 == null) {
            _tmpRelation_1 = new ArrayList<OrderlineAndModifiers>();
            _collectionOrderlines.put(_tmpKey_1, _tmpRelation_1);
          }
        }
      }
      // Rewinds to before the first row so the second pass sees every row again; without it the
      // building loop would start at the end and return an empty list.
      _cursor.moveToPosition(-1);
      // The two fetch helpers are given the maps holding each order id with an empty list, and the
      // second loop reads the lists back from those maps, so both calls must sit between the two
      // cursor passes.
      __fetchRelationshiporderpaymentsAscomEvvitorStandalonepaymentterminalDbEntityOrderpayment(_collectionOrderpayments);
      __fetchRelationshiporderlinesAscomEvvitorStandalonepaymentterminalDbEntityOrderlineAndModifiers(_collectionOrderlines);
      // Sized to the row count since each row yields exactly one entry, including rows whose order
      // is null.
      final List<OrderFullData> _result = new ArrayList<OrderFullData>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Order _item;
        // The order is set to null only when every column in the row is NULL; a row with some NULL
        // columns still builds an Order, and those fields keep whatever the getters below return.
        if (!(_cursor.isNull(_cursorIndexOfAllTaxRates)&&_cursor.isNull(_cursorIndexOfDiscount)&&_cursor.isNull(_cursorIndexOfDiscountQty)&&_cursor.isNull(_cursorIndexOfSubtotal)&&_cursor.isNull(_cursorIndexOfTax)&&_cursor.isNull(_cursorIndexOfTotal)&&_cursor.isNull(_cursorIndexOfCashTotal)&&_cursor.isNull(_cursorIndexOfModifiersTotal)&&_cursor.isNull(_cursorIndexOfRewardTotal)&&_cursor.isNull(_cursorIndexOfRedeemTotal)&&_cursor.isNull(_cursorIndexOfStatus)&&_cursor.isNull(_cursorIndexOfCustomerName)&&_cursor.isNull(_cursorIndexOfCustomerId)&&_cursor.isNull(_cursorIndexOfLocationName)&&_cursor.isNull(_cursorIndexOfLocationId)&&_cursor.isNull(_cursorIndexOfEmployeeName)&&_cursor.isNull(_cursorIndexOfEmployeeId)&&_cursor.isNull(_cursorIndexOfShiftId)&&_cursor.isNull(_cursorIndexOfReservationId)&&_cursor.isNull(_cursorIndexOfPosId)&&_cursor.isNull(_cursorIndexOfScreenName)&&_cursor.isNull(_cursorIndexOfTableNo)&&_cursor.isNull(_cursorIndexOfLabel)&&_cursor.isNull(_cursorIndexOfNote)&&_cursor.isNull(_cursorIndexOfGuid)&&_cursor.isNull(_cursorIndexOfSelected)&&_cursor.isNull(_cursorIndexOfSync)&&_cursor.isNull(_cursorIndexOfDbkey)&&_cursor.isNull(_cursorIndexOfOrderType)&&_cursor.isNull(_cursorIndexOfInvoiceId)&&_cursor.isNull(_cursorIndexOfAdditional)&&_cursor.isNull(_cursorIndexOfLastUpdate)&&_cursor.isNull(_cursorIndexOfId))) {
          _item = new com.evvitor.standalonepaymentterminal.db.entity.Order();
          final String _tmpAll_tax_rates;
          _tmpAll_tax_rates = _cursor.getString(_cursorIndexOfAllTaxRates);
          _item.setAll_tax_rates(_tmpAll_tax_rates);
          final double _tmpDiscount;
          _tmpDiscount = _cursor.getDouble(_cursorIndexOfDiscount);
          _item.setDiscount(_tmpDiscount);
          final double _tmpDiscount_qty;
          _tmpDiscount_qty = _cursor.getDouble(_cursorIndexOfDiscountQty);
          _item.setDiscount_qty(_tmpDiscount_qty);
          final double _tmpSubtotal;
          _tmpSubtotal = _cursor.getDouble(_cursorIndexOfSubtotal);
          _item.setSubtotal(_tmpSubtotal);
          final double _tmpTax;
          _tmpTax = _cursor.getDouble(_cursorIndexOfTax);
          _item.setTax(_tmpTax);
          final double _tmpTotal;
          _tmpTotal = _cursor.getDouble(_cursorIndexOfTotal);
          _item.setTotal(_tmpTotal);
          final double _tmpCash_total;
          _tmpCash_total = _cursor.getDouble(_cursorIndexOfCashTotal);
          _item.setCash_total(_tmpCash_total);
          final double _tmpModifiers_total;
          _tmpModifiers_total = _cursor.getDouble(_cursorIndexOfModifiersTotal);
          _item.setModifiers_total(_tmpModifiers_total);
          final double _tmpReward_total;
          _tmpReward_total = _cursor.getDouble(_cursorIndexOfRewardTotal);
          _item.setReward_total(_tmpReward_total);
          final double _tmpRedeem_total;
          _tmpRedeem_total = _cursor.getDouble(_cursorIndexOfRedeemTotal);
          _item.setRedeem_total(_tmpRedeem_total);
          final String _tmpStatus;
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
          _item.setStatus(_tmpStatus);
          final String _tmpCustomer_name;
          _tmpCustomer_name = _cursor.getString(_cursorIndexOfCustomerName);
          _item.setCustomer_name(_tmpCustomer_name);
          final Integer _tmpCustomer_id;
          // Customer, reservation and invoice ids are boxed and map SQL NULL to null; location,
          // employee, shift and pos ids are plain ints read without a null check.
          if (_cursor.isNull(_cursorIndexOfCustomerId)) {
            _tmpCustomer_id = null;
          } else {
            _tmpCustomer_id = _cursor.getInt(_cursorIndexOfCustomerId);
          }
          _item.setCustomer_id(_tmpCustomer_id);
          final String _tmpLocation_name;
          _tmpLocation_name = _cursor.getString(_cursorIndexOfLocationName);
          _item.setLocation_name(_tmpLocation_name);
          final int _tmpLocation_id;
          _tmpLocation_id = _cursor.getInt(_cursorIndexOfLocationId);
          _item.setLocation_id(_tmpLocation_id);
          final String _tmpEmployee_name;
          _tmpEmployee_name = _cursor.getString(_cursorIndexOfEmployeeName);
          _item.setEmployee_name(_tmpEmployee_name);
          final int _tmpEmployee_id;
          _tmpEmployee_id = _cursor.getInt(_cursorIndexOfEmployeeId);
          _item.setEmployee_id(_tmpEmployee_id);
          final int _tmpShift_id;
          _tmpShift_id = _cursor.getInt(_cursorIndexOfShiftId);
          _item.setShift_id(_tmpShift_id);
          final Integer _tmpReservation_id;
          if (_cursor.isNull(_cursorIndexOfReservationId)) {
            _tmpReservation_id = null;
          } else {
            _tmpReservation_id = _cursor.getInt(_cursorIndexOfReservationId);
          }
          _item.setReservation_id(_tmpReservation_id);
          final int _tmpPos_id;
          _tmpPos_id = _cursor.getInt(_cursorIndexOfPosId);
          _item.setPos_id(_tmpPos_id);
          final String _tmpScreen_name;
          _tmpScreen_name = _cursor.getString(_cursorIndexOfScreenName);
          _item.setScreen_name(_tmpScreen_name);
          final String _tmpTable_no;
          _tmpTable_no = _cursor.getString(_cursorIndexOfTableNo);
          _item.setTable_no(_tmpTable_no);
          final String _tmpLabel;
          _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
          _item.setLabel(_tmpLabel);
          final String _tmpNote;
          _tmpNote = _cursor.getString(_cursorIndexOfNote);
          _item.setNote(_tmpNote);
          final String _tmpGuid;
          _tmpGuid = _cursor.getString(_cursorIndexOfGuid);
          _item.setGuid(_tmpGuid);
          final Boolean _tmpSelected;
          final Integer _tmp;
          if (_cursor.isNull(_cursorIndexOfSelected)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getInt(_cursorIndexOfSelected);
          }
          // Keeps three states: SQL NULL stays null, any nonzero value is true, so a stored 2
          // reads as true and 0 as false.
          _tmpSelected = _tmp == null ? null : _tmp != 0;
          _item.setSelected(_tmpSelected);
          final boolean _tmpSync;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfSync);
          // Unlike selected, sync is a primitive and is read without a null check, so it is always
          // true or false.
          _tmpSync = _tmp_1 != 0;
          _item.setSync(_tmpSync);
          final String _tmpDbkey;
          _tmpDbkey = _cursor.getString(_cursorIndexOfDbkey);
          _item.setDbkey(_tmpDbkey);
          final String _tmpOrder_type;
          _tmpOrder_type = _cursor.getString(_cursorIndexOfOrderType);
          _item.setOrder_type(_tmpOrder_type);
          final Integer _tmpInvoice_id;
          if (_cursor.isNull(_cursorIndexOfInvoiceId)) {
            _tmpInvoice_id = null;
          } else {
            _tmpInvoice_id = _cursor.getInt(_cursorIndexOfInvoiceId);
          }
          _item.setInvoice_id(_tmpInvoice_id);
          final String _tmpAdditional;
          _tmpAdditional = _cursor.getString(_cursorIndexOfAdditional);
          _item.setAdditional(_tmpAdditional);
          final String _tmpLast_update;
          _tmpLast_update = _cursor.getString(_cursorIndexOfLastUpdate);
          _item.setLast_update(_tmpLast_update);
          final int _tmpId;
          // The id is stored on the order as an int, while the relation maps are keyed by the same
          // column read as a long.
          _tmpId = _cursor.getInt(_cursorIndexOfId);
          _item.setId(_tmpId);
        }  else  {
          _item = null;
        }
        ArrayList<Orderpayment> _tmpPaymentListCollection = null;
        // A row whose id is NULL, or an order with no payments, gets an empty list, so the payment
        // and item lists are never null even when the order is.
        if (!_cursor.isNull(_cursorIndexOfId)) {
          final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
          _tmpPaymentListCollection = _collectionOrderpayments.get(_tmpKey);
        }
        if (_tmpPaymentListCollection == null) {
          _tmpPaymentListCollection = new ArrayList<Orderpayment>();
        }
        ArrayList<OrderlineAndModifiers> _tmpItemListCollection = null;
        if (!_cursor.isNull(_cursorIndexOfId)) {
          final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
          _tmpItemListCollection = _collectionOrderlines.get(_tmpKey_1);
        }
        if (_tmpItemListCollection == null) {
          _tmpItemListCollection = new ArrayList<OrderlineAndModifiers>();
        }
        final OrderFullData _item_1 = new OrderFullData();
        _item_1.setOrder(_item);
        _item_1.setPaymentList(_tmpPaymentListCollection);
        _item_1.setItemList(_tmpItemListCollection);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

      @Override
      public List<OrderFullData> selectOrderFullData(final int orderId) {
        final String _sql = "SELECT * FROM orders WHERE id=?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        // SQLite bind indexes start at 1, and this query has exactly one placeholder.
        int _argIndex = 1;
        _statement.bindLong(_argIndex, orderId);
        // Throws if this blocking query is called from inside a suspending transaction, before any
        // SQL runs.
        __db.assertNotSuspendingTransaction();
        // The cursor is walked twice, first to collect keys and then to build results, so it must
        // support repositioning.
        final Cursor _cursor = DBUtil.query(__db, _statement, true);
        try {
          // Every column index is resolved once, up front. If a column name is missing from the
          // result, the call throws here instead of partway through reading rows.
          final int _cursorIndexOfAllTaxRates = CursorUtil.getColumnIndexOrThrow(_cursor, "all_tax_rates");
          final int _cursorIndexOfDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "discount");
          final int _cursorIndexOfDiscountQty = CursorUtil.getColumnIndexOrThrow(_cursor, "discount_qty");
          final int _cursorIndexOfSubtotal = CursorUtil.getColumnIndexOrThrow(_cursor, "subtotal");
          final int _cursorIndexOfTax = CursorUtil.getColumnIndexOrThrow(_cursor, "tax");
          final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "total");
          final int _cursorIndexOfCashTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "cash_total");
          final int _cursorIndexOfModifiersTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiers_total");
          final int _cursorIndexOfRewardTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "reward_total");
          final int _cursorIndexOfRedeemTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "redeem_total");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfCustomerName = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_name");
          final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
          final int _cursorIndexOfLocationName = CursorUtil.getColumnIndexOrThrow(_cursor, "location_name");
          final int _cursorIndexOfLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "location_id");
          final int _cursorIndexOfEmployeeName = CursorUtil.getColumnIndexOrThrow(_cursor, "employee_name");
          final int _cursorIndexOfEmployeeId = CursorUtil.getColumnIndexOrThrow(_cursor, "employee_id");
          final int _cursorIndexOfShiftId = CursorUtil.getColumnIndexOrThrow(_cursor, "shift_id");
          final int _cursorIndexOfReservationId = CursorUtil.getColumnIndexOrThrow(_cursor, "reservation_id");
          final int _cursorIndexOfPosId = CursorUtil.getColumnIndexOrThrow(_cursor, "pos_id");
          final int _cursorIndexOfScreenName = CursorUtil.getColumnIndexOrThrow(_cursor, "screen_name");
          final int _cursorIndexOfTableNo = CursorUtil.getColumnIndexOrThrow(_cursor, "table_no");
          final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
          final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
          final int _cursorIndexOfGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "guid");
          final int _cursorIndexOfSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "selected");
          final int _cursorIndexOfSync = CursorUtil.getColumnIndexOrThrow(_cursor, "sync");
          final int _cursorIndexOfDbkey = CursorUtil.getColumnIndexOrThrow(_cursor, "dbkey");
          final int _cursorIndexOfOrderType = CursorUtil.getColumnIndexOrThrow(_cursor, "order_type");
          final int _cursorIndexOfInvoiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "invoice_id");
          final int _cursorIndexOfAdditional = CursorUtil.getColumnIndexOrThrow(_cursor, "additional");
          final int _cursorIndexOfLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "last_update");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          // Keyed by order id, with one list per distinct id. If two rows share an id, they share
          // one list rather than getting two.
          final LongSparseArray<ArrayList<Orderpayment>> _collectionPaymentList = new LongSparseArray<ArrayList<Orderpayment>>();
          final LongSparseArray<ArrayList<OrderlineAndModifiers>> _collectionItemList = new LongSparseArray<ArrayList<OrderlineAndModifiers>>();
          while (_cursor.moveToNext()) {
            // A row with a NULL id gets no entry in either map. Later it falls back to fresh empty
            // lists.
            if (!_cursor.isNull(_cursorIndexOfId)) {
              final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
              ArrayList<Orderpayment> _tmpPaymentListCollection = _collectionPaymentList.get(_tmpKey);
              if (_tmpPaymentListCollection == null) {
                _tmpPaymentListCollection = new ArrayList<Orderpayment>();
                _collectionPaymentList.put(_tmpKey, _tmpPaymentListCollection);
              }
            }
            if (!_cursor.isNull(_cursorIndexOfId)) {
              final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
              ArrayList<OrderlineAndModifiers> _tmpItemListCollection = _collectionItemList.get(_tmpKey_1);
              if (_tmpItemListCollection == null) {
                _tmpItemListCollection = new ArrayList<OrderlineAndModifiers>();
                _collectionItemList.put(_tmpKey_1, _tmpItemListCollection);
              }
            }
          }
          // Rewinds to before the first row so the second loop's moveToNext starts again at row 0.
          // Without this the second pass would find no rows and return an empty list.
          _cursor.moveToPosition(-1);
          // The lists handed over here are the same instances that get attached to each
          // OrderFullData below. Whatever these two calls add to them ends up in the result, so
          // they must run after the first pass has registered every key and before the second pass
          // reads the lists.
          __fetchRelationshiporderpaymentsAscomEvvitorStandalonepaymentterminalDbEntityOrderpayment(_collectionPaymentList);
          __fetchRelationshiporderlinesAscomEvvitorStandalonepaymentterminalDbEntityOrderlineAndModifiers(_collectionItemList);
          // The list is sized to the row count. It is returned empty, not null, when no order has
          // the given id.
          final List<OrderFullData> _result = new ArrayList<OrderFullData>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final OrderFullData _item;
            final Order _tmpOrder;
            // An Order is left null only when every column of the row is NULL. One non-null column
            // is enough to build an Order, with the other fields read from NULL columns.
            if (_cursor.isNull(_cursorIndexOfAllTaxRates) && _cursor.isNull(_cursorIndexOfDiscount) && _cursor.isNull(_cursorIndexOfDiscountQty) && _cursor.isNull(_cursorIndexOfSubtotal) && _cursor.isNull(_cursorIndexOfTax) && _cursor.isNull(_cursorIndexOfTotal) && _cursor.isNull(_cursorIndexOfCashTotal) && _cursor.isNull(_cursorIndexOfModifiersTotal) && _cursor.isNull(_cursorIndexOfRewardTotal) && _cursor.isNull(_cursorIndexOfRedeemTotal) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfCustomerName) && _cursor.isNull(_cursorIndexOfCustomerId) && _cursor.isNull(_cursorIndexOfLocationName) && _cursor.isNull(_cursorIndexOfLocationId) && _cursor.isNull(_cursorIndexOfEmployeeName) && _cursor.isNull(_cursorIndexOfEmployeeId) && _cursor.isNull(_cursorIndexOfShiftId) && _cursor.isNull(_cursorIndexOfReservationId) && _cursor.isNull(_cursorIndexOfPosId) && _cursor.isNull(_cursorIndexOfScreenName) && _cursor.isNull(_cursorIndexOfTableNo) && _cursor.isNull(_cursorIndexOfLabel) && _cursor.isNull(_cursorIndexOfNote) && _cursor.isNull(_cursorIndexOfGuid) && _cursor.isNull(_cursorIndexOfSelected) && _cursor.isNull(_cursorIndexOfSync) && _cursor.isNull(_cursorIndexOfDbkey) && _cursor.isNull(_cursorIndexOfOrderType) && _cursor.isNull(_cursorIndexOfInvoiceId) && _cursor.isNull(_cursorIndexOfAdditional) && _cursor.isNull(_cursorIndexOfLastUpdate) && _cursor.isNull(_cursorIndexOfId)) {
              _tmpOrder = null;
            } else {
              _tmpOrder = new Order();
              final String _tmpAll_tax_rates;
              // String columns are passed through as read, with no null check before the setter.
              _tmpAll_tax_rates = _cursor.getString(_cursorIndexOfAllTaxRates);
              _tmpOrder.setAll_tax_rates(_tmpAll_tax_rates);
              final double _tmpDiscount;
              _tmpDiscount = _cursor.getDouble(_cursorIndexOfDiscount);
              _tmpOrder.setDiscount(_tmpDiscount);
              final double _tmpDiscount_qty;
              _tmpDiscount_qty = _cursor.getDouble(_cursorIndexOfDiscountQty);
              _tmpOrder.setDiscount_qty(_tmpDiscount_qty);
              final double _tmpSubtotal;
              _tmpSubtotal = _cursor.getDouble(_cursorIndexOfSubtotal);
              _tmpOrder.setSubtotal(_tmpSubtotal);
              final double _tmpTax;
              _tmpTax = _cursor.getDouble(_cursorIndexOfTax);
              _tmpOrder.setTax(_tmpTax);
              final double _tmpTotal;
              _tmpTotal = _cursor.getDouble(_cursorIndexOfTotal);
              _tmpOrder.setTotal(_tmpTotal);
              final double _tmpCash_total;
              _tmpCash_total = _cursor.getDouble(_cursorIndexOfCashTotal);
              _tmpOrder.setCash_total(_tmpCash_total);
              final double _tmpModifiers_total;
              _tmpModifiers_total = _cursor.getDouble(_cursorIndexOfModifiersTotal);
              _tmpOrder.setModifiers_total(_tmpModifiers_total);
              final double _tmpReward_total;
              _tmpReward_total = _cursor.getDouble(_cursorIndexOfRewardTotal);
              _tmpOrder.setReward_total(_tmpReward_total);
              final double _tmpRedeem_total;
              _tmpRedeem_total = _cursor.getDouble(_cursorIndexOfRedeemTotal);
              _tmpOrder.setRedeem_total(_tmpRedeem_total);
              final String _tmpStatus;
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
              _tmpOrder.setStatus(_tmpStatus);
              final String _tmpCustomer_name;
              _tmpCustomer_name = _cursor.getString(_cursorIndexOfCustomerName);
              _tmpOrder.setCustomer_name(_tmpCustomer_name);
              final Integer _tmpCustomer_id;
              // Nullable integer columns are checked with isNull first. This keeps NULL distinct
              // from 0, unlike the primitive int fields such as location_id.
              if (_cursor.isNull(_cursorIndexOfCustomerId)) {
                _tmpCustomer_id = null;
              } else {
                _tmpCustomer_id = _cursor.getInt(_cursorIndexOfCustomerId);
              }
              _tmpOrder.setCustomer_id(_tmpCustomer_id);
              final String _tmpLocation_name;
              _tmpLocation_name = _cursor.getString(_cursorIndexOfLocationName);
              _tmpOrder.setLocation_name(_tmpLocation_name);
              final int _tmpLocation_id;
              _tmpLocation_id = _cursor.getInt(_cursorIndexOfLocationId);
              _tmpOrder.setLocation_id(_tmpLocation_id);
              final String _tmpEmployee_name;
              _tmpEmployee_name = _cursor.getString(_cursorIndexOfEmployeeName);
              _tmpOrder.setEmployee_name(_tmpEmployee_name);
              final int _tmpEmployee_id;
              _tmpEmployee_id = _cursor.getInt(_cursorIndexOfEmployeeId);
              _tmpOrder.setEmployee_id(_tmpEmployee_id);
              final int _tmpShift_id;
              _tmpShift_id = _cursor.getInt(_cursorIndexOfShiftId);
              _tmpOrder.setShift_id(_tmpShift_id);
              final Integer _tmpReservation_id;
              if (_cursor.isNull(_cursorIndexOfReservationId)) {
                _tmpReservation_id = null;
              } else {
                _tmpReservation_id = _cursor.getInt(_cursorIndexOfReservationId);
              }
              _tmpOrder.setReservation_id(_tmpReservation_id);
              final int _tmpPos_id;
              _tmpPos_id = _cursor.getInt(_cursorIndexOfPosId);
              _tmpOrder.setPos_id(_tmpPos_id);
              final String _tmpScreen_name;
              _tmpScreen_name = _cursor.getString(_cursorIndexOfScreenName);
              _tmpOrder.setScreen_name(_tmpScreen_name);
              final String _tmpTable_no;
              _tmpTable_no = _cursor.getString(_cursorIndexOfTableNo);
              _tmpOrder.setTable_no(_tmpTable_no);
              final String _tmpLabel;
              _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
              _tmpOrder.setLabel(_tmpLabel);
              final String _tmpNote;
              _tmpNote = _cursor.getString(_cursorIndexOfNote);
              _tmpOrder.setNote(_tmpNote);
              final String _tmpGuid;
              _tmpGuid = _cursor.getString(_cursorIndexOfGuid);
              _tmpOrder.setGuid(_tmpGuid);
              final Boolean _tmpSelected;
              final Integer _tmp;
              if (_cursor.isNull(_cursorIndexOfSelected)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getInt(_cursorIndexOfSelected);
              }
              // NULL stays null, 0 maps to false and any other value maps to true. For example, 2
              // gives true.
              _tmpSelected = _tmp == null ? null : _tmp != 0;
              _tmpOrder.setSelected(_tmpSelected);
              final boolean _tmpSync;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfSync);
              // This field is a primitive, so there is no null check here. A nonzero value gives
              // true.
              _tmpSync = _tmp_1 != 0;
              _tmpOrder.setSync(_tmpSync);
              final String _tmpDbkey;
              _tmpDbkey = _cursor.getString(_cursorIndexOfDbkey);
              _tmpOrder.setDbkey(_tmpDbkey);
              final String _tmpOrder_type;
              _tmpOrder_type = _cursor.getString(_cursorIndexOfOrderType);
              _tmpOrder.setOrder_type(_tmpOrder_type);
              final Integer _tmpInvoice_id;
              if (_cursor.isNull(_cursorIndexOfInvoiceId)) {
                _tmpInvoice_id = null;
              } else {
                _tmpInvoice_id = _cursor.getInt(_cursorIndexOfInvoiceId);
              }
              _tmpOrder.setInvoice_id(_tmpInvoice_id);
              final String _tmpAdditional;
              _tmpAdditional = _cursor.getString(_cursorIndexOfAdditional);
              _tmpOrder.setAdditional(_tmpAdditional);
              final String _tmpLast_update;
              _tmpLast_update = _cursor.getString(_cursorIndexOfLastUpdate);
              _tmpOrder.setLast_update(_tmpLast_update);
              final int _tmpId;
              // The id is stored on the Order as an int, while the map keys above use the full
              // long value.
              _tmpId = _cursor.getInt(_cursorIndexOfId);
              _tmpOrder.setId(_tmpId);
            }
            ArrayList<Orderpayment> _tmpPaymentListCollection_1 = null;
            if (!_cursor.isNull(_cursorIndexOfId)) {
              // The key is read with getLong, the same way as in the first pass, so the lookup
              // matches the key stored there.
              final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfId);
              _tmpPaymentListCollection_1 = _collectionPaymentList.get(_tmpKey_2);
            }
            // The fallback means setPaymentList and setItemList never receive null, even for a row
            // whose id is NULL.
            if (_tmpPaymentListCollection_1 == null) {
              _tmpPaymentListCollection_1 = new ArrayList<Orderpayment>();
            }
            ArrayList<OrderlineAndModifiers> _tmpItemListCollection_1 = null;
            if (!_cursor.isNull(_cursorIndexOfId)) {
              final long _tmpKey_3 = _cursor.getLong(_cursorIndexOfId);
              _tmpItemListCollection_1 = _collectionItemList.get(_tmpKey_3);
            }
            if (_tmpItemListCollection_1 == null) {
              _tmpItemListCollection_1 = new ArrayList<OrderlineAndModifiers>();
            }
            _item = new OrderFullData();
            _item.setOrder(_tmpOrder);
            _item.setPaymentList(_tmpPaymentListCollection_1);
            _item.setItemList(_tmpItemListCollection_1);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }

  @Override
  public List<OrderFullData> selectPendingOrderFullData(final int orderId) {
    final String _sql = "SELECT * FROM orders WHERE id=? AND sync=1";
    // The statement comes from a shared pool sized for one bound argument, and the finally block
    // hands it back. Adding a placeholder to the SQL means raising this count as well.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // SQLite bind positions start at 1, not 0.
    int _argIndex = 1;
    _statement.bindLong(_argIndex, orderId);
    // Throws if called from inside a suspending transaction, because this query blocks the calling
    // thread.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, true);
    try {
      // Columns are looked up by name, so a renamed or dropped column fails here with an exception
      // rather than reading the wrong data.
      final int _cursorIndexOfAllTaxRates = CursorUtil.getColumnIndexOrThrow(_cursor, "all_tax_rates");
      final int _cursorIndexOfDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "discount");
      final int _cursorIndexOfDiscountQty = CursorUtil.getColumnIndexOrThrow(_cursor, "discount_qty");
      final int _cursorIndexOfSubtotal = CursorUtil.getColumnIndexOrThrow(_cursor, "subtotal");
      final int _cursorIndexOfTax = CursorUtil.getColumnIndexOrThrow(_cursor, "tax");
      final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "total");
      final int _cursorIndexOfCashTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "cash_total");
      final int _cursorIndexOfModifiersTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiers_total");
      final int _cursorIndexOfRewardTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "reward_total");
      final int _cursorIndexOfRedeemTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "redeem_total");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfCustomerName = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_name");
      final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
      final int _cursorIndexOfLocationName = CursorUtil.getColumnIndexOrThrow(_cursor, "location_name");
      final int _cursorIndexOfLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "location_id");
      final int _cursorIndexOfEmployeeName = CursorUtil.getColumnIndexOrThrow(_cursor, "employee_name");
      final int _cursorIndexOfEmployeeId = CursorUtil.getColumnIndexOrThrow(_cursor, "employee_id");
      final int _cursorIndexOfShiftId = CursorUtil.getColumnIndexOrThrow(_cursor, "shift_id");
      final int _cursorIndexOfReservationId = CursorUtil.getColumnIndexOrThrow(_cursor, "reservation_id");
      final int _cursorIndexOfPosId = CursorUtil.getColumnIndexOrThrow(_cursor, "pos_id");
      final int _cursorIndexOfScreenName = CursorUtil.getColumnIndexOrThrow(_cursor, "screen_name");
      final int _cursorIndexOfTableNo = CursorUtil.getColumnIndexOrThrow(_cursor, "table_no");
      final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
      final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
      final int _cursorIndexOfGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "guid");
      final int _cursorIndexOfSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "selected");
      final int _cursorIndexOfSync = CursorUtil.getColumnIndexOrThrow(_cursor, "sync");
      final int _cursorIndexOfDbkey = CursorUtil.getColumnIndexOrThrow(_cursor, "dbkey");
      final int _cursorIndexOfOrderType = CursorUtil.getColumnIndexOrThrow(_cursor, "order_type");
      final int _cursorIndexOfInvoiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "invoice_id");
      final int _cursorIndexOfAdditional = CursorUtil.getColumnIndexOrThrow(_cursor, "additional");
      final int _cursorIndexOfLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "last_update");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      // Keyed by order id. The first pass only records which ids are present, and the two fetch
      // calls below then fill each empty list in place.
      final LongSparseArray<ArrayList<Orderpayment>> _collectionPaymentList = new LongSparseArray<ArrayList<Orderpayment>>();
      final LongSparseArray<ArrayList<OrderlineAndModifiers>> _collectionItemList = new LongSparseArray<ArrayList<OrderlineAndModifiers>>();
      // The first pass over the rows registers one empty list per distinct non-null id. A
      // duplicate id reuses the list that is already there.
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_cursorIndexOfId)) {
          final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
          ArrayList<Orderpayment> _tmpPaymentListCollection = _collectionPaymentList.get(_tmpKey);
          if (_tmpPaymentListCollection == null) {
            _tmpPaymentListCollection = new ArrayList<Orderpayment>();
            _collectionPaymentList.put(_tmpKey, _tmpPaymentListCollection);
          }
        }
        if (!_cursor.isNull(_cursorIndexOfId)) {
          final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
          ArrayList<OrderlineAndModifiers> _tmpItemListCollection = _collectionItemList.get(_tmpKey_1);
          if (_tmpItemListCollection == null) {
            _tmpItemListCollection = new ArrayList<OrderlineAndModifiers>();
            _collectionItemList.put(_tmpKey_1, _tmpItemListCollection);
          }
        }
      }
      // Rewinds to before the first row so that the second loop sees every row again. Without this
      // the second moveToNext would return false and the result would be empty.
      _cursor.moveToPosition(-1);
      // Both relation fetches must finish before the second pass, because that pass reads the
      // filled lists out of these maps.
      __fetchRelationshiporderpaymentsAscomEvvitorStandalonepaymentterminalDbEntityOrderpayment(_collectionPaymentList);
      __fetchRelationshiporderlinesAscomEvvitorStandalonepaymentterminalDbEntityOrderlineAndModifiers(_collectionItemList);
      final List<OrderFullData> _result = new ArrayList<OrderFullData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final OrderFullData _item;
        final Order _tmpOrder;
        // The Order is left null only when every column in the row is NULL. Any single non-null
        // column is enough to build it.
        if (! (_cursor.isNull(_cursorIndexOfAllTaxRates) && _cursor.isNull(_cursorIndexOfDiscount) && _cursor.isNull(_cursorIndexOfDiscountQty) && _cursor.isNull(_cursorIndexOfSubtotal) && _cursor.isNull(_cursorIndexOfTax) && _cursor.isNull(_cursorIndexOfTotal) && _cursor.isNull(_cursorIndexOfCashTotal) && _cursor.isNull(_cursorIndexOfModifiersTotal) && _cursor.isNull(_cursorIndexOfRewardTotal) && _cursor.isNull(_cursorIndexOfRedeemTotal) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfCustomerName) && _cursor.isNull(_cursorIndexOfCustomerId) && _cursor.isNull(_cursorIndexOfLocationName) && _cursor.isNull(_cursorIndexOfLocationId) && _cursor.isNull(_cursorIndexOfEmployeeName) && _cursor.isNull(_cursorIndexOfEmployeeId) && _cursor.isNull(_cursorIndexOfShiftId) && _cursor.isNull(_cursorIndexOfReservationId) && _cursor.isNull(_cursorIndexOfPosId) && _cursor.isNull(_cursorIndexOfScreenName) && _cursor.isNull(_cursorIndexOfTableNo) && _cursor.isNull(_cursorIndexOfLabel) && _cursor.isNull(_cursorIndexOfNote) && _cursor.isNull(_cursorIndexOfGuid) && _cursor.isNull(_cursorIndexOfSelected) && _cursor.isNull(_cursorIndexOfSync) && _cursor.isNull(_cursorIndexOfDbkey) && _cursor.isNull(_cursorIndexOfOrderType) && _cursor.isNull(_cursorIndexOfInvoiceId) && _cursor.isNull(_cursorIndexOfAdditional) && _cursor.isNull(_cursorIndexOfLastUpdate) && _cursor.isNull(_cursorIndexOfId))) {
          _tmpOrder = new Order();
          final String _tmpAll_tax_rates;
          _tmpAll_tax_rates = _cursor.getString(_cursorIndexOfAllTaxRates);
          _tmpOrder.setAll_tax_rates(_tmpAll_tax_rates);
          final double _tmpDiscount;
          // A NULL in a column read into a primitive double or int comes back as 0 or 0.0, so NULL
          // and zero cannot be told apart for these fields.
          _tmpDiscount = _cursor.getDouble(_cursorIndexOfDiscount);
          _tmpOrder.setDiscount(_tmpDiscount);
          final double _tmpDiscount_qty;
          _tmpDiscount_qty = _cursor.getDouble(_cursorIndexOfDiscountQty);
          _tmpOrder.setDiscount_qty(_tmpDiscount_qty);
          final double _tmpSubtotal;
          _tmpSubtotal = _cursor.getDouble(_cursorIndexOfSubtotal);
          _tmpOrder.setSubtotal(_tmpSubtotal);
          final double _tmpTax;
          _tmpTax = _cursor.getDouble(_cursorIndexOfTax);
          _tmpOrder.setTax(_tmpTax);
          final double _tmpTotal;
          _tmpTotal = _cursor.getDouble(_cursorIndexOfTotal);
          _tmpOrder.setTotal(_tmpTotal);
          final double _tmpCash_total;
          _tmpCash_total = _cursor.getDouble(_cursorIndexOfCashTotal);
          _tmpOrder.setCash_total(_tmpCash_total);
          final double _tmpModifiers_total;
          _tmpModifiers_total = _cursor.getDouble(_cursorIndexOfModifiersTotal);
          _tmpOrder.setModifiers_total(_tmpModifiers_total);
          final double _tmpReward_total;
          _tmpReward_total = _cursor.getDouble(_cursorIndexOfRewardTotal);
          _tmpOrder.setReward_total(_tmpReward_total);
          final double _tmpRedeem_total;
          _tmpRedeem_total = _cursor.getDouble(_cursorIndexOfRedeemTotal);
          _tmpOrder.setRedeem_total(_tmpRedeem_total);
          final String _tmpStatus;
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
          _tmpOrder.setStatus(_tmpStatus);
          final String _tmpCustomer_name;
          _tmpCustomer_name = _cursor.getString(_cursorIndexOfCustomerName);
          _tmpOrder.setCustomer_name(_tmpCustomer_name);
          // The nullable id fields are checked for NULL first, so a missing value stays null
          // instead of becoming 0.
          final Integer _tmpCustomer_id;
          if (_cursor.isNull(_cursorIndexOfCustomerId)) {
            _tmpCustomer_id = null;
          } else {
            _tmpCustomer_id = _cursor.getInt(_cursorIndexOfCustomerId);
          }
          _tmpOrder.setCustomer_id(_tmpCustomer_id);
          final String _tmpLocation_name;
          _tmpLocation_name = _cursor.getString(_cursorIndexOfLocationName);
          _tmpOrder.setLocation_name(_tmpLocation_name);
          final int _tmpLocation_id;
          _tmpLocation_id = _cursor.getInt(_cursorIndexOfLocationId);
          _tmpOrder.setLocation_id(_tmpLocation_id);
          final String _tmpEmployee_name;
          _tmpEmployee_name = _cursor.getString(_cursorIndexOfEmployeeName);
          _tmpOrder.setEmployee_name(_tmpEmployee_name);
          final int _tmpEmployee_id;
          _tmpEmployee_id = _cursor.getInt(_cursorIndexOfEmployeeId);
          _tmpOrder.setEmployee_id(_tmpEmployee_id);
          final int _tmpShift_id;
          _tmpShift_id = _cursor.getInt(_cursorIndexOfShiftId);
          _tmpOrder.setShift_id(_tmpShift_id);
          final Integer _tmpReservation_id;
          if (_cursor.isNull(_cursorIndexOfReservationId)) {
            _tmpReservation_id = null;
          } else {
            _tmpReservation_id = _cursor.getInt(_cursorIndexOfReservationId);
          }
          _tmpOrder.setReservation_id(_tmpReservation_id);
          final int _tmpPos_id;
          _tmpPos_id = _cursor.getInt(_cursorIndexOfPosId);
          _tmpOrder.setPos_id(_tmpPos_id);
          final String _tmpScreen_name;
          _tmpScreen_name = _cursor.getString(_cursorIndexOfScreenName);
          _tmpOrder.setScreen_name(_tmpScreen_name);
          final String _tmpTable_no;
          _tmpTable_no = _cursor.getString(_cursorIndexOfTableNo);
          _tmpOrder.setTable_no(_tmpTable_no);
          final String _tmpLabel;
          _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
          _tmpOrder.setLabel(_tmpLabel);
          final String _tmpNote;
          _tmpNote = _cursor.getString(_cursorIndexOfNote);
          _tmpOrder.setNote(_tmpNote);
          final String _tmpGuid;
          _tmpGuid = _cursor.getString(_cursorIndexOfGuid);
          _tmpOrder.setGuid(_tmpGuid);
          final Boolean _tmpSelected;
          final Integer _tmp;
          if (_cursor.isNull(_cursorIndexOfSelected)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getInt(_cursorIndexOfSelected);
          }
          // This is three-valued: NULL stays null, 0 becomes false, and any other integer becomes
          // true, so 2 also reads as true.
          _tmpSelected = _tmp == null ? null : _tmp != 0;
          _tmpOrder.setSelected(_tmpSelected);
          final boolean _tmpSync;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfSync);
          // Any nonzero value becomes true. The WHERE clause only admits rows where sync is 1, so
          // every order returned here has sync set to true.
          _tmpSync = _tmp_1 != 0;
          _tmpOrder.setSync(_tmpSync);
          final String _tmpDbkey;
          _tmpDbkey = _cursor.getString(_cursorIndexOfDbkey);
          _tmpOrder.setDbkey(_tmpDbkey);
          final String _tmpOrder_type;
          _tmpOrder_type = _cursor.getString(_cursorIndexOfOrderType);
          _tmpOrder.setOrder_type(_tmpOrder_type);
          final Integer _tmpInvoice_id;
          if (_cursor.isNull(_cursorIndexOfInvoiceId)) {
            _tmpInvoice_id = null;
          } else {
            _tmpInvoice_id = _cursor.getInt(_cursorIndexOfInvoiceId);
          }
          _tmpOrder.setInvoice_id(_tmpInvoice_id);
          final String _tmpAdditional;
          _tmpAdditional = _cursor.getString(_cursorIndexOfAdditional);
          _tmpOrder.setAdditional(_tmpAdditional);
          final String _tmpLast_update;
          _tmpLast_update = _cursor.getString(_cursorIndexOfLastUpdate);
          _tmpOrder.setLast_update(_tmpLast_update);
          final int _tmpId;
          // The id is read as an int for the entity, but as a long when it is used as a key in the
          // relation maps.
          _tmpId = _cursor.getInt(_cursorIndexOfId);
          _tmpOrder.setId(_tmpId);
        }  else  {
          _tmpOrder = null;
        }
        ArrayList<Orderpayment> _tmpPaymentListCollection = null;
        if (!_cursor.isNull(_cursorIndexOfId)) {
          final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfId);
          _tmpPaymentListCollection = _collectionPaymentList.get(_tmpKey_2);
        }
        // A row with a NULL id has no entry in the maps, so it gets a fresh empty list. This way
        // paymentList and itemList are never null.
        if (_tmpPaymentListCollection == null) {
          _tmpPaymentListCollection = new ArrayList<Orderpayment>();
        }
        ArrayList<OrderlineAndModifiers> _tmpItemListCollection = null;
        if (!_cursor.isNull(_cursorIndexOfId)) {
          final long _tmpKey_3 = _cursor.getLong(_cursorIndexOfId);
          _tmpItemListCollection = _collectionItemList.get(_tmpKey_3);
        }
        if (_tmpItemListCollection == null) {
          _tmpItemListCollection = new ArrayList<OrderlineAndModifiers>();
        }
        _item = new OrderFullData();
        _item.setOrder(_tmpOrder);
        _item.setPaymentList(_tmpPaymentListCollection);
        _item.setItemList(_tmpItemListCollection);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<OrderFullData> getOrder(final int orderId) {
    final String _sql = "SELECT * FROM orders WHERE id=?";
    // The statement has one argument slot, which is bound at position 1 because SQLite arguments
    // start at 1.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, orderId);
    // Must not run inside a suspending transaction on this database, because this call blocks the
    // calling thread.
    __db.assertNotSuspendingTransaction();
    // The cursor is walked twice, so it must support rewinding; it is closed in the finally block
    // whatever happens.
    final Cursor _cursor = DBUtil.query(__db, _statement, true);
    try {
      final int _cursorIndexOfAllTaxRates = CursorUtil.getColumnIndexOrThrow(_cursor, "all_tax_rates");
      final int _cursorIndexOfDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "discount");
      final int _cursorIndexOfDiscountQty = CursorUtil.getColumnIndexOrThrow(_cursor, "discount_qty");
      final int _cursorIndexOfSubtotal = CursorUtil.getColumnIndexOrThrow(_cursor, "subtotal");
      final int _cursorIndexOfTax = CursorUtil.getColumnIndexOrThrow(_cursor, "tax");
      final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "total");
      final int _cursorIndexOfCashTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "cash_total");
      final int _cursorIndexOfModifiersTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiers_total");
      final int _cursorIndexOfRewardTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "reward_total");
      final int _cursorIndexOfRedeemTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "redeem_total");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfCustomerName = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_name");
      final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
      final int _cursorIndexOfLocationName = CursorUtil.getColumnIndexOrThrow(_cursor, "location_name");
      final int _cursorIndexOfLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "location_id");
      final int _cursorIndexOfEmployeeName = CursorUtil.getColumnIndexOrThrow(_cursor, "employee_name");
      final int _cursorIndexOfEmployeeId = CursorUtil.getColumnIndexOrThrow(_cursor, "employee_id");
      final int _cursorIndexOfShiftId = CursorUtil.getColumnIndexOrThrow(_cursor, "shift_id");
      final int _cursorIndexOfReservationId = CursorUtil.getColumnIndexOrThrow(_cursor, "reservation_id");
      final int _cursorIndexOfPosId = CursorUtil.getColumnIndexOrThrow(_cursor, "pos_id");
      final int _cursorIndexOfScreenName = CursorUtil.getColumnIndexOrThrow(_cursor, "screen_name");
      final int _cursorIndexOfTableNo = CursorUtil.getColumnIndexOrThrow(_cursor, "table_no");
      final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
      final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
      final int _cursorIndexOfGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "guid");
      final int _cursorIndexOfSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "selected");
      final int _cursorIndexOfSync = CursorUtil.getColumnIndexOrThrow(_cursor, "sync");
      final int _cursorIndexOfDbkey = CursorUtil.getColumnIndexOrThrow(_cursor, "dbkey");
      final int _cursorIndexOfOrderType = CursorUtil.getColumnIndexOrThrow(_cursor, "order_type");
      final int _cursorIndexOfInvoiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "invoice_id");
      final int _cursorIndexOfAdditional = CursorUtil.getColumnIndexOrThrow(_cursor, "additional");
      final int _cursorIndexOfLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "last_update");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      // Both maps are keyed by the order id read as a long, and they hold one list per distinct
      // order.
      final LongSparseArray<ArrayList<Orderpayment>> _collectionOrderpayments = new LongSparseArray<ArrayList<Orderpayment>>();
      final LongSparseArray<ArrayList<OrderlineAndModifiers>> _collectionOrderlines = new LongSparseArray<ArrayList<OrderlineAndModifiers>>();
      // The first pass only collects order ids, giving each id one empty payment list and one
      // empty line list. A duplicate id reuses the existing lists rather than replacing them.
      while (_cursor.moveToNext()) {
        // A row with a NULL id gets no map entry, and later receives fresh empty lists.
        if (!_cursor.isNull(_cursorIndexOfId)) {
          final long _tmpKey;
          _tmpKey = _cursor.getLong(_cursorIndexOfId);
          ArrayList<Orderpayment> _tmpOrderpaymentsCollection = _collectionOrderpayments.get(_tmpKey);
          if (_tmpOrderpaymentsCollection == null) {
            _tmpOrderpaymentsCollection = new ArrayList<Orderpayment>();
            _collectionOrderpayments.put(_tmpKey, _tmpOrderpaymentsCollection);
          }
        }
        if (!_cursor.isNull(_cursorIndexOfId)) {
          final long _tmpKey_1;
          _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
          ArrayList<OrderlineAndModifiers> _tmpOrderlinesCollection = _collectionOrderlines.get(_tmpKey_1);
          if (_tmpOrderlinesCollection == null) {
            _tmpOrderlinesCollection = new ArrayList<OrderlineAndModifiers>();
            _collectionOrderlines.put(_tmpKey_1, _tmpOrderlinesCollection);
          }
        }
      }
      // Rewinds so the second pass rereads the same rows; the related lists must be filled between
      // the two passes, or every order would get empty lists.
      _cursor.moveToPosition(-1);
      // Fills the lists held in the map in place, so the list objects created in the first pass
      // are the ones handed to each result.
      __fetchRelationshiporderpaymentsAscomEvvitorStandalonepaymentterminalDbEntityOrderpayment(_collectionOrderpayments);
      __fetchRelationshiporderlinesAscomEvvitorStandalonepaymentterminalDbEntityOrderlineAndModifiers(_collectionOrderlines);
      // The initial capacity is the row count, so a lookup with no match allocates nothing more.
      final List<OrderFullData> _result = new ArrayList<OrderFullData>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Order _tmpOrder;
        // The Order stays null only when every column of the row is NULL. A row with any non-null
        // column yields an Order, with NULL numeric columns read as zero.
        if (!(_cursor.isNull(_cursorIndexOfAllTaxRates) && _cursor.isNull(_cursorIndexOfDiscount) && _cursor.isNull(_cursorIndexOfDiscountQty) && _cursor.isNull(_cursorIndexOfSubtotal) && _cursor.isNull(_cursorIndexOfTax) && _cursor.isNull(_cursorIndexOfTotal) && _cursor.isNull(_cursorIndexOfCashTotal) && _cursor.isNull(_cursorIndexOfModifiersTotal) && _cursor.isNull(_cursorIndexOfRewardTotal) && _cursor.isNull(_cursorIndexOfRedeemTotal) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfCustomerName) && _cursor.isNull(_cursorIndexOfCustomerId) && _cursor.isNull(_cursorIndexOfLocationName) && _cursor.isNull(_cursorIndexOfLocationId) && _cursor.isNull(_cursorIndexOfEmployeeName) && _cursor.isNull(_cursorIndexOfEmployeeId) && _cursor.isNull(_cursorIndexOfShiftId) && _cursor.isNull(_cursorIndexOfReservationId) && _cursor.isNull(_cursorIndexOfPosId) && _cursor.isNull(_cursorIndexOfScreenName) && _cursor.isNull(_cursorIndexOfTableNo) && _cursor.isNull(_cursorIndexOfLabel) && _cursor.isNull(_cursorIndexOfNote) && _cursor.isNull(_cursorIndexOfGuid) && _cursor.isNull(_cursorIndexOfSelected) && _cursor.isNull(_cursorIndexOfSync) && _cursor.isNull(_cursorIndexOfDbkey) && _cursor.isNull(_cursorIndexOfOrderType) && _cursor.isNull(_cursorIndexOfInvoiceId) && _cursor.isNull(_cursorIndexOfAdditional) && _cursor.isNull(_cursorIndexOfLastUpdate) && _cursor.isNull(_cursorIndexOfId))) {
          _tmpOrder = new Order();
          final String _tmpAll_tax_rates;
          _tmpAll_tax_rates = _cursor.getString(_cursorIndexOfAllTaxRates);
          _tmpOrder.setAll_tax_rates(_tmpAll_tax_rates);
          final double _tmpDiscount;
          _tmpDiscount = _cursor.getDouble(_cursorIndexOfDiscount);
          _tmpOrder.setDiscount(_tmpDiscount);
          final double _tmpDiscount_qty;
          _tmpDiscount_qty = _cursor.getDouble(_cursorIndexOfDiscountQty);
          _tmpOrder.setDiscount_qty(_tmpDiscount_qty);
          final double _tmpSubtotal;
          _tmpSubtotal = _cursor.getDouble(_cursorIndexOfSubtotal);
          _tmpOrder.setSubtotal(_tmpSubtotal);
          final double _tmpTax;
          _tmpTax = _cursor.getDouble(_cursorIndexOfTax);
          _tmpOrder.setTax(_tmpTax);
          final double _tmpTotal;
          _tmpTotal = _cursor.getDouble(_cursorIndexOfTotal);
          _tmpOrder.setTotal(_tmpTotal);
          final double _tmpCash_total;
          _tmpCash_total = _cursor.getDouble(_cursorIndexOfCashTotal);
          _tmpOrder.setCash_total(_tmpCash_total);
          final double _tmpModifiers_total;
          _tmpModifiers_total = _cursor.getDouble(_cursorIndexOfModifiersTotal);
          _tmpOrder.setModifiers_total(_tmpModifiers_total);
          final double _tmpReward_total;
          _tmpReward_total = _cursor.getDouble(_cursorIndexOfRewardTotal);
          _tmpOrder.setReward_total(_tmpReward_total);
          final double _tmpRedeem_total;
          _tmpRedeem_total = _cursor.getDouble(_cursorIndexOfRedeemTotal);
          _tmpOrder.setRedeem_total(_tmpRedeem_total);
          final String _tmpStatus;
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
          _tmpOrder.setStatus(_tmpStatus);
          final String _tmpCustomer_name;
          _tmpCustomer_name = _cursor.getString(_cursorIndexOfCustomerName);
          _tmpOrder.setCustomer_name(_tmpCustomer_name);
          final Integer _tmpCustomer_id;
          // A nullable column keeps NULL as null. By contrast, the int fields below such as
          // location_id read NULL as 0.
          if (_cursor.isNull(_cursorIndexOfCustomerId)) {
            _tmpCustomer_id = null;
          } else {
            _tmpCustomer_id = _cursor.getInt(_cursorIndexOfCustomerId);
          }
          _tmpOrder.setCustomer_id(_tmpCustomer_id);
          final String _tmpLocation_name;
          _tmpLocation_name = _cursor.getString(_cursorIndexOfLocationName);
          _tmpOrder.setLocation_name(_tmpLocation_name);
          final int _tmpLocation_id;
          _tmpLocation_id = _cursor.getInt(_cursorIndexOfLocationId);
          _tmpOrder.setLocation_id(_tmpLocation_id);
          final String _tmpEmployee_name;
          _tmpEmployee_name = _cursor.getString(_cursorIndexOfEmployeeName);
          _tmpOrder.setEmployee_name(_tmpEmployee_name);
          final int _tmpEmployee_id;
          _tmpEmployee_id = _cursor.getInt(_cursorIndexOfEmployeeId);
          _tmpOrder.setEmployee_id(_tmpEmployee_id);
          final int _tmpShift_id;
          _tmpShift_id = _cursor.getInt(_cursorIndexOfShiftId);
          _tmpOrder.setShift_id(_tmpShift_id);
          final Integer _tmpReservation_id;
          if (_cursor.isNull(_cursorIndexOfReservationId)) {
            _tmpReservation_id = null;
          } else {
            _tmpReservation_id = _cursor.getInt(_cursorIndexOfReservationId);
          }
          _tmpOrder.setReservation_id(_tmpReservation_id);
          final int _tmpPos_id;
          _tmpPos_id = _cursor.getInt(_cursorIndexOfPosId);
          _tmpOrder.setPos_id(_tmpPos_id);
          final String _tmpScreen_name;
          _tmpScreen_name = _cursor.getString(_cursorIndexOfScreenName);
          _tmpOrder.setScreen_name(_tmpScreen_name);
          final String _tmpTable_no;
          _tmpTable_no = _cursor.getString(_cursorIndexOfTableNo);
          _tmpOrder.setTable_no(_tmpTable_no);
          final String _tmpLabel;
          _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
          _tmpOrder.setLabel(_tmpLabel);
          final String _tmpNote;
          _tmpNote = _cursor.getString(_cursorIndexOfNote);
          _tmpOrder.setNote(_tmpNote);
          final String _tmpGuid;
          _tmpGuid = _cursor.getString(_cursorIndexOfGuid);
          _tmpOrder.setGuid(_tmpGuid);
          // The selected flag has three states: NULL stays null, 0 becomes false, and any other
          // value becomes true, so 2 also reads as true.
          final Boolean _tmpSelected;
          final Integer _tmp;
          if (_cursor.isNull(_cursorIndexOfSelected)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getInt(_cursorIndexOfSelected);
          }
          _tmpSelected = _tmp == null ? null : _tmp != 0;
          _tmpOrder.setSelected(_tmpSelected);
          final boolean _tmpSync;
          final int _tmp_1;
          // The sync flag cannot be null, so a NULL column reads as false.
          _tmp_1 = _cursor.getInt(_cursorIndexOfSync);
          _tmpSync = _tmp_1 != 0;
          _tmpOrder.setSync(_tmpSync);
          final String _tmpDbkey;
          _tmpDbkey = _cursor.getString(_cursorIndexOfDbkey);
          _tmpOrder.setDbkey(_tmpDbkey);
          final String _tmpOrder_type;
          _tmpOrder_type = _cursor.getString(_cursorIndexOfOrderType);
          _tmpOrder.setOrder_type(_tmpOrder_type);
          final Integer _tmpInvoice_id;
          if (_cursor.isNull(_cursorIndexOfInvoiceId)) {
            _tmpInvoice_id = null;
          } else {
            _tmpInvoice_id = _cursor.getInt(_cursorIndexOfInvoiceId);
          }
          _tmpOrder.setInvoice_id(_tmpInvoice_id);
          final String _tmpAdditional;
          _tmpAdditional = _cursor.getString(_cursorIndexOfAdditional);
          _tmpOrder.setAdditional(_tmpAdditional);
          final String _tmpLast_update;
          _tmpLast_update = _cursor.getString(_cursorIndexOfLastUpdate);
          _tmpOrder.setLast_update(_tmpLast_update);
          final int _tmpId;
          _tmpId = _cursor.getInt(_cursorIndexOfId);
          _tmpOrder.setId(_tmpId);
        }  else  {
          _tmpOrder = null;
        }
        // The payment list falls back to a new empty list, so OrderFullData never receives a null
        // payment list, even for a row with no id.
        ArrayList<Orderpayment> _tmpPaymentListCollection = null;
        if (!_cursor.isNull(_cursorIndexOfId)) {
          final long _tmpKey_2;
          _tmpKey_2 = _cursor.getLong(_cursorIndexOfId);
          _tmpPaymentListCollection = _collectionOrderpayments.get(_tmpKey_2);
        }
        if (_tmpPaymentListCollection == null) {
          _tmpPaymentListCollection = new ArrayList<Orderpayment>();
        }
        // The line list has the same fallback, so the item list handed to OrderFullData is never
        // null.
        ArrayList<OrderlineAndModifiers> _tmpItemListCollection = null;
        if (!_cursor.isNull(_cursorIndexOfId)) {
          final long _tmpKey_3;
          _tmpKey_3 = _cursor.getLong(_cursorIndexOfId);
          _tmpItemListCollection = _collectionOrderlines.get(_tmpKey_3);
        }
        if (_tmpItemListCollection == null) {
          _tmpItemListCollection = new ArrayList<OrderlineAndModifiers>();
        }
        final OrderFullData _item;
        _item = new OrderFullData();
        _item.setOrder(_tmpOrder);
        _item.setPaymentList(_tmpPaymentListCollection);
        _item.setItemList(_tmpItemListCollection);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the statement is released. The statement must not be used
      // after release, since it returns to a shared pool.
      _cursor.close();
      _statement.release();
    }
  }

  // Watches one order, together with its payments and its lines and their modifiers, by id.
  @Override
  public LiveData<List<OrderFullData>> getOrderObservable(final int orderId) {
    final String _sql = "SELECT * FROM orders WHERE id=?";
    // The 1 is the number of bind arguments and must match the single ? placeholder in _sql.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, orderId);
    // The query re-runs when any of these four tables changes, so an edit to a payment, line or
    // modifier also pushes a fresh OrderFullData, not only an edit to the order row. false means
    // the query is not run inside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"orderpayments","orderlinemodifiers","orderlines","orders"}, false, new Callable<List<OrderFullData>>() {
      @Override
      public List<OrderFullData> call() throws Exception {
        // The cursor is read in two passes (see the rewind below), which is why it is opened with
        // the flag set to true.
        final Cursor _cursor = DBUtil.query(__db, _statement, true);
        try {
          // Column indexes are looked up once by name before the loops. A missing column throws
          // here instead of producing wrong values later.
          final int _cursorIndexOfAllTaxRates = CursorUtil.getColumnIndexOrThrow(_cursor, "all_tax_rates");
          final int _cursorIndexOfDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "discount");
          final int _cursorIndexOfDiscountQty = CursorUtil.getColumnIndexOrThrow(_cursor, "discount_qty");
          final int _cursorIndexOfSubtotal = CursorUtil.getColumnIndexOrThrow(_cursor, "subtotal");
          final int _cursorIndexOfTax = CursorUtil.getColumnIndexOrThrow(_cursor, "tax");
          final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "total");
          final int _cursorIndexOfCashTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "cash_total");
          final int _cursorIndexOfModifiersTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiers_total");
          final int _cursorIndexOfRewardTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "reward_total");
          final int _cursorIndexOfRedeemTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "redeem_total");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfCustomerName = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_name");
          final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
          final int _cursorIndexOfLocationName = CursorUtil.getColumnIndexOrThrow(_cursor, "location_name");
          final int _cursorIndexOfLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "location_id");
          final int _cursorIndexOfEmployeeName = CursorUtil.getColumnIndexOrThrow(_cursor, "employee_name");
          final int _cursorIndexOfEmployeeId = CursorUtil.getColumnIndexOrThrow(_cursor, "employee_id");
          final int _cursorIndexOfShiftId = CursorUtil.getColumnIndexOrThrow(_cursor, "shift_id");
          final int _cursorIndexOfReservationId = CursorUtil.getColumnIndexOrThrow(_cursor, "reservation_id");
          final int _cursorIndexOfPosId = CursorUtil.getColumnIndexOrThrow(_cursor, "pos_id");
          final int _cursorIndexOfScreenName = CursorUtil.getColumnIndexOrThrow(_cursor, "screen_name");
          final int _cursorIndexOfTableNo = CursorUtil.getColumnIndexOrThrow(_cursor, "table_no");
          final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
          final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
          final int _cursorIndexOfGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "guid");
          final int _cursorIndexOfSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "selected");
          final int _cursorIndexOfSync = CursorUtil.getColumnIndexOrThrow(_cursor, "sync");
          final int _cursorIndexOfDbkey = CursorUtil.getColumnIndexOrThrow(_cursor, "dbkey");
          final int _cursorIndexOfOrderType = CursorUtil.getColumnIndexOrThrow(_cursor, "order_type");
          final int _cursorIndexOfInvoiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "invoice_id");
          final int _cursorIndexOfAdditional = CursorUtil.getColumnIndexOrThrow(_cursor, "additional");
          final int _cursorIndexOfLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "last_update");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          // The first pass only gathers order ids. Each id gets its own empty list up front, so an
          // order with no payments or lines still ends up with an empty list rather than none.
          final LongSparseArray<ArrayList<Orderpayment>> _collectionPaymentList = new LongSparseArray<ArrayList<Orderpayment>>();
          final LongSparseArray<ArrayList<OrderlineAndModifiers>> _collectionItemList = new LongSparseArray<ArrayList<OrderlineAndModifiers>>();
          while (_cursor.moveToNext()) {
            if (!_cursor.isNull(_cursorIndexOfId)) {
              final long _key = _cursor.getLong(_cursorIndexOfId);
              ArrayList<Orderpayment> _tmpPaymentListCollection = _collectionPaymentList.get(_key);
              if (_tmpPaymentListCollection == null) {
                _tmpPaymentListCollection = new ArrayList<Orderpayment>();
                _collectionPaymentList.put(_key, _tmpPaymentListCollection);
              }
            }
            if (!_cursor.isNull(_cursorIndexOfId)) {
              final long _key_1 = _cursor.getLong(_cursorIndexOfId);
              ArrayList<OrderlineAndModifiers> _tmpItemListCollection = _collectionItemList.get(_key_1);
              if (_tmpItemListCollection == null) {
                _tmpItemListCollection = new ArrayList<OrderlineAndModifiers>();
                _collectionItemList.put(_key_1, _tmpItemListCollection);
              }
            }
          }
          // Rewinding to -1 makes the next moveToNext() land on the first row again for the second
          // pass.
          _cursor.moveToPosition(-1);
          // These run between the two passes so that the lists read back in the second pass
          // already hold the child rows for each order id.
          __fetchRelationshiporderpaymentsAscomEvvitorStandalonepaymentterminalDbEntityOrderpayment(_collectionPaymentList);
          __fetchRelationshiporderlinesAscomEvvitorStandalonepaymentterminalDbEntityOrderlineAndModifiers(_collectionItemList);
          // The list is sized to the row count, because the second pass adds exactly one item per
          // row.
          final List<OrderFullData> _result = new ArrayList<OrderFullData>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final OrderFullData _item;
            final Order _tmpOrder;
            // The Order is left null only when every column is NULL. With WHERE id=? a matched row
            // always has an id, so this test is expected to pass.
            if (! (_cursor.isNull(_cursorIndexOfAllTaxRates) && _cursor.isNull(_cursorIndexOfDiscount) && _cursor.isNull(_cursorIndexOfDiscountQty) && _cursor.isNull(_cursorIndexOfSubtotal) && _cursor.isNull(_cursorIndexOfTax) && _cursor.isNull(_cursorIndexOfTotal) && _cursor.isNull(_cursorIndexOfCashTotal) && _cursor.isNull(_cursorIndexOfModifiersTotal) && _cursor.isNull(_cursorIndexOfRewardTotal) && _cursor.isNull(_cursorIndexOfRedeemTotal) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfCustomerName) && _cursor.isNull(_cursorIndexOfCustomerId) && _cursor.isNull(_cursorIndexOfLocationName) && _cursor.isNull(_cursorIndexOfLocationId) && _cursor.isNull(_cursorIndexOfEmployeeName) && _cursor.isNull(_cursorIndexOfEmployeeId) && _cursor.isNull(_cursorIndexOfShiftId) && _cursor.isNull(_cursorIndexOfReservationId) && _cursor.isNull(_cursorIndexOfPosId) && _cursor.isNull(_cursorIndexOfScreenName) && _cursor.isNull(_cursorIndexOfTableNo) && _cursor.isNull(_cursorIndexOfLabel) && _cursor.isNull(_cursorIndexOfNote) && _cursor.isNull(_cursorIndexOfGuid) && _cursor.isNull(_cursorIndexOfSelected) && _cursor.isNull(_cursorIndexOfSync) && _cursor.isNull(_cursorIndexOfDbkey) && _cursor.isNull(_cursorIndexOfOrderType) && _cursor.isNull(_cursorIndexOfInvoiceId) && _cursor.isNull(_cursorIndexOfAdditional) && _cursor.isNull(_cursorIndexOfLastUpdate) && _cursor.isNull(_cursorIndexOfId))) {
              _tmpOrder = new Order();
              _tmpOrder.setAll_tax_rates(_cursor.getString(_cursorIndexOfAllTaxRates));
              _tmpOrder.setDiscount(_cursor.getDouble(_cursorIndexOfDiscount));
              _tmpOrder.setDiscount_qty(_cursor.getDouble(_cursorIndexOfDiscountQty));
              _tmpOrder.setSubtotal(_cursor.getDouble(_cursorIndexOfSubtotal));
              _tmpOrder.setTax(_cursor.getDouble(_cursorIndexOfTax));
              _tmpOrder.setTotal(_cursor.getDouble(_cursorIndexOfTotal));
              _tmpOrder.setCash_total(_cursor.getDouble(_cursorIndexOfCashTotal));
              _tmpOrder.setModifiers_total(_cursor.getDouble(_cursorIndexOfModifiersTotal));
              _tmpOrder.setReward_total(_cursor.getDouble(_cursorIndexOfRewardTotal));
              _tmpOrder.setRedeem_total(_cursor.getDouble(_cursorIndexOfRedeemTotal));
              _tmpOrder.setStatus(_cursor.getString(_cursorIndexOfStatus));
              _tmpOrder.setCustomer_name(_cursor.getString(_cursorIndexOfCustomerName));
              // customer_id, reservation_id and invoice_id are nullable Integers, so SQL NULL
              // stays distinct from 0. location_id, employee_id, shift_id and pos_id are read with
              // plain getInt, so a NULL in those columns does not come through as null.
              final Integer _tmpCustomer_id;
              if (_cursor.isNull(_cursorIndexOfCustomerId)) {
                _tmpCustomer_id = null;
              } else {
                _tmpCustomer_id = _cursor.getInt(_cursorIndexOfCustomerId);
              }
              _tmpOrder.setCustomer_id(_tmpCustomer_id);
              _tmpOrder.setLocation_name(_cursor.getString(_cursorIndexOfLocationName));
              _tmpOrder.setLocation_id(_cursor.getInt(_cursorIndexOfLocationId));
              _tmpOrder.setEmployee_name(_cursor.getString(_cursorIndexOfEmployeeName));
              _tmpOrder.setEmployee_id(_cursor.getInt(_cursorIndexOfEmployeeId));
              _tmpOrder.setShift_id(_cursor.getInt(_cursorIndexOfShiftId));
              final Integer _tmpReservation_id;
              if (_cursor.isNull(_cursorIndexOfReservationId)) {
                _tmpReservation_id = null;
              } else {
                _tmpReservation_id = _cursor.getInt(_cursorIndexOfReservationId);
              }
              _tmpOrder.setReservation_id(_tmpReservation_id);
              _tmpOrder.setPos_id(_cursor.getInt(_cursorIndexOfPosId));
              _tmpOrder.setScreen_name(_cursor.getString(_cursorIndexOfScreenName));
              _tmpOrder.setTable_no(_cursor.getString(_cursorIndexOfTableNo));
              _tmpOrder.setLabel(_cursor.getString(_cursorIndexOfLabel));
              _tmpOrder.setNote(_cursor.getString(_cursorIndexOfNote));
              _tmpOrder.setGuid(_cursor.getString(_cursorIndexOfGuid));
              // selected has three states: NULL gives null, 0 gives false and any other value
              // gives true. For example, a stored 2 reads as true.
              final Boolean _tmpSelected;
              final Integer _tmp_1;
              if (_cursor.isNull(_cursorIndexOfSelected)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getInt(_cursorIndexOfSelected);
              }
              _tmpSelected = _tmp_1 == null ? null : _tmp_1 != 0;
              _tmpOrder.setSelected(_tmpSelected);
              final boolean _tmpSync;
              final int _tmp_2;
              // sync is a primitive boolean, so it is never null. Any nonzero value reads as true.
              _tmp_2 = _cursor.getInt(_cursorIndexOfSync);
              _tmpSync = _tmp_2 != 0;
              _tmpOrder.setSync(_tmpSync);
              _tmpOrder.setDbkey(_cursor.getString(_cursorIndexOfDbkey));
              _tmpOrder.setOrder_type(_cursor.getString(_cursorIndexOfOrderType));
              final Integer _tmpInvoice_id;
              if (_cursor.isNull(_cursorIndexOfInvoiceId)) {
                _tmpInvoice_id = null;
              } else {
                _tmpInvoice_id = _cursor.getInt(_cursorIndexOfInvoiceId);
              }
              _tmpOrder.setInvoice_id(_tmpInvoice_id);
              _tmpOrder.setAdditional(_cursor.getString(_cursorIndexOfAdditional));
              _tmpOrder.setLast_update(_cursor.getString(_cursorIndexOfLastUpdate));
              _tmpOrder.setId(_cursor.getInt(_cursorIndexOfId));
            }  else  {
              _tmpOrder = null;
            }
            ArrayList<Orderpayment> _tmpPaymentListCollection_1;
            if (!_cursor.isNull(_cursorIndexOfId)) {
              final long _key_2 = _cursor.getLong(_cursorIndexOfId);
              _tmpPaymentListCollection_1 = _collectionPaymentList.get(_key_2);
            } else {
              _tmpPaymentListCollection_1 = null;
            }
            // This fallback is only reached when id is NULL. It ensures setPaymentList never
            // receives null.
            if (_tmpPaymentListCollection_1 == null) {
              _tmpPaymentListCollection_1 = new ArrayList<Orderpayment>();
            }
            ArrayList<OrderlineAndModifiers> _tmpItemListCollection_1;
            if (!_cursor.isNull(_cursorIndexOfId)) {
              final long _key_3 = _cursor.getLong(_cursorIndexOfId);
              _tmpItemListCollection_1 = _collectionItemList.get(_key_3);
            } else {
              _tmpItemListCollection_1 = null;
            }
            // This is the same fallback for the item list, so setItemList never receives null.
            if (_tmpItemListCollection_1 == null) {
              _tmpItemListCollection_1 = new ArrayList<OrderlineAndModifiers>();
            }
            _item = new OrderFullData();
            _item.setOrder(_tmpOrder);
            _item.setPaymentList(_tmpPaymentListCollection_1);
            _item.setItemList(_tmpItemListCollection_1);
            _result.add(_item);
          }
          // The result holds at most one element, since the id match picks one row. If no order
          // has this id, the list is empty rather than null.
          return _result;
        } finally {
          // The cursor is closed on every path, including when a column lookup throws because the
          // schema lacks that column.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement is released only when this callable is collected, not after each call,
        // because the LiveData re-runs call() on every table change and needs the bound statement
        // each time.
        _statement.release();
      }
    });
  }

  /**
   * Returns every row whose id equals orderId, with all columns copied onto new Order objects.
   * Only the orders table is queried, so the returned orders carry no items.
   */
  @Override
  public List<Order> getOrderWithoutItems(final int orderId) {
    final String _sql = "SELECT * FROM orders WHERE id=?";
    // The argument count of 1 matches the single '?' in the SQL. The pooled statement goes back to
    // the pool only through release() in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // SQLite bind positions start at 1, not 0.
    int _argIndex = 1;
    _statement.bindLong(_argIndex, orderId);
    // This is a blocking query, so Room checks that it is not running inside a suspending
    // transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Column positions are looked up once by name, so the column order of SELECT * does not
      // matter. A missing column throws here, before any row is read.
      final int _cursorIndexOfAllTaxRates = CursorUtil.getColumnIndexOrThrow(_cursor, "all_tax_rates");
      final int _cursorIndexOfDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "discount");
      final int _cursorIndexOfDiscountQty = CursorUtil.getColumnIndexOrThrow(_cursor, "discount_qty");
      final int _cursorIndexOfSubtotal = CursorUtil.getColumnIndexOrThrow(_cursor, "subtotal");
      final int _cursorIndexOfTax = CursorUtil.getColumnIndexOrThrow(_cursor, "tax");
      final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "total");
      final int _cursorIndexOfCashTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "cash_total");
      final int _cursorIndexOfModifiersTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiers_total");
      final int _cursorIndexOfRewardTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "reward_total");
      final int _cursorIndexOfRedeemTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "redeem_total");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfCustomerName = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_name");
      final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
      final int _cursorIndexOfLocationName = CursorUtil.getColumnIndexOrThrow(_cursor, "location_name");
      final int _cursorIndexOfLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "location_id");
      final int _cursorIndexOfEmployeeName = CursorUtil.getColumnIndexOrThrow(_cursor, "employee_name");
      final int _cursorIndexOfEmployeeId = CursorUtil.getColumnIndexOrThrow(_cursor, "employee_id");
      final int _cursorIndexOfShiftId = CursorUtil.getColumnIndexOrThrow(_cursor, "shift_id");
      final int _cursorIndexOfReservationId = CursorUtil.getColumnIndexOrThrow(_cursor, "reservation_id");
      final int _cursorIndexOfPosId = CursorUtil.getColumnIndexOrThrow(_cursor, "pos_id");
      final int _cursorIndexOfScreenName = CursorUtil.getColumnIndexOrThrow(_cursor, "screen_name");
      final int _cursorIndexOfTableNo = CursorUtil.getColumnIndexOrThrow(_cursor, "table_no");
      final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
      final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
      final int _cursorIndexOfGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "guid");
      final int _cursorIndexOfSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "selected");
      final int _cursorIndexOfSync = CursorUtil.getColumnIndexOrThrow(_cursor, "sync");
      final int _cursorIndexOfDbkey = CursorUtil.getColumnIndexOrThrow(_cursor, "dbkey");
      final int _cursorIndexOfOrderType = CursorUtil.getColumnIndexOrThrow(_cursor, "order_type");
      final int _cursorIndexOfInvoiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "invoice_id");
      final int _cursorIndexOfAdditional = CursorUtil.getColumnIndexOrThrow(_cursor, "additional");
      final int _cursorIndexOfLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "last_update");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      // Each matching row becomes one Order. No match gives an empty list, never null.
      final List<Order> _result = new ArrayList<Order>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Order _item;
        _item = new Order();
        final String _tmpAll_tax_rates;
        // String columns pass NULL through as null.
        _tmpAll_tax_rates = _cursor.getString(_cursorIndexOfAllTaxRates);
        _item.setAll_tax_rates(_tmpAll_tax_rates);
        final double _tmpDiscount;
        // The money and quantity columns are primitive doubles, so a NULL here reads as 0.0.
        _tmpDiscount = _cursor.getDouble(_cursorIndexOfDiscount);
        _item.setDiscount(_tmpDiscount);
        final double _tmpDiscount_qty;
        _tmpDiscount_qty = _cursor.getDouble(_cursorIndexOfDiscountQty);
        _item.setDiscount_qty(_tmpDiscount_qty);
        final double _tmpSubtotal;
        _tmpSubtotal = _cursor.getDouble(_cursorIndexOfSubtotal);
        _item.setSubtotal(_tmpSubtotal);
        final double _tmpTax;
        _tmpTax = _cursor.getDouble(_cursorIndexOfTax);
        _item.setTax(_tmpTax);
        final double _tmpTotal;
        _tmpTotal = _cursor.getDouble(_cursorIndexOfTotal);
        _item.setTotal(_tmpTotal);
        final double _tmpCash_total;
        _tmpCash_total = _cursor.getDouble(_cursorIndexOfCashTotal);
        _item.setCash_total(_tmpCash_total);
        final double _tmpModifiers_total;
        _tmpModifiers_total = _cursor.getDouble(_cursorIndexOfModifiersTotal);
        _item.setModifiers_total(_tmpModifiers_total);
        final double _tmpReward_total;
        _tmpReward_total = _cursor.getDouble(_cursorIndexOfRewardTotal);
        _item.setReward_total(_tmpReward_total);
        final double _tmpRedeem_total;
        _tmpRedeem_total = _cursor.getDouble(_cursorIndexOfRedeemTotal);
        _item.setRedeem_total(_tmpRedeem_total);
        final String _tmpStatus;
        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        _item.setStatus(_tmpStatus);
        final String _tmpCustomer_name;
        _tmpCustomer_name = _cursor.getString(_cursorIndexOfCustomerName);
        _item.setCustomer_name(_tmpCustomer_name);
        final Integer _tmpCustomer_id;
        // The isNull check lets a NULL customer_id stay null. Without it, getInt would return 0,
        // which could not be told apart from a stored 0.
        if (_cursor.isNull(_cursorIndexOfCustomerId)) {
          _tmpCustomer_id = null;
        } else {
          _tmpCustomer_id = _cursor.getInt(_cursorIndexOfCustomerId);
        }
        _item.setCustomer_id(_tmpCustomer_id);
        final String _tmpLocation_name;
        _tmpLocation_name = _cursor.getString(_cursorIndexOfLocationName);
        _item.setLocation_name(_tmpLocation_name);
        final int _tmpLocation_id;
        // location_id, employee_id, shift_id and pos_id are primitive ints with no null check, so
        // a NULL in these columns reads as 0.
        _tmpLocation_id = _cursor.getInt(_cursorIndexOfLocationId);
        _item.setLocation_id(_tmpLocation_id);
        final String _tmpEmployee_name;
        _tmpEmployee_name = _cursor.getString(_cursorIndexOfEmployeeName);
        _item.setEmployee_name(_tmpEmployee_name);
        final int _tmpEmployee_id;
        _tmpEmployee_id = _cursor.getInt(_cursorIndexOfEmployeeId);
        _item.setEmployee_id(_tmpEmployee_id);
        final int _tmpShift_id;
        _tmpShift_id = _cursor.getInt(_cursorIndexOfShiftId);
        _item.setShift_id(_tmpShift_id);
        final Integer _tmpReservation_id;
        // Same pattern as customer_id: NULL stays null instead of turning into 0.
        if (_cursor.isNull(_cursorIndexOfReservationId)) {
          _tmpReservation_id = null;
        } else {
          _tmpReservation_id = _cursor.getInt(_cursorIndexOfReservationId);
        }
        _item.setReservation_id(_tmpReservation_id);
        final int _tmpPos_id;
        _tmpPos_id = _cursor.getInt(_cursorIndexOfPosId);
        _item.setPos_id(_tmpPos_id);
        final String _tmpScreen_name;
        _tmpScreen_name = _cursor.getString(_cursorIndexOfScreenName);
        _item.setScreen_name(_tmpScreen_name);
        final String _tmpTable_no;
        _tmpTable_no = _cursor.getString(_cursorIndexOfTableNo);
        _item.setTable_no(_tmpTable_no);
        final String _tmpLabel;
        _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
        _item.setLabel(_tmpLabel);
        final String _tmpNote;
        _tmpNote = _cursor.getString(_cursorIndexOfNote);
        _item.setNote(_tmpNote);
        final String _tmpGuid;
        _tmpGuid = _cursor.getString(_cursorIndexOfGuid);
        _item.setGuid(_tmpGuid);
        final Boolean _tmpSelected;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfSelected)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfSelected);
        }
        // Keeps three states: a NULL column stays null, 0 becomes false, and any other value (not
        // just 1) becomes true.
        _tmpSelected = _tmp == null ? null : _tmp != 0;
        _item.setSelected(_tmpSelected);
        final boolean _tmpSync;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfSync);
        // sync has no null check, unlike selected, so a NULL column reads as 0 and becomes false,
        // and any nonzero value becomes true.
        _tmpSync = _tmp_1 != 0;
        _item.setSync(_tmpSync);
        final String _tmpDbkey;
        _tmpDbkey = _cursor.getString(_cursorIndexOfDbkey);
        _item.setDbkey(_tmpDbkey);
        final String _tmpOrder_type;
        _tmpOrder_type = _cursor.getString(_cursorIndexOfOrderType);
        _item.setOrder_type(_tmpOrder_type);
        final Integer _tmpInvoice_id;
        // Same pattern: a NULL invoice_id stays null.
        if (_cursor.isNull(_cursorIndexOfInvoiceId)) {
          _tmpInvoice_id = null;
        } else {
          _tmpInvoice_id = _cursor.getInt(_cursorIndexOfInvoiceId);
        }
        _item.setInvoice_id(_tmpInvoice_id);
        final String _tmpAdditional;
        _tmpAdditional = _cursor.getString(_cursorIndexOfAdditional);
        _item.setAdditional(_tmpAdditional);
        final String _tmpLast_update;
        _tmpLast_update = _cursor.getString(_cursorIndexOfLastUpdate);
        _item.setLast_update(_tmpLast_update);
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

  /**
   * Loads the orders for the given screen, together with their payments and order lines,
   * and maps each row into an OrderFullData.
   */
  @Override
  public List<OrderFullData> getOrderByScreen(final String screenName) {
    // Reads every column of the orders table, so each column looked up below must exist in that
    // table.
    final String _sql = "SELECT * FROM orders WHERE screen_name=?";
    // The statement comes from a shared pool with room for one argument, matching the single
    // placeholder; it is handed back in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null screen name is bound as SQL NULL, and "screen_name = NULL" is never true, so null
    // always yields an empty list.
    if (screenName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, screenName);
    }
    // This is a blocking read, so it is refused when called from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // The cursor is walked twice below (once to gather keys, once to build results), so it must be
    // able to be repositioned.
    final Cursor _cursor = DBUtil.query(__db, _statement, true);
    try {
      // Each lookup throws if the column is absent, so a renamed or dropped column fails here
      // rather than reading the wrong slot.
      final int _cursorIndexOfAllTaxRates = CursorUtil.getColumnIndexOrThrow(_cursor, "all_tax_rates");
      final int _cursorIndexOfDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "discount");
      final int _cursorIndexOfDiscountQty = CursorUtil.getColumnIndexOrThrow(_cursor, "discount_qty");
      final int _cursorIndexOfSubtotal = CursorUtil.getColumnIndexOrThrow(_cursor, "subtotal");
      final int _cursorIndexOfTax = CursorUtil.getColumnIndexOrThrow(_cursor, "tax");
      final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "total");
      final int _cursorIndexOfCashTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "cash_total");
      final int _cursorIndexOfModifiersTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiers_total");
      final int _cursorIndexOfRewardTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "reward_total");
      final int _cursorIndexOfRedeemTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "redeem_total");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfCustomerName = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_name");
      final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
      final int _cursorIndexOfLocationName = CursorUtil.getColumnIndexOrThrow(_cursor, "location_name");
      final int _cursorIndexOfLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "location_id");
      final int _cursorIndexOfEmployeeName = CursorUtil.getColumnIndexOrThrow(_cursor, "employee_name");
      final int _cursorIndexOfEmployeeId = CursorUtil.getColumnIndexOrThrow(_cursor, "employee_id");
      final int _cursorIndexOfShiftId = CursorUtil.getColumnIndexOrThrow(_cursor, "shift_id");
      final int _cursorIndexOfReservationId = CursorUtil.getColumnIndexOrThrow(_cursor, "reservation_id");
      final int _cursorIndexOfPosId = CursorUtil.getColumnIndexOrThrow(_cursor, "pos_id");
      final int _cursorIndexOfScreenName = CursorUtil.getColumnIndexOrThrow(_cursor, "screen_name");
      final int _cursorIndexOfTableNo = CursorUtil.getColumnIndexOrThrow(_cursor, "table_no");
      final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
      final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
      final int _cursorIndexOfGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "guid");
      final int _cursorIndexOfSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "selected");
      final int _cursorIndexOfSync = CursorUtil.getColumnIndexOrThrow(_cursor, "sync");
      final int _cursorIndexOfDbkey = CursorUtil.getColumnIndexOrThrow(_cursor, "dbkey");
      final int _cursorIndexOfOrderType = CursorUtil.getColumnIndexOrThrow(_cursor, "order_type");
      final int _cursorIndexOfInvoiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "invoice_id");
      final int _cursorIndexOfAdditional = CursorUtil.getColumnIndexOrThrow(_cursor, "additional");
      final int _cursorIndexOfLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "last_update");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      // Keyed by order id; rows sharing an id share one list, and rows with a null id get no
      // entry.
      final LongSparseArray<ArrayList<Orderpayment>> _collectionOrderpayments = new LongSparseArray<ArrayList<Orderpayment>>();
      final LongSparseArray<ArrayList<OrderlineAndModifiers>> _collectionOrderlines = new LongSparseArray<ArrayList<OrderlineAndModifiers>>();
      // First pass only registers an empty list per distinct order id so related rows can be
      // loaded in bulk afterwards.
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_cursorIndexOfId)) {
          final long _key = _cursor.getLong(_cursorIndexOfId);
          ArrayList<Orderpayment> _tmpOrderpaymentsCollection = _collectionOrderpayments.get(_key);
          if (_tmpOrderpaymentsCollection == null) {
            _tmpOrderpaymentsCollection = new ArrayList<Orderpayment>();
            _collectionOrderpayments.put(_key, _tmpOrderpaymentsCollection);
          }
        }
        if (!_cursor.isNull(_cursorIndexOfId)) {
          final long _key = _cursor.getLong(_cursorIndexOfId);
          ArrayList<OrderlineAndModifiers> _tmpOrderlinesCollection = _collectionOrderlines.get(_key);
          if (_tmpOrderlinesCollection == null) {
            _tmpOrderlinesCollection = new ArrayList<OrderlineAndModifiers>();
            _collectionOrderlines.put(_key, _tmpOrderlinesCollection);
          }
        }
      }
      // Rewinds to before the first row so the second pass starts at row 0 again.
      _cursor.moveToPosition(-1);
      // Both related fetches must run before the second pass, because that pass hands out the list
      // objects held in these same maps.
      __fetchRelationshiporderpaymentsAscomEvvitorStandalonepaymentterminalDbEntityOrderpayment(_collectionOrderpayments);
      __fetchRelationshiporderlinesAscomEvvitorStandalonepaymentterminalDbEntityOrderlineAndModifiers(_collectionOrderlines);
      // Sized to the row count; one result is added per row, including rows whose order is null.
      final List<OrderFullData> _result = new ArrayList<OrderFullData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final OrderFullData _item;
        final Order _tmpOrder;
        // The order is left null only when every column of the row is null; a single non-null
        // column is enough to build it.
        if (! (_cursor.isNull(_cursorIndexOfAllTaxRates) && _cursor.isNull(_cursorIndexOfDiscount) && _cursor.isNull(_cursorIndexOfDiscountQty) && _cursor.isNull(_cursorIndexOfSubtotal) && _cursor.isNull(_cursorIndexOfTax) && _cursor.isNull(_cursorIndexOfTotal) && _cursor.isNull(_cursorIndexOfCashTotal) && _cursor.isNull(_cursorIndexOfModifiersTotal) && _cursor.isNull(_cursorIndexOfRewardTotal) && _cursor.isNull(_cursorIndexOfRedeemTotal) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfCustomerName) && _cursor.isNull(_cursorIndexOfCustomerId) && _cursor.isNull(_cursorIndexOfLocationName) && _cursor.isNull(_cursorIndexOfLocationId) && _cursor.isNull(_cursorIndexOfEmployeeName) && _cursor.isNull(_cursorIndexOfEmployeeId) && _cursor.isNull(_cursorIndexOfShiftId) && _cursor.isNull(_cursorIndexOfReservationId) && _cursor.isNull(_cursorIndexOfPosId) && _cursor.isNull(_cursorIndexOfScreenName) && _cursor.isNull(_cursorIndexOfTableNo) && _cursor.isNull(_cursorIndexOfLabel) && _cursor.isNull(_cursorIndexOfNote) && _cursor.isNull(_cursorIndexOfGuid) && _cursor.isNull(_cursorIndexOfSelected) && _cursor.isNull(_cursorIndexOfSync) && _cursor.isNull(_cursorIndexOfDbkey) && _cursor.isNull(_cursorIndexOfOrderType) && _cursor.isNull(_cursorIndexOfInvoiceId) && _cursor.isNull(_cursorIndexOfAdditional) && _cursor.isNull(_cursorIndexOfLastUpdate) && _cursor.isNull(_cursorIndexOfId))) {
          _tmpOrder = new Order();
          final String _tmpAll_tax_rates;
          _tmpAll_tax_rates = _cursor.getString(_cursorIndexOfAllTaxRates);
          _tmpOrder.setAll_tax_rates(_tmpAll_tax_rates);
          final double _tmpDiscount;
          _tmpDiscount = _cursor.getDouble(_cursorIndexOfDiscount);
          _tmpOrder.setDiscount(_tmpDiscount);
          final double _tmpDiscount_qty;
          _tmpDiscount_qty = _cursor.getDouble(_cursorIndexOfDiscountQty);
          _tmpOrder.setDiscount_qty(_tmpDiscount_qty);
          final double _tmpSubtotal;
          _tmpSubtotal = _cursor.getDouble(_cursorIndexOfSubtotal);
          _tmpOrder.setSubtotal(_tmpSubtotal);
          final double _tmpTax;
          _tmpTax = _cursor.getDouble(_cursorIndexOfTax);
          _tmpOrder.setTax(_tmpTax);
          final double _tmpTotal;
          _tmpTotal = _cursor.getDouble(_cursorIndexOfTotal);
          _tmpOrder.setTotal(_tmpTotal);
          final double _tmpCash_total;
          _tmpCash_total = _cursor.getDouble(_cursorIndexOfCashTotal);
          _tmpOrder.setCash_total(_tmpCash_total);
          final double _tmpModifiers_total;
          _tmpModifiers_total = _cursor.getDouble(_cursorIndexOfModifiersTotal);
          _tmpOrder.setModifiers_total(_tmpModifiers_total);
          final double _tmpReward_total;
          _tmpReward_total = _cursor.getDouble(_cursorIndexOfRewardTotal);
          _tmpOrder.setReward_total(_tmpReward_total);
          final double _tmpRedeem_total;
          _tmpRedeem_total = _cursor.getDouble(_cursorIndexOfRedeemTotal);
          _tmpOrder.setRedeem_total(_tmpRedeem_total);
          final String _tmpStatus;
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
          _tmpOrder.setStatus(_tmpStatus);
          final String _tmpCustomer_name;
          _tmpCustomer_name = _cursor.getString(_cursorIndexOfCustomerName);
          _tmpOrder.setCustomer_name(_tmpCustomer_name);
          // Nullable columns such as this one keep SQL NULL as a Java null instead of reading it
          // as a number.
          final Integer _tmpCustomer_id;
          if (_cursor.isNull(_cursorIndexOfCustomerId)) {
            _tmpCustomer_id = null;
          } else {
            _tmpCustomer_id = _cursor.getInt(_cursorIndexOfCustomerId);
          }
          _tmpOrder.setCustomer_id(_tmpCustomer_id);
          final String _tmpLocation_name;
          _tmpLocation_name = _cursor.getString(_cursorIndexOfLocationName);
          _tmpOrder.setLocation_name(_tmpLocation_name);
          // Primitive columns are read without a null check, so a null stored here is not
          // preserved as null.
          final int _tmpLocation_id;
          _tmpLocation_id = _cursor.getInt(_cursorIndexOfLocationId);
          _tmpOrder.setLocation_id(_tmpLocation_id);
          final String _tmpEmployee_name;
          _tmpEmployee_name = _cursor.getString(_cursorIndexOfEmployeeName);
          _tmpOrder.setEmployee_name(_tmpEmployee_name);
          final int _tmpEmployee_id;
          _tmpEmployee_id = _cursor.getInt(_cursorIndexOfEmployeeId);
          _tmpOrder.setEmployee_id(_tmpEmployee_id);
          final int _tmpShift_id;
          _tmpShift_id = _cursor.getInt(_cursorIndexOfShiftId);
          _tmpOrder.setShift_id(_tmpShift_id);
          final Integer _tmpReservation_id;
          if (_cursor.isNull(_cursorIndexOfReservationId)) {
            _tmpReservation_id = null;
          } else {
            _tmpReservation_id = _cursor.getInt(_cursorIndexOfReservationId);
          }
          _tmpOrder.setReservation_id(_tmpReservation_id);
          final int _tmpPos_id;
          _tmpPos_id = _cursor.getInt(_cursorIndexOfPosId);
          _tmpOrder.setPos_id(_tmpPos_id);
          final String _tmpScreen_name;
          _tmpScreen_name = _cursor.getString(_cursorIndexOfScreenName);
          _tmpOrder.setScreen_name(_tmpScreen_name);
          final String _tmpTable_no;
          _tmpTable_no = _cursor.getString(_cursorIndexOfTableNo);
          _tmpOrder.setTable_no(_tmpTable_no);
          final String _tmpLabel;
          _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
          _tmpOrder.setLabel(_tmpLabel);
          final String _tmpNote;
          _tmpNote = _cursor.getString(_cursorIndexOfNote);
          _tmpOrder.setNote(_tmpNote);
          final String _tmpGuid;
          _tmpGuid = _cursor.getString(_cursorIndexOfGuid);
          _tmpOrder.setGuid(_tmpGuid);
          // Selected is three-state: NULL stays null, 0 becomes false, and any other value becomes
          // true (2 reads as true).
          final Integer _tmp;
          if (_cursor.isNull(_cursorIndexOfSelected)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getInt(_cursorIndexOfSelected);
          }
          final Boolean _tmp_1;
          _tmp_1 = _tmp == null ? null : _tmp != 0;
          _tmpOrder.setSelected(_tmp_1);
          final boolean _tmpSync;
          final int _tmp_2;
          // Sync has no null branch; any non-zero integer counts as true.
          _tmp_2 = _cursor.getInt(_cursorIndexOfSync);
          _tmpSync = _tmp_2 != 0;
          _tmpOrder.setSync(_tmpSync);
          final String _tmpDbkey;
          _tmpDbkey = _cursor.getString(_cursorIndexOfDbkey);
          _tmpOrder.setDbkey(_tmpDbkey);
          final String _tmpOrder_type;
          _tmpOrder_type = _cursor.getString(_cursorIndexOfOrderType);
          _tmpOrder.setOrder_type(_tmpOrder_type);
          final Integer _tmpInvoice_id;
          if (_cursor.isNull(_cursorIndexOfInvoiceId)) {
            _tmpInvoice_id = null;
          } else {
            _tmpInvoice_id = _cursor.getInt(_cursorIndexOfInvoiceId);
          }
          _tmpOrder.setInvoice_id(_tmpInvoice_id);
          final String _tmpAdditional;
          _tmpAdditional = _cursor.getString(_cursorIndexOfAdditional);
          _tmpOrder.setAdditional(_tmpAdditional);
          final String _tmpLast_update;
          _tmpLast_update = _cursor.getString(_cursorIndexOfLastUpdate);
          _tmpOrder.setLast_update(_tmpLast_update);
          final int _tmpId;
          _tmpId = _cursor.getInt(_cursorIndexOfId);
          _tmpOrder.setId(_tmpId);
        }  else  {
          _tmpOrder = null;
        }
        // The list is looked up by the same long key used in the first pass so the row gets the
        // list filled for its id.
        ArrayList<Orderpayment> _tmpPaymentListCollection = null;
        if (!_cursor.isNull(_cursorIndexOfId)) {
          final long _key = _cursor.getLong(_cursorIndexOfId);
          _tmpPaymentListCollection = _collectionOrderpayments.get(_key);
        }
        // Rows with a null id, or with no entry in the map, get a fresh empty list, so the payment
        // list is never null.
        if (_tmpPaymentListCollection == null) {
          _tmpPaymentListCollection = new ArrayList<Orderpayment>();
        }
        ArrayList<OrderlineAndModifiers> _tmpItemListCollection = null;
        if (!_cursor.isNull(_cursorIndexOfId)) {
          final long _key = _cursor.getLong(_cursorIndexOfId);
          _tmpItemListCollection = _collectionOrderlines.get(_key);
        }
        // Same rule for order lines: callers always receive a non-null list, possibly empty.
        if (_tmpItemListCollection == null) {
          _tmpItemListCollection = new ArrayList<OrderlineAndModifiers>();
        }
        // The item is built even when the order is null, so results line up one-to-one with cursor
        // rows.
        _item = new OrderFullData();
        _item.setOrder(_tmpOrder);
        _item.setPaymentList(_tmpPaymentListCollection);
        _item.setItemList(_tmpItemListCollection);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs on both normal return and exception: the cursor is closed and the statement goes back
      // to the pool so it can be reused.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Order> getPendingOrders() {
    // Only orders with sync=1 are returned. Row order is unspecified because there is no ORDER BY.
    final String _sql = "SELECT * FROM orders WHERE sync=1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // This is a blocking read, and it fails fast if the calling thread is inside a suspending
    // transaction.
    __db.assertNotSuspendingTransaction();
    // The cursor is not copied into memory first; rows are read straight from it.
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Column positions are looked up by name once per query, so the column order of SELECT *
      // does not matter. A missing column throws before any row is read.
      final int _cursorIndexOfAllTaxRates = CursorUtil.getColumnIndexOrThrow(_cursor, "all_tax_rates");
      final int _cursorIndexOfDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "discount");
      final int _cursorIndexOfDiscountQty = CursorUtil.getColumnIndexOrThrow(_cursor, "discount_qty");
      final int _cursorIndexOfSubtotal = CursorUtil.getColumnIndexOrThrow(_cursor, "subtotal");
      final int _cursorIndexOfTax = CursorUtil.getColumnIndexOrThrow(_cursor, "tax");
      final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "total");
      final int _cursorIndexOfCashTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "cash_total");
      final int _cursorIndexOfModifiersTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiers_total");
      final int _cursorIndexOfRewardTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "reward_total");
      final int _cursorIndexOfRedeemTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "redeem_total");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfCustomerName = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_name");
      final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
      final int _cursorIndexOfLocationName = CursorUtil.getColumnIndexOrThrow(_cursor, "location_name");
      final int _cursorIndexOfLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "location_id");
      final int _cursorIndexOfEmployeeName = CursorUtil.getColumnIndexOrThrow(_cursor, "employee_name");
      final int _cursorIndexOfEmployeeId = CursorUtil.getColumnIndexOrThrow(_cursor, "employee_id");
      final int _cursorIndexOfShiftId = CursorUtil.getColumnIndexOrThrow(_cursor, "shift_id");
      final int _cursorIndexOfReservationId = CursorUtil.getColumnIndexOrThrow(_cursor, "reservation_id");
      final int _cursorIndexOfPosId = CursorUtil.getColumnIndexOrThrow(_cursor, "pos_id");
      final int _cursorIndexOfScreenName = CursorUtil.getColumnIndexOrThrow(_cursor, "screen_name");
      final int _cursorIndexOfTableNo = CursorUtil.getColumnIndexOrThrow(_cursor, "table_no");
      final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
      final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
      final int _cursorIndexOfGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "guid");
      final int _cursorIndexOfSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "selected");
      final int _cursorIndexOfSync = CursorUtil.getColumnIndexOrThrow(_cursor, "sync");
      final int _cursorIndexOfDbkey = CursorUtil.getColumnIndexOrThrow(_cursor, "dbkey");
      final int _cursorIndexOfOrderType = CursorUtil.getColumnIndexOrThrow(_cursor, "order_type");
      final int _cursorIndexOfInvoiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "invoice_id");
      final int _cursorIndexOfAdditional = CursorUtil.getColumnIndexOrThrow(_cursor, "additional");
      final int _cursorIndexOfLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "last_update");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      // The list is sized from the row count so it does not grow while filling. An empty result
      // gives an empty list, never null.
      final List<Order> _result = new ArrayList<Order>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Order _item;
        _item = new Order();
        final String _tmpAll_tax_rates;
        _tmpAll_tax_rates = _cursor.getString(_cursorIndexOfAllTaxRates);
        _item.setAll_tax_rates(_tmpAll_tax_rates);
        final double _tmpDiscount;
        // The double columns likewise read NULL as 0.0, while getString returns null for NULL.
        _tmpDiscount = _cursor.getDouble(_cursorIndexOfDiscount);
        _item.setDiscount(_tmpDiscount);
        final double _tmpDiscount_qty;
        _tmpDiscount_qty = _cursor.getDouble(_cursorIndexOfDiscountQty);
        _item.setDiscount_qty(_tmpDiscount_qty);
        final double _tmpSubtotal;
        _tmpSubtotal = _cursor.getDouble(_cursorIndexOfSubtotal);
        _item.setSubtotal(_tmpSubtotal);
        final double _tmpTax;
        _tmpTax = _cursor.getDouble(_cursorIndexOfTax);
        _item.setTax(_tmpTax);
        final double _tmpTotal;
        _tmpTotal = _cursor.getDouble(_cursorIndexOfTotal);
        _item.setTotal(_tmpTotal);
        final double _tmpCash_total;
        _tmpCash_total = _cursor.getDouble(_cursorIndexOfCashTotal);
        _item.setCash_total(_tmpCash_total);
        final double _tmpModifiers_total;
        _tmpModifiers_total = _cursor.getDouble(_cursorIndexOfModifiersTotal);
        _item.setModifiers_total(_tmpModifiers_total);
        final double _tmpReward_total;
        _tmpReward_total = _cursor.getDouble(_cursorIndexOfRewardTotal);
        _item.setReward_total(_tmpReward_total);
        final double _tmpRedeem_total;
        _tmpRedeem_total = _cursor.getDouble(_cursorIndexOfRedeemTotal);
        _item.setRedeem_total(_tmpRedeem_total);
        final String _tmpStatus;
        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        _item.setStatus(_tmpStatus);
        final String _tmpCustomer_name;
        _tmpCustomer_name = _cursor.getString(_cursorIndexOfCustomerName);
        _item.setCustomer_name(_tmpCustomer_name);
        final Integer _tmpCustomer_id;
        // getInt returns 0 for NULL, so this check is what keeps an absent customer distinct from
        // id 0. reservation_id and invoice_id follow the same rule.
        if (_cursor.isNull(_cursorIndexOfCustomerId)) {
          _tmpCustomer_id = null;
        } else {
          _tmpCustomer_id = _cursor.getInt(_cursorIndexOfCustomerId);
        }
        _item.setCustomer_id(_tmpCustomer_id);
        final String _tmpLocation_name;
        _tmpLocation_name = _cursor.getString(_cursorIndexOfLocationName);
        _item.setLocation_name(_tmpLocation_name);
        final int _tmpLocation_id;
        // This is read without a null check, so a NULL location_id, employee_id, shift_id, pos_id
        // or id comes back as 0.
        _tmpLocation_id = _cursor.getInt(_cursorIndexOfLocationId);
        _item.setLocation_id(_tmpLocation_id);
        final String _tmpEmployee_name;
        _tmpEmployee_name = _cursor.getString(_cursorIndexOfEmployeeName);
        _item.setEmployee_name(_tmpEmployee_name);
        final int _tmpEmployee_id;
        _tmpEmployee_id = _cursor.getInt(_cursorIndexOfEmployeeId);
        _item.setEmployee_id(_tmpEmployee_id);
        final int _tmpShift_id;
        _tmpShift_id = _cursor.getInt(_cursorIndexOfShiftId);
        _item.setShift_id(_tmpShift_id);
        final Integer _tmpReservation_id;
        if (_cursor.isNull(_cursorIndexOfReservationId)) {
          _tmpReservation_id = null;
        } else {
          _tmpReservation_id = _cursor.getInt(_cursorIndexOfReservationId);
        }
        _item.setReservation_id(_tmpReservation_id);
        final int _tmpPos_id;
        _tmpPos_id = _cursor.getInt(_cursorIndexOfPosId);
        _item.setPos_id(_tmpPos_id);
        final String _tmpScreen_name;
        _tmpScreen_name = _cursor.getString(_cursorIndexOfScreenName);
        _item.setScreen_name(_tmpScreen_name);
        final String _tmpTable_no;
        _tmpTable_no = _cursor.getString(_cursorIndexOfTableNo);
        _item.setTable_no(_tmpTable_no);
        final String _tmpLabel;
        _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
        _item.setLabel(_tmpLabel);
        final String _tmpNote;
        _tmpNote = _cursor.getString(_cursorIndexOfNote);
        _item.setNote(_tmpNote);
        final String _tmpGuid;
        _tmpGuid = _cursor.getString(_cursorIndexOfGuid);
        _item.setGuid(_tmpGuid);
        final Boolean _tmpSelected;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfSelected)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfSelected);
        }
        // This nullable flag keeps three states: NULL stays null, 0 gives false, and any other
        // value, e.g. 2, gives true.
        _tmpSelected = _tmp == null ? null : _tmp != 0;
        _item.setSelected(_tmpSelected);
        final boolean _tmpSync;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfSync);
        // Any non-zero value is true. A stored NULL reads back as 0 and so as false.
        _tmpSync = _tmp_1 != 0;
        _item.setSync(_tmpSync);
        final String _tmpDbkey;
        _tmpDbkey = _cursor.getString(_cursorIndexOfDbkey);
        _item.setDbkey(_tmpDbkey);
        final String _tmpOrder_type;
        _tmpOrder_type = _cursor.getString(_cursorIndexOfOrderType);
        _item.setOrder_type(_tmpOrder_type);
        final Integer _tmpInvoice_id;
        if (_cursor.isNull(_cursorIndexOfInvoiceId)) {
          _tmpInvoice_id = null;
        } else {
          _tmpInvoice_id = _cursor.getInt(_cursorIndexOfInvoiceId);
        }
        _item.setInvoice_id(_tmpInvoice_id);
        final String _tmpAdditional;
        _tmpAdditional = _cursor.getString(_cursorIndexOfAdditional);
        _item.setAdditional(_tmpAdditional);
        final String _tmpLast_update;
        _tmpLast_update = _cursor.getString(_cursorIndexOfLastUpdate);
        _item.setLast_update(_tmpLast_update);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor and the pooled statement are both given back even when mapping a row throws.
      // The statement must not be used after release.
      _cursor.close();
      _statement.release();
    }
  }

  // This returns at once without querying. The query runs when the LiveData is observed and again
  // after each change to orders.
  @Override
  public LiveData<List<Order>> selectOrdersByTableNosObservable(final List<String> table_nos) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM orders WHERE table_no in(");
    final int _inputSize = table_nos.size();
    // One placeholder is added per list entry, e.g. three table numbers give "in(?,?,?)". An empty
    // list gives "in()", which SQLite accepts and which matches no rows. A null list throws at
    // size() above.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // This must equal the number of placeholders appended above, or binding would go out of range.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    // SQLite bind indices are 1-based and follow the placeholder order. Arguments are bound here,
    // once, so later changes to table_nos are not seen by reruns.
    int _argIndex = 1;
    for (String _item : table_nos) {
      // A null entry binds SQL NULL. Since table_no IN (NULL) is never true, such an entry matches
      // no row, not the rows whose table_no is NULL.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // The callable reruns whenever the orders table is invalidated while the LiveData has active
    // observers. Changes to other tables do not trigger it. The false flag means the query is not
    // wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"orders"}, false, new Callable<List<Order>>() {
      @Override
      public List<Order> call() throws Exception {
        // Each run opens a new cursor on the same bound statement, so every refresh sees the table
        // numbers bound at call time.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfAllTaxRates = CursorUtil.getColumnIndexOrThrow(_cursor, "all_tax_rates");
          final int _cursorIndexOfDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "discount");
          final int _cursorIndexOfDiscountQty = CursorUtil.getColumnIndexOrThrow(_cursor, "discount_qty");
          final int _cursorIndexOfSubtotal = CursorUtil.getColumnIndexOrThrow(_cursor, "subtotal");
          final int _cursorIndexOfTax = CursorUtil.getColumnIndexOrThrow(_cursor, "tax");
          final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "total");
          final int _cursorIndexOfCashTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "cash_total");
          final int _cursorIndexOfModifiersTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiers_total");
          final int _cursorIndexOfRewardTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "reward_total");
          final int _cursorIndexOfRedeemTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "redeem_total");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfCustomerName = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_name");
          final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
          final int _cursorIndexOfLocationName = CursorUtil.getColumnIndexOrThrow(_cursor, "location_name");
          final int _cursorIndexOfLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "location_id");
          final int _cursorIndexOfEmployeeName = CursorUtil.getColumnIndexOrThrow(_cursor, "employee_name");
          final int _cursorIndexOfEmployeeId = CursorUtil.getColumnIndexOrThrow(_cursor, "employee_id");
          final int _cursorIndexOfShiftId = CursorUtil.getColumnIndexOrThrow(_cursor, "shift_id");
          final int _cursorIndexOfReservationId = CursorUtil.getColumnIndexOrThrow(_cursor, "reservation_id");
          final int _cursorIndexOfPosId = CursorUtil.getColumnIndexOrThrow(_cursor, "pos_id");
          final int _cursorIndexOfScreenName = CursorUtil.getColumnIndexOrThrow(_cursor, "screen_name");
          final int _cursorIndexOfTableNo = CursorUtil.getColumnIndexOrThrow(_cursor, "table_no");
          final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
          final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
          final int _cursorIndexOfGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "guid");
          final int _cursorIndexOfSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "selected");
          final int _cursorIndexOfSync = CursorUtil.getColumnIndexOrThrow(_cursor, "sync");
          final int _cursorIndexOfDbkey = CursorUtil.getColumnIndexOrThrow(_cursor, "dbkey");
          final int _cursorIndexOfOrderType = CursorUtil.getColumnIndexOrThrow(_cursor, "order_type");
          final int _cursorIndexOfInvoiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "invoice_id");
          final int _cursorIndexOfAdditional = CursorUtil.getColumnIndexOrThrow(_cursor, "additional");
          final int _cursorIndexOfLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "last_update");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final List<Order> _result = new ArrayList<Order>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Order _item;
            _item = new Order();
            final String _tmpAll_tax_rates;
            _tmpAll_tax_rates = _cursor.getString(_cursorIndexOfAllTaxRates);
            _item.setAll_tax_rates(_tmpAll_tax_rates);
            final double _tmpDiscount;
            _tmpDiscount = _cursor.getDouble(_cursorIndexOfDiscount);
            _item.setDiscount(_tmpDiscount);
            final double _tmpDiscount_qty;
            _tmpDiscount_qty = _cursor.getDouble(_cursorIndexOfDiscountQty);
            _item.setDiscount_qty(_tmpDiscount_qty);
            final double _tmpSubtotal;
            _tmpSubtotal = _cursor.getDouble(_cursorIndexOfSubtotal);
            _item.setSubtotal(_tmpSubtotal);
            final double _tmpTax;
            _tmpTax = _cursor.getDouble(_cursorIndexOfTax);
            _item.setTax(_tmpTax);
            final double _tmpTotal;
            _tmpTotal = _cursor.getDouble(_cursorIndexOfTotal);
            _item.setTotal(_tmpTotal);
            final double _tmpCash_total;
            _tmpCash_total = _cursor.getDouble(_cursorIndexOfCashTotal);
            _item.setCash_total(_tmpCash_total);
            final double _tmpModifiers_total;
            _tmpModifiers_total = _cursor.getDouble(_cursorIndexOfModifiersTotal);
            _item.setModifiers_total(_tmpModifiers_total);
            final double _tmpReward_total;
            _tmpReward_total = _cursor.getDouble(_cursorIndexOfRewardTotal);
            _item.setReward_total(_tmpReward_total);
            final double _tmpRedeem_total;
            _tmpRedeem_total = _cursor.getDouble(_cursorIndexOfRedeemTotal);
            _item.setRedeem_total(_tmpRedeem_total);
            final String _tmpStatus;
            _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            _item.setStatus(_tmpStatus);
            final String _tmpCustomer_name;
            _tmpCustomer_name = _cursor.getString(_cursorIndexOfCustomerName);
            _item.setCustomer_name(_tmpCustomer_name);
            final Integer _tmpCustomer_id;
            if (_cursor.isNull(_cursorIndexOfCustomerId)) {
              _tmpCustomer_id = null;
            } else {
              _tmpCustomer_id = _cursor.getInt(_cursorIndexOfCustomerId);
            }
            _item.setCustomer_id(_tmpCustomer_id);
            final String _tmpLocation_name;
            _tmpLocation_name = _cursor.getString(_cursorIndexOfLocationName);
            _item.setLocation_name(_tmpLocation_name);
            final int _tmpLocation_id;
            _tmpLocation_id = _cursor.getInt(_cursorIndexOfLocationId);
            _item.setLocation_id(_tmpLocation_id);
            final String _tmpEmployee_name;
            _tmpEmployee_name = _cursor.getString(_cursorIndexOfEmployeeName);
            _item.setEmployee_name(_tmpEmployee_name);
            final int _tmpEmployee_id;
            _tmpEmployee_id = _cursor.getInt(_cursorIndexOfEmployeeId);
            _item.setEmployee_id(_tmpEmployee_id);
            final int _tmpShift_id;
            _tmpShift_id = _cursor.getInt(_cursorIndexOfShiftId);
            _item.setShift_id(_tmpShift_id);
            final Integer _tmpReservation_id;
            if (_cursor.isNull(_cursorIndexOfReservationId)) {
              _tmpReservation_id = null;
            } else {
              _tmpReservation_id = _cursor.getInt(_cursorIndexOfReservationId);
            }
            _item.setReservation_id(_tmpReservation_id);
            final int _tmpPos_id;
            _tmpPos_id = _cursor.getInt(_cursorIndexOfPosId);
            _item.setPos_id(_tmpPos_id);
            final String _tmpScreen_name;
            _tmpScreen_name = _cursor.getString(_cursorIndexOfScreenName);
            _item.setScreen_name(_tmpScreen_name);
            final String _tmpTable_no;
            _tmpTable_no = _cursor.getString(_cursorIndexOfTableNo);
            _item.setTable_no(_tmpTable_no);
            final String _tmpLabel;
            _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
            _item.setLabel(_tmpLabel);
            final String _tmpNote;
            _tmpNote = _cursor.getString(_cursorIndexOfNote);
            _item.setNote(_tmpNote);
            final String _tmpGuid;
            _tmpGuid = _cursor.getString(_cursorIndexOfGuid);
            _item.setGuid(_tmpGuid);
            final Boolean _tmpSelected;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfSelected)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfSelected);
            }
            _tmpSelected = _tmp == null ? null : _tmp != 0;
            _item.setSelected(_tmpSelected);
            final boolean _tmpSync;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfSync);
            _tmpSync = _tmp_1 != 0;
            _item.setSync(_tmpSync);
            final String _tmpDbkey;
            _tmpDbkey = _cursor.getString(_cursorIndexOfDbkey);
            _item.setDbkey(_tmpDbkey);
            final String _tmpOrder_type;
            _tmpOrder_type = _cursor.getString(_cursorIndexOfOrderType);
            _item.setOrder_type(_tmpOrder_type);
            final Integer _tmpInvoice_id;
            if (_cursor.isNull(_cursorIndexOfInvoiceId)) {
              _tmpInvoice_id = null;
            } else {
              _tmpInvoice_id = _cursor.getInt(_cursorIndexOfInvoiceId);
            }
            _item.setInvoice_id(_tmpInvoice_id);
            final String _tmpAdditional;
            _tmpAdditional = _cursor.getString(_cursorIndexOfAdditional);
            _item.setAdditional(_tmpAdditional);
            final String _tmpLast_update;
            _tmpLast_update = _cursor.getString(_cursorIndexOfLastUpdate);
            _item.setLast_update(_tmpLast_update);
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed per run; the statement stays bound for the next run.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement is shared by every rerun of the query, so it is released only when this
        // callable itself is collected. Releasing it in the finally block of call would break the
        // next refresh.
        _statement.release();
      }
    });
  }

  /**
   * Returns one OrderFullData per order whose table_no is in the given list, each with its payment
   * list and item list. The query runs on the LiveData's own thread.
   */
  @Override
  public LiveData<List<OrderFullData>> selectFullOrdersByTableNosObservable(final List<String> table_nos) {
    // Builds one "?" per table number, e.g. three numbers give "in(?,?,?)". An empty list gives
    // "in()".
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM orders WHERE table_no in(");
    final int _inputSize = table_nos.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    // SQLite bind positions start at 1.
    int _argIndex = 1;
    for (String _item : table_nos) {
      // A null table number is bound as NULL. It matches no row, because NULL never compares equal
      // inside IN.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // The LiveData re-runs the query whenever any of these four tables changes. Payments, lines
    // and modifiers are listed because their rows end up in each OrderFullData.
    return __db.getInvalidationTracker().createLiveData(new String[]{"orderpayments","orderlinemodifiers","orderlines","orders"}, false, new Callable<List<OrderFullData>>() {
      @Override
      public List<OrderFullData> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, true);
        try {
          final int _cursorIndexOfAllTaxRates = CursorUtil.getColumnIndexOrThrow(_cursor, "all_tax_rates");
          final int _cursorIndexOfDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "discount");
          final int _cursorIndexOfDiscountQty = CursorUtil.getColumnIndexOrThrow(_cursor, "discount_qty");
          final int _cursorIndexOfSubtotal = CursorUtil.getColumnIndexOrThrow(_cursor, "subtotal");
          final int _cursorIndexOfTax = CursorUtil.getColumnIndexOrThrow(_cursor, "tax");
          final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "total");
          final int _cursorIndexOfCashTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "cash_total");
          final int _cursorIndexOfModifiersTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiers_total");
          final int _cursorIndexOfRewardTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "reward_total");
          final int _cursorIndexOfRedeemTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "redeem_total");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfCustomerName = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_name");
          final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
          final int _cursorIndexOfLocationName = CursorUtil.getColumnIndexOrThrow(_cursor, "location_name");
          final int _cursorIndexOfLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "location_id");
          final int _cursorIndexOfEmployeeName = CursorUtil.getColumnIndexOrThrow(_cursor, "employee_name");
          final int _cursorIndexOfEmployeeId = CursorUtil.getColumnIndexOrThrow(_cursor, "employee_id");
          final int _cursorIndexOfShiftId = CursorUtil.getColumnIndexOrThrow(_cursor, "shift_id");
          final int _cursorIndexOfReservationId = CursorUtil.getColumnIndexOrThrow(_cursor, "reservation_id");
          final int _cursorIndexOfPosId = CursorUtil.getColumnIndexOrThrow(_cursor, "pos_id");
          final int _cursorIndexOfScreenName = CursorUtil.getColumnIndexOrThrow(_cursor, "screen_name");
          final int _cursorIndexOfTableNo = CursorUtil.getColumnIndexOrThrow(_cursor, "table_no");
          final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
          final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
          final int _cursorIndexOfGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "guid");
          final int _cursorIndexOfSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "selected");
          final int _cursorIndexOfSync = CursorUtil.getColumnIndexOrThrow(_cursor, "sync");
          final int _cursorIndexOfDbkey = CursorUtil.getColumnIndexOrThrow(_cursor, "dbkey");
          final int _cursorIndexOfOrderType = CursorUtil.getColumnIndexOrThrow(_cursor, "order_type");
          final int _cursorIndexOfInvoiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "invoice_id");
          final int _cursorIndexOfAdditional = CursorUtil.getColumnIndexOrThrow(_cursor, "additional");
          final int _cursorIndexOfLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "last_update");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final LongSparseArray<ArrayList<Orderpayment>> _collectionPaymentList = new LongSparseArray<ArrayList<Orderpayment>>();
          final LongSparseArray<ArrayList<OrderlineAndModifiers>> _collectionItemList = new LongSparseArray<ArrayList<OrderlineAndModifiers>>();
          // First pass registers an empty payment list and an empty item list for every non-null
          // order id. The second pass reads these same lists, so the two fetch calls below must
          // run between the passes. A repeated id shares one list.
          while (_cursor.moveToNext()) {
            // Rows whose id is NULL get no entry in either map.
            if (!_cursor.isNull(_cursorIndexOfId)) {
              final long _tmpKey;
              // Map keys use getLong, while the Order id itself is set from getInt further down.
              _tmpKey = _cursor.getLong(_cursorIndexOfId);
              ArrayList<Orderpayment> _tmpPaymentListCollection = _collectionPaymentList.get(_tmpKey);
              if (_tmpPaymentListCollection == null) {
                _tmpPaymentListCollection = new ArrayList<Orderpayment>();
                _collectionPaymentList.put(_tmpKey, _tmpPaymentListCollection);
              }
            }
            if (!_cursor.isNull(_cursorIndexOfId)) {
              final long _tmpKey_1;
              _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
              ArrayList<OrderlineAndModifiers> _tmpItemListCollection = _collectionItemList.get(_tmpKey_1);
              if (_tmpItemListCollection == null) {
                _tmpItemListCollection = new ArrayList<OrderlineAndModifiers>();
                _collectionItemList.put(_tmpKey_1, _tmpItemListCollection);
              }
            }
          }
          // Rewinds to before the first row so that the second loop's moveToNext starts again at
          // row 0.
          _cursor.moveToPosition(-1);
          __fetchRelationshiporderpaymentsAscomEvvitorStandalonepaymentterminalDbEntityOrderpayment(_collectionPaymentList);
          __fetchRelationshiporderlinesAscomEvvitorStandalonepaymentterminalDbEntityOrderlineAndModifiers(_collectionItemList);
          final List<OrderFullData> _result = new ArrayList<OrderFullData>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Order _tmpOrder;
            // An Order is built when at least one column is non-null. It is left null only when
            // every column of the row is null.
            if (! (_cursor.isNull(_cursorIndexOfAllTaxRates) && _cursor.isNull(_cursorIndexOfDiscount) && _cursor.isNull(_cursorIndexOfDiscountQty) && _cursor.isNull(_cursorIndexOfSubtotal) && _cursor.isNull(_cursorIndexOfTax) && _cursor.isNull(_cursorIndexOfTotal) && _cursor.isNull(_cursorIndexOfCashTotal) && _cursor.isNull(_cursorIndexOfModifiersTotal) && _cursor.isNull(_cursorIndexOfRewardTotal) && _cursor.isNull(_cursorIndexOfRedeemTotal) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfCustomerName) && _cursor.isNull(_cursorIndexOfCustomerId) && _cursor.isNull(_cursorIndexOfLocationName) && _cursor.isNull(_cursorIndexOfLocationId) && _cursor.isNull(_cursorIndexOfEmployeeName) && _cursor.isNull(_cursorIndexOfEmployeeId) && _cursor.isNull(_cursorIndexOfShiftId) && _cursor.isNull(_cursorIndexOfReservationId) && _cursor.isNull(_cursorIndexOfPosId) && _cursor.isNull(_cursorIndexOfScreenName) && _cursor.isNull(_cursorIndexOfTableNo) && _cursor.isNull(_cursorIndexOfLabel) && _cursor.isNull(_cursorIndexOfNote) && _cursor.isNull(_cursorIndexOfGuid) && _cursor.isNull(_cursorIndexOfSelected) && _cursor.isNull(_cursorIndexOfSync) && _cursor.isNull(_cursorIndexOfDbkey) && _cursor.isNull(_cursorIndexOfOrderType) && _cursor.isNull(_cursorIndexOfInvoiceId) && _cursor.isNull(_cursorIndexOfAdditional) && _cursor.isNull(_cursorIndexOfLastUpdate) && _cursor.isNull(_cursorIndexOfId))) {
              _tmpOrder = new Order();
              final String _tmpAll_tax_rates;
              _tmpAll_tax_rates = _cursor.getString(_cursorIndexOfAllTaxRates);
              _tmpOrder.setAll_tax_rates(_tmpAll_tax_rates);
              final double _tmpDiscount;
              _tmpDiscount = _cursor.getDouble(_cursorIndexOfDiscount);
              _tmpOrder.setDiscount(_tmpDiscount);
              final double _tmpDiscount_qty;
              _tmpDiscount_qty = _cursor.getDouble(_cursorIndexOfDiscountQty);
              _tmpOrder.setDiscount_qty(_tmpDiscount_qty);
              final double _tmpSubtotal;
              _tmpSubtotal = _cursor.getDouble(_cursorIndexOfSubtotal);
              _tmpOrder.setSubtotal(_tmpSubtotal);
              final double _tmpTax;
              _tmpTax = _cursor.getDouble(_cursorIndexOfTax);
              _tmpOrder.setTax(_tmpTax);
              final double _tmpTotal;
              _tmpTotal = _cursor.getDouble(_cursorIndexOfTotal);
              _tmpOrder.setTotal(_tmpTotal);
              final double _tmpCash_total;
              _tmpCash_total = _cursor.getDouble(_cursorIndexOfCashTotal);
              _tmpOrder.setCash_total(_tmpCash_total);
              final double _tmpModifiers_total;
              _tmpModifiers_total = _cursor.getDouble(_cursorIndexOfModifiersTotal);
              _tmpOrder.setModifiers_total(_tmpModifiers_total);
              final double _tmpReward_total;
              _tmpReward_total = _cursor.getDouble(_cursorIndexOfRewardTotal);
              _tmpOrder.setReward_total(_tmpReward_total);
              final double _tmpRedeem_total;
              _tmpRedeem_total = _cursor.getDouble(_cursorIndexOfRedeemTotal);
              _tmpOrder.setRedeem_total(_tmpRedeem_total);
              final String _tmpStatus;
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
              _tmpOrder.setStatus(_tmpStatus);
              final String _tmpCustomer_name;
              _tmpCustomer_name = _cursor.getString(_cursorIndexOfCustomerName);
              _tmpOrder.setCustomer_name(_tmpCustomer_name);
              // Nullable columns go through isNull so that a stored NULL stays null instead of
              // being read as a number.
              final Integer _tmpCustomer_id;
              if (_cursor.isNull(_cursorIndexOfCustomerId)) {
                _tmpCustomer_id = null;
              } else {
                _tmpCustomer_id = _cursor.getInt(_cursorIndexOfCustomerId);
              }
              _tmpOrder.setCustomer_id(_tmpCustomer_id);
              final String _tmpLocation_name;
              _tmpLocation_name = _cursor.getString(_cursorIndexOfLocationName);
              _tmpOrder.setLocation_name(_tmpLocation_name);
              final int _tmpLocation_id;
              _tmpLocation_id = _cursor.getInt(_cursorIndexOfLocationId);
              _tmpOrder.setLocation_id(_tmpLocation_id);
              final String _tmpEmployee_name;
              _tmpEmployee_name = _cursor.getString(_cursorIndexOfEmployeeName);
              _tmpOrder.setEmployee_name(_tmpEmployee_name);
              final int _tmpEmployee_id;
              _tmpEmployee_id = _cursor.getInt(_cursorIndexOfEmployeeId);
              _tmpOrder.setEmployee_id(_tmpEmployee_id);
              final int _tmpShift_id;
              _tmpShift_id = _cursor.getInt(_cursorIndexOfShiftId);
              _tmpOrder.setShift_id(_tmpShift_id);
              final Integer _tmpReservation_id;
              if (_cursor.isNull(_cursorIndexOfReservationId)) {
                _tmpReservation_id = null;
              } else {
                _tmpReservation_id = _cursor.getInt(_cursorIndexOfReservationId);
              }
              _tmpOrder.setReservation_id(_tmpReservation_id);
              final int _tmpPos_id;
              _tmpPos_id = _cursor.getInt(_cursorIndexOfPosId);
              _tmpOrder.setPos_id(_tmpPos_id);
              final String _tmpScreen_name;
              _tmpScreen_name = _cursor.getString(_cursorIndexOfScreenName);
              _tmpOrder.setScreen_name(_tmpScreen_name);
              final String _tmpTable_no;
              _tmpTable_no = _cursor.getString(_cursorIndexOfTableNo);
              _tmpOrder.setTable_no(_tmpTable_no);
              final String _tmpLabel;
              _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
              _tmpOrder.setLabel(_tmpLabel);
              final String _tmpNote;
              _tmpNote = _cursor.getString(_cursorIndexOfNote);
              _tmpOrder.setNote(_tmpNote);
              final String _tmpGuid;
              _tmpGuid = _cursor.getString(_cursorIndexOfGuid);
              _tmpOrder.setGuid(_tmpGuid);
              // NULL stays null, 0 maps to false, and any other integer maps to true.
              final Boolean _tmpSelected;
              final Integer _tmp;
              if (_cursor.isNull(_cursorIndexOfSelected)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getInt(_cursorIndexOfSelected);
              }
              _tmpSelected = _tmp == null ? null : _tmp != 0;
              _tmpOrder.setSelected(_tmpSelected);
              final boolean _tmpSync;
              // sync is read without a null check. Any non-zero value counts as true.
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfSync);
              _tmpSync = _tmp_1 != 0;
              _tmpOrder.setSync(_tmpSync);
              final String _tmpDbkey;
              _tmpDbkey = _cursor.getString(_cursorIndexOfDbkey);
              _tmpOrder.setDbkey(_tmpDbkey);
              final String _tmpOrder_type;
              _tmpOrder_type = _cursor.getString(_cursorIndexOfOrderType);
              _tmpOrder.setOrder_type(_tmpOrder_type);
              final Integer _tmpInvoice_id;
              if (_cursor.isNull(_cursorIndexOfInvoiceId)) {
                _tmpInvoice_id = null;
              } else {
                _tmpInvoice_id = _cursor.getInt(_cursorIndexOfInvoiceId);
              }
              _tmpOrder.setInvoice_id(_tmpInvoice_id);
              final String _tmpAdditional;
              _tmpAdditional = _cursor.getString(_cursorIndexOfAdditional);
              _tmpOrder.setAdditional(_tmpAdditional);
              final String _tmpLast_update;
              _tmpLast_update = _cursor.getString(_cursorIndexOfLastUpdate);
              _tmpOrder.setLast_update(_tmpLast_update);
              final int _tmpId;
              _tmpId = _cursor.getInt(_cursorIndexOfId);
              _tmpOrder.setId(_tmpId);
            }  else  {
              _tmpOrder = null;
            }
            // Lists are looked up by the same id key as in the first pass. A row with a null id
            // gets a fresh empty list, so paymentList is never null.
            ArrayList<Orderpayment> _tmpPaymentListCollection_1 = null;
            if (!_cursor.isNull(_cursorIndexOfId)) {
              final long _tmpKey_2;
              _tmpKey_2 = _cursor.getLong(_cursorIndexOfId);
              _tmpPaymentListCollection_1 = _collectionPaymentList.get(_tmpKey_2);
            }
            if (_tmpPaymentListCollection_1 == null) {
              _tmpPaymentListCollection_1 = new ArrayList<Orderpayment>();
            }
            // Same lookup for the order lines. A row with a null id gets an empty list rather than
            // null.
            ArrayList<OrderlineAndModifiers> _tmpItemListCollection_1 = null;
            if (!_cursor.isNull(_cursorIndexOfId)) {
              final long _tmpKey_3;
              _tmpKey_3 = _cursor.getLong(_cursorIndexOfId);
              _tmpItemListCollection_1 = _collectionItemList.get(_tmpKey_3);
            }
            if (_tmpItemListCollection_1 == null) {
              _tmpItemListCollection_1 = new ArrayList<OrderlineAndModifiers>();
            }
            final OrderFullData _item_1;
            _item_1 = new OrderFullData();
            _item_1.setOrder(_tmpOrder);
            _item_1.setPaymentList(_tmpPaymentListCollection_1);
            _item_1.setItemList(_tmpItemListCollection_1);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
      // The bound statement is reused on every re-query, so it is released only when this callable
      // is finalized, not after each call.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public int count() {
    final String _sql = "SELECT count(*) FROM orders";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Fails fast if called from inside a suspending Room transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _result;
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
  public Integer getMaxId() {
    final String _sql = "SELECT MAX(id) FROM orders";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final Integer _result;
      if (_cursor.moveToFirst()) {
        // MAX over an empty table still returns one row, holding NULL. That row is mapped to null
        // here.
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getInt(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void deleteNotIn(final List<Integer> orderIds) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM orders WHERE id NOT IN(");
    final int _inputSize = orderIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // A null id is bound as NULL. NOT IN against a list holding NULL yields NULL for every row, so
    // such a list deletes nothing.
    for (Integer _item : orderIds) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    // The delete runs in its own transaction and is committed only if executeUpdateDelete returns
    // without throwing.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * @param _map: the key-set
   */
  private void __fetchRelationshiporderpaymentsAscomEvvitorStandalonepaymentterminalDbEntityOrderpayment(
      final LongSparseArray<ArrayList<Orderpayment>> _map) {
    // An empty map would give an IN () list with no placeholders, so it returns before any query
    // is built.
    if (_map.isEmpty()) {
      return;
    }
    // Above the bind-parameter limit the keys are split into chunks of at most that size, and each
    // chunk is fetched by a recursive call. Each chunk holds the same list objects as the caller's
    // map, so rows found for a chunk land in the caller's lists. With a limit of 999, 2000 keys
    // would run as chunks of 999, 999 and 2.
    if(_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
        LongSparseArray<ArrayList<Orderpayment>> _tmpInnerMap = new LongSparseArray<ArrayList<Orderpayment>>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
        int _tmpIndex = 0;
        int _mapIndex = 0;
        final int _limit = _map.size();
        while (_mapIndex < _limit) {
          _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
          _mapIndex++;
          _tmpIndex++;
          if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
            __fetchRelationshiporderpaymentsAscomEvvitorStandalonepaymentterminalDbEntityOrderpayment(_tmpInnerMap);
            _tmpInnerMap = new LongSparseArray<ArrayList<Orderpayment>>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
            _tmpIndex = 0;
          }
        }
        // A final partial chunk is left over only when the key count is not a multiple of the
        // limit.
        if (_tmpIndex > 0) {
          __fetchRelationshiporderpaymentsAscomEvvitorStandalonepaymentterminalDbEntityOrderpayment(_tmpInnerMap);
        }
        // Every key was already handled through the chunks, so querying the full map here would
        // exceed the limit again.
        return;
      }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `amount`,`change`,`refunded`,`tax_refunded`,`method_code`,`name`,`card_type`,`host_code`,`digits`,`ref_num`,`auth_code`,`card_name`,`device_id`,`additional`,`tip_amount`,`adjusted`,`cashback`,`total_paid`,`order_id`,`status`,`id` FROM `orderpayments` WHERE `order_id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Placeholders are bound from index 1 upward in key order, so the placeholder count and the
    // binding count must both equal the map size.
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "order_id");
      // Without the order_id column no row can be matched to a parent, so the lists are left as
      // they were.
      if (_itemKeyIndex == -1) {
        return;
      }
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
      while(_cursor.moveToNext()) {
        // Rows with a NULL order_id and rows whose order_id is not a key in the map are skipped,
        // so only lists already in the map ever grow.
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey;
          _tmpKey = _cursor.getLong(_itemKeyIndex);
          ArrayList<Orderpayment> _tmpCollection = _map.get(_tmpKey);
          if (_tmpCollection != null) {
            final Orderpayment _item_1;
            _item_1 = new Orderpayment();
            final double _tmpAmount;
            _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
            _item_1.setAmount(_tmpAmount);
            final double _tmpChange;
            _tmpChange = _cursor.getDouble(_cursorIndexOfChange);
            _item_1.setChange(_tmpChange);
            final double _tmpRefunded;
            _tmpRefunded = _cursor.getDouble(_cursorIndexOfRefunded);
            _item_1.setRefunded(_tmpRefunded);
            final double _tmpTax_refunded;
            _tmpTax_refunded = _cursor.getDouble(_cursorIndexOfTaxRefunded);
            _item_1.setTax_refunded(_tmpTax_refunded);
            final String _tmpMethod_code;
            _tmpMethod_code = _cursor.getString(_cursorIndexOfMethodCode);
            _item_1.setMethod_code(_tmpMethod_code);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _item_1.setName(_tmpName);
            final String _tmpCard_type;
            _tmpCard_type = _cursor.getString(_cursorIndexOfCardType);
            _item_1.setCard_type(_tmpCard_type);
            final String _tmpHost_code;
            _tmpHost_code = _cursor.getString(_cursorIndexOfHostCode);
            _item_1.setHost_code(_tmpHost_code);
            final String _tmpDigits;
            _tmpDigits = _cursor.getString(_cursorIndexOfDigits);
            _item_1.setDigits(_tmpDigits);
            final String _tmpRef_num;
            _tmpRef_num = _cursor.getString(_cursorIndexOfRefNum);
            _item_1.setRef_num(_tmpRef_num);
            final String _tmpAuth_code;
            _tmpAuth_code = _cursor.getString(_cursorIndexOfAuthCode);
            _item_1.setAuth_code(_tmpAuth_code);
            final String _tmpCard_name;
            _tmpCard_name = _cursor.getString(_cursorIndexOfCardName);
            _item_1.setCard_name(_tmpCard_name);
            final String _tmpDevice_id;
            _tmpDevice_id = _cursor.getString(_cursorIndexOfDeviceId);
            _item_1.setDevice_id(_tmpDevice_id);
            final String _tmpAdditional;
            _tmpAdditional = _cursor.getString(_cursorIndexOfAdditional);
            _item_1.setAdditional(_tmpAdditional);
            final double _tmpTip_amount;
            _tmpTip_amount = _cursor.getDouble(_cursorIndexOfTipAmount);
            _item_1.setTip_amount(_tmpTip_amount);
            final double _tmpAdjusted;
            _tmpAdjusted = _cursor.getDouble(_cursorIndexOfAdjusted);
            _item_1.setAdjusted(_tmpAdjusted);
            final double _tmpCashback;
            _tmpCashback = _cursor.getDouble(_cursorIndexOfCashback);
            _item_1.setCashback(_tmpCashback);
            final double _tmpTotal_paid;
            _tmpTotal_paid = _cursor.getDouble(_cursorIndexOfTotalPaid);
            _item_1.setTotal_paid(_tmpTotal_paid);
            final int _tmpOrder_id;
            _tmpOrder_id = _cursor.getInt(_cursorIndexOfOrderId);
            _item_1.setOrder_id(_tmpOrder_id);
            final String _tmpStatus;
            _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            _item_1.setStatus(_tmpStatus);
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item_1.setId(_tmpId);
            // The query has no ORDER BY, so each list holds its rows in whatever order the cursor
            // returns them.
            _tmpCollection.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * @param _map: the key-set
   */
  private void __fetchRelationshiporderlinemodifiersAscomEvvitorStandalonepaymentterminalDbEntityOrderlineModifier(
      final LongSparseArray<ArrayList<OrderlineModifier>> _map) {
    // With no keys there is nothing to match, and an empty IN () list is not built.
    if (_map.isEmpty()) {
      return;
    }
    // Chunks of at most the bind-parameter limit are handled the same way as for payments, and
    // they share the caller's list objects.
    if(_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
        LongSparseArray<ArrayList<OrderlineModifier>> _tmpInnerMap = new LongSparseArray<ArrayList<OrderlineModifier>>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
        int _tmpIndex = 0;
        int _mapIndex = 0;
        final int _limit = _map.size();
        while (_mapIndex < _limit) {
          _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
          _mapIndex++;
          _tmpIndex++;
          if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
            __fetchRelationshiporderlinemodifiersAscomEvvitorStandalonepaymentterminalDbEntityOrderlineModifier(_tmpInnerMap);
            _tmpInnerMap = new LongSparseArray<ArrayList<OrderlineModifier>>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
            _tmpIndex = 0;
          }
        }
        // The remaining keys form one final partial chunk.
        if (_tmpIndex > 0) {
          __fetchRelationshiporderlinemodifiersAscomEvvitorStandalonepaymentterminalDbEntityOrderlineModifier(_tmpInnerMap);
        }
        // All keys were fetched by chunk, so the single-query path below must not run.
        return;
      }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `qty`,`order_item_id`,`modifier_id`,`name`,`price`,`id` FROM `orderlinemodifiers` WHERE `order_item_id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // There is one bound value per placeholder, starting at index 1.
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "order_item_id");
      // If order_item_id is missing, no row can be tied to a list.
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfQty = CursorUtil.getColumnIndexOrThrow(_cursor, "qty");
      final int _cursorIndexOfOrderItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "order_item_id");
      final int _cursorIndexOfModifierId = CursorUtil.getColumnIndexOrThrow(_cursor, "modifier_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      while(_cursor.moveToNext()) {
        // NULL keys and keys absent from the map are dropped, and no new entries are ever created.
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey;
          _tmpKey = _cursor.getLong(_itemKeyIndex);
          ArrayList<OrderlineModifier> _tmpCollection = _map.get(_tmpKey);
          if (_tmpCollection != null) {
            final OrderlineModifier _item_1;
            _item_1 = new OrderlineModifier();
            final double _tmpQty;
            _tmpQty = _cursor.getDouble(_cursorIndexOfQty);
            _item_1.setQty(_tmpQty);
            final int _tmpOrder_item_id;
            _tmpOrder_item_id = _cursor.getInt(_cursorIndexOfOrderItemId);
            _item_1.setOrder_item_id(_tmpOrder_item_id);
            final int _tmpModifier_id;
            _tmpModifier_id = _cursor.getInt(_cursorIndexOfModifierId);
            _item_1.setModifier_id(_tmpModifier_id);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _item_1.setName(_tmpName);
            final double _tmpPrice;
            _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice);
            _item_1.setPrice(_tmpPrice);
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item_1.setId(_tmpId);
            _tmpCollection.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Fills the caller's lists in place. Each key of the map is an order id, and every row of
  // `orderlines` whose `order_id` matches adds one OrderlineAndModifiers to that key's list. Keys
  // with no matching rows keep their lists as they were.
  private void __fetchRelationshiporderlinesAscomEvvitorStandalonepaymentterminalDbEntityOrderlineAndModifiers(
      final LongSparseArray<ArrayList<OrderlineAndModifiers>> _map) {
    // An empty map runs no query, so the SQL is never built with an empty IN ().
    if (_map.isEmpty()) {
      return;
    }
    // a single query can bind at most MAX_BIND_PARAMETER_CNT arguments, so larger maps are queried in batches
    if(_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // split the map because it exceeded the size
      LongSparseArray<ArrayList<OrderlineAndModifiers>> _tmpInnerMap = new LongSparseArray<ArrayList<OrderlineAndModifiers>>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _mapIndex = 0;
      int _tmpIndex = 0;
      final int _limit = _map.size();
      // For each entry, copy it to the temporary inner map that we'll
      // use for the relation query
      while (_mapIndex < _limit) {
        // The batch holds the same list objects as the caller's map, so filling a batch fills the
        // caller's lists.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;

        // if the inner map is at its limit, then run the query for that batch
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          // A full batch has exactly MAX_BIND_PARAMETER_CNT entries, which is not more than the
          // limit, so the recursive call takes the single-query path below. For example, with a
          // limit of 999, 2,100 keys run as batches of 999, 999 and 102.
          __fetchRelationshiporderlinesAscomEvvitorStandalonepaymentterminalDbEntityOrderlineAndModifiers(_tmpInnerMap);
          // create a new inner map for next batch
          _tmpInnerMap = new LongSparseArray<ArrayList<OrderlineAndModifiers>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // the remaining entries to be fetched
      if (_tmpIndex > 0) {
        __fetchRelationshiporderlinesAscomEvvitorStandalonepaymentterminalDbEntityOrderlineAndModifiers(_tmpInnerMap);
      }
      // early return since we already dispatched each batch to its respective query
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `name`,`discount`,`discount_type`,`discount_value`,`price`,`qty`,`sku`,`subtotal`,`tax`,`tax_percentage`,`tax_class_type`,`tax_class_id`,`total`,`product_id`,`enable_custom_price`,`category_id`,`warehouse_id`,`gcno`,`note`,`returned`,`refunded`,`order_id`,`selected`,`print`,`print_result`,`printer_ids`,`parent_id`,`id` FROM `orderlines` WHERE `order_id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // SQLite bind indexes start at 1, not 0.
    int _argIndex = 1;
    final int _inputSize_1 = _inputSize + 0;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _inputSize_1);
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, true);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "order_id");
      // If the result has no `order_id` column, nothing is added to any list. The finally block
      // still closes the cursor.
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "discount");
      final int _cursorIndexOfDiscountType = CursorUtil.getColumnIndexOrThrow(_cursor, "discount_type");
      final int _cursorIndexOfDiscountValue = CursorUtil.getColumnIndexOrThrow(_cursor, "discount_value");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfQty = CursorUtil.getColumnIndexOrThrow(_cursor, "qty");
      final int _cursorIndexOfSku = CursorUtil.getColumnIndexOrThrow(_cursor, "sku");
      final int _cursorIndexOfSubtotal = CursorUtil.getColumnIndexOrThrow(_cursor, "subtotal");
      final int _cursorIndexOfTax = CursorUtil.getColumnIndexOrThrow(_cursor, "tax");
      final int _cursorIndexOfTaxPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "tax_percentage");
      final int _cursorIndexOfTaxClassType = CursorUtil.getColumnIndexOrThrow(_cursor, "tax_class_type");
      final int _cursorIndexOfTaxClassId = CursorUtil.getColumnIndexOrThrow(_cursor, "tax_class_id");
      final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "total");
      final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "product_id");
      final int _cursorIndexOfEnableCustomPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "enable_custom_price");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
      final int _cursorIndexOfWarehouseId = CursorUtil.getColumnIndexOrThrow(_cursor, "warehouse_id");
      final int _cursorIndexOfGcno = CursorUtil.getColumnIndexOrThrow(_cursor, "gcno");
      final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
      final int _cursorIndexOfReturned = CursorUtil.getColumnIndexOrThrow(_cursor, "returned");
      final int _cursorIndexOfRefunded = CursorUtil.getColumnIndexOrThrow(_cursor, "refunded");
      final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "order_id");
      final int _cursorIndexOfSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "selected");
      final int _cursorIndexOfPrint = CursorUtil.getColumnIndexOrThrow(_cursor, "print");
      final int _cursorIndexOfPrintResult = CursorUtil.getColumnIndexOrThrow(_cursor, "print_result");
      final int _cursorIndexOfPrinterIds = CursorUtil.getColumnIndexOrThrow(_cursor, "printer_ids");
      final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_id");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      // Perform relation fetches on unique IDs in the data
      LongSparseArray<ArrayList<OrderlineModifier>> _orderlineModifiersCollection = new LongSparseArray<ArrayList<OrderlineModifier>>();
      // The first pass gives each distinct non-null orderline id an empty list. That way all
      // modifiers are loaded in one call instead of one query per row.
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_cursorIndexOfId)) {
          final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
          ArrayList<OrderlineModifier> _tmpRelation = _orderlineModifiersCollection.get(_tmpKey);
          if (_tmpRelation == null) {
            _tmpRelation = new ArrayList<OrderlineModifier>();
            _orderlineModifiersCollection.put(_tmpKey, _tmpRelation);
          }
        }
      }
      // Rewinds to before the first row, so the next moveToNext lands on row 0 and the second pass
      // sees every row again.
      _cursor.moveToPosition(-1);
      // This call is expected to fill the lists already stored under each orderline id. It must
      // run before the second pass reads them.
      __fetchRelationshiporderlinemodifiersAscomEvvitorStandalonepaymentterminalDbEntityOrderlineModifier(_orderlineModifiersCollection);
      while(_cursor.moveToNext()) {
        // Rows with a NULL `order_id`, and rows whose order id is not a key of the map, add
        // nothing.
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey_1 = _cursor.getLong(_itemKeyIndex);
          final ArrayList<OrderlineAndModifiers> _tmpRelation_1 = _map.get(_tmpKey_1);
          if (_tmpRelation_1 != null) {
            final Orderline _item_1;
            // The Orderline is left null only when every selected column is NULL. If even one
            // column has a value, a full Orderline is built.
            if (!(_cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfDiscount) && _cursor.isNull(_cursorIndexOfDiscountType) && _cursor.isNull(_cursorIndexOfDiscountValue) && _cursor.isNull(_cursorIndexOfPrice) && _cursor.isNull(_cursorIndexOfQty) && _cursor.isNull(_cursorIndexOfSku) && _cursor.isNull(_cursorIndexOfSubtotal) && _cursor.isNull(_cursorIndexOfTax) && _cursor.isNull(_cursorIndexOfTaxPercentage) && _cursor.isNull(_cursorIndexOfTaxClassType) && _cursor.isNull(_cursorIndexOfTaxClassId) && _cursor.isNull(_cursorIndexOfTotal) && _cursor.isNull(_cursorIndexOfProductId) && _cursor.isNull(_cursorIndexOfEnableCustomPrice) && _cursor.isNull(_cursorIndexOfCategoryId) && _cursor.isNull(_cursorIndexOfWarehouseId) && _cursor.isNull(_cursorIndexOfGcno) && _cursor.isNull(_cursorIndexOfNote) && _cursor.isNull(_cursorIndexOfReturned) && _cursor.isNull(_cursorIndexOfRefunded) && _cursor.isNull(_cursorIndexOfOrderId) && _cursor.isNull(_cursorIndexOfSelected) && _cursor.isNull(_cursorIndexOfPrint) && _cursor.isNull(_cursorIndexOfPrintResult) && _cursor.isNull(_cursorIndexOfPrinterIds) && _cursor.isNull(_cursorIndexOfParentId) && _cursor.isNull(_cursorIndexOfId))) {
              _item_1 = new Orderline();
              final String _tmpName;
              _tmpName = _cursor.getString(_cursorIndexOfName);
              _item_1.setName(_tmpName);
              final double _tmpDiscount;
              // Nullable fields (enable_custom_price, warehouse_id, selected, parent_id) get
              // explicit NULL checks. The other numeric fields are read directly, so a NULL there
              // becomes whatever the cursor returns for NULL.
              _tmpDiscount = _cursor.getDouble(_cursorIndexOfDiscount);
              _item_1.setDiscount(_tmpDiscount);
              final int _tmpDiscount_type;
              _tmpDiscount_type = _cursor.getInt(_cursorIndexOfDiscountType);
              _item_1.setDiscount_type(_tmpDiscount_type);
              final double _tmpDiscount_value;
              _tmpDiscount_value = _cursor.getDouble(_cursorIndexOfDiscountValue);
              _item_1.setDiscount_value(_tmpDiscount_value);
              final double _tmpPrice;
              _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice);
              _item_1.setPrice(_tmpPrice);
              final double _tmpQty;
              _tmpQty = _cursor.getDouble(_cursorIndexOfQty);
              _item_1.setQty(_tmpQty);
              final String _tmpSku;
              _tmpSku = _cursor.getString(_cursorIndexOfSku);
              _item_1.setSku(_tmpSku);
              final double _tmpSubtotal;
              _tmpSubtotal = _cursor.getDouble(_cursorIndexOfSubtotal);
              _item_1.setSubtotal(_tmpSubtotal);
              final double _tmpTax;
              _tmpTax = _cursor.getDouble(_cursorIndexOfTax);
              _item_1.setTax(_tmpTax);
              final double _tmpTax_percentage;
              _tmpTax_percentage = _cursor.getDouble(_cursorIndexOfTaxPercentage);
              _item_1.setTax_percentage(_tmpTax_percentage);
              final int _tmpTax_class_type;
              _tmpTax_class_type = _cursor.getInt(_cursorIndexOfTaxClassType);
              _item_1.setTax_class_type(_tmpTax_class_type);
              final int _tmpTax_class_id;
              _tmpTax_class_id = _cursor.getInt(_cursorIndexOfTaxClassId);
              _item_1.setTax_class_id(_tmpTax_class_id);
              final double _tmpTotal;
              _tmpTotal = _cursor.getDouble(_cursorIndexOfTotal);
              _item_1.setTotal(_tmpTotal);
              final int _tmpProduct_id;
              _tmpProduct_id = _cursor.getInt(_cursorIndexOfProductId);
              _item_1.setProduct_id(_tmpProduct_id);
              final Boolean _tmpEnable_custom_price;
              final Integer _tmp;
              if (_cursor.isNull(_cursorIndexOfEnableCustomPrice)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getInt(_cursorIndexOfEnableCustomPrice);
              }
              // Maps the stored integer to a Boolean. NULL gives null, 0 gives false, and any
              // other value gives true, so 2 becomes true.
              _tmpEnable_custom_price = _tmp == null ? null : _tmp != 0;
              _item_1.setEnable_custom_price(_tmpEnable_custom_price);
              final int _tmpCategory_id;
              _tmpCategory_id = _cursor.getInt(_cursorIndexOfCategoryId);
              _item_1.setCategory_id(_tmpCategory_id);
              final Integer _tmpWarehouse_id;
              if (_cursor.isNull(_cursorIndexOfWarehouseId)) {
                _tmpWarehouse_id = null;
              } else {
                _tmpWarehouse_id = _cursor.getInt(_cursorIndexOfWarehouseId);
              }
              _item_1.setWarehouse_id(_tmpWarehouse_id);
              final String _tmpGcno;
              _tmpGcno = _cursor.getString(_cursorIndexOfGcno);
              _item_1.setGcno(_tmpGcno);
              final String _tmpNote;
              _tmpNote = _cursor.getString(_cursorIndexOfNote);
              _item_1.setNote(_tmpNote);
              final double _tmpReturned;
              _tmpReturned = _cursor.getDouble(_cursorIndexOfReturned);
              _item_1.setReturned(_tmpReturned);
              final double _tmpRefunded;
              _tmpRefunded = _cursor.getDouble(_cursorIndexOfRefunded);
              _item_1.setRefunded(_tmpRefunded);
              final int _tmpOrder_id;
              // The column is read here as an int, while the map lookup above used it as a long. A
              // value outside int range would differ between the two.
              _tmpOrder_id = _cursor.getInt(_cursorIndexOfOrderId);
              _item_1.setOrder_id(_tmpOrder_id);
              final Boolean _tmpSelected;
              final Integer _tmp_1;
              if (_cursor.isNull(_cursorIndexOfSelected)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getInt(_cursorIndexOfSelected);
              }
              _tmpSelected = _tmp_1 == null ? null : _tmp_1 != 0;
              _item_1.setSelected(_tmpSelected);
              final boolean _tmpPrint;
              final int _tmp_2;
              _tmp_2 = _cursor.getInt(_cursorIndexOfPrint);
              // A non-nullable flag: any nonzero value is true, and NULL reads as whatever getInt
              // returns for NULL.
              _tmpPrint = _tmp_2 != 0;
              _item_1.setPrint(_tmpPrint);
              final String _tmpPrint_result;
              _tmpPrint_result = _cursor.getString(_cursorIndexOfPrintResult);
              _item_1.setPrint_result(_tmpPrint_result);
              final String _tmpPrinter_ids;
              _tmpPrinter_ids = _cursor.getString(_cursorIndexOfPrinterIds);
              _item_1.setPrinter_ids(_tmpPrinter_ids);
              final Integer _tmpParent_id;
              if (_cursor.isNull(_cursorIndexOfParentId)) {
                _tmpParent_id = null;
              } else {
                _tmpParent_id = _cursor.getInt(_cursorIndexOfParentId);
              }
              _item_1.setParent_id(_tmpParent_id);
              final int _tmpId;
              _tmpId = _cursor.getInt(_cursorIndexOfId);
              _item_1.setId(_tmpId);
            } else  {
              _item_1 = null;
            }
            // Modifiers are looked up by the same `id` column used as the key in the first pass.
            // This keeps the two passes in step.
            ArrayList<OrderlineModifier> _tmpModifierList;
            if (!_cursor.isNull(_cursorIndexOfId)) {
              final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfId);
              _tmpModifierList = _orderlineModifiersCollection.get(_tmpKey_2);
            } else {
              _tmpModifierList = null;
            }
            // An orderline with no modifiers, or with a NULL id, gets an empty list, so the
            // modifier list is never null.
            if (_tmpModifierList == null) {
              _tmpModifierList = new ArrayList<OrderlineModifier>();
            }
            final OrderlineAndModifiers _item_2 = new OrderlineAndModifiers();
            // The item may be null here, when every column was NULL. The wrapper is still added to
            // the order's list.
            _item_2.setItem(_item_1);
            _item_2.setModifierList(_tmpModifierList);
            _tmpRelation_1.add(_item_2);
          }
        }
      }
    } finally {
      // Runs on normal completion, on the early return when `order_id` is missing, and when any
      // read throws.
      _cursor.close();
    }
  }
}
