/*
 * Checks how the Loader brings the back office's locations, payment methods and devices into the
 * database, and how it fails. Before each test, the singletons are reset by reflection and the
 * stub servers started. The device id, stored key and base URL are set, and MainActivity is built;
 * the test then waits until its settings load has stored a known setting. Tests start a check
 * either with sendCheckUpdates, which runs in the background and is followed by waitFor, or with
 * checkUpdates, which blocks. They then compare table ids, the db_version setting, picture files
 * and the loading bar.
 */
package com.evvitor.standalonepaymentterminal.sync

import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.TextView
import com.evvitor.standalonepaymentterminal.MainActivity
import com.evvitor.standalonepaymentterminal.R
import com.evvitor.standalonepaymentterminal.db.PosDatabase
import com.evvitor.standalonepaymentterminal.db.entity.Device
import com.evvitor.standalonepaymentterminal.db.repo.DeviceRepository
import com.evvitor.standalonepaymentterminal.db.repo.LocationRepository
import com.evvitor.standalonepaymentterminal.db.repo.PaymentMethodRepository
import com.evvitor.standalonepaymentterminal.db.repo.SettingRepository
import com.evvitor.standalonepaymentterminal.network.Loader
import com.evvitor.standalonepaymentterminal.stubs.BackOffice
import com.evvitor.standalonepaymentterminal.stubs.Servers
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * Job 8: a check_updates push makes the Loader (made by MainActivity, with the stored key) bring the
 * back office's locations, payment methods and devices into the database.
 */
@RunWith(RobolectricTestRunner::class)
class LoaderSyncTest {
    private lateinit var servers: Servers
    private lateinit var activity: MainActivity
    /**
     * Read from Robolectric on every access, since each test has its own application.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Looked up on every access, so after the reset it is the instance created for this test.
     */
    private val settings get() = SettingRepository.getExisting()

    /**
     * Blocks the calling thread until the block has run on the IO dispatcher.
     */
    private fun <T> io(block: () -> T): T = runBlocking(Dispatchers.IO) { block() }

