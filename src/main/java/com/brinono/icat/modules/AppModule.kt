/*
 * Builds and wires the app's shared objects by hand: each provide method takes its dependencies as
 * parameters and returns either a new object or a process-wide instance from a library. The caller
 * must therefore call them in dependency order, for example remote config before the
 * authentication module, and the authentication manager before the secure key storage. Firebase
 * remote config feeds a chain of RxJava observables, and many repositories and services read it
 * directly. One Realm database opened here backs bookmark and job storage, and a migration manager
 * moves legacy synced jobs into it. Consent preferences switch Firebase analytics collection for
 * as long as the given coroutine scope lives.
 */
package com.brinono.icat.modules

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.content.res.Resources
import android.location.Geocoder
import android.util.Log
import app.elneria.ElneriaModule
import com.batch.android.Batch
import com.batch.android.BatchUserDataEditor
import com.brinono.icat.BuildConfig
import com.brinono.icat.DefaultNavigationController
import com.brinono.icat.NavigationController
import com.brinono.icat.account.AccountStore
import com.brinono.icat.account.AccountStoreImplementation
import com.brinono.icat.account.AuthentModuleAuthenticationManager
import com.brinono.icat.account.AuthentModuleNavigationController
import com.brinono.icat.account.AuthenticationManager
import com.brinono.icat.account.AuthenticationNavigationController
import com.brinono.icat.account.ClubBenefitDetailsRepository
import com.brinono.icat.account.ClubBenefitDetailsRepositoryImplementation
import com.brinono.icat.account.MoreItemsRepository
import com.brinono.icat.account.MoreItemsRepositoryImpl
import com.brinono.icat.analytics.AnalyticsLogger
import com.brinono.icat.analytics.CompositeAnalyticsLogger
import com.brinono.icat.analytics.FirebaseAnalyticsLogger
import com.brinono.icat.appsync.AppSyncLegacyJobsClientImpl
import com.brinono.icat.appsync.AppSyncToRealmMigrationManager
import com.brinono.icat.bookmarks.BookmarksClient
import com.brinono.icat.bookmarks.RealmBookmark
import com.brinono.icat.bookmarks.RealmBookmarksClientImpl
import com.brinono.icat.catalogue.CatalogueRepository
import com.brinono.icat.club.ClubLandingRepository
import com.brinono.icat.club.ClubLandingRepositoryImplementation
import com.brinono.icat.club.ClubTierDetailsRepository
import com.brinono.icat.club.ClubTierDetailsRepositoryImplementation
import com.brinono.icat.club.FirestoreRepository
import com.brinono.icat.club.FirestoreRepositoryImplementation
import com.brinono.icat.club.JoinClubRepository
import com.brinono.icat.club.JoinClubRepositoryImplementation
import com.brinono.icat.club.SimplicityApiService
import com.brinono.icat.club.SimplicityDataLoader
import com.brinono.icat.club.SimplicityDataLoaderImplementation
import com.brinono.icat.config.ICatConfig
import com.brinono.icat.config.ICatConfigFirebaseRemoteConfigImpl
import com.brinono.icat.consent.ConsentManager
import com.brinono.icat.eventcalendar.ClubEventListConfigRepository
import com.brinono.icat.eventcalendar.ClubEventListConfigRepositoryImpl
import com.brinono.icat.eventcalendar.ClubEventListViewModelFactory
import com.brinono.icat.icatbuy.ICatRemoteConfig
import com.brinono.icat.jobs.JobsClient
import com.brinono.icat.jobs.RealmJob
import com.brinono.icat.jobs.RealmJobProduct
import com.brinono.icat.jobs.RealmJobsClientImpl
import com.brinono.icat.tealium.TealiumAnalyticsLogger
import com.brinono.icat.utils.BatchUserProperties
import com.brinono.icat.utils.ICatCognitoDataManager
import com.brinono.icat.utils.SecureKeyStorageManager
import com.brinono.icat.utils.addKotlinSerializationJsonConverterFactory
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.se.module.seconsent.SEConsentModule
import com.se.module.elneria.model.ClientCredential
import com.se.module.elneria.services.NativeSSO
import io.reactivex.rxjava3.internal.operators.observable.ObservableMap
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.realm.kotlin.Realm
import io.realm.kotlin.RealmConfiguration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import com.tealium.core.Tealium
import retrofit2.Retrofit
import retrofit2.create
import io.reactivex.rxjava3.core.Observable
import java.io.IOException

