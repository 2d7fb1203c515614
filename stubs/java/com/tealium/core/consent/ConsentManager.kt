// Stand-in for com.tealium.core.consent.ConsentManager (Tealium Kotlin SDK; no registry here serves
// it): while the user's consent is unknown, tracked events wait; once consented they are sent, and
// once not consented the waiting and later events are dropped.
package com.tealium.core.consent

import android.util.Log
import com.tealium.dispatcher.Dispatch

class ConsentManager internal constructor(private val send: (Dispatch) -> Unit) {

    private val waiting = mutableListOf<Dispatch>()

    var userConsentStatus: ConsentStatus = ConsentStatus.UNKNOWN
        set(value) {
            val toSend: List<Dispatch>
            synchronized(this) {
                field = value
                toSend = if (value == ConsentStatus.CONSENTED) waiting.toList() else emptyList()
                if (value != ConsentStatus.UNKNOWN) {
                    if (value == ConsentStatus.NOT_CONSENTED && waiting.isNotEmpty()) {
                        Log.d("Tealium", "consent refused: dropping ${waiting.size} waiting events")
                    }
                    waiting.clear()
                }
            }
            toSend.forEach(send)
        }

    internal fun onDispatch(dispatch: Dispatch) {
        val status = synchronized(this) {
            if (userConsentStatus == ConsentStatus.UNKNOWN) waiting.add(dispatch)
            userConsentStatus
        }
        if (status == ConsentStatus.CONSENTED) send(dispatch)
    }
}
