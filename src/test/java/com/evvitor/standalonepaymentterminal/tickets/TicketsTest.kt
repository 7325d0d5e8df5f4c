/*
 * Exercises the ticket grid of the selected POS station, a ticket's screen, and card payments
 * through PaxServiceActor. Before each test, the singletons are reset and the servers started, and
 * the activity is built. A full load then runs with the keys set, a Pax actor is made from a
 * created SyncService, and a station is selected; setup ends when the grid shows tickets 101 to
 * 104. Helpers read the visible texts of views and dialogs, open tickets, run transactions
 * directly on the actor, and change credit card parameters. Assertions compare the screen texts,
 * the stub station's payments and results, and the stored payments.
 */
package com.evvitor.standalonepaymentterminal.tickets

import android.content.DialogInterface
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.GridView
import android.widget.TextView
import com.evvitor.standalonepaymentterminal.MainActivity
import com.evvitor.standalonepaymentterminal.R
import com.evvitor.standalonepaymentterminal.db.PosDatabase
import com.evvitor.standalonepaymentterminal.db.entity.Order
import com.evvitor.standalonepaymentterminal.db.entity.Paxpayment
import com.evvitor.standalonepaymentterminal.db.repo.*
import com.evvitor.standalonepaymentterminal.network.Loader
import com.evvitor.standalonepaymentterminal.pax.PaxConstants
import com.evvitor.standalonepaymentterminal.service.PaxServiceActor
import com.evvitor.standalonepaymentterminal.service.SyncService
import com.evvitor.standalonepaymentterminal.service.Transaction
import com.evvitor.standalonepaymentterminal.stubs.Servers
import java.io.File
import java.time.Duration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Jobs 9-11: the tickets of the current POS station, a ticket's screen, and paying it on the terminal. */
@RunWith(RobolectricTestRunner::class)
// a terminal-sized screen, so that the ticket's item list gets room
@Config(qualifiers = "w360dp-h720dp")
class TicketsTest {
    private lateinit var servers: Servers
    private lateinit var activity: MainActivity
    /**
     * Built from a SyncService that Robolectric creates, so payments can run without the ticket
     * screen.
     */
    private lateinit var pax: PaxServiceActor

