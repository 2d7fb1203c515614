/*
 * Supplies the remembered state for the eligible tiers bottom sheet, which starts hidden. It is
 * composable, so it must be called from composition.
 */
package com.brinono.icat.club

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable

object ClubEventDetailsDefaults {
    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    fun eligibleTiersModalState(): ModalBottomSheetState =
        rememberModalBottomSheetState(initialValue = ModalBottomSheetValue.Hidden)
}
