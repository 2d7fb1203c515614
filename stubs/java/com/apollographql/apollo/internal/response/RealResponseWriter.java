// Stand-in for the Apollo runtime's RealResponseWriter that the AWS AppSync client bundles
// (aws-android-sdk-appsync, not served). Writes an operation's data back into the JSON form a
// response has (maps by response name, lists, strings, numbers, booleans), as the client's cache
// keeps it.
package com.apollographql.apollo.internal.response;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseWriter;
import com.apollographql.apollo.api.ScalarType;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class RealResponseWriter implements ResponseWriter {
  private final Map<String, Object> values = new LinkedHashMap<>();

  /** The object written so far. */
  public Map<String, Object> values() {
    return values;
  }

  static Map<String, Object> marshal(ResponseFieldMarshaller marshaller) {
    if (marshaller == null) {
      return null;
    }
    RealResponseWriter writer = new RealResponseWriter();
    marshaller.marshal(writer);
    return writer.values;
  }

  @Override public void writeString(ResponseField field, String value) {
    values.put(field.responseName(), value);
  }

  @Override public void writeInt(ResponseField field, Integer value) {
    values.put(field.responseName(), value);
  }

  @Override public void writeLong(ResponseField field, Long value) {
    values.put(field.responseName(), value);
  }

  @Override public void writeDouble(ResponseField field, Double value) {
    values.put(field.responseName(), value);
  }

  @Override public void writeBoolean(ResponseField field, Boolean value) {
    values.put(field.responseName(), value);
  }

  /**
   * The custom value is stored exactly as given, while the Apollo writer encodes custom scalars
   * through its scalar type adapters.
   */
  @Override public void writeCustom(ResponseField.CustomTypeField field, Object value) {
    values.put(field.responseName(), value);
  }

  @Override public void writeObject(ResponseField field, ResponseFieldMarshaller marshaller) {
    values.put(field.responseName(), marshal(marshaller));
  }

  @Override public void writeList(ResponseField field, List values, ListWriter listWriter) {
    if (values == null) {
      this.values.put(field.responseName(), null);
      return;
    }
    List<Object> items = new ArrayList<>();
    for (Object value : values) {
      RealListItemWriter itemWriter = new RealListItemWriter();
      listWriter.write(value, itemWriter);
      items.add(itemWriter.value);
    }
    this.values.put(field.responseName(), items);
  }

  /** Writes one element of a list field. */
  public static final class RealListItemWriter implements ResponseWriter.ListItemWriter {
    Object value;

    @Override public void writeString(Object value) {
      this.value = value;
    }

    @Override public void writeInt(Object value) {
      this.value = value;
    }

    @Override public void writeLong(Object value) {
      this.value = value;
    }

    @Override public void writeDouble(Object value) {
      this.value = value;
    }

    @Override public void writeBoolean(Object value) {
      this.value = value;
    }

    @Override public void writeCustom(ScalarType scalarType, Object value) {
      this.value = value;
    }

    @Override public void writeObject(ResponseFieldMarshaller marshaller) {
      this.value = marshal(marshaller);
    }
  }
}
