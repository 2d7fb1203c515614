package com.brinono.icat.club

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import com.brinono.icat.compose.ICatTheme
import com.brinono.icat.eventcalendar.ClubEvent
import com.brinono.icat.eventcalendar.StateFilter
import com.brinono.icat.icatbuy.LoadingState
import r0.a_2
import io.reactivex.rxjava3.core.Observable as k_2

/**
 * Builds the club events section from three streams held by the fragment and its
 * clubEventsViewModel; the fragment must already have that view model.
 */
class ClubLandingContent(
    private val fragment: ClubLandingFragment,
    private val eventsObservable: k_2<LoadingState<List<ClubEvent>>>,

    ) {

    /**
     * Subscribes to the events, the state filter and the account tier and shows them in the events section.
     */
    @Composable
    fun invoke() {
        // Each value is delegated with `by` through Compose getValue, so reading it here ties this
        // composable to later changes of that value.
        val events by a_2.a(eventsObservable, LoadingState.Loading())
        val stateFilter by a_2.a(
            fragment.clubEventsViewModel.stateFilterObservable,
            StateFilter.All
        )
        val accountTier by a_2.a(
            fragment.clubEventsViewModel.accountTierObservable,
            arrow.core.None.a
        )
        ICatTheme {
            // Arguments are positional, so this order must match ClubEventsSection's parameter
            // list.
            ClubEventsSection(
                ClubLandingAction1(fragment),
                ClubLandingAction2(fragment),
                ClubLandingAction3(fragment),
                accountTier,
                events,
                stateFilter,
            )
        }
    }
}
