/*
 * Builds the terminal's settings screen. Two spinners choose the current location and the selected
 * pos station, switches and dialogs edit string settings held by SettingRepository, and an API key
 * dialog decides which controls are visible. onCreateView wires everything, and LiveData observers
 * refill each spinner adapter with a placeholder row at position 0 followed by rows from the view
 * models. Spinner listeners compare the picked row with the view model's current value and only
 * then write through the repositories; a location change first goes through a pin dialog when a
 * location_pin setting exists. Writes run in GlobalScope coroutines on the IO dispatcher, and
 * alerts switch back to Main.
 */
package com.evvitor.standalonepaymentterminal

import android.content.DialogInterface
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.EditText
import android.widget.Spinner
import android.widget.Switch
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SwitchCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.evvitor.standalonepaymentterminal.cart.Utils
import com.evvitor.standalonepaymentterminal.db.entity.Device
import com.evvitor.standalonepaymentterminal.db.entity.Location
import com.evvitor.standalonepaymentterminal.db.repo.DeviceRepository
import com.evvitor.standalonepaymentterminal.db.repo.LocationRepository
import com.evvitor.standalonepaymentterminal.db.repo.SettingRepository
import com.evvitor.standalonepaymentterminal.network.Loader
import com.evvitor.standalonepaymentterminal.viewmodel.DeviceViewModel
import com.evvitor.standalonepaymentterminal.viewmodel.LocationViewModel
import com.evvitor.standalonepaymentterminal.viewmodel.SettingsViewModel
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The lateinit fields are assigned in onCreateView, and the observers, listeners and dialogs all
 * read them, so none of these may run before onCreateView has assigned them.
 */
class SettingsFragment : NamedFragment() {
    override val navName = "settings"
    private lateinit var settingsView: View
    internal lateinit var locationViewModel: LocationViewModel
    private lateinit var settingsViewModel: SettingsViewModel
    internal lateinit var devicesViewModel: DeviceViewModel
    private lateinit var locationsSpinner: Spinner
    private lateinit var customTip: Switch
    private lateinit var totalOnly: Switch
    private lateinit var locationsAdapter: ArrayAdapter<Location>
    private lateinit var posStationAdapter: ArrayAdapter<Device>
    private lateinit var setupCustomTip: Button
    private lateinit var setupLoyalty: Button
    private lateinit var posStationSpinner: Spinner

    /**
     * Placeholder row kept at adapter position 0. onCreateView gives it id -1 and an empty name
     * before the observer is registered. The location listener ignores any row with id -1, so
     * showing the placeholder never changes the stored location.
     */
    val defLocation = Location()
    /**
     * Rebuilds the list as [placeholder, rows...] on each emission, so a real row's spinner
     * position is its list index plus one. For example, with rows A, B and C and B current,
     * getPosition returns 2.
     */
    private val locationsObserver = Observer<List<Location>> {
        locations ->
        if (locationsAdapter.getCount() > 0)
            // Clearing first keeps a later emission from appending its rows after the ones already
            // shown.
            locationsAdapter.clear()
        locationsAdapter.addAll(arrayListOf(defLocation))
        locationsAdapter.addAll(locations)
        if (locationViewModel.currentLocation != null) {
            // ArrayAdapter.getPosition finds the row through equals, so the view model's location
            // must compare equal to one of the emitted rows. This setSelection fires
            // onItemSelected, but that listener returns early when the ids match, so re-selecting
            // the current location opens no pin dialog.
            val pos = locationsAdapter.getPosition(locationViewModel.currentLocation)
            locationsSpinner.setSelection(pos)
        }
        locationsAdapter.notifyDataSetChanged()
    }

    /**
     * Uses the same rebuild pattern as the location list, with a "None" device at position 0
     * followed by the pos stations of the location.
     */
    private val posStationObserver = Observer<List<Device>> {
            devices ->
        if (posStationAdapter.getCount() > 0)
            posStationAdapter.clear()
        // placeholder entry meaning "no pos station selected"
        val noPosStationDevice = Device()
        noPosStationDevice.device_name = "None"
        noPosStationDevice.id = -1
        posStationAdapter.addAll(noPosStationDevice)
        posStationAdapter.addAll(devices)
        // The rows carry the current flag; the view model's copy may not have caught up with them
        val currentPosStation = devices.firstOrNull { it.selected_pos_terminal == true }
        Log.e("ACADIA", "Current pos station: ${currentPosStation}")
        if (currentPosStation != null) {
            val pos = posStationAdapter.getPosition(currentPosStation)
            posStationSpinner.setSelection(pos)
        } else {
            // With no flagged row the spinner falls back to "None". The resulting onItemSelected
            // compares ids with devicesViewModel.currentPosStation, not with the flag read here.
            posStationSpinner.setSelection(0)
        }

        posStationAdapter.notifyDataSetChanged()
    }

