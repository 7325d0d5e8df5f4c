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

@SuppressWarnings({"unchecked", "deprecation"})
public final class OrderDao_Impl implements OrderDao {
  private final RoomDatabase __db;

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

}
