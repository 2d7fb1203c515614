/*
 * Fills the bookmarks client and analytics logger fields of a BookmarksFragment. injectMembers
 * takes one value from each provider and assigns it through the static inject methods, which write
 * the fields directly. Those fields therefore cannot be private for this class to compile.
 */
package com.brinono.icat.cataloguetab;

import com.brinono.icat.analytics.AnalyticsLogger;
import com.brinono.icat.bookmarks.BookmarksClient;

public final class BookmarksFragment_MembersInjector implements dagger.MembersInjector<BookmarksFragment> {
  private final javax.inject.Provider<BookmarksClient> bookmarksClientProvider;

  private final javax.inject.Provider<AnalyticsLogger> analyticsLoggerProvider;

  public BookmarksFragment_MembersInjector(javax.inject.Provider<BookmarksClient> bookmarksClientProvider,
      javax.inject.Provider<AnalyticsLogger> analyticsLoggerProvider) {
    this.bookmarksClientProvider = bookmarksClientProvider;
    this.analyticsLoggerProvider = analyticsLoggerProvider;
  }

  @Override
  public void injectMembers(BookmarksFragment instance) {
    // The bookmarks client is set before the analytics logger. Each injection calls get() on both
    // providers again.
    injectBookmarksClient(instance, bookmarksClientProvider.get());
    injectAnalyticsLogger(instance, analyticsLoggerProvider.get());
  }

  public static dagger.MembersInjector<BookmarksFragment> create(
      javax.inject.Provider<BookmarksClient> bookmarksClientProvider,
      javax.inject.Provider<AnalyticsLogger> analyticsLoggerProvider) {
    return new BookmarksFragment_MembersInjector(bookmarksClientProvider, analyticsLoggerProvider);
  }

  public static void injectAnalyticsLogger(BookmarksFragment instance,
      AnalyticsLogger analyticsLogger) {
    // The value is assigned as given, with no null check.
    instance.analyticsLogger = analyticsLogger;
  }

  public static void injectBookmarksClient(BookmarksFragment instance,
      BookmarksClient bookmarksClient) {
    instance.bookmarksClient = bookmarksClient;
  }
}
