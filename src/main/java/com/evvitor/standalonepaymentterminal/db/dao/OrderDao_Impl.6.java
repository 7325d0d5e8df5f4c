package com.evvitor.standalonepaymentterminal.db.dao;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.evvitor.standalonepaymentterminal.db.entity.Order;
import com.evvitor.standalonepaymentterminal.db.entity.OrderAndItems;
import com.evvitor.standalonepaymentterminal.db.entity.OrderlineAndModifiers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class OrderDao_Impl implements OrderDao {
    private final RoomDatabase __db;

    @Override
    public LiveData<List<OrderAndItems>> selectOrderAndItems() {
        // Rows whose sync is NULL are dropped as well as rows where sync is 1, because NOT
        // (NULL=1) is NULL and not true. A stored value of 2 passes this filter.
        final String _sql = "SELECT * FROM orders WHERE NOT sync=1";
        // The statement has no bind arguments, so the argument count is 0.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Any write to orders, orderlines or orderlinemodifiers re-runs the query. A table left
        // out of this list would let item lists go stale while the LiveData keeps its old value.
        return __db.getInvalidationTracker().createLiveData(new String[]{"orderlinemodifiers",
            "orderlines",
            "orders"}, false, new Callable<List<OrderAndItems>>() {
            @Override
            public List<OrderAndItems> call() throws Exception {
                // The query runs on each invalidation, and the whole result is built in two passes
                // over one cursor.
                final Cursor _cursor = DBUtil.query(__db, _statement, true);
                try {
                    // Each lookup throws if the column is missing from SELECT *. A renamed or
                    // dropped column fails here before any row is read.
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
                    // Maps each order id to one list of items. Rows with a duplicate id share one
                    // list, and the map starts with an empty list for every id.
                    final LongSparseArray<ArrayList<OrderlineAndModifiers>> _collectionItemList = new LongSparseArray<ArrayList<OrderlineAndModifiers>>();
                    while (_cursor.moveToNext()) {
                        // A row with a NULL id gets no map entry. Later it is paired with a fresh
                        // empty list.
                        if (!_cursor.isNull(_cursorIndexOfId)) {
                            final long _tmpKey;
                            _tmpKey = _cursor.getLong(_cursorIndexOfId);
                            ArrayList<OrderlineAndModifiers> _tmpItemListCollection = _collectionItemList.get(_tmpKey);
                            if (_tmpItemListCollection == null) {
                                _tmpItemListCollection = new ArrayList<OrderlineAndModifiers>();
                                _collectionItemList.put(_tmpKey, _tmpItemListCollection);
                            }
                        }
                    }
                    // Rewind to before the first row so the second moveToNext loop visits every
                    // row again from the start.
                    _cursor.moveToPosition(-1);
                    // This must run after the first pass and before the second. The lists in the
                    // map have to be in place before the second pass reads them by order id.
                    __fetchRelationshiporderlinesAscomEvvitorStandalonepaymentterminalDbEntityOrderlineAndModifiers(_collectionItemList);
                    // The capacity is the row count, because exactly one OrderAndItems is added
                    // per row.
                    final List<OrderAndItems> _result = new ArrayList<OrderAndItems>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final OrderAndItems _item;
                        final Order _tmpOrder;
                        // The Order is left null only when every column is NULL. Under this
                        // query's WHERE clause sync is never NULL, so every returned row builds an
                        // Order.
                        if (! (_cursor.isNull(_cursorIndexOfAllTaxRates) && _cursor.isNull(_cursorIndexOfDiscount) && _cursor.isNull(_cursorIndexOfDiscountQty) && _cursor.isNull(_cursorIndexOfSubtotal) && _cursor.isNull(_cursorIndexOfTax) && _cursor.isNull(_cursorIndexOfTotal) && _cursor.isNull(_cursorIndexOfCashTotal) && _cursor.isNull(_cursorIndexOfModifiersTotal) && _cursor.isNull(_cursorIndexOfRewardTotal) && _cursor.isNull(_cursorIndexOfRedeemTotal) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfCustomerName) && _cursor.isNull(_cursorIndexOfCustomerId) && _cursor.isNull(_cursorIndexOfLocationName) && _cursor.isNull(_cursorIndexOfLocationId) && _cursor.isNull(_cursorIndexOfEmployeeName) && _cursor.isNull(_cursorIndexOfEmployeeId) && _cursor.isNull(_cursorIndexOfShiftId) && _cursor.isNull(_cursorIndexOfReservationId) && _cursor.isNull(_cursorIndexOfPosId) && _cursor.isNull(_cursorIndexOfScreenName) && _cursor.isNull(_cursorIndexOfTableNo) && _cursor.isNull(_cursorIndexOfLabel) && _cursor.isNull(_cursorIndexOfNote) && _cursor.isNull(_cursorIndexOfGuid) && _cursor.isNull(_cursorIndexOfSelected) && _cursor.isNull(_cursorIndexOfSync) && _cursor.isNull(_cursorIndexOfDbkey) && _cursor.isNull(_cursorIndexOfOrderType) && _cursor.isNull(_cursorIndexOfInvoiceId) && _cursor.isNull(_cursorIndexOfAdditional) && _cursor.isNull(_cursorIndexOfLastUpdate) && _cursor.isNull(_cursorIndexOfId))) {
                            _tmpOrder = new Order();
                            final String _tmpAll_tax_rates;
                            _tmpAll_tax_rates = _cursor.getString(_cursorIndexOfAllTaxRates);
                            _tmpOrder.setAll_tax_rates(_tmpAll_tax_rates);
                            final double _tmpDiscount;
                            // Primitive fields are read without a NULL check, so a NULL in these
                            // columns never becomes null on the Order.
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
                            // Nullable integer columns are checked first, so a NULL stays null
                            // instead of turning into a number.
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
                            // selected keeps three states. NULL stays null, 0 is false, and any
                            // other value is true, so a stored 2 reads as true.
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
                            final int _tmp_1;
                            _tmp_1 = _cursor.getInt(_cursorIndexOfSync);
                            // Any nonzero value reads as true, so a row stored with sync 2 passes
                            // the NOT sync=1 filter and still comes back with sync set to true.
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
                        } else  {
                            _tmpOrder = null;
                        }
                        final ArrayList<OrderlineAndModifiers> _tmpItemListCollection_1;
                        // The id is read again with getLong so it matches the key type used when
                        // the map was filled.
                        if (!_cursor.isNull(_cursorIndexOfId)) {
                            final long _tmpKey_1;
                            _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
                            _tmpItemListCollection_1 = _collectionItemList.get(_tmpKey_1);
                        } else  {
                            _tmpItemListCollection_1 = null;
                        }
                        // An order with no lines, or with a NULL id, gets an empty list, so the
                        // item list is never null.
                        if (_tmpItemListCollection_1 == null) {
                            _item = new OrderAndItems();
                            _item.setOrder(_tmpOrder);
                            _item.setItemList(new ArrayList<OrderlineAndModifiers>());
                        } else {
                            _item = new OrderAndItems();
                            _item.setOrder(_tmpOrder);
                            _item.setItemList(_tmpItemListCollection_1);
                        }
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Closing in finally releases the cursor even when a column lookup or a setter
                    // throws.
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // The statement is shared by every re-run of call(), so it is returned to the pool
                // only when this callable is finalized, not after each query.
                _statement.release();
            }
        });
    }
}
