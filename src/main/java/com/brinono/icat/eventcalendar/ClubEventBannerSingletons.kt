/*
 * Preview content for ClubEventBanner, kept as composable lambdas in an object. Each lambda is
 * created once, when the object is first used, and the same instance is reused on every
 * composition. Two sample banners share one ClubEvent setup. They differ in event type, hybrid in
 * Victoria or online, and in whether a chips slot is passed. The Surface wrappers and the chips
 * slot read the other lambdas only when their own body runs, so the order of declarations does not
 * matter at initialisation.
 */
package com.brinono.icat.eventcalendar

import android.net.Uri
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import arrow.core.Some as d_2
import com.brinono.icat.account.ClubBrinonoTier
import com.brinono.icat.compose.appendWithStyle
import com.brinono.icat.utils.AustralianState

/**
 * Each val in this object is built once and then shared, so the same lambda instance goes to
 * Compose every time it is used.
 */
internal object `ComposableSingletons$ClubEventBannerKt` {
    /**
     * Hybrid-event banner sample. The viewer's tier, Crew, is not in the event's tiers list
     * (Elite, Master).
     */
    internal val lambda_1: @Composable () -> Unit = {
        Column(modifier = Modifier.fillMaxSize().padding(16.dp)) {
            // onClick is a no-op, so taps do nothing here. No chips argument is given, so
            // ClubEventBanner's default for that parameter applies.
            ClubEventBanner(
                onClick = {},
                event = ClubEvent(
                    id = "12345",
                    title = "Fun Event",
                    coverImage = Uri.parse("http://placekitten.com/200/300"),
                    description = "This event is fun.",
                    registrationLink = Uri.parse("www.google.com"),
                    lastUpdated = org.joda.time.DateTime(),
                    closingDate = org.joda.time.DateTime().p(200000000L),
                    startDate = org.joda.time.DateTime(),
                    endDate = org.joda.time.DateTime().p(200040000L),
                    priceLabel = "Free",
                    type = EventType.Hybrid(AustralianState.VIC, "South Melbourne"),
                    tiers = listOf(
                        ClubBrinonoTier.Elite,
                        ClubBrinonoTier.Master
                    ),
                    isNationalEvent = false,
                    timeZone = EventTimeZone.Adelaide,
                ),
                eligibilityTier = d_2(ClubBrinonoTier.Crew),
            )
        }
    }

    /**
     * Puts the hybrid sample inside a Surface. lambda_1 is read only when this lambda runs.
     */
    internal val lambda_2: @Composable () -> Unit = {
        Surface(content = lambda_1)
    }

    /**
     * Chip content passed to the online banner sample: a two-line label centred in a Box.
     */
    internal val lambda_3: @Composable () -> Unit = {
        Box {
            // Only "Test" is given the bold SpanStyle through appendWithStyle. The later appends
            // are plain text, so the second line stays regular weight.
            val testString = buildAnnotatedString {
                appendWithStyle(
                    "Test",
                    SpanStyle(fontWeight = FontWeight.Bold),
                )
                // Without this newline, "Test" and "Second line" would run together on one line.
                append("\n")
                append("Second line")
            }
            // Modifier.align centres the whole text block inside the Box, since that modifier is
            // only available in Box scope. TextAlign.Center centres each line within the text's
            // own width.
            Text(
                text = testString,
                modifier = Modifier.align(Alignment.Center),
                textAlign = TextAlign.Center,
            )
        }
    }

    /**
     * Same event data as lambda_1, except the type is Online, and lambda_3 is passed as the chips
     * slot.
     */
    internal val lambda_4: @Composable () -> Unit = {
        Column(modifier = Modifier.fillMaxSize().padding(16.dp)) {
            ClubEventBanner(
                onClick = {},
                event = ClubEvent(
                    id = "12345",
                    title = "Fun Event",
                    coverImage = Uri.parse("http://placekitten.com/200/300"),
                    description = "This event is fun.",
                    registrationLink = Uri.parse("www.google.com"),
                    lastUpdated = org.joda.time.DateTime(),
                    closingDate = org.joda.time.DateTime().p(200000000L),
                    startDate = org.joda.time.DateTime(),
                    endDate = org.joda.time.DateTime().p(200040000L),
                    priceLabel = "Free",
                    type = EventType.Online,
                    tiers = listOf(
                        ClubBrinonoTier.Elite,
                        ClubBrinonoTier.Master
                    ),
                    isNationalEvent = false,
                    timeZone = EventTimeZone.Adelaide,
                ),
                eligibilityTier = d_2(ClubBrinonoTier.Crew),
                chips = lambda_3
            )
        }
    }

    /**
     * Puts the online sample inside a Surface, reading lambda_4 when it runs.
     */
    internal val lambda_5: @Composable () -> Unit = {
        Surface(content = lambda_4)
    }
}
