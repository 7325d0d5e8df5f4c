/*
 * Keeps the terminal's local database in step with a remote API and exchanges orders, payments and
 * customer data with a POS station over HTTP on port 9090. An update check reads the stored
 * "db_version", asks the server what changed, then does a full load, incremental upserts and
 * deletes, or nothing, and stores the new version only after that work finishes. Update checks go
 * through a coroutine actor on the IO dispatcher, so they run one at a time. The station calls
 * send JSON, parse a JSON reply and turn it into a SubmitterResult, and the sync methods use these
 * to push pending rows and mark or delete them. Progress and toasts are posted to the main thread,
 * and a single shared instance is created through the companion object.
 */
package com.evvitor.standalonepaymentterminal.network

import android.app.Activity
import android.content.Context
import android.util.Log
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import com.evvitor.standalonepaymentterminal.MainActivity
import com.evvitor.standalonepaymentterminal.R
import com.evvitor.standalonepaymentterminal.db.PosDatabase
import com.evvitor.standalonepaymentterminal.db.entity.DbEntity
import com.evvitor.standalonepaymentterminal.db.entity.Device
import com.evvitor.standalonepaymentterminal.db.entity.Location
import com.evvitor.standalonepaymentterminal.db.repo.DeviceRepository
import com.evvitor.standalonepaymentterminal.db.repo.EntityRepositoryInterface
import com.evvitor.standalonepaymentterminal.db.repo.LocationRepository
import com.evvitor.standalonepaymentterminal.db.repo.OrderRepository
import com.evvitor.standalonepaymentterminal.db.repo.OrderlineModifierRepository
import com.evvitor.standalonepaymentterminal.db.repo.OrderlineRepository
import com.evvitor.standalonepaymentterminal.db.repo.OrderpaymentRepository
import com.evvitor.standalonepaymentterminal.db.repo.PaxpaymentRepository
import com.evvitor.standalonepaymentterminal.db.repo.PaymentMethodRepository
import com.evvitor.standalonepaymentterminal.db.repo.SettingRepository
import com.evvitor.standalonepaymentterminal.optString1
import com.evvitor.standalonepaymentterminal.pax.PaxConstants
import com.evvitor.standalonepaymentterminal.service.PaxServiceActor
import io.sentry.Sentry
import java.net.URL
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.channels.actor
import kotlinx.coroutines.launch
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import org.json.JSONArray
import org.json.JSONObject

/**
 * Stores the given context, which is used to reach the repositories and the app's files, and also
 * to show progress when that context is an Activity.
 */
class Loader(val context: Context) {

    /**
     * Shared by all remote calls and created with an empty string and two nulls. setKeys
     * overwrites its apiKey, dbKey and baseUrl, so calls that need those values should come after
     * setKeys.
     */
    val service = Service("", null, null)
    /**
     * Maps the entity names used in server responses to a URL path and a repository. checkUpdates
     * skips any entity name not listed here. loadAll also reads the optional keys "batch_only" and
     * "paged", but these entries set neither, so loadAll fetches page 0 of each entity.
     */
    private val loadEntities: Map<String, Map<String, Any?>> = mapOf(
        "locations" to mapOf("url" to "location", "repo" to LocationRepository.getInstance(context.applicationContext)),
        "payment_methods" to mapOf("url" to "paymentmethod", "repo" to PaymentMethodRepository.getInstance(context.applicationContext)),
        "devices" to mapOf("url" to "device", "repo" to DeviceRepository.getInstance(context.applicationContext)),
    )

    /**
     * A single consumer that takes messages in order, so a second CheckUpdates waits until the
     * running checkUpdates returns. Only CheckUpdates is acted on, and any other LoaderMsg is
     * consumed and ignored. The actor's default capacity is zero, so a send suspends until this
     * loop takes the message.
     */
    private val actor = CoroutineScope(Dispatchers.IO).actor<LoaderMsg> {
        for (msg in channel) {
            if (msg is CheckUpdates) {
                checkUpdates()
            }
        }
    }

