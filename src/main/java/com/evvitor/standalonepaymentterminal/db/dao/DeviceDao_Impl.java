/*
 * Stores and reads Device rows in the SQLite table devices through Room, mapping each of the
 * fifteen columns to one Device getter and setter in one fixed column order. The constructor
 * builds each write statement against the shared RoomDatabase. The write methods bind values, run
 * the statement inside a transaction and hand the statement back for reuse. Reads turn cursor rows
 * into new Device objects, either directly on the calling thread or as LiveData that reruns its
 * query whenever the devices table changes. The one boolean column, selected_pos_terminal, is kept
 * as NULL, 0 or 1, and the reset and set methods change it across rows.
 */
package com.evvitor.standalonepaymentterminal.db.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.evvitor.standalonepaymentterminal.db.entity.Device;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * The adapter fields below are declared without type arguments, which would raise unchecked
 * warnings; this annotation silences them for the whole class.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DeviceDao_Impl implements DeviceDao {
  // Database that every statement, cursor query, transaction and invalidation tracker in this
  // class is bound to; each write begins and ends its transaction on this object.
  private final RoomDatabase __db;

  // Writes a whole Device as a new row; the one instance serves every call to insert.
  private final EntityInsertionAdapter __insertionAdapterOfDevice;

  // Deletes by id alone; no other field of the Device passed to delete is read.
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfDevice;

  // Rewrites every column of the row whose id equals the Device's id.
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfDevice;

  // This and the next three shared statements cache one compiled statement each: acquire hands out
  // the cached one when it is free, so every caller must release it afterwards or later calls keep
  // compiling fresh copies.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllDevices;

  // Deletes one row by id. Unlike the deletion adapter, it takes a bare int, so the caller does
  // not need a Device object.
  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  // Clears the selection flag on every row that currently holds 1.
  private final SharedSQLiteStatement __preparedStmtOfResetCurrentPosTerminal;

  // Marks one row, chosen by id, as selected.
  private final SharedSQLiteStatement __preparedStmtOfSetCurrentPosTerminal;

  // No SQL is compiled or run here. Each adapter and shared statement only stores the database and
  // the text that its createQuery returns, and compiles that text when it is first acquired.
  public DeviceDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDevice = new EntityInsertionAdapter<Device>(__db) {
      @Override
      public String createQuery() {
        // OR IGNORE means a row that breaks a UNIQUE, PRIMARY KEY, NOT NULL or CHECK constraint is
        // skipped without an exception. No row is written, and on Android the id returned for that
        // skipped insert is -1.
        return "INSERT OR IGNORE INTO `devices`(`device_id`,`device_name`,`device_type`,`device_model`,`key`,`ip_address`,`int_addr`,`connection_id`,`proxy_id`,`company_id`,`location_id`,`custom_print`,`selected_pos_terminal`,`additional`,`id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Device value) {
        // Placeholder n receives the nth column named in the query above, so a new column must be
        // added to the query text and bound here at the matching index; binding out of order would
        // store values in the wrong columns.
        if (value.getDevice_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getDevice_id());
        }
        if (value.getDevice_name() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDevice_name());
        }
        if (value.getDevice_type() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDevice_type());
        }
        if (value.getDevice_model() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDevice_model());
        }
        if (value.getKey() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getKey());
        }
        if (value.getIp_address() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getIp_address());
        }
        if (value.getInt_addr() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getInt_addr());
        }
        if (value.getConnection_id() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getConnection_id());
        }
        if (value.getProxy_id() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getProxy_id());
        }
        // company_id and location_id come from primitive getters, so they are never bound as NULL;
        // whatever int the Device holds is stored.
        stmt.bindLong(10, value.getCompany_id());
        stmt.bindLong(11, value.getLocation_id());
        if (value.getCustom_print() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getCustom_print());
        }
        // Turns the three-state Boolean into SQLite values: null is stored as NULL, TRUE as 1,
        // FALSE as 0. The reset and set statements and the selected-terminal query all rely on
        // exactly 1 meaning selected.
        final Integer _tmp;
        if (value.getSelected_pos_terminal() == null) {
          _tmp = null;
        } else {
          _tmp = value.getSelected_pos_terminal() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, _tmp);
        }
        if (value.getAdditional() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getAdditional());
        }
        // id is bound like any other column, so the stored row keeps the caller's id instead of
        // receiving a new one; two inserts with the same id collide on it if id is the table's
        // key, and the second is ignored.
        stmt.bindLong(15, value.getId());
      }
    };
    this.__deletionAdapterOfDevice = new EntityDeletionOrUpdateAdapter<Device>(__db) {
      @Override
      public String createQuery() {
        // Uses the same WHERE clause as deleteById, so both delete paths remove exactly the rows
        // whose id matches.
        return "DELETE FROM `devices` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Device value) {
        // A Device whose other fields are out of date still removes the right row, and one whose
        // id matches no row removes nothing without an error.
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfDevice = new EntityDeletionOrUpdateAdapter<Device>(__db) {
      @Override
      public String createQuery() {
        // OR IGNORE makes a constraint conflict leave the row unchanged and count as zero rows
        // updated rather than throw. The id column is both set and matched, with the same value
        // bound to each.
        return "UPDATE OR IGNORE `devices` SET `device_id` = ?,`device_name` = ?,`device_type` = ?,`device_model` = ?,`key` = ?,`ip_address` = ?,`int_addr` = ?,`connection_id` = ?,`proxy_id` = ?,`company_id` = ?,`location_id` = ?,`custom_print` = ?,`selected_pos_terminal` = ?,`additional` = ?,`id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Device value) {
        // Binds the same fifteen values in the same order as the insert adapter, and then binds
        // the id a second time for the WHERE clause.
        if (value.getDevice_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getDevice_id());
        }
        if (value.getDevice_name() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDevice_name());
        }
        if (value.getDevice_type() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDevice_type());
        }
        if (value.getDevice_model() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDevice_model());
        }
        if (value.getKey() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getKey());
        }
        if (value.getIp_address() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getIp_address());
        }
        if (value.getInt_addr() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getInt_addr());
        }
        if (value.getConnection_id() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getConnection_id());
        }
        if (value.getProxy_id() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getProxy_id());
        }
        stmt.bindLong(10, value.getCompany_id());
        stmt.bindLong(11, value.getLocation_id());
        if (value.getCustom_print() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getCustom_print());
        }
        // Same NULL, 0 or 1 mapping as the insert adapter, so a row written by either path reads
        // back the same.
        final Integer _tmp;
        if (value.getSelected_pos_terminal() == null) {
          _tmp = null;
        } else {
          _tmp = value.getSelected_pos_terminal() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, _tmp);
        }
        if (value.getAdditional() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getAdditional());
        }
        // Index 15 sets id to the value it already matches at index 16, so an update can never
        // give a row a new id; changing an id takes a delete followed by an insert.
        stmt.bindLong(15, value.getId());
        stmt.bindLong(16, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAllDevices = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause: every row in devices is removed, whatever its type or location.
        final String _query = "DELETE FROM devices";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM devices WHERE id=?";
        return _query;
      }
    };
    this.__preparedStmtOfResetCurrentPosTerminal = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only rows holding exactly 1 are touched, and they become NULL, not 0, so after a reset
        // they read back as a null Boolean rather than false; rows already holding 0 or NULL stay
        // as they are.
        final String _query = "UPDATE devices SET selected_pos_terminal=null WHERE selected_pos_terminal=1";
        return _query;
      }
    };
    this.__preparedStmtOfSetCurrentPosTerminal = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Clears nothing else, so on its own it can leave several rows marked. A caller that wants
        // a single selected row runs resetCurrentPosTerminal first and then this;
        // selectCurrentPosTerminalObservable returns every row that holds 1.
        final String _query = "UPDATE devices SET selected_pos_terminal=1 WHERE id=?";
        return _query;
      }
    };
  }

  @Override
  public long insert(final Device device) {
    // Throws if the calling thread is inside a suspending Room transaction, where this blocking
    // transaction is not allowed.
    __db.assertNotSuspendingTransaction();
    // Commit pattern used by every write here: setTransactionSuccessful runs only when the
    // statement did not throw, and endTransaction in finally then commits, or rolls back if the
    // flag was never set.
    __db.beginTransaction();
    try {
      // Returns the new row id, or -1 when OR IGNORE skipped the row, so callers can tell the two
      // apart by the sign.
      long _result = __insertionAdapterOfDevice.insertAndReturnId(device);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Device device) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the id and runs the delete; the count of removed rows is dropped because
      // delete returns void.
      __deletionAdapterOfDevice.handle(device);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final Device device) {
    __db.assertNotSuspendingTransaction();
    // Starts at 0 so that a conflict ignored by OR IGNORE, or an id that matches no row, returns
    // 0.
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle returns how many rows the statement changed; for one Device that is 0, or 1 when
      // ids are unique.
      _total +=__updateAdapterOfDevice.handle(device);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllDevices() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released after it ends, so it stays
    // reserved to this call until the commit or rollback is done.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllDevices.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of rows removed, but this method does not pass it
      // on.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction, even when the delete threw, so the cached statement is free
      // for the next call.
      __preparedStmtOfDeleteAllDevices.release(_stmt);
    }
  }

  @Override
  public void deleteById(final int entityId) {
    __db.assertNotSuspendingTransaction();
    // The cached statement is reused between calls, so binding index 1 here replaces whatever id a
    // previous call left bound.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
    int _argIndex = 1;
    // The int id is widened to long for SQLite, so every int value binds unchanged.
    _stmt.bindLong(_argIndex, entityId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteById.release(_stmt);
    }
  }

  @Override
  public void resetCurrentPosTerminal() {
    __db.assertNotSuspendingTransaction();
    // Needs no arguments, so the statement runs as compiled.
    final SupportSQLiteStatement _stmt = __preparedStmtOfResetCurrentPosTerminal.acquire();
    __db.beginTransaction();
    try {
      // Changes every row that holds 1 at once; none of the three outcomes, no selected row, one
      // or several, is an error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfResetCurrentPosTerminal.release(_stmt);
    }
  }

  @Override
  public void setCurrentPosTerminal(final int deviceId) {
    __db.assertNotSuspendingTransaction();
    // Same acquire, bind, transaction and release order as deleteById.
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetCurrentPosTerminal.acquire();
    int _argIndex = 1;
    // An id with no matching row changes nothing and does not throw, so a later selected-terminal
    // query may still see no row.
    _stmt.bindLong(_argIndex, deviceId);
    __db.beginTransaction();
    try {
      // Sets the flag even when the row's device_type is not pos_station, but
      // selectCurrentPosTerminalObservable only returns pos_station rows, so such a selection
      // never shows up there.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfSetCurrentPosTerminal.release(_stmt);
    }
  }

  @Override
  public List<Device> load(final int entityId) {
    // Returns a list, not a single Device. It is empty when no row has this id, and has one entry
    // per matching row otherwise.
    final String _sql = "SELECT * FROM devices WHERE id=?";
    // Takes a pooled query object that holds one argument slot; the finally block below returns it
    // to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, entityId);
    // Runs on the calling thread; RoomDatabase.query, reached through DBUtil.query, rejects the
    // main thread unless the database was built to allow main-thread queries.
    __db.assertNotSuspendingTransaction();
    // false asks for the cursor as it comes back, without copying it into memory first.
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Column positions are looked up once, before the loop; a name missing from the result makes
      // getColumnIndexOrThrow throw IllegalArgumentException before any row is read.
      final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "device_id");
      final int _cursorIndexOfDeviceName = CursorUtil.getColumnIndexOrThrow(_cursor, "device_name");
      final int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, "device_type");
      final int _cursorIndexOfDeviceModel = CursorUtil.getColumnIndexOrThrow(_cursor, "device_model");
      final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
      final int _cursorIndexOfIpAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "ip_address");
      final int _cursorIndexOfIntAddr = CursorUtil.getColumnIndexOrThrow(_cursor, "int_addr");
      final int _cursorIndexOfConnectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "connection_id");
      final int _cursorIndexOfProxyId = CursorUtil.getColumnIndexOrThrow(_cursor, "proxy_id");
      final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "company_id");
      final int _cursorIndexOfLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "location_id");
      final int _cursorIndexOfCustomPrint = CursorUtil.getColumnIndexOrThrow(_cursor, "custom_print");
      final int _cursorIndexOfSelectedPosTerminal = CursorUtil.getColumnIndexOrThrow(_cursor, "selected_pos_terminal");
      final int _cursorIndexOfAdditional = CursorUtil.getColumnIndexOrThrow(_cursor, "additional");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      // Sized from the row count so the list never grows while rows are added; zero rows give an
      // empty list, not null.
      final List<Device> _result = new ArrayList<Device>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Device _item;
        _item = new Device();
        final String _tmpDevice_id;
        // getString returns null for a NULL column, so string fields keep NULL as a null String.
        _tmpDevice_id = _cursor.getString(_cursorIndexOfDeviceId);
        _item.setDevice_id(_tmpDevice_id);
        final String _tmpDevice_name;
        _tmpDevice_name = _cursor.getString(_cursorIndexOfDeviceName);
        _item.setDevice_name(_tmpDevice_name);
        final String _tmpDevice_type;
        _tmpDevice_type = _cursor.getString(_cursorIndexOfDeviceType);
        _item.setDevice_type(_tmpDevice_type);
        final String _tmpDevice_model;
        _tmpDevice_model = _cursor.getString(_cursorIndexOfDeviceModel);
        _item.setDevice_model(_tmpDevice_model);
        final String _tmpKey;
        _tmpKey = _cursor.getString(_cursorIndexOfKey);
        _item.setKey(_tmpKey);
        final String _tmpIp_address;
        _tmpIp_address = _cursor.getString(_cursorIndexOfIpAddress);
        _item.setIp_address(_tmpIp_address);
        final String _tmpInt_addr;
        _tmpInt_addr = _cursor.getString(_cursorIndexOfIntAddr);
        _item.setInt_addr(_tmpInt_addr);
        final String _tmpConnection_id;
        _tmpConnection_id = _cursor.getString(_cursorIndexOfConnectionId);
        _item.setConnection_id(_tmpConnection_id);
        final String _tmpProxy_id;
        _tmpProxy_id = _cursor.getString(_cursorIndexOfProxyId);
        _item.setProxy_id(_tmpProxy_id);
        final int _tmpCompany_id;
        // getInt returns 0 for a NULL column, so a NULL company_id or location_id reads back as 0
        // and can't be told apart from a stored 0.
        _tmpCompany_id = _cursor.getInt(_cursorIndexOfCompanyId);
        _item.setCompany_id(_tmpCompany_id);
        final int _tmpLocation_id;
        _tmpLocation_id = _cursor.getInt(_cursorIndexOfLocationId);
        _item.setLocation_id(_tmpLocation_id);
        final String _tmpCustom_print;
        _tmpCustom_print = _cursor.getString(_cursorIndexOfCustomPrint);
        _item.setCustom_print(_tmpCustom_print);
        final Boolean _tmpSelected_pos_terminal;
        final Integer _tmp;
        // Checked with isNull first because getInt alone would turn NULL into 0 and so into false.
        if (_cursor.isNull(_cursorIndexOfSelectedPosTerminal)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfSelectedPosTerminal);
        }
        // Maps NULL to null, 0 to false and any other number to true: a stored 1 reads as true and
        // a stored 2 would too, although the reset statement only clears rows holding exactly 1.
        _tmpSelected_pos_terminal = _tmp == null ? null : _tmp != 0;
        _item.setSelected_pos_terminal(_tmpSelected_pos_terminal);
        final String _tmpAdditional;
        _tmpAdditional = _cursor.getString(_cursorIndexOfAdditional);
        _item.setAdditional(_tmpAdditional);
        final int _tmpId;
        // The id is read back as int, so the Device carries the same id that deleteById, load and
        // setCurrentPosTerminal take.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closes the cursor before releasing the query object, on success and on a throw alike, so
      // neither stays open past this call.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<Device>> getAllDevices() {
    // No arguments, so the query returns the whole table, in whatever order SQLite returns the
    // rows.
    final String _sql = "SELECT * FROM devices";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The LiveData watches the devices table and reruns the Callable after each committed write to
    // it while the LiveData has active observers; false means the query runs outside a
    // transaction. The first result arrives asynchronously, not before this returns.
    return __db.getInvalidationTracker().createLiveData(new String[]{"devices"}, false, new Callable<List<Device>>() {
      @Override
      public List<Device> call() throws Exception {
        // Each rerun reuses the one query object created above; nothing rebinds it, so it runs the
        // same SQL every time.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "device_id");
          final int _cursorIndexOfDeviceName = CursorUtil.getColumnIndexOrThrow(_cursor, "device_name");
          final int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, "device_type");
          final int _cursorIndexOfDeviceModel = CursorUtil.getColumnIndexOrThrow(_cursor, "device_model");
          final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
          final int _cursorIndexOfIpAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "ip_address");
          final int _cursorIndexOfIntAddr = CursorUtil.getColumnIndexOrThrow(_cursor, "int_addr");
          final int _cursorIndexOfConnectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "connection_id");
          final int _cursorIndexOfProxyId = CursorUtil.getColumnIndexOrThrow(_cursor, "proxy_id");
          final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "company_id");
          final int _cursorIndexOfLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "location_id");
          final int _cursorIndexOfCustomPrint = CursorUtil.getColumnIndexOrThrow(_cursor, "custom_print");
          final int _cursorIndexOfSelectedPosTerminal = CursorUtil.getColumnIndexOrThrow(_cursor, "selected_pos_terminal");
          final int _cursorIndexOfAdditional = CursorUtil.getColumnIndexOrThrow(_cursor, "additional");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final List<Device> _result = new ArrayList<Device>(_cursor.getCount());
          // Builds a fresh Device for every row, so a list handed out earlier is never changed by
          // a later rerun.
          while(_cursor.moveToNext()) {
            final Device _item;
            _item = new Device();
            final String _tmpDevice_id;
            _tmpDevice_id = _cursor.getString(_cursorIndexOfDeviceId);
            _item.setDevice_id(_tmpDevice_id);
            final String _tmpDevice_name;
            _tmpDevice_name = _cursor.getString(_cursorIndexOfDeviceName);
            _item.setDevice_name(_tmpDevice_name);
            final String _tmpDevice_type;
            _tmpDevice_type = _cursor.getString(_cursorIndexOfDeviceType);
            _item.setDevice_type(_tmpDevice_type);
            final String _tmpDevice_model;
            _tmpDevice_model = _cursor.getString(_cursorIndexOfDeviceModel);
            _item.setDevice_model(_tmpDevice_model);
            final String _tmpKey;
            _tmpKey = _cursor.getString(_cursorIndexOfKey);
            _item.setKey(_tmpKey);
            final String _tmpIp_address;
            _tmpIp_address = _cursor.getString(_cursorIndexOfIpAddress);
            _item.setIp_address(_tmpIp_address);
            final String _tmpInt_addr;
            _tmpInt_addr = _cursor.getString(_cursorIndexOfIntAddr);
            _item.setInt_addr(_tmpInt_addr);
            final String _tmpConnection_id;
            _tmpConnection_id = _cursor.getString(_cursorIndexOfConnectionId);
            _item.setConnection_id(_tmpConnection_id);
            final String _tmpProxy_id;
            _tmpProxy_id = _cursor.getString(_cursorIndexOfProxyId);
            _item.setProxy_id(_tmpProxy_id);
            final int _tmpCompany_id;
            _tmpCompany_id = _cursor.getInt(_cursorIndexOfCompanyId);
            _item.setCompany_id(_tmpCompany_id);
            final int _tmpLocation_id;
            _tmpLocation_id = _cursor.getInt(_cursorIndexOfLocationId);
            _item.setLocation_id(_tmpLocation_id);
            final String _tmpCustom_print;
            _tmpCustom_print = _cursor.getString(_cursorIndexOfCustomPrint);
            _item.setCustom_print(_tmpCustom_print);
            final Boolean _tmpSelected_pos_terminal;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfSelectedPosTerminal)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfSelectedPosTerminal);
            }
            _tmpSelected_pos_terminal = _tmp == null ? null : _tmp != 0;
            _item.setSelected_pos_terminal(_tmpSelected_pos_terminal);
            final String _tmpAdditional;
            _tmpAdditional = _cursor.getString(_cursorIndexOfAdditional);
            _item.setAdditional(_tmpAdditional);
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed after each run; the query object must live as long as the
          // LiveData, because it runs again on every change.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled query object goes back to the pool only when the Callable is
        // garbage-collected, not after each run, since later reruns still use it.
        _statement.release();
      }
    });
  }

  @Override
  public List<Device> selectLocationPosTerminal(final int locationId) {
    // Same filter as selectLocationPosTerminalObservable, with the conditions in the other order,
    // which does not change the result. device_type must equal the literal pos_station for a row
    // to match.
    final String _sql = "SELECT * FROM devices WHERE device_type='pos_station' AND location_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The location id is bound once, before the query runs; a location with no pos_station rows
    // gives an empty list.
    _statement.bindLong(_argIndex, locationId);
    __db.assertNotSuspendingTransaction();
    // Blocking read on the calling thread, with the same main-thread rule as load.
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "device_id");
      final int _cursorIndexOfDeviceName = CursorUtil.getColumnIndexOrThrow(_cursor, "device_name");
      final int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, "device_type");
      final int _cursorIndexOfDeviceModel = CursorUtil.getColumnIndexOrThrow(_cursor, "device_model");
      final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
      final int _cursorIndexOfIpAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "ip_address");
      final int _cursorIndexOfIntAddr = CursorUtil.getColumnIndexOrThrow(_cursor, "int_addr");
      final int _cursorIndexOfConnectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "connection_id");
      final int _cursorIndexOfProxyId = CursorUtil.getColumnIndexOrThrow(_cursor, "proxy_id");
      final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "company_id");
      final int _cursorIndexOfLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "location_id");
      final int _cursorIndexOfCustomPrint = CursorUtil.getColumnIndexOrThrow(_cursor, "custom_print");
      final int _cursorIndexOfSelectedPosTerminal = CursorUtil.getColumnIndexOrThrow(_cursor, "selected_pos_terminal");
      final int _cursorIndexOfAdditional = CursorUtil.getColumnIndexOrThrow(_cursor, "additional");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      // Presized from the row count, as in load; the mapping below is the same row-by-row copy
      // used by every read here.
      final List<Device> _result = new ArrayList<Device>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Device _item;
        _item = new Device();
        final String _tmpDevice_id;
        _tmpDevice_id = _cursor.getString(_cursorIndexOfDeviceId);
        _item.setDevice_id(_tmpDevice_id);
        final String _tmpDevice_name;
        _tmpDevice_name = _cursor.getString(_cursorIndexOfDeviceName);
        _item.setDevice_name(_tmpDevice_name);
        final String _tmpDevice_type;
        _tmpDevice_type = _cursor.getString(_cursorIndexOfDeviceType);
        _item.setDevice_type(_tmpDevice_type);
        final String _tmpDevice_model;
        _tmpDevice_model = _cursor.getString(_cursorIndexOfDeviceModel);
        _item.setDevice_model(_tmpDevice_model);
        final String _tmpKey;
        _tmpKey = _cursor.getString(_cursorIndexOfKey);
        _item.setKey(_tmpKey);
        final String _tmpIp_address;
        _tmpIp_address = _cursor.getString(_cursorIndexOfIpAddress);
        _item.setIp_address(_tmpIp_address);
        final String _tmpInt_addr;
        _tmpInt_addr = _cursor.getString(_cursorIndexOfIntAddr);
        _item.setInt_addr(_tmpInt_addr);
        final String _tmpConnection_id;
        _tmpConnection_id = _cursor.getString(_cursorIndexOfConnectionId);
        _item.setConnection_id(_tmpConnection_id);
        final String _tmpProxy_id;
        _tmpProxy_id = _cursor.getString(_cursorIndexOfProxyId);
        _item.setProxy_id(_tmpProxy_id);
        final int _tmpCompany_id;
        _tmpCompany_id = _cursor.getInt(_cursorIndexOfCompanyId);
        _item.setCompany_id(_tmpCompany_id);
        final int _tmpLocation_id;
        _tmpLocation_id = _cursor.getInt(_cursorIndexOfLocationId);
        _item.setLocation_id(_tmpLocation_id);
        final String _tmpCustom_print;
        _tmpCustom_print = _cursor.getString(_cursorIndexOfCustomPrint);
        _item.setCustom_print(_tmpCustom_print);
        final Boolean _tmpSelected_pos_terminal;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfSelectedPosTerminal)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfSelectedPosTerminal);
        }
        // Rows here are matched only on type and location, so their selection flag may be null,
        // false or true.
        _tmpSelected_pos_terminal = _tmp == null ? null : _tmp != 0;
        _item.setSelected_pos_terminal(_tmpSelected_pos_terminal);
        final String _tmpAdditional;
        _tmpAdditional = _cursor.getString(_cursorIndexOfAdditional);
        _item.setAdditional(_tmpAdditional);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Same cleanup order as load: the cursor first, then the pooled query object.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<Device>> selectCurrentPosTerminalObservable() {
    // A row must be both a pos_station and hold exactly 1 to appear; the result is a list, so
    // several marked rows would all come back and none gives an empty list.
    final String _sql = "SELECT * FROM devices WHERE device_type='pos_station' AND selected_pos_terminal=1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Reruns after every committed write to devices, including resetCurrentPosTerminal and
    // setCurrentPosTerminal, so observers see the selection change once the transaction commits.
    return __db.getInvalidationTracker().createLiveData(new String[]{"devices"}, false, new Callable<List<Device>>() {
      @Override
      public List<Device> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "device_id");
          final int _cursorIndexOfDeviceName = CursorUtil.getColumnIndexOrThrow(_cursor, "device_name");
          final int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, "device_type");
          final int _cursorIndexOfDeviceModel = CursorUtil.getColumnIndexOrThrow(_cursor, "device_model");
          final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
          final int _cursorIndexOfIpAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "ip_address");
          final int _cursorIndexOfIntAddr = CursorUtil.getColumnIndexOrThrow(_cursor, "int_addr");
          final int _cursorIndexOfConnectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "connection_id");
          final int _cursorIndexOfProxyId = CursorUtil.getColumnIndexOrThrow(_cursor, "proxy_id");
          final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "company_id");
          final int _cursorIndexOfLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "location_id");
          final int _cursorIndexOfCustomPrint = CursorUtil.getColumnIndexOrThrow(_cursor, "custom_print");
          final int _cursorIndexOfSelectedPosTerminal = CursorUtil.getColumnIndexOrThrow(_cursor, "selected_pos_terminal");
          final int _cursorIndexOfAdditional = CursorUtil.getColumnIndexOrThrow(_cursor, "additional");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final List<Device> _result = new ArrayList<Device>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Device _item;
            _item = new Device();
            final String _tmpDevice_id;
            _tmpDevice_id = _cursor.getString(_cursorIndexOfDeviceId);
            _item.setDevice_id(_tmpDevice_id);
            final String _tmpDevice_name;
            _tmpDevice_name = _cursor.getString(_cursorIndexOfDeviceName);
            _item.setDevice_name(_tmpDevice_name);
            final String _tmpDevice_type;
            _tmpDevice_type = _cursor.getString(_cursorIndexOfDeviceType);
            _item.setDevice_type(_tmpDevice_type);
            final String _tmpDevice_model;
            _tmpDevice_model = _cursor.getString(_cursorIndexOfDeviceModel);
            _item.setDevice_model(_tmpDevice_model);
            final String _tmpKey;
            _tmpKey = _cursor.getString(_cursorIndexOfKey);
            _item.setKey(_tmpKey);
            final String _tmpIp_address;
            _tmpIp_address = _cursor.getString(_cursorIndexOfIpAddress);
            _item.setIp_address(_tmpIp_address);
            final String _tmpInt_addr;
            _tmpInt_addr = _cursor.getString(_cursorIndexOfIntAddr);
            _item.setInt_addr(_tmpInt_addr);
            final String _tmpConnection_id;
            _tmpConnection_id = _cursor.getString(_cursorIndexOfConnectionId);
            _item.setConnection_id(_tmpConnection_id);
            final String _tmpProxy_id;
            _tmpProxy_id = _cursor.getString(_cursorIndexOfProxyId);
            _item.setProxy_id(_tmpProxy_id);
            final int _tmpCompany_id;
            _tmpCompany_id = _cursor.getInt(_cursorIndexOfCompanyId);
            _item.setCompany_id(_tmpCompany_id);
            final int _tmpLocation_id;
            _tmpLocation_id = _cursor.getInt(_cursorIndexOfLocationId);
            _item.setLocation_id(_tmpLocation_id);
            final String _tmpCustom_print;
            _tmpCustom_print = _cursor.getString(_cursorIndexOfCustomPrint);
            _item.setCustom_print(_tmpCustom_print);
            final Boolean _tmpSelected_pos_terminal;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfSelectedPosTerminal)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfSelectedPosTerminal);
            }
            // Only rows holding 1 pass the filter, so every Device in this list has
            // selected_pos_terminal true.
            _tmpSelected_pos_terminal = _tmp == null ? null : _tmp != 0;
            _item.setSelected_pos_terminal(_tmpSelected_pos_terminal);
            final String _tmpAdditional;
            _tmpAdditional = _cursor.getString(_cursorIndexOfAdditional);
            _item.setAdditional(_tmpAdditional);
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Released only when the Callable is collected, as in getAllDevices.
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<Device>> selectChildDevicesObservable(final String proxyId) {
    // Finds rows whose proxy_id equals the given string, which the LiveData below delivers and
    // reruns on change.
    final String _sql = "SELECT * FROM devices WHERE proxy_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null proxyId binds NULL, and in SQL proxy_id = NULL is never true, so a null argument
    // gives an empty list on every run rather than the rows whose proxy_id is NULL.
    if (proxyId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, proxyId);
    }
    // The proxyId was bound once above, so this LiveData always filters on the value passed at
    // creation; another proxy needs another call.
    return __db.getInvalidationTracker().createLiveData(new String[]{"devices"}, false, new Callable<List<Device>>() {
      @Override
      public List<Device> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "device_id");
          final int _cursorIndexOfDeviceName = CursorUtil.getColumnIndexOrThrow(_cursor, "device_name");
          final int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, "device_type");
          final int _cursorIndexOfDeviceModel = CursorUtil.getColumnIndexOrThrow(_cursor, "device_model");
          final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
          final int _cursorIndexOfIpAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "ip_address");
          final int _cursorIndexOfIntAddr = CursorUtil.getColumnIndexOrThrow(_cursor, "int_addr");
          final int _cursorIndexOfConnectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "connection_id");
          final int _cursorIndexOfProxyId = CursorUtil.getColumnIndexOrThrow(_cursor, "proxy_id");
          final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "company_id");
          final int _cursorIndexOfLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "location_id");
          final int _cursorIndexOfCustomPrint = CursorUtil.getColumnIndexOrThrow(_cursor, "custom_print");
          final int _cursorIndexOfSelectedPosTerminal = CursorUtil.getColumnIndexOrThrow(_cursor, "selected_pos_terminal");
          final int _cursorIndexOfAdditional = CursorUtil.getColumnIndexOrThrow(_cursor, "additional");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final List<Device> _result = new ArrayList<Device>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Device _item;
            _item = new Device();
            final String _tmpDevice_id;
            _tmpDevice_id = _cursor.getString(_cursorIndexOfDeviceId);
            _item.setDevice_id(_tmpDevice_id);
            final String _tmpDevice_name;
            _tmpDevice_name = _cursor.getString(_cursorIndexOfDeviceName);
            _item.setDevice_name(_tmpDevice_name);
            final String _tmpDevice_type;
            _tmpDevice_type = _cursor.getString(_cursorIndexOfDeviceType);
            _item.setDevice_type(_tmpDevice_type);
            final String _tmpDevice_model;
            _tmpDevice_model = _cursor.getString(_cursorIndexOfDeviceModel);
            _item.setDevice_model(_tmpDevice_model);
            final String _tmpKey;
            _tmpKey = _cursor.getString(_cursorIndexOfKey);
            _item.setKey(_tmpKey);
            final String _tmpIp_address;
            _tmpIp_address = _cursor.getString(_cursorIndexOfIpAddress);
            _item.setIp_address(_tmpIp_address);
            final String _tmpInt_addr;
            _tmpInt_addr = _cursor.getString(_cursorIndexOfIntAddr);
            _item.setInt_addr(_tmpInt_addr);
            final String _tmpConnection_id;
            _tmpConnection_id = _cursor.getString(_cursorIndexOfConnectionId);
            _item.setConnection_id(_tmpConnection_id);
            final String _tmpProxy_id;
            // proxy_id comes back as the same string the rows were matched on.
            _tmpProxy_id = _cursor.getString(_cursorIndexOfProxyId);
            _item.setProxy_id(_tmpProxy_id);
            final int _tmpCompany_id;
            _tmpCompany_id = _cursor.getInt(_cursorIndexOfCompanyId);
            _item.setCompany_id(_tmpCompany_id);
            final int _tmpLocation_id;
            _tmpLocation_id = _cursor.getInt(_cursorIndexOfLocationId);
            _item.setLocation_id(_tmpLocation_id);
            final String _tmpCustom_print;
            _tmpCustom_print = _cursor.getString(_cursorIndexOfCustomPrint);
            _item.setCustom_print(_tmpCustom_print);
            final Boolean _tmpSelected_pos_terminal;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfSelectedPosTerminal)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfSelectedPosTerminal);
            }
            _tmpSelected_pos_terminal = _tmp == null ? null : _tmp != 0;
            _item.setSelected_pos_terminal(_tmpSelected_pos_terminal);
            final String _tmpAdditional;
            _tmpAdditional = _cursor.getString(_cursorIndexOfAdditional);
            _item.setAdditional(_tmpAdditional);
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closes only the cursor, since the bound query object runs again on the next change.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<Device>> selectLocationPosTerminalObservable(final int locationId) {
    // Same filter as selectLocationPosTerminal, delivered as LiveData instead of a list returned
    // at once.
    final String _sql = "SELECT * FROM devices WHERE location_id=? AND device_type='pos_station'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Bound once here; each rerun uses the same location id.
    _statement.bindLong(_argIndex, locationId);
    // Watches the whole devices table, so a write to any row, even one at another location, reruns
    // the query and delivers a fresh list.
    return __db.getInvalidationTracker().createLiveData(new String[]{"devices"}, false, new Callable<List<Device>>() {
      @Override
      public List<Device> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "device_id");
          final int _cursorIndexOfDeviceName = CursorUtil.getColumnIndexOrThrow(_cursor, "device_name");
          final int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, "device_type");
          final int _cursorIndexOfDeviceModel = CursorUtil.getColumnIndexOrThrow(_cursor, "device_model");
          final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
          final int _cursorIndexOfIpAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "ip_address");
          final int _cursorIndexOfIntAddr = CursorUtil.getColumnIndexOrThrow(_cursor, "int_addr");
          final int _cursorIndexOfConnectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "connection_id");
          final int _cursorIndexOfProxyId = CursorUtil.getColumnIndexOrThrow(_cursor, "proxy_id");
          final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "company_id");
          final int _cursorIndexOfLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "location_id");
          final int _cursorIndexOfCustomPrint = CursorUtil.getColumnIndexOrThrow(_cursor, "custom_print");
          final int _cursorIndexOfSelectedPosTerminal = CursorUtil.getColumnIndexOrThrow(_cursor, "selected_pos_terminal");
          final int _cursorIndexOfAdditional = CursorUtil.getColumnIndexOrThrow(_cursor, "additional");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final List<Device> _result = new ArrayList<Device>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Device _item;
            _item = new Device();
            final String _tmpDevice_id;
            _tmpDevice_id = _cursor.getString(_cursorIndexOfDeviceId);
            _item.setDevice_id(_tmpDevice_id);
            final String _tmpDevice_name;
            _tmpDevice_name = _cursor.getString(_cursorIndexOfDeviceName);
            _item.setDevice_name(_tmpDevice_name);
            final String _tmpDevice_type;
            _tmpDevice_type = _cursor.getString(_cursorIndexOfDeviceType);
            _item.setDevice_type(_tmpDevice_type);
            final String _tmpDevice_model;
            _tmpDevice_model = _cursor.getString(_cursorIndexOfDeviceModel);
            _item.setDevice_model(_tmpDevice_model);
            final String _tmpKey;
            _tmpKey = _cursor.getString(_cursorIndexOfKey);
            _item.setKey(_tmpKey);
            final String _tmpIp_address;
            _tmpIp_address = _cursor.getString(_cursorIndexOfIpAddress);
            _item.setIp_address(_tmpIp_address);
            final String _tmpInt_addr;
            _tmpInt_addr = _cursor.getString(_cursorIndexOfIntAddr);
            _item.setInt_addr(_tmpInt_addr);
            final String _tmpConnection_id;
            _tmpConnection_id = _cursor.getString(_cursorIndexOfConnectionId);
            _item.setConnection_id(_tmpConnection_id);
            final String _tmpProxy_id;
            _tmpProxy_id = _cursor.getString(_cursorIndexOfProxyId);
            _item.setProxy_id(_tmpProxy_id);
            final int _tmpCompany_id;
            _tmpCompany_id = _cursor.getInt(_cursorIndexOfCompanyId);
            _item.setCompany_id(_tmpCompany_id);
            final int _tmpLocation_id;
            _tmpLocation_id = _cursor.getInt(_cursorIndexOfLocationId);
            _item.setLocation_id(_tmpLocation_id);
            final String _tmpCustom_print;
            _tmpCustom_print = _cursor.getString(_cursorIndexOfCustomPrint);
            _item.setCustom_print(_tmpCustom_print);
            final Boolean _tmpSelected_pos_terminal;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfSelectedPosTerminal)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfSelectedPosTerminal);
            }
            _tmpSelected_pos_terminal = _tmp == null ? null : _tmp != 0;
            _item.setSelected_pos_terminal(_tmpSelected_pos_terminal);
            final String _tmpAdditional;
            _tmpAdditional = _cursor.getString(_cursorIndexOfAdditional);
            _item.setAdditional(_tmpAdditional);
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            _result.add(_item);
          }
          // An empty list, not null, is delivered when the location has no pos_station rows.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Releases the query object, with its bound location id, only once the Callable is
        // garbage-collected.
        _statement.release();
      }
    });
  }
}
