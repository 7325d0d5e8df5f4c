/*
 * Drives a running StationApp, built from the given settings, through the HTTP commands a POS
 * station sends to the terminal, and checks what the terminal shows and answers. Each test calls
 * start once; the app is kept in t so that stop after the test shuts it down. A typical step posts
 * a command or changes stub data, waits with waitFor for a visible effect, then asserts. The
 * visible effects are payments or results reaching the stub POS station, files appearing in
 * filesDir, or views changing. A setting changed partway through a test holds for the later
 * commands of the same app.
 */
package com.evvitor.standalonepaymentterminal.station

import android.graphics.BitmapFactory
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.evvitor.standalonepaymentterminal.R
import com.evvitor.standalonepaymentterminal.cart.Utils
import com.evvitor.standalonepaymentterminal.db.entity.Paxpayment
import com.evvitor.standalonepaymentterminal.db.repo.DeviceRepository
import com.evvitor.standalonepaymentterminal.db.repo.OrderRepository
import com.evvitor.standalonepaymentterminal.db.repo.OrderpaymentRepository
import com.evvitor.standalonepaymentterminal.db.repo.PaxpaymentRepository
import com.evvitor.standalonepaymentterminal.service.PaxServiceActor
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.net.ConnectException
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StationCommandsTest {
    /**
     * The app of the running test. It is null before start and after
     * destroyedServiceStopsItsWebServer clears it, and the safe call in stop then skips it.
     */
    private var t: StationApp? = null

    /**
     * The pairs become a map, so a repeated key keeps its last value. The app is stored in t
     * before the test body runs, so stop still shuts it down when an assertion fails.
     */
    private fun start(vararg settings: Pair<String, String>) = StationApp(mapOf(*settings)).also { t = it }

    @After
    fun stop() { t?.stop() }

    /**
     * The `!!` turns a ticket the stub station does not have into an immediate failure instead of
     * a null order.
     */
    private fun StationApp.ticket(id: Int) = servers.posStation.ticket(id)!!
    /**
     * Sends the ticket's current order JSON with a credit sale, as paymentstart expects. Extra
     * pairs such as request_id or custom_amount are appended after the fixed fields, and the
     * parsed JSON answer is returned.
     */
    private fun StationApp.pay(id: Int, vararg more: Pair<String, Any>) = post("paymentstart/$id", "order" to ticket(id),
        "tender_type" to "CREDIT", "transaction_type" to "SALE", *more)
    private fun StationApp.paid(id: Int): JSONObject {
        // Polls, because the payment is posted to the station after the paymentstart answer has
        // come back.
        waitFor { servers.posStation.payments().any { it.getInt("order_id") == id } }
        // Only the first payment recorded for the order is returned, so a later payment for the
        // same order needs another lookup.
        return servers.posStation.payments().first { it.getInt("order_id") == id }
    }
    private fun StationApp.ffs(id: Int) = texts(activity.findViewById(id))
    /**
     * Every adapter position is scrolled into view and the looper idled before the texts are read,
     * so rows that were off screen are drawn too. The set merges what is seen at each position,
     * which drops repeated texts and loses their order.
     */
    private fun StationApp.cart() = (0 until activity.cartView!!.adapter!!.itemCount).flatMap {
        activity.cartView!!.scrollToPosition(it)
        idle()
        ffs(R.id.list_cart_view)
    }.toSet()
    /**
     * Fails with a cast error if the newest dialog is not an appcompat AlertDialog.
     */
    private fun tipDialog(): AlertDialog = ShadowDialog.getLatestDialog() as AlertDialog
    /**
     * Only key-up events are sent, one per code in order, and the latest dialog is looked up again
     * for each key.
     */
    private fun keys(vararg codes: Int) = codes.forEach { tipDialog().dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, it)) }
    /**
     * The `!!` makes a missing view fail the test at once.
     */
    private fun AlertDialog.view(id: Int): View = findViewById<View>(id)!!

    @Test
    fun submitShowsTheOrderOnTheFrontFacingScreen() = start("enable_loyalty" to "true").run {
        // new promo pictures of the customer screen in the back office
        val device = JSONObject(File("stubs/server-data.json").readText()).getJSONArray("devices").getJSONObject(3)
        // additional is stored as a JSON string inside the device, so it is parsed, changed and
        // written back as a string. The later four-slot step reuses both objects.
        val promos = JSONObject(device.getString("additional")).put("promo_pic_1_updated_at", "2024-06-01").put("promo_pic_2_updated_at", "2024-06-01")
        servers.backOffice.update("devices", device.put("additional", promos.toString()))
        // The picture downloads can only be seen through these files appearing.
        waitFor { File(app.filesDir, "promo-1.png").exists() && File(app.filesDir, "promo-2.png").exists() }
        servers.posStation.submit(103, terminal)
        // The wait needs both the visible container and the Total row, so that cart() does not
        // read a list that is still being filled.
        waitFor { activity.findViewById<View>(R.id.ffs_container).visibility == View.VISIBLE && "Total\n" in ffs(R.id.list_cart_view) }
        // The amounts agree with each other: 32.25 subtotal minus 2.25 discount is 30.00, and
        // 30.00 plus 2.84 tax is 32.84.
        assertTrue(cart().containsAll(listOf("IPA draft", "3.0", "\$21.00", "Nachos", " - Jalapenos", "2.0", "\$1.50", "\$11.25(-\$2.25)",
            "Subtotal\nDiscount\nAfter", "\$32.25\n-\$2.25\n\$30.00", "Tax", "\$2.84", "Total\n", "\$32.84")))
        // The single customer_info text joins the linked customer's name with their loyalty
        // balance.
        assertEquals("Jamie Rivera\nBalance: \$12.50", ffs(R.id.customer_info).single())
        // Either heading is accepted, because the promo slot shown alternates.
        assertTrue(ffs(R.id.additional).any { it == "Happy hour" || it == "Join our rewards" })
        assertNotNull(activity.findViewById<ImageView>(R.id.promo_pic).drawable)
        // total-only mode: the totals alone
        setting("total_only", "true")
        servers.posStation.submit(101, terminal)
        waitFor { "\$33.99" in ffs(R.id.list_cart_view) }
        // With total_only on, the cart holds four rows and no item lines.
        assertEquals(4, activity.cartView!!.adapter!!.itemCount)
        assertFalse("Cheeseburger" in cart())
        // a line without a discount and a payment without change, refunds, tip or adjustment count them as 0
        setting("total_only", "false")
        val order = ticket(102)
        order.getJSONArray("items").getJSONObject(0).remove("discount")
        listOf("change", "refunded", "tax_refunded", "tip_amount", "adjusted", "total_paid").forEach { order.getJSONArray("payments").getJSONObject(0).remove(it) }
        post("submit", "order" to order)
        waitFor { "Margherita pizza" in cart() }
        // The order with the stripped fields is still stored, and its payment totals 10.0.
        assertEquals(10.0, io { OrderpaymentRepository.getExisting().totalPaid(102) }, 0.001)
        // four promo slots: each is shown in turn
        servers.backOffice.update("devices", device.put("additional", promos.put("promo_heading_3", "Lunch deal").put("promo_heading_4", "Kids eat free").toString()))
        // The back-office change reaches the device table asynchronously, so the wait lasts until
        // the fourth heading is there.
        waitFor { DeviceRepository.getExisting().getChildDevices().any { it.getAdditional("promo_heading_4").isNotEmpty() } }
        val full = io { OrderRepository.getExisting().getOrder(102)!! }
        // setupMain is called 60 times on the stored order and the heading is read after each
        // call. The set ignores order and repeats, so this checks only that exactly the four
        // headings turn up within those calls.
        val shown = (1..60).map { activity.setupMain(full); activity.promoHeading!!.text.toString() }.toSet()
        assertEquals(setOf("Happy hour", "Join our rewards", "Lunch deal", "Kids eat free"), shown)
    }

    @Test
    fun paymentstartPaysWhatIsLeftOnTheTerminal() = start().run {
        // request_id is echoed back: the wait below matches the Success result by request_id 5.
        assertEquals("success", pay(102, "request_id" to 5).getString("result"))
        val payment = paid(102)
        // Ticket 102 already carries 10.0 of payments, so the terminal charges the order total
        // minus 10.0.
        assertEquals(ticket(102).getJSONObject("order").getDouble("total") - 10.0, payment.getDouble("amount"), 0.001)
        waitFor { servers.posStation.results().any { it.getString("result") == "Success" && it.getInt("request_id") == 5 } }
        // With the rest now paid, nothing is left and the second request is refused.
        assertEquals("Cannot start a 0 transaction", pay(102).getString("message"))
        // Setting the running flag stands for a transaction in progress. It is cleared again at
        // once so that later commands are not refused.
        PaxServiceActor.getExisting().running.set(true)
        assertEquals("Device is busy", pay(101, "custom_amount" to "1.00").getString("message"))
        PaxServiceActor.getExisting().running.set(false)
    }

    @Test
    fun tipDialogPerOrderTakesTheChosenTip() = start("custom_tip" to "true", "custom_tip_1" to "10", "custom_tip_2" to "15").run {
        // With tip options of 10% and 15%, the base amount comes from custom_amount rather than
        // the ticket's due.
        assertEquals("success", pay(101, "custom_amount" to "20.00").getString("result"))
        waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        // While the tip dialog is open, a second paymentstart is answered with this message and
        // starts nothing.
        assertEquals("Showing tip dialog", pay(101).getString("message"))
        val button = tipDialog().view(R.id.cc_tip_1) as Button
        // 10% of the 20.00 custom amount is 2.00.
        assertEquals("\$2.00(10.0%)", button.text)
        // Only two tip percentages are set, so the third button is hidden.
        assertEquals(View.GONE, tipDialog().view(R.id.cc_tip_3).visibility)
        button.performClick()
        val payment = paid(101)
        // The tip is reported apart from the amount: amount 20.0 and tip_amount 2.0.
        assertEquals(20.0, payment.getDouble("amount"), 0.001)
        assertEquals(2.0, payment.getDouble("tip_amount"), 0.001)
    }

    @Test
    fun tipDialogCancelRecordsAbortedAndTimeoutClosesIt() = start("custom_tip" to "true", "custom_tip_1" to "10").run {
        pay(101)
        waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        // The neutral button cancels the dialog, and the station receives an ABORTED error for the
        // order.
        tipDialog().getButton(AlertDialog.BUTTON_NEUTRAL).performClick()
        waitFor { servers.posStation.results().any { it.getString("error") == "ABORTED" && it.getInt("order_id") == 101 } }
        setting("tip_timeout", "30")
        assertEquals("success", pay(101).getString("result"))
        waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = tipDialog()
        // Advancing the main looper's clock by 31 s runs the 30 s timeout without any real
        // waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31))
        assertFalse(dialog.isShowing)
        // Once the dialog has closed, a new payment is accepted instead of being answered with the
        // tip-dialog message.
        assertEquals("success", pay(101).getString("result"))
    }

    @Test
    fun tipDialogPerTipProductRecomputesTheCardFee() = start("custom_tip" to "true", "tip_dialog_per_product" to "true").run {
        pay(104)
        waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        // With tip_dialog_per_product, the dialog is titled with the tip product's name.
        assertEquals("Tip", (tipDialog().view(R.id.product_name) as TextView).text)
        (tipDialog().view(R.id.custom_amount) as EditText).setText("5")
        tipDialog().view(R.id.add_custom).performClick()
        val additional = JSONObject(paid(104).getString("additional"))
        // The tip is stored in additional under the tip product's key rather than in tip_amount.
        assertEquals(5.0, additional.getDouble("tip_900"), 0.001)
        // tip_0 is recomputed from the tips: 0.15 is 3% of the 5.00 tip here, and the 0.18 below
        // is 3% of the 1 + 2 + 3 = 6 typed later.
        assertEquals(0.15, additional.getDouble("tip_0"), 0.001)
        // The wait for status OK makes sure ticket 104 has settled before its lines are copied.
        waitFor { ticket(104).getJSONObject("order").getString("status") == "OK" }
        // three tip products, each with its own dialog: the last choice pays with all three tips
        val lines = ticket(104).getJSONArray("items")
        val order = ticket(101).apply {
            (1..3).forEach { getJSONArray("items").put(JSONObject(lines.getJSONObject(2).toString()).put("id", 1100 + it).put("product_id", 910 + it).put("name", "Tip $it").put("order_id", 101)) }
            getJSONArray("items").put(JSONObject(lines.getJSONObject(3).toString()).put("id", 1104).put("order_id", 101))
        }
        // The request is posted directly, because pay would fetch ticket 101 from the station
        // again and lose the added lines.
        post("paymentstart/101", "order" to order, "tender_type" to "CREDIT", "transaction_type" to "SALE")
        (1..3).forEach {
            // Each dialog is matched by its product name before an amount is typed, so every
            // amount goes to the intended product.
            waitFor { ShadowDialog.getLatestDialog()?.isShowing == true && (tipDialog().view(R.id.product_name) as TextView).text == "Tip $it" }
            (tipDialog().view(R.id.custom_amount) as EditText).setText("$it")
            tipDialog().view(R.id.add_custom).performClick()
        }
        val tips = JSONObject(paid(101).getString("additional"))
        assertArrayEquals(doubleArrayOf(1.0, 2.0, 3.0, 0.18), listOf("tip_911", "tip_912", "tip_913", "tip_0").map { tips.getDouble(it) }.toDoubleArray(), 0.001)
    }

    @Test
    fun tipTypedOnTheKeypadInCentsStopsAtMaxTip() = start("custom_tip" to "true", "disable_software_kb" to "true",
            "custom_tip_in_cents" to "true", "max_tip" to "5").run {
        pay(101, "custom_amount" to "20.00")
        waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        val amount = tipDialog().view(R.id.add_custom) as TextView
        // Digits are typed in cents and shift left: 1 gives 0.01, 2 gives 0.12 and 5 gives 1.25.
        // The 9 would make 12.59, which is above max_tip 5, so the amount stays at 1.25.
        keys(KeyEvent.KEYCODE_1, KeyEvent.KEYCODE_2, KeyEvent.KEYCODE_5, KeyEvent.KEYCODE_9)
        assertEquals("\$1.25", amount.text)
        // delete takes back the last digit typed
        keys(KeyEvent.KEYCODE_DEL)
        // Deleting the last digit turns 125 cents back into 12 cents.
        assertEquals("\$0.12", amount.text)
        // Typing 5 again gives 1.25, and ENTER confirms that as the tip.
        keys(KeyEvent.KEYCODE_5, KeyEvent.KEYCODE_ENTER)
        assertEquals(1.25, paid(101).getDouble("tip_amount"), 0.001)
        // in dollars, per tip product: the next dialog starts afresh, and its tip goes to the product
        setting("custom_tip_in_cents", "false")
        setting("tip_dialog_per_product", "true")
        pay(104)
        waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        keys(KeyEvent.KEYCODE_5)
        // In dollars a single 5 means 5.00. The new dialog starts empty rather than from the
        // previous 1.25.
        assertEquals("\$5.00", (tipDialog().view(R.id.add_custom) as TextView).text)
        keys(KeyEvent.KEYCODE_ENTER)
        assertEquals(5.0, JSONObject(paid(104).getString("additional")).getDouble("tip_900"), 0.001)
    }

    @Test
    fun voidAdjustAndClosebatchAnswerFromTheTerminal() = start().run {
        pay(101, "custom_amount" to "5.00")
        val payment = paid(101)
        // The adjust is addressed by the ref_num of the payment the station received.
        val adjust = post("adjust", "ref_num" to payment.getString("ref_num"), "amount" to "6.00")
        assertEquals("success", adjust.getString("result"))
        // message carries a nested JSON string with the approval codes, so it is parsed a second
        // time.
        val codes = JSONObject(adjust.getString("message"))
        assertNotEquals("", codes.getString("auth_code"))
        assertNotEquals("", codes.getString("host_code"))
        // A non-numeric amount is refused with this message.
        assertEquals("Adjust amount invalid", post("adjust", "ref_num" to "1", "amount" to "x").getString("message"))
        // void takes the payment objects as the station recorded them, wrapped in an array.
        assertEquals("success", post("void", "payments" to JSONArray().put(payment)).getString("result"))
        assertEquals("success", get("closebatch").getString("result"))
    }

    @Test
    fun printDrawerQrAndReload() = start().run {
        assertEquals("success", post("print", "text" to "__LOGO__Table 4\nTOTAL \$5.00").getString("result"))
        // The lambda reads filesDir again on every call, returning null until a print- file
        // exists, then decoding it as a bitmap.
        val printed = { app.filesDir.listFiles()!!.firstOrNull { it.name.startsWith("print-") }?.readBytes()?.let { BitmapFactory.decodeByteArray(it, 0, it.size) } }
        waitFor { printed() != null }
        // The expected image is rendered from the text after the leading marker, with three
        // newlines appended. sameAs then requires a pixel-for-pixel match.
        assertTrue(printed()!!.sameAs(Utils().textToBitmap("Table 4\nTOTAL \$5.00\n\n\n", app, 36f, false, true)))
        // the terminal obeys its POS station alone: another host on the network is refused
        val other = OkHttpClient().newCall(Request.Builder().url("http://$terminal/drawer").build()).execute().use { JSONObject(it.body!!.string()) }
        assertEquals("Not allowed", other.getString("message"))
        // A refused request leaves no cashdrawer.log, while the accepted one below writes it
        // asynchronously.
        assertFalse(File(app.filesDir, "cashdrawer.log").exists())
        assertEquals("success", get("drawer").getString("result"))
        waitFor { File(app.filesDir, "cashdrawer.log").exists() }
        get("showqr?qr=https://pay.example/101")
        // showqr makes the image container visible with a drawable set, and hideqr hides the
        // container again.
        waitFor { activity.findViewById<View>(R.id.image_view_container).visibility == View.VISIBLE }
        assertNotNull(activity.findViewById<ImageView>(R.id.image_view).drawable)
        get("hideqr")
        waitFor { activity.findViewById<View>(R.id.image_view_container).visibility == View.GONE }
        // A pending error record for order 102 is stored directly in the database.
        io { PaxpaymentRepository.getExisting().insert(Paxpayment(102, "Error", "", "Card declined", "pending")) }
        get("reload")
        // This is checked right after reload returns, without waitFor, so the stored error reaches
        // the station before reload answers.
        assertTrue(servers.posStation.results().any { it.getString("error") == "Card declined" })
    }

    @Test
    fun destroyedServiceStopsItsWebServer() = start().run {
        // t is cleared so that stop after the test does not run a second time. A request after the
        // stop cannot connect.
        stop()
        t = null
        assertTrue(runCatching { get("none") }.exceptionOrNull() is ConnectException)
    }

    private fun StationApp.customerDialog(button: Int, vararg fields: Pair<Int, String>) {
        // The looper is idled after the click so that the dialog exists, and again after the
        // positive button so that its handler has run.
        activity.findViewById<View>(button).performClick()
        idle()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // Each pair is a field id and its text. Fields not listed keep whatever the dialog starts
        // with.
        fields.forEach { dialog.findViewById<EditText>(it.first)!!.setText(it.second) }
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idle()
    }

    private fun StationApp.alert(): String {
        // Reads the newest dialog on every call, giving "" when it has no message view, so the
        // wait picks up an alert that opens later.
        val message = { (ShadowDialog.getLatestDialog() as AlertDialog).findViewById<TextView>(android.R.id.message)?.text?.toString() ?: "" }
        waitFor { message().isNotEmpty() }
        return message()
    }

    @Test
    fun loyaltyLinksByPhoneAndRedeems() = start("enable_loyalty" to "true", "enable_redeem" to "true").run {
        servers.posStation.submit(101, terminal)
        waitFor { "Total\n" in ffs(R.id.list_cart_view) }
        // With enable_redeem on, the redeem controls are shown once the cart is up.
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.customer_redeem_container).visibility)
        customerDialog(R.id.customer_enter_info, R.id.phone_no to "5551234567")
        waitFor { ffs(R.id.customer_info) == listOf("Jamie Rivera\nBalance: \$12.50") }
        activity.findViewById<View>(R.id.redeem).performClick()
        // Redeeming uses up the whole 12.50 balance and adds a Redeem row under Total in the cart.
        waitFor { ffs(R.id.customer_info) == listOf("Jamie Rivera\nBalance: \$0.00") }
        assertTrue("Total\nRedeem\n" in ffs(R.id.list_cart_view))
    }

    @Test
    fun loyaltyDialogsAlertOnErrorsAndCreateACustomer() = start("enable_loyalty" to "true").run {
        servers.posStation.submit(101, terminal)
        waitFor { "Total\n" in ffs(R.id.list_cart_view) }
        // Without enable_redeem, the redeem container stays hidden.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.customer_redeem_container).visibility)
        customerDialog(R.id.customer_create, R.id.name to "Pat Lee")
        // Each create dialog lacking the phone or the name is refused with its own alert. Linking
        // an unknown phone alerts with the station's error.
        assertEquals("Phone is empty", alert())
        customerDialog(R.id.customer_create, R.id.phone_no to "5550001111")
        assertEquals("Please enter the name", alert())
        customerDialog(R.id.customer_enter_info, R.id.phone_no to "5550000000")
        assertEquals("Failed to link the customer, error: No customer with phone 5550000000", alert())
        customerDialog(R.id.customer_create, R.id.name to "Pat Lee", R.id.phone_no to "5550001111")
        // A customer created with both fields is linked with a 0.00 balance.
        waitFor { ffs(R.id.customer_info) == listOf("Pat Lee\nBalance: \$0.00") }
    }
}
