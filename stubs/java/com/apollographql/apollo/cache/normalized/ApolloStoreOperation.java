// Stand-in for the Apollo runtime bundled by the AWS AppSync client (aws-android-sdk-appsync, not
// served): a pending operation on the client's cache.
package com.apollographql.apollo.cache.normalized;

import com.apollographql.apollo.exception.ApolloException;

public interface ApolloStoreOperation<T> {
  /** Runs the operation on the calling thread. */
  T execute() throws ApolloException;
}
