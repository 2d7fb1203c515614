package com.brinono.icat;

import com.brinono.icat.account.AccountStore;
import com.brinono.icat.account.AuthenticationManager;
import com.brinono.icat.account.AuthenticationNavigationController;
import com.brinono.icat.appsync.AppSyncToRealmMigrationManager;
import com.brinono.icat.config.ICatConfig;

import vh.k_2;

/**
 * Fills the six ICatBaseActivity fields, then VersionLockoutActivity's own navigationController.
 */
public final class VersionLockoutActivity_MembersInjector implements zg.a_2<VersionLockoutActivity> {
  private final ck.a_2<AccountStore> baseActivityAccountStoreProvider;

  private final ck.a_2<AuthenticationManager> authenticationManagerProvider;

  private final ck.a_2<AuthenticationNavigationController> baseActivityAuthNavControllerProvider;

  private final ck.a_2<AppSyncToRealmMigrationManager> appSyncMigratorProvider;

  private final ck.a_2<k_2<ICatConfig>> configObservableProvider;

  private final ck.a_2<NavigationController> baseActivityNavigationControllerProvider;

  /**
   * This is distinct from baseActivityNavigationControllerProvider. That one fills the base-class
   * field, and this one fills VersionLockoutActivity's own field. Both have the same type, so
   * swapping the two arguments still compiles.
   */
  private final ck.a_2<NavigationController> navigationControllerProvider;

  /**
   * Arguments must arrive in field order. The last two are both NavigationController providers, so
   * their relative order matters.
   */
  public VersionLockoutActivity_MembersInjector(
      ck.a_2<AccountStore> baseActivityAccountStoreProvider,
      ck.a_2<AuthenticationManager> authenticationManagerProvider,
      ck.a_2<AuthenticationNavigationController> baseActivityAuthNavControllerProvider,
      ck.a_2<AppSyncToRealmMigrationManager> appSyncMigratorProvider,
      ck.a_2<k_2<ICatConfig>> configObservableProvider,
      ck.a_2<NavigationController> baseActivityNavigationControllerProvider,
      ck.a_2<NavigationController> navigationControllerProvider) {
    this.baseActivityAccountStoreProvider = baseActivityAccountStoreProvider;
    this.authenticationManagerProvider = authenticationManagerProvider;
    this.baseActivityAuthNavControllerProvider = baseActivityAuthNavControllerProvider;
    this.appSyncMigratorProvider = appSyncMigratorProvider;
    this.configObservableProvider = configObservableProvider;
    this.baseActivityNavigationControllerProvider = baseActivityNavigationControllerProvider;
    this.navigationControllerProvider = navigationControllerProvider;
  }

  public static zg.a_2<VersionLockoutActivity> create(
      ck.a_2<AccountStore> baseActivityAccountStoreProvider,
      ck.a_2<AuthenticationManager> authenticationManagerProvider,
      ck.a_2<AuthenticationNavigationController> baseActivityAuthNavControllerProvider,
      ck.a_2<AppSyncToRealmMigrationManager> appSyncMigratorProvider,
      ck.a_2<k_2<ICatConfig>> configObservableProvider,
      ck.a_2<NavigationController> baseActivityNavigationControllerProvider,
      ck.a_2<NavigationController> navigationControllerProvider) {
    return new VersionLockoutActivity_MembersInjector(baseActivityAccountStoreProvider, authenticationManagerProvider, baseActivityAuthNavControllerProvider, appSyncMigratorProvider, configObservableProvider, baseActivityNavigationControllerProvider, navigationControllerProvider);
  }

  @Override
  public void injectMembers(VersionLockoutActivity instance) {
    ICatBaseActivity_MembersInjector.injectBaseActivityAccountStore(instance, baseActivityAccountStoreProvider.get());
    ICatBaseActivity_MembersInjector.injectAuthenticationManager(instance, authenticationManagerProvider.get());
    ICatBaseActivity_MembersInjector.injectBaseActivityAuthNavController(instance, baseActivityAuthNavControllerProvider.get());
    ICatBaseActivity_MembersInjector.injectAppSyncMigrator(instance, appSyncMigratorProvider.get());
    ICatBaseActivity_MembersInjector.injectConfigObservable(instance, configObservableProvider.get());
    ICatBaseActivity_MembersInjector.injectBaseActivityNavigationController(instance, baseActivityNavigationControllerProvider.get());
    // This runs after the base-class navigation controller has been set. It targets a different
    // field, so neither call overwrites the other.
    injectNavigationController(instance, navigationControllerProvider.get());
  }

  /**
   * The value is stored as given, with no null check.
   */
  public static void injectNavigationController(VersionLockoutActivity instance,
      NavigationController navigationController) {
    instance.navigationController = navigationController;
  }
}
