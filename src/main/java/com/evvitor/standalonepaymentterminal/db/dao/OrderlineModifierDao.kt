/*
 * Gives Room access to modifiers, which attach to order lines through order_item_id. They can be
 * read live for one line or removed for a line with deleteByOrderItemId. They can be inserted with
 * either a skip-on-conflict or a fail-on-conflict policy.
 */
package com.evvitor.standalonepaymentterminal.db.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

import com.evvitor.standalonepaymentterminal.db.entity.OrderlineModifier

@Dao
interface OrderlineModifierDao {
    @Query("SELECT * FROM orderline_modifiers")
    fun getAll(): LiveData<List<OrderlineModifier>>

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insert(modifier: OrderlineModifier) : Long

    /**
     * Throws on a duplicate key, whereas insert returns -1 and leaves the existing row as it is.
     */
    @Insert(onConflict = OnConflictStrategy.ABORT)
    fun insertWithAbort(modifier: OrderlineModifier) : Long

    @Update(onConflict = OnConflictStrategy.IGNORE)
    fun update(modifier: OrderlineModifier) : Int

    @Delete
    fun delete(modifier: OrderlineModifier)

    @Query("DELETE FROM orderline_modifiers WHERE id = :entityId")
    fun deleteById(entityId: Int)

    //delete all modifiers of an orderline
    @Query("DELETE FROM orderline_modifiers WHERE order_item_id = :orderItemId")
    fun deleteByOrderItemId(orderItemId: Int)

    @Query("DELETE FROM orderline_modifiers")
    fun deleteAll()

    @Query("SELECT * FROM orderline_modifiers WHERE id = :entityId")
    fun load(entityId: Int): List<OrderlineModifier>

    /**
     * Re-emits whenever the modifier table changes, so the modifier list of an edited line stays
     * up to date.
     */
    @Query("SELECT * FROM orderline_modifiers WHERE order_item_id = :orderItemId")
    fun getItemModifiers(orderItemId: Int): LiveData<List<OrderlineModifier>>

}
