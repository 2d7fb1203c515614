/*
 * Tools on offer, each with an optional drawable icon resource and display label.
 */
package com.brinono.icat.utils

import androidx.annotation.DrawableRes

import com.brinono.icat.R

enum class ToolType (@DrawableRes val icon: Int? = null, val label: String? = null){
    scanner(R.drawable.icon_tools_scanner, "Scanner"),
    locator(R.drawable.icon_tools_locator, "Locate")
}
