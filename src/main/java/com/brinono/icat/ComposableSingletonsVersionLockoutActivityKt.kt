/*
 * Holds one shared composable lambda showing the version-lockout update button string as Text.
 * stringResource works only inside composition.
 */
package com.brinono.icat

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

object ComposableSingletonsVersionLockoutActivityKt {
    internal val `lambda-1`: @Composable () -> Unit = {
        Text(
            text = stringResource(R.string.version_lockout_update_button)
        )
    }
}
