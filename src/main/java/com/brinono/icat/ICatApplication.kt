/*
 * Starts the app process: it initializes Firebase, builds the Dagger component, injects its own
 * fields, and then starts long-lived subscriptions. The component must be built and injected
 * before any lateinit field is read. Consent preferences switch Crashlytics collection on or off,
 * and a remote-config fetch is signalled through a subject. A combined login and account stream
 * feeds user properties, a login event and the Batch guest or partner state. The companion exposes
 * the application and the component as statics.
 */
package com.brinono.icat

import android.app.Application
import android.util.Log
import androidx.multidex.MultiDexApplication
import com.batch.android.Batch
import com.batch.android.BatchActivityLifecycleHelper
import com.batch.android.Config
import com.brinono.icat.account.AccountStore
import com.brinono.icat.analytics.AnalyticsEvent
import com.brinono.icat.analytics.AnalyticsLogger
import com.brinono.icat.analytics.AnalyticsUserProperty
import com.brinono.icat.catalogue.CatalogueModule
import com.brinono.icat.catalogueapi.apis.ProductsApi
import com.brinono.icat.consent.ConsentManager
import com.brinono.icat.consent.DaggerConsentModule
import com.brinono.icat.modules.AppModule
import com.brinono.icat.modules.ApplicationComponent
import com.brinono.icat.modules.DaggerApplicationComponent
import com.brinono.icat.modules.FirebaseModule
import com.brinono.icat.tealium.TealiumModule
import com.brinono.icat.utils.BatchUserProperties
import com.brinono.icat.utils.strings.toSHA256HexString
import com.google.firebase.FirebaseApp
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.se.module.seconsent.SEConsent
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.Observables
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The injected fields below are set only by appComponent.inject in onCreate, and reading one
 * earlier throws UninitializedPropertyAccessException.
 */
class ICatApplication : MultiDexApplication() {

    @Inject
    lateinit var crashlytics: FirebaseCrashlytics

    @Inject
    lateinit var remoteConfig: FirebaseRemoteConfig

    @Inject
    lateinit var remoteConfigUpdateSubject: io.reactivex.rxjava3.subjects.BehaviorSubject<Unit>

    @Inject
    lateinit var batchHelper: BatchUserProperties

    @Inject
    lateinit var accountStore: AccountStore

    @Inject
    lateinit var applicationScope: CoroutineScope

    @Inject
    lateinit var productsApi: ProductsApi

    @Inject
    lateinit var consentManager: ConsentManager

    @Inject
    lateinit var analyticsLogger: AnalyticsLogger

    /**
     * Collects every Rx subscription started in onCreate so they can be disposed together; the
     * coroutine in applicationScope is not part of it.
     */
    private val compositeDisposable = CompositeDisposable()

