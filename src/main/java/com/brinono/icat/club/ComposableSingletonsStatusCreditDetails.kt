/*
 * Holds two composable lambdas as shared values. `lambda-1` draws a centered two-line message that
 * the points could not be loaded and to try again later, in a full-width padded column. `lambda-2`
 * renders `StatusCreditDetails` asking for the loading state at the Master tier. Neither lambda
 * takes parameters or holds state, so each draws the same thing every time it runs.
 */
package com.brinono.icat.club

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import com.brinono.icat.R
import com.brinono.icat.account.ClubBrinonoTier
import com.brinono.icat.compose.Dimen
import com.brinono.icat.compose.ICatTheme

internal object ComposableSingletonsStatusCreditDetails {
    internal val `lambda-1`: @Composable () -> Unit = {
        Column(
            modifier = Modifier.fillMaxWidth()
                .wrapContentHeight()
                .padding(vertical = Dimen.mediumLarge, horizontal = Dimen.mediumSmall),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The first line is bold in the extra-dark text colour on the body style, so it reads
            // as the headline above the grey italic hint.
            Text(
                text = stringResource(R.string.club_points_couldnt_load_points),
                color = colorResource(R.color.text_extra_dark),
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
                style = ICatTheme.typography.body
            )
            // The column centres both texts horizontally, while `TextAlign.Center` also centres
            // wrapped lines inside each `Text`; the tiny spacer is the only vertical gap between
            // them.
            Spacer(modifier = Modifier.height(Dimen.tiny))
            Text(
                text = stringResource(R.string.club_points_try_again_later),
                color = colorResource(R.color.icat_grey),
                fontStyle = FontStyle.Italic,
                textAlign = TextAlign.Center,
                style = ICatTheme.typography.bodySmall
            )
        }
    }

    /**
     * The loading flag is true and the error flag false, so only the loading branch is requested;
     * the final argument is passed positionally as null.
     */
    internal val `lambda-2`: @Composable () -> Unit = {
        StatusCreditDetails(
            showLoadingState = true,
            showErrorState = false,
            currentTier = ClubBrinonoTier.Master,
            null
        )
    }
}
