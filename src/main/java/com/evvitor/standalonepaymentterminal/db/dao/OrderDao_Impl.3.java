package com.evvitor.standalonepaymentterminal.db.dao;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.lifecycle.LiveData;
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
import java.util.concurrent.Callable;

/**
 * Room-backed implementation of OrderDao that reads orders together with their payments and order
 * lines.
 */
public final class OrderDao_Impl implements OrderDao {
  private final RoomDatabase __db;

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

}
