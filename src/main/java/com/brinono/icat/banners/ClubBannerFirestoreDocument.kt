/*
 * Exposes a Firestore document map as typed properties. Each property reads the entry with its own
 * name on access and throws when that key is absent.
 */
package com.brinono.icat.banners

import com.google.firebase.Timestamp

class ClubBannerFirestoreDocument(map: Map<String, Any?>) {

    val document_id: String by map

    val sort_order: Long by map

    val image_url: String by map

    /**
     * The key must still be present, and only a stored null is accepted.
     */
    val link_url: String? by map

    val alt_text: String by map

    val start_date: Timestamp by map

    val start_date_ms: Long by map

    val end_date: Timestamp by map

    val end_date_ms: Long by map

    val login_visibility: List<String> by map

    val tier_visibility: List<String> by map

    val user_type_visibility: List<String> by map
}
