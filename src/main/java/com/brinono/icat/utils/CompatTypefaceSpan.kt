/*
 * Span that applies one typeface both when text is drawn and when it is measured, so layout and
 * rendering agree.
 */
package com.brinono.icat.utils

import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.MetricAffectingSpan

class CompatTypefaceSpan(val typeface: Typeface?) : MetricAffectingSpan() {

    override fun updateDrawState(paint: TextPaint) {
        paint.typeface = typeface
    }

    override fun updateMeasureState(paint: TextPaint) {
        paint.typeface = typeface
    }
}
