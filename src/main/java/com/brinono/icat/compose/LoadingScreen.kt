/*
 * Shows a loading placeholder: the Surface supplies the theme's background and content colours,
 * and a full-size Box centres a 64dp spinner with a 6dp stroke.
 */
package com.brinono.icat.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * A full screen surface with a centred progress indicator.
 */
@Composable
fun LoadingScreen() {
    Surface {
        Box(Modifier.fillMaxSize()) {
            // No progress value is passed, so the spinner turns with no end.
            CircularProgressIndicator(Modifier.align(Alignment.Center).size(64.dp), strokeWidth = 6.dp)
        }
    }
}
