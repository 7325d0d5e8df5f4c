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

// The same, in the form optString1(obj, name, fallback) that Order and Location call
@JvmName("optString1Of")
fun optString1(obj: JSONObject, name: String, fallback: String) = obj.optString1(name, fallback)
