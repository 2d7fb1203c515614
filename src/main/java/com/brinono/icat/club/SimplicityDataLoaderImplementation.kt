/*
 * Loads Simplicity member details and nominated wholesalers for the signed-in account, and reloads
 * them whenever the account that passes the Simplicity access check changes. Both public streams
 * start from one shared filtered account stream and pass it through switchMapOptional. For each
 * account, the lambda gets a token from getValidSimplicityToken and then calls the API with that
 * token's memberId. The token logic reuses, refreshes or re-fetches a token kept in one mutable
 * cache that both streams share. Request failures become a completed state with no result, so they
 * do not end the outer stream.
 */
package com.brinono.icat.club

import android.util.Log

import com.brinono.icat.account.AccountStore
import com.brinono.icat.account.ClubBrinonoTier
import com.brinono.icat.account.ClubBrinonoUserType
import com.brinono.icat.icatbuy.ICatAuthToken
import com.brinono.icat.icatbuy.LoadingState
import com.brinono.icat.icatbuy.OidcUserPayload
import com.brinono.icat.icatbuy.doWithLoadingState
import com.brinono.icat.utils.observables.runOnIo
import com.brinono.icat.utils.observables.subscribeOnIo
import com.brinono.icat.utils.observables.switchMapOptional

/**
 * The memberDetails stream is automatically reactive to changes in account
 * details.
 */