    /**
     * Polls for up to 20 s. The main looper is idled between 20 ms sleeps so that callbacks posted
     * by background work run. The last idle flushes work posted by the step that met the
     * condition.
     */
    private fun waitFor(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!condition()) {
            assertTrue("timed out waiting for $what", System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Reads the ids straight from SQLite in ascending order. The sequence ends at the first null,
     * which is when the cursor is exhausted, and use closes the cursor.
     */
    private fun ids(table: String): List<Int> = io {
        PosDatabase.getExisting().openHelper.readableDatabase.query("SELECT id FROM $table ORDER BY id").use { c ->
            generateSequence { if (c.moveToNext()) c.getInt(0) else null }.toList()
        }
    }

    // a check run at once, before the main looper can hand the settings cache an older db_version
    private fun checkUpdatesFrom(version: String) = io {
        // The version is stored first, so the check asks for changes since it, in the same
        // blocking call.
        settings.setSetting("db_version", version)
        Loader.getExisting().checkUpdates()
    }

    @Before
    fun startWithStoredKey() {
        // Each class keeps its singleton in a static instance field. Clearing it makes getInstance
        // build a new one for this test's application instead of reusing an earlier test's.
        for (c in listOf(PosDatabase::class.java, SettingRepository::class.java, LocationRepository::class.java,
                DeviceRepository::class.java, PaymentMethodRepository::class.java, Loader::class.java)) {
            c.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        }
        servers = Servers.start()
        // Gives the device the ANDROID_ID defined by Servers.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, Servers.ANDROID_ID)
        io {
            // getInstance creates the settings repository here. Later code reaches it through
            // getExisting.
            SettingRepository.getInstance(app).setSetting("api_key", "e2e-key-0001")
            settings.setSetting("base_url", "https://manage.vendor-one.example")
        }
        // setup takes the activity through create, start and resume.
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // MainActivity hands the keys to its Loader and loads the settings (Service.loadSettings)
        waitFor("the settings") { settings.getSetting("company_name") == "Harbor Street Eateries" }
    }

    @After
    fun stop() = servers.stop()

    @Test
    fun fullLoadBringsEveryEntityAndShowsProgress() {
        // what SyncListener does on a websocket message
        Loader.getExisting().sendCheckUpdates()
        // No db_version was stored before, so it only appears when the full load has ended.
        waitFor("the full load") { settings.getSetting("db_version") != null }
        assertEquals("3", settings.getSetting("db_version"))
        assertEquals(listOf(1, 2), ids("locations"))
        assertEquals(listOf(1, 2), ids("paymentmethods"))
        // A full load brings all five stub devices.
        assertEquals(listOf(1, 2, 3, 4, 5), ids("devices"))
        waitFor("the loading bar to close") { activity.findViewById<View>(R.id.loading_bar).visibility == View.GONE }
        assertEquals("Loading devices(4)", activity.findViewById<TextView>(R.id.loading_bar_status).text.toString())
        // no_updates: nothing changes
        io { DeviceRepository.getExisting().deleteById(5) }
        // Checked from the current version, nothing is loaded, so device 5 stays deleted.
        checkUpdatesFrom("3")
        assertEquals(listOf(1, 2, 3, 4), ids("devices"))
    }

    @Test
    fun incrementalUpdateLoadsChangedIdsDeletesDeletedAndFetchesPicturesOncePerUpdateTime() {
        // Device 6 is a local row the back office does not report.
        io { DeviceRepository.getExisting().insert(Device(device_name = "Old printer").apply { id = 6 }) }
        checkUpdatesFrom("1")
        assertEquals("3", settings.getSetting("db_version"))
        // Changes since version 1 cover location 1 and device 4 only. Device 6 is gone afterwards.
        assertEquals(listOf(1), ids("locations"))
        assertEquals(listOf(4), ids("devices"))
        val files = listOf("promo-1.png", "promo-2.png", "company_logo").map { File(app.filesDir, it) }
        // Both promo pictures and the logo are written and non-empty.
        assertTrue(files.all { it.length() > 0 })

        // the same change again: the logo (show_logo) is fetched again, the pictures of an unchanged
        // update time are not
        files.forEach { it.delete() }
        checkUpdatesFrom("1")
        assertEquals(listOf(false, false, true), files.map { it.exists() })
    }

    @Test
    fun loaderOfTheServiceLoadsWithoutTheScreen() {
        // what would end the app on a device: an exception that reaches the main thread
        val crashes = mutableListOf<Throwable>()
        val main = Thread.currentThread()
        val handler = main.uncaughtExceptionHandler
        // An exception reaching the main thread is collected instead of ending the test run. The
        // previous handler is put back after the load.
        main.setUncaughtExceptionHandler { _, e -> crashes.add(e) }
        // the SyncService, started without the activity, makes the Loader with the application context
        Loader::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        Loader.getInstance(app)!!.setKeys("https://manage.vendor-one.example", "e2e-key-0001", "1")
        Loader.getExisting().sendCheckUpdates()
        waitFor("the full load") { settings.getSetting("db_version") != null }
        main.uncaughtExceptionHandler = handler
        assertEquals(listOf(1, 2, 3, 4, 5), ids("devices"))
        assertEquals(emptyList<Throwable>(), crashes)
    }

    @Test
    fun failedBatchLoadKeepsTheVersionSoTheNextCheckLoadsIt() {
        // The stub's private MockWebServer is taken by reflection. Its dispatcher is wrapped so
        // that batch loads answer an error and every other path goes to the original.
        val server = BackOffice::class.java.getDeclaredField("server").apply { isAccessible = true }.get(servers.backOffice) as MockWebServer
        val backOffice = server.dispatcher
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = if (request.path!!.startsWith("/api/batch/load"))
                MockResponse().setBody("""{"result":"error","message":"Try again later"}""") else backOffice.dispatch(request)
        }
        checkUpdatesFrom("1")
        // The failed batch load leaves db_version at 1.
        assertEquals("1", settings.getSetting("db_version"))
        server.dispatcher = backOffice
        // With the original dispatcher back, the same check loads version 3.
        io { Loader.getExisting().checkUpdates() }
        assertEquals("3", settings.getSetting("db_version"))
        assertEquals(listOf(1), ids("locations"))
    }

    @Test
    fun failingBackOfficeShowsToastAndKeepsData() {
        // With the servers stopped, the check cannot connect: a toast is shown and no version or
        // location is stored.
        servers.stop()
        Loader.getExisting().sendCheckUpdates()
        waitFor("the toast") { ShadowToast.getTextOfLatestToast()?.startsWith("Failed to check data updates") == true }
        assertNull(settings.getSetting("db_version"))
        assertEquals(emptyList<Int>(), ids("locations"))
    }
}
