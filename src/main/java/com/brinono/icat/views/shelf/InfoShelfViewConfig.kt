/*
 * Groups three integers naming a shelf dialog's title, message and key color.
 */
package com.brinono.icat.views.shelf

data class InfoShelfViewConfig(
        val dialogTitle: Int,
        val dialogMessage: Int,
        val keyColor: Int
)
