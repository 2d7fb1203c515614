// Stand-in for com.tealium.core.persistence.DataLayer (Tealium Kotlin SDK; no registry here serves
// it): values added to every tracked event, kept in the shared preferences "tealium.datalayer" until
// their expiry.
package com.tealium.core.persistence

import android.content.Context
import org.json.JSONObject

class DataLayer(context: Context) {

    private val preferences = context.getSharedPreferences("tealium.datalayer", Context.MODE_PRIVATE)

    fun putString(key: String, value: String, expiry: Expiry) {
        val entry = JSONObject().put("value", value).put("expiry", expiry.expiryTime())
        preferences.edit().putString(key, entry.toString()).apply()
    }

    fun remove(key: String) {
        preferences.edit().remove(key).apply()
    }

    /** The values that have not lapsed; lapsed ones are removed. */
    internal fun all(): Map<String, Any> {
        val now = getTimestamp()
        val values = mutableMapOf<String, Any>()
        val lapsed = mutableListOf<String>()
        for ((key, stored) in preferences.all) {
            val entry = JSONObject(stored as String)
            if (entry.getLong("expiry") <= now) lapsed.add(key) else values[key] = entry.getString("value")
        }
        if (lapsed.isNotEmpty()) {
            preferences.edit().apply { lapsed.forEach { remove(it) } }.apply()
        }
        return values
    }
}
