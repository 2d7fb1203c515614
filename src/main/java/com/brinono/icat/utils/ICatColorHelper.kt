package com.brinono.icat.utils

import android.graphics.Color
import android.util.Log

/**
 * Turns the catalogue's colour values into colour ints.
 */
object ICatColorHelper {

    /**
     * Accepts hex ("#RRGGBB", "RRGGBB", "#AARRGGBB") or decimal components ("r,g,b"). A value that
     * can't be read gives 0 (transparent).
     */
    @JvmStatic
    fun parse(rgb: String?): Int {
        val value = rgb?.trim().orEmpty()
        return try {
            when {
                value.contains(',') -> {
                    val parts = value.split(',').map { it.trim().toInt() }
                    Color.rgb(parts[0], parts[1], parts[2])
                }
                value.startsWith("#") -> Color.parseColor(value)
                else -> Color.parseColor("#$value")
            }
        } catch (e: Exception) {
            Log.w("ICatColorHelper", "unreadable colour \"$value\"", e)
            0
        }
    }
}
