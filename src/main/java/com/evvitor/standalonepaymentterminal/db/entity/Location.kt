/*
 * Holds a location's profile and settings, filled in place from a JSON object by fromJSON, which
 * returns the same instance. toJSON always returns an empty object, and toString yields only the
 * name.
 */
package com.evvitor.standalonepaymentterminal.db.entity

import com.evvitor.standalonepaymentterminal.optString1
import org.json.JSONObject

data class Location(
    var name: String = "",
    var bio: String = "",
    var phone: String = "",
    var email: String = "",
    var location_type: Int = 0,
    var street: String = "",
    var city: String = "",
    var postcode: String = "",
    var country: Int = 0,
    var receipt_config: String = "",
    var label_config: String = "",
    var allow_tips: Boolean = false,
    var warehouse_id: Int = 0,

    //local saves
    var selected: Boolean? = null,
    ):DbEntity {

    /**
     * Because id is declared in the class body, the data class's generated equals, hashCode, copy
     * and componentN leave it out.
     */
    override var id: Int = 0

    override fun fromJSON(obj: JSONObject): Location {

        // getInt and getString throw JSONException when id or name is absent, so only these two
        // keys are required. The optInt and optBoolean reads fall back to 0 or false.
        this.id = obj.getInt("id")

        this.name = obj.getString("name")
        this.bio = optString1(obj, "bio", "")
        this.phone = optString1(obj, "phone", "")
        this.email = optString1(obj, "email", "")
        this.location_type = obj.optInt("location_type")
        this.street = optString1(obj, "street", "")
        this.city = optString1(obj, "city", "")
        this.postcode = optString1(obj, "postcode", "")
        this.country = obj.optInt("country")
        this.receipt_config = optString1(obj, "receipt_config", "")
        this.label_config = optString1(obj, "label_config", "")
        this.allow_tips = obj.optBoolean("allow_tips", false)
        this.warehouse_id = obj.optInt("warehouse_id")

        return this
    }

    override fun toJSON(): JSONObject {
        return JSONObject()
    }

    override fun toString(): String {
        return name
    }

}
