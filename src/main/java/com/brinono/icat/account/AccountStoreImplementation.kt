/*
 * Keeps the signed-in user's profile in step with SecureKeyStorageManager: it reads login state,
 * tokens and stored details from it, and writes fetched profiles back to it. A profile fetch gets
 * tokens from AuthenticationManager and decodes the ID token into an OidcUserPayload. It then asks
 * a Retrofit service for a trust level to merge in, and retries once with refreshed tokens on a
 * 401 or 403. refreshUserDetails and loadUserDetailsIfNeeded start their own subscriptions and
 * return the Disposable, so the caller owns cancelling them. Results are saved on the main thread,
 * and only while the user is still logged in.
 */
package com.brinono.icat.account

import android.util.Log
import com.brinono.icat.icatbuy.ICatAuthToken
import com.brinono.icat.icatbuy.OidcUserPayload
import com.brinono.icat.icatbuy.parseOidcPayloadFromIdToken
import com.brinono.icat.utils.SecureKeyStorageManager
import com.brinono.icat.utils.addKotlinSerializationJsonConverterFactory
import com.brinono.icat.utils.observables.flatMapSome
import com.brinono.icat.utils.observables.observeOnMain
import com.brinono.icat.utils.observables.subscribeOnIo
import arrow.core.None
import arrow.core.Option
import arrow.core.toOption
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.Observables
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory

