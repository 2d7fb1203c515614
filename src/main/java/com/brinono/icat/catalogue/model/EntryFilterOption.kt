/*
 * Filter code with its list of values, Java-serializable so it can sit inside an Entry.
 */
package com.brinono.icat.catalogue.model

import java.io.Serializable

public data class EntryFilterOption(
    val code: String,
    val values: List<String>,
) : Serializable
