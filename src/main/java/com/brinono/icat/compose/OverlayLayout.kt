package com.brinono.icat.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.layout.Layout

/**
 * Extension of [Layout], which supports 1 or 2 direct children layout, where the layout is determined
 * by the 1st child, and when there is a 2nd child, it is put on top of the 1st one as an overlay.
 *
 * @param overlay Optional overlay
 * @param content Main content
 */
@Composable
fun OverlayLayout(overlay: (@Composable () -> Unit)? = null, content: @Composable () -> Unit) {
  // Content is emitted first so it becomes the first child that sizes the layout; the overlay, if
  // any, comes second.
  Layout(content = {
    content()
    overlay?.invoke()
  }, measurePolicy = OverlayMeasurePolicy)
}