    override fun onCreate() {
        super.onCreate()
        application = this

        FirebaseApp.initializeApp(this)

        appComponent = DaggerApplicationComponent.builder()
            .appModule(AppModule(this))
            .firebaseModule(FirebaseModule())
            .catalogueModule(CatalogueModule())
            .tealiumModule(TealiumModule(this))
            .daggerConsentModule(DaggerConsentModule())
            .build()
        // After this call every @Inject field is set, and everything below depends on it.
        appComponent.inject(this)

        // Crashlytics collection follows the user's analytics consent
        applicationScope.launch {
            consentManager.consentPreferencesFlow().collect {
                Log.d("Consent", "Crashlytics logging enabled = ${it.analyticsAllowed}")
                // Runs on each consent emission, so a withdrawn consent turns collection off while
                // the app is running.
                crashlytics.setCrashlyticsCollectionEnabled(it.analyticsAllowed)
            }
        }

        Batch.setConfig(Config("YOUR_BATCH_API_KEY"))

        // Only success reaches the subject; a failed fetch is just logged, so subscribers receive
        // no signal for it.
        loadRemoteConfig(remoteConfig)
            .subscribe({
                remoteConfigUpdateSubject.onNext(Unit)
            }, {
                Log.e("ICatApplication", "failed to fetch remote config", it)
            }).also(compositeDisposable::add)

        registerActivityLifecycleCallbacks(BatchActivityLifecycleHelper())
        // Launch starts as guest, and the account subscription below may switch the user to
        // partner.
        batchHelper.updateUserAsGuest()

        // combineLatest emits only once both streams have emitted, then on every change of either;
        // distinctUntilChanged drops an unchanged pair.
        compositeDisposable.addAll(
            Observables.combineLatest(
                accountStore.observeLoggedIn(),
                accountStore.observeAccountDetails()
            ).distinctUntilChanged()
            .subscribe({ (loggedIn, accountDetails) ->

                val payload = accountDetails.getOrNull()
                // When the account details hold no value, payload is null and every derived value
                // below is null too.
                val clubMembershipType = payload?.userType?.analyticsUserType
                val clubTierType = payload?.clubTier?.analyticsTier
                val accountId = payload?.customAttributes?.userId
                val email = payload?.customAttributes?.email
                // Consent is filed under the member's email, or the device's guest id when none.
                SEConsent.setUserId(email, this)
                // Email and phone reach analytics only as SHA-256 hex strings, and a null value
                // stays null.
                val hashedEmail = email?.toSHA256HexString()
                val phone = payload?.customAttributes?.mobilePhone
                val hashedPhone = phone?.toSHA256HexString()
                val countryCode = payload?.customAttributes?.countryCode
                val city = payload?.customAttributes?.city
                val companyName = payload?.customAttributes?.companyName

                analyticsLogger.setUserProperties(
                    AnalyticsUserProperty.UserType(clubMembershipType),
                    AnalyticsUserProperty.UserMembershipStatus(clubTierType),
                    AnalyticsUserProperty.UserAccountId(accountId),
                    AnalyticsUserProperty.UserHashedEmail(hashedEmail),
                    AnalyticsUserProperty.UserHashedPhone(hashedPhone),
                    AnalyticsUserProperty.UserCountry(countryCode),
                    AnalyticsUserProperty.UserCity(city),
                )

                // These four properties are set to null on every emission.
                analyticsLogger.setUserProperties(
                    AnalyticsUserProperty.UserRegistrationDate(null),
                    AnalyticsUserProperty.UserRegTimestamp(null),
                    AnalyticsUserProperty.UserGender(null),
                    AnalyticsUserProperty.UserNationality(null),
                )

                if (loggedIn) {
                    // The Login event needs both accountId and membership type; for example,
                    // loggedIn true with a null payload logs no event but still marks the user as
                    // partner.
                    if (accountId != null && clubMembershipType != null) {
                        analyticsLogger.logEvent(
                            AnalyticsEvent.Login(
                                companyName,
                                accountId,
                                clubMembershipType
                            )
                        )
                    }
                    batchHelper.updateUserAsPartner()
                } else {
                    batchHelper.updateUserAsGuest()
                }
            }, {
                Log.e("ICatApplication", "error subscribing to account state", it)
            })
        )

        // Checked once at launch, and tokens are fetched only when this returns true; success is
        // ignored and failures are only logged.
        if (accountStore.isLoggedIn()) {
            accountStore.fetchTokens(true)
                .subscribe({}, {
                    Log.e("ICatApplication", "error refreshing tokens", it)
                }).also(compositeDisposable::add)
        }
    }

    override fun onTerminate() {
        super.onTerminate()
        // Disposing ends all Rx subscriptions held above.
        compositeDisposable.dispose()
    }

    companion object {

        @JvmStatic
        lateinit var application: Application
            private set

        @JvmStatic
        lateinit var appComponent: ApplicationComponent
            private set

        // Fetches and activates the remote config, emitting true once the fetch succeeds
        fun loadRemoteConfig(config: FirebaseRemoteConfig): Single<Boolean> =
            Single.create<Boolean> { emitter ->
                config.fetchAndActivate()
                    .addOnSuccessListener {
                        // Task listeners can fire after the subscriber has disposed, so emission
                        // is skipped in that case.
                        if (!emitter.isDisposed) {
                            emitter.onSuccess(true)
                        }
                    }
                    .addOnFailureListener { error ->
                        if (!emitter.isDisposed) {
                            emitter.onError(error)
                        }
                    }
            }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }
}
