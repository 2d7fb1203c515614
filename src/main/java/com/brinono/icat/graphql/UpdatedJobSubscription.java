/*
 * Declares a GraphQL subscription for one user's job updates, plus the value types that carry its
 * results, built on the Apollo client interfaces. A caller creates an instance, directly or
 * through Builder, with a non-null userId, which Variables holds and sends as the $userId
 * argument. Incoming payloads go from responseFieldMapper to Data.Mapper, which reads the nullable
 * updatedJob object and hands its fields to UpdatedJob.Mapper. The marshallers walk the same path
 * back out. Each result class pairs a positional $responseFields array with a reader and a writer
 * that index into it, so the array order, the marshal order and the constructor argument order
 * must stay aligned.
 */
package com.brinono.icat.graphql;

import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;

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

public final class UpdatedJobSubscription
  implements Subscription<UpdatedJobSubscription.Data, UpdatedJobSubscription.Data, UpdatedJobSubscription.Variables>
{
  /**
   * The selection set lists the same nine fields that UpdatedJob.$responseFields declares, in the
   * same order, so a field added here stays unread unless UpdatedJob gains a matching entry.
   */
  public static final String OPERATION_DEFINITION = "subscription updatedJob($userId: String!) {\n  updatedJob(userId: $userId) {\n    __typename\n    userId\n    name\n    address\n    jobId\n    createdOn\n    latitude\n    longitude\n    mapImageData\n  }\n}";

  public static final String QUERY_DOCUMENT = OPERATION_DEFINITION;

  private static final OperationName OPERATION_NAME = new OperationName()
  {
    @Override
    public String name() {
      return "updatedJob";
    }
  };

  private final UpdatedJobSubscription.Variables variables;

  /**
   * Rejects a null userId at once, so every instance carries a value for the $userId variable.
   */
  public UpdatedJobSubscription(String userId)
  {
    if (userId == null) {
      throw new NullPointerException("userId == null");
    }
    this.variables = new UpdatedJobSubscription.Variables(userId);
  }

  @Override
  public String operationId()
  {
    return "18b9848b64c5a50a5a72c602280868047bfa26867732a3b964c2c4e6372286e5";
  }

  @Override
  public String queryDocument()
  {
    return QUERY_DOCUMENT;
  }

  /**
   * Data serves as both the raw and the wrapped result type, so the object passes through
   * unchanged.
   */
  @Override
  public UpdatedJobSubscription.Data wrapData(UpdatedJobSubscription.Data data)
  {
    return data;
  }

  @Override
  public UpdatedJobSubscription.Variables variables()
  {
    return this.variables;
  }

  /**
   * Each call returns a new Data.Mapper, and each of those builds its own nested
   * UpdatedJob.Mapper.
   */
  @Override
  public ResponseFieldMapper<UpdatedJobSubscription.Data> responseFieldMapper()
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
   * Collects userId through a chained setter; userId stays null until set, and build() refuses to
   * continue while it is.
   */
  public static final class Builder
  {
    private String userId;

    public Builder userId(String userId)
    {
      this.userId = userId;
      return this;
    }

    public UpdatedJobSubscription build()
    {
      // The constructor repeats this null test with the same message, so a missing userId fails by
      // either path.
      com.apollographql.apollo.api.internal.Utils.checkNotNull(this.userId, "userId == null");
      return new UpdatedJobSubscription(this.userId);
    }
  }

  /**
   * Holds the single operation variable in two forms: the field read by userId() and marshaller(),
   * and an insertion-ordered map exposed by valueMap().
   */
  public static final class Variables extends Operation.Variables
  {
    private final String userId;
    /**
     * Filled once in the constructor and never changed afterwards; valueMap() wraps it read-only,
     * so callers cannot alter the variables through it.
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
    public com.apollographql.apollo.api.InputFieldMarshaller marshaller()
    {
      // Writes userId under the same name the query declares for $userId, so the server can bind
      // the value.
      return new com.apollographql.apollo.api.InputFieldMarshaller()
      {
        @Override
        public void marshal(InputFieldWriter writer) throws java.io.IOException {
          writer.writeString("userId", UpdatedJobSubscription.Variables.this.userId);
        }
      };
    }
  }

  public static class Data
    implements Operation.Data
  {
    static final ResponseField[] $responseFields;

    static {
      // Builds the argument map {userId: {kind: Variable, variableName: userId}}, which binds the
      // field's userId argument to the operation variable rather than to a literal value.
      UnmodifiableMapBuilder arguments = new UnmodifiableMapBuilder(1);
      UnmodifiableMapBuilder userIdArgument = new UnmodifiableMapBuilder(2).put("kind", "Variable");
      userIdArgument.put("variableName", "userId");
      arguments.put("userId", userIdArgument.build());
      // The true flag marks updatedJob as optional, so a null object in the response is accepted
      // and stored as null.
      $responseFields = new ResponseField[] { ResponseField.forObject("updatedJob", "updatedJob", arguments.build(), true, Collections.emptyList()) };
    }

    final UpdatedJobSubscription.UpdatedJob updatedJob;
    /**
     * Cache fields for toString and hashCode; they are filled on first use and never cleared,
     * which holds because updatedJob is final.
     */
    private volatile String $toString;
    private volatile int $hashCode;
    private volatile boolean $hashCodeMemoized;

    public Data(UpdatedJobSubscription.UpdatedJob updatedJob)
    {
      this.updatedJob = updatedJob;
    }

    public UpdatedJobSubscription.UpdatedJob updatedJob()
    {
      return this.updatedJob;
    }

    @Override
    public ResponseFieldMarshaller marshaller()
    {
      // The writer is cast to RealResponseWriter, so no other ResponseWriter can be passed. A null
      // updatedJob is written with a null marshaller rather than skipped.
      return new ResponseFieldMarshaller()
      {
        @Override
        public void marshal(ResponseWriter writer) {
          ((com.apollographql.apollo.internal.response.RealResponseWriter) writer).writeObject(UpdatedJobSubscription.Data.$responseFields[0], UpdatedJobSubscription.Data.this.updatedJob != null ? UpdatedJobSubscription.Data.this.updatedJob.marshaller() : null);
        }
      };
    }

    @Override
    public String toString()
    {
      // Built on the first call and reused afterwards; concurrent first calls may each build it,
      // but they produce equal text.
      if (this.$toString == null) {
        this.$toString = ("Data{updatedJob=" + this.updatedJob + "}");
      }
      return this.$toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if ((o instanceof Data)) {
        UpdatedJobSubscription.Data that = (UpdatedJobSubscription.Data)o;
        return (this.updatedJob == null) ? that.updatedJob == null : this.updatedJob.equals(that.updatedJob);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!this.$hashCodeMemoized) {
        // With a null updatedJob the hash is 1000003 ^ 0 = 1000003. The flag is written after
        // $hashCode, so a thread that reads the volatile flag as true also sees the stored value.
        this.$hashCode = (1000003 ^ (this.updatedJob == null ? 0 : this.updatedJob.hashCode()));
        this.$hashCodeMemoized = true;
      }
      return this.$hashCode;
    }

    public static final class Mapper
      implements ResponseFieldMapper<UpdatedJobSubscription.Data>
    {
      final UpdatedJobSubscription.UpdatedJob.Mapper updatedJobFieldMapper = new UpdatedJobSubscription.UpdatedJob.Mapper();

      @Override
      public UpdatedJobSubscription.Data map(ResponseReader reader)
      {
        // Reads the field described by $responseFields[0]; the inner ObjectReader passes the
        // nested reader to the shared UpdatedJob.Mapper, and whatever readObject returns,
        // including null, goes straight into Data.
        return new UpdatedJobSubscription.Data((UpdatedJobSubscription.UpdatedJob)((RealResponseReader) reader).readObject(UpdatedJobSubscription.Data.$responseFields[0], new ResponseReader.ObjectReader<UpdatedJobSubscription.UpdatedJob>()
        {
          @Override
          public UpdatedJobSubscription.UpdatedJob read(ResponseReader reader)
          {
            return UpdatedJobSubscription.Data.Mapper.this.updatedJobFieldMapper.map(reader);
          }
        }));
      }
    }
  }

  /**
   * One job record from the payload. Only __typename and userId are required, and the constructor
   * enforces them; the other seven fields may be null.
   */
  public static class UpdatedJob
  {
    /**
     * Index i here is written by the i-th marshal call and read as the i-th constructor argument
     * in Mapper. Only __typename and userId carry false (not optional). createdOn is typed as an
     * int and the two coordinates as doubles.
     */
    static final ResponseField[] $responseFields = { ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("userId", "userId", null, false, Collections.emptyList()), ResponseField.forString("name", "name", null, true, Collections.emptyList()), ResponseField.forString("address", "address", null, true, Collections.emptyList()), ResponseField.forString("jobId", "jobId", null, true, Collections.emptyList()), ResponseField.forInt("createdOn", "createdOn", null, true, Collections.emptyList()), ResponseField.forDouble("latitude", "latitude", null, true, Collections.emptyList()), ResponseField.forDouble("longitude", "longitude", null, true, Collections.emptyList()), ResponseField.forString("mapImageData", "mapImageData", null, true, Collections.emptyList()) };

    final String __typename;
    final String userId;

    final String name;

    final String address;

    final String jobId;

    final Integer createdOn;

    final Double latitude;

    final Double longitude;

    final String mapImageData;
    private volatile String $toString;
    private volatile int $hashCode;
    private volatile boolean $hashCodeMemoized;

    public UpdatedJob(String __typename, String userId, String name, String address, String jobId, Integer createdOn, Double latitude, Double longitude, String mapImageData)
    {
      // The checks run in argument order, so a missing __typename is reported before a missing
      // userId; a response lacking either fails here with NullPointerException.
      if (__typename == null) {
        throw new NullPointerException("__typename == null");
      }
      this.__typename = __typename;
      if (userId == null) {
        throw new NullPointerException("userId == null");
      }
      this.userId = userId;
      this.name = name;
      this.address = address;
      this.jobId = jobId;
      this.createdOn = createdOn;
      this.latitude = latitude;
      this.longitude = longitude;
      this.mapImageData = mapImageData;
    }

    public String __typename()
    {
      return this.__typename;
    }

    public String userId()
    {
      return this.userId;
    }

    public String name()
    {
      return this.name;
    }

    public String address()
    {
      return this.address;
    }

    public String jobId()
    {
      return this.jobId;
    }

    public Integer createdOn()
    {
      return this.createdOn;
    }

    public Double latitude()
    {
      return this.latitude;
    }

    public Double longitude()
    {
      return this.longitude;
    }

    public String mapImageData()
    {
      return this.mapImageData;
    }

    public ResponseFieldMarshaller marshaller()
    {
      return new ResponseFieldMarshaller()
      {
        @Override
        public void marshal(ResponseWriter writer) {
          // The cast means any ResponseWriter other than RealResponseWriter fails with
          // ClassCastException before anything is written.
          com.apollographql.apollo.internal.response.RealResponseWriter responseWriter = (com.apollographql.apollo.internal.response.RealResponseWriter) writer;
          responseWriter.writeString(UpdatedJobSubscription.UpdatedJob.$responseFields[0], UpdatedJobSubscription.UpdatedJob.this.__typename);
          responseWriter.writeString(UpdatedJobSubscription.UpdatedJob.$responseFields[1], UpdatedJobSubscription.UpdatedJob.this.userId);
          responseWriter.writeString(UpdatedJobSubscription.UpdatedJob.$responseFields[2], UpdatedJobSubscription.UpdatedJob.this.name);
          responseWriter.writeString(UpdatedJobSubscription.UpdatedJob.$responseFields[3], UpdatedJobSubscription.UpdatedJob.this.address);
          responseWriter.writeString(UpdatedJobSubscription.UpdatedJob.$responseFields[4], UpdatedJobSubscription.UpdatedJob.this.jobId);
          responseWriter.writeInt(UpdatedJobSubscription.UpdatedJob.$responseFields[5], UpdatedJobSubscription.UpdatedJob.this.createdOn);
          responseWriter.writeDouble(UpdatedJobSubscription.UpdatedJob.$responseFields[6], UpdatedJobSubscription.UpdatedJob.this.latitude);
          responseWriter.writeDouble(UpdatedJobSubscription.UpdatedJob.$responseFields[7], UpdatedJobSubscription.UpdatedJob.this.longitude);
          responseWriter.writeString(UpdatedJobSubscription.UpdatedJob.$responseFields[8], UpdatedJobSubscription.UpdatedJob.this.mapImageData);
        }
      };
    }

    @Override
    public String toString()
    {
      if (this.$toString == null) {
        this.$toString = ("UpdatedJob{__typename=" + this.__typename + ", userId=" + this.userId + ", name=" + this.name + ", address=" + this.address + ", jobId=" + this.jobId + ", createdOn=" + this.createdOn + ", latitude=" + this.latitude + ", longitude=" + this.longitude + ", mapImageData=" + this.mapImageData + "}");
      }
      return this.$toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if ((o instanceof UpdatedJob)) {
        UpdatedJobSubscription.UpdatedJob that = (UpdatedJobSubscription.UpdatedJob)o;
        // __typename and userId use plain equals because the constructor guarantees they are
        // non-null; the other seven fields use the null-safe form, so null matches only null.
        return (this.__typename.equals(that.__typename)) && (this.userId.equals(that.userId)) && ((this.name == null) ? that.name == null : this.name.equals(that.name)) && ((this.address == null) ? that.address == null : this.address.equals(that.address)) && ((this.jobId == null) ? that.jobId == null : this.jobId.equals(that.jobId)) && ((this.createdOn == null) ? that.createdOn == null : this.createdOn.equals(that.createdOn)) && ((this.latitude == null) ? that.latitude == null : this.latitude.equals(that.latitude)) && ((this.longitude == null) ? that.longitude == null : this.longitude.equals(that.longitude)) && ((this.mapImageData == null) ? that.mapImageData == null : this.mapImageData.equals(that.mapImageData));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!this.$hashCodeMemoized) {
        // Starts at 1, then for each field in declaration order multiplies by 1000003 and XORs in
        // that field's hash, or 0 for null. The first step gives 1 * 1000003 = 1000003 before
        // __typename's hash is mixed in. Later products wrap around in int arithmetic, and
        // reordering the steps changes every result.
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= this.userId.hashCode();
        h *= 1000003;
        h ^= (this.name == null) ? 0 : this.name.hashCode();
        h *= 1000003;
        h ^= (this.address == null) ? 0 : this.address.hashCode();
        h *= 1000003;
        h ^= (this.jobId == null) ? 0 : this.jobId.hashCode();
        h *= 1000003;
        h ^= (this.createdOn == null) ? 0 : this.createdOn.hashCode();
        h *= 1000003;
        h ^= (this.latitude == null) ? 0 : this.latitude.hashCode();
        h *= 1000003;
        h ^= (this.longitude == null) ? 0 : this.longitude.hashCode();
        h *= 1000003;
        h ^= (this.mapImageData == null) ? 0 : this.mapImageData.hashCode();
        this.$hashCode = h;
        this.$hashCodeMemoized = true;
      }
      return this.$hashCode;
    }

    public static final class Mapper
      implements ResponseFieldMapper<UpdatedJobSubscription.UpdatedJob>
    {
      @Override
      public UpdatedJobSubscription.UpdatedJob map(ResponseReader reader)
      {
        RealResponseReader responseReader = (RealResponseReader) reader;
        // The nine reads are constructor arguments, which Java evaluates left to right, so the
        // reader consumes fields in $responseFields index order.
        return new UpdatedJobSubscription.UpdatedJob(responseReader.readString(UpdatedJobSubscription.UpdatedJob.$responseFields[0]), responseReader.readString(UpdatedJobSubscription.UpdatedJob.$responseFields[1]), responseReader.readString(UpdatedJobSubscription.UpdatedJob.$responseFields[2]), responseReader.readString(UpdatedJobSubscription.UpdatedJob.$responseFields[3]), responseReader.readString(UpdatedJobSubscription.UpdatedJob.$responseFields[4]), responseReader.readInt(UpdatedJobSubscription.UpdatedJob.$responseFields[5]), responseReader.readDouble(UpdatedJobSubscription.UpdatedJob.$responseFields[6]), responseReader.readDouble(UpdatedJobSubscription.UpdatedJob.$responseFields[7]), responseReader.readString(UpdatedJobSubscription.UpdatedJob.$responseFields[8]));
      }
    }
  }
}
