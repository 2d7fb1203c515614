/*
 * Does nothing when called; the populated sample passes it as its click callback.
 */
package com.brinono.icat.club

object ClubEventsSectionSampleOnClick : () -> Unit {
    override fun invoke() {
    }
}
