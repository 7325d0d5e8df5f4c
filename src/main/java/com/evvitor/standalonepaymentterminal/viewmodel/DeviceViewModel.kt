package com.evvitor.standalonepaymentterminal.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData

import com.evvitor.standalonepaymentterminal.db.entity.Device
import com.evvitor.standalonepaymentterminal.db.repo.DeviceRepository

/**
 * View Model for Conducting Device Queries and Operations
 */

class DeviceViewModel (application: Application) : AndroidViewModel(application) {

    /**
     * The !! makes construction throw a NullPointerException if getInstance returns null, so a
     * missing repository fails here rather than at the first query.
     */
    private val deviceRepo: DeviceRepository = DeviceRepository.getInstance(application)!!

    fun getAllDevices(): LiveData<List<Device>> {
        return this.deviceRepo.getAll()
    }

    /**
     * Unlike the other queries, this is a plain Device rather than LiveData; null when no station
     * is current.
     */
    val currentPosStation: Device? get() {
        return deviceRepo.currentPosStation
    }

    fun getLocationPosStations(locationId: Int): LiveData<List<Device>> {
        return this.deviceRepo.getLocationPosStationsObservable(locationId)
    }

    fun setPosStation(device: Device?) {
        this.deviceRepo.selectPosStation(device?.id ?: -1, device?.location_id ?: 0)
    }

}
