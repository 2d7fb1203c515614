/*
 * Wraps content in a Material Card with large rounded corners and the secondary surface colour,
 * padding it inside an inner Box. The card draws no shadow unless elevated is true, in which case
 * it uses the small card elevation resource.
 */
package com.brinono.icat.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.brinono.icat.R

/**
 * A rounded card drawn with the secondary surface background colour.
 */
@Composable
fun GreyCard(
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues = PaddingValues(8.dp),
    elevated: Boolean = false,
    content: @Composable () -> Unit
) {
    // The caller's modifier sizes and places the Card itself, while contentPadding is applied
    // inside it, so the padding lies within the coloured background.
    Card(
        modifier = modifier,
        shape = RoundedCornerShape(dimensionResource(R.dimen.card_corner_radius_large)),
        backgroundColor = colorResource(R.color.background_secondary_surface),
        elevation = if (elevated) {
            dimensionResource(R.dimen.card_elevation_small)
        } else {
            // Zero elevation draws no shadow, so the card sits flat on its parent.
            0.dp
        }
    ) {
        Box(modifier = Modifier.padding(contentPadding)) {
            content()
        }
    }
}


@Preview(showBackground = true)
@Composable
fun ICatCard_Preview() {
    ICatTheme {

    }
}
