/*
 * Passes a fixed modifier and the lambda returned by getLambda_1 on the ClubEventsSection
 * singletons to e6_2.a. When changed masked by 0xb is 2 and r() is true, it calls v() instead.
 */
package com.brinono.icat.club

import f0.e6_2
import i0.i_2
import v0.f_2

object ClubEventsSectionLambda1 : (i_2, Int) -> Unit {
    override fun invoke(it: i_2, changed: Int) {
        if ((changed and 0xb) == 2 && it.r()) {
            it.v()
        } else {
            e6_2.a(
                androidx.compose.foundation.layout.f_2.p(androidx.compose.foundation.layout.f_2.d(f_2.a_2.c)),
                null, 0L, 0L, null, 0.0f,
                `ComposableSingletons$ClubEventsSectionKt`.INSTANCE.`getLambda_1$iCat_6_7_1__2348__liveRelease`(),
                it, 1572870, 62
            )
        }
    }
}
