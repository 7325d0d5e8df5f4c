/*
 * Holds one payment's order id, result, response, error and status, and serializes them to JSON
 * for the DbEntity interface; fromJSON reads nothing and returns the instance unchanged.
 */
package com.evvitor.standalonepaymentterminal.db.entity

import org.json.JSONObject

data class Paxpayment(
    var order_id: Int = 0,
    var result: String = "",
    var response: String = "",
    var error: String = "",
    var status: String = "",
    var request_id: Int? = null
) : DbEntity {
    override var id: Int = 0

    override fun fromJSON(obj: JSONObject): Paxpayment {
        return this
    }

    override fun toJSON(): JSONObject {
        val jo = JSONObject()
        jo.put("order_id", order_id)
        jo.put("result", result)
        jo.put("response", response)
        jo.put("error", error)
        // The request_id key is added only when it is non-null; status and id are never written.
        request_id?.let { jo.put("request_id", it) }
        return jo
    }

}
