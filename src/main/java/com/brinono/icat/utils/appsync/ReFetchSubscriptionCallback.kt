/*
 * Adapts an AppSync subscription callback so each incoming message runs a no-argument action,
 * while failures and completion are only logged.
 */
package com.brinono.icat.utils.appsync

import com.amazonaws.mobileconnectors.appsync.AppSyncSubscriptionCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.brinono.icat.utils.logging.logError
import com.brinono.icat.utils.logging.logInfo

internal class ReFetchSubscriptionCallback<T>(
    val onResponse: () -> Unit
) : AppSyncSubscriptionCall.Callback<T> {

    override fun onFailure(e: ApolloException): Unit = logError("error in subscription", e)

    /**
     * The response payload is ignored; only the fact that a message arrived is passed on.
     */
    override fun onResponse(response: Response<T>) = onResponse.invoke()

    override fun onCompleted(): Unit = logInfo("subscription completed")

}
