/*
 * Room table row for one order line, read from and written to org.json objects. `fromJSON`
 * overwrites fields on the same instance and returns it, so calls can chain. `toJSON` builds a new
 * object from the current fields. Some fields, such as `discount_value`, `note`, `tax_class_id`
 * and `selected`, are read or written by only one of the two methods, or by neither.
 */
package com.evvitor.standalonepaymentterminal.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.evvitor.standalonepaymentterminal.optString1
import org.json.JSONObject

@Entity
data class Orderline(
    var name: String = "",
    var discount: Double = 0.0,
    var discount_type: Int = 0,
    var discount_value: Double = 0.0,
    var price: Double = 0.0,
    var qty: Double = 0.0,
    var sku: String = "",
    var subtotal: Double = 0.0,
    var tax: Double = 0.0,
    var tax_percentage: Double = 0.0,
    var tax_class_type: Int = 0,
    var tax_class_id: Int = 0,
    var total: Double = 0.0,
    var product_id: Int = 0,
    var enable_custom_price: Boolean? = false,
    var category_id: Int = 0,
    var warehouse_id: Int? = null,
    var gcno: String = "",
    var note: String = "",
    var returned: Double = 0.0,
    var refunded: Double = 0.0,
    var order_id: Int = 0,
    var selected: Boolean? = null,
    var print: Boolean = true,
    var print_result: String = "",
    var printer_ids: String = "",
    var parent_id: Int? = null) : DbEntity {

    // Kept out of the constructor so it takes no part in equals/hashCode/copy
    @PrimaryKey(autoGenerate = true)
    override var id: Int = 0

    /**
     * Keys read with `get*` must be present and convertible, or org.json throws `JSONException`
     * partway through, leaving the fields assigned so far already changed; `opt*` keys fall back
     * to defaults instead.
     */
    override fun fromJSON(obj: JSONObject): Orderline {
        id = obj.getInt("id")
        name = obj.getString("name")
        discount = obj.optDouble("discount",0.00)
        discount_type = obj.optInt("discount_type")
        discount_value = obj.optDouble("discount_value",0.00)
        price = obj.getDouble("price")
        qty = obj.getDouble("qty")
        sku = obj.optString1("sku","")
        subtotal = obj.getDouble("subtotal")
        tax = obj.getDouble("tax")
        tax_percentage = obj.getDouble("tax_percentage")
        tax_class_type = obj.getInt("tax_class_type")
        total = obj.getDouble("total")
        product_id = obj.getInt("product_id")
        category_id = obj.optInt("category_id")
        // `optInt` returns 0 for a missing key, so a JSON line without `warehouse_id` yields 0
        // here rather than the constructor's null.
        warehouse_id = obj.optInt("warehouse_id")
        gcno = obj.optString1("gcno","")
        returned = obj.optDouble("returned",0.00)
        refunded = obj.optDouble("refunded",0.00)
        order_id = obj.getInt("order_id")
        print_result = obj.optString1("print_result","")
        // A missing `print` key defaults to true, matching the constructor default.
        print = obj.optBoolean("print",true)
        printer_ids = obj.optString1("printer_ids","")
        parent_id = obj.optInt("parent_id")

        return this
    }

    /**
     * A fresh `JSONObject` is built on each call, so changing the result does not touch this
     * entity.
     */
    override fun toJSON(): JSONObject {
        val obj = JSONObject()
        obj.put("id", id)
        obj.put("name", name)
        obj.put("discount", discount)
        obj.put("discount_type", discount_type)
        obj.put("price", price)
        obj.put("qty", qty)
        obj.put("sku", sku)
        obj.put("subtotal", subtotal)
        obj.put("tax", tax)
        obj.put("tax_percentage", tax_percentage)
        obj.put("tax_class_type", tax_class_type)
        obj.put("total", total)
        obj.put("product_id", product_id)
        obj.put("category_id", category_id)
        // Putting a null value makes org.json remove the key, so a null `warehouse_id` leaves the
        // key out entirely.
        obj.put("warehouse_id", warehouse_id)
        obj.put("gcno", gcno)
        obj.put("returned", returned)
        obj.put("refunded", refunded)
        obj.put("order_id", order_id)
        obj.put("print", print)
        obj.put("print_result", print_result)
        obj.put("printer_ids", printer_ids)
        // As with `warehouse_id`, a null `parent_id` omits the key.
        obj.put("parent_id",parent_id)
        return obj
    }

}
