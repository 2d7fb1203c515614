/*
 * Uses the same gate: composer.v() when changed and 11 is 2 and composer.r() holds, else it only
 * reads e0_2.a_5.
 */
package com.brinono.icat.club

import i0.e0_2
import i0.i_2
import kotlin.Unit

object ClubLandingFragmentLambda3 : Function2<i_2, Int, Unit> {
    override fun invoke(composer: i_2, changed: Int) {
        if ((changed and 11) == 2 && composer.r()) {
            composer.v()
        } else {
            e0_2.a_5
        }
    }
}
