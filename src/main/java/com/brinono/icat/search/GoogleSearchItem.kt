/*
 * Reads the CatNo query parameter from a result link, or null if it is absent.
 */
package com.brinono.icat.search

import android.net.Uri

data class GoogleSearchItem(val link: String) {
    val catNo: String?
        get() = Uri.parse(link).getQueryParameter("CatNo")
}
