/*
 * Stores and reads Location rows through Room. Whole-entity writes go through three adapters,
 * which bind a Location's fields to placeholders by position, and the targeted writes go through
 * four shared prepared statements; every write method opens and commits its own transaction. Reads
 * turn each cursor row into a new Location, and the two LiveData queries re-run whenever the
 * locations table changes. Switching the current location takes two calls in order,
 * resetCurrentLocation and then setCurrentLocation. They are separate transactions, so between
 * them no row holds selected=1.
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

import com.evvitor.standalonepaymentterminal.db.entity.Location;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO for the `locations` table. The current location is the row with selected=1; every
 * other row holds NULL there. Reads map columns by name.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class LocationDao_Impl implements LocationDao {
  // The database that every statement and query in this DAO runs against. It also opens and ends
  // the transactions, and its invalidation tracker drives both LiveData queries.
  private final RoomDatabase __db;

  // Uses INSERT OR IGNORE, so a row that breaks a constraint (a taken id, for instance) is skipped
  // and the existing row is kept, not replaced. Android's executeInsert then reports -1 instead of
  // a new row id.
  private final EntityInsertionAdapter __insertionAdapterOfLocation;

  // Deletes by the id column alone. Every other field of the Location passed in is ignored.
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfLocation;

  // Uses UPDATE OR IGNORE, matched on id. A constraint conflict leaves the row as it was and
  // counts as zero rows changed.
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfLocation;

  // A SharedSQLiteStatement compiles its SQL once and lends the statement out through acquire;
  // each caller must release it afterwards so that the next call can reuse it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllLocations;

  // Bound per call with the id to delete.
  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  // Marks one row as current. It is only half of a switch, and resetCurrentLocation has to run
  // before it.
  private final SharedSQLiteStatement __preparedStmtOfSetCurrentLocation;

  // Clears the current mark from whatever row holds it, leaving no current location.
  private final SharedSQLiteStatement __preparedStmtOfResetCurrentLocation;

  // Builds every adapter and statement up front. None of them touches the database until a DAO
  // method uses it.
  public LocationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Insertion adapter. bind fills the fifteen placeholders in the column order of its INSERT
    // text, with id last.
    this.__insertionAdapterOfLocation = new EntityInsertionAdapter<Location>(__db) {
      @Override
      public String createQuery() {
        // The column list and the bind indexes must stay in step: name is 1 and id is 15. Adding a
        // column means editing both this text and bind.
        return "INSERT OR IGNORE INTO `locations`(`name`,`bio`,`phone`,`email`,`location_type`,`street`,`city`,`postcode`,`country`,`receipt_config`,`label_config`,`allow_tips`,`warehouse_id`,`selected`,`id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Location value) {
        // Each nullable text field is bound as SQL NULL when it is null, because bindString does
        // not take a null value.
        if (value.getName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getName());
        }
        if (value.getBio() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getBio());
        }
        if (value.getPhone() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPhone());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getEmail());
        }
        // location_type and country are primitive ints and always bound. A Location that was never
        // set up stores 0 in them.
        stmt.bindLong(5, value.getLocation_type());
        if (value.getStreet() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getStreet());
        }
        if (value.getCity() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCity());
        }
        if (value.getPostcode() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getPostcode());
        }
        stmt.bindLong(9, value.getCountry());
        if (value.getReceipt_config() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getReceipt_config());
        }
        if (value.getLabel_config() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getLabel_config());
        }
        // allow_tips is stored as an integer: true becomes 1 and false becomes 0.
        stmt.bindLong(12, value.getAllow_tips() ? 1 : 0);
        stmt.bindLong(13, value.getWarehouse_id());
        // selected has three states. null becomes SQL NULL, true becomes 1, and false becomes 0.
        // Only the NULL and 1 states match the rule in the class comment, so callers creating
        // non-current rows should leave selected null.
        final Integer _tmp;
        _tmp = value.getSelected() == null ? null : (value.getSelected() ? 1 : 0);
        if (_tmp == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, _tmp);
        }
        // The id comes from the entity itself, so the caller decides which id the new row takes.
        stmt.bindLong(15, value.getId());
      }
    };
    // Deletion adapter. Only the id is bound, into the single WHERE placeholder.
    this.__deletionAdapterOfLocation = new EntityDeletionOrUpdateAdapter<Location>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `locations` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Location value) {
        stmt.bindLong(1, value.getId());
      }
    };
    // Update adapter. It binds fields 1 to 14 the same way the insertion adapter does, then binds
    // id twice.
    this.__updateAdapterOfLocation = new EntityDeletionOrUpdateAdapter<Location>(__db) {
      @Override
      public String createQuery() {
        // Sixteen placeholders: fifteen SET values and a sixteenth for WHERE id.
        return "UPDATE OR IGNORE `locations` SET `name` = ?,`bio` = ?,`phone` = ?,`email` = ?,`location_type` = ?,`street` = ?,`city` = ?,`postcode` = ?,`country` = ?,`receipt_config` = ?,`label_config` = ?,`allow_tips` = ?,`warehouse_id` = ?,`selected` = ?,`id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Location value) {
        if (value.getName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getName());
        }
        if (value.getBio() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getBio());
        }
        if (value.getPhone() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPhone());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getEmail());
        }
        stmt.bindLong(5, value.getLocation_type());
        if (value.getStreet() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getStreet());
        }
        if (value.getCity() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCity());
        }
        if (value.getPostcode() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getPostcode());
        }
        stmt.bindLong(9, value.getCountry());
        if (value.getReceipt_config() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getReceipt_config());
        }
        if (value.getLabel_config() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getLabel_config());
        }
        // Same 1/0 encoding as the insert path, so both paths read back the same way.
        stmt.bindLong(12, value.getAllow_tips() ? 1 : 0);
        stmt.bindLong(13, value.getWarehouse_id());
        final Integer _tmp;
        // Same null/1/0 mapping for selected as on insert. Passing a Location whose selected is
        // null through update clears its current mark.
        _tmp = value.getSelected() == null ? null : (value.getSelected() ? 1 : 0);
        if (_tmp == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, _tmp);
        }
        // The same id goes into SET and into WHERE. The update therefore rewrites id with its own
        // value, and a row's id cannot change through update.
        stmt.bindLong(15, value.getId());
        stmt.bindLong(16, value.getId());
      }
    };
    // No WHERE clause, so this empties the whole table, current location included.
    // selectCurrentLocationObservable then emits an empty list.
    this.__preparedStmtOfDeleteAllLocations = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM locations";
        return _query;
      }
    };
    // Matches on the id column. An id with no row deletes nothing and raises no error.
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM locations WHERE id=?";
        return _query;
      }
    };
    // One bound placeholder, the id of the row to mark.
    this.__preparedStmtOfSetCurrentLocation = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // selected has a unique index: resetCurrentLocation must run first, or this fails while
        // another row still holds 1.
        final String _query = "UPDATE locations SET selected=1 WHERE id=?";
        return _query;
      }
    };
    this.__preparedStmtOfResetCurrentLocation = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // NULL, not 0: the unique index allows any number of NULLs but only one 0.
        final String _query = "UPDATE locations SET selected=null WHERE selected=1";
        return _query;
      }
    };
  }

  // assertNotSuspendingTransaction makes Room throw if this blocking call is made inside a
  // coroutine-suspending transaction. The insert commits only when setTransactionSuccessful is
  // reached; an exception skips it, and endTransaction in finally rolls back.
  @Override
  public long insert(final Location location) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the new row's id. Because of OR IGNORE, a skipped insert gives -1 here rather than
      // throwing.
      long _result = __insertionAdapterOfLocation.insertAndReturnId(location);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // handle returns the number of rows deleted, which this method discards. Callers cannot tell
  // whether the id existed.
  @Override
  public void delete(final Location location) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfLocation.handle(location);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the number of rows updated: 1 when a row with the entity's id exists, 0 when there is
  // none or the update was ignored over a conflict.
  @Override
  public int update(final Location location) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // _total starts at 0 and takes the count from the single handle call.
      _total +=__updateAdapterOfLocation.handle(location);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // The statement is acquired before the transaction begins and released in finally after
  // endTransaction, so it goes back to the pool even when execution throws.
  @Override
  public void deleteAllLocations() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllLocations.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllLocations.release(_stmt);
    }
  }

  // The id is bound before the transaction opens. A missing id changes nothing.
  @Override
  public void deleteById(final int entityId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
    int _argIndex = 1;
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

  // Worked example: rows 3 (selected=1) and 7 (NULL). resetCurrentLocation sets row 3 to NULL,
  // then setCurrentLocation(7) sets row 7 to 1. If the id matches no row, nothing is marked and
  // the current location stays empty.
  @Override
  public void setCurrentLocation(final int locationId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetCurrentLocation.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, locationId);
    __db.beginTransaction();
    try {
      // The changed-row count from executeUpdateDelete is not returned. Callers cannot tell
      // whether the id existed.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfSetCurrentLocation.release(_stmt);
    }
  }

  // When no row holds 1, the UPDATE matches nothing and the method returns normally.
  @Override
  public void resetCurrentLocation() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfResetCurrentLocation.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfResetCurrentLocation.release(_stmt);
    }
  }

  // Fetches the row with the given id as a list. id is the key the update and delete adapters
  // match on, so the list holds zero or one entry. Runs synchronously on the calling thread.
  @Override
  public List<Location> load(final int entityId) {
    final String _sql = "SELECT * FROM locations WHERE id=?";
    // A pooled RoomSQLiteQuery with room for one bound argument. It must be released in finally,
    // as done below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, entityId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Column positions are looked up by name once per query, before the row loop.
      // getColumnIndexOrThrow throws if the table lacks a column, for instance after a schema
      // change that was not mirrored here.
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfBio = CursorUtil.getColumnIndexOrThrow(_cursor, "bio");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfLocationType = CursorUtil.getColumnIndexOrThrow(_cursor, "location_type");
      final int _cursorIndexOfStreet = CursorUtil.getColumnIndexOrThrow(_cursor, "street");
      final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
      final int _cursorIndexOfPostcode = CursorUtil.getColumnIndexOrThrow(_cursor, "postcode");
      final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
      final int _cursorIndexOfReceiptConfig = CursorUtil.getColumnIndexOrThrow(_cursor, "receipt_config");
      final int _cursorIndexOfLabelConfig = CursorUtil.getColumnIndexOrThrow(_cursor, "label_config");
      final int _cursorIndexOfAllowTips = CursorUtil.getColumnIndexOrThrow(_cursor, "allow_tips");
      final int _cursorIndexOfWarehouseId = CursorUtil.getColumnIndexOrThrow(_cursor, "warehouse_id");
      final int _cursorIndexOfSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "selected");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      // Pre-sized from the cursor's row count, so the list does not grow inside the loop.
      final List<Location> _result = new ArrayList<Location>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Location _item;
        _item = new Location();
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final String _tmpBio;
        _tmpBio = _cursor.getString(_cursorIndexOfBio);
        _item.setBio(_tmpBio);
        final String _tmpPhone;
        _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
        _item.setPhone(_tmpPhone);
        final String _tmpEmail;
        _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        _item.setEmail(_tmpEmail);
        final int _tmpLocation_type;
        // Integer columns are read with getInt. A NULL in these columns is not checked for, unlike
        // selected.
        _tmpLocation_type = _cursor.getInt(_cursorIndexOfLocationType);
        _item.setLocation_type(_tmpLocation_type);
        final String _tmpStreet;
        _tmpStreet = _cursor.getString(_cursorIndexOfStreet);
        _item.setStreet(_tmpStreet);
        final String _tmpCity;
        _tmpCity = _cursor.getString(_cursorIndexOfCity);
        _item.setCity(_tmpCity);
        final String _tmpPostcode;
        _tmpPostcode = _cursor.getString(_cursorIndexOfPostcode);
        _item.setPostcode(_tmpPostcode);
        final int _tmpCountry;
        _tmpCountry = _cursor.getInt(_cursorIndexOfCountry);
        _item.setCountry(_tmpCountry);
        final String _tmpReceipt_config;
        _tmpReceipt_config = _cursor.getString(_cursorIndexOfReceiptConfig);
        _item.setReceipt_config(_tmpReceipt_config);
        final String _tmpLabel_config;
        _tmpLabel_config = _cursor.getString(_cursorIndexOfLabelConfig);
        _item.setLabel_config(_tmpLabel_config);
        final boolean _tmpAllow_tips;
        final int _tmp;
        // Any nonzero value reads as true, matching the 1/0 encoding used on write.
        _tmp = _cursor.getInt(_cursorIndexOfAllowTips);
        _tmpAllow_tips = _tmp != 0;
        _item.setAllow_tips(_tmpAllow_tips);
        final int _tmpWarehouse_id;
        _tmpWarehouse_id = _cursor.getInt(_cursorIndexOfWarehouseId);
        _item.setWarehouse_id(_tmpWarehouse_id);
        final Boolean _tmpSelected;
        final Integer _tmp_1;
        // isNull is checked first so that NULL stays distinct from 0. NULL reads as null, 0 as
        // false, and 1 as true, mirroring the three-way write mapping.
        if (_cursor.isNull(_cursorIndexOfSelected)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfSelected);
        }
        _tmpSelected = _tmp_1 == null ? null : _tmp_1 != 0;
        _item.setSelected(_tmpSelected);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        _result.add(_item);
      }
      // An id with no row yields an empty list, never null.
      return _result;
    } finally {
      // The cursor is closed and the query returned to its pool on every path, including when
      // mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns LiveData over every row. The query runs on Room's background executor when the
  // LiveData becomes active, and again each time the locations table is invalidated.
  @Override
  public LiveData<List<Location>> getAllLocations() {
    final String _sql = "SELECT * FROM locations";
    // Acquired once and reused by every re-run of the query below. For that reason it is not
    // released after each run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table list names the tables whose writes invalidate the result. The false argument means
    // the query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"locations"}, false, new Callable<List<Location>>() {
      @Override
      public List<Location> call() throws Exception {
        // Runs each time the tracker fires, not on the thread that called getAllLocations. Each
        // run builds a fresh list, so observers receive a new list instead of a mutated one.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfBio = CursorUtil.getColumnIndexOrThrow(_cursor, "bio");
          final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfLocationType = CursorUtil.getColumnIndexOrThrow(_cursor, "location_type");
          final int _cursorIndexOfStreet = CursorUtil.getColumnIndexOrThrow(_cursor, "street");
          final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
          final int _cursorIndexOfPostcode = CursorUtil.getColumnIndexOrThrow(_cursor, "postcode");
          final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
          final int _cursorIndexOfReceiptConfig = CursorUtil.getColumnIndexOrThrow(_cursor, "receipt_config");
          final int _cursorIndexOfLabelConfig = CursorUtil.getColumnIndexOrThrow(_cursor, "label_config");
          final int _cursorIndexOfAllowTips = CursorUtil.getColumnIndexOrThrow(_cursor, "allow_tips");
          final int _cursorIndexOfWarehouseId = CursorUtil.getColumnIndexOrThrow(_cursor, "warehouse_id");
          final int _cursorIndexOfSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "selected");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          // Pre-sized from the row count. An empty table yields an empty list, not null.
          final List<Location> _result = new ArrayList<Location>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Location _item;
            _item = new Location();
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _item.setName(_tmpName);
            final String _tmpBio;
            _tmpBio = _cursor.getString(_cursorIndexOfBio);
            _item.setBio(_tmpBio);
            final String _tmpPhone;
            _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
            _item.setPhone(_tmpPhone);
            final String _tmpEmail;
            _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            _item.setEmail(_tmpEmail);
            final int _tmpLocation_type;
            _tmpLocation_type = _cursor.getInt(_cursorIndexOfLocationType);
            _item.setLocation_type(_tmpLocation_type);
            final String _tmpStreet;
            _tmpStreet = _cursor.getString(_cursorIndexOfStreet);
            _item.setStreet(_tmpStreet);
            final String _tmpCity;
            _tmpCity = _cursor.getString(_cursorIndexOfCity);
            _item.setCity(_tmpCity);
            final String _tmpPostcode;
            _tmpPostcode = _cursor.getString(_cursorIndexOfPostcode);
            _item.setPostcode(_tmpPostcode);
            final int _tmpCountry;
            _tmpCountry = _cursor.getInt(_cursorIndexOfCountry);
            _item.setCountry(_tmpCountry);
            final String _tmpReceipt_config;
            _tmpReceipt_config = _cursor.getString(_cursorIndexOfReceiptConfig);
            _item.setReceipt_config(_tmpReceipt_config);
            final String _tmpLabel_config;
            _tmpLabel_config = _cursor.getString(_cursorIndexOfLabelConfig);
            _item.setLabel_config(_tmpLabel_config);
            final boolean _tmpAllow_tips;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfAllowTips);
            _tmpAllow_tips = _tmp != 0;
            _item.setAllow_tips(_tmpAllow_tips);
            final int _tmpWarehouse_id;
            _tmpWarehouse_id = _cursor.getInt(_cursorIndexOfWarehouseId);
            _item.setWarehouse_id(_tmpWarehouse_id);
            final Boolean _tmpSelected;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfSelected)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfSelected);
            }
            // Same null/false/true reading of selected as in load, so an observer can tell current
            // rows from the rest.
            _tmpSelected = _tmp_1 == null ? null : _tmp_1 != 0;
            _item.setSelected(_tmpSelected);
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed here. The statement must survive for the next invalidation
          // run.
          _cursor.close();
        }
      }

      // The pooled statement goes back only when this Callable is garbage collected, which ties
      // its lifetime to the LiveData rather than to any single query.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Runs the same SELECT as load with the same mapping, so the two return equal results for the
  // same id. It also blocks the calling thread and returns an empty list when there is no match.
  @Override
  public List<Location> getLocation(final int locationId) {
    final String _sql = "SELECT * FROM locations WHERE id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, locationId);
    __db.assertNotSuspendingTransaction();
    // The third argument, false, tells DBUtil not to copy the cursor; rows are read straight from
    // it in the loop below.
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfBio = CursorUtil.getColumnIndexOrThrow(_cursor, "bio");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfLocationType = CursorUtil.getColumnIndexOrThrow(_cursor, "location_type");
      final int _cursorIndexOfStreet = CursorUtil.getColumnIndexOrThrow(_cursor, "street");
      final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
      final int _cursorIndexOfPostcode = CursorUtil.getColumnIndexOrThrow(_cursor, "postcode");
      final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
      final int _cursorIndexOfReceiptConfig = CursorUtil.getColumnIndexOrThrow(_cursor, "receipt_config");
      final int _cursorIndexOfLabelConfig = CursorUtil.getColumnIndexOrThrow(_cursor, "label_config");
      final int _cursorIndexOfAllowTips = CursorUtil.getColumnIndexOrThrow(_cursor, "allow_tips");
      final int _cursorIndexOfWarehouseId = CursorUtil.getColumnIndexOrThrow(_cursor, "warehouse_id");
      final int _cursorIndexOfSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "selected");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final List<Location> _result = new ArrayList<Location>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Location _item;
        _item = new Location();
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final String _tmpBio;
        _tmpBio = _cursor.getString(_cursorIndexOfBio);
        _item.setBio(_tmpBio);
        final String _tmpPhone;
        _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
        _item.setPhone(_tmpPhone);
        final String _tmpEmail;
        _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        _item.setEmail(_tmpEmail);
        final int _tmpLocation_type;
        _tmpLocation_type = _cursor.getInt(_cursorIndexOfLocationType);
        _item.setLocation_type(_tmpLocation_type);
        final String _tmpStreet;
        _tmpStreet = _cursor.getString(_cursorIndexOfStreet);
        _item.setStreet(_tmpStreet);
        final String _tmpCity;
        _tmpCity = _cursor.getString(_cursorIndexOfCity);
        _item.setCity(_tmpCity);
        final String _tmpPostcode;
        _tmpPostcode = _cursor.getString(_cursorIndexOfPostcode);
        _item.setPostcode(_tmpPostcode);
        final int _tmpCountry;
        _tmpCountry = _cursor.getInt(_cursorIndexOfCountry);
        _item.setCountry(_tmpCountry);
        final String _tmpReceipt_config;
        _tmpReceipt_config = _cursor.getString(_cursorIndexOfReceiptConfig);
        _item.setReceipt_config(_tmpReceipt_config);
        final String _tmpLabel_config;
        _tmpLabel_config = _cursor.getString(_cursorIndexOfLabelConfig);
        _item.setLabel_config(_tmpLabel_config);
        final boolean _tmpAllow_tips;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfAllowTips);
        _tmpAllow_tips = _tmp != 0;
        _item.setAllow_tips(_tmpAllow_tips);
        final int _tmpWarehouse_id;
        _tmpWarehouse_id = _cursor.getInt(_cursorIndexOfWarehouseId);
        _item.setWarehouse_id(_tmpWarehouse_id);
        final Boolean _tmpSelected;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfSelected)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfSelected);
        }
        // NULL in selected becomes null rather than false, preserving the distinction made on
        // write.
        _tmpSelected = _tmp_1 == null ? null : _tmp_1 != 0;
        _item.setSelected(_tmpSelected);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        _result.add(_item);
      }
      // Zero or one entry, since id is the key the other queries match on.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // LiveData of the current location. Because switching takes two separate transactions, an
  // observer can receive an empty list between the reset and the set before the new current row
  // arrives.
  @Override
  public LiveData<List<Location>> selectCurrentLocationObservable() {
    // The unique index on selected keeps this to one row at most.
    final String _sql = "SELECT * FROM locations WHERE selected=1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Invalidated by any write to locations, not only writes that change selected, so edits to the
    // current row's other fields are also delivered.
    return __db.getInvalidationTracker().createLiveData(new String[]{"locations"}, false, new Callable<List<Location>>() {
      @Override
      public List<Location> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfBio = CursorUtil.getColumnIndexOrThrow(_cursor, "bio");
          final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfLocationType = CursorUtil.getColumnIndexOrThrow(_cursor, "location_type");
          final int _cursorIndexOfStreet = CursorUtil.getColumnIndexOrThrow(_cursor, "street");
          final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
          final int _cursorIndexOfPostcode = CursorUtil.getColumnIndexOrThrow(_cursor, "postcode");
          final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
          final int _cursorIndexOfReceiptConfig = CursorUtil.getColumnIndexOrThrow(_cursor, "receipt_config");
          final int _cursorIndexOfLabelConfig = CursorUtil.getColumnIndexOrThrow(_cursor, "label_config");
          final int _cursorIndexOfAllowTips = CursorUtil.getColumnIndexOrThrow(_cursor, "allow_tips");
          final int _cursorIndexOfWarehouseId = CursorUtil.getColumnIndexOrThrow(_cursor, "warehouse_id");
          final int _cursorIndexOfSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "selected");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          // An empty list means no current location: none was set, the reset ran without a
          // following set, or the table was emptied.
          final List<Location> _result = new ArrayList<Location>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Location _item;
            _item = new Location();
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _item.setName(_tmpName);
            final String _tmpBio;
            _tmpBio = _cursor.getString(_cursorIndexOfBio);
            _item.setBio(_tmpBio);
            final String _tmpPhone;
            _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
            _item.setPhone(_tmpPhone);
            final String _tmpEmail;
            _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            _item.setEmail(_tmpEmail);
            final int _tmpLocation_type;
            _tmpLocation_type = _cursor.getInt(_cursorIndexOfLocationType);
            _item.setLocation_type(_tmpLocation_type);
            final String _tmpStreet;
            _tmpStreet = _cursor.getString(_cursorIndexOfStreet);
            _item.setStreet(_tmpStreet);
            final String _tmpCity;
            _tmpCity = _cursor.getString(_cursorIndexOfCity);
            _item.setCity(_tmpCity);
            final String _tmpPostcode;
            _tmpPostcode = _cursor.getString(_cursorIndexOfPostcode);
            _item.setPostcode(_tmpPostcode);
            final int _tmpCountry;
            _tmpCountry = _cursor.getInt(_cursorIndexOfCountry);
            _item.setCountry(_tmpCountry);
            final String _tmpReceipt_config;
            _tmpReceipt_config = _cursor.getString(_cursorIndexOfReceiptConfig);
            _item.setReceipt_config(_tmpReceipt_config);
            final String _tmpLabel_config;
            _tmpLabel_config = _cursor.getString(_cursorIndexOfLabelConfig);
            _item.setLabel_config(_tmpLabel_config);
            final boolean _tmpAllow_tips;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfAllowTips);
            _tmpAllow_tips = _tmp != 0;
            _item.setAllow_tips(_tmpAllow_tips);
            final int _tmpWarehouse_id;
            _tmpWarehouse_id = _cursor.getInt(_cursorIndexOfWarehouseId);
            _item.setWarehouse_id(_tmpWarehouse_id);
            final Boolean _tmpSelected;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfSelected)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfSelected);
            }
            // Rows returned here hold 1, so selected always reads as true in this list.
            _tmpSelected = _tmp_1 == null ? null : _tmp_1 != 0;
            _item.setSelected(_tmpSelected);
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            _result.add(_item);
          }
          return _result;
        } finally {
          // As in getAllLocations, the statement outlives the cursor and is freed only in
          // finalize.
          _cursor.close();
        }
      }

      // Releases the statement acquired once for this LiveData when the Callable is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
