/*
 * Returns the Int only when it is above zero; null, zero or negatives yield null.
 */
package com.brinono.icat.utils

fun Int?.takeIfPositive(): Int? = takeIf { this != null && this > 0 }
