/*
 * Fills the six dependency fields of an ICatBaseActivity from Dagger providers. The constructor
 * and create only keep the providers, and nothing is resolved until injectMembers runs. That
 * method calls get() on each provider once and hands the result to the matching static inject
 * method. Those methods write straight to the activity's fields, so the fields must stay visible
 * within the package. They are public so that the ICatDataActivity injector can reuse them for the
 * fields it inherits.
 */
package com.brinono.icat;

import com.brinono.icat.account.AccountStore;
import com.brinono.icat.account.AuthenticationManager;
import com.brinono.icat.account.AuthenticationNavigationController;
import com.brinono.icat.appsync.AppSyncToRealmMigrationManager;
import com.brinono.icat.config.ICatConfig;

import io.reactivex.rxjava3.core.Observable;

/**
 * Holds only providers, so one instance can inject any number of activities.
 */
public final class ICatBaseActivity_MembersInjector implements dagger.MembersInjector<ICatBaseActivity> {
  private final javax.inject.Provider<AccountStore> baseActivityAccountStoreProvider;

  private final javax.inject.Provider<AuthenticationManager> authenticationManagerProvider;

  private final javax.inject.Provider<AuthenticationNavigationController> baseActivityAuthNavControllerProvider;

  private final javax.inject.Provider<AppSyncToRealmMigrationManager> appSyncMigratorProvider;

  private final javax.inject.Provider<Observable<ICatConfig>> configObservableProvider;

  private final javax.inject.Provider<NavigationController> baseActivityNavigationControllerProvider;

  /**
   * Stores the six providers without calling them, so no dependency is created at construction.
   */
  public ICatBaseActivity_MembersInjector(
      javax.inject.Provider<AccountStore> baseActivityAccountStoreProvider,
      javax.inject.Provider<AuthenticationManager> authenticationManagerProvider,
      javax.inject.Provider<AuthenticationNavigationController> baseActivityAuthNavControllerProvider,
      javax.inject.Provider<AppSyncToRealmMigrationManager> appSyncMigratorProvider,
      javax.inject.Provider<Observable<ICatConfig>> configObservableProvider,
      javax.inject.Provider<NavigationController> baseActivityNavigationControllerProvider) {
    this.baseActivityAccountStoreProvider = baseActivityAccountStoreProvider;
    this.authenticationManagerProvider = authenticationManagerProvider;
    this.baseActivityAuthNavControllerProvider = baseActivityAuthNavControllerProvider;
    this.appSyncMigratorProvider = appSyncMigratorProvider;
    this.configObservableProvider = configObservableProvider;
    this.baseActivityNavigationControllerProvider = baseActivityNavigationControllerProvider;
  }

  /**
   * Static factory that does the same as the constructor, taking the same six providers in the
   * same order.
   */
  public static dagger.MembersInjector<ICatBaseActivity> create(
      javax.inject.Provider<AccountStore> baseActivityAccountStoreProvider,
      javax.inject.Provider<AuthenticationManager> authenticationManagerProvider,
      javax.inject.Provider<AuthenticationNavigationController> baseActivityAuthNavControllerProvider,
      javax.inject.Provider<AppSyncToRealmMigrationManager> appSyncMigratorProvider,
      javax.inject.Provider<Observable<ICatConfig>> configObservableProvider,
      javax.inject.Provider<NavigationController> baseActivityNavigationControllerProvider) {
    return new ICatBaseActivity_MembersInjector(
        baseActivityAccountStoreProvider,
        authenticationManagerProvider,
        baseActivityAuthNavControllerProvider,
        appSyncMigratorProvider,
        configObservableProvider,
        baseActivityNavigationControllerProvider);
  }

  @Override
  public void injectMembers(ICatBaseActivity instance) {
    // Each get() is called in field order, once per injectMembers call, so an activity injected
    // twice receives whatever each provider returns on its second call.
    injectBaseActivityAccountStore(instance, baseActivityAccountStoreProvider.get());
    injectAuthenticationManager(instance, authenticationManagerProvider.get());
    injectBaseActivityAuthNavController(instance, baseActivityAuthNavControllerProvider.get());
    injectAppSyncMigrator(instance, appSyncMigratorProvider.get());
    injectConfigObservable(instance, configObservableProvider.get());
    injectBaseActivityNavigationController(instance, baseActivityNavigationControllerProvider.get());
  }

  /**
   * A plain field write with no null check, so a null from the provider leaves the field null.
   */
  public static void injectBaseActivityAccountStore(
      ICatBaseActivity instance, AccountStore baseActivityAccountStore) {
    instance.baseActivityAccountStore = baseActivityAccountStore;
  }

  public static void injectAuthenticationManager(
      ICatBaseActivity instance, AuthenticationManager authenticationManager) {
    instance.authenticationManager = authenticationManager;
  }

  public static void injectBaseActivityAuthNavController(
      ICatBaseActivity instance, AuthenticationNavigationController baseActivityAuthNavController) {
    instance.baseActivityAuthNavController = baseActivityAuthNavController;
  }

  public static void injectAppSyncMigrator(
      ICatBaseActivity instance, AppSyncToRealmMigrationManager appSyncMigrator) {
    instance.appSyncMigrator = appSyncMigrator;
  }

  /**
   * Stores the Observable itself rather than a value taken from it; subscribing to it is left to
   * the activity.
   */
  public static void injectConfigObservable(
      ICatBaseActivity instance, Observable<ICatConfig> configObservable) {
    instance.configObservable = configObservable;
  }

  public static void injectBaseActivityNavigationController(
      ICatBaseActivity instance, NavigationController baseActivityNavigationController) {
    instance.baseActivityNavigationController = baseActivityNavigationController;
  }
}
