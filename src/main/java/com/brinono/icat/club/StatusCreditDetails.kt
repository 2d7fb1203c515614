/*
 * Renders the status-credit section of the club tier screen. StatusCreditDetails picks which cards
 * to show from the tier and the error flag. StatusCreditDetailsCard fills one card with a title, a
 * point count and, for the retain card, a review date. StatusCreditsErrorCard replaces all of them
 * on error. Both card kinds go through CreditsCard, so they share elevation and corner shape, and
 * loading or missing data always falls back to the same loading string.
 */
package com.brinono.icat.club

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.brinono.icat.R
import com.brinono.icat.account.ClubBrinonoTier
import com.brinono.icat.compose.Dimen
import com.brinono.icat.compose.ICatTheme
import com.brinono.icat.utils.formatNumberCommas
import org.joda.time.LocalDate
import org.joda.time.format.DateTimeFormat

/**
 * Shared card frame whose elevation and corner radius come from dimension resources, so changing
 * those resources restyles both the detail cards and the error card.
 */
@Composable
fun CreditsCard(
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit
) {
    Card(
        modifier = modifier,
        elevation = dimensionResource(R.dimen.card_elevation_medium),
        shape = RoundedCornerShape(dimensionResource(R.dimen.card_corner_radius_medium)),
        content = content
    )
}

/**
 * The error flag wins over everything and shows only the error card. Otherwise Master gets only
 * the RETAIN card, Crew only the NEXT card, and any other tier both, NEXT first. A null
 * programStatus is allowed and makes every value show the loading text.
 */
@Composable
fun StatusCreditDetails(
    showLoadingState: Boolean,
    showErrorState: Boolean,
    currentTier: ClubBrinonoTier,
    programStatus: ClubTierDetailsViewModel.AccountViewState.TierDetailsProgramStatus? = null,
    contentPadding: PaddingValues = PaddingValues(0.dp)
) {
    // Nothing is shown for the PlatinumPlus tier
    if (currentTier == ClubBrinonoTier.PlatinumPlus) return

    // animateContentSize sits before padding so the height change animates when cards appear,
    // disappear or swap for the error card.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .animateContentSize()
            .padding(contentPadding),
        verticalArrangement = Arrangement.spacedBy(Dimen.medium),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // showLoadingState is not checked here, so while loading the cards are still laid out,
        // each showing the loading string in place of its values.
        when {
            showErrorState -> StatusCreditsErrorCard()
            else -> {
                if (currentTier !== ClubBrinonoTier.Master) {
                    StatusCreditDetailsCard(
                        cardType = StatusCreditDetailsCardType.NEXT,
                        currentTier = currentTier,
                        pointValue = programStatus?.statusCreditsToNextTier,
                        showLoadingState = showLoadingState
                    )
                }

                if (currentTier !== ClubBrinonoTier.Crew) {
                    StatusCreditDetailsCard(
                        cardType = StatusCreditDetailsCardType.RETAIN,
                        currentTier = currentTier,
                        pointValue = programStatus?.statusCreditsToRetainTier,
                        tierRequalificationDate = programStatus?.tierRequalificationDate,
                        showLoadingState = showLoadingState
                    )
                }
            }
        }
    }
}

/**
 * The RETAIN title takes the tier's name as a format argument, and the number is shown with comma
 * grouping from formatNumberCommas.
 */
@Composable
fun StatusCreditDetailsCard(
    cardType: StatusCreditDetailsCardType,
    currentTier: ClubBrinonoTier,
    pointValue: Int?,
    tierRequalificationDate: LocalDate? = null,
    showLoadingState: Boolean
) {
    CreditsCard(modifier = Modifier) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(Dimen.mediumSmall),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            val title = when (cardType) {
                StatusCreditDetailsCardType.NEXT -> stringResource(R.string.status_credit_details_next_tier)
                StatusCreditDetailsCardType.RETAIN -> stringResource(R.string.status_credit_details_retain_tier, currentTier.name)
            }

            Text(
                text = title,
                textAlign = TextAlign.Center,
                style = ICatTheme.typography.body
            )

            // The loading string is used whenever loading is on or the value is null, so a
            // finished load with no data still reads as loading rather than zero.
            val points = when {
                !showLoadingState && pointValue != null -> formatNumberCommas(pointValue)
                else -> stringResource(R.string.status_credit_details_loading)
            }

            Text(
                text = points,
                textAlign = TextAlign.Center,
                style = ICatTheme.typography.heading
            )

            if (cardType == StatusCreditDetailsCardType.RETAIN) {
                val date = when {
                    // The pattern prints the day without a leading zero, the full month name and a
                    // four-digit year.
                    !showLoadingState && tierRequalificationDate != null -> DateTimeFormat.forPattern("d MMMM yyyy").print(tierRequalificationDate)
                    else -> stringResource(R.string.status_credit_details_loading)
                }

                // The review line always appears on RETAIN cards, with the loading string
                // substituted for the date when it is unavailable.
                val review = stringResource(R.string.status_credit_details_review_date, date)

                Text(
                    text = review,
                    textAlign = TextAlign.Center,
                    style = ICatTheme.typography.bodySmall
                )
            }
        }
    }
}


/**
 * Fixed message card drawn in place of all detail cards; it takes no tier or program status.
 */
@Composable
fun StatusCreditsErrorCard() {
    CreditsCard {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(Dimen.mediumSmall),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = stringResource(R.string.status_credit_details_error),
                style = ICatTheme.typography.bodyBold,
                textAlign = TextAlign.Center
            )
        }
    }
}
