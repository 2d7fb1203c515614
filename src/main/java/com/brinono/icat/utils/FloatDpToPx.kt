@file:JvmName("FloatDpToPx")

package com.brinono.icat.utils

import android.content.res.Resources
import android.util.TypedValue

/**
 * This many dp in pixels, by the system display metrics, unrounded.
 */
fun Float.dpToPx(): Float =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this, Resources.getSystem().displayMetrics)
