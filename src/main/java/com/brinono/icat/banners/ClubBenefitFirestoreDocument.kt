/*
 * Exposes each entry of a raw key-value map as a typed read-only property through map delegation.
 * Reading a property fails if its key is absent or its value has another type.
 */
package com.brinono.icat.banners

import com.google.firebase.Timestamp

class ClubBenefitFirestoreDocument(map: Map<String, Any?>) {
    val document_id: String by map
    val sort_order: Long by map
    val image_url: String by map
    val alt_text: String by map
    val title: String by map
    val subtitle: String by map
    val description: String by map
    val claim_text: String by map
    val claim_url: String by map
    val start_date: Timestamp by map
    val start_date_ms: Long by map
    val end_date: Timestamp by map
    val end_date_ms: Long by map
    val tier_visibility: List<String> by map
    val user_type_visibility: List<String> by map
}