    /**
     * Assigned only by loadAll, and only when the context is a live Activity. The readers check
     * isInitialized first, so they never hit an uninitialized-property exception.
     */
    private lateinit var progressBar: RelativeLayout
    private lateinit var progressBarStatus: TextView
    /**
     * Cancelled before each new toast so messages replace each other and don't queue. It is only
     * read and written inside main-thread coroutines.
     */
    private var lastToast: Toast? = null

    /**
     * result is true only when the station replied "success". message holds the server's error
     * text or a local failure text, and stays empty otherwise. syncPayments checks it for the
     * value "void".
     */
    class SubmitterResult(
        val result: Boolean,
        val message: String = ""
    )

    /**
     * Uses the service's own base URL, while pullTicket and syncTickets call service.doJsonRequest
     * directly with a station URL.
     */
    fun doJsonRequest(reqUrl: String, params: String = "", content: JSONObject? = null): JSONObject {
        return service.doJsonRequest(reqUrl, params, content)
    }

    fun setKeys(baseUrl: String, apiKey: String, dbKey: String) {
        service.apiKey = apiKey
        service.dbKey = dbKey
        service.baseUrl = baseUrl
    }

    /**
     * Sends the local version as a query parameter, passed as a string that starts with "&".
     * checkUpdates reads "result", and then "maxId" or "info", from the reply.
     */
    fun checkDbVersion(localVersion: String): JSONObject {
        return doJsonRequest("batch/check_updates", "&version=${localVersion}")
    }

    /**
     * Runs on the calling thread, which is the actor's IO thread when reached through
     * checkUpdates, and blocks on each request. If an upsert returns -1, an exception stops the
     * remaining entities, and checkUpdates then leaves db_version unchanged.
     */
    fun loadAll() {
        for (entity in loadEntities.keys) {
            val data = loadEntities[entity]!!
            if (data["batch_only"] == true) continue
            val url = data["url"].toString()
            val repo = data["repo"] as EntityRepositoryInterface<DbEntity>
            val paged = data["paged"]
            var page = 0
            var items: JSONArray
            // Posted asynchronously, so the views may appear after loading has already started.
            // The finishing and destroyed checks keep it from touching the views of a dying
            // activity.
            GlobalScope.launch(Dispatchers.Main) {
                if (context is Activity && !context.isFinishing && !context.isDestroyed) {
                    progressBar = (context as MainActivity).findViewById(R.id.loading_bar)
                    progressBarStatus = context.findViewById(R.id.loading_bar_status)
                    progressBar.visibility = View.VISIBLE
                }
            }
            // The do-while always requests page 0. It moves to the next page only while "paged" is
            // true and the last page was not empty. For example, pages holding 5000, 5000 and 0
            // items stop the loop after page 2.
            do {
                items = doJsonRequest(url, "&limit=5000&page=${page}").getJSONArray("items")
                for (i in 0 until items.length()) {
                    val item = items.getJSONObject(i)
                    // Posts one status update per item, each run later on the main thread.
                    showStatus("Loading ${entity}(${i})")
                    val entity = repo.createNew().fromJSON(item)
                    // The repository returns a number, and -1 is treated as a failed write.
                    val result = repo.upsert(item)
                    if (result.toInt() == -1) {
                        throw Exception("Could not upsert entry ${item}")
                    }
                }
                page += 1
            } while (paged == true && items.length() > 0)
            // Guarded because the coroutine that shows the bar may have skipped assigning
            // progressBar.
            GlobalScope.launch(Dispatchers.Main) {
                if (::progressBar.isInitialized) progressBar.visibility = View.GONE
            }
        }
    }

    /**
     * Does nothing until loadAll has assigned progressBarStatus.
     */
    fun showStatus(msg: String) {
        GlobalScope.launch(Dispatchers.Main) {
            if (::progressBarStatus.isInitialized) progressBarStatus.text = msg
        }
    }

    /**
     * Can be called from the IO threads because the Toast is built and shown inside a main-thread
     * coroutine.
     */
    fun showToast(msg: String) {
        GlobalScope.launch(Dispatchers.Main) {
            lastToast?.cancel()
            val toast = Toast.makeText(context, msg, Toast.LENGTH_LONG)
            toast.show()
            lastToast = toast
        }
    }

