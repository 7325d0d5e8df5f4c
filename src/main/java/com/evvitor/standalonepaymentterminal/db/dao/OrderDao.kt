/*
 * Gives Room access to the orders table and its relation views. An is_current flag marks the order
 * in progress: setCurrentOrder sets it on one row, and the assign* updates and selectCurrent*
 * queries then act on that row. resetCurrentOrder clears the flag and every screen. Orders enter
 * the sync set through markAsPending and are read back with getPendingOrders. Old rows are trimmed
 * with deleteNotIn or deleteCutoff.
 */
package com.evvitor.standalonepaymentterminal.db.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update

import com.evvitor.standalonepaymentterminal.db.entity.Order
import com.evvitor.standalonepaymentterminal.db.entity.OrderAndItems
import com.evvitor.standalonepaymentterminal.db.entity.OrderAndPayments
import com.evvitor.standalonepaymentterminal.db.entity.OrderFullData

@Dao
interface OrderDao {
    @Query("SELECT * FROM orders")
    fun getAll(): List<Order>

    @Query("SELECT * FROM orders WHERE status = 'PENDING_SYNC'")
    fun getPendingOrders(): List<Order>

    @Query("SELECT * FROM orders WHERE id = :entityId")
    fun load(entityId: Int): List<Order>

    @Query("SELECT * FROM orders WHERE id = :orderId")
    fun getOrder(orderId: Int): List<OrderFullData>

    /**
     * ABORT makes a duplicate primary key throw a constraint exception rather than return -1, so
     * the caller sees that the insert failed.
     */
    @Insert(onConflict = OnConflictStrategy.ABORT)
    fun insert(order: Order) : Long

    /**
     * Returns the number of rows changed; 0 means no order had this id.
     */
    @Update(onConflict = OnConflictStrategy.IGNORE)
    fun update(order: Order) : Int

    @Query("SELECT COUNT(*) FROM orders")
    fun count(): Int

    @Query("DELETE FROM orders")
    fun deleteAll()

    @Delete
    fun delete(order: Order)

    @Query ("DELETE FROM orders WHERE id = :orderId")
    fun deleteById(orderId: Int)

    @Query ("DELETE FROM orders WHERE id NOT IN (:orderIds)")
    /**
     * Keeps only the listed ids. Room expands the list into placeholders, so an empty list becomes
     * NOT IN (), which SQLite treats as true for every row, and all orders are deleted.
     */
    fun deleteNotIn(orderIds: List<Int>)

    @Query ("DELETE FROM orders WHERE id < :cutoff")
    /**
     * The comparison is strict: cutoff 100 removes ids 1 to 99 and keeps 100.
     */
    fun deleteCutoff(cutoff: Int)

    /**
     * Nullable because MAX over an empty table yields NULL.
     */
    @Query("SELECT max(id) FROM orders")
    fun getMaxId(): Int?

    //get a list of orders (full data) shown on a screen
    @Transaction
    @Query("SELECT * FROM orders WHERE screen = :screenName")
    fun getOrderByScreen(screenName: String) : List<OrderFullData>

    //get a single order
    @Transaction
    @Query("SELECT * FROM orders WHERE id = :orderId")
    fun getOrderWithoutItems(orderId: Int) : List<Order>

    //get a list of orderlines (full data) for a single order
    @Transaction
    @Query("SELECT * FROM orders WHERE id = :orderId")
    fun getOrderObservable(orderId: Int): LiveData<List<OrderFullData>>

    // Set a single order as current.
    @Query("UPDATE orders SET is_current = CASE WHEN id = :orderId THEN 1 ELSE 0 END")
    fun setCurrentOrder(orderId: Int)

    /**
     * Clears the flag and the screen on every order, so afterwards getAllFullObservableExclDefault
     * lists every order.
     */
    @Query("UPDATE orders SET is_current = 0, screen = NULL")
    fun resetCurrentOrder()

    /**
     * Only touches the row flagged by setCurrentOrder, so it must be called after that; with no
     * current order nothing is updated.
     */
    @Query("UPDATE orders SET employee_id = :employeeId, employee_name = :employeeName WHERE is_current = 1")
    fun assignOrderEmployee(employeeId: Int, employeeName: String)

