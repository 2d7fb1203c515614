// Stand-in for the AWS AppSync client (aws-android-sdk-appsync, not served). It makes the real
// GraphQL calls over HTTP: each query, mutation or subscription is POSTed as JSON
// {"query", "operationName", "variables"} to the server URL the app gives the builder, and the
// {"data", "errors"} answer is read through the operation's own mapper. Query results are kept in
// the client's store (ApolloStore), which the cache fetchers read. A subscription is a long poll:
// the server holds each request until the subscription's next event and answers with its data; the
// client then asks again, until the call is cancelled, or an answer carries no data (the server
// ended the subscription: onCompleted) or fails (onFailure).
package com.amazonaws.mobileconnectors.appsync;

import android.content.Context;

import com.amazonaws.auth.AWSCredentialsProvider;
import com.amazonaws.mobile.config.AWSConfiguration;
import com.apollographql.apollo.api.Error;
import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.Subscription;
import com.apollographql.apollo.cache.normalized.ApolloStore;
import com.apollographql.apollo.exception.ApolloException;
import com.apollographql.apollo.fetcher.ResponseFetcher;
import com.apollographql.apollo.internal.response.RealResponseReader;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

public class AWSAppSyncClient {
  private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");

  private final String serverUrl;
  private final OkHttpClient httpClient;
  private final ApolloStore store = new ApolloStore();
  private final Gson gson = new Gson();
  private final ExecutorService dispatcher = Executors.newCachedThreadPool(runnable -> {
    Thread thread = new Thread(runnable, "AppSync Dispatcher");
    thread.setDaemon(true);
    return thread;
  });

  private AWSAppSyncClient(Builder builder) {
    this.serverUrl = builder.serverUrl;
    // Subscriptions wait on the server for their next event, so reads have no time limit.
    this.httpClient = new OkHttpClient.Builder().readTimeout(0, TimeUnit.MILLISECONDS).build();
  }

  public static Builder builder() {
    return new Builder();
  }

  public ApolloStore getStore() {
    return store;
  }

  public <D extends Operation.Data, T, V extends Operation.Variables> AppSyncQueryCall<T> query(Query<D, T, V> query) {
    return new OperationCall<>(query, true);
  }

  public <D extends Operation.Data, T, V extends Operation.Variables> AppSyncMutationCall<T> mutate(Mutation<D, T, V> mutation) {
    return new OperationCall<>(mutation, false);
  }

  public <D extends Operation.Data, T, V extends Operation.Variables> AppSyncSubscriptionCall<T> subscribe(Subscription<D, T, V> subscription) {
    return new SubscriptionCall<>(subscription);
  }

  public static final class Builder {
    private String serverUrl;

    public Builder context(Context context) {
      return this;
    }

    /**
     * The credentials are ignored, so requests go out unsigned; the AppSync SDK signs them with
     * these credentials when it runs in IAM mode.
     */
    public Builder credentialsProvider(AWSCredentialsProvider credentialsProvider) {
      return this;
    }

    /**
     * The configuration is ignored, unlike the AppSync SDK, which can take the endpoint, region
     * and auth mode from it; here only serverUrl sets the endpoint, and build throws without it.
     */
    public Builder awsConfiguration(AWSConfiguration awsConfiguration) {
      return this;
    }

    public Builder serverUrl(String serverUrl) {
      this.serverUrl = serverUrl;
      return this;
    }

    public AWSAppSyncClient build() {
      if (serverUrl == null) {
        throw new IllegalStateException("serverUrl is not set");
      }
      return new AWSAppSyncClient(this);
    }
  }

  /** The server's answer to one operation: its data in JSON form and its errors. */
  private static final class Answer {
    Map<String, Object> data;
    List<Error> errors = Collections.emptyList();
  }

  private Call newCall(Operation<?, ?, ?> operation) {
    Map<String, Object> body = new LinkedHashMap<>();
    body.put("query", operation.queryDocument());
    body.put("operationName", operation.name().name());
    body.put("variables", operation.variables().valueMap());
    Request request = new Request.Builder()
        .url(serverUrl)
        .post(RequestBody.create(gson.toJson(body), JSON))
        .build();
    return httpClient.newCall(request);
  }

