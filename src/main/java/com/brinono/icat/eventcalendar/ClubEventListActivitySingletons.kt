package com.brinono.icat.eventcalendar

import android.net.Uri
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import arrow.core.Some as d_2
import com.brinono.icat.R
import com.brinono.icat.account.ClubBrinonoTier
import com.brinono.icat.compose.Dimen
import com.brinono.icat.icatbuy.LoadingState
import com.brinono.icat.utils.AustralianState

/**
 * Slot content and previews for LazyClubEventsList, covering each LoadingState case.
 */
internal object `ComposableSingletons$ClubEventListActivityKt` {
    /**
     * Draws nothing, for a slot that must be filled but should stay empty.
     */
    internal val lambda_1: @Composable () -> Unit = {}

    /**
     * The LazyItemScope receiver lets this be emitted as a lazy list item; it is shown while
     * events load.
     */
    internal val lambda_2: @Composable LazyItemScope.() -> Unit = {
        Text(
            stringResource(R.string.club_events_loading),
            modifier = Modifier.padding(Dimen.medium),
        )
    }

    /**
     * Item for when events could not be fetched: a bold heading over a centred retry hint.
     */
    internal val lambda_3: @Composable LazyItemScope.() -> Unit = {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            Text(
                text = stringResource(R.string.club_events_unavailable),
                fontWeight = FontWeight.Bold,
                modifier = Modifier
                    .padding(top = Dimen.medium),
            )
            Text(
                text = stringResource(R.string.club_events_try_again_later),
                modifier = Modifier
                    .padding(16.dp),
            )
        }
    }

    /**
     * Item for zero events. The heading has no bottom padding, so the gap below it comes from the
     * second text's padding.
     */
    internal val lambda_4: @Composable LazyItemScope.() -> Unit = {
        Column {
            Text(
                text = stringResource(R.string.club_events_no_events),
                fontWeight = FontWeight.Bold,
                modifier = Modifier
                    .padding(start = Dimen.medium, top = Dimen.medium),
            )
            Text(
                text = stringResource(R.string.club_events_dont_worry),
                modifier = Modifier
                    .padding(Dimen.medium),
            )
        }
    }

    /**
     * Preview of the loading state.
     */
    internal val lambda_5: @Composable () -> Unit = {
        LazyClubEventsList(
            eligibilityTier = d_2(ClubBrinonoTier.Crew),
            events = LoadingState.Loading(),
            navigateToRegistration = {},
        )
    }

    /**
     * Preview of a completed load with an empty list, which is the no-events case.
     */
    internal val lambda_6: @Composable () -> Unit = {
        LazyClubEventsList(
            eligibilityTier = d_2(ClubBrinonoTier.Crew),
            events = LoadingState.Complete(emptyList()),
            navigateToRegistration = {},
        )
    }

    /**
     * One event whose start, closing and end dates are all the same value. Its tiers include Crew,
     * which matches the eligibility tier.
     */
    internal val lambda_7: @Composable () -> Unit = {
        LazyClubEventsList(
            eligibilityTier = d_2(ClubBrinonoTier.Crew),
            events = LoadingState.Complete(
                listOf(
                    ClubEvent(
                        id = "test",
                        title = "Test Event",
                        coverImage = Uri.parse("https://test.com"),
                        description = "This is a test event. It'll be really fun. It has a long description that wraps I guess",
                        registrationLink = Uri.parse("https://register.here"),
                        priceLabel = "FREE",
                        lastUpdated = org.joda.time.DateTime(),
                        startDate = org.joda.time.DateTime(),
                        closingDate = org.joda.time.DateTime(),
                        endDate = org.joda.time.DateTime(),
                        type = EventType.Hybrid(AustralianState.SA, "Malvern"),
                        tiers = listOf(
                            ClubBrinonoTier.Crew,
                            ClubBrinonoTier.Master
                        ),
                        isNationalEvent = false,
                        timeZone = EventTimeZone.Adelaide
                    )
                )
            ),
            navigateToRegistration = {},
        )
    }

    /**
     * Completed with null instead of an empty list, so this case is previewed apart from lambda_6.
     */
    internal val lambda_8: @Composable () -> Unit = {
        LazyClubEventsList(
            eligibilityTier = d_2(ClubBrinonoTier.Crew),
            events = LoadingState.Complete(null),
            navigateToRegistration = {},
        )
    }
}
