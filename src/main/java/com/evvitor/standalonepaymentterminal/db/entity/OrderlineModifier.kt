/*
 * Represents a modifier on an order line and maps it to and from a JSONObject using matching keys,
 * so toJSON output round-trips through fromJSON.
 */
package com.evvitor.standalonepaymentterminal.db.entity

import org.json.JSONObject

data class OrderlineModifier(
    var qty: Double = 0.0,
    var order_item_id: Int = 0,
    var modifier_id: Int = 0,
    var name: String = "",
    var price: Double = 0.0
) : DbEntity {

    /**
     * Declared outside the constructor, so the data class's equals, hashCode and copy ignore id.
     */
    override var id = 0

    override fun fromJSON(obj: JSONObject): OrderlineModifier {
        this.id = obj.getInt("id")
        // optDouble yields NaN when qty is absent, whereas the get calls throw JSONException for
        // missing keys.
        this.qty = obj.optDouble("qty")
        this.name = obj.getString("name")
        this.modifier_id = obj.getInt("modifier_id")
        this.order_item_id = obj.getInt("order_item_id")
        this.price = obj.getDouble("price")
        return this
    }

    override fun toJSON(): JSONObject {
        val jsonObject = JSONObject()
        jsonObject.put("id", this.id)
        jsonObject.put("qty", this.qty)
        jsonObject.put("name", this.name)
        jsonObject.put("modifier_id", this.modifier_id)
        jsonObject.put("order_item_id", this.order_item_id)
        jsonObject.put("price", this.price)
        return jsonObject
    }
}
