// Stands in for the back-office server: the API under the base URL that an accepted API key stores
// (`<base>/api/<path>?token=<api key>&dbkey=<db key>&...`), the logo, the promo images that devices
// name, and the device websocket (`wss://<host>/device/websocket?key=<api key>&...`). Serves HTTPS on
// the four host names of stubs/hosts with the certificate in stubs/server.p12, from the data file.
package com.evvitor.standalonepaymentterminal.stubs

import java.io.File
import java.net.InetAddress
import java.security.KeyStore
import java.util.concurrent.CopyOnWriteArrayList
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer
import org.json.JSONArray
import org.json.JSONObject

class BackOffice(data: JSONObject, private val stubsDir: File) {

    companion object {
        val HOSTS = listOf("manage.vendor-one.example", "rfsm.vendor-one.example", "login.vendor-two.example", "login.vendor-three.example")
        private val LISTS = mapOf("location" to "locations", "paymentmethod" to "payment_methods", "device" to "devices")
    }

    private val server = MockWebServer()
    private val apiKeys = data.getJSONObject("api_keys")
    private val settings = data.getJSONObject("settings")
    private val entities = LISTS.values.associateWith { name ->
        val list = data.getJSONArray(name)
        (0 until list.length()).associateTo(LinkedHashMap()) { list.getJSONObject(it).let { item -> item.getInt("id") to item } }
    }
    private val changes = data.getJSONArray("changes")
    private val sockets = CopyOnWriteArrayList<WebSocket>()
    private val connections = CopyOnWriteArrayList<HttpUrl>()

    fun start(address: InetAddress, port: Int) {
        val keyStore = KeyStore.getInstance("PKCS12")
        val password = "changeit".toCharArray()
        File(stubsDir, "server.p12").inputStream().use { keyStore.load(it, password) }
        val keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm()).apply { init(keyStore, password) }
        val ssl = SSLContext.getInstance("TLS").apply { init(keyManagers.keyManagers, null, null) }
        server.useHttps(ssl.socketFactory, false)
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = handle(request)
        }
        server.start(address, port)
    }

    fun stop() {
        sockets.forEach { it.close(1001, "server stopping") }
        server.shutdown()
    }

    /** The data version: the last change recorded. */
    @Synchronized
    fun version(): Int = if (changes.length() == 0) 0 else changes.getJSONObject(changes.length() - 1).getInt("version")

    /** Adds or replaces an item of "locations", "payment_methods" or "devices", records the change and tells the terminals. */
    fun update(entity: String, item: JSONObject) = change("update", entity, item.getInt("id")) { it[item.getInt("id")] = item }

    /** Deletes an item, records the change and tells the terminals. */
    fun delete(entity: String, id: Int) = change("delete", entity, id) { it.remove(id) }

    /** Sends a message to every terminal connected to the device websocket. */
    fun push(message: String = JSONObject().put("action", "check_updates").put("version", version()).toString()) {
        sockets.forEach { it.send(message) }
    }

    /** The websocket URLs (with their connection parameters) that terminals connected with. */
    fun connections(): List<HttpUrl> = connections.toList()

    private fun change(op: String, entity: String, id: Int, apply: (MutableMap<Int, JSONObject>) -> Unit) {
        synchronized(this) {
            apply(entities.getValue(entity))
            changes.put(JSONObject().put("version", version() + 1).put(op, JSONObject().put(entity, JSONArray().put(id))))
        }
        push()
    }

    @Synchronized
    private fun handle(request: RecordedRequest): MockResponse {
        val url = requestUrl(request)
        val base = "https://" + (request.getHeader("Host") ?: request.getHeader(":authority") ?: "").substringBefore(':')
        val path = url.encodedPath
        if (path.startsWith("/images/")) return file(path.removePrefix("/images/"))
        if (path == "/device/websocket") {
            if (apiKeys.optString(url.queryParameter("key") ?: "") != base) return answerError("Invalid API key", 403)
            connections.add("$base${request.path}".toHttpUrl())
            return MockResponse().withWebSocketUpgrade(socketListener)
        }
        if (!path.startsWith("/api/")) return answerError("Not found", 404)
        val api = path.removePrefix("/api/")
        if (apiKeys.optString(url.queryParameter("token") ?: "") != base) return answerError("Invalid API key", if (api == "logo") 403 else 200)
        return when {
            api == "batch/check_updates" -> checkUpdates(url.queryParameter("version")?.toIntOrNull() ?: 0)
            api == "batch/load" -> batchLoad(url.queryParameter("entity") ?: "", url.queryParameter("ids") ?: "")
            api in LISTS -> list(entities.getValue(LISTS.getValue(api)).values.toList(), url)
            api == "settings" -> answerSuccess(settings)
            api == "logo" -> file("logo.png")
            else -> answerError("Not found", 404)
        }
    }

    private fun checkUpdates(since: Int): MockResponse {
        val current = version()
        val answer = JSONObject().put("maxId", current)
        if (since <= 0 || since > current) return jsonResponse(answer.put("result", "full"))
        if (since == current) return jsonResponse(answer.put("result", "no_updates"))
        // per entity, the last operation on each id after [since] wins
        val ops = mapOf("update" to LinkedHashMap<String, LinkedHashSet<Int>>(), "delete" to LinkedHashMap())
        for (i in 0 until changes.length()) {
            val change = changes.getJSONObject(i)
            if (change.getInt("version") <= since) continue
            for ((op, byEntity) in ops) {
                val lists = change.optJSONObject(op) ?: continue
                for (entity in lists.keys()) {
                    val ids = lists.getJSONArray(entity)
                    for (j in 0 until ids.length()) {
                        ops.values.forEach { it[entity]?.remove(ids.getInt(j)) }
                        byEntity.getOrPut(entity) { LinkedHashSet() }.add(ids.getInt(j))
                    }
                }
            }
        }
        val info = JSONObject().put("maxId", current)
        for ((op, byEntity) in ops) info.put(op, JSONObject().apply { byEntity.forEach { (entity, ids) -> put(entity, JSONArray(ids.toList())) } })
        return jsonResponse(JSONObject().put("result", "incremental").put("info", info))
    }

    private fun batchLoad(entity: String, ids: String): MockResponse {
        val items = entities[entity] ?: return answerError("Unknown entity $entity")
        return answerSuccess(JSONArray(ids.split(",").mapNotNull { items[it.trim().toIntOrNull()] }))
    }

    private fun list(items: List<JSONObject>, url: HttpUrl): MockResponse {
        val limit = url.queryParameter("limit")?.toIntOrNull() ?: items.size
        val from = (url.queryParameter("page")?.toIntOrNull() ?: 0) * limit
        val page = if (from >= items.size) emptyList() else items.subList(from, minOf(items.size, from + limit))
        return jsonResponse(JSONObject().put("items", JSONArray(page)))
    }

    private fun file(name: String): MockResponse {
        val file = File(File(stubsDir, "images"), name)
        if (name.contains("..") || !file.isFile) return answerError("Not found", 404)
        return MockResponse().setHeader("Content-Type", "image/png").setBody(Buffer().write(file.readBytes()))
    }

    private val socketListener = object : WebSocketListener() {
        override fun onOpen(webSocket: WebSocket, response: Response) {
            sockets.add(webSocket)
            webSocket.send(JSONObject().put("action", "check_updates").put("version", version()).toString())
        }

        override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
            webSocket.close(1000, null)
            sockets.remove(webSocket)
        }

        override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
            sockets.remove(webSocket)
        }
    }
}
