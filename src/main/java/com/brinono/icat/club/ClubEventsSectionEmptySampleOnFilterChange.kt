/*
 * Ignores each StateFilter it is given; it serves as the empty sample's filter callback.
 */
package com.brinono.icat.club

import com.brinono.icat.eventcalendar.StateFilter

object ClubEventsSectionEmptySampleOnFilterChange : (StateFilter) -> Unit {
    override fun invoke(it: StateFilter) {
    }
}
