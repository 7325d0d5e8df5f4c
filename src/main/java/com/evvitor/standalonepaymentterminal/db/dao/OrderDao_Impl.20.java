package com.evvitor.standalonepaymentterminal.db.dao;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.evvitor.standalonepaymentterminal.db.entity.Order;
import com.evvitor.standalonepaymentterminal.db.entity.OrderFullData;
import com.evvitor.standalonepaymentterminal.db.entity.OrderlineAndModifiers;
import com.evvitor.standalonepaymentterminal.db.entity.Orderpayment;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO for the orders table. It covers an observable table-number query with payments and
 * lines attached, a row count, the highest id, and a bulk delete by id.
 */
public final class OrderDao_Impl implements OrderDao {
  private final RoomDatabase __db;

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
}
