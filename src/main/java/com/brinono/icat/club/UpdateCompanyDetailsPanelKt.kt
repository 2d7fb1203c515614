/*
 * Holds five shared function values in one singleton object; each is built once, when the object
 * initializes, by passing a fixed integer, a singleton lambda instance and false to b_2.c.
 */
package com.brinono.icat.club

import i0.i_2
import p0.b_2
import x.w1_2

object `ComposableSingletons$UpdateCompanyDetailsPanelKt` {
    /**
     * These fields are var, so other code can replace them after initialization; lambda_2 and
     * lambda_3 take an extra leading w1_2 argument.
     */
    internal var lambda_1: Function2<i_2, Int, Unit> =
        b_2.c(
            1615250729,
            `ComposableSingletons$UpdateCompanyDetailsPanelKt$1`.INSTANCE, false)
    internal var lambda_2: Function3<w1_2, i_2, Int, Unit> =
        b_2.c(
            -653168145,
            `ComposableSingletons$UpdateCompanyDetailsPanelKt$2`.INSTANCE, false)
    internal var lambda_3: Function3<w1_2, i_2, Int, Unit> =
        b_2.c(
            435064230,
            `ComposableSingletons$UpdateCompanyDetailsPanelKt$3`.INSTANCE, false)
    internal var lambda_4: Function2<i_2, Int, Unit> =
        b_2.c(
            1866043272,
            `ComposableSingletons$UpdateCompanyDetailsPanelKt$4`.INSTANCE, false)
    internal var lambda_5: Function2<i_2, Int, Unit> =
        b_2.c(
            -601983932,
            `ComposableSingletons$UpdateCompanyDetailsPanelKt$5`.INSTANCE, false)
}
