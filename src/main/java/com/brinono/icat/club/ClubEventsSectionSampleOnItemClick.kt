/*
 * Ignores the String it is given; it serves as the populated sample's item callback.
 */
package com.brinono.icat.club

object ClubEventsSectionSampleOnItemClick : (String) -> Unit {
    override fun invoke(it: String) {
    }
}
