/*
 * Declares the shared read-only shape of a displayable club entry: identity, image, visibility,
 * date window with labels, and sort order.
 */
package com.brinono.icat.banners

interface ClubContentItem {
    val id: String
    val imageUrl: String
    val altText: String
    val visibility: Visibility
    val startDateMillis: Long
    val endDateMillis: Long
    val startDateLabel: String
    val endDateLabel: String
    val sortOrder: Long
}
