// Stand-in for com.tealium.core.DispatcherFactory and com.tealium.core.Dispatcher (Tealium Kotlin
// SDK; no registry here serves it): a dispatcher sends each tracked event on to its destination.
package com.tealium.core

import com.tealium.dispatcher.Dispatch

interface DispatcherFactory {
    fun create(config: TealiumConfig): Dispatcher
}

interface Dispatcher {
    fun onDispatchSend(dispatch: Dispatch)
}
