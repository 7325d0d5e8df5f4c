/*
 * Reads and writes Paxpayment rows through PaxpaymentDao: inserts, updates, JSON upserts, pending
 * rows and marking rows as synced. Reads for one order or for several orders come back as LiveData
 * keyed on order ids. One shared instance comes from getInstance.
 */
package com.evvitor.standalonepaymentterminal.db.repo

import android.content.Context
import androidx.lifecycle.LiveData
import com.evvitor.standalonepaymentterminal.db.PosDatabase
import com.evvitor.standalonepaymentterminal.db.dao.PaxpaymentDao
import com.evvitor.standalonepaymentterminal.db.entity.Order
import com.evvitor.standalonepaymentterminal.db.entity.Paxpayment
import org.json.JSONObject

/**
 * Repository for Paxpayment rows. getAll asks the DAO for a new LiveData on each call.
 */
class PaxpaymentRepository(val context: Context): EntityRepositoryInterface<Paxpayment> {

    private val paxpaymentDao: PaxpaymentDao

    init {
        val db = PosDatabase.getInstance(context.applicationContext)
        paxpaymentDao = db.paxpaymentDao()
    }

    override  fun createNew(): Paxpayment{
        return Paxpayment()
    }

    override fun insert(entity: Paxpayment): Long {
        return paxpaymentDao.insert(entity)
    }

    override fun delete(entity: Paxpayment) {
        paxpaymentDao.delete(entity)
    }

    override fun update(entity: Paxpayment): Int{
        return paxpaymentDao.update(entity)
    }

    override fun updateFromJson(id: Int, entity: JSONObject): Int{
        // load must return at least one row for id, because get(0) on an empty list throws.
        val existingEntity = paxpaymentDao.load(id).get(0)
        existingEntity.fromJSON(entity)
        return paxpaymentDao.update(existingEntity)
    }

    override fun upsert(entity: JSONObject): Long {
        val newEntity = createNew().fromJSON(entity)
        // A -1 row id from insert is taken to mean the insert did not happen, and the row whose id
        // came from the JSON is updated instead.
        var idLong: Long = insert(newEntity)
        if(idLong.toInt() == -1){
            val updateResult = updateFromJson(newEntity.id, entity).toLong()
            // On the update path the result is the count of changed rows, not a row id, and a
            // count of zero becomes -1.
            idLong = if(updateResult.toInt() == 0){
                -1
            }else{
                updateResult
            }
        }
        return idLong
    }

    override fun deleteById(entityId: Int){
        paxpaymentDao.deleteById(entityId)
    }
    override fun deleteAll(){
        paxpaymentDao.deleteAllPaxpayments()
    }

    override fun getAll(): LiveData<List<Paxpayment>> {
        return paxpaymentDao.getAllPaxpaymentsObservable()
    }

    override fun getPendingData(): List<Paxpayment> {
        return paxpaymentDao.getPendingPayments()
    }

    override fun markAsSynced(entityId: Int){
        paxpaymentDao.markAsSynced(entityId)
    }

    fun getByOrder(order: Order): LiveData<List<Paxpayment>>{
        return paxpaymentDao.getByOrderObservable(order.id)
    }

    fun getByOrderIds(ids: List<Int>): LiveData<List<Paxpayment>>{
        // Takes a list of order ids, so one observable covers the payments of several orders at
        // once.
        return paxpaymentDao.getByOrderIds(ids)
    }



    companion object {
        private var instance: PaxpaymentRepository? = null

        fun getInstance(context: Context): PaxpaymentRepository? {
            if (instance == null) {
                // Builds the instance on the first call only, so later contexts are ignored.
                instance = PaxpaymentRepository(context)
            }
            return instance
        }

        fun getExisting(): PaxpaymentRepository {
            // Throws if getInstance has not run yet.
            return instance!!
        }
    }

}
