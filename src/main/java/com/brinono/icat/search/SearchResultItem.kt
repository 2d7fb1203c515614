package com.brinono.icat.search

import kotlinx.serialization.Serializable

/**
 * No defaults, so decoding needs _id, catNo and defaultItemNumber present.
 */
@Serializable
data class SearchResultItem(@xc.b_2("_id") val id: String, val catNo: String, val defaultItemNumber: String)
