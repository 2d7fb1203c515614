/*
 * Sets up Cognito developer-authenticated credentials and sync for the account, and exposes the
 * current identity id as an observable. A BehaviorSubject holds Singles that resolve the id: the
 * first reads it from the credentials provider on the IO scheduler, and identityChanged pushes
 * ready values. Auth-token emissions from the AccountStore either refresh the credentials or
 * remove them and wipe local sync data. Construction also deletes an old dataset if one exists.
 */
package com.brinono.icat.utils

import android.content.Context
import android.util.Log
import arrow.core.None
import arrow.core.Option
import arrow.core.Some
import com.amazonaws.auth.CognitoCachingCredentialsProvider
import com.amazonaws.auth.IdentityChangedListener
import com.amazonaws.mobileconnectors.cognito.CognitoSyncManager
import com.amazonaws.mobileconnectors.cognito.DatasetMetadata
import com.amazonaws.regions.Regions
import com.brinono.icat.account.AccountStore
import com.brinono.icat.icatbuy.ICatCognitoIdentityProvider
import com.brinono.icat.icatbuy.ICatRemoteConfig
import com.brinono.icat.utils.observables.observeOnMain
import com.brinono.icat.utils.observables.runOnIo
import com.google.firebase.analytics.FirebaseAnalytics
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.BehaviorSubject
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

/**
 * During init it registers itself as the identity-changed listener on the credentials provider, so
 * the provider calls identityChanged.
 */
class ICatCognitoDataManager(val context: Context,
                             private val accountStore: AccountStore,
                             remoteConfig: FirebaseRemoteConfig)
    : IdentityChangedListener {

    private val developerProvider: ICatCognitoIdentityProvider
    var credentialsProvider: CognitoCachingCredentialsProvider

    /**
     * Holds Singles rather than ids so that either a lazy lookup or a known value can be pushed,
     * and only the latest one is replayed to new subscribers.
     */
    private val identitySubject: BehaviorSubject<Single<Option<String>>>
    val identityObservable: Observable<Option<String>>
    val cognitoSyncClient: CognitoSyncManager

    private val config = remoteConfig

    init {
        val regions = Regions.AP_SOUTHEAST_2

        developerProvider = ICatCognitoIdentityProvider(
            accountStore,
            remoteConfig,
            this,
            null,
            ICatRemoteConfig.getCognitoPoolId(remoteConfig),
            regions
        )
        // The getter only builds the Single, and credentialsProvider is read at subscription,
        // after init has assigned it.
        identitySubject = BehaviorSubject.createDefault(identitySingle)

        // switchMapSingle drops a pending lookup when a newer Single arrives, so subscribers see
        // the latest identity.
        identityObservable = identitySubject
            .runOnIo()
            .switchMapSingle { identitySingle: Single<Option<String>> ->
                identitySingle
            }

        credentialsProvider = CognitoCachingCredentialsProvider(
            context,
            developerProvider,
            regions)

        cognitoSyncClient = CognitoSyncManager(context,
            regions,
            credentialsProvider)

        // Runs during construction on the caller's thread, before the listener and the token
        // subscription are set up.
        clearLegacyWholesalerData()

        credentialsProvider.registerIdentityChangedListener(this)

        // Each token emission either refreshes or removes credentials; a token that is not None
        // counts as logged in.
        accountStore.observeAuthTokens()
            .observeOnMain()
            .subscribe({ authToken ->
                onSeAuthStateChanged(!authToken.isNone())
            })
    }

    val identitySingle: Single<Option<String>>
        get() = Single.create<Option<String>> { emitter ->
            try {
                val identityId = credentialsProvider.identityId
                if (!emitter.isDisposed) {
                    // A null identity id becomes None rather than an error.
                    emitter.onSuccess(if (identityId != null) Some(identityId) else None)
                }
            } catch(exception: Exception) {
                if (!emitter.isDisposed) {
                    emitter.onError(exception)
                }
            }
        }
            .runOnIo()

    override fun identityChanged(oldIdentityId: String?, newIdentityId: String?) {
        // The analytics user id follows the Cognito identity and is passed null when the new id is
        // null.
        FirebaseAnalytics.getInstance(context).setUserId(newIdentityId)
        // Pushes an already-resolved Single, so subscribers get the new id without another
        // provider lookup.
        identitySubject.onNext(
            Single.just<Option<String>>(if (newIdentityId != null) Some(newIdentityId) else None)
        )
    }

    private fun onSeAuthStateChanged(isLoggedIn: Boolean) {

        when {
            // The refresh blocks, so it runs on the IO scheduler, and any failure is only logged.
            isLoggedIn -> Completable.create {
                credentialsProvider.refresh()
                it.onComplete()
            }
                .subscribeOn(Schedulers.io())
                .subscribe({
                    Log.i(
                        ICatCognitoDataManager::class.simpleName,
                        "Refresh cognito credentials"
                    )
                }, {
                    Log.e(
                        ICatCognitoDataManager::class.simpleName,
                        "Error refreshing credentials",
                        it
                    )
                })
            else -> Completable
                .create {
                    removeCredentials()
                    it.onComplete()
                }
                .subscribeOn(Schedulers.io())
                .subscribe({ Log.i(ICatCognitoDataManager::class.simpleName, "Remove cognito credentials") },
                    { Log.e(ICatCognitoDataManager::class.simpleName, "Error removing credentials", it) })
        }
    }

    fun removeCredentials() {
        // If already logged out, it returns without wiping, so repeated None tokens do nothing.
        if (credentialsProvider.logins == null) return

        credentialsProvider.logins = null
        cognitoSyncClient.wipeData()
    }

    /**
     * Delete the iCatDistributorTokenDataSet
     */
    @Suppress("DEPRECATION")
    private fun clearLegacyWholesalerData() {

        val datasetName = "iCatDistributorTokenDataSet"

        // Searches the dataset metadata by name and yields null when no such dataset exists, in
        // which case nothing is deleted.
        val dataset = cognitoSyncClient
            .listDatasets()
            .firstOrNull { dataset: DatasetMetadata ->
                dataset.datasetName == datasetName
            }

        when  {
            dataset != null -> {
                dataset
                    .let {
                        // Opens the dataset by name and deletes it, so the found metadata serves
                        // only as a presence check.
                        cognitoSyncClient
                            .openOrCreateDataset(datasetName)
                    }

                           .delete()
            }
                    }
    }
}
