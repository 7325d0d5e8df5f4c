/*
 * Gives Room access to order lines, which belong to an order through order_id, and to their
 * modifier view. Lines are listed with the highest order_num first. A current flag picks one line
 * for editing via setCurrentOrderline and getCurrentLine. Single-column updates record each line's
 * printing state.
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

import com.evvitor.standalonepaymentterminal.db.entity.Orderline
import com.evvitor.standalonepaymentterminal.db.entity.OrderlineAndModifiers

@Dao
interface OrderlineDao {
    @Query("SELECT * FROM orderline")
    fun getAll(): LiveData<List<Orderline>>

    /**
     * IGNORE returns -1 when the key already exists, while insertWithAbort below throws instead.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insert(orderline: Orderline) : Long

    @Insert(onConflict = OnConflictStrategy.ABORT)
    fun insertWithAbort(orderline: Orderline) : Long

    @Update(onConflict = OnConflictStrategy.IGNORE)
    fun update(orderline: Orderline) : Int

    @Delete
    fun delete(orderline: Orderline)

    @Query("DELETE FROM orderline WHERE id = :entityId")
    fun deleteById(entityId: Int)

    @Query("DELETE FROM orderline")
    fun deleteAll()

    @Query("SELECT * FROM orderline WHERE id = :entityId")
    fun load(entityId: Int): List<Orderline>

    @Transaction
    @Query("SELECT * FROM orderline WHERE id = :id")
    fun getById(id: Int): List<OrderlineAndModifiers>

    /**
     * LIMIT 1 returns at most one line, so a product added twice to the same order yields only the
     * first match.
     */
    @Query("SELECT * FROM orderline WHERE order_id = :orderId AND prod_id = :productId LIMIT 1")
    fun getOrderLineByProductId(orderId: Int, productId: Int): List<OrderlineAndModifiers>

    @Transaction
    @Query("SELECT * FROM orderline WHERE order_id = :orderId")
    fun getOrderItemsWithModifiers(orderId: Int): List<OrderlineAndModifiers>

    /**
     * Updates every row: the given id gets 1 and all others get 0, so an unknown id leaves no
     * current line.
     */
    @Query("UPDATE orderline SET current = CASE WHEN id = :lineId THEN 1 ELSE 0 END")
    fun setCurrentOrderline(lineId: Int)

    @Query("UPDATE orderline SET current = 0")
    fun resetCurrentOrderline()

    @Transaction
    @Query("SELECT * FROM orderline WHERE current = 1 LIMIT 1")
    fun getCurrentLine(): List<OrderlineAndModifiers>

    /**
     * Descending order_num puts the highest-numbered line first.
     */
    @Query("SELECT * FROM orderline WHERE order_id = :orderId ORDER BY order_num DESC")
    fun getOrderItems(orderId: Int): List<Orderline>

    @Query("SELECT * FROM orderline WHERE order_id = :orderId ORDER BY order_num DESC")
    fun getOrderItemsObservable(orderId: Int): LiveData<List<Orderline>>



    /**
     * Returns how many lines were removed, or 0 when the order had none.
     */
    @Query("DELETE FROM orderline WHERE order_id = :orderId")
    fun deleteByOrderId(orderId: Int): Int

  //Update the values needed to print orderlines
    @Query("UPDATE orderline SET print_result = :printResult WHERE id = :lineId")
    fun setPrintResult(lineId: Int, printResult: String)

    /**
     * All printer ids for a line are stored together in one string column.
     */
    @Query("UPDATE orderline SET printer_ids_assigned = :printerIds WHERE id = :lineId")
    fun setPrinterIds(lineId: Int, printerIds: String)

    @Query("UPDATE orderline SET print_note = :note WHERE id = :lineId")
    fun setPrintNote(lineId: Int, note: String)
    /**
     * The print flag is kept as 0 or 1; setPrint below sets it back to 1.
     */
    @Query("UPDATE orderline SET print = 0 WHERE id = :lineId")
    fun setNotPrint(lineId: Int)
    @Query("UPDATE orderline SET print = 1 WHERE id = :lineId")
    fun setPrint(lineId: Int)

}
