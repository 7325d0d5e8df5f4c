/*
 * Stores and totals the payments recorded against orders, keeping one row per payment method that
 * createOrAddPayment grows by adding amounts to it. Reads go straight to OrderpaymentDao, either
 * as plain lists or as LiveData. getCurrentOrderPayment and the current-order observable go
 * through OrderRepository's current order instead. Cash is handled apart: createOrAddCashPayment
 * adds under code "cash" and then calcChange stores any overpayment on that row. The companion
 * object hands out one shared instance, built from the first Context passed in.
 */
package com.evvitor.standalonepaymentterminal.db.repo

import android.content.Context
import androidx.lifecycle.LiveData
import com.evvitor.standalonepaymentterminal.db.PosDatabase
import com.evvitor.standalonepaymentterminal.db.dao.OrderpaymentDao
import com.evvitor.standalonepaymentterminal.db.entity.Order
import com.evvitor.standalonepaymentterminal.db.entity.OrderAndPayments
import com.evvitor.standalonepaymentterminal.db.entity.Orderpayment
import org.json.JSONObject

/**
 * Repository for payments attached to orders. getCurrentOrderPayment and
 * getCurrentOrderAndPaymentsObservable read the current order held by OrderRepository.
 */
class OrderpaymentRepository(context: Context): EntityRepositoryInterface<Orderpayment> {

    private val orderpaymentDao: OrderpaymentDao
    private val orderRepo: OrderRepository
    private val allOrderpayments: LiveData<List<Orderpayment>>

    init {
        // The !! throws here if OrderRepository cannot supply an instance, so building this
        // repository fails instead of leaving orderRepo unset.
        orderRepo = OrderRepository.getInstance(context)!!
        val db = PosDatabase.getInstance(context.applicationContext)
        orderpaymentDao = db.orderpaymentDao()
        // This LiveData is fetched once, and getAll hands the same object to every caller.
        allOrderpayments = orderpaymentDao.getAll()
    }

    fun getOrderPayments(order: Order): List<Orderpayment> {
        return orderpaymentDao.getOrderPayments(order.id)
    }

    fun getOrderPaymentsObservable(order: Order): LiveData<List<Orderpayment>>{
        return orderpaymentDao.getOrderPaymentsObservable(order.id)
    }

    fun getCurrentOrderAndPaymentsObservable(): LiveData<List<OrderAndPayments>>{
        return orderRepo.getCurrentOrderAndPaymentsObservable()
    }

    fun getCurrentOrderPayment(code: String): Orderpayment? {
        val order: Order = orderRepo.currentOrder
        // Returns the first payment of the current order whose method code equals code, or null
        // when that order has none with that code.
        return orderpaymentDao.getOrderPayments(order.id).find { payment -> payment.method_code == code  }
    }

    override fun delete(orderpayment: Orderpayment){
        orderpaymentDao.delete(orderpayment)
    }

    override fun deleteById(entityId: Int) {
        orderpaymentDao.deleteById(entityId)
    }

    fun deleteByOrderId(orderId: Int) {orderpaymentDao.deleteByOrderId(orderId)}

    override fun update(orderpayment: Orderpayment): Int{
        return orderpaymentDao.update(orderpayment)
    }

    override fun createNew(): Orderpayment{
        return Orderpayment()
    }

    override fun insert(entity: Orderpayment): Long{
        return orderpaymentDao.insert(entity)
    }

    override fun updateFromJson(id: Int, entity: JSONObject): Int{
        // load must return at least one row for id, because get(0) on an empty list throws.
        val existingEntity = orderpaymentDao.load(id).get(0)
        existingEntity.fromJSON(entity)
        return orderpaymentDao.update(existingEntity)
    }

