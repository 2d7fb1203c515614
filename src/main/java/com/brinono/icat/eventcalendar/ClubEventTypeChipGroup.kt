/*
 * Draws a row of coloured rounded chips that show how an event is attended. Online events get the
 * green "Online" chip and in-person events get the in-person chip. Hybrid events get both chips,
 * with Online first.
 */
package com.brinono.icat.eventcalendar

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import com.brinono.icat.R
import com.brinono.icat.compose.ICatTheme

/**
 * Shows an "Online" chip and/or an in-person chip depending on the event type.
 */
@Composable
fun ClubEventTypeChipGroup(eventType: EventType) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        if (eventType is EventType.Online || eventType is EventType.Hybrid) {
            // The Int argument of RoundedCornerShape is a percentage, so the corners round to 16%
            // of the chip's shorter side.
            Surface(
                shape = RoundedCornerShape(16),
                color = colorResource(R.color.icat_green)
            ) {
                Text(
                    "Online",
                    modifier = Modifier
                        .padding(horizontal = dimensionResource(R.dimen.standard_padding_plus_half))
                        .alignByBaseline(),
                    color = colorResource(R.color.white),
                    style = ICatTheme.typography.bodySmall
                )
            }
            // The spacer appears only with the Online chip. It separates the two chips for a
            // Hybrid event and trails after a lone Online chip.
            Spacer(
                modifier = Modifier.width(dimensionResource(R.dimen.standard_padding))
            )
        }

        // This is a separate check rather than an else branch, so a Hybrid event passes both
        // checks.
        if (eventType is EventType.InPerson || eventType is EventType.Hybrid) {
            Surface(
                shape = RoundedCornerShape(16),
                color = colorResource(R.color.event_details_in_person_chip)
            ) {
                Text(
                    stringResource(R.string.in_person),
                    modifier = Modifier.padding(horizontal = dimensionResource(R.dimen.standard_padding_plus_half)),
                    color = colorResource(R.color.white),
                    style = ICatTheme.typography.bodySmall
                )
            }
        }
    }
}
