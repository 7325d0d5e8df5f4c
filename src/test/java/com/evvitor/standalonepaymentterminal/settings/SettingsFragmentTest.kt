/*
 * Drives the settings tab of a fully set-up MainActivity under Robolectric, against the servers
 * that Servers.start brings up. Before each test, startApp clears the static instance fields of
 * the database, repositories and Loader by reflection, gives the device the ANDROID_ID that
 * Servers expects, builds the activity and waits until SettingRepository and Loader exist. Tests
 * then act through real views: click presses a button, answer fills in the dialog in front and
 * presses its positive button, and pick sets a spinner. waitFor runs the main looper between
 * polls, because back-office replies and database writes finish on other threads. Checks read
 * alert titles, view visibility and the stored settings.
 */
package com.evvitor.standalonepaymentterminal.settings

import android.app.Dialog
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import com.evvitor.standalonepaymentterminal.MainActivity
import com.evvitor.standalonepaymentterminal.R
import com.evvitor.standalonepaymentterminal.SettingsFragment
import com.evvitor.standalonepaymentterminal.db.PosDatabase
import com.evvitor.standalonepaymentterminal.db.entity.Device
import com.evvitor.standalonepaymentterminal.db.repo.DeviceRepository
import com.evvitor.standalonepaymentterminal.db.repo.LocationRepository
import com.evvitor.standalonepaymentterminal.db.repo.SettingRepository
import com.evvitor.standalonepaymentterminal.network.Loader
import com.evvitor.standalonepaymentterminal.stubs.Servers
import com.google.android.material.bottomnavigation.BottomNavigationView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Jobs 3 to 7: the settings tab of the real MainActivity, against the back-office replacement. */
@RunWith(RobolectricTestRunner::class)
class SettingsFragmentTest {
    /**
     * Started anew in startApp and stopped after each test.
     */
    private lateinit var servers: Servers
    private lateinit var activity: MainActivity
    private lateinit var fragment: SettingsFragment
    /**
     * A getter, so each read fetches the repository made for the current test, not one captured
     * before the instances were cleared.
     */
    private val settings get() = SettingRepository.getExisting()

    @Before
    fun startApp() {
        // A spinner tells its listener of a selection only when it changes, as on a device
        System.setProperty("robolectric.useRealSpinnerSelection", "true")
        // Fresh database and repositories: their singletons outlive a test
        for (c in listOf(PosDatabase::class.java, SettingRepository::class.java, LocationRepository::class.java,
                DeviceRepository::class.java, Loader::class.java)) {
            // Sets the static field named instance to null; a class without that field makes
            // getDeclaredField throw, and setup fails.
            c.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        }
        servers = Servers.start()
        val app = RuntimeEnvironment.getApplication()
        // Set before the activity is built, so the app finds this id when it starts.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, Servers.ANDROID_ID)
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // getExisting throws until its instance exists; runCatching turns that into false, so this
        // waits until both are made.
        waitFor { runCatching { settings; Loader.getExisting() }.isSuccess }
    }

    @After
    fun stop() = servers.stop()

    private fun io(block: () -> Unit) = runBlocking(Dispatchers.IO) { block() }

