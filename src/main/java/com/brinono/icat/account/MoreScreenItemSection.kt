/*
 * Pairs a section heading with its ordered More screen entries.
 */
package com.brinono.icat.account

data class MoreScreenItemSection(
    val title: String,
    val items: List<MoreScreenItem>
)