/**
 * Holds only the Application and caches nothing, so calling a provide method twice builds a second
 * object unless the library call inside returns a shared one, as FirebaseAnalytics.getInstance and
 * FirebaseRemoteConfig.getInstance do.
 */
class AppModule(
    private val app: Application,
) {
    // Application scope
    fun applicationScope(): CoroutineScope = MainScope()

    fun provideContext(): Context = app

    fun provideFirebaseAnalytics(
        context: Context,
        applicationScope: CoroutineScope,
        consentManager: ConsentManager
    ): FirebaseAnalytics {
        // The analytics object is returned at once; its collection switch is set later, from
        // inside the coroutine started below.
        val firebase = FirebaseAnalytics.getInstance(context)
        // The collector keeps running while applicationScope is alive and reapplies the setting on
        // every consent change, not once at startup.
        applicationScope.launch {
            consentManager.consentPreferencesFlow().collect { preferences ->
                Log.d(
                    "Consent",
                    "Firebase analytics logging enabled = ${preferences.analyticsAllowed}"
                )
                // Both must be true. With consent given but FIREBASE_ENABLED false, collection
                // stays off, while the log line above still reports only the consent value.
                val enabled = preferences.analyticsAllowed && BuildConfig.FIREBASE_ENABLED
                firebase.setAnalyticsCollectionEnabled(enabled)
            }
        }
        return firebase
    }

    fun provideAnalyticsTracker(
        firebaseAnalytics: FirebaseAnalytics,
        tealium: Tealium
    ): AnalyticsLogger {
        // Callers receive one AnalyticsLogger that wraps both the Firebase logger and the Tealium
        // logger.
        return CompositeAnalyticsLogger(
            FirebaseAnalyticsLogger(firebaseAnalytics),
            TealiumAnalyticsLogger(tealium)
        )
    }

    fun provideGeocoder(context: Context): Geocoder {
        return Geocoder(context)
    }

    fun provideAccountStore(
        secureKeyStorageManager: SecureKeyStorageManager,
        authenticationManager: AuthenticationManager
    ): AccountStore = AccountStoreImplementation(
        secureKeyStorageManager, authenticationManager
    )

    fun provideCognitoDataManager(
        context: Context,
        accountStore: AccountStore,
        firebaseRemoteConfig: FirebaseRemoteConfig
    ): ICatCognitoDataManager {
        // Passes the application context rather than the given one, so the manager never holds on
        // to a shorter-lived context such as an activity.
        return ICatCognitoDataManager(
            context.applicationContext,
            accountStore,
            firebaseRemoteConfig
        )
    }

    /**
     * Each call opens a new Realm whose schema is exactly these three model classes at version 1.
     * Bookmarks and jobs therefore share the single database file named iCatRealm.
     */
    fun provideRealm(): Realm {
        val configuration = RealmConfiguration.Builder(
            setOf(RealmBookmark::class, RealmJob::class, RealmJobProduct::class)
        )
            .name("iCatRealm")
            // the app's files folder, where Realm's Android library keeps it (its JVM library runs here)
            .directory(app.filesDir.path)
            .schemaVersion(1)
            .build()
        return Realm.open(configuration)
    }

    fun provideBookmarksClient(realm: Realm): BookmarksClient {
        return RealmBookmarksClientImpl(realm)
    }

    fun provideJobsClient(
        realm: Realm,
        catalogueRepository: CatalogueRepository
    ): JobsClient {
        return RealmJobsClientImpl(realm, catalogueRepository)
    }

    fun provideAppSyncClient(
        context: Context,
        cognitoDataManager: ICatCognitoDataManager,
    ): AppSyncLegacyJobsClientImpl {
        return AppSyncLegacyJobsClientImpl(
            context,
            cognitoDataManager,
        )
    }

    fun provideAppSyncToRealmMigrationManager(
        context: Context,
        bookmarksClient: BookmarksClient,
        jobsClient: JobsClient,
        appSyncJobsClientImpl: AppSyncLegacyJobsClientImpl
    ): AppSyncToRealmMigrationManager {
        return AppSyncToRealmMigrationManager(
            context,
            bookmarksClient,
            appSyncJobsClientImpl,
            jobsClient,
            appSyncJobsClientImpl
        )
    }

    fun provideSecureKeyStorageManager(
        context: Context,
        authenticationManager: AuthenticationManager
    ): SecureKeyStorageManager {
        return SecureKeyStorageManager(context, authenticationManager)
    }

    // Remote config
    fun provideRemoteConfig(context: Context): FirebaseRemoteConfig {
        // A shared instance: the settings and defaults applied below affect every holder of remote
        // config in the process.
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        // A fetch made within an hour (3600 s) of the last successful one is served from the
        // cached values instead of the server.
        val configSettings = FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(3600L)
            .build()
        // The returned task is not awaited, so this method moves on before the settings are
        // applied.
        remoteConfig.setConfigSettingsAsync(configSettings)

        // Looks up the defaults resource by name at runtime instead of through R, which yields its
        // integer id.
        val defaults = context.resources.getIdentifier(
            "remote_config_defaults",
            "xml",
            context.packageName
        )
        // Reads the <entry><key/><value/></entry> pairs of the defaults XML
        val defaultsMap = HashMap<String, Any>()
        // Only XML parse and I/O errors are caught. In either case parsing stops, and the entries
        // read so far still become the defaults below.
        try {
            val resources: Resources? = context.resources
            if (resources == null) {
                Log.e(
                    "FirebaseRemoteConfig",
                    "Could not find the resources of the current context while trying to set defaults from an XML."
                )
            } else {
                val xml = resources.getXml(defaults)
                var eventType = xml.eventType
                var tagName: String? = null
                var key: String? = null
                var value: String? = null
                while (eventType != XmlPullParser.END_DOCUMENT) {
                    if (eventType == XmlPullParser.START_TAG) {
                        // Remembers the last opened tag so the next TEXT event knows whether it
                        // holds a key or a value.
                        tagName = xml.name
                    } else if (eventType == XmlPullParser.END_TAG) {
                        // A closing entry tag commits the pair. For example,
                        // <entry><key>k</key><value>v</value></entry> yields defaultsMap["k"] =
                        // "v". An entry lacking either child is logged and dropped, and a repeated
                        // key overwrites the earlier value.
                        if (xml.name == "entry") {
                            if (key != null && value != null) {
                                defaultsMap[key] = value
                            } else {
                                Log.w(
                                    "FirebaseRemoteConfig",
                                    "An entry in the defaults XML has an invalid key and/or value tag."
                                )
                            }
                            // Reset so that a key or value from one entry never carries over into
                            // the next entry.
                            key = null
                            value = null
                        }
                        // Cleared on every end tag, so text that follows a closing tag is not
                        // attributed to that tag.
                        tagName = null
                    } else if (eventType == XmlPullParser.TEXT && tagName != null) {
                        // Every value is stored as a String, whatever type remote config later
                        // reads it as. Text inside any tag other than key or value is logged and
                        // ignored.
                        when (tagName) {
                            "key" -> key = xml.text
                            "value" -> value = xml.text
                            else -> Log.w(
                                "FirebaseRemoteConfig",
                                "Encountered an unexpected tag while parsing the defaults XML."
                            )
                        }
                    }
                    eventType = xml.next()
                }
            }
        } catch (e: XmlPullParserException) {
            Log.e("FirebaseRemoteConfig", "Encountered an error while parsing the defaults XML file.", e)
        } catch (e: IOException) {
            Log.e("FirebaseRemoteConfig", "Encountered an error while parsing the defaults XML file.", e)
        }
        // The map may be empty here, either when the file has no entries or when parsing failed
        // before the first one completed.
        remoteConfig.setDefaultsAsync(defaultsMap)
        return remoteConfig
    }

    /**
     * createDefault makes every new subscriber receive Unit at once, so config consumers get a
     * first value without waiting. Each later onNext(Unit) triggers another emission downstream.
     */
    fun provideRemoteConfigUpdatedSubject(): BehaviorSubject<Unit> =
        BehaviorSubject.createDefault(Unit)

    fun provideRemoteConfigObservable(
        remoteConfigUpdatedSubject: BehaviorSubject<Unit>,
        remoteConfig: FirebaseRemoteConfig
    ): Observable<FirebaseRemoteConfig> = ObservableMap(remoteConfigUpdatedSubject) {
        remoteConfig
    }

    fun provideConfigObservable(
        remoteConfigObservable: Observable<FirebaseRemoteConfig>
    ): Observable<ICatConfig> = ObservableMap(remoteConfigObservable) {
        // Builds a new ICatConfig wrapper around the same remote config on each emission.
        ICatConfigFirebaseRemoteConfigImpl(it)
    }

    // Authentication
    fun provideAuthentModule(
        remoteConfig: FirebaseRemoteConfig,
        applicationContext: Context,
    ): ElneriaModule {
        // The client ID and secret are read from remote config at the moment this runs, so they
        // reflect whichever values, fetched or default, are active then.
        fun getClientCredentials(): ClientCredential = ClientCredential(
            clientId = ICatRemoteConfig.getClientId(remoteConfig),
            redirectUrl = "com.example.catalogapp://oauth",
            redirectUrlProfile = "com.example.catalogapp://profile",
            applicationName = "iCat",
            clientSecret = ICatRemoteConfig.getClientSecret(remoteConfig),
            environment = BuildConfig.AUTH_ENVIRONMENT
        )

        val seClientId = getClientCredentials()
        val ciamService = NativeSSO(applicationContext, seClientId)
        // An existing ElneriaModule.instance is reused as is; ciamService is assigned only when a
        // new instance is created inside this block, so the NativeSSO built above reaches only a
        // fresh instance.
        val authentModule = ElneriaModule.instance ?: synchronized(ElneriaModule) {
            ElneriaModule(applicationContext).also {
                ElneriaModule.instance = it
                ElneriaModule.instance!!.seCIAMService = ciamService
            }
        }
        // activate runs on both a reused instance and a new one, so repeated calls activate the
        // same module again.
        authentModule.activate()
        return authentModule
    }

    // Authentication
    fun provideAuthenticationManager(authentModule: ElneriaModule): AuthenticationManager {
        return AuthentModuleAuthenticationManager(authentModule)
    }

    // Authentication Navigation Controller
    fun provideAuthenticationNavigationController(
        authentModule: ElneriaModule,
        firebaseRemoteConfig: FirebaseRemoteConfig
    ): AuthenticationNavigationController {
        return AuthentModuleNavigationController(
            authentModule = authentModule,
            remoteConfig = firebaseRemoteConfig,
        )
    }

    fun provideNavigationController(
        remoteConfig: FirebaseRemoteConfig,
        analyticsLogger: AnalyticsLogger,
        consentModule: SEConsentModule,
    ): NavigationController =
        DefaultNavigationController(
            remoteConfig = remoteConfig,
            analyticsLogger = analyticsLogger,
            consentModule = consentModule,
        )

    fun provideJoinClubRepository(
        accountStore: AccountStore,
        remoteConfig: FirebaseRemoteConfig
    ): JoinClubRepository = JoinClubRepositoryImplementation(remoteConfig, accountStore)

    /**
     * observeBanners and observeBenefits are each called once here, and their streams are handed
     * to the repository instead of the Firestore repository itself.
     */
    fun provideClubLandingRepository(
        accountStore: AccountStore,
        simplicityDataLoader: SimplicityDataLoader,
        firestoreRepository: FirestoreRepository
    ): ClubLandingRepository =
        ClubLandingRepositoryImplementation(
            accountStore,
            simplicityDataLoader,
            firestoreRepository.observeBanners(),
            firestoreRepository.observeBenefits()
        )


    /**
     * Pairs the private preferences file built below with the user data editor into one
     * BatchUserProperties helper.
     */
    fun provideBatchHelper(
        batchSharedPreferences: SharedPreferences,
        batchEditor:  BatchUserDataEditor
    ): BatchUserProperties = BatchUserProperties(batchSharedPreferences, batchEditor)

    fun provideBatchEditor(): BatchUserDataEditor = Batch.User.editor()

    /**
     * Uses the application context, so the private BatchUserData file does not depend on which
     * context is passed in.
     */
    fun provideBatchSharedPreferences(context: Context): SharedPreferences {
        return context.applicationContext
            .getSharedPreferences("BatchUserData", Context.MODE_PRIVATE)
    }

    /**
     * The base URL is read from remote config only when the service is built, so a later config
     * change does not affect a service that already exists. Retrofit throws if that URL's path
     * does not end in a slash. Calls return RxJava3 types, and bodies are decoded with
     * kotlinx.serialization.
     */
    fun provideSimplicityApiService(remoteConfig: FirebaseRemoteConfig) : SimplicityApiService =
        Retrofit.Builder()
            .baseUrl(ICatRemoteConfig.getSimplicityBaseUrl(remoteConfig))
            .addCallAdapterFactory(retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory.create())
            .addKotlinSerializationJsonConverterFactory()
            .build().create<SimplicityApiService>()

    fun provideFirestoreRepository(firestore: FirebaseFirestore) : FirestoreRepository =
        FirestoreRepositoryImplementation(firestore)

    fun provideSimplicityDataLoader(
        accountStore: AccountStore,
        simplicityApiService: SimplicityApiService
    ) : SimplicityDataLoader = SimplicityDataLoaderImplementation(
            accountStore = accountStore,
            simplicityApiService = simplicityApiService,
        )

    fun provideClubTierDetailsRepository(
        accountStore: AccountStore,
        simplicityDataLoader: SimplicityDataLoader
    ) : ClubTierDetailsRepository = ClubTierDetailsRepositoryImplementation(
        accountStore,
        simplicityDataLoader

    )

    fun provideMoreItemsRepository(context: Context, accountStore: AccountStore) : MoreItemsRepository =
        MoreItemsRepositoryImpl(context, accountStore)

    fun provideClubBenefitDetailsRepository(
        accountStore: AccountStore,
        firestoreRepository: FirestoreRepository
    ) : ClubBenefitDetailsRepository = ClubBenefitDetailsRepositoryImplementation(
        accountStore,
        firestoreRepository
    )



    fun provideClubEventListConfigRepository(
        context: Context
    ): ClubEventListConfigRepository {
        // Settings for the club event list are kept in a private preferences file named
        // ClubEventListViewModel, which is read by the repository returned below.
        val sharedPreferences = context.getSharedPreferences(
            "ClubEventListViewModel",
            Context.MODE_PRIVATE
        )

        return ClubEventListConfigRepositoryImpl(sharedPreferences)
    }

    /**
     * Returns a function rather than a factory, because the factory needs a
     * SavedStateRegistryOwner that only the screen has. Each call builds a new factory that shares
     * the repositories captured here.
     */
    fun provideClubEventListViewModelFactoryFactory(
        firestoreRepository: FirestoreRepository,
        clubTierDetailsRepository: ClubTierDetailsRepository,
        clubEventListConfigRepository: ClubEventListConfigRepository
    ): (androidx.savedstate.SavedStateRegistryOwner) -> ClubEventListViewModelFactory = { owner ->
        ClubEventListViewModelFactory(
            firestoreRepository = firestoreRepository,
            accountTierObservable = ObservableMap(clubTierDetailsRepository.observeAccountState()) {
                // Maps each account state to Some(clubTier), or to None when there is no account
                // or the account has no tier.
                arrow.core.Option.fromNullable(it.accountOrNull?.clubTier)
            },
            clubEventConfigRepository = clubEventListConfigRepository,
            owner = owner,
        )
    }
}
