package com.evvitor.standalonepaymentterminal.db.dao;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.evvitor.standalonepaymentterminal.db.entity.Order;

import java.util.ArrayList;
import java.util.List;

// Query methods that read unsynced order rows from the database and map each row onto an Order object.
@SuppressWarnings("unchecked")
public final class OrderDao_Impl implements OrderDao {
  private final RoomDatabase __db;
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
}
