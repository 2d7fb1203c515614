/*
 * Draws a grey card holding a heading, body text and a call-to-action button whose tap invokes the
 * caller's callback. A preview and a text-size-to-dp helper come with it. The heading is nudged
 * down by a fraction of its own font size, which the helper converts using the current density and
 * font scale.
 */
package com.brinono.icat.club

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import com.brinono.icat.R
import com.brinono.icat.compose.CtaButton
import com.brinono.icat.compose.Dimen
import com.brinono.icat.compose.GreyCard
import com.brinono.icat.compose.ICatTheme

@Composable
fun UpdateCompanyDetailsPanel(
    onUpdateDetailsPressed: () -> Unit,
) {
    // The outer padding has no bottom gap, so whatever follows the card sits directly beneath it.
    GreyCard(
        modifier = Modifier.padding(PaddingValues(
            start = Dimen.medium,
            top = Dimen.small,
            end = Dimen.medium,
            bottom = 0.dp,
        )),
    ) {
        // Children stack from the top and align to the start edge, and the inner bottom padding
        // keeps the button off the card's edge.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = Dimen.medium,
                    top = Dimen.small,
                    end = Dimen.medium,
                    bottom = Dimen.medium,
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Heading size is converted to dp and multiplied by 0.13. For example, a 20sp heading at
            // font scale 1 gives 20dp, so the offset is 2.6dp. Offset moves only where the title
            // is drawn; the spacer and body below keep their measured positions.
            val topSpace = ICatTheme.typography.heading.fontSize.toLocalDensityDp() * 0.13f
            // TextAlign.Center only centres lines within the text's own width, since the column
            // aligns its children to the start.
            Text(
                text = stringResource(R.string.update_company_details_panel_title),
                modifier = Modifier.offset(y = topSpace.dp),
                textAlign = TextAlign.Center,
                style = ICatTheme.typography.heading
            )
            Spacer(modifier = Modifier.height(Dimen.small))
            Text(
                text = stringResource(R.string.update_company_details_panel_body),
                textAlign = TextAlign.Center,
                style = ICatTheme.typography.body
            )
            Spacer(modifier = Modifier.height(Dimen.small))
            // Keying remember on the callback keeps the same lambda across recompositions until a
            // different callback is passed.
            CtaButton(
                onClick = remember(onUpdateDetailsPressed) { { onUpdateDetailsPressed() } }
            ) {
                Text(text = stringResource(R.string.update_company_details_panel_CTA_title))
            }
        }
    }
}

/**
 * Renders the panel inside the app theme with a no-op callback for the design preview.
 */
@Preview
@Composable
fun UpdateCompanyDetailsPanel_Preview() {
    ICatTheme {
        UpdateCompanyDetailsPanel(onUpdateDetailsPressed = {})
    }
}

/**
 * This must run during composition because it reads LocalDensity; sp sizes scale with the font
 * scale, so 20sp at scale 1.5 gives 30dp.
 */
@Composable
fun TextUnit.toLocalDensityDp() : Float = with(LocalDensity.current) {
    this@toLocalDensityDp.toDp().value
}
