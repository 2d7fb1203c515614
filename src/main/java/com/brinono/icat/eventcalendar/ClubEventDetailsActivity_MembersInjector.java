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

import ck.a_2;

import dagger.MembersInjector;

import vh.k_2;

/**
 * Fills ClubEventDetailsActivity's injected fields. Six belong to the base activity and are set
 * through ICatBaseActivity_MembersInjector; three are declared on this activity.
 */
public final class ClubEventDetailsActivity_MembersInjector implements MembersInjector<ClubEventDetailsActivity> {
  private final a_2<AccountStore> baseActivityAccountStoreProvider;

  private final a_2<AuthenticationManager> authenticationManagerProvider;

  private final a_2<AuthenticationNavigationController> baseActivityAuthNavControllerProvider;

  private final a_2<AppSyncToRealmMigrationManager> appSyncMigratorProvider;

  private final a_2<k_2<ICatConfig>> configObservableProvider;

  private final a_2<NavigationController> baseActivityNavigationControllerProvider;

  private final a_2<FirestoreRepository> firestoreRepositoryProvider;

  private final a_2<ClubTierDetailsRepository> clubTierDetailsRepositoryProvider;

  private final a_2<AnalyticsLogger> analyticsLoggerProvider;

  /**
   * All nine providers have distinct type arguments. An argument passed in the wrong position
   * therefore fails to compile rather than injecting the wrong object.
   */
  public ClubEventDetailsActivity_MembersInjector(
      a_2<AccountStore> baseActivityAccountStoreProvider,
      a_2<AuthenticationManager> authenticationManagerProvider,
      a_2<AuthenticationNavigationController> baseActivityAuthNavControllerProvider,
      a_2<AppSyncToRealmMigrationManager> appSyncMigratorProvider,
      a_2<k_2<ICatConfig>> configObservableProvider,
      a_2<NavigationController> baseActivityNavigationControllerProvider,
      a_2<FirestoreRepository> firestoreRepositoryProvider,
      a_2<ClubTierDetailsRepository> clubTierDetailsRepositoryProvider,
      a_2<AnalyticsLogger> analyticsLoggerProvider) {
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
   * Static factory equal to the constructor. Its parameters must stay in the same order.
   */
  public static MembersInjector<ClubEventDetailsActivity> create(
      a_2<AccountStore> baseActivityAccountStoreProvider,
      a_2<AuthenticationManager> authenticationManagerProvider,
      a_2<AuthenticationNavigationController> baseActivityAuthNavControllerProvider,
      a_2<AppSyncToRealmMigrationManager> appSyncMigratorProvider,
      a_2<k_2<ICatConfig>> configObservableProvider,
      a_2<NavigationController> baseActivityNavigationControllerProvider,
      a_2<FirestoreRepository> firestoreRepositoryProvider,
      a_2<ClubTierDetailsRepository> clubTierDetailsRepositoryProvider,
      a_2<AnalyticsLogger> analyticsLoggerProvider) {
    return new ClubEventDetailsActivity_MembersInjector(baseActivityAccountStoreProvider, authenticationManagerProvider, baseActivityAuthNavControllerProvider, appSyncMigratorProvider, configObservableProvider, baseActivityNavigationControllerProvider, firestoreRepositoryProvider, clubTierDetailsRepositoryProvider, analyticsLoggerProvider);
  }

  /**
   * Base-activity fields are set first, then this activity's own. Each provider's get() runs once
   * per injection, so the instance holds whatever was yielded at that moment.
   */
  @Override
  public void injectMembers(ClubEventDetailsActivity instance) {
    ICatBaseActivity_MembersInjector.injectBaseActivityAccountStore(instance, baseActivityAccountStoreProvider.get());
    ICatBaseActivity_MembersInjector.injectAuthenticationManager(instance, authenticationManagerProvider.get());
    ICatBaseActivity_MembersInjector.injectBaseActivityAuthNavController(instance, baseActivityAuthNavControllerProvider.get());
    ICatBaseActivity_MembersInjector.injectAppSyncMigrator(instance, appSyncMigratorProvider.get());
    // The value injected is the k_2<ICatConfig> itself, not an ICatConfig.
    ICatBaseActivity_MembersInjector.injectConfigObservable(instance, configObservableProvider.get());
    ICatBaseActivity_MembersInjector.injectBaseActivityNavigationController(instance, baseActivityNavigationControllerProvider.get());
    injectFirestoreRepository(instance, firestoreRepositoryProvider.get());
    injectClubTierDetailsRepository(instance, clubTierDetailsRepositoryProvider.get());
    injectAnalyticsLogger(instance, analyticsLoggerProvider.get());
  }

  /**
   * These setters assign the fields directly from another class, so the fields on
   * ClubEventDetailsActivity cannot be private.
   */
  public static void injectFirestoreRepository(ClubEventDetailsActivity instance,
      FirestoreRepository firestoreRepository) {
    instance.firestoreRepository = firestoreRepository;
  }

  public static void injectClubTierDetailsRepository(ClubEventDetailsActivity instance,
      ClubTierDetailsRepository clubTierDetailsRepository) {
    instance.clubTierDetailsRepository = clubTierDetailsRepository;
  }

  public static void injectAnalyticsLogger(ClubEventDetailsActivity instance,
      AnalyticsLogger analyticsLogger) {
    instance.analyticsLogger = analyticsLogger;
  }
}