    /**
     * Runs on the IO dispatcher. The key is stored only after the loader accepts it. All UI work
     * switches to Main because views and dialogs must be touched on the main thread. The activity
     * is the loader's, as the user may have left this screen before the check ends.
     */
    private suspend fun verifyApiKeyCoroutine(loader: Loader, apiKey: String) {
        // The cast throws unless the loader's context is a MainActivity; verifyApiKey builds the
        // loader from requireActivity().
        val activity = loader.context as MainActivity
        // Only a true result from the four-argument verifyApiKey leads to the store and visibility
        // change below. On false, the stored api_key is left untouched.
        if (verifyApiKey(loader, apiKey, this, this)) {
            SettingRepository.getInstance(activity)!!.setSetting("api_key", apiKey)
            withContext(Dispatchers.Main) {
                // Revealing the location controls here lets the user pick a location without
                // rebuilding the screen.
                setViewsVisibility(true)
                activity.navBar()
                Utils().showAlert(activity,
                    "API key success",
                    "API key successfully verified. To see updated data please restart the app.")
            }


        } else {
            withContext(Dispatchers.Main) {
                Utils().showAlert(activity,
                    "ERROR",
                    "Please check your API key and try again."
                )
            }
        }
    }

    /**
     * Starts the check on IO and returns at once, before the check ends, and the value returned is
     * the constant false. The outcome is therefore visible only through the alerts shown by
     * verifyApiKeyCoroutine. The Loader is created here, on the calling thread, from the current
     * activity.
     */
    fun verifyApiKey (key: String): Boolean {
        val loader = Loader(requireActivity())
        GlobalScope.launch(Dispatchers.IO) {
           verifyApiKeyCoroutine(loader, key)
        }

        return false
    }


    /**
     * Shared by the setup and change key buttons. Pressing Ok with an empty field does nothing.
     * Any non-empty text, including text made only of spaces, is sent for verification.
     */
    fun apiKeyDialog(): AlertDialog {
        val builder = MaterialAlertDialogBuilder(requireActivity(), R.style.MaterialDialogStyle)
        val apiKeyInput = EditText(requireActivity())
        builder
            .setView(apiKeyInput)
            .setPositiveButton("Ok", DialogInterface.OnClickListener {
                _, _ ->
                val apiKey = apiKeyInput.text.toString()
                if (apiKey.length > 0)
                    verifyApiKey(apiKey)
            })
            .setNeutralButton("Cancel", DialogInterface.OnClickListener { dialog, _ ->
                dialog.cancel()
            })
        return builder.create()
    }

    /**
     * Returns the spinner to the view model's current location. It is called after a wrong pin,
     * after a cancelled pin dialog and when the spinner reports nothing selected, so none of these
     * paths leave an unconfirmed location showing.
     */
    internal fun setLocationSpinner() {
        val location = locationViewModel.currentLocation
        if (location != null) {
            locationsSpinner.setSelection(locationsAdapter.getPosition(location))
        } else {
            // no current location yet: back to the placeholder
            locationsSpinner.setSelection(0)
        }
    }

    /**
     * Calls success with the chosen location only when the typed text equals locationPin exactly.
     * Every other path, whether a wrong pin, the Cancel button or a back-press cancel, puts the
     * spinner back with setLocationSpinner.
     */
    fun locationPinDialog(locationPin: String, location: Location, success: (location: Location) -> Unit): AlertDialog {
        val builder = MaterialAlertDialogBuilder(requireActivity(), R.style.MaterialDialogStyle)
        val inflater = requireActivity().layoutInflater
        val dialogview = inflater.inflate(R.layout.dialog_pin, null)
        val pinInput = dialogview.findViewById<EditText>(R.id.pin)
        pinInput.setHint("Location change pin")

        builder.setView(dialogview)
            .setPositiveButton("Ok", DialogInterface.OnClickListener {
                    _, _ ->
                if (locationPin == pinInput.text.toString()) {
                    success(location)
                } else {
                    setLocationSpinner()
                    Utils().showAlert(requireContext(), "Wrong pin", "The pin you entered is incorrect")
                }
            })
            .setNeutralButton("Cancel", DialogInterface.OnClickListener { dialog, _ ->
                setLocationSpinner()
                // cancel() also fires the OnCancelListener below, so the spinner is reset a second
                // time to the same position.
                dialog.cancel()
            })
            .setOnCancelListener { setLocationSpinner() }

        return builder.create()
    }

