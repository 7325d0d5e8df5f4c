package com.evvitor.standalonepaymentterminal.db.dao;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.evvitor.standalonepaymentterminal.db.entity.Order;
import com.evvitor.standalonepaymentterminal.db.entity.OrderFullData;
import com.evvitor.standalonepaymentterminal.db.entity.OrderlineAndModifiers;
import com.evvitor.standalonepaymentterminal.db.entity.Orderpayment;

import java.util.ArrayList;
import java.util.List;

/**
 * Room access object for orders; each query result is turned into OrderFullData holding the order
 * row plus its payment and order-line lists.
 */
public final class OrderDao_Impl implements OrderDao {
  private final RoomDatabase __db;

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
}
