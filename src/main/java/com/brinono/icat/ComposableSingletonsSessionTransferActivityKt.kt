/*
 * Holds one shared composable lambda that renders only LoadingScreen.
 */
package com.brinono.icat

import androidx.compose.runtime.Composable
import com.brinono.icat.compose.LoadingScreen

object ComposableSingletonsSessionTransferActivityKt {
    internal val `lambda-1`: @Composable () -> Unit = {
        LoadingScreen()
    }
}
