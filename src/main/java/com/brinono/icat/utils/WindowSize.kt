@file:JvmName("WindowSize")

package com.brinono.icat.utils

import android.app.Activity

/**
 * The width of the activity's window in dp.
 */
fun Activity.getWindowWidthDp(): Int = resources.configuration.screenWidthDp

/**
 * The height of the activity's window in pixels: its decor view once laid out, else the display's.
 */
fun getWindowHeightPx(activity: Activity): Int =
    activity.window?.decorView?.height?.takeIf { it > 0 } ?: activity.resources.displayMetrics.heightPixels
