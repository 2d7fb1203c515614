/*
 * Holds one question and answer pair, decoded from JSON by kotlinx.serialization.
 */
package com.brinono.icat.helpcentre

import kotlinx.serialization.Serializable

@Serializable
data class FaqItem(
        val question: String,
        val answer: String
)
