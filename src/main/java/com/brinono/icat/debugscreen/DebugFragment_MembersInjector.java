/*
 * Fills the repository and analyticsLogger fields of a DebugFragment from Dagger providers. create
 * or the constructor only stores the providers, and injectMembers calls get on each one and writes
 * the results through the static setters. Those setters can also be called on their own to set a
 * single field.
 */
package com.brinono.icat.debugscreen;

import com.brinono.icat.analytics.AnalyticsLogger;
import com.brinono.icat.club.FirestoreRepository;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class DebugFragment_MembersInjector implements MembersInjector<DebugFragment> {
  private final Provider<FirestoreRepository> repositoryProvider;

  private final Provider<AnalyticsLogger> analyticsLoggerProvider;

  public DebugFragment_MembersInjector(Provider<FirestoreRepository> repositoryProvider,
      Provider<AnalyticsLogger> analyticsLoggerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.analyticsLoggerProvider = analyticsLoggerProvider;
  }

  public static MembersInjector<DebugFragment> create(
      Provider<FirestoreRepository> repositoryProvider,
      Provider<AnalyticsLogger> analyticsLoggerProvider) {
    return new DebugFragment_MembersInjector(repositoryProvider, analyticsLoggerProvider);
  }

  @Override
  public void injectMembers(DebugFragment instance) {
    // repository is set before analyticsLogger; if the second get throws, repository stays set.
    injectRepository(instance, repositoryProvider.get());
    injectAnalyticsLogger(instance, analyticsLoggerProvider.get());
  }

  /**
   * Plain assignment with no check, so a null value is stored as given.
   */
  public static void injectRepository(DebugFragment instance, FirestoreRepository repository) {
    instance.repository = repository;
  }

  public static void injectAnalyticsLogger(DebugFragment instance,
      AnalyticsLogger analyticsLogger) {
    instance.analyticsLogger = analyticsLogger;
  }
}
