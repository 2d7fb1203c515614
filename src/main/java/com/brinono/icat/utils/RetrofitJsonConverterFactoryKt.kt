/*
 * Adds a kotlinx.serialization converter for application/json to a Retrofit builder and returns
 * the builder for chaining. Unknown JSON keys are skipped rather than failing decoding.
 */
package com.brinono.icat.utils

import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory

fun Retrofit.Builder.addKotlinSerializationJsonConverterFactory(): Retrofit.Builder = apply {
    addConverterFactory(Json { ignoreUnknownKeys = true }.asConverterFactory("application/json".toMediaType()))
}
