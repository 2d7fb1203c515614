/*
 * Mutable holder for four nullable strings: auth state, auth token, client ID and base credentials
 * JSON.
 */
package com.se.module.elneria.accountmanager

data class AccountManagerData (
    var authState: String?,
    var authToken: String?,
    var clientID: String?,
    var baseCredentialsJson: String?
)
