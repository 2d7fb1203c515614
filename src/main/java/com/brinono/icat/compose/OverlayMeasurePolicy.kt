/*
 * Measures the first child with the incoming constraints and sizes the layout to it; when more
 * than one child is given, the second is measured to exactly that size, and both are placed at the
 * origin.
 */
package com.brinono.icat.compose

import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.unit.Constraints
import kotlin.math.max

/**
 * [MeasurePolicy] to create overlay support for compose view.
 */
internal object OverlayMeasurePolicy : MeasurePolicy {
  override fun MeasureScope.measure(
      measurables: List<Measurable>,
      constraints: Constraints
  ): MeasureResult {
    // With one child, the layout takes exactly that child's measured size.
    return if (measurables.size == 1) {
      val measurableSize = measurables[0].measure(constraints)
      layout(measurableSize.width, measurableSize.height, emptyMap()) {
        measurableSize.place(0, 0)
      }
    } else {
      val measurableSize = measurables[0].measure(constraints)
      // The overlay is measured to exactly the size of the main content
      val overlaySize = measurables[1].measure(
          Constraints(
              measurableSize.width,
              measurableSize.width,
              measurableSize.height,
              measurableSize.height
          ))
      // The overlay was fixed to the content's size, so a 200x100 content gives a 200x100 layout.
      layout(
          max(measurableSize.width, overlaySize.width),
          max(measurableSize.height, overlaySize.height),
          emptyMap()
      ) {
        measurableSize.place(0, 0)
        // Placed after the content, so it draws on top.
        overlaySize.place(0, 0)
      }
    }
  }
}
