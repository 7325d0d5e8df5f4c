/*
 * Fills one grid cell per ticket with its seat name, ticket id, total and the results of any
 * payments recorded for that order. setTickets and setResults replace the data and call
 * refreshView, which redraws all cells. Tapping a cell shows the activity's loader bar and then
 * runs on an IO coroutine to sync payments and pull that ticket for the current POS station. It
 * then switches back to the main thread to hide the loader and either show an error alert or push
 * a TicketFragment. The context must be a MainActivity, because the click path casts it to one.
 */
package com.evvitor.standalonepaymentterminal.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView

import com.evvitor.standalonepaymentterminal.MainActivity
import com.evvitor.standalonepaymentterminal.R
import com.evvitor.standalonepaymentterminal.TicketFragment
import com.evvitor.standalonepaymentterminal.cart.Utils
import com.evvitor.standalonepaymentterminal.db.entity.OrderFullData
import com.evvitor.standalonepaymentterminal.db.entity.Paxpayment
import com.evvitor.standalonepaymentterminal.db.repo.DeviceRepository
import com.evvitor.standalonepaymentterminal.network.Loader

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class TicketsAdapter: BaseAdapter {
    var mContext : Context
    private var tickets : List<OrderFullData> = emptyList()
    /**
     * Payment records grouped by order id, rebuilt by setResults. An order with no entry shows an
     * empty result line.
     */
    private var paxresults = HashMap<Int, ArrayList<Paxpayment>>()

    /**
     * This context is used both to inflate cells and, when a cell is tapped, as the MainActivity
     * that hosts the loader bar and fragments.
     */
    constructor(context : Context) {
        mContext = context
    }
    override fun getCount(): Int {
        return tickets.size
    }

    override fun getItemId(position: Int): Long {
        val order = tickets[position].order
        // The ticket's order must be non-null, or the !! throws a NullPointerException.
        return order!!.id.toLong()
    }

    override fun getItem(position: Int): Any {
        return tickets[position]
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var v = convertView;
        // A cell is inflated only when no recycled view is passed in. A recycled convertView must
        // have come from this method, because the code below reads the TextViews from tags set
        // here.
        if (v == null) {
            val inflater = LayoutInflater.from(mContext)
            v = inflater.inflate(R.layout.ticketgrid_item, parent, false)

            v.setTag(R.id.seat_no, v.findViewById<TextView>(R.id.seat_no))
            v.setTag(R.id.ticket_id, v.findViewById<TextView>(R.id.ticket_id))
            v.setTag(R.id.ticket_total, v.findViewById<TextView>(R.id.ticket_total))
            v.setTag(R.id.ticket_payment_result, v.findViewById<TextView>(R.id.ticket_payment_result))
        }

        val seatgridNo = v!!.getTag(R.id.seat_no) as TextView
        val seatgridTicketId = v.getTag(R.id.ticket_id) as TextView
        val seatgridTicketTotal = v.getTag(R.id.ticket_total) as TextView
        val seatgridTicketPaymentResult = v.getTag(R.id.ticket_payment_result) as TextView

        // The result text is cleared first so a recycled cell never keeps the payments of the
        // ticket it showed before.
        seatgridTicketPaymentResult.text = ""
        val orderInfo = tickets[position]
        if (orderInfo != null) {
            seatgridNo.text = orderInfo.order!!.screen_name
            seatgridTicketId.text = "Ticket ID: ${orderInfo.order!!.id}"
            seatgridTicketTotal.text = "Total: ${Utils().formatMoney(orderInfo.order!!.total)}"
            if (paxresults[orderInfo.order!!.id] != null) {
                var result = ""
                // For example, order 12 with a "Success" payment and a "Declined" payment whose
                // error is "Timeout" shows "Success\nDeclined(Timeout)\n". Lines appear in the
                // order the records reached setResults.
                for (payment in paxresults[orderInfo.order!!.id]!!) {
                    if (payment.result == "Success") {
                        result += payment.result + "\n"
                    } else {
                        result += payment.result + "(" + payment.error + ")\n"
                    }
                }
                seatgridTicketPaymentResult.text = result
            } else {
                seatgridTicketPaymentResult.text = ""
            }
        } else {
            seatgridTicketId.text = "No ticket"
            seatgridTicketTotal.text = ""
        }
        // The listener is set again on every call, so a recycled cell opens the ticket it
        // currently shows.
        v.setOnClickListener {
            val ticketId = orderInfo.order!!.id
            (mContext as MainActivity).loaderBar(true)
            // The network work runs off the main thread. getCurrentPosStation must return a
            // station, or the !! throws inside the coroutine.
            GlobalScope.launch(Dispatchers.IO) {
                val curPosStation = DeviceRepository.getExisting().getCurrentPosStation()!!
                val loader = Loader.getExisting()
                // Payments are synced before the ticket is pulled, and the pull then uses the
                // station's int_addr and the tapped ticket id.
                loader.syncPayments()
                val result = loader.pullTicket(curPosStation.int_addr,ticketId)
                // The loader bar, alert and fragment change all touch the UI, so they run on the
                // main dispatcher.
                GlobalScope.launch(Dispatchers.Main) {
                    (mContext as MainActivity).loaderBar(false)
                    if (!result.result) {
                        Utils().showAlert(mContext, "Error", result.message)
                    } else {
                        val ticketfrag = TicketFragment.newInstance(ticketId)
                        (mContext as MainActivity).pushFragments("home",ticketfrag,true)
                    }
                }
            }
        }
        return v
    }

    fun refreshView() {
        notifyDataSetChanged()
    }

    fun setTickets(tickets: List<OrderFullData>) {
        this.tickets = tickets
        refreshView()
    }

    fun setResults(results: List<Paxpayment>) {
        // A fresh map is built on each call, so earlier results are replaced rather than merged.
        // Records that share an order_id are added to one list in input order.
        paxresults = HashMap()
        for (result in results) {
            if (paxresults[result.order_id] == null) {
                paxresults[result.order_id] = ArrayList()
            }
            paxresults[result.order_id]!!.add(result)
        }
        refreshView()
    }
}
