/*
 * Builds and holds the app's dependency graph: a Builder collects module instances, build() turns
 * them into an ApplicationComponentImpl, and that object's inject methods fill the fields of the
 * application, its activities and fragments, and one view-model factory. The constructor runs
 * initialize() once, which chains provider objects so that each provider receives the providers it
 * depends on. Most providers are wrapped by DoubleCheck, so one instance per component is created
 * on the first get() and then shared by every screen injected from that component. The catalogue
 * providers and the private helper methods are not wrapped, so each call builds fresh Retrofit,
 * API, repository and view-model factory objects. Each public inject method forwards to a private
 * method that calls static MembersInjector setters, base-class fields first.
 */
package com.brinono.icat.modules;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.ViewModelProvider;
import androidx.savedstate.SavedStateRegistryOwner;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import com.batch.android.BatchUserDataEditor;
import com.brinono.icat.AutoLogoutActivity;
import com.brinono.icat.AutoLogoutActivity_MembersInjector;
import com.brinono.icat.DeepLinkActivity;
import com.brinono.icat.DeepLinkActivity_MembersInjector;
import com.brinono.icat.ICatApplication;
import com.brinono.icat.ICatApplication_MembersInjector;
import com.brinono.icat.ICatBaseActivity;
import com.brinono.icat.ICatBaseActivity_MembersInjector;
import com.brinono.icat.ICatDataActivity;
import com.brinono.icat.ICatDataActivity_MembersInjector;
import com.brinono.icat.ICatJobDetailsActivity;
import com.brinono.icat.ICatJobDetailsActivity_MembersInjector;
import com.brinono.icat.MoreActivity;
import com.brinono.icat.MoreActivity_MembersInjector;
import com.brinono.icat.NavigationController;
import com.brinono.icat.SessionTransferActivity;
import com.brinono.icat.SessionTransferActivity_MembersInjector;
import com.brinono.icat.VersionLockoutActivity;
import com.brinono.icat.VersionLockoutActivity_MembersInjector;
import com.brinono.icat.account.AccountStore;
import com.brinono.icat.account.AuthenticationManager;
import com.brinono.icat.account.AuthenticationNavigationController;
import com.brinono.icat.account.ClubBenefitDetailsRepository;
import com.brinono.icat.account.MoreItemsRepository;
import com.brinono.icat.analytics.AnalyticsLogger;
import com.brinono.icat.appsync.AppSyncLegacyJobsClientImpl;
import com.brinono.icat.appsync.AppSyncToRealmMigrationManager;
import com.brinono.icat.barcodes.BarcodeScannerActivity;
import com.brinono.icat.barcodes.BarcodeScannerActivity_MembersInjector;
import com.brinono.icat.bookmarks.BookmarksClient;
import com.brinono.icat.catalogue.CatalogueModule;
import com.brinono.icat.catalogue.CatalogueModule_ProvideCatalogueApiBaseUrlFactory;
import com.brinono.icat.catalogue.CatalogueModule_ProvideCatalogueApiCreatorFactory;
import com.brinono.icat.catalogue.CatalogueModule_ProvideNavigationApiFactory;
import com.brinono.icat.catalogue.CatalogueModule_ProvideProductsApiFactory;
import com.brinono.icat.catalogue.CatalogueModule_ProvideRepositoryFactory;
import com.brinono.icat.catalogue.CatalogueModule_ProvideViewModelFactoryFactory;
import com.brinono.icat.catalogue.CatalogueRepository;
import com.brinono.icat.catalogue.network.CatalogueStructureApi;
import com.brinono.icat.catalogueapi.apis.ProductsApi;
import com.brinono.icat.cataloguetab.BookmarksFragment;
import com.brinono.icat.cataloguetab.BookmarksFragment_MembersInjector;
import com.brinono.icat.cataloguetab.CatalogueHomeFragment;
import com.brinono.icat.cataloguetab.CatalogueHomeFragment_MembersInjector;
import com.brinono.icat.cataloguetab.LocatorsMenuFragment;
import com.brinono.icat.cataloguetab.LocatorsMenuFragment_MembersInjector;
import com.brinono.icat.cataloguetab.catalogue.CatalogueProductsViewModelFactory;
import com.brinono.icat.cataloguetab.catalogue.CatalogueProductsViewModelFactory_MembersInjector;
import com.brinono.icat.cataloguetab.catalogue.CatalogueRowsBaseFragment;
import com.brinono.icat.cataloguetab.catalogue.CatalogueRowsBaseFragment_MembersInjector;
import com.brinono.icat.cataloguetab.catalogue.CatalogueSubcategoriesFragment;
import com.brinono.icat.cataloguetab.catalogue.CatalogueSubcategoriesFragment_MembersInjector;
import com.brinono.icat.cataloguetab.catalogue.CatalogueSubcategoryProductsFragment;
import com.brinono.icat.cataloguetab.catalogue.CatalogueSubcategoryProductsFragment_MembersInjector;
import com.brinono.icat.cataloguetab.filter.ProductsFilterDialogFragment;
import com.brinono.icat.cataloguetab.filter.ProductsFilterDialogFragment_MembersInjector;
import com.brinono.icat.club.ClubBenefitDetailsActivity;
import com.brinono.icat.club.ClubBenefitDetailsActivity_MembersInjector;
import com.brinono.icat.club.ClubLandingFragment;
import com.brinono.icat.club.ClubLandingFragment_MembersInjector;
import com.brinono.icat.club.ClubLandingRepository;
import com.brinono.icat.club.ClubShowAllBenefitsActivity;
import com.brinono.icat.club.ClubShowAllBenefitsActivity_MembersInjector;
import com.brinono.icat.club.ClubTierDetailsActivity;
import com.brinono.icat.club.ClubTierDetailsActivity_MembersInjector;
import com.brinono.icat.club.ClubTierDetailsRepository;
import com.brinono.icat.club.FirestoreRepository;
import com.brinono.icat.club.JoinClubActivity;
import com.brinono.icat.club.JoinClubActivity_MembersInjector;
import com.brinono.icat.club.JoinClubRepository;
import com.brinono.icat.club.SimplicityApiService;
import com.brinono.icat.club.SimplicityDataLoader;
import com.brinono.icat.config.ICatConfig;
import com.brinono.icat.consent.ConsentManager;
import com.brinono.icat.consent.DaggerConsentModule;
import com.brinono.icat.consent.DaggerConsentModule_ProvideConsentManagerFactory;
import com.brinono.icat.consent.DaggerConsentModule_ProvideConsentModuleFactory;
import com.brinono.icat.debugscreen.DebugFragment;
import com.brinono.icat.debugscreen.DebugFragment_MembersInjector;
import com.brinono.icat.eventcalendar.ClubEventDetailsActivity;
import com.brinono.icat.eventcalendar.ClubEventDetailsActivity_MembersInjector;
import com.brinono.icat.eventcalendar.ClubEventListActivity;
import com.brinono.icat.eventcalendar.ClubEventListActivity_MembersInjector;
import com.brinono.icat.eventcalendar.ClubEventListConfigRepository;
import com.brinono.icat.eventcalendar.ClubEventListViewModelFactory;
import com.brinono.icat.fragments.AddItemToJobsFragment;
import com.brinono.icat.fragments.AddItemToJobsFragment_MembersInjector;
import com.brinono.icat.fragments.AddJobFragment;
import com.brinono.icat.fragments.AddJobFragment_MembersInjector;
import com.brinono.icat.helpcentre.FaqListActivity;
import com.brinono.icat.helpcentre.FaqListActivity_MembersInjector;
import com.brinono.icat.helpcentre.HelpCentreActivity;
import com.brinono.icat.helpcentre.HelpCentreActivity_MembersInjector;
import com.brinono.icat.icatbuy.AccountFragment;
import com.brinono.icat.icatbuy.AccountFragment_MembersInjector;
import com.brinono.icat.icatbuy.ICatSplashActivity;
import com.brinono.icat.icatbuy.ICatSplashActivity_MembersInjector;
import com.brinono.icat.jobs.JobsClient;
import com.brinono.icat.jobstab.ICatJobsFragment;
import com.brinono.icat.jobstab.ICatJobsFragment_MembersInjector;
import com.brinono.icat.opensourcelibraries.OpenSourceLicensesActivity;
import com.brinono.icat.opensourcelibraries.OpenSourceLicensesActivity_MembersInjector;
import com.brinono.icat.productdetails.ProductDetailsFragment;
import com.brinono.icat.productdetails.ProductDetailsFragment_MembersInjector;
import com.brinono.icat.productdetails.ProductDocumentsFilterBottomSheetFragment;
import com.brinono.icat.productdetails.ProductDocumentsFilterBottomSheetFragment_MembersInjector;
import com.brinono.icat.productdetails.ProductImagesFragment;
import com.brinono.icat.productdetails.ProductImagesFragment_MembersInjector;
import com.brinono.icat.search.SearchFragment;
import com.brinono.icat.search.SearchFragment_MembersInjector;
import com.brinono.icat.tealium.TealiumModule;
import com.brinono.icat.tealium.TealiumModule_ProvideTealiumFactory;
import com.brinono.icat.utils.BatchUserProperties;
import com.brinono.icat.utils.ICatCognitoDataManager;
import com.brinono.icat.utils.SecureKeyStorageManager;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.se.module.seconsent.SEConsentModule;

import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import com.tealium.core.Tealium;

import retrofit2.Retrofit;

import app.elneria.ElneriaModule;

import io.reactivex.rxjava3.core.Observable;

/**
 * Holds only the static entry point. The private constructor below means no instance of the outer
 * class is ever made, so all state lives in Builder and ApplicationComponentImpl.
 */
public final class DaggerApplicationComponent {
  private DaggerApplicationComponent() {
  }

