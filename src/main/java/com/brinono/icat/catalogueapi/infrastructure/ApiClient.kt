package com.brinono.icat.catalogueapi.infrastructure

import okhttp3.Call
import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.CallAdapter
import retrofit2.Converter
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.kotlinx.serialization.asConverterFactory
import okhttp3.MediaType.Companion.toMediaType

class ApiClient(
    private var baseUrl: String = defaultBasePath,
    private val okHttpClientBuilder: OkHttpClient.Builder? = null,
    private val callFactory: Call.Factory? = null,
    private val callAdapterFactories: List<CallAdapter.Factory> = listOf(
        RxJava3CallAdapterFactory.create()
    ),
    private val converterFactories: List<Converter.Factory> = listOf(
        retrofit2.converter.scalars.ScalarsConverterFactory.create(),
        Serializer.kotlinxSerializationJson.asConverterFactory("application/json".toMediaType())
    )
) {
    var logger: ((String) -> Unit)? = null

    private val apiAuthorizations = mutableMapOf<String, Interceptor>()

    private val retrofitBuilder: Retrofit.Builder by lazy {
        val builder = Retrofit.Builder()
        builder.baseUrl(baseUrl)
        callAdapterFactories.forEach { builder.addCallAdapterFactory(it) }
        converterFactories.forEach { builder.addConverterFactory(it) }
        builder
    }

    private fun normalizeBaseUrl() {
        if (!baseUrl.endsWith("/")) {
            baseUrl = "$baseUrl/"
        }
    }

    private val clientBuilder: OkHttpClient.Builder by lazy {
        if (okHttpClientBuilder != null) {
            okHttpClientBuilder
        } else {
            defaultClientBuilder
        }
    }

    private val defaultClientBuilder: OkHttpClient.Builder by lazy {
        val builder = OkHttpClient().newBuilder()
        // Forwards every log line to the configured logger, if any.
        val loggingInterceptor = okhttp3.logging.HttpLoggingInterceptor { message ->
            logger?.invoke(message)
        }
        // The logger is read for each message, so setLogger also reaches services created earlier
        // with the default builder.
        loggingInterceptor.level = okhttp3.logging.HttpLoggingInterceptor.Level.BODY
        builder.addInterceptor(loggingInterceptor)
        builder
    }

    /**
     * This runs before any lazy builder reads baseUrl, so the builder always sees the form that
     * ends in a slash.
     */
    init {
        normalizeBaseUrl()
    }

    // Runs the callback on the first element that is a U.
    private inline fun <T, reified U> Iterable<T>.runOnFirst(callback: U.() -> Unit) {
        for (element in this) {
            if (element is U) {
                callback.invoke(element)
                break
            }
        }
    }

    /**
     * Adds an authorization to be used by the client
     *
     * @param authName Authentication name
     * @param authorization Authorization
     * @return ApiClient
     */
    fun addAuthorization(authName: String, authorization: Interceptor): ApiClient {
        // Names are unique, so a second authorization under the same name throws instead of
        // replacing the first.
        if (apiAuthorizations.containsKey(authName)) {
            throw RuntimeException("auth name ${authName} already in api authorizations")
        }
        apiAuthorizations[authName] = authorization
        // This goes onto the shared builder, so only services created after this call carry it.
        clientBuilder.addInterceptor(authorization)
        return this
    }

    /**
     * Create an implementation of the API endpoints defined by the {@code service} interface.
     *
     * @param serviceClass The service interface class.
     * @param <S> Service interface class type parameter.
     * @return The service interface instance.
     */
    fun <S> createService(serviceClass: Class<S>): S {
        // Each call builds a fresh client from the builder's current state, and a supplied call
        // factory bypasses the builder.
        val cf: Call.Factory = if (callFactory == null) {
            val cb = clientBuilder
            cb.build()
        } else {
            callFactory
        }
        retrofitBuilder.callFactory(cf)
        val retrofit = retrofitBuilder.build()
        return retrofit.create(serviceClass)
    }

    /**
     * Sets the logger that receives the HTTP log output.
     *
     * @param logger callback that receives each log line.
     * @return ApiClient
     */
    fun setLogger(logger: (String) -> Unit): ApiClient {
        this.logger = logger
        return this
    }

    companion object {
        @JvmStatic
        val baseUrlKey = "com.brinono.icat.catalogueapi.baseUrl"

        /**
         * When the system property is set it overrides the built-in URL, and it is read once on
         * first use.
         */
        @JvmStatic
        val defaultBasePath: String by lazy {
            System.getProperties().getProperty(baseUrlKey, com.brinono.icat.BuildConfig.CATALOGUE_API_BASE_URL)
        }
    }
}
