/*
 * String helpers for SHA-256 hex digests and for replacing missing text.
 */
package com.brinono.icat.utils.strings

import java.security.MessageDigest

@OptIn(ExperimentalStdlibApi::class)
fun String.toSHA256HexString(): String {
    return MessageDigest.getInstance("SHA-256").digest(this.toByteArray()).toHexString()
}

/**
 * Unlike orNull, which also drops blank strings, this keeps whitespace-only text.
 */
fun String?.orDefault(other: String): String = if (this.isNullOrEmpty()) other else this

fun String?.orNull(): String? = if (this.isNullOrBlank()) null else this
