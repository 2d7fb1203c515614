/*
 * Renders a club event as a card, with ClubEventBanner building the content and ClubEventCard
 * supplying the padded, rounded card surface around it. The banner stacks the event image and an
 * optional tier-exclusivity ribbon, then the formatted date range, a one-line title, the
 * event-type chips and, for events that have a location, the suburb and state. When an overlay
 * composable is passed, it goes to OverlayLayout and the banner content is drawn at zero alpha;
 * alpha only hides drawing, so the content still takes its space. A null onBannerPressed removes
 * both the click handler and the card elevation.
 */
package com.brinono.icat.eventcalendar

import android.net.Uri
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import arrow.core.Option
import com.brinono.icat.R
import com.brinono.icat.account.ClubBrinonoTier
import com.brinono.icat.compose.ICatTheme
import com.brinono.icat.compose.OverlayLayout
import com.brinono.icat.utils.AustralianState
import com.brinono.icat.utils.formatAustralianStateString
import com.brinono.icat.utils.formatClubEventBannerDateTime
import com.brinono.icat.utils.shouldShowTierExclusivityRibbon
import coil.compose.AsyncImage

/**
 * Each display choice is derived from the parameters on every composition. accountTier may be
 * empty, and the ribbon helper receives it unchanged.
 */
@Composable
fun ClubEventBanner(
    onBannerPressed: (() -> Unit)?,
    event: ClubEvent,
    accountTier: Option<ClubBrinonoTier>,
    modifier: Modifier = Modifier,
    overlay: (@Composable () -> Unit)? = null,
) {
    // With no callback this falls back to the plain Modifier, so the card gets no click handling
    // and no ripple.
    val clickableModifier = onBannerPressed?.let { Modifier.clickable(onClick = it) } ?: Modifier
    // Elevation marks interactivity: a banner without a press handler is drawn flat at 0.dp,
    // otherwise it uses the shared banner elevation.
    ClubEventCard(
        modifier = modifier.then(clickableModifier),
        elevation = if (onBannerPressed == null) 0.dp else dimensionResource(R.dimen.banner_card_elevation),
    ) {
        OverlayLayout(overlay) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    // Content is hidden while an overlay is shown
                    .alpha(if (overlay == null) 1.0f else 0.0f)
                    .background(
                        color = colorResource(R.color.white),
                        shape = RectangleShape,
                    ),
            ) {
                Box {
                    // The positional arguments are model, contentDescription, modifier,
                    // placeholder painter and error painter. The padding follows aspectRatio, so
                    // it is taken out of the ratio-sized box rather than added below it.
                    AsyncImage(
                        event.image, null,
                        Modifier.fillMaxWidth().aspectRatio(ClubEventImageAspectRatio)
                            .padding(
                                bottom = dimensionResource(R.dimen.standard_padding_plus_half),
                            ),
                        painterResource(R.drawable.club_event_brinono_banner_loading),
                        painterResource(R.drawable.club_event_brinono_banner_fallback),
                    )

                    // The ribbon is stacked by the Box over the image's bottom-start corner.
                    // Whether it shows depends only on the event's eligible tiers and the account
                    // tier.
                    if (shouldShowTierExclusivityRibbon(event.eligibleTiers, accountTier)) {
                        Image(
                            painter = painterResource(R.drawable.club_event_tier_exclusive_ribbon),
                            contentDescription = null,
                            modifier = Modifier
                                .align(Alignment.BottomStart)
                                .padding(
                                    bottom = dimensionResource(R.dimen.standard_padding_half),
                                ),
                        )
                    }
                }

                Column(
                    modifier = Modifier.padding(
                        start = dimensionResource(R.dimen.standard_padding_double),
                        end = dimensionResource(R.dimen.standard_padding_double),
                        bottom = dimensionResource(R.dimen.standard_padding_plus_half),
                    ),
                ) {
                    // The event's own time zone is passed along with start and end, so the
                    // displayed times come from that zone and not from the device's.
                    val dateTimeText = formatClubEventBannerDateTime(
                        eventStart = event.eventStart,
                        eventEnd = event.eventEnd,
                        eventTimeZone = event.eventTimezone,
                    )

                    Text(
                        text = dateTimeText,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Bold,
                        color = colorResource(R.color.event_banner_date_text),
                    )
                    // Long titles are cut to a single line with an ellipsis.
                    Text(
                        text = event.title,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Bold,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        color = colorResource(R.color.icat_black),
                    )

                    Spacer(
                        modifier = Modifier.height(dimensionResource(R.dimen.standard_padding_half)),
                    )

                    Row {
                        ClubEventTypeChipGroup(event.eventType)

                        // Copying the type into a local val lets the is check below smart-cast it,
                        // which a property read on event may not allow.
                        val locationEventType = event.eventType

                        if (locationEventType is EventType.WithLocation) {
                            Spacer(
                                modifier = Modifier.width(dimensionResource(R.dimen.standard_padding)),
                            )
                            // For example, a suburb value and a state produce "suburb, " followed
                            // by the state text that formatAustralianStateString returns for that
                            // state.
                            val location =
                                "${locationEventType.suburb}, ${formatAustralianStateString(locationEventType.state)}"
                            Text(
                                text = location,
                                modifier = Modifier.align(Alignment.CenterVertically),
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1,
                                style = ICatTheme.typography.bodySmall,
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * Shared card shell. Its default elevation is the same resource ClubEventBanner uses for pressable
 * banners.
 */
@Composable
fun ClubEventCard(
    modifier: Modifier = Modifier,
    elevation: Dp = dimensionResource(R.dimen.banner_card_elevation),
    content: @Composable () -> Unit,
) {
    // The horizontal padding comes after the caller's modifier, so any clickable area set by the
    // caller also covers this outer margin around the card.
    Card(
        modifier = modifier.padding(horizontal = dimensionResource(R.dimen.standard_padding_half)),
        shape = RoundedCornerShape(dimensionResource(R.dimen.banner_card_corner_radius)),
        backgroundColor = colorResource(R.color.background_secondary_surface),
        elevation = elevation,
        content = content,
    )
}
