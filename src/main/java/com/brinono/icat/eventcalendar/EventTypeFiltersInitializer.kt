/*
 * Supplies the event type filter choices in display order: All, Online, InPerson.
 */
package com.brinono.icat.eventcalendar

internal object EventTypeFiltersInitializer : () -> List<EventTypeFilter> {
    override fun invoke(): List<EventTypeFilter> =
        listOf(
            EventTypeFilter.All,
            EventTypeFilter.Online,
            EventTypeFilter.InPerson,
        )
}
