/*
 * Dagger member injector for ClubEventDetailsActivity. It holds nine providers, and each
 * injectMembers call takes one value from each and writes it into the activity. The first six go
 * through the static setters of ICatBaseActivity_MembersInjector, and the last three through this
 * class's own setters. create and the constructor only store the providers; nothing is resolved
 * until injectMembers runs.
 */
package com.brinono.icat.eventcalendar;

import com.brinono.icat.ICatBaseActivity_MembersInjector;
import com.brinono.icat.NavigationController;
import com.brinono.icat.account.AccountStore;
import com.brinono.icat.account.AuthenticationManager;
import com.brinono.icat.account.AuthenticationNavigationController;
import com.brinono.icat.analytics.AnalyticsLogger;
import com.brinono.icat.appsync.AppSyncToRealmMigrationManager;
import com.brinono.icat.club.ClubTierDetailsRepository;
import com.brinono.icat.club.FirestoreRepository;
import com.brinono.icat.config.ICatConfig;

import javax.inject.Provider;

import dagger.MembersInjector;

import io.reactivex.rxjava3.core.Observable;

public final class ClubEventDetailsActivity_MembersInjector implements MembersInjector<ClubEventDetailsActivity> {
  /**
   * The six providers from here through baseActivityNavigationControllerProvider feed
   * ICatBaseActivity_MembersInjector, and the last three feed this class's setters.
   */
  private final Provider<AccountStore> baseActivityAccountStoreProvider;

  private final Provider<AuthenticationManager> authenticationManagerProvider;

  private final Provider<AuthenticationNavigationController> baseActivityAuthNavControllerProvider;

  private final Provider<AppSyncToRealmMigrationManager> appSyncMigratorProvider;

  /**
   * Provides the config stream itself; each get yields an Observable, not a config value.
   */
  private final Provider<Observable<ICatConfig>> configObservableProvider;

  private final Provider<NavigationController> baseActivityNavigationControllerProvider;

  private final Provider<FirestoreRepository> firestoreRepositoryProvider;

  private final Provider<ClubTierDetailsRepository> clubTierDetailsRepositoryProvider;

  private final Provider<AnalyticsLogger> analyticsLoggerProvider;

  /**
   * Each parameter has a distinct provider type, so passing arguments in the wrong order fails to
   * compile instead of injecting the wrong object.
   */
  public ClubEventDetailsActivity_MembersInjector(
      Provider<AccountStore> baseActivityAccountStoreProvider,
      Provider<AuthenticationManager> authenticationManagerProvider,
      Provider<AuthenticationNavigationController> baseActivityAuthNavControllerProvider,
      Provider<AppSyncToRealmMigrationManager> appSyncMigratorProvider,
      Provider<Observable<ICatConfig>> configObservableProvider,
      Provider<NavigationController> baseActivityNavigationControllerProvider,
      Provider<FirestoreRepository> firestoreRepositoryProvider,
      Provider<ClubTierDetailsRepository> clubTierDetailsRepositoryProvider,
      Provider<AnalyticsLogger> analyticsLoggerProvider) {
    this.baseActivityAccountStoreProvider = baseActivityAccountStoreProvider;
    this.authenticationManagerProvider = authenticationManagerProvider;
    this.baseActivityAuthNavControllerProvider = baseActivityAuthNavControllerProvider;
    this.appSyncMigratorProvider = appSyncMigratorProvider;
    this.configObservableProvider = configObservableProvider;
    this.baseActivityNavigationControllerProvider = baseActivityNavigationControllerProvider;
    this.firestoreRepositoryProvider = firestoreRepositoryProvider;
    this.clubTierDetailsRepositoryProvider = clubTierDetailsRepositoryProvider;
    this.analyticsLoggerProvider = analyticsLoggerProvider;
  }

  /**
   * Takes the same nine parameters in the same order as the constructor and passes them straight
   * through.
   */
  public static MembersInjector<ClubEventDetailsActivity> create(
      Provider<AccountStore> baseActivityAccountStoreProvider,
      Provider<AuthenticationManager> authenticationManagerProvider,
      Provider<AuthenticationNavigationController> baseActivityAuthNavControllerProvider,
      Provider<AppSyncToRealmMigrationManager> appSyncMigratorProvider,
      Provider<Observable<ICatConfig>> configObservableProvider,
      Provider<NavigationController> baseActivityNavigationControllerProvider,
      Provider<FirestoreRepository> firestoreRepositoryProvider,
      Provider<ClubTierDetailsRepository> clubTierDetailsRepositoryProvider,
      Provider<AnalyticsLogger> analyticsLoggerProvider) {
    return new ClubEventDetailsActivity_MembersInjector(baseActivityAccountStoreProvider, authenticationManagerProvider, baseActivityAuthNavControllerProvider, appSyncMigratorProvider, configObservableProvider, baseActivityNavigationControllerProvider, firestoreRepositoryProvider, clubTierDetailsRepositoryProvider, analyticsLoggerProvider);
  }

  /**
   * Providers are read in field order, and the six base setters run before this class's three. If
   * any get throws, the fields already written stay set and the later ones stay unset.
   */
  @Override
  public void injectMembers(ClubEventDetailsActivity instance) {
    ICatBaseActivity_MembersInjector.injectBaseActivityAccountStore(instance, baseActivityAccountStoreProvider.get());
    ICatBaseActivity_MembersInjector.injectAuthenticationManager(instance, authenticationManagerProvider.get());
    ICatBaseActivity_MembersInjector.injectBaseActivityAuthNavController(instance, baseActivityAuthNavControllerProvider.get());
    ICatBaseActivity_MembersInjector.injectAppSyncMigrator(instance, appSyncMigratorProvider.get());
    // The value injected is the Observable<ICatConfig> itself, not an ICatConfig.
    ICatBaseActivity_MembersInjector.injectConfigObservable(instance, configObservableProvider.get());
    ICatBaseActivity_MembersInjector.injectBaseActivityNavigationController(instance, baseActivityNavigationControllerProvider.get());
    // From here on, the fields set belong to ClubEventDetailsActivity and are not handled by the
    // base injector.
    injectFirestoreRepository(instance, firestoreRepositoryProvider.get());
    injectClubTierDetailsRepository(instance, clubTierDetailsRepositoryProvider.get());
    injectAnalyticsLogger(instance, analyticsLoggerProvider.get());
  }

  /**
   * Plain assignment with no null check. Being static, it lets other injection code set this one
   * field without a provider.
   */
  public static void injectFirestoreRepository(ClubEventDetailsActivity instance,
      FirestoreRepository firestoreRepository) {
    instance.firestoreRepository = firestoreRepository;
  }

  /**
   * Same plain assignment as the other setters, so null is stored as given.
   */
  public static void injectClubTierDetailsRepository(ClubEventDetailsActivity instance,
      ClubTierDetailsRepository clubTierDetailsRepository) {
    instance.clubTierDetailsRepository = clubTierDetailsRepository;
  }

  /**
   * Written last in injectMembers, so it stays unset if any earlier provider throws.
   */
  public static void injectAnalyticsLogger(ClubEventDetailsActivity instance,
      AnalyticsLogger analyticsLogger) {
    instance.analyticsLogger = analyticsLogger;
  }
}