    /**
     * Requests ids in chunks of 50, so 120 ids become three requests of 50, 50 and 20. A
     * non-success reply shows a toast and throws, which stops the remaining chunks; checkUpdates
     * catches the exception and leaves the version unchanged.
     */
    fun loadBatchUpdate(entityType: String, entityIds: List<Int>) {

        val chunks = entityIds.chunked(50)
        var cnt = 0
        for (chunk in chunks) {
            cnt += chunk.count()
            val response = doJsonRequest("batch/load", "&entity=${entityType}&ids=${chunk.joinToString(",")}")

            if (response.getString("result") != "success") {
                showToast("Error loading the batch. Please, check the network.")
                throw Exception("Could not load the batch of ${entityType}: ${response.optString("message")}")
            } else {
                // Found with !! because checkUpdates only passes entity types that exist in
                // loadEntities.
                val repo = loadEntities[entityType]!!["repo"] as EntityRepositoryInterface<DbEntity>
                val data = response.getJSONArray("data")
                val processed = mutableListOf<Int>()
                for (i in 0 until data.length()) {
                    val item = data.getJSONObject(i)
                    // Records each id the server returned, for the delete step after the loop.
                    processed.add(item.getInt("id"))
                    val result = repo.upsert(item)
                    if (result.toInt() == -1) {
                        throw Exception("Could not upsert ${item}")
                    }

                    // Built from the same JSON so the device and location fields below can be read
                    // as typed properties.
                    val newObj = repo.createNew().fromJSON(item)

                    if (entityType == "devices") {
                        // A non-empty value is a server path. It gets a leading "/" and is joined
                        // to the base URL in processImg.
                        for (imgField in listOf("promo_pic_1", "promo_pic_2")) {
                            if ((newObj as Device).getAdditional(imgField).isNotEmpty()) {
                                // Skip images whose last download matches the current update time
                                val lastUpdatedDevice = (repo as DeviceRepository).lastUpdatedDevice
                                if (lastUpdatedDevice == null ||
                                    lastUpdatedDevice.getAdditional(imgField + "_updated_at_last") != lastUpdatedDevice.getAdditional(imgField + "_updated_at")) {
                                    processImg("/" + newObj.getAdditional(imgField))
                                }
                            }
                        }
                    }
                    // JSONObject throws on malformed receipt_config, and that exception leaves
                    // loadBatchUpdate like any other failure.
                    if (entityType == "locations") {
                        if ((newObj as Location).receipt_config.isNotEmpty()) {
                            if (JSONObject(newObj.receipt_config).optBoolean("show_logo")) {
                                processLogo()
                            }
                        }
                    }
                }
                // delete unprocessed
                for (entityId in chunk) {
                    // For example, if chunk [1, 2, 3] returns data for ids 1 and 3, then id 2 is
                    // deleted locally.
                    if (!processed.contains(entityId)) {
                        repo.deleteById(entityId)
                    }
                }
            }
        }
    }

