/*
 * Turns Apollo GraphQL calls into RxJava observables and attaches a callback to AppSync
 * subscriptions. A query response that carries GraphQL errors reaches subscribers as an
 * AppSyncException error, not as data.
 */
package com.brinono.icat.utils.appsync

import android.util.Log
import com.amazonaws.mobileconnectors.appsync.AppSyncSubscriptionCall
import com.apollographql.apollo.GraphQLCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.brinono.icat.appsync.AppSyncException
import io.reactivex.rxjava3.core.Observable

fun <T> GraphQLCall<T>.toObservable(): Observable<Response<T>> =
    Observable.create<Response<T>> { emitter ->
        this.enqueue(object : GraphQLCall.Callback<T>() {
            override fun onFailure(e: ApolloException) {
                if (!emitter.isDisposed) {
                    emitter.onError(e)
                }
            }

            // A response with any GraphQL errors is logged and emitted as an error; otherwise the
            // whole response is emitted as the next item.
            override fun onResponse(response: Response<T>) {
                if (response.errors().isNotEmpty()) {
                    Log.e(
                        "GraphQLCall response",
                        "error in graphql response",
                        AppSyncException(response.errors())
                    )
                    if (!emitter.isDisposed) {
                        emitter.onError(AppSyncException(response.errors()))
                    }
                } else {
                    emitter.onNext(response)
                }
            }
        })
    }

/**
 * Each subscription message only triggers onResult, with no data passed on.
 */
fun <T> AppSyncSubscriptionCall<T>.execute(onResult: () -> Unit) =
    this.execute(ReFetchSubscriptionCallback(onResult))
