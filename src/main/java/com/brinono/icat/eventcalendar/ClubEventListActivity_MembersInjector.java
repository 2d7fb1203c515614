/*
 * Dagger member injector for ClubEventListActivity. It keeps eight providers, and each
 * injectMembers call takes one value from each and writes it into the activity. The first six go
 * through the same ICatBaseActivity_MembersInjector setters that
 * ClubEventDetailsActivity_MembersInjector uses, and the last two through this class's static
 * setters. create and the constructor only store the providers, so nothing is resolved before
 * injectMembers.
 */
package com.brinono.icat.eventcalendar;

import com.brinono.icat.ICatBaseActivity_MembersInjector;
import com.brinono.icat.NavigationController;
import com.brinono.icat.account.AccountStore;
import com.brinono.icat.account.AuthenticationManager;
import com.brinono.icat.account.AuthenticationNavigationController;
import com.brinono.icat.analytics.AnalyticsLogger;
import com.brinono.icat.appsync.AppSyncToRealmMigrationManager;
import com.brinono.icat.config.ICatConfig;

import kotlin.jvm.functions.Function1;

import javax.inject.Provider;

import dagger.MembersInjector;

import androidx.savedstate.SavedStateRegistryOwner;

import io.reactivex.rxjava3.core.Observable;

public final class ClubEventListActivity_MembersInjector implements MembersInjector<ClubEventListActivity> {
  /**
   * This provider and the next five feed the base injector; the last two feed this class's
   * setters.
   */
  private final Provider<AccountStore> baseActivityAccountStoreProvider;

  private final Provider<AuthenticationManager> authenticationManagerProvider;

  private final Provider<AuthenticationNavigationController> baseActivityAuthNavControllerProvider;

  private final Provider<AppSyncToRealmMigrationManager> appSyncMigratorProvider;

  private final Provider<Observable<ICatConfig>> configObservableProvider;

  private final Provider<NavigationController> baseActivityNavigationControllerProvider;

  /**
   * A function is injected rather than a ClubEventListViewModelFactory. A factory is produced only
   * when that function is invoked with an SavedStateRegistryOwner value.
   */
  private final Provider<Function1<SavedStateRegistryOwner, ClubEventListViewModelFactory>> clubEventListViewModelFactoryProducerProvider;

  /**
   * Read last in injectMembers, after the factory-producing function.
   */
  private final Provider<AnalyticsLogger> analyticsLoggerProvider;

  /**
   * The provider types all differ in their type arguments, so a misordered argument fails to
   * compile rather than injecting the wrong object.
   */
  public ClubEventListActivity_MembersInjector(
      Provider<AccountStore> baseActivityAccountStoreProvider,
      Provider<AuthenticationManager> authenticationManagerProvider,
      Provider<AuthenticationNavigationController> baseActivityAuthNavControllerProvider,
      Provider<AppSyncToRealmMigrationManager> appSyncMigratorProvider,
      Provider<Observable<ICatConfig>> configObservableProvider,
      Provider<NavigationController> baseActivityNavigationControllerProvider,
      Provider<Function1<SavedStateRegistryOwner, ClubEventListViewModelFactory>> clubEventListViewModelFactoryProducerProvider,
      Provider<AnalyticsLogger> analyticsLoggerProvider) {
    this.baseActivityAccountStoreProvider = baseActivityAccountStoreProvider;
    this.authenticationManagerProvider = authenticationManagerProvider;
    this.baseActivityAuthNavControllerProvider = baseActivityAuthNavControllerProvider;
    this.appSyncMigratorProvider = appSyncMigratorProvider;
    this.configObservableProvider = configObservableProvider;
    this.baseActivityNavigationControllerProvider = baseActivityNavigationControllerProvider;
    this.clubEventListViewModelFactoryProducerProvider = clubEventListViewModelFactoryProducerProvider;
    this.analyticsLoggerProvider = analyticsLoggerProvider;
  }

  /**
   * Takes the same eight parameters in constructor order and passes them straight through.
   */
  public static MembersInjector<ClubEventListActivity> create(
      Provider<AccountStore> baseActivityAccountStoreProvider,
      Provider<AuthenticationManager> authenticationManagerProvider,
      Provider<AuthenticationNavigationController> baseActivityAuthNavControllerProvider,
      Provider<AppSyncToRealmMigrationManager> appSyncMigratorProvider,
      Provider<Observable<ICatConfig>> configObservableProvider,
      Provider<NavigationController> baseActivityNavigationControllerProvider,
      Provider<Function1<SavedStateRegistryOwner, ClubEventListViewModelFactory>> clubEventListViewModelFactoryProducerProvider,
      Provider<AnalyticsLogger> analyticsLoggerProvider) {
    return new ClubEventListActivity_MembersInjector(baseActivityAccountStoreProvider, authenticationManagerProvider, baseActivityAuthNavControllerProvider, appSyncMigratorProvider, configObservableProvider, baseActivityNavigationControllerProvider, clubEventListViewModelFactoryProducerProvider, analyticsLoggerProvider);
  }

  /**
   * Base setters run first, then this class's two. If any get throws, the fields already written
   * stay set and the rest stay unset.
   */
  @Override
  public void injectMembers(ClubEventListActivity instance) {
    ICatBaseActivity_MembersInjector.injectBaseActivityAccountStore(instance, baseActivityAccountStoreProvider.get());
    ICatBaseActivity_MembersInjector.injectAuthenticationManager(instance, authenticationManagerProvider.get());
    ICatBaseActivity_MembersInjector.injectBaseActivityAuthNavController(instance, baseActivityAuthNavControllerProvider.get());
    ICatBaseActivity_MembersInjector.injectAppSyncMigrator(instance, appSyncMigratorProvider.get());
    ICatBaseActivity_MembersInjector.injectConfigObservable(instance, configObservableProvider.get());
    ICatBaseActivity_MembersInjector.injectBaseActivityNavigationController(instance, baseActivityNavigationControllerProvider.get());
    // Only the function is stored here; no SavedStateRegistryOwner is needed at injection time.
    injectClubEventListViewModelFactoryProducer(instance, clubEventListViewModelFactoryProducerProvider.get());
    injectAnalyticsLogger(instance, analyticsLoggerProvider.get());
  }

  /**
   * Plain assignment with no null check, so a null function is stored as given.
   */
  public static void injectClubEventListViewModelFactoryProducer(ClubEventListActivity instance,
      Function1<SavedStateRegistryOwner, ClubEventListViewModelFactory> clubEventListViewModelFactoryProducer) {
    instance.clubEventListViewModelFactoryProducer = clubEventListViewModelFactoryProducer;
  }

  /**
   * Same plain assignment; callers may use it alone to set just this field.
   */
  public static void injectAnalyticsLogger(ClubEventListActivity instance,
      AnalyticsLogger analyticsLogger) {
    instance.analyticsLogger = analyticsLogger;
  }
}
