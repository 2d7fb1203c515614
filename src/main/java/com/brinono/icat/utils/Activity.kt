/*
 * Extension properties on activities. One reports whether any fragment, or any direct child
 * fragment of one, is a dialog. The rest fill a fresh DisplayMetrics from the default display on
 * every read and return the height or width in raw pixels or in dp.
 */
package com.brinono.icat.utils

import android.app.Activity
import android.util.DisplayMetrics

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment

import kotlin.math.roundToInt

val AppCompatActivity.hasDialog: Boolean
    get() = supportFragmentManager.fragments?.any { fragment ->
        fragment is DialogFragment || fragment.childFragmentManager.fragments?.any {
            it is DialogFragment
        } == true
    } == true

/**
 * Dp is pixels divided by density, rounded: 2340 px at density 2.75 gives 850.9, so 851.
 */
val Activity.windowHeightDp: Int
    get() = DisplayMetrics().also { metrics ->
        @Suppress("DEPRECATION")
        windowManager.defaultDisplay.getMetrics(metrics)
    }.let { metrics ->
        (metrics.heightPixels / metrics.density).roundToInt()
    }

val Activity.windowHeightPx: Int
    get() = DisplayMetrics().also { metrics ->
        @Suppress("DEPRECATION")
        windowManager.defaultDisplay.getMetrics(metrics)
    }.heightPixels

val Activity.windowWidthDp: Int
    get() = DisplayMetrics().also { metrics ->
        @Suppress("DEPRECATION")
        windowManager.defaultDisplay.getMetrics(metrics)
    }.let { metrics ->
        (metrics.widthPixels / metrics.density).roundToInt()
    }

val Activity.windowWidthPx: Int
    get() = DisplayMetrics().also { metrics ->
        @Suppress("DEPRECATION")
        windowManager.defaultDisplay.getMetrics(metrics)
    }.widthPixels
