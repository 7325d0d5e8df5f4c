package com.evvitor.standalonepaymentterminal.network

import java.io.IOException
import java.net.URLEncoder
import java.util.concurrent.TimeUnit
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONException
import org.json.JSONObject

/**
 * JSON client of the back office and of the POS station.
 *
 * Back office: `<base>/api/<path>?token=<api key>&dbkey=<db key>` followed by the params the
 * caller appends (they start with "&"). POS station: `<station base>/<path>`.
 * A request is a GET, or a POST of the JSON content when there is some. The answer is the JSON
 * object of the body; a failed call or a body that is not a JSON object throws.
 */
class Service(var baseUrl: String, var apiKey: String?, var dbKey: String?) {

    private val client = OkHttpClient.Builder()
        .connectTimeout(15, TimeUnit.SECONDS)
        .readTimeout(60, TimeUnit.SECONDS)
        .build()

    /**
     * The base URL without a trailing slash.
     */
    fun baseUrl(): String {
        return baseUrl.trimEnd('/')
    }

    /**
     * The websocket base: the base URL with its scheme changed (https to wss, http to ws).
     */
    fun wssUrl(): String {
        return baseUrl().replaceFirst(Regex("^http"), "ws")
    }

    fun doJsonRequest(reqUrl: String, params: String, content: JSONObject?): JSONObject {
        val url = baseUrl() + "/api/" + reqUrl + "?token=" + encode(apiKey) + "&dbkey=" + encode(dbKey) + params
        return execute(url, reqUrl, content)
    }

    fun doJsonRequest(reqUrl: String, params: String, content: JSONObject?, baseUrl: String): JSONObject {
        val url = baseUrl.trimEnd('/') + "/" + reqUrl + params.replaceFirst("&", "?")
        return execute(url, reqUrl, content)
    }

    /**
     * The back office's settings, as code to value. Values that are not strings come as their
     * JSON text ("true", "15").
     */
    fun loadSettings(): Map<String, String> {
        val response = doJsonRequest("settings", "", null)
        if (response.optString("result") != "success") {
            throw IOException("Settings not loaded: " + response.optString("message"))
        }
        val data = response.getJSONObject("data")
        val settings = mutableMapOf<String, String>()
        for (code in data.keys()) {
            settings[code] = if (data.isNull(code)) "" else data.get(code).toString()
        }
        return settings
    }

    private fun encode(value: String?): String {
        return URLEncoder.encode(value ?: "", "UTF-8")
    }

    // The path alone goes into error messages: the full URL carries the api key.
    private fun execute(url: String, reqUrl: String, content: JSONObject?): JSONObject {
        val request = Request.Builder().url(url)
        if (content != null) {
            request.post(content.toString().toRequestBody("application/json; charset=utf-8".toMediaType()))
        }
        client.newCall(request.build()).execute().use { response ->
            val body = response.body!!.string()
            try {
                return JSONObject(body)
            } catch (e: JSONException) {
                throw IOException("Request $reqUrl failed with HTTP ${response.code}: ${body.take(200)}", e)
            }
        }
    }
}
