/*
 * Holds the shared Json configuration, which skips unknown keys instead of failing decoding.
 */
@file:JvmName("ApigeeUserInfoApiServiceKt")

package com.brinono.icat.account

import kotlinx.serialization.json.Json

internal val jsonFormat =
    Json { ignoreUnknownKeys = true }
