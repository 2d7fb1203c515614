/*
 * Renders a club screen's events section. It has a header row with an "Events" title, a state
 * selector and a "See All" link, and below it a horizontal pager of event banners. The
 * LoadingState passed in decides how many pages the pager has and what each page draws: real
 * banners for loaded events, or one placeholder card for loading, error or empty results.
 * Placeholder cards reuse ClubEventBanner with the blank emptyEvent and overlay their message text
 * on it. The preview functions at the end call the section once for each of these states.
 */
package com.brinono.icat.club

import android.net.Uri
import androidx.annotation.VisibleForTesting
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp
import org.joda.time.DateTime
import arrow.core.Option
import arrow.core.Some
import com.brinono.icat.R
import com.brinono.icat.account.ClubBrinonoTier
import com.brinono.icat.compose.Dimen
import com.brinono.icat.compose.ICatTheme
import com.brinono.icat.compose.appendWithStyle
import com.brinono.icat.eventcalendar.ClubEvent
import com.brinono.icat.eventcalendar.ClubEventBanner
import com.brinono.icat.eventcalendar.EventTimeZone
import com.brinono.icat.eventcalendar.EventType
import com.brinono.icat.eventcalendar.StateFilter
import com.brinono.icat.eventcalendar.StateSelector
import com.brinono.icat.icatbuy.LoadingState
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager

// Placeholder event used as the background of the empty/loading/error banner cards.
val emptyEvent = ClubEvent(
    "",
    "",
    null,
    "",
    Uri.EMPTY,
    DateTime(0),
    DateTime(0),
    DateTime(0),
    DateTime(0),
    "",
    EventType.Online,
    emptyList(),
    false,
    EventTimeZone.Adelaide
)

@OptIn(ExperimentalPagerApi::class)
@Suppress("LongMethod", "LongParameterList")
@Composable
fun ClubEventsSection(
    onSeeAllPressed: () -> Unit,
    onBannerPressed: (String) -> Unit,
    onStateFilterChanged: (StateFilter) -> Unit,
    accountTier: Option<ClubBrinonoTier>,
    events: LoadingState<List<ClubEvent>>,
    stateFilter: StateFilter
) {
    // When unwrapData yields null, this falls back to an empty list, so the size-based page counts
    // below become 0 instead of failing.
    val eventsData = events.unwrapData() ?: listOf()
    // Loading, error and empty states still show a single placeholder page.
    val eventsCount = when (events) {
        is LoadingState.Loading -> 1
        is LoadingState.Complete -> {
            // A completed load with null or empty data still gets one page so the error or empty
            // card has somewhere to show; three loaded events give three pages. Any other state
            // takes its count from eventsData, so if it has no data the pager gets zero pages.
            if (events.data.isNullOrEmpty()) 1 else eventsData.size
        }
        else -> eventsData.size
    }

    // The header row and the pager are stacked vertically and both span the full width.
    Column(modifier = Modifier.fillMaxWidth()) {
        // Bottom padding is zero while the other sides use double padding, so the pager's own
        // content padding sets the gap below the header.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = dimensionResource(id = R.dimen.standard_padding_double),
                    top = dimensionResource(id = R.dimen.standard_padding_double),
                    end = dimensionResource(id = R.dimen.standard_padding_double),
                    bottom = 0.dp
                ),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = "Events",
                modifier = Modifier.padding(start = dimensionResource(id = R.dimen.standard_padding_half)),
                style = ICatTheme.typography.heading,
            )

            // weight(1F) makes the selector take all space left between the title and the link,
            // which pushes "See All" to the end of the row.
            StateSelector(
                stateFilter,
                onStateFilterChanged,
                Modifier
                    .padding(
                        start = Dimen.small,
                        top = 0.dp,
                        end = 0.dp,
                        bottom = Dimen.tiny
                    )
                    .weight(1F)
            )

            // The span runs from 0 to 7, which covers all seven characters of "See All", so the
            // whole label is green and bold. If the label text changes, this end index must change
            // with it.
            ClickableText(
                text = AnnotatedString(
                    "See All",
                    listOf(
                        AnnotatedString.Range(
                            SpanStyle(
                                color = colorResource(id = R.color.icat_green),
                                fontWeight = FontWeight.Bold,
                            ),
                            0,
                            7
                        )
                    ),
                    emptyList()
                ),
                modifier = Modifier
                    .padding(
                        start = 0.dp,
                        top = 0.dp,
                        end = 0.dp,
                        bottom = Dimen.tiny
                    ),
                style = ICatTheme.typography.body,
                onClick = { onSeeAllPressed.invoke() },
            )
        }

        // The same padding is applied to all four sides of each page.
        val pagePadding = dimensionResource(id = R.dimen.standard_padding_plus_half)
        // The count must match what the page lambda can index. For a non-empty Complete it equals
        // data.size, so index stays within the list.
        HorizontalPager(
            count = eventsCount,
            contentPadding = PaddingValues(pagePadding, pagePadding, pagePadding, pagePadding)
        ) { index ->
            when (events) {
                is LoadingState.Complete -> {
                    // A completed load with null data is the error case and shows the
                    // "unavailable, try again later" card.
                    if (events.data == null)
                        EmptyClubContentCard(
                            header = stringResource(id = R.string.club_events_unavailable),
                            content = stringResource(id = R.string.club_events_try_again_later)
                        )
                    else {
                        if (events.data.isEmpty()) {
                            // An empty result picks its message by filter. StateFilter.All shows
                            // the generic no-events text, and any other filter shows the
                            // location-specific text.
                            if (stateFilter == StateFilter.All)
                                EmptyClubContentCard(
                                    header = stringResource(id = R.string.club_events_no_events),
                                    content = stringResource(id = R.string.club_events_dont_worry)
                                )
                            else
                                EmptyClubContentCard(
                                    header = "No events in this location",
                                    content = "Choose another location to see more events."
                                )
                        } else {
                            // Pressing the banner reports this event's documentId through
                            // onBannerPressed.
                            val event = events.data[index]
                            ClubEventBanner(
                                { onBannerPressed(event.documentId) },
                                event,
                                accountTier
                            )
                        }
                    }
                }

                is LoadingState.Loading -> EmptyClubContentCard(
                    "",
                    stringResource(id = R.string.club_events_loading)
                )

                else -> {}
            }
        }
    }
}

