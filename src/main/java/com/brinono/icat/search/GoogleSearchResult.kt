/*
 * Gson target for a search response; items is null when the response omits it.
 */
package com.brinono.icat.search

data class GoogleSearchResult(val items: List<GoogleSearchItem>?)