  /**
   * Each call returns a new Builder with no modules set, so two callers never share builder state.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects module instances before build(). A setter called twice keeps the last value. A null
   * argument is rejected by Objects.requireNonNull with a NullPointerException at the setter call,
   * rather than as an IllegalStateException later in build().
   */
  public static final class Builder {
    /**
     * Required: build() throws if this is still null, because the component has no default
     * AppModule to fall back on.
     */
    private AppModule appModule;

    /**
     * Optional: build() stores a new FirebaseModule here when none was given.
     */
    private FirebaseModule firebaseModule;

    /**
     * Optional: build() stores a new CatalogueModule here when none was given.
     */
    private CatalogueModule catalogueModule;

    /**
     * Required like appModule: build() has no default for it.
     */
    private TealiumModule tealiumModule;

    /**
     * Optional: build() stores a new DaggerConsentModule here when none was given.
     */
    private DaggerConsentModule daggerConsentModule;

    /**
     * Private, so builder() is the only way to get a Builder.
     */
    private Builder() {
    }

    /**
     * Returns this so that calls can be chained, e.g.
     * builder().appModule(a).tealiumModule(t).build() with the other three modules left to their
     * defaults.
     */
    public Builder appModule(AppModule appModule) {
      this.appModule = Objects.requireNonNull(appModule);
      return this;
    }

    /**
     * Lets a caller replace the default FirebaseModule, which otherwise supplies Crashlytics and
     * Firestore through the component.
     */
    public Builder firebaseModule(FirebaseModule firebaseModule) {
      this.firebaseModule = Objects.requireNonNull(firebaseModule);
      return this;
    }

    /**
     * Lets a caller replace the default CatalogueModule, which supplies the catalogue base URL,
     * Retrofit, both catalogue APIs, the repository and the view-model factory.
     */
    public Builder catalogueModule(CatalogueModule catalogueModule) {
      this.catalogueModule = Objects.requireNonNull(catalogueModule);
      return this;
    }

    /**
     * Must be called before build(); the TealiumModule is what the Tealium provider is built from.
     */
    public Builder tealiumModule(TealiumModule tealiumModule) {
      this.tealiumModule = Objects.requireNonNull(tealiumModule);
      return this;
    }

    /**
     * Lets a caller replace the default DaggerConsentModule, which supplies the SEConsentModule
     * and the ConsentManager.
     */
    public Builder daggerConsentModule(DaggerConsentModule daggerConsentModule) {
      this.daggerConsentModule = Objects.requireNonNull(daggerConsentModule);
      return this;
    }

    /**
     * Checks the two required modules, fills the three optional ones with default instances and
     * passes all five to the component constructor. The defaults are written back into the builder
     * fields, so a second build() on the same builder reuses the same module objects but creates a
     * separate component with its own DoubleCheck singletons; for example two builds give two
     * different AccountStore instances.
     */
    public ApplicationComponent build() {
      // Checked first, so when both required modules are missing only the AppModule error is
      // reported.
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      // Defaults are filled before the TealiumModule check, so if that check then throws, this
      // builder already holds a default FirebaseModule and CatalogueModule.
      if (firebaseModule == null) {
        this.firebaseModule = new FirebaseModule();
      }
      if (catalogueModule == null) {
        this.catalogueModule = new CatalogueModule();
      }
      // A missing TealiumModule throws here even though the three optional modules have just been
      // defaulted above.
      if (tealiumModule == null) {
        throw new IllegalStateException(TealiumModule.class.getCanonicalName() + " must be set");
      }
      if (daggerConsentModule == null) {
        this.daggerConsentModule = new DaggerConsentModule();
      }
      // The constructor wires every provider at once, but DoubleCheck calls its wrapped factory
      // only on the first get(), so objects such as Realm or Firestore are requested from their
      // factories at injection time, not here.
      return new ApplicationComponentImpl(appModule, firebaseModule, catalogueModule, tealiumModule, daggerConsentModule);
    }
  }

  /**
   * Owns every provider for as long as the component lives and answers the inject calls declared
   * by ApplicationComponent. Scoped providers cache one value per ApplicationComponentImpl, so two
   * screens share an object such as AccountStore only if both are injected from the same component
   * instance. The constructor is private, so only Builder.build() creates it.
   */
  public static final class ApplicationComponentImpl implements ApplicationComponent {
    private final ApplicationComponentImpl applicationComponentImpl = this;

    /**
     * Kept in a field because the private helper methods call AppModule's static provide methods
     * directly with this module, outside the provider chain.
     */
    private final AppModule appModule;

    /**
     * Read by every catalogueRepository(), productsApi() and view-model factory call, each of
     * which builds new objects from it.
     */
    private final CatalogueModule catalogueModule;

    /**
     * Assigned in initialize() after provideContextProvider, because its factory takes the context
     * provider; the order of these declarations is not the order of assignment.
     */
    private Provider<SharedPreferences> provideBatchSharedPreferencesProvider;

    /**
     * Assigned first in initialize(), because eleven other factories there take it, and it is read
     * again by clubEventListConfigRepository() and the view-model factory injection.
     */
    private Provider<Context> provideContextProvider;

    /**
     * No inputs besides AppModule; combined with the Batch SharedPreferences into the
     * BatchUserProperties singleton.
     */
    private Provider<BatchUserDataEditor> provideBatchEditorProvider;

    /**
     * One BatchUserProperties per component, given to both the application and AccountFragment.
     */
    private Provider<BatchUserProperties> provideBatchHelperProvider;

    /**
     * Built on the ElneriaModule provider; it then feeds SecureKeyStorageManager and AccountStore,
     * so all three rest on one authentication manager per component.
     */
    private Provider<AuthenticationManager> provideAuthenticationManagerProvider;

    /**
     * Taken by the most factories here: the ElneriaModule, the authentication navigation
     * controller, Cognito, navigation, the Simplicity service, join-club and the remote-config
     * observable all read this one instance.
     */
    private Provider<FirebaseRemoteConfig> provideRemoteConfigProvider;

    /**
     * Needs remote config and context; besides feeding the authentication manager and navigation
     * controller, it is injected directly only into SessionTransferActivity.
     */
    private Provider<ElneriaModule> provideAuthentModuleProvider;

    /**
     * Depends on the authentication manager and is itself an input to AccountStore, so it must be
     * wired between them.
     */
    private Provider<SecureKeyStorageManager> provideSecureKeyStorageManagerProvider;

    /**
     * One store per component, given to the application, to every ICatBaseActivity subclass
     * handled here, to several fragments and to the club repositories.
     */
    private Provider<AccountStore> provideAccountStoreProvider;

    /**
     * The same CoroutineScope is passed to the application, to Firebase Analytics and to Tealium.
     */
    private Provider<CoroutineScope> applicationScopeProvider;

    /**
     * Needed by the ConsentManager and by the navigation controller.
     */
    private Provider<SEConsentModule> provideConsentModuleProvider;

    /**
     * Given to the application and used as an input to the ConsentManager.
     */
    private Provider<FirebaseCrashlytics> provideCrashlyticsProvider;

    /**
     * Built from context, the SEConsentModule and Crashlytics; Firebase Analytics and Tealium both
     * take this provider, so they read from one ConsentManager instance.
     */
    private Provider<ConsentManager> provideConsentManagerProvider;

    /**
     * Needs context, the application scope and the ConsentManager; only the AnalyticsLogger
     * consumes it here.
     */
    private Provider<FirebaseAnalytics> provideFirebaseAnalyticsProvider;

    /**
     * Built from the TealiumModule, the scope and the ConsentManager; only the AnalyticsLogger
     * consumes it here.
     */
    private Provider<Tealium> provideTealiumProvider;

    /**
     * Combines Firebase Analytics and Tealium; it is the most widely injected object in this
     * component.
     */
    private Provider<AnalyticsLogger> provideAnalyticsTrackerProvider;

    /**
     * Needs the bookmarks, jobs and AppSync clients, so it is one of the last singletons assigned;
     * every ICatBaseActivity subclass receives it.
     */
    private Provider<AppSyncToRealmMigrationManager> provideAppSyncToRealmMigrationManagerProvider;

    /**
     * Built from context, AccountStore and remote config; data activities and the AppSync client
     * both use this instance.
     */
    private Provider<ICatCognitoDataManager> provideCognitoDataManagerProvider;

    /**
     * The same subject instance is given to the application and used as input to the remote-config
     * observable, which ties what the application holds to what activities receive.
     */
    private Provider<io.reactivex.rxjava3.subjects.BehaviorSubject<Unit>> provideRemoteConfigUpdatedSubjectProvider;

    /**
     * Built from the ElneriaModule and remote config; given to every ICatBaseActivity subclass and
     * to several screens a second time through their own setters.
     */
    private Provider<AuthenticationNavigationController> provideAuthenticationNavigationControllerProvider;

    /**
     * Derived from the updated-subject and remote-config providers; its only consumer here is the
     * ICatConfig observable.
     */
    private Provider<Observable<FirebaseRemoteConfig>> provideRemoteConfigObservableProvider;

    /**
     * Derived from the remote-config observable; this is the observable each ICatBaseActivity
     * subclass receives.
     */
    private Provider<Observable<ICatConfig>> provideConfigObservableProvider;

    /**
     * Needs remote config, the AnalyticsLogger and the SEConsentModule.
     */
    private Provider<NavigationController> provideNavigationControllerProvider;

    /**
     * Built from remote config; ClubLandingFragment takes it directly and the Simplicity data
     * loader wraps it.
     */
    private Provider<SimplicityApiService> provideSimplicityApiServiceProvider;

    /**
     * Built from context and AccountStore; only MoreActivity receives it.
     */
    private Provider<MoreItemsRepository> provideMoreItemsRepositoryProvider;

    /**
     * Combines AccountStore and the Simplicity API service; the club tier and landing repositories
     * read it at injection time.
     */
    private Provider<SimplicityDataLoader> provideSimplicityDataLoaderProvider;

    /**
     * One Realm per component, shared by the bookmarks client and the jobs client.
     */
    private Provider<io.realm.kotlin.Realm> provideRealmProvider;

