// Stand-in for com.tealium.dispatcher.Dispatch (Tealium Kotlin SDK; no registry here serves it):
// one tracked event and its data.
package com.tealium.dispatcher

interface Dispatch {
    fun payload(): Map<String, Any>
    fun addAll(data: Map<String, Any>)
}
