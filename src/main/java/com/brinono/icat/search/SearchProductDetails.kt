/*
 * Holds a catalogue number, image and title for one product found by search.
 */
package com.brinono.icat.search

data class SearchProductDetails(val catNo: String, val image: String, val title: String)
