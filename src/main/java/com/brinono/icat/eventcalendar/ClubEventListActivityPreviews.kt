/*
 * Compose previews of LazyClubEventsList in two call shapes. The three @Preview functions wrap it
 * in ICatTheme with accountTier b_2.a, an empty header and a no-op click handler, and vary only
 * events: an empty Loaded list, a Loaded list of two events, and Error.
 * ClubEventListActivityPreviews instead keeps composable lambdas that pass eligibilityTier
 * d_2(ClubBrinonoTier.Crew) and a no-op navigateToRegistration. Their events are Loading(), an
 * empty Complete list, a Complete list of one event, and Complete(null). The lambdas carry no
 * @Preview and no theme; they are plain values.
 */
package com.brinono.icat.eventcalendar

import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import arrow.core.None as b_2
import arrow.core.Some as d_2
import com.brinono.icat.account.ClubBrinonoTier
import com.brinono.icat.compose.ICatTheme
import com.brinono.icat.icatbuy.LoadingState
import com.brinono.icat.utils.AustralianState
import kotlinx.datetime.Clock
import kotlin.time.Duration.Companion.hours

// Previews of the events list written against another model of ClubEvent, LoadingState and
// LazyClubEventsList (ClubEvent(clubId, timeRange...), LoadingState.Loaded/Error). No job reaches
// them; they stay out of the build (build/excluded.txt).

@Preview
@Composable
fun LazyClubEventsList_LoadedEmpty() {
  ICatTheme {
    LazyClubEventsList(
      accountTier = b_2.a,
      events = LoadingState.Loaded(emptyList()),
      header = {},
      onClubEventClicked = {},
    )
  }
}

@Preview
@Composable
fun LazyClubEventsList_Loaded() {
  ICatTheme {
    LazyClubEventsList(
      accountTier = b_2.a,
      events = LoadingState.Loaded(
        with(Clock.System.now()) {
          // with binds this to the current instant, so both events run from now to an hour later
          // and share clubId 0; only their titles tell them apart.
          listOf(
            ClubEvent(
              clubId = 0,
              title = "Test Event - 1",
              timeRange = this.rangeTo(this + 1.hours)
            ),
            ClubEvent(
              clubId = 0,
              title = "Test Event - 2",
              timeRange = this.rangeTo(this + 1.hours)
            ),
          )
        }
      ),
      header = {},
      onClubEventClicked = {},
    )
  }
}

/**
 * Error is passed as an object with no payload, so no event data reaches the list.
 */
@Preview
@Composable
fun LazyClubEventsList_PreviewError() {
  ICatTheme {
    LazyClubEventsList(
      accountTier = b_2.a,
      events = LoadingState.Error,
      header = {},
      onClubEventClicked = {},
    )
  }
}

/**
 * Holds the lambdas as internal values, reachable as ClubEventListActivityPreviews.lambda_5
 * through lambda_8.
 */
internal object ClubEventListActivityPreviews {
    internal val lambda_5: @Composable () -> Unit = {
        LazyClubEventsList(
            eligibilityTier = d_2(ClubBrinonoTier.Crew),
            events = LoadingState.Loading(),
            navigateToRegistration = {},
        )
    }

    internal val lambda_6: @Composable () -> Unit = {
        LazyClubEventsList(
            eligibilityTier = d_2(ClubBrinonoTier.Crew),
            events = LoadingState.Complete(emptyList()),
            navigateToRegistration = {},
        )
    }

    /**
     * One fully filled event: every DateTime() is taken at creation, so last update, start,
     * closing and end all fall on the same instant. Its tiers are Crew and Master, and it is a
     * Hybrid event in SA at Malvern on Adelaide time.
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
     * Complete with null: the load has finished but yields no list, unlike the empty list passed
     * in lambda_6.
     */
    internal val lambda_8: @Composable () -> Unit = {
        LazyClubEventsList(
            eligibilityTier = d_2(ClubBrinonoTier.Crew),
            events = LoadingState.Complete(null),
            navigateToRegistration = {},
        )
    }
}
