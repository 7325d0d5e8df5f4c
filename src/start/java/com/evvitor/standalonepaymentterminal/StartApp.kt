package com.evvitor.standalonepaymentterminal

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.robolectric.shadows.ShadowDialog
import org.robolectric.RuntimeEnvironment
import com.evvitor.standalonepaymentterminal.stubs.Servers
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/**
 * The start command (README), not a test: runs the real MainApplication and MainActivity under
 * Robolectric with the server replacements up. It does the host's part only: gives the device an
 * ANDROID_ID, starts the services the app asks for, and runs the main looper for start.seconds, so
 * that background work runs and the web server on :9091 answers from outside. It prints the visible
 * texts whenever they change, and saves target/screen.png at the end. With start.apikey it first
 * does as a user would: enters that API key on the settings screen, chooses start.location and
 * start.station (names) there, and restarts the app as the key's alert asks.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @Test
    fun start() {
        val seconds = System.getProperty("start.seconds", "60").toLong()
        Servers.start()
        val app = RuntimeEnvironment.getApplication()
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, Servers.ANDROID_ID)
        System.setProperty("robolectric.useRealSpinnerSelection", "true")
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        var activity = controller.get()
        val looper = shadowOf(Looper.getMainLooper())
        val end = System.currentTimeMillis() + seconds * 1000
        fun run(ms: Long) {
            val until = System.currentTimeMillis() + ms
            while (System.currentTimeMillis() < until) {
                startServices(app)
                looper.idleFor(Duration.ofMillis(100))
                Thread.sleep(100)
                report(activity)
            }
        }
        fun view(id: Int) = activity.findViewById<View>(id)
        fun tab(id: Int) {
            activity.findViewById<BottomNavigationView>(R.id.navigation).selectedItemId = id
            looper.idle()
        }
        fun pick(spinner: Int, name: String) {
            val items = (view(spinner) as Spinner).adapter
            val at = (0 until items.count).firstOrNull { items.getItem(it).toString() == name }
            if (at == null) println("start: no \"$name\" to choose") else (view(spinner) as Spinner).setSelection(at)
            run(1000)
        }
        System.getProperty("start.apikey")?.takeIf { it.isNotEmpty() }?.let { key ->
            // as a user would: settings tab, set up the API key, type it, Ok
            tab(R.id.navigation_settings)
            view(R.id.setup_apikey_button).performClick()
            looper.idle()
            val dialog = ShadowDialog.getLatestDialog() as AlertDialog
            findEditText(dialog.window!!.decorView)!!.setText(key)
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
            run(15000)
            // then the location and POS station, if asked for, and back to the tickets
            System.getProperty("start.location")?.takeIf { it.isNotEmpty() }?.let { pick(R.id.locations_spinner, it) }
            System.getProperty("start.station")?.takeIf { it.isNotEmpty() }?.let {
                tab(R.id.navigation_home)
                tab(R.id.navigation_settings)
                view(R.id.manage_devices).performClick()
                run(1000)
                pick(R.id.pos_station_spinner, it)
            }
            // Ok on the alerts, back to the tickets
            ShadowDialog.getShownDialogs().filter { it.isShowing }.forEach { (it as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick() }
            tab(R.id.navigation_home)
            // "To see updated data please restart the app": the activity starts again, the data kept
            controller.recreate()
            activity = controller.get()
        }
        run(end - System.currentTimeMillis())
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val png = File(System.getProperty("start.png", "target/screen.png"))
        png.parentFile.mkdirs()
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("saved ${png.absolutePath}")
        Servers.stop()
    }

    private var shown = ""

    private fun startServices(app: android.app.Application) {
        shadowOf(app).nextStartedService?.let { intent ->
            val service = Class.forName(intent.component!!.className).asSubclass(android.app.Service::class.java)
            Robolectric.buildService(service, intent).create().startCommand(0, 1)
        }
    }

    /** Prints the visible texts of the window and of open dialogs when they change. */
    private fun report(activity: MainActivity) {
        val texts = mutableListOf<String>()
        visibleTexts(activity.window.decorView, texts)
        ShadowDialog.getShownDialogs().filter { it.isShowing }.forEach { texts.add("dialog:"); visibleTexts(it.window!!.decorView, texts) }
        val now = texts.joinToString(" | ")
        if (now != shown) {
            shown = now
            println("screen: $now")
        }
    }

    private fun findEditText(view: View): EditText? = when (view) {
        is EditText -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findEditText(view.getChildAt(it)) }
        else -> null
    }

    private fun visibleTexts(view: View, out: MutableList<String>) {
        if (view.visibility != View.VISIBLE) return
        if (view is TextView && view.text.isNotBlank()) out.add(view.text.toString().replace("\n", " "))
        if (view is ViewGroup) for (i in 0 until view.childCount) visibleTexts(view.getChildAt(i), out)
    }
}
