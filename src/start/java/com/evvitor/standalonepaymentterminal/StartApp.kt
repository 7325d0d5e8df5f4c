package com.evvitor.standalonepaymentterminal

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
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
 * enters that API key in the settings screen, as a user would.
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
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val looper = shadowOf(Looper.getMainLooper())
        System.getProperty("start.apikey")?.takeIf { it.isNotEmpty() }?.let { key ->
            // as a user would: settings tab, set up the API key, type it, Ok, back to the tickets
            val navigation = activity.findViewById<BottomNavigationView>(R.id.navigation)
            navigation.selectedItemId = R.id.navigation_settings
            looper.idle()
            activity.findViewById<View>(R.id.setup_apikey_button).performClick()
            looper.idle()
            val dialog = ShadowDialog.getLatestDialog() as AlertDialog
            findEditText(dialog.window!!.decorView)!!.setText(key)
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
            looper.idle()
        }
        var shown = ""
        val end = System.currentTimeMillis() + seconds * 1000
        while (System.currentTimeMillis() < end) {
            shadowOf(app).nextStartedService?.let { intent ->
                val service = Class.forName(intent.component!!.className).asSubclass(android.app.Service::class.java)
                Robolectric.buildService(service, intent).create().startCommand(0, 1)
            }
            looper.idleFor(Duration.ofMillis(100))
            Thread.sleep(100)
            val root = activity.window.decorView
            val texts = mutableListOf<String>()
            visibleTexts(root, texts)
            val now = texts.joinToString(" | ")
            if (now != shown) {
                shown = now
                println("screen: $now")
            }
        }
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val png = File(System.getProperty("start.png", "target/screen.png"))
        png.parentFile.mkdirs()
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("saved ${png.absolutePath}")
        Servers.stop()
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
