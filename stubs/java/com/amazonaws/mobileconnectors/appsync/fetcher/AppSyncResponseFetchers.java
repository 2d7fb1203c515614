// Stand-in for the AWS AppSync client (aws-android-sdk-appsync, not served): the response fetchers
// a query can use.
package com.amazonaws.mobileconnectors.appsync.fetcher;

import com.apollographql.apollo.fetcher.ResponseFetcher;

public final class AppSyncResponseFetchers {
  private AppSyncResponseFetchers() {
  }

  private static ResponseFetcher fetcher(final boolean cache, final boolean network) {
    return new ResponseFetcher() {
      @Override public boolean readsCache() {
        return cache;
      }

      @Override public boolean readsNetwork() {
        return network;
      }
    };
  }

  /** Only the cached response; none when nothing is cached. */
  public static final ResponseFetcher CACHE_ONLY = fetcher(true, false);
  /** Only the server. */
  public static final ResponseFetcher NETWORK_ONLY = fetcher(false, true);
  /** The cached response, if any, then the server's. */
  public static final ResponseFetcher CACHE_AND_NETWORK = fetcher(true, true);
}