    /**
     * A matching pin reveals the manage devices section. A wrong pin only shows an alert and
     * leaves the section as it was; nothing is stored either way.
     */
    fun devicesPinDialog(masterPin: String): AlertDialog {
        val builder = MaterialAlertDialogBuilder(requireActivity(), R.style.MaterialDialogStyle)
        val inflater = requireActivity().layoutInflater
        val dialogview = inflater.inflate(R.layout.dialog_pin, null)
        val pinInput = dialogview.findViewById<EditText>(R.id.pin)
        pinInput.setHint("Manage devices pin")

        builder.setView(dialogview)
            .setPositiveButton("Ok", DialogInterface.OnClickListener {
                    _, _ ->
                if (masterPin == pinInput.text.toString()) {
                    settingsView.findViewById<View>(R.id.manage_devices_section).visibility = View.VISIBLE
                } else {
                    Utils().showAlert(requireContext(), "Wrong pin", "The pin you entered is incorrect")
                }
            })
            .setNeutralButton("Cancel", DialogInterface.OnClickListener { dialog, _ ->
                dialog.cancel()
            })

        return builder.create()
    }

    /**
     * When show is true, this reveals the location label, the location spinner and the change key
     * button, and hides the setup key button; false does the reverse. For example, with an empty
     * stored api_key, onCreateView passes false, so the setup button is the only one of these four
     * left visible.
     */
    fun setViewsVisibility(show: Boolean) {
        val viewsShow = listOf(R.id.location_spinner_label, R.id.locations_spinner, R.id.change_apikey_button)
        val viewsHide = listOf(R.id.setup_apikey_button)
        for (elem in viewsShow) {
            settingsView.findViewById<View>(elem).visibility = if (show) View.VISIBLE else View.GONE
        }
        for (elem in viewsHide) {
            settingsView.findViewById<View>(elem).visibility = if (show) View.GONE else View.VISIBLE
        }

    }