  @SuppressWarnings("unchecked")
  private Answer send(Call call) throws ApolloException {
    try (okhttp3.Response response = call.execute()) {
      ResponseBody body = response.body();
      String text = body != null ? body.string() : "";
      if (!response.isSuccessful()) {
        throw new ApolloException("HTTP " + response.code() + " " + response.message());
      }
      Map<String, Object> json = gson.fromJson(text, new TypeToken<Map<String, Object>>() { }.getType());
      Answer answer = new Answer();
      if (json == null) {
        return answer;
      }
      answer.data = (Map<String, Object>) json.get("data");
      Object errors = json.get("errors");
      if (errors instanceof List) {
        List<Error> list = new ArrayList<>();
        for (Object item : (List<Object>) errors) {
          Map<String, Object> error = item instanceof Map ? (Map<String, Object>) item : Collections.<String, Object>emptyMap();
          Object message = error.get("message");
          list.add(new Error(message != null ? message.toString() : null, null, error));
        }
        answer.errors = list;
      }
      return answer;
    } catch (IOException e) {
      throw new ApolloException("Failed to execute http call", e);
    } catch (RuntimeException e) {
      throw new ApolloException("Failed to parse http response", e);
    }
  }

  @SuppressWarnings("unchecked")
  private <D extends Operation.Data, T> Response<T> response(Operation<D, T, ?> operation, D data, List<Error> errors, boolean fromCache) {
    return Response.<T>builder(operation)
        .data(data != null ? operation.wrapData(data) : null)
        .errors(errors)
        .fromCache(fromCache)
        .build();
  }

  private final class OperationCall<D extends Operation.Data, T, V extends Operation.Variables>
      implements AppSyncQueryCall<T>, AppSyncMutationCall<T> {
    private final Operation<D, T, V> operation;
    private final boolean isQuery;
    private ResponseFetcher fetcher;
    private volatile Call httpCall;
    private volatile boolean canceled;

    OperationCall(Operation<D, T, V> operation, boolean isQuery) {
      this.operation = operation;
      this.isQuery = isQuery;
    }

    @Override
    public AppSyncQueryCall<T> responseFetcher(ResponseFetcher fetcher) {
      this.fetcher = fetcher;
      return this;
    }

    @Override
    public void enqueue(final Callback<T> callback) {
      dispatcher.execute(() -> {
        boolean readsCache = fetcher != null && fetcher.readsCache();
        boolean readsNetwork = fetcher == null || fetcher.readsNetwork();
        if (readsCache) {
          D cached;
          try {
            cached = store.read(operation);
          } catch (RuntimeException e) {
            cached = null;
          }
          // Cache only: a miss is a response without data.
          if (!canceled && (cached != null || !readsNetwork)) {
            callback.onResponse(response(operation, cached, Collections.<Error>emptyList(), true));
          }
        }
        if (!readsNetwork || canceled) {
          return;
        }
        try {
          httpCall = newCall(operation);
          Answer answer = send(httpCall);
          D data = null;
          if (answer.data != null) {
            data = operation.responseFieldMapper().map(new RealResponseReader(answer.data));
            if (isQuery) {
              store.put(operation, answer.data);
            }
          }
          if (!canceled) {
            callback.onResponse(response(operation, data, answer.errors, false));
          }
        } catch (ApolloException e) {
          if (!canceled) {
            callback.onFailure(e);
          }
        } catch (RuntimeException e) {
          if (!canceled) {
            callback.onFailure(new ApolloException("Failed to parse http response", e));
          }
        }
      });
    }

    @Override
    public void cancel() {
      canceled = true;
      Call call = httpCall;
      if (call != null) {
        call.cancel();
      }
    }

    @Override
    public boolean isCanceled() {
      return canceled;
    }
  }

  private final class SubscriptionCall<D extends Operation.Data, T, V extends Operation.Variables>
      implements AppSyncSubscriptionCall<T> {
    private final Subscription<D, T, V> subscription;
    private volatile Call httpCall;
    private volatile boolean canceled;

    SubscriptionCall(Subscription<D, T, V> subscription) {
      this.subscription = subscription;
    }

    @Override
    public void execute(final Callback<T> callback) {
      dispatcher.execute(() -> {
        while (!canceled) {
          try {
            httpCall = newCall(subscription);
            Answer answer = send(httpCall);
            if (canceled) {
              return;
            }
            if (answer.data == null && answer.errors.isEmpty()) {
              callback.onCompleted();
              return;
            }
            D data = answer.data != null
                ? subscription.responseFieldMapper().map(new RealResponseReader(answer.data))
                : null;
            callback.onResponse(response(subscription, data, answer.errors, false));
          } catch (ApolloException e) {
            if (!canceled) {
              callback.onFailure(e);
            }
            return;
          } catch (RuntimeException e) {
            if (!canceled) {
              callback.onFailure(new ApolloException("Failed to parse http response", e));
            }
            return;
          }
        }
      });
    }

    @Override
    public void cancel() {
      canceled = true;
      Call call = httpCall;
      if (call != null) {
        call.cancel();
      }
    }

    @Override
    public boolean isCanceled() {
      return canceled;
    }
  }
}
