package com.brinono.icat.eventcalendar

import androidx.compose.runtime.Composable
import com.brinono.icat.account.ClubBrinonoTier
import com.brinono.icat.compose.ICatTheme

// Preview of ClubEventEligibilityModalContent written against sample data and a tier (Silver) that
// the app doesn't have. No job reaches it; it stays out of the build (build/excluded.txt).

/**
 * With a Silver user, PlatinumPlus is hidden from both lists, even for a PlatinumPlus-exclusive
 * event.
 */
@Composable
fun ClubEventEligibilityModalContent_Preview() {
    ICatTheme {
        ClubEventEligibilityModalContent(
            event = SampleClubEvents.ExclusivePlatinumPlusEvent,
            userTier = ClubBrinonoTier.Silver,
            onDonePressed = {}
        )
    }
}
