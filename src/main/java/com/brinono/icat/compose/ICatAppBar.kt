/*
 * Gives screens one shared top app bar, drawn on the Material surface colour with the title in the
 * app's heading style.
 */
package com.brinono.icat.compose

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow

/**
 * The screens' top bar: the title on one line, in the heading style.
 */
@Composable
fun ICatAppBar(title: String, modifier: Modifier = Modifier) {
    // A title too long for one line is cut off with an ellipsis, and the caller's modifier can
    // size or pad the bar.
    TopAppBar(
        title = {
            Text(title, maxLines = 1, overflow = TextOverflow.Ellipsis, style = ICatTheme.typography.heading)
        },
        modifier = modifier,
        backgroundColor = MaterialTheme.colors.surface,
        contentColor = MaterialTheme.colors.onSurface
    )
}
