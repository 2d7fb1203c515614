/*
 * Fetches a collection-point API token over HTTP, handing it back either through callbacks or as a
 * blocking call, and resolves the access token that decides whether the user is a guest.
 * generateAPIToken sends an asynchronous GET request and reports the outcome to its success or
 * failure callback. getToken wraps it in a CountDownLatch, so callers get a plain String or an
 * SEConsentException. The access token from SEConsentModule.getAccessToken is sent as a request
 * header and also drives isGuestUser.
 */
package com.se.module.seconsent.helpers

import analytics.AnalyticsEventBuilder
import android.content.Context
import com.google.gson.JsonParseException
import com.se.module.seconsent.ConsentConfig
import com.se.module.seconsent.SEConsentModule
import com.se.module.seconsent.exceptions.SEConsentException
import com.se.module.seconsent.models.response.CollectionPointToken
import app.bus.BusRegistry
import java.io.IOException
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Headers
import okhttp3.OkHttpClient
import okhttp3.Response
import preferences.PreferenceUtils

object TokenHelper {

    private const val TAG = "TokenHelper"


    internal fun generateAPIToken(
        config: ConsentConfig,
        onSuccessCallback: (String) -> Unit,
        onFailureCallback: (Throwable) -> Unit
    ) {
        val okHttpClient = OkHttpClient()
            .newBuilder()
            .build()

        val defaultHeaders = Headers.Builder()
            .add("apikey", config.apiKey)
            .add("X-BFO-Authorization", SEConsentModule.getAccessToken().toString())
            .build()

        val client = OkHttpRequest(okHttpClient, defaultHeaders)
        // The map "state" to "ACTIVE" is passed to client.get together with config.getTokenURL, so
        // only the token for that state is requested.
        val params = linkedMapOf("state" to "ACTIVE")

        client.get(config.getTokenURL, params, object : Callback {
            // Network-level failures such as no connection or a timeout arrive here. They are
            // posted as an error analytics event before the caller's failure callback runs.
            override fun onFailure(call: Call, e: IOException) {
                val msg =  "generateAPIToken error: ${e}"
                BusRegistry.Bus.post(AnalyticsEventBuilder(msg,TAG, "error", SEConsentModule.getInstance()))
                onFailureCallback.invoke(e)
            }

            override fun onResponse(call: Call, response: Response) {
                // HTTP errors are not reported as onFailure(), so check the result.
                ResponseHelper.validateResponse(response) onError@{ result ->
                    result.exceptionOrNull()?.let(onFailureCallback)
                    // A failed validation has already been forwarded to onFailureCallback just
                    // above, so only the response still needs closing before leaving.
                    if (result.isFailure) {
                        response.close()
                        return@onError
                    }

                    val stream = response.body?.charStream()
                    try {
                        if (stream == null) {
                            onFailureCallback.invoke(SEConsentException("CollectionPointToken Response is empty.", null))
                            return@onError
                        }
                        // Gson maps the JSON body onto CollectionPointToken, and only its token
                        // field reaches the success callback.
                        val data = com.google.gson.Gson().fromJson(stream, CollectionPointToken::class.java)
                        onSuccessCallback.invoke(data.token)

                    } catch (error: JsonParseException) {
                        val msg = "generateAPIToken json error: ${error}"
                        BusRegistry.Bus.post(AnalyticsEventBuilder(msg,TAG, "error", SEConsentModule.getInstance()))
                        onFailureCallback.invoke(error)
                    } finally {
                        // Closes the body stream after both a successful parse and a parse
                        // failure.
                        stream?.close()
                    }
                }
            }
        })

    }


    /**
     * Blocks the calling thread until generateAPIToken reports back or 10 seconds pass, then
     * either returns the token or throws SEConsentException.
     */
    fun getToken(config: ConsentConfig): String = runBlocking {
        var token: String = ""
        var tokenError: SEConsentException? = null

        val openResultCdl = CountDownLatch(1) // generateAPIToken is asynchronous; the latch makes getToken wait for its result
        BusRegistry.Bus.post(AnalyticsEventBuilder("getToken started",TAG, "debug", SEConsentModule.getInstance()))
        generateAPIToken(config, { resultToken ->
            token = resultToken
            openResultCdl.countDown()
        }, { error ->
            tokenError = SEConsentException(
                "Unable to get API Token. Please check Configuration.",
                error
            )
            openResultCdl.countDown()
        })
        // await returns false on timeout. That value is only logged, and the timeout case is
        // caught below because token is still empty.
        val r = openResultCdl.await(10L, TimeUnit.SECONDS)
        val msg = "getToken => generateAPIToken complete. latch await result: $r"
        BusRegistry.Bus.post(AnalyticsEventBuilder(msg,TAG, "debug", SEConsentModule.getInstance()))

        // A reported error is checked before the empty-token check, so a real failure carries its
        // cause. A timeout with neither callback fired yields the "Token is empty" exception
        // instead.
        tokenError?.let { throw it }
        if (token.isEmpty()) throw SEConsentException("Token is empty. Possible reason: a timeout occurred during getToken call",null)
        return@runBlocking token
    }


    /**
     * A non-empty fixedAccessToken wins. Otherwise the accessToken stored in
     * ciam_userprofile_preferences is returned, and that value may be null.
     */
    internal fun getAccessToken(context: Context, fixedAccessToken : String?) : String? {
        val at = fixedAccessToken.takeIf { !it.isNullOrEmpty() } ?: PreferenceUtils.getString(
            context,
            "ciam_userprofile_preferences",
            "accessToken",
            null
        )
        return at
    }

    /**
     * A user counts as a guest when the module's access token is null or empty.
     */
    internal fun isGuestUser() = SEConsentModule.getAccessToken().isNullOrEmpty()


}
