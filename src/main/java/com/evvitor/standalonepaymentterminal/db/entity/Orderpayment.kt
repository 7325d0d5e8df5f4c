/*
 * Holds one payment made against an order and moves it to and from org.json objects: fromJSON
 * fills the fields in place and toJSON writes them back under the same keys. The additional field
 * holds JSON object text, read and changed one key at a time through getAdditional and
 * setAdditional.
 */
package com.evvitor.standalonepaymentterminal.db.entity

import com.evvitor.standalonepaymentterminal.optString1
import org.json.JSONObject

data class Orderpayment(
    var amount: Double = 0.0,
    var change: Double = 0.0,
    var refunded: Double = 0.0,
    var tax_refunded: Double = 0.0,
    var method_code: String = "",
    var name: String = "",
    var card_type: String = "",
    var host_code: String = "",
    var digits: String = "",
    var ref_num: String = "",
    var auth_code: String = "",
    var card_name: String = "",
    var device_id: String = "",
    var additional: String = "",
    var tip_amount: Double = 0.0,
    var adjusted: Double = 0.0,
    var cashback: Double = 0.0,
    var total_paid: Double = 0.0,
    var order_id: Int = 0,
    var status: String = ""
) : DbEntity {
    // Kept out of the constructor so it plays no part in equals, hashCode and copy
    override var id: Int = 0

    /**
     * Overwrites this instance and returns it. The id, name, amount and method_code keys use get
     * calls, which throw JSONException when absent, while the other keys fall back to defaults;
     * status is not read, so it keeps its current value.
     */
    override fun fromJSON(obj: JSONObject): Orderpayment {
        id = obj.getInt("id")
        name = obj.getString("name")
        amount = obj.getDouble("amount")
        // A missing amount below reads as 0.0, as toJSON can't write NaN.
        change = obj.optDouble("change", 0.0)
        refunded = obj.optDouble("refunded", 0.0)
        tax_refunded = obj.optDouble("tax_refunded", 0.0)
        method_code = obj.getString("method_code")
        card_type = obj.optString1("card_type", "")
        host_code = obj.optString1("host_code", "")
        digits = obj.optString1("digits", "")
        ref_num = obj.optString1("ref_num", "")
        auth_code = obj.optString1("auth_code", "")
        card_name = obj.optString1("card_name", "")
        device_id = obj.optString1("device_id", "")
        additional = obj.optString1("additional", "")
        tip_amount = obj.optDouble("tip_amount", 0.0)
        adjusted = obj.optDouble("adjusted", 0.0)
        cashback = obj.optDouble("cashback", 0.0)
        total_paid = obj.optDouble("total_paid", 0.0)
        // Without a fallback, optInt gives 0 when order_id is missing or not numeric.
        order_id = obj.optInt("order_id")
        return this
    }

    /**
     * Writes every field except status, so status is lost in a toJSON then fromJSON round trip.
     */
    override fun toJSON(): JSONObject {
        val obj = JSONObject()
        obj.put("id", id)
        obj.put("name", name)
        obj.put("amount", amount)
        obj.put("change", change)
        obj.put("refunded", refunded)
        obj.put("tax_refunded", tax_refunded)
        obj.put("method_code", method_code)
        obj.put("card_type", card_type)
        obj.put("host_code", host_code)
        obj.put("digits", digits)
        obj.put("ref_num", ref_num)
        obj.put("auth_code", auth_code)
        obj.put("card_name", card_name)
        obj.put("device_id", device_id)
        obj.put("tip_amount", tip_amount)
        obj.put("adjusted", adjusted)
        obj.put("cashback", cashback)
        obj.put("total_paid", total_paid)
        obj.put("order_id", order_id)
        obj.put("additional", additional)

        return obj
    }

    /**
     * An empty field starts a new object, so setAdditional("tip", "2") on "" leaves {"tip":"2"},
     * and an existing key is replaced. Text that is not a JSON object makes JSONObject throw.
     */
    fun setAdditional(key: String, value: String) {
        if (additional.isEmpty()) {
            additional = "{}"
        }
        val obj = JSONObject(additional)
        obj.put(key, value)
        additional = obj.toString()
    }

    fun getAdditional(key: String): String {
        // Returns early, so an empty field is never parsed.
        if (additional.isEmpty()) {
            return ""
        }
        val obj = JSONObject(additional)
        return obj.optString1(key, "")
    }
}