    /**
     * One instance over the shared Realm; catalogue home, bookmarks and product details screens
     * receive the same client.
     */
    private Provider<BookmarksClient> provideBookmarksClientProvider;

    /**
     * Assigned late in initialize(); it is read only through firestoreRepository(), which runs
     * during injection.
     */
    private Provider<FirebaseFirestore> provideFirestoreProvider;

    /**
     * Scoped, unlike the other club repositories here, so every JoinClubActivity in a component
     * gets the same instance.
     */
    private Provider<JoinClubRepository> provideJoinClubRepositoryProvider;

    /**
     * This and the next four catalogue providers are unscoped, so each get() builds anew. Their
     * only consumer in initialize() is the scoped JobsClient, so in practice this chain is
     * resolved once, when JobsClient is first created.
     */
    private Provider<String> provideCatalogueApiBaseUrlProvider;

    /**
     * Each get() builds a Retrofit from a freshly fetched base URL.
     */
    private Provider<Retrofit> provideCatalogueApiCreatorProvider;

    /**
     * Shares the unscoped Retrofit provider with the products API, so resolving both yields two
     * Retrofit objects.
     */
    private Provider<CatalogueStructureApi> provideNavigationApiProvider;

    /**
     * Same Retrofit provider as the navigation API, resolved separately.
     */
    private Provider<ProductsApi> provideProductsApiProvider;

    /**
     * Feeds only the JobsClient factory; screens get their repositories from catalogueRepository()
     * instead.
     */
    private Provider<CatalogueRepository> provideRepositoryProvider;

    /**
     * Built from Realm and a CatalogueRepository drawn from the unscoped catalogue providers.
     */
    private Provider<JobsClient> provideJobsClientProvider;

    /**
     * Needs context and the Cognito data manager; only the migration manager consumes it here.
     */
    private Provider<AppSyncLegacyJobsClientImpl> provideAppSyncClientProvider;

    /**
     * Stores the two modules the helper methods need, then wires all providers; the Firebase,
     * Tealium and consent modules are used only inside initialize() and are not kept in fields.
     */
    private ApplicationComponentImpl(AppModule appModuleParam, FirebaseModule firebaseModuleParam,
        CatalogueModule catalogueModuleParam, TealiumModule tealiumModuleParam,
        DaggerConsentModule daggerConsentModuleParam) {
      this.appModule = appModuleParam;
      this.catalogueModule = catalogueModuleParam;
      initialize(appModuleParam, firebaseModuleParam, catalogueModuleParam, tealiumModuleParam, daggerConsentModuleParam);
    }

    /**
     * Creates a new ProductsApi on every call over a new Retrofit from namedRetrofit(); called by
     * catalogueRepository() and by the application injection.
     */
    private ProductsApi productsApi() {
      return CatalogueModule_ProvideProductsApiFactory.provideProductsApi(catalogueModule, namedRetrofit());
    }

    /**
     * Asks the module for the base URL and a Retrofit on each call rather than reading the
     * provider fields, so callers never share a Retrofit with one another or with the JobsClient's
     * repository.
     */
    private Retrofit namedRetrofit() {
      return CatalogueModule_ProvideCatalogueApiCreatorFactory.provideCatalogueApiCreator(catalogueModule, CatalogueModule_ProvideCatalogueApiBaseUrlFactory.provideCatalogueApiBaseUrl(catalogueModule));
    }

    /**
     * New structure API per call, over its own Retrofit.
     */
    private CatalogueStructureApi catalogueStructureApi() {
      return CatalogueModule_ProvideNavigationApiFactory.provideNavigationApi(catalogueModule, namedRetrofit());
    }

    /**
     * Builds a full chain per call: one base URL and Retrofit for the structure API and another
     * for the products API, so one repository holds APIs from two Retrofit objects. Seven call
     * sites use it, and each gets its own repository.
     */
    private CatalogueRepository catalogueRepository() {
      return CatalogueModule_ProvideRepositoryFactory.provideRepository(catalogueModule, catalogueStructureApi(), productsApi());
    }

    /**
     * Unscoped: pairs the shared AccountStore with a new FirestoreRepository on every call.
     */
    private ClubBenefitDetailsRepository clubBenefitDetailsRepository() {
      return AppModule_ProvideClubBenefitDetailsRepositoryFactory.provideClubBenefitDetailsRepository(appModule, provideAccountStoreProvider.get(), firestoreRepository());
    }

    /**
     * Needs only the application context; a new repository each call.
     */
    private ClubEventListConfigRepository clubEventListConfigRepository() {
      return AppModule_ProvideClubEventListConfigRepositoryFactory.provideClubEventListConfigRepository(appModule, provideContextProvider.get());
    }

    /**
     * A new wrapper per call around the single FirebaseFirestore, so whatever state a
     * FirestoreRepository keeps is not shared between screens or between two repositories built in
     * the same injection.
     */
    private FirestoreRepository firestoreRepository() {
      return AppModule_ProvideFirestoreRepositoryFactory.provideFirestoreRepository(appModule, provideFirestoreProvider.get());
    }

    /**
     * Combines the shared AccountStore and SimplicityDataLoader into a new repository on every
     * call.
     */
    private ClubTierDetailsRepository clubTierDetailsRepository() {
      return AppModule_ProvideClubTierDetailsRepositoryFactory.provideClubTierDetailsRepository(appModule, provideAccountStoreProvider.get(), provideSimplicityDataLoaderProvider.get());
    }

    /**
     * Each call builds its own FirestoreRepository, while AccountStore and SimplicityDataLoader
     * remain the shared singletons.
     */
    private ClubLandingRepository clubLandingRepository() {
      return AppModule_ProvideClubLandingRepositoryFactory.provideClubLandingRepository(appModule, provideAccountStoreProvider.get(), provideSimplicityDataLoaderProvider.get(), firestoreRepository());
    }

    /**
     * Returns a function from SavedStateRegistryOwner to ClubEventListViewModelFactory. The
     * FirestoreRepository, ClubTierDetailsRepository and ClubEventListConfigRepository passed to
     * the module are built when this method runs, at injection time, not when the function is
     * later applied.
     */
    private Function1<SavedStateRegistryOwner, ClubEventListViewModelFactory> function1OfSavedStateRegistryOwnerAndClubEventListViewModelFactory(
        ) {
      return AppModule_ProvideClubEventListViewModelFactoryFactoryFactory.provideClubEventListViewModelFactoryFactory(appModule, firestoreRepository(), clubTierDetailsRepository(), clubEventListConfigRepository());
    }

