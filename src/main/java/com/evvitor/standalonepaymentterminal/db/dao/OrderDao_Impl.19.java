package com.evvitor.standalonepaymentterminal.db.dao;

import android.database.Cursor;
import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import com.evvitor.standalonepaymentterminal.db.entity.Order;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room implementation of OrderDao. Every query selects all columns of orders and maps each row
 * into a fresh Order through its setters.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class OrderDao_Impl implements OrderDao {
  // This database serves all queries and also supplies the invalidation tracker that drives the
  // LiveData query.
  private final RoomDatabase __db;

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

}
