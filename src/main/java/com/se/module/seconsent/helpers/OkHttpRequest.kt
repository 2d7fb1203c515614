/*
 * Wraps an OkHttpClient and a fixed header set so that GET and POST calls can be started in one
 * line. Each method builds a Request, replaces its headers with the stored ones, enqueues it and
 * returns the Call, which the caller can cancel. Responses arrive only through the Callback.
 */
package com.se.module.seconsent.helpers

import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Headers
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request

internal class OkHttpRequest {
    private var client: OkHttpClient = OkHttpClient()
    private var headers: Headers? = null

    constructor(client: OkHttpClient, headers: Headers) {
        this.client = client
        this.headers = headers
    }

    fun get(url: String, callback: Callback): Call {
        val requestBuilder = Request.Builder().url(url)
        // headers(...) replaces any header already on the builder rather than adding to it.
        headers?.let { requestBuilder.headers(it) }
        val request = requestBuilder.build()
        val call = client.newCall(request)
        call.enqueue(callback)
        return call
    }

    fun post(url: String, json: String, callback: Callback): Call {
        // The body is encoded as UTF-8 because of the charset in JSON.
        val body: RequestBody = json.toRequestBody(JSON)
        val requestBuilder = Request.Builder().url(url).method("POST", body)
        headers?.let { requestBuilder.headers(it) }
        val request = requestBuilder.build()
        val call = client.newCall(request)
        call.enqueue(callback)
        return call
    }

    operator fun get(
        url: String,
        queryParameters: Map<String, String>,
        callback: Callback
    ): Call {
        // Parse the base URL and add query parameters; an unparsable URL yields no builder
        val baseUrl: HttpUrl? = try {
            url.toHttpUrl()
        } catch (e: IllegalArgumentException) {
            null
        }
        val urlBuilder = baseUrl?.newBuilder()
        for ((key, value) in queryParameters) {
            urlBuilder?.addQueryParameter(key, value)
        }
        val finalUrl: HttpUrl? = urlBuilder?.build()

        // Build the request
        val requestBuilder: Request.Builder = Request.Builder()
            .url(finalUrl.toString())
        headers?.let { requestBuilder.headers(it) }
        val request: Request = requestBuilder.build()

        // Enqueue the request
        val call = client.newCall(request)
        call.enqueue(callback)
        return call
    }

    companion object {
        /**
         * Every post call uses this as the body's content type.
         */
        val JSON: MediaType = "application/json; charset=utf-8".toMediaType()
    }
}
