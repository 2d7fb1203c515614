/*
 * Adapts the module's callback-based token API to RxJava streams. getTokenSingle and
 * refreshTokenSingle each wrap one service call in Single.create and send its Result through
 * handleToken, which turns a null token into None and a failure into an error.
 * observeAuthStateChanges emits the current token first, then tokens read from auth-state bus
 * messages. The ICatAuthToken.from builders create a token only when both the id token and the
 * access token are present; otherwise they return null, which toJobResult turns into None.
 */
package com.brinono.icat.account

import module.manager.ActivationState
import app.bus.BusRegistry
import bus.handler.MessageHandler
import bus.message.SEBusMessage
import com.brinono.icat.icatbuy.ICatAuthToken
import com.brinono.icat.utils.observables.flatMapOption
import com.brinono.icat.utils.observables.subscribeOnIo
import com.brinono.icat.utils.observables.subscribeOnMain
import com.brinono.icat.utils.observables.toResult
import com.se.module.elneria.model.SSOAuthStateToken
import errors.AuthError
import errors.AuthException
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleEmitter
import io.reactivex.rxjava3.disposables.Disposable
import arrow.core.Option
import arrow.core.None
import arrow.core.Some
import logging.Logger
import app.elneria.ElneriaModule

fun ElneriaModule.getTokenSingle(): Single<Option<SSOAuthStateToken>> {
    return Single.create<Option<SSOAuthStateToken>> { emitter ->
        val callback: (Result<SSOAuthStateToken?>) -> Unit = emitter::handleToken
        // When the module is not activated or has no service, the same callback gets a failure, so
        // the Single errors rather than never emitting.
        if (activationState == ActivationState.ACTIVATED && seCIAMService != null) {
            seCIAMService.getToken(null, callback)
        } else {
            Logger.e("Module_deactivated")
            callback(Result.failure(AuthError.from(AuthException("Module_deactivated", null))))
        }
    }.subscribeOnIo()
}

// Emits the current token first, then every token published on the auth state bus.
fun ElneriaModule.observeAuthStateChanges(): Observable<Result<Option<ICatAuthToken>>> {
    val currentToken = this.getTokenSingle()
        .flatMapOption { ICatAuthToken.from(it).toJobResult() }
        .toResult()
        .toObservable()
    val tokenChanges = Observable.create<Option<ICatAuthToken>> { emitter ->
        val listener = object : MessageHandler {
            override fun handleMessage(message: Any?) {
                // A message that is not an SEBusMessage, or lacks either string, yields None
                // downstream instead of an error.
                val idToken = (message as? SEBusMessage)?.data?.get("idToken") as? String
                val accessToken = (message as? SEBusMessage)?.data?.get("accessToken") as? String
                emitter.onNext(ICatAuthToken.from(idToken, accessToken).toJobResult())
            }
        }
        val subscription = BusRegistry.subscribe("elneria.authstate.changed", listener)
        // Disposing the stream unsubscribes the listener from the bus channel, so no further
        // messages reach the emitter.
        emitter.setDisposable(Disposable.fromAction {
            BusRegistry.channel(subscription.topic).unsubscribe(subscription.listener)
        })
    }.map { Result.success(it) }.subscribeOnMain()
    // concat subscribes to tokenChanges only after currentToken completes, so bus messages posted
    // before that moment are not seen.
    return Observable.concat(currentToken, tokenChanges)
}

fun ElneriaModule.refreshTokenSingle(): Single<Option<SSOAuthStateToken>> {
    return Single.create<Option<SSOAuthStateToken>> { emitter ->
        refreshToken(null, emitter::handleToken)
    }.subscribeOnIo()
}

/**
 * A success holding null emits None, a success holding a token emits Some, and a failure errors
 * the Single with the same throwable.
 */
fun SingleEmitter<Option<SSOAuthStateToken>>.handleToken(result: Result<SSOAuthStateToken?>) {
    result.fold(
        onSuccess = { token -> onSuccess(token.toJobResult()) },
        onFailure = { error -> onError(error) }
    )
}

fun ICatAuthToken.Companion.from(other: SSOAuthStateToken): ICatAuthToken? {
    return from(accessToken = other.accessToken, idToken = other.idToken)
}

/**
 * Both strings must be non-null: with an idToken but a null accessToken, for example, the result
 * is null rather than a partial token.
 */
fun ICatAuthToken.Companion.from(idToken: String?, accessToken: String?): ICatAuthToken? {
    if (accessToken != null && idToken != null) {
        return ICatAuthToken(idToken, accessToken)
    }
    return null
}

/**
 * Maps null to None and any token to Some, so callers never handle a nullable token.
 */
private fun ICatAuthToken?.toJobResult(): Option<ICatAuthToken> {
    if (this != null) {
        return Some(this)
    } else {
        return None
    }
}

private fun SSOAuthStateToken?.toJobResult(): Option<SSOAuthStateToken> {
    if (this != null) {
        return Some(this)
    } else {
        return None
    }
}