    /**
     * Runs on the actor's thread. A missing db_version counts as "0", which asks for everything.
     * Any exception is caught below, and because the version is saved last, a failed run repeats
     * from the same version next time.
     */
    fun checkUpdates() {
        try {
            val settingRepo = SettingRepository.getExisting()
            val dbVersion = settingRepo.getSetting("db_version") ?: "0"
            val response = checkDbVersion(dbVersion)
            val result = response.getString("result")

            when (result) {
                "no_updates" -> {
                }
                "full" -> {
                    loadAll()
                    // For "full" the new version is read from the top-level "maxId", but for
                    // "incremental" it is read from inside "info".
                    settingRepo.setSetting("db_version", response.getLong("maxId").toString())
                }
                "incremental" -> {
                    val info = response.getJSONObject("info")
                    // Updates are handled in a first pass over info's keys and deletes in a second
                    // pass, so deletes always run after updates whatever order the keys arrive in.
                    for (op_type in info.keys()) {
                        if (op_type == "update") {
                            val operations = info.getJSONObject(op_type)
                            for (entityType in operations.keys()) {
                                // "id" and "dbkey" are metadata inside the update object, not
                                // entity lists. Unknown types are skipped because loadBatchUpdate
                                // looks up their repository with !!.
                                if (entityType == "id" || entityType == "dbkey" || loadEntities[entityType] == null) {
                                    continue
                                }
                                // optJSONArray returns null when the value is missing or not an
                                // array, so such entries are skipped.
                                val entities = operations.optJSONArray(entityType)
                                if (entities != null && entities.length() > 0) {
                                    val entityIds = mutableListOf<Int>()
                                    for (i in 0 until entities.length()) {
                                        entityIds.add(entities.getInt(i))
                                    }
                                    loadBatchUpdate(entityType, entityIds)
                                }
                            }
                        }
                    }
                    for (op_type in info.keys()) {
                        if (op_type == "delete") {
                            val operations = info.getJSONObject(op_type)
                            for (entityType in operations.keys()) {
                                // Unknown types are skipped, and the ids of known types are
                                // deleted one at a time.
                                if (loadEntities[entityType] == null) {
                                    continue
                                }
                                val repo = loadEntities[entityType]!!["repo"] as EntityRepositoryInterface<DbEntity>
                                val entities = operations.optJSONArray(entityType)
                                if (entities != null && entities.length() > 0) {
                                    for (i in 0 until entities.length()) {
                                        repo.deleteById(entities.getInt(i))
                                    }
                                }
                            }
                        }
                    }

                    settingRepo.setSetting("db_version", info.getLong("maxId").toString())
                }
                else -> {
                }
            }
        } catch (e: Exception) {
            // Reports the failure three ways: a toast for the user, logcat with the stack trace,
            // and Sentry.
            showToast("Failed to check data updates. Exception: ${e}")
            Log.e("LOADER", "Failed to check data updates. Exception: ${e.toString()}, trace: ${Log.getStackTraceString(e)}")
            Sentry.capture(e)
        }
    }

    /**
     * Returns at once. The launched coroutine suspends until the actor takes the message, so
     * repeated calls wait as pending senders and are handled one after another.
     */
    fun sendCheckUpdates() {
        GlobalScope.launch(Dispatchers.IO) {
            actor.send(CheckUpdates)
        }
    }
    /**
     * getInstance creates the instance with the first context it gets, and later contexts are
     * ignored. getExisting throws NullPointerException if getInstance has not run yet.
     */
    companion object {
        private var instance: Loader? = null

        fun getInstance(context: Context): Loader? {
            if (instance == null) {
                instance = Loader(context)
            }
            return instance
        }

        fun getExisting(): Loader {
            return instance!!
        }
    }

// submitters
    private fun submitterResult(jsonResponse: JSONObject): SubmitterResult {
        // A reply of "success" gives true. "error" gives false with the server's message, and any
        // other value gives false with an empty message. A missing "result" makes getString throw,
        // and each caller's catch handles that.
        val result = jsonResponse.getString("result")
        if (result == "success") {
            return SubmitterResult(true);
        } else if (result == "error") {
            val message = jsonResponse.optString("message");
            return SubmitterResult(false, message);
        } else return SubmitterResult(false);
    }

    /**
     * POSTs the payment JSON as the multipart field "payment" to the station at
     * /payment/{order_id}, with 8-second timeouts. Any exception gives false with an empty
     * message, so syncPayments treats it as a plain failure and not a void.
     */
    fun submitPayment(stationIp: String, jsonPayment: JSONObject): SubmitterResult {
        try {
            val orderId = jsonPayment.getInt("order_id")
            val request = Request.Builder()
                .url(stationUrl(stationIp) + "/payment/" + orderId)
            val formBody: RequestBody = MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("payment", jsonPayment.toString())
                .build()

            val okHttpClient = OkHttpClient.Builder()
                .readTimeout(8, TimeUnit.SECONDS)
                .connectTimeout(8, TimeUnit.SECONDS)
                .build()

            // execute() blocks until the reply arrives, so these calls must run off the main
            // thread, as Android does not allow network work there.
            val response = okHttpClient.newCall(request.post(formBody).build()).execute()
            val body = response.body;
            // The whole body is read as text and must be a JSON object, or JSONObject throws into
            // the catch.
            val bodyString = body!!.string()
            val jsonResponse = JSONObject(bodyString)

            return submitterResult(jsonResponse)
        } catch (e: Exception) {
            e.printStackTrace();
            Log.e("ACADIA", "Exception in submitPayment, " + e.message);
            Sentry.capture(e);
            return SubmitterResult(false, "")
        }
    }

