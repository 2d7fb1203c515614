// Stand-in for com.tealium.core.Tealium (Tealium Kotlin SDK; no registry here serves it). An
// instance tracks events: each event gets the data layer's values added and goes to the configured
// dispatchers, as far as the consent manager lets it (held while consent is unknown, dropped when
// not consented).
package com.tealium.core

import com.tealium.core.consent.ConsentManager
import com.tealium.core.persistence.DataLayer
import com.tealium.dispatcher.Dispatch

class Tealium(val config: TealiumConfig, onReady: (Tealium.() -> Unit)?) {

    val dataLayer = DataLayer(config.application)

    private val dispatchers: List<Dispatcher> = config.dispatchers.map { it.create(config) }

    val consentManager = ConsentManager { dispatch -> send(dispatch) }

    init {
        onReady?.invoke(this)
    }

    /** Adds the data layer's values to the event (the event's own values win) and hands it on. */
    fun track(dispatch: Dispatch) {
        dispatch.addAll(dataLayer.all().filterKeys { it !in dispatch.payload() })
        consentManager.onDispatch(dispatch)
    }

    private fun send(dispatch: Dispatch) {
        dispatchers.forEach { it.onDispatchSend(dispatch) }
    }

    companion object {
        /** The instances by name. */
        val instances: MutableMap<String, Tealium> = mutableMapOf()
    }
}
