/*
 * Maps any string to one of five banner background colours by its hash, so equal strings always
 * get the same colour.
 */
package com.brinono.icat.utils

import android.content.Context

import androidx.annotation.ColorInt
import androidx.core.content.res.ResourcesCompat

import com.brinono.icat.R

import kotlin.math.abs

val BannerColourResources = listOf(
    R.color.banner_background_1,
    R.color.banner_background_2,
    R.color.banner_background_3,
    R.color.banner_background_4,
    R.color.banner_background_5,
)

/**
 * A hash of -12 gives abs 12, and 12 % 5 = 2, picking the third colour.
 */
@ColorInt
fun colorFromString(context: Context, str: String): Int =
    BannerColourResources[abs(str.hashCode()) % BannerColourResources.size].let {
        ResourcesCompat.getColor(context.resources, it, null)
    }
