package com.brinono.icat.graphql;

import androidx.appcompat.app.w_2;

import com.brinono.icat.graphql.type.CustomType;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import l6.d_2;
import l6.e_2;

import w5.c_2;
import w5.f_2;
import w5.g_2;
import w5.j_2;
import w5.k_2;
import w5.l_2;
import w5.m_2;
import w5.n_2;
import w5.r_2;

/**
 * Subscription operation for updatedOptions with one required userId. Results pass through
 * wrapData unchanged.
 */
public final class UpdatedOptionsSubscription
  implements r_2<UpdatedOptionsSubscription.Data, UpdatedOptionsSubscription.Data, UpdatedOptionsSubscription.Variables>
{
  /**
   * Keep the selection order in step with UpdatedOptions.$responseFields, which is addressed by
   * index when writing and reading.
   */
  public static final String OPERATION_DEFINITION = "subscription updatedOptions($userId: String!) {\n  updatedOptions(userId: $userId) {\n    __typename\n    userId\n    showWholesalerPricing\n    showCataloguePricing\n  }\n}";

  public static final String QUERY_DOCUMENT = OPERATION_DEFINITION;

  private static final g_2 OPERATION_NAME = new g_2()
  {
    @Override
    public String name() {
      return "updatedOptions";
    }
  };

  private final UpdatedOptionsSubscription.Variables variables;

  /**
   * A null userId is rejected here, so Variables and its map never hold null.
   */
  public UpdatedOptionsSubscription(String userId)
  {
    if (userId == null) {
      throw new NullPointerException("userId == null");
    }
    this.variables = new UpdatedOptionsSubscription.Variables(userId);
  }

  @Override
  public String operationId()
  {
    return "edb8643b3d2645532096c279516a824540d94ad1f917ab19bd00d8a36335f26d";
  }

  @Override
  public String queryDocument()
  {
    return QUERY_DOCUMENT;
  }

  @Override
  public UpdatedOptionsSubscription.Data wrapData(UpdatedOptionsSubscription.Data data)
  {
    return data;
  }

  @Override
  public UpdatedOptionsSubscription.Variables variables()
  {
    return this.variables;
  }

  @Override
  public k_2<UpdatedOptionsSubscription.Data> responseFieldMapper()
  {
    return new Data.Mapper();
  }

  @Override
  public g_2 name()
  {
    return OPERATION_NAME;
  }

  public static Builder builder()
  {
    return new Builder();
  }

  public static final class Builder
  {
    private String userId;

    public Builder userId(String userId)
    {
      this.userId = userId;
      return this;
    }

    public UpdatedOptionsSubscription build()
    {
      fh.w_2.j(this.userId, "userId == null");
      return new UpdatedOptionsSubscription(this.userId);
    }
  }

  public static final class Variables extends f_2.b_2
  {
    private final String userId;
    /**
     * Transient and insertion-ordered, and valueMap exposes it only as a read-only view.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap();

    public Variables(String userId)
    {
      this.userId = userId;
      this.valueMap.put("userId", userId);
    }

    public String userId()
    {
      return this.userId;
    }

    @Override
    public Map<String, Object> valueMap()
    {
      return Collections.unmodifiableMap(this.valueMap);
    }

    @Override
    public w5.b_2 marshaller()
    {
      return new w5.b_2()
      {
        @Override
        public void marshal(c_2 writer) {
          writer.e("userId", UpdatedOptionsSubscription.Variables.this.userId);
        }
      };
    }
  }

  public static class Data
    implements f_2.a_2
  {
    static final j_2[] $responseFields;

    static {
      // The userId argument is described as a reference to the variable named userId, matching
      // $userId in OPERATION_DEFINITION.
      w_2 arguments = new w_2(1, 3);
      w_2 userIdArgument = android.support.v4.media.f_2.c(2, 3, "kind", "Variable");
      userIdArgument.l("variableName", "userId");
      arguments.l("userId", userIdArgument.e());
      $responseFields = new j_2[] { j_2.d("updatedOptions", "updatedOptions", arguments.e(), true, Collections.emptyList()) };
    }

    final UpdatedOptionsSubscription.UpdatedOptions updatedOptions;
    private volatile String $toString;
    private volatile int $hashCode;
    private volatile boolean $hashCodeMemoized;

    public Data(UpdatedOptionsSubscription.UpdatedOptions updatedOptions)
    {
      this.updatedOptions = updatedOptions;
    }

    public UpdatedOptionsSubscription.UpdatedOptions updatedOptions()
    {
      return this.updatedOptions;
    }

    @Override
    public l_2 marshaller()
    {
      return new l_2()
      {
        // A null updatedOptions is written as null rather than calling its marshaller.
        @Override
        public void marshal(n_2 writer) {
          ((g6.b_2) writer).j(UpdatedOptionsSubscription.Data.$responseFields[0], UpdatedOptionsSubscription.Data.this.updatedOptions != null ? UpdatedOptionsSubscription.Data.this.updatedOptions.marshaller() : null);
        }
      };
    }

    @Override
    public String toString()
    {
      if (this.$toString == null) {
        this.$toString = ("Data{updatedOptions=" + this.updatedOptions + "}");
      }
      return this.$toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if ((o instanceof Data)) {
        UpdatedOptionsSubscription.Data that = (UpdatedOptionsSubscription.Data)o;
        return (this.updatedOptions == null) ? that.updatedOptions == null : this.updatedOptions.equals(that.updatedOptions);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!this.$hashCodeMemoized) {
        // An absent result hashes to 1000003 ^ 0 = 1000003.
        this.$hashCode = (1000003 ^ (this.updatedOptions == null ? 0 : this.updatedOptions.hashCode()));
        this.$hashCodeMemoized = true;
      }
      return this.$hashCode;
    }

    public static final class Mapper
      implements k_2<UpdatedOptionsSubscription.Data>
    {
      final UpdatedOptionsSubscription.UpdatedOptions.Mapper updatedOptionsFieldMapper = new UpdatedOptionsSubscription.UpdatedOptions.Mapper();

      @Override
      public UpdatedOptionsSubscription.Data map(m_2 reader)
      {
        return new UpdatedOptionsSubscription.Data((UpdatedOptionsSubscription.UpdatedOptions)((d_2) reader).g(UpdatedOptionsSubscription.Data.$responseFields[0], new m_2.c_2<UpdatedOptionsSubscription.UpdatedOptions>()
        {
          @Override
          public UpdatedOptionsSubscription.UpdatedOptions read(m_2 reader)
          {
            return UpdatedOptionsSubscription.Data.Mapper.this.updatedOptionsFieldMapper.map(reader);
          }
        }));
      }
    }
  }

  /**
   * Pricing options for one user. __typename and userId are required, and the two Boolean flags
   * may be null.
   */
  public static class UpdatedOptions
  {
    /**
     * Index 1 is the custom-typed id, so the marshaller and Mapper both cast it to j_2.c_2 to
     * reach its scalar type. The Boolean flags sit at indices 2 and 3.
     */
    static final j_2[] $responseFields = { j_2.e("__typename", "__typename", false, Collections.emptyList()), new j_2.c_2(CustomType.ID, Collections.emptyList()), j_2.a("showWholesalerPricing", "showWholesalerPricing", Collections.emptyList()), j_2.a("showCataloguePricing", "showCataloguePricing", Collections.emptyList()) };

    final String __typename;

    final String userId;

    final Boolean showWholesalerPricing;

    final Boolean showCataloguePricing;
    private volatile String $toString;
    private volatile int $hashCode;
    private volatile boolean $hashCodeMemoized;

    public UpdatedOptions(String __typename, String userId, Boolean showWholesalerPricing, Boolean showCataloguePricing)
    {
      // Checked here so equals and hashCode can use __typename and userId without null guards.
      if (__typename == null) {
        throw new NullPointerException("__typename == null");
      }
      this.__typename = __typename;
      if (userId == null) {
        throw new NullPointerException("userId == null");
      }
      this.userId = userId;
      this.showWholesalerPricing = showWholesalerPricing;
      this.showCataloguePricing = showCataloguePricing;
    }

    public String __typename()
    {
      return this.__typename;
    }

    public String userId()
    {
      return this.userId;
    }

    public Boolean showWholesalerPricing()
    {
      return this.showWholesalerPricing;
    }

    public Boolean showCataloguePricing()
    {
      return this.showCataloguePricing;
    }

    public l_2 marshaller()
    {
      return new l_2()
      {
        @Override
        public void marshal(n_2 writer) {
          g6.b_2 responseWriter = (g6.b_2) writer;
          responseWriter.k(UpdatedOptionsSubscription.UpdatedOptions.$responseFields[0], UpdatedOptionsSubscription.UpdatedOptions.this.__typename);
          j_2.c_2 userIdField = (j_2.c_2) UpdatedOptionsSubscription.UpdatedOptions.$responseFields[1];
          // The custom-typed id is encoded through the adapter registered for its scalar type
          v5.c_2 adapter = responseWriter.b.a(userIdField.g);
          // The adapter's encoded form is written, not the raw String.
          responseWriter.k(userIdField, UpdatedOptionsSubscription.UpdatedOptions.this.userId != null ? adapter.a(UpdatedOptionsSubscription.UpdatedOptions.this.userId) : null);
          responseWriter.k(UpdatedOptionsSubscription.UpdatedOptions.$responseFields[2], UpdatedOptionsSubscription.UpdatedOptions.this.showWholesalerPricing);
          responseWriter.k(UpdatedOptionsSubscription.UpdatedOptions.$responseFields[3], UpdatedOptionsSubscription.UpdatedOptions.this.showCataloguePricing);
        }
      };
    }

    @Override
    public String toString()
    {
      if (this.$toString == null) {
        this.$toString = ("UpdatedOptions{__typename=" + this.__typename + ", userId=" + this.userId + ", showWholesalerPricing=" + this.showWholesalerPricing + ", showCataloguePricing=" + this.showCataloguePricing + "}");
      }
      return this.$toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if ((o instanceof UpdatedOptions)) {
        UpdatedOptionsSubscription.UpdatedOptions that = (UpdatedOptionsSubscription.UpdatedOptions)o;
        return (this.__typename.equals(that.__typename)) && (this.userId.equals(that.userId)) && ((this.showWholesalerPricing == null) ? that.showWholesalerPricing == null : this.showWholesalerPricing.equals(that.showWholesalerPricing)) && ((this.showCataloguePricing == null) ? that.showCataloguePricing == null : this.showCataloguePricing.equals(that.showCataloguePricing));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!this.$hashCodeMemoized) {
        // Same fold as in UpdatedJob: h = 1 * 1000003, XOR the __typename hash, multiply again,
        // XOR the userId hash, then the two flags. A null flag contributes 0, so its XOR leaves h
        // unchanged.
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= this.userId.hashCode();
        h *= 1000003;
        h ^= (this.showWholesalerPricing == null) ? 0 : this.showWholesalerPricing.hashCode();
        h *= 1000003;
        h ^= (this.showCataloguePricing == null) ? 0 : this.showCataloguePricing.hashCode();
        this.$hashCode = h;
        // Published after $hashCode, so a thread that reads true also reads the stored hash.
        this.$hashCodeMemoized = true;
      }
      return this.$hashCode;
    }

    public static final class Mapper
      implements k_2<UpdatedOptionsSubscription.UpdatedOptions>
    {
      @Override
      public UpdatedOptionsSubscription.UpdatedOptions map(m_2 reader)
      {
        d_2 responseReader = (d_2) reader;
        String typename = responseReader.h(UpdatedOptionsSubscription.UpdatedOptions.$responseFields[0]);
        j_2.c_2 userIdField = (j_2.c_2) UpdatedOptionsSubscription.UpdatedOptions.$responseFields[1];
        // Stays null when i reports the field, and a null that reaches the constructor throws
        // NullPointerException.
        Object userId = null;
        // Resolves the custom-typed id and decodes it through the adapter for its scalar type
        if (!responseReader.i(userIdField)) {
          // The calls to j before the read and b after it bracket the value read. Both are skipped
          // along with the read when i returns true.
          responseReader.j(userIdField);
          Object value = responseReader.d.a(userIdField, responseReader.b);
          d_2.a(userIdField, value);
          e_2 readerShadow = responseReader.e;
          // A null raw value skips the adapter and leaves userId null.
          if (value == null) {
            readerShadow.d();
          } else {
            v5.c_2 adapter = responseReader.c.a(userIdField.g);
            readerShadow.g(value);
            // The adapter sees the raw value's string form, so a numeric 42 arrives as "42". Its
            // result must be a String, or the cast at construction throws ClassCastException.
            userId = adapter.b(value.toString());
          }
          responseReader.b(userIdField);
        }
        return new UpdatedOptionsSubscription.UpdatedOptions(typename, (String) userId, responseReader.c(UpdatedOptionsSubscription.UpdatedOptions.$responseFields[2]), responseReader.c(UpdatedOptionsSubscription.UpdatedOptions.$responseFields[3]));
      }
    }
  }
}
