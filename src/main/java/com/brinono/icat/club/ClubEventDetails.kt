/*
 * Renders the full-screen details page for a club event and picks its footer by checking whether
 * the viewer's account tier is in the event's eligible tiers. A ModalBottomSheetLayout wraps a
 * Scaffold. One sheet state, either passed in or taken from ClubEventDetailsDefaults, is shared by
 * the back handler, the sheet's done action and the "learn more" link. Each of them shows or hides
 * the sheet in a coroutine from one remembered scope. The body is a weighted, scrollable column of
 * image, title, dates, location, cost and description, above a fixed footer that is either a
 * register button or an ineligibility notice that opens the sheet.
 */
package com.brinono.icat.club

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.Scaffold
import androidx.compose.material.TabRowDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.brinono.icat.R
import com.brinono.icat.account.ClubBrinonoTier
import com.brinono.icat.compose.CtaButton
import com.brinono.icat.compose.ICatTheme
import com.brinono.icat.eventcalendar.ClubEvent
import com.brinono.icat.eventcalendar.ClubEventEligibilityModalContent
import com.brinono.icat.eventcalendar.ClubEventTypeChipGroup
import com.brinono.icat.eventcalendar.EventType
import com.brinono.icat.utils.formatAustralianStateString
import com.brinono.icat.utils.formatClubEventDate
import com.brinono.icat.utils.formatClubEventTime
import com.brinono.icat.utils.formatClubEventTimeZone
import com.brinono.icat.utils.shouldShowTierExclusivityRibbon
import kotlinx.coroutines.launch

