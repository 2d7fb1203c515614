/*
 * Combines the account store's auth-token and account-details streams into one loading state, then
 * maps that into the state the account screen shows. Each new value from either stream passes
 * through both maps in turn, so the view state always follows the latest pair.
 */
package com.brinono.icat.account

import androidx.lifecycle.ViewModel
import arrow.core.Option
import com.brinono.icat.icatbuy.ICatAuthToken
import com.brinono.icat.icatbuy.LoadingState
import com.brinono.icat.icatbuy.OidcUserPayload
import io.reactivex.rxjava3.kotlin.Observables
import io.reactivex.rxjava3.internal.operators.observable.ObservableMap
import io.reactivex.rxjava3.core.Observable

class AccountViewModel(private val accountStore: AccountStore) : ViewModel() {

    val authStateObservable: Observable<AuthViewState>
    private val userDetailsLoadingObservable: Observable<LoadingState<OidcUserPayload?>>

    init {
        // combineLatest emits nothing until both streams have emitted once; after that, each new
        // value from either is paired with the other's latest.
        val jobResultZip: Observable<Pair<Option<ICatAuthToken>, Option<OidcUserPayload>>> = Observables
            .combineLatest(accountStore.observeAuthTokens(), accountStore.observeAccountDetails())

        userDetailsLoadingObservable = ObservableMap<Pair<Option<ICatAuthToken>, Option<OidcUserPayload>>, LoadingState<OidcUserPayload?>>(
            jobResultZip
        ) { (auth, details) ->
            val authToken = auth.getOrNull()
            val accountDetails = details.getOrNull()

            //for each result, map to a state Loading or Complete
            if (authToken == null) {
                LoadingState.Complete<OidcUserPayload?>(null)
            } else if (accountDetails == null) {
                LoadingState.Loading()
            } else {
                LoadingState.Complete(accountDetails)
            }
        }

        // A Loading state is reported as LoggedIn with null details, so the screen can treat the
        // user as signed in before details arrive.
        authStateObservable = ObservableMap<LoadingState<OidcUserPayload?>, AuthViewState>(
            userDetailsLoadingObservable
        ) { loadingLogin ->
            when (loadingLogin) {
                is LoadingState.Loading -> AuthViewState.LoggedIn(null)
                is LoadingState.Complete -> {
                    val accountDetails = loadingLogin.data
                    // Complete carries null only when the token was missing, so null here means
                    // logged out.
                    if (accountDetails != null) {
                        AuthViewState.LoggedIn(accountDetails)
                    } else {
                        AuthViewState.LoggedOut
                    }
                }
            }
        }
    }

    sealed class AuthViewState {
        data class LoggedIn(val accountDetails: OidcUserPayload?) : AuthViewState()
        object LoggedOut : AuthViewState()
        object Loading : AuthViewState()
    }
}
