package com.brinono.icat.compose

import androidx.compose.material.Colors
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Shapes
import androidx.compose.material.Typography
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable

// Wrapper function for MaterialTheme composable to provide default values for the theme
// parameters
@Composable
fun MaterialThemeReset(
    colors: Colors = lightColors(),
    typography: Typography = Typography(),
    shapes: Shapes = Shapes(),
    content: @Composable () -> Unit
) {
    // Defaults are fresh light colors, typography and shapes, so values from an enclosing
    // MaterialTheme are replaced, not inherited, unless passed in.
    MaterialTheme(colors, typography, shapes, content)
}
