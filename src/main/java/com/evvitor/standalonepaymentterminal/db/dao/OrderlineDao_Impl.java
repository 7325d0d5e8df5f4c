/*
 * Moves order lines between Orderline objects and the orderlines table, and attaches each line's
 * orderlinemodifiers rows when a caller asks for lines with modifiers. Writes go through
 * insertion, update and deletion adapters or through shared single-statement updates, and each
 * write runs in its own transaction on the one RoomDatabase held in __db. Reads either return a
 * list at once or return LiveData that re-runs the query after writes to orderlines. The
 * modifier-aware reads walk their cursor twice. The first pass gathers line ids, the private fetch
 * helper fills one modifier list per id, and the second pass pairs each line with its list.
 */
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

import com.evvitor.standalonepaymentterminal.db.entity.Orderline;
import com.evvitor.standalonepaymentterminal.db.entity.OrderlineAndModifiers;
import com.evvitor.standalonepaymentterminal.db.entity.OrderlineModifier;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements OrderlineDao against the database given to the constructor. Every field is final and
 * assigned once, and the fields hold only that database and the reusable statements built from it.
 * Results therefore depend only on the table contents and the arguments of each call. The adapters
 * and the read methods address the same 28 columns of orderlines, so a column added to the table
 * has to be handled in every one of them.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class OrderlineDao_Impl implements OrderlineDao {
  // Shared by every method in this class. It opens and ends the transactions around each write,
  // runs the cursor queries, and supplies the invalidation tracker that drives the LiveData reads.
  private final RoomDatabase __db;

  // Used only by insert. Its SQL starts with INSERT OR IGNORE, so a row that breaks a uniqueness
  // or other constraint is skipped without an exception, and the caller learns of it only from the
  // returned id.
  private final EntityInsertionAdapter<Orderline> __insertionAdapterOforderline;

  // Used only by insertWithAbort. It has the same columns and binding as the ignore adapter, but
  // OR ABORT turns a constraint conflict into an exception instead of a silent skip.
  private final EntityInsertionAdapter<Orderline> __insertionAdapterOforderlineAbort;

  // Used only by delete. It matches on id alone, so every other value in the passed Orderline is
  // ignored when choosing the row to remove.
  private final EntityDeletionOrUpdateAdapter<Orderline> __deletionAdapterOforderline;

  // Used only by update. It rewrites all 28 columns of the row whose id equals the object's id, so
  // fields left at their defaults in the object overwrite the stored values too.
  private final EntityDeletionOrUpdateAdapter<Orderline> __updateAdapterOforderline;

  // Each shared statement below holds one fixed SQL text. acquire hands out a compiled statement
  // and release hands it back for reuse, which is why every method that acquires one releases it
  // in a finally block.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Deletes one line by key. deleteById binds the key and drops the affected-row count.
  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  // Deletes all lines of one order. Unlike deleteById, its caller returns the number of rows
  // removed.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByOrderId;

  // Clears the current-line mark on whichever row holds it. It is the counterpart of the next
  // statement, which sets the mark on one id.
  private final SharedSQLiteStatement __preparedStmtOfResetCurrentOrderline;

  // Marks one line as current by id. It does nothing to other rows, so clearing a previous mark is
  // left to resetCurrentOrderline.
  private final SharedSQLiteStatement __preparedStmtOfSetCurrentOrderline;

  // Sets the print flag of one line to 1. The next statement writes 0, and readers turn any
  // nonzero value into true.
  private final SharedSQLiteStatement __preparedStmtOfSetPrint;

  private final SharedSQLiteStatement __preparedStmtOfSetNotPrint;

  // Replaces the printer_ids text of one line. A NULL value is allowed and clears the column.
  private final SharedSQLiteStatement __preparedStmtOfSetPrinterIds;

  // Replaces the print_result text of one line. Its bind order is the new text first and the line
  // id second, like the printer-id statement.
  private final SharedSQLiteStatement __preparedStmtOfSetPrintResult;

  // Writes the note column of one line. Despite the method name setPrintNote, this is the same
  // note column the adapters fill from Orderline.getNote.
  private final SharedSQLiteStatement __preparedStmtOfSetPrintNote;

  // Builds every adapter and shared statement up front, and each one keeps a reference to the same
  // database. The SQL text is only returned from createQuery; it is compiled when a statement is
  // first acquired, so constructing this object does not touch the database.
  public OrderlineDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOforderline = new EntityInsertionAdapter<Orderline>(__db) {
      @Override
      public String createQuery() {
        // The 28 listed columns line up with bind indexes 1 to 28 in bind below, and reordering
        // one side without the other puts values in the wrong columns. id comes last and passes
        // through nullif. Example: an Orderline with id 0 binds 0 at index 28, nullif(0, 0) yields
        // NULL, and the row is stored without an explicit id, leaving the key to the table. Any
        // nonzero id, for example 42, is inserted as given.
        return "INSERT OR IGNORE INTO `orderlines`(`name`,`discount`,`discount_type`,`discount_value`,`price`,`qty`,`sku`,`subtotal`,`tax`,`tax_percentage`,`tax_class_type`,`tax_class_id`,`total`,`product_id`,`enable_custom_price`,`category_id`,`warehouse_id`,`gcno`,`note`,`returned`,`refunded`,`order_id`,`selected`,`print`,`print_result`,`printer_ids`,`parent_id`,`id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0))";
      }

      // Fills the 28 parameters from the Orderline getters. Strings and boxed values are checked
      // for null and bound as SQL NULL. Primitive getters are bound directly, so those columns
      // never receive NULL from this adapter.
      @Override
      public void bind(SupportSQLiteStatement stmt, Orderline value) {
        // name, sku, gcno, note, print_result and printer_ids all follow this pattern: a null
        // string binds NULL and any other string, including an empty one, binds as text.
        if (value.getName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getName());
        }
        // The discount, price, quantity, subtotal, tax, total, returned and refunded amounts are
        // bound as doubles. The discount type, tax class fields, product, category and order ids
        // are bound as longs widened from the getter values.
        stmt.bindDouble(2, value.getDiscount());
        stmt.bindLong(3, value.getDiscount_type());
        stmt.bindDouble(4, value.getDiscount_value());
        stmt.bindDouble(5, value.getPrice());
        stmt.bindDouble(6, value.getQty());
        if (value.getSku() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getSku());
        }
        stmt.bindDouble(8, value.getSubtotal());
        stmt.bindDouble(9, value.getTax());
        stmt.bindDouble(10, value.getTax_percentage());
        stmt.bindLong(11, value.getTax_class_type());
        stmt.bindLong(12, value.getTax_class_id());
        stmt.bindDouble(13, value.getTotal());
        stmt.bindLong(14, value.getProduct_id());
        // enable_custom_price is a three-state Boolean stored as an integer: null binds NULL, true
        // binds 1 and false binds 0. The readers reverse this exactly, so a stored NULL comes back
        // as null, not as false.
        final Integer _tmp;
        if (value.getEnable_custom_price() == null) {
          _tmp = null;
        } else {
          _tmp = value.getEnable_custom_price() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, _tmp);
        }
        stmt.bindLong(16, value.getCategory_id());
        if (value.getWarehouse_id() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, value.getWarehouse_id());
        }
        if (value.getGcno() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getGcno());
        }
        if (value.getNote() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getNote());
        }
        stmt.bindDouble(20, value.getReturned());
        stmt.bindDouble(21, value.getRefunded());
        stmt.bindLong(22, value.getOrder_id());
        // selected uses the same three-state mapping as enable_custom_price. The NULL it can hold
        // matters here, because resetCurrentOrderline writes NULL rather than 0 into this column.
        final Integer _tmp_1;
        if (value.getSelected() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.getSelected() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindLong(23, _tmp_1);
        }
        // print has no null branch. The getter value is converted straight to 1 or 0, so the
        // column always receives a number from this adapter.
        final int _tmp_2 = value.getPrint() ? 1 : 0;
        stmt.bindLong(24, _tmp_2);
        if (value.getPrint_result() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getPrint_result());
        }
        if (value.getPrinter_ids() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getPrinter_ids());
        }
        // parent_id is boxed and may be null; a null binds NULL, and the readers turn NULL back
        // into null instead of 0.
        if (value.getParent_id() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindLong(27, value.getParent_id());
        }
        // The id is always bound, even when it is 0. The nullif in the SQL, not this code, decides
        // whether the value is kept.
        stmt.bindLong(28, value.getId());
      }
    };
    // Second insertion adapter. It is identical in columns and binding to the first one and
    // differs only in the conflict clause of its SQL.
    this.__insertionAdapterOforderlineAbort = new EntityInsertionAdapter<Orderline>(__db) {
      @Override
      public String createQuery() {
        // Same 28 columns and the same nullif on id as the ignore adapter. On a constraint
        // conflict, OR ABORT stops the statement and the executing call throws, instead of
        // returning -1.
        return "INSERT OR ABORT INTO `orderlines`(`name`,`discount`,`discount_type`,`discount_value`,`price`,`qty`,`sku`,`subtotal`,`tax`,`tax_percentage`,`tax_class_type`,`tax_class_id`,`total`,`product_id`,`enable_custom_price`,`category_id`,`warehouse_id`,`gcno`,`note`,`returned`,`refunded`,`order_id`,`selected`,`print`,`print_result`,`printer_ids`,`parent_id`,`id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0))";
      }

      // The binding repeats the ignore adapter index for index. A change to the column list has to
      // be made here, in the ignore adapter and in the update adapter, or the indexes drift apart.
      @Override
      public void bind(SupportSQLiteStatement stmt, Orderline value) {
        if (value.getName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getName());
        }
        stmt.bindDouble(2, value.getDiscount());
        stmt.bindLong(3, value.getDiscount_type());
        stmt.bindDouble(4, value.getDiscount_value());
        stmt.bindDouble(5, value.getPrice());
        stmt.bindDouble(6, value.getQty());
        if (value.getSku() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getSku());
        }
        stmt.bindDouble(8, value.getSubtotal());
        stmt.bindDouble(9, value.getTax());
        stmt.bindDouble(10, value.getTax_percentage());
        stmt.bindLong(11, value.getTax_class_type());
        stmt.bindLong(12, value.getTax_class_id());
        stmt.bindDouble(13, value.getTotal());
        stmt.bindLong(14, value.getProduct_id());
        // Same three-state conversion for enable_custom_price as in the ignore adapter: null binds
        // NULL, true binds 1 and false binds 0.
        final Integer _tmp;
        if (value.getEnable_custom_price() == null) {
          _tmp = null;
        } else {
          _tmp = value.getEnable_custom_price() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, _tmp);
        }
        stmt.bindLong(16, value.getCategory_id());
        if (value.getWarehouse_id() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, value.getWarehouse_id());
        }
        if (value.getGcno() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getGcno());
        }
        if (value.getNote() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getNote());
        }
        stmt.bindDouble(20, value.getReturned());
        stmt.bindDouble(21, value.getRefunded());
        stmt.bindLong(22, value.getOrder_id());
        final Integer _tmp_1;
        if (value.getSelected() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.getSelected() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindLong(23, _tmp_1);
        }
        // As in the other adapters, print is treated as a plain boolean with no NULL case.
        final int _tmp_2 = value.getPrint() ? 1 : 0;
        stmt.bindLong(24, _tmp_2);
        if (value.getPrint_result() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getPrint_result());
        }
        if (value.getPrinter_ids() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getPrinter_ids());
        }
        if (value.getParent_id() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindLong(27, value.getParent_id());
        }
        // The raw id is bound here too. With OR ABORT, a nonzero id that already exists in the
        // table is what makes the statement fail.
        stmt.bindLong(28, value.getId());
      }
    };
    // Deletion adapter. handle runs the statement once per object and reports how many rows it
    // removed.
    this.__deletionAdapterOforderline = new EntityDeletionOrUpdateAdapter<Orderline>(__db) {
      @Override
      public String createQuery() {
        // Only the key is used. Deleting an Orderline whose id has no row changes nothing and
        // raises no error.
        return "DELETE FROM `orderlines` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Orderline value) {
        // getId supplies the only parameter, so two Orderline objects with the same id delete the
        // same row regardless of their other fields.
        stmt.bindLong(1, value.getId());
      }
    };
    // Update adapter. It binds 29 parameters: the 28 column values and then the key for the WHERE
    // clause.
    this.__updateAdapterOforderline = new EntityDeletionOrUpdateAdapter<Orderline>(__db) {
      @Override
      public String createQuery() {
        // The SET list repeats the 28 insert columns in the same order, and WHERE id = ? takes a
        // 29th parameter. OR IGNORE means a constraint conflict leaves the row unchanged, and that
        // row then counts as 0 in the total returned to update.
        return "UPDATE OR IGNORE `orderlines` SET `name` = ?,`discount` = ?,`discount_type` = ?,`discount_value` = ?,`price` = ?,`qty` = ?,`sku` = ?,`subtotal` = ?,`tax` = ?,`tax_percentage` = ?,`tax_class_type` = ?,`tax_class_id` = ?,`total` = ?,`product_id` = ?,`enable_custom_price` = ?,`category_id` = ?,`warehouse_id` = ?,`gcno` = ?,`note` = ?,`returned` = ?,`refunded` = ?,`order_id` = ?,`selected` = ?,`print` = ?,`print_result` = ?,`printer_ids` = ?,`parent_id` = ?,`id` = ? WHERE `id` = ?";
      }

      // Indexes 1 to 27 bind exactly as in the insertion adapters. Index 28 is bound from getId
      // without any nullif, so an id of 0 is written as 0 and matches only a row whose key is 0.
      @Override
      public void bind(SupportSQLiteStatement stmt, Orderline value) {
        if (value.getName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getName());
        }
        stmt.bindDouble(2, value.getDiscount());
        stmt.bindLong(3, value.getDiscount_type());
        stmt.bindDouble(4, value.getDiscount_value());
        stmt.bindDouble(5, value.getPrice());
        stmt.bindDouble(6, value.getQty());
        if (value.getSku() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getSku());
        }
        stmt.bindDouble(8, value.getSubtotal());
        stmt.bindDouble(9, value.getTax());
        stmt.bindDouble(10, value.getTax_percentage());
        stmt.bindLong(11, value.getTax_class_type());
        stmt.bindLong(12, value.getTax_class_id());
        stmt.bindDouble(13, value.getTotal());
        stmt.bindLong(14, value.getProduct_id());
        // Same Boolean-to-integer mapping as the insertion adapters, so an update can also set
        // enable_custom_price back to NULL by passing a null Boolean.
        final Integer _tmp;
        if (value.getEnable_custom_price() == null) {
          _tmp = null;
        } else {
          _tmp = value.getEnable_custom_price() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, _tmp);
        }
        stmt.bindLong(16, value.getCategory_id());
        if (value.getWarehouse_id() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, value.getWarehouse_id());
        }
        if (value.getGcno() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getGcno());
        }
        if (value.getNote() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getNote());
        }
        stmt.bindDouble(20, value.getReturned());
        stmt.bindDouble(21, value.getRefunded());
        stmt.bindLong(22, value.getOrder_id());
        final Integer _tmp_1;
        if (value.getSelected() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.getSelected() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindLong(23, _tmp_1);
        }
        final int _tmp_2 = value.getPrint() ? 1 : 0;
        stmt.bindLong(24, _tmp_2);
        if (value.getPrint_result() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getPrint_result());
        }
        if (value.getPrinter_ids() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getPrinter_ids());
        }
        if (value.getParent_id() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindLong(27, value.getParent_id());
        }
        // Binds the id that the SET clause writes.
        stmt.bindLong(28, value.getId());
        // The same id fills the WHERE clause, so SET id = ? rewrites the key to its current value
        // and the key never changes through this adapter. Example: an object with id 7 updates the
        // row with id 7; if no such row exists, nothing is updated and the count is 0.
        stmt.bindLong(29, value.getId());
      }
    };
    // Statement used by deleteAll.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so this removes the lines of every order, not only the current one.
        final String _query = "DELETE FROM orderlines";
        return _query;
      }
    };
    // Statement used by deleteById.
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // One parameter, the line id. An id with no row deletes nothing.
        final String _query = "DELETE FROM orderlines WHERE id=?";
        return _query;
      }
    };
    // Statement used by deleteByOrderId.
    this.__preparedStmtOfDeleteByOrderId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every line whose order_id matches. The number of rows deleted is passed back by
        // deleteByOrderId.
        final String _query = "DELETE FROM orderlines WHERE order_id=?";
        return _query;
      }
    };
    // Statement used by resetCurrentOrderline.
    this.__preparedStmtOfResetCurrentOrderline = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only rows holding 1 change, and they become NULL. Rows holding 0 or NULL are left as
        // they are, so after this runs no row holds 1.
        final String _query = "UPDATE orderlines SET selected=null WHERE selected=1";
        return _query;
      }
    };
    // Statement used by setCurrentOrderline; it takes the line id as its only parameter.
    this.__preparedStmtOfSetCurrentOrderline = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // This marks only the given line and clears no other. The unique index on selected makes
        // it fail while another line still holds 1, so resetCurrentOrderline runs first.
        final String _query = "UPDATE orderlines SET selected=1 WHERE id=?";
        return _query;
      }
    };
    // Statement used by setPrint.
    this.__preparedStmtOfSetPrint = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Writes 1 into print for one id. Readers convert it back with a nonzero test, so it comes
        // back as true.
        final String _query = "UPDATE orderlines SET print=1 WHERE id=?";
        return _query;
      }
    };
    // Statement used by setNotPrint.
    this.__preparedStmtOfSetNotPrint = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Writes 0 into print for one id, which reads back as false.
        final String _query = "UPDATE orderlines SET print=0 WHERE id=?";
        return _query;
      }
    };
    // Statement used by setPrinterIds.
    this.__preparedStmtOfSetPrinterIds = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Two parameters in this order: the printer id text, then the line id. setPrinterIds binds
        // them at indexes 1 and 2 to match.
        final String _query = "UPDATE orderlines SET printer_ids=? WHERE id=?";
        return _query;
      }
    };
    // Statement used by setPrintResult.
    this.__preparedStmtOfSetPrintResult = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Same two-parameter shape as the printer-id statement: the new text first, then the line
        // id.
        final String _query = "UPDATE orderlines SET print_result=? WHERE id=?";
        return _query;
      }
    };
    // Statement used by setPrintNote.
    this.__preparedStmtOfSetPrintNote = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Writes the note column, so the value set here is also what getNote returns on the next
        // read of the line.
        final String _query = "UPDATE orderlines SET note=? WHERE id=?";
        return _query;
      }
    };
  }

  // Returns the row id reported by the insertion adapter. With OR IGNORE, a conflicting row is
  // skipped and the id comes back as -1, so callers must check for -1 rather than expect an
  // exception.
  @Override
  public long insert(final Orderline orderline) {
    // Throws if the thread is inside a suspending transaction, where this blocking call is not
    // allowed. The check comes before any transaction is opened.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insertAndReturnId binds the object, executes the statement and hands the shared statement
      // back to the adapter.
      final long _result = __insertionAdapterOforderline.insertAndReturnId(orderline);
      // This line is reached only if the insert did not throw. If it threw, endTransaction in
      // finally rolls the transaction back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // endTransaction always runs. It commits only when setTransactionSuccessful was called
      // first.
      __db.endTransaction();
    }
  }

  // On a key or constraint conflict, OR ABORT makes insertAndReturnId throw, so
  // setTransactionSuccessful is skipped, endTransaction rolls back and the exception reaches the
  // caller. On success, the new row id is returned, for example the table-chosen key when the
  // object's id was 0.
  @Override
  public long insertWithAbort(final Orderline orderline) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Uses the abort adapter; the rest of the method mirrors insert.
      final long _result = __insertionAdapterOforderlineAbort.insertAndReturnId(orderline);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Wraps the single-row delete in its own transaction. The count returned by handle is discarded,
  // so a caller cannot tell whether a row existed.
  @Override
  public void delete(final Orderline orderline) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the id and runs the DELETE once.
      __deletionAdapterOforderline.handle(orderline);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns how many rows the update changed. Example: updating a line whose id exists returns 1,
  // and an id with no row, or a row skipped by OR IGNORE, returns 0.
  @Override
  public int update(final Orderline orderline) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // _total starts at 0 and takes the count from handle. A failure inside handle skips
      // setTransactionSuccessful, so nothing is committed.
      _total += __updateAdapterOforderline.handle(orderline);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // The statement is acquired before the transaction and released after it ends. Releasing in
  // finally keeps the shared statement available to the next caller even when the delete throws.
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the compiled shared statement when it is free and a new one when it is
    // already in use.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // release comes after endTransaction, so the statement is not handed out again while this
      // transaction is still open.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // Parameters are bound before the transaction opens. An id with no row deletes nothing, and the
  // affected count is not returned.
  @Override
  public void deleteById(final int entityId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
    int _argIndex = 1;
    // The int id is widened to long for binding, so any int value, negative ones included, is
    // accepted.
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

  // Returns how many lines were removed, so 0 means the order had no lines. Example: an order with
  // three lines returns 3 and leaves no rows with that order_id.
  @Override
  public int deleteByOrderId(final int orderId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByOrderId.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, orderId);
    __db.beginTransaction();
    try {
      // executeUpdateDelete reports the number of rows changed; that count becomes the return
      // value once the transaction commits.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByOrderId.release(_stmt);
    }
  }

  // Runs in a transaction of its own. When a caller resets and then calls setCurrentOrderline, the
  // two calls commit separately unless the caller wraps both in one transaction.
  @Override
  public void resetCurrentOrderline() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfResetCurrentOrderline.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfResetCurrentOrderline.release(_stmt);
    }
  }

  // Marks one line as current. If the id has no row, nothing is marked and no error reports it.
  @Override
  public void setCurrentOrderline(final int lineId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetCurrentOrderline.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, lineId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfSetCurrentOrderline.release(_stmt);
    }
  }

  // Sets print to 1 for one line in its own transaction. Calling it again leaves the same state,
  // and the affected count is not returned.
  @Override
  public void setPrint(final int lineId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetPrint.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, lineId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfSetPrint.release(_stmt);
    }
  }

  // Counterpart of setPrint that writes 0. As with setPrint, an unknown id changes nothing.
  @Override
  public void setNotPrint(final int lineId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetNotPrint.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, lineId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfSetNotPrint.release(_stmt);
    }
  }

  // Replaces printer_ids on one line with the given text. A null argument binds NULL and clears
  // the column.
  @Override
  public void setPrinterIds(final int lineId, final String printerIds) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetPrinterIds.acquire();
    int _argIndex = 1;
    // The null check is needed because the argument is bound as text. The value is stored as
    // given, without parsing.
    if (printerIds == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, printerIds);
    }
    // Index 2 is the WHERE parameter, matching the SET-then-WHERE order of the SQL.
    _argIndex = 2;
    _stmt.bindLong(_argIndex, lineId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfSetPrinterIds.release(_stmt);
    }
  }

  // Replaces print_result on one line. A null result clears the column, and a non-null string
  // replaces the old value in full.
  @Override
  public void setPrintResult(final int lineId, final String printResult) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetPrintResult.acquire();
    int _argIndex = 1;
    // A null argument is written as SQL NULL, and readers return it as a null string.
    if (printResult == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, printResult);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, lineId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfSetPrintResult.release(_stmt);
    }
  }

  // Writes note, the same column that insert and update fill from Orderline.getNote. A later
  // update with an object read before this call overwrites the note set here.
  @Override
  public void setPrintNote(final int lineId, final String note) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetPrintNote.acquire();
    int _argIndex = 1;
    if (note == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, note);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, lineId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfSetPrintNote.release(_stmt);
    }
  }

  // Returns a list even though it takes one id: the list is empty when no row has that id. The
  // RoomSQLiteQuery comes from a shared pool through acquire and is released in finally, after the
  // cursor is closed.
  @Override
  public List<Orderline> load(final int entityId) {
    final String _sql = "SELECT * FROM orderlines WHERE id=?";
    // The argument count of 1 must match the single placeholder in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, entityId);
    __db.assertNotSuspendingTransaction();
    // false asks DBUtil not to copy the cursor, because this method reads the result once, front
    // to back.
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Column positions are looked up by name once, before the loop. getColumnIndexOrThrow throws
      // if a name is missing from the result, so a renamed column fails here rather than partway
      // through a row.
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
      // getCount sizes the list to the number of rows, so an empty result gives an empty list
      // rather than null.
      final List<Orderline> _result = new ArrayList<Orderline>(_cursor.getCount());
      // Each row becomes a new Orderline filled through its setters, in the same column order as
      // the adapters.
      while (_cursor.moveToNext()) {
        final Orderline _item;
        _item = new Orderline();
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final double _tmpDiscount;
        _tmpDiscount = _cursor.getDouble(_cursorIndexOfDiscount);
        _item.setDiscount(_tmpDiscount);
        final int _tmpDiscount_type;
        _tmpDiscount_type = _cursor.getInt(_cursorIndexOfDiscountType);
        _item.setDiscount_type(_tmpDiscount_type);
        final double _tmpDiscount_value;
        _tmpDiscount_value = _cursor.getDouble(_cursorIndexOfDiscountValue);
        _item.setDiscount_value(_tmpDiscount_value);
        final double _tmpPrice;
        _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice);
        _item.setPrice(_tmpPrice);
        final double _tmpQty;
        _tmpQty = _cursor.getDouble(_cursorIndexOfQty);
        _item.setQty(_tmpQty);
        final String _tmpSku;
        _tmpSku = _cursor.getString(_cursorIndexOfSku);
        _item.setSku(_tmpSku);
        final double _tmpSubtotal;
        _tmpSubtotal = _cursor.getDouble(_cursorIndexOfSubtotal);
        _item.setSubtotal(_tmpSubtotal);
        final double _tmpTax;
        _tmpTax = _cursor.getDouble(_cursorIndexOfTax);
        _item.setTax(_tmpTax);
        final double _tmpTax_percentage;
        _tmpTax_percentage = _cursor.getDouble(_cursorIndexOfTaxPercentage);
        _item.setTax_percentage(_tmpTax_percentage);
        final int _tmpTax_class_type;
        _tmpTax_class_type = _cursor.getInt(_cursorIndexOfTaxClassType);
        _item.setTax_class_type(_tmpTax_class_type);
        final int _tmpTax_class_id;
        _tmpTax_class_id = _cursor.getInt(_cursorIndexOfTaxClassId);
        _item.setTax_class_id(_tmpTax_class_id);
        final double _tmpTotal;
        _tmpTotal = _cursor.getDouble(_cursorIndexOfTotal);
        _item.setTotal(_tmpTotal);
        final int _tmpProduct_id;
        _tmpProduct_id = _cursor.getInt(_cursorIndexOfProductId);
        _item.setProduct_id(_tmpProduct_id);
        // The nullable flag reads as null for SQL NULL, false for 0 and true for any other number.
        // Example: a stored 2 also reads as true, and a later update writes it back as 1.
        final Integer _tmpEnable_custom_price;
        if (_cursor.isNull(_cursorIndexOfEnableCustomPrice)) {
          _tmpEnable_custom_price = null;
        } else {
          _tmpEnable_custom_price = _cursor.getInt(_cursorIndexOfEnableCustomPrice);
        }
        final Boolean _tmpEnable_custom_price_1;
        if(_tmpEnable_custom_price == null) {
          _tmpEnable_custom_price_1 = null;
        } else {
          _tmpEnable_custom_price_1 = _tmpEnable_custom_price != 0;
        }
        _item.setEnable_custom_price(_tmpEnable_custom_price_1);
        final int _tmpCategory_id;
        _tmpCategory_id = _cursor.getInt(_cursorIndexOfCategoryId);
        _item.setCategory_id(_tmpCategory_id);
        // warehouse_id is checked with isNull first, so NULL reaches the object as null instead of
        // a number.
        final Integer _tmpWarehouse_id;
        if (_cursor.isNull(_cursorIndexOfWarehouseId)) {
          _tmpWarehouse_id = null;
        } else {
          _tmpWarehouse_id = _cursor.getInt(_cursorIndexOfWarehouseId);
        }
        _item.setWarehouse_id(_tmpWarehouse_id);
        final String _tmpGcno;
        _tmpGcno = _cursor.getString(_cursorIndexOfGcno);
        _item.setGcno(_tmpGcno);
        final String _tmpNote;
        _tmpNote = _cursor.getString(_cursorIndexOfNote);
        _item.setNote(_tmpNote);
        final double _tmpReturned;
        _tmpReturned = _cursor.getDouble(_cursorIndexOfReturned);
        _item.setReturned(_tmpReturned);
        final double _tmpRefunded;
        _tmpRefunded = _cursor.getDouble(_cursorIndexOfRefunded);
        _item.setRefunded(_tmpRefunded);
        final int _tmpOrder_id;
        _tmpOrder_id = _cursor.getInt(_cursorIndexOfOrderId);
        _item.setOrder_id(_tmpOrder_id);
        final Integer _tmpSelected;
        if (_cursor.isNull(_cursorIndexOfSelected)) {
          _tmpSelected = null;
        } else {
          _tmpSelected = _cursor.getInt(_cursorIndexOfSelected);
        }
        final Boolean _tmpSelected_1;
        if(_tmpSelected == null) {
          _tmpSelected_1 = null;
        } else {
          _tmpSelected_1 = _tmpSelected != 0;
        }
        _item.setSelected(_tmpSelected_1);
        // print is read as a plain boolean: any nonzero value is true and 0 is false. Unlike the
        // two nullable flags, it has no null case.
        final boolean _tmpPrint;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfPrint);
        _tmpPrint = _tmp != 0;
        _item.setPrint(_tmpPrint);
        final String _tmpPrint_result;
        _tmpPrint_result = _cursor.getString(_cursorIndexOfPrintResult);
        _item.setPrint_result(_tmpPrint_result);
        final String _tmpPrinter_ids;
        _tmpPrinter_ids = _cursor.getString(_cursorIndexOfPrinterIds);
        _item.setPrinter_ids(_tmpPrinter_ids);
        // parent_id keeps NULL as null, mirroring how the adapters bind a null parent.
        final Integer _tmpParent_id;
        if (_cursor.isNull(_cursorIndexOfParentId)) {
          _tmpParent_id = null;
        } else {
          _tmpParent_id = _cursor.getInt(_cursorIndexOfParentId);
        }
        _item.setParent_id(_tmpParent_id);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        // Rows are appended in cursor order. The SQL has no ORDER BY, so the order is whatever
        // SQLite returns.
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the statement goes back to the pool, and both run even when
      // building a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns LiveData whose query runs when the LiveData becomes active and again after each write
  // to orderlines reported by the invalidation tracker. The statement is acquired once here and
  // used for every run, so it cannot be released after each run.
  @Override
  public LiveData<List<Orderline>> getAll() {
    // No filter and no ORDER BY, so every line of every order is emitted in the order SQLite
    // returns.
    final String _sql = "SELECT * FROM orderlines";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table array names what to watch, so a write that touches only orderlinemodifiers does
    // not trigger a re-run. false means the Callable is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"orderlines"}, false, new Callable<List<Orderline>>() {
      @Override
      public List<Orderline> call() throws Exception {
        // Each run opens a new cursor on the same bound statement.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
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
          // A new list is built on every run, so lists emitted earlier are not changed by later
          // runs.
          final List<Orderline> _result = new ArrayList<Orderline>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Orderline _item;
            _item = new Orderline();
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _item.setName(_tmpName);
            final double _tmpDiscount;
            _tmpDiscount = _cursor.getDouble(_cursorIndexOfDiscount);
            _item.setDiscount(_tmpDiscount);
            final int _tmpDiscount_type;
            _tmpDiscount_type = _cursor.getInt(_cursorIndexOfDiscountType);
            _item.setDiscount_type(_tmpDiscount_type);
            final double _tmpDiscount_value;
            _tmpDiscount_value = _cursor.getDouble(_cursorIndexOfDiscountValue);
            _item.setDiscount_value(_tmpDiscount_value);
            final double _tmpPrice;
            _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice);
            _item.setPrice(_tmpPrice);
            final double _tmpQty;
            _tmpQty = _cursor.getDouble(_cursorIndexOfQty);
            _item.setQty(_tmpQty);
            final String _tmpSku;
            _tmpSku = _cursor.getString(_cursorIndexOfSku);
            _item.setSku(_tmpSku);
            final double _tmpSubtotal;
            _tmpSubtotal = _cursor.getDouble(_cursorIndexOfSubtotal);
            _item.setSubtotal(_tmpSubtotal);
            final double _tmpTax;
            _tmpTax = _cursor.getDouble(_cursorIndexOfTax);
            _item.setTax(_tmpTax);
            final double _tmpTax_percentage;
            _tmpTax_percentage = _cursor.getDouble(_cursorIndexOfTaxPercentage);
            _item.setTax_percentage(_tmpTax_percentage);
            final int _tmpTax_class_type;
            _tmpTax_class_type = _cursor.getInt(_cursorIndexOfTaxClassType);
            _item.setTax_class_type(_tmpTax_class_type);
            final int _tmpTax_class_id;
            _tmpTax_class_id = _cursor.getInt(_cursorIndexOfTaxClassId);
            _item.setTax_class_id(_tmpTax_class_id);
            final double _tmpTotal;
            _tmpTotal = _cursor.getDouble(_cursorIndexOfTotal);
            _item.setTotal(_tmpTotal);
            final int _tmpProduct_id;
            _tmpProduct_id = _cursor.getInt(_cursorIndexOfProductId);
            _item.setProduct_id(_tmpProduct_id);
            final Integer _tmpEnable_custom_price;
            if (_cursor.isNull(_cursorIndexOfEnableCustomPrice)) {
              _tmpEnable_custom_price = null;
            } else {
              _tmpEnable_custom_price = _cursor.getInt(_cursorIndexOfEnableCustomPrice);
            }
            final Boolean _tmpEnable_custom_price_1;
            if(_tmpEnable_custom_price == null) {
              _tmpEnable_custom_price_1 = null;
            } else {
              _tmpEnable_custom_price_1 = _tmpEnable_custom_price != 0;
            }
            _item.setEnable_custom_price(_tmpEnable_custom_price_1);
            final int _tmpCategory_id;
            _tmpCategory_id = _cursor.getInt(_cursorIndexOfCategoryId);
            _item.setCategory_id(_tmpCategory_id);
            final Integer _tmpWarehouse_id;
            if (_cursor.isNull(_cursorIndexOfWarehouseId)) {
              _tmpWarehouse_id = null;
            } else {
              _tmpWarehouse_id = _cursor.getInt(_cursorIndexOfWarehouseId);
            }
            _item.setWarehouse_id(_tmpWarehouse_id);
            final String _tmpGcno;
            _tmpGcno = _cursor.getString(_cursorIndexOfGcno);
            _item.setGcno(_tmpGcno);
            final String _tmpNote;
            _tmpNote = _cursor.getString(_cursorIndexOfNote);
            _item.setNote(_tmpNote);
            final double _tmpReturned;
            _tmpReturned = _cursor.getDouble(_cursorIndexOfReturned);
            _item.setReturned(_tmpReturned);
            final double _tmpRefunded;
            _tmpRefunded = _cursor.getDouble(_cursorIndexOfRefunded);
            _item.setRefunded(_tmpRefunded);
            final int _tmpOrder_id;
            _tmpOrder_id = _cursor.getInt(_cursorIndexOfOrderId);
            _item.setOrder_id(_tmpOrder_id);
            final Integer _tmpSelected;
            if (_cursor.isNull(_cursorIndexOfSelected)) {
              _tmpSelected = null;
            } else {
              _tmpSelected = _cursor.getInt(_cursorIndexOfSelected);
            }
            final Boolean _tmpSelected_1;
            if(_tmpSelected == null) {
              _tmpSelected_1 = null;
            } else {
              _tmpSelected_1 = _tmpSelected != 0;
            }
            _item.setSelected(_tmpSelected_1);
            final boolean _tmpPrint;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfPrint);
            _tmpPrint = _tmp != 0;
            _item.setPrint(_tmpPrint);
            final String _tmpPrint_result;
            _tmpPrint_result = _cursor.getString(_cursorIndexOfPrintResult);
            _item.setPrint_result(_tmpPrint_result);
            final String _tmpPrinter_ids;
            _tmpPrinter_ids = _cursor.getString(_cursorIndexOfPrinterIds);
            _item.setPrinter_ids(_tmpPrinter_ids);
            final Integer _tmpParent_id;
            if (_cursor.isNull(_cursorIndexOfParentId)) {
              _tmpParent_id = null;
            } else {
              _tmpParent_id = _cursor.getInt(_cursorIndexOfParentId);
            }
            _item.setParent_id(_tmpParent_id);
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            _result.add(_item);
          }
          // The list returned here is what the LiveData emits for this run.
          return _result;
        } finally {
          // Only the cursor is closed per run. The statement stays with the Callable for later
          // runs.
          _cursor.close();
        }
      }

      // Returns the statement to the pool when the Callable is garbage-collected. Releasing it
      // inside call would hand it to another query while this LiveData may still re-run it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Uses the same LiveData mechanism as getAll, filtered to one order. orderId is bound once, when
  // the LiveData is created, so every re-run uses that id; watching another order needs a new
  // call.
  @Override
  public LiveData<List<Orderline>> getOrderItemsObservable(final int orderId) {
    final String _sql = "SELECT * FROM orderlines where order_id=?";
    // The argument count of 1 matches the single order_id placeholder.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, orderId);
    // The whole orderlines table is watched, so a change to another order's lines also re-runs
    // this query and emits this order's lines again.
    return __db.getInvalidationTracker().createLiveData(new String[]{"orderlines"}, false, new Callable<List<Orderline>>() {
      @Override
      public List<Orderline> call() throws Exception {
        // Runs the statement bound above. The binding persists across runs because the statement
        // is not released between them.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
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
          final List<Orderline> _result = new ArrayList<Orderline>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Orderline _item;
            _item = new Orderline();
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _item.setName(_tmpName);
            final double _tmpDiscount;
            _tmpDiscount = _cursor.getDouble(_cursorIndexOfDiscount);
            _item.setDiscount(_tmpDiscount);
            final int _tmpDiscount_type;
            _tmpDiscount_type = _cursor.getInt(_cursorIndexOfDiscountType);
            _item.setDiscount_type(_tmpDiscount_type);
            final double _tmpDiscount_value;
            _tmpDiscount_value = _cursor.getDouble(_cursorIndexOfDiscountValue);
            _item.setDiscount_value(_tmpDiscount_value);
            final double _tmpPrice;
            _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice);
            _item.setPrice(_tmpPrice);
            final double _tmpQty;
            _tmpQty = _cursor.getDouble(_cursorIndexOfQty);
            _item.setQty(_tmpQty);
            final String _tmpSku;
            _tmpSku = _cursor.getString(_cursorIndexOfSku);
            _item.setSku(_tmpSku);
            final double _tmpSubtotal;
            _tmpSubtotal = _cursor.getDouble(_cursorIndexOfSubtotal);
            _item.setSubtotal(_tmpSubtotal);
            final double _tmpTax;
            _tmpTax = _cursor.getDouble(_cursorIndexOfTax);
            _item.setTax(_tmpTax);
            final double _tmpTax_percentage;
            _tmpTax_percentage = _cursor.getDouble(_cursorIndexOfTaxPercentage);
            _item.setTax_percentage(_tmpTax_percentage);
            final int _tmpTax_class_type;
            _tmpTax_class_type = _cursor.getInt(_cursorIndexOfTaxClassType);
            _item.setTax_class_type(_tmpTax_class_type);
            final int _tmpTax_class_id;
            _tmpTax_class_id = _cursor.getInt(_cursorIndexOfTaxClassId);
            _item.setTax_class_id(_tmpTax_class_id);
            final double _tmpTotal;
            _tmpTotal = _cursor.getDouble(_cursorIndexOfTotal);
            _item.setTotal(_tmpTotal);
            final int _tmpProduct_id;
            _tmpProduct_id = _cursor.getInt(_cursorIndexOfProductId);
            _item.setProduct_id(_tmpProduct_id);
            final Integer _tmpEnable_custom_price;
            if (_cursor.isNull(_cursorIndexOfEnableCustomPrice)) {
              _tmpEnable_custom_price = null;
            } else {
              _tmpEnable_custom_price = _cursor.getInt(_cursorIndexOfEnableCustomPrice);
            }
            final Boolean _tmpEnable_custom_price_1;
            if(_tmpEnable_custom_price == null) {
              _tmpEnable_custom_price_1 = null;
            } else {
              _tmpEnable_custom_price_1 = _tmpEnable_custom_price != 0;
            }
            _item.setEnable_custom_price(_tmpEnable_custom_price_1);
            final int _tmpCategory_id;
            _tmpCategory_id = _cursor.getInt(_cursorIndexOfCategoryId);
            _item.setCategory_id(_tmpCategory_id);
            final Integer _tmpWarehouse_id;
            if (_cursor.isNull(_cursorIndexOfWarehouseId)) {
              _tmpWarehouse_id = null;
            } else {
              _tmpWarehouse_id = _cursor.getInt(_cursorIndexOfWarehouseId);
            }
            _item.setWarehouse_id(_tmpWarehouse_id);
            final String _tmpGcno;
            _tmpGcno = _cursor.getString(_cursorIndexOfGcno);
            _item.setGcno(_tmpGcno);
            final String _tmpNote;
            _tmpNote = _cursor.getString(_cursorIndexOfNote);
            _item.setNote(_tmpNote);
            final double _tmpReturned;
            _tmpReturned = _cursor.getDouble(_cursorIndexOfReturned);
            _item.setReturned(_tmpReturned);
            final double _tmpRefunded;
            _tmpRefunded = _cursor.getDouble(_cursorIndexOfRefunded);
            _item.setRefunded(_tmpRefunded);
            final int _tmpOrder_id;
            _tmpOrder_id = _cursor.getInt(_cursorIndexOfOrderId);
            _item.setOrder_id(_tmpOrder_id);
            final Integer _tmpSelected;
            if (_cursor.isNull(_cursorIndexOfSelected)) {
              _tmpSelected = null;
            } else {
              _tmpSelected = _cursor.getInt(_cursorIndexOfSelected);
            }
            final Boolean _tmpSelected_1;
            if(_tmpSelected == null) {
              _tmpSelected_1 = null;
            } else {
              _tmpSelected_1 = _tmpSelected != 0;
            }
            _item.setSelected(_tmpSelected_1);
            final boolean _tmpPrint;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfPrint);
            _tmpPrint = _tmp != 0;
            _item.setPrint(_tmpPrint);
            final String _tmpPrint_result;
            _tmpPrint_result = _cursor.getString(_cursorIndexOfPrintResult);
            _item.setPrint_result(_tmpPrint_result);
            final String _tmpPrinter_ids;
            _tmpPrinter_ids = _cursor.getString(_cursorIndexOfPrinterIds);
            _item.setPrinter_ids(_tmpPrinter_ids);
            final Integer _tmpParent_id;
            if (_cursor.isNull(_cursorIndexOfParentId)) {
              _tmpParent_id = null;
            } else {
              _tmpParent_id = _cursor.getInt(_cursorIndexOfParentId);
            }
            _item.setParent_id(_tmpParent_id);
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            _result.add(_item);
          }
          // An order with no lines emits an empty list, not null.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // As in getAll, the pooled statement is released only when the Callable is finalized.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Synchronous form of getOrderItemsObservable. It runs once on the calling thread and returns a
  // list, which is empty when the order has no lines.
  @Override
  public List<Orderline> getOrderItems(final int orderId) {
    final String _sql = "SELECT * FROM orderlines where order_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, orderId);
    __db.assertNotSuspendingTransaction();
    // The cursor is read once, so no copy is requested.
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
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
      final List<Orderline> _result = new ArrayList<Orderline>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Orderline _item;
        _item = new Orderline();
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final double _tmpDiscount;
        _tmpDiscount = _cursor.getDouble(_cursorIndexOfDiscount);
        _item.setDiscount(_tmpDiscount);
        final int _tmpDiscount_type;
        _tmpDiscount_type = _cursor.getInt(_cursorIndexOfDiscountType);
        _item.setDiscount_type(_tmpDiscount_type);
        final double _tmpDiscount_value;
        _tmpDiscount_value = _cursor.getDouble(_cursorIndexOfDiscountValue);
        _item.setDiscount_value(_tmpDiscount_value);
        final double _tmpPrice;
        _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice);
        _item.setPrice(_tmpPrice);
        final double _tmpQty;
        _tmpQty = _cursor.getDouble(_cursorIndexOfQty);
        _item.setQty(_tmpQty);
        final String _tmpSku;
        _tmpSku = _cursor.getString(_cursorIndexOfSku);
        _item.setSku(_tmpSku);
        final double _tmpSubtotal;
        _tmpSubtotal = _cursor.getDouble(_cursorIndexOfSubtotal);
        _item.setSubtotal(_tmpSubtotal);
        final double _tmpTax;
        _tmpTax = _cursor.getDouble(_cursorIndexOfTax);
        _item.setTax(_tmpTax);
        final double _tmpTax_percentage;
        _tmpTax_percentage = _cursor.getDouble(_cursorIndexOfTaxPercentage);
        _item.setTax_percentage(_tmpTax_percentage);
        final int _tmpTax_class_type;
        _tmpTax_class_type = _cursor.getInt(_cursorIndexOfTaxClassType);
        _item.setTax_class_type(_tmpTax_class_type);
        final int _tmpTax_class_id;
        _tmpTax_class_id = _cursor.getInt(_cursorIndexOfTaxClassId);
        _item.setTax_class_id(_tmpTax_class_id);
        final double _tmpTotal;
        _tmpTotal = _cursor.getDouble(_cursorIndexOfTotal);
        _item.setTotal(_tmpTotal);
        final int _tmpProduct_id;
        _tmpProduct_id = _cursor.getInt(_cursorIndexOfProductId);
        _item.setProduct_id(_tmpProduct_id);
        final Integer _tmpEnable_custom_price;
        if (_cursor.isNull(_cursorIndexOfEnableCustomPrice)) {
          _tmpEnable_custom_price = null;
        } else {
          _tmpEnable_custom_price = _cursor.getInt(_cursorIndexOfEnableCustomPrice);
        }
        final Boolean _tmpEnable_custom_price_1;
        if(_tmpEnable_custom_price == null) {
          _tmpEnable_custom_price_1 = null;
        } else {
          _tmpEnable_custom_price_1 = _tmpEnable_custom_price != 0;
        }
        _item.setEnable_custom_price(_tmpEnable_custom_price_1);
        final int _tmpCategory_id;
        _tmpCategory_id = _cursor.getInt(_cursorIndexOfCategoryId);
        _item.setCategory_id(_tmpCategory_id);
        final Integer _tmpWarehouse_id;
        if (_cursor.isNull(_cursorIndexOfWarehouseId)) {
          _tmpWarehouse_id = null;
        } else {
          _tmpWarehouse_id = _cursor.getInt(_cursorIndexOfWarehouseId);
        }
        _item.setWarehouse_id(_tmpWarehouse_id);
        final String _tmpGcno;
        _tmpGcno = _cursor.getString(_cursorIndexOfGcno);
        _item.setGcno(_tmpGcno);
        final String _tmpNote;
        _tmpNote = _cursor.getString(_cursorIndexOfNote);
        _item.setNote(_tmpNote);
        final double _tmpReturned;
        _tmpReturned = _cursor.getDouble(_cursorIndexOfReturned);
        _item.setReturned(_tmpReturned);
        final double _tmpRefunded;
        _tmpRefunded = _cursor.getDouble(_cursorIndexOfRefunded);
        _item.setRefunded(_tmpRefunded);
        final int _tmpOrder_id;
        _tmpOrder_id = _cursor.getInt(_cursorIndexOfOrderId);
        _item.setOrder_id(_tmpOrder_id);
        // selected comes back null when the column holds NULL, for example after
        // resetCurrentOrderline has cleared it.
        final Integer _tmpSelected;
        if (_cursor.isNull(_cursorIndexOfSelected)) {
          _tmpSelected = null;
        } else {
          _tmpSelected = _cursor.getInt(_cursorIndexOfSelected);
        }
        final Boolean _tmpSelected_1;
        if(_tmpSelected == null) {
          _tmpSelected_1 = null;
        } else {
          _tmpSelected_1 = _tmpSelected != 0;
        }
        _item.setSelected(_tmpSelected_1);
        final boolean _tmpPrint;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfPrint);
        _tmpPrint = _tmp != 0;
        _item.setPrint(_tmpPrint);
        final String _tmpPrint_result;
        _tmpPrint_result = _cursor.getString(_cursorIndexOfPrintResult);
        _item.setPrint_result(_tmpPrint_result);
        final String _tmpPrinter_ids;
        _tmpPrinter_ids = _cursor.getString(_cursorIndexOfPrinterIds);
        _item.setPrinter_ids(_tmpPrinter_ids);
        final Integer _tmpParent_id;
        if (_cursor.isNull(_cursorIndexOfParentId)) {
          _tmpParent_id = null;
        } else {
          _tmpParent_id = _cursor.getInt(_cursorIndexOfParentId);
        }
        _item.setParent_id(_tmpParent_id);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        _result.add(_item);
      }
      // Each call builds a new list from the current table contents.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns each line of the order paired with its modifier rows. It makes three passes of work
  // over one cursor: collect the line ids, load all their modifiers with one batched query, then
  // build the pairs in a second pass over the same rows.
  @Override
  public List<OrderlineAndModifiers> getOrderItemsWithModifiers(final int orderId) {
    final String _sql = "SELECT * FROM orderlines where order_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, orderId);
    __db.assertNotSuspendingTransaction();
    // true lets DBUtil copy the result before use. This matters here because the cursor is rewound
    // and read a second time after another query has run.
    final Cursor _cursor = DBUtil.query(__db, _statement, true);
    try {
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
      // Keys are line ids and values start as empty lists. The fetch helper appends into these
      // same list objects, so the second pass finds them already filled.
      final LongSparseArray<ArrayList<OrderlineModifier>> _collectionModifierList = new LongSparseArray<ArrayList<OrderlineModifier>>();
      while (_cursor.moveToNext()) {
        // A row whose id is NULL gets no entry here; its pair later receives a new empty list.
        if (!_cursor.isNull(_cursorIndexOfId)) {
          final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
          // get before put means a repeated id reuses the first list instead of replacing it, so
          // each id maps to exactly one list.
          ArrayList<OrderlineModifier> _tmpModifierListCollection = _collectionModifierList.get(_tmpKey);
          if (_tmpModifierListCollection == null) {
            _tmpModifierListCollection = new ArrayList<OrderlineModifier>();
            _collectionModifierList.put(_tmpKey, _tmpModifierListCollection);
          }
        }
      }
      // Rewinds to before the first row so the next moveToNext lands on row 0. Without it, the
      // second loop would start past the end and the result would be empty.
      _cursor.moveToPosition(-1);
      // Must run after the first pass, when every key is present, and before the second pass,
      // which attaches the lists it fills.
      __fetchRelationshiporderlinemodifiersAscomEvvitorStandalonepaymentterminalDbEntityOrderlineModifier(_collectionModifierList);
      // The result holds one pair per cursor row, including rows whose Orderline turns out null.
      final List<OrderlineAndModifiers> _result = new ArrayList<OrderlineAndModifiers>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final OrderlineAndModifiers _item;
        final Orderline _tmpItem;
        // Builds the Orderline only if at least one of the 28 columns is non-null. A row with
        // every column NULL yields a pair whose item is null.
        if (! (_cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfDiscount) && _cursor.isNull(_cursorIndexOfDiscountType) && _cursor.isNull(_cursorIndexOfDiscountValue) && _cursor.isNull(_cursorIndexOfPrice) && _cursor.isNull(_cursorIndexOfQty) && _cursor.isNull(_cursorIndexOfSku) && _cursor.isNull(_cursorIndexOfSubtotal) && _cursor.isNull(_cursorIndexOfTax) && _cursor.isNull(_cursorIndexOfTaxPercentage) && _cursor.isNull(_cursorIndexOfTaxClassType) && _cursor.isNull(_cursorIndexOfTaxClassId) && _cursor.isNull(_cursorIndexOfTotal) && _cursor.isNull(_cursorIndexOfProductId) && _cursor.isNull(_cursorIndexOfEnableCustomPrice) && _cursor.isNull(_cursorIndexOfCategoryId) && _cursor.isNull(_cursorIndexOfWarehouseId) && _cursor.isNull(_cursorIndexOfGcno) && _cursor.isNull(_cursorIndexOfNote) && _cursor.isNull(_cursorIndexOfReturned) && _cursor.isNull(_cursorIndexOfRefunded) && _cursor.isNull(_cursorIndexOfOrderId) && _cursor.isNull(_cursorIndexOfSelected) && _cursor.isNull(_cursorIndexOfPrint) && _cursor.isNull(_cursorIndexOfPrintResult) && _cursor.isNull(_cursorIndexOfPrinterIds) && _cursor.isNull(_cursorIndexOfParentId) && _cursor.isNull(_cursorIndexOfId))) {
          _tmpItem = new Orderline();
          final String _tmpName;
          _tmpName = _cursor.getString(_cursorIndexOfName);
          _tmpItem.setName(_tmpName);
          final double _tmpDiscount;
          _tmpDiscount = _cursor.getDouble(_cursorIndexOfDiscount);
          _tmpItem.setDiscount(_tmpDiscount);
          final int _tmpDiscount_type;
          _tmpDiscount_type = _cursor.getInt(_cursorIndexOfDiscountType);
          _tmpItem.setDiscount_type(_tmpDiscount_type);
          final double _tmpDiscount_value;
          _tmpDiscount_value = _cursor.getDouble(_cursorIndexOfDiscountValue);
          _tmpItem.setDiscount_value(_tmpDiscount_value);
          final double _tmpPrice;
          _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice);
          _tmpItem.setPrice(_tmpPrice);
          final double _tmpQty;
          _tmpQty = _cursor.getDouble(_cursorIndexOfQty);
          _tmpItem.setQty(_tmpQty);
          final String _tmpSku;
          _tmpSku = _cursor.getString(_cursorIndexOfSku);
          _tmpItem.setSku(_tmpSku);
          final double _tmpSubtotal;
          _tmpSubtotal = _cursor.getDouble(_cursorIndexOfSubtotal);
          _tmpItem.setSubtotal(_tmpSubtotal);
          final double _tmpTax;
          _tmpTax = _cursor.getDouble(_cursorIndexOfTax);
          _tmpItem.setTax(_tmpTax);
          final double _tmpTax_percentage;
          _tmpTax_percentage = _cursor.getDouble(_cursorIndexOfTaxPercentage);
          _tmpItem.setTax_percentage(_tmpTax_percentage);
          final int _tmpTax_class_type;
          _tmpTax_class_type = _cursor.getInt(_cursorIndexOfTaxClassType);
          _tmpItem.setTax_class_type(_tmpTax_class_type);
          final int _tmpTax_class_id;
          _tmpTax_class_id = _cursor.getInt(_cursorIndexOfTaxClassId);
          _tmpItem.setTax_class_id(_tmpTax_class_id);
          final double _tmpTotal;
          _tmpTotal = _cursor.getDouble(_cursorIndexOfTotal);
          _tmpItem.setTotal(_tmpTotal);
          final int _tmpProduct_id;
          _tmpProduct_id = _cursor.getInt(_cursorIndexOfProductId);
          _tmpItem.setProduct_id(_tmpProduct_id);
          final Integer _tmpEnable_custom_price;
          if (_cursor.isNull(_cursorIndexOfEnableCustomPrice)) {
            _tmpEnable_custom_price = null;
          } else {
            _tmpEnable_custom_price = _cursor.getInt(_cursorIndexOfEnableCustomPrice);
          }
          final Boolean _tmpEnable_custom_price_1;
          if(_tmpEnable_custom_price == null) {
            _tmpEnable_custom_price_1 = null;
          } else {
            _tmpEnable_custom_price_1 = _tmpEnable_custom_price != 0;
          }
          _tmpItem.setEnable_custom_price(_tmpEnable_custom_price_1);
          final int _tmpCategory_id;
          _tmpCategory_id = _cursor.getInt(_cursorIndexOfCategoryId);
          _tmpItem.setCategory_id(_tmpCategory_id);
          final Integer _tmpWarehouse_id;
          if (_cursor.isNull(_cursorIndexOfWarehouseId)) {
            _tmpWarehouse_id = null;
          } else {
            _tmpWarehouse_id = _cursor.getInt(_cursorIndexOfWarehouseId);
          }
          _tmpItem.setWarehouse_id(_tmpWarehouse_id);
          final String _tmpGcno;
          _tmpGcno = _cursor.getString(_cursorIndexOfGcno);
          _tmpItem.setGcno(_tmpGcno);
          final String _tmpNote;
          _tmpNote = _cursor.getString(_cursorIndexOfNote);
          _tmpItem.setNote(_tmpNote);
          final double _tmpReturned;
          _tmpReturned = _cursor.getDouble(_cursorIndexOfReturned);
          _tmpItem.setReturned(_tmpReturned);
          final double _tmpRefunded;
          _tmpRefunded = _cursor.getDouble(_cursorIndexOfRefunded);
          _tmpItem.setRefunded(_tmpRefunded);
          final int _tmpOrder_id;
          _tmpOrder_id = _cursor.getInt(_cursorIndexOfOrderId);
          _tmpItem.setOrder_id(_tmpOrder_id);
          final Integer _tmpSelected;
          if (_cursor.isNull(_cursorIndexOfSelected)) {
            _tmpSelected = null;
          } else {
            _tmpSelected = _cursor.getInt(_cursorIndexOfSelected);
          }
          final Boolean _tmpSelected_1;
          if(_tmpSelected == null) {
            _tmpSelected_1 = null;
          } else {
            _tmpSelected_1 = _tmpSelected != 0;
          }
          _tmpItem.setSelected(_tmpSelected_1);
          final boolean _tmpPrint;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfPrint);
          _tmpPrint = _tmp != 0;
          _tmpItem.setPrint(_tmpPrint);
          final String _tmpPrint_result;
          _tmpPrint_result = _cursor.getString(_cursorIndexOfPrintResult);
          _tmpItem.setPrint_result(_tmpPrint_result);
          final String _tmpPrinter_ids;
          _tmpPrinter_ids = _cursor.getString(_cursorIndexOfPrinterIds);
          _tmpItem.setPrinter_ids(_tmpPrinter_ids);
          final Integer _tmpParent_id;
          if (_cursor.isNull(_cursorIndexOfParentId)) {
            _tmpParent_id = null;
          } else {
            _tmpParent_id = _cursor.getInt(_cursorIndexOfParentId);
          }
          _tmpItem.setParent_id(_tmpParent_id);
          final int _tmpId;
          _tmpId = _cursor.getInt(_cursorIndexOfId);
          _tmpItem.setId(_tmpId);
        }  else  {
          // This branch gives a null item; the pair is still created and added below.
          _tmpItem = null;
        }
        // Looks up the list gathered for this id. Example: a line with id 7 and two modifier rows
        // whose order_item_id is 7 gets a list holding those two.
        ArrayList<OrderlineModifier> _tmpModifierListCollection_1 = null;
        if (!_cursor.isNull(_cursorIndexOfId)) {
          final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
          _tmpModifierListCollection_1 = _collectionModifierList.get(_tmpKey_1);
        }
        // The fallback keeps modifierList non-null when the id is NULL or has no entry, so callers
        // can iterate it without a null check.
        if (_tmpModifierListCollection_1 == null) {
          _tmpModifierListCollection_1 = new ArrayList<OrderlineModifier>();
        }
        // setItem may receive null from the all-NULL case above; callers see that null on the
        // pair.
        _item = new OrderlineAndModifiers();
        _item.setItem(_tmpItem);
        _item.setModifierList(_tmpModifierListCollection_1);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // The cursor and the statement are both let go here. The modifier query ran on its own
      // statement inside the fetch helper.
      _statement.release();
    }
  }

  // Uses the same two-pass relation loading as getOrderItemsWithModifiers, but with no parameters
  // to bind, so the statement is acquired with an argument count of 0.
  @Override
  public List<OrderlineAndModifiers> getCurrentLine() {
    // This matches only selected = 1. Lines cleared by resetCurrentOrderline hold NULL and are not
    // returned. The result is empty when no line is current; the unique index on selected keeps
    // it to one entry at most.
    final String _sql = "SELECT * FROM orderlines where selected=1";
    // 0 must match the number of placeholders, and the selected=1 filter has none.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The copy flag is true for the same reason as in the other relation reads: the cursor is
    // rewound and read twice.
    final Cursor _cursor = DBUtil.query(__db, _statement, true);
    try {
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
      // Usually holds zero or one key here, since the filter matches only marked lines.
      final LongSparseArray<ArrayList<OrderlineModifier>> _collectionModifierList = new LongSparseArray<ArrayList<OrderlineModifier>>();
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_cursorIndexOfId)) {
          final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
          ArrayList<OrderlineModifier> _tmpModifierListCollection = _collectionModifierList.get(_tmpKey);
          if (_tmpModifierListCollection == null) {
            _tmpModifierListCollection = new ArrayList<OrderlineModifier>();
            _collectionModifierList.put(_tmpKey, _tmpModifierListCollection);
          }
        }
      }
      // Rewind needed before the second pass, as in the other relation reads.
      _cursor.moveToPosition(-1);
      __fetchRelationshiporderlinemodifiersAscomEvvitorStandalonepaymentterminalDbEntityOrderlineModifier(_collectionModifierList);
      final List<OrderlineAndModifiers> _result = new ArrayList<OrderlineAndModifiers>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final OrderlineAndModifiers _item;
        final Orderline _tmpItem;
        // The all-NULL test decides whether the pair carries an Orderline or null.
        if (! (_cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfDiscount) && _cursor.isNull(_cursorIndexOfDiscountType) && _cursor.isNull(_cursorIndexOfDiscountValue) && _cursor.isNull(_cursorIndexOfPrice) && _cursor.isNull(_cursorIndexOfQty) && _cursor.isNull(_cursorIndexOfSku) && _cursor.isNull(_cursorIndexOfSubtotal) && _cursor.isNull(_cursorIndexOfTax) && _cursor.isNull(_cursorIndexOfTaxPercentage) && _cursor.isNull(_cursorIndexOfTaxClassType) && _cursor.isNull(_cursorIndexOfTaxClassId) && _cursor.isNull(_cursorIndexOfTotal) && _cursor.isNull(_cursorIndexOfProductId) && _cursor.isNull(_cursorIndexOfEnableCustomPrice) && _cursor.isNull(_cursorIndexOfCategoryId) && _cursor.isNull(_cursorIndexOfWarehouseId) && _cursor.isNull(_cursorIndexOfGcno) && _cursor.isNull(_cursorIndexOfNote) && _cursor.isNull(_cursorIndexOfReturned) && _cursor.isNull(_cursorIndexOfRefunded) && _cursor.isNull(_cursorIndexOfOrderId) && _cursor.isNull(_cursorIndexOfSelected) && _cursor.isNull(_cursorIndexOfPrint) && _cursor.isNull(_cursorIndexOfPrintResult) && _cursor.isNull(_cursorIndexOfPrinterIds) && _cursor.isNull(_cursorIndexOfParentId) && _cursor.isNull(_cursorIndexOfId))) {
          _tmpItem = new Orderline();
          final String _tmpName;
          _tmpName = _cursor.getString(_cursorIndexOfName);
          _tmpItem.setName(_tmpName);
          final double _tmpDiscount;
          _tmpDiscount = _cursor.getDouble(_cursorIndexOfDiscount);
          _tmpItem.setDiscount(_tmpDiscount);
          final int _tmpDiscount_type;
          _tmpDiscount_type = _cursor.getInt(_cursorIndexOfDiscountType);
          _tmpItem.setDiscount_type(_tmpDiscount_type);
          final double _tmpDiscount_value;
          _tmpDiscount_value = _cursor.getDouble(_cursorIndexOfDiscountValue);
          _tmpItem.setDiscount_value(_tmpDiscount_value);
          final double _tmpPrice;
          _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice);
          _tmpItem.setPrice(_tmpPrice);
          final double _tmpQty;
          _tmpQty = _cursor.getDouble(_cursorIndexOfQty);
          _tmpItem.setQty(_tmpQty);
          final String _tmpSku;
          _tmpSku = _cursor.getString(_cursorIndexOfSku);
          _tmpItem.setSku(_tmpSku);
          final double _tmpSubtotal;
          _tmpSubtotal = _cursor.getDouble(_cursorIndexOfSubtotal);
          _tmpItem.setSubtotal(_tmpSubtotal);
          final double _tmpTax;
          _tmpTax = _cursor.getDouble(_cursorIndexOfTax);
          _tmpItem.setTax(_tmpTax);
          final double _tmpTax_percentage;
          _tmpTax_percentage = _cursor.getDouble(_cursorIndexOfTaxPercentage);
          _tmpItem.setTax_percentage(_tmpTax_percentage);
          final int _tmpTax_class_type;
          _tmpTax_class_type = _cursor.getInt(_cursorIndexOfTaxClassType);
          _tmpItem.setTax_class_type(_tmpTax_class_type);
          final int _tmpTax_class_id;
          _tmpTax_class_id = _cursor.getInt(_cursorIndexOfTaxClassId);
          _tmpItem.setTax_class_id(_tmpTax_class_id);
          final double _tmpTotal;
          _tmpTotal = _cursor.getDouble(_cursorIndexOfTotal);
          _tmpItem.setTotal(_tmpTotal);
          final int _tmpProduct_id;
          _tmpProduct_id = _cursor.getInt(_cursorIndexOfProductId);
          _tmpItem.setProduct_id(_tmpProduct_id);
          final Integer _tmpEnable_custom_price;
          if (_cursor.isNull(_cursorIndexOfEnableCustomPrice)) {
            _tmpEnable_custom_price = null;
          } else {
            _tmpEnable_custom_price = _cursor.getInt(_cursorIndexOfEnableCustomPrice);
          }
          final Boolean _tmpEnable_custom_price_1;
          if(_tmpEnable_custom_price == null) {
            _tmpEnable_custom_price_1 = null;
          } else {
            _tmpEnable_custom_price_1 = _tmpEnable_custom_price != 0;
          }
          _tmpItem.setEnable_custom_price(_tmpEnable_custom_price_1);
          final int _tmpCategory_id;
          _tmpCategory_id = _cursor.getInt(_cursorIndexOfCategoryId);
          _tmpItem.setCategory_id(_tmpCategory_id);
          final Integer _tmpWarehouse_id;
          if (_cursor.isNull(_cursorIndexOfWarehouseId)) {
            _tmpWarehouse_id = null;
          } else {
            _tmpWarehouse_id = _cursor.getInt(_cursorIndexOfWarehouseId);
          }
          _tmpItem.setWarehouse_id(_tmpWarehouse_id);
          final String _tmpGcno;
          _tmpGcno = _cursor.getString(_cursorIndexOfGcno);
          _tmpItem.setGcno(_tmpGcno);
          final String _tmpNote;
          _tmpNote = _cursor.getString(_cursorIndexOfNote);
          _tmpItem.setNote(_tmpNote);
          final double _tmpReturned;
          _tmpReturned = _cursor.getDouble(_cursorIndexOfReturned);
          _tmpItem.setReturned(_tmpReturned);
          final double _tmpRefunded;
          _tmpRefunded = _cursor.getDouble(_cursorIndexOfRefunded);
          _tmpItem.setRefunded(_tmpRefunded);
          final int _tmpOrder_id;
          _tmpOrder_id = _cursor.getInt(_cursorIndexOfOrderId);
          _tmpItem.setOrder_id(_tmpOrder_id);
          final Integer _tmpSelected;
          if (_cursor.isNull(_cursorIndexOfSelected)) {
            _tmpSelected = null;
          } else {
            _tmpSelected = _cursor.getInt(_cursorIndexOfSelected);
          }
          final Boolean _tmpSelected_1;
          if(_tmpSelected == null) {
            _tmpSelected_1 = null;
          } else {
            _tmpSelected_1 = _tmpSelected != 0;
          }
          _tmpItem.setSelected(_tmpSelected_1);
          final boolean _tmpPrint;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfPrint);
          _tmpPrint = _tmp != 0;
          _tmpItem.setPrint(_tmpPrint);
          final String _tmpPrint_result;
          _tmpPrint_result = _cursor.getString(_cursorIndexOfPrintResult);
          _tmpItem.setPrint_result(_tmpPrint_result);
          final String _tmpPrinter_ids;
          _tmpPrinter_ids = _cursor.getString(_cursorIndexOfPrinterIds);
          _tmpItem.setPrinter_ids(_tmpPrinter_ids);
          final Integer _tmpParent_id;
          if (_cursor.isNull(_cursorIndexOfParentId)) {
            _tmpParent_id = null;
          } else {
            _tmpParent_id = _cursor.getInt(_cursorIndexOfParentId);
          }
          _tmpItem.setParent_id(_tmpParent_id);
          final int _tmpId;
          _tmpId = _cursor.getInt(_cursorIndexOfId);
          _tmpItem.setId(_tmpId);
        }  else  {
          _tmpItem = null;
        }
        // The modifier list is found by id; a missing or NULL id falls back to an empty list.
        ArrayList<OrderlineModifier> _tmpModifierListCollection_1 = null;
        if (!_cursor.isNull(_cursorIndexOfId)) {
          final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
          _tmpModifierListCollection_1 = _collectionModifierList.get(_tmpKey_1);
        }
        if (_tmpModifierListCollection_1 == null) {
          _tmpModifierListCollection_1 = new ArrayList<OrderlineModifier>();
        }
        _item = new OrderlineAndModifiers();
        _item.setItem(_tmpItem);
        _item.setModifierList(_tmpModifierListCollection_1);
        _result.add(_item);
      }
      // No current line gives an empty list, so callers need to check size before taking element
      // 0.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Looks up one line by id together with its modifiers. It returns a list that is empty when no
  // row has the id, so callers take the first element only after checking size.
  @Override
  public List<OrderlineAndModifiers> getById(final int id) {
    // Filtering on id keeps the first pass to the rows with that key, and the key map to their
    // ids.
    final String _sql = "SELECT * FROM orderlines where id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    // The copy flag is true, as in every relation read, because the cursor is walked twice.
    final Cursor _cursor = DBUtil.query(__db, _statement, true);
    try {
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
      final LongSparseArray<ArrayList<OrderlineModifier>> _collectionModifierList = new LongSparseArray<ArrayList<OrderlineModifier>>();
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_cursorIndexOfId)) {
          final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
          ArrayList<OrderlineModifier> _tmpModifierListCollection = _collectionModifierList.get(_tmpKey);
          if (_tmpModifierListCollection == null) {
            _tmpModifierListCollection = new ArrayList<OrderlineModifier>();
            _collectionModifierList.put(_tmpKey, _tmpModifierListCollection);
          }
        }
      }
      // Rewinds before the second pass; otherwise no pair would be built.
      _cursor.moveToPosition(-1);
      __fetchRelationshiporderlinemodifiersAscomEvvitorStandalonepaymentterminalDbEntityOrderlineModifier(_collectionModifierList);
      final List<OrderlineAndModifiers> _result = new ArrayList<OrderlineAndModifiers>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final OrderlineAndModifiers _item;
        final Orderline _tmpItem;
        // Same all-NULL check as the other relation reads.
        if (! (_cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfDiscount) && _cursor.isNull(_cursorIndexOfDiscountType) && _cursor.isNull(_cursorIndexOfDiscountValue) && _cursor.isNull(_cursorIndexOfPrice) && _cursor.isNull(_cursorIndexOfQty) && _cursor.isNull(_cursorIndexOfSku) && _cursor.isNull(_cursorIndexOfSubtotal) && _cursor.isNull(_cursorIndexOfTax) && _cursor.isNull(_cursorIndexOfTaxPercentage) && _cursor.isNull(_cursorIndexOfTaxClassType) && _cursor.isNull(_cursorIndexOfTaxClassId) && _cursor.isNull(_cursorIndexOfTotal) && _cursor.isNull(_cursorIndexOfProductId) && _cursor.isNull(_cursorIndexOfEnableCustomPrice) && _cursor.isNull(_cursorIndexOfCategoryId) && _cursor.isNull(_cursorIndexOfWarehouseId) && _cursor.isNull(_cursorIndexOfGcno) && _cursor.isNull(_cursorIndexOfNote) && _cursor.isNull(_cursorIndexOfReturned) && _cursor.isNull(_cursorIndexOfRefunded) && _cursor.isNull(_cursorIndexOfOrderId) && _cursor.isNull(_cursorIndexOfSelected) && _cursor.isNull(_cursorIndexOfPrint) && _cursor.isNull(_cursorIndexOfPrintResult) && _cursor.isNull(_cursorIndexOfPrinterIds) && _cursor.isNull(_cursorIndexOfParentId) && _cursor.isNull(_cursorIndexOfId))) {
          _tmpItem = new Orderline();
          final String _tmpName;
          _tmpName = _cursor.getString(_cursorIndexOfName);
          _tmpItem.setName(_tmpName);
          final double _tmpDiscount;
          _tmpDiscount = _cursor.getDouble(_cursorIndexOfDiscount);
          _tmpItem.setDiscount(_tmpDiscount);
          final int _tmpDiscount_type;
          _tmpDiscount_type = _cursor.getInt(_cursorIndexOfDiscountType);
          _tmpItem.setDiscount_type(_tmpDiscount_type);
          final double _tmpDiscount_value;
          _tmpDiscount_value = _cursor.getDouble(_cursorIndexOfDiscountValue);
          _tmpItem.setDiscount_value(_tmpDiscount_value);
          final double _tmpPrice;
          _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice);
          _tmpItem.setPrice(_tmpPrice);
          final double _tmpQty;
          _tmpQty = _cursor.getDouble(_cursorIndexOfQty);
          _tmpItem.setQty(_tmpQty);
          final String _tmpSku;
          _tmpSku = _cursor.getString(_cursorIndexOfSku);
          _tmpItem.setSku(_tmpSku);
          final double _tmpSubtotal;
          _tmpSubtotal = _cursor.getDouble(_cursorIndexOfSubtotal);
          _tmpItem.setSubtotal(_tmpSubtotal);
          final double _tmpTax;
          _tmpTax = _cursor.getDouble(_cursorIndexOfTax);
          _tmpItem.setTax(_tmpTax);
          final double _tmpTax_percentage;
          _tmpTax_percentage = _cursor.getDouble(_cursorIndexOfTaxPercentage);
          _tmpItem.setTax_percentage(_tmpTax_percentage);
          final int _tmpTax_class_type;
          _tmpTax_class_type = _cursor.getInt(_cursorIndexOfTaxClassType);
          _tmpItem.setTax_class_type(_tmpTax_class_type);
          final int _tmpTax_class_id;
          _tmpTax_class_id = _cursor.getInt(_cursorIndexOfTaxClassId);
          _tmpItem.setTax_class_id(_tmpTax_class_id);
          final double _tmpTotal;
          _tmpTotal = _cursor.getDouble(_cursorIndexOfTotal);
          _tmpItem.setTotal(_tmpTotal);
          final int _tmpProduct_id;
          _tmpProduct_id = _cursor.getInt(_cursorIndexOfProductId);
          _tmpItem.setProduct_id(_tmpProduct_id);
          final Integer _tmpEnable_custom_price;
          if (_cursor.isNull(_cursorIndexOfEnableCustomPrice)) {
            _tmpEnable_custom_price = null;
          } else {
            _tmpEnable_custom_price = _cursor.getInt(_cursorIndexOfEnableCustomPrice);
          }
          final Boolean _tmpEnable_custom_price_1;
          if(_tmpEnable_custom_price == null) {
            _tmpEnable_custom_price_1 = null;
          } else {
            _tmpEnable_custom_price_1 = _tmpEnable_custom_price != 0;
          }
          _tmpItem.setEnable_custom_price(_tmpEnable_custom_price_1);
          final int _tmpCategory_id;
          _tmpCategory_id = _cursor.getInt(_cursorIndexOfCategoryId);
          _tmpItem.setCategory_id(_tmpCategory_id);
          final Integer _tmpWarehouse_id;
          if (_cursor.isNull(_cursorIndexOfWarehouseId)) {
            _tmpWarehouse_id = null;
          } else {
            _tmpWarehouse_id = _cursor.getInt(_cursorIndexOfWarehouseId);
          }
          _tmpItem.setWarehouse_id(_tmpWarehouse_id);
          final String _tmpGcno;
          _tmpGcno = _cursor.getString(_cursorIndexOfGcno);
          _tmpItem.setGcno(_tmpGcno);
          final String _tmpNote;
          _tmpNote = _cursor.getString(_cursorIndexOfNote);
          _tmpItem.setNote(_tmpNote);
          final double _tmpReturned;
          _tmpReturned = _cursor.getDouble(_cursorIndexOfReturned);
          _tmpItem.setReturned(_tmpReturned);
          final double _tmpRefunded;
          _tmpRefunded = _cursor.getDouble(_cursorIndexOfRefunded);
          _tmpItem.setRefunded(_tmpRefunded);
          final int _tmpOrder_id;
          _tmpOrder_id = _cursor.getInt(_cursorIndexOfOrderId);
          _tmpItem.setOrder_id(_tmpOrder_id);
          final Integer _tmpSelected;
          if (_cursor.isNull(_cursorIndexOfSelected)) {
            _tmpSelected = null;
          } else {
            _tmpSelected = _cursor.getInt(_cursorIndexOfSelected);
          }
          final Boolean _tmpSelected_1;
          if(_tmpSelected == null) {
            _tmpSelected_1 = null;
          } else {
            _tmpSelected_1 = _tmpSelected != 0;
          }
          _tmpItem.setSelected(_tmpSelected_1);
          final boolean _tmpPrint;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfPrint);
          _tmpPrint = _tmp != 0;
          _tmpItem.setPrint(_tmpPrint);
          final String _tmpPrint_result;
          _tmpPrint_result = _cursor.getString(_cursorIndexOfPrintResult);
          _tmpItem.setPrint_result(_tmpPrint_result);
          final String _tmpPrinter_ids;
          _tmpPrinter_ids = _cursor.getString(_cursorIndexOfPrinterIds);
          _tmpItem.setPrinter_ids(_tmpPrinter_ids);
          final Integer _tmpParent_id;
          if (_cursor.isNull(_cursorIndexOfParentId)) {
            _tmpParent_id = null;
          } else {
            _tmpParent_id = _cursor.getInt(_cursorIndexOfParentId);
          }
          _tmpItem.setParent_id(_tmpParent_id);
          final int _tmpId;
          _tmpId = _cursor.getInt(_cursorIndexOfId);
          _tmpItem.setId(_tmpId);
        }  else  {
          _tmpItem = null;
        }
        // The list attached here was filled by the fetch helper for this id, or is a new empty
        // list.
        ArrayList<OrderlineModifier> _tmpModifierListCollection_1 = null;
        if (!_cursor.isNull(_cursorIndexOfId)) {
          final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
          _tmpModifierListCollection_1 = _collectionModifierList.get(_tmpKey_1);
        }
        if (_tmpModifierListCollection_1 == null) {
          _tmpModifierListCollection_1 = new ArrayList<OrderlineModifier>();
        }
        _item = new OrderlineAndModifiers();
        _item.setItem(_tmpItem);
        _item.setModifierList(_tmpModifierListCollection_1);
        _result.add(_item);
      }
      // Returns every matching pair. It is empty when the id is unknown.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every line of one order for the given product, each with its modifiers. Two lines for
  // the same product in one order both appear, and no match gives an empty list.
  @Override
  public List<OrderlineAndModifiers> getOrderLineByProductId(final int orderId, final int productId) {
    // Both filters must match; the placeholders are order_id first and product_id second.
    final String _sql = "SELECT * FROM orderlines WHERE order_id=? AND product_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // orderId binds at index 1 and productId at index 2, following the placeholder order. Swapping
    // the two arguments would silently match other rows.
    int _argIndex = 1;
    _statement.bindLong(_argIndex, orderId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, productId);
    __db.assertNotSuspendingTransaction();
    // The copy flag is true because the rows are read in two passes.
    final Cursor _cursor = DBUtil.query(__db, _statement, true);
    try {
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
      // The keys are the ids of the matching lines, so only their modifiers are fetched.
      final LongSparseArray<ArrayList<OrderlineModifier>> _collectionModifierList = new LongSparseArray<ArrayList<OrderlineModifier>>();
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_cursorIndexOfId)) {
          final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
          ArrayList<OrderlineModifier> _tmpModifierListCollection = _collectionModifierList.get(_tmpKey);
          if (_tmpModifierListCollection == null) {
            _tmpModifierListCollection = new ArrayList<OrderlineModifier>();
            _collectionModifierList.put(_tmpKey, _tmpModifierListCollection);
          }
        }
      }
      // The cursor returns to the start for the second pass.
      _cursor.moveToPosition(-1);
      __fetchRelationshiporderlinemodifiersAscomEvvitorStandalonepaymentterminalDbEntityOrderlineModifier(_collectionModifierList);
      final List<OrderlineAndModifiers> _result = new ArrayList<OrderlineAndModifiers>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final OrderlineAndModifiers _item;
        final Orderline _tmpItem;
        // Builds the Orderline unless all of its columns are NULL.
        if (! (_cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfDiscount) && _cursor.isNull(_cursorIndexOfDiscountType) && _cursor.isNull(_cursorIndexOfDiscountValue) && _cursor.isNull(_cursorIndexOfPrice) && _cursor.isNull(_cursorIndexOfQty) && _cursor.isNull(_cursorIndexOfSku) && _cursor.isNull(_cursorIndexOfSubtotal) && _cursor.isNull(_cursorIndexOfTax) && _cursor.isNull(_cursorIndexOfTaxPercentage) && _cursor.isNull(_cursorIndexOfTaxClassType) && _cursor.isNull(_cursorIndexOfTaxClassId) && _cursor.isNull(_cursorIndexOfTotal) && _cursor.isNull(_cursorIndexOfProductId) && _cursor.isNull(_cursorIndexOfEnableCustomPrice) && _cursor.isNull(_cursorIndexOfCategoryId) && _cursor.isNull(_cursorIndexOfWarehouseId) && _cursor.isNull(_cursorIndexOfGcno) && _cursor.isNull(_cursorIndexOfNote) && _cursor.isNull(_cursorIndexOfReturned) && _cursor.isNull(_cursorIndexOfRefunded) && _cursor.isNull(_cursorIndexOfOrderId) && _cursor.isNull(_cursorIndexOfSelected) && _cursor.isNull(_cursorIndexOfPrint) && _cursor.isNull(_cursorIndexOfPrintResult) && _cursor.isNull(_cursorIndexOfPrinterIds) && _cursor.isNull(_cursorIndexOfParentId) && _cursor.isNull(_cursorIndexOfId))) {
          _tmpItem = new Orderline();
          final String _tmpName;
          _tmpName = _cursor.getString(_cursorIndexOfName);
          _tmpItem.setName(_tmpName);
          final double _tmpDiscount;
          _tmpDiscount = _cursor.getDouble(_cursorIndexOfDiscount);
          _tmpItem.setDiscount(_tmpDiscount);
          final int _tmpDiscount_type;
          _tmpDiscount_type = _cursor.getInt(_cursorIndexOfDiscountType);
          _tmpItem.setDiscount_type(_tmpDiscount_type);
          final double _tmpDiscount_value;
          _tmpDiscount_value = _cursor.getDouble(_cursorIndexOfDiscountValue);
          _tmpItem.setDiscount_value(_tmpDiscount_value);
          final double _tmpPrice;
          _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice);
          _tmpItem.setPrice(_tmpPrice);
          final double _tmpQty;
          _tmpQty = _cursor.getDouble(_cursorIndexOfQty);
          _tmpItem.setQty(_tmpQty);
          final String _tmpSku;
          _tmpSku = _cursor.getString(_cursorIndexOfSku);
          _tmpItem.setSku(_tmpSku);
          final double _tmpSubtotal;
          _tmpSubtotal = _cursor.getDouble(_cursorIndexOfSubtotal);
          _tmpItem.setSubtotal(_tmpSubtotal);
          final double _tmpTax;
          _tmpTax = _cursor.getDouble(_cursorIndexOfTax);
          _tmpItem.setTax(_tmpTax);
          final double _tmpTax_percentage;
          _tmpTax_percentage = _cursor.getDouble(_cursorIndexOfTaxPercentage);
          _tmpItem.setTax_percentage(_tmpTax_percentage);
          final int _tmpTax_class_type;
          _tmpTax_class_type = _cursor.getInt(_cursorIndexOfTaxClassType);
          _tmpItem.setTax_class_type(_tmpTax_class_type);
          final int _tmpTax_class_id;
          _tmpTax_class_id = _cursor.getInt(_cursorIndexOfTaxClassId);
          _tmpItem.setTax_class_id(_tmpTax_class_id);
          final double _tmpTotal;
          _tmpTotal = _cursor.getDouble(_cursorIndexOfTotal);
          _tmpItem.setTotal(_tmpTotal);
          final int _tmpProduct_id;
          _tmpProduct_id = _cursor.getInt(_cursorIndexOfProductId);
          _tmpItem.setProduct_id(_tmpProduct_id);
          final Integer _tmpEnable_custom_price;
          if (_cursor.isNull(_cursorIndexOfEnableCustomPrice)) {
            _tmpEnable_custom_price = null;
          } else {
            _tmpEnable_custom_price = _cursor.getInt(_cursorIndexOfEnableCustomPrice);
          }
          final Boolean _tmpEnable_custom_price_1;
          if(_tmpEnable_custom_price == null) {
            _tmpEnable_custom_price_1 = null;
          } else {
            _tmpEnable_custom_price_1 = _tmpEnable_custom_price != 0;
          }
          _tmpItem.setEnable_custom_price(_tmpEnable_custom_price_1);
          final int _tmpCategory_id;
          _tmpCategory_id = _cursor.getInt(_cursorIndexOfCategoryId);
          _tmpItem.setCategory_id(_tmpCategory_id);
          final Integer _tmpWarehouse_id;
          if (_cursor.isNull(_cursorIndexOfWarehouseId)) {
            _tmpWarehouse_id = null;
          } else {
            _tmpWarehouse_id = _cursor.getInt(_cursorIndexOfWarehouseId);
          }
          _tmpItem.setWarehouse_id(_tmpWarehouse_id);
          final String _tmpGcno;
          _tmpGcno = _cursor.getString(_cursorIndexOfGcno);
          _tmpItem.setGcno(_tmpGcno);
          final String _tmpNote;
          _tmpNote = _cursor.getString(_cursorIndexOfNote);
          _tmpItem.setNote(_tmpNote);
          final double _tmpReturned;
          _tmpReturned = _cursor.getDouble(_cursorIndexOfReturned);
          _tmpItem.setReturned(_tmpReturned);
          final double _tmpRefunded;
          _tmpRefunded = _cursor.getDouble(_cursorIndexOfRefunded);
          _tmpItem.setRefunded(_tmpRefunded);
          final int _tmpOrder_id;
          _tmpOrder_id = _cursor.getInt(_cursorIndexOfOrderId);
          _tmpItem.setOrder_id(_tmpOrder_id);
          final Integer _tmpSelected;
          if (_cursor.isNull(_cursorIndexOfSelected)) {
            _tmpSelected = null;
          } else {
            _tmpSelected = _cursor.getInt(_cursorIndexOfSelected);
          }
          final Boolean _tmpSelected_1;
          if(_tmpSelected == null) {
            _tmpSelected_1 = null;
          } else {
            _tmpSelected_1 = _tmpSelected != 0;
          }
          _tmpItem.setSelected(_tmpSelected_1);
          final boolean _tmpPrint;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfPrint);
          _tmpPrint = _tmp != 0;
          _tmpItem.setPrint(_tmpPrint);
          final String _tmpPrint_result;
          _tmpPrint_result = _cursor.getString(_cursorIndexOfPrintResult);
          _tmpItem.setPrint_result(_tmpPrint_result);
          final String _tmpPrinter_ids;
          _tmpPrinter_ids = _cursor.getString(_cursorIndexOfPrinterIds);
          _tmpItem.setPrinter_ids(_tmpPrinter_ids);
          final Integer _tmpParent_id;
          if (_cursor.isNull(_cursorIndexOfParentId)) {
            _tmpParent_id = null;
          } else {
            _tmpParent_id = _cursor.getInt(_cursorIndexOfParentId);
          }
          _tmpItem.setParent_id(_tmpParent_id);
          final int _tmpId;
          _tmpId = _cursor.getInt(_cursorIndexOfId);
          _tmpItem.setId(_tmpId);
        }  else  {
          _tmpItem = null;
        }
        // Pairs each line with its gathered modifiers, or an empty list when none were found.
        ArrayList<OrderlineModifier> _tmpModifierListCollection_1 = null;
        if (!_cursor.isNull(_cursorIndexOfId)) {
          final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
          _tmpModifierListCollection_1 = _collectionModifierList.get(_tmpKey_1);
        }
        if (_tmpModifierListCollection_1 == null) {
          _tmpModifierListCollection_1 = new ArrayList<OrderlineModifier>();
        }
        _item = new OrderlineAndModifiers();
        _item.setItem(_tmpItem);
        _item.setModifierList(_tmpModifierListCollection_1);
        _result.add(_item);
      }
      // Holds one pair per matching line, in cursor order.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Fills the lists in _map with the orderlinemodifiers rows whose order_item_id equals a key. It
  // mutates those lists in place and returns nothing; the relation reads depend on that in-place
  // change.
  private void __fetchRelationshiporderlinemodifiersAscomEvvitorStandalonepaymentterminalDbEntityOrderlineModifier(
      final LongSparseArray<ArrayList<OrderlineModifier>> _map) {
    // An empty map would produce IN (), so the method returns before building any query. This
    // happens when the outer query found no lines.
    if (_map.isEmpty()) {
      return;
    }
    // SQLite caps the number of bound parameters, so a map larger than
    // RoomDatabase.MAX_BIND_PARAMETER_CNT is split into chunks that each fit. Example: with the
    // limit of 999 and 2100 keys, the loop recurses with 999 keys, then 999, then the remaining
    // 102.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Each chunk map is created with room for one full chunk.
      LongSparseArray<ArrayList<OrderlineModifier>> _tmpInnerMap = new LongSparseArray<ArrayList<OrderlineModifier>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // The chunk holds the same list objects as _map, so rows added during the recursive call
        // land in the caller's lists.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        // A full chunk is fetched at once and then replaced by a new empty one, and the counter
        // starts over.
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshiporderlinemodifiersAscomEvvitorStandalonepaymentterminalDbEntityOrderlineModifier(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<OrderlineModifier>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Fetches the last partial chunk. When the key count divides evenly, _tmpIndex is 0 here and
      // no extra query runs.
      if (_tmpIndex > 0) {
        __fetchRelationshiporderlinemodifiersAscomEvvitorStandalonepaymentterminalDbEntityOrderlineModifier(_tmpInnerMap);
      }
      // Returns so that the oversized map itself is never queried directly.
      return;
    }
    // From here on the map fits within the parameter limit, so a single query covers every key.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The six columns are named explicitly rather than with *, and the cursor index lookups below
    // find them by these names.
    _stringBuilder.append("SELECT `qty`,`order_item_id`,`modifier_id`,`name`,`price`,`id` FROM `orderlinemodifiers` WHERE `order_item_id` IN (");
    final int _inputSize = _map.size();
    // Appends one ? per key, separated by commas. Example: three keys give ?,?,? and the SQL ends
    // IN (?,?,?).
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The statement takes exactly one bind argument per key and no others.
    final int _argCount = 0 + _inputSize;
    // The statement comes from the shared pool with room for every placeholder.
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // LongSparseArray keeps its keys sorted, so the keys bind in ascending id order. The bind
    // index starts at 1, as SQLite parameters do.
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // false: the modifier rows are read in one forward pass.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false);
    try {
      // Without the relation key column nothing can be matched.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "order_item_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Once order_item_id is present, the other five columns are required, and
      // getColumnIndexOrThrow throws if one of them is missing.
      final int _cursorIndexOfQty = CursorUtil.getColumnIndexOrThrow(_cursor, "qty");
      final int _cursorIndexOfOrderItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "order_item_id");
      final int _cursorIndexOfModifierId = CursorUtil.getColumnIndexOrThrow(_cursor, "modifier_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      // Every modifier row of every requested line is visited once.
      while (_cursor.moveToNext()) {
        // Rows with a NULL key are skipped, because the map lookup is the only link between a
        // modifier row and its line.
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          // A key outside _map returns null, and the row is dropped.
          final ArrayList<OrderlineModifier> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final OrderlineModifier _item_1;
            // Each matched row becomes a new OrderlineModifier filled from all six selected
            // columns.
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
            // Appends in the order the modifier query returns rows. The SQL has no ORDER BY, so
            // the order within a list is whatever SQLite returns.
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      // Closes the cursor whether the loop finished or threw, and the early return above also
      // passes through here.
      _cursor.close();
    }
  }
}
