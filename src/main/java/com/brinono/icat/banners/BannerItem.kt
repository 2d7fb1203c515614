/*
 * Converts a parsed Firestore banner document into a ClubContentItem. Each date is kept both as
 * its Timestamp text and as epoch milliseconds, and the banner can carry an optional link.
 */
package com.brinono.icat.banners

class BannerItem(
    override val id: String,
    override val sortOrder: Long,
    override val imageUrl: String,
    override val altText: String,
    override val startDateLabel: String,
    override val startDateMillis: Long,
    override val endDateLabel: String,
    override val endDateMillis: Long,
    override val visibility: Visibility,
    val linkUrl: String? = null,
): ClubContentItem {

    companion object {
        /**
         * Each visibility list is matched against enum labels. Unmatched strings are dropped and
         * repeats collapse in toSet, so ["x", "x", "bogus"] with one entry labelled "x" gives a
         * one-element set, and an empty result is kept as is. A blank or null link_url becomes
         * null.
         */
        fun from(document: ClubBannerFirestoreDocument): BannerItem {
            return BannerItem(
                id = document.document_id,
                imageUrl = document.image_url,
                startDateLabel = document.start_date.toString(),
                startDateMillis = document.start_date_ms,
                endDateLabel = document.end_date.toString(),
                endDateMillis = document.end_date_ms,
                altText = document.alt_text,
                visibility = Visibility(
                    document.login_visibility
                        .mapNotNull { string -> LoginVisibility.entries.firstOrNull { it.label == string } }
                        .toSet(),
                    document.tier_visibility
                        .mapNotNull { string -> TierVisibility.entries.firstOrNull { it.label == string } }
                        .toSet(),
                    document.user_type_visibility
                        .mapNotNull { string -> UserVisibility.entries.firstOrNull { it.label == string } }
                        .toSet(),
                ),
                sortOrder = document.sort_order,
                linkUrl = document.link_url?.takeUnless { it.isBlank() }
            )
        }
    }
}
