package com.evvitor.standalonepaymentterminal.db.dao;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import com.evvitor.standalonepaymentterminal.db.entity.Orderline;
import com.evvitor.standalonepaymentterminal.db.entity.OrderlineAndModifiers;
import com.evvitor.standalonepaymentterminal.db.entity.OrderlineModifier;

import java.util.ArrayList;

@SuppressWarnings({"unchecked", "deprecation"})
public final class OrderDao_Impl implements OrderDao {
  private final RoomDatabase __db;



  // Fills the caller's lists in place. Each key of the map is an order id, and every row of
  // `orderlines` whose `order_id` matches adds one OrderlineAndModifiers to that key's list. Keys
  // with no matching rows keep their lists as they were.
  private void __fetchRelationshiporderlinesAscomEvvitorStandalonepaymentterminalDbEntityOrderlineAndModifiers(
      final LongSparseArray<ArrayList<OrderlineAndModifiers>> _map) {
    // An empty map runs no query, so the SQL is never built with an empty IN ().
    if (_map.isEmpty()) {
      return;
    }
    // a single query can bind at most MAX_BIND_PARAMETER_CNT arguments, so larger maps are queried in batches
    if(_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // split the map because it exceeded the size
      LongSparseArray<ArrayList<OrderlineAndModifiers>> _tmpInnerMap = new LongSparseArray<ArrayList<OrderlineAndModifiers>>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _mapIndex = 0;
      int _tmpIndex = 0;
      final int _limit = _map.size();
      // For each entry, copy it to the temporary inner map that we'll
      // use for the relation query
      while (_mapIndex < _limit) {
        // The batch holds the same list objects as the caller's map, so filling a batch fills the
        // caller's lists.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;

        // if the inner map is at its limit, then run the query for that batch
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          // A full batch has exactly MAX_BIND_PARAMETER_CNT entries, which is not more than the
          // limit, so the recursive call takes the single-query path below. For example, with a
          // limit of 999, 2,100 keys run as batches of 999, 999 and 102.
          __fetchRelationshiporderlinesAscomEvvitorStandalonepaymentterminalDbEntityOrderlineAndModifiers(_tmpInnerMap);
          // create a new inner map for next batch
          _tmpInnerMap = new LongSparseArray<ArrayList<OrderlineAndModifiers>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // the remaining entries to be fetched
      if (_tmpIndex > 0) {
        __fetchRelationshiporderlinesAscomEvvitorStandalonepaymentterminalDbEntityOrderlineAndModifiers(_tmpInnerMap);
      }
      // early return since we already dispatched each batch to its respective query
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `name`,`discount`,`discount_type`,`discount_value`,`price`,`qty`,`sku`,`subtotal`,`tax`,`tax_percentage`,`tax_class_type`,`tax_class_id`,`total`,`product_id`,`enable_custom_price`,`category_id`,`warehouse_id`,`gcno`,`note`,`returned`,`refunded`,`order_id`,`selected`,`print`,`print_result`,`printer_ids`,`parent_id`,`id` FROM `orderlines` WHERE `order_id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // SQLite bind indexes start at 1, not 0.
    int _argIndex = 1;
    final int _inputSize_1 = _inputSize + 0;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _inputSize_1);
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, true);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "order_id");
      // If the result has no `order_id` column, nothing is added to any list. The finally block
      // still closes the cursor.
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "discount");
      final int _cursorIndexOfDiscountType = CursorUtil.getColumnIndexOrThrow(_cursor, "discount_type");
      final int _cursorIndexOfDiscountValue = CursorUtil.getColumnIndexOrThrow(_cursor, "discount_value");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfQty = CursorUtil.getColumnIndexOrThrow(_cursor, "qty");
      final int _cursorIndexOfSku = CursorUtil.getColumnIndexOrThrow(_cursor, "sku");
      final int _cursorIndexOfSubtotal = CursorUtil.getColumnIndexOrThrow(_cursor, "subtotal");
      final int _cursorIndexOfTax = CursorUtil.getColumnIndexOrThrow(_cursor, "tax");
      final int _cursorIndexOfTaxPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "tax_percentage");
      final int _cursorIndexOfTaxClassType = CursorUtil.getColumnIndexOrThrow(_cursor, "tax_class_type");
      final int _cursorIndexOfTaxClassId = CursorUtil.getColumnIndexOrThrow(_cursor, "tax_class_id");
      final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "total");
      final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "product_id");
      final int _cursorIndexOfEnableCustomPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "enable_custom_price");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
      final int _cursorIndexOfWarehouseId = CursorUtil.getColumnIndexOrThrow(_cursor, "warehouse_id");
      final int _cursorIndexOfGcno = CursorUtil.getColumnIndexOrThrow(_cursor, "gcno");
      final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
      final int _cursorIndexOfReturned = CursorUtil.getColumnIndexOrThrow(_cursor, "returned");
      final int _cursorIndexOfRefunded = CursorUtil.getColumnIndexOrThrow(_cursor, "refunded");
      final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "order_id");
      final int _cursorIndexOfSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "selected");
      final int _cursorIndexOfPrint = CursorUtil.getColumnIndexOrThrow(_cursor, "print");
      final int _cursorIndexOfPrintResult = CursorUtil.getColumnIndexOrThrow(_cursor, "print_result");
      final int _cursorIndexOfPrinterIds = CursorUtil.getColumnIndexOrThrow(_cursor, "printer_ids");
      final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_id");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      // Perform relation fetches on unique IDs in the data
      LongSparseArray<ArrayList<OrderlineModifier>> _orderlineModifiersCollection = new LongSparseArray<ArrayList<OrderlineModifier>>();
      // The first pass gives each distinct non-null orderline id an empty list. That way all
      // modifiers are loaded in one call instead of one query per row.
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_cursorIndexOfId)) {
          final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
          ArrayList<OrderlineModifier> _tmpRelation = _orderlineModifiersCollection.get(_tmpKey);
          if (_tmpRelation == null) {
            _tmpRelation = new ArrayList<OrderlineModifier>();
            _orderlineModifiersCollection.put(_tmpKey, _tmpRelation);
          }
        }
      }
      // Rewinds to before the first row, so the next moveToNext lands on row 0 and the second pass
      // sees every row again.
      _cursor.moveToPosition(-1);
      // This call is expected to fill the lists already stored under each orderline id. It must
      // run before the second pass reads them.
      __fetchRelationshiporderlinemodifiersAscomEvvitorStandalonepaymentterminalDbEntityOrderlineModifier(_orderlineModifiersCollection);
      while(_cursor.moveToNext()) {
        // Rows with a NULL `order_id`, and rows whose order id is not a key of the map, add
        // nothing.
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey_1 = _cursor.getLong(_itemKeyIndex);
          final ArrayList<OrderlineAndModifiers> _tmpRelation_1 = _map.get(_tmpKey_1);
          if (_tmpRelation_1 != null) {
            final Orderline _item_1;
            // The Orderline is left null only when every selected column is NULL. If even one
            // column has a value, a full Orderline is built.
            if (!(_cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfDiscount) && _cursor.isNull(_cursorIndexOfDiscountType) && _cursor.isNull(_cursorIndexOfDiscountValue) && _cursor.isNull(_cursorIndexOfPrice) && _cursor.isNull(_cursorIndexOfQty) && _cursor.isNull(_cursorIndexOfSku) && _cursor.isNull(_cursorIndexOfSubtotal) && _cursor.isNull(_cursorIndexOfTax) && _cursor.isNull(_cursorIndexOfTaxPercentage) && _cursor.isNull(_cursorIndexOfTaxClassType) && _cursor.isNull(_cursorIndexOfTaxClassId) && _cursor.isNull(_cursorIndexOfTotal) && _cursor.isNull(_cursorIndexOfProductId) && _cursor.isNull(_cursorIndexOfEnableCustomPrice) && _cursor.isNull(_cursorIndexOfCategoryId) && _cursor.isNull(_cursorIndexOfWarehouseId) && _cursor.isNull(_cursorIndexOfGcno) && _cursor.isNull(_cursorIndexOfNote) && _cursor.isNull(_cursorIndexOfReturned) && _cursor.isNull(_cursorIndexOfRefunded) && _cursor.isNull(_cursorIndexOfOrderId) && _cursor.isNull(_cursorIndexOfSelected) && _cursor.isNull(_cursorIndexOfPrint) && _cursor.isNull(_cursorIndexOfPrintResult) && _cursor.isNull(_cursorIndexOfPrinterIds) && _cursor.isNull(_cursorIndexOfParentId) && _cursor.isNull(_cursorIndexOfId))) {
              _item_1 = new Orderline();
              final String _tmpName;
              _tmpName = _cursor.getString(_cursorIndexOfName);
              _item_1.setName(_tmpName);
              final double _tmpDiscount;
              // Nullable fields (enable_custom_price, warehouse_id, selected, parent_id) get
              // explicit NULL checks. The other numeric fields are read directly, so a NULL there
              // becomes whatever the cursor returns for NULL.
              _tmpDiscount = _cursor.getDouble(_cursorIndexOfDiscount);
              _item_1.setDiscount(_tmpDiscount);
              final int _tmpDiscount_type;
              _tmpDiscount_type = _cursor.getInt(_cursorIndexOfDiscountType);
              _item_1.setDiscount_type(_tmpDiscount_type);
              final double _tmpDiscount_value;
              _tmpDiscount_value = _cursor.getDouble(_cursorIndexOfDiscountValue);
              _item_1.setDiscount_value(_tmpDiscount_value);
              final double _tmpPrice;
              _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice);
              _item_1.setPrice(_tmpPrice);
              final double _tmpQty;
              _tmpQty = _cursor.getDouble(_cursorIndexOfQty);
              _item_1.setQty(_tmpQty);
              final String _tmpSku;
              _tmpSku = _cursor.getString(_cursorIndexOfSku);
              _item_1.setSku(_tmpSku);
              final double _tmpSubtotal;
              _tmpSubtotal = _cursor.getDouble(_cursorIndexOfSubtotal);
              _item_1.setSubtotal(_tmpSubtotal);
              final double _tmpTax;
              _tmpTax = _cursor.getDouble(_cursorIndexOfTax);
              _item_1.setTax(_tmpTax);
              final double _tmpTax_percentage;
              _tmpTax_percentage = _cursor.getDouble(_cursorIndexOfTaxPercentage);
              _item_1.setTax_percentage(_tmpTax_percentage);
              final int _tmpTax_class_type;
              _tmpTax_class_type = _cursor.getInt(_cursorIndexOfTaxClassType);
              _item_1.setTax_class_type(_tmpTax_class_type);
              final int _tmpTax_class_id;
              _tmpTax_class_id = _cursor.getInt(_cursorIndexOfTaxClassId);
              _item_1.setTax_class_id(_tmpTax_class_id);
              final double _tmpTotal;
              _tmpTotal = _cursor.getDouble(_cursorIndexOfTotal);
              _item_1.setTotal(_tmpTotal);
              final int _tmpProduct_id;
              _tmpProduct_id = _cursor.getInt(_cursorIndexOfProductId);
              _item_1.setProduct_id(_tmpProduct_id);
              final Boolean _tmpEnable_custom_price;
              final Integer _tmp;
              if (_cursor.isNull(_cursorIndexOfEnableCustomPrice)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getInt(_cursorIndexOfEnableCustomPrice);
              }
              // Maps the stored integer to a Boolean. NULL gives null, 0 gives false, and any
              // other value gives true, so 2 becomes true.
              _tmpEnable_custom_price = _tmp == null ? null : _tmp != 0;
              _item_1.setEnable_custom_price(_tmpEnable_custom_price);
              final int _tmpCategory_id;
              _tmpCategory_id = _cursor.getInt(_cursorIndexOfCategoryId);
              _item_1.setCategory_id(_tmpCategory_id);
              final Integer _tmpWarehouse_id;
              if (_cursor.isNull(_cursorIndexOfWarehouseId)) {
                _tmpWarehouse_id = null;
              } else {
                _tmpWarehouse_id = _cursor.getInt(_cursorIndexOfWarehouseId);
              }
              _item_1.setWarehouse_id(_tmpWarehouse_id);
              final String _tmpGcno;
              _tmpGcno = _cursor.getString(_cursorIndexOfGcno);
              _item_1.setGcno(_tmpGcno);
              final String _tmpNote;
              _tmpNote = _cursor.getString(_cursorIndexOfNote);
              _item_1.setNote(_tmpNote);
              final double _tmpReturned;
              _tmpReturned = _cursor.getDouble(_cursorIndexOfReturned);
              _item_1.setReturned(_tmpReturned);
              final double _tmpRefunded;
              _tmpRefunded = _cursor.getDouble(_cursorIndexOfRefunded);
              _item_1.setRefunded(_tmpRefunded);
              final int _tmpOrder_id;
              // The column is read here as an int, while the map lookup above used it as a long. A
              // value outside int range would differ between the two.
              _tmpOrder_id = _cursor.getInt(_cursorIndexOfOrderId);
              _item_1.setOrder_id(_tmpOrder_id);
              final Boolean _tmpSelected;
              final Integer _tmp_1;
              if (_cursor.isNull(_cursorIndexOfSelected)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getInt(_cursorIndexOfSelected);
              }
              _tmpSelected = _tmp_1 == null ? null : _tmp_1 != 0;
              _item_1.setSelected(_tmpSelected);
              final boolean _tmpPrint;
              final int _tmp_2;
              _tmp_2 = _cursor.getInt(_cursorIndexOfPrint);
              // A non-nullable flag: any nonzero value is true, and NULL reads as whatever getInt
              // returns for NULL.
              _tmpPrint = _tmp_2 != 0;
              _item_1.setPrint(_tmpPrint);
              final String _tmpPrint_result;
              _tmpPrint_result = _cursor.getString(_cursorIndexOfPrintResult);
              _item_1.setPrint_result(_tmpPrint_result);
              final String _tmpPrinter_ids;
              _tmpPrinter_ids = _cursor.getString(_cursorIndexOfPrinterIds);
              _item_1.setPrinter_ids(_tmpPrinter_ids);
              final Integer _tmpParent_id;
              if (_cursor.isNull(_cursorIndexOfParentId)) {
                _tmpParent_id = null;
              } else {
                _tmpParent_id = _cursor.getInt(_cursorIndexOfParentId);
              }
              _item_1.setParent_id(_tmpParent_id);
              final int _tmpId;
              _tmpId = _cursor.getInt(_cursorIndexOfId);
              _item_1.setId(_tmpId);
            } else  {
              _item_1 = null;
            }
            // Modifiers are looked up by the same `id` column used as the key in the first pass.
            // This keeps the two passes in step.
            ArrayList<OrderlineModifier> _tmpModifierList;
            if (!_cursor.isNull(_cursorIndexOfId)) {
              final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfId);
              _tmpModifierList = _orderlineModifiersCollection.get(_tmpKey_2);
            } else {
              _tmpModifierList = null;
            }
            // An orderline with no modifiers, or with a NULL id, gets an empty list, so the
            // modifier list is never null.
            if (_tmpModifierList == null) {
              _tmpModifierList = new ArrayList<OrderlineModifier>();
            }
            final OrderlineAndModifiers _item_2 = new OrderlineAndModifiers();
            // The item may be null here, when every column was NULL. The wrapper is still added to
            // the order's list.
            _item_2.setItem(_item_1);
            _item_2.setModifierList(_tmpModifierList);
            _tmpRelation_1.add(_item_2);
          }
        }
      }
    } finally {
      // Runs on normal completion, on the early return when `order_id` is missing, and when any
      // read throws.
      _cursor.close();
    }
  }
}
