package com.brinono.icat.consent

import android.app.Activity
import android.os.Looper
import com.brinono.icat.BuildConfig
import java.net.HttpURLConnection
import java.net.URL
import org.json.JSONObject
import org.robolectric.Shadows.shadowOf

/** What the consent stand-in server (port 8084) holds, read over HTTP as the real API serves it. */
object ConsentServerClient {
    private const val API = "/v2/reference-data/vendor-api/consent-manager"

    /** The data subject's purposes on the server: purpose id -> ACTIVE or WITHDRAWN. */
    fun subjectPurposes(identifier: String, accessToken: String = "reader-token"): Map<String, String> {
        val connection = URL("${BuildConfig.CONSENT_BASE_URL}$API/preferencecenters/" +
            "${BuildConfig.CONSENT_PREFERENCE_CENTER_ID}/datasubjects/preferences").openConnection() as HttpURLConnection
        connection.setRequestProperty("apikey", BuildConfig.CONSENT_API_KEY)
        connection.setRequestProperty("X-BFO-Authorization", accessToken)
        connection.setRequestProperty("identifier", identifier)
        val purposes = JSONObject(connection.inputStream.bufferedReader().readText()).getJSONArray("Purposes")
        return (0 until purposes.length()).associate {
            purposes.getJSONObject(it).getString("Id") to purposes.getJSONObject(it).getString("TransactionStatus")
        }
    }

    /** Takes the consent service down (503) or up again. */
    fun setDown(down: Boolean) {
        val connection = URL("${BuildConfig.CONSENT_BASE_URL}/maintenance?on=$down").openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        check(connection.responseCode == 200)
        connection.disconnect()
    }
}

/** Runs the main looper while background work (HTTP calls) goes on, until [done] or 10 s. */
fun <T : Any> awaitMain(done: () -> T?): T {
    val end = System.currentTimeMillis() + 10_000
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        done()?.let { return it }
        check(System.currentTimeMillis() < end) { "timed out" }
        Thread.sleep(20)
    }
}

/** The next activity the given one starts (for a result or not), waiting for it. */
fun awaitStarted(activity: Activity) = awaitMain {
    shadowOf(activity).nextStartedActivityForResult?.also { shadowOf(activity).nextStartedActivity }
}
