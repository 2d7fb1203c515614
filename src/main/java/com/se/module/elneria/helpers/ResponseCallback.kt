/*
 * Adapts OkHttp's callback interface to a single Result callback. Transport errors and HTTP
 * statuses that are not accepted become failures, and every other response is passed through as
 * the live response.
 */
package com.se.module.elneria.helpers

import exceptions.ApiAuthException
import errors.AuthException
import logging.Logger
import model.ErrorResponse
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import java.io.IOException

internal class ResponseCallback(
    val callback: (Result<Response>) -> Unit,
    val isApigee: Boolean
) : Callback {

    override fun onFailure(call: Call, e: IOException) {
        val result: Result<Response> =
            Result.failure(e)
        callback(result)
    }

    override fun onResponse(call: Call, response: Response) {
        Logger.info("Response code $response")
        // Redirect status codes that were not followed are treated as successful responses.
        val responseCode = response.code
        // The accepted redirect codes are 300 to 303, 307 and 308, so a 304 or a 404 falls to the
        // failure branch.
        val isNotAnUnsuccessfulNotFollowedRedirect =
            responseCode == 307 || responseCode == 308 || responseCode in (300..303)
        when (response.isSuccessful || isNotAnUnsuccessfulNotFollowedRedirect) {
            // On success the response stays open, so the receiver owns it and must close it.
            true -> callback(
                Result.success(
                    response
                )
            )
            else -> {
                // Both branches consume the error body. The Apigee path reads and closes it as an
                // ErrorResponse, which is null if it cannot be parsed. The other path closes the
                // response and keeps only its summary string.
                val exception = when (isApigee) {
                    true -> {
                        val errorResponse = OkHttpHelper.parseHttpJsonResponse<ErrorResponse>(response)
                        ApiAuthException(errorResponse.toString(), null)
                    }
                    else -> response.use { AuthException(it.toString(), null) }
                }
                val authResult =
                    Result.failure<Response>(
                        exception
                    )
                callback(
                    authResult
                )
            }
        }
    }
}
