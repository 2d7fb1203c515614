// Stand-in for the AWS AppSync client (aws-android-sdk-appsync, not served): a mutation call.
package com.amazonaws.mobileconnectors.appsync;

import com.apollographql.apollo.GraphQLCall;

public interface AppSyncMutationCall<T> extends GraphQLCall<T> {
}
