/*
 * Holds one order's totals, customer, location, staff and sync fields, and converts it to and from
 * org.json objects for storage. fromJSON fills the receiver in place and returns it, and toJSON
 * builds a fresh object from the same keys, so a round trip keeps every field the two methods
 * share. modifiers_total, label, note, selected and sync are neither read nor written by them and
 * keep their in-memory values. pay sends a payment for an order to the PAX actor and reports the
 * outcome on the given activity.
 */
package com.evvitor.standalonepaymentterminal.db.entity

import com.evvitor.standalonepaymentterminal.MainActivity
import com.evvitor.standalonepaymentterminal.cart.Utils
import com.evvitor.standalonepaymentterminal.optString1
import com.evvitor.standalonepaymentterminal.pax.TransactionResult
import com.evvitor.standalonepaymentterminal.service.PaxServiceActor
import com.evvitor.standalonepaymentterminal.service.Transaction
import org.json.JSONObject

data class Order(
    var all_tax_rates: String = "",
        var discount: Double = 0.0,
    var discount_qty: Double = 0.0,
    var subtotal: Double = 0.0,
    var tax: Double = 0.0,
        var total: Double = 0.0,
    var cash_total: Double = 0.0,
    var modifiers_total: Double = 0.0,
    var reward_total: Double = 0.0,
    var redeem_total: Double = 0.0,

    var status: String = "",

    var customer_name: String? = null,
    var customer_id: Int? = null,
    var location_name: String = "",
    var location_id: Int = 0,
    var employee_name: String ="",
    var employee_id: Int = 0,
    var shift_id: Int = 0,
    var reservation_id: Int? = null,
    var pos_id: Int = 0,
    var screen_name: String ="",
    var table_no: String = "",
        var label: String = "",
    var note: String = "",
    var guid: String = "",
    var selected: Boolean? = null,
    var sync: Boolean = false,

    var dbkey: String = "",
    var order_type: String = "",
    var invoice_id: Int? = null,
    var additional: String = "",
    var last_update: String= "",

    ) : DbEntity {
    /**
     * Because id is declared in the class body and not in the constructor, the generated equals,
     * hashCode, toString and copy ignore it: two orders differing only in id compare equal, and
     * copy() gives id 0.
     */
    override var id: Int = 0

    /**
     * Mutates and returns this, so Order().fromJSON(obj) both builds and fills an order; fields
     * listed in neither method survive the call unchanged.
     */
    override fun fromJSON(obj: JSONObject): Order {
        // getInt throws JSONException when "id" is missing or not numeric, so a JSON without an id
        // aborts the whole parse.
        id = obj.getInt("id")
        all_tax_rates = optString1(obj, "all_tax_rates", "")
        // optDouble turns a missing or non-numeric value into 0.0 here and in the other totals, so
        // a partial JSON still yields zero amounts.
        discount = obj.optDouble("discount", 0.0)
        discount_qty = obj.optDouble("discount_qty", 0.0)
        reward_total = obj.optDouble("reward_total", 0.0)
        redeem_total = obj.optDouble("redeem_total", 0.0)
        subtotal = obj.optDouble("subtotal", 0.0)
        tax = obj.optDouble("tax", 0.0)
        total = obj.optDouble("total", 0.0)
        cash_total = obj.optDouble("cash_total", 0.0)

        status = optString1(obj, "status", "new")

        customer_name = optString1(obj, "customer_name", "")

        // 0 means no customer
        customer_id = obj.optInt("customer_id")
        if(customer_id==0)
            customer_id = null
        location_name = optString1(obj, "location_name", "")
        location_id = obj.optInt("location_id")

        employee_name = optString1(obj, "employee_name", "")
        employee_id = obj.optInt("employee_id")

        pos_id = obj.optInt("pos_id")

        screen_name = optString1(obj, "screen_name", "")

        table_no = optString1(obj, "table_no", "")

        // optInt with no default gives 0 for a missing key, which the next lines map to null; for
        // example, a JSON without reservation_id leaves reservation_id null, while location_id,
        // employee_id, pos_id and shift_id stay 0.
        reservation_id = obj.optInt("reservation_id")
        if(reservation_id==0)
            reservation_id = null
        // Like id, guid uses getString and throws when the key is absent.
        guid = obj.getString("guid")

        shift_id = obj.optInt("shift_id")
        dbkey = optString1(obj, "dbkey", "")
        order_type = optString1(obj, "order_type", "")
        invoice_id = obj.optInt("invoice_id")
        if(invoice_id==0)
            invoice_id = null

        additional = optString1(obj, "additional", "")
        // keep the current value when the JSON has no last_update
        if(optString1(obj, "last_update", "").length > 0)
        last_update = optString1(obj, "last_update", "")

        return this
    }

    // Reads a value from the JSON stored in additional
    fun getAdditional(key: String): String{
        if(additional.isEmpty()) return ""
        // The empty check above keeps this constructor from ever being given empty text, but any
        // other non-JSON text still throws JSONException here.
        val obj = JSONObject(additional)
        return optString1(obj, key, "")


    }

    /**
     * Pays order on the terminal: a Transaction run through the PAX actor, which records the
     * payment and its result and syncs them to the POS station. Blocks until the terminal
     * answers, so it runs off the main thread. A failed payment, or one the terminal answered with
     * a message (a partial approval), is shown to the user on activity.
     */
    fun pay(activity: MainActivity, order: Order, total: Double, tenderType: String, transType: String, partNo: String,
            posTip: Double?, requestId: Int?, posTipBreakdown: Map<Int, Double>? = null): TransactionResult {
        // The transaction is built from the order argument, not from the receiver, so callers may
        // pass a different order than the one pay is invoked on.
        val result = PaxServiceActor.getExisting().doTransactionLocked(
            Transaction(order, total, tenderType, transType, partNo, posTipAmount = posTip, requestId = requestId,
                posTipBreakdown = posTipBreakdown))
        // An alert shows whenever the result is not exactly "Success" or a message came back; a
        // "Success" carrying a message still alerts, and the result is returned in every case.
        if (result.result != "Success" || !result.msg.isNullOrEmpty()) {
            Utils().showAlert(activity, "Payment: ${result.result}", result.msg ?: "")
        }
        return result
    }


    /**
     * put with a null value removes the key, so a null customer_id, reservation_id or invoice_id
     * leaves no key, and fromJSON turns the resulting 0 back into null.
     */
    override fun toJSON(): JSONObject {
        val obj = JSONObject()
        obj.put("id", id)
        obj.put("guid", guid)
        obj.put("all_tax_rates", all_tax_rates)
        obj.put("discount", discount)
        obj.put("discount_qty", discount_qty)
        obj.put("reward_total", reward_total)
        obj.put("redeem_total", redeem_total)

        obj.put("subtotal", subtotal)
        obj.put("tax", tax)
        obj.put("total", total)
        obj.put("cash_total", cash_total)
        obj.put("status", status)
        // A null customer_name is likewise dropped from the object, so fromJSON reads it back
        // through its "" default.
        obj.put("customer_name", customer_name)
        obj.put("customer_id", customer_id)

        obj.put("location_name", location_name)
        obj.put("location_id", location_id)

        obj.put("employee_name", employee_name)
        obj.put("employee_id", employee_id)

        obj.put("pos_id", pos_id)

        obj.put("screen_name", screen_name)
        obj.put("table_no", table_no)
        obj.put("reservation_id", reservation_id)

        obj.put("shift_id", shift_id)
        obj.put("dbkey", dbkey)
        obj.put("order_type", order_type)

        obj.put("invoice_id", invoice_id)

        obj.put("additional", additional)
        obj.put("last_update", last_update)
        return obj
    }



}
