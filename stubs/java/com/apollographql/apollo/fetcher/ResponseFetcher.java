// Stand-in for the Apollo runtime bundled by the AWS AppSync client (aws-android-sdk-appsync, not
// served): where a query's response comes from (the client's cache, the server or both).
package com.apollographql.apollo.fetcher;

public interface ResponseFetcher {
  /** Whether the cached response, if any, is delivered. */
  boolean readsCache();

  /** Whether the server is asked. */
  boolean readsNetwork();
}
