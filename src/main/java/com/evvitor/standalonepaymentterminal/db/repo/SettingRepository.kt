/*
 * Keeps settings as code/value rows in the Room database and mirrors them in an in-memory map, so
 * reads need no query. getInstance creates one shared repository and calls observeSettings, which
 * loads every row once and then keeps the map updated from LiveData. setSetting and writeSettings
 * write through upsert, which tries an insert and falls back to an update.
 */
package com.evvitor.standalonepaymentterminal.db.repo

import android.content.Context
import androidx.lifecycle.LiveData
import com.evvitor.standalonepaymentterminal.db.PosDatabase
import com.evvitor.standalonepaymentterminal.db.dao.SettingDao
import com.evvitor.standalonepaymentterminal.db.entity.Setting
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.json.JSONObject

class SettingRepository(val context: Context) : EntityRepositoryInterface<Setting> {

    /**
     * Cache read by getSetting and filled by observeSettings and setSetting; entries are only
     * added or overwritten, never removed.
     */
    private val settings = mutableMapOf<String, String>()
    private lateinit var settingsObservable: LiveData<List<Setting>>

    private val settingDao: SettingDao = PosDatabase.getInstance(context.applicationContext).settingDao()

    /**
     * Fills the cache synchronously from the database first, so getSetting works as soon as this
     * returns, then adds a permanent observer; observeForever must be called on the main thread,
     * hence Dispatchers.Main.
     */
    fun observeSettings() {

        settingsObservable = getAll()

        for (setting in settingDao.getAllSettings()) {
            settings[setting.code] = setting.value
        }

        // Keep the in-memory cache in sync with later database changes
        GlobalScope.launch(Dispatchers.Main) {
            settingsObservable.observeForever { settings ->
                for (setting in settings) {
                    this@SettingRepository.settings[setting.code] = setting.value
                }
            }
        }
    }

    fun getSetting(code: String): String? {
        return settings[code]
    }

    fun setSetting(code: String, value: String) {
        // The database is written before the cache, so the new value can be read at once without
        // waiting for the observer.
        upsert(JSONObject(mapOf("code" to code, "value" to value)))
        settings[code] = value
    }

    fun writeSettings(settings: Map<String, String>) {
        settings.forEach {
            (key, value) -> setSetting(key, value)
        }
    }

    /**
     * Labels match codes by position in the two comma-separated settings, e.g. codes "a,b" and
     * labels "Eat in,Take away" give "Take away" for "b".
     */
    fun getOrderTypeLabel(code: String): String {
        val codes = getSetting("order_types")!!.split(",")
        val labels = getSetting("order_type_labels")!!.split(",")
        return labels[codes.indexOf(code)]
    }

    companion object {
        fun getInstance(context: Context) : SettingRepository {
            if (instance == null) {
                instance = SettingRepository(context).apply {
                    observeSettings()
                }
            }
            return instance!!
        }

        /**
         * Returns the instance made by getInstance, which must have been called first.
         */
        fun getExisting() : SettingRepository {
            return instance!!
        }

        private var instance: SettingRepository? = null
    }

    override fun createNew(): Setting {
        return Setting()
    }

    override fun insert(entity: Setting): Long  {
        return settingDao.insert(entity)
    }

    override fun delete(entity: Setting)  {
        return settingDao.delete(entity)
    }

    override  fun deleteById(entityId: Int)  {

    }

    override fun deleteAll()  {
        return settingDao.deleteAllSettings()
    }

    override fun updateFromJson(id: Int, entity: JSONObject)  : Int {
        val currentEntity = settingDao.load(id).first()
        currentEntity.fromJSON(entity)
        return settingDao.update(currentEntity)
    }

    override fun update(entity: Setting)  : Int {
        return settingDao.update(entity)
    }

    override fun getAll(): LiveData<List<Setting>> {
        return settingDao.getAllSettingsObservable()
    }

    override fun markAsSynced(entityId: Int)  {

    }

    override fun getPendingData(): List<Setting> {
        return emptyList()
    }

    override fun upsert(entity: JSONObject) : Long {

        val newEntity = createNew().fromJSON(entity)

        var retVal = insert(newEntity)

        // A result of -1 from insert means no row was added, so the row with the same id is
        // updated from the JSON; an update count of 0 is reported as -1.
        if(retVal.toInt() == -1) {

            //Well, update then...
            retVal = updateFromJson(newEntity.id, entity).toLong()
            if (retVal.toInt() == 0)
                retVal = -1
        }

        return retVal
    }
}