    @Query("UPDATE orders SET order_type = :orderType WHERE id = :orderId")
    fun updateOrderType(orderId: Int, orderType: String)

    @Query("UPDATE orders SET employee_id = :employeeId, employee_name = :employeeName WHERE id = :orderId")
    fun updateOrderEmployee(orderId: Int, employeeId: Int, employeeName: String)

    /**
     * Like assignOrderEmployee, this writes only to the row whose is_current is 1, setting
     * location and shift in one statement.
     */
    @Query("UPDATE orders SET location_id = :locationId, location_description = :locationName, shift_id = :shiftId WHERE is_current = 1")
    fun assignOrderLocationAndShift(locationId: Int, locationName: String, shiftId: Int)

    /**
     * Because of LIMIT 1 the list is empty when no order is current and holds a single row
     * otherwise.
     */
    @Query("SELECT * FROM orders WHERE is_current = 1 LIMIT 1")
    fun selectCurrentOrderObservable(): LiveData<List<Order>>

    @Transaction
    @Query("SELECT * FROM orders WHERE is_current = 1 LIMIT 1")
    fun selectCurrentOrderAndItemsObservable(): LiveData<List<OrderAndItems>>

    @Transaction
    @Query("SELECT * FROM orders WHERE is_current = 1 LIMIT 1")
    fun selectCurrentOrderAndPaymentsObservable(): LiveData<List<OrderAndPayments>>

    @Transaction
    @Query("SELECT * FROM orders WHERE is_current = 1 LIMIT 1")
    fun selectCurrentOrderAndItems(): List<OrderAndItems>

    @Transaction
    @Query("SELECT * FROM orders WHERE is_current = 1 LIMIT 1")
    fun selectCurrentOrderFullData(): List<OrderFullData>

    @Transaction
    @Query("SELECT * FROM orders WHERE id = :orderId")
    fun selectOrderFullData(orderId: Int): List<OrderFullData>

    /**
     * There is no ORDER BY, so when several orders share a screen, SQLite decides which one is
     * returned.
     */
    @Query("SELECT * FROM orders WHERE screen = :screenName LIMIT 1")
    fun selectByScreen(screenName: String): List<Order>

    @Transaction
    @Query("SELECT * FROM orders WHERE id = :orderId")
    fun selectPendingOrderFullData(orderId: Int): List<OrderFullData>

    /**
     * Rows with a NULL status are excluded too, since NULL != 'OK' is not true in SQL.
     */
    @Transaction
    @Query("SELECT * FROM orders WHERE table_no IN (:table_nos) AND status != 'OK'")
    fun selectOrdersByTableNosObservable(table_nos: List<String>): LiveData<List<Order>>

    @Transaction
    @Query("SELECT * FROM orders WHERE table_no IN (:table_nos) AND status != 'OK'")
    fun selectFullOrdersByTableNosObservable(table_nos: List<String>): LiveData<List<OrderFullData>>

    @Transaction
    @Query("SELECT * FROM orders WHERE id != 1")
    fun selectOrderAndItems(): LiveData<List<OrderAndItems>>

    @Transaction
    @Query("SELECT * FROM orders WHERE screen = :screenName LIMIT 1")
    fun selectOrderAndItemsByScreen(screenName: String): List<OrderAndItems>

    @Transaction
    @Query("SELECT * FROM orders ORDER BY order_num DESC")
    fun getAllObservable(): LiveData<List<Order>>

    @Transaction
    @Query("SELECT * FROM orders ORDER BY order_num DESC")
    fun getAllFullObservable(): LiveData<List<OrderFullData>>

    @Transaction
    @Query("SELECT * FROM orders WHERE screen is NULL ORDER BY order_num DESC")
    fun getAllFullObservableExclDefault(): LiveData<List<OrderFullData>>

    /**
     * Moves the order into the set returned by getPendingOrders.
     */
    @Query("UPDATE orders SET status = 'PENDING_SYNC' WHERE id = :entityId")
    fun markAsPending(entityId: Int)
}
