/*
 * Starts the club event list activity with an explicit intent built from the fragment's context.
 */
package com.brinono.icat.club

import android.content.Intent
import com.brinono.icat.eventcalendar.ClubEventListActivity

class OpenEventListAction(private val fragment: ClubLandingFragment) : () -> Unit {

    override fun invoke() {
        val intent = Intent(fragment.context, ClubEventListActivity::class.java)
        fragment.startActivity(intent)
    }
}
