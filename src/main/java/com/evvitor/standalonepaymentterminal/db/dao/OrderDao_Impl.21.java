package com.evvitor.standalonepaymentterminal.db.dao;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import com.evvitor.standalonepaymentterminal.db.entity.OrderlineModifier;
import com.evvitor.standalonepaymentterminal.db.entity.Orderpayment;

import java.util.ArrayList;

/**
 * Room DAO implementation. These helpers fill one-to-many relations for already loaded parent
 * rows.
 */
public final class OrderDao_Impl implements OrderDao {
  private final RoomDatabase __db;

  /**
   * @param _map: the key-set
   */
  private void __fetchRelationshiporderpaymentsAscomEvvitorStandalonepaymentterminalDbEntityOrderpayment(
      final LongSparseArray<ArrayList<Orderpayment>> _map) {
    // An empty map would give an IN () list with no placeholders, so it returns before any query
    // is built.
    if (_map.isEmpty()) {
      return;
    }
    // Above the bind-parameter limit the keys are split into chunks of at most that size, and each
    // chunk is fetched by a recursive call. Each chunk holds the same list objects as the caller's
    // map, so rows found for a chunk land in the caller's lists. With a limit of 999, 2000 keys
    // would run as chunks of 999, 999 and 2.
    if(_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
        LongSparseArray<ArrayList<Orderpayment>> _tmpInnerMap = new LongSparseArray<ArrayList<Orderpayment>>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
        int _tmpIndex = 0;
        int _mapIndex = 0;
        final int _limit = _map.size();
        while (_mapIndex < _limit) {
          _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
          _mapIndex++;
          _tmpIndex++;
          if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
            __fetchRelationshiporderpaymentsAscomEvvitorStandalonepaymentterminalDbEntityOrderpayment(_tmpInnerMap);
            _tmpInnerMap = new LongSparseArray<ArrayList<Orderpayment>>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
            _tmpIndex = 0;
          }
        }
        // A final partial chunk is left over only when the key count is not a multiple of the
        // limit.
        if (_tmpIndex > 0) {
          __fetchRelationshiporderpaymentsAscomEvvitorStandalonepaymentterminalDbEntityOrderpayment(_tmpInnerMap);
        }
        // Every key was already handled through the chunks, so querying the full map here would
        // exceed the limit again.
        return;
      }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `amount`,`change`,`refunded`,`tax_refunded`,`method_code`,`name`,`card_type`,`host_code`,`digits`,`ref_num`,`auth_code`,`card_name`,`device_id`,`additional`,`tip_amount`,`adjusted`,`cashback`,`total_paid`,`order_id`,`status`,`id` FROM `orderpayments` WHERE `order_id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Placeholders are bound from index 1 upward in key order, so the placeholder count and the
    // binding count must both equal the map size.
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "order_id");
      // Without the order_id column no row can be matched to a parent, so the lists are left as
      // they were.
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
      final int _cursorIndexOfChange = CursorUtil.getColumnIndexOrThrow(_cursor, "change");
      final int _cursorIndexOfRefunded = CursorUtil.getColumnIndexOrThrow(_cursor, "refunded");
      final int _cursorIndexOfTaxRefunded = CursorUtil.getColumnIndexOrThrow(_cursor, "tax_refunded");
      final int _cursorIndexOfMethodCode = CursorUtil.getColumnIndexOrThrow(_cursor, "method_code");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfCardType = CursorUtil.getColumnIndexOrThrow(_cursor, "card_type");
      final int _cursorIndexOfHostCode = CursorUtil.getColumnIndexOrThrow(_cursor, "host_code");
      final int _cursorIndexOfDigits = CursorUtil.getColumnIndexOrThrow(_cursor, "digits");
      final int _cursorIndexOfRefNum = CursorUtil.getColumnIndexOrThrow(_cursor, "ref_num");
      final int _cursorIndexOfAuthCode = CursorUtil.getColumnIndexOrThrow(_cursor, "auth_code");
      final int _cursorIndexOfCardName = CursorUtil.getColumnIndexOrThrow(_cursor, "card_name");
      final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "device_id");
      final int _cursorIndexOfAdditional = CursorUtil.getColumnIndexOrThrow(_cursor, "additional");
      final int _cursorIndexOfTipAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "tip_amount");
      final int _cursorIndexOfAdjusted = CursorUtil.getColumnIndexOrThrow(_cursor, "adjusted");
      final int _cursorIndexOfCashback = CursorUtil.getColumnIndexOrThrow(_cursor, "cashback");
      final int _cursorIndexOfTotalPaid = CursorUtil.getColumnIndexOrThrow(_cursor, "total_paid");
      final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "order_id");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      while(_cursor.moveToNext()) {
        // Rows with a NULL order_id and rows whose order_id is not a key in the map are skipped,
        // so only lists already in the map ever grow.
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey;
          _tmpKey = _cursor.getLong(_itemKeyIndex);
          ArrayList<Orderpayment> _tmpCollection = _map.get(_tmpKey);
          if (_tmpCollection != null) {
            final Orderpayment _item_1;
            _item_1 = new Orderpayment();
            final double _tmpAmount;
            _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
            _item_1.setAmount(_tmpAmount);
            final double _tmpChange;
            _tmpChange = _cursor.getDouble(_cursorIndexOfChange);
            _item_1.setChange(_tmpChange);
            final double _tmpRefunded;
            _tmpRefunded = _cursor.getDouble(_cursorIndexOfRefunded);
            _item_1.setRefunded(_tmpRefunded);
            final double _tmpTax_refunded;
            _tmpTax_refunded = _cursor.getDouble(_cursorIndexOfTaxRefunded);
            _item_1.setTax_refunded(_tmpTax_refunded);
            final String _tmpMethod_code;
            _tmpMethod_code = _cursor.getString(_cursorIndexOfMethodCode);
            _item_1.setMethod_code(_tmpMethod_code);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _item_1.setName(_tmpName);
            final String _tmpCard_type;
            _tmpCard_type = _cursor.getString(_cursorIndexOfCardType);
            _item_1.setCard_type(_tmpCard_type);
            final String _tmpHost_code;
            _tmpHost_code = _cursor.getString(_cursorIndexOfHostCode);
            _item_1.setHost_code(_tmpHost_code);
            final String _tmpDigits;
            _tmpDigits = _cursor.getString(_cursorIndexOfDigits);
            _item_1.setDigits(_tmpDigits);
            final String _tmpRef_num;
            _tmpRef_num = _cursor.getString(_cursorIndexOfRefNum);
            _item_1.setRef_num(_tmpRef_num);
            final String _tmpAuth_code;
            _tmpAuth_code = _cursor.getString(_cursorIndexOfAuthCode);
            _item_1.setAuth_code(_tmpAuth_code);
            final String _tmpCard_name;
            _tmpCard_name = _cursor.getString(_cursorIndexOfCardName);
            _item_1.setCard_name(_tmpCard_name);
            final String _tmpDevice_id;
            _tmpDevice_id = _cursor.getString(_cursorIndexOfDeviceId);
            _item_1.setDevice_id(_tmpDevice_id);
            final String _tmpAdditional;
            _tmpAdditional = _cursor.getString(_cursorIndexOfAdditional);
            _item_1.setAdditional(_tmpAdditional);
            final double _tmpTip_amount;
            _tmpTip_amount = _cursor.getDouble(_cursorIndexOfTipAmount);
            _item_1.setTip_amount(_tmpTip_amount);
            final double _tmpAdjusted;
            _tmpAdjusted = _cursor.getDouble(_cursorIndexOfAdjusted);
            _item_1.setAdjusted(_tmpAdjusted);
            final double _tmpCashback;
            _tmpCashback = _cursor.getDouble(_cursorIndexOfCashback);
            _item_1.setCashback(_tmpCashback);
            final double _tmpTotal_paid;
            _tmpTotal_paid = _cursor.getDouble(_cursorIndexOfTotalPaid);
            _item_1.setTotal_paid(_tmpTotal_paid);
            final int _tmpOrder_id;
            _tmpOrder_id = _cursor.getInt(_cursorIndexOfOrderId);
            _item_1.setOrder_id(_tmpOrder_id);
            final String _tmpStatus;
            _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            _item_1.setStatus(_tmpStatus);
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item_1.setId(_tmpId);
            // The query has no ORDER BY, so each list holds its rows in whatever order the cursor
            // returns them.
            _tmpCollection.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * @param _map: the key-set
   */
  private void __fetchRelationshiporderlinemodifiersAscomEvvitorStandalonepaymentterminalDbEntityOrderlineModifier(
      final LongSparseArray<ArrayList<OrderlineModifier>> _map) {
    // With no keys there is nothing to match, and an empty IN () list is not built.
    if (_map.isEmpty()) {
      return;
    }
    // Chunks of at most the bind-parameter limit are handled the same way as for payments, and
    // they share the caller's list objects.
    if(_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
        LongSparseArray<ArrayList<OrderlineModifier>> _tmpInnerMap = new LongSparseArray<ArrayList<OrderlineModifier>>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
        int _tmpIndex = 0;
        int _mapIndex = 0;
        final int _limit = _map.size();
        while (_mapIndex < _limit) {
          _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
          _mapIndex++;
          _tmpIndex++;
          if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
            __fetchRelationshiporderlinemodifiersAscomEvvitorStandalonepaymentterminalDbEntityOrderlineModifier(_tmpInnerMap);
            _tmpInnerMap = new LongSparseArray<ArrayList<OrderlineModifier>>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
            _tmpIndex = 0;
          }
        }
        // The remaining keys form one final partial chunk.
        if (_tmpIndex > 0) {
          __fetchRelationshiporderlinemodifiersAscomEvvitorStandalonepaymentterminalDbEntityOrderlineModifier(_tmpInnerMap);
        }
        // All keys were fetched by chunk, so the single-query path below must not run.
        return;
      }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `qty`,`order_item_id`,`modifier_id`,`name`,`price`,`id` FROM `orderlinemodifiers` WHERE `order_item_id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // There is one bound value per placeholder, starting at index 1.
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "order_item_id");
      // If order_item_id is missing, no row can be tied to a list.
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfQty = CursorUtil.getColumnIndexOrThrow(_cursor, "qty");
      final int _cursorIndexOfOrderItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "order_item_id");
      final int _cursorIndexOfModifierId = CursorUtil.getColumnIndexOrThrow(_cursor, "modifier_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      while(_cursor.moveToNext()) {
        // NULL keys and keys absent from the map are dropped, and no new entries are ever created.
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey;
          _tmpKey = _cursor.getLong(_itemKeyIndex);
          ArrayList<OrderlineModifier> _tmpCollection = _map.get(_tmpKey);
          if (_tmpCollection != null) {
            final OrderlineModifier _item_1;
            _item_1 = new OrderlineModifier();
            final double _tmpQty;
            _tmpQty = _cursor.getDouble(_cursorIndexOfQty);
            _item_1.setQty(_tmpQty);
            final int _tmpOrder_item_id;
            _tmpOrder_item_id = _cursor.getInt(_cursorIndexOfOrderItemId);
            _item_1.setOrder_item_id(_tmpOrder_item_id);
            final int _tmpModifier_id;
            _tmpModifier_id = _cursor.getInt(_cursorIndexOfModifierId);
            _item_1.setModifier_id(_tmpModifier_id);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _item_1.setName(_tmpName);
            final double _tmpPrice;
            _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice);
            _item_1.setPrice(_tmpPrice);
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item_1.setId(_tmpId);
            _tmpCollection.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
