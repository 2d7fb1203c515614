/*
 * Ignores each StateFilter it is given; it serves as the populated sample's filter callback.
 */
package com.brinono.icat.club

import com.brinono.icat.eventcalendar.StateFilter

object ClubEventsSectionSampleOnFilterChange : (StateFilter) -> Unit {
    override fun invoke(it: StateFilter) {
    }
}
