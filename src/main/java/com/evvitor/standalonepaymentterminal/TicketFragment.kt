/*
 * Shows one order's ticket: its seat, id, total, items, the amount still due and the latest
 * card-terminal result, with controls to choose a charge amount and start a credit sale.
 * onCreateView inflates the layout and registers three LiveData observers tied to this fragment.
 * The order observer fills the views, reads paid totals and the card-payment count on an IO
 * coroutine, then switches to Main to wire up the charge dialog and the start button. orderTotal
 * is written by the order observer and read by the paid-total observer. An empty order list pops
 * fragments and starts a ticket sync for the current station.
 */
package com.evvitor.standalonepaymentterminal

import android.app.AlertDialog
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evvitor.standalonepaymentterminal.adapter.SeatviewItemsAdapter
import com.evvitor.standalonepaymentterminal.cart.Utils
import com.evvitor.standalonepaymentterminal.db.entity.Paxpayment
import com.evvitor.standalonepaymentterminal.db.repo.DeviceRepository
import com.evvitor.standalonepaymentterminal.db.repo.OrderRepository
import com.evvitor.standalonepaymentterminal.db.repo.OrderpaymentRepository
import com.evvitor.standalonepaymentterminal.db.repo.PaxpaymentRepository
import com.evvitor.standalonepaymentterminal.db.repo.PaymentMethodRepository
import com.evvitor.standalonepaymentterminal.network.Loader
import com.evvitor.standalonepaymentterminal.pax.PaxConstants
import com.evvitor.standalonepaymentterminal.service.PaxServiceActor
import com.evvitor.standalonepaymentterminal.service.Transaction
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class TicketFragment : NamedFragment() {

    override val navName = "ticket"

    companion object {
        /**
         * Stores orderId under "order_id". onCreateView reads it with !!, so the fragment needs
         * this argument.
         */
        fun newInstance(orderId: Int): NamedFragment {
            val fragment = TicketFragment()
            fragment.arguments = Bundle()
            fragment.arguments!!.putInt("order_id", orderId)
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {

        // Because the parent is null, the XML root's layout params are not resolved against the
        // container.
        val layout = inflater.inflate(R.layout.fragment_ticket, null)

        // payments
        val ticketCcDue = layout.findViewById<TextView>(R.id.cc_amount)
        val ticketPaymentResult = layout.findViewById<TextView>(R.id.ticket_payment_result)

        val orderId = arguments!!.getInt("order_id")

        // Starts at 0.0, so a paid total that arrives before the order computes due as 0.0. The
        // order observer's Main block later overwrites the DUE text.
        var orderTotal: Double = 0.0

        OrderpaymentRepository.getExisting().getTotalPaidObservable(orderId).observe(this, {
            val paid: Double = it ?: 0.0
            // Due never goes below zero: a total of 50.0 with 20.0 paid gives 30.0, and 60.0 paid
            // gives 0.0.
            val due: Double = if (orderTotal > paid) { orderTotal - paid } else { 0.0 }

            Log.e("ACADIA", "paid: $paid")
            ticketCcDue.text = "DUE: ${Utils().formatMoney(due)}"

        })

        // Only the first element of the returned list is shown. An empty list clears the result
        // text.
        PaxpaymentRepository.getExisting().getByOrderIds(listOf(orderId)).observe(this, {

            if (it.isNotEmpty()) {
                val paxresult: Paxpayment = it[0]
                ticketPaymentResult.text = paxresult.result

                // Any result other than exactly "Success" gets its error appended in parentheses.
                // For example, a result of "Failed" with error "timeout" shows "Failed(timeout)".
                if (paxresult.result != "Success") {
                    ticketPaymentResult.text = paxresult.result + "(" + paxresult.error + ")"
                }

            } else {
                ticketPaymentResult.text = ""
            }
        })

        // Runs on every emission. Each run rebuilds the adapter, launches another IO read and
        // rebinds every click listener.
        OrderRepository.getExisting().getOrderObservable(orderId).observe(this, { orders ->

            if (orders.isNotEmpty()) {
                val orderInfo = orders[0]
                val ticketSeatNo = layout.findViewById<TextView>(R.id.seat_no)
                val ticketId = layout.findViewById<TextView>(R.id.ticket_id)
                val ticketTotal = layout.findViewById<TextView>(R.id.ticket_total)
                val ticketCcCharge = layout.findViewById<TextView>(R.id.charge_cc_amount)
                val ticketCcCustom = layout.findViewById<Button>(R.id.cc_amount_custom)

                val order = orderInfo.order!!
                ticketSeatNo.text = order.screen_name
                ticketId.text = "Ticket ID: " + order.id

                // Updates the shared total for later paid-total emissions. It does not re-run the
                // paid observer by itself.
                orderTotal = order.total

                ticketTotal.text = "Total: " + Utils().formatMoney(order.total)

                val ticketItemsManager = LinearLayoutManager(context)

                val ticketItemsAdapter = SeatviewItemsAdapter(context!!)
                ticketItemsAdapter.setItems(orderInfo.itemList!!)

                val ticketItems = layout.findViewById<RecyclerView>(R.id.ticket_items)
                ticketItems.setHasFixedSize(false)
                ticketItems.layoutManager = ticketItemsManager
                ticketItems.adapter = ticketItemsAdapter

                GlobalScope.launch(Dispatchers.IO) {

                    val order = orderInfo.order!!

                    // A one-time read, separate from the paid observer, so ccDue and ccCharge are
                    // snapshots taken at this emission.
                    val paid = OrderpaymentRepository.getExisting().totalPaid(order.id)
                    val ccPaymentCount = OrderpaymentRepository.getExisting().countOrderPayments(order.id, "cc")

                    // Requires a payment method with code "cc". Its "allow_bill_split" param
                    // controls the split buttons below.
                    val paymentMethod = PaymentMethodRepository.getExisting().getByCode("cc")!!

                    // Same clamp as the observer: a total of 40.0 with 15.0 paid leaves 25.0, and
                    // overpayment leaves 0.0.
                    var ccDue: Double = order.total
                    if (ccDue > paid) {
                        ccDue -= paid
                    } else {
                        ccDue = 0.0
                    }

                    // Defaults to the full amount due. setCharge replaces it, and the start button
                    // reads it at click time, so the last accepted dialog value is what gets
                    // charged.
                    var ccCharge: Double = ccDue

                    // Writes to a TextView, so it is called only from the Main block and the
                    // dialog callbacks.
                    fun setCharge(x: Double) {
                        ccCharge = x
                        ticketCcCharge.text = "CHARGE: " + Utils().formatMoney(x)
                    }

                    // The IO reads are done by this point. The views must be touched on the main
                    // thread.
                    GlobalScope.launch(Dispatchers.Main) {

                        setCharge(ccCharge)

                        ticketCcDue.text = "DUE: ${Utils().formatMoney(ccDue)}"

                        ticketCcCustom.setOnClickListener {
                            val builder = AlertDialog.Builder(context)
                            val inflater = (context as MainActivity).layoutInflater
                            val dialogview = inflater.inflate(R.layout.dialog_billsplit, null)

                            // The split containers are made visible only when the param is exactly
                            // the string "true".
                            if (paymentMethod.getParam("allow_bill_split") == "true") {
                                dialogview.findViewById<View>(R.id.split_container_1).visibility = View.VISIBLE
                                dialogview.findViewById<View>(R.id.split_container_2).visibility = View.VISIBLE
                            }

                            val customAmount = dialogview.findViewById<EditText>(R.id.custom_amount)
                            val ccSplit2 = dialogview.findViewById<Button>(R.id.cc_split_2)
                            val ccSplit3 = dialogview.findViewById<Button>(R.id.cc_split_3)
                            val ccSplit4 = dialogview.findViewById<Button>(R.id.cc_split_4)
                            val ccSplit5 = dialogview.findViewById<Button>(R.id.cc_split_5)
                            val ccSplit6 = dialogview.findViewById<Button>(R.id.cc_split_6)

                            // Each split button fills the field with ccDue divided by its count,
                            // unrounded. For example, 30.0 / 4 gives "7.5", and 10.0 / 3 gives
                            // "3.3333333333333335".
                            ccSplit2.setOnClickListener {
                                customAmount.setText((ccDue / 2).toString())
                            }
                            ccSplit3.setOnClickListener {
                                customAmount.setText((ccDue / 3).toString())
                            }
                            ccSplit4.setOnClickListener {
                                customAmount.setText((ccDue / 4).toString())
                            }
                            ccSplit5.setOnClickListener {
                                customAmount.setText((ccDue / 5).toString())
                            }
                            ccSplit6.setOnClickListener {
                                customAmount.setText((ccDue / 6).toString())
                            }

                            builder.setView(dialogview).setPositiveButton("Ok") { _, _ ->
                                val charge = customAmount.text.toString().toDoubleOrNull()
                                // Empty or non-numeric text parses to null. It triggers an alert
                                // and leaves ccCharge unchanged.
                                if (charge != null) {
                                    setCharge(charge)
                                } else {
                                    Utils().showAlert(
                                        context!!,
                                        "Error",
                                        "Wrong amount entered"
                                    )
                                }
                            }.setNegativeButton("Cancel") { dialog, _ ->
                                dialog.cancel()
                            }

                            builder.create().show()
                        }

                        val startTransaction = layout.findViewById<Button>(R.id.start_transaction)

                        // Suffix for card payments after the first: with no earlier "cc" payments
                        // it is empty, and with 2 it is "-2". The count comes from the IO
                        // snapshot, so it only changes when the order observer fires again.
                        val partNo = if (ccPaymentCount == 0) { "" } else { "-$ccPaymentCount"}
                        startTransaction.setOnClickListener {
                            GlobalScope.launch(Dispatchers.IO) {
                                // Runs on IO with the order, ccCharge as read at click time,
                                // credit tender, sale type and the part suffix.
                                PaxServiceActor.getExisting().doTransactionLocked(
                                    Transaction(
                                        orderInfo.order!!,
                                        ccCharge,
                                        PaxConstants.TENDER_TYPE_CREDIT,
                                        PaxConstants.TRANS_TYPE_SALE,
                                        partNo
                                    )
                                )
                            }
                        }

                    }

                }

            } else {
                (context as MainActivity).popFragments()

                // Looks up the current POS station after popping and syncs tickets by its
                // int_addr. Nothing is synced when there is no station.
                GlobalScope.launch(Dispatchers.IO) {
                    val posStation = DeviceRepository.getExisting().currentPosStation
                    if (posStation != null) {
                        Loader.getExisting().syncTickets(posStation.int_addr)
                    }
                }
            }

        })

        return layout
    }
}
