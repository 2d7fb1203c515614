// Stand-in for the AWS AppSync client (aws-android-sdk-appsync, not served): a query call.
package com.amazonaws.mobileconnectors.appsync;

import com.apollographql.apollo.GraphQLCall;
import com.apollographql.apollo.fetcher.ResponseFetcher;

public interface AppSyncQueryCall<T> extends GraphQLCall<T> {
  /** Where the response comes from; the server alone unless set. */
  AppSyncQueryCall<T> responseFetcher(ResponseFetcher fetcher);
}
