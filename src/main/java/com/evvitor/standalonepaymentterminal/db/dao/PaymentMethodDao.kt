/*
 * Gives Room access to the payment_methods table, with lookup by id or by the payment_method code
 * and a live list of all methods.
 */
package com.evvitor.standalonepaymentterminal.db.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

import com.evvitor.standalonepaymentterminal.db.entity.PaymentMethod

@Dao
interface PaymentMethodDao {
    @Query("SELECT * FROM payment_methods WHERE id = :entityId")
    fun load(entityId: Int): List<PaymentMethod>

    /**
     * LIMIT 1 gives an empty list when the code is unknown and at most one row otherwise, even if
     * a code repeats.
     */
    @Query("SELECT * FROM payment_methods WHERE payment_method = :code LIMIT 1")
    fun selectByCode(code: String): List<PaymentMethod>

    @Query("SELECT * FROM payment_methods")
    fun getAllPaymentMethods(): LiveData<List<PaymentMethod>>

    /**
     * Skips a duplicate key and returns -1; update likewise returns 0 when no row matched.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insert(paymentMethod: PaymentMethod): Long

    @Update(onConflict = OnConflictStrategy.IGNORE)
    fun update(paymentMethod: PaymentMethod): Int

    @Delete
    fun delete(paymentMethod: PaymentMethod)

    @Query("DELETE FROM payment_methods WHERE id = :entityId")
    fun deleteById(entityId: Int)

    @Query("DELETE FROM payment_methods")
    fun deleteAllPaymentMethods()
}
