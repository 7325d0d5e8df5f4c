/*
 * Room database for the terminal, holding nine entity tables, with one DAO accessor per table and
 * a process-wide singleton. getInstance builds the instance lazily with double-checked locking on
 * the class, registers schema migrations from version 1 up to 6, and recreates the tables when no
 * migration path exists. getExisting and destroyInstance read or clear the same shared instance,
 * so getExisting works only after getInstance. A creation callback launches a background task when
 * the database file is first made.
 */
package com.evvitor.standalonepaymentterminal.db

import android.content.Context
import android.os.AsyncTask

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

import com.evvitor.standalonepaymentterminal.db.dao.DeviceDao
import com.evvitor.standalonepaymentterminal.db.dao.LocationDao
import com.evvitor.standalonepaymentterminal.db.dao.OrderDao
import com.evvitor.standalonepaymentterminal.db.dao.OrderlineDao
import com.evvitor.standalonepaymentterminal.db.dao.OrderlineModifierDao
import com.evvitor.standalonepaymentterminal.db.dao.OrderpaymentDao
import com.evvitor.standalonepaymentterminal.db.dao.PaxpaymentDao
import com.evvitor.standalonepaymentterminal.db.dao.PaymentMethodDao
import com.evvitor.standalonepaymentterminal.db.dao.SettingDao
import com.evvitor.standalonepaymentterminal.db.entity.Device
import com.evvitor.standalonepaymentterminal.db.entity.Location
import com.evvitor.standalonepaymentterminal.db.entity.Order
import com.evvitor.standalonepaymentterminal.db.entity.Orderline
import com.evvitor.standalonepaymentterminal.db.entity.OrderlineModifier
import com.evvitor.standalonepaymentterminal.db.entity.Orderpayment
import com.evvitor.standalonepaymentterminal.db.entity.Paxpayment
import com.evvitor.standalonepaymentterminal.db.entity.PaymentMethod
import com.evvitor.standalonepaymentterminal.db.entity.Setting

/**
 * version must equal the end version of the last migration; raising it without a matching
 * Migration lets the destructive fallback drop all data.
 */
@Database(entities = arrayOf(Device::class, Location::class,
    Orderpayment::class, Orderline::class, OrderlineModifier::class, Order::class, Paxpayment::class,
    PaymentMethod::class, Setting::class), version = 6)
abstract class PosDatabase : RoomDatabase() {

    abstract fun locationDao() : LocationDao
    abstract fun deviceDao() : DeviceDao
    abstract fun orderpaymentDao() : OrderpaymentDao
    abstract fun orderlineDao() : OrderlineDao
    abstract fun orderlineModifierDao(): OrderlineModifierDao
    abstract fun orderDao() : OrderDao
    abstract fun paxpaymentDao() : PaxpaymentDao
    abstract fun paymentMethodsDao() : PaymentMethodDao
    abstract fun settingDao() : SettingDao

    companion object {
        /**
         * Volatile so a thread that skips the lock in getInstance sees a fully assigned reference.
         */
        @Volatile
        private var instance: PosDatabase? = null
        /**
         * Application context from the latest getInstance call; using applicationContext avoids
         * holding on to an Activity.
         */
        private var context: Context? = null

        /**
         * Each migration adds columns to existing tables; NOT NULL columns need a DEFAULT so rows
         * already present get a value such as '' or 0.0.
         */
        val MIGRATION_1_2 = object : Migration(1, 2) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE devices ADD COLUMN additional TEXT NOT NULL DEFAULT ''")
            }
        }
        val MIGRATION_2_3 = object : Migration(2, 3) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE paxpayments ADD COLUMN status TEXT NOT NULL DEFAULT ''")
            }
        }

        val MIGRATION_3_4 = object : Migration(3, 4) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE orderpayments ADD COLUMN cashback REAL NOT NULL DEFAULT 0.0")
            }
        }

        val MIGRATION_4_5 = object : Migration(4, 5) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // No NOT NULL here, so existing paxpayments rows get a null request_id.
                database.execSQL("ALTER TABLE paxpayments ADD COLUMN request_id INTEGER DEFAULT null")
            }
        }

        /**
         * Both columns must exist for Room's schema check at version 6 to pass.
         */
        val MIGRATION_5_6 = object : Migration(5, 6) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE orders ADD COLUMN redeem_total REAL NOT NULL DEFAULT 0.0")
                database.execSQL("ALTER TABLE orders ADD COLUMN cash_total REAL NOT NULL DEFAULT 0.0")
            }
        }


        /**
         * The first call builds "paymentterminal_database"; Room chains migrations, so a version 3
         * file runs 3→4, 4→5 and 5→6 in order. Any starting version without a full chain is wiped
         * and recreated. Later calls return the same instance.
         */
        fun getInstance(context: Context) : PosDatabase {
            if(instance == null) {
                synchronized(PosDatabase::class) {
                    // Checked again under the lock: another thread may have built it meanwhile
                    if(instance == null) instance = Room.databaseBuilder(context.applicationContext,
                        PosDatabase::class.java,"paymentterminal_database")
                        .addMigrations(MIGRATION_1_2)
                        .addMigrations(MIGRATION_2_3)
                        .addMigrations(MIGRATION_3_4)
                        .addMigrations(MIGRATION_4_5)
                        .addMigrations(MIGRATION_5_6)
                        .fallbackToDestructiveMigration()
                        .addCallback(roomCallback)
                        .build()
                }
            }
            // Overwritten on every call with the latest caller's application context.
            this.context = context.applicationContext
            // Cannot be null here, since the block above assigns it whenever it is absent.
            return instance as PosDatabase
        }

        /**
         * Only clears the reference; the next getInstance call builds a new database object.
         */
        fun destroyInstance() {
            instance = null
        }

        /**
         * Throws NullPointerException if getInstance has not run yet or destroyInstance cleared
         * the reference.
         */
        fun getExisting() : PosDatabase {
            return instance!!
        }
        /**
         * onCreate runs only when the database file is newly created, not when an existing file is
         * opened or migrated.
         */
        private val roomCallback = object : RoomDatabase.Callback() {
            override fun onCreate(db: SupportSQLiteDatabase) {
                super.onCreate(db)
                PopulateDbAsyncTask(instance).execute()
            }
        }
    }

    /**
     * doInBackground is empty, so executing the task changes no data.
     */
    class PopulateDbAsyncTask(db: PosDatabase?) : AsyncTask<Unit, Unit, Unit>() {

        override fun doInBackground(vararg voids: Unit?) {
        }
    }
}
