package com.evvitor.standalonepaymentterminal.db.entity

import org.json.JSONException
import org.json.JSONObject

/**
 * Interface for database entities that can be converted to and from JSON.
 *
 *  - [id]: The entity's primary key.
 *  - [fromJSON]: Fills the entity from a [JSONObject].
 *  - [toJSON]: Serializes the entity to a [JSONObject].
 */
interface DbEntity {
    /** Primary key of the entity. */
    var id: Int

    /** Fills this entity from a JSON object. */
    @Throws(JSONException::class)
    fun fromJSON(obj: JSONObject): DbEntity

    /** Serializes the entity to JSON. */
    @Throws(JSONException::class)
    fun toJSON(): JSONObject
}
