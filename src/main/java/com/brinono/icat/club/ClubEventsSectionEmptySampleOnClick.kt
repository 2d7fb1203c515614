/*
 * Does nothing when called; the empty sample passes it as its click callback.
 */
package com.brinono.icat.club

object ClubEventsSectionEmptySampleOnClick : () -> Unit {
    override fun invoke() {
    }
}
