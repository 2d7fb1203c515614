// Stand-in for com.tealium.dispatcher.TealiumEvent (Tealium Kotlin SDK; no registry here serves
// it): an event with a name and data; the name travels under "tealium_event".
package com.tealium.dispatcher

class TealiumEvent(eventName: String, data: Map<String, Any>? = null) : Dispatch {

    private val payload = LinkedHashMap<String, Any>().apply {
        data?.let { putAll(it) }
        put("tealium_event", eventName)
        put("tealium_event_type", "event")
    }

    override fun payload(): Map<String, Any> = payload.toMap()

    override fun addAll(data: Map<String, Any>) {
        payload.putAll(data)
    }
}