    /**
     * Has the same shape as submitPayment, but sends the field "result" to /result/{order_id}.
     */
    fun submitResult(stationIp: String, jsonResult: JSONObject): SubmitterResult {
        try {
            val orderId = jsonResult.getInt("order_id")
            val request = Request.Builder()
                .url(stationUrl(stationIp) + "/result/" + orderId)
            val formBody: RequestBody = MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("result", jsonResult.toString())
                .build()

            val okHttpClient = OkHttpClient.Builder()
                .readTimeout(8, TimeUnit.SECONDS)
                .connectTimeout(8, TimeUnit.SECONDS)
                .build()

            val response = okHttpClient.newCall(request.post(formBody).build()).execute()
            val body = response.body;
            val bodyString = body!!.string()
            val jsonResponse = JSONObject(bodyString)

            return submitterResult(jsonResponse)
        } catch (e: Exception) {
            e.printStackTrace();
            Log.e("ACADIA", "Exception in submitResult " + e.message);
            Sentry.capture(e);
            return SubmitterResult(false, "")
        }
    }

    /**
     * Sends name and phone as the multipart field "customer". customer_group_id is added only when
     * that setting exists and is not empty.
     */
    fun createCustomer(stationIp: String, name: String, phoneNo: String): SubmitterResult {
        try {
            val request = Request.Builder()
                .url(stationUrl(stationIp) + "/create")
            val okHttpClient = OkHttpClient.Builder()
                .readTimeout(8, TimeUnit.SECONDS)
                .connectTimeout(8, TimeUnit.SECONDS)
                .build()
            val customerData = JSONObject(mapOf("phone" to phoneNo, "name" to name))
            val groupId = SettingRepository.getExisting().getSetting("customer_group_id")
            if ((groupId ?: "").isNotEmpty()) {
                customerData.put("customer_group_id", groupId)
            }
            val formBody: RequestBody = MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("customer", customerData.toString())
                .build()
            val response = okHttpClient.newCall(request.post(formBody).build()).execute()
            val body = response.body
            val bodyString = body!!.string()
            val jsonResponse = JSONObject(bodyString)

            return submitterResult(jsonResponse)
        } catch (e: Exception) {
            e.printStackTrace();
            Log.e("ACADIA", "Exception in submitResult " + e.message);
            Sentry.capture(e);
            return SubmitterResult(false, "")
        }
    }

    /**
     * The phone number is placed in the path as given, and the request is a GET with no body.
     */
    fun linkByPhone(stationIp: String, phoneNo: String): SubmitterResult {
        try {
            val request = Request.Builder()
                .url(stationUrl(stationIp) + "/phone/" + phoneNo)
            val okHttpClient = OkHttpClient.Builder()
                .readTimeout(8, TimeUnit.SECONDS)
                .connectTimeout(8, TimeUnit.SECONDS)
                .build()
            val response = okHttpClient.newCall(request.get().build()).execute()
            val body = response.body
            val bodyString = body!!.string()
            val jsonResponse = JSONObject(bodyString)

            return submitterResult(jsonResponse)
        } catch (e: Exception) {
            e.printStackTrace();
            Log.e("ACADIA", "Exception in submitResult " + e.message);
            Sentry.capture(e);
            return SubmitterResult(false, "")
        }
    }

    /**
     * A plain GET to /redeem, with the reply read through submitterResult like the other station
     * calls.
     */
    fun redeem(stationIp: String): SubmitterResult {
        try {
            val request = Request.Builder()
                .url(stationUrl(stationIp) + "/redeem")
            val okHttpClient = OkHttpClient.Builder()
                .readTimeout(8, TimeUnit.SECONDS)
                .connectTimeout(8, TimeUnit.SECONDS)
                .build()
            val response = okHttpClient.newCall(request.get().build()).execute()
            val body = response.body
            val bodyString = body!!.string()
            val jsonResponse = JSONObject(bodyString)

            return submitterResult(jsonResponse)
        } catch (e: Exception) {
            e.printStackTrace();
            Log.e("ACADIA", "Exception in submitResult " + e.message);
            Sentry.capture(e);
            return SubmitterResult(false, "")
        }
    }

    // orders

