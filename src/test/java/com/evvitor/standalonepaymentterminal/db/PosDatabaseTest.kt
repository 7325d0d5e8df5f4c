/*
 * Checks the Room-backed PosDatabase and its repositories under Robolectric: a device round trip
 * through the DAO, settings written and then reread by a new SettingRepository, the rule that only
 * one location and one POS station stay current, payment-method lookup by code, order upsert
 * return values, payment totals, and the upgrade of a version 1 file. Each test runs its database
 * work on the IO dispatcher through io. After each test, closeDb closes the shared PosDatabase and
 * calls destroyInstance, so the next test opens it again through getInstance.
 */
package com.evvitor.standalonepaymentterminal.db

import android.database.sqlite.SQLiteDatabase
import com.evvitor.standalonepaymentterminal.db.entity.Device
import com.evvitor.standalonepaymentterminal.db.entity.Order
import com.evvitor.standalonepaymentterminal.db.repo.DeviceRepository
import com.evvitor.standalonepaymentterminal.db.repo.LocationRepository
import com.evvitor.standalonepaymentterminal.db.repo.OrderRepository
import com.evvitor.standalonepaymentterminal.db.repo.OrderpaymentRepository
import com.evvitor.standalonepaymentterminal.db.repo.PaymentMethodRepository
import com.evvitor.standalonepaymentterminal.db.repo.SettingRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PosDatabaseTest {
    /**
     * Robolectric's application; getInstance and every repository in these tests are built from
     * it.
     */
    private val context = RuntimeEnvironment.getApplication()

    // Room refuses queries on the main thread, where Robolectric runs the test
    private fun <T> io(block: () -> T): T = runBlocking(Dispatchers.IO) { block() }

    @After
    fun closeDb() {
        // Closes the connection first, then destroyInstance runs, so the next test opens the
        // database again through getInstance.
        PosDatabase.getInstance(context).close()
        PosDatabase.destroyInstance()
    }

    @Test
    fun databaseOpensAndDeviceRoundTrips() = io {
        val dao = PosDatabase.getInstance(context).deviceDao()
        // The id is set after construction, and 7 is the key that load must then find.
        dao.insert(Device(device_name = "Station", location_id = 3).apply { id = 7 })
        // single() fails the test if load returns no row, or more than one row, for id 7.
        val back = dao.load(7).single()
        assertEquals("Station", back.device_name)
        assertEquals(3, back.location_id)
    }

    @Test
    fun settingWrittenTwiceIsReadBack() {
        io {
            val repo = SettingRepository(context)
            // custom_tip is written twice with total_only in between, so the last value, "true",
            // must win and the other key must keep its own value.
            repo.setSetting("custom_tip", "false")
            repo.setSetting("total_only", "true")
            repo.setSetting("custom_tip", "true")
        }
        // A second repository, built on IO after observeSettings, must see what the first one
        // wrote; getSetting is then called on the test thread, outside io.
        val reread = io { SettingRepository(context).apply { observeSettings() } }
        assertEquals("true", reread.getSetting("custom_tip"))
        assertEquals("true", reread.getSetting("total_only"))
    }

    @Test
    fun onlyOneLocationAndOnePosStationStayCurrent() = io {
        val locations = LocationRepository(context)
        val devices = DeviceRepository(context)
        for (id in 1..2) {
            // Locations are given as JSON objects holding just an id and a name.
            locations.upsert(JSONObject("""{"id":$id,"name":"L$id"}"""))
            devices.insert(Device(device_name = "S$id").apply { this.id = id })
        }
        locations.setCurrentLocation(1)
        locations.setCurrentLocation(2)
        // After choosing 1 and then 2, location 1 reads null rather than false, and only location
        // 2 reads true.
        assertEquals(listOf(null, true), (1..2).map { locations.getLocation(it)!!.selected })
        devices.selectPosStation(1, 0)
        devices.selectPosStation(2, 0)
        // The same rule holds for stations: choosing station 2 clears the flag on station 1 to
        // null.
        assertEquals(listOf(null, true), (1..2).map { devices.getById(it)!!.selected_pos_terminal })
        devices.selectPosStation(-1, 0) // the "None" entry
        // Choosing -1 clears the flag on the station that was current.
        assertNull(devices.getById(2)!!.selected_pos_terminal)
    }

    @Test
    fun paymentMethodFoundByCode() = io {
        val repo = PaymentMethodRepository(context)
        // The two methods differ only by code, so getByCode must match on that field; an unknown
        // code such as gift gives null.
        repo.upsert(JSONObject("""{"id":1,"name":"Card","code":"credit","status":true,"params":{}}"""))
        repo.upsert(JSONObject("""{"id":2,"name":"Cash","code":"cash","status":true,"params":{}}"""))
        assertEquals("Cash", repo.getByCode("cash")!!.name)
        assertNull(repo.getByCode("gift"))
    }

    @Test
    fun orderUpsertedTwiceIsUpdated() = io {
        val repo = OrderRepository(context)
        // The test expects the first upsert to return 5, the id of the order, and the second
        // upsert of the same id to return 1.
        assertEquals(5L, repo.upsert(JSONObject("""{"id":5,"guid":"g","total":10.0}""")))
        assertEquals(1L, repo.upsert(JSONObject("""{"id":5,"guid":"g","total":12.5}""")))
        // A delta of 0.0 makes this an exact match of the stored total.
        assertEquals(12.5, repo.getOrderWithoutItems(5)!!.total, 0.0)
    }

    @Test
    fun totalPaidSumsTheOrdersPayments() = io {
        // Order 5 is stored first, so both payments below belong to an order that exists.
        OrderRepository(context).upsert(JSONObject("""{"id":5,"guid":"g"}"""))
        val payments = OrderpaymentRepository(context)
        // The Order passed to createPayment carries only its id.
        val order = Order().apply { id = 5 }
        payments.insert(payments.createPayment(order, "cash", "Cash").apply { amount = 10.0 })
        payments.insert(payments.createPayment(order, "credit", "Card").apply { amount = 5.5 })
        // Both payments are summed: 10.0 + 5.5 = 15.5.
        assertEquals(15.5, payments.totalPaid(5), 0.0)
        // With a code, that method is left out: 15.5 minus the 10.0 cash payment leaves the 5.5
        // card payment.
        assertEquals(5.5, payments.totalPaid(5, "cash"), 0.0)
    }

    @Test
    fun versionOneDatabaseUpgradesKeepingItsRows() = io {
        val db = PosDatabase.getInstance(context)
        db.deviceDao().insert(Device(device_name = "Station").apply { id = 7 })
        OrderRepository(context).upsert(JSONObject("""{"id":5,"guid":"g","total":10.0}"""))
        // Rows are written with the current schema, then the database is closed and the singleton
        // dropped, so plain SQLite can open the same file.
        db.close()
        PosDatabase.destroyInstance()
        // back to version 1: without the columns that MIGRATION_1_2 ... MIGRATION_5_6 add
        val path = context.getDatabasePath("paymentterminal_database").path
        SQLiteDatabase.openDatabase(path, null, SQLiteDatabase.OPEN_READWRITE).use { old ->
            for (col in listOf("devices.additional", "paxpayments.status", "orderpayments.cashback",
                    "paxpayments.request_id", "orders.redeem_total", "orders.cash_total")) {
                // For example, "devices.additional" becomes ALTER TABLE devices DROP COLUMN
                // additional.
                old.execSQL("ALTER TABLE ${col.replace(".", " DROP COLUMN ")}")
            }
            // user_version 1 makes Room run every migration from version 1 when it next opens the
            // file.
            old.version = 1
        }
        // Reopening runs those migrations, and the rows written earlier must come through with
        // their values.
        val upgraded = PosDatabase.getInstance(context)
        assertEquals("Station", upgraded.deviceDao().load(7).single().device_name)
        assertEquals(10.0, upgraded.orderDao().getOrderWithoutItems(5).single().total, 0.0)
    }
}
