/*
 * One shared () -> Unit whose invoke does nothing.
 */
package com.brinono.icat.club

internal object ClubWholesalersPaneEmptyAction : () -> Unit {
    override operator fun invoke() {
    }
}
