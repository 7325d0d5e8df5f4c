/*
 * Keeps Location rows in the local database and tracks the current location. getInstance builds
 * one shared instance and starts a forever-observer on the current-location query, whose callback
 * keeps currentLocation up to date in memory. Server JSON enters through upsert, which inserts and
 * falls back to updateFromJson. The two current-location setters change the flag in the database,
 * and it comes back through that observer.
 */
package com.evvitor.standalonepaymentterminal.db.repo

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.evvitor.standalonepaymentterminal.db.PosDatabase
import com.evvitor.standalonepaymentterminal.db.entity.Location
import org.json.JSONException
import org.json.JSONObject

class LocationRepository(val context: Context) : EntityRepositoryInterface<Location> {


    companion object {
        private var instance: LocationRepository? = null

        /**
         * Registers the observer only when the instance is created, so later calls add none and
         * ignore their context. getExisting throws until this has run.
         */
        fun getInstance(context: Context): LocationRepository? {
            if (instance == null) {
                instance = LocationRepository(context)
                instance!!.observeCurrentLocation()
            }
            return instance
        }


        fun getExisting(): LocationRepository {
            return instance!!
        }


    }

    private val applicationContext = context.applicationContext

    private var db = PosDatabase.getInstance(applicationContext)

    private var locationDao = db.locationDao()

    /**
     * Fetched once when the repository is built, so getAll hands every caller the same LiveData.
     */
    private var allLocations = locationDao.getAllLocations()

    var currentLocation: Location? = null
    private lateinit var currentLocationObservable: LiveData<List<Location>>

    fun observeCurrentLocation() {
        currentLocationObservable = locationDao.selectCurrentLocationObservable()
        currentLocationObservable.observeForever(currentLocationObserver)
    }

    /**
     * An empty result leaves currentLocation unchanged, so after the flag is cleared it still
     * holds the last location seen. The device station, by contrast, is set to null.
     */
    private val currentLocationObserver =
        Observer<List<Location>> { locations ->
            if (locations.isNotEmpty()) {
                currentLocation = locations[0]
            }
        }

    override fun createNew(): Location {
        return Location()
    }

    override fun insert(entity: Location): Long {
        return locationDao.insert(entity)
    }

    override fun delete(entity: Location) {
        locationDao.delete(entity)
    }

    override fun update(entity: Location): Int {
        return locationDao.update(entity)
    }

    @Throws(JSONException::class)
    override fun updateFromJson(id: Int, entity: JSONObject): Int {
        val existing = locationDao.load(id)[0]
        existing.fromJSON(entity)
        return locationDao.update(existing)
    }

    @Throws(JSONException::class)
    override fun upsert(entity: JSONObject): Long {
        var result: Long = -1
        val newEntity = createNew().fromJSON(entity)
        result = insert(newEntity)

        // Same fallback as in DeviceRepository: an insert result of -1 leads to an update of the
        // parsed id, and an update count of 0 becomes -1.
        if (result.toInt() == -1) {
            result = updateFromJson(newEntity.id, entity).toLong()
            if (result.toInt() == 0) {
                result = -1
            }
        }
        return result
    }

    override fun deleteById(entityId: Int) {
        locationDao.deleteById(entityId)
    }

    override fun deleteAll() {
        locationDao.deleteAllLocations()
    }

    override fun getAll(): LiveData<List<Location>> {
        return allLocations
    }

    override fun getPendingData(): List<Location> {
        return emptyList()
    }

    override fun markAsSynced(entityId: Int) {

    }

    fun getLocation(locationId: Int): Location? {
        return locationDao.getLocation(locationId).firstOrNull()
    }

    fun updateCurrentLocation(location: Location) {
        locationDao.resetCurrentLocation()
        locationDao.setCurrentLocation(locationId = location.id)
    }

    /**
     * Takes a bare id where updateCurrentLocation takes the entity. Both clear the current flag
     * before setting it on the new row.
     */
    fun setCurrentLocation(locationId: Int) {
        locationDao.resetCurrentLocation()
        locationDao.setCurrentLocation(locationId = locationId)
    }
}
