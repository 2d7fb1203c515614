// Stand-in for com.tealium.collectdispatcher.CollectDispatcher (Tealium Kotlin SDK; no registry
// here serves it). There is no Tealium Collect endpoint on this machine: each event it gets is
// written to the log (tag "Tealium") as the JSON it would send, with the environment.
package com.tealium.collectdispatcher

import android.util.Log
import com.tealium.core.Dispatcher
import com.tealium.core.DispatcherFactory
import com.tealium.core.TealiumConfig
import com.tealium.dispatcher.Dispatch
import org.json.JSONObject

class CollectDispatcher(private val config: TealiumConfig) : Dispatcher {

    override fun onDispatchSend(dispatch: Dispatch) {
        val body = JSONObject(dispatch.payload() + ("tealium_environment" to config.environment))
        Log.i("Tealium", "collect: $body")
    }

    companion object : DispatcherFactory {
        override fun create(config: TealiumConfig): Dispatcher = CollectDispatcher(config)
    }
}
