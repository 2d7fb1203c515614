/*
 * Renders a fixed sample of the club tier details screen when invoked with a composer and a
 * changed mask. invoke first sets up one layout node, then draws a PlaceholderPreviewCardHeader
 * and ClubTierDetailsContent inside it for the Expert tier. The content gets a completed program
 * status, two nominated wholesalers and empty click callbacks. The DateTime used as the tier end
 * date is kept in a composer slot, so recompositions reuse it.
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

internal object ComposableSingletonsClubTierDetailsActivity1 : Function2<i_2, Int, Unit> {
    override fun invoke(
        composer: i_2,
        changed: Int,
    ) {
        // The skip test passes for changed = 2 or changed = 6, since both give 2 after and 0xb,
        // and only when composer.r() is also true; then nothing is emitted.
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
        // When composer.l() is true a node is made from nodeFactory; otherwise composer.y() runs.
        // The same flag also makes the hash step below run even when the stored value already
        // matches compositeKeyHash.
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

        // The one Expert value goes to both the header and the content, so they always show the
        // same tier.
        val tier = ClubBrinonoTier.Expert

        PlaceholderPreviewCardHeader(tier, composer, 6)

        // Created once and remembered across recompositions
        composer.e(440035663)
        var remembered = composer.f()
        if (remembered == i_2.a_2.a) {
            // The no-argument DateTime constructor takes the current instant, so the sample end
            // date is the moment of first composition and keeps that value on later passes.
            remembered = org.joda.time.DateTime()
            composer.z(remembered)
        }
        // The cast holds because the block above only ever stores an org.joda.time.DateTime in this slot.
        val currentTierEndDate = remembered as org.joda.time.DateTime
        composer.D()

        ClubTierDetailsContent(
            tier = tier,
            profileDetailsState =
                LoadingState.Complete(
                    ClubTierDetailsViewModel.AccountViewState.TierDetailsProgramStatus(
                        nextTierMinimumSpend = 1000,
                        nextTierPurchaseProgress = 67f,
                        currentTierStartYear = 3000,
                        currentTierStartMonth = 200,
                        currentTierEndDate = currentTierEndDate,
                        nextTierCheckMonth = 345,
                        nextTierCheckYear = 678,
                    ),
                ),
            onClickClubTermsAndConditions = {},
            onClickViewClubStatement = {},
            onClickReviewProgress = {},
            nominatedWholesalerState =
                LoadingState.Complete(
                    listOf(
                        NominatedWholesaler(
                            name = "Wholesaler 1",
                        ),
                        NominatedWholesaler(
                            name = "Supplier B",
                        ),
                    ),
                ),
            onErrorRetryClicked = {},
            composer,
            1863110,
        )
        android.support.v4.media.a_2.j(composer)
    }
}
