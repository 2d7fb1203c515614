// Stand-in for the Apollo runtime bundled by the AWS AppSync client (aws-android-sdk-appsync, not
// served): a call that can be cancelled.
package com.apollographql.apollo.internal.util;

public interface Cancelable {
  void cancel();

  boolean isCanceled();
}