    /**
     * Assigns every provider field in dependency order: each create() receives the current value
     * of the provider fields it needs, so a field read before its assignment would be passed as
     * null. For example provideBatchSharedPreferencesProvider is wired after
     * provideContextProvider, and provideAccountStoreProvider only after both the secure-key and
     * authentication providers exist. Fields read only by helper methods, such as
     * provideFirestoreProvider, can come late because those helpers run at injection time.
     */
    private void initialize(final AppModule appModuleParam, final FirebaseModule firebaseModuleParam,
        final CatalogueModule catalogueModuleParam, final TealiumModule tealiumModuleParam,
        final DaggerConsentModule daggerConsentModuleParam) {
      // First, since eleven later factories in this method take the context provider.
      this.provideContextProvider = DoubleCheck.provider(AppModule_ProvideContextFactory.create(appModuleParam));
      // Wrapped in DoubleCheck like most entries here, so the SharedPreferences is obtained once
      // and reused.
      this.provideBatchSharedPreferencesProvider = DoubleCheck.provider(AppModule_ProvideBatchSharedPreferencesFactory.create(appModuleParam, provideContextProvider));
      this.provideBatchEditorProvider = DoubleCheck.provider(AppModule_ProvideBatchEditorFactory.create(appModuleParam));
      // Needs both Batch providers above, so those two lines must come first.
      this.provideBatchHelperProvider = DoubleCheck.provider(AppModule_ProvideBatchHelperFactory.create(appModuleParam, provideBatchSharedPreferencesProvider, provideBatchEditorProvider));
      // Needs only context, and must precede the ElneriaModule provider, which reads it.
      this.provideRemoteConfigProvider = DoubleCheck.provider(AppModule_ProvideRemoteConfigFactory.create(appModuleParam, provideContextProvider));
      // Takes remote config and context, so both providers must already be assigned.
      this.provideAuthentModuleProvider = DoubleCheck.provider(AppModule_ProvideAuthentModuleFactory.create(appModuleParam, provideRemoteConfigProvider, provideContextProvider));
      this.provideAuthenticationManagerProvider = DoubleCheck.provider(AppModule_ProvideAuthenticationManagerFactory.create(appModuleParam, provideAuthentModuleProvider));
      // Needs the authentication manager, hence placed after it.
      this.provideSecureKeyStorageManagerProvider = DoubleCheck.provider(AppModule_ProvideSecureKeyStorageManagerFactory.create(appModuleParam, provideContextProvider, provideAuthenticationManagerProvider));
      // AccountStore is assembled from the two providers just above.
      this.provideAccountStoreProvider = DoubleCheck.provider(AppModule_ProvideAccountStoreFactory.create(appModuleParam, provideSecureKeyStorageManagerProvider, provideAuthenticationManagerProvider));
      // No inputs besides AppModule; assigned before Firebase Analytics and Tealium, which both
      // take it.
      this.applicationScopeProvider = DoubleCheck.provider(AppModule_ApplicationScopeFactory.create(appModuleParam));
      this.provideConsentModuleProvider = DoubleCheck.provider(DaggerConsentModule_ProvideConsentModuleFactory.create(daggerConsentModuleParam, provideContextProvider));
      this.provideCrashlyticsProvider = DoubleCheck.provider(FirebaseModule_ProvideCrashlyticsFactory.create(firebaseModuleParam));
      // Needs context, the SEConsentModule and Crashlytics, so the two previous lines must run
      // first.
      this.provideConsentManagerProvider = DoubleCheck.provider(DaggerConsentModule_ProvideConsentManagerFactory.create(daggerConsentModuleParam, provideContextProvider, provideConsentModuleProvider, provideCrashlyticsProvider));
      // Takes the application scope and the ConsentManager wired above.
      this.provideFirebaseAnalyticsProvider = DoubleCheck.provider(AppModule_ProvideFirebaseAnalyticsFactory.create(appModuleParam, provideContextProvider, applicationScopeProvider, provideConsentManagerProvider));
      // Takes the same scope and ConsentManager as Firebase Analytics.
      this.provideTealiumProvider = DoubleCheck.provider(TealiumModule_ProvideTealiumFactory.create(tealiumModuleParam, applicationScopeProvider, provideConsentManagerProvider));
      // Must follow both Firebase Analytics and Tealium, whose providers it takes.
      this.provideAnalyticsTrackerProvider = DoubleCheck.provider(AppModule_ProvideAnalyticsTrackerFactory.create(appModuleParam, provideFirebaseAnalyticsProvider, provideTealiumProvider));
      this.provideRemoteConfigUpdatedSubjectProvider = DoubleCheck.provider(AppModule_ProvideRemoteConfigUpdatedSubjectFactory.create(appModuleParam));
      // Reuses the ElneriaModule and remote-config singletons.
      this.provideAuthenticationNavigationControllerProvider = DoubleCheck.provider(AppModule_ProvideAuthenticationNavigationControllerFactory.create(appModuleParam, provideAuthentModuleProvider, provideRemoteConfigProvider));
      this.provideRealmProvider = DoubleCheck.provider(AppModule_ProvideRealmFactory.create(appModuleParam));
      // Realm must be assigned first because the bookmarks factory takes its provider.
      this.provideBookmarksClientProvider = DoubleCheck.provider(AppModule_ProvideBookmarksClientFactory.create(appModuleParam, provideRealmProvider));
      // The catalogue chain is left without DoubleCheck, so every get() along it builds a new
      // value; the URL provider is its base.
      this.provideCatalogueApiBaseUrlProvider = CatalogueModule_ProvideCatalogueApiBaseUrlFactory.create(catalogueModuleParam);
      this.provideCatalogueApiCreatorProvider = CatalogueModule_ProvideCatalogueApiCreatorFactory.create(catalogueModuleParam, provideCatalogueApiBaseUrlProvider);
      // Both APIs take the same Retrofit provider, but because it is unscoped each one resolves
      // its own Retrofit.
      this.provideNavigationApiProvider = CatalogueModule_ProvideNavigationApiFactory.create(catalogueModuleParam, provideCatalogueApiCreatorProvider);
      this.provideProductsApiProvider = CatalogueModule_ProvideProductsApiFactory.create(catalogueModuleParam, provideCatalogueApiCreatorProvider);
      this.provideRepositoryProvider = CatalogueModule_ProvideRepositoryFactory.create(catalogueModuleParam, provideNavigationApiProvider, provideProductsApiProvider);
      // JobsClient is scoped, so the catalogue chain behind it is resolved only once per
      // component, on the first JobsClient request.
      this.provideJobsClientProvider = DoubleCheck.provider(AppModule_ProvideJobsClientFactory.create(appModuleParam, provideRealmProvider, provideRepositoryProvider));
      // Needs AccountStore and remote config, both wired above.
      this.provideCognitoDataManagerProvider = DoubleCheck.provider(AppModule_ProvideCognitoDataManagerFactory.create(appModuleParam, provideContextProvider, provideAccountStoreProvider, provideRemoteConfigProvider));
      this.provideAppSyncClientProvider = DoubleCheck.provider(AppModule_ProvideAppSyncClientFactory.create(appModuleParam, provideContextProvider, provideCognitoDataManagerProvider));
      // Needs the bookmarks, jobs and AppSync clients, so it must follow all three.
      this.provideAppSyncToRealmMigrationManagerProvider = DoubleCheck.provider(AppModule_ProvideAppSyncToRealmMigrationManagerFactory.create(appModuleParam, provideContextProvider, provideBookmarksClientProvider, provideJobsClientProvider, provideAppSyncClientProvider));
      // Combines the update subject with remote config; the subject line above must run first.
      this.provideRemoteConfigObservableProvider = DoubleCheck.provider(AppModule_ProvideRemoteConfigObservableFactory.create(appModuleParam, provideRemoteConfigUpdatedSubjectProvider, provideRemoteConfigProvider));
      // Built on the remote-config observable from the previous line.
      this.provideConfigObservableProvider = DoubleCheck.provider(AppModule_ProvideConfigObservableFactory.create(appModuleParam, provideRemoteConfigObservableProvider));
      // Depends on the AnalyticsLogger and SEConsentModule providers, both already wired.
      this.provideNavigationControllerProvider = DoubleCheck.provider(AppModule_ProvideNavigationControllerFactory.create(appModuleParam, provideRemoteConfigProvider, provideAnalyticsTrackerProvider, provideConsentModuleProvider));
      this.provideSimplicityApiServiceProvider = DoubleCheck.provider(AppModule_ProvideSimplicityApiServiceFactory.create(appModuleParam, provideRemoteConfigProvider));
      // Needs AccountStore and the Simplicity API service, so it follows both.
      this.provideSimplicityDataLoaderProvider = DoubleCheck.provider(AppModule_ProvideSimplicityDataLoaderFactory.create(appModuleParam, provideAccountStoreProvider, provideSimplicityApiServiceProvider));
      // Assigned late; firestoreRepository() reads it only during injection, after construction
      // has finished.
      this.provideFirestoreProvider = DoubleCheck.provider(FirebaseModule_ProvideFirestoreFactory.create(firebaseModuleParam));
      this.provideJoinClubRepositoryProvider = DoubleCheck.provider(AppModule_ProvideJoinClubRepositoryFactory.create(appModuleParam, provideAccountStoreProvider, provideRemoteConfigProvider));
      this.provideMoreItemsRepositoryProvider = DoubleCheck.provider(AppModule_ProvideMoreItemsRepositoryFactory.create(appModuleParam, provideContextProvider, provideAccountStoreProvider));
    }

    /**
     * Each public method below only forwards to the matching private inject method and discards
     * that method's return value.
     */
    @Override
    public void inject(ICatApplication iCatApplication) {
      injectICatApplication(iCatApplication);
    }

    @Override
    public void inject(MoreActivity moreActivity) {
      injectMoreActivity(moreActivity);
    }

    @Override
    public void inject(DebugFragment debugFragment) {
      injectDebugFragment(debugFragment);
    }

    /**
     * Named injectBaseActivity rather than inject, but works like the other entry points: it fills
     * the six ICatBaseActivity fields.
     */
    @Override
    public void injectBaseActivity(ICatBaseActivity iCatBaseActivity) {
      injectICatBaseActivity(iCatBaseActivity);
    }

    @Override
    public void inject(ICatDataActivity iCatDataActivity) {
      injectICatDataActivity(iCatDataActivity);
    }

    @Override
    public void inject(DeepLinkActivity deepLinkActivity) {
      injectDeepLinkActivity(deepLinkActivity);
    }

    @Override
    public void inject(ICatJobDetailsActivity iCatJobDetailsActivity) {
      injectICatJobDetailsActivity(iCatJobDetailsActivity);
    }

    @Override
    public void inject(ICatSplashActivity iCatSplashActivity) {
      injectICatSplashActivity(iCatSplashActivity);
    }

    @Override
    public void inject(VersionLockoutActivity versionLockoutActivity) {
      injectVersionLockoutActivity(versionLockoutActivity);
    }

    @Override
    public void inject(SessionTransferActivity sessionTransferActivity) {
      injectSessionTransferActivity(sessionTransferActivity);
    }

    @Override
    public void inject(AutoLogoutActivity autoLogoutActivity) {
      injectAutoLogoutActivity(autoLogoutActivity);
    }

    /**
     * Same forwarding as the others; the scanner is filled with the base and data-activity fields
     * plus its own logger.
     */
    @Override
    public void inject(BarcodeScannerActivity activity) {
      injectBarcodeScannerActivity(activity);
    }

    @Override
    public void inject(AccountFragment accountFragment) {
      injectAccountFragment(accountFragment);
    }

    @Override
    public void inject(ICatJobsFragment fragment) {
      injectICatJobsFragment(fragment);
    }

    @Override
    public void inject(SearchFragment searchFragment) {
      injectSearchFragment(searchFragment);
    }

    @Override
    public void inject(CatalogueHomeFragment catalogueHomeFragment) {
      injectCatalogueHomeFragment(catalogueHomeFragment);
    }

    @Override
    public void inject(LocatorsMenuFragment locatorsMenuFragment) {
      injectLocatorsMenuFragment(locatorsMenuFragment);
    }

    @Override
    public void inject(BookmarksFragment bookmarksFragment) {
      injectBookmarksFragment(bookmarksFragment);
    }

    /**
     * The only target here that is a view-model factory rather than a screen or the application.
     */
    @Override
    public void inject(CatalogueProductsViewModelFactory catalogueProductsViewModelFactory) {
      injectCatalogueProductsViewModelFactory(catalogueProductsViewModelFactory);
    }

    @Override
    public void inject(CatalogueSubcategoriesFragment catalogueSubcategoriesFragment) {
      injectCatalogueSubcategoriesFragment(catalogueSubcategoriesFragment);
    }

    @Override
    public void inject(CatalogueRowsBaseFragment catalogueRowsBaseFragment) {
      injectCatalogueRowsBaseFragment(catalogueRowsBaseFragment);
    }

    @Override
    public void inject(ProductsFilterDialogFragment productsFilterDialogFragment) {
      injectProductsFilterDialogFragment(productsFilterDialogFragment);
    }

    @Override
    public void inject(CatalogueSubcategoryProductsFragment catalogueSubcategoryProductsFragment) {
      injectCatalogueSubcategoryProductsFragment(catalogueSubcategoryProductsFragment);
    }

