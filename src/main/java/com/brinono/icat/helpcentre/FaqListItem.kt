/*
 * Pairs a question and answer with whether the entry is shown expanded.
 */
package com.brinono.icat.helpcentre

data class FaqListItem(
        val question: String,
        val answer: String,
        val expanded: Boolean)
