package com.evvitor.standalonepaymentterminal.db.dao;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.evvitor.standalonepaymentterminal.db.entity.Order;
import com.evvitor.standalonepaymentterminal.db.entity.OrderAndItems;
import com.evvitor.standalonepaymentterminal.db.entity.OrderlineAndModifiers;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class OrderDao_Impl implements OrderDao {
  private final RoomDatabase __db;

  @Override
  public List<OrderAndItems> selectCurrentOrderAndItems() {
    // Rows whose selected or sync column is NULL are left out too, since NULL=1 and NOT NULL=1 are
    // never true in SQLite.
    final String _sql = "SELECT * FROM orders WHERE selected=1 AND NOT sync=1";
    // The query has no bound arguments, so it takes zero placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room throws here if this blocking query runs inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // The cursor is walked twice, once for keys and once for rows, so it must stay usable after
    // being reset to before the first row.
    final Cursor _cursor = DBUtil.query(__db, _statement, true);
    try {
      // Each lookup throws if the column is missing, so renaming or dropping a column fails before
      // any row is read.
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
      // First pass: collect order ids so their order lines can be loaded in one batch
      final LongSparseArray<ArrayList<OrderlineAndModifiers>> _collectionItemList = new LongSparseArray<ArrayList<OrderlineAndModifiers>>();
      while (_cursor.moveToNext()) {
        // Rows with a NULL id get no map entry and end up with an empty item list below.
        if (!_cursor.isNull(_cursorIndexOfId)) {
          final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
          // Duplicate ids share one list, so each order line is attached once per id, not once per
          // row.
          ArrayList<OrderlineAndModifiers> _tmpItemListCollection = _collectionItemList.get(_tmpKey);
          if (_tmpItemListCollection == null) {
            _tmpItemListCollection = new ArrayList<OrderlineAndModifiers>();
            _collectionItemList.put(_tmpKey, _tmpItemListCollection);
          }
        }
      }
      // Puts the cursor back before the first row so the second loop starts at row 0 and skips
      // none.
      _cursor.moveToPosition(-1);
      // Must run after the key pass and before the row pass: it fills the lists already in the
      // map, and the row pass only looks them up.
      __fetchRelationshiporderlinesAscomEvvitorStandalonepaymentterminalDbEntityOrderlineAndModifiers(_collectionItemList);
      // The row count sets the capacity, and each row adds exactly one entry.
      final List<OrderAndItems> _result = new ArrayList<OrderAndItems>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final OrderAndItems _item;
        final Order _tmpOrder;
        // An Order is built if any column is non-null. It is left null only when every column is
        // NULL, and the row is still added with that null order.
        if (!(_cursor.isNull(_cursorIndexOfAllTaxRates) && _cursor.isNull(_cursorIndexOfDiscount) && _cursor.isNull(_cursorIndexOfDiscountQty) && _cursor.isNull(_cursorIndexOfSubtotal) && _cursor.isNull(_cursorIndexOfTax) && _cursor.isNull(_cursorIndexOfTotal) && _cursor.isNull(_cursorIndexOfCashTotal) && _cursor.isNull(_cursorIndexOfModifiersTotal) && _cursor.isNull(_cursorIndexOfRewardTotal) && _cursor.isNull(_cursorIndexOfRedeemTotal) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfCustomerName) && _cursor.isNull(_cursorIndexOfCustomerId) && _cursor.isNull(_cursorIndexOfLocationName) && _cursor.isNull(_cursorIndexOfLocationId) && _cursor.isNull(_cursorIndexOfEmployeeName) && _cursor.isNull(_cursorIndexOfEmployeeId) && _cursor.isNull(_cursorIndexOfShiftId) && _cursor.isNull(_cursorIndexOfReservationId) && _cursor.isNull(_cursorIndexOfPosId) && _cursor.isNull(_cursorIndexOfScreenName) && _cursor.isNull(_cursorIndexOfTableNo) && _cursor.isNull(_cursorIndexOfLabel) && _cursor.isNull(_cursorIndexOfNote) && _cursor.isNull(_cursorIndexOfGuid) && _cursor.isNull(_cursorIndexOfSelected) && _cursor.isNull(_cursorIndexOfSync) && _cursor.isNull(_cursorIndexOfDbkey) && _cursor.isNull(_cursorIndexOfOrderType) && _cursor.isNull(_cursorIndexOfInvoiceId) && _cursor.isNull(_cursorIndexOfAdditional) && _cursor.isNull(_cursorIndexOfLastUpdate) && _cursor.isNull(_cursorIndexOfId))) {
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
          // Nullable columns are checked with isNull first, so NULL stays null. The columns read
          // with primitive getters cannot carry a null.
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
          // Three states: NULL stays null, 0 is false, and any other value, such as 2, is true.
          _tmpSelected = _tmp == null ? null : _tmp != 0;
          _tmpOrder.setSelected(_tmpSelected);
          final boolean _tmpSync;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfSync);
          // Any non-zero value counts as true. Only rows with sync other than 1 reach this line,
          // so a value of 2 would be read as true.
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
          // The id is read as an int here but as a long for the relation key above. The two agree
          // only while ids fit in an int.
          final int _tmpId;
          _tmpId = _cursor.getInt(_cursorIndexOfId);
          _tmpOrder.setId(_tmpId);
        }  else  {
          _tmpOrder = null;
        }
        ArrayList<OrderlineAndModifiers> _tmpItemListCollection_1 = null;
        if (!_cursor.isNull(_cursorIndexOfId)) {
          final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
          _tmpItemListCollection_1 = _collectionItemList.get(_tmpKey_1);
        }
        // The item list is never null: a NULL id or an id with no fetched lines gets a new empty
        // list.
        if (_tmpItemListCollection_1 == null) {
          _tmpItemListCollection_1 = new ArrayList<OrderlineAndModifiers>();
        }
        _item = new OrderAndItems();
        _item.setOrder(_tmpOrder);
        _item.setItemList(_tmpItemListCollection_1);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

}
