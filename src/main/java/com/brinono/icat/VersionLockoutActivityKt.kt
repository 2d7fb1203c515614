/*
 * Draws the screen that asks the user to update the app, as one stateless Compose layout with a
 * title, two body lines, an update button and the installed version at the bottom. The caller
 * passes in both the button's click action and the version text, so this code does no navigation
 * or version lookup of its own. Everything is wrapped in ICatTheme and a Surface, so colours and
 * text defaults come from that theme.
 */
@file:JvmName("VersionLockoutActivityKt")

package com.brinono.icat

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.brinono.icat.compose.ICatButton
import com.brinono.icat.compose.ICatTheme

@Composable
fun VersionLockoutScreenContent(onClickUpdate: () -> Unit, versionName: String) {
    ICatTheme {
        Surface {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(horizontal = 32.dp, vertical = 16.dp),
            ) {
                // Together with the 3f spacer near the end, this splits leftover height 1:3: with
                // 400dp free, 100dp goes above the title and 300dp below the button, pushing the
                // version label to the bottom edge.
                Spacer(modifier = Modifier.weight(1f))
                Text(
                    text = stringResource(R.string.version_lockout_title),
                    fontSize = 28.sp,
                    fontWeight = FontWeight.Bold,
                    color = colorResource(R.color.text_extra_dark),
                )
                Spacer(Modifier.height(16.dp))
                // Copies the ambient text style and changes only colour and size, so both body
                // lines keep the theme's other settings and look the same.
                val bodyTextStyle = LocalTextStyle.current.copy(
                    color = colorResource(R.color.text_extra_dark),
                    fontSize = 18.sp,
                )
                Text(
                    text = stringResource(R.string.version_lockout_line_1),
                    style = bodyTextStyle,
                )
                Spacer(Modifier.height(12.dp))
                Text(
                    text = stringResource(R.string.version_lockout_line_2),
                    style = bodyTextStyle,
                )
                Spacer(Modifier.height(32.dp))
                ICatButton(
                    onClick = onClickUpdate,
                    modifier = Modifier.fillMaxWidth(),
                    content = {
                        Text(
                            text = stringResource(R.string.update_app),
                            color = colorResource(R.color.text_white),
                            fontFamily = FontFamily(Font(R.font.linotte_regular)),
                        )
                    },
                )
                Spacer(modifier = Modifier.weight(3f))
                // The prefix is a fixed English literal; for versionName "1.2.3 (700)" it shows
                // "Your version: iCat v1.2.3 (700)".
                Text(
                    text = "Your version: iCat v$versionName",
                    modifier = Modifier.align(Alignment.CenterHorizontally),
                )
            }
        }
    }
}

@Composable
fun VersionLockoutScreenContentPreview() {
    // Fixed sample values with a no-op click, enough to draw the layout without an activity.
    VersionLockoutScreenContent(onClickUpdate = {}, versionName = "1.2.3 (700)")
}
