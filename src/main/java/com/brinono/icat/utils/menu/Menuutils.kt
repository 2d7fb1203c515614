/*
 * Helpers for tinting drawables and menu icons. Colours come from resources via ContextCompat and
 * are applied with an SRC_ATOP filter, which recolours drawn pixels but keeps their alpha.
 */
package com.brinono.icat.utils.menu

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.view.Menu
import android.view.MenuItem
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

fun Drawable.tint(context: Context, @ColorRes colorResId: Int) {
    tintRGB(ContextCompat.getColor(context, colorResId))
}

fun Drawable.tintRGB(color: Int) {
    // Mutating first keeps the filter from reaching other drawables that share this drawable's
    // state.
    mutate()
    setColorFilter(color, PorterDuff.Mode.SRC_ATOP)
}

fun Menu.forEachItem(func: (MenuItem) -> Unit) {
    (0 until size()).forEach { i -> func(getItem(i)) }
}

fun Menu.tintItems(context: Context, @ColorRes colorResId: Int) {
    // Items without an icon are skipped.
    forEachItem { menuItem: MenuItem ->
        menuItem.icon?.let { icon: Drawable ->
            icon.mutate()
            icon.setColorFilter(ContextCompat.getColor(context, colorResId), PorterDuff.Mode.SRC_ATOP)
        }
    }
}
