/*
 * Gives Room access to the settings table, read either once with getAllSettings or live with
 * getAllSettingsObservable.
 */
package com.evvitor.standalonepaymentterminal.db.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

import com.evvitor.standalonepaymentterminal.db.entity.Setting

@Dao
interface SettingDao {

    @Query("SELECT * FROM settings WHERE id = :entityId")
    fun load(entityId: Int): List<Setting>

    @Query("SELECT * FROM settings")
    fun getAllSettings(): List<Setting>

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insert(setting: Setting): Long

    /**
     * Returns the count of rows changed, or 0 if no setting had this id.
     */
    @Update(onConflict = OnConflictStrategy.IGNORE)
    fun update(setting: Setting): Int

    @Delete
    fun delete(setting: Setting)

    /**
     * Matches on the code column rather than id, so every setting with this code is removed.
     */
    @Query("DELETE FROM settings WHERE code = :code")
    fun deleteById(code: String)

    @Query("DELETE FROM settings")
    fun deleteAllSettings()

    @Query("SELECT * FROM settings")
    fun getAllSettingsObservable(): LiveData<List<Setting>>
}
