/*
 * Catalogue entry that groups its filter options and item variants; it is java.io.Serializable, so
 * every nested type must be serializable too.
 */
package com.brinono.icat.catalogue.model

import java.io.Serializable

public data class Entry(
    val id: String,
    val url: String,
    var image: String?,
    val title: String,
    val filterOptions: List<EntryFilterOption>,
    val items: List<EntryItem>,
    val overlayLabel: String?,
) : Serializable
