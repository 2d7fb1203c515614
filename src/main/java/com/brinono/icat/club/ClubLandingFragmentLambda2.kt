/*
 * Unless changed and 11 equals 2 with composer.r() true, this shows EmptyClubContentSection with
 * the club-benefits title and its empty-state message.
 */
package com.brinono.icat.club

import com.brinono.icat.R
import h8.a_2
import i0.e0_2
import i0.i_2
import kotlin.Unit

object ClubLandingFragmentLambda2 : Function2<i_2, Int, Unit> {
    override fun invoke(composer: i_2, changed: Int) {
        if ((changed and 11) == 2 && composer.r()) {
            composer.v()
        } else {
            e0_2.a_5
            // Both strings are looked up through a_2.t1 with the current composer.
            EmptyClubContentSection(
                a_2.t1(R.string.section_title_club_benefits, composer),
                a_2.t1(R.string.benefits_title_empty, composer),
                null,
                composer,
                0,
                4
            )
        }
    }
}
