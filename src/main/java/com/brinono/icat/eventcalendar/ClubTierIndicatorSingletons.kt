package com.brinono.icat.eventcalendar

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.brinono.icat.account.ClubBrinonoTier

internal object ClubTierIndicatorSingletons {
    /**
     * Shows one indicator per ClubBrinonoTier in declaration order, so a new tier appears here
     * without edits.
     */
    internal val lambda_1: @Composable () -> Unit = {
        Column(
            modifier = Modifier
                .fillMaxWidth(),
        ) {
            ClubBrinonoTier.values().forEach {
                ClubTierIndicator(tier = it)
            }
        }
    }

    /**
     * Puts the indicator column on a Surface.
     */
    internal val lambda_2: @Composable () -> Unit = {
        Surface(content = lambda_1)
    }
}
