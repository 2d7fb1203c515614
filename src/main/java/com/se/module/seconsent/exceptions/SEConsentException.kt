package com.se.module.seconsent.exceptions

import core.ModuleException

/**
 * Base class for all public module exceptions
 * Use [message] to provide an explanation of the error
 * Use [cause] to carry the exception which has caused this exception
 **/
open class SEConsentException(message: String, cause: Throwable? = null) :
    ModuleException(message, "seconsent", cause)
