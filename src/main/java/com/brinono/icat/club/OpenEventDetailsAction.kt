/*
 * Opens the club event details screen for an event id. requireContext throws IllegalStateException
 * when the fragment is detached.
 */
package com.brinono.icat.club

import com.brinono.icat.eventcalendar.ClubEventDetailsActivity

class OpenEventDetailsAction(private val fragment: ClubLandingFragment) : (String) -> Unit {

    override fun invoke(eventId: String) {
        val context = fragment.requireContext()
        val intent = ClubEventDetailsActivity.getIntent(context, eventId)
        fragment.startActivity(intent)
    }
}
