/*
 * Builds a Tealium instance for the build's environment with the collect dispatcher and registers
 * it under a fixed name in Tealium's instance map. It then launches a coroutine in the application
 * scope that mirrors the app's analytics consent into Tealium's consent status. The coroutine
 * keeps collecting for as long as that scope lives, so each new preference emission updates
 * consent.
 */
package com.brinono.icat.tealium

import android.util.Log

import com.brinono.icat.BuildConfig
import com.brinono.icat.ICatApplication
import com.brinono.icat.consent.ConsentManager

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import com.tealium.collectdispatcher.CollectDispatcher

import com.tealium.core.Tealium
import com.tealium.core.TealiumConfig

import com.tealium.core.consent.ConsentStatus

class TealiumModule(private val application: ICatApplication) {

    fun provideTealium(
        applicationScope: CoroutineScope,
        consentManager: ConsentManager
    ): Tealium {

        val tealiumConfig = TealiumConfig(
            application,
            BuildConfig.TEALIUM_ENVIRONMENT,
            mutableSetOf(CollectDispatcher)
        )

        val tealium = Tealium(tealiumConfig, null)
        Tealium.instances.put("tealium_instance", tealium)

        applicationScope.launch {
            consentManager.consentPreferencesFlow().collect { prefs ->
                Log.d("Consent", "Tealium analytics logging enabled = ${prefs.analyticsAllowed}")
                // The status is set only when the flow emits, so anything tracked before the first
                // emission runs under Tealium's initial status.
                tealium.consentManager.userConsentStatus = (
                    if (prefs.analyticsAllowed)
                        ConsentStatus.CONSENTED
                    else
                        ConsentStatus.NOT_CONSENTED
                )
            }
        }

        return tealium
    }
}
