/*
 * Holds a setting's code and value read by fromJSON; toJSON always returns an empty object.
 */
package com.evvitor.standalonepaymentterminal.db.entity

import org.json.JSONObject

data class Setting(
    var value: String = ""
) : DbEntity {
    override var id: Int = 0

    /**
     * Declared in the body, so code is excluded from the data class's equals, hashCode and copy.
     */
    var code: String = ""

    override fun fromJSON(obj: JSONObject): Setting {
        code = obj.getString("code")
        value = obj.getString("value")
        return this
    }

    override fun toJSON(): JSONObject {
        return JSONObject()
    }

}
