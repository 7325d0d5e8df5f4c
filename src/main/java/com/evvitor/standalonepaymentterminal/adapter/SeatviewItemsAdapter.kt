/*
 * Shows each order line as one row in a RecyclerView with its name, quantity and formatted
 * subtotal, with discount details appended when a discount is set. setItems replaces the backing
 * list and setOrder stores the order, and both refresh every row. onCreateViewHolder caches the
 * three TextViews as tags on the row view, and onBindViewHolder reads those tags back to fill in
 * the text.
 */
package com.evvitor.standalonepaymentterminal.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.evvitor.standalonepaymentterminal.R
import com.evvitor.standalonepaymentterminal.cart.Totals
import com.evvitor.standalonepaymentterminal.cart.Utils
import com.evvitor.standalonepaymentterminal.db.entity.Order
import com.evvitor.standalonepaymentterminal.db.entity.Orderline
import com.evvitor.standalonepaymentterminal.db.entity.OrderlineAndModifiers
import com.evvitor.standalonepaymentterminal.db.entity.OrderlineModifier

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class SeatviewItemsAdapter(context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private class gridItem (val orderitem: OrderlineAndModifiers, val modifier: OrderlineModifier? = null)


    private var mContext : Context = context

    /**
     * Backing list for the rows, where row position equals list index. setItems swaps in a new
     * list rather than editing this one.
     */
    private var orderItems : ArrayList<OrderlineAndModifiers> = ArrayList()
    private var order : Order? = null
    private var utils = Utils()

    /**
     * Every row uses the same layout, so a single view type is returned.
     */
    override fun getItemViewType(position: Int): Int {
        return 0;
    }

    override fun getItemCount(): Int {
        return orderItems.size
    }

    override fun getItemId(position: Int): Long {
        // The line's item must be non-null here, or the !! throws a NullPointerException.
        val item = orderItems[position].item
        return item!!.id.toLong()
    }

    class CartItemViewHolder(v: View) : RecyclerView.ViewHolder(v) {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.ticketlist_item, parent, false);
        // Each TextView is stored under its own id as the key, so binding can fetch it with getTag
        // instead of searching the view tree again.
        v.setTag(R.id.cart_product_name, v.findViewById<TextView>(R.id.cart_product_name))
        v.setTag(R.id.cart_product_qty, v.findViewById<TextView>(R.id.cart_product_qty))
        v.setTag(R.id.cart_product_total, v.findViewById<TextView>(R.id.cart_product_total))
        return CartItemViewHolder(v)
    }

    fun setBackground(view : View, cartItem : Orderline) {
    }
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // get element from dataset
        val cartItem = orderItems[position].item!!

        holder.itemView.setOnClickListener {
            GlobalScope.launch(Dispatchers.IO) {
            }
        }
        val cartProductName = holder.itemView.getTag(R.id.cart_product_name) as TextView
        val cartProductQty = holder.itemView.getTag(R.id.cart_product_qty) as TextView
        val cartProductTotal = holder.itemView.getTag(R.id.cart_product_total) as TextView

        cartProductName.text = cartItem.name
        cartProductQty.text = cartItem.qty.toString()
        // The plain subtotal is shown first and is only replaced when a discount is greater than
        // zero.
        var total = utils.formatMoney(cartItem.subtotal)
        cartProductTotal.text = total
        if (cartItem.discount > 0) {
            var discount = utils.formatMoney(cartItem.discount)
            var totals = Totals()
            // With a subtotal text T and discount text D, a fixed discount shows "T(-D)", and a
            // percentage discount with discount_value 10.7 shows "T(-D, %10)" because toInt
            // truncates. Any other discount type keeps the plain subtotal.
            if (cartItem.discount_type == totals.DISCOUNT_FIXED) {
                total = "$total(-${discount})"
            } else {
                if (cartItem.discount_type == totals.DISCOUNT_PERCENTAGE) {
                    total = "$total(-${discount}, %${cartItem.discount_value.toInt()})"
                }
            }
            cartProductTotal.text = total
        }
    }

    fun setOrder(order: Order) {
        this.order = order
        notifyDataSetChanged()
    }

    fun setItems(items: List<OrderlineAndModifiers>) {
        // The list must be an ArrayList at runtime, or the cast throws ClassCastException. The
        // caller's list is kept by reference, so later changes to it appear on the next refresh.
        this.orderItems = items as ArrayList<OrderlineAndModifiers>
        notifyDataSetChanged()
    }

    fun removeItem(position : Int) {
    }
}