    override fun upsert(entity: JSONObject): Long {
        val newEntity = createNew().fromJSON(entity)
        // A -1 row id from insert is taken to mean the insert did not happen, so the row named by
        // the JSON's id is updated instead.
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

    override fun deleteAll(){
        orderpaymentDao.deleteAll()
    }

    override fun getAll(): LiveData<List<Orderpayment>>{
        return allOrderpayments
    }

    override fun getPendingData(): List<Orderpayment> {
        return orderpaymentDao.getPendingPayments()
    }

    override fun markAsSynced(entityId: Int) {

    }


    fun createPayment(order: Order, code: String, name: String): Orderpayment{
        val payment = createNew()
        payment.method_code = code
        payment.name = name
        payment.order_id = order.id

        return payment
    }

    fun createOrAddPayment(order: Order, code: String, name: String, amount: Double){
        // Lookup is by method code, so through this path an order keeps at most one row per
        // method, and repeated calls add onto that row.
        var payment = getOrderPayments(order).find { it.method_code == code }

        if(payment == null){
            payment = Orderpayment()
        }

        // Save entry to determine id in database
        if(payment.id == 0) {
            payment.method_code = code
            payment.name = name
            payment.order_id = order.id
            insert(payment)

            // Reads the row back so that payment carries the id the database assigned, which the
            // update below needs to reach the stored row.
            payment = getOrderPayments(order).find { it.method_code == code }!!
        }

        // Example: a card row already holding 20.0, given an amount of 15.0, ends at 35.0.
        payment.amount = payment.amount+amount

        update(payment)
    }

    fun calcChange(order: Order): Double {
        val orderPayments = getOrderPayments(order)

        val amount = orderPayments.sumOf { payment -> payment.amount }

        // Example: cash 30.0 and card 20.0 against a total of 45.0 give 5.0, and against a total
        // of 60.0 they give -10.0.
        val change: Double = (amount - order.total)

        val cashOrderPayment = orderPayments.firstOrNull { payment -> payment.method_code == "cash" }

        if (cashOrderPayment != null){

            // saving 'change' into payment
            if (change < 0.0){
                // A shortfall stores 0.0 on the cash row, but the negative value is still returned
                // to the caller.
                cashOrderPayment.change = 0.0
            }else{
                cashOrderPayment.change = change
            }

            update(cashOrderPayment)
        }

        return change
    }

    fun createOrAddCashPayment(order: Order, amount: Double){
        createOrAddPayment(order, "cash", "Cash", amount)
        // Runs after the amount is saved, so the change is worked out from the new totals.
        calcChange(order)
    }

    fun countOrderPayments(orderId: Int, methodCode: String): Int{
        return orderpaymentDao.countOrderPayments(orderId, methodCode)
    }

    fun totalPaid(orderId: Int, excludingMethod: String?= null): Double {

        //Return: total paid by order.
        // If excludingMethod supplied, include only payments that do NOT match excludingMethod


        var total = 0.0
        val orderPayments = orderpaymentDao.getOrderPayments(orderId)

        // Example: cash 30.0 and card 20.0 give 50.0 with no excludingMethod and 20.0 with "cash".
        orderPayments.forEach { payment ->
            if (excludingMethod != null) {
                if (payment.method_code != excludingMethod){
                    total += payment.amount
                }
            }else{
                total += payment.amount
            }

        }
        return total
    }

    fun getTotalPaidObservable(orderId: Int): LiveData<Double>{
        return orderpaymentDao.getTotalPaidObservable(orderId)
    }

    fun getCashObservable(order: Order): LiveData<List<Orderpayment>>{
        return orderpaymentDao.getCashObservable(order.id)
    }

    fun updateStatus(paymentId: Int, status: String){
        orderpaymentDao.updateStatus(paymentId, status)
    }



    companion object {
        private var instance: OrderpaymentRepository? = null

        fun getInstance(context: Context): OrderpaymentRepository? {
            if (instance == null) {
                // Builds the instance on the first call only, so later contexts are ignored and
                // the same instance comes back.
                instance = OrderpaymentRepository(context)
            }
            return instance
        }

        fun getExisting(): OrderpaymentRepository {
            // Throws if getInstance has not run yet.
            return instance!!
        }
    }

}
