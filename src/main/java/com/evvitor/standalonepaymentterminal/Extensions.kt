package com.evvitor.standalonepaymentterminal

import org.json.JSONObject

// Like optString, but a JSON null (returned as the string "null") yields the fallback
fun JSONObject.optString1(name: String, fallback: String): String
{
    var v = optString(name, fallback)
    // A stored string value of "null" also yields the fallback.
    if (v == "null")
        v = fallback
    return v
}
