package com.brinono.icat.utils

import android.graphics.Color

/**
 * Turns the colour strings of the catalogue API into colour ints.
 */
object ICatColorHelper {

    /**
     * Reads "#RRGGBB", "RRGGBB" (also with an alpha byte in front) or "r,g,b". A string in none of
     * these forms gives transparent.
     */
    @JvmStatic
    fun parse(color: String?): Int {
        val value = color?.trim().orEmpty()
        return try {
            when {
                value.contains(',') -> {
                    val parts = value.split(',').map { it.trim().toInt() }
                    Color.rgb(parts[0], parts[1], parts[2])
                }
                value.startsWith("#") -> Color.parseColor(value)
                value.isNotEmpty() -> Color.parseColor("#$value")
                else -> Color.TRANSPARENT
            }
        } catch (e: RuntimeException) {
            Color.TRANSPARENT
        }
    }
}
