/*
 * Gives Room access to the locations table. Callers can look up one location by id or observe the
 * whole list in display order. A "current" flag is set on one row by setCurrentLocation, cleared
 * everywhere by resetCurrentLocation, and reported by selectCurrentLocationObservable.
 */
package com.evvitor.standalonepaymentterminal.db.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

import com.evvitor.standalonepaymentterminal.db.entity.Location

@Dao
interface LocationDao {

    @Query("SELECT * FROM locations WHERE id = :entityId")
    fun load(entityId: Int): List<Location>

    /**
     * Sorted by sequence, so observers get locations in that order, and the list is re-emitted
     * whenever the table changes.
     */
    @Query("SELECT * FROM locations ORDER BY sequence ASC")
    fun getAllLocations(): LiveData<List<Location>>

    @Query("SELECT * FROM locations WHERE id = :locationId")
    fun getLocation(locationId: Int): List<Location>

    @Query("SELECT * FROM locations WHERE current = 'Y'")
    fun selectCurrentLocationObservable(): LiveData<List<Location>>

    /**
     * Rewrites every row. With ids 3, 5 and 7 and locationId 5, row 5 becomes 'Y' and rows 3 and 7
     * become 'N'. An unknown id leaves no location current.
     */
    @Query("UPDATE locations SET current = CASE WHEN id = :locationId THEN 'Y' ELSE 'N' END")
    fun setCurrentLocation(locationId: Int)

    @Query("UPDATE locations SET current = 'N'")
    fun resetCurrentLocation()

    /**
     * With IGNORE, a row whose key already exists is skipped and the call returns -1 instead of
     * throwing.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insert(location: Location): Long

    @Update(onConflict = OnConflictStrategy.IGNORE)
    fun update(location: Location): Int

    @Delete
    fun delete(location: Location)

    @Query("DELETE FROM locations")
    fun deleteAllLocations()

    @Query("DELETE FROM locations WHERE id = :entityId")
    fun deleteById(entityId: Int)
}
