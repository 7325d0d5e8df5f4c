/*
 * Starts the real MainActivity under Robolectric in two ways. In the first, the activity is
 * created and destroyed at once, and the test passes if nothing throws. In the second, it is fully
 * set up, and the test checks the tickets screen, the start request for SyncService, the stored
 * db_key, and switching tabs with back presses. waitFor polls with a 20-second deadline, idling
 * the main looper between checks.
 */
package com.evvitor.standalonepaymentterminal.start

import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.Button
import com.evvitor.standalonepaymentterminal.MainActivity
import com.evvitor.standalonepaymentterminal.R
import com.evvitor.standalonepaymentterminal.SettingsFragment
import com.evvitor.standalonepaymentterminal.TicketsFragment
import com.evvitor.standalonepaymentterminal.db.repo.SettingRepository
import com.evvitor.standalonepaymentterminal.service.SyncService
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Jobs 1 and 2: the app opens on the tickets screen, and the tabs switch with back staying in a tab. */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    /**
     * Checks the deadline before each idle and fails with the name of what it was waiting for.
     */
    private fun waitFor(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!condition()) {
            assertTrue("timed out waiting for $what", System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun closesAtOnceBeforeItsSetupEnds() {
        // destroy comes straight after create, before start or resume have run.
        Robolectric.buildActivity(MainActivity::class.java).create().destroy()
    }

    @Test
    fun opensOnTicketsAndSwitchesTabs() {
        val app = RuntimeEnvironment.getApplication()
        // the host's part: the device has an ANDROID_ID
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "e2e0a1b2c3d4e5f6")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val reload = activity.findViewById<Button>(R.id.reload_tickets)
        val navigation = activity.findViewById<BottomNavigationView>(R.id.navigation)
        // Re-reads the fragment in content on each call, so it reflects the latest tab switch.
        fun shown() = activity.supportFragmentManager.findFragmentById(R.id.content)

        assertTrue(shown() is TicketsFragment)
        assertEquals("Reload tickets", reload.text.toString())
        assertEquals(View.VISIBLE, reload.visibility)
        assertEquals(View.VISIBLE, navigation.visibility)
        // The ffs_container is hidden on the tickets screen.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.ffs_container).visibility)

        // the db key is made once and the sync service is asked for
        waitFor("the sync service start") { shadowOf(app).peekNextStartedService() != null }
        // nextStartedService takes the intent that was only peeked at above; its component must
        // name SyncService.
        assertEquals(SyncService::class.java.name, shadowOf(app).nextStartedService.component!!.className)
        val dbKey = SettingRepository.getExisting().getSetting("db_key")
        // The key must be neither null nor empty.
        assertTrue(!dbKey.isNullOrEmpty())

        navigation.selectedItemId = R.id.navigation_settings
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(shown() is SettingsFragment)
        // On the settings tab the reload button is INVISIBLE, not GONE.
        assertEquals(View.INVISIBLE, reload.visibility)
        activity.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        // Back does not return to the tickets tab: the settings fragment stays shown.
        assertTrue(shown() is SettingsFragment)

        navigation.selectedItemId = R.id.navigation_home
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(shown() is TicketsFragment)
        // Back on the tickets tab, the reload button shows again.
        assertEquals(View.VISIBLE, reload.visibility)
    }
}
