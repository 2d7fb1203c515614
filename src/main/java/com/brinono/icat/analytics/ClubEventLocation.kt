/*
 * Australian state and territory codes for club event locations.
 */
package com.brinono.icat.analytics

enum class ClubEventLocation {
    SA,
    WA,
    ACT,
    NT,
    TAS,
    NSW,
    QLD,
    VIC
}
