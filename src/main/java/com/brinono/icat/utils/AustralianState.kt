/*
 * Lists the Australian states and territories and prints each by its name, except Vic and Tas.
 */
package com.brinono.icat.utils

enum class AustralianState {
    ACT,
    NSW,
    NT,
    QLD,
    SA,
    TAS,
    VIC,
    WA
}

fun formatAustralianStateString(state: AustralianState): String {
    return when (state) {
        AustralianState.VIC -> "Vic"
        AustralianState.TAS -> "Tas"
        else -> "$state"
    }
}
