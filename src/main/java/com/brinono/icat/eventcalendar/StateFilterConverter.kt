/*
 * Adapts StateFilter to an rx preference stored as a string, passing each direction to the
 * serialise and deserialise helpers.
 */
package com.brinono.icat.eventcalendar

class StateFilterConverter : com.f2prateek.rx.preferences2.Preference.Converter<StateFilter> {
    override fun deserialize(serialized: String): StateFilter = deserialiseStateFilter(serialized)
    override fun serialize(value: StateFilter): String = serialiseStateFilter(value)
}
