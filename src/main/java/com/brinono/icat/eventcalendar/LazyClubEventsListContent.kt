/*
 * Fills a lazy list with the club event screen's rows, chosen from the loading state. An instance
 * is a function of LazyListScope, so it can be handed directly as a lazy column's content. A
 * sticky header always comes first, followed by exactly one status row, or by one banner for each
 * loaded event.
 */
package com.brinono.icat.eventcalendar

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import arrow.core.Option
import com.brinono.icat.account.ClubBrinonoTier
import com.brinono.icat.compose.Dimen
import com.brinono.icat.icatbuy.LoadingState

internal class LazyClubEventsListContent(
    private val events: LoadingState<List<ClubEvent>>,
    private val header: @Composable () -> Unit,
    private val accountTier: Option<ClubBrinonoTier>,
    private val onClubEventClicked: (ClubEvent) -> Unit,
) : (LazyListScope) -> Unit {
    /**
     * stickyHeader is an experimental foundation API, which is why the opt-in is needed.
     */
    @OptIn(ExperimentalFoundationApi::class)
    override fun invoke(
        lazyColumn: LazyListScope,
    ) = with(lazyColumn) {
        // Emitted ahead of the state branches, so the header stays pinned whether the list is
        // loading, failed, empty or populated.
        stickyHeader { ClubEventListHeaderContent(header) }
        when (events) {
            is LoadingState.Loading -> item { ClubEventsListLoadingContent() }
            is LoadingState.Complete -> when (val list = events.data) {
                // A completed load with null data is treated as a failure and shows the error row
                // rather than the empty row.
                null -> item { ClubEventsListErrorContent() }
                else ->
                    when (list.isEmpty()) {
                        // Banners are keyed by documentId, so each id must be unique within the
                        // list; lazy lists reject duplicate keys.
                        true -> item { ClubEventsListEmptyList() }
                        else -> items(
                            items = list,
                            key = ClubEvent::documentId,
                        ) { item ->
                            ClubEventBanner(
                                { onClubEventClicked(item) },
                                item,
                                accountTier,
                                Modifier.padding(Dimen.small),
                            )
                        }
                    }
            }
        }
    }
}