/**
 * Draws a placeholder page by rendering ClubEventBanner with null as its press handler, the blank
 * emptyEvent and a fixed Crew tier. The header and content text are passed as the banner's
 * overlay.
 */
@VisibleForTesting
@Composable
fun EmptyClubContentCard(
    header: String,
    content: String?,
) {
    ClubEventBanner(
        null,
        emptyEvent,
        Some(ClubBrinonoTier.Crew),
        overlay = {
            EmptyClubContentText(header = header, content = content)
        }
    )
}

@VisibleForTesting
@Composable
fun EmptyClubContentText(
    header: String,
    content: String?,
) {
    // Keying remember on header and content rebuilds the annotated string only when either one
    // changes.
    val text = remember(header, content) {
        buildAnnotatedString {
            // A blank header is skipped together with its newline, so the loading card, whose
            // header is "", shows only its content. For example, header "No events" with content
            // "Try later" becomes bold "No events", then a line break, then "Try later".
            if (header.isNotBlank()) {
                appendWithStyle(
                    header,
                    SpanStyle(
                        fontWeight = FontWeight.Bold,
                    )
                )
                append("\n")
            }
            // With null content nothing is appended, so a header-only call ends with a trailing
            // newline.
            if (content != null) {
                append(content)
            }
        }
    }

    // The Box lets the text align to CenterStart inside it, while TextAlign.Center centres each
    // line within the text's own width.
    Box {
        Text(
            text = text,
            modifier = Modifier
                .align(Alignment.CenterStart)
                .padding(dimensionResource(id = R.dimen.standard_padding_x3)),
            textAlign = TextAlign.Center,
        )
    }
}

/**
 * Previews the loaded state with three copies of emptyEvent that differ only by title, which gives
 * three pager pages.
 */
@PreviewLightDark
@Composable
fun ClubEventsSection_Preview() {
    ICatTheme {
        ClubEventsSection(
            onSeeAllPressed = {},
            onBannerPressed = {},
            onStateFilterChanged = {},
            accountTier = Some(ClubBrinonoTier.Crew),
            events = LoadingState.Complete(
                listOf(
                    emptyEvent.copy(title = "Event 1"),
                    emptyEvent.copy(title = "Event 2"),
                    emptyEvent.copy(title = "Event 3")
                )
            ),
            stateFilter = StateFilter.All,
        )
    }
}

/**
 * Previews an empty completed load with no filter, which shows the generic no-events card.
 */
@PreviewLightDark
@Composable
fun ClubEventsSection_EmptyPreview() {
    ICatTheme {
        ClubEventsSection(
            onSeeAllPressed = {},
            onBannerPressed = {},
            onStateFilterChanged = {},
            accountTier = Some(ClubBrinonoTier.Crew),
            events = LoadingState.Complete(emptyList()),
            stateFilter = StateFilter.All,
        )
    }
}

/**
 * Previews an empty completed load filtered to SA, which shows the location-specific empty card.
 */
@PreviewLightDark
@Composable
fun ClubEventsSection_EmptyWithLocationFilterPreview() {
    ICatTheme {
        ClubEventsSection(
            onSeeAllPressed = {},
            onBannerPressed = {},
            onStateFilterChanged = {},
            accountTier = Some(ClubBrinonoTier.Crew),
            events = LoadingState.Complete(emptyList()),
            stateFilter = StateFilter.Filtered(com.brinono.icat.utils.AustralianState.SA),
        )
    }
}

/**
 * Previews the loading state: one page showing only the loading text.
 */
@PreviewLightDark
@Composable
fun ClubEventsSection_LoadingPreview() {
    ICatTheme {
        ClubEventsSection(
            onSeeAllPressed = {},
            onBannerPressed = {},
            onStateFilterChanged = {},
            accountTier = Some(ClubBrinonoTier.Crew),
            events = LoadingState.Loading(),
            stateFilter = StateFilter.All,
        )
    }
}

/**
 * The cast lets a Complete holding null data be passed as the non-null list type, which sends the
 * section down the "unavailable" card path.
 */
@PreviewLightDark
@Composable
fun ClubEventsSection_ErrorPreview() {
    ICatTheme {
        ClubEventsSection(
            onSeeAllPressed = {},
            onBannerPressed = {},
            onStateFilterChanged = {},
            accountTier = Some(ClubBrinonoTier.Crew),
            events = LoadingState.Complete<List<ClubEvent>?>(null) as LoadingState<List<ClubEvent>>,
            stateFilter = StateFilter.All,
        )
    }
}
