package com.evvitor.standalonepaymentterminal.db.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

import com.evvitor.standalonepaymentterminal.db.entity.Device

/**
 * Blocking calls must run off the main thread; LiveData queries re-emit whenever the devices table
 * changes.
 */
@Dao
interface DeviceDao {

    @Query("SELECT * FROM devices WHERE id = :entityId")
    fun load(entityId: Int): List<Device>

    @Query("SELECT * FROM devices")
    fun getAllDevices(): LiveData<List<Device>>

    /**
     * With IGNORE, a conflicting row is skipped and -1 is returned instead of a row id.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insert(device: Device): Long

    @Update(onConflict = OnConflictStrategy.IGNORE)
    fun update(device: Device): Int

    @Delete
    fun delete(device: Device)

    @Query("DELETE FROM devices WHERE id = :entityId")
    fun deleteById(entityId: Int)

    /** Call this when changing the active POS terminal. Only the given ID is marked as current. */
    @Query("UPDATE devices SET current = CASE WHEN id = :deviceId THEN 'Y' ELSE 'N' END")
    fun setCurrentPosTerminal(deviceId: Int)

    /** Returns all devices for the given location_id OR where location_id is default (0). */
    @Query("SELECT * FROM devices WHERE state = 'ACTIVE' AND (location_id = :locationId OR location_id = 0)")
    fun selectLocationPosTerminal(locationId: Int): List<Device>

    /** Reactive equivalent — observers are notified whenever the devices table changes. */
    @Query("SELECT * FROM devices WHERE state = 'ACTIVE' AND (location_id = :locationId OR location_id = 0)")
    fun selectLocationPosTerminalObservable(locationId: Int): LiveData<List<Device>>

    /** Call this when changing device. Clears the current POS device */
    @Query("UPDATE devices SET current = 'N' WHERE current='Y'")
    fun resetCurrentPosTerminal()

    @Query("DELETE FROM devices")
    fun deleteAllDevices()

    /**
     * LIMIT 1 keeps the list to at most one device even if several rows are marked 'Y'.
     */
    @Query("SELECT * FROM devices WHERE current = 'Y' LIMIT 1")
    fun selectCurrentPosTerminalObservable(): LiveData<List<Device>>

    /**
     * proxy_order is tested as a bare truth value, so any non-zero value passes; the result holds
     * at most one device.
     */
    @Query("SELECT * FROM devices WHERE proxy_order AND id <> :proxyId AND state='ACTIVE' LIMIT 1")
    fun selectChildDevicesObservable(proxyId: String): LiveData<List<Device>>
}
