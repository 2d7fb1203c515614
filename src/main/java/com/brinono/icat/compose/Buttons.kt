/*
 * Provides app-styled Material buttons whose sizes and spacing come from dimension resources.
 * CtaButton forwards everything to ICatButton, changing only the minimum width to the
 * call-to-action width. ICatButton then applies that minimum size, rounded corners and content
 * padding to a Material Button.
 */
package com.brinono.icat.compose

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import com.brinono.icat.R

@Composable
fun CtaButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    content: @Composable () -> Unit
) {
    // minWidth is passed by position as the third argument, while enabled and content are named,
    // so minHeight keeps its resource default.
    ICatButton(onClick, modifier, dimensionResource(R.dimen.cta_button_min_width), enabled = enabled, content = content)
}


@Composable
fun ICatButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    minWidth: Dp = dimensionResource(R.dimen.button_min_width),
    minHeight: Dp = dimensionResource(R.dimen.button_height),
    enabled: Boolean = true,
    content: @Composable () -> Unit
) {
    Button(
        onClick,
        modifier = modifier.defaultMinSize(minWidth, minHeight),
        enabled = enabled,
        shape = RoundedCornerShape(dimensionResource(R.dimen.round_button_corner_radius)),
        contentPadding = PaddingValues(
            horizontal = dimensionResource(R.dimen.standard_padding_x3),
            vertical = dimensionResource(R.dimen.standard_padding)
        )
    ) {
        content()
    }
}


@Preview(showBackground = true)
@Composable
fun ButtonsPreview() {
    ICatTheme {

    }
}
