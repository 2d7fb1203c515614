/*
 * Builds a rounded background that ripples when pressed, from a colour int or a colour resource.
 */
package com.brinono.icat.utils

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.RippleDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RoundRectShape

import androidx.core.content.res.ResourcesCompat

import androidx.core.graphics.ColorUtils

fun createPressableDrawableFromColorInt(color: Int): Drawable {
    // A 4dp corner radius in pixels, reused for all eight corner radii of the mask so the ripple
    // stays inside the rounded shape.
    val radius = 4f.dpToPx()
    val content = GradientDrawable().apply {
        setColor(color)
        cornerRadius = radius
    }
    val mask = ShapeDrawable(RoundRectShape(FloatArray(8) { radius }, null, null)).apply {
        // The mask's white only marks where the ripple may draw; its colour itself is not shown.
        paint.color = Color.WHITE
    }
    // The ripple colour is color blended 30% towards black.
    val rippleColor = ColorStateList.valueOf(ColorUtils.blendARGB(color, Color.BLACK, 0.3f))

    return RippleDrawable(rippleColor, content, mask)
}

@Suppress("DEPRECATION")
fun createPressableDrawableFromColorRes(context: Context, resources: Resources, color: Int): Drawable {
    return createPressableDrawableFromColorInt(ResourcesCompat.getColor(resources, color, null))
}
