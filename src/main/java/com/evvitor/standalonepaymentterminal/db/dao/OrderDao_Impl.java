package com.evvitor.standalonepaymentterminal.db.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.evvitor.standalonepaymentterminal.db.entity.Order;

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
        // Sets the flag on one row only and clears no other row. Unless resetCurrentOrder runs
        // first, several rows can hold selected=1, and the assign statements then change all of
        // them.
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
        // Touches every row with selected=1: none if no order is current, several if more than one
        // flag is set.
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

}
