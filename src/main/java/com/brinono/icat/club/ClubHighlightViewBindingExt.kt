package com.brinono.icat.club

import com.brinono.icat.databinding.ClubHighlightViewBinding
import com.brinono.icat.utils.dpToPx

private const val startOffsetDelta = 300
private const val endOffsetFromRight = 100

fun ClubHighlightViewBinding.showAnimationStart() = showAnimationFraction(0f)

fun ClubHighlightViewBinding.showAnimationEnd() = showAnimationFraction(1f)

/**
 * Fades the highlight in and slides both stripes across as [fraction] goes from 0 to 1.
 */
fun ClubHighlightViewBinding.showAnimationFraction(fraction: Float) {
    // Alpha runs from 0 at fraction 0 to 0.3 at fraction 1.
    root.alpha = 0.3f * fraction
    // At fraction 0 both stripes sit at -400dp. At fraction 1 the left stripe is at -100dp and the
    // right at -90dp.
    highlightLeft.translationX = (startOffsetDelta * fraction - 400f).dpToPx()
    highlightRight.translationX = (310 * fraction - 400f).dpToPx()
}
