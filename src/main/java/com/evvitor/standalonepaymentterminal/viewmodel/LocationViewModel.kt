/*
 * Gives the UI access to locations through the location repository: all locations as observable
 * LiveData, the current location as a plain value read fresh on each access, and a setter that
 * records which location is current.
 */
package com.evvitor.standalonepaymentterminal.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData

import com.evvitor.standalonepaymentterminal.db.entity.Location
import com.evvitor.standalonepaymentterminal.db.repo.LocationRepository

/**
 * View Model for Conducting Location Queries and Operations
 */
class LocationViewModel(application: Application) : AndroidViewModel(application) {

    private val locationRepo: LocationRepository = LocationRepository.getInstance(application)!!

    val allLocations: LiveData<List<Location>> get() {
        return this.locationRepo.getAll()
    }

    val currentLocation: Location? get() {
        return this.locationRepo.currentLocation
    }

    fun setLocation(l: Location?) {
        // A null location is passed to the repository as id -1.
        this.locationRepo.setCurrentLocation(l?.id ?: -1)
    }

}
