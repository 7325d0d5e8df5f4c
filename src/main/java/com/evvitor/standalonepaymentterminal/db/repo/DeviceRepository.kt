/*
 * Keeps Device rows in the local database and tracks the current POS station and this terminal's
 * child devices. getInstance builds one shared instance and registers two forever-observers on DAO
 * queries. Their callbacks refresh currentStation and childDevicesCache, which the getters then
 * read without querying. The first time a station becomes current, a ticket sync for its int_addr
 * starts on the IO dispatcher. Server JSON enters through upsert, which inserts and falls back to
 * updateFromJson.
 */
package com.evvitor.standalonepaymentterminal.db.repo

import android.content.Context
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.evvitor.standalonepaymentterminal.db.PosDatabase
import com.evvitor.standalonepaymentterminal.db.entity.Device
import com.evvitor.standalonepaymentterminal.network.Loader
import com.evvitor.standalonepaymentterminal.network.Utils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject

class DeviceRepository constructor(val context: Context) :
    EntityRepositoryInterface<Device> {


    private val applicationContext = context.applicationContext

    companion object {
        private var instance: DeviceRepository? = null

        /**
         * Creates the shared instance on the first call and registers both observers only then, so
         * repeat calls add no duplicate observers and ignore their context.
         */
        fun getInstance(context: Context): DeviceRepository? {
            if (instance == null) {
                instance = DeviceRepository(context)
                instance!!.observeCurrentPosTerminal()
                instance!!.observeChildDevices()
            }
            return instance
        }


        /**
         * Throws a NullPointerException if getInstance has not run yet, so the instance must be
         * created first.
         */
        fun getExisting(): DeviceRepository {
            return instance!!
        }


    }

    private var db = PosDatabase.getInstance(applicationContext)
    private var deviceDao = db.deviceDao()


    var currentStation: Device? = null

    /**
     * Device last changed through updateFromJson
     * **/
    var lastUpdatedDevice: Device? = null
        private set

    fun getById(deviceId: Int): Device? {
        return deviceDao.load(deviceId).firstOrNull()
    }

    private var currentPosStationObservable: LiveData<List<Device>>? = null

    fun observeCurrentPosTerminal() {
        deviceDao.selectCurrentPosTerminalObservable().observeForever(currentPosStationObserver)
    }

    var childDevicesCache: List<Device> = listOf()

    /**
     * The query is keyed on this terminal's own id from Utils.getDeviceId. Each emission replaces
     * childDevicesCache, which stays an empty list until the first one.
     */
    fun observeChildDevices() {
        val myId = Utils.getDeviceId(context)
        deviceDao.selectChildDevicesObservable(myId).observeForever(childDevicesObserver)
    }

    private val childDevicesObserver =
        Observer<List<Device>> { devices ->
            childDevicesCache =
                devices
        }


    private val currentPosStationObserver =
        Observer<List<Device>> { devices ->
            Log.e("ACADIA", "currentPosStationObserver: $devices")
            if (devices.isNotEmpty()) {
                // This is checked before currentStation is assigned below, so the sync runs only
                // when the station goes from none to some station, for example at first load or
                // after an empty emission cleared it. Switching from one station to another does
                // not resync.
                if (null == currentStation) {
                    //Initial load
                    GlobalScope.launch(Dispatchers.IO) {
                        // Kick off ticket sync for the current station
                        Loader.getExisting().syncTickets(devices[0].int_addr)
                    }

                }


                currentStation = devices[0]

            } else {
                currentStation = null
            }
        }

    /**
     * The property getter is renamed on the JVM because its default name, getCurrentPosStation,
     * would clash with the function of that name below. Both return the same currentStation.
     */
    @get:JvmName("currentPosStationValue")
    val currentPosStation
        get() = currentStation

    fun getCurrentPosStation() = currentStation

    override fun insert(entity: Device): Long {
        return deviceDao.insert(entity)
    }

    override fun delete(entity: Device) {
        deviceDao.delete(entity)
    }

    override fun update(entity: Device): Int {
        return deviceDao.update(entity)
    }

    @Throws(JSONException::class)
    override fun updateFromJson(id: Int, entity: JSONObject): Int {
        val existing = deviceDao.load(id)[0]

        val imgFields = listOf("promo_pic_1", "promo_pic_2")
        val saveValues = HashMap<String, String>()

        // Indexing with [0] above throws if no row has this id. The image timestamps are copied
        // out before fromJSON runs, and each old value is then kept under a _last key. For
        // example, promo_pic_1_updated_at is A before and B in the JSON, so
        // promo_pic_1_updated_at_last ends up as A.
        for (imgField in imgFields) {
            saveValues[imgField] =
                existing.getAdditional(imgField + "_updated_at")
        }

        existing.fromJSON(entity)

        for (imgField in imgFields) {
            existing.setAdditional(
                imgField + "_updated_at_last",
                saveValues[imgField] ?: ""
            )
        }
        lastUpdatedDevice = existing
        return deviceDao.update(
            existing
        )
    }

    @Throws(JSONException::class)
    override fun upsert(entity: JSONObject): Long {
        var result: Long = -1
        val newEntity = createNew().fromJSON(entity)
        result = insert(newEntity)

        // An insert result of -1 is taken to mean the row exists, so the same JSON is applied as
        // an update to the id parsed from it. An update count of 0 is turned back into -1.
        if (result.toInt() == -1) {
            result = updateFromJson(newEntity.id, entity).toLong()
            if (result.toInt() == 0) {
                result = -1
            }
        }
        return result
    }

    override fun deleteById(entityId: Int) {
        deviceDao.deleteById(entityId)
    }

    override fun deleteAll() {
        deviceDao.deleteAllDevices()
    }

    override fun getAll(): LiveData<List<Device>> {
        return deviceDao.getAllDevices()
    }

    /**
     * Devices are never reported as pending, and markAsSynced does nothing, so a sync step gets
     * nothing to upload from here.
     */
    override fun getPendingData(): List<Device> {
        return emptyList()
    }


    override fun markAsSynced(entityId: Int) {

    }

    override fun createNew(): Device {
        return Device()
    }

    fun getLocationPosStationsObservable(locationId: Int): LiveData<List<Device>> {
        return deviceDao.selectLocationPosTerminalObservable(
            locationId
        )
    }

    /**
     * The reset runs before the set, so the earlier station loses its flag first. The change then
     * reaches currentPosStationObserver through the observed query.
     */
    fun setPosStation(device: Device) {
        deviceDao.resetCurrentPosTerminal()
        deviceDao.setCurrentPosTerminal(device.id)
    }

    /**
     * By-id twin of setPosStation. locationId is the station's own location_id, which its row
     * already holds. An id with no device (the "None" entry, -1) leaves no station current.
     */
    fun selectPosStation(deviceId: Int, locationId: Int) {
        deviceDao.resetCurrentPosTerminal()
        deviceDao.setCurrentPosTerminal(deviceId)
    }

    fun getChildDevices(): List<Device> {
        return childDevicesCache
    }


}
