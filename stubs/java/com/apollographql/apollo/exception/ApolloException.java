// Stand-in for the Apollo runtime bundled by the AWS AppSync client (aws-android-sdk-appsync, not
// served): the failure of a GraphQL call.
package com.apollographql.apollo.exception;

public class ApolloException extends Exception {
  public ApolloException(String message) {
    super(message);
  }

  public ApolloException(String message, Throwable cause) {
    super(message, cause);
  }
}
