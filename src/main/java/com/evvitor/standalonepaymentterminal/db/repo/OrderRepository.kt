/*
 * Wraps the order DAO from the shared PosDatabase behind one process-wide instance and keeps an
 * in-memory copy of the order flagged as current. That copy is set in two ways: setCurrentOrder
 * writes the flag and caches the passed order, and an observer on the current-order query replaces
 * it whenever that query emits a non-empty list. getInstance starts the observer on the main
 * thread after building the instance, so the copy can still be empty right after the first call.
 * Most other methods pass straight through to the DAO. upsert tries an insert and falls back to
 * updating the stored row from the same JSON.
 */
package com.evvitor.standalonepaymentterminal.db.repo

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

import com.evvitor.standalonepaymentterminal.db.PosDatabase
import com.evvitor.standalonepaymentterminal.db.dao.OrderDao
import com.evvitor.standalonepaymentterminal.db.entity.Order
import com.evvitor.standalonepaymentterminal.db.entity.OrderAndItems
import com.evvitor.standalonepaymentterminal.db.entity.OrderAndPayments
import com.evvitor.standalonepaymentterminal.db.entity.OrderFullData

import java.util.UUID

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import org.json.JSONObject

class OrderRepository(context: Context) : EntityRepositoryInterface<Order> {
    private var orderDao: OrderDao
    private val allOrder: LiveData<List<Order>>
    private lateinit var appContext: Context

    /**
     * Null until setCurrentOrder runs or the observer receives a non-empty list.
     */
    private var currentOrderField: Order? = null
    /**
     * The !! throws NullPointerException while currentOrderField is still null, so callers must
     * not read this before a current order exists.
     */
    val currentOrder: Order
        get() = currentOrderField!!
    val context: Context = context

    private lateinit var currentOrdersObservable: LiveData<List<Order>>
    /**
     * observeForever has no lifecycle owner, so the observer stays registered for the life of the
     * process; getInstance calls this only once, when it creates the instance.
     */
    fun observeCurrentOrder() {
        currentOrdersObservable = orderDao.selectCurrentOrderObservable()
        currentOrdersObservable.observeForever(currentOrderObserver)

    }

    // Caches the first order flagged as current whenever the database changes
    private val currentOrderObserver = Observer<List<Order>> { orders ->
        if(!orders!!.isEmpty()){
            // An empty list leaves the previous order cached, so clearing the flag in the database
            // does not clear currentOrder.
            currentOrderField = orders[0]
        }
    }


    fun getCurrentOrderAndPaymentsObservable(): LiveData<List<OrderAndPayments>> {
        return orderDao.selectCurrentOrderAndPaymentsObservable()
    }
    fun getCurrentOrderAndItemsObservable(): LiveData<List<OrderAndItems>> {
        return orderDao.selectCurrentOrderAndItemsObservable()
    }

    fun getCurrentOrderAndItems(): List<OrderAndItems> {
        return orderDao.selectCurrentOrderAndItems()
    }

    fun selectCurrentOrder(): LiveData<List<Order>> {
        return orderDao.selectCurrentOrderObservable()
    }

    fun selectCurrentOrderFullData(): List<OrderFullData> {
        return orderDao.selectCurrentOrderFullData()
    }

    fun selectOrderFullData(orderId: Int): List<OrderFullData> {
        return orderDao.selectOrderFullData(orderId)
    }

    fun selectPendingOrderFullData(orderId: Int): List<OrderFullData> {
        return orderDao.selectPendingOrderFullData(orderId)
    }

    fun selectOrderByScreen(screenName: String): List<Order> {
        return orderDao.selectByScreen(screenName)
    }

    /**
     * The reset runs before the new id is flagged. The passed object is cached at once instead of
     * waiting for the observer to deliver the reloaded row.
     */
    fun setCurrentOrder(order: Order) {
        orderDao.resetCurrentOrder()
        orderDao.setCurrentOrder(order.id)
        currentOrderField = order
    }

    /**
     * Builds an unsaved order with a random UUID as guid and status "new"; nothing is written
     * until insert is called.
     */
    override fun createNew(): Order {
        val order = Order()
        order.guid = UUID.randomUUID().toString()
        order.status = "new"
        return order
    }

    override fun insert(entity: Order): Long {
        return orderDao.insert(entity)
    }

    override fun delete(entity: Order) {
        orderDao.delete(entity)
    }

    override fun deleteById(entityId: Int) {
        orderDao.deleteById(entityId)
    }

    override fun deleteAll() {
        orderDao.deleteAll()
    }

