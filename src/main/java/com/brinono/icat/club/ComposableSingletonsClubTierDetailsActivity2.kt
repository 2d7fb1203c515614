/*
 * Renders the loading variant of the club tier details sample. It uses the same layout node setup
 * and Expert-tier header as the completed sample, but both profileDetailsState and
 * nominatedWholesalerState are LoadingState.Loading. No program status or wholesaler list is
 * supplied, and every callback is an empty lambda. invoke returns early through composer.v() when
 * the skip test passes.
 */
package com.brinono.icat.club

import app.callbacks.p1_2

import com.brinono.icat.account.ClubBrinonoTier
import com.brinono.icat.icatbuy.LoadingState

import h8.a_2

import i0.i_2
import i0.u3_2
import i0.y2_2

import p1.e_2

import v0.f_2

import x.c_2
import x.p_2

internal object ComposableSingletonsClubTierDetailsActivity2 : Function2<i_2, Int, Unit> {
    override fun invoke(
        composer: i_2,
        changed: Int,
    ) {
        // With changed = 2 or changed = 6, the expression and 0xb gives 2, which allows the skip
        // when composer.r() is true. With changed = 3 the result is 3, so the body always renders.
        if ((changed and 0xb) == 2 && composer.r()) {
            composer.v()
            return
        }

        // Emit the layout node that hosts the header and the details content
        val modifier = a_2.A1(f_2.a_2.c, a_2.b1(composer))
        composer.e(-483455358)
        val measurePolicy = p_2.a(c_2.c, v0.a_2.a_3.j, composer)
        composer.e(-1323940314)
        val compositeKeyHash = composer.A()
        val localMap = composer.x()
        val nodeFactory = e_2.a_2.b_5
        val content = n1.u_2.b(modifier)
        if (composer.s() !is i0.d_2) {
            p1_2.I()
        }
        composer.q()
        // A node is created from nodeFactory only when composer.l() is true; otherwise
        // composer.y() runs. The measure policy and local map are then applied with u3_2.b on
        // either path.
        if (composer.l()) {
            composer.t(nodeFactory)
        } else {
            composer.y()
        }
        u3_2.b(composer, measurePolicy, e_2.a_2.e)
        u3_2.b(composer, localMap, e_2.a_2.d_4)
        val setCompositeKeyHash = e_2.a_2.f
        if (composer.l() || composer.f() != compositeKeyHash) {
            android.support.v4.media.a_2.h(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
        }
        android.support.v4.media.d_2.g(0, content, y2_2(composer), composer, 2058660585)

        val tier = ClubBrinonoTier.Expert

        PlaceholderPreviewCardHeader(tier, composer, 6)
        // No org.joda.time.DateTime is remembered here, because no program status is built while loading.
        ClubTierDetailsContent(
            tier = tier,
            profileDetailsState = LoadingState.Loading(),
            onClickClubTermsAndConditions = {},
            onClickViewClubStatement = {},
            onClickReviewProgress = {},
            nominatedWholesalerState = LoadingState.Loading(),
            onErrorRetryClicked = {},
            composer,
            1600902,
        )
        android.support.v4.media.a_2.j(composer)
    }
}
