/*
 * Loads an image through Picasso with loading and error drawables. A null URI becomes an empty
 * string, and any exception thrown while starting the load shows the fallback directly.
 */
@file:JvmName("PicassoExtKt")

package com.brinono.icat.utils

import android.widget.ImageView
import com.squareup.picasso.Picasso

fun Picasso.safeLoadImage(
    uriString: String?,
    fallbackResource: Int,
    loadingResource: Int,
    intoView: ImageView,
) {
    val uri = uriString ?: ""
    try {
        load(uri).apply {
            placeholder(loadingResource)
            error(fallbackResource)
        }.into(intoView)
    } catch (e: Exception) {
        intoView.setImageResource(fallbackResource)
    }
}
