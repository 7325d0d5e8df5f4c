/*
 * Shows tickets in a grid. An IO coroutine clears old orders and gets an observable of full
 * orders. A nested main-thread coroutine then observes it, passing each ticket list to the adapter
 * and observing the payments for those tickets' order ids, which are passed to the adapter as
 * results.
 */
package com.evvitor.standalonepaymentterminal

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.GridView
import androidx.lifecycle.LiveData
import com.evvitor.standalonepaymentterminal.adapter.TicketsAdapter
import com.evvitor.standalonepaymentterminal.db.entity.Paxpayment
import com.evvitor.standalonepaymentterminal.db.repo.OrderRepository
import com.evvitor.standalonepaymentterminal.db.repo.PaxpaymentRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class TicketsFragment : NamedFragment() {

    override val navName: String
        get() = "togotickets"

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Returns the view right away; the grid is filled later, once the coroutines run.
        val view = inflater.inflate(R.layout.fragment_tickets, null)

        val ticketsGrid = view.findViewById<GridView>(R.id.tickets_grid)
        val ticketsAdapter = TicketsAdapter(ticketsGrid.context)

        GlobalScope.launch(Dispatchers.IO) {
            val repo = OrderRepository.getExisting()
            repo.clearOld()

            val tickets = repo.getFullOrdersObservable()

            // LiveData observers must be registered on the main thread, so observing moves off IO
            // here.
            GlobalScope.launch(Dispatchers.Main) {
                // Holds the current payment query so the next ticket emission can detach it.
                var paxResults: LiveData<List<Paxpayment>>? = null
                tickets.observe(this@TicketsFragment) {
                    // Payments are looked up by the current tickets' order ids; a ticket with a
                    // null order throws here. The lookup for the previous tickets is dropped, so
                    // that its stale results can't overwrite these.
                    paxResults?.removeObservers(this@TicketsFragment)
                    paxResults = PaxpaymentRepository.getExisting()
                        .getByOrderIds(it.map { ticket -> ticket.order!!.id })
                    paxResults!!.observe(this@TicketsFragment) { results ->
                        ticketsAdapter.setResults(results)
                    }
                    ticketsAdapter.setTickets(it)
                }
                ticketsGrid.adapter = ticketsAdapter
            }
        }

        return view
    }

    companion object {
        /**
         * Returns the base type for use where fragments are handled by navName.
         */
        fun newInstance(): NamedFragment = TicketsFragment()
    }
}