internal class SimplicityDataLoaderImplementation(
    private val accountStore: AccountStore,
    private val simplicityApiService: SimplicityApiService
) : SimplicityDataLoader {

    /**
     * Shared by both streams. It is set after a successful token lookup, and cleared when the
     * account loses access or when any lookup fails.
     */
    private var cachedToken: SimplicityToken? = null

    // Only accounts with Simplicity access are passed on; once there is no
    // such account any more, the cached token is dropped.
    private val accountWithAccessObservable: io.reactivex.rxjava3.core.Observable<arrow.core.Option<OidcUserPayload>> =
        (
            io.reactivex.rxjava3.internal.operators.observable.ObservableMap(accountStore.observeAccountDetails()) { optionalAccount: arrow.core.Option<OidcUserPayload> ->
                when (optionalAccount) {
                    is arrow.core.None -> optionalAccount
                    is arrow.core.Some ->
                        if (optionalAccount.value.hasSimplicityAccess()) arrow.core.Some(optionalAccount.value) else arrow.core.None
                }
            }
        ).distinctUntilChanged().doOnEach { notification: io.reactivex.rxjava3.core.Notification<arrow.core.Option<OidcUserPayload>> ->
            if (notification.value is arrow.core.None) {
                // Logs only when there was a token to drop, but the clear below runs on every
                // None. Error and complete notifications carry a null value, which is not None, so
                // they leave the cache alone.
                if (cachedToken != null) logMessageDebug("logged out, clearing cached token")
                cachedToken = null
            }
        }

    /**
     * The identity mapping passed to doWithLoadingState only widens the result to a nullable type.
     * This lets the error fallback below emit Complete(null).
     */
    override val memberDetails: io.reactivex.rxjava3.core.Observable<arrow.core.Option<LoadingState<SimplicityMemberDetailsResponse?>>> =
        accountWithAccessObservable
            .switchMapOptional { accountDetails: OidcUserPayload ->
                val loadingStates = io.reactivex.rxjava3.internal.operators.single.SingleFlatMap(getValidSimplicityToken()) { jwToken: SimplicityToken ->
                    val token = SimplicityApiService.BearerTokenHeader(jwToken.token)
                    // The token's own memberId selects the member. The account payload is not used
                    // for this.
                    val request = simplicityApiService
                        .getMemberDetails(token, jwToken.memberId)
                        .subscribeOnIo()
                    // These wrappers only log; the success value and the error pass through
                    // unchanged.
                    io.reactivex.rxjava3.internal.operators.single.SingleDoOnSuccess(io.reactivex.rxjava3.internal.operators.single.SingleDoOnError(request) { logErrorDebug("getMemberDetails error", it) }) {
                        logMessageDebug("getMemberDetails response $it")
                    }
                }.doWithLoadingState<SimplicityMemberDetailsResponse, SimplicityMemberDetailsResponse?> { it }
                // Errors end in a completed state without a result
                io.reactivex.rxjava3.internal.operators.observable.ObservableOnErrorReturn(io.reactivex.rxjava3.internal.operators.observable.ObservableMap<LoadingState<SimplicityMemberDetailsResponse?>, arrow.core.Option<LoadingState<SimplicityMemberDetailsResponse?>>>(loadingStates) { arrow.core.Some(it) }) {
                    // Replaces an error with one final Some(Complete(null)), and the inner stream
                    // then completes. A later account emission still starts a new request.
                    arrow.core.Some(LoadingState.Complete(null))
                }
            }
            .runOnIo()

    /**
     * Follows the same token-then-request path as memberDetails, but calls getCustomerAccounts and
     * turns the response into wholesaler names.
     */
    override val nominatedWholesalers: io.reactivex.rxjava3.core.Observable<arrow.core.Option<LoadingState<List<NominatedWholesaler>?>>> =
        accountWithAccessObservable
            .switchMapOptional { accountDetails: OidcUserPayload ->
                val loadingStates = io.reactivex.rxjava3.internal.operators.single.SingleFlatMap(getValidSimplicityToken()) { jwToken: SimplicityToken ->
                    val token = SimplicityApiService.BearerTokenHeader(jwToken.token)
                    val request = simplicityApiService
                        .getCustomerAccounts(token, jwToken.memberId)
                        .subscribeOnIo()
                    io.reactivex.rxjava3.internal.operators.single.SingleDoOnSuccess(io.reactivex.rxjava3.internal.operators.single.SingleDoOnError(request) { logErrorDebug("getCustomerAccounts error", it) }) {
                        logMessageDebug("getCustomerAccounts response $it")
                    }
                }.doWithLoadingState()
                // Each customer account becomes one NominatedWholesaler named by
                // partner.displayValue. For example, three items give a list of three. If data or
                // items is null, the result is a null list instead of an empty one.
                val wholesalerStates = io.reactivex.rxjava3.internal.operators.observable.ObservableMap(loadingStates) { loadingState: LoadingState<CustomerAccountsResponse> ->
                    val state = loadingState
                        .mapResult { response ->
                            response.data?.items?.map { customerAccount ->
                                NominatedWholesaler(customerAccount.partner.displayValue)
                            }
                        }
                    // A null from mapResult is emitted as None rather than as a loading state.
                    if (state != null) arrow.core.Some(state) else arrow.core.None
                }
                // Errors end in a completed state without a result
                io.reactivex.rxjava3.internal.operators.observable.ObservableOnErrorReturn(wholesalerStates) { arrow.core.Some(LoadingState.Complete(null)) }
            }
            .runOnIo()

    /**
     * The cache is read when this method is called, not when the returned Single is subscribed. So
     * the branch is fixed at call time, which is each time an account reaches the
     * switchMapOptional lambda.
     */
    private fun getValidSimplicityToken(): io.reactivex.rxjava3.core.Single<SimplicityToken> {
        val cachedToken = this.cachedToken
        // The null branch covers the case where no token is cached.
        val source: io.reactivex.rxjava3.core.Single<SimplicityToken> = when (cachedToken?.getState()) {
            null -> {
                logMessageDebug("no cached token; fetching new token")
                io.reactivex.rxjava3.internal.operators.single.SingleMap(fetchFreshSimplicityTokenWithRefresh(), SimplicityToken::fromResponse)
            }
            SimplicityToken.State.Valid -> {
                logMessageDebug("using cached token")
                // A valid cached token is reused with no network call.
                io.reactivex.rxjava3.core.Single.just(cachedToken)
            }
            SimplicityToken.State.NeedsRefresh -> {
                logMessageDebug("refreshing token")
                // cachedToken is non-null here because its state was non-null.
                val token = SimplicityApiService.BearerTokenHeader(cachedToken!!.token)
                // Any refresh failure, whatever its cause, falls back to the full fetch path.
                val refreshed = io.reactivex.rxjava3.internal.operators.single.SingleResumeNext(simplicityApiService.refreshToken(token).subscribeOnIo()) {
                    logErrorDebug("refresh failed, fetching new token", it)
                    fetchFreshSimplicityTokenWithRefresh()
                }
                io.reactivex.rxjava3.internal.operators.single.SingleMap(refreshed, SimplicityToken::fromResponse)
            }
            SimplicityToken.State.Expired -> {
                logMessageDebug("token expired; fetching new token")
                io.reactivex.rxjava3.internal.operators.single.SingleMap(fetchFreshSimplicityTokenWithRefresh(), SimplicityToken::fromResponse)
            }
        }
        // Writes the cache only when the token differs from the cached one. For example, the Valid
        // branch returns the cached instance, so nothing is written.
        val saved = io.reactivex.rxjava3.internal.operators.single.SingleDoOnSuccess(source) {
            if (this.cachedToken != it) {
                logMessageDebug("saving new token")
                this.cachedToken = it
            }
        }
        // After any failure the cache is empty, so the next call takes the null branch and fetches
        // a new token.
        return io.reactivex.rxjava3.internal.operators.single.SingleDoOnError(saved) {
            logErrorDebug("error, clearing any cached token", it)
            this.cachedToken = null
        }
    }

    /**
     * Fetch fresh SE tokens from the account API (and refresh if we need to)
     * and exchange the SE ID token for a Simplicity access token.
     */
    private fun fetchFreshSimplicityToken(
        shouldRefreshSeToken: Boolean
    ): io.reactivex.rxjava3.core.Single<SimplicityAuthTokenResponse> =
        io.reactivex.rxjava3.internal.operators.single.SingleFlatMap(accountStore.fetchTokens(shouldRefreshSeToken)) { it: arrow.core.Option<ICatAuthToken> ->
            when (it) {
                is arrow.core.Some -> {
                    // Exchanges the SE ID token for the Simplicity token response. If there are no
                    // tokens, the error below fails the Single.
                    simplicityApiService.getAccessToken(
                        SimplicityApiService.BearerTokenHeader(it.value.idToken)
                    ).subscribeOnIo()
                }
                else -> throw Exception("No tokens available")
            }
        }

    /**
     * When requesting the Simplicity access token, if it fails with 401 or
     * 403 then refresh the SE tokens and retry
     */
    private fun fetchFreshSimplicityTokenWithRefresh(): io.reactivex.rxjava3.core.Single<SimplicityAuthTokenResponse> {
        // A 401 or 403 from the first attempt causes exactly one retry, with the SE tokens
        // force-refreshed. For example, a 401 from getAccessToken leads to fetchTokens(true) and
        // then getAccessToken again. A 500, the "No tokens available" error, or a second failure
        // is passed on to the caller.
        val canRefreshStatusCodes = setOf(401, 403)
        return io.reactivex.rxjava3.internal.operators.single.SingleResumeNext(fetchFreshSimplicityToken(false)) {
            when {
                it is retrofit2.HttpException && it.code() in canRefreshStatusCodes -> {
                    fetchFreshSimplicityToken(true)
                }
                else -> throw it
            }
        }
    }

    /**
     * Access requires a BusinessOwner user whose club tier is anything other than Registered.
     */
    private fun OidcUserPayload.hasSimplicityAccess(): Boolean =
        userType == ClubBrinonoUserType.BusinessOwner && clubTier != ClubBrinonoTier.Registered

    /**
     * Logs at error level under the class-name tag, with the throwable when one is given.
     */
    private fun logErrorDebug(message: String, error: Throwable? = null) {
        Log.e("SimplicityDataLoaderImplementation", message, error)
    }

    /**
     * Logs at debug level under the same class-name tag.
     */
    private fun logMessageDebug(message: String) {
        Log.d("SimplicityDataLoaderImplementation", message)
    }
}
