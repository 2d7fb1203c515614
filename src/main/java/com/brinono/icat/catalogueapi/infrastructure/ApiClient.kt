package com.brinono.icat.catalogueapi.infrastructure

import okhttp3.Call as e_2
import okhttp3.Interceptor as u_2
import okhttp3.MediaType as v_2
import okhttp3.OkHttpClient as x_2
import retrofit2.Retrofit as b0_2
import retrofit2.CallAdapter as c_2
import retrofit2.Converter as f_2
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory as h_2
import retrofit2.converter.kotlinx.serialization.asConverterFactory
import okhttp3.MediaType.Companion.toMediaType

class ApiClient(
    private var baseUrl: String = defaultBasePath,
    private val okHttpClientBuilder: x_2.Builder? = null,
    private val callFactory: e_2.Factory? = null,
    private val callAdapterFactories: List<c_2.Factory> = listOf(
        h_2.create()
    ),
    private val converterFactories: List<f_2.Factory> = listOf(
        retrofit2.converter.scalars.ScalarsConverterFactory.create(),
        Serializer.kotlinxSerializationJson.asConverterFactory("application/json".toMediaType())
    )
) {
    var logger: ((String) -> Unit)? = null

    private val apiAuthorizations = mutableMapOf<String, u_2>()

    private val retrofitBuilder: b0_2.Builder by lazy {
        val builder = b0_2.Builder()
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

    private val clientBuilder: x_2.Builder by lazy {
        if (okHttpClientBuilder != null) {
            okHttpClientBuilder
        } else {
            defaultClientBuilder
        }
    }

    private val defaultClientBuilder: x_2.Builder by lazy {
        val builder = x_2().newBuilder()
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
    fun addAuthorization(authName: String, authorization: u_2): ApiClient {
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
        val cf: e_2.Factory = if (callFactory == null) {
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