    @Override
    public void inject(FaqListActivity faqListActivity) {
      injectFaqListActivity(faqListActivity);
    }

    @Override
    public void inject(HelpCentreActivity helpCentreActivity) {
      injectHelpCentreActivity(helpCentreActivity);
    }

    @Override
    public void inject(ClubLandingFragment clubLandingFragment) {
      injectClubLandingFragment(clubLandingFragment);
    }

    @Override
    public void inject(ClubTierDetailsActivity clubTierDetailsActivity) {
      injectClubTierDetailsActivity(clubTierDetailsActivity);
    }

    @Override
    public void inject(ClubBenefitDetailsActivity clubBenefitDetailsActivity) {
      injectClubBenefitDetailsActivity(clubBenefitDetailsActivity);
    }

    @Override
    public void inject(ClubShowAllBenefitsActivity clubShowAllBenefitsActivity) {
      injectClubShowAllBenefitsActivity(clubShowAllBenefitsActivity);
    }

    @Override
    public void inject(JoinClubActivity joinClubActivity) {
      injectJoinClubActivity(joinClubActivity);
    }

    @Override
    public void inject(ProductImagesFragment productImagesFragment) {
      injectProductImagesFragment(productImagesFragment);
    }

    @Override
    public void inject(ProductDocumentsFilterBottomSheetFragment productDocumentsFilterBottomSheetFragment) {
      injectProductDocumentsFilterBottomSheetFragment(productDocumentsFilterBottomSheetFragment);
    }

    @Override
    public void inject(ProductDetailsFragment productDetailsFragment) {
      injectProductDetailsFragment(productDetailsFragment);
    }

    @Override
    public void inject(AddItemToJobsFragment addItemToJobsFragment) {
      injectAddItemToJobsFragment(addItemToJobsFragment);
    }

    @Override
    public void inject(AddJobFragment addJobFragment) {
      injectAddJobFragment(addJobFragment);
    }

    @Override
    public void inject(OpenSourceLicensesActivity openSourceLicensesActivity) {
      injectOpenSourceLicensesActivity(openSourceLicensesActivity);
    }

    @Override
    public void inject(ClubEventListActivity clubEventListActivity) {
      injectClubEventListActivity(clubEventListActivity);
    }

    @Override
    public void inject(ClubEventDetailsActivity clubEventDetailsActivity) {
      injectClubEventDetailsActivity(clubEventDetailsActivity);
    }

    /**
     * Sets the six fields every ICatBaseActivity subclass gets. The same six setter calls, in the
     * same order, open each subclass method below before any subclass field is set.
     */
    private ICatBaseActivity injectICatBaseActivity(ICatBaseActivity instance) {
      ICatBaseActivity_MembersInjector.injectBaseActivityAccountStore(instance, provideAccountStoreProvider.get());
      ICatBaseActivity_MembersInjector.injectAuthenticationManager(instance, provideAuthenticationManagerProvider.get());
      ICatBaseActivity_MembersInjector.injectBaseActivityAuthNavController(instance, provideAuthenticationNavigationControllerProvider.get());
      ICatBaseActivity_MembersInjector.injectAppSyncMigrator(instance, provideAppSyncToRealmMigrationManagerProvider.get());
      ICatBaseActivity_MembersInjector.injectConfigObservable(instance, provideConfigObservableProvider.get());
      ICatBaseActivity_MembersInjector.injectBaseActivityNavigationController(instance, provideNavigationControllerProvider.get());
      return instance;
    }

    /**
     * Adds the Cognito data manager, AnalyticsLogger and JobsClient after the six base fields.
     */
    private ICatDataActivity injectICatDataActivity(ICatDataActivity instance) {
      ICatBaseActivity_MembersInjector.injectBaseActivityAccountStore(instance, provideAccountStoreProvider.get());
      ICatBaseActivity_MembersInjector.injectAuthenticationManager(instance, provideAuthenticationManagerProvider.get());
      ICatBaseActivity_MembersInjector.injectBaseActivityAuthNavController(instance, provideAuthenticationNavigationControllerProvider.get());
      ICatBaseActivity_MembersInjector.injectAppSyncMigrator(instance, provideAppSyncToRealmMigrationManagerProvider.get());
      ICatBaseActivity_MembersInjector.injectConfigObservable(instance, provideConfigObservableProvider.get());
      ICatBaseActivity_MembersInjector.injectBaseActivityNavigationController(instance, provideNavigationControllerProvider.get());
      ICatDataActivity_MembersInjector.injectCognitoDataManager(instance, provideCognitoDataManagerProvider.get());
      ICatDataActivity_MembersInjector.injectActivityAnalyticsLogger(instance, provideAnalyticsTrackerProvider.get());
      ICatDataActivity_MembersInjector.injectJobsClient(instance, provideJobsClientProvider.get());
      return instance;
    }

    /**
     * Three tiers: base, data-activity, then own fields. The AnalyticsLogger and JobsClient are
     * set twice, through the data-activity and own injectors, but both provider calls return the
     * same scoped instance, so the two fields hold one object.
     */
    private ICatJobDetailsActivity injectICatJobDetailsActivity(ICatJobDetailsActivity instance) {
      ICatBaseActivity_MembersInjector.injectBaseActivityAccountStore(instance, provideAccountStoreProvider.get());
      ICatBaseActivity_MembersInjector.injectAuthenticationManager(instance, provideAuthenticationManagerProvider.get());
      ICatBaseActivity_MembersInjector.injectBaseActivityAuthNavController(instance, provideAuthenticationNavigationControllerProvider.get());
      ICatBaseActivity_MembersInjector.injectAppSyncMigrator(instance, provideAppSyncToRealmMigrationManagerProvider.get());
      ICatBaseActivity_MembersInjector.injectConfigObservable(instance, provideConfigObservableProvider.get());
      ICatBaseActivity_MembersInjector.injectBaseActivityNavigationController(instance, provideNavigationControllerProvider.get());
      ICatDataActivity_MembersInjector.injectCognitoDataManager(instance, provideCognitoDataManagerProvider.get());
      ICatDataActivity_MembersInjector.injectActivityAnalyticsLogger(instance, provideAnalyticsTrackerProvider.get());
      ICatDataActivity_MembersInjector.injectJobsClient(instance, provideJobsClientProvider.get());
      ICatJobDetailsActivity_MembersInjector.injectAnalyticsLogger(instance, provideAnalyticsTrackerProvider.get());
      ICatJobDetailsActivity_MembersInjector.injectJobsClient(instance, provideJobsClientProvider.get());
      return instance;
    }

    /**
     * Apart from productsApi(), which builds a ProductsApi and Retrofit just for the application,
     * every value is a scoped singleton. The remote-config subject set here is the same instance
     * behind provideRemoteConfigObservableProvider, and so behind each activity's config
     * observable.
     */
    private ICatApplication injectICatApplication(ICatApplication instance) {
      ICatApplication_MembersInjector.injectBatchHelper(instance, provideBatchHelperProvider.get());
      ICatApplication_MembersInjector.injectAccountStore(instance, provideAccountStoreProvider.get());
      ICatApplication_MembersInjector.injectRemoteConfig(instance, provideRemoteConfigProvider.get());
      ICatApplication_MembersInjector.injectAnalyticsLogger(instance, provideAnalyticsTrackerProvider.get());
      ICatApplication_MembersInjector.injectRemoteConfigUpdateSubject(instance, provideRemoteConfigUpdatedSubjectProvider.get());
      ICatApplication_MembersInjector.injectProductsApi(instance, productsApi());
      ICatApplication_MembersInjector.injectCrashlytics(instance, provideCrashlyticsProvider.get());
      ICatApplication_MembersInjector.injectConsentManager(instance, provideConsentManagerProvider.get());
      ICatApplication_MembersInjector.injectApplicationScope(instance, applicationScopeProvider.get());
      return instance;
    }

    /**
     * The navigation controller is set twice, through the base and own injectors; both receive the
     * same scoped instance.
     */
    private VersionLockoutActivity injectVersionLockoutActivity(VersionLockoutActivity instance) {
      ICatBaseActivity_MembersInjector.injectBaseActivityAccountStore(instance, provideAccountStoreProvider.get());
      ICatBaseActivity_MembersInjector.injectAuthenticationManager(instance, provideAuthenticationManagerProvider.get());
      ICatBaseActivity_MembersInjector.injectBaseActivityAuthNavController(instance, provideAuthenticationNavigationControllerProvider.get());
      ICatBaseActivity_MembersInjector.injectAppSyncMigrator(instance, provideAppSyncToRealmMigrationManagerProvider.get());
      ICatBaseActivity_MembersInjector.injectConfigObservable(instance, provideConfigObservableProvider.get());
      ICatBaseActivity_MembersInjector.injectBaseActivityNavigationController(instance, provideNavigationControllerProvider.get());
      VersionLockoutActivity_MembersInjector.injectNavigationController(instance, provideNavigationControllerProvider.get());
      return instance;
    }

    /**
     * Besides the base fields, receives the ElneriaModule, remote config and logger singletons.
     */
    private SessionTransferActivity injectSessionTransferActivity(SessionTransferActivity instance) {
      ICatBaseActivity_MembersInjector.injectBaseActivityAccountStore(instance, provideAccountStoreProvider.get());
      ICatBaseActivity_MembersInjector.injectAuthenticationManager(instance, provideAuthenticationManagerProvider.get());
      ICatBaseActivity_MembersInjector.injectBaseActivityAuthNavController(instance, provideAuthenticationNavigationControllerProvider.get());
      ICatBaseActivity_MembersInjector.injectAppSyncMigrator(instance, provideAppSyncToRealmMigrationManagerProvider.get());
      ICatBaseActivity_MembersInjector.injectConfigObservable(instance, provideConfigObservableProvider.get());
      ICatBaseActivity_MembersInjector.injectBaseActivityNavigationController(instance, provideNavigationControllerProvider.get());
      SessionTransferActivity_MembersInjector.injectAuthentModule(instance, provideAuthentModuleProvider.get());
      SessionTransferActivity_MembersInjector.injectFirebaseRemoteConfig(instance, provideRemoteConfigProvider.get());
      SessionTransferActivity_MembersInjector.injectAnalyticsLogger(instance, provideAnalyticsTrackerProvider.get());
      return instance;
    }

