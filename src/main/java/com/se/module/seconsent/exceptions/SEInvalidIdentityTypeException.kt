/*
 * Exception naming the rejected identity type value in its fixed message.
 */
package com.se.module.seconsent.exceptions

internal class SEInvalidIdentityTypeException(value: String, cause: Throwable? = null) :
    SEConsentException(
        "Operation canceled. Invalid cIAM identity type: $value",
        cause
    )
