/*
 * Fixed content for the club event list: an empty composable and three list item bodies, for the
 * loading, unavailable and no-events states. The item bodies have a LazyItemScope receiver, so
 * they can only be invoked inside a lazy list item.
 */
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
import arrow.core.Some
import com.brinono.icat.R
import com.brinono.icat.account.ClubBrinonoTier
import com.brinono.icat.compose.Dimen
import com.brinono.icat.icatbuy.LoadingState
import com.brinono.icat.utils.AustralianState

internal object ClubEventListActivitySingletons {
    /**
     * Draws nothing.
     */
    internal val lambda_1: @Composable () -> Unit = {}

    /**
     * Loading message, padded by Dimen.medium on every side.
     */
    internal val lambda_2: @Composable LazyItemScope.() -> Unit = {
        Text(
            stringResource(R.string.club_events_loading),
            modifier = Modifier.padding(Dimen.medium),
        )
    }

    /**
     * Both lines are centred horizontally. The headline is padded only at the top. The second line
     * uses a literal 16.dp rather than Dimen.medium.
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
     * Uses the Column's default start alignment. The heading has no bottom padding, so the gap
     * between the lines comes only from the second text's Dimen.medium padding.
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
}
