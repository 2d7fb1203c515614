/*
 * A Dagger members injector for ClubLandingFragment that sets seven fields, each from its own
 * stored provider. Unlike the club activity injectors, it calls no base-class injector, so every
 * field is written through one of this class's own static setters. The constructor and create take
 * the providers in one fixed order. injectMembers calls get() on each provider once per injection.
 */
package com.brinono.icat.club;

import com.brinono.icat.NavigationController;
import com.brinono.icat.account.AuthenticationNavigationController;
import com.brinono.icat.analytics.AnalyticsLogger;
import com.brinono.icat.eventcalendar.ClubEventListViewModelFactory;

import kotlin.jvm.functions.Function1;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.MembersInjector;

public final class ClubLandingFragment_MembersInjector implements MembersInjector<ClubLandingFragment>

{
  /**
   * The fragment receives the FirebaseRemoteConfig instance itself, and this class reads no config
   * values from it.
   */
  private final javax.inject.Provider<FirebaseRemoteConfig> remoteConfigProvider;

  /**
   * SimplicityApiService and ClubLandingRepository have no import because they resolve in this
   * class's own package.
   */
  private final javax.inject.Provider<SimplicityApiService> simplicityApiServiceProvider;

  private final javax.inject.Provider<ClubLandingRepository> repositoryProvider;

  private final javax.inject.Provider<AnalyticsLogger> analyticsLoggerProvider;

  private final javax.inject.Provider<NavigationController> navigationControllerProvider;

  private final javax.inject.Provider<AuthenticationNavigationController> authNavigationControllerProvider;

  /**
   * The injected value is a function, not a factory instance. The fragment supplies the androidx.savedstate.SavedStateRegistryOwner
   * argument itself each time it wants a ClubEventListViewModelFactory.
   */
  private final javax.inject.Provider<Function1<androidx.savedstate.SavedStateRegistryOwner, ClubEventListViewModelFactory>> clubEventsViewModelFactoryProvider;

  /**
   * All seven provider types differ, so a swapped argument fails to compile rather than landing in
   * the wrong field.
   */
  public ClubLandingFragment_MembersInjector(javax.inject.Provider<FirebaseRemoteConfig> remoteConfigProvider,
      javax.inject.Provider<SimplicityApiService> simplicityApiServiceProvider,
      javax.inject.Provider<ClubLandingRepository> repositoryProvider,
      javax.inject.Provider<AnalyticsLogger> analyticsLoggerProvider,
      javax.inject.Provider<NavigationController> navigationControllerProvider,
      javax.inject.Provider<AuthenticationNavigationController> authNavigationControllerProvider,
      javax.inject.Provider<Function1<androidx.savedstate.SavedStateRegistryOwner, ClubEventListViewModelFactory>> clubEventsViewModelFactoryProvider) {
    this.remoteConfigProvider = remoteConfigProvider;
    this.simplicityApiServiceProvider = simplicityApiServiceProvider;
    this.repositoryProvider = repositoryProvider;
    this.analyticsLoggerProvider = analyticsLoggerProvider;
    this.navigationControllerProvider = navigationControllerProvider;
    this.authNavigationControllerProvider = authNavigationControllerProvider;
    this.clubEventsViewModelFactoryProvider = clubEventsViewModelFactoryProvider;
  }

  /**
   * The static factory only forwards its seven providers, in the same order, to the constructor.
   */
  public static MembersInjector<ClubLandingFragment> create(
      javax.inject.Provider<FirebaseRemoteConfig> remoteConfigProvider,
      javax.inject.Provider<SimplicityApiService> simplicityApiServiceProvider,
      javax.inject.Provider<ClubLandingRepository> repositoryProvider,
      javax.inject.Provider<AnalyticsLogger> analyticsLoggerProvider,
      javax.inject.Provider<NavigationController> navigationControllerProvider,
      javax.inject.Provider<AuthenticationNavigationController> authNavigationControllerProvider,
      javax.inject.Provider<Function1<androidx.savedstate.SavedStateRegistryOwner, ClubEventListViewModelFactory>> clubEventsViewModelFactoryProvider) {
    return new ClubLandingFragment_MembersInjector(remoteConfigProvider, simplicityApiServiceProvider, repositoryProvider, analyticsLoggerProvider, navigationControllerProvider, authNavigationControllerProvider, clubEventsViewModelFactoryProvider);
  }

  /**
   * Each setter writes an independent field, so the order of these calls only decides which
   * provider's get() runs first. If one throws, the earlier fields are already set.
   */
  @Override
  public void injectMembers(ClubLandingFragment instance) {
    injectRemoteConfig(instance, remoteConfigProvider.get());
    injectSimplicityApiService(instance, simplicityApiServiceProvider.get());
    injectRepository(instance, repositoryProvider.get());
    injectAnalyticsLogger(instance, analyticsLoggerProvider.get());
    injectNavigationController(instance, navigationControllerProvider.get());
    injectAuthNavigationController(instance, authNavigationControllerProvider.get());
    // The last provider yields the function the fragment later calls with a
    // SavedStateRegistryOwner.
    injectClubEventsViewModelFactory(instance, clubEventsViewModelFactoryProvider.get());
  }

  /**
   * This and the following setters are static and assign the fields directly, so each can be used
   * alone, for example to set one dependency by hand.
   */
  public static void injectRemoteConfig(ClubLandingFragment instance,
      FirebaseRemoteConfig remoteConfig) {
    instance.remoteConfig = remoteConfig;
  }

  public static void injectSimplicityApiService(ClubLandingFragment instance,
      SimplicityApiService simplicityApiService) {
    instance.simplicityApiService = simplicityApiService;
  }

  public static void injectRepository(ClubLandingFragment instance,
      ClubLandingRepository repository) {
    instance.repository = repository;
  }

  public static void injectAnalyticsLogger(ClubLandingFragment instance,
      AnalyticsLogger analyticsLogger) {
    instance.analyticsLogger = analyticsLogger;
  }

  public static void injectNavigationController(ClubLandingFragment instance,
      NavigationController navigationController) {
    instance.navigationController = navigationController;
  }

  public static void injectAuthNavigationController(ClubLandingFragment instance,
      AuthenticationNavigationController authNavigationController) {
    instance.authNavigationController = authNavigationController;
  }

  /**
   * The assignment has no null check, so a null supplied by the provider is stored as it is.
   */
  public static void injectClubEventsViewModelFactory(ClubLandingFragment instance,
      Function1<androidx.savedstate.SavedStateRegistryOwner, ClubEventListViewModelFactory> clubEventsViewModelFactory) {
    instance.clubEventsViewModelFactory = clubEventsViewModelFactory;
  }
}
