/*
 * Holds one Retrofit instance, built when the object is first accessed, and creates API services
 * from it. Every service shares the same OkHttp client, Gson converter and RxJava 3 call adapter.
 */
package com.brinono.icat.catalogue.network

import okhttp3.OkHttpClient

import com.google.gson.GsonBuilder

import java.util.concurrent.TimeUnit

import retrofit2.Retrofit

import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory

import retrofit2.converter.gson.GsonConverterFactory

object CatalogueAPIBuilder {
    private val client = OkHttpClient.Builder().apply {
        readTimeout(30, TimeUnit.SECONDS)
    }.build()

    private val gson = GsonBuilder().apply {
        // Null properties are written out as JSON null instead of being left out of request
        // bodies.
        serializeNulls()
    }.create()

    private val retrofit: Retrofit =
        Retrofit.Builder().apply {
            baseUrl(com.brinono.icat.BuildConfig.CATALOGUE_API_BASE_URL)
            addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            addConverterFactory(GsonConverterFactory.create(gson))
            client(client)
        }.build()

    /**
     * Creates an implementation of the given API interface.
     */
    fun <T> buildService(service: Class<T>): T {
        return retrofit.create(service)
    }
}
