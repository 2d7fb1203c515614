/*
 * Serializable wrapper that holds a list of search result items.
 */
package com.brinono.icat.search

import kotlinx.serialization.Serializable

@Serializable
data class DocumentList(val documents: List<SearchResultItem>)
