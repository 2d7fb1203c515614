package com.brinono.icat.consent

import android.os.Looper
import com.brinono.icat.BuildConfig
import com.brinono.icat.icatbuy.ICatSplashActivity
import java.net.HttpURLConnection
import java.net.URL
import org.json.JSONObject
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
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

    /** Sends a consent receipt as another of the user's devices would: [purposes] id -> transaction type. */
    fun sendReceipt(identifier: String, accessToken: String, purposes: Map<String, String>) {
        val tokenCall = URL("${BuildConfig.CONSENT_BASE_URL}$API/collectionpoints/" +
            "${BuildConfig.CONSENT_COLLECTION_POINT_ID}/token?state=ACTIVE").openConnection() as HttpURLConnection
        tokenCall.setRequestProperty("apikey", BuildConfig.CONSENT_API_KEY)
        tokenCall.setRequestProperty("X-BFO-Authorization", accessToken)
        val token = JSONObject(tokenCall.inputStream.bufferedReader().readText()).getString("token")
        val receipt = JSONObject().put("identifier", identifier).put("requestInformation", token)
            .put("purposes", org.json.JSONArray(purposes.map { JSONObject().put("Id", it.key).put("TransactionType", it.value) }))
        val post = URL("${BuildConfig.CONSENT_BASE_URL}$API/consentreceipts").openConnection() as HttpURLConnection
        post.requestMethod = "POST"
        post.doOutput = true
        post.setRequestProperty("apikey", BuildConfig.CONSENT_API_KEY)
        post.setRequestProperty("X-BFO-Authorization", accessToken)
        post.setRequestProperty("Content-Type", "application/json")
        post.outputStream.use { it.write(receipt.toString().toByteArray()) }
        check(post.responseCode == 200)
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

/** The first activity started (for a result or not) since the last launchSplash or awaitStarted. */
fun awaitStarted() = awaitMain {
    val app = RuntimeEnvironment.getApplication()
    shadowOf(app).nextStartedActivityForResult?.also { shadowOf(app).clearNextStartedActivities() }
}

/** Starts the app's launcher, the splash, as a new start of the app. */
fun launchSplash(): ICatSplashActivity {
    shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities()
    return Robolectric.buildActivity(ICatSplashActivity::class.java).setup().get()
}
