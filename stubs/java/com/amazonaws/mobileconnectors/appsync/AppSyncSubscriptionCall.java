// Stand-in for the AWS AppSync client (aws-android-sdk-appsync, not served): a subscription, whose
// events are reported to the callback until it is cancelled or the server ends it.
package com.amazonaws.mobileconnectors.appsync;

import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.exception.ApolloException;
import com.apollographql.apollo.internal.util.Cancelable;

public interface AppSyncSubscriptionCall<T> extends Cancelable {
  void execute(Callback<T> callback);

  interface Callback<T> {
    void onResponse(Response<T> response);

    void onFailure(ApolloException e);

    void onCompleted();
  }
}
