/*
 * Converts StateFilter values to and from the strings stored under the preference key, recovering
 * from unparseable stored names through a caller-supplied handler.
 */
@file:JvmName("ClubEventListConfigRepositoryKt")

package com.brinono.icat.eventcalendar

import android.util.Log
import com.brinono.icat.utils.AustralianState

internal const val ClubEventStateFilterKey: String = "club_event_state_filter"

fun deserialiseStateFilter(
    stateName: String?,
    onError: (Throwable) -> StateFilter = { StateFilter.All },
): StateFilter = try {
    // Null and "All" both mean no filter; any other name must exactly match an AustralianState
    // constant, since valueOf throws otherwise and the catch returns onError's result, All by
    // default.
    when (stateName) {
        null, "All" -> StateFilter.All
        else -> StateFilter.Filtered(
            state = AustralianState.valueOf(stateName),
        )
    }
} catch (e: Throwable) {
    Log.w("ClubEventListViewModel", "Error loading State filter", e)
    onError(e)
}

/**
 * Produces exactly the strings deserialiseStateFilter accepts, so a filter survives a
 * save-and-load round trip.
 */
internal fun serialiseStateFilter(stateFilter: StateFilter): String =
    when (stateFilter) {
        StateFilter.All -> "All"
        is StateFilter.Filtered -> stateFilter.state.name
    }
