/*
 * Lays out a preview column of status-credit panes, each calling StatusCreditDetails with a
 * different tier or state flag against the same program status. The column has a fixed width and
 * scrolls vertically so that all panes fit in a single preview.
 */
package com.brinono.icat.club

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.brinono.icat.account.ClubBrinonoTier
import com.brinono.icat.compose.preview.PreviewPane

@Composable
internal fun StatusCreditDetailsPreviewContent(
    status: ClubTierDetailsViewModel.AccountViewState.TierDetailsProgramStatus
) {
    Column(
        modifier = Modifier
            .width(350.dp)
            .verticalScroll(rememberScrollState())
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        // Elite with loading on shows both cards, each with the loading string in place of its
        // values.
        PreviewPane("Loading") {
            StatusCreditDetails(
                showLoadingState = true,
                showErrorState = false,
                ClubBrinonoTier.Elite,
                programStatus = status
            )
        }

        // Crew shows only the NEXT card.
        PreviewPane("Crew") {
            StatusCreditDetails(
                showLoadingState = false,
                showErrorState = false,
                ClubBrinonoTier.Crew,
                programStatus = status
            )
        }

        // Elite shows both cards filled from status.
        PreviewPane("Elite") {
            StatusCreditDetails(
                showLoadingState = false,
                showErrorState = false,
                ClubBrinonoTier.Elite,
                programStatus = status
            )
        }

        // Master shows only the RETAIN card, including its review date.
        PreviewPane("Master") {
            StatusCreditDetails(
                showLoadingState = false,
                showErrorState = false,
                ClubBrinonoTier.Master,
                programStatus = status
            )
        }

        // The error flag makes the null status irrelevant, because only the error card is drawn.
        PreviewPane("Error") {
            StatusCreditDetails(
                showLoadingState = false,
                showErrorState = true,
                ClubBrinonoTier.Master,
                programStatus = null
            )
        }
    }
}
