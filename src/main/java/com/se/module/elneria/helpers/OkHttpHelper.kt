/*
 * Sends asynchronous GET, POST and PUT requests through one shared OkHttp client and converts JSON
 * with Gson. Each verb builds its URL in prepareRequestWithQueryParams, then adds the method, body
 * and headers, logs the final URL and passes the request to createOkHttpRequest.
 * createOkHttpRequest enqueues the request with a ResponseCallback. The isApigee flag reaches that
 * callback unchanged, where it decides how a failed response becomes an exception. Results arrive
 * on OkHttp's worker threads, not on the calling thread.
 */
package com.se.module.elneria.helpers

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import logging.Logger
import okhttp3.Headers
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import java.io.Reader
import java.lang.reflect.Type

internal object OkHttpHelper {

    val JSON_CONTENT_TYPE: MediaType = "application/json; charset=utf-8".toMediaType()

    val client = OkHttpClient()


    /**
     * Serializing nulls writes null fields as explicit JSON null instead of dropping them, and a
     * fresh Gson is built on every call.
     */
    internal fun createGsonWithNulls(): Gson =
        GsonBuilder().serializeNulls().create()

    internal fun createOkHttpRequest(
        request: Request,
        isApigee: Boolean = false,
        callback: (Result<Response>) -> Unit
    ): Unit = client.newCall(request).enqueue(ResponseCallback(callback, isApigee))

    fun get(
        url: String,
        isApigee: Boolean = false,
        headers: Headers? = null,
        queryParameters: Map<String, String>? = null,
        callback: (Result<Response>) -> Unit
    ) {
        val request: Request = prepareRequestWithQueryParams(url, queryParameters)
            .apply {
                // headers(it) replaces the builder's whole header set rather than adding to it.
                headers?.let { headers(it) }
            }
            .build()
        Logger.debug("GET ${request.url}")
        createOkHttpRequest(request, isApigee, callback)
    }

    fun mapToRequestBody(payload: Map<String, Any>): RequestBody {
        val json = createGsonWithNulls().toJson(payload)
        return json.toRequestBody(JSON_CONTENT_TYPE)
    }

    /**
     * Reified T lets T::class.java serve as the target type, and callers pass typeOfT for generic
     * types such as lists, whose element type a plain class would lose. A missing body or any Gson
     * failure is logged and yields null. The body stream is closed in every case, so the response
     * body cannot be read again afterwards.
     */
    inline fun <reified T> parseHttpJsonResponse(response: Response, typeOfT: Type? = null): T? {
        var reader: Reader? = null
        return try {
            reader = response.body?.charStream()
            when (reader) {
                null -> {
                    Logger.error("reader is null")
                    null
                }
                else -> {
                    val gson = createGsonWithNulls()
                    gson.fromJson<T>(reader, typeOfT ?: T::class.java)
                }
            }
        } catch (e: Exception) {
            Logger.error(e.toString())
            null
        } finally {
            reader?.close()
        }
    }

    fun post(
        url: String,
        isApigee: Boolean = false,
        headers: Headers? = null,
        queryParameters: Map<String, String>? = null,
        payload: RequestBody,
        callback: (Result<Response>) -> Unit
    ) {
        val request: Request = prepareRequestWithQueryParams(url, queryParameters)
            .apply {
                method("POST", payload)
                headers?.let { headers(it) }
            }
            .build()
        Logger.info("POST ${request.url}")
        createOkHttpRequest(request, isApigee, callback)
    }

    internal fun prepareRequestWithQueryParams(
        url: String,
        queryParameters: Map<String, String>? = null
    ): Request.Builder {
        val urlBuilder = url.toHttpUrlOrNull()?.newBuilder()
        // Each pair is appended after any query already in url and is encoded by OkHttp, so a URL
        // ending in ?x=1 plus mapOf("y" to "2") ends in ?x=1&y=2.
        queryParameters?.forEach {
            urlBuilder?.addQueryParameter(it.key, it.value)
        }
        val urlWithQueries = urlBuilder?.build().toString()
        return Request.Builder().url(urlWithQueries)
    }

    fun put(
        url: String,
        isApigee: Boolean = false,
        headers: Headers? = null,
        queryParameters: Map<String, String>? = null,
        payload: RequestBody,
        callback: (Result<Response>) -> Unit
    ) {
        val request: Request = prepareRequestWithQueryParams(url, queryParameters)
            .apply {
                method("PUT", payload)
                headers?.let { headers(it) }
            }
            .build()
        Logger.debug("PUT ${request.url}")
        createOkHttpRequest(request, isApigee, callback)
    }
}
