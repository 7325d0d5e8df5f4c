package com.evvitor.standalonepaymentterminal.station

import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.evvitor.standalonepaymentterminal.MainActivity
import com.evvitor.standalonepaymentterminal.db.PosDatabase
import com.evvitor.standalonepaymentterminal.db.repo.DeviceRepository
import com.evvitor.standalonepaymentterminal.db.repo.LocationRepository
import com.evvitor.standalonepaymentterminal.db.repo.OrderRepository
import com.evvitor.standalonepaymentterminal.db.repo.OrderlineModifierRepository
import com.evvitor.standalonepaymentterminal.db.repo.OrderlineRepository
import com.evvitor.standalonepaymentterminal.db.repo.OrderpaymentRepository
import com.evvitor.standalonepaymentterminal.db.repo.PaxpaymentRepository
import com.evvitor.standalonepaymentterminal.db.repo.PaymentMethodRepository
import com.evvitor.standalonepaymentterminal.db.repo.SettingRepository
import com.evvitor.standalonepaymentterminal.network.Loader
import com.evvitor.standalonepaymentterminal.network.Utils
import com.evvitor.standalonepaymentterminal.service.PaxServiceActor
import com.evvitor.standalonepaymentterminal.service.SyncListener
import com.evvitor.standalonepaymentterminal.service.SyncService
import com.evvitor.standalonepaymentterminal.stubs.PosStation
import com.evvitor.standalonepaymentterminal.stubs.Servers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController

/**
 * The app as the host runs it for the station tests: the real MainActivity, begun as set up in an
 * earlier run (API key and the given settings stored; location 1 and its POS station chosen once the
 * back office data is in), with the SyncService it asks for started, and the server replacements up.
 */
class StationApp(settings: Map<String, String>) {
    val app = RuntimeEnvironment.getApplication()
    val servers: Servers
    val activity: MainActivity
    private lateinit var service: ServiceController<SyncService>
    /** Where the station reaches the terminal's web server: the address the terminal announces. */
    val terminal = Utils.getIPAddress(true).ifEmpty { "127.0.0.1" } + ":9091"
    /** Requests come from the POS station's address, as the terminal obeys its station alone. */
    private val http = OkHttpClient.Builder().socketFactory(PosStation.sockets).build()

    init {
        for (c in listOf(PosDatabase::class.java, SettingRepository::class.java, LocationRepository::class.java,
                DeviceRepository::class.java, Loader::class.java, OrderRepository::class.java, OrderlineRepository::class.java,
                OrderlineModifierRepository::class.java, OrderpaymentRepository::class.java, PaxpaymentRepository::class.java,
                PaymentMethodRepository::class.java, PaxServiceActor::class.java)) {
            c.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        }
        SyncListener.serviceRunning = false
        servers = Servers.start()
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, Servers.ANDROID_ID)
        io { SettingRepository.getInstance(app).writeSettings(mapOf("api_key" to "e2e-key-0001",
                "base_url" to "https://manage.vendor-one.example") + settings) }
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitFor { shadowOf(app).nextStartedService?.let { service = Robolectric.buildService(SyncService::class.java, it).create().startCommand(0, 1) } != null }
        waitFor { io { DeviceRepository.getExisting().getById(1) != null && PaymentMethodRepository.getExisting().getMethodFromCache("cc") != null } }
        io { LocationRepository.getExisting().setCurrentLocation(1); DeviceRepository.getExisting().selectPosStation(1, 1) }
        waitFor { activity.ffsContainer != null && DeviceRepository.getExisting().currentStation != null && runCatching { get("none") }.isSuccess }
    }

    fun stop() {
        // what the app still sends to the station goes before the station stops
        waitFor { io { OrderpaymentRepository.getExisting().getPendingData().isEmpty() && PaxpaymentRepository.getExisting().getPendingData().isEmpty() } }
        // the service ends its work and its web server as it is destroyed
        service.destroy()
        servers.stop()
    }

    fun <T> io(block: () -> T): T = runBlocking(Dispatchers.IO) { block() }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    fun waitFor(cond: () -> Boolean) {
        repeat(600) {
            idle()
            if (cond()) return
            Thread.sleep(50)
        }
        fail("timed out")
    }

    fun get(path: String): JSONObject = call(Request.Builder().url("http://$terminal/$path").build())

    /** Posts a form to the terminal's web server, as the station does. */
    fun post(path: String, vararg fields: Pair<String, Any>): JSONObject {
        val form = FormBody.Builder().apply { fields.forEach { add(it.first, it.second.toString()) } }.build()
        return call(Request.Builder().url("http://$terminal/$path").post(form).build())
    }

    private fun call(request: Request) = http.newCall(request).execute().use { JSONObject(it.body!!.string()) }

    fun setting(code: String, value: String) = io { SettingRepository.getExisting().setSetting(code, value) }

    fun texts(view: View, out: MutableList<String> = mutableListOf()): List<String> {
        if (view.visibility != View.VISIBLE) return out
        if (view is TextView && view.text.isNotBlank()) out.add(view.text.toString())
        if (view is ViewGroup) for (i in 0 until view.childCount) texts(view.getChildAt(i), out)
        return out
    }
}
