/*
 * Defines a GraphQL mutation that sends two optional Boolean flags, for wholesaler pricing and
 * catalogue pricing, to the putOptions field, and reads back those same flags plus __typename.
 * Callers build it with the constructor or the Builder, and the values go into Variables, which
 * exposes them both as an insertion-ordered map and through an input marshaller. On the response
 * side, Data.Mapper reads the single putOptions object and hands its fields to PutOptions.Mapper.
 * Both mappers and both response marshallers address fields by their index in the static
 * $responseFields arrays. Data and PutOptions are immutable, and each caches its toString and
 * hashCode on first use.
 */
package com.brinono.icat.graphql;

import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import com.apollographql.apollo.internal.response.RealResponseReader;

import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ResponseWriter;

public final class PutOptionsMutation implements Mutation<PutOptionsMutation.Data, PutOptionsMutation.Data, PutOptionsMutation.Variables> {
  public static final String OPERATION_DEFINITION = "mutation putOptions($showWholesalerPricing: Boolean, $showCataloguePricing: Boolean) {\n"
      + "  putOptions(options: {showWholesalerPricing: $showWholesalerPricing, showCataloguePricing: $showCataloguePricing}) {\n"
      + "    __typename\n"
      + "    showWholesalerPricing\n"
      + "    showCataloguePricing\n"
      + "  }\n"
      + "}";

  public static final String QUERY_DOCUMENT = "mutation putOptions($showWholesalerPricing: Boolean, $showCataloguePricing: Boolean) {\n"
      + "  putOptions(options: {showWholesalerPricing: $showWholesalerPricing, showCataloguePricing: $showCataloguePricing}) {\n"
      + "    __typename\n"
      + "    showWholesalerPricing\n"
      + "    showCataloguePricing\n"
      + "  }\n"
      + "}";

