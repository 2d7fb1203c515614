package com.se.module.seconsent.helpers

import okhttp3.RequestBody as b0_2
import cn.c0_2
import okhttp3.Call as e_2
import okhttp3.Callback as f_2
import okhttp3.Headers as s_2
import okhttp3.HttpUrl as t_2
import okhttp3.MediaType as v_2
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
        val requestBuilder = z_2.a_2().h(url)
        headers?.let { requestBuilder.e(it) }
        val request = requestBuilder.b()
        val call = client!!.a(request)
        call.l(callback)
        return call
    }

    fun post(url: String, json: String, callback: f_2): e_2 {
        // The body is the JSON string as given, tagged with the shared JSON media type.
        val body: b0_2 = c0_2.a_2.a(json, JSON)
        val requestBuilder = z_2.a_2().h(url).f("POST", body)
        headers?.let { requestBuilder.e(it) }
        val request = requestBuilder.b()
        val call = client!!.a(request)
        call.l(callback)
        return call
    }

    operator fun get(
        url: String,
        queryParameters: Map<String, String>,
        callback: f_2
    ): e_2 {
        // Parse the base URL and add query parameters; an unparsable URL yields no builder
        val baseUrl: t_2? = try {
            val urlParser = t_2.a_2()
            urlParser.d(null, url)
            urlParser.b()
        } catch (e: IllegalArgumentException) {
            null
        }
        // urlBuilder is null when parsing failed, so the loop below adds nothing.
        val urlBuilder = baseUrl?.f()
        for ((key, value) in queryParameters) {
            urlBuilder?.a(key, value)
        }
        val finalUrl: t_2? = urlBuilder?.b()

        // Build the request
        val requestBuilder: z_2.a_2 = z_2.a_2()
            .h(finalUrl.toString())
        headers?.let { requestBuilder.e(it) }
        val request: z_2 = requestBuilder.b()

        // Enqueue the request
        val call = client.a(request)
        call.l(callback)
        return call
    }

    companion object {
        /**
         * One media type is shared by every post call.
         */
        val JSON: v_2 = v_2.a_2.b("application/json; charset=utf-8")
    }
}