    override fun update(entity: Order): Int {
        return orderDao.update(entity)
    }

    override fun updateFromJson(id: Int, entity: JSONObject): Int {
        // Indexing [0] throws if no row has this id; fromJSON is applied to the stored row, and
        // the DAO's update result is returned.
        val orderFromDb = orderDao.load(id)[0]
        orderFromDb.fromJSON(entity)
        return orderDao.update(orderFromDb)
    }

    /**
     * An insert result of -1 is treated as a conflict, and the stored row with the parsed id is
     * then updated. For example, insert -1 and update 1 returns 1; insert -1 and update 0 returns
     * -1. Otherwise the insert result itself is returned.
     */
    override fun upsert(entity: JSONObject): Long {
        val newEntity = createNew().fromJSON(entity)

        val insertResult = insert(newEntity)
        return if (insertResult.toInt() == -1) {
            val updateResult = updateFromJson(newEntity.id, entity).toLong()
            if (updateResult.toInt() == 0)
                -1
            else
                updateResult
        } else {
            insertResult
        }
    }

    override fun getAll(): LiveData<List<Order>> {
        return allOrder
    }

    fun getOrders(): List<Order> {

        return orderDao.getAll()
    }
    override fun markAsSynced(entityId: Int) {
    }

    fun markAsPending(entityId: Int) {
        orderDao.markAsPending(entityId)
    }

    override fun getPendingData(): List<Order> {
        return orderDao.getPendingOrders()
    }

    /**
     * Only the first match is returned, or null when the DAO returns nothing.
     */
    fun getOrder(orderId: Int): OrderFullData? {
        return orderDao.getOrder(orderId).firstOrNull()
    }
    fun getOrderObservable(orderId:Int):LiveData<List<OrderFullData>>{
        return orderDao.getOrderObservable(orderId)
    }

    fun getOrderWithoutItems(orderId: Int): Order? {
        return orderDao.getOrderWithoutItems(orderId).firstOrNull()
    }

    fun getOrderByScreen(screenName: String): OrderFullData? {
        return orderDao.getOrderByScreen(screenName = screenName).firstOrNull()
    }

    fun updateOrderType(orderId: Int, orderType: String) {
        orderDao.updateOrderType(orderId, orderType)
    }

    fun getOrdersByTablesObservable(tableNos: List<String>): LiveData<List<Order>> {
        return orderDao.selectOrdersByTableNosObservable(table_nos = tableNos)
    }

    fun getFullOrdersByTablesObservable(tableNos: List<String>): LiveData<List<OrderFullData>> {
        return orderDao.selectFullOrdersByTableNosObservable(table_nos = tableNos)
    }

    fun getFullOrdersObservable(): LiveData<List<OrderFullData>> {
        return orderDao.getAllFullObservable()
    }

    fun getFullOrdersObservableExclDefault(): LiveData<List<OrderFullData>> {
        return orderDao.getAllFullObservableExclDefault()
    }

    fun deleteNotIn(orderIds: List<Int>){
        orderDao.deleteNotIn(orderIds)
    }

    // Keeps only the most recent orders by deleting those with ids below the cutoff
    fun clearOld() {
        val count = orderDao.count()
        val maxOld = 100
        // Only runs once more than 100 orders exist. Example: count 250 and maxId 400 give a
        // cutoff of 300. A null maxId becomes 0, and then nothing is deleted.
        if(count > maxOld) {
            val maxId = orderDao.getMaxId() ?: 0
            if(maxId > 0 && (maxId-maxOld)>0)
            orderDao.deleteCutoff(maxId-maxOld)
        }
    }

    companion object {
        private var instance: OrderRepository? = null
        /**
         * Not synchronized. The first call builds the instance and schedules observeCurrentOrder
         * through GlobalScope, so the method returns before observation has started.
         */
        fun getInstance(context: Context) :OrderRepository? {
            if (instance == null) {
                instance = OrderRepository(context)
                // LiveData observation has to start on the main thread
                GlobalScope.launch(Dispatchers.Main) {
                    instance!!.observeCurrentOrder()
                }
            }
            return instance
        }

        /**
         * Throws NullPointerException if getInstance has never run.
         */
        fun getExisting() :OrderRepository {
            return instance!!
        }
    }

    /**
     * Uses the application context for the database, while the public context property keeps
     * whatever context was passed in.
     */
    init {
        val pdb = PosDatabase.getInstance(context.applicationContext)
        orderDao = pdb.orderDao()
        allOrder = orderDao.getAllObservable()
        appContext = context.applicationContext
    }
}
