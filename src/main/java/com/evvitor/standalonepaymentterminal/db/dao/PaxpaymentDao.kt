/*
 * Gives Room access to the paxpayments table, read newest first by created_at either for one order
 * or for all orders. Rows whose sync_status is 'PENDING' are returned by getPendingPayments and
 * leave that set when markAsSynced sets them to 'SYNCED'.
 */
package com.evvitor.standalonepaymentterminal.db.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

import com.evvitor.standalonepaymentterminal.db.entity.Paxpayment

@Dao
interface PaxpaymentDao {

    @Query("SELECT * FROM paxpayments WHERE id = :entityId")
    fun load(entityId: Int): List<Paxpayment>

    @Query("SELECT * FROM paxpayments ORDER BY created_at DESC")
    fun getAllPaxpaymentsObservable(): LiveData<List<Paxpayment>>

    @Query("SELECT * FROM paxpayments WHERE order_id = :orderId ORDER BY created_at DESC")
    fun getByOrderObservable(orderId: Int): LiveData<List<Paxpayment>>

    @Query("SELECT * FROM paxpayments WHERE order_id = :orderId ORDER BY created_at DESC")
    fun getByOrder(orderId: Int): List<Paxpayment>

    /**
     * An empty id list matches no rows.
     */
    @Query("SELECT * FROM paxpayments WHERE order_id IN (:ids)")
    fun getByOrderIds(ids: List<Int>): LiveData<List<Paxpayment>>

    /**
     * ABORT makes a duplicate key throw instead of being skipped.
     */
    @Insert(onConflict = OnConflictStrategy.ABORT)
    fun insert(paxpayment: Paxpayment): Long

    @Update(onConflict = OnConflictStrategy.IGNORE)
    fun update(paxpayment: Paxpayment): Int

    @Query("UPDATE paxpayments SET sync_status = 'SYNCED' WHERE id = :id")
    fun markAsSynced(id: Int)

    @Delete
    fun delete(paxpayment: Paxpayment)

    @Query("DELETE FROM paxpayments WHERE id = :entityId")
    fun deleteById(entityId: Int)

    @Query("DELETE FROM paxpayments")
    fun deleteAllPaxpayments()

    @Query("SELECT * FROM paxpayments WHERE sync_status = 'PENDING'")
    fun getPendingPayments(): List<Paxpayment>
}
