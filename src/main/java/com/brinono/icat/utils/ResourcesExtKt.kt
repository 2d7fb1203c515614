package com.brinono.icat.utils

import android.content.res.Resources
import android.content.res.Resources.Theme
import android.graphics.drawable.Drawable
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.res.ResourcesCompat as g_2

/**
 * Theme defaults to null and is passed through as given.
 */
fun Resources.getDrawableCompat(@DrawableRes resourceId: Int, theme: Theme? = null): Drawable? =
    g_2.getDrawable(this, resourceId, theme)

fun Resources.getColorCompat(@ColorRes resourceId: Int, theme: Theme? = null) =
    g_2.getColor(this, resourceId, theme)
