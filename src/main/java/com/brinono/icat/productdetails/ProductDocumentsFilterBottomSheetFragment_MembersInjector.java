/*
 * Injects the single AnalyticsLogger field of ProductDocumentsFilterBottomSheetFragment from a
 * Dagger provider, reading a value from the provider on every injectMembers call.
 */
package com.brinono.icat.productdetails;

import com.brinono.icat.analytics.AnalyticsLogger;

public final class ProductDocumentsFilterBottomSheetFragment_MembersInjector implements dagger.MembersInjector<ProductDocumentsFilterBottomSheetFragment> {
  private final javax.inject.Provider<AnalyticsLogger> analyticsLoggerProvider;

  public ProductDocumentsFilterBottomSheetFragment_MembersInjector(
      javax.inject.Provider<AnalyticsLogger> analyticsLoggerProvider) {
    this.analyticsLoggerProvider = analyticsLoggerProvider;
  }

  public static dagger.MembersInjector<ProductDocumentsFilterBottomSheetFragment> create(
      javax.inject.Provider<AnalyticsLogger> analyticsLoggerProvider) {
    return new ProductDocumentsFilterBottomSheetFragment_MembersInjector(analyticsLoggerProvider);
  }

  @Override
  public void injectMembers(ProductDocumentsFilterBottomSheetFragment instance) {
    injectAnalyticsLogger(instance, analyticsLoggerProvider.get());
  }

  /**
   * Assigns the field directly, so the sheet's analyticsLogger must be visible to this package.
   * Callers can use it to set a logger without going through a provider.
   */
  public static void injectAnalyticsLogger(ProductDocumentsFilterBottomSheetFragment instance,
      AnalyticsLogger analyticsLogger) {
    instance.analyticsLogger = analyticsLogger;
  }
}
