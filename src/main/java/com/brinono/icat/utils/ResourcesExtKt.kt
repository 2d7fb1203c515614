/*
 * Wraps ResourcesCompat drawable and color lookups as Resources extensions, with an optional theme
 * that defaults to null.
 */
package com.brinono.icat.utils

import android.content.res.Resources
import android.content.res.Resources.Theme
import android.graphics.drawable.Drawable
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.res.ResourcesCompat

fun Resources.getDrawableCompat(@DrawableRes resourceId: Int, theme: Theme? = null): Drawable? =
    ResourcesCompat.getDrawable(this, resourceId, theme)

/**
 * Returns the packed ARGB color as an Int.
 */
fun Resources.getColorCompat(@ColorRes resourceId: Int, theme: Theme? = null) =
    ResourcesCompat.getColor(this, resourceId, theme)