    /**
     * AccountStore, the authentication navigation controller and the navigation controller are
     * each set twice, through the base and own injectors; each pair receives the same scoped
     * object.
     */
    private DeepLinkActivity injectDeepLinkActivity(DeepLinkActivity instance) {
      ICatBaseActivity_MembersInjector.injectBaseActivityAccountStore(instance, provideAccountStoreProvider.get());
      ICatBaseActivity_MembersInjector.injectAuthenticationManager(instance, provideAuthenticationManagerProvider.get());
      ICatBaseActivity_MembersInjector.injectBaseActivityAuthNavController(instance, provideAuthenticationNavigationControllerProvider.get());
      ICatBaseActivity_MembersInjector.injectAppSyncMigrator(instance, provideAppSyncToRealmMigrationManagerProvider.get());
      ICatBaseActivity_MembersInjector.injectConfigObservable(instance, provideConfigObservableProvider.get());
      ICatBaseActivity_MembersInjector.injectBaseActivityNavigationController(instance, provideNavigationControllerProvider.get());
      DeepLinkActivity_MembersInjector.injectAccountStore(instance, provideAccountStoreProvider.get());
      DeepLinkActivity_MembersInjector.injectRemoteConfig(instance, provideRemoteConfigProvider.get());
      DeepLinkActivity_MembersInjector.injectAnalyticsLogger(instance, provideAnalyticsTrackerProvider.get());
      DeepLinkActivity_MembersInjector.injectAuthNavigationController(instance, provideAuthenticationNavigationControllerProvider.get());
      DeepLinkActivity_MembersInjector.injectNavigationController(instance, provideNavigationControllerProvider.get());
      DeepLinkActivity_MembersInjector.injectConsentManager(instance, provideConsentManagerProvider.get());
      return instance;
    }

    /**
     * The authentication navigation controller is set through both the base and own injectors, to
     * the same instance.
     */
    private AutoLogoutActivity injectAutoLogoutActivity(AutoLogoutActivity instance) {
      ICatBaseActivity_MembersInjector.injectBaseActivityAccountStore(instance, provideAccountStoreProvider.get());
      ICatBaseActivity_MembersInjector.injectAuthenticationManager(instance, provideAuthenticationManagerProvider.get());
      ICatBaseActivity_MembersInjector.injectBaseActivityAuthNavController(instance, provideAuthenticationNavigationControllerProvider.get());
      ICatBaseActivity_MembersInjector.injectAppSyncMigrator(instance, provideAppSyncToRealmMigrationManagerProvider.get());
      ICatBaseActivity_MembersInjector.injectConfigObservable(instance, provideConfigObservableProvider.get());
      ICatBaseActivity_MembersInjector.injectBaseActivityNavigationController(instance, provideNavigationControllerProvider.get());
      AutoLogoutActivity_MembersInjector.injectAuthNavController(instance, provideAuthenticationNavigationControllerProvider.get());
      return instance;
    }

    /**
     * Base and data-activity fields first, then the AnalyticsLogger again through its own
     * injector, so that logger is set twice to the same instance.
     */
    private BarcodeScannerActivity injectBarcodeScannerActivity(BarcodeScannerActivity instance) {
      ICatBaseActivity_MembersInjector.injectBaseActivityAccountStore(instance, provideAccountStoreProvider.get());
      ICatBaseActivity_MembersInjector.injectAuthenticationManager(instance, provideAuthenticationManagerProvider.get());
      ICatBaseActivity_MembersInjector.injectBaseActivityAuthNavController(instance, provideAuthenticationNavigationControllerProvider.get());
      ICatBaseActivity_MembersInjector.injectAppSyncMigrator(instance, provideAppSyncToRealmMigrationManagerProvider.get());
      ICatBaseActivity_MembersInjector.injectConfigObservable(instance, provideConfigObservableProvider.get());
      ICatBaseActivity_MembersInjector.injectBaseActivityNavigationController(instance, provideNavigationControllerProvider.get());
      ICatDataActivity_MembersInjector.injectCognitoDataManager(instance, provideCognitoDataManagerProvider.get());
      ICatDataActivity_MembersInjector.injectActivityAnalyticsLogger(instance, provideAnalyticsTrackerProvider.get());
      ICatDataActivity_MembersInjector.injectJobsClient(instance, provideJobsClientProvider.get());
      BarcodeScannerActivity_MembersInjector.injectAnalyticsLogger(instance, provideAnalyticsTrackerProvider.get());
      return instance;
    }

    /**
     * Receives only its own three fields; none of the ICatBaseActivity setters are called for it.
     */
    private MoreActivity injectMoreActivity(MoreActivity instance) {
      MoreActivity_MembersInjector.injectNavigationController(instance, provideNavigationControllerProvider.get());
      MoreActivity_MembersInjector.injectMoreItemsRepository(instance, provideMoreItemsRepositoryProvider.get());
      MoreActivity_MembersInjector.injectAnalyticsLogger(instance, provideAnalyticsTrackerProvider.get());
      return instance;
    }

    /**
     * All eight values are scoped singletons, so this fragment shares them with the activities and
     * other fragments of the same component.
     */
    private AccountFragment injectAccountFragment(AccountFragment instance) {
      AccountFragment_MembersInjector.injectBatchHelper(instance, provideBatchHelperProvider.get());
      AccountFragment_MembersInjector.injectAnalyticsLogger(instance, provideAnalyticsTrackerProvider.get());
      AccountFragment_MembersInjector.injectRemoteConfig(instance, provideRemoteConfigProvider.get());
      AccountFragment_MembersInjector.injectSimplicityDataLoader(instance, provideSimplicityDataLoaderProvider.get());
      AccountFragment_MembersInjector.injectAuthNavController(instance, provideAuthenticationNavigationControllerProvider.get());
      AccountFragment_MembersInjector.injectAccountStore(instance, provideAccountStoreProvider.get());
      AccountFragment_MembersInjector.injectNavigationController(instance, provideNavigationControllerProvider.get());
      AccountFragment_MembersInjector.injectJobsClient(instance, provideJobsClientProvider.get());
      return instance;
    }

    /**
     * Gets a new FirestoreRepository on every injection, around the shared FirebaseFirestore.
     */
    private DebugFragment injectDebugFragment(DebugFragment instance) {
      DebugFragment_MembersInjector.injectRepository(instance, firestoreRepository());
      DebugFragment_MembersInjector.injectAnalyticsLogger(instance, provideAnalyticsTrackerProvider.get());
      return instance;
    }

    /**
     * Both values are scoped singletons; nothing is built fresh here.
     */
    private ICatJobsFragment injectICatJobsFragment(ICatJobsFragment instance) {
      ICatJobsFragment_MembersInjector.injectAnalyticsLogger(instance, provideAnalyticsTrackerProvider.get());
      ICatJobsFragment_MembersInjector.injectBookmarksClient(instance, provideJobsClientProvider.get());
      return instance;
    }

    /**
     * Three singletons plus a new CatalogueRepository per injection, so a recreated fragment gets
     * a fresh repository with fresh Retrofit objects.
     */
    private SearchFragment injectSearchFragment(SearchFragment instance) {
      SearchFragment_MembersInjector.injectSecureKeyStorageManager(instance, provideSecureKeyStorageManagerProvider.get());
      SearchFragment_MembersInjector.injectAccountStore(instance, provideAccountStoreProvider.get());
      SearchFragment_MembersInjector.injectAnalyticsLogger(instance, provideAnalyticsTrackerProvider.get());
      SearchFragment_MembersInjector.injectCatalogueRepository(instance, catalogueRepository());
      return instance;
    }

    /**
     * The view-model factory is built fresh, around its own CatalogueRepository, on each
     * injection.
     */
    private CatalogueHomeFragment injectCatalogueHomeFragment(CatalogueHomeFragment instance) {
      CatalogueHomeFragment_MembersInjector.injectAnalyticsLogger(instance, provideAnalyticsTrackerProvider.get());
      CatalogueHomeFragment_MembersInjector.injectNavigationController(instance, provideNavigationControllerProvider.get());
      CatalogueHomeFragment_MembersInjector.injectBookmarksClient(instance, provideBookmarksClientProvider.get());
      CatalogueHomeFragment_MembersInjector.injectCatalogueViewModelFactory(instance, namedViewModelProviderFactory());
      return instance;
    }

    /**
     * Only the AnalyticsLogger singleton is set.
     */
    private LocatorsMenuFragment injectLocatorsMenuFragment(LocatorsMenuFragment instance) {
      LocatorsMenuFragment_MembersInjector.injectAnalyticsLogger(instance, provideAnalyticsTrackerProvider.get());
      return instance;
    }

    /**
     * Receives the same bookmarks client as the catalogue home and product details fragments.
     */
    private BookmarksFragment injectBookmarksFragment(BookmarksFragment instance) {
      BookmarksFragment_MembersInjector.injectBookmarksClient(instance, provideBookmarksClientProvider.get());
      BookmarksFragment_MembersInjector.injectAnalyticsLogger(instance, provideAnalyticsTrackerProvider.get());
      return instance;
    }

    /**
     * Receives just the application context singleton.
     */
    private CatalogueProductsViewModelFactory injectCatalogueProductsViewModelFactory(
        CatalogueProductsViewModelFactory instance) {
      CatalogueProductsViewModelFactory_MembersInjector.injectApplicationContext(instance, provideContextProvider.get());
      return instance;
    }

