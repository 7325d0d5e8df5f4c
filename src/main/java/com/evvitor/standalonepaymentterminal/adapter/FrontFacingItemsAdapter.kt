/*
 * Fills a list with an order's contents for display: a header row, then one row per order line and
 * one per modifier under it, then subtotal, tax and total rows. refreshData copies the order and
 * builds a flat list of item and modifier rows, and refreshDisplay tells the list to redraw. The
 * binding code then maps each position onto that flat list or onto one of the three trailing
 * summary rows. When the "total_only" setting is "true", no item rows are built, the header is
 * hidden, and only the summary rows appear.
 */
package com.evvitor.standalonepaymentterminal.adapter

import android.content.Context
import android.graphics.Color
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.evvitor.standalonepaymentterminal.R
import com.evvitor.standalonepaymentterminal.cart.Utils
import com.evvitor.standalonepaymentterminal.db.entity.Order
import com.evvitor.standalonepaymentterminal.db.entity.OrderFullData
import com.evvitor.standalonepaymentterminal.db.entity.OrderlineAndModifiers
import com.evvitor.standalonepaymentterminal.db.entity.OrderlineModifier
import com.evvitor.standalonepaymentterminal.db.repo.PaymentMethodRepository
import com.evvitor.standalonepaymentterminal.db.repo.SettingRepository

/**
 * refreshData must run before the first bind, because order is lateinit and binding the summary
 * rows reads it.
 */
