/*
 * Holds ten composable lambdas around ClubEventsSection, each built once by passing an integer
 * key, a body and false to p0.b_2.c. Three bodies call ClubEventsSection with empty callbacks and
 * a Crew tier, and differ only in their data: Loading with all states, Complete with all states,
 * and Complete filtered to SA. Three more bodies place one of those inside e6_2.a with a modifier
 * from the layout f_2 helpers. The other four pass the ClubEventsSectionLambda objects directly,
 * and every body shown gates on changed and 0xB.
 */
package com.brinono.icat.club

import arrow.core.Some as d_2
import com.brinono.icat.account.ClubBrinonoTier
import com.brinono.icat.eventcalendar.StateFilter
import com.brinono.icat.icatbuy.LoadingState
import com.brinono.icat.utils.AustralianState
import ek.z_2
import f0.e6_2
import i0.e0_2
import i0.i_2
import kotlin.Unit
import v0.f_2

object `ComposableSingletons$ClubEventsSectionKt` {

    internal val lambda_1: Function2<i_2, Int, Unit> = p0.b_2.c(
        -1060545144, ClubEventsSectionLambda1, false
    )

    internal val lambda_2: Function2<i_2, Int, Unit> = p0.b_2.c(
        1344748100, ClubEventsSectionLambda3, false
    )

    internal val lambda_3: Function2<i_2, Int, Unit> = p0.b_2.c(
        -1403399760,
        { composer: i_2, changed: Int ->
            if ((changed and 0xB) != 2 || !composer.r()) {
                e0_2.a_5
                // Loading state with no filter; the three empty lambdas make every callback do
                // nothing.
                ClubEventsSection(
                    {},
                    {},
                    {},
                    d_2(ClubBrinonoTier.Crew),
                    LoadingState.Loading(),
                    StateFilter.All,
                    composer,
                    201142
                )
            } else {
                composer.v()
            }
        },
        false
    )

    internal val lambda_4: Function2<i_2, Int, Unit> = p0.b_2.c(
        1447651700,
        { composer: i_2, changed: Int ->
            if ((changed and 0xB) == 2 && composer.r()) {
                composer.v()
            } else {
                e0_2.a_5
                // lambda_3 is read when this body runs, not when lambda_4 is built.
                e6_2.a(androidx.compose.foundation.layout.f_2.p(androidx.compose.foundation.layout.f_2.d(f_2.a_2.c)), null, 0L, 0L, null, 0.0f, `ComposableSingletons$ClubEventsSectionKt`.lambda_3, composer, 1572870, 62)
            }
        },
        false
    )

    internal val lambda_5: Function2<i_2, Int, Unit> = p0.b_2.c(
        640964671,
        { composer: i_2, changed: Int ->
            if ((changed and 0xB) != 2 || !composer.r()) {
                e0_2.a_5
                // Same call as lambda_3, except the state is Complete holding z_2.a and the final
                // integer differs.
                ClubEventsSection(
                    {},
                    {},
                    {},
                    d_2(ClubBrinonoTier.Crew),
                    LoadingState.Complete(z_2.a),
                    StateFilter.All,
                    composer,
                    233910
                )
            } else {
                composer.v()
            }
        },
        false
    )

    internal val lambda_6: Function2<i_2, Int, Unit> = p0.b_2.c(
        1408176387,
        { composer: i_2, changed: Int ->
            if ((changed and 0xB) == 2 && composer.r()) {
                composer.v()
            } else {
                e0_2.a_5
                // Wraps lambda_5 with the same e6_2.a arguments as lambda_4.
                e6_2.a(androidx.compose.foundation.layout.f_2.p(androidx.compose.foundation.layout.f_2.d(f_2.a_2.c)), null, 0L, 0L, null, 0.0f, `ComposableSingletons$ClubEventsSectionKt`.lambda_5, composer, 1572870, 62)
            }
        },
        false
    )

    internal val lambda_7: Function2<i_2, Int, Unit> = p0.b_2.c(
        2030427468,
        { composer: i_2, changed: Int ->
            if ((changed and 0xB) != 2 || !composer.r()) {
                e0_2.a_5
                // Unlike lambda_5, the filter is StateFilter.Filtered for AustralianState.SA; the
                // tier and loading state stay the same.
                ClubEventsSection(
                    {},
                    {},
                    {},
                    d_2(ClubBrinonoTier.Crew),
                    LoadingState.Complete(z_2.a),
                    StateFilter.Filtered(AustralianState.SA),
                    composer,
                    37302
                )
            } else {
                composer.v()
            }
        },
        false
    )

    internal val lambda_8: Function2<i_2, Int, Unit> = p0.b_2.c(
        1492479248,
        { composer: i_2, changed: Int ->
            if ((changed and 0xB) == 2 && composer.r()) {
                composer.v()
            } else {
                e0_2.a_5
                // lambda_4, lambda_6 and lambda_8 differ only in the inner lambda they pass.
                e6_2.a(androidx.compose.foundation.layout.f_2.p(androidx.compose.foundation.layout.f_2.d(f_2.a_2.c)), null, 0L, 0L, null, 0.0f, `ComposableSingletons$ClubEventsSectionKt`.lambda_7, composer, 1572870, 62)
            }
        },
        false
    )

    internal val lambda_9: Function2<i_2, Int, Unit> = p0.b_2.c(
        -476841244, ClubEventsSectionLambda10, false
    )

    internal val lambda_10: Function2<i_2, Int, Unit> = p0.b_2.c(
        290370472, ClubEventsSectionLambda2, false
    )

}
