package com.evvitor.standalonepaymentterminal.db.repo

import androidx.lifecycle.LiveData
import com.evvitor.standalonepaymentterminal.db.entity.DbEntity
import org.json.JSONException
import org.json.JSONObject

/**
 * Shared contract for JSON-backed repositories of DbEntity rows.
 */
interface EntityRepositoryInterface<T : DbEntity> {

    fun createNew(): T

    fun insert(entity: T): Long

    fun delete(entity: T)

    fun update(entity: T): Int

    /**
     * Loads the row with this id, applies the JSON to it and returns the update count.
     */
    @Throws(JSONException::class)
    fun updateFromJson(id: Int, entity: JSONObject): Int

    /**
     * Update or insert a JSON object
     * @param entity JSONObject
     * @return row ID of the inserted entity, the update count if it already existed, or -1 if nothing changed
     */
    @Throws(JSONException::class)
    fun upsert(entity: JSONObject): Long

    fun deleteById(entityId: Int)

    fun deleteAll()

    fun getAll(): LiveData<List<T>>

    fun getPendingData(): List<T>

    fun markAsSynced(entityId: Int)


}
