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

@SuppressWarnings({"unchecked", "deprecation"})
public final class OrderDao_Impl implements OrderDao {
  private final RoomDatabase __db;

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
}
