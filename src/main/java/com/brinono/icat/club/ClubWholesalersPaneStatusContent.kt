/*
 * Builds a pane from three v1_2 holders given by the caller. It shows a fixed heading, then a row
 * of four s_2.a entries labelled 0 to 3, then a row pairing the text Loading with a y_2.a control,
 * then a row pairing Error with another, and ends with an h8.a_2.f call. Each row follows the same
 * composer sequence: open with composer.e, prepare the layout, emit children, then close. The
 * holders are never read here directly. The count goes to helpers $1 and $2 of
 * ComposableSingletons$ClubWholesalersPaneKt$2, loading to $4 and $5, and error to $7 and $8.
 */
package com.brinono.icat.club

import app.callbacks.p1_2

import com.brinono.icat.compose.Dimen

import f0.r6_2
import f0.s_2
import f0.y_2

import i0.e0_2
import i0.i_2
import i0.u3_2
import i0.v1_2
import i0.y2_2

import n1.u_2

import p1.e_2

import v0.f_2

import x.c_2
import x.u1_2
import x.w1_2

/**
 * The three holders are fixed at construction. Each invoke passes the same references into the
 * helper calls and into any callback it builds.
 */
internal class ClubWholesalersPaneStatusContent(
    private val numWholesalersState: v1_2<Int>,
    private val loadingState: v1_2<Boolean>,
    private val errorState: v1_2<Boolean>,
) : (i_2, Int) -> Unit {
    override operator fun invoke(composer: i_2, changed: Int) {
        // Example: changed = 6 gives 6 and 0xB = 2, so the pane is skipped only if composer.r() is
        // also true. changed = 1 masks to 1, which is not 2, so the whole pane is emitted and
        // composer.v() is not called.
        if ((changed and 0xB) != 0x2 || !composer.r()) {
            e0_2.a_5
            // The heading is a literal string, whereas the update label in
            // ClubWholesalersPaneLambda1 comes from a string resource.
            r6_2.b(
                "Number of wholesalers:",
                null,
                0L,
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                null,
                composer,
                6,
                0,
                131070
            )
            val numWholesalers = numWholesalersState
            composer.e(693286680)
            // This one modifier is shared by all three rows and by the final h8.a_2.f call, so
            // changing it here changes each of them.
            val modifier = f_2.a_2.c
            // The first row uses v0.a_2.a_3.h for alignment, while the Loading and Error rows use
            // v0.a_2.a_3.i. All three pass c_2.a as the arrangement.
            val measurePolicy = u1_2.a(c_2.a, v0.a_2.a_3.h, composer)
            composer.e(-1323940314)
            val compoundKeyHash = composer.A()
            val compositionLocalMap = composer.x()
            val constructor = e_2.a_2.b_5
            val skippableUpdate = u_2.b(modifier)
            // If composer.s() is not an i0.d_2, p1_2.I() runs before anything else. The same guard
            // comes before each of the three rows.
            if (composer.s() !is i0.d_2)
                p1_2.I()
            composer.q()
            // composer.l() chooses the path: when it is true, constructor goes to composer.t,
            // otherwise composer.y() is called. The same flag also forces the key-hash step below.
            if (composer.l())
                composer.t(constructor)
            else
                composer.y()
            u3_2.b(composer, measurePolicy, e_2.a_2.e)
            u3_2.b(composer, compositionLocalMap, e_2.a_2.d_4)
            val setCompositeKeyHash = e_2.a_2.f
            // a_2.h runs when composer.l() is true or when composer.f() reads back something other
            // than compoundKeyHash. With l() false and a read-back equal to the hash, e.g. 42
            // against 42, it is skipped.
            if (composer.l() || composer.f() != compoundKeyHash) {
                android.support.v4.media.a_2.h(
                    compoundKeyHash,
                    composer,
                    compoundKeyHash,
                    setCompositeKeyHash,
                )
            }
            android.support.v4.media.d_2.g(0, skippableUpdate, y2_2(composer), composer, 2058660585)
            composer.e(-155676161)
            // One button per wholesaler count; the currently selected count is disabled
            for (number in 0 until 4) {
                composer.e(1444848899)
                // composer.h(number) ties the cached click lambda to this pass's number. A new
                // lambda is built and stored with composer.z only when that test is true or
                // composer.f() returned the i_2.a_2.a marker; otherwise the earlier one is reused.
                val flag =
                    composer.h(number)
                var value2 = composer.f()
                if (flag or (value2 === i_2.a_2.a)) {
                    // Each lambda captures the holder and its own number, so clicking entry 3
                    // calls $lambda$2 with numWholesalers and 3.
                    value2 = {
                        `ComposableSingletons$ClubWholesalersPaneKt$2`.`invoke$lambda$9$lambda$2`(numWholesalers, number)
                    }
                    composer.z(value2)
                }

                // Each pass makes one composer.e call and this one composer.D call before s_2.a is
                // emitted.
                composer.D()
                s_2.a(
                    value2 as () -> Unit,
                    null,
                    number != `ComposableSingletons$ClubWholesalersPaneKt$2`.`invoke$lambda$9$lambda$1`(numWholesalers),
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    p0.b_2.b(
                        composer,
                        -1870852207,
                    ) { buttonScope: w1_2, buttonComposer: i_2, buttonChanged: Int ->
                        if ((buttonChanged and 0x51) != 0x10 || !buttonComposer.r()) {
                            e0_2.a_5
                            r6_2.b(
                                number.toString(),
                                null,
                                0L,
                                0L,
                                null,
                                null,
                                null,
                                0L,
                                null,
                                null,
                                0L,
                                0,
                                false,
                                0,
                                0,
                                null,
                                null,
                                buttonComposer,
                                0,
                                0,
                                131070
                            )
                        } else {
                            buttonComposer.v()
                        }
                    },
                    composer,
                    805306368,
                    0x1FA
                )
            }
            // After the loop, the first row ends with the calls D, D, E, D, D written out in full.
            // The Loading and Error rows below end instead with a single a_2.j call.
            composer.D()
            composer.D()
            composer.E()
            composer.D()
            composer.D()
            // centerVertically and horizontalArrangement are read once and shared by the Loading
            // and Error rows.
            val centerVertically = v0.a_2.a_3.i
            val loading = loadingState
            composer.e(693286680)
            val horizontalArrangement = c_2.a
            val measurePolicy2 = u1_2.a(horizontalArrangement, centerVertically, composer)
            composer.e(-1323940314)
            e0_2.a_5
            val compoundKeyHash2 = composer.A()
            val compositionLocalMap2 = composer.x()
            // constructor2, component, component2 and component3 are also reused by the Error row,
            // which builds none of its own.
            val constructor2 = e_2.a_2.b_5
            val skippableUpdate2 = u_2.b(modifier)
            if (composer.s() !is i0.d_2)
                p1_2.I()
            composer.q()
            if (composer.l())
                composer.t(constructor2)
            else
                composer.y()
            val component = e_2.a_2.e
            u3_2.b(composer, measurePolicy2, component)
            val component2 = e_2.a_2.d_4
            u3_2.b(composer, compositionLocalMap2, component2)
            val component3 = e_2.a_2.f
            if (composer.l() || composer.f() != compoundKeyHash2) {
                android.support.v4.media.a_2.h(
                    compoundKeyHash2,
                    composer,
                    compoundKeyHash2,
                    component3,
                )
            }
            android.support.v4.media.d_2.g(0, skippableUpdate2, y2_2(composer), composer, 2058660585)
            r6_2.b(
                "Loading",
                null,
                0L,
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                null,
                composer,
                6,
                0,
                131070
            )
            // z1 is read once per invoke through $4, so the control gets the loadingState value
            // current at this pass.
            val z1 = `ComposableSingletons$ClubWholesalersPaneKt$2`.`invoke$lambda$9$lambda$4`(loading)
            composer.e(993538521)
            var value3 = composer.f()
            // Only the i_2.a_2.a marker causes a new callback to be built and stored. There is no
            // key check here, so otherwise whatever composer.f() returned is used.
            if (value3 === i_2.a_2.a) {
                value3 =
                    { checked: Boolean ->
                        `ComposableSingletons$ClubWholesalersPaneKt$2`.`invoke$lambda$9$lambda$5`(
                            loading,
                            checked
                        )
                    }
                composer.z(value3)
            }

            composer.D()
            // The callback forwards each Boolean it receives, together with loading, to $5. A true
            // from the control becomes $5(loading, true).
            y_2.a(
                z1,
                value3 as (Boolean) -> Unit,
                null,
                false,
                null,
                null,
                composer,
                48,
                60
            )
            // a_2.j ends the Loading row before the Error row opens.
            android.support.v4.media.a_2.j(composer)
            // The Error row repeats the Loading row step by step, with errorState, helpers $7 and
            // $8, and its own composer.e key.
            val error = errorState
            composer.e(693286680)
            val measurePolicy3 = u1_2.a(horizontalArrangement, centerVertically, composer)
            composer.e(-1323940314)
            val compoundKeyHash3 = composer.A()
            val compositionLocalMap3 = composer.x()
            val skippableUpdate3 = u_2.b(modifier)
            if (composer.s() !is i0.d_2)
                p1_2.I()
            composer.q()
            if (composer.l())
                composer.t(constructor2)
            else
                composer.y()
            u3_2.b(composer, measurePolicy3, component)
            u3_2.b(composer, compositionLocalMap3, component2)
            if (composer.l() || composer.f() != compoundKeyHash3) {
                android.support.v4.media.a_2.h(
                    compoundKeyHash3,
                    composer,
                    compoundKeyHash3,
                    component3,
                )
            }
            android.support.v4.media.d_2.g(0, skippableUpdate3, y2_2(composer), composer, 2058660585)
            r6_2.b(
                "Error",
                null,
                0L,
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                null,
                composer,
                6,
                0,
                131070
            )
            // z2 is read once through $7, just as z1 is for loading.
            val z2 = `ComposableSingletons$ClubWholesalersPaneKt$2`.`invoke$lambda$9$lambda$7`(error)
            composer.e(993538742)
            var value5 = composer.f()
            if (value5 === i_2.a_2.a) {
                value5 =
                    { checked: Boolean ->
                        `ComposableSingletons$ClubWholesalersPaneKt$2`.`invoke$lambda$9$lambda$8`(
                            error,
                            checked
                        )
                    }
                composer.z(value5)
            }

            composer.D()
            y_2.a(
                z2,
                value5 as (Boolean) -> Unit,
                null,
                false,
                null,
                null,
                composer,
                48,
                60
            )
            android.support.v4.media.a_2.j(composer)
            // The closing h8.a_2.f call takes the shared modifier passed through
            // androidx.compose.foundation.layout.f_2.e together with Dimen.getMedium. That size is
            // read with composer and 0x6 each time the pane runs.
            h8.a_2.f(
                androidx.compose.foundation.layout.f_2.e(
                    modifier,
                    Dimen.getMedium(composer, 0x6)
                ),
                composer,
                0
            )
        } else {
            // In the skipped case only composer.v() runs: no helper reads a holder and no callback
            // is created.
            composer.v()
        }
    }
}
