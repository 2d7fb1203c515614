/*
 * Smooth scroller that aligns the target view's start edge with the list's start when scrolling
 * horizontally.
 */
package com.brinono.icat.utils

import android.content.Context

import androidx.recyclerview.widget.LinearSmoothScroller

class SnapStartLinearSmoothScroller(context: Context) : LinearSmoothScroller(context) {
    public override fun getHorizontalSnapPreference(): Int {
        return SNAP_TO_START
    }
}
