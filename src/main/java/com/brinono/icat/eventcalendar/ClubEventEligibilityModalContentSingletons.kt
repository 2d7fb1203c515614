/*
 * Preview content for the eligibility modal. It holds a styled "your tier" label, a plain "Done"
 * text, a sample modal, and a Surface wrapper around that sample. The sample builds its time zone
 * with EventTimeZone.from from a zone ID string rather than a named constant. Its user tier,
 * PlatinumPlus, is not among the event's tiers.
 */
package com.brinono.icat.eventcalendar

import android.net.Uri
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import com.brinono.icat.R
import com.brinono.icat.account.ClubBrinonoTier
import com.brinono.icat.compose.ICatTheme

internal object `ComposableSingletons$ClubEventEligibilityModalContentKt` {
    /**
     * The text, colour and vertical padding all come from resources. They are resolved during
     * composition, so they follow the current configuration's values.
     */
    internal val lambda_1: @Composable () -> Unit = {
        Text(
            text = stringResource(R.string.your_tier_label),
            style = ICatTheme.typography.bodySmall,
            color = colorResource(id = R.color.icat_green),
            modifier = Modifier
                .padding(
                    vertical = dimensionResource(id = R.dimen.standard_padding_plus_half),
                ),
        )
    }

    /**
     * A literal string, not a string resource, so it is not localised.
     */
    internal val lambda_2: @Composable () -> Unit = {
        Text("Done")
    }

    /**
     * Sample modal. onDonePressed is a no-op, so pressing Done changes nothing.
     */
    internal val lambda_3: @Composable () -> Unit = {
        ClubEventEligibilityModalContent(
            event = ClubEvent(
                id = "12345",
                title = "Fun Event",
                coverImage = Uri.parse("http://placekitten.com/200/300"),
                description = "This event is fun.",
                registrationLink = Uri.parse("www.google.com"),
                lastUpdated = org.joda.time.DateTime(),
                closingDate = org.joda.time.DateTime().p(10020000L),
                startDate = org.joda.time.DateTime(),
                endDate = org.joda.time.DateTime().p(200040000L),
                priceLabel = "Free",
                type = EventType.Online,
                tiers = listOf(
                    ClubBrinonoTier.Elite,
                    ClubBrinonoTier.Master
                ),
                isNationalEvent = false,
                timeZone = EventTimeZone.from("Australia/Adelaide")
            ),
            userTier = ClubBrinonoTier.PlatinumPlus,
            onDonePressed = {}
        )
    }

    /**
     * Wraps the modal sample in a Surface, reading lambda_3 when it runs.
     */
    internal val lambda_4: @Composable () -> Unit = {
        Surface(content = lambda_3)
    }
}
