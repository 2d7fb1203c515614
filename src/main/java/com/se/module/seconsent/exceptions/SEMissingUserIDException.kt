/*
 * Exception with a fixed message for a missing user ID.
 */
package com.se.module.seconsent.exceptions

internal class SEMissingUserIDException(cause: Throwable? = null) :
    SEConsentException(
        "Operation canceled. UserID is missing.",
        cause
    )
