/*
 * Maps a size scale from tiny to large onto the standard padding dimension resources, so Compose
 * code can use named spacing steps.
 */
package com.brinono.icat.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.Dp
import com.brinono.icat.R

object Dimen {
    val tiny: Dp
        @Composable
        get() = dimensionResource(id = R.dimen.standard_padding_half)

    val small: Dp
        @Composable
        get() = dimensionResource(id = R.dimen.standard_padding)

    val mediumSmall: Dp
        @Composable
        get() = dimensionResource(id = R.dimen.standard_padding_plus_half)

    val medium: Dp
        @Composable
        get() = dimensionResource(id = R.dimen.standard_padding_double)

    val mediumLarge: Dp
        @Composable
        get() = dimensionResource(id = R.dimen.standard_padding_x3)

    val large: Dp
        @Composable
        get() = dimensionResource(id = R.dimen.standard_padding_x4)
}
