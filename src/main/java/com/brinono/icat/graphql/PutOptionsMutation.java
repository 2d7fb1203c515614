package com.brinono.icat.graphql;

import androidx.appcompat.app.w_2;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import l6.d_2;

import w5.c_2;
import w5.e_2;
import w5.f_2;
import w5.g_2;
import w5.j_2;
import w5.k_2;
import w5.l_2;
import w5.m_2;
import w5.n_2;

public final class PutOptionsMutation implements e_2<PutOptionsMutation.Data, PutOptionsMutation.Data, PutOptionsMutation.Variables> {
  /**
   * Keep this text identical to QUERY_DOCUMENT. The options argument object must match the one
   * built in Data's static block.
   */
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

  private static final g_2 OPERATION_NAME = new g_2() {
    @Override
    public String name() {
      return "putOptions";
    }
  };

  private final Variables variables;
  /**
   * Either flag may be null. It is still passed on to Variables and written as null.
   */
  public PutOptionsMutation(Boolean showWholesalerPricing,  Boolean showCataloguePricing) {
    this.variables = new Variables(showWholesalerPricing, showCataloguePricing);
  }

  @Override
  public g_2 name() {
    return OPERATION_NAME;
  }

  @Override
  public String operationId() {
    // This fixed string is the same for every instance, whatever the variables are.
    return "ab5c1c2d4bee6dc692992db0db42fb5ef8ae68224ec19eb1dd868eda0c94a57e";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public k_2<Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  @Override
  public Variables variables() {
    return variables;
  }

  @Override
  public Data wrapData(Data data) {
    // The response data type is the same as the operation's data type, so it is returned
    // unchanged.
    return data;
  }

  public static Builder builder() {
    return new Builder();
  }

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

    /**
     * A flag that was never set on the builder stays null.
     */
    public PutOptionsMutation build() {
      return new PutOptionsMutation(showWholesalerPricing, showCataloguePricing);
    }
  }

  public static final class Variables extends f_2.b_2 {
    /**
     * LinkedHashMap keeps wholesaler before catalogue, the same order the marshaller writes them.
     * A null flag is stored as a key with a null value, not left out.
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
      // Callers get a read-only view, so they cannot add or drop arguments.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public w5.b_2 marshaller() {
      return new w5.b_2() {
        @Override
        public void marshal(c_2 writer) {
          // Both flags are always written, including when one is null.
          writer.f("showWholesalerPricing", showWholesalerPricing);
          writer.f("showCataloguePricing", showCataloguePricing);
        }
      };
    }
  }

  public static class Data implements f_2.a_2 {
    static final j_2[] $responseFields;

    // Arguments: options: {showWholesalerPricing: $showWholesalerPricing, showCataloguePricing: $showCataloguePricing}
    static {
      j_2[] fields = new j_2[1];
      w_2 argumentsBuilder = new w_2(1, 3);
      w_2 optionsBuilder = new w_2(2, 3);
      w_2 wholesalerVariable = android.support.v4.media.f_2.c(2, 3, "kind", "Variable");
      wholesalerVariable.l("variableName", "showWholesalerPricing");
      optionsBuilder.l("showWholesalerPricing", wholesalerVariable.e());
      w_2 catalogueVariable = android.support.v4.media.f_2.c(2, 3, "kind", "Variable");
      catalogueVariable.l("variableName", "showCataloguePricing");
      optionsBuilder.l("showCataloguePricing", catalogueVariable.e());
      argumentsBuilder.l("options", optionsBuilder.e());
      fields[0] = j_2.d("putOptions", "putOptions", argumentsBuilder.e(), true, Collections.emptyList());
      $responseFields = fields;
    }

    final PutOptions putOptions;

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
    public l_2 marshaller() {
      return new l_2() {
        @Override
        public void marshal(final n_2 writer) {
          ((g6.b_2) writer).j($responseFields[0], putOptions != null ? putOptions.marshaller() : null);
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
      if (!$hashCodeMemoized) {
        int h = 1;
        // First step turns 1 into 1000003, so a Data with null putOptions hashes to 1000003.
        h *= 1000003;
        h ^= (putOptions == null) ? 0 : putOptions.hashCode();
        // The hash is written before the memoized flag. A thread that reads the volatile flag as
        // true therefore also sees the finished hash. Racing threads may both compute it, but they
        // get the same value because the fields are final.
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements k_2<Data> {
      final PutOptions.Mapper putOptionsFieldMapper = new PutOptions.Mapper();

      @Override
      public Data map(m_2 reader) {
        // The reader's result is passed through as it is, and Data accepts a null putOptions.
        final PutOptions putOptions = (PutOptions) ((d_2) reader).g($responseFields[0], new m_2.c_2<PutOptions>() {
          @Override
          public PutOptions read(m_2 reader) {
            return putOptionsFieldMapper.map(reader);
          }
        });
        return new Data(putOptions);
      }
    }
  }

  public static class PutOptions {
    /**
     * The marshaller and Mapper use these positions. Index 0 is __typename, 1 is
     * showWholesalerPricing and 2 is showCataloguePricing, so reordering this array changes what
     * they read and write.
     */
    static final j_2[] $responseFields = {
      j_2.e("__typename", "__typename", false, Collections.emptyList()),
      j_2.a("showWholesalerPricing", "showWholesalerPricing", Collections.emptyList()),
      j_2.a("showCataloguePricing", "showCataloguePricing", Collections.emptyList())
    };

    final String __typename;

    final Boolean showWholesalerPricing;

    final Boolean showCataloguePricing;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public PutOptions( String __typename,  Boolean showWholesalerPricing,  Boolean showCataloguePricing) {
      // __typename must be present, but either flag may be null. equals and hashCode rely on
      // __typename being non-null.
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

    public l_2 marshaller() {
      return new l_2() {
        @Override
        public void marshal(final n_2 writer) {
          ((g6.b_2) writer).k($responseFields[0], __typename);
          ((g6.b_2) writer).k($responseFields[1], showWholesalerPricing);
          ((g6.b_2) writer).k($responseFields[2], showCataloguePricing);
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
        return this.__typename.equals(that.__typename)
         && ((this.showWholesalerPricing == null) ? (that.showWholesalerPricing == null) : this.showWholesalerPricing.equals(that.showWholesalerPricing))
         && ((this.showCataloguePricing == null) ? (that.showCataloguePricing == null) : this.showCataloguePricing.equals(that.showCataloguePricing));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // For example, both flags false adds Boolean.FALSE.hashCode(), which is 1237, at each of
        // the last two steps. A null flag adds 0 instead.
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

    public static final class Mapper implements k_2<PutOptions> {
      @Override
      public PutOptions map(m_2 reader) {
        final String __typename = ((d_2) reader).h($responseFields[0]);
        final Boolean showWholesalerPricing = ((d_2) reader).c($responseFields[1]);
        final Boolean showCataloguePricing = ((d_2) reader).c($responseFields[2]);
        return new PutOptions(__typename, showWholesalerPricing, showCataloguePricing);
      }
    }
  }
}
