package com.brinono.icat.club

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.brinono.icat.compose.ICatTheme
import org.joda.time.LocalDate

// Preview of StatusCreditDetails through StatusCreditDetailsPreviewContent, which calls
// compose/preview/PreviewPane, written in lowered form. No job reaches it; it stays out
// of the build (build/excluded.txt) with StatusCreditDetailsPreviewContent.

@Preview
@Composable
fun StatusCreditDetailsPreviews() {
    // The requalification date is set ten days after today, so the retain card previews an
    // upcoming date.
    val status = ClubTierDetailsViewModel.AccountViewState.TierDetailsProgramStatus(
        100,
        60f,
        1337,
        123,
        LocalDate().plusDays(10),
        300,
        45
    )

    ICatTheme {
        Surface {
            StatusCreditDetailsPreviewContent(status)
        }
    }
}
