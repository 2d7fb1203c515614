/*
 * Holds four lambda fields, each made by b_2.c from an integer key, a body and false. The fourth
 * body renders EmptyClubContentSection with the club-benefits section title and the benefits error
 * title and subtitle, all read as string resources through the composer.
 */
package com.brinono.icat.club

import com.brinono.icat.R

import h8.a_2

import i0.i_2

import p0.b_2

internal object `ComposableSingletons$ClubLandingFragmentKt` {
    internal var lambda_1: Function2<i_2, Int, Unit> =
        b_2.c(1435167631, `ComposableSingletons$ClubLandingFragmentKt$1`.INSTANCE, false)

    internal var lambda_2: Function2<i_2, Int, Unit> =
        b_2.c(2071487288, `ComposableSingletons$ClubLandingFragmentKt$2`.INSTANCE, false)

    internal var lambda_3: Function2<i_2, Int, Unit> =
        b_2.c(-1263304616, `ComposableSingletons$ClubLandingFragmentKt$3`.INSTANCE, false)

    internal var lambda_4: Function2<i_2, Int, Unit> =
        b_2.c(
            1432437563,
            { composer: i_2, changed: Int ->
                if ((changed and 0xb) == 2 && composer.r()) {
                    composer.v()
                } else {
                    EmptyClubContentSection(
                        a_2.t1(R.string.section_title_club_benefits, composer),
                        a_2.t1(R.string.benefits_title_error, composer),
                        a_2.t1(R.string.benefits_subtitle_error, composer),
                        composer,
                        0,
                        0,
                    )
                }
            },
            false,
        )
}
