// Stand-in for com.tealium.core.consent.ConsentStatus (Tealium Kotlin SDK; no registry here serves
// it): the user's tracking consent.
package com.tealium.core.consent

enum class ConsentStatus {
    UNKNOWN,
    CONSENTED,
    NOT_CONSENTED
}
