package com.se.module.elneria.storage

import com.se.module.elneria.model.ClientCredential

/**
 * Holds the client credential of the running NativeSSO, read by the login and logout contracts and
 * by the account type lookup. Cleared when the module is destroyed.
 */
object CredentialStorage {

    @Volatile
    private var credential: ClientCredential? = null

    fun getClientCredential(): ClientCredential? = credential

    fun setClientCredential(clientCredentials: ClientCredential?) {
        credential = clientCredentials
    }
}
