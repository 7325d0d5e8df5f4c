/*
 * Gives callers a single shared access point to order-line modifiers stored in PosDatabase,
 * created lazily by getInstance and afterwards reachable through getExisting. Reads, inserts,
 * updates and deletes go straight to the modifier DAO. upsert follows the same insert-then-update
 * pattern as the other repositories, keyed on the id parsed from the JSON.
 */
package com.evvitor.standalonepaymentterminal.db.repo

import android.content.Context

import androidx.lifecycle.LiveData

import com.evvitor.standalonepaymentterminal.db.PosDatabase
import com.evvitor.standalonepaymentterminal.db.dao.OrderlineModifierDao
import com.evvitor.standalonepaymentterminal.db.entity.Orderline
import com.evvitor.standalonepaymentterminal.db.entity.OrderlineModifier

import org.json.JSONObject

class OrderlineModifierRepository (context: Context) : EntityRepositoryInterface<OrderlineModifier> {
    private var orderlineModifierDao: OrderlineModifierDao
    private val allOrderlineModifier: LiveData<List<OrderlineModifier>>

    /**
     * Only the line's id is used as the key; the returned LiveData re-emits when that line's
     * modifiers change.
     */
    fun getItemModifiers(orderItem: Orderline): LiveData<List<OrderlineModifier>> {
        return orderlineModifierDao.getItemModifiers(orderItem.id)
    }

    override fun createNew(): OrderlineModifier {
        return OrderlineModifier()
    }

    override fun insert(entity: OrderlineModifier): Long {
        return orderlineModifierDao.insert(entity)
    }

    fun insertWithAbort(entity: OrderlineModifier): Long {
        return orderlineModifierDao.insertWithAbort(entity)
    }

    override fun delete(entity: OrderlineModifier) {
        orderlineModifierDao.delete(entity)
    }

    override fun update(entity: OrderlineModifier): Int {
        return orderlineModifierDao.update(entity)
    }

    override fun updateFromJson(id: Int, entity: JSONObject): Int {
        // Throws when no modifier has this id, because the loaded list is indexed at 0.
        val modifierFromDb = orderlineModifierDao.load(id)[0]
        modifierFromDb.fromJSON(entity)
        return orderlineModifierDao.update(modifierFromDb)
    }

    /**
     * Example: insert returns -1, then the update changes 0 rows, so -1 comes back; if the update
     * changes 1 row, 1 is returned. A non-conflicting insert returns its own result.
     */
    override fun upsert(entity: JSONObject): Long {
        val newEntity = createNew().fromJSON(entity)

        val insertResult = insert(newEntity)
        return if(insertResult.toInt() == -1){
            val updateResult = updateFromJson(newEntity.id, entity).toLong()
            if(updateResult.toInt() == 0)
                -1
            else
                updateResult
        }else
            insertResult
    }

    override fun getAll(): LiveData<List<OrderlineModifier>> {
        return allOrderlineModifier
    }

    override fun markAsSynced(entityId:Int) {
    }

    override fun getPendingData(): List<OrderlineModifier> {
        return emptyList()
    }

    override fun deleteById(entityId: Int) {
        orderlineModifierDao.deleteById(entityId)
    }


    override fun deleteAll() {
    }

    init {
        val pdb = PosDatabase.getInstance(context.applicationContext)
        orderlineModifierDao = pdb.orderlineModifierDao()
        allOrderlineModifier = orderlineModifierDao.getAll()
    }

    companion object {
        private var instance: OrderlineModifierRepository? = null
        /**
         * Unlike OrderRepository, creating the instance starts no observer; the DAO and its getAll
         * LiveData are set up in init.
         */
        fun getInstance(context: Context): OrderlineModifierRepository? {
            if (instance == null) {
                instance = OrderlineModifierRepository(context)
            }
            return instance
        }

        /**
         * Throws NullPointerException if getInstance has not been called yet.
         */
        fun getExisting(): OrderlineModifierRepository {
            return instance!!
        }
    }
    fun deleteByOrderItemId(orderItemId: Int){
        orderlineModifierDao.deleteByOrderItemId(orderItemId)
    }
}
