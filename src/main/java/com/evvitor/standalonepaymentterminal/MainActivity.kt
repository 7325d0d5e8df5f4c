package com.evvitor.standalonepaymentterminal

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evvitor.standalonepaymentterminal.adapter.FrontFacingItemsAdapter
import com.evvitor.standalonepaymentterminal.cart.Utils
import com.evvitor.standalonepaymentterminal.db.entity.OrderFullData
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
import com.evvitor.standalonepaymentterminal.service.SyncListener
import com.evvitor.standalonepaymentterminal.service.SyncService
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import io.sentry.Sentry
import io.sentry.android.AndroidSentryClientFactory
import java.io.File
import java.util.Stack
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class MainActivity : AppCompatActivity() {

    companion object {
        val TAB_HOME = "home"
        val TAB_SETTINGS = "settings"
    }

    private var navigation: BottomNavigationView? = null
    private var toolbar: Toolbar? = null

    private lateinit var searchBox : EditText
    private lateinit var navBarButton : Button

    private var mCurrentTab = ""
    private var mCurrentFragment = ""
    /**
     * There is one back stack per tab. The keys must match TAB_HOME and TAB_SETTINGS, because
     * every lookup uses !!.
     */
    private var mStacks: Map<String, Stack<NamedFragment>> = mapOf(TAB_HOME to Stack(), TAB_SETTINGS to Stack())

    var frontFacingAdapter: FrontFacingItemsAdapter? = null
    var promoHeading: TextView? = null
    var promoText: TextView? = null
    var promoImg: ImageView? = null

    var ffsContainer : View? = null
    var additional : View? = null
    var cartView: RecyclerView? = null
    internal lateinit var customerInfo: TextView

    internal lateinit var mSyncService: SyncService
    internal lateinit var mSyncServiceIntent: Intent

    fun afterFragmentLoad() {
        if (mCurrentFragment == "tickets") {
            // On the tickets screen the label changes, so the "Reload tickets" branch in
            // onNavButtonClick no longer matches.
            navBarButton.text = "Payment >"
            searchBox.visibility = View.GONE
        }
    }

    private fun loadFragment(fragment: NamedFragment?) {
        // load fragment
        if (fragment != null) {
            // commitAllowingStateLoss lets the replace go through even after the activity state
            // has been saved.
            supportFragmentManager
                .beginTransaction()
                .replace(R.id.content, fragment)
                .commitAllowingStateLoss()
            // navName is recorded after the transaction so that afterFragmentLoad sees the new
            // screen.
            mCurrentFragment = fragment.navName
            afterFragmentLoad()
        }
    }

    fun popFragments() {
        // With fewer than two entries there is nothing to go back to, so the tab root stays.
        if (mStacks[mCurrentTab]!!.size < 2) {
            return
        }

        /*
         *    Select the second last fragment in current tab's stack.
         */
        val fragment: NamedFragment = mStacks[mCurrentTab]!!.elementAt(mStacks[mCurrentTab]!!.size - 2)

        /* pop current fragment from stack.. */mStacks[mCurrentTab]!!.pop()

        /* We have the target fragment in hand.. Just show it. */loadFragment(fragment)
    }

    fun pushFragments(tag: String, fragment: NamedFragment, shouldAdd: Boolean) {
        // shouldAdd is false when re-showing the top of an existing stack, so that it is not
        // pushed twice.
        if (shouldAdd) mStacks[tag]!!.push(fragment)
        loadFragment(fragment)
    }

    fun onNavigation(tabId: String) {
        if (tabId == TAB_HOME) {
            navBarButton.visibility = View.VISIBLE
            searchBox.visibility = View.VISIBLE
        } else if (tabId == TAB_SETTINGS) {
            navBarButton.visibility = View.INVISIBLE
            searchBox.visibility = View.INVISIBLE
        }
    }

    fun selectedTab(tabId: String): Boolean {
        mCurrentTab = tabId

        Log.e("ACADIA", "Selected tab: " + mCurrentTab)

        // The first visit to a tab creates its root fragment. Later visits show whatever is on top
        // of that tab's stack.
        if (mStacks[tabId]!!.size == 0) {
            when (tabId) {
                TAB_HOME -> {
                    pushFragments(tabId, TicketsFragment(), true)
                }
                TAB_SETTINGS -> {
                    pushFragments(tabId, SettingsFragment(), true)
                }
            }
        } else {
            pushFragments(tabId, mStacks[tabId]!!.lastElement(), false)
        }

        onNavigation(tabId)

        // Returning true lets the bottom navigation mark the item as selected.
        return true
    }

    private val mOnNavigationItemSelectedListener = BottomNavigationView.OnNavigationItemSelectedListener { item ->
        Log.e("ACADIA", "itemId: " + item.itemId)
        when (item.itemId) {
            R.id.navigation_home -> {
                return@OnNavigationItemSelectedListener selectedTab(TAB_HOME)
            }

            R.id.navigation_settings -> {
                return@OnNavigationItemSelectedListener selectedTab(TAB_SETTINGS)
            }
            else -> return@OnNavigationItemSelectedListener selectedTab(TAB_HOME)
        }
    }

    fun loaderBar(enabled: Boolean) {
        val progressBar = findViewById<RelativeLayout>(R.id.loading_bar)
        progressBar.visibility = if (enabled) View.VISIBLE else View.GONE
    }

    fun onNavButtonClick() {
        // The click does anything only while the button reads exactly "Reload tickets".
        if (navBarButton.text == "Reload tickets") {
            val station = DeviceRepository.getExisting().currentPosStation
            if (station == null) {
                Utils().showAlert(this, "Error", "POS station is not set in settings")
                return
            }
            loaderBar(true)
            GlobalScope.launch(Dispatchers.IO) {
                val result = Loader.getExisting().syncTickets(station.int_addr)

                // The overlay is hidden on the main thread whether the sync succeeded or failed.
                GlobalScope.launch(Dispatchers.Main) {
                    loaderBar(false)
                }

                // Payments and results are synced only after the ticket sync succeeds.
                if (!result.result) {
                    Utils().showAlert(
                            this@MainActivity,
                            "Error",
                            "Message: " + result.message
                    )
                } else {
                    Loader.getExisting().syncPayments()
                    Loader.getExisting().syncResults()
                }
            }
        }
    }

    private fun isMyServiceRunning(serviceClass: Class<*>): Boolean {
        val manager = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        for (service in manager.getRunningServices(Int.MAX_VALUE)) {
            if (serviceClass.name == service.service.className) {
                Log.i("isMyServiceRunning?", "true")
                return true
            }
        }
        Log.i("isMyServiceRunning?", "false")
        return false
    }

    internal fun initialSync() {
    }

    /**
     * Called once an API key is accepted: the toolbar button gets back its reload action, and the
     * toolbar shows what the current tab shows.
     */
    fun navBar() {
        navBarButton.text = "Reload tickets"
        onNavigation(mCurrentTab)
    }

    /**
     * The QR code for the customer ("showqr" from the POS station) covers the screen until
     * removeImgQr ("hideqr").
     */
    fun setImgQr(bitmap: Bitmap) {
        findViewById<ImageView>(R.id.image_view).setImageBitmap(bitmap)
        findViewById<View>(R.id.image_view_container).visibility = View.VISIBLE
    }

    fun removeImgQr() {
        findViewById<View>(R.id.image_view_container).visibility = View.GONE
    }

    /**
     * "submit" from the POS station: setupMain shows the order on the front-facing screen, and
     * submitOrder scrolls its cart list to the last row, the order's total.
     */
    fun setupMain(data: OrderFullData) = refreshFfs(data)

    fun submitOrder(data: OrderFullData) = cartView?.scrollToPosition(frontFacingAdapter!!.itemCount - 1)

    /**
     * Builds a new dialog on each call, and the caller shows it. The phone is checked first, then
     * the name, then the current station. Each failure shows its own alert, and the request runs
     * on IO.
     */
    fun customerCreateDialog():AlertDialog {
        val builder = MaterialAlertDialogBuilder(this, R.style.MaterialDialogStyle)
        val inflater = this.layoutInflater
        val dialogview = inflater.inflate(R.layout.dialog_create_customer, null)
        val name = dialogview.findViewById<EditText>(R.id.name)
        val phoneNo = dialogview.findViewById<EditText>(R.id.phone_no)
        builder.setView(dialogview).setPositiveButton(
            "Ok"
        ) { _, _ ->
            if(phoneNo.text.toString().isNotEmpty()) {
                if(name.text.isNotEmpty()) {
                    val station = DeviceRepository.getExisting().currentStation
                    if (station == null) {
                        Utils().showAlert(
                            this@MainActivity,
                            "Error",
                            "POS station is not set in Manage Devices."
                        )
                    } else {
                        val phone = phoneNo.text.toString()
                        val nm = name.text.toString()
                        GlobalScope.launch(Dispatchers.IO) {
                            val result =
                                Loader.getExisting().createCustomer(station.int_addr, nm, phone)
                            if (!result.result) {
                                Utils().showAlert(
                                    this@MainActivity,
                                    "Error",
                                    "Failed to create the customer, error: " + result.message
                                )
                            }
                        }
                    }
                }else{
                    Utils().showAlert(this, "Error", "Please enter the name")
                }
            }else{
                Utils().showAlert(this , "Error","Phone is empty")
            }

        }.setNeutralButton(
            "Cancel"
        ) { dialog, _ ->
            dialog.cancel()
        }
        return builder.create()
    }

    /**
     * The phone is required, and the current station must be set before the link request runs on
     * IO. An alert appears only on failure.
     */
    fun customerInfoDialog():AlertDialog {
        val builder = MaterialAlertDialogBuilder(this, R.style.MaterialDialogStyle)
        val inflater = this.layoutInflater
        val dialogview = inflater.inflate(R.layout.dialog_customer_info, null)
        val phoneNo = dialogview.findViewById<EditText>(R.id.phone_no)
        builder.setView(dialogview).setPositiveButton(
            "Ok"
        ) { _, _ ->
            if(phoneNo.text.toString().isNotEmpty()) {
                val station = DeviceRepository.getExisting().currentStation
                if (station == null) {
                    Utils().showAlert(this@MainActivity, "Error", "POS station is not set in Manage Devices.")
                    return@setPositiveButton
                }
                val phone = phoneNo.text.toString()
                GlobalScope.launch(Dispatchers.IO) {
                    val result = Loader.getExisting().linkByPhone(station.int_addr, phone)
                    if (!result.result) {
                        Utils().showAlert(
                            this@MainActivity,
                            "Error",
                            "Failed to link the customer, error: " + result.message
                        )
                    }
                }
            }else{
                Utils().showAlert(this , "Error","Phone is empty")
            }
        }.setNeutralButton(
            "Cancel"
        ) { dialog, _ ->
            dialog.cancel()
        }
        return builder.create()
    }

    /**
     * LIFE CYCLE METHODS
     */

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // cart/order repositories

        // db
        OrderRepository.getInstance(applicationContext)
        OrderlineRepository.getInstance(applicationContext)
        OrderlineModifierRepository.getInstance(applicationContext)
        OrderpaymentRepository.getInstance(applicationContext)
        PaxpaymentRepository.getInstance(applicationContext)
        PaymentMethodRepository.getInstance(applicationContext)
        LocationRepository.getInstance(applicationContext)

        // Sentry
        val sentry_key = "https://public_key:secret_key@sentry.invalid/3"
        Sentry.init(sentry_key, AndroidSentryClientFactory(applicationContext))

        // The layout is chosen by orientation at creation. Both layouts must contain every ID
        // looked up below.
        if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            setContentView(R.layout.activity_main_horizontal)
        } else {
            setContentView(R.layout.activity_main_vertical)
        }

        // This shows the tickets screen before the navigation is wired up. It is not pushed on any
        // stack, so it is not part of back navigation.
        loadFragment(TicketsFragment()) // for initial load only

        toolbar = findViewById<Toolbar>(R.id.main_toolbar)
        navigation = findViewById<BottomNavigationView>(R.id.navigation)

        setSupportActionBar(toolbar!!)

        navBarButton = toolbar!!.findViewById(R.id.reload_tickets)
        searchBox = toolbar!!.findViewById(R.id.search_box)

        navBarButton.setOnClickListener { onNavButtonClick() }
        navigation!!.setOnNavigationItemSelectedListener(mOnNavigationItemSelectedListener)
        // Setting selectedItemId fires the listener registered just above, which calls
        // selectedTab(TAB_HOME) and pushes the home root onto its stack. It must come after
        // setOnNavigationItemSelectedListener, or the home stack stays empty.
        navigation!!.selectedItemId = R.id.navigation_home


        // Repository setup runs on IO, Loader.getInstance runs on the main thread, and the
        // remaining work returns to IO.
        GlobalScope.launch(Dispatchers.IO) {
            val settingRepo = SettingRepository.getInstance(applicationContext)!!

            GlobalScope.launch(Dispatchers.Main) {
                val loader = Loader.getInstance(this@MainActivity)!!
                GlobalScope.launch(Dispatchers.IO) {
                    val dbKey = settingRepo.getSetting("db_key")
                    // The key is created only when it is missing or empty, from the current time
                    // in milliseconds. Later launches reuse the stored value.
                    if (dbKey.isNullOrEmpty()) {
                        Log.i("ACADIA", "dbKey is empty, generating a new one")
                        settingRepo.setSetting("db_key", System.currentTimeMillis().toString())
                    }

                    val deviceManager: DeviceManager = DeviceManager.getInstance()
                    deviceManager.scanUsbDevices(applicationContext)
                    deviceManager.openLocalHpDrawer(this@MainActivity, true)

                    mSyncService = SyncService()
                    mSyncServiceIntent = Intent(this@MainActivity, mSyncService.javaClass)
                    // The sync service is started only when SyncListener reports it is not already
                    // running.
                    if (!SyncListener.isServiceRunning()) {
                        startService(mSyncServiceIntent)
                    }

                    val api_key = settingRepo.getSetting("api_key")
                    // Without an api_key, setup stops here. No keys are set, settings are not
                    // loaded, and the front-facing views below are never bound, so ffsContainer
                    // stays null and refreshFfs returns early.
                    if (api_key == null) {
                        return@launch
                    }
                    // db_key was stored above if it was missing. base_url is expected to exist
                    // whenever api_key does.
                    loader.setKeys(settingRepo.getSetting("base_url")!!, settingRepo.getSetting("api_key")!!, settingRepo.getSetting("db_key")!!)

                    // A failed settings load shows an alert and is reported to Sentry. Setup still
                    // goes on to bind the front-facing views.
                    try {
                        initialSync()
                        val result = Loader.getExisting().service.loadSettings()
                        settingRepo.writeSettings(result)
                    } catch (e: Exception) {
                        Utils().showAlert(this@MainActivity, "Error", "Failed to load the settings")
                        Sentry.capture(e)
                    }

                    // The views are bound on the main thread after the settings write, so
                    // enable_loyalty and enable_redeem are read from the freshly loaded settings.
                    GlobalScope.launch(Dispatchers.Main) {
                        val layoutManager = LinearLayoutManager(this@MainActivity)
                        frontFacingAdapter = FrontFacingItemsAdapter(this@MainActivity)

                        ffsContainer = findViewById(R.id.ffs_container)

                        val enterInfo = ffsContainer!!.findViewById<Button>(R.id.customer_enter_info)
                        enterInfo.setOnClickListener {
                            val dialog = customerInfoDialog()
                            dialog.show()
                        }

                        val customerCreate = ffsContainer!!.findViewById<Button>(R.id.customer_create)
                        customerCreate.setOnClickListener {
                            val dialog = customerCreateDialog()
                            dialog.show()
                        }


                        val custInfoContainer = ffsContainer!!.findViewById<View>(R.id.customer_info_container)
                        val custRedeemContainer = ffsContainer!!.findViewById<View>(R.id.customer_redeem_container)
                        if (settingRepo.getSetting("enable_loyalty") == "true") {
                            custInfoContainer.visibility = View.VISIBLE
                        }
                        // The redeem container is null-checked, so a layout may leave it out.
                        if (settingRepo.getSetting("enable_redeem") == "true" && custRedeemContainer != null) {
                            custRedeemContainer.visibility = View.VISIBLE
                        }

                        val redeem = ffsContainer!!.findViewById<Button>(R.id.redeem)
                        redeem.setOnClickListener {
                            // Without a current station, the redeem click does nothing.
                            val station = DeviceRepository.getExisting().currentStation
                            if (station != null) {
                                GlobalScope.launch(Dispatchers.IO) {
                                    Loader.getExisting().redeem(station.int_addr)
                                }
                            }
                        }

                        customerInfo = ffsContainer!!.findViewById(R.id.customer_info)

                        val mCartView: RecyclerView = findViewById(R.id.list_cart_view)
                        mCartView.setHasFixedSize(false)

                        mCartView.layoutManager = layoutManager
                        mCartView.adapter = frontFacingAdapter

                        cartView = mCartView

                        promoHeading = findViewById(R.id.promo_heading)
                        promoText = findViewById(R.id.promo_text)
                        promoImg = findViewById(R.id.promo_pic)

                        additional = findViewById(R.id.additional)
                    }
                }
            }
        }
    }

    override fun onBackPressed() {
        // At a tab's root, back does nothing instead of leaving the activity.
        if (mStacks[mCurrentTab]!!.size == 1) {
            return
        }
        popFragments()
    }

    override fun onDestroy() {
        // Set up in the background: an activity closed at once has not asked for the service yet
        if (::mSyncServiceIntent.isInitialized) stopService(mSyncServiceIntent)
        Log.i("MAINACT", "onDestroy")
        super.onDestroy()
    }

    fun refreshFfs(data: OrderFullData) {
        // Returns until the front-facing views have been bound in onCreate.
        val ffsContainer = ffsContainer ?: return

        ffsContainer.visibility = View.VISIBLE

        // While the front-facing screen is shown, the toolbar and bottom navigation are hidden.
        toolbar!!.visibility = View.GONE
        navigation!!.visibility = View.GONE

        val devices = DeviceRepository.getExisting().getChildDevices()
        // Uses the first child device of type "frontscreen". If there is none, every promo lookup
        // gives "" and ffs_size stays 0.
        val ffs = devices.firstOrNull{it.device_type == "frontscreen"}
        var ffs_size = 0
        var promo_heading = ""
        var promo_text = ""
        var promo_pic_link = ""

        if ((data.order?.customer_name?:"").isNotEmpty()) {
            var text = data.order?.customer_name.toString()
            if (data.order!!.getAdditional("reward_balance").isNotEmpty()) {
                val v = data.order!!.getAdditional("reward_balance").toDoubleOrNull()
                text += "\nBalance: " + Utils().formatMoney(v!!)
            }
            customerInfo.text = text
        } else {
            customerInfo.text = ""
        }

        // Counts the slots 1 to 4 that have at least one non-empty heading, text or picture.
        for (i in 1..4) {
            promo_heading = ffs?.getAdditional("promo_heading_$i")?:""
            promo_text = ffs?.getAdditional("promo_text_$i")?:""
            promo_pic_link = ffs?.getAdditional("promo_pic_$i")?:""

            if (promo_heading.isNotEmpty()|| promo_text.isNotEmpty()|| promo_pic_link.isNotEmpty()) {
                ffs_size ++
            }
        }

        if (ffs_size == 0) {
            additional!!.visibility = View.GONE
        } else {
            var n = 1
            if (ffs_size != 1) {
                // n is between 1 and ffs_size inclusive. For example, ffs_size 3 gives n of 1, 2
                // or 3.
                n = (1..(ffs_size)).random()
            }

            promo_heading = ffs?.getAdditional("promo_heading_$n")?:""
            promo_text = ffs?.getAdditional("promo_text_$n")?:""
            promo_pic_link = ffs?.getAdditional("promo_pic_$n")?:""

            // An empty field leaves the text from an earlier call in place rather than clearing
            // it.
            if (promo_heading.isNotEmpty()) {
                promoHeading?.text = promo_heading
            }
            if (promo_text.isNotEmpty()) {
                promoText?.text = promo_text
            }
            if (promo_pic_link.isNotEmpty() && promoImg != null) {
                // The file name is the part after the last "/", so "a/b/promo.png" becomes
                // "promo.png". The image is only shown if that file already exists in filesDir.
                val fileName = promo_pic_link.substring(promo_pic_link.lastIndexOf("/") + 1)
                val pathToSave = applicationContext.filesDir.toString() + "/" + fileName
                val imgFile = File(pathToSave)
                if (imgFile.exists()) {
                    promoImg!!.setImageURI(Uri.fromFile(imgFile))
                } else {
                    promoHeading!!.text = "Pic not found!!"
                }
            }
        }

        frontFacingAdapter!!.refreshData(data)
        frontFacingAdapter!!.refreshDisplay()
    }
}
