package com.brinono.icat.search

import android.view.View

fun List<View>.showOnly(view: View) =
        forEach { it.visibility = if (it == view) View.VISIBLE else View.GONE }
