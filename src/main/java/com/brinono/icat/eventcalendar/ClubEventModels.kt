/*
 * Defines the event image ratio and maps an exact enum name to AustralianState, throwing
 * IllegalArgumentException otherwise.
 */
package com.brinono.icat.eventcalendar

import com.brinono.icat.utils.AustralianState

/**
 * Width-to-height ratio of club event images.
 */
const val ClubEventImageAspectRatio = 1.68f

internal fun getMatchingAustralianState(state: String): AustralianState =
    requireNotNull(AustralianState.values().firstOrNull { it.name == state }) { "invalid Australian state provided" }
