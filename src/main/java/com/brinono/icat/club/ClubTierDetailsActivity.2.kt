package com.brinono.icat.club

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.brinono.icat.R
import com.brinono.icat.account.ClubBrinonoTier
import com.brinono.icat.compose.Dimen
import com.brinono.icat.compose.ICatTheme
import com.brinono.icat.icatbuy.LoadingState

@Composable
fun ClubTierDetailsContent(
    tier: ClubBrinonoTier,
    programStatusLoadingState: LoadingState<ClubTierDetailsViewModel.AccountViewState.TierDetailsProgramStatus>?,
    onClickTermsAndConditions: () -> Unit,
    onClickShopNow: () -> Unit,
    onUpdateCompanyDetailsPressed: () -> Unit,
    nominatedWholesalersLoadingState: LoadingState<List<NominatedWholesaler>>?,
    onClickUpdateWholesalers: () -> Unit
) {
    // A null state counts as not loading, so before any state arrives the screen is treated like a
    // finished load with no data.
    val statusLoading = programStatusLoadingState is LoadingState.Loading

    // The safe call gives a null status when the whole state is null. Every status-driven flag
    // below then treats it as missing data.
    val status = programStatusLoadingState?.unwrapData()

    ICatTheme {
        Column {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(color = colorResource(R.color.icat_light_grey))
                    .padding(bottom = Dimen.small),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Status credit is not shown for the Platinum Plus tier
                if (tier != ClubBrinonoTier.PlatinumPlus) {
                    // Invisible only when nothing is loading and there is no status, which covers
                    // both Complete(null) and a null state. While loading, the credit details stay
                    // visible so they can show their loading state.
                    val invisible = !statusLoading && status == null

                    StatusCreditDetails(
                        statusLoading,
                        invisible,
                        tier,
                        status,
                        PaddingValues(
                            start = Dimen.mediumLarge,
                            end = Dimen.mediumLarge,
                            top = Dimen.small,
                            bottom = Dimen.small
                        )
                    )

                    Text(
                        text = stringResource(id = R.string.status_credit_details_spend_credit),
                        color = MaterialTheme.colors.onBackground,
                        style = ICatTheme.typography.bodySmall,
                        textAlign = TextAlign.Center,
                        modifier = Modifier
                            .padding(top = Dimen.mediumSmall)
                    )
                }

                // The terms and conditions link sits outside the tier check, so it is shown for
                // every tier, including PlatinumPlus.
                Text(
                    text = stringResource(id = R.string.more_item_label_cc_ts_and_cs),
                    modifier = Modifier
                        .padding(Dimen.mediumSmall)
                        .clickable { onClickTermsAndConditions() },
                    color = colorResource(id = R.color.icat_green),
                    style = ICatTheme.typography.bodySmall,
                    textAlign = TextAlign.Center,
                    fontWeight = FontWeight.Bold
                )
            }

            // Spacing between the cards comes from spacedBy, so the children themselves add no
            // vertical margins.
            Column(
                modifier = Modifier
                    .padding(Dimen.mediumLarge),
                verticalArrangement = Arrangement.spacedBy(Dimen.mediumLarge),
            ) {

                // Unlike the status credit block, invisible here ignores loading, so isLoading and
                // invisible can both be true at once when no status is available yet.
                RewardPointsCard(
                    points = status?.points,
                    expiringPoints = status?.pointsExpiringSoon,
                    isLoading = statusLoading,
                    invisible = status == null,
                    onClickShopNow = onClickShopNow
                )

                UpdateCompanyDetailsPanel(
                    onClickUpdate = onUpdateCompanyDetailsPressed
                )

                // With a null state the wholesalers pane is left out of the layout entirely,
                // rather than shown empty or invisible.
                nominatedWholesalersLoadingState?.let { state ->
                    val wholesalers = state.unwrapData()

                    ClubWholesalersPane(
                        wholesalers = wholesalers?.map { it.name } ?: emptyList(),
                        isLoading = state is LoadingState.Loading,
                        invisible = (state as? LoadingState.Complete<*>)?.data == null,
                        onClickUpdate = onClickUpdateWholesalers
                    )
                }
            }
        }
    }
}

