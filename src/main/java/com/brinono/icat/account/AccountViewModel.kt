package com.brinono.icat.account

import androidx.lifecycle.ViewModel
import arrow.core.Option as c_2
import com.brinono.icat.icatbuy.ICatAuthToken
import com.brinono.icat.icatbuy.LoadingState
import com.brinono.icat.icatbuy.OidcUserPayload
import io.reactivex.rxjava3.kotlin.Observables as a_2
import io.reactivex.rxjava3.internal.operators.observable.ObservableMap as a0_2
import io.reactivex.rxjava3.core.Observable as k_2

class AccountViewModel(private val accountStore: AccountStore) : ViewModel() {

    val authStateObservable: k_2<AuthViewState>
    private val userDetailsLoadingObservable: k_2<LoadingState<OidcUserPayload?>>

    init {
        val jobResultZip: k_2<Pair<c_2<ICatAuthToken>, c_2<OidcUserPayload>>> = a_2
            .combineLatest(accountStore.observeAuthTokens(), accountStore.observeAccountDetails())

        userDetailsLoadingObservable = a0_2<Pair<c_2<ICatAuthToken>, c_2<OidcUserPayload>>, LoadingState<OidcUserPayload?>>(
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

        // Loading maps to LoggedIn with null details, so a held token counts as logged in before
        // details arrive; only Complete with null data gives LoggedOut.
        authStateObservable = a0_2<LoadingState<OidcUserPayload?>, AuthViewState>(
            userDetailsLoadingObservable
        ) { loadingLogin ->
            when (loadingLogin) {
                is LoadingState.Loading -> AuthViewState.LoggedIn(null)
                is LoadingState.Complete -> {
                    val accountDetails = loadingLogin.data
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