class AccountStoreImplementation(
    private val secureKeyStorageManager: SecureKeyStorageManager,
    private val authenticationManager: AuthenticationManager
) : AccountStore {
    /**
     * Assigned once in init, so the service exists before any fetch can run.
     */
    private val apigeeApiService: ApigeeUserInfoApiService
    override fun getAccountDetails(): OidcUserPayload? =
        secureKeyStorageManager.accountDetails
    override fun isLoggedIn(): Boolean =
        secureKeyStorageManager.isLoggedIntoSSO()

    init {
        val serviceBuilder = Retrofit.Builder().apply {
            baseUrl(com.brinono.icat.BuildConfig.APIGEE_BASE_URL)
            addCallAdapterFactory(RxJava3CallAdapterFactory.create())
        }.addKotlinSerializationJsonConverterFactory()

        apigeeApiService = serviceBuilder.build().create(ApigeeUserInfoApiService::class.java)
    }

    /**
     * true asks AuthenticationManager for refreshed tokens and false for the current ones;
     * fetchProfileWithRefresh passes true only on its retry.
     */
    override fun fetchTokens(shouldRefresh: Boolean): Single<Option<ICatAuthToken>> {
        return when (shouldRefresh) {
            true -> authenticationManager.refreshTokens()
            false -> authenticationManager.getTokens()
        }
    }

    /**
     * Fetches every time, even when details are already stored. Errors are only logged, and an
     * empty result stores nothing.
     */
    override fun refreshUserDetails(): Disposable {
        return fetchProfileWithRefresh()
            .observeOnMain()
            .subscribe(
                { userDetails -> saveDetailsWhenLoggedIn(userDetails.getOrNull()) },
                { throwable -> Log.e(logTag, "error in forceRefreshUserDetails subscription", throwable) }
            )
    }

    override fun loadUserDetailsIfNeeded(): Disposable {
        // take(1) compares against the details stored right now. Because this source completes
        // after one item, the zip emits at most one pair, so this method triggers at most one
        // fetch.
        val hasUserDetailsObservable = observeAccountDetails().map { it.getOrNull() != null }.take(1)
        return Observables
            .zip(
                observeLoggedIn(),
                hasUserDetailsObservable
            )
            .flatMapSingle { (loggedIn, details) ->
                if (loggedIn && !details) {
                    // Fetches only for a logged-in user with no stored details. For example,
                    // loggedIn=true with details=false fetches, while every other pair yields
                    // None, which saveDetailsWhenLoggedIn ignores.
                    fetchProfileWithRefresh()
                        .doOnError { Log.e(logTag, "error fetching in loadUserDetailsIfNeeded: $it", it) }
                } else {
                    Single.just(None)
                }
            }
            .observeOnMain()
            .subscribe({ details -> saveDetailsWhenLoggedIn(details.getOrNull()) }) {
                Log.e(logTag, "error in loadUserDetailsIfNeeded subscription: $it", it)
            }
    }

    private fun fetchProfileWithRefresh(): Single<Option<OidcUserPayload>> {
        return fetchUserProfile(false)
            .onErrorResumeNext(
                fun(throwable: Throwable): Single<Option<OidcUserPayload>> {
                    // Only an HttpException with code 401 or 403 leads to a second attempt with
                    // refreshed tokens. A 500, or any other exception, is passed on unchanged.
                    return when {
                        (throwable is HttpException && listOf(401, 403).contains(throwable.code())) -> {
                            fetchUserProfile(true)
                        }
                        else -> Single.error(throwable)
                    }
                }
            )
    }

    private fun fetchUserProfile(withFreshTokens: Boolean): Single<Option<OidcUserPayload>> {
        return fetchTokens(withFreshTokens)
            .flatMapSome { tokens ->
                val oidcPayload = parseOidcPayloadFromIdToken(tokens.idToken)
                // An ID token that cannot be parsed gives None and skips the network call.
                when (oidcPayload) {
                    null -> Single.just(None)
                    else -> {
                        val accessToken = tokens.accessToken
                        // These headers travel inside the request body as JSON, not as HTTP
                        // headers; the access token is also given twice as separate call
                        // arguments.
                        val headers = JsonObject(mapOf(
                            "X-BFO-Authorization" to JsonPrimitive(accessToken),
                            "override_user_profile" to JsonPrimitive(true),
                            "accept" to JsonPrimitive("application/json"),
                        ))
                        // A trust level in the response replaces the one in the payload's
                        // customAttributes; without one, the JWT payload is returned unchanged.
                        // onErrorReturn turns any error from getUserInfo into the JWT-only
                        // payload, so such errors never reach the 401/403 retry in
                        // fetchProfileWithRefresh.
                        ApigeeUserInfoRequest(
                            ApigeeUserInfoRequestData(
                                "GET",
                                "/rest/idms/user/4.1/users",
                                headers,
                                null,
                                null
                            ),
                            "apigee"
                        )
                            .let { requestData -> apigeeApiService.getUserInfo(requestData, tokens.accessToken, tokens.accessToken)
                                .subscribeOnIo()
                                .map { response ->
                                    response.data.getTrustLevel()?.let { trustLevel ->
                                        oidcPayload.copy(customAttributes = oidcPayload.customAttributes.copy(trustLevel = trustLevel)).toOption()
                                    } ?: oidcPayload.toOption()
                                }
                                .onErrorReturn { oidcPayload.toOption() } // if apigee user info call fails, return the details from the jwt at least
                            }

                    }
                }
            }
    }

    override fun observeAuthTokens(): Observable<Option<ICatAuthToken>> {
        return secureKeyStorageManager.observeAuthTokens()
    }

    override fun observeAccountDetails(): Observable<Option<OidcUserPayload>> {
        return secureKeyStorageManager.observeAccountDetails()
    }

    override fun observeLoggedIn(): Observable<Boolean> {
        return secureKeyStorageManager.isLoggedIntoSSOObservable()
    }

    /**
     * combineLatest emits only after both sources have emitted once. The result is Some only when
     * tokens and details are both present; for example, tokens with no stored details give None.
     */
    override fun observeAccountDetailsWithTokens(): Observable<Option<AccountDetailsWithTokens>> {
        val observableTokens = observeAuthTokens()
        val observableDetails = observeAccountDetails()
        return Observable.combineLatest(
            observableTokens, observableDetails
        ) { optionTokens: Option<ICatAuthToken>, optionDetails: Option<OidcUserPayload>
            ->
            val tokens = optionTokens.getOrNull()
            val details = optionDetails.getOrNull()
            (
                if (tokens != null && details != null) AccountDetailsWithTokens(
                    tokens.accessToken,
                    tokens.idToken,
                    details
                ) else null
            ).toOption()
        }
    }

    private fun saveDetailsWhenLoggedIn(details: OidcUserPayload?) {
        // Checks login state at save time, so a logout that happens during a fetch prevents the
        // fetched profile from being written.
        if (secureKeyStorageManager.isLoggedIntoSSO() && details != null) {
            secureKeyStorageManager.setAccountDetails(details)
        }
    }

    companion object {
        private const val logTag = "AccountStoreImplementation"
    }
}
