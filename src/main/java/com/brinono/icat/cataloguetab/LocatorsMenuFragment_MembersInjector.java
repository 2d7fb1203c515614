/*
 * Sets the single injected field of a LocatorsMenuFragment, its analytics logger. injectMembers
 * reads the provider once and writes the value through the static injectAnalyticsLogger, which can
 * also be called directly.
 */
package com.brinono.icat.cataloguetab;

import com.brinono.icat.analytics.AnalyticsLogger;

public final class LocatorsMenuFragment_MembersInjector implements dagger.MembersInjector<LocatorsMenuFragment> {
  private final javax.inject.Provider<AnalyticsLogger> analyticsLoggerProvider;

  public LocatorsMenuFragment_MembersInjector(
      javax.inject.Provider<AnalyticsLogger> analyticsLoggerProvider) {
    this.analyticsLoggerProvider = analyticsLoggerProvider;
  }

  @Override
  public void injectMembers(LocatorsMenuFragment instance) {
    // get() runs on each injection, so the provider decides whether fragments share one logger.
    injectAnalyticsLogger(instance, analyticsLoggerProvider.get());
  }

  public static dagger.MembersInjector<LocatorsMenuFragment> create(
      javax.inject.Provider<AnalyticsLogger> analyticsLoggerProvider) {
    return new LocatorsMenuFragment_MembersInjector(analyticsLoggerProvider);
  }

  public static void injectAnalyticsLogger(LocatorsMenuFragment instance,
      AnalyticsLogger analyticsLogger) {
    instance.analyticsLogger = analyticsLogger;
  }
}
