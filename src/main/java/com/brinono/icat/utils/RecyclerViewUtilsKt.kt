package com.brinono.icat.utils

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.PagerSnapHelper

/**
 * Adds a pre-configured horizontal [LinearLayoutManager] and, if [snap] is true, also attaches a snap helper
 * */
fun RecyclerView.addLinearLayoutManager(snap: Boolean = false) {
    val linearLayoutManager = LinearLayoutManager(context).apply {
        orientation = LinearLayoutManager.HORIZONTAL
    }
    layoutManager = linearLayoutManager

    // The snap helper is attached only when snap is true.
    if (snap) PagerSnapHelper().attachToRecyclerView(this)
}
