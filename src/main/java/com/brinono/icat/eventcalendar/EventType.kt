/*
 * Models how an event is held: online with no location, or hybrid or in person, both of which
 * carry an Australian state and suburb through the shared WithLocation parent.
 */
package com.brinono.icat.eventcalendar

sealed class EventType {
    object Online : EventType()

    sealed class WithLocation : EventType() {
        abstract val state: com.brinono.icat.utils.AustralianState
        abstract val suburb: String
    }

    data class Hybrid(
        override val state: com.brinono.icat.utils.AustralianState,
        override val suburb: String
    ) : WithLocation()

    data class InPerson(
        override val state: com.brinono.icat.utils.AustralianState,
        override val suburb: String
    ) : WithLocation()
}
