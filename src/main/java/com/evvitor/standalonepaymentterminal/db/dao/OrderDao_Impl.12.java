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
 * Reads orders and their related payment and line lists from the Room database held in __db.
 */
public final class OrderDao_Impl implements OrderDao {
  private final RoomDatabase __db;

  /**
   * Runs the query for the currently selected, unsynced order and builds each order
   * together with its payments and lines.
   */
  @Override
  public List<OrderFullData> selectCurrentOrderFullData() {
    // Under SQL's three-valued logic NOT sync=1 is NULL when sync is NULL, so rows with a NULL
    // sync are left out, as are rows whose selected holds any value other than exactly 1.
    final String _sql = "SELECT * FROM orders WHERE selected=1 AND NOT sync=1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room's guard against running this blocking query inside a suspending transaction on this
    // thread.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, true);
    try {
      // Column indexes are looked up once and reused for every row; a column missing from the
      // result throws here, before any row is read.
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
      // Keyed by order id, so related rows can be loaded for all orders in one go instead of one
      // query per order.
      final LongSparseArray<ArrayList<Orderpayment>> _collectionOrderpayments = new LongSparseArray<ArrayList<Orderpayment>>();
      final LongSparseArray<ArrayList<OrderlineAndModifiers>> _collectionOrderlines = new LongSparseArray<ArrayList<OrderlineAndModifiers>>();
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_cursorIndexOfId)) {
          final long _tmpKey2 = _cursor.getLong(_cursorIndexOfId);
          // Get-or-create: if two rows share an id they share one list rather than the second
          // replacing the first.
          ArrayList<Orderpayment> _tmpRelation = _collectionOrderpayments.get(_tmpKey2);
          if (_tmpRelation == null) {
            _tmpRelation = new ArrayList<Orderpayment>();
            _collectionOrderpayments.put(_tmpKey2, _tmpRelation);
          }
        }
        // Same id column as the payment map; each order gets an entry in both maps.
        if (!_cursor.isNull(_cursorIndexOfId)) {
          final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
          ArrayList<OrderlineAndModifiers> _tmpRelation_1 = _collectionOrderlines.get(_tmpKey_1);
          if (_tmpRelation_1 == null) {
            _tmpRelation_1 = new ArrayList<OrderlineAndModifiers>();
            _collectionOrderlines.put(_tmpKey_1, _tmpRelation_1);
          }
        }
      }
      // Rewinds to before the first row so the second pass sees every row again; without it the
      // building loop would start at the end and return an empty list.
      _cursor.moveToPosition(-1);
      // The two fetch helpers are given the maps holding each order id with an empty list, and the
      // second loop reads the lists back from those maps, so both calls must sit between the two
      // cursor passes.
      __fetchRelationshiporderpaymentsAscomEvvitorStandalonepaymentterminalDbEntityOrderpayment(_collectionOrderpayments);
      __fetchRelationshiporderlinesAscomEvvitorStandalonepaymentterminalDbEntityOrderlineAndModifiers(_collectionOrderlines);
      // Sized to the row count since each row yields exactly one entry, including rows whose order
      // is null.
      final List<OrderFullData> _result = new ArrayList<OrderFullData>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final com.evvitor.standalonepaymentterminal.db.entity.Order _item;
        // The order is set to null only when every column in the row is NULL; a row with some NULL
        // columns still builds an Order, and those fields keep whatever the getters below return.
        if (!(_cursor.isNull(_cursorIndexOfAllTaxRates)&&_cursor.isNull(_cursorIndexOfDiscount)&&_cursor.isNull(_cursorIndexOfDiscountQty)&&_cursor.isNull(_cursorIndexOfSubtotal)&&_cursor.isNull(_cursorIndexOfTax)&&_cursor.isNull(_cursorIndexOfTotal)&&_cursor.isNull(_cursorIndexOfCashTotal)&&_cursor.isNull(_cursorIndexOfModifiersTotal)&&_cursor.isNull(_cursorIndexOfRewardTotal)&&_cursor.isNull(_cursorIndexOfRedeemTotal)&&_cursor.isNull(_cursorIndexOfStatus)&&_cursor.isNull(_cursorIndexOfCustomerName)&&_cursor.isNull(_cursorIndexOfCustomerId)&&_cursor.isNull(_cursorIndexOfLocationName)&&_cursor.isNull(_cursorIndexOfLocationId)&&_cursor.isNull(_cursorIndexOfEmployeeName)&&_cursor.isNull(_cursorIndexOfEmployeeId)&&_cursor.isNull(_cursorIndexOfShiftId)&&_cursor.isNull(_cursorIndexOfReservationId)&&_cursor.isNull(_cursorIndexOfPosId)&&_cursor.isNull(_cursorIndexOfScreenName)&&_cursor.isNull(_cursorIndexOfTableNo)&&_cursor.isNull(_cursorIndexOfLabel)&&_cursor.isNull(_cursorIndexOfNote)&&_cursor.isNull(_cursorIndexOfGuid)&&_cursor.isNull(_cursorIndexOfSelected)&&_cursor.isNull(_cursorIndexOfSync)&&_cursor.isNull(_cursorIndexOfDbkey)&&_cursor.isNull(_cursorIndexOfOrderType)&&_cursor.isNull(_cursorIndexOfInvoiceId)&&_cursor.isNull(_cursorIndexOfAdditional)&&_cursor.isNull(_cursorIndexOfLastUpdate)&&_cursor.isNull(_cursorIndexOfId))) {
          _item = new com.evvitor.standalonepaymentterminal.db.entity.Order();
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
          // Customer, reservation and invoice ids are boxed and map SQL NULL to null; location,
          // employee, shift and pos ids are plain ints read without a null check.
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
          // Keeps three states: SQL NULL stays null, any nonzero value is true, so a stored 2
          // reads as true and 0 as false.
          _tmpSelected = _tmp == null ? null : _tmp != 0;
          _item.setSelected(_tmpSelected);
          final boolean _tmpSync;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfSync);
          // Unlike selected, sync is a primitive and is read without a null check, so it is always
          // true or false.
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
          // The id is stored on the order as an int, while the relation maps are keyed by the same
          // column read as a long.
          _tmpId = _cursor.getInt(_cursorIndexOfId);
          _item.setId(_tmpId);
        }  else  {
          _item = null;
        }
        ArrayList<Orderpayment> _tmpPaymentListCollection = null;
        // A row whose id is NULL, or an order with no payments, gets an empty list, so the payment
        // and item lists are never null even when the order is.
        if (!_cursor.isNull(_cursorIndexOfId)) {
          final long _tmpKey2 = _cursor.getLong(_cursorIndexOfId);
          _tmpPaymentListCollection = _collectionOrderpayments.get(_tmpKey2);
        }
        if (_tmpPaymentListCollection == null) {
          _tmpPaymentListCollection = new ArrayList<Orderpayment>();
        }
        ArrayList<OrderlineAndModifiers> _tmpItemListCollection = null;
        if (!_cursor.isNull(_cursorIndexOfId)) {
          final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
          _tmpItemListCollection = _collectionOrderlines.get(_tmpKey_1);
        }
        if (_tmpItemListCollection == null) {
          _tmpItemListCollection = new ArrayList<OrderlineAndModifiers>();
        }
        final OrderFullData _item_1 = new OrderFullData();
        _item_1.setOrder(_item);
        _item_1.setPaymentList(_tmpPaymentListCollection);
        _item_1.setItemList(_tmpItemListCollection);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
