package com.brinono.icat.utils

/**
 * Removes the decimal point and everything after it.
 */
fun truncateDecimalPoint(input: String): String {
    // Cuts instead of rounding: "12.75" gives "12", "-3.9" gives "-3" and "7" stays "7".
    return input.substringBefore('.')
}
