/*
 * Exception for missing consent data, with a caller-supplied message and cause.
 */
package com.se.module.seconsent.exceptions

internal class SEMissingConsentDataException(message: String, cause: Throwable? = null) :
    SEConsentException(
        message = message, cause = cause,
    )
