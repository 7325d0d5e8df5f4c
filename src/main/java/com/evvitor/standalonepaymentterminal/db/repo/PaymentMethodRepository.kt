/*
 * Holds the payment method rows together with an in-memory copy of them, so lookups by code can
 * skip a query. The DAO's LiveData is fetched once. On first use, getInstance subscribes to it
 * with observeForever, and each emission replaces the cached list whole. getByCode queries the
 * database, while getMethodFromCache reads whatever list arrived last.
 */
package com.evvitor.standalonepaymentterminal.db.repo

import android.content.Context
import androidx.lifecycle.LiveData
import com.evvitor.standalonepaymentterminal.db.PosDatabase
import com.evvitor.standalonepaymentterminal.db.dao.PaymentMethodDao
import com.evvitor.standalonepaymentterminal.db.entity.PaymentMethod
import org.json.JSONObject

class PaymentMethodRepository(context: Context): EntityRepositoryInterface<PaymentMethod> {
    private val paymentMethodDao: PaymentMethodDao
    private val allPaymentMethods: LiveData<List<PaymentMethod>>
    /**
     * Stays unset until allPaymentMethods first emits, so reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var paymentMethodsCache: List<PaymentMethod>

    init {
        val db = PosDatabase.getInstance(context.applicationContext)
        paymentMethodDao = db.paymentMethodsDao()
        allPaymentMethods = paymentMethodDao.getAllPaymentMethods()
    }

    /**
     * Keeps an in-memory cache of the payment methods in sync with the database.
     */
    fun observePaymentMethods(){
        // The observer is never removed, so each call adds one more observer for as long as the
        // LiveData lives.
        allPaymentMethods.observeForever { methods -> paymentMethodsCache = methods }
    }

    override fun createNew(): PaymentMethod{
        return PaymentMethod()
    }

    override fun insert(entity: PaymentMethod): Long{
        return paymentMethodDao.insert(entity)
    }

    override fun delete(entity: PaymentMethod) {
        paymentMethodDao.delete(entity)
    }

    override fun update(entity: PaymentMethod): Int{
        return paymentMethodDao.update(entity)
    }

    override fun updateFromJson(id: Int, entity: JSONObject): Int{
        // load must return at least one row for id, because get(0) on an empty list throws.
        val existingEntity = paymentMethodDao.load(id).get(0)
        existingEntity.fromJSON(entity)
        return paymentMethodDao.update(existingEntity)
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
        paymentMethodDao.deleteById(entityId)
    }

    override fun deleteAll(){
        paymentMethodDao.deleteAllPaymentMethods()
    }

    override fun getAll(): LiveData<List<PaymentMethod>> {
        return allPaymentMethods
        }

    override fun getPendingData(): List<PaymentMethod> {
        return listOf()
    }

    override fun markAsSynced(entityId: Int) {

    }

    fun getByCode(code: String): PaymentMethod?{
        // Gives the first row with that code, or null when none match.
        return paymentMethodDao.selectByCode(code).firstOrNull()
    }

    fun getMethodFromCache(code: String): PaymentMethod?{
        // Matches against the last emitted list, so a row written since then is not seen until the
        // LiveData delivers again.
        return paymentMethodsCache.firstOrNull { method -> method.code  == code }
    }


    companion object {
        private var instance: PaymentMethodRepository? = null

        fun getInstance(context: Context): PaymentMethodRepository? {
            if (instance == null) {
                instance = PaymentMethodRepository(context)
                // Runs once, with the instance, so the first getInstance has the same main-thread
                // requirement as observeForever.
                instance!!.observePaymentMethods()
            }
            return instance
        }

        fun getExisting(): PaymentMethodRepository {
            // Throws if getInstance has not run yet.
            return instance!!
        }
    }

}