    private fun waitFor(cond: () -> Boolean) {
        // Up to 400 rounds with a 25 ms sleep, about 10 s in all, idling the main looper before
        // each check so posted callbacks run.
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idle()
            if (cond()) return
            Thread.sleep(25)
        }
        fail("timed out")
    }

    /** An accepted key, and the full load from the back office that the sync then runs. */
    private fun loadData() = io {
        // Stores the key and URL that a successful key check would store, hands the same to
        // Loader, then runs checkUpdates on IO, so locations and devices are in the database
        // before the settings open.
        settings.setSetting("api_key", "e2e-key-0001")
        settings.setSetting("base_url", "https://manage.vendor-one.example")
        Loader.getExisting().setKeys("https://manage.vendor-one.example", "e2e-key-0001", "db-1")
        Loader.getExisting().checkUpdates()
    }

    private fun openSettings() {
        // Selecting the item swaps the fragment in content; idling lets that transaction commit
        // before findFragmentById runs.
        activity.findViewById<BottomNavigationView>(R.id.navigation).selectedItemId = R.id.navigation_settings
        shadowOf(Looper.getMainLooper()).idle()
        fragment = activity.supportFragmentManager.findFragmentById(R.id.content) as SettingsFragment
    }

    /**
     * Needs openSettings first, since requireView throws while the fragment has no view.
     */
    private fun <T : View> view(id: Int): T = fragment.requireView().findViewById(id)

    /**
     * Idles after the click so the work it posts, such as showing a dialog, has run before the
     * next step.
     */
    private fun click(id: Int) = view<View>(id).performClick().also { shadowOf(Looper.getMainLooper()).idle() }

    /**
     * getShownDialogs also keeps dialogs that were dismissed, so only those still showing are
     * kept.
     */
    private fun shown(): List<Dialog> = ShadowDialog.getShownDialogs().filter { it.isShowing }

    /**
     * Depth-first, so texts come out in view-tree order.
     */
    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> listOf()
    }

    /** Titles of the alerts on screen. */
    private fun alerts() = shown().filter { !it.findViewById<TextView>(android.R.id.message)?.text.isNullOrEmpty() }
        .map { texts(it.window!!.decorView).first() }

    /** Types into the dialog in front (its first EditText) and presses its positive button. */
    private fun answer(text: String) {
        // The last dialog still showing is taken as the one in front.
        val dialog = shown().last() as AlertDialog
        // Depth-first search that returns the first EditText found, or null if there is none.
        fun edit(v: View): EditText? = v as? EditText ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { edit(g.getChildAt(it)) } }
        edit(dialog.window!!.decorView)!!.setText(text)
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * With real spinner selection, setting the position that is already selected does not reach
     * the listener.
     */
    private fun pick(spinnerId: Int, position: Int) = view<Spinner>(spinnerId).setSelection(position)

    /**
     * The labels as the adapter's items render them through toString.
     */
    private fun items(spinnerId: Int) = view<Spinner>(spinnerId).adapter.let { a -> (0 until a.count).map { a.getItem(it).toString() } }

    @Test
    fun acceptedKeyIsStoredWithItsUrlAndShowsTheLocationControls() {
        openSettings()
        click(R.id.setup_apikey_button)
        // empty input is ignored: no verification, no alert
        answer("")
        click(R.id.setup_apikey_button)
        // accepted by the last URL of the list only
        answer("e2e-key-0003")
        // The key check runs off the main thread, so the alert comes later.
        waitFor { alerts().isNotEmpty() }
        // Exactly one alert, so the two URLs tried before it raised no error alert of their own.
        assertEquals(listOf("API key success"), alerts())
        assertEquals("e2e-key-0003", settings.getSetting("api_key"))
        // The URL stored is the one that accepted the key, not the first one in the list.
        assertEquals("https://login.vendor-three.example", settings.getSetting("base_url"))
        assertEquals("Harbor Street Eateries", settings.getSetting("company_name"))
        // With a key stored, the location spinner and the change button show, and the setup button
        // is hidden.
        assertEquals(View.VISIBLE, view<View>(R.id.locations_spinner).visibility)
        assertEquals(View.VISIBLE, view<View>(R.id.change_apikey_button).visibility)
        assertEquals(View.GONE, view<View>(R.id.setup_apikey_button).visibility)
    }

    @Test
    fun keyCheckedAfterTheUserLeftTheSettingsIsStoredAndAlerted() {
        openSettings()
        click(R.id.setup_apikey_button)
        // the back office answers once the user has gone to the tickets tab
        synchronized(servers.backOffice) {
            answer("e2e-key-0001")
            activity.findViewById<BottomNavigationView>(R.id.navigation).selectedItemId = R.id.navigation_home
            shadowOf(Looper.getMainLooper()).idle()
        }
        // The alert still appears after the settings fragment has left the screen.
        waitFor { alerts().isNotEmpty() }
        assertEquals(listOf("API key success"), alerts())
        // The key is stored even though the fragment was no longer shown when the reply arrived.
        assertEquals("e2e-key-0001", settings.getSetting("api_key"))
    }

    @Test
    fun rejectedKeyAlertsAndIsNotStored() {
        openSettings()
        click(R.id.setup_apikey_button)
        answer("no-such-key")
        waitFor { alerts().isNotEmpty() }
        // The extra sleep and idle let any later alert or write show up, so the checks below see
        // the final state.
        Thread.sleep(200)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("ERROR"), alerts())
        // Nothing is stored on rejection: the setting reads null.
        assertNull(settings.getSetting("api_key"))
        // The setup button stays visible, so the user can try again.
        assertEquals(View.VISIBLE, view<View>(R.id.setup_apikey_button).visibility)
    }

    @Test
    fun chosenLocationBecomesCurrent() {
        loadData()
        openSettings()
        // An empty first entry stands for no location, followed by the two loaded locations.
        waitFor { items(R.id.locations_spinner) == listOf("", "Downtown Grill", "Harbor Bar") }
        // Position 2 is the second loaded location.
        pick(R.id.locations_spinner, 2)
        waitFor { LocationRepository.getExisting().currentLocation?.name == "Harbor Bar" }
        // The success alert shows only after the change has been stored.
        waitFor { alerts() == listOf("Location change success") }
    }

    @Test
    fun locationPinGuardsTheChange() {
        loadData()
        // Stored before the fragment opens, so it finds a pin.
        io { settings.setSetting("location_pin", "2468") }
        openSettings()
        waitFor { items(R.id.locations_spinner).size == 3 }
        pick(R.id.locations_spinner, 1)
        // With a pin set, a pick opens the pin dialog instead of changing the location at once.
        waitFor { shown().isNotEmpty() }
        answer("1111")
        waitFor { alerts() == listOf("Wrong pin") }
        // A wrong pin puts the spinner back on the empty entry and sets no current location.
        assertEquals(0, view<Spinner>(R.id.locations_spinner).selectedItemPosition)
        assertNull(LocationRepository.getExisting().currentLocation)
        // Dismissing the alert makes the pin dialog that comes next the last one shown, so answer
        // types into it.
        shown().forEach { it.dismiss() }
        // The spinner went back to 0, so picking 1 again is a change and reaches the listener.
        pick(R.id.locations_spinner, 1)
        waitFor { shown().isNotEmpty() }
        answer("2468")
        waitFor { LocationRepository.getExisting().currentLocation?.name == "Downtown Grill" }
    }

    @Test
    fun manageDevicesChoosesThePosStationOfTheLocation() {
        loadData()
        // Location 1 is set through the repository, since the station list follows the current
        // location.
        io { LocationRepository.getExisting().setCurrentLocation(1) }
        waitFor { LocationRepository.getExisting().currentLocation != null }
        openSettings()
        // no master_pin: opens at once
        click(R.id.manage_devices)
        assertEquals(View.VISIBLE, view<View>(R.id.manage_devices_section).visibility)
        // "None" comes first, then the station of location 1.
        waitFor { items(R.id.pos_station_spinner) == listOf("None", "Grill POS station") }
        pick(R.id.pos_station_spinner, 1)
        waitFor { DeviceRepository.getExisting().currentPosStation?.device_name == "Grill POS station" }
        // Waits, idles and checks again, so a late list update that undid the choice would be
        // caught.
        Thread.sleep(300)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Grill POS station", DeviceRepository.getExisting().currentPosStation?.device_name)
        assertEquals(1, view<Spinner>(R.id.pos_station_spinner).selectedItemPosition)
        // Picking "None" clears the current station.
        pick(R.id.pos_station_spinner, 0)
        waitFor { DeviceRepository.getExisting().currentPosStation == null }
    }

    @Test
    fun masterPinGuardsManageDevices() {
        io { settings.setSetting("master_pin", "9753") }
        openSettings()
        click(R.id.manage_devices)
        answer("1111")
        waitFor { alerts() == listOf("Wrong pin") }
        // A wrong pin leaves the section hidden.
        assertEquals(View.GONE, view<View>(R.id.manage_devices_section).visibility)
        shown().forEach { it.dismiss() }
        click(R.id.manage_devices)
        answer("9753")
        // No wait is needed: the right pin opens the section inside the idle that answer runs.
        assertEquals(View.VISIBLE, view<View>(R.id.manage_devices_section).visibility)
    }

    @Test
    fun tipSettingsAreShownLoadedAndSaved() {
        // Stored beforehand, so the dialog can be checked for loading saved values.
        io { settings.setSetting("custom_tip_2", "18") }
        openSettings()
        // The setup button is hidden until custom tips are switched on.
        assertEquals(View.GONE, view<View>(R.id.setup_custom_tips).visibility)
        click(R.id.custom_tip)
        assertEquals(View.VISIBLE, view<View>(R.id.setup_custom_tips).visibility)
        click(R.id.total_only_output)
        // The switches save off the main thread, so this waits for both values.
        waitFor { settings.getSetting("custom_tip") == "true" && settings.getSetting("total_only") == "true" }
        click(R.id.setup_custom_tips)
        val dialog = shown().last() as AlertDialog
        assertEquals("18", dialog.findViewById<EditText>(R.id.percentage_button_2)!!.text.toString())
        // Each field gets its 1-based place in this map as its text, e.g. percentage_button_1 gets
        // "1" and max_tip gets "9"; the later check reads the same codes in the same order, so a
        // field saved under the wrong code fails.
        val fields = mapOf(R.id.percentage_button_1 to "custom_tip_1", R.id.percentage_button_3 to "custom_tip_3",
            R.id.when_below_x to "when_below_x", R.id.fixed_amount_1 to "fixed_amount_1", R.id.fixed_amount_2 to "fixed_amount_2",
            R.id.fixed_amount_3 to "fixed_amount_3", R.id.custom_msg to "custom_msg", R.id.timeout to "tip_timeout", R.id.max_tip to "max_tip")
        fields.keys.forEachIndexed { i, id -> dialog.findViewById<EditText>(id)!!.setText("${i + 1}") }
        for (id in listOf(R.id.disable_software_kb, R.id.custom_tip_in_cents, R.id.tip_dialog_per_each_product)) {
            dialog.findViewById<CompoundButton>(id)!!.isChecked = true
        }
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // The checkbox tip_dialog_per_each_product is stored as tip_dialog_per_product; its value
        // is taken as the sign that the save has run.
        waitFor { settings.getSetting("tip_dialog_per_product") == "true" }
        fields.values.forEachIndexed { i, code -> assertEquals(code, "${i + 1}", settings.getSetting(code)) }
        // A field left untouched keeps the value it was loaded with.
        assertEquals("18", settings.getSetting("custom_tip_2"))
        assertEquals("true", settings.getSetting("disable_software_kb"))
        assertEquals("true", settings.getSetting("custom_tip_in_cents"))
        click(R.id.custom_tip)
        // Switching custom tips off hides the setup button again and stores "false".
        assertEquals(View.GONE, view<View>(R.id.setup_custom_tips).visibility)
        waitFor { settings.getSetting("custom_tip") == "false" }
    }

    @Test
    fun loyaltySettingsAreLoadedAndSaved() {
        io {
            // Values the dialog must show on opening; enable_redeem is left unset and must show
            // unchecked.
            settings.setSetting("customer_group_id", "3")
            settings.setSetting("enable_loyalty", "true")
        }
        openSettings()
        click(R.id.loyalty_setup)
        val dialog = shown().last() as AlertDialog
        assertEquals("3", dialog.findViewById<EditText>(R.id.customer_group_id)!!.text.toString())
        assertEquals(true, dialog.findViewById<CompoundButton>(R.id.enable_loyalty)!!.isChecked)
        assertEquals(false, dialog.findViewById<CompoundButton>(R.id.enable_redeem)!!.isChecked)
        dialog.findViewById<EditText>(R.id.customer_group_id)!!.setText("7")
        dialog.findViewById<CompoundButton>(R.id.enable_loyalty)!!.isChecked = false
        dialog.findViewById<CompoundButton>(R.id.enable_redeem)!!.isChecked = true
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // Saving runs off the main thread; once enable_redeem is stored, the other two values are
        // checked.
        waitFor { settings.getSetting("enable_redeem") == "true" }
        assertEquals("7", settings.getSetting("customer_group_id"))
        assertEquals("false", settings.getSetting("enable_loyalty"))
    }

    @Test
    fun posStationChoiceHoldsWhenTheStationListArrivesFirst() {
        loadData()
        io { LocationRepository.getExisting().setCurrentLocation(1) }
        waitFor { LocationRepository.getExisting().currentLocation != null }
        openSettings()
        click(R.id.manage_devices)
        // Two entries: "None" and the station of location 1.
        waitFor { items(R.id.pos_station_spinner).size == 2 }
        pick(R.id.pos_station_spinner, 1)
        shadowOf(Looper.getMainLooper()).idle()
        // the fragment's list query answers before the repository has seen the new current station
        val dao = PosDatabase.getExisting().deviceDao()
        var rows = listOf<Device>()
        // Polls the DAO on IO until a row of location 1 carries the flag, i.e. the database
        // already holds the new choice.
        while (rows.none { it.selected_pos_terminal == true }) io { rows = dao.selectLocationPosTerminal(1) }
        // Reflection fetches the fragment's private observer so it can be given exactly these
        // rows.
        @Suppress("UNCHECKED_CAST")
        val observer = SettingsFragment::class.java.getDeclaredField("posStationObserver")
            .apply { isAccessible = true }.get(fragment) as Observer<List<Device>>
        // Delivers the list to the observer directly, as a list query would.
        observer.onChanged(rows)
        // After the list arrives, the repository must still end up with the chosen station, and
        // the spinner must stay on it.
        waitFor { DeviceRepository.getExisting().currentPosStation != null }
        Thread.sleep(300)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Grill POS station", DeviceRepository.getExisting().currentPosStation?.device_name)
        assertEquals(1, view<Spinner>(R.id.pos_station_spinner).selectedItemPosition)
    }
}
