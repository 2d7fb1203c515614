/*
 * Draws a full-width line one dp tall in the inset grey colour.
 */
package com.brinono.icat.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.brinono.icat.R

@Composable
fun HorizontalDivider() {
    // The Spacer has no content of its own, so its background colour is the only thing that shows
    // as the line.
    Spacer(
        Modifier
            .fillMaxWidth()
            .height(1.dp)
            .background(color = colorResource(id = R.color.background_inset_grey))
    )
}
