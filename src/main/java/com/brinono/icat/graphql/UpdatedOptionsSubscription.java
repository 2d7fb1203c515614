/*
 * Declares a GraphQL subscription for one user's updated options, plus the value types that carry
 * its results, built on the Apollo client interfaces. A non-null userId, given directly or through
 * Builder, becomes the $userId variable held in Variables. Incoming payloads go from
 * responseFieldMapper to Data.Mapper, which reads the nullable updatedOptions object and delegates
 * to UpdatedOptions.Mapper; the marshallers write the same shape back. Unlike the other fields,
 * the nested userId is declared with the CustomType.ID scalar, so it is read with readCustomType
 * and written with writeCustom rather than as a plain string.
 */
package com.brinono.icat.graphql;

import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;

import com.brinono.icat.graphql.type.CustomType;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import com.apollographql.apollo.internal.response.RealResponseReader;

import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ResponseWriter;
import com.apollographql.apollo.api.Subscription;

public final class UpdatedOptionsSubscription
  implements Subscription<UpdatedOptionsSubscription.Data, UpdatedOptionsSubscription.Data, UpdatedOptionsSubscription.Variables>
{
  /**
   * The selection set must list the same four fields as UpdatedOptions.$responseFields, in the
   * same order.
   */
  public static final String OPERATION_DEFINITION = "subscription updatedOptions($userId: String!) {\n  updatedOptions(userId: $userId) {\n    __typename\n    userId\n    showWholesalerPricing\n    showCataloguePricing\n  }\n}";

  public static final String QUERY_DOCUMENT = OPERATION_DEFINITION;

  private static final OperationName OPERATION_NAME = new OperationName()
  {
    @Override
    public String name() {
      return "updatedOptions";
    }
  };

  private final UpdatedOptionsSubscription.Variables variables;

  /**
   * Rejects a null userId at once, so Variables always holds a value to send.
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

  /**
   * Data is both the raw and the wrapped result type, so it is returned unchanged.
   */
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
  public ResponseFieldMapper<UpdatedOptionsSubscription.Data> responseFieldMapper()
  {
    return new Data.Mapper();
  }

  @Override
  public OperationName name()
  {
    return OPERATION_NAME;
  }

  public static Builder builder()
  {
    return new Builder();
  }

  /**
   * The setter may store null; build() checks before constructing, and the constructor repeats the
   * same test with the same message.
   */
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
      com.apollographql.apollo.api.internal.Utils.checkNotNull(this.userId, "userId == null");
      return new UpdatedOptionsSubscription(this.userId);
    }
  }

  /**
   * Keeps the single variable both as a field and in an insertion-ordered map; valueMap() hands
   * out a read-only view, so the map cannot be changed through it.
   */
  public static final class Variables extends Operation.Variables
  {
    private final String userId;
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
    public com.apollographql.apollo.api.InputFieldMarshaller marshaller()
    {
      // Sends userId as a plain string under the name the query declares for $userId, even though
      // the response's userId is a custom scalar.
      return new com.apollographql.apollo.api.InputFieldMarshaller()
      {
        @Override
        public void marshal(InputFieldWriter writer) throws java.io.IOException {
          writer.writeString("userId", UpdatedOptionsSubscription.Variables.this.userId);
        }
      };
    }
  }

  /**
   * Top level of the result: one nullable updatedOptions object, with toString and hashCode cached
   * because the field is final.
   */
  public static class Data
    implements Operation.Data
  {
    static final ResponseField[] $responseFields;

    static {
      // Builds {userId: {kind: Variable, variableName: userId}}, binding the field's userId
      // argument to the operation variable instead of a literal.
      UnmodifiableMapBuilder arguments = new UnmodifiableMapBuilder(1);
      UnmodifiableMapBuilder userIdArgument = new UnmodifiableMapBuilder(2).put("kind", "Variable");
      userIdArgument.put("variableName", "userId");
      arguments.put("userId", userIdArgument.build());
      // The true flag marks updatedOptions as optional, so a null object in the response is
      // accepted and kept as null.
      $responseFields = new ResponseField[] { ResponseField.forObject("updatedOptions", "updatedOptions", arguments.build(), true, Collections.emptyList()) };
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
    public ResponseFieldMarshaller marshaller()
    {
      // The writer is cast to RealResponseWriter; a null updatedOptions is written with a null
      // marshaller rather than left out.
      return new ResponseFieldMarshaller()
      {
        @Override
        public void marshal(ResponseWriter writer) {
          ((com.apollographql.apollo.internal.response.RealResponseWriter) writer).writeObject(UpdatedOptionsSubscription.Data.$responseFields[0], UpdatedOptionsSubscription.Data.this.updatedOptions != null ? UpdatedOptionsSubscription.Data.this.updatedOptions.marshaller() : null);
        }
      };
    }

    @Override
    public String toString()
    {
      // Computed on the first call and reused afterwards; equal text results even if two threads
      // build it at once.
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
        // A null updatedOptions gives 1000003 ^ 0 = 1000003. The flag is set after the value, so a
        // thread that sees the flag true reads the stored hash.
        this.$hashCode = (1000003 ^ (this.updatedOptions == null ? 0 : this.updatedOptions.hashCode()));
        this.$hashCodeMemoized = true;
      }
      return this.$hashCode;
    }

    public static final class Mapper
      implements ResponseFieldMapper<UpdatedOptionsSubscription.Data>
    {
      /**
       * Built once per Data.Mapper and reused for every nested object it reads.
       */
      final UpdatedOptionsSubscription.UpdatedOptions.Mapper updatedOptionsFieldMapper = new UpdatedOptionsSubscription.UpdatedOptions.Mapper();

      @Override
      public UpdatedOptionsSubscription.Data map(ResponseReader reader)
      {
        // The nested ObjectReader forwards to the shared UpdatedOptions.Mapper, and the result of
        // readObject, null included, goes directly into Data.
        return new UpdatedOptionsSubscription.Data((UpdatedOptionsSubscription.UpdatedOptions)((RealResponseReader) reader).readObject(UpdatedOptionsSubscription.Data.$responseFields[0], new ResponseReader.ObjectReader<UpdatedOptionsSubscription.UpdatedOptions>()
        {
          @Override
          public UpdatedOptionsSubscription.UpdatedOptions read(ResponseReader reader)
          {
            return UpdatedOptionsSubscription.Data.Mapper.this.updatedOptionsFieldMapper.map(reader);
          }
        }));
      }
    }
  }

  /**
   * Two required strings and two Boolean flags. Each flag can be true, false or null, and null is
   * kept distinct from false throughout.
   */
  public static class UpdatedOptions
  {
    /**
     * Index 1 is the custom-typed id, so the marshaller and Mapper both cast it to ResponseField.CustomTypeField to
     * reach its scalar type. The Boolean flags sit at indices 2 and 3.
     */
    static final ResponseField[] $responseFields = { ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forCustomType("userId", "userId", null, false, CustomType.ID, Collections.emptyList()), ResponseField.forBoolean("showWholesalerPricing", "showWholesalerPricing", null, true, Collections.emptyList()), ResponseField.forBoolean("showCataloguePricing", "showCataloguePricing", null, true, Collections.emptyList()) };

    final String __typename;

    final String userId;

    final Boolean showWholesalerPricing;

    final Boolean showCataloguePricing;
    private volatile String $toString;
    private volatile int $hashCode;
    private volatile boolean $hashCodeMemoized;

    public UpdatedOptions(String __typename, String userId, Boolean showWholesalerPricing, Boolean showCataloguePricing)
    {
      // When Mapper finds no id, the null arrives here and the object is not built.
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

    public ResponseFieldMarshaller marshaller()
    {
      return new ResponseFieldMarshaller()
      {
        @Override
        public void marshal(ResponseWriter writer) {
          com.apollographql.apollo.internal.response.RealResponseWriter responseWriter = (com.apollographql.apollo.internal.response.RealResponseWriter) writer;
          responseWriter.writeString(UpdatedOptionsSubscription.UpdatedOptions.$responseFields[0], UpdatedOptionsSubscription.UpdatedOptions.this.__typename);
          // Index 1 must stay a CustomTypeField; declaring it with forString would make this cast
          // throw ClassCastException.
          ResponseField.CustomTypeField userIdField = (ResponseField.CustomTypeField) UpdatedOptionsSubscription.UpdatedOptions.$responseFields[1];
          // The custom-typed id is written in its JSON form, the String itself.
          responseWriter.writeCustom(userIdField, UpdatedOptionsSubscription.UpdatedOptions.this.userId);
          responseWriter.writeBoolean(UpdatedOptionsSubscription.UpdatedOptions.$responseFields[2], UpdatedOptionsSubscription.UpdatedOptions.this.showWholesalerPricing);
          responseWriter.writeBoolean(UpdatedOptionsSubscription.UpdatedOptions.$responseFields[3], UpdatedOptionsSubscription.UpdatedOptions.this.showCataloguePricing);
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
        // Required fields use plain equals; the flags use the null-safe form, so a null flag never
        // equals Boolean.FALSE.
        return (this.__typename.equals(that.__typename)) && (this.userId.equals(that.userId)) && ((this.showWholesalerPricing == null) ? that.showWholesalerPricing == null : this.showWholesalerPricing.equals(that.showWholesalerPricing)) && ((this.showCataloguePricing == null) ? that.showCataloguePricing == null : this.showCataloguePricing.equals(that.showCataloguePricing));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!this.$hashCodeMemoized) {
        // Same multiply-then-XOR chain over the four fields in order. A null flag contributes 0,
        // so when both flags are null the last two steps are pure multiplications by 1000003.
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
        this.$hashCodeMemoized = true;
      }
      return this.$hashCode;
    }

    public static final class Mapper
      implements ResponseFieldMapper<UpdatedOptionsSubscription.UpdatedOptions>
    {
      @Override
      public UpdatedOptionsSubscription.UpdatedOptions map(ResponseReader reader)
      {
        RealResponseReader responseReader = (RealResponseReader) reader;
        // __typename is read first, then the id, then the two flags as constructor arguments,
        // which keeps reads in index order.
        String typename = responseReader.readString(UpdatedOptionsSubscription.UpdatedOptions.$responseFields[0]);
        // The cast depends on index 1 having been built with forCustomType.
        ResponseField.CustomTypeField userIdField = (ResponseField.CustomTypeField) UpdatedOptionsSubscription.UpdatedOptions.$responseFields[1];
        // Stays null when the response has no id, and a null that reaches the constructor throws
        // NullPointerException.
        Object userId = null;
        // Reads the custom-typed id in its JSON form
        Object value = responseReader.readCustomType(userIdField);
        // A null raw value leaves userId null.
        if (value != null) {
            // The raw value's string form is kept, so a numeric 42 arrives as "42".
            userId = value.toString();
        }
        // The (String) cast cannot fail, because userId is either null or the result of toString.
        return new UpdatedOptionsSubscription.UpdatedOptions(typename, (String) userId, responseReader.readBoolean(UpdatedOptionsSubscription.UpdatedOptions.$responseFields[2]), responseReader.readBoolean(UpdatedOptionsSubscription.UpdatedOptions.$responseFields[3]));
      }
    }
  }
}
