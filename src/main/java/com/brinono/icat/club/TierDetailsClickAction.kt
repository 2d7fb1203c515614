/*
 * Click handler that opens the club tier details screen as a new activity, whichever view was
 * clicked.
 */
package com.brinono.icat.club

import android.content.Intent
import android.view.View

internal class TierDetailsClickAction(private val fragment: ClubLandingFragment) :
    ((View) -> Unit) {

  override fun invoke(view: View) {
    val intent = Intent(fragment.requireContext(), ClubTierDetailsActivity::class.java)
    fragment.startActivity(intent)
  }
}
