/*
 * Collects three Rx streams into Compose state: the events passed in, plus the view model's state
 * filter and account tier. It hands them, with three actions built from the fragment, to
 * ClubEventsSection inside ICatTheme, so each new emission recomposes the section with the latest
 * values.
 */
package com.brinono.icat.club

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import com.brinono.icat.compose.ICatTheme
import com.brinono.icat.eventcalendar.ClubEvent
import com.brinono.icat.eventcalendar.StateFilter
import com.brinono.icat.icatbuy.LoadingState
import androidx.compose.runtime.rxjava3.subscribeAsState
import io.reactivex.rxjava3.core.Observable

class ClubLandingContent(
    private val fragment: ClubLandingFragment,
    private val eventsObservable: Observable<LoadingState<List<ClubEvent>>>,

    ) {

    /**
     * Subscribes to the events, the state filter and the account tier and shows them in the events section.
     */
    @Composable
    fun invoke() {
        // Loading is the starting value, so the section has something to draw before the stream's
        // first emission; subscribeAsState disposes the subscription when invoke leaves
        // composition.
        val events by eventsObservable.subscribeAsState(LoadingState.Loading())
        val stateFilter by fragment.clubEventsViewModel.stateFilterObservable.subscribeAsState(
            StateFilter.All
        )
        // None is the starting value, so the tier counts as absent until the view model emits one.
        val accountTier by fragment.clubEventsViewModel.accountTierObservable.subscribeAsState(
            arrow.core.None
        )
        ICatTheme {
            // Arguments are positional, so their order must match ClubEventsSection's parameter
            // list.
            ClubEventsSection(
                OpenEventListAction(fragment),
                OpenEventDetailsAction(fragment),
                EventStateFilterAction(fragment),
                accountTier,
                events,
                stateFilter,
            )
        }
    }
}
