/*
 * Exception for an invalid configuration name, keeping the given message and cause.
 */
package com.se.module.seconsent.exceptions

class SEInvalidConfigurationNameException(message: String, cause: Throwable? = null) :
    SEConsentException(
    message = message, cause = cause,
)