    /**
     * Starts with the two CatalogueRowsBaseFragment fields, then adds its own logger and a freshly
     * built view-model factory.
     */
    private CatalogueSubcategoriesFragment injectCatalogueSubcategoriesFragment(
        CatalogueSubcategoriesFragment instance) {
      CatalogueRowsBaseFragment_MembersInjector.injectSecureKeyStorageManager(instance, provideSecureKeyStorageManagerProvider.get());
      CatalogueRowsBaseFragment_MembersInjector.injectAccountStore(instance, provideAccountStoreProvider.get());
      CatalogueSubcategoriesFragment_MembersInjector.injectAnalyticsLogger(instance, provideAnalyticsTrackerProvider.get());
      CatalogueSubcategoriesFragment_MembersInjector.injectCatalogueViewModelFactory(instance, namedViewModelProviderFactory());
      return instance;
    }

    /**
     * Only the two base-fragment fields; subclasses repeat these two calls before their own.
     */
    private CatalogueRowsBaseFragment injectCatalogueRowsBaseFragment(
        CatalogueRowsBaseFragment instance) {
      CatalogueRowsBaseFragment_MembersInjector.injectSecureKeyStorageManager(instance, provideSecureKeyStorageManagerProvider.get());
      CatalogueRowsBaseFragment_MembersInjector.injectAccountStore(instance, provideAccountStoreProvider.get());
      return instance;
    }

    /**
     * A fresh CatalogueRepository per injection, separate from the one any other screen holds.
     */
    private ProductsFilterDialogFragment injectProductsFilterDialogFragment(
        ProductsFilterDialogFragment instance) {
      ProductsFilterDialogFragment_MembersInjector.injectCatalogueRepository(instance, catalogueRepository());
      ProductsFilterDialogFragment_MembersInjector.injectAnalyticsLogger(instance, provideAnalyticsTrackerProvider.get());
      return instance;
    }

    /**
     * Base-fragment fields first, then a logger and a new CatalogueRepository.
     */
    private CatalogueSubcategoryProductsFragment injectCatalogueSubcategoryProductsFragment(
        CatalogueSubcategoryProductsFragment instance) {
      CatalogueRowsBaseFragment_MembersInjector.injectSecureKeyStorageManager(instance, provideSecureKeyStorageManagerProvider.get());
      CatalogueRowsBaseFragment_MembersInjector.injectAccountStore(instance, provideAccountStoreProvider.get());
      CatalogueSubcategoryProductsFragment_MembersInjector.injectAnalyticsLogger(instance, provideAnalyticsTrackerProvider.get());
      CatalogueSubcategoryProductsFragment_MembersInjector.injectCatalogueRepository(instance, catalogueRepository());
      return instance;
    }

    /**
     * Base fields, then remote config and the logger.
     */
    private FaqListActivity injectFaqListActivity(FaqListActivity instance) {
      ICatBaseActivity_MembersInjector.injectBaseActivityAccountStore(instance, provideAccountStoreProvider.get());
      ICatBaseActivity_MembersInjector.injectAuthenticationManager(instance, provideAuthenticationManagerProvider.get());
      ICatBaseActivity_MembersInjector.injectBaseActivityAuthNavController(instance, provideAuthenticationNavigationControllerProvider.get());
      ICatBaseActivity_MembersInjector.injectAppSyncMigrator(instance, provideAppSyncToRealmMigrationManagerProvider.get());
      ICatBaseActivity_MembersInjector.injectConfigObservable(instance, provideConfigObservableProvider.get());
      ICatBaseActivity_MembersInjector.injectBaseActivityNavigationController(instance, provideNavigationControllerProvider.get());
      FaqListActivity_MembersInjector.injectRemoteConfig(instance, provideRemoteConfigProvider.get());
      FaqListActivity_MembersInjector.injectAnalyticsLogger(instance, provideAnalyticsTrackerProvider.get());
      return instance;
    }

    /**
     * The navigation controller is set twice, through the base and own injectors, to the same
     * instance.
     */
    private HelpCentreActivity injectHelpCentreActivity(HelpCentreActivity instance) {
      ICatBaseActivity_MembersInjector.injectBaseActivityAccountStore(instance, provideAccountStoreProvider.get());
      ICatBaseActivity_MembersInjector.injectAuthenticationManager(instance, provideAuthenticationManagerProvider.get());
      ICatBaseActivity_MembersInjector.injectBaseActivityAuthNavController(instance, provideAuthenticationNavigationControllerProvider.get());
      ICatBaseActivity_MembersInjector.injectAppSyncMigrator(instance, provideAppSyncToRealmMigrationManagerProvider.get());
      ICatBaseActivity_MembersInjector.injectConfigObservable(instance, provideConfigObservableProvider.get());
      ICatBaseActivity_MembersInjector.injectBaseActivityNavigationController(instance, provideNavigationControllerProvider.get());
      HelpCentreActivity_MembersInjector.injectAnalyticsLogger(instance, provideAnalyticsTrackerProvider.get());
      HelpCentreActivity_MembersInjector.injectNavigationController(instance, provideNavigationControllerProvider.get());
      HelpCentreActivity_MembersInjector.injectRemoteConfig(instance, provideRemoteConfigProvider.get());
      return instance;
    }

    /**
     * A new ClubTierDetailsRepository per injection; the authentication navigation controller and
     * the navigation controller are each set twice, to the same scoped instances.
     */
    private ClubTierDetailsActivity injectClubTierDetailsActivity(ClubTierDetailsActivity instance) {
      ICatBaseActivity_MembersInjector.injectBaseActivityAccountStore(instance, provideAccountStoreProvider.get());
      ICatBaseActivity_MembersInjector.injectAuthenticationManager(instance, provideAuthenticationManagerProvider.get());
      ICatBaseActivity_MembersInjector.injectBaseActivityAuthNavController(instance, provideAuthenticationNavigationControllerProvider.get());
      ICatBaseActivity_MembersInjector.injectAppSyncMigrator(instance, provideAppSyncToRealmMigrationManagerProvider.get());
      ICatBaseActivity_MembersInjector.injectConfigObservable(instance, provideConfigObservableProvider.get());
      ICatBaseActivity_MembersInjector.injectBaseActivityNavigationController(instance, provideNavigationControllerProvider.get());
      ClubTierDetailsActivity_MembersInjector.injectRemoteConfig(instance, provideRemoteConfigProvider.get());
      ClubTierDetailsActivity_MembersInjector.injectRepository(instance, clubTierDetailsRepository());
      ClubTierDetailsActivity_MembersInjector.injectAnalyticsLogger(instance, provideAnalyticsTrackerProvider.get());
      ClubTierDetailsActivity_MembersInjector.injectAuthNavigationController(instance, provideAuthenticationNavigationControllerProvider.get());
      ClubTierDetailsActivity_MembersInjector.injectNavigationController(instance, provideNavigationControllerProvider.get());
      return instance;
    }

    /**
     * One injection builds two FirestoreRepository objects over the one FirebaseFirestore: one
     * inside clubLandingRepository() and one for the event-list factory function, which also gets
     * its own ClubTierDetailsRepository and ClubEventListConfigRepository.
     */
    private ClubLandingFragment injectClubLandingFragment(ClubLandingFragment instance) {
      ClubLandingFragment_MembersInjector.injectRemoteConfig(instance, provideRemoteConfigProvider.get());
      ClubLandingFragment_MembersInjector.injectSimplicityApiService(instance, provideSimplicityApiServiceProvider.get());
      ClubLandingFragment_MembersInjector.injectRepository(instance, clubLandingRepository());
      ClubLandingFragment_MembersInjector.injectAnalyticsLogger(instance, provideAnalyticsTrackerProvider.get());
      ClubLandingFragment_MembersInjector.injectNavigationController(instance, provideNavigationControllerProvider.get());
      ClubLandingFragment_MembersInjector.injectAuthNavigationController(instance, provideAuthenticationNavigationControllerProvider.get());
      ClubLandingFragment_MembersInjector.injectClubEventsViewModelFactory(instance, function1OfSavedStateRegistryOwnerAndClubEventListViewModelFactory());
      return instance;
    }

    /**
     * The benefit repository is built fresh here, with its own FirestoreRepository.
     */
    private ClubBenefitDetailsActivity injectClubBenefitDetailsActivity(
        ClubBenefitDetailsActivity instance) {
      ICatBaseActivity_MembersInjector.injectBaseActivityAccountStore(instance, provideAccountStoreProvider.get());
      ICatBaseActivity_MembersInjector.injectAuthenticationManager(instance, provideAuthenticationManagerProvider.get());
      ICatBaseActivity_MembersInjector.injectBaseActivityAuthNavController(instance, provideAuthenticationNavigationControllerProvider.get());
      ICatBaseActivity_MembersInjector.injectAppSyncMigrator(instance, provideAppSyncToRealmMigrationManagerProvider.get());
      ICatBaseActivity_MembersInjector.injectConfigObservable(instance, provideConfigObservableProvider.get());
      ICatBaseActivity_MembersInjector.injectBaseActivityNavigationController(instance, provideNavigationControllerProvider.get());
      ClubBenefitDetailsActivity_MembersInjector.injectRepository(instance, clubBenefitDetailsRepository());
      ClubBenefitDetailsActivity_MembersInjector.injectAnalyticsLogger(instance, provideAnalyticsTrackerProvider.get());
      return instance;
    }

    /**
     * Uses the same repository type as ClubLandingFragment, but a separate instance built for this
     * activity.
     */
    private ClubShowAllBenefitsActivity injectClubShowAllBenefitsActivity(
        ClubShowAllBenefitsActivity instance) {
      ICatBaseActivity_MembersInjector.injectBaseActivityAccountStore(instance, provideAccountStoreProvider.get());
      ICatBaseActivity_MembersInjector.injectAuthenticationManager(instance, provideAuthenticationManagerProvider.get());
      ICatBaseActivity_MembersInjector.injectBaseActivityAuthNavController(instance, provideAuthenticationNavigationControllerProvider.get());
      ICatBaseActivity_MembersInjector.injectAppSyncMigrator(instance, provideAppSyncToRealmMigrationManagerProvider.get());
      ICatBaseActivity_MembersInjector.injectConfigObservable(instance, provideConfigObservableProvider.get());
      ICatBaseActivity_MembersInjector.injectBaseActivityNavigationController(instance, provideNavigationControllerProvider.get());
      ClubShowAllBenefitsActivity_MembersInjector.injectRepository(instance, clubLandingRepository());
      ClubShowAllBenefitsActivity_MembersInjector.injectSecureKeyStorageManager(instance, provideSecureKeyStorageManagerProvider.get());
      ClubShowAllBenefitsActivity_MembersInjector.injectAnalyticsLogger(instance, provideAnalyticsTrackerProvider.get());
      return instance;
    }

