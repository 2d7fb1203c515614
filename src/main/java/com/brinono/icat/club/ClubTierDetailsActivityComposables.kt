/*
 * Holds four composable lambdas as fields of one object, each made by p0.b_2.c from an integer
 * key, a body and false. The first three bodies are INSTANCE objects of other classes. The fourth
 * is written inline as a preview: it prepares a layout, puts PlaceholderPreviewCardHeader and
 * ClubTierDetailsContent into it with fixed sample data, then ends it with a_2.j. Each field is
 * set once, when the object is first accessed, and its private setter keeps writes inside this
 * object.
 */
package com.brinono.icat.club

import app.callbacks.p1_2
import app.callbacks.y0_2

import com.brinono.icat.account.ClubBrinonoTier
import com.brinono.icat.icatbuy.LoadingState

import h8.a_2

import i0.e0_2
import i0.i_2
import i0.u3_2
import i0.y2_2

import n1.u_2

import p1.e_2

import v0.f_2

import x.c_2
import x.p_2

internal object `ComposableSingletons$ClubTierDetailsActivityKt` {

    internal var lambda_1: Function2<i_2, Int, Unit> =
        p0.b_2.c(-352243337, `ComposableSingletons$ClubTierDetailsActivityKt$1`.INSTANCE, false)
        private set

    internal var lambda_2: Function2<i_2, Int, Unit> =
        p0.b_2.c(1933682426, `ComposableSingletons$ClubTierDetailsActivityKt$2`.INSTANCE, false)
        private set

    internal var lambda_3: Function2<i_2, Int, Unit> =
        p0.b_2.c(-1379297554, `ComposableSingletons$ClubTierDetailsActivityKt$3`.INSTANCE, false)
        private set

    // Preview: a placeholder header above the tier details with two sample wholesalers
    internal var lambda_4: Function2<i_2, Int, Unit> =
        p0.b_2.c(
            -288153768,
            { composer: i_2, changed: Int ->
                if ((changed and 0xB) != 0x2 || !composer.r()) {
                    e0_2.a_5
                    val modifier = a_2.A1(f_2.a_2.c, a_2.b1(composer))
                    composer.e(-483455358)
                    // The layout policy comes from p_2.a with c_2.c and v0.a_2.a_3.j, not from
                    // u1_2.a as in the wholesalers pane rows.
                    val columnMeasurePolicy = p_2.a(
                        c_2.c,
                        v0.a_2.a_3.j,
                        composer,
                    )
                    composer.e(-1323940314)
                    val compoundKeyHash = composer.A()
                    val compositionLocalMap = composer.x()
                    val constructor = e_2.a_2.b_5
                    val skippableUpdate = u_2.b(modifier)
                    // p1_2.I() runs first when composer.s() is not an i0.d_2. After that,
                    // composer.l() decides between composer.t(constructor) and composer.y().
                    if (composer.s() !is i0.d_2)
                        p1_2.I()
                    composer.q()
                    if (composer.l())
                        composer.t(constructor)
                    else
                        composer.y()
                    u3_2.b(composer, columnMeasurePolicy, e_2.a_2.e)
                    u3_2.b(composer, compositionLocalMap, e_2.a_2.d_4)
                    val setCompositeKeyHash = e_2.a_2.f
                    // a_2.h runs only on the composer.l() path or when composer.f() differs from
                    // compoundKeyHash.
                    if (composer.l() || composer.f() != compoundKeyHash) {
                        android.support.v4.media.a_2.h(
                            compoundKeyHash,
                            composer,
                            compoundKeyHash,
                            setCompositeKeyHash,
                        )
                    }
                    android.support.v4.media.d_2.g(0, skippableUpdate, y2_2(composer), composer, 2058660585)
                    // One tier value feeds both calls, so the header and the content show the same
                    // PlatinumPlus tier.
                    val tier = ClubBrinonoTier.PlatinumPlus
                    ClubTierDetailsActivityKt.PlaceholderPreviewCardHeader(tier, composer, 0x6)
                    // Every callback here is an empty lambda, so anything ClubTierDetailsContent
                    // calls back does nothing. The first LoadingState is Complete with null.
                    ClubTierDetailsActivityKt.ClubTierDetailsContent(
                        tier,
                        LoadingState.Complete(null),
                        {},
                        {},
                        {},
                        LoadingState.Complete(
                            y0_2.e0(
                                arrayOf(
                                    NominatedWholesaler("Wholesaler 1"),
                                    NominatedWholesaler("Supplier B"),
                                ),
                            ),
                        ),
                        {},
                        composer,
                        1863110
                    )
                    // a_2.j comes after both calls, so the header and the content are emitted
                    // between the layout setup above and this end.
                    android.support.v4.media.a_2.j(composer)
                } else composer.v()
            },
            false,
        )
        private set
}