    /**
     * Loads the tip settings into the dialog and writes them back on Save. A text field is filled
     * only when its setting is non-null and non-empty; otherwise it keeps the layout's content. A
     * switch is on only when its setting is exactly "true", so a missing key reads as off.
     */
    fun tipPercentageDialog(activity: MainActivity): AlertDialog {

        val builder = MaterialAlertDialogBuilder(activity, R.style.MaterialDialogStyle)
        val inflater = activity.layoutInflater
        val dialogview = inflater.inflate(R.layout.dialog_tip_percentages, null)

        val settingsRepo = SettingRepository.getInstance(requireActivity())!!

        val percentageButton1 = dialogview.findViewById<EditText>(R.id.percentage_button_1)
        val percentageButton2 = dialogview.findViewById<EditText>(R.id.percentage_button_2)
        val percentageButton3 = dialogview.findViewById<EditText>(R.id.percentage_button_3)
        val belowX = dialogview.findViewById<EditText>(R.id.when_below_x)
        val fixedAmount1 = dialogview.findViewById<EditText>(R.id.fixed_amount_1)
        val fixedAmount2 = dialogview.findViewById<EditText>(R.id.fixed_amount_2)
        val fixedAmount3 = dialogview.findViewById<EditText>(R.id.fixed_amount_3)
        val customMsg = dialogview.findViewById<EditText>(R.id.custom_msg)
        val timeout = dialogview.findViewById<EditText>(R.id.timeout)
        val disableKb = dialogview.findViewById<SwitchCompat>(R.id.disable_software_kb)
        val customTipInCents = dialogview.findViewById<SwitchCompat>(R.id.custom_tip_in_cents)
        val tipProduct = dialogview.findViewById<SwitchCompat>(R.id.tip_dialog_per_each_product)
        val maxTip = dialogview.findViewById<EditText>(R.id.max_tip)

        var cpb = settingsRepo.getSetting("custom_tip_1")
        if (cpb != null && cpb.length != 0) {
            percentageButton1.setText(settingsRepo.getSetting("custom_tip_1"))
        }

        cpb = settingsRepo.getSetting("custom_tip_2")
        if (cpb != null && cpb.length != 0) {
            percentageButton2.setText(settingsRepo.getSetting("custom_tip_2"))
        }

        cpb = settingsRepo.getSetting("custom_tip_3")
        if (cpb != null && cpb.length != 0) {
            percentageButton3.setText(settingsRepo.getSetting("custom_tip_3"))
        }

        cpb = settingsRepo.getSetting("fixed_amount_1")
        if (cpb != null && cpb.length != 0) {
            fixedAmount1.setText(settingsRepo.getSetting("fixed_amount_1"))
        }

        cpb = settingsRepo.getSetting("fixed_amount_2")
        if (cpb != null && cpb.length != 0) {
            fixedAmount2.setText(settingsRepo.getSetting("fixed_amount_2"))
        }

        cpb = settingsRepo.getSetting("fixed_amount_3")
        if (cpb != null && cpb.length != 0) {
            fixedAmount3.setText(settingsRepo.getSetting("fixed_amount_3"))
        }

        cpb = settingsRepo.getSetting("when_below_x")
        if (cpb != null && cpb.length != 0) {
            belowX.setText(settingsRepo.getSetting("when_below_x"))
        }

        cpb = settingsRepo.getSetting("custom_msg")
        if (cpb != null && cpb.length != 0) {
            customMsg.setText(settingsRepo.getSetting("custom_msg"))
        }

        cpb = settingsRepo.getSetting("tip_timeout")
        if (cpb != null && cpb.length != 0) {
            timeout.setText(settingsRepo.getSetting("tip_timeout"))
        }

        cpb = settingsRepo.getSetting("max_tip")
        if (cpb != null && cpb.length != 0) {
            maxTip.setText(settingsRepo.getSetting("max_tip"))
        }
        // Booleans are kept as the strings "true" and "false", matching what the Save handler
        // below writes.
        disableKb.isChecked = settingsRepo.getSetting("disable_software_kb") == "true"
        customTipInCents.isChecked = settingsRepo.getSetting("custom_tip_in_cents") == "true"
        // The view id differs from the setting key, but load and save both use
        // tip_dialog_per_product, so the value round-trips.
        tipProduct.isChecked = settingsRepo.getSetting("tip_dialog_per_product") == "true"

        builder.setView(dialogview)
            .setNeutralButton("Cancel", DialogInterface.OnClickListener { dialog, _ ->
                dialog.cancel()
            })
        // Save writes all thirteen keys, and an empty field is stored as an empty string. The
        // loading code above treats that empty string the same as a missing key. The field values
        // are read inside the IO coroutine after the button is pressed.
        builder.setPositiveButton("Save", DialogInterface.OnClickListener { _, _ ->
            GlobalScope.launch(Dispatchers.IO) {
                settingsRepo.setSetting("custom_tip_1", percentageButton1.text.toString())
                settingsRepo.setSetting("custom_tip_2", percentageButton2.text.toString())
                settingsRepo.setSetting("custom_tip_3", percentageButton3.text.toString())
                settingsRepo.setSetting("fixed_amount_1", fixedAmount1.text.toString())
                settingsRepo.setSetting("fixed_amount_2", fixedAmount2.text.toString())
                settingsRepo.setSetting("fixed_amount_3", fixedAmount3.text.toString())
                settingsRepo.setSetting("when_below_x", belowX.text.toString())
                settingsRepo.setSetting("custom_msg", customMsg.text.toString())
                settingsRepo.setSetting("tip_timeout", timeout.text.toString())
                settingsRepo.setSetting("disable_software_kb", if (disableKb.isChecked) "true" else "false")
                settingsRepo.setSetting("custom_tip_in_cents", if (customTipInCents.isChecked) "true" else "false")
                settingsRepo.setSetting("max_tip", maxTip.text.toString())
                settingsRepo.setSetting("tip_dialog_per_product", if (tipProduct.isChecked) "true" else "false")
            }
        })


        return builder.create()
    }

