// Stand-in for com.tealium.core.TealiumConfig (Tealium Kotlin SDK; no registry here serves it): the
// settings an instance is made with, as the app gives them (application, environment, dispatchers).
package com.tealium.core

import android.app.Application

class TealiumConfig(
    val application: Application,
    val environment: String,
    val dispatchers: MutableSet<DispatcherFactory>
)
