package com.brinono.icat;

import com.brinono.icat.account.AccountStore;
import com.brinono.icat.account.AuthenticationManager;
import com.brinono.icat.account.AuthenticationNavigationController;
import com.brinono.icat.appsync.AppSyncToRealmMigrationManager;
import com.brinono.icat.config.ICatConfig;

import vh.k_2;

/**
 * Writes the six injected fields of ICatBaseActivity directly, with no setters, so those fields
 * must stay reachable from this package for the assignments below to compile.
 */
public final class ICatBaseActivity_MembersInjector implements zg.a_2<ICatBaseActivity> {
  private final ck.a_2<AccountStore> baseActivityAccountStoreProvider;

  private final ck.a_2<AuthenticationManager> authenticationManagerProvider;

  private final ck.a_2<AuthenticationNavigationController> baseActivityAuthNavControllerProvider;

  private final ck.a_2<AppSyncToRealmMigrationManager> appSyncMigratorProvider;

  private final ck.a_2<k_2<ICatConfig>> configObservableProvider;

  private final ck.a_2<NavigationController> baseActivityNavigationControllerProvider;

  /**
   * Only stores the providers; nothing is fetched from them until injectMembers runs.
   */
  public ICatBaseActivity_MembersInjector(
      ck.a_2<AccountStore> baseActivityAccountStoreProvider,
      ck.a_2<AuthenticationManager> authenticationManagerProvider,
      ck.a_2<AuthenticationNavigationController> baseActivityAuthNavControllerProvider,
      ck.a_2<AppSyncToRealmMigrationManager> appSyncMigratorProvider,
      ck.a_2<k_2<ICatConfig>> configObservableProvider,
      ck.a_2<NavigationController> baseActivityNavigationControllerProvider) {
    this.baseActivityAccountStoreProvider = baseActivityAccountStoreProvider;
    this.authenticationManagerProvider = authenticationManagerProvider;
    this.baseActivityAuthNavControllerProvider = baseActivityAuthNavControllerProvider;
    this.appSyncMigratorProvider = appSyncMigratorProvider;
    this.configObservableProvider = configObservableProvider;
    this.baseActivityNavigationControllerProvider = baseActivityNavigationControllerProvider;
  }

  /**
   * Takes the same arguments in the same order as the constructor and just forwards them.
   */
  public static zg.a_2<ICatBaseActivity> create(
      ck.a_2<AccountStore> baseActivityAccountStoreProvider,
      ck.a_2<AuthenticationManager> authenticationManagerProvider,
      ck.a_2<AuthenticationNavigationController> baseActivityAuthNavControllerProvider,
      ck.a_2<AppSyncToRealmMigrationManager> appSyncMigratorProvider,
      ck.a_2<k_2<ICatConfig>> configObservableProvider,
      ck.a_2<NavigationController> baseActivityNavigationControllerProvider) {
    return new ICatBaseActivity_MembersInjector(
        baseActivityAccountStoreProvider,
        authenticationManagerProvider,
        baseActivityAuthNavControllerProvider,
        appSyncMigratorProvider,
        configObservableProvider,
        baseActivityNavigationControllerProvider);
  }

  /**
   * Calls get() on every provider each time an instance is injected, in the order the fields are
   * declared. Whether each call returns a shared or a new object depends on that provider.
   */
  @Override
  public void injectMembers(ICatBaseActivity instance) {
    injectBaseActivityAccountStore(instance, baseActivityAccountStoreProvider.get());
    injectAuthenticationManager(instance, authenticationManagerProvider.get());
    injectBaseActivityAuthNavController(instance, baseActivityAuthNavControllerProvider.get());
    injectAppSyncMigrator(instance, appSyncMigratorProvider.get());
    injectConfigObservable(instance, configObservableProvider.get());
    injectBaseActivityNavigationController(instance, baseActivityNavigationControllerProvider.get());
  }

  /**
   * These static setters are also called by ICatDataActivity_MembersInjector for the inherited
   * fields. Renaming one or changing its parameters breaks that class as well.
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
   * Stores the observable itself rather than a config value read from it.
   */
  public static void injectConfigObservable(
      ICatBaseActivity instance, k_2<ICatConfig> configObservable) {
    instance.configObservable = configObservable;
  }

  public static void injectBaseActivityNavigationController(
      ICatBaseActivity instance, NavigationController baseActivityNavigationController) {
    instance.baseActivityNavigationController = baseActivityNavigationController;
  }
}
