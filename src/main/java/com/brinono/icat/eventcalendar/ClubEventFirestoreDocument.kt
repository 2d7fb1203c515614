/*
 * Gives typed read access to a raw event field map, each property reading the entry keyed by its
 * own name.
 */
package com.brinono.icat.eventcalendar

internal class ClubEventFirestoreDocument(map: Map<String, Any>) {

    /**
     * Lookups happen on each read, not at construction: a missing key throws
     * NoSuchElementException and a value of another type throws ClassCastException.
     */
    val document_id: String by map
    val title: String by map
    val image: String by map
    val description: String by map
    val register_cta: String by map
    val event_start_datetime: String by map
    val event_start_ms: Long by map
    val event_end_datetime: String by map
    /**
     * The nullable type allows a stored null, but a missing key still throws.
     */
    val event_end_ms: Long? by map
    val event_timezone: String by map
    val visibility_start_datetime: String by map
    val visibility_start_ms: Long by map
    val visibility_end_datetime: String by map
    val visibility_end_ms : Long by map
    val state: String by map
    val suburb: String by map
    val cost: String by map
    val event_type: String by map
    val eligible_tiers : List<String> by map
    val multiple_sessions : Boolean by map
}
