/*
 * Formats a club event can take: online, in person or both.
 */
package com.brinono.icat.analytics

enum class ClubEventType {
    Online,
    In_Person,
    Hybrid
}
