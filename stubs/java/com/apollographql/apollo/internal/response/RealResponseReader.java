// Stand-in for the Apollo runtime's RealResponseReader that the AWS AppSync client bundles
// (aws-android-sdk-appsync, not served). Reads one object of a GraphQL response, already parsed from
// JSON into maps, lists, strings, numbers and booleans, by each field's response name.
package com.apollographql.apollo.internal.response;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ScalarType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class RealResponseReader implements ResponseReader {
  private final Map<String, Object> values;

  public RealResponseReader(Map<String, Object> values) {
    this.values = values != null ? values : Collections.<String, Object>emptyMap();
  }

  /**
   * Looks a field up by its response name alone, and a missing or null value comes back as null;
   * Apollo's own reader throws when a field that is not optional is null, and this stub has no
   * such check.
   */
  private Object value(ResponseField field) {
    return values.get(field.responseName());
  }

  static String asString(Object value) {
    return value == null ? null : value.toString();
  }

  static Integer asInt(Object value) {
    return value == null ? null : value instanceof Number ? ((Number) value).intValue() : Integer.valueOf(value.toString());
  }

  static Long asLong(Object value) {
    return value == null ? null : value instanceof Number ? ((Number) value).longValue() : Long.valueOf(value.toString());
  }

  static Double asDouble(Object value) {
    return value == null ? null : value instanceof Number ? ((Number) value).doubleValue() : Double.valueOf(value.toString());
  }

  static Boolean asBoolean(Object value) {
    return value == null ? null : value instanceof Boolean ? (Boolean) value : Boolean.valueOf(value.toString());
  }

  @SuppressWarnings("unchecked")
  static <T> T asObject(Object value, ObjectReader<T> objectReader) {
    return value == null ? null : objectReader.read(new RealResponseReader((Map<String, Object>) value));
  }

  static <T> List<T> asList(Object value, ListReader<T> listReader) {
    if (value == null) {
      return null;
    }
    List<T> result = new ArrayList<>();
    for (Object item : (List<?>) value) {
      result.add(item == null ? null : listReader.read(new RealListItemReader(item)));
    }
    return result;
  }

  @Override public String readString(ResponseField field) {
    return asString(value(field));
  }

  @Override public Integer readInt(ResponseField field) {
    return asInt(value(field));
  }

  @Override public Long readLong(ResponseField field) {
    return asLong(value(field));
  }

  @Override public Double readDouble(ResponseField field) {
    return asDouble(value(field));
  }

  @Override public Boolean readBoolean(ResponseField field) {
    return asBoolean(value(field));
  }

  @Override public <T> T readObject(ResponseField field, ObjectReader<T> objectReader) {
    return asObject(value(field), objectReader);
  }

  @Override public <T> List<T> readList(ResponseField field, ListReader<T> listReader) {
    return asList(value(field), listReader);
  }

  /** Custom scalars are passed on in their JSON form. */
  @SuppressWarnings("unchecked")
  @Override public <T> T readCustomType(ResponseField.CustomTypeField field) {
    // Apollo's own reader decodes a custom scalar through the client's scalar type adapters, which
    // this stub does not use.
    return (T) value(field);
  }

  @Override public <T> T readConditional(ResponseField field, ConditionalTypeReader<T> conditionalTypeReader) {
    String typeName = readString(field);
    return typeName == null ? null : conditionalTypeReader.read(typeName, this);
  }

  /** Reads one element of a list field. */
  public static final class RealListItemReader implements ResponseReader.ListItemReader {
    private final Object value;

    RealListItemReader(Object value) {
      this.value = value;
    }

    @Override public String readString() {
      return asString(value);
    }

    @Override public Integer readInt() {
      return asInt(value);
    }

    @Override public Long readLong() {
      return asLong(value);
    }

    @Override public Double readDouble() {
      return asDouble(value);
    }

    @Override public Boolean readBoolean() {
      return asBoolean(value);
    }

    @SuppressWarnings("unchecked")
    @Override public <T> T readCustomType(ScalarType scalarType) {
      return (T) value;
    }

    @Override public <T> T readObject(ObjectReader<T> objectReader) {
      return asObject(value, objectReader);
    }

    @Override public <T> List<T> readList(ListReader<T> listReader) {
      return asList(value, listReader);
    }
  }
}
