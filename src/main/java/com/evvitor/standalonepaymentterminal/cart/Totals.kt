/*
 * Computes money totals for cart lines and whole orders: per-line discount, modifier and tax
 * arithmetic, then order sums built from the lines' stored results. itemCalcTotals writes
 * subtotal, discount, tax and total into an Orderline in place, using calcDiscount and calcTax.
 * orderCalcTotals only adds up fields already stored on each line, so every line must have gone
 * through itemCalcTotals first or the order reflects stale values.
 */
package com.evvitor.standalonepaymentterminal.cart

import android.text.TextUtils

import com.evvitor.standalonepaymentterminal.db.entity.Order
import com.evvitor.standalonepaymentterminal.db.entity.Orderline
import com.evvitor.standalonepaymentterminal.db.entity.OrderlineAndModifiers
import com.evvitor.standalonepaymentterminal.db.entity.OrderlineModifier

class Totals {

    /**
     * Discount type codes compared against Orderline.discount_type; a value of 0 or less means
     * itemCalcTotals applies no discount.
     */
    val DISCOUNT_FIXED = 1
    val DISCOUNT_PERCENTAGE = 2
    val DISCOUNT_QTY = 3

    /**
     * Tax class codes for Orderline.tax_class_type, telling whether the line amount already
     * contains tax.
     */
    val AMOUNT_EXCL_TAX : Int = 1
    val AMOUNT_INCL_TAX : Int = 2

    /**
     * Extracts the tax contained in a gross amount: 110 at rate 10 gives new_rate 1.1 and 110 × (1
     * − 1/1.1) = 10.
     */
    fun calcTaxIncl(amount: Double, rate: Double): Double {
        val new_rate = (rate+100)/100
        return amount * (1 - (1 / new_rate))
    }

    /**
     * Tax added on top of a net amount: 100 at rate 10 gives 10.
     */
    fun calcTaxExcl(amount: Double, rate: Double): Double {
        val new_rate = rate /100
        return amount * new_rate
    }

    data class TaxResultHolder(val amount : Double, val tax : Double)
    /**
     * Inclusive amounts come back unchanged with the extracted tax; exclusive ones get the tax
     * added, so 100 at 10 becomes (110, 10). Tax is rounded with Utils.roundMoney before it is
     * added.
     */
    fun calcTax(type: Int, amount: Double, rate:Double): TaxResultHolder {
        val utils = Utils()
        if(type == AMOUNT_INCL_TAX) {
            return TaxResultHolder(amount, utils.roundMoney(calcTaxIncl(amount, rate)))
        }

        if(type == AMOUNT_EXCL_TAX) {
            val tax = utils.roundMoney(calcTaxExcl(amount, rate))
            return TaxResultHolder(amount+tax, tax)
        }

        // ERROR, failed to calculate total
        return TaxResultHolder(9999.9, 9999.9)
    }

    /**
     * Fixed and quantity discounts are capped at amount, percentage is not: fixed 25 on 20 gives
     * 20; 10 percent of 50 gives 5; quantity with price 4 and discount_amount 2 gives 8 unless
     * amount is smaller.
     */
    fun calcDiscount(discountType: Int, amount: Double, discount_amount: Double, price:Double = 0.0): Double {
        val result: Double

        if (discountType == DISCOUNT_FIXED) {
            result = if (amount> discount_amount) discount_amount else amount
        } else if (discountType == DISCOUNT_PERCENTAGE) {
            result = discount_amount/100 * amount
        } else if(discountType == DISCOUNT_QTY) {
            val qtyDiscount = (price * discount_amount)
            result = if(qtyDiscount< amount) qtyDiscount else amount
        } else {
            // Unknown discount type
            result = 9999.9
        }

        return result
    }

    fun itemCalcTotals(item: Orderline, modifiers: List<OrderlineModifier> = listOf()) {

        // Reset first so a line whose discount was removed does not keep its old value.
        var result = 0.0
        item.discount = result

        result = item.price * item.qty
        // subtotal excludes modifiers; total gains them below.
        item.subtotal = result
        item.total = result

        modifiers.forEach {
            item.total += (it.price*it.qty)
        }

        if (item.discount_type> 0) {
            // The discount is taken from the total including modifiers, but the quantity type
            // multiplies only item.price. Example: price 5, qty 2, one modifier 1.5×2, 10 percent:
            // total 13, discount 1.3, total 11.7; exclusive tax at 10 percent then gives tax 1.17
            // and total 12.87.
            result = calcDiscount(item.discount_type, item.total, item.discount_value, item.price)
            item.discount = result
            item.total -= result
        }

        val resultHolder = calcTax(item.tax_class_type, item.total, item.tax_percentage)
        item.tax = resultHolder.tax
        item.total = Utils().roundMoney(resultHolder.amount)
    }

    fun orderCalcTotals(order: Order, items: List<OrderlineAndModifiers>){

        var subtotal = 0.0
        var total = 0.0
        var discount:Double = 0.0
        var discount_qty:Double = 0.0
        var tax = 0.0
        var tax_rates = mutableListOf<String>()
        var modifiers_total = 0.0

        items.forEach {
            // Throws if a pair carries no line.
            val item = it.item!!
            subtotal += item.subtotal
            total += item.total
            discount += item.discount
            tax += item.tax
            // Adds discount_value, a quantity, not the money discount.
            if (item.discount_type ==DISCOUNT_QTY) {
                discount_qty += item.discount_value
            }
            tax_rates.add(item.tax_percentage.toString())

            (it.modifierList ?: listOf<OrderlineModifier>()).forEach { modifier ->
                modifiers_total += (modifier.price * modifier.qty)
            }
        }

        val utils = Utils()
        order.total = utils.roundMoney(total)
        // Line subtotals exclude modifiers, so the modifier sum is added back here; only total is
        // rounded.
        order.subtotal = subtotal+modifiers_total
        order.discount = discount
        order.tax = tax
        order.discount_qty = discount_qty
        order.modifiers_total = modifiers_total

        // distinct keeps first-seen order, e.g. rates 10.0, 5.0, 10.0 become "10.0,5.0".
        order.all_tax_rates = TextUtils.join(",",tax_rates.distinct())
    }
}
