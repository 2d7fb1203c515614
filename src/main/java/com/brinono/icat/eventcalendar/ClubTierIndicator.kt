/*
 * Draws a club tier badge: Registered shows only its name, and every other tier shows its icon
 * beside its bold, tier-coloured name, with PlatinumPlus adding a raised '+'. Icon size, icon
 * padding and the '+' offset all scale from fontSize converted to dp, so the badge keeps its
 * proportions at any text size.
 */
package com.brinono.icat.eventcalendar

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import com.brinono.icat.account.ClubBrinonoTier
import com.brinono.icat.club.colorRes
import com.brinono.icat.club.iconRes
import com.brinono.icat.club.toLocalDensityDp
import com.brinono.icat.compose.ICatTheme

@Composable
fun ClubTierIndicator(
    tier: ClubBrinonoTier,
    modifier: Modifier = Modifier,
    fontSize: TextUnit = 12.sp
) {
    // Registered gets plain text only, and this branch applies neither the modifier nor fontSize.
    if (tier == ClubBrinonoTier.Registered) {
        Text(
            text = tier.displayName
        )
    } else {
        // The caller's modifier is chained after fillMaxWidth rather than replacing it.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .then(modifier),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // This one value sets every size: at 12, the icon is 14.4dp square with 2.4dp of top
            // padding inside it, and the '+' shifts 1.8dp left and 4.8dp up.
            val fontSizeAsDp = fontSize.toLocalDensityDp().dp

            Image(
                painterResource(id = tier.iconRes),
                contentDescription = null,
                modifier = Modifier
                    .size((fontSizeAsDp * 1.2f))
                    .padding(
                        top = fontSizeAsDp * 0.2f,
                        end = 4.dp
                    )
            )

            Text(
                text = tier.displayName,
                color = colorResource(id = tier.colorRes),
                fontSize = fontSize,
                fontWeight = FontWeight.Bold
            )

            // It's the tier that gets the '+'
            if (tier == ClubBrinonoTier.PlatinumPlus) {
                // The offset moves only where the '+' is drawn, not the space the row reserves for
                // it, which gives a superscript look next to the name.
                Text(
                    text = "+",
                    modifier = Modifier
                        .offset(
                            x = -(fontSizeAsDp * 0.15f),
                            y = -(fontSizeAsDp * 0.4f)
                        ),
                    color = colorResource(id = tier.colorRes),
                    fontSize = fontSize,
                    fontWeight = FontWeight.ExtraBold
                )
            }
        }
    }
}

/**
 * This preview shows the PlatinumPlus case, the only one that draws the '+'.
 */
@Preview
@Composable
fun ClubTierIndicator_Preview() {
    ICatTheme {
        ClubTierIndicator(
            tier = ClubBrinonoTier.PlatinumPlus
        )
    }
}