    /**
     * Follows the same load-and-save pattern as tipPercentageDialog, for customer_group_id and the
     * two loyalty switches. Save writes all three keys even when nothing was changed.
     */
    fun loyaltyDialog(activity: MainActivity): AlertDialog {

        val builder = MaterialAlertDialogBuilder(activity, R.style.MaterialDialogStyle)
        val inflater = activity.layoutInflater
        val dialogview = inflater.inflate(R.layout.dialog_loyalty, null)

        val settingsRepo = SettingRepository.getInstance(requireActivity())!!


        val customerGroupId = dialogview.findViewById<EditText>(R.id.customer_group_id)
        val enableSwitch = dialogview.findViewById<SwitchCompat>(R.id.enable_loyalty)
        val enableRedeemSwitch = dialogview.findViewById<SwitchCompat>(R.id.enable_redeem)
        var cpb = settingsRepo.getSetting("customer_group_id")

        if (cpb != null && cpb.length != 0) {
            customerGroupId.setText(settingsRepo.getSetting("customer_group_id"))
        }

        enableSwitch.isChecked = settingsRepo.getSetting("enable_loyalty") == "true"
        enableRedeemSwitch.isChecked = settingsRepo.getSetting("enable_redeem") == "true"


        builder.setView(dialogview)
            .setNeutralButton("Cancel", DialogInterface.OnClickListener { dialog, _ ->
                dialog.cancel()
            })
            .setPositiveButton("Save", DialogInterface.OnClickListener { _, _ ->
            GlobalScope.launch(Dispatchers.IO) {
                settingsRepo.setSetting("customer_group_id", customerGroupId.text.toString())
                settingsRepo.setSetting("enable_loyalty", if (enableSwitch.isChecked) "true" else "false")
                settingsRepo.setSetting("enable_redeem", if (enableRedeemSwitch.isChecked) "true" else "false")
            }
        })
        return builder.create()
    }

    /**
     * Stores the new current location through the repository, then shows the success alert on
     * Main. The spinner keeps the picked row, and the alert asks for a restart to see data for it.
     */
    private suspend fun locationSetCoroutine(locationId: Int) {
        LocationRepository.getInstance(requireActivity())!!.setCurrentLocation(locationId)
        withContext(Dispatchers.Main) {
            Utils().showAlert(
                requireActivity(), "Location change success",
                  "Location successfully changed. To see updated data please restart the app."
            )
        }
    }

    /**
     * Sends the device's own location_id along with its id. For the "None" row, id is -1 and
     * location_id is whatever a bare Device() holds.
     */
    private suspend fun selectPosStationCoroutine(posStation: Device) {
        DeviceRepository.getInstance(requireActivity())!!
            .selectPosStation(posStation.id, posStation.location_id)
    }

