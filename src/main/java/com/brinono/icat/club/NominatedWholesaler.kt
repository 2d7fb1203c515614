/*
 * Data class whose equality, hashing and copying rest on the single name.
 */
package com.brinono.icat.club

data class NominatedWholesaler(
    val name: String
)
