/*
 * Exception whose message joins the error code and description, with the status code kept
 * alongside.
 */
package com.brinono.icat.club

class SimplicityError constructor(
    val statusCode: Int,
    val errorCode: Int,
    val errorDescription: String,
): Exception("Simplicity Error $errorCode: $errorDescription")
