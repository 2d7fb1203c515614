/*
 * Compose previews that draw ClubTierDetailsContent in a full-size Surface, one screen state per
 * function. Each passes the same no-op callbacks and a null nominatedWholesalersLoadingState, so
 * only the tier and programStatusLoadingState vary between them. The four states are a completed
 * status with sample numbers, a completion with null data, a load still in progress, and the null
 * completion again on the PlatinumPlus tier. The name given to each @Preview is the label the
 * preview pane shows above it.
 */
package com.brinono.icat.club

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.brinono.icat.account.ClubBrinonoTier
import com.brinono.icat.icatbuy.LoadingState

// Previews of ClubTierDetailsContent written against another model (tier ClipClubIndependent,
// TierDetailsProgramStatus(tier, creditEarned, pointsEarned...), LoadingState.Loading as an object,
// Complete(null) for non-null data). No job reaches them; they stay out of the build
// (build/excluded.txt).

@Preview(name = "Club Tier Details Screen")
@Composable
fun Preview_ClubTierDetailsContent() {
    // fillMaxSize lets the Surface take the whole preview area, so the content is laid out as a
    // full screen. The sample status has zero credit, 2 points earned, 1 expiring soon and 3
    // points, and carries the same tier as the tier argument.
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
 * Labelled Error: the load is complete but carries null instead of a status.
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
 * Passes Loading, which holds no data, so the screen is drawn before any status exists.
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
 * Same null completion as the Error preview but on PlatinumPlus, so the two differ only by tier.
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
