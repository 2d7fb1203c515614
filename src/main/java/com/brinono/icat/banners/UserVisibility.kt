/*
 * User types a visibility rule can list, each labelled.
 */
package com.brinono.icat.banners

@Suppress("unused")
enum class UserVisibility(val label: String) {
    Electrician("electrician"),
    CoOwner("coOwner"),
    BusinessOwner("businessOwner"),
}
