/*
 * Works out how many columns of a target width fit in a container, and how wide each becomes when
 * the usable width is shared equally.
 */
@file:JvmName("MeasurementKt")

package com.brinono.icat.utils

import kotlin.math.floor
import kotlin.math.roundToInt

fun getColumnCount(
        targetWidth: Int,
        containerWidth: Int,
        offsetRight: Int,
        minColumns: Int): Int {
    // Usable width is containerWidth minus offsetRight; 1000 and 40 with target 300 gives
    // floor(3.2) = 3 columns, raised to minColumns if that is larger.
    return maxOf(
            minColumns,
            (floor((containerWidth - offsetRight) / targetWidth.toDouble())).roundToInt()
    )
}

fun getColumnWidth(
        targetWidth: Int,
        containerWidth: Int,
        offsetRight:Int,
        minColumns: Int): Int {
    // Integer division, so 960 over 3 columns gives 320 and any leftover pixels are dropped.
    return (containerWidth - offsetRight) / getColumnCount(
            targetWidth,
            containerWidth,
            offsetRight,
            minColumns)
}
