package com.brinono.icat.tealium

import android.util.Log

import com.brinono.icat.BuildConfig
import com.brinono.icat.ICatApplication
import com.brinono.icat.consent.ConsentManager

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import com.tealium.collectdispatcher.CollectDispatcher as a_2

import com.tealium.core.Tealium as p_2
import com.tealium.core.TealiumConfig as t_2

import com.tealium.core.consent.ConsentStatus as f_2

class TealiumModule(private val application: ICatApplication) {

    fun provideTealium(
        applicationScope: CoroutineScope,
        consentManager: ConsentManager
    ): p_2 {

        val tealiumConfig = t_2(
            application,
            BuildConfig.TEALIUM_ENVIRONMENT,
            mutableSetOf(a_2)
        )

        val tealium = p_2(tealiumConfig, null)
        p_2.instances.put("tealium_instance", tealium)

        // The collect never returns, so consent is reapplied on every preferences emission for as
        // long as applicationScope lives.
        applicationScope.launch {
            consentManager.consentPreferencesFlow().collect { prefs ->
                Log.d("Consent", "Tealium analytics logging enabled = ${prefs.analyticsAllowed}")
                // Any analyticsAllowed of false maps to NOT_CONSENTED.
                tealium.consentManager.userConsentStatus = (
                    if (prefs.analyticsAllowed)
                        f_2.CONSENTED
                    else
                        f_2.NOT_CONSENTED
                )
            }
        }

        return tealium
    }
}
