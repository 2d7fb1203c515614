/*
 * Supplies the update control's label: it looks up R.string.nominated_wholesalers_update_button
 * through a_2.t1 and passes the text to r6_2.b, leaving the other options null, zero or false.
 */
package com.brinono.icat.club

import com.brinono.icat.R

import f0.r6_2

import h8.a_2

import i0.e0_2
import i0.i_2

internal object ClubWholesalersPaneLambda1 : Function2<i_2, Int, Unit> {
    override operator fun invoke(composer: i_2, changed: Int) {
        // Example: changed = 6 masks to 2, so the label is skipped only if composer.r() is also
        // true. changed = 0 masks to 0, and the label always runs.
        if ((changed and 0xB) == 0x2 && composer.r()) {
            composer.v()
        } else {
            e0_2.a_5
            r6_2.b(
                a_2.t1(R.string.nominated_wholesalers_update_button, composer),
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
                0,
                0,
                131070
            )
        }
    }
}
