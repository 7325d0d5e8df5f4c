/*
 * Serves order lines and their modifiers from PosDatabase through a lazily created shared
 * instance. Queries about the current order together with its items are forwarded to the
 * OrderRepository singleton, which init obtains and which is created there if needed. A single
 * current line is tracked only in the database, by clearing the flag and then setting it on the
 * chosen id. The per-line print fields (flag, printer ids, result, note) are written one field at
 * a time through separate DAO calls.
 */
package com.evvitor.standalonepaymentterminal.db.repo

import android.content.Context

import androidx.lifecycle.LiveData

import com.evvitor.standalonepaymentterminal.db.PosDatabase
import com.evvitor.standalonepaymentterminal.db.dao.OrderlineDao
import com.evvitor.standalonepaymentterminal.db.entity.Order
import com.evvitor.standalonepaymentterminal.db.entity.OrderAndItems
import com.evvitor.standalonepaymentterminal.db.entity.Orderline
import com.evvitor.standalonepaymentterminal.db.entity.OrderlineAndModifiers

import org.json.JSONObject

class OrderlineRepository(context: Context) : EntityRepositoryInterface<Orderline> {
    private var orderlineDao: OrderlineDao
    private val allOrderline: LiveData<List<Orderline>>
    /**
     * Set in init from OrderRepository.getInstance, which assigns its instance before returning,
     * so the !! there holds on a single thread.
     */
    private lateinit var orderRepo: OrderRepository

    fun getOrderlinesAndModifiers(orderId: Int): List<OrderlineAndModifiers> {
        return orderlineDao.getOrderItemsWithModifiers(orderId)
    }
    fun getOrderItemsObservable(order: Order): LiveData<List<Orderline>> {
        return orderlineDao.getOrderItemsObservable(order.id)
    }

    fun getOrderItems(order: Order): List<Orderline> {
        return orderlineDao.getOrderItems(order.id)
    }

    /**
     * Forwards to the order repository, so both repositories share one query for the current order
     * and its items.
     */
    fun getCurrentOrderAndItemsObservable(): LiveData<List<OrderAndItems>> {
        return orderRepo.getCurrentOrderAndItemsObservable()
    }

    fun getCurrentOrderAndItems(): List<OrderAndItems> {
        return orderRepo.getCurrentOrderAndItems()
    }

    override fun delete(orderline: Orderline) {
        orderlineDao.delete(orderline)
    }

    override fun deleteById(entityId: Int) {
        orderlineDao.deleteById(entityId)
    }

    /**
     * Returns the DAO's Int result for deleting every line of the order.
     */
    fun deleteByOrderId(orderId: Int):Int {
        return orderlineDao.deleteByOrderId(orderId)
    }

    override fun createNew(): Orderline {
        return Orderline()
    }

    override fun insert(entity: Orderline): Long {
        return orderlineDao.insert(entity)
    }

    fun insertWithAbort(entity: Orderline): Long {
        return orderlineDao.insertWithAbort(entity)
    }

    override fun update(entity: Orderline): Int {
        return orderlineDao.update(entity)
    }

    override fun updateFromJson(id: Int, entity: JSONObject): Int {
        // Indexing [0] throws when the id is absent; fromJSON is applied to the stored line before
        // the update.
        val oItemFromDb = orderlineDao.load(id)[0]
        oItemFromDb.fromJSON(entity)
        return orderlineDao.update(oItemFromDb)
    }

    /**
     * Example: a conflicting insert returns -1, and the line is then updated from the same JSON;
     * an update of 0 rows returns -1, otherwise the update count. A successful insert returns its
     * own result.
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

    override fun deleteAll() {
        orderlineDao.deleteAll()
    }

    override fun getAll(): LiveData<List<Orderline>> {
        return allOrderline
    }

    override fun getPendingData(): List<Orderline> {
        return emptyList()
    }

    override  fun markAsSynced(entityId: Int) {
    }

    /**
     * The reset runs before the new id is flagged. No in-memory copy is kept, so getCurrentLine
     * reads the current line back from the database.
     */
    fun updateCurrentOrderline(orderline: Orderline) {
        orderlineDao.resetCurrentOrderline()
        orderlineDao.setCurrentOrderline(orderline.id)
    }

    fun resetCurrentOrderline() {
        orderlineDao.resetCurrentOrderline()
    }
    /**
     * Returns a list rather than a single line, so callers must handle the empty case themselves.
     */
    fun getCurrentLine(): List<OrderlineAndModifiers> {
          return orderlineDao.getCurrentLine()
    }

    fun getById(id:Int): List<OrderlineAndModifiers> {
        return orderlineDao.getById(id)
    }

    /**
     * The boolean selects one of two DAO updates instead of being passed through.
     */
    fun setShouldPrint(lineId:Int, shouldPrint:Boolean){
        if(shouldPrint)
            orderlineDao.setPrint(lineId)
        else
            orderlineDao.setNotPrint(lineId)
    }

    fun setPrinterIds(lineId: Int, printerIds: String){
        orderlineDao.setPrinterIds(lineId, printerIds)
    }

    fun setPrintResult(lineId:Int, printResult: String){
        orderlineDao.setPrintResult(lineId, printResult)
    }

    fun setPrintNote(lineId:Int, note: String){
        orderlineDao.setPrintNote(lineId, note)
    }

    fun getOrderLineByProductId(orderId:Int, productId:Int):List<OrderlineAndModifiers>{
        return orderlineDao.getOrderLineByProductId(orderId, productId)
    }

    /**
     * Calling OrderRepository.getInstance here also schedules that repository's current-order
     * observer when it did not exist yet.
     */
    init {
        val pdb = PosDatabase.getInstance(context.applicationContext)
        orderlineDao = pdb.orderlineDao()
        allOrderline = orderlineDao.getAll()
        orderRepo = OrderRepository.getInstance(context.applicationContext)!!
    }

    companion object {
        private var instance: OrderlineRepository? = null
        /**
         * Lazily builds the shared instance on first use and returns the same object on every
         * later call.
         */
        fun getInstance(context: Context): OrderlineRepository? {
            if (instance == null) {
                instance = OrderlineRepository(context)
            }
            return instance
        }
        fun getExisting(): OrderlineRepository{
            return instance!!
        }
    }
}
