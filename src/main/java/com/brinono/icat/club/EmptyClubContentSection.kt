/*
 * Builds a placeholder section for club content that has nothing to show. It puts a bold section
 * title, a 16dp gap, the message card inset by a padding dimension, and a closing 16dp gap inside
 * ICatTheme. The strings pass through unchanged. messageContent is optional and goes to the card
 * as null when the caller leaves it out.
 */
package com.brinono.icat.club

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.brinono.icat.R
import com.brinono.icat.compose.ICatTheme

@Composable
fun EmptyClubContentSection(
  sectionTitle: String,
  messageTitle: String,
  messageContent: String? = null,
) {
  // The theme is applied inside the composable, so callers can place this section without wrapping
  // it themselves.
  ICatTheme {
    Column(modifier = Modifier) {
      Text(
        text = sectionTitle,
        modifier = Modifier.padding(horizontal = 16.dp).fillMaxWidth(),
        color = colorResource(id = R.color.text_extra_dark),
        fontSize = 20.sp,
        fontWeight = FontWeight.Bold,
      )
      Spacer(modifier = Modifier.height(16.dp))

      Box(
        modifier = Modifier.padding(
          horizontal = dimensionResource(id = R.dimen.standard_padding_plus_half),
        ),
      ) {
        EmptyClubContentCard(
          messageTitle,
          messageContent,
        )
      }
      // The trailing spacer matches the one under the title and separates the card from whatever
      // is composed below.
      Spacer(modifier = Modifier.height(16.dp))
    }
  }
}

@Preview
@Composable
private fun EmptyClubContentSectionPreview() {
  // The preview fills all three strings, including the optional subtitle.
  EmptyClubContentSection(
    sectionTitle = "Section title",
    messageTitle = "Message title",
    messageContent = "Message subtitle",
  )
}