class FrontFacingItemsAdapter(context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var mContext = context
    private var TYPE_HEADER = 0
    private val TYPE_ITEM = 1
    /**
     * The order lines as given by the last refreshData; the row count and getItemId read them.
     */
    private var cartItems = listOf<OrderlineAndModifiers>()
    /**
     * Flat row list where each order line is followed by its modifiers; position p maps to index p
     * - 1.
     */
    private var gridItems = arrayListOf<gridItem>()
    private lateinit var order: Order

    private val fontSize = 20f

    private var utils: Utils = Utils()


    /**
     * One display row: an order line alone (modifier null) or one modifier shown under that line.
     */
    private class gridItem(val orderitem: OrderlineAndModifiers, val modifier: OrderlineModifier? = null)



    private fun isPositionHeader(position: Int): Boolean {
        return position == 0
    }

    override fun getItemViewType(position: Int): Int {
        return if (isPositionHeader(position)) {
            TYPE_HEADER
        } else {
            TYPE_ITEM
        }
    }

    /**
     * One header row plus three summary rows is where the 4 comes from; with "total_only" these
     * are the only rows.
     */
    override fun getItemCount(): Int {
        if (SettingRepository.getExisting().getSetting("total_only") == "true"){
            return 4
        }
        // Order lines plus all their modifiers equals the gridItems size built by refreshData. For
        // example, two lines with the first having one modifier give 3 rows plus 4, so 7 in all.
        val modifiersSize = cartItems.sumBy { it.modifierList?.size ?: 0 }
        return cartItems.size + 4 + modifiersSize
    }


    override fun getItemId(position: Int): Long {
        return cartItems[position - 1].item!!.id.toLong()
    }

    /**
     * Each item row caches its three TextViews as view tags, so the binding code can fetch them
     * with getTag instead of looking them up again.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == TYPE_ITEM) {
            val v = LayoutInflater.from(parent.context).inflate(R.layout.cartlist_item, parent, false)
            //cache the child views in tags so binding can reach them directly
            v.setTag(R.id.cart_product_name, v.findViewById<TextView>(R.id.cart_product_name))
            v.setTag(R.id.cart_product_qty, v.findViewById<TextView>(R.id.cart_product_qty))
            v.setTag(R.id.cart_product_total, v.findViewById<TextView>(R.id.cart_product_total))
            return CartItemViewHolder(v)
        } else if (viewType == TYPE_HEADER) {
            val v = LayoutInflater.from(parent.context).inflate(R.layout.frontfacingitems_header, parent, false)
            // With "total_only" the header is created but collapsed, so position 0 takes no space.
            if (SettingRepository.getExisting().getSetting("total_only") == "true"){
                v.visibility = View.GONE
            }
            return CartHeaderViewHolder(v)
        }
        throw Exception("Wrong view type in onCreateViewHolder")
    }

    /**
     * Draws one summary row: the label in the quantity column, the amount in the total column and
     * a blank name. The text size is set again because item rows are recycled across all
     * positions.
     */
    fun outputTotal(itemView: View, label: String, value: Double){
        val cartProductName = itemView.getTag(R.id.cart_product_name) as TextView
        val cartProductQty = itemView.getTag(R.id.cart_product_qty) as TextView
        val cartProductTotal = itemView.getTag(R.id.cart_product_total) as TextView
        cartProductName.text = ""
        cartProductQty.text = label
        cartProductQty.setTextColor(Color.DKGRAY)
        cartProductTotal.text = utils.formatMoney(value)
        cartProductName.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize)
        cartProductQty.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize)
        cartProductTotal.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize)
    }
    /**
     * Positions above gridItems.size are the summary rows. In the example with three grid rows, 0
     * is the header, 1 to 3 are items, and 4, 5 and 6 are subtotal, tax and total.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (position == 0) {
            //header, nothing to bind
        }else if (position == gridItems.size + 1){
            // With a discount, one row shows three stacked lines. For instance, a subtotal of 10
            // and a discount of 2 show 10, -2 and 8.
            if (order.discount > 0){
                //output subtotal, discount and discounted subtotal on separate lines
                val cartProductName = holder.itemView.getTag(R.id.cart_product_name) as TextView
                val cartProductQty = holder.itemView.getTag(R.id.cart_product_qty) as TextView
                val cartProductTotal = holder.itemView.getTag(R.id.cart_product_total) as TextView
                cartProductName.text = ""
                cartProductName.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize)
                cartProductQty.setTextColor(Color.DKGRAY)
                cartProductQty.text = "Subtotal\nDiscount\nAfter"
                cartProductQty.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize)

                cartProductTotal.text = "${utils.formatMoney(order.subtotal)}\n-${utils.formatMoney(order.discount)}\n${utils.formatMoney(order.subtotal - order.discount)}"
                cartProductTotal.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize)
            }else{
                outputTotal(holder.itemView,"Subtotal",order.subtotal)
            }

        }else if (position == gridItems.size + 2){
            // Tax row, drawn by the shared summary-row helper.
            outputTotal(holder.itemView,"Tax",order.tax)
        }
        else if (position == gridItems.size + 3){//"Total:"
            PaymentMethodRepository.getExisting().getMethodFromCache("cc")
            // Amounts are added below the total, one per line, and each label is added to the
            // quantity column in the same order. This keeps the labels and amounts in line.
            var total = utils.formatMoney(order.total)
            if (order.customer_name.isNullOrEmpty() == false) "\n${order.customer_name}"

            //show reward, redeem and cash amounts when present
            val cartProductName = holder.itemView.getTag(R.id.cart_product_name) as TextView
            val cartProductQty = holder.itemView.getTag(R.id.cart_product_qty) as TextView
            val cartProductTotal = holder.itemView.getTag(R.id.cart_product_total) as TextView
            cartProductName.text = ""
            cartProductName.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize)
            cartProductQty.setTextColor(Color.DKGRAY)
            cartProductQty.text = "Total\n"
            cartProductQty.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize)

            // For example, if the reward and cash totals are both above zero, the labels read
            // Total, Reward and In Cash, each followed by a newline, and the amounts read total,
            // reward and cash.
            if (order.reward_total > 0){
                cartProductQty.text =  cartProductQty.text.toString() +"Reward\n"
                total += "\n${utils.formatMoney(order.reward_total)}"
            }
            if (order.redeem_total > 0){
                cartProductQty.text =  cartProductQty.text.toString() +"Redeem\n"
                total += "\n${utils.formatMoney(order.redeem_total)}"
            }
            if (order.cash_total > 0){
                cartProductQty.text =  cartProductQty.text.toString() +"In Cash\n"
                total += "\n${utils.formatMoney(order.cash_total)}"
            }
            cartProductTotal.text = total
            cartProductTotal.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize)


        }else{
            // Every remaining position is a grid row at index position - 1. Both item and modifier
            // rows take the name from their parent order line here.
            val currentItem = gridItems[position - 1]
            val cartItem = currentItem.orderitem.item!!
            val cartProductName = holder.itemView.getTag(R.id.cart_product_name) as TextView
            val cartProductQty = holder.itemView.getTag(R.id.cart_product_qty) as TextView
            val cartProductTotal = holder.itemView.getTag(R.id.cart_product_total) as TextView

            // Colours and sizes are reset on every bind, since a recycled view may last have shown
            // a summary row.
            cartProductName.setTextColor(Color.DKGRAY)
            cartProductQty.setTextColor(Color.DKGRAY)

            // The background is cleared to colour 0 (fully transparent), and the name is indented
            // with a dash to mark it as part of the line above.
            if (currentItem.modifier != null){
                //display modifier
                holder.itemView.setBackgroundColor(0)

                cartProductName.text = " - ${currentItem.modifier.name}"
                cartProductQty.text = currentItem.modifier.qty.toString()
                // A modifier's line amount is its unit price times its quantity, for example 0.50
                // × 2 = 1.00.
                cartProductTotal.text = utils.formatMoney((currentItem.modifier.price * currentItem.modifier.qty))
            }else{
                //display item
                cartProductName.text = cartItem.name
                cartProductQty.text = cartItem.qty.toString()

                var total = utils.formatMoney(cartItem.subtotal)
                cartProductTotal.text = total
                // The discount suffix shows only when the line has a discount; an unknown
                // discount_type leaves just the subtotal.
                if (cartItem.discount > 0.0){
                    val discount =utils.formatMoney(cartItem.discount)
                    val DISCOUNT_FIXED = 1
                    val DISCOUNT_PERCENTAGE = 2
                    val DISCOUNT_QTY = 3
                    cartProductTotal.text  = when {
                        cartItem.discount_type == DISCOUNT_FIXED -> "$total(-$discount)"
                        // The percentage value is cut to an integer, so 12.5 is shown as %12 after
                        // the discount amount.
                        cartItem.discount_type == DISCOUNT_PERCENTAGE -> "$total(-$discount, %${cartItem.discount_value.toInt()})"
                        // For a quantity discount, the unit count is shown with a leading minus
                        // and an x suffix.
                        cartItem.discount_type == DISCOUNT_QTY -> "$total(-$discount, -${cartItem.discount_value}x)"
                        else -> total
                    }
                }

            }

            cartProductName.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize)
            cartProductQty.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize)
            cartProductTotal.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize)
        }
    }

    /**
     * Both the order and its line list must be non-null, or the !! throws.
     */
    fun refreshData(fullOrder: OrderFullData) {
        order = fullOrder.order!!
        cartItems = fullOrder.itemList!!
        // The list is cleared first so that repeated refreshes do not add rows twice.
        gridItems.clear();
        // With "total_only" the grid stays empty, which matches the fixed count of 4 in
        // getItemCount.
        if (SettingRepository.getExisting().getSetting("total_only") != "true") {
            for (cartItem in cartItems) {
                val gridItem = gridItem(cartItem)
                gridItems.add(gridItem)//display the item
                // A null modifier list counts as empty here, just as in getItemCount.
                for (cartModifier in cartItem.modifierList
                    ?: listOf<OrderlineModifier>()) {//then display each modifier
                    val modItem = gridItem(cartItem, modifier = cartModifier)
                    gridItems.add(modItem)
                }
            }
        }
    }

    /**
     * Rebinds every row. Call it after refreshData so the row count and the bound data match the
     * new order.
     */
    fun refreshDisplay() {
        notifyDataSetChanged()
    }

    class CartItemViewHolder(v: View) : RecyclerView.ViewHolder(v)
    class CartHeaderViewHolder(v: View) : RecyclerView.ViewHolder(v)

}
