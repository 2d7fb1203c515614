/*
 * Fills the dependency fields of an ICatSplashActivity from eight javax.inject providers that are
 * stored at construction and resolved only when injectMembers runs. Six of the values go into
 * base-activity fields through the ICatBaseActivity_MembersInjector setters. After them, a consent
 * manager and a navigation controller are written through the two static setters declared here.
 * The same NavigationController type appears twice, once for the base activity's field and once
 * for the splash activity's own field, so the two providers must stay in the same positions in the
 * constructor, in create and at each call site.
 */
package com.brinono.icat.icatbuy;

import com.brinono.icat.ICatBaseActivity_MembersInjector;
import com.brinono.icat.NavigationController;
import com.brinono.icat.account.AccountStore;
import com.brinono.icat.account.AuthenticationManager;
import com.brinono.icat.account.AuthenticationNavigationController;
import com.brinono.icat.appsync.AppSyncToRealmMigrationManager;
import com.brinono.icat.config.ICatConfig;
import com.brinono.icat.consent.ConsentManager;

import dagger.MembersInjector;

import io.reactivex.rxjava3.core.Observable;

/**
 * Keeps nothing but the eight final provider references, so one injector can fill many activities,
 * and each call asks every provider again.
 */
public final class ICatSplashActivity_MembersInjector
    implements MembersInjector<ICatSplashActivity> {
  /**
   * The first six providers belong to the base activity; consentManagerProvider and
   * navigationControllerProvider serve ICatSplashActivity's own fields.
   */
  private final javax.inject.Provider<AccountStore> baseActivityAccountStoreProvider;

  private final javax.inject.Provider<AuthenticationManager> authenticationManagerProvider;

  private final javax.inject.Provider<AuthenticationNavigationController>
      baseActivityAuthNavControllerProvider;

  private final javax.inject.Provider<AppSyncToRealmMigrationManager> appSyncMigratorProvider;

  private final javax.inject.Provider<Observable<ICatConfig>> configObservableProvider;

  /**
   * Serves the base activity's navigation controller, while navigationControllerProvider below
   * serves the subclass field; whether they supply one shared object depends on how each is bound.
   */
  private final javax.inject.Provider<NavigationController> baseActivityNavigationControllerProvider;

  private final javax.inject.Provider<ConsentManager> consentManagerProvider;

  private final javax.inject.Provider<NavigationController> navigationControllerProvider;

  /**
   * Parameters six and eight share the type Provider<NavigationController>, so exchanging them
   * compiles yet swaps which field each one fills; nothing is resolved here.
   */
  public ICatSplashActivity_MembersInjector(
      javax.inject.Provider<AccountStore> baseActivityAccountStoreProvider,
      javax.inject.Provider<AuthenticationManager> authenticationManagerProvider,
      javax.inject.Provider<AuthenticationNavigationController> baseActivityAuthNavControllerProvider,
      javax.inject.Provider<AppSyncToRealmMigrationManager> appSyncMigratorProvider,
      javax.inject.Provider<Observable<ICatConfig>> configObservableProvider,
      javax.inject.Provider<NavigationController> baseActivityNavigationControllerProvider,
      javax.inject.Provider<ConsentManager> consentManagerProvider,
      javax.inject.Provider<NavigationController> navigationControllerProvider) {
    this.baseActivityAccountStoreProvider = baseActivityAccountStoreProvider;
    this.authenticationManagerProvider = authenticationManagerProvider;
    this.baseActivityAuthNavControllerProvider = baseActivityAuthNavControllerProvider;
    this.appSyncMigratorProvider = appSyncMigratorProvider;
    this.configObservableProvider = configObservableProvider;
    this.baseActivityNavigationControllerProvider = baseActivityNavigationControllerProvider;
    this.consentManagerProvider = consentManagerProvider;
    this.navigationControllerProvider = navigationControllerProvider;
  }

  /**
   * Static factory with the same parameter order as the constructor, returned as the
   * MembersInjector interface.
   */
  public static MembersInjector<ICatSplashActivity> create(
      javax.inject.Provider<AccountStore> baseActivityAccountStoreProvider,
      javax.inject.Provider<AuthenticationManager> authenticationManagerProvider,
      javax.inject.Provider<AuthenticationNavigationController> baseActivityAuthNavControllerProvider,
      javax.inject.Provider<AppSyncToRealmMigrationManager> appSyncMigratorProvider,
      javax.inject.Provider<Observable<ICatConfig>> configObservableProvider,
      javax.inject.Provider<NavigationController> baseActivityNavigationControllerProvider,
      javax.inject.Provider<ConsentManager> consentManagerProvider,
      javax.inject.Provider<NavigationController> navigationControllerProvider) {
    return new ICatSplashActivity_MembersInjector(
        baseActivityAccountStoreProvider, authenticationManagerProvider,
        baseActivityAuthNavControllerProvider, appSyncMigratorProvider,
        configObservableProvider, baseActivityNavigationControllerProvider,
        consentManagerProvider, navigationControllerProvider);
  }

  @Override
  public void injectMembers(ICatSplashActivity instance) {
    // The inherited fields are filled before the subclass fields; a provider that throws stops the
    // sequence and leaves the later fields unassigned.
    ICatBaseActivity_MembersInjector.injectBaseActivityAccountStore(instance, this.baseActivityAccountStoreProvider.get());
    ICatBaseActivity_MembersInjector.injectAuthenticationManager(instance, this.authenticationManagerProvider.get());
    ICatBaseActivity_MembersInjector.injectBaseActivityAuthNavController(instance, this.baseActivityAuthNavControllerProvider.get());
    ICatBaseActivity_MembersInjector.injectAppSyncMigrator(instance, this.appSyncMigratorProvider.get());
    ICatBaseActivity_MembersInjector.injectConfigObservable(instance, this.configObservableProvider.get());
    ICatBaseActivity_MembersInjector.injectBaseActivityNavigationController(instance, this.baseActivityNavigationControllerProvider.get());
    // The consent manager is assigned before the splash activity's own navigation controller; the
    // order matters only if a provider has side effects or fails.
    injectConsentManager(instance, this.consentManagerProvider.get());
    injectNavigationController(instance, this.navigationControllerProvider.get());
  }

  /**
   * A direct field write with no null check, so consentManager must be accessible from this
   * package, and a null value is stored as is.
   */
  public static void injectConsentManager(ICatSplashActivity instance,
      ConsentManager consentManager) {
    instance.consentManager = consentManager;
  }

  /**
   * Sets the subclass field only; the base activity's navigation controller is written earlier,
   * through ICatBaseActivity_MembersInjector.
   */
  public static void injectNavigationController(ICatSplashActivity instance,
      NavigationController navigationController) {
    instance.navigationController = navigationController;
  }
}