  /**
   * A single shared instance, whose name matches the operation name written in QUERY_DOCUMENT.
   */
  private static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "putOptions";
    }
  };

  private final Variables variables;
  /**
   * Either flag may be null, and the null is kept: it reaches Variables as is and is stored in the
   * variable map as a null value rather than being left out.
   */
  public PutOptionsMutation(Boolean showWholesalerPricing,  Boolean showCataloguePricing) {
    this.variables = new Variables(showWholesalerPricing, showCataloguePricing);
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public String operationId() {
    return "ab5c1c2d4bee6dc692992db0db42fb5ef8ae68224ec19eb1dd868eda0c94a57e";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  @Override
  public Variables variables() {
    return variables;
  }

  /**
   * Data serves as both the raw and the wrapped data type of this Mutation, so no conversion is
   * needed and the argument is returned unchanged.
   */
  @Override
  public Data wrapData(Data data) {
    return data;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Both fields start as null, so a flag that is never set reaches the mutation as null. The
   * setters can be called in any order and chained, and each call to build creates a new mutation
   * from the values set at that moment.
   */
  public static final class Builder {
    private Boolean showWholesalerPricing;

    private Boolean showCataloguePricing;

    public Builder showCataloguePricing(Boolean showCataloguePricing) {
      this.showCataloguePricing = showCataloguePricing;
      return this;
    }

    public Builder showWholesalerPricing(Boolean showWholesalerPricing) {
      this.showWholesalerPricing = showWholesalerPricing;
      return this;
    }

    public PutOptionsMutation build() {
      return new PutOptionsMutation(showWholesalerPricing, showCataloguePricing);
    }
  }

  public static final class Variables extends Operation.Variables {
    /**
     * Being transient, the map is left out of Java serialization. LinkedHashMap keeps the
     * insertion order, with showWholesalerPricing before showCataloguePricing.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final Boolean showWholesalerPricing;

    private final Boolean showCataloguePricing;

    public Variables( Boolean showWholesalerPricing,  Boolean showCataloguePricing) {
      this.showWholesalerPricing = showWholesalerPricing;
      this.showCataloguePricing = showCataloguePricing;
      this.valueMap.put("showWholesalerPricing", showWholesalerPricing);
      this.valueMap.put("showCataloguePricing", showCataloguePricing);
    }

    public Boolean showCataloguePricing() {
      return showCataloguePricing;
    }

    public Boolean showWholesalerPricing() {
      return showWholesalerPricing;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view, so they cannot add or remove the variables that the
      // constructor put in.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public com.apollographql.apollo.api.InputFieldMarshaller marshaller() {
      return new com.apollographql.apollo.api.InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws java.io.IOException {
          // Writes both keys in the same order as valueMap, and passes each Boolean to the writer
          // as it is, null included.
          writer.writeBoolean("showWholesalerPricing", showWholesalerPricing);
          writer.writeBoolean("showCataloguePricing", showCataloguePricing);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    static final ResponseField[] $responseFields;

    // Arguments: options: {showWholesalerPricing: $showWholesalerPricing, showCataloguePricing: $showCataloguePricing}
    static {
      ResponseField[] fields = new ResponseField[1];
      UnmodifiableMapBuilder argumentsBuilder = new UnmodifiableMapBuilder(1);
      UnmodifiableMapBuilder optionsBuilder = new UnmodifiableMapBuilder(2);
      UnmodifiableMapBuilder wholesalerVariable = new UnmodifiableMapBuilder(2).put("kind", "Variable");
      wholesalerVariable.put("variableName", "showWholesalerPricing");
      optionsBuilder.put("showWholesalerPricing", wholesalerVariable.build());
      UnmodifiableMapBuilder catalogueVariable = new UnmodifiableMapBuilder(2).put("kind", "Variable");
      catalogueVariable.put("variableName", "showCataloguePricing");
      optionsBuilder.put("showCataloguePricing", catalogueVariable.build());
      argumentsBuilder.put("options", optionsBuilder.build());
      // The optional flag is true, so a response may leave putOptions as null.
      fields[0] = ResponseField.forObject("putOptions", "putOptions", argumentsBuilder.build(), true, Collections.emptyList());
      $responseFields = fields;
    }

    final PutOptions putOptions;

    /**
     * These caches are volatile so that other threads see them once they are set. If two threads
     * race, both compute the same value, which does no harm.
     */
    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Data( PutOptions putOptions) {
      this.putOptions = putOptions;
    }

    public PutOptions putOptions() {
      return this.putOptions;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(final ResponseWriter writer) {
          ((com.apollographql.apollo.internal.response.RealResponseWriter) writer).writeObject($responseFields[0], putOptions != null ? putOptions.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "putOptions=" + putOptions
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        return ((this.putOptions == null) ? (that.putOptions == null) : this.putOptions.equals(that.putOptions));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // $hashCode is written before $hashCodeMemoized. Because both are volatile, a thread that
      // reads the flag as true also sees the stored hash.
      if (!$hashCodeMemoized) {
        // Example: when putOptions is null, h becomes 1 * 1000003 ^ 0, which is 1000003.
        int h = 1;
        h *= 1000003;
        h ^= (putOptions == null) ? 0 : putOptions.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * One PutOptions.Mapper is created for each Data.Mapper and is reused for every nested
       * object it reads.
       */
      final PutOptions.Mapper putOptionsFieldMapper = new PutOptions.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The nested ObjectReader forwards the sub-reader to putOptionsFieldMapper, so the
        // object's fields are read against PutOptions.$responseFields.
        final PutOptions putOptions = (PutOptions) ((RealResponseReader) reader).readObject($responseFields[0], new ResponseReader.ObjectReader<PutOptions>() {
          @Override
          public PutOptions read(ResponseReader reader) {
            return putOptionsFieldMapper.map(reader);
          }
        });
        return new Data(putOptions);
      }
    }
  }

  public static class PutOptions {
    /**
     * The marshaller and the Mapper both read this array by position (0 __typename, 1 wholesaler,
     * 2 catalogue), so reordering it would misassign values. Only __typename is marked
     * non-optional.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forBoolean("showWholesalerPricing", "showWholesalerPricing", null, true, Collections.emptyList()),
      ResponseField.forBoolean("showCataloguePricing", "showCataloguePricing", null, true, Collections.emptyList())
    };

    final String __typename;

    final Boolean showWholesalerPricing;

    final Boolean showCataloguePricing;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public PutOptions( String __typename,  Boolean showWholesalerPricing,  Boolean showCataloguePricing) {
      // __typename is required, so a response that lacks it fails here with a
      // NullPointerException, and equals and hashCode can dereference it without checking.
      if (__typename == null) {
        throw new NullPointerException("__typename == null");
      }
      this.__typename = __typename;
      this.showWholesalerPricing = showWholesalerPricing;
      this.showCataloguePricing = showCataloguePricing;
    }

    public String __typename() {
      return this.__typename;
    }

    public Boolean showWholesalerPricing() {
      return this.showWholesalerPricing;
    }

    public Boolean showCataloguePricing() {
      return this.showCataloguePricing;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(final ResponseWriter writer) {
          ((com.apollographql.apollo.internal.response.RealResponseWriter) writer).writeString($responseFields[0], __typename);
          ((com.apollographql.apollo.internal.response.RealResponseWriter) writer).writeBoolean($responseFields[1], showWholesalerPricing);
          ((com.apollographql.apollo.internal.response.RealResponseWriter) writer).writeBoolean($responseFields[2], showCataloguePricing);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "PutOptions{"
          + "__typename=" + __typename + ", "
          + "showWholesalerPricing=" + showWholesalerPricing + ", "
          + "showCataloguePricing=" + showCataloguePricing
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof PutOptions) {
        PutOptions that = (PutOptions) o;
        // Each Boolean is compared in a null-safe way, so two null flags count as equal.
        return this.__typename.equals(that.__typename)
         && ((this.showWholesalerPricing == null) ? (that.showWholesalerPricing == null) : this.showWholesalerPricing.equals(that.showWholesalerPricing))
         && ((this.showCataloguePricing == null) ? (that.showCataloguePricing == null) : this.showCataloguePricing.equals(that.showCataloguePricing));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Example: with __typename t, wholesaler true and catalogue null, the result is ((1000003
        // ^ t.hashCode()) * 1000003 ^ 1231) * 1000003 ^ 0, since Boolean.TRUE hashes to 1231.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (showWholesalerPricing == null) ? 0 : showWholesalerPricing.hashCode();
        h *= 1000003;
        h ^= (showCataloguePricing == null) ? 0 : showCataloguePricing.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<PutOptions> {
      @Override
      public PutOptions map(ResponseReader reader) {
        // The three reads follow the index order of $responseFields, and a null __typename makes
        // the constructor throw.
        final String __typename = ((RealResponseReader) reader).readString($responseFields[0]);
        final Boolean showWholesalerPricing = ((RealResponseReader) reader).readBoolean($responseFields[1]);
        final Boolean showCataloguePricing = ((RealResponseReader) reader).readBoolean($responseFields[2]);
        return new PutOptions(__typename, showWholesalerPricing, showCataloguePricing);
      }
    }
  }
}
