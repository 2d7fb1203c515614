/*
 * Describes the GraphQL query getOptions, which takes no variables and fetches userOptions with
 * two optional pricing flags. The runtime sends queryDocument with the shared empty variables. It
 * decodes the response through Data.Mapper, which hands the nested userOptions object to
 * UserOptions.Mapper. Each static $responseFields array fixes the field order and nullability for
 * both the mapper that reads a response and the marshaller that writes it back. Data and
 * UserOptions are immutable value holders that compute and cache toString and hashCode on first
 * use.
 */
package com.brinono.icat.graphql;

import java.util.Collections;

import com.apollographql.apollo.internal.response.RealResponseReader;
import com.apollographql.apollo.internal.response.RealResponseWriter;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ResponseWriter;

public final class GetOptionsQuery implements Query<GetOptionsQuery.Data, GetOptionsQuery.Data, Operation.Variables> {
  /**
   * No variables are declared, which is why variables() returns the empty set. The selected fields
   * must match UserOptions.$responseFields, since the mapper reads them by position.
   */
  public static final String OPERATION_DEFINITION = "query getOptions {\n"
      + "  userOptions {\n"
      + "    __typename\n"
      + "    showWholesalerPricing\n"
      + "    showCataloguePricing\n"
      + "  }\n"
      + "}";

  public static final String QUERY_DOCUMENT = OPERATION_DEFINITION;

  private static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "getOptions";
    }
  };

  /**
   * Shared empty variables instance, returned by every GetOptionsQuery.
   */
  private final Operation.Variables variables = Operation.EMPTY_VARIABLES;

  @Override
  public String operationId() {
    // The same fixed identifier for every instance, since the query has no arguments.
    return "3687de6d16cf51e4608dc250c3a80f295fe2ab604d21d51db5a458fcc1ee36bf";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public GetOptionsQuery.Data wrapData(GetOptionsQuery.Data data) {
    return data;
  }

  @Override
  public Operation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<GetOptionsQuery.Data> responseFieldMapper() {
    // Returns a new mapper on each call; it holds a UserOptions.Mapper and no per-response state.
    return new GetOptionsQuery.Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static GetOptionsQuery.Builder builder() {
    return new GetOptionsQuery.Builder();
  }

  /**
   * Has nothing to set; build just returns a new query, the same as the implicit public
   * no-argument constructor does.
   */
  public static final class Builder {

    public GetOptionsQuery build() {
      return new GetOptionsQuery();
    }
  }

  public static class Data implements Operation.Data {
    /**
     * userOptions takes no arguments (a null arguments map) and is marked nullable, so a decoded
     * Data may hold a null userOptions.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("userOptions", "userOptions", null, true, Collections.emptyList())
    };

    /**
     * May be null, so callers must check it before reading the flags.
     */
    final UserOptions userOptions;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Data(UserOptions userOptions) {
      this.userOptions = userOptions;
    }

    public UserOptions userOptions() {
      return this.userOptions;
    }

    /**
     * The writer must be a RealResponseWriter, because marshal casts to it; a null userOptions is
     * written as a null object.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          ((RealResponseWriter) writer).writeObject($responseFields[0], userOptions != null ? userOptions.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "userOptions=" + userOptions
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
        // Two Data with null userOptions are equal; otherwise UserOptions.equals decides.
        return ((this.userOptions == null) ? (that.userOptions == null) : this.userOptions.equals(that.userOptions));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Worked case: with a null userOptions, h = (1 * 1000003) ^ 0 = 1000003. $hashCode is stored
      // before the volatile flag is set, so a thread that sees the flag also sees the hash.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (userOptions == null) ? 0 : userOptions.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      final UserOptions.Mapper userOptionsFieldMapper = new UserOptions.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The reader must be a RealResponseReader. The ObjectReader passes the nested reader to
        // UserOptions.Mapper, which is reused across calls.
        final UserOptions userOptions = (UserOptions) ((RealResponseReader) reader).readObject($responseFields[0], new ResponseReader.ObjectReader<UserOptions>() {
          @Override
          public UserOptions read(ResponseReader reader) {
            return userOptionsFieldMapper.map(reader);
          }
        });
        return new Data(userOptions);
      }
    }
  }

  /**
   * The two flags are boxed Booleans, so a null flag stays null rather than becoming false; only
   * __typename is required.
   */
  public static class UserOptions {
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

    public UserOptions(String __typename, Boolean showWholesalerPricing,
        Boolean showCataloguePricing) {
      // Keeps __typename non-null, which equals and hashCode depend on when they use it without a
      // null test.
      if (__typename == null) throw new NullPointerException("__typename == null");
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

    /**
     * Writes the three fields in $responseFields order, with string and boolean writers matching
     * each field's declared type.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          ((RealResponseWriter) writer).writeString($responseFields[0], __typename);
          ((RealResponseWriter) writer).writeBoolean($responseFields[1], showWholesalerPricing);
          ((RealResponseWriter) writer).writeBoolean($responseFields[2], showCataloguePricing);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "UserOptions{"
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
      if (o instanceof UserOptions) {
        UserOptions that = (UserOptions) o;
        // Each flag is compared in a null-aware way: null equals only null, so a null flag and
        // false are unequal.
        return this.__typename.equals(that.__typename)
         && ((this.showWholesalerPricing == null) ? (that.showWholesalerPricing == null) : this.showWholesalerPricing.equals(that.showWholesalerPricing))
         && ((this.showCataloguePricing == null) ? (that.showCataloguePricing == null) : this.showCataloguePricing.equals(that.showCataloguePricing));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Mixes the three fields by multiply-then-XOR. A null flag contributes 0, while
      // Boolean.hashCode gives 1231 for true and 1237 for false, so null and false hash
      // differently.
      if (!$hashCodeMemoized) {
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

    public static final class Mapper implements ResponseFieldMapper<UserOptions> {
      @Override
      public UserOptions map(ResponseReader reader) {
        // Reads the fields in index order; if __typename comes back null, the constructor throws
        // NullPointerException.
        final String __typename = ((RealResponseReader) reader).readString($responseFields[0]);
        final Boolean showWholesalerPricing = ((RealResponseReader) reader).readBoolean($responseFields[1]);
        final Boolean showCataloguePricing = ((RealResponseReader) reader).readBoolean($responseFields[2]);
        return new UserOptions(__typename, showWholesalerPricing, showCataloguePricing);
      }
    }
  }
}
