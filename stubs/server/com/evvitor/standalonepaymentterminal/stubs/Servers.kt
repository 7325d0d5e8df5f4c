// Starts and stops the two server replacements that stand in for servers the app talks to and that
// can't be had here: BackOffice (the back-office API, its logo and promo images and the device
// websocket, HTTPS/wss on 127.0.0.1:443 under the four host names that stubs/hosts maps there) and
// PosStation (the POS station, plain HTTP on 127.0.0.1:9090). Both serve stubs/server-data.json.
// From a test: `val servers = Servers.start()` ... `servers.stop()` (or `Servers.stop()`); as a
// program: `com.evvitor.standalonepaymentterminal.stubs.Servers [seconds]` (until killed without).
package com.evvitor.standalonepaymentterminal.stubs

import java.io.File
import java.net.InetAddress
import java.util.logging.Level
import java.util.logging.Logger
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartReader
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.json.JSONObject

class Servers private constructor(val backOffice: BackOffice, val posStation: PosStation) {

    fun stop() = synchronized(Servers) {
        backOffice.stop()
        posStation.stop()
        if (running === this) running = null
    }

    companion object {
        const val BACK_OFFICE_PORT = 443
        const val STATION_PORT = 9090
        /** The terminal's ANDROID_ID that the data's child devices (proxy_id) belong to. */
        const val ANDROID_ID = "e2e0a1b2c3d4e5f6"
        private var running: Servers? = null
        // MockWebServer logs every request at INFO; the logger is held so the level sticks
        private val serverLog = Logger.getLogger(MockWebServer::class.java.name).apply { level = Level.WARNING }

        /** Starts both servers afresh from the data file in [stubsDir] (stopping ones started before). */
        @JvmStatic
        @JvmOverloads
        fun start(stubsDir: File = File("stubs")): Servers = synchronized(this) {
            running?.stop()
            val data = File(stubsDir, "server-data.json").readText()
            val loopback = InetAddress.getByAddress(byteArrayOf(127, 0, 0, 1))
            val backOffice = BackOffice(JSONObject(data), stubsDir)
            val station = PosStation(JSONObject(data))
            backOffice.start(loopback, BACK_OFFICE_PORT)
            try {
                station.start(loopback, STATION_PORT)
            } catch (e: Exception) {
                backOffice.stop()
                throw e
            }
            Servers(backOffice, station).also { running = it }
        }

        /** Stops the servers started last, if any. */
        fun stop() = synchronized(this) { running?.stop() }

        @JvmStatic
        fun main(args: Array<String>) {
            val servers = start()
            println("back office: https://<host>:$BACK_OFFICE_PORT for ${BackOffice.HOSTS}; POS station: http://127.0.0.1:$STATION_PORT")
            if (args.isNotEmpty()) {
                Thread.sleep(args[0].toLong() * 1000)
                servers.stop()
            } else {
                Thread.currentThread().join()
            }
        }
    }
}

internal fun requestUrl(request: RecordedRequest): HttpUrl = "http://server${request.path}".toHttpUrl()

internal fun jsonResponse(body: JSONObject, code: Int = 200): MockResponse =
    MockResponse().setResponseCode(code).setHeader("Content-Type", "application/json").setBody(body.toString())

internal fun answerSuccess(data: Any? = null): MockResponse =
    jsonResponse(JSONObject().put("result", "success").apply { if (data != null) put("data", data) })

internal fun answerError(message: String, code: Int = 200): MockResponse =
    jsonResponse(JSONObject().put("result", "error").put("message", message), code)

/** A field of a posted form, multipart (as the app posts) or url-encoded. */
internal fun formField(request: RecordedRequest, name: String): String? {
    val body = request.body.clone()
    val type = request.getHeader("Content-Type")?.toMediaTypeOrNull()
    val boundary = type?.parameter("boundary")
    if (type?.subtype == "form-data" && boundary != null) {
        MultipartReader(body, boundary).use { reader ->
            while (true) {
                val part = reader.nextPart() ?: return null
                val disposition = part.headers["Content-Disposition"] ?: ""
                if (Regex("""\bname="([^"]*)"""").find(disposition)?.groupValues?.get(1) == name) {
                    return part.body.readUtf8()
                }
            }
        }
    }
    return "http://server/?${body.readUtf8()}".toHttpUrl().queryParameter(name)
}