    /**
     * Wires the screen in order: view models, layout, adapters and observers, restored switch
     * states, visibility, then listeners. LiveData delivers to an owner only once it is started,
     * which is after this method returns. So locationsSpinner and posStationSpinner are assigned
     * before either observer runs, even though both observers are registered earlier.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?): View? {
        val settingsRepo = SettingRepository.getInstance(requireActivity())!!
        locationViewModel = ViewModelProviders.of(this).get(LocationViewModel::class.java)
        settingsViewModel = ViewModelProviders.of(this).get(SettingsViewModel::class.java)
        devicesViewModel = ViewModelProviders.of(this).get(DeviceViewModel::class.java)
        settingsView = inflater.inflate(R.layout.fragment_settings, null)

        // These are set before the adapter and observer first use defLocation; the location
        // listener checks for id -1 to skip the placeholder.
        defLocation.id = -1
        defLocation.name = ""

        // Read once, when the view is built. If no location is current at that moment, no pos
        // station observer is registered and that spinner keeps an empty adapter.
        val selectedLocation = locationViewModel.currentLocation
        locationsAdapter = ArrayAdapter<Location>(
            requireContext(),
            android.R.layout.simple_spinner_item,
            arrayListOf(defLocation)
        )
        locationsAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        locationViewModel.allLocations.observe(this, locationsObserver)
        locationsSpinner = settingsView.findViewById(R.id.locations_spinner)
        customTip = settingsView.findViewById(R.id.custom_tip)
        totalOnly = settingsView.findViewById(R.id.total_only_output)
        setupCustomTip = settingsView.findViewById(R.id.setup_custom_tips)
        setupLoyalty = settingsView.findViewById(R.id.loyalty_setup)
        // Both switches are restored before their change listeners are attached, so restoring them
        // does not write the settings back.
        customTip.isChecked = settingsRepo.getSetting("custom_tip") == "true"
        totalOnly.isChecked = settingsRepo.getSetting("total_only") == "true"

        locationsSpinner.adapter = locationsAdapter

        posStationAdapter = ArrayAdapter<Device>(
            requireContext(),
            android.R.layout.simple_spinner_item,
            arrayListOf()
        )
        posStationAdapter.setDropDownViewResource(
            android.R.layout.simple_spinner_dropdown_item)
        if (selectedLocation != null) {
            devicesViewModel.getLocationPosStations(selectedLocation.id)
                        .observe(this, posStationObserver)
        }
        posStationSpinner = settingsView.findViewById(R.id.pos_station_spinner)
        posStationSpinner.adapter = posStationAdapter
        val apiKey = settingsRepo.getSetting("api_key")
        // Only a non-null, non-empty api_key counts as set; an empty string shows the setup button
        // just as a missing key does.
        setViewsVisibility(apiKey != null && apiKey.length != 0)

        if (customTip.isChecked) {
            setupCustomTip.visibility = View.VISIBLE
        } else {
            setupCustomTip.visibility = View.GONE
        }

        // isChecked.toString() yields "true" or "false", the same strings compared when the switch
        // was restored above.
        customTip.setOnCheckedChangeListener { _ , isChecked ->
            if (isChecked) {
                setupCustomTip.visibility = View.VISIBLE

            } else {
                setupCustomTip.visibility = View.GONE
            }
            GlobalScope.launch(Dispatchers.IO) {
                settingsRepo.setSetting("custom_tip", isChecked.toString())
            }
        }

        setupCustomTip.setOnClickListener() {
            // The cast throws unless the hosting context is a MainActivity.
            tipPercentageDialog(requireContext() as MainActivity).show()
        }

        setupLoyalty.setOnClickListener() {
            loyaltyDialog(requireContext() as MainActivity).show()
        }

        totalOnly.setOnCheckedChangeListener { _, isChecked ->
            GlobalScope.launch(Dispatchers.IO) {
                settingsRepo.setSetting("total_only", isChecked.toString())
            }
        }

        val apiKeyButton = settingsView.findViewById<Button>(R.id.setup_apikey_button)
        apiKeyButton.setOnClickListener {
            apiKeyDialog().show()
        }

        val changeApiKeyButton = settingsView.findViewById<Button>(R.id.change_apikey_button)
        changeApiKeyButton.setOnClickListener {
            apiKeyDialog().show()
        }

        val manageDevicesButton = settingsView.findViewById<Button>(R.id.manage_devices)
        // With no master_pin, or an empty one, the devices section opens directly without a pin
        // dialog.
        manageDevicesButton.setOnClickListener {
            val masterPin = settingsRepo.getSetting("master_pin")
            if (masterPin == null || masterPin.length <= 0) {
                settingsView.findViewById<View>(R.id.manage_devices_section).visibility = View.VISIBLE
            } else {
                devicesPinDialog(masterPin).show()
            }
        }

        // One function value serves both paths. It is called directly when no location pin is set,
        // and otherwise it is passed to locationPinDialog as its success callback.
        val locationSet = fun (location: Location) {

            GlobalScope.launch(Dispatchers.IO) {
                locationSetCoroutine(location.id)

            }
        }

        // Fires for user picks and also for setSelection calls from the observer and from
        // setLocationSpinner. The two early exits keep those programmatic selections from opening
        // a dialog or rewriting the location.
        locationsSpinner.onItemSelectedListener = object: AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(parent: AdapterView<*>?) {
                setLocationSpinner()
            }

            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                val selectedLocation = locationsSpinner.selectedItem as Location
                val location = locationViewModel.currentLocation
                if (selectedLocation.id == -1)
                    return
                if (location == null || location.id != selectedLocation.id) {
                    // location_pin is read from the repository at each selection, not once when
                    // the view is built.
                    if (settingsRepo.getSetting("location_pin") != null &&
                        settingsRepo.getSetting("location_pin")!!.length > 0) {
                        locationPinDialog(
                            settingsRepo.getSetting("location_pin")!!,
                            selectedLocation,
                            locationSet
                        ).show()
                    } else {
                        locationSet(selectedLocation)
                    }
                }
            }
        }

        // A write is launched when the view model has no current pos station or its id differs
        // from the picked row. The "None" row (id -1) passes this test whenever another station is
        // current, so picking it sends id -1 to selectPosStation.
        posStationSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                val selectedPosStation = posStationSpinner.selectedItem as Device
                val currentPosStation = devicesViewModel.currentPosStation

                if (currentPosStation == null ||
                            currentPosStation.id != selectedPosStation.id) {
                    GlobalScope.launch(Dispatchers.IO) {
                        selectPosStationCoroutine(selectedPosStation)
                    }
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
                return
            }
        }

        return settingsView
    }
}