/**
 * onRegisterPressed is reachable only from the footer shown to eligible tiers. A caller can pass
 * its own sheet state to open, close or observe the eligibility sheet from outside; otherwise the
 * default from ClubEventDetailsDefaults is used.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ClubEventDetails(
    event: ClubEvent,
    accountTier: ClubBrinonoTier,
    onRegisterPressed: () -> Unit,
    eligibleTiersModalState: ModalBottomSheetState = ClubEventDetailsDefaults.eligibleTiersModalState(),
) {
    // ModalBottomSheetState.show and hide are suspend functions, so they need a coroutine. This
    // scope is tied to the composition, so a pending show or hide is cancelled if the screen
    // leaves composition.
    val coroutineScope = rememberCoroutineScope()

    // Enabled only while the sheet is visible, so the first back press closes the sheet instead of
    // leaving the screen. While the sheet is hidden the handler is disabled and back presses go to
    // whatever handler sits below it.
    BackHandler(enabled = eligibleTiersModalState.isVisible) {
        coroutineScope.launch {
            eligibleTiersModalState.hide()
        }
    }
    // The sheet content is centred horizontally inside the sheet's column. Pressing done hides the
    // sheet through the same state the footer link uses to show it.
    ModalBottomSheetLayout(
        sheetContent = {
            ClubEventEligibilityModalContent(
                event = event,
                userTier = accountTier,
                onDonePressed = { coroutineScope.launch { eligibleTiersModalState.hide() } },
                modifier = Modifier.align(Alignment.CenterHorizontally)
            )
        },
        sheetState = eligibleTiersModalState,
    ) {
        // The Scaffold's padding is applied to the inner column so the body and footer start below
        // the top app bar rather than under it.
        Scaffold(
            topBar = {
                ClubEventDetailsComposables.ClubEventDetailsTopAppBar()
            }
        ) { scaffoldPadding ->
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(scaffoldPadding)
            ) {
                // weight(1f) gives the scrolling area all the height the footer leaves over. The
                // footer therefore stays pinned to the bottom while only this box's content
                // scrolls.
                Box(
                    modifier = Modifier.weight(1f),
                ) {
                    // The horizontal padding comes before verticalScroll, so the margins stay
                    // fixed and everything inside, from the image to the description, scrolls as
                    // one column.
                    Column(
                        modifier = Modifier
                            .padding(
                                start = dimensionResource(id = R.dimen.standard_padding_x3),
                                end = dimensionResource(id = R.dimen.standard_padding_x3),
                            )
                            .verticalScroll(rememberScrollState()),
                    ) {
                        // The box layers the exclusivity ribbon over the image card. The ribbon is
                        // drawn second, so it appears on top, aligned to the box's bottom end.
                        Box(
                            modifier = Modifier.padding(top = dimensionResource(id = R.dimen.standard_padding_x3)),
                        ) {
                            // The card's bottom padding belongs to the box's height, and the
                            // ribbon is aligned to the box's bottom edge minus half a padding
                            // unit. Changing either padding moves the ribbon relative to the
                            // card's lower edge.
                            Card(
                                modifier = Modifier.padding(
                                    top = dimensionResource(id = R.dimen.standard_padding_half),
                                    bottom = dimensionResource(id = R.dimen.standard_padding_double),
                                ),
                                shape = RoundedCornerShape(dimensionResource(id = R.dimen.card_corner_radius_large)),
                            ) {
                                // The fixed aspect ratio reserves the image height before loading
                                // finishes, so the content below does not jump. The loading banner
                                // shows while the request runs, and the fallback banner shows if
                                // it fails. The image has no content description, so accessibility
                                // services skip it.
                                AsyncImage(
                                    model = event.image,
                                    contentDescription = null,
                                    modifier = Modifier.fillMaxWidth().aspectRatio(com.brinono.icat.eventcalendar.ClubEventImageAspectRatio),
                                    placeholder = painterResource(id = R.drawable.club_event_brinono_banner_loading),
                                    error = painterResource(id = R.drawable.club_event_brinono_banner_fallback),
                                )
                            }

                            // The account tier is wrapped in arrow's Some because the helper takes
                            // an Option. Whether the ribbon appears is decided entirely by that
                            // helper.
                            if (shouldShowTierExclusivityRibbon(event.eligibleTiers, arrow.core.Some(accountTier))) {
                                Image(
                                    modifier = Modifier
                                        .align(Alignment.BottomEnd)
                                        .padding(
                                            bottom = dimensionResource(id = R.dimen.standard_padding_half)
                                        ),
                                    painter = painterResource(id = R.drawable.club_event_tier_exclusive_ribbon),
                                    contentDescription = null
                                )
                            }
                        }
                        // The explicit 22sp overrides the font size of the heading style; the
                        // heading's other attributes still apply.
                        Text(
                            text = event.title,
                            style = ICatTheme.typography.heading,
                            fontSize = 22.sp,
                        )
                        Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.standard_padding)))
                        TabRowDefaults.Divider(thickness = 1.dp)
                        Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.standard_padding_x3)))
                        Row(
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            // Each info row starts with a 30dp icon slot, so the calendar,
                            // location and cost icons share one column and their text starts at
                            // the same x position. The slot is aligned to the row's top even
                            // though the row centres its children vertically.
                            Box(
                                modifier = Modifier
                                    .width(30.dp)
                                    .align(Alignment.Top),
                                contentAlignment = Alignment.TopCenter,
                            ) {
                                Image(
                                    modifier = Modifier.align(Alignment.Center),
                                    painter = painterResource(id = R.drawable.ic_calendar_black),
                                    contentDescription = stringResource(id = R.string.event_details_calendar_icon_description),
                                )
                            }
                            Spacer(modifier = Modifier.width(dimensionResource(id = R.dimen.standard_padding)))
                            Column {
                                // Copied into a local so that the null check can smart-cast it to
                                // a non-null value in the comparisons below.
                                val eventEnd = event.eventEnd
                                // The end is usable only when it isn't before the start
                                val isMultiDayEvent =
                                    eventEnd != null && !event.eventStart.isAfter(eventEnd)
                                // True only when the end is usable and falls on a different
                                // calendar date. For example, a start at 18:00 on the 5th and an
                                // end at 02:00 on the 6th gives true, while 10:00 to 12:00 on the
                                // same day gives false.
                                val startsOnDifferentDay: Boolean =
                                    isMultiDayEvent && (eventEnd == null || event.eventStart.toLocalDate() != eventEnd.toLocalDate())

                                // The first line shows only the start date, or "start date - end
                                // date" when the event crosses a date boundary.
                                Text(
                                    text =
                                    buildString {
                                        append(formatClubEventDate(event.eventStart))
                                        if (startsOnDifferentDay && event.eventEnd != null) {
                                            append(" - ")
                                            append(formatClubEventDate(event.eventEnd))
                                        }
                                    },
                                    style = ICatTheme.typography.bodyEmphasis,
                                )
                                // The time line appears only when start and end share a date or
                                // there is no usable end. A same-day event running 10:00 to 12:00
                                // shows both times. An event with no end, or whose end is before
                                // its start, shows only the start time. In every case the time
                                // zone label follows the times.
                                if (!startsOnDifferentDay) {
                                    Text(
                                        text = buildString {
                                            append(formatClubEventTime(event.eventStart))
                                            if (isMultiDayEvent && event.eventEnd != null) {
                                                append(" - ")
                                                append(formatClubEventTime(event.eventEnd))
                                            }
                                            // The zone label is computed from the event's time
                                            // zone together with the start moment, not from the
                                            // zone alone.
                                            append(" ")
                                            append(
                                                formatClubEventTimeZone(
                                                    event.eventTimezone,
                                                    event.eventStart
                                                )
                                            )
                                        },
                                        style = ICatTheme.typography.bodySmall,
                                        color = colorResource(id = R.color.text_extra_dark),
                                    )
                                }
                                // The sessions note depends only on hasMultipleSessions. It can
                                // appear alongside either date layout.
                                if (event.hasMultipleSessions) {
                                    Text(
                                        text = stringResource(id = R.string.event_details_multiday_event_info),
                                        style = ICatTheme.typography.bodySmall,
                                    )
                                }
                            }
                        }
                        Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.standard_padding_x3)))
                        // The row sets no vertical alignment, so in the hybrid layout the icon and
                        // the stacked column line up at their tops.
                        Row {
                            Box(
                                modifier = Modifier.width(30.dp),
                                contentAlignment = Alignment.TopCenter,
                            ) {
                                Image(
                                    modifier = Modifier.align(Alignment.Center),
                                    painter = painterResource(id = R.drawable.ic_location_pin_bold),
                                    contentDescription = stringResource(id = R.string.event_details_location_pin_icon_description),
                                )
                            }
                            Spacer(modifier = Modifier.width(dimensionResource(id = R.dimen.standard_padding)))
                            // The branch order matters: every Hybrid event gets chips stacked
                            // above the suburb and state. All other types place the chips and the
                            // location text side by side in the row.
                            when (val location = event.eventType) {
                                is EventType.Hybrid -> {
                                    Column {
                                        ClubEventTypeChipGroup(eventType = location)
                                        Spacer(
                                            modifier = Modifier.height(
                                                dimensionResource(
                                                    id = R.dimen.standard_padding_half
                                                )
                                            )
                                        )
                                        Text(
                                            text = "${location.suburb}, ${
                                                formatAustralianStateString(location.state)
                                            }",
                                            style = ICatTheme.typography.bodyEmphasis,
                                        )
                                    }
                                }

                                else -> {
                                    // The chips sit directly in the row here, so the spacer below
                                    // is horizontal and separates the chips from the suburb text.
                                    ClubEventTypeChipGroup(eventType = location)
                                    Spacer(
                                        modifier = Modifier.width(
                                            dimensionResource(
                                                id = R.dimen.standard_padding
                                            )
                                        )
                                    )
                                    // The smart cast to WithLocation provides suburb and state.
                                    // Types that are not WithLocation show only their chips, with
                                    // nothing after the spacer.
                                    if (location is EventType.WithLocation) {
                                        Text(
                                            text = "${location.suburb}, ${
                                                formatAustralianStateString(location.state)
                                            }",
                                            modifier = Modifier.align(Alignment.CenterVertically),
                                            style = ICatTheme.typography.bodyEmphasis,
                                        )
                                    }
                                }
                            }
                        }
                        Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.standard_padding_x3)))
                        // The cost row shares the 30dp icon slot and spacing with the rows above,
                        // so its text lines up with the date and location text.
                        Row(
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Box(
                                modifier = Modifier
                                    .width(30.dp)
                                    .align(Alignment.Top),
                                contentAlignment = Alignment.TopCenter,
                            ) {
                                Image(
                                    painter = painterResource(id = R.drawable.ic_dollar_sign),
                                    contentDescription = null,
                                )
                            }
                            Spacer(modifier = Modifier.width(dimensionResource(id = R.dimen.standard_padding)))
                            // The cost string is displayed exactly as the event provides it, with
                            // no formatting here.
                            Text(
                                text = event.cost,
                                style = ICatTheme.typography.bodyEmphasis,
                            )
                        }
                        Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.standard_padding_x3)))
                        // The "about" heading and the description are the last items in the scroll
                        // column. The description's double bottom padding keeps its last line
                        // clear of the fade gradient drawn over the bottom of the box.
                        Text(
                            modifier = Modifier.padding(
                                bottom = dimensionResource(id = R.dimen.standard_padding)
                            ),
                            text = stringResource(id = R.string.event_details_about_title),
                            style = ICatTheme.typography.heading,
                        )
                        Text(
                            modifier = Modifier.padding(
                                bottom = dimensionResource(id = R.dimen.standard_padding_double)
                            ),
                            text = event.description,
                            style = ICatTheme.typography.body,
                        )
                    }
                    // Fades the scrolling content out above the footer
                    Spacer(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(dimensionResource(id = R.dimen.standard_padding_x3))
                            .background(
                                Brush.verticalGradient(
                                    listOf(Color.Transparent, MaterialTheme.colors.surface)
                                )
                            )
                            .align(Alignment.BottomCenter)
                    )
                }
                // The footer is chosen by exact membership of the account tier in the event's
                // eligible tiers. This check is separate from the ribbon helper above, so the
                // ribbon and the footer are decided independently.
                if (event.eligibleTiers.contains(accountTier)) {
                    Box(
                        modifier = Modifier.padding(
                            start = dimensionResource(id = R.dimen.standard_padding_x3),
                            top = dimensionResource(id = R.dimen.standard_padding),
                            end = dimensionResource(id = R.dimen.standard_padding_x3),
                            bottom = dimensionResource(id = R.dimen.standard_padding_x3),
                        )
                    ) {
                        // The button fills the footer width between the 3x side paddings. Its
                        // click forwards to the caller's callback without any check of its own.
                        CtaButton(
                            onClick = { onRegisterPressed() },
                            modifier = Modifier.fillMaxWidth(),
                        ) {
                            ClubEventDetailsComposables.RegisterText()
                        }
                    }
                } else {
                    // Shown to tiers not in the eligible list. This footer has no register button,
                    // so an ineligible viewer cannot trigger onRegisterPressed from this screen.
                    Column(
                        modifier = Modifier.background(colorResource(R.color.background_secondary_surface)),
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        Text(
                            text = stringResource(id = R.string.event_details_ineligible_tier_footer_title),
                            modifier = Modifier.padding(
                                start = dimensionResource(id = R.dimen.standard_padding_x7),
                                top = dimensionResource(id = R.dimen.standard_padding_x3),
                                end = dimensionResource(id = R.dimen.standard_padding_x7),
                                bottom = dimensionResource(id = R.dimen.standard_padding),
                            ),
                            color = colorResource(id = R.color.text_extra_dark),
                            fontWeight = FontWeight.Bold,
                            textAlign = TextAlign.Center,
                        )
                        // Tapping the link shows the eligibility sheet through the shared state.
                        // Once the sheet is visible, the back handler and the sheet's done action
                        // can both close it.
                        Text(
                            text = stringResource(id = R.string.event_details_ineligible_tier_footer_learn_more),
                            modifier = Modifier
                                .padding(bottom = dimensionResource(id = R.dimen.standard_padding_x3))
                                .clickable {
                                    coroutineScope.launch {
                                        eligibleTiersModalState.show()
                                    }
                                },
                            color = colorResource(id = R.color.icat_green),
                            fontWeight = FontWeight.Bold,
                            textAlign = TextAlign.Center,
                            style = ICatTheme.typography.body,
                        )
                    }
                }
            }
        }
    }
}

/**
 * The preview renders the skeleton loader inside the theme rather than the details layout, so it
 * needs no event or account tier.
 */
@Composable
@Preview
fun ClubEventDetails_Preview() {
    ICatTheme {
        ClubEventDetailsComposables.SkeletonLoader()
    }
}