@Composable
private fun PlaceholderPreviewCardHeader(tier: ClubBrinonoTier) {
    Box(
        Modifier
            .fillMaxWidth()
            .background(color = colorResource(R.color.icat_light_grey))
            .padding(start = 24.dp, top = 24.dp, end = 24.dp)
    ) {
        Box(
            Modifier
                .padding(bottom = 8.dp)
                .height(60.dp)
                .fillMaxWidth()
                .background(color = colorResource(id = tier.colorRes))
        ) {
            Text(
                text = "[ card here ]",
                textAlign = TextAlign.Center
            )
        }
    }
}

@Preview(name = "Club Tier Details Screen")
@Composable
fun Preview_ClubTierDetailsContent() {
    Surface(
        modifier = Modifier.fillMaxSize(),
        content = {
            ClubTierDetailsContent(
                tier = ClubBrinonoTier.ClipClubIndependent,
                programStatusLoadingState = LoadingState.Complete(
                    ClubTierDetailsViewModel.AccountViewState.TierDetailsProgramStatus(
                        tier = ClubBrinonoTier.ClipClubIndependent,
                        creditEarned = 0,
                        pointsEarned = 2,
                        pointsExpiringSoon = 1,
                        points = 3
                    )
                ),
                onClickTermsAndConditions = {},
                onClickShopNow = {},
                onUpdateCompanyDetailsPressed = {},
                nominatedWholesalersLoadingState = null,
                onClickUpdateWholesalers = {}
            )
        }
    )
}

/**
 * Complete(null) drives the path where the status credit and reward cards are marked invisible.
 */
@Preview(name = "Club Tier Details Screen (Error)")
@Composable
fun Preview_Error_ClubTierDetailsContent() {
    Surface(
        modifier = Modifier.fillMaxSize(),
        content = {
            ClubTierDetailsContent(
                tier = ClubBrinonoTier.ClipClubIndependent,
                programStatusLoadingState = LoadingState.Complete(null),
                onClickTermsAndConditions = {},
                onClickShopNow = {},
                onUpdateCompanyDetailsPressed = {},
                nominatedWholesalersLoadingState = null,
                onClickUpdateWholesalers = {}
            )
        }
    )
}

/**
 * Loading shows every status-driven card in its loading state.
 */
@Preview(name = "Club Tier Details Screen (Loading)")
@Composable
fun Preview_Loading_ClubTierDetailsContent() {
    Surface(
        modifier = Modifier.fillMaxSize(),
        content = {
            ClubTierDetailsContent(
                tier = ClubBrinonoTier.ClipClubIndependent,
                programStatusLoadingState = LoadingState.Loading,
                onClickTermsAndConditions = {},
                onClickShopNow = {},
                onUpdateCompanyDetailsPressed = {},
                nominatedWholesalersLoadingState = null,
                onClickUpdateWholesalers = {}
            )
        }
    )
}

/**
 * PlatinumPlus skips the status credit block, so only the terms link stays in the grey header.
 */
@Preview(name = "Club Tier Details Screen (Platinum)")
@Composable
fun Preview_Platinum_ClubTierDetailsContent() {
    Surface(
        modifier = Modifier.fillMaxSize(),
        content = {
            ClubTierDetailsContent(
                tier = ClubBrinonoTier.PlatinumPlus,
                programStatusLoadingState = LoadingState.Complete(null),
                onClickTermsAndConditions = {},
                onClickShopNow = {},
                onUpdateCompanyDetailsPressed = {},
                nominatedWholesalersLoadingState = null,
                onClickUpdateWholesalers = {}
            )
        }
    )
}
