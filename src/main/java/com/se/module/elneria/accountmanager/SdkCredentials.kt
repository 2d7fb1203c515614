/*
 * Supplies the built-in client credentials for a numeric environment. Each BaseCredential pairs
 * that environment's client id and secret with the shared redirect URI and application name.
 * Environments 0 to 3 each select their own id and secret constants, and any other number, such as
 * -1 or 7, gets the same set as 0.
 */
package com.se.module.elneria.accountmanager

import com.se.module.elneria.model.BaseCredential

internal object SdkCredentials {
    const val APPLICATION_NAME = "IDMSMobileDemoSSO"

    const val CLIENT_ID_DEV = "YOUR_CLIENT_ID_DEV"
    const val REDIRECT_URI = "idmsmobiledemosso://callback"
    const val CLIENT_SECRET_DEV = "YOUR_CLIENT_SECRET_DEV"
    const val CLIENT_ID_UAT = "YOUR_CLIENT_ID_UAT"
    const val CLIENT_SECRET_UAT = "YOUR_CLIENT_SECRET_UAT"
    const val CLIENT_ID_PREPROD = "YOUR_CLIENT_ID_PREPROD"
    const val CLIENT_SECRET_PREPROD = "YOUR_CLIENT_SECRET_PREPROD"
    const val CLIENT_ID_PROD = "YOUR_CLIENT_ID_PROD"
    const val CLIENT_SECRET_PROD = "YOUR_CLIENT_SECRET_PROD"

    /**
     * For example, getClientCredentials(2, false) returns CLIENT_ID_PREPROD and
     * CLIENT_SECRET_PREPROD together with REDIRECT_URI and APPLICATION_NAME.
     */
    fun getClientCredentials(environment: Int, isChina: Boolean): BaseCredential =
        when (environment) {
            0 -> BaseCredential(
                CLIENT_ID_DEV,
                REDIRECT_URI,
                APPLICATION_NAME,
                CLIENT_SECRET_DEV
            )
            1 -> BaseCredential(
                CLIENT_ID_UAT,
                REDIRECT_URI,
                APPLICATION_NAME,
                CLIENT_SECRET_UAT
            )
            2 -> BaseCredential(
                CLIENT_ID_PREPROD,
                REDIRECT_URI,
                APPLICATION_NAME,
                CLIENT_SECRET_PREPROD
            )
            3 -> BaseCredential(
                CLIENT_ID_PROD,
                REDIRECT_URI,
                APPLICATION_NAME,
                CLIENT_SECRET_PROD
            )
            else -> BaseCredential(
                CLIENT_ID_DEV,
                REDIRECT_URI,
                APPLICATION_NAME,
                CLIENT_SECRET_DEV
            )
        }
}
