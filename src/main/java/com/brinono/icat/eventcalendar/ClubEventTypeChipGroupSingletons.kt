/*
 * Provides an "In Person" chip label in white bodySmall text, with horizontal padding taken from
 * the standard_padding_plus_half dimension resource. The label is a literal string, not a string
 * resource, so it does not change with locale.
 */
package com.brinono.icat.eventcalendar

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import com.brinono.icat.R
import com.brinono.icat.compose.ICatTheme

internal object ClubEventTypeChipGroupSingletons {
    internal val lambda_1: @Composable () -> Unit = {
        Text(
            text = "In Person",
            style = ICatTheme.typography.bodySmall,
            color = colorResource(id = R.color.white),
            modifier = Modifier
                .padding(
                    horizontal = dimensionResource(id = R.dimen.standard_padding_plus_half),
                ),
        )
    }
}
