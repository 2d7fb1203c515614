/*
 * Dagger members injector that sets AddJobFragment's analyticsLogger field. injectMembers asks the
 * provider for a value on each call and writes it straight into the package-private field, and
 * create is the factory a component uses to obtain this injector.
 */
package com.brinono.icat.fragments;

import com.brinono.icat.analytics.AnalyticsLogger;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddJobFragment_MembersInjector implements MembersInjector<AddJobFragment> {
  private final Provider<AnalyticsLogger> analyticsLoggerProvider;

  public AddJobFragment_MembersInjector(Provider<AnalyticsLogger> analyticsLoggerProvider) {
    this.analyticsLoggerProvider = analyticsLoggerProvider;
  }

  public static MembersInjector<AddJobFragment> create(
      Provider<AnalyticsLogger> analyticsLoggerProvider) {
    return new AddJobFragment_MembersInjector(analyticsLoggerProvider);
  }

  @Override
  public void injectMembers(AddJobFragment instance) {
    injectAnalyticsLogger(instance, analyticsLoggerProvider.get());
  }

  public static void injectAnalyticsLogger(AddJobFragment instance,
      AnalyticsLogger analyticsLogger) {
    instance.analyticsLogger = analyticsLogger;
  }
}
