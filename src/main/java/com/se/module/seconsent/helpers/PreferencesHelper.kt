/*
 * Fetches a user's consent preference data over HTTP and exposes each fetch as a suspend call.
 * Each fetch builds a new OkHttp client with the headers from buildHeaders, sends a GET to a path
 * under config.preferenceURL, and suspends until the OkHttp callback fires. Transport errors,
 * responses rejected by ResponseHelper.validateResponse, and JSON parse errors resume the caller
 * with an exception. Otherwise Gson parses the body into PreferenceCenter or
 * PreferenceCenterPurposesByIdentifier.
 */
package com.se.module.seconsent.helpers

import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.se.module.seconsent.ConsentConfig
import com.se.module.seconsent.SEConsentModule
import com.se.module.seconsent.models.response.PreferenceCenter
import com.se.module.seconsent.models.response.PreferenceCenterPurposesByIdentifier
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Headers
import okhttp3.OkHttpClient
import okhttp3.Response
import java.io.IOException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

internal object PreferencesHelper {

    /**
     * Every request carries the configured API key, the user id as the identifier, the module's
     * current access token as a string, and a no-cache directive.
     */
    private fun buildHeaders(config: ConsentConfig, userId: String) = Headers.Builder().apply {
        add("apikey", config.apiKey)
        add("identifier", userId)
        add("X-BFO-Authorization", SEConsentModule.getAccessToken().toString())
        add("Cache-Control", "no-cache")
    }.build()

    /**
     * Resumes with the preference center parsed from the /preferences endpoint, or throws into the
     * caller on failure.
     */
    internal suspend fun getPreferences(config: ConsentConfig, userId: String) =
        suspendCoroutine<PreferenceCenter> { cont ->
            val client = OkHttpRequest(
                OkHttpClient().newBuilder().build(), buildHeaders(
                    config, userId )
            )
            client.get("${config.preferenceURL}/preferences", object : Callback {
                // A network-level IOException reaches the caller as the thrown exception of the
                // suspended call.
                override fun onFailure(call: Call, e: IOException) {
                    cont.resumeWithException(e)
                }

                override fun onResponse(call: Call, response: Response) {
                    // A status of 400 or above arrives here as a failed Result, which resumes the
                    // coroutine with an SEConsentException. The body is read only on success.
                    ResponseHelper.validateResponse(response) { result: Result<Unit> ->
                        result.exceptionOrNull()?.let {
                            cont.resumeWithException(it)
                        }

                        if( result.exceptionOrNull() == null){
                            // The body is handed to Gson as a character stream, and use closes the
                            // reader once parsing ends.
                            response.body?.charStream().use {
                                cont.resume(
                                    try {
                                        Gson()
                                            .fromJson(it, PreferenceCenter::class.java)
                                    } catch (e: JsonParseException) {
                                        cont.resumeWithException(e)
                                        // Leaving the lambda here skips the surrounding
                                        // cont.resume, so the continuation is resumed only with
                                        // the parse exception.
                                        return@validateResponse
                                    }
                                )
                            }
                        }
                    }
                }
            })
        }

    /**
     * Follows the same flow as getPreferences, but reads the user's recorded purposes from
     * /datasubjects/preferences.
     */
    internal suspend fun getPreferencesForUser(config: ConsentConfig, userId: String) =
        suspendCoroutine<PreferenceCenterPurposesByIdentifier> { cont ->
            val client = OkHttpRequest(
                OkHttpClient().newBuilder().build(), buildHeaders(
                    config, userId )
            )
            client.get("${config.preferenceURL}/datasubjects/preferences", object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    cont.resumeWithException(e)
                }

                override fun onResponse(call: Call, response: Response) {

                    ResponseHelper.validateResponse(response) { result: Result<Unit> ->
                        result.exceptionOrNull()?.let {
                            cont.resumeWithException(it)
                        }
                        if (result.exceptionOrNull() == null) {
                            response.body?.charStream().use {
                                cont.resume(
                                    try {
                                        Gson()
                                            .fromJson(
                                                it,
                                                PreferenceCenterPurposesByIdentifier::class.java
                                            )
                                    } catch (e: JsonParseException) {
                                        cont.resumeWithException(e)
                                        // Returning here keeps cont.resume from running after the
                                        // coroutine has already been resumed with the parse error.
                                        return@validateResponse
                                    }
                                )
                            }
                        }
                    }
                }
            })
        }
}
