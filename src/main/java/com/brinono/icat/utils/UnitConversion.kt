/*
 * Converts between dp, sp and pixels using the system display metrics rather than an app
 * context's. dpToPx(Float) rounds to the nearest whole pixel, so at density 2.5, 3 dp gives 7.5
 * and rounds to 8. pxToDp divides by density.
 */
package com.brinono.icat.utils

import android.content.res.Resources
import android.util.TypedValue

fun dpToPx(dp: Float): Int {
    return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem().displayMetrics))
}

/**
 * The same conversion as dpToPx, without rounding to whole pixels.
 */
fun Float.dpToPx(): Float =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this, Resources.getSystem().displayMetrics)

fun pxToDp(pixels: Int): Float {
    val displayMetrics = Resources.getSystem().displayMetrics

    return pixels / displayMetrics.density
}

fun spToPx(dp: Float): Float =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, dp, Resources.getSystem().displayMetrics)
