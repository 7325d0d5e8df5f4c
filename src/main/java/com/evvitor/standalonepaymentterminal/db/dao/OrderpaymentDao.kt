/*
 * Gives Room access to the payments recorded against orders. Screens observe the payments of one
 * order and its running total. A sync step reads rows whose sync_status is 'PENDING' and writes
 * the outcome back through updateStatus.
 */
package com.evvitor.standalonepaymentterminal.db.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

import com.evvitor.standalonepaymentterminal.db.entity.Orderpayment

@Dao
interface OrderpaymentDao {
    @Query("SELECT * FROM orderpayments")
    fun getAll(): LiveData<List<Orderpayment>>

    @Query("SELECT * FROM orderpayments WHERE order_id = :orderId")
    fun getOrderPaymentsObservable(orderId: Int): LiveData<List<Orderpayment>>

    //Get cash payments only
    @Query("SELECT * FROM orderpayments WHERE order_id = :orderId AND payment_method_id = 1")
    fun getCashObservable(orderId: Int): LiveData<List<Orderpayment>>

    @Query("SELECT * FROM orderpayments WHERE order_id = :orderId")
    fun getOrderPayments(orderId: Int): List<Orderpayment>

    /**
     * IGNORE skips a duplicate key and returns -1.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insert(orderpayment: Orderpayment): Long

    @Update(onConflict = OnConflictStrategy.IGNORE)
    fun update(orderpayment: Orderpayment): Int

    @Delete
    fun delete(orderpayment: Orderpayment)

    @Query("DELETE FROM orderpayments WHERE id = :entityId")
    fun deleteById(entityId: Int)

    @Query("DELETE FROM orderpayments WHERE order_id = :orderId")
    fun deleteByOrderId(orderId: Int)

    @Query("DELETE FROM orderpayments")
    fun deleteAll()

    @Query("SELECT * FROM orderpayments WHERE id = :entityId")
    fun load(entityId: Int): List<Orderpayment>

    /**
     * IFNULL turns the NULL that SUM gives for an order with no payments into 0.0. Payments of
     * 10.0 and 5.5 give 15.5.
     */
    @Query("SELECT IFNULL(SUM(payment_amount), 0.0) FROM orderpayments WHERE order_id = :orderId")
    fun getTotalPaidObservable(orderId: Int): LiveData<Double>

    /**
     * Counts payments of one method code on one order; 0 means there are none yet.
     */
    @Query("SELECT COUNT(*) FROM orderpayments WHERE order_id = :orderId AND payment_method_code = :methodCode")
    fun countOrderPayments(orderId: Int, methodCode: String): Int

    @Query("SELECT * FROM orderpayments WHERE sync_status = 'PENDING'")
    fun getPendingPayments(): List<Orderpayment>

    /**
     * Any status other than 'PENDING' takes the row out of getPendingPayments.
     */
    @Query("UPDATE orderpayments SET sync_status = :status WHERE id = :paymentId")
    fun updateStatus(paymentId: Int, status: String)
}
