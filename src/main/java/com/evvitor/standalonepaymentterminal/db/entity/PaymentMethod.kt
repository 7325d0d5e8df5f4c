/*
 * Holds a payment method's name, code, enabled flag and parameters, filled from JSON by fromJSON
 * and queried one key at a time through getParam.
 */
package com.evvitor.standalonepaymentterminal.db.entity

import com.evvitor.standalonepaymentterminal.optString1
import org.json.JSONObject

data class PaymentMethod(
    var name: String = "",
    var code: String = "",
    var status: Boolean = false,
    var params: String = ""
) : DbEntity {
    override var id: Int = 0

    override fun fromJSON(obj: JSONObject): PaymentMethod {
        // Each get call throws JSONException on a missing or mistyped key, leaving earlier fields
        // already assigned.
        id = obj.getInt("id");
        name = obj.getString("name");
        code = obj.getString("code");
        status = obj.getBoolean("status");
        // The nested params object is kept as text, so getParam re-parses it on every call.
        params = obj.getJSONObject("params").toString();
        return this;
    }

    fun getParam(key: String): String {
        val paramsObj = JSONObject(params)
        return paramsObj.optString1(key, "")
    }

    override fun toJSON(): JSONObject {
        val jo = JSONObject()
        jo.put("id", id)
        jo.put("name", name)
        jo.put("code", code)
        jo.put("status", status)
        jo.put("params", params)
        return jo
    }


}
