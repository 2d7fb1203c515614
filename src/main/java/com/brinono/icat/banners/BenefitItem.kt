/*
 * Builds a benefit card from a parsed Firestore benefit document. It handles dates and visibility
 * as banners do, and adds a title, a description and an optional claim link.
 */
package com.brinono.icat.banners

/**
 * subtitle, claimUrl and claimText are null when absent. from() also turns blank strings into
 * null, so values that come through it are never blank.
 */
class BenefitItem(
    override val id: String,
    override val sortOrder: Long,
    override val imageUrl: String,
    override val altText: String,
    override val startDateLabel: String,
    override val startDateMillis: Long,
    override val endDateLabel: String,
    override val endDateMillis: Long,
    override val visibility: Visibility,
    val title: String,
    val subtitle: String? = null,
    val description: String,
    val claimUrl: String? = null,
    val claimText: String? = null,
): ClubContentItem {

    companion object {
        /**
         * Login visibility is fixed to LoggedIn whatever the document holds. Tier and user-type
         * labels with no matching enum entry are silently dropped.
         */
        fun from(document: ClubBenefitFirestoreDocument): BenefitItem {
            return BenefitItem(
                id = document.document_id,
                sortOrder = document.sort_order,
                imageUrl = document.image_url,
                altText = document.alt_text,
                title = document.title,
                subtitle = document.subtitle.takeUnless { it.isNullOrBlank() },
                description = document.description,
                claimText = document.claim_text.takeUnless { it.isNullOrBlank() },
                claimUrl = document.claim_url.takeUnless { it.isNullOrBlank() },
                startDateLabel = document.start_date.toString(),
                startDateMillis = document.start_date_ms,
                endDateLabel = document.end_date.toString(),
                endDateMillis = document.end_date_ms,
                visibility = Visibility(
                    setOf(LoginVisibility.LoggedIn),
                    document.tier_visibility
                        .mapNotNull { string -> TierVisibility.entries.firstOrNull { it.label == string } }
                        .toSet(),
                    document.user_type_visibility
                        .mapNotNull { string -> UserVisibility.entries.firstOrNull { it.label == string } }
                        .toSet(),
                ),
            )
        }
    }
}
