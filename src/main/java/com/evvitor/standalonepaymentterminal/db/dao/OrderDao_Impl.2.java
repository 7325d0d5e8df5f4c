package com.evvitor.standalonepaymentterminal.db.dao;

import android.database.Cursor;
import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.evvitor.standalonepaymentterminal.db.entity.Order;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Reads rows of the orders table into Order objects. Columns are found by name, so each read
 * survives a change in column order, but a renamed or dropped column fails at the index lookup
 * below.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class OrderDao_Impl implements OrderDao {
    // Every query and the change tracking that drives the observable list go through this one
    // database instance.
    private final RoomDatabase __db;
    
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

}
