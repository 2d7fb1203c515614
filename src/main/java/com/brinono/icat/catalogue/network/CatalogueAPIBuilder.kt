package com.brinono.icat.catalogue.network

import okhttp3.OkHttpClient as x_2

import com.google.gson.GsonBuilder as d_2

import java.util.concurrent.TimeUnit

import retrofit2.Retrofit as b0_2

import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory as g_2

import retrofit2.converter.gson.GsonConverterFactory as a_2

/**
 * A single shared object, so every service built here gets the same client, JSON settings and base
 * URL rather than its own copy of each.
 */
object CatalogueAPIBuilder {
    private val client = x_2.Builder().apply {
        readTimeout(30, TimeUnit.SECONDS)
    }.build()

    private val gson = d_2().apply {
        serializeNulls()
    }.create()

    private val retrofit: b0_2 =
        b0_2.Builder().apply {
            baseUrl(com.brinono.icat.BuildConfig.CATALOGUE_API_BASE_URL)
            addCallAdapterFactory(g_2.create())
            addConverterFactory(a_2.create(gson))
            client(client)
        }.build()

    /**
     * Creates an implementation of the given API interface.
     */
    fun <T> buildService(service: Class<T>): T {
        return retrofit.create(service)
    }
}
