package com.brinono.icat.utils

import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import retrofit2.Retrofit as b0_2
import retrofit2.converter.kotlinx.serialization.asConverterFactory

fun b0_2.Builder.addKotlinSerializationJsonConverterFactory(): b0_2.Builder = apply {
    // Registers a JSON converter for the application/json media type.
    addConverterFactory(Json { ignoreUnknownKeys = true }.asConverterFactory("application/json".toMediaType()))
}
