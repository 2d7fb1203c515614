/*
 * Dagger member injector for VersionLockoutActivity, with seven providers. injectMembers writes
 * the six ICatBaseActivity fields through ICatBaseActivity_MembersInjector, then the activity's
 * own navigationController through the setter declared here. Two providers share the
 * NavigationController type: one feeds the base-class step and the other this class's field, and
 * they are called in that order.
 */
package com.brinono.icat;

import com.brinono.icat.account.AccountStore;
import com.brinono.icat.account.AuthenticationManager;
import com.brinono.icat.account.AuthenticationNavigationController;
import com.brinono.icat.appsync.AppSyncToRealmMigrationManager;
import com.brinono.icat.config.ICatConfig;

import io.reactivex.rxjava3.core.Observable;

public final class VersionLockoutActivity_MembersInjector implements dagger.MembersInjector<VersionLockoutActivity> {
  private final javax.inject.Provider<AccountStore> baseActivityAccountStoreProvider;

  private final javax.inject.Provider<AuthenticationManager> authenticationManagerProvider;

  private final javax.inject.Provider<AuthenticationNavigationController> baseActivityAuthNavControllerProvider;

  private final javax.inject.Provider<AppSyncToRealmMigrationManager> appSyncMigratorProvider;

  private final javax.inject.Provider<Observable<ICatConfig>> configObservableProvider;

  private final javax.inject.Provider<NavigationController> baseActivityNavigationControllerProvider;

  /**
   * Separate from baseActivityNavigationControllerProvider even though the type is the same, and
   * read only by the last step of injectMembers.
   */
  private final javax.inject.Provider<NavigationController> navigationControllerProvider;

  /**
   * Stores the providers without checks. A null one fails with a NullPointerException only when
   * injectMembers calls get() on it.
   */
  public VersionLockoutActivity_MembersInjector(
      javax.inject.Provider<AccountStore> baseActivityAccountStoreProvider,
      javax.inject.Provider<AuthenticationManager> authenticationManagerProvider,
      javax.inject.Provider<AuthenticationNavigationController> baseActivityAuthNavControllerProvider,
      javax.inject.Provider<AppSyncToRealmMigrationManager> appSyncMigratorProvider,
      javax.inject.Provider<Observable<ICatConfig>> configObservableProvider,
      javax.inject.Provider<NavigationController> baseActivityNavigationControllerProvider,
      javax.inject.Provider<NavigationController> navigationControllerProvider) {
    this.baseActivityAccountStoreProvider = baseActivityAccountStoreProvider;
    this.authenticationManagerProvider = authenticationManagerProvider;
    this.baseActivityAuthNavControllerProvider = baseActivityAuthNavControllerProvider;
    this.appSyncMigratorProvider = appSyncMigratorProvider;
    this.configObservableProvider = configObservableProvider;
    this.baseActivityNavigationControllerProvider = baseActivityNavigationControllerProvider;
    this.navigationControllerProvider = navigationControllerProvider;
  }

  /**
   * Static factory mirroring the constructor. The last two parameters are both
   * NavigationController providers, so swapping them compiles yet routes each object to the other
   * field; keep the base provider first and this class's own second.
   */
  public static dagger.MembersInjector<VersionLockoutActivity> create(
      javax.inject.Provider<AccountStore> baseActivityAccountStoreProvider,
      javax.inject.Provider<AuthenticationManager> authenticationManagerProvider,
      javax.inject.Provider<AuthenticationNavigationController> baseActivityAuthNavControllerProvider,
      javax.inject.Provider<AppSyncToRealmMigrationManager> appSyncMigratorProvider,
      javax.inject.Provider<Observable<ICatConfig>> configObservableProvider,
      javax.inject.Provider<NavigationController> baseActivityNavigationControllerProvider,
      javax.inject.Provider<NavigationController> navigationControllerProvider) {
    return new VersionLockoutActivity_MembersInjector(baseActivityAccountStoreProvider, authenticationManagerProvider, baseActivityAuthNavControllerProvider, appSyncMigratorProvider, configObservableProvider, baseActivityNavigationControllerProvider, navigationControllerProvider);
  }

  @Override
  public void injectMembers(VersionLockoutActivity instance) {
    // Base injection points are filled first, in the same order as the other injectors in this
    // package. An exception from any get() stops the remaining steps and leaves the later fields
    // unset by this call.
    ICatBaseActivity_MembersInjector.injectBaseActivityAccountStore(instance, baseActivityAccountStoreProvider.get());
    ICatBaseActivity_MembersInjector.injectAuthenticationManager(instance, authenticationManagerProvider.get());
    ICatBaseActivity_MembersInjector.injectBaseActivityAuthNavController(instance, baseActivityAuthNavControllerProvider.get());
    ICatBaseActivity_MembersInjector.injectAppSyncMigrator(instance, appSyncMigratorProvider.get());
    ICatBaseActivity_MembersInjector.injectConfigObservable(instance, configObservableProvider.get());
    ICatBaseActivity_MembersInjector.injectBaseActivityNavigationController(instance, baseActivityNavigationControllerProvider.get());
    // Calls get() on its own provider, so whether this object is the same one the base field
    // received depends on how NavigationController is bound.
    injectNavigationController(instance, navigationControllerProvider.get());
  }

  /**
   * Direct field assignment with no null check; a repeated call replaces the previous controller.
   */
  public static void injectNavigationController(VersionLockoutActivity instance,
      NavigationController navigationController) {
    instance.navigationController = navigationController;
  }
}
