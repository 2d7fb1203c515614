/*
 * Choices for filtering events by format: all, online only, or in person.
 */
package com.brinono.icat.eventcalendar

enum class EventTypeFilter {
    All,
    Online,
    InPerson;
}
