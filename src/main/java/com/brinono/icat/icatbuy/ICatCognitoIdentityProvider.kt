package com.brinono.icat.icatbuy

import android.os.Looper
import android.util.Log
import com.amazonaws.auth.AWSAbstractCognitoDeveloperIdentityProvider
import com.amazonaws.regions.Regions
import com.brinono.icat.account.AccountStore
import com.brinono.icat.utils.ICatCognitoDataManager
import com.brinono.icat.utils.Optional
import com.google.gson.Gson
import java.net.HttpURLConnection
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import io.reactivex.rxjava3.core.Single

/**
 * Developer-authenticated provider: for a logged-in user the identity id and token come from the
 * ICat token endpoint, otherwise the SDK's own lookup is used.
 */
class ICatCognitoIdentityProvider(
  private val accountStore: AccountStore,
  remoteConfig: FirebaseRemoteConfig,
  private val cognitoDataManager: ICatCognitoDataManager,
  accountId: String?, identityPoolId: String?, region: Regions?
) : AWSAbstractCognitoDeveloperIdentityProvider(accountId, identityPoolId, region) {

  // REST client for the Cognito token endpoint
  private val tokenApi: TokenApiService =
      Retrofit.Builder()
          .baseUrl(ICatRemoteConfig.getCognitoResourceUrl(remoteConfig) + "/")
          .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
          .addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create(Gson()))
          .build()
          .create(TokenApiService::class.java)

  private fun getDevCredentialsAsync(): Single<Optional<CognitoIdentity>> {
    // Read by the deferred fetch and set only by the error handler, so each call retries with a
    // forced refresh at most once.
    var needsRefresh = false
    // deferred, so every subscription fetches the tokens again with the current needsRefresh
    val devIdToken: Single<Optional<CognitoIdentity>> =
        Single.defer {
          io.reactivex.rxjava3.internal.operators.single.SingleFlatMap(accountStore.fetchTokens(needsRefresh)) { token: arrow.core.Option<ICatAuthToken> ->
            when (token) {
              // if the user is logged in, make a request to ask the ICat server what the expected
              // credentials should be
              is arrow.core.Some ->
                  io.reactivex.rxjava3.internal.operators.single.SingleMap(tokenApi.getCognitoIdentity(identityId ?: "", "Bearer ${token.value.idToken}")) {
                    icatIdentityMaker: CognitoIdentity ->
                    Optional.from(icatIdentityMaker)
                  }.subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
              // or, if the user isn't logged in, then just return the regular sign-in credentials
              is arrow.core.None -> Single.just(Optional.None)
            }
          }
        }
    return io.reactivex.rxjava3.internal.operators.single.SingleResumeNext(devIdToken) { e: Throwable ->
          if (e is retrofit2.HttpException &&
              (e.code() == HttpURLConnection.HTTP_FORBIDDEN || e.code() == HttpURLConnection.HTTP_UNAUTHORIZED) &&
              !needsRefresh) {
            // the tokens were rejected: retry once with a forced token refresh
            needsRefresh = true
            devIdToken
          } else {
            // Other errors, and a 401 or 403 after the forced refresh, are passed on without
            // another retry.
            Single.error<Optional<CognitoIdentity>>(e)
          }
        }
        .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
  }

  /**
   * Returns null on any RuntimeException, including the main-thread check below, so callers fall
   * back instead of crashing.
   */
  private fun getDevCredentialsSync(): CognitoIdentity? {
    return try {
      if (Looper.getMainLooper() == Looper.myLooper()) {
        throw IllegalThreadStateException("cannot run getDevCredentialsSync on main thread")
      }

      // Locking the companion object serializes fetches across all provider instances.
      synchronized(Companion) { getDevCredentialsAsync().blockingGet().unwrap() }
    } catch (e: RuntimeException) {
      Log.e("ICatCognitoIdentityProvider", "Failed to load dev credentials", e)
      null
    }
  }

  override fun getIdentityId(): String {
    try {
      // use the cached identity id if there is one, otherwise fetch the dev credentials
      var cachedIdentityId = cognitoDataManager.credentialsProvider.cachedIdentityId
      // When nothing is cached, this clears identityId before the server is asked.
      identityId = cachedIdentityId
      if (cachedIdentityId == null) {
        val sync = getDevCredentialsSync()
        if (sync != null) {
          update(sync.identity, sync.token)
          cachedIdentityId = sync.identity
        } else {
          // When no dev credentials are returned, the SDK's own lookup provides the id.
          cachedIdentityId = super.getIdentityId()
        }
      }

      return cachedIdentityId!!
    } catch (ise: IllegalStateException) {
      // fall back to the default identity id lookup
      return super.getIdentityId()!!
    }
  }

  override fun getProviderName(): String {
    return DEVELOPER_PROVIDER
  }

  override fun refresh(): String {
    // The old token is cleared before fetching, so no stale token remains if the fetch fails.
    setToken(null)
    val sync = getDevCredentialsSync()
    return if (sync != null) {
      update(sync.identity, sync.token)
      sync.token
    } else super.refresh()
  }

  companion object {
    const val DEVELOPER_PROVIDER = "cognito-identity.amazonaws.com"
  }
}
