/*
 * Renders ClubEventBanner in the preview pane for two sample events, each inside ICatTheme so the
 * banner takes the app's colours and text styles. The first preview passes only the event, the
 * tier and the press handler. The second also passes an overlay composable built from a Material
 * Button. Both events use fixed local times in the Brisbane time zone and an image address on a
 * reserved host that never resolves, so the previews don't depend on the current clock or a
 * reachable image.
 */
package com.brinono.icat.eventcalendar

import android.net.Uri
import androidx.compose.foundation.BorderStroke
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.brinono.icat.R
import com.brinono.icat.account.ClubBrinonoTier
import com.brinono.icat.compose.ICatTheme
import com.brinono.icat.utils.AustralianState
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone

// Previews of ClubEventBanner written against another model of ClubEvent (kotlinx.datetime times,
// EventCategory, caption, tiers Outer and Inner...). No job reaches them; they stay out of the build
// (build/excluded.txt).

/**
 * This preview has null state, suburb and eligible tiers, an ONLINE type and an overlong title. It
 * shows the truncation and the layout with no location text.
 */
@Composable
@Preview
fun ClubEventBanner_Preview() {
    ICatTheme {
        // This event starts at 15:30 and ends at 15:33 on the same day, a three-minute span, so
        // the start and end share a date. The backslash in the cost keeps the dollar sign literal
        // in the string.
        ClubEventBanner(
            onBannerPressed = {},
            event = ClubEvent(
                state = null,
                category = EventCategory.NewsAndUpdates,
                eligibleTiers = null,
                suburb = null,
                eventEnd = LocalDateTime(
                    year = 2001,
                    monthNumber = 11,
                    dayOfMonth = 6,
                    hour = 15,
                    minute = 33,
                    second = 0,
                    nanosecond = 0,
                ),
                title = "event with some really long title that will probably get truncated",
                caption = null,
                cost = "\$6 for one",
                eventTimezone = TimeZone.of("Australia/Brisbane"),
                imageAltText = null,
                eventTypeString = "ONLINE",
                eventStart = LocalDateTime(
                    year = 2001,
                    monthNumber = 11,
                    dayOfMonth = 6,
                    hour = 15,
                    minute = 30,
                    second = 0,
                    nanosecond = 0,
                ),
                image = Uri.parse("https://notfound.example"),
                id = 0,
            ),
            accountTier = Success(ClubBrinonoTier.Outer),
        )
    }
}

/**
 * This preview shows the overlay case. The banner content is invisible but still sets the card
 * size, and the Inner account matches the Inner-only event.
 */
@Composable
@Preview
fun ClubEventBanner_PreviewOverlay() {
    ICatTheme {
        // This event runs from 09:00 on the 1st to 12:00 on the 13th of the same month, a span of
        // twelve days and three hours. It also sets a state and a suburb. The overlay is a
        // rectangular button filled with the app's green colour resource and edged with a 2dp red
        // border.
        ClubEventBanner(
            onBannerPressed = {},
            event = ClubEvent(
                state = AustralianState.NewSouthWales,
                category = EventCategory.NewsAndUpdates,
                eligibleTiers = setOf(ClubBrinonoTier.Inner),
                suburb = "Sydney",
                eventEnd = LocalDateTime(
                    year = 2001,
                    monthNumber = 12,
                    dayOfMonth = 13,
                    hour = 12,
                    minute = 0,
                    second = 0,
                    nanosecond = 0,
                ),
                title = "Event title",
                caption = null,
                cost = "\$6 for one",
                eventTimezone = TimeZone.of("Australia/Brisbane"),
                imageAltText = null,
                eventTypeString = "ONLINE",
                eventStart = LocalDateTime(
                    year = 2001,
                    monthNumber = 12,
                    dayOfMonth = 1,
                    hour = 9,
                    minute = 0,
                    second = 0,
                    nanosecond = 0,
                ),
                image = Uri.parse("https://notfound.example"),
                id = 0,
            ),
            accountTier = Success(ClubBrinonoTier.Inner),
            overlay = {
                Button(
                    shape = RectangleShape,
                    onClick = {},
                    colors = ButtonDefaults.buttonColors(
                        backgroundColor = colorResource(R.color.icat_green),
                    ),
                    border = BorderStroke(2.dp, colorResource(R.color.icat_red)),
                ) {
                    // bodyLarge is the body family at 18sp on a 24sp line, read through the
                    // theme's typography local.
                    Text(
                        text = "Add To Calendar",
                        style = ICatTheme.typography.bodyLarge,
                    )
                }
            },
        )
    }
}
