package com.se.module.seconsent.helpers

import okhttp3.RequestBody as b0_2
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Call as e_2
import okhttp3.Callback as f_2
import okhttp3.Headers as s_2
import okhttp3.HttpUrl as t_2
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType as v_2
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient as x_2
import okhttp3.Request as z_2

/**
 * Each request gets the headers passed to the constructor.
 */
internal class OkHttpRequest {
    private var client: x_2 = x_2()
    private var headers: s_2? = null

    constructor(client: x_2, headers: s_2) {
        this.client = client
        this.headers = headers
    }

    /**
     * Returns the call object after handing it the callback.
     */
    fun get(url: String, callback: f_2): e_2 {
        val requestBuilder = z_2.Builder().url(url)
        headers?.let { requestBuilder.headers(it) }
        val request = requestBuilder.build()
        val call = client.newCall(request)
        call.enqueue(callback)
        return call
    }

    fun post(url: String, json: String, callback: f_2): e_2 {
        // The body is the JSON string as given, tagged with the shared JSON media type.
        val body: b0_2 = json.toRequestBody(JSON)
        val requestBuilder = z_2.Builder().url(url).method("POST", body)
        headers?.let { requestBuilder.headers(it) }
        val request = requestBuilder.build()
        val call = client.newCall(request)
        call.enqueue(callback)
        return call
    }

    operator fun get(
        url: String,
        queryParameters: Map<String, String>,
        callback: f_2
    ): e_2 {
        // Parse the base URL and add query parameters; an unparsable URL yields no builder
        val baseUrl: t_2? = try {
            url.toHttpUrl()
        } catch (e: IllegalArgumentException) {
            null
        }
        // urlBuilder is null when parsing failed, so the loop below adds nothing.
        val urlBuilder = baseUrl?.newBuilder()
        for ((key, value) in queryParameters) {
            urlBuilder?.addQueryParameter(key, value)
        }
        val finalUrl: t_2? = urlBuilder?.build()

        // Build the request
        val requestBuilder: z_2.Builder = z_2.Builder()
            .url(finalUrl.toString())
        headers?.let { requestBuilder.headers(it) }
        val request: z_2 = requestBuilder.build()

        // Enqueue the request
        val call = client.newCall(request)
        call.enqueue(callback)
        return call
    }

    companion object {
        /**
         * One media type is shared by every post call.
         */
        val JSON: v_2 = "application/json; charset=utf-8".toMediaType()
    }
}
