/*
 * Renders a card for a club's nominated wholesalers that shows a loading, error or list state,
 * with an update button under it. ClubWholesalersPane first decides whether the error state
 * applies, and that choice sets both the heading text and whether the list area appears. In the
 * list area it shows either a spinner or ClubWholesalersPaneList, followed by a footer. The update
 * button appears in every state, and a null callback disables it. The list always shows a fixed
 * number of numbered slots, and any slot without a name gets a "not selected" label.
 */
package com.brinono.icat.club

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.brinono.icat.R
import com.brinono.icat.compose.CtaButton
import com.brinono.icat.compose.Dimen
import com.brinono.icat.compose.GreyCard
import com.brinono.icat.compose.ICatTheme
import com.brinono.icat.compose.appendWithStyle

@Composable
fun ClubWholesalersPane(
  wholesalerNames: List<String>,
  isLoading: Boolean,
  isError: Boolean,
  onClickUpdate: (() -> Unit)?
) {
  // The error state is only shown once loading has finished
  val shouldShowError = isError && !isLoading
  // The two strings come from a two-element list, so that title and description are always picked
  // together from the same branch.
  val (title, description) = if (shouldShowError) listOf(
    stringResource(R.string.nominated_wholesalers_error_title),
    stringResource(R.string.nominated_wholesalers_error_description)
  ) else listOf(
    stringResource(R.string.nominated_wholesalers_title),
    stringResource(R.string.nominated_wholesalers_description)
  )
  GreyCard(contentPadding = PaddingValues(0.dp)) {
    Column(
      Modifier
        .padding(start = Dimen.medium, top = Dimen.mediumLarge, end = Dimen.medium)
        .fillMaxWidth()
    ) {
      Text(title, textAlign = TextAlign.Center, style = ICatTheme.typography.heading)
      Spacer(modifier = Modifier.height(Dimen.small))
      Text(description, textAlign = TextAlign.Center)
      // In the error state the spinner, list and footer are all skipped, leaving only the title,
      // description and update button.
      if (!shouldShowError) {
        Spacer(modifier = Modifier.height(Dimen.small))
        when {
          // Loading wins over error here, because when both are true shouldShowError is false and
          // the spinner is shown.
          isLoading -> CircularProgressIndicator()
          else -> {
            ClubWholesalersPaneList(wholesalerNames)
          }
        }
        Spacer(modifier = Modifier.height(Dimen.mediumSmall))
        Text(
          text = stringResource(R.string.nominated_wholesalers_footer),
          style = ICatTheme.typography.bodySmall
        )
      }
      Spacer(Modifier.height(Dimen.mediumSmall))
      // A null callback gives a disabled button whose click does nothing, so callers hide the
      // action by passing null.
      CtaButton(
        onClick = onClickUpdate ?: {},
        enabled = onClickUpdate != null
      ) {
        Text(stringResource(R.string.nominated_wholesalers_update))
      }
      Spacer(Modifier.height(Dimen.medium))
    }
  }
}

@Composable
private fun ColumnScope.ClubWholesalersPaneList(
  wholesalerNames: List<String>,
  maxWholesalers: Int = 3
) {
  // The loop runs over slots, not names, so exactly maxWholesalers rows appear. With two names,
  // rows 1 and 2 show those names and row 3 shows the not-selected text; names after the third are
  // never shown.
  for (i in 0 until maxWholesalers) {
    val name = wholesalerNames.getOrNull(i)
    val number = i + 1
    // The spacer goes before every row except the first, so it only separates rows.
    if (i > 0) {
      Spacer(modifier = Modifier.height(Dimen.mediumSmall))
    }
    when {
      name != null -> Text(
        text = "$number. $name",
        color = colorResource(R.color.text_extra_dark),
        fontWeight = FontWeight.Bold
      )
      else -> Text(
        text = buildAnnotatedString {
          // Only the number is bold in an empty slot, while a named row makes the whole line bold
          // in the extra-dark colour.
          appendWithStyle("$number. ", SpanStyle(fontWeight = FontWeight.Bold))
          append(stringResource(R.string.nominated_wholesaler_not_selected))
        }
      )
    }
  }
}

@Preview
@Composable
fun ClubWholesalersPanePreview() {
  ICatTheme {
    ClubWholesalersPane(
      listOf("Sample Electrical Supplies", "Demo Trade Centre"),
      isLoading = false,
      isError = false,
      onClickUpdate = {}
    )
  }
}