    /**
     * Its repository comes from a scoped provider, so it is shared across JoinClubActivity
     * instances of one component.
     */
    private JoinClubActivity injectJoinClubActivity(JoinClubActivity instance) {
      ICatBaseActivity_MembersInjector.injectBaseActivityAccountStore(instance, provideAccountStoreProvider.get());
      ICatBaseActivity_MembersInjector.injectAuthenticationManager(instance, provideAuthenticationManagerProvider.get());
      ICatBaseActivity_MembersInjector.injectBaseActivityAuthNavController(instance, provideAuthenticationNavigationControllerProvider.get());
      ICatBaseActivity_MembersInjector.injectAppSyncMigrator(instance, provideAppSyncToRealmMigrationManagerProvider.get());
      ICatBaseActivity_MembersInjector.injectConfigObservable(instance, provideConfigObservableProvider.get());
      ICatBaseActivity_MembersInjector.injectBaseActivityNavigationController(instance, provideNavigationControllerProvider.get());
      JoinClubActivity_MembersInjector.injectRemoteConfig(instance, provideRemoteConfigProvider.get());
      JoinClubActivity_MembersInjector.injectRepository(instance, provideJoinClubRepositoryProvider.get());
      JoinClubActivity_MembersInjector.injectAnalyticsLogger(instance, provideAnalyticsTrackerProvider.get());
      JoinClubActivity_MembersInjector.injectAuthNavigationController(instance, provideAuthenticationNavigationControllerProvider.get());
      return instance;
    }

    /**
     * A new CatalogueRepository per injection.
     */
    private ProductImagesFragment injectProductImagesFragment(ProductImagesFragment instance) {
      ProductImagesFragment_MembersInjector.injectCatalogueRepository(instance, catalogueRepository());
      ProductImagesFragment_MembersInjector.injectAnalyticsLogger(instance, provideAnalyticsTrackerProvider.get());
      return instance;
    }

    /**
     * Only the AnalyticsLogger singleton is set.
     */
    private ProductDocumentsFilterBottomSheetFragment injectProductDocumentsFilterBottomSheetFragment(
        ProductDocumentsFilterBottomSheetFragment instance) {
      ProductDocumentsFilterBottomSheetFragment_MembersInjector.injectAnalyticsLogger(instance, provideAnalyticsTrackerProvider.get());
      return instance;
    }

    /**
     * Three singletons plus a new CatalogueRepository.
     */
    private ProductDetailsFragment injectProductDetailsFragment(ProductDetailsFragment instance) {
      ProductDetailsFragment_MembersInjector.injectAnalyticsLogger(instance, provideAnalyticsTrackerProvider.get());
      ProductDetailsFragment_MembersInjector.injectSecureKeyStorageManager(instance, provideSecureKeyStorageManagerProvider.get());
      ProductDetailsFragment_MembersInjector.injectBookmarksClient(instance, provideBookmarksClientProvider.get());
      ProductDetailsFragment_MembersInjector.injectCatalogueRepository(instance, catalogueRepository());
      return instance;
    }

    /**
     * The JobsClient singleton holds the repository resolved from the provider chain, while this
     * fragment gets a separate one from catalogueRepository().
     */
    private AddItemToJobsFragment injectAddItemToJobsFragment(AddItemToJobsFragment instance) {
      AddItemToJobsFragment_MembersInjector.injectJobsClient(instance, provideJobsClientProvider.get());
      AddItemToJobsFragment_MembersInjector.injectCatalogueRepository(instance, catalogueRepository());
      AddItemToJobsFragment_MembersInjector.injectAnalyticsLogger(instance, provideAnalyticsTrackerProvider.get());
      return instance;
    }

    /**
     * Only the AnalyticsLogger singleton is set.
     */
    private AddJobFragment injectAddJobFragment(AddJobFragment instance) {
      AddJobFragment_MembersInjector.injectAnalyticsLogger(instance, provideAnalyticsTrackerProvider.get());
      return instance;
    }

    /**
     * Base fields, then the logger.
     */
    private OpenSourceLicensesActivity injectOpenSourceLicensesActivity(
        OpenSourceLicensesActivity instance) {
      ICatBaseActivity_MembersInjector.injectBaseActivityAccountStore(instance, provideAccountStoreProvider.get());
      ICatBaseActivity_MembersInjector.injectAuthenticationManager(instance, provideAuthenticationManagerProvider.get());
      ICatBaseActivity_MembersInjector.injectBaseActivityAuthNavController(instance, provideAuthenticationNavigationControllerProvider.get());
      ICatBaseActivity_MembersInjector.injectAppSyncMigrator(instance, provideAppSyncToRealmMigrationManagerProvider.get());
      ICatBaseActivity_MembersInjector.injectConfigObservable(instance, provideConfigObservableProvider.get());
      ICatBaseActivity_MembersInjector.injectBaseActivityNavigationController(instance, provideNavigationControllerProvider.get());
      OpenSourceLicensesActivity_MembersInjector.injectAnalyticsLogger(instance, provideAnalyticsTrackerProvider.get());
      return instance;
    }

    /**
     * The factory function is made at injection time, so its three repositories are fixed for this
     * activity instance.
     */
    private ClubEventListActivity injectClubEventListActivity(ClubEventListActivity instance) {
      ICatBaseActivity_MembersInjector.injectBaseActivityAccountStore(instance, provideAccountStoreProvider.get());
      ICatBaseActivity_MembersInjector.injectAuthenticationManager(instance, provideAuthenticationManagerProvider.get());
      ICatBaseActivity_MembersInjector.injectBaseActivityAuthNavController(instance, provideAuthenticationNavigationControllerProvider.get());
      ICatBaseActivity_MembersInjector.injectAppSyncMigrator(instance, provideAppSyncToRealmMigrationManagerProvider.get());
      ICatBaseActivity_MembersInjector.injectConfigObservable(instance, provideConfigObservableProvider.get());
      ICatBaseActivity_MembersInjector.injectBaseActivityNavigationController(instance, provideNavigationControllerProvider.get());
      ClubEventListActivity_MembersInjector.injectClubEventListViewModelFactoryProducer(instance, function1OfSavedStateRegistryOwnerAndClubEventListViewModelFactory());
      ClubEventListActivity_MembersInjector.injectAnalyticsLogger(instance, provideAnalyticsTrackerProvider.get());
      return instance;
    }

    /**
     * Gets a new FirestoreRepository directly and a new ClubTierDetailsRepository, which builds
     * its own dependencies separately.
     */
    private ClubEventDetailsActivity injectClubEventDetailsActivity(
        ClubEventDetailsActivity instance) {
      ICatBaseActivity_MembersInjector.injectBaseActivityAccountStore(instance, provideAccountStoreProvider.get());
      ICatBaseActivity_MembersInjector.injectAuthenticationManager(instance, provideAuthenticationManagerProvider.get());
      ICatBaseActivity_MembersInjector.injectBaseActivityAuthNavController(instance, provideAuthenticationNavigationControllerProvider.get());
      ICatBaseActivity_MembersInjector.injectAppSyncMigrator(instance, provideAppSyncToRealmMigrationManagerProvider.get());
      ICatBaseActivity_MembersInjector.injectConfigObservable(instance, provideConfigObservableProvider.get());
      ICatBaseActivity_MembersInjector.injectBaseActivityNavigationController(instance, provideNavigationControllerProvider.get());
      ClubEventDetailsActivity_MembersInjector.injectFirestoreRepository(instance, firestoreRepository());
      ClubEventDetailsActivity_MembersInjector.injectClubTierDetailsRepository(instance, clubTierDetailsRepository());
      ClubEventDetailsActivity_MembersInjector.injectAnalyticsLogger(instance, provideAnalyticsTrackerProvider.get());
      return instance;
    }

    /**
     * Base fields, then the ConsentManager and the navigation controller, the latter set a second
     * time to the same instance.
     */
    private ICatSplashActivity injectICatSplashActivity(ICatSplashActivity instance) {
      ICatBaseActivity_MembersInjector.injectBaseActivityAccountStore(instance, provideAccountStoreProvider.get());
      ICatBaseActivity_MembersInjector.injectAuthenticationManager(instance, provideAuthenticationManagerProvider.get());
      ICatBaseActivity_MembersInjector.injectBaseActivityAuthNavController(instance, provideAuthenticationNavigationControllerProvider.get());
      ICatBaseActivity_MembersInjector.injectAppSyncMigrator(instance, provideAppSyncToRealmMigrationManagerProvider.get());
      ICatBaseActivity_MembersInjector.injectConfigObservable(instance, provideConfigObservableProvider.get());
      ICatBaseActivity_MembersInjector.injectBaseActivityNavigationController(instance, provideNavigationControllerProvider.get());
      ICatSplashActivity_MembersInjector.injectConsentManager(instance, provideConsentManagerProvider.get());
      ICatSplashActivity_MembersInjector.injectNavigationController(instance, provideNavigationControllerProvider.get());
      return instance;
    }

    /**
     * Each call makes a new factory around a new CatalogueRepository, so CatalogueHomeFragment and
     * CatalogueSubcategoriesFragment never share one.
     */
    private ViewModelProvider.Factory namedViewModelProviderFactory() {
      return CatalogueModule_ProvideViewModelFactoryFactory.provideViewModelFactory(catalogueModule, catalogueRepository());
    }
  }
}
