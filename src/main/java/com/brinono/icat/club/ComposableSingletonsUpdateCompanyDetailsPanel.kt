/*
 * Holds composable lambdas that put `UpdateCompanyDetailsPanel` inside a column whose width the
 * user can change at runtime. `lambda-4` keeps the width in a remembered integer state starting at
 * 380 and shows the value as text. Its two buttons use `lambda-2` and `lambda-3` as their labels.
 * `lambda-5` wraps the whole layout in a `Surface`. A state change from either button recomposes
 * the column at the new width, so the panel is laid out again at that size.
 */
package com.brinono.icat.club

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Button
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.brinono.icat.R
import com.brinono.icat.compose.MaterialThemeReset
import kotlin.math.max

internal object ComposableSingletonsUpdateCompanyDetailsPanel {
    internal val `lambda-1`: @Composable () -> Unit = {
        Text(text = stringResource(R.string.update_company_details_panel_cta))
    }

    /**
     * It has a `RowScope` receiver to match the type of the Button `content` parameter, so it can
     * be passed directly as the "Narrower" label.
     */
    internal val `lambda-2`: @Composable RowScope.() -> Unit = {
        Text(text = "Narrower")
    }

    internal val `lambda-3`: @Composable RowScope.() -> Unit = {
        Text(text = "Wider")
    }

    // Lets the panel width be narrowed or widened in 10dp steps, never below 10dp.
    internal val `lambda-4`: @Composable () -> Unit = {
        var width by remember { mutableStateOf(380) }
        Column(
            modifier = Modifier.width(width.dp)
                .wrapContentHeight()
                .padding(16.dp)
        ) {
            // Everything inside this block, the buttons and the width label, is drawn under
            // `MaterialThemeReset`. The panel below is outside it.
            MaterialThemeReset {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The click lambda is remembered once but writes through the delegated state,
                    // so it always reads the current width; from 15 a press gives max(10, 5) = 10.
                    Button(
                        onClick = remember { { width = max(10, width - 10) } },
                        content = `lambda-2`
                    )
                    Spacer(modifier = Modifier.width(10.dp))
                    // This button has no upper bound, so each press adds 10 without limit, for
                    // example 380 to 390.
                    Button(
                        onClick = remember { { width += 10 } },
                        content = `lambda-3`
                    )
                }
                // Shows the raw integer that `Modifier.width` turns into dp. The 16dp padding sits
                // inside that width, which leaves 380 − 32 = 348dp for the content at the start.
                Text(text = "Width: $width")
            }
            // The callback is a no-op, so pressing the panel's action changes nothing here.
            UpdateCompanyDetailsPanel(
                onUpdateDetailsPressed = {}
            )
        }
    }

    /**
     * The Surface provides the background behind the resizable layout from `lambda-4`.
     */
    internal val `lambda-5`: @Composable () -> Unit = {
        Surface(content = `lambda-4`)
    }
}
