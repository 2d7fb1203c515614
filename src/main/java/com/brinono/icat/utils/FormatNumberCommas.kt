package com.brinono.icat.utils

import java.text.DecimalFormat

/**
 * Take Int number, return String with comma separator, i.e. 10000 => 10,000
 */
fun formatNumberCommas(points: Int) : String{
    // Grouping uses the default locale's separator, so some locales show dots.
    return DecimalFormat("#,###").format(points)
}
