/*
 * Formats nullable amounts as text, using N/A for null, for Doubles not above zero, or for the
 * exact String "0.0".
 */
package com.brinono.icat.utils

fun Double?.toTruncatedMoneyFormat() =
    takeIf { it != null && it > 0.0 }?.toInt()?.toString()?.let { "$$it" } ?: "N/A"

/**
 * Cuts at the first dot, so "12.99" gives $12.
 */
fun String?.toTruncatedMoneyFormat() =
    takeIf { it != "0.0" }?.substringBefore('.')?.let { "$$it" } ?: "N/A"

fun Double?.toMoneyFormat() =
    takeIf { it != null && it > 0.0 }?.let { "%.2f".format(it) }?.let { "$$it" } ?: "N/A"

fun String?.toTruncatedNumberFormat() =
    takeIf { it != "0.0" }?.substringBefore('.') ?: "N/A"
