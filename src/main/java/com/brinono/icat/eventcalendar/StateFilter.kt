/*
 * Event filter that matches either all states or a single Australian state, and is marked
 * Serializable.
 */
package com.brinono.icat.eventcalendar

import java.io.Serializable

sealed class StateFilter : Serializable {
    class Filtered(val state: com.brinono.icat.utils.AustralianState) : StateFilter()

    object All : StateFilter()
}
