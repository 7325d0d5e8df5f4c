/*
 * Defines and opens the SQLite database behind PosDatabase at schema version 6, with nine tables
 * for payment methods, orders, order lines, line modifiers, order payments, pax payment records,
 * locations, devices and settings. RoomOpenHelper drives the callbacks built in createOpenHelper:
 * createAllTables runs on a new file, validateMigration runs after migrations, and onOpen runs on
 * every open. onOpen turns on foreign keys, which the cascade deletes from orders to their lines,
 * modifiers and payments depend on, and starts the invalidation tracker from
 * createInvalidationTracker. clearAllTables empties every table in one transaction. Each DAO
 * getter builds its instance lazily, bound to this database, and uses the database object itself
 * as its lock.
 */
package com.evvitor.standalonepaymentterminal.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.evvitor.standalonepaymentterminal.db.dao.DeviceDao;
import com.evvitor.standalonepaymentterminal.db.dao.DeviceDao_Impl;
import com.evvitor.standalonepaymentterminal.db.dao.LocationDao;
import com.evvitor.standalonepaymentterminal.db.dao.LocationDao_Impl;
import com.evvitor.standalonepaymentterminal.db.dao.OrderDao;
import com.evvitor.standalonepaymentterminal.db.dao.OrderDao_Impl;
import com.evvitor.standalonepaymentterminal.db.dao.OrderlineDao;
import com.evvitor.standalonepaymentterminal.db.dao.OrderlineDao_Impl;
import com.evvitor.standalonepaymentterminal.db.dao.OrderlineModifierDao;
import com.evvitor.standalonepaymentterminal.db.dao.OrderlineModifierDao_Impl;
import com.evvitor.standalonepaymentterminal.db.dao.OrderpaymentDao;
import com.evvitor.standalonepaymentterminal.db.dao.OrderpaymentDao_Impl;
import com.evvitor.standalonepaymentterminal.db.dao.PaxpaymentDao;
import com.evvitor.standalonepaymentterminal.db.dao.PaxpaymentDao_Impl;
import com.evvitor.standalonepaymentterminal.db.dao.PaymentMethodDao;
import com.evvitor.standalonepaymentterminal.db.dao.PaymentMethodDao_Impl;
import com.evvitor.standalonepaymentterminal.db.dao.SettingDao;
import com.evvitor.standalonepaymentterminal.db.dao.SettingDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * Supplies PosDatabase with its open helper, change tracker, table clearing and DAO instances.
 * Every DAO is built with this object, so all of them work through the same open helper and
 * transaction state.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PosDatabase_Impl extends PosDatabase {
  // Each of the nine DAO fields below starts null and is set at most once, by its getter. volatile
  // lets a thread that skips the lock still see an instance that another thread built completely.
  private volatile OrderlineModifierDao _orderlineModifierDao;

  private volatile OrderlineDao _orderlineDao;

  private volatile OrderDao _orderDao;

  private volatile OrderpaymentDao _orderpaymentDao;

  private volatile PaymentMethodDao _paymentMethodDao;

  private volatile LocationDao _locationDao;

  private volatile DeviceDao _deviceDao;

  private volatile SettingDao _settingDao;

  private volatile PaxpaymentDao _paxpaymentDao;

  // Builds the callback that creates, checks and opens the schema, then has the configured factory
  // wrap it in a SupportSQLiteOpenHelper.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Version 6 is compared with the version stored in the file. A new file gets createAllTables
    // followed by onCreate, and an older version gets migrations followed by validateMigration.
    // The first hash string passed after this delegate must equal the one createAllTables writes
    // into room_master_table, and the helper also accepts the second one when it checks a stored
    // hash.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(6) {
      // Runs only when the file has no schema yet. Every CREATE statement here has a twin in
      // validateMigration. A column, key, index or foreign key changed in one place but not the
      // other makes validation throw after the next migration.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Like orders, locations and devices, this table uses a plain INTEGER primary key without
        // AUTOINCREMENT, so SQLite may hand out the id of a deleted highest row again. The four
        // AUTOINCREMENT tables never reuse an id.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `paymentmethods` (`name` TEXT NOT NULL, `code` TEXT NOT NULL, `status` INTEGER NOT NULL, `params` TEXT NOT NULL, `id` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Creating this table before orders works because SQLite resolves foreign-key targets when
        // rows change, not at CREATE time. enable_custom_price, warehouse_id, selected and
        // parent_id are the only columns here that accept NULL. Deleting an order deletes its
        // lines.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `orderlines` (`name` TEXT NOT NULL, `discount` REAL NOT NULL, `discount_type` INTEGER NOT NULL, `discount_value` REAL NOT NULL, `price` REAL NOT NULL, `qty` REAL NOT NULL, `sku` TEXT NOT NULL, `subtotal` REAL NOT NULL, `tax` REAL NOT NULL, `tax_percentage` REAL NOT NULL, `tax_class_type` INTEGER NOT NULL, `tax_class_id` INTEGER NOT NULL, `total` REAL NOT NULL, `product_id` INTEGER NOT NULL, `enable_custom_price` INTEGER, `category_id` INTEGER NOT NULL, `warehouse_id` INTEGER, `gcno` TEXT NOT NULL, `note` TEXT NOT NULL, `returned` REAL NOT NULL, `refunded` REAL NOT NULL, `order_id` INTEGER NOT NULL, `selected` INTEGER, `print` INTEGER NOT NULL, `print_result` TEXT NOT NULL, `printer_ids` TEXT NOT NULL, `parent_id` INTEGER, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, FOREIGN KEY(`order_id`) REFERENCES `orders`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // A unique index on a nullable column lets any number of rows hold NULL but each non-null
        // value only once. For example, inserting a second line with selected = 1 while another
        // line already has 1 fails with a constraint error, while rows with NULL never clash. The
        // same rule holds for the orders, locations and devices indexes below.
        _db.execSQL("CREATE UNIQUE INDEX `index_orderlines_selected` ON `orderlines` (`selected`)");
        // order_item_id points at orderlines.id rather than at orders, so deletes cascade from
        // order to line to modifier. Removing one order that has two lines with three modifiers
        // each removes all eight child rows, provided foreign keys are on.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `orderlinemodifiers` (`qty` REAL NOT NULL, `order_item_id` INTEGER NOT NULL, `modifier_id` INTEGER NOT NULL, `name` TEXT NOT NULL, `price` REAL NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, FOREIGN KEY(`order_item_id`) REFERENCES `orderlines`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Parent of orderlines, orderpayments and paxpayments, with no foreign keys of its own.
        // Only customer_name, customer_id, reservation_id, selected and invoice_id accept NULL, so
        // an insert must supply every other column.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `orders` (`all_tax_rates` TEXT NOT NULL, `discount` REAL NOT NULL, `discount_qty` REAL NOT NULL, `subtotal` REAL NOT NULL, `tax` REAL NOT NULL, `total` REAL NOT NULL, `cash_total` REAL NOT NULL, `modifiers_total` REAL NOT NULL, `reward_total` REAL NOT NULL, `redeem_total` REAL NOT NULL, `status` TEXT NOT NULL, `customer_name` TEXT, `customer_id` INTEGER, `location_name` TEXT NOT NULL, `location_id` INTEGER NOT NULL, `employee_name` TEXT NOT NULL, `employee_id` INTEGER NOT NULL, `shift_id` INTEGER NOT NULL, `reservation_id` INTEGER, `pos_id` INTEGER NOT NULL, `screen_name` TEXT NOT NULL, `table_no` TEXT NOT NULL, `label` TEXT NOT NULL, `note` TEXT NOT NULL, `guid` TEXT NOT NULL, `selected` INTEGER, `sync` INTEGER NOT NULL, `dbkey` TEXT NOT NULL, `order_type` TEXT NOT NULL, `invoice_id` INTEGER, `additional` TEXT NOT NULL, `last_update` TEXT NOT NULL, `id` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE UNIQUE INDEX `index_orders_selected` ON `orders` (`selected`)");
        // Every column here is NOT NULL, including all the card and reference text fields, so an
        // insert needs a value for each one. Each payment row goes with its order when the order
        // is deleted.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `orderpayments` (`amount` REAL NOT NULL, `change` REAL NOT NULL, `refunded` REAL NOT NULL, `tax_refunded` REAL NOT NULL, `method_code` TEXT NOT NULL, `name` TEXT NOT NULL, `card_type` TEXT NOT NULL, `host_code` TEXT NOT NULL, `digits` TEXT NOT NULL, `ref_num` TEXT NOT NULL, `auth_code` TEXT NOT NULL, `card_name` TEXT NOT NULL, `device_id` TEXT NOT NULL, `additional` TEXT NOT NULL, `tip_amount` REAL NOT NULL, `adjusted` REAL NOT NULL, `cashback` REAL NOT NULL, `total_paid` REAL NOT NULL, `order_id` INTEGER NOT NULL, `status` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, FOREIGN KEY(`order_id`) REFERENCES `orders`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // selected is the only nullable column, which is what lets many locations stay unselected
        // under the unique index created next.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `locations` (`name` TEXT NOT NULL, `bio` TEXT NOT NULL, `phone` TEXT NOT NULL, `email` TEXT NOT NULL, `location_type` INTEGER NOT NULL, `street` TEXT NOT NULL, `city` TEXT NOT NULL, `postcode` TEXT NOT NULL, `country` INTEGER NOT NULL, `receipt_config` TEXT NOT NULL, `label_config` TEXT NOT NULL, `allow_tips` INTEGER NOT NULL, `warehouse_id` INTEGER NOT NULL, `selected` INTEGER, `id` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE UNIQUE INDEX `index_locations_selected` ON `locations` (`selected`)");
        // selected_pos_terminal is the only nullable column. Its unique index allows at most one
        // device per non-null value.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `devices` (`device_id` TEXT NOT NULL, `device_name` TEXT NOT NULL, `device_type` TEXT NOT NULL, `device_model` TEXT NOT NULL, `key` TEXT NOT NULL, `ip_address` TEXT NOT NULL, `int_addr` TEXT NOT NULL, `connection_id` TEXT NOT NULL, `proxy_id` TEXT NOT NULL, `company_id` INTEGER NOT NULL, `location_id` INTEGER NOT NULL, `custom_print` TEXT NOT NULL, `selected_pos_terminal` INTEGER, `additional` TEXT NOT NULL, `id` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE UNIQUE INDEX `index_devices_selected_pos_terminal` ON `devices` (`selected_pos_terminal`)");
        // The key is the text code, not id. Two settings with the same code cannot both exist,
        // while id is an ordinary required integer that may repeat across rows.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `settings` (`value` TEXT NOT NULL, `id` INTEGER NOT NULL, `code` TEXT NOT NULL, PRIMARY KEY(`code`))");
        // Cascades from orders like orderpayments. request_id is its only nullable column.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `paxpayments` (`order_id` INTEGER NOT NULL, `result` TEXT NOT NULL, `response` TEXT NOT NULL, `error` TEXT NOT NULL, `status` TEXT NOT NULL, `request_id` INTEGER, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, FOREIGN KEY(`order_id`) REFERENCES `orders`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Holds the identity hash that the open helper reads on later opens. If the stored hash
        // matches neither hash given to RoomOpenHelper, opening fails instead of running against
        // an unexpected schema.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE leaves exactly one row for this key, even when the table already
        // existed and held one.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"5137a156051f4437707fac1818e658d1\")");
      }

      // Removes all nine entity tables, and SQLite drops each table's indexes with it.
      // room_master_table is kept, and createAllTables overwrites its hash row when the schema is
      // rebuilt.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `paymentmethods`");
        _db.execSQL("DROP TABLE IF EXISTS `orderlines`");
        _db.execSQL("DROP TABLE IF EXISTS `orderlinemodifiers`");
        // With foreign keys on, dropping orders first deletes its rows. The cascades then empty
        // orderpayments and paxpayments before those two tables are dropped themselves.
        _db.execSQL("DROP TABLE IF EXISTS `orders`");
        _db.execSQL("DROP TABLE IF EXISTS `orderpayments`");
        _db.execSQL("DROP TABLE IF EXISTS `locations`");
        _db.execSQL("DROP TABLE IF EXISTS `devices`");
        _db.execSQL("DROP TABLE IF EXISTS `settings`");
        _db.execSQL("DROP TABLE IF EXISTS `paxpayments`");
      }

      // Runs after createAllTables on a new file and passes the database to each registered
      // callback in list order. The null check covers a database built with no callbacks.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on every open, after any create or migration step. The order matters: mDatabase is
      // stored first so the database counts as open, foreign keys go on before any callback or DAO
      // can write, and the tracker is set up before callbacks so that their changes are observed.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        mDatabase = _db;
        // SQLite keeps foreign-key enforcement off for each connection unless it is enabled.
        // Without this line no ON DELETE CASCADE would fire, and deleting an order would leave its
        // lines, modifiers and payments behind.
        _db.execSQL("PRAGMA foreign_keys = ON");
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Runs after migrations have changed the file. For each of the nine tables, in the same
      // order as createAllTables, it builds the expected TableInfo, reads the live one with
      // TableInfo.read and compares them. The first mismatch throws IllegalStateException listing
      // both shapes, so later tables go unchecked and the open fails.
      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        // Each Column takes the name, declared type, whether it is NOT NULL, and its position in
        // the primary key, where 0 means outside the key and 1 the first key column. The map's
        // initial capacity equals the column count, here 5.
        final HashMap<String, TableInfo.Column> _columnsPaymentmethods = new HashMap<String, TableInfo.Column>(5);
        _columnsPaymentmethods.put("name", new TableInfo.Column("name", "TEXT", true, 0));
        _columnsPaymentmethods.put("code", new TableInfo.Column("code", "TEXT", true, 0));
        _columnsPaymentmethods.put("status", new TableInfo.Column("status", "INTEGER", true, 0));
        _columnsPaymentmethods.put("params", new TableInfo.Column("params", "TEXT", true, 0));
        _columnsPaymentmethods.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        // Empty sets still take part in the comparison, so a foreign key or index found on the
        // live table but not declared here counts as a mismatch.
        final HashSet<TableInfo.ForeignKey> _foreignKeysPaymentmethods = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPaymentmethods = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPaymentmethods = new TableInfo("paymentmethods", _columnsPaymentmethods, _foreignKeysPaymentmethods, _indicesPaymentmethods);
        final TableInfo _existingPaymentmethods = TableInfo.read(_db, "paymentmethods");
        if (!_infoPaymentmethods.equals(_existingPaymentmethods)) {
          throw new IllegalStateException("Migration didn't properly handle paymentmethods(com.evvitor.standalonepaymentterminal.db.entity.PaymentMethod).\n"
                  + " Expected:\n" + _infoPaymentmethods + "\n"
                  + " Found:\n" + _existingPaymentmethods);
        }
        // Holds 28 entries, one per column of the orderlines CREATE statement. The four false
        // flags are exactly the four nullable columns there.
        final HashMap<String, TableInfo.Column> _columnsOrderlines = new HashMap<String, TableInfo.Column>(28);
        _columnsOrderlines.put("name", new TableInfo.Column("name", "TEXT", true, 0));
        _columnsOrderlines.put("discount", new TableInfo.Column("discount", "REAL", true, 0));
        _columnsOrderlines.put("discount_type", new TableInfo.Column("discount_type", "INTEGER", true, 0));
        _columnsOrderlines.put("discount_value", new TableInfo.Column("discount_value", "REAL", true, 0));
        _columnsOrderlines.put("price", new TableInfo.Column("price", "REAL", true, 0));
        _columnsOrderlines.put("qty", new TableInfo.Column("qty", "REAL", true, 0));
        _columnsOrderlines.put("sku", new TableInfo.Column("sku", "TEXT", true, 0));
        _columnsOrderlines.put("subtotal", new TableInfo.Column("subtotal", "REAL", true, 0));
        _columnsOrderlines.put("tax", new TableInfo.Column("tax", "REAL", true, 0));
        _columnsOrderlines.put("tax_percentage", new TableInfo.Column("tax_percentage", "REAL", true, 0));
        _columnsOrderlines.put("tax_class_type", new TableInfo.Column("tax_class_type", "INTEGER", true, 0));
        _columnsOrderlines.put("tax_class_id", new TableInfo.Column("tax_class_id", "INTEGER", true, 0));
        _columnsOrderlines.put("total", new TableInfo.Column("total", "REAL", true, 0));
        _columnsOrderlines.put("product_id", new TableInfo.Column("product_id", "INTEGER", true, 0));
        _columnsOrderlines.put("enable_custom_price", new TableInfo.Column("enable_custom_price", "INTEGER", false, 0));
        _columnsOrderlines.put("category_id", new TableInfo.Column("category_id", "INTEGER", true, 0));
        _columnsOrderlines.put("warehouse_id", new TableInfo.Column("warehouse_id", "INTEGER", false, 0));
        _columnsOrderlines.put("gcno", new TableInfo.Column("gcno", "TEXT", true, 0));
        _columnsOrderlines.put("note", new TableInfo.Column("note", "TEXT", true, 0));
        _columnsOrderlines.put("returned", new TableInfo.Column("returned", "REAL", true, 0));
        _columnsOrderlines.put("refunded", new TableInfo.Column("refunded", "REAL", true, 0));
        _columnsOrderlines.put("order_id", new TableInfo.Column("order_id", "INTEGER", true, 0));
        _columnsOrderlines.put("selected", new TableInfo.Column("selected", "INTEGER", false, 0));
        _columnsOrderlines.put("print", new TableInfo.Column("print", "INTEGER", true, 0));
        _columnsOrderlines.put("print_result", new TableInfo.Column("print_result", "TEXT", true, 0));
        _columnsOrderlines.put("printer_ids", new TableInfo.Column("printer_ids", "TEXT", true, 0));
        _columnsOrderlines.put("parent_id", new TableInfo.Column("parent_id", "INTEGER", false, 0));
        // id is the only key column, so its position is 1. AUTOINCREMENT is not among the
        // properties TableInfo compares.
        _columnsOrderlines.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOrderlines = new HashSet<TableInfo.ForeignKey>(1);
        // The arguments are the referenced table, the ON DELETE action, the ON UPDATE action, the
        // local columns and the referenced columns. They mirror FOREIGN KEY(order_id) REFERENCES
        // orders(id) ON DELETE CASCADE.
        _foreignKeysOrderlines.add(new TableInfo.ForeignKey("orders", "CASCADE", "NO ACTION", Arrays.asList("order_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesOrderlines = new HashSet<TableInfo.Index>(1);
        // The name, uniqueness flag and column list must all match. Renaming the index in
        // createAllTables without changing it here fails validation.
        _indicesOrderlines.add(new TableInfo.Index("index_orderlines_selected", true, Arrays.asList("selected")));
        final TableInfo _infoOrderlines = new TableInfo("orderlines", _columnsOrderlines, _foreignKeysOrderlines, _indicesOrderlines);
        final TableInfo _existingOrderlines = TableInfo.read(_db, "orderlines");
        if (!_infoOrderlines.equals(_existingOrderlines)) {
          throw new IllegalStateException("Migration didn't properly handle orderlines(com.evvitor.standalonepaymentterminal.db.entity.Orderline).\n"
                  + " Expected:\n" + _infoOrderlines + "\n"
                  + " Found:\n" + _existingOrderlines);
        }
        // Six columns. The single foreign key below is the link from modifier to line in the
        // order-to-line-to-modifier cascade.
        final HashMap<String, TableInfo.Column> _columnsOrderlinemodifiers = new HashMap<String, TableInfo.Column>(6);
        _columnsOrderlinemodifiers.put("qty", new TableInfo.Column("qty", "REAL", true, 0));
        _columnsOrderlinemodifiers.put("order_item_id", new TableInfo.Column("order_item_id", "INTEGER", true, 0));
        _columnsOrderlinemodifiers.put("modifier_id", new TableInfo.Column("modifier_id", "INTEGER", true, 0));
        _columnsOrderlinemodifiers.put("name", new TableInfo.Column("name", "TEXT", true, 0));
        _columnsOrderlinemodifiers.put("price", new TableInfo.Column("price", "REAL", true, 0));
        _columnsOrderlinemodifiers.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOrderlinemodifiers = new HashSet<TableInfo.ForeignKey>(1);
        // It refers to orderlines through order_item_id, not to orders, matching the CREATE
        // statement.
        _foreignKeysOrderlinemodifiers.add(new TableInfo.ForeignKey("orderlines", "CASCADE", "NO ACTION", Arrays.asList("order_item_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesOrderlinemodifiers = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOrderlinemodifiers = new TableInfo("orderlinemodifiers", _columnsOrderlinemodifiers, _foreignKeysOrderlinemodifiers, _indicesOrderlinemodifiers);
        final TableInfo _existingOrderlinemodifiers = TableInfo.read(_db, "orderlinemodifiers");
        if (!_infoOrderlinemodifiers.equals(_existingOrderlinemodifiers)) {
          throw new IllegalStateException("Migration didn't properly handle orderlinemodifiers(com.evvitor.standalonepaymentterminal.db.entity.OrderlineModifier).\n"
                  + " Expected:\n" + _infoOrderlinemodifiers + "\n"
                  + " Found:\n" + _existingOrderlinemodifiers);
        }
        // 33 columns. orders has one unique index and no foreign keys, because it is only ever the
        // parent side of a reference.
        final HashMap<String, TableInfo.Column> _columnsOrders = new HashMap<String, TableInfo.Column>(33);
        _columnsOrders.put("all_tax_rates", new TableInfo.Column("all_tax_rates", "TEXT", true, 0));
        _columnsOrders.put("discount", new TableInfo.Column("discount", "REAL", true, 0));
        _columnsOrders.put("discount_qty", new TableInfo.Column("discount_qty", "REAL", true, 0));
        _columnsOrders.put("subtotal", new TableInfo.Column("subtotal", "REAL", true, 0));
        _columnsOrders.put("tax", new TableInfo.Column("tax", "REAL", true, 0));
        _columnsOrders.put("total", new TableInfo.Column("total", "REAL", true, 0));
        _columnsOrders.put("cash_total", new TableInfo.Column("cash_total", "REAL", true, 0));
        _columnsOrders.put("modifiers_total", new TableInfo.Column("modifiers_total", "REAL", true, 0));
        _columnsOrders.put("reward_total", new TableInfo.Column("reward_total", "REAL", true, 0));
        _columnsOrders.put("redeem_total", new TableInfo.Column("redeem_total", "REAL", true, 0));
        _columnsOrders.put("status", new TableInfo.Column("status", "TEXT", true, 0));
        _columnsOrders.put("customer_name", new TableInfo.Column("customer_name", "TEXT", false, 0));
        _columnsOrders.put("customer_id", new TableInfo.Column("customer_id", "INTEGER", false, 0));
        _columnsOrders.put("location_name", new TableInfo.Column("location_name", "TEXT", true, 0));
        _columnsOrders.put("location_id", new TableInfo.Column("location_id", "INTEGER", true, 0));
        _columnsOrders.put("employee_name", new TableInfo.Column("employee_name", "TEXT", true, 0));
        _columnsOrders.put("employee_id", new TableInfo.Column("employee_id", "INTEGER", true, 0));
        _columnsOrders.put("shift_id", new TableInfo.Column("shift_id", "INTEGER", true, 0));
        _columnsOrders.put("reservation_id", new TableInfo.Column("reservation_id", "INTEGER", false, 0));
        _columnsOrders.put("pos_id", new TableInfo.Column("pos_id", "INTEGER", true, 0));
        _columnsOrders.put("screen_name", new TableInfo.Column("screen_name", "TEXT", true, 0));
        _columnsOrders.put("table_no", new TableInfo.Column("table_no", "TEXT", true, 0));
        _columnsOrders.put("label", new TableInfo.Column("label", "TEXT", true, 0));
        _columnsOrders.put("note", new TableInfo.Column("note", "TEXT", true, 0));
        _columnsOrders.put("guid", new TableInfo.Column("guid", "TEXT", true, 0));
        _columnsOrders.put("selected", new TableInfo.Column("selected", "INTEGER", false, 0));
        _columnsOrders.put("sync", new TableInfo.Column("sync", "INTEGER", true, 0));
        _columnsOrders.put("dbkey", new TableInfo.Column("dbkey", "TEXT", true, 0));
        _columnsOrders.put("order_type", new TableInfo.Column("order_type", "TEXT", true, 0));
        _columnsOrders.put("invoice_id", new TableInfo.Column("invoice_id", "INTEGER", false, 0));
        _columnsOrders.put("additional", new TableInfo.Column("additional", "TEXT", true, 0));
        _columnsOrders.put("last_update", new TableInfo.Column("last_update", "TEXT", true, 0));
        _columnsOrders.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        // The empty set means a foreign key added to the live orders table would fail validation.
        final HashSet<TableInfo.ForeignKey> _foreignKeysOrders = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOrders = new HashSet<TableInfo.Index>(1);
        _indicesOrders.add(new TableInfo.Index("index_orders_selected", true, Arrays.asList("selected")));
        final TableInfo _infoOrders = new TableInfo("orders", _columnsOrders, _foreignKeysOrders, _indicesOrders);
        final TableInfo _existingOrders = TableInfo.read(_db, "orders");
        if (!_infoOrders.equals(_existingOrders)) {
          throw new IllegalStateException("Migration didn't properly handle orders(com.evvitor.standalonepaymentterminal.db.entity.Order).\n"
                  + " Expected:\n" + _infoOrders + "\n"
                  + " Found:\n" + _existingOrders);
        }
        // 21 columns. Its one foreign key has the same shape as the one on orderlines.
        final HashMap<String, TableInfo.Column> _columnsOrderpayments = new HashMap<String, TableInfo.Column>(21);
        _columnsOrderpayments.put("amount", new TableInfo.Column("amount", "REAL", true, 0));
        _columnsOrderpayments.put("change", new TableInfo.Column("change", "REAL", true, 0));
        _columnsOrderpayments.put("refunded", new TableInfo.Column("refunded", "REAL", true, 0));
        _columnsOrderpayments.put("tax_refunded", new TableInfo.Column("tax_refunded", "REAL", true, 0));
        _columnsOrderpayments.put("method_code", new TableInfo.Column("method_code", "TEXT", true, 0));
        _columnsOrderpayments.put("name", new TableInfo.Column("name", "TEXT", true, 0));
        _columnsOrderpayments.put("card_type", new TableInfo.Column("card_type", "TEXT", true, 0));
        _columnsOrderpayments.put("host_code", new TableInfo.Column("host_code", "TEXT", true, 0));
        _columnsOrderpayments.put("digits", new TableInfo.Column("digits", "TEXT", true, 0));
        _columnsOrderpayments.put("ref_num", new TableInfo.Column("ref_num", "TEXT", true, 0));
        _columnsOrderpayments.put("auth_code", new TableInfo.Column("auth_code", "TEXT", true, 0));
        _columnsOrderpayments.put("card_name", new TableInfo.Column("card_name", "TEXT", true, 0));
        _columnsOrderpayments.put("device_id", new TableInfo.Column("device_id", "TEXT", true, 0));
        _columnsOrderpayments.put("additional", new TableInfo.Column("additional", "TEXT", true, 0));
        _columnsOrderpayments.put("tip_amount", new TableInfo.Column("tip_amount", "REAL", true, 0));
        _columnsOrderpayments.put("adjusted", new TableInfo.Column("adjusted", "REAL", true, 0));
        _columnsOrderpayments.put("cashback", new TableInfo.Column("cashback", "REAL", true, 0));
        _columnsOrderpayments.put("total_paid", new TableInfo.Column("total_paid", "REAL", true, 0));
        _columnsOrderpayments.put("order_id", new TableInfo.Column("order_id", "INTEGER", true, 0));
        _columnsOrderpayments.put("status", new TableInfo.Column("status", "TEXT", true, 0));
        _columnsOrderpayments.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOrderpayments = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysOrderpayments.add(new TableInfo.ForeignKey("orders", "CASCADE", "NO ACTION", Arrays.asList("order_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesOrderpayments = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOrderpayments = new TableInfo("orderpayments", _columnsOrderpayments, _foreignKeysOrderpayments, _indicesOrderpayments);
        final TableInfo _existingOrderpayments = TableInfo.read(_db, "orderpayments");
        if (!_infoOrderpayments.equals(_existingOrderpayments)) {
          throw new IllegalStateException("Migration didn't properly handle orderpayments(com.evvitor.standalonepaymentterminal.db.entity.Orderpayment).\n"
                  + " Expected:\n" + _infoOrderpayments + "\n"
                  + " Found:\n" + _existingOrderpayments);
        }
        // 15 columns. Only selected is declared nullable, matching the CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsLocations = new HashMap<String, TableInfo.Column>(15);
        _columnsLocations.put("name", new TableInfo.Column("name", "TEXT", true, 0));
        _columnsLocations.put("bio", new TableInfo.Column("bio", "TEXT", true, 0));
        _columnsLocations.put("phone", new TableInfo.Column("phone", "TEXT", true, 0));
        _columnsLocations.put("email", new TableInfo.Column("email", "TEXT", true, 0));
        _columnsLocations.put("location_type", new TableInfo.Column("location_type", "INTEGER", true, 0));
        _columnsLocations.put("street", new TableInfo.Column("street", "TEXT", true, 0));
        _columnsLocations.put("city", new TableInfo.Column("city", "TEXT", true, 0));
        _columnsLocations.put("postcode", new TableInfo.Column("postcode", "TEXT", true, 0));
        _columnsLocations.put("country", new TableInfo.Column("country", "INTEGER", true, 0));
        _columnsLocations.put("receipt_config", new TableInfo.Column("receipt_config", "TEXT", true, 0));
        _columnsLocations.put("label_config", new TableInfo.Column("label_config", "TEXT", true, 0));
        _columnsLocations.put("allow_tips", new TableInfo.Column("allow_tips", "INTEGER", true, 0));
        _columnsLocations.put("warehouse_id", new TableInfo.Column("warehouse_id", "INTEGER", true, 0));
        _columnsLocations.put("selected", new TableInfo.Column("selected", "INTEGER", false, 0));
        _columnsLocations.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLocations = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLocations = new HashSet<TableInfo.Index>(1);
        _indicesLocations.add(new TableInfo.Index("index_locations_selected", true, Arrays.asList("selected")));
        final TableInfo _infoLocations = new TableInfo("locations", _columnsLocations, _foreignKeysLocations, _indicesLocations);
        final TableInfo _existingLocations = TableInfo.read(_db, "locations");
        if (!_infoLocations.equals(_existingLocations)) {
          throw new IllegalStateException("Migration didn't properly handle locations(com.evvitor.standalonepaymentterminal.db.entity.Location).\n"
                  + " Expected:\n" + _infoLocations + "\n"
                  + " Found:\n" + _existingLocations);
        }
        // 15 columns. Only selected_pos_terminal is nullable, and its unique index is checked
        // below.
        final HashMap<String, TableInfo.Column> _columnsDevices = new HashMap<String, TableInfo.Column>(15);
        _columnsDevices.put("device_id", new TableInfo.Column("device_id", "TEXT", true, 0));
        _columnsDevices.put("device_name", new TableInfo.Column("device_name", "TEXT", true, 0));
        _columnsDevices.put("device_type", new TableInfo.Column("device_type", "TEXT", true, 0));
        _columnsDevices.put("device_model", new TableInfo.Column("device_model", "TEXT", true, 0));
        _columnsDevices.put("key", new TableInfo.Column("key", "TEXT", true, 0));
        _columnsDevices.put("ip_address", new TableInfo.Column("ip_address", "TEXT", true, 0));
        _columnsDevices.put("int_addr", new TableInfo.Column("int_addr", "TEXT", true, 0));
        _columnsDevices.put("connection_id", new TableInfo.Column("connection_id", "TEXT", true, 0));
        _columnsDevices.put("proxy_id", new TableInfo.Column("proxy_id", "TEXT", true, 0));
        _columnsDevices.put("company_id", new TableInfo.Column("company_id", "INTEGER", true, 0));
        _columnsDevices.put("location_id", new TableInfo.Column("location_id", "INTEGER", true, 0));
        _columnsDevices.put("custom_print", new TableInfo.Column("custom_print", "TEXT", true, 0));
        _columnsDevices.put("selected_pos_terminal", new TableInfo.Column("selected_pos_terminal", "INTEGER", false, 0));
        _columnsDevices.put("additional", new TableInfo.Column("additional", "TEXT", true, 0));
        _columnsDevices.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDevices = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDevices = new HashSet<TableInfo.Index>(1);
        _indicesDevices.add(new TableInfo.Index("index_devices_selected_pos_terminal", true, Arrays.asList("selected_pos_terminal")));
        final TableInfo _infoDevices = new TableInfo("devices", _columnsDevices, _foreignKeysDevices, _indicesDevices);
        final TableInfo _existingDevices = TableInfo.read(_db, "devices");
        if (!_infoDevices.equals(_existingDevices)) {
          throw new IllegalStateException("Migration didn't properly handle devices(com.evvitor.standalonepaymentterminal.db.entity.Device).\n"
                  + " Expected:\n" + _infoDevices + "\n"
                  + " Found:\n" + _existingDevices);
        }
        // Three columns. Here key position 1 sits on code and id gets 0, matching PRIMARY
        // KEY(code) rather than a key on id.
        final HashMap<String, TableInfo.Column> _columnsSettings = new HashMap<String, TableInfo.Column>(3);
        _columnsSettings.put("value", new TableInfo.Column("value", "TEXT", true, 0));
        _columnsSettings.put("id", new TableInfo.Column("id", "INTEGER", true, 0));
        _columnsSettings.put("code", new TableInfo.Column("code", "TEXT", true, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSettings = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSettings = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSettings = new TableInfo("settings", _columnsSettings, _foreignKeysSettings, _indicesSettings);
        final TableInfo _existingSettings = TableInfo.read(_db, "settings");
        if (!_infoSettings.equals(_existingSettings)) {
          throw new IllegalStateException("Migration didn't properly handle settings(com.evvitor.standalonepaymentterminal.db.entity.Setting).\n"
                  + " Expected:\n" + _infoSettings + "\n"
                  + " Found:\n" + _existingSettings);
        }
        // Seven columns. request_id is the only nullable one, and the cascade foreign key to
        // orders follows.
        final HashMap<String, TableInfo.Column> _columnsPaxpayments = new HashMap<String, TableInfo.Column>(7);
        _columnsPaxpayments.put("order_id", new TableInfo.Column("order_id", "INTEGER", true, 0));
        _columnsPaxpayments.put("result", new TableInfo.Column("result", "TEXT", true, 0));
        _columnsPaxpayments.put("response", new TableInfo.Column("response", "TEXT", true, 0));
        _columnsPaxpayments.put("error", new TableInfo.Column("error", "TEXT", true, 0));
        _columnsPaxpayments.put("status", new TableInfo.Column("status", "TEXT", true, 0));
        _columnsPaxpayments.put("request_id", new TableInfo.Column("request_id", "INTEGER", false, 0));
        _columnsPaxpayments.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPaxpayments = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysPaxpayments.add(new TableInfo.ForeignKey("orders", "CASCADE", "NO ACTION", Arrays.asList("order_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesPaxpayments = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPaxpayments = new TableInfo("paxpayments", _columnsPaxpayments, _foreignKeysPaxpayments, _indicesPaxpayments);
        final TableInfo _existingPaxpayments = TableInfo.read(_db, "paxpayments");
        if (!_infoPaxpayments.equals(_existingPaxpayments)) {
          throw new IllegalStateException("Migration didn't properly handle paxpayments(com.evvitor.standalonepaymentterminal.db.entity.Paxpayment).\n"
                  + " Expected:\n" + _infoPaxpayments + "\n"
                  + " Found:\n" + _existingPaxpayments);
        }
      }
    }, "5137a156051f4437707fac1818e658d1", "c791e8cf3897876101026c6314e17738");
    // The helper opens the file named by configuration.name, with _openCallback handling the
    // create, migrate and open events. A null name gives an in-memory database with this same
    // schema.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
    // The factory comes from the database configuration, so which helper implementation runs is
    // decided where the database is built.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Registers all nine tables for change tracking. Observers and observable DAO queries are told
  // when any of them changes. Both maps are empty because the schema declares no FTS shadow tables
  // and no views. A table added to createAllTables but left out of this list would change without
  // notifying anyone.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "paymentmethods","orderlines","orderlinemodifiers","orders","orderpayments","locations","devices","settings","paxpayments");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, unless the database was built to allow that, because
    // the deletes, checkpoint and VACUUM below can block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    // With this flag true, foreign-key checks are deferred inside the transaction rather than
    // turned off around it.
    final boolean _supportsDeferForeignKeys = true;
    try {
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = FALSE");
      }
      // All nine deletes share this transaction, so a reader never sees some tables emptied and
      // others still full once the transaction commits.
      super.beginTransaction();
      if (_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      }
      // The order of these deletes does not affect the result. Cascades from orderlines and orders
      // may empty child tables early, and by commit every table is empty, so no deferred check can
      // fail.
      _db.execSQL("DELETE FROM `paymentmethods`");
      _db.execSQL("DELETE FROM `orderlines`");
      _db.execSQL("DELETE FROM `orderlinemodifiers`");
      _db.execSQL("DELETE FROM `orders`");
      _db.execSQL("DELETE FROM `orderpayments`");
      _db.execSQL("DELETE FROM `locations`");
      _db.execSQL("DELETE FROM `devices`");
      _db.execSQL("DELETE FROM `settings`");
      _db.execSQL("DELETE FROM `paxpayments`");
      // Not reached if any DELETE throws. endTransaction then rolls every table back to its
      // earlier contents, and the exception still propagates after the finally block.
      super.setTransactionSuccessful();
    } finally {
      // Ends this transaction level. When clearAllTables runs inside an enclosing transaction,
      // nothing is committed yet and the outer transaction decides the outcome.
      super.endTransaction();
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = TRUE");
      }
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped while an outer one is still open.
      // Otherwise it rebuilds the file and gives back the pages the deletes freed.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Double-checked lazy creation. The unlocked read serves every call after the first, and the
  // re-check inside synchronized(this) stops two racing threads from each building an instance.
  // All nine getters, and any other code that locks this database object, share the same monitor.
  @Override
  public OrderlineModifierDao orderlineModifierDao() {
    if (_orderlineModifierDao != null) {
      return _orderlineModifierDao;
    } else {
      synchronized(this) {
        // A second thread that waited on the lock finds the field already set here and returns the
        // first thread's instance.
        if(_orderlineModifierDao == null) {
          _orderlineModifierDao = new OrderlineModifierDao_Impl(this);
        }
        return _orderlineModifierDao;
      }
    }
  }

  // Same lazy pattern as orderlineModifierDao. The instance is created once, bound to this
  // database, and reused for the database's lifetime.
  @Override
  public OrderlineDao orderlineDao() {
    if (_orderlineDao != null) {
      return _orderlineDao;
    } else {
      synchronized(this) {
        if(_orderlineDao == null) {
          _orderlineDao = new OrderlineDao_Impl(this);
        }
        return _orderlineDao;
      }
    }
  }

  // Same lazy pattern. The returned DAO works on the orders table, the parent of the cascading
  // tables above.
  @Override
  public OrderDao orderDao() {
    if (_orderDao != null) {
      return _orderDao;
    } else {
      synchronized(this) {
        if(_orderDao == null) {
          _orderDao = new OrderDao_Impl(this);
        }
        return _orderDao;
      }
    }
  }

  // Same lazy pattern. At most one instance is created, even under concurrent first calls.
  @Override
  public OrderpaymentDao orderpaymentDao() {
    if (_orderpaymentDao != null) {
      return _orderpaymentDao;
    } else {
      synchronized(this) {
        if(_orderpaymentDao == null) {
          _orderpaymentDao = new OrderpaymentDao_Impl(this);
        }
        return _orderpaymentDao;
      }
    }
  }

  // Same lazy pattern. The instance is bound to this database object.
  @Override
  public PaymentMethodDao paymentMethodsDao() {
    if (_paymentMethodDao != null) {
      return _paymentMethodDao;
    } else {
      synchronized(this) {
        if(_paymentMethodDao == null) {
          _paymentMethodDao = new PaymentMethodDao_Impl(this);
        }
        return _paymentMethodDao;
      }
    }
  }

  // Same lazy pattern as the other getters, locking on this database.
  @Override
  public LocationDao locationDao() {
    if (_locationDao != null) {
      return _locationDao;
    } else {
      synchronized(this) {
        if(_locationDao == null) {
          _locationDao = new LocationDao_Impl(this);
        }
        return _locationDao;
      }
    }
  }

  // Same lazy pattern. The first caller builds the instance and later callers read the volatile
  // field without locking.
  @Override
  public DeviceDao deviceDao() {
    if (_deviceDao != null) {
      return _deviceDao;
    } else {
      synchronized(this) {
        if(_deviceDao == null) {
          _deviceDao = new DeviceDao_Impl(this);
        }
        return _deviceDao;
      }
    }
  }

  // Same lazy pattern. The instance is reused for every later call.
  @Override
  public SettingDao settingDao() {
    if (_settingDao != null) {
      return _settingDao;
    } else {
      synchronized(this) {
        if(_settingDao == null) {
          _settingDao = new SettingDao_Impl(this);
        }
        return _settingDao;
      }
    }
  }

  // Same lazy pattern. Like every other DAO here, the instance is bound to this database.
  @Override
  public PaxpaymentDao paxpaymentDao() {
    if (_paxpaymentDao != null) {
      return _paxpaymentDao;
    } else {
      synchronized(this) {
        if(_paxpaymentDao == null) {
          _paxpaymentDao = new PaxpaymentDao_Impl(this);
        }
        return _paxpaymentDao;
      }
    }
  }
}
