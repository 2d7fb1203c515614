/*
 * Runs a function on a string unless it is blank, so "  " also gives null.
 */
package com.brinono.icat.utils

fun <R> String.letIfNotNullOrEmpty(f: (String) -> R): R? {
    return if (this.isNotBlank()) f(this) else null
}
