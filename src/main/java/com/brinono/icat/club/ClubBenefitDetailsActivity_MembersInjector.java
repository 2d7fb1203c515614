/*
 * A Dagger members injector for ClubBenefitDetailsActivity that sets eight fields from eight
 * stored providers. The constructor and the static create factory take the providers in one fixed
 * order and store them. injectMembers calls get() on each provider in turn. It hands the first six
 * values to the static setters of ICatBaseActivity_MembersInjector and writes the repository and
 * analytics logger through this class's own setters.
 */
package com.brinono.icat.club;

import com.brinono.icat.ICatBaseActivity_MembersInjector;
import com.brinono.icat.NavigationController;
import com.brinono.icat.account.AccountStore;
import com.brinono.icat.account.AuthenticationManager;
import com.brinono.icat.account.AuthenticationNavigationController;
import com.brinono.icat.account.ClubBenefitDetailsRepository;
import com.brinono.icat.analytics.AnalyticsLogger;
import com.brinono.icat.appsync.AppSyncToRealmMigrationManager;
import com.brinono.icat.config.ICatConfig;

import io.reactivex.rxjava3.core.Observable;

import dagger.MembersInjector;

public final class ClubBenefitDetailsActivity_MembersInjector implements MembersInjector<ClubBenefitDetailsActivity>

{
  /**
   * The first six providers are only passed on to ICatBaseActivity_MembersInjector's setters,
   * never to this class's inject methods.
   */
  private final javax.inject.Provider<AccountStore> baseActivityAccountStoreProvider;

  private final javax.inject.Provider<AuthenticationManager> authenticationManagerProvider;

  private final javax.inject.Provider<AuthenticationNavigationController> baseActivityAuthNavControllerProvider;

  private final javax.inject.Provider<AppSyncToRealmMigrationManager> appSyncMigratorProvider;

  /**
   * This provider hands over a Observable<ICatConfig> rather than an ICatConfig. The activity therefore
   * receives that wrapper itself, not a config value read at injection time.
   */
  private final javax.inject.Provider<Observable<ICatConfig>> configObservableProvider;

  private final javax.inject.Provider<NavigationController> baseActivityNavigationControllerProvider;

  /**
   * This and the next provider are the only two whose values this class writes itself.
   */
  private final javax.inject.Provider<ClubBenefitDetailsRepository> repositoryProvider;

  private final javax.inject.Provider<AnalyticsLogger> analyticsLoggerProvider;

  /**
   * Every parameter has a different Provider type, so passing them in the wrong order fails to
   * compile instead of mixing up dependencies.
   */
  public ClubBenefitDetailsActivity_MembersInjector(
      javax.inject.Provider<AccountStore> baseActivityAccountStoreProvider,
      javax.inject.Provider<AuthenticationManager> authenticationManagerProvider,
      javax.inject.Provider<AuthenticationNavigationController> baseActivityAuthNavControllerProvider,
      javax.inject.Provider<AppSyncToRealmMigrationManager> appSyncMigratorProvider,
      javax.inject.Provider<Observable<ICatConfig>> configObservableProvider,
      javax.inject.Provider<NavigationController> baseActivityNavigationControllerProvider,
      javax.inject.Provider<ClubBenefitDetailsRepository> repositoryProvider,
      javax.inject.Provider<AnalyticsLogger> analyticsLoggerProvider) {
    this.baseActivityAccountStoreProvider = baseActivityAccountStoreProvider;
    this.authenticationManagerProvider = authenticationManagerProvider;
    this.baseActivityAuthNavControllerProvider = baseActivityAuthNavControllerProvider;
    this.appSyncMigratorProvider = appSyncMigratorProvider;
    this.configObservableProvider = configObservableProvider;
    this.baseActivityNavigationControllerProvider = baseActivityNavigationControllerProvider;
    this.repositoryProvider = repositoryProvider;
    this.analyticsLoggerProvider = analyticsLoggerProvider;
  }

  /**
   * The static factory returns the injector through the MembersInjector interface and only
   * forwards the same eight providers to the constructor.
   */
  public static MembersInjector<ClubBenefitDetailsActivity> create(
      javax.inject.Provider<AccountStore> baseActivityAccountStoreProvider,
      javax.inject.Provider<AuthenticationManager> authenticationManagerProvider,
      javax.inject.Provider<AuthenticationNavigationController> baseActivityAuthNavControllerProvider,
      javax.inject.Provider<AppSyncToRealmMigrationManager> appSyncMigratorProvider,
      javax.inject.Provider<Observable<ICatConfig>> configObservableProvider,
      javax.inject.Provider<NavigationController> baseActivityNavigationControllerProvider,
      javax.inject.Provider<ClubBenefitDetailsRepository> repositoryProvider,
      javax.inject.Provider<AnalyticsLogger> analyticsLoggerProvider) {
    return new ClubBenefitDetailsActivity_MembersInjector(baseActivityAccountStoreProvider, authenticationManagerProvider, baseActivityAuthNavControllerProvider, appSyncMigratorProvider, configObservableProvider, baseActivityNavigationControllerProvider, repositoryProvider, analyticsLoggerProvider);
  }

  @Override
  public void injectMembers(ClubBenefitDetailsActivity instance) {
    // The base-class setters run first and the activity's own two run last. Each get() is called
    // at its own step, so if a provider throws, the fields before it stay assigned and the later
    // ones stay unset.
    ICatBaseActivity_MembersInjector.injectBaseActivityAccountStore(instance, baseActivityAccountStoreProvider.get());
    ICatBaseActivity_MembersInjector.injectAuthenticationManager(instance, authenticationManagerProvider.get());
    ICatBaseActivity_MembersInjector.injectBaseActivityAuthNavController(instance, baseActivityAuthNavControllerProvider.get());
    ICatBaseActivity_MembersInjector.injectAppSyncMigrator(instance, appSyncMigratorProvider.get());
    ICatBaseActivity_MembersInjector.injectConfigObservable(instance, configObservableProvider.get());
    ICatBaseActivity_MembersInjector.injectBaseActivityNavigationController(instance, baseActivityNavigationControllerProvider.get());
    // The repository is a ClubBenefitDetailsRepository, unlike the ClubLandingRepository that the
    // other club screens receive.
    injectRepository(instance, repositoryProvider.get());
    injectAnalyticsLogger(instance, analyticsLoggerProvider.get());
  }

  /**
   * The assignment has no null check, so a null supplied by the provider is stored as it is.
   */
  public static void injectRepository(ClubBenefitDetailsActivity instance,
      ClubBenefitDetailsRepository repository) {
    instance.repository = repository;
  }

  public static void injectAnalyticsLogger(ClubBenefitDetailsActivity instance,
      AnalyticsLogger analyticsLogger) {
    instance.analyticsLogger = analyticsLogger;
  }
}
