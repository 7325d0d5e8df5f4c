/*
 * Holds one device record that fromJSON fills in place from a JSONObject and returns as the same
 * instance. The additional field stores settings as JSON text, which getAdditional and
 * setAdditional parse again on every call, so changes persist only through that string.
 */
package com.evvitor.standalonepaymentterminal.db.entity

import com.evvitor.standalonepaymentterminal.optString1
import org.json.JSONObject

data class Device(
    var device_id: String="",
    var device_name:String="",
    var device_type:String="",
    var device_model:String="",
    var key:String="",
    var ip_address:String="",
    var int_addr:String="",
    var connection_id:String="",
    var proxy_id:String="",
    var company_id:Int=0,
    var location_id:Int=0,
    var custom_print:String="",
    var selected_pos_terminal:Boolean?=null,
    // JSON object text holding extra key/value settings
    var additional:String=""
) : DbEntity {
    override var id: Int=0

    override fun fromJSON(obj: JSONObject): Device {
        // The get* calls throw JSONException when their key is absent, while location_id uses
        // optInt, which yields 0 if missing.
        id=obj.getInt("id")
        device_id=obj.getString("device_id")
        device_name=obj.getString("device_name")
        device_type=obj.getString("device_type")
        device_model=obj.optString1("device_model","")
        key=obj.getString("key")
        ip_address=obj.getString("ip_address")
        int_addr=obj.getString("int_addr")
        connection_id=obj.optString1("connection_id","")
        proxy_id=obj.optString1("proxy_id","")
        company_id=obj.getInt("company_id")
        location_id=obj.optInt("location_id")
        custom_print=obj.optString1("custom_print","")
        additional=obj.optString1("additional","")
        return this
    }

    override fun toJSON(): JSONObject {
        return JSONObject()
    }

    override fun toString(): String {
        // Only the name is returned, so two devices sharing a name print the same.
        return device_name
    }

    fun getAdditional(key:String):String
    {
        // Empty text means no settings, so it skips parsing.
        if(additional.isEmpty())
            return ""
        // Non-object JSON text makes this constructor throw JSONException.
        val jAdditional=JSONObject(additional)
        return jAdditional.optString1(key,"")
    }

    fun setAdditional(key: String,value:String)
    {
        if(additional.isEmpty())
            // Seeding "{}" gives the parser a valid empty object; put then overwrites any earlier
            // value for key before reserializing.
            additional="{}"
        val jAdditional=JSONObject(additional)
        jAdditional.put(key,value)
        additional=jAdditional.toString()
    }
}