    fun stationUrl(posStationIp: String): String {
        return "http://" + posStationIp + ":9090";
    }

    /**
     * Replaces the local copy of one ticket inside one database transaction. The order is
     * upserted, order lines and payments for ticketId are deleted and then inserted again, and
     * modifiers are upserted with no deletion first. An empty array gives the range 0..-1, which
     * runs no steps.
     */
    fun syncJsonOrder(ticketId: Int, jsonFullOrder: JSONObject) {
        val jsonOrderItems = jsonFullOrder.getJSONArray("items")
        val jsonOrderData = jsonFullOrder.getJSONObject("order")

        val db = PosDatabase.getExisting();
        db.runInTransaction {
            val orderRepository = OrderRepository.getExisting();
            val order = orderRepository.upsert(jsonOrderData);

            val orderlineRepository = OrderlineRepository.getExisting();
            // Deleting first means that lines removed on the station also disappear here, which an
            // upsert alone would not do.
            orderlineRepository.deleteByOrderId(ticketId);
            for (i in 0..jsonOrderItems.length() - 1) {
                val jsonOrderline = jsonOrderItems.getJSONObject(i);
                orderlineRepository.upsert(jsonOrderline);
            }

            val jsonOrderlineModifiers = jsonFullOrder.getJSONArray("modifiers");
            for (i in 0..jsonOrderlineModifiers.length() - 1) {
                val orderlineModifierRepository = OrderlineModifierRepository.getExisting();
                val jsonOrderlineModifier = jsonOrderlineModifiers.getJSONObject(i);
                orderlineModifierRepository.upsert(jsonOrderlineModifier);
            }

            val jsonOrderPayments = jsonFullOrder.getJSONArray("payments");
            val orderpaymentRepository = OrderpaymentRepository.getExisting();
            orderpaymentRepository.deleteByOrderId(ticketId);
            for (i in 0..jsonOrderPayments.length() - 1) {
                val jsonOrderpayment = jsonOrderPayments.getJSONObject(i);
                orderpaymentRepository.upsert(jsonOrderpayment);
            }
        }
    }

    /**
     * Asks the station for ticket/{id} through service with the station URL. A non-success reply
     * returns false with the station's message. true is returned only after syncJsonOrder has
     * finished.
     */
    fun pullTicket(posStationIp: String, ticketId: Int): SubmitterResult {
        try {
            val ordersJson = service.doJsonRequest("ticket/" + ticketId, "", null, stationUrl(posStationIp));
            if (ordersJson.getString("result") != "success") {
                val errMessage = ordersJson.optString1("message", "");
                return SubmitterResult(false, "Station returned error during pull: " + errMessage);
            } else {
                // The "data" value is read as a string and parsed again into the full order
                // object.
                val jsonFullOrder = JSONObject(ordersJson.getString("data"));
                syncJsonOrder(ticketId, jsonFullOrder);
            }
        } catch (e: Exception) {
            e.printStackTrace();
            Log.e("ACADIA", "Exception in pullTicket, " + e);
            Sentry.capture(e);
            return SubmitterResult(false, "Pull ticket failed failed(" + e.toString() + ")");
        }
        return SubmitterResult(true);
    }

    /**
     * Upserts every ticket the station returns and gathers their ids. It then passes that list to
     * deleteNotIn, which works against the order repository.
     */
    fun syncTickets(posStationIp: String): SubmitterResult {
        try {
            val repo = OrderRepository.getInstance(this.context)!!;

            val ordersJson = service.doJsonRequest("tickets", "", null, stationUrl(posStationIp));
            if (ordersJson.getString("result") != "success") {
                val errMessage = ordersJson.optString1("message", "");
                return SubmitterResult(false, "Station returned error during pull: " + errMessage);
            } else {
                val jsonOrders = JSONArray(ordersJson.getString("data"))

                val ids = mutableListOf<Int>();

                for (i in 0..jsonOrders.length() - 1) {
                    val jsonOrder = jsonOrders.getJSONObject(i);
                    repo.upsert(jsonOrder);
                    ids.add(jsonOrder.getInt("id"));
                }

                repo.deleteNotIn(ids);
            }
        } catch (e: Exception) {
            Log.e("ACADIA", "Exception in syncTickets, " + e);
            Sentry.capture(e);
            return SubmitterResult(false, "Tickets sync failed failed(" + e.toString() + ")");
        }
        return SubmitterResult(true);
    }

