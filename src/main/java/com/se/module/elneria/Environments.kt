/*
 * Integer codes for the four backend environments, DEV 0 through PROD 3; AccountTypes maps each to
 * an account type.
 */
package com.se.module.elneria

object Environments {

    const val ENV_DEV = 0
    const val ENV_UAT = 1
    const val ENV_PREPROD = 2
    const val ENV_PROD = 3
}
