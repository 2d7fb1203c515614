/*
 * A serializable search hit whose JSON "_id" maps to id under Gson.
 */
package com.brinono.icat.search

import kotlinx.serialization.Serializable

@Serializable
data class SearchResultItem(@com.google.gson.annotations.SerializedName("_id") val id: String, val catNo: String, val defaultItemNumber: String)
