package com.se.module.elneria.accountmanager

import android.content.res.Resources
import com.brinono.icat.R
import com.se.module.elneria.Environments
import com.se.module.elneria.storage.CredentialStorage

/**
 * Helper class to provide the correct [android.accounts.AccountManager] account type, based on
 * selected [com.se.module.elneria.Environments]
 */
object AccountTypes {
    /**
     * Obtain account type String for [com.se.module.elneria.Environments] [environment].
     */
    fun getAccountType(environment: Int, res: Resources):String =
        when (environment) {
            // DEV uses the _sit resource, and any unknown value also falls back to _sit rather
            // than to PROD.
            Environments.ENV_DEV -> res.getString(R.string.elneria_account_type_sit)
            Environments.ENV_UAT -> res.getString(R.string.elneria_account_type_uat)
            Environments.ENV_PREPROD -> res.getString(R.string.elneria_account_type_ppr)
            Environments.ENV_PROD -> res.getString(R.string.elneria_account_type)
            else -> res.getString(R.string.elneria_account_type_sit)
        }

    /**
     * Without a stored client credential this resolves to PROD, for example ENV_PROD (3) gives
     * elneria_account_type.
     */
    fun getAccountType(res: Resources):String {
        // Use the ClientID to retrieve the current environment
        val clientID = CredentialStorage.getClientCredential()

        // Default to PROD
        return getAccountType(clientID?.environment ?: Environments.ENV_PROD, res)
    }
}
