/*
 * Returns the first tab whose id equals tabId, or null if none does.
 */
package com.brinono.icat.utils

import com.google.android.material.tabs.TabLayout

fun TabLayout.findTabById(tabId: Int) =
    (0 until tabCount)
        .mapNotNull(::getTabAt)
        .firstOrNull { it.id == tabId }