    @Before
    fun chooseStation() {
        // Every singleton that holds data or the payment device is cleared, so each test builds
        // fresh instances.
        for (c in listOf(PosDatabase::class, SettingRepository::class, LocationRepository::class, DeviceRepository::class,
                OrderRepository::class, OrderlineRepository::class, OrderlineModifierRepository::class, OrderpaymentRepository::class,
                PaxpaymentRepository::class, PaymentMethodRepository::class, Loader::class, PaxServiceActor::class)) {
            c.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        }
        servers = Servers.start()
        val app = RuntimeEnvironment.getApplication()
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, Servers.ANDROID_ID)
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Retried until both getExisting calls return without throwing, that is, once the activity
        // has created them.
        waitFor("the loader") { runCatching { Loader.getExisting(); SettingRepository.getExisting() }.isSuccess }
        // the full load of the back office's data, as after an accepted API key
        io {
            // checkUpdates runs inside io and blocks, so the data is stored before the station is
            // selected.
            Loader.getExisting().setKeys("https://manage.vendor-one.example", "e2e-key-0001", "1")
            Loader.getExisting().checkUpdates()
        }
        pax = PaxServiceActor.getInstance(Robolectric.buildService(SyncService::class.java).create().get())
        io { DeviceRepository.getExisting().selectPosStation(1, 1) }
        // The grid fills asynchronously after the station is selected. The ids are compared in
        // adapter order.
        waitFor("the station's tickets") { gridIds() == listOf(101, 102, 103, 104) }
    }

    @After
    fun stop() = servers.stop()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Unlike a plain idle, each round moves the looper clock forward 20 ms so that delayed posts
     * run too. A timeout message includes the current screen texts.
     */
    private fun waitFor(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!condition()) {
            assertTrue("timed out waiting for $what: ${screen()}", System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
        }
    }

    private fun <T> io(block: () -> T): T = runBlocking(Dispatchers.IO) { block() }

    /**
     * Walks the tree depth first and collects trimmed, non-blank TextView texts. A view that is
     * not VISIBLE is skipped with its whole subtree.
     */
    private fun texts(view: View, out: MutableList<String> = mutableListOf()): List<String> {
        if (view.visibility != View.VISIBLE) return out
        if (view is TextView && view.text.isNotBlank()) out.add(view.text.toString().trim())
        if (view is ViewGroup) for (i in 0 until view.childCount) texts(view.getChildAt(i), out)
        return out
    }

    private fun screen() = texts(activity.window.decorView)

    private fun grid(): GridView? = activity.findViewById(R.id.tickets_grid)

    /**
     * Gives an empty list when the grid or its adapter is missing, for example while a ticket's
     * screen is open.
     */
    private fun gridIds() = grid()?.adapter?.let { a -> (0 until a.count).map { a.getItemId(it).toInt() } } ?: emptyList()

    /**
     * Asks the adapter for a new view for the ticket's position on every call, instead of using
     * the one on screen.
     */
    private fun cell(ticketId: Int): View = grid()!!.adapter.getView(gridIds().indexOf(ticketId), null, grid()!!)

    /** Waits for the next dialog and gives its texts. */
    private fun nextDialog(action: () -> Unit): List<String> {
        // The earlier dialog is kept so that the wait ignores it, by identity, and only accepts a
        // newer dialog that is showing.
        val before = ShadowDialog.getLatestDialog()
        action()
        waitFor("a dialog") { ShadowDialog.getLatestDialog().let { it != null && it !== before && it.isShowing } }
        return texts(ShadowDialog.getLatestDialog().window!!.decorView)
    }

    /** Taps a ticket and waits for its screen, and for its data to settle as a user would. */
    private fun open(ticketId: Int, vararg shown: String) {
        // After the expected texts appear, ten rounds of 30 ms let further updates of the ticket's
        // data finish.
        cell(ticketId).performClick()
        waitFor("the ticket screen") { screen().containsAll(shown.toList()) }
        repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(30)); Thread.sleep(30) }
    }

    private fun click(id: Int) = activity.findViewById<View>(id).performClick().also { idle() }

    /**
     * Loads the stored order without its lines. The `!!` fails the test if the order is missing.
     */
    private fun order(id: Int): Order = io { OrderRepository.getExisting().getOrderWithoutItems(id)!! }

    private fun pay(order: Order, amount: Double) = io {
        // Runs the transaction on the IO dispatcher and returns its result, with its result, msg
        // and response fields.
        pax.doTransactionLocked(Transaction(order, amount, PaxConstants.TENDER_TYPE_CREDIT, PaxConstants.TRANS_TYPE_SALE, ""))
    }

    private fun ccParam(name: String, value: String) {
        // The first payment method of the stub data is taken, one parameter is changed, and the
        // method is upserted.
        val cc = JSONObject(File("stubs/server-data.json").readText()).getJSONArray("payment_methods").getJSONObject(0)
        cc.getJSONObject("params").put(name, value)
        io { PaymentMethodRepository.getExisting().upsert(cc) }
        // The wait lasts until the cached "cc" method reports the new value.
        waitFor("the changed method") { PaymentMethodRepository.getExisting().getMethodFromCache("cc")?.getParam(name) == value }
    }

    @Test
    fun ticketsFollowTheStation() {
        // A cell shows the ticket's name, its id and its total.
        assertEquals(listOf("Table 4", "Ticket ID: 101", "Total: $33.99"), texts(cell(101)))
        io { PaxpaymentRepository.getExisting().insert(Paxpayment(102, "Error", "", "DECLINED", "synced")) }
        // A stored error result appears on the cell as Error with its message in parentheses.
        waitFor("the payment result") { texts(cell(102)).contains("Error(DECLINED)") }

        servers.posStation.removeOrder(102)
        click(R.id.reload_tickets)
        // A reload drops the ticket the station no longer has.
        waitFor("the reload") { gridIds() == listOf(101, 103, 104) }

        servers.stop()
        val alert = nextDialog { click(R.id.reload_tickets) }
        // With the servers down, the reload alert's second text names the sync failure and
        // ConnectException. The grid keeps its last tickets.
        assertTrue(alert.toString(), alert[1].startsWith("Message: Tickets sync failed") && alert[1].contains("ConnectException"))
        assertEquals(listOf(101, 103, 104), gridIds())
    }

    @Test
    fun ticketScreenShowsTheTicketAndSetsTheCharge() {
        servers.posStation.removeOrder(103)
        // Opening a ticket the station has removed shows the station's error instead of the ticket
        // screen.
        assertEquals("Station returned error during pull: Ticket 103 not found", nextDialog { cell(103).performClick() }[1])
        ShadowDialog.getLatestDialog().dismiss()

        // 25.50(-$2.55) is the discounted line with its discount.
        open(101, "Table 4", "Ticket ID: 101", "Total: $33.99", "Cheeseburger", "$25.50(-$2.55)", "Soda", "DUE: $33.99", "CHARGE: $33.99")

        nextDialog { click(R.id.cc_amount_custom) }
        val dialog = ShadowDialog.getLatestDialog() as android.app.AlertDialog
        dialog.findViewById<View>(R.id.cc_split_3).performClick()
        // Splitting 33.99 three ways gives 11.33.
        assertEquals("11.33", dialog.findViewById<EditText>(R.id.custom_amount).text.toString())
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        assertTrue(screen().contains("CHARGE: $11.33"))

        nextDialog { click(R.id.cc_amount_custom) }
        (ShadowDialog.getLatestDialog() as android.app.AlertDialog).apply {
            findViewById<EditText>(R.id.custom_amount).setText("ten")
        }.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Text that is not a number brings up this alert, and the charge stays at 11.33.
        waitFor("the alert") { ShadowDialog.getLatestDialog().let { texts(it.window!!.decorView).contains("Wrong amount entered") } }
        assertTrue(screen().contains("CHARGE: $11.33"))

        // without allow_bill_split the split buttons stay hidden
        ccParam("allow_bill_split", "false")
        // Going back to the grid is needed to open another ticket with the new parameter in force.
        activity.onBackPressed()
        waitFor("the tickets") { gridIds().isNotEmpty() }
        // Ticket 102's charge starts at its due of 10.57.
        open(102, "CHARGE: $10.57")
        nextDialog { click(R.id.cc_amount_custom) }
        assertEquals(View.GONE, ShadowDialog.getLatestDialog().findViewById<View>(R.id.split_container_1).visibility)
    }

    @Test
    fun payingATicketPostsThePaymentAndResyncs() {
        open(101, "CHARGE: $33.99")
        // the screen is built anew when the order changes, which sets the charge back to the DUE:
        // the charge is set again until it holds
        repeat(5) {
            // Stops trying once the charge holds at 20.00.
            if (screen().contains("CHARGE: $20.00")) return@repeat
            nextDialog { click(R.id.cc_amount_custom) }
            (ShadowDialog.getLatestDialog() as android.app.AlertDialog).apply {
                findViewById<EditText>(R.id.custom_amount).setText("20")
            }.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            // Twenty-five rounds of 20 ms give the screen time to rebuild before the charge is
            // checked again.
            repeat(25) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); Thread.sleep(20) }
        }
        click(R.id.start_transaction)
        // 33.99 minus the 20.00 paid leaves 13.99 due, and the charge follows it.
        waitFor("the payment") { screen().containsAll(listOf("Success", "DUE: $13.99", "CHARGE: $13.99")) }
        // The first payment of the ticket uses the ticket id as its ECR reference.
        assertEquals("101", pax.poslink.PaymentRequest.ECRRefNum)
        assertEquals(20.0, servers.posStation.payments().single().getDouble("amount"), 0.0)
        assertEquals("Success", servers.posStation.results().single().getString("result"))
        io {
            assertEquals(20.0, OrderpaymentRepository.getExisting().totalPaid(101), 0.0)
            // No pending rows are left, so both records were sent to the station.
            assertTrue(OrderpaymentRepository.getExisting().getPendingData().isEmpty())
            assertTrue(PaxpaymentRepository.getExisting().getPendingData().isEmpty())
        }

        // the second card payment pays the rest: the station closes the ticket and it leaves the list
        click(R.id.start_transaction)
        waitFor("the paid ticket to go") { gridIds() == listOf(102, 103, 104) }
        // A later payment of the same ticket gets a "-1" suffix on its reference.
        assertEquals("101-1", pax.poslink.PaymentRequest.ECRRefNum)
        assertEquals(listOf(20.0, 13.99), servers.posStation.payments().map { it.getDouble("amount") })
    }

    @Test
    fun partialApprovalIsKeptUnlessDisallowedThenVoided() {
        // With the card balance at 1000, the 33.99 request is approved for 10.0, which leaves
        // 23.99 due.
        pax.poslink.cardBalance = 1000
        val partial = pay(order(101), 33.99)
        assertEquals("Success", partial.result)
        assertTrue(partial.msg!!, partial.msg!!.startsWith("Partial approval. Amount due: 23.99"))
        // The station records a partial approval under the credit card name with "(partial)".
        assertEquals("Credit card(partial)", servers.posStation.payments().single().getString("name"))
        assertEquals(10.0, io { OrderpaymentRepository.getExisting().totalPaid(101) }, 0.0)

        ccParam("disallow_partial_approvals", "true")
        val voided = pay(order(101), 23.99)
        assertEquals("Error", voided.result)
        // When partial approvals are disallowed, the 10.0 approval is voided at once.
        assertEquals("Partial approval for 10.0. Partial approval was declined and voided.", voided.msg)
        // The void gets a "v" reference and points at the refused approval through OrigRefNum.
        assertEquals("v101", pax.poslink.PaymentRequest.ECRRefNum)
        assertEquals(voided.response!!.RefNum, pax.poslink.PaymentRequest.OrigRefNum)
        // The voided approval adds nothing: 10.0 stays the paid total.
        assertEquals(10.0, io { OrderpaymentRepository.getExisting().totalPaid(101) }, 0.0)
        assertEquals(listOf("Success", "Error"), servers.posStation.results().map { it.getString("result") })
    }

    @Test
    fun paymentsTheTerminalOrTheStationRefuse() {
        pax.poslink.demoMode = true
        ccParam("allow_demo_mode", "false")
        // A demo-mode terminal is refused when the method does not allow demo mode. The flag is
        // reset afterwards.
        assertEquals("DEMO MODE NOT ALLOWED", pay(order(101), 5.0).msg)
        pax.poslink.demoMode = false

        pax.running.set(true)
        // The busy flag refuses the payment before the terminal is used, and it is cleared again.
        assertEquals("Device busy", pay(order(101), 5.0).msg)
        pax.running.set(false)

        // An order whose location_id is 0 is refused. None of these three refusals stores a
        // payment.
        assertEquals("Location is not set on the order", pay(order(101).apply { location_id = 0 }, 5.0).msg)
        assertEquals(0.0, io { OrderpaymentRepository.getExisting().totalPaid(101) }, 0.0)

        // the station dropped the ticket: it answers "void" to the payment, and the terminal voids it
        servers.posStation.removeOrder(102)
        // Ticket 102 is no longer at the station, so the payment is first approved.
        val paid = pay(order(102), 5.0)
        assertEquals("Success", paid.result)
        // The terminal then voids it, with a "v" reference and OrigRefNum set to the approval.
        assertEquals("v102", pax.poslink.PaymentRequest.ECRRefNum)
        assertEquals(paid.response!!.RefNum, pax.poslink.PaymentRequest.OrigRefNum)
        assertTrue(io { OrderpaymentRepository.getExisting().getPendingData() }.isEmpty())
        // After the void nothing is pending, and the station has recorded no payment.
        assertTrue(servers.posStation.payments().isEmpty())
    }
}
