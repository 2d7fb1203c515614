// Stand-in for the Apollo runtime bundled by the AWS AppSync client (aws-android-sdk-appsync, not
// served): the client's response cache. Each operation (its class and variables) keeps the data of
// its last response in JSON form; write replaces it with data made on the device.
package com.apollographql.apollo.cache.normalized;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.exception.ApolloException;
import com.apollographql.apollo.internal.response.RealResponseReader;
import com.apollographql.apollo.internal.response.RealResponseWriter;
import com.google.gson.Gson;

import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class ApolloStore {
  private final Map<String, Map<String, Object>> records = new ConcurrentHashMap<>();
  private final Gson gson = new Gson();

  private String key(Operation operation) {
    return operation.getClass().getName() + gson.toJson(operation.variables().valueMap());
  }

  /** The cached data of the operation, or null when none is cached. */
  @SuppressWarnings("unchecked")
  public <D extends Operation.Data> D read(Operation<D, ?, ?> operation) {
    Map<String, Object> record = records.get(key(operation));
    return record == null ? null : (D) operation.responseFieldMapper().map(new RealResponseReader(record));
  }

  /** Caches the data of a response as it came from the server. */
  public void put(Operation operation, Map<String, Object> data) {
    records.put(key(operation), data);
  }

  public ApolloStoreOperation<Set<String>> write(final Operation operation, final Operation.Data data) {
    return new ApolloStoreOperation<Set<String>>() {
      @Override
      public Set<String> execute() throws ApolloException {
        try {
          RealResponseWriter writer = new RealResponseWriter();
          data.marshaller().marshal(writer);
          records.put(key(operation), writer.values());
          return Collections.singleton(key(operation));
        } catch (RuntimeException e) {
          throw new ApolloException("failed to write to the cache", e);
        }
      }
    };
  }
}
