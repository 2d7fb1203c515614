@file:JvmName("ViewSizes")

package com.brinono.icat.utils.view

import android.app.Activity
import android.view.View

/**
 * The width left for content: the measured width less the left and right padding.
 */
fun View.getInnerWidth(): Int = maxOf(0, (width.takeIf { it > 0 } ?: measuredWidth) - paddingLeft - paddingRight)

/**
 * The width of the display in pixels.
 */
fun Activity.getScreenWidth(): Int = resources.displayMetrics.widthPixels