    /**
     * Submits each pending order payment to the current POS station. Success sets the status to
     * "success". A "void" reply voids the payment on the PAX terminal and deletes the local row
     * only if the void says "Success". Other failures stay pending. Any exception ends the loop
     * and adds one general failure result.
     */
    fun syncPayments(): MutableList<SubmitterResult> {
        val results = mutableListOf<SubmitterResult>();
        try {
            val repo = OrderpaymentRepository.getInstance(context)!!;
            val station = DeviceRepository.getExisting().getCurrentPosStation()!!;
            val data = repo.getPendingData();

            for (entry in data) {
                val payment = entry.toJSON();
                val result = submitPayment(station.int_addr, payment);
                if (result.result) {
                    entry.status = "success";
                    repo.updateStatus(entry.id, entry.status);
                } else { // check void
                    if (result.message == "void") {
                        // Credit is the default. The debit check runs after the EBT check, so
                        // debit wins when both flags are "true".
                        var tenderType = PaxConstants.TENDER_TYPE_CREDIT;
                        if (entry.getAdditional("is_ebt") == "true") {
                            tenderType = PaxConstants.TENDER_TYPE_EBT;
                        }
                        if (entry.getAdditional("is_debit") == "true") {
                            tenderType = PaxConstants.TENDER_TYPE_DEBIT
                        }

                        val voidResult = PaxServiceActor.getExisting().doVoid(entry.order_id, entry.ref_num, tenderType)
                        if (voidResult.result == "Success") {
                            repo.deleteById(entry.id);
                        }
                    }
                }

                results.add(result);
            }
        } catch (e: Exception) {
            Log.e("ACADIA", "Exception in standardSync, " + e.message);
            results.add(SubmitterResult(false, "syncOrders general failed(" + e.toString() + ")"));
            Sentry.capture(e);
        }
        return results;
    }

    /**
     * Pushes each pending PAX payment record to the station and marks it as synced only on
     * success, so failed records are tried again on the next run. Any exception ends the loop and
     * adds one general failure result.
     */
    fun syncResults(): MutableList<SubmitterResult> {
        val results = mutableListOf<SubmitterResult>();
        try {
            val repo = PaxpaymentRepository.getInstance(context)!!;
            val station = DeviceRepository.getExisting().getCurrentPosStation()!!;
            val data = repo.getPendingData();

            for (entry in data) {
                val jsonResult = entry.toJSON();
                val result = submitResult(station.int_addr, jsonResult);
                if (result.result) {
                    repo.markAsSynced(entry.id)
                }

                results.add(result);
            }
        } catch (e: Exception) {
            Log.e("ACADIA", "Exception in standardSync, " + e.message);
            results.add(SubmitterResult(false, "syncOrders general failed(" + e.toString() + ")"));
            Sentry.capture(e);
        }
        return results
    }

    /**
     * Downloads the logo from /api/logo, passing the API key as the token, into the private file
     * "company_logo", which replaces the previous logo. The download runs on the calling thread.
     */
    fun processLogo() {
        val thumbUrl = URL(service.baseUrl() + "/api/logo?token=" + service.apiKey)
        val connection = thumbUrl.openConnection()
        context.openFileOutput("company_logo", Context.MODE_PRIVATE).use {
            try {
                it.write(connection.inputStream.use { input -> input.readBytes() })
            } catch (e: Exception) {
            }
        }
    }
    /**
     * The file name is the part after the last "/", so "/x/y/a.png" becomes "a.png". A later image
     * with the same name overwrites the earlier one, and an empty path does nothing.
     */
    fun processImg(img: String) {
        if (img.isNotEmpty()) {
            val fileName = img.substring(img.lastIndexOf("/") + 1)

            val thumbUrl = URL(service.baseUrl() + img)
            val connection = thumbUrl.openConnection()
            context.openFileOutput(fileName, Context.MODE_PRIVATE).use {
                try {
                    it.write(connection.inputStream.use { input -> input.readBytes() })
                } catch (e: Exception) {
                }
            }
        }
    }
}
