package com.brinono.icat.graphql;

import androidx.appcompat.app.w_2;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import l6.d_2;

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
 * Subscription operation for updatedJob with one required userId. Data is both the raw and the
 * wrapped result type, so wrapData returns its argument unchanged.
 */
public final class UpdatedJobSubscription
  implements r_2<UpdatedJobSubscription.Data, UpdatedJobSubscription.Data, UpdatedJobSubscription.Variables>
{
  /**
   * The selection order here matches UpdatedJob.$responseFields, which the marshaller and Mapper
   * address by index. Adding or moving a field means updating all three together.
   */
  public static final String OPERATION_DEFINITION = "subscription updatedJob($userId: String!) {\n  updatedJob(userId: $userId) {\n    __typename\n    userId\n    name\n    address\n    jobId\n    createdOn\n    latitude\n    longitude\n    mapImageData\n  }\n}";

  public static final String QUERY_DOCUMENT = OPERATION_DEFINITION;

  private static final g_2 OPERATION_NAME = new g_2()
  {
    @Override
    public String name() {
      return "updatedJob";
    }
  };

  private final UpdatedJobSubscription.Variables variables;

  /**
   * A null userId is rejected here, so Variables never holds null even though its own constructor
   * does not check.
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

  @Override
  public k_2<UpdatedJobSubscription.Data> responseFieldMapper()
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

    /**
     * Builds through the same constructor, so a missing userId still ends in NullPointerException.
     */
    public UpdatedJobSubscription build()
    {
      fh.w_2.j(this.userId, "userId == null");
      return new UpdatedJobSubscription(this.userId);
    }
  }

  /**
   * Holds the operation's only variable, both as a field for marshalling and in an
   * insertion-ordered map for valueMap.
   */
  public static final class Variables extends f_2.b_2
  {
    private final String userId;
    /**
     * Transient, so Java serialization skips it; only the constructor fills it.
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
      // Callers get a read-only view, and put or remove on it throws
      // UnsupportedOperationException.
      return Collections.unmodifiableMap(this.valueMap);
    }

    @Override
    public w5.b_2 marshaller()
    {
      return new w5.b_2()
      {
        @Override
        public void marshal(c_2 writer) {
          writer.e("userId", UpdatedJobSubscription.Variables.this.userId);
        }
      };
    }
  }

  public static class Data
    implements f_2.a_2
  {
    static final j_2[] $responseFields;

    static {
      // Describes the field's userId argument as a reference to the variable named userId, tying
      // it to $userId in OPERATION_DEFINITION rather than to a fixed value.
      w_2 arguments = new w_2(1, 3);
      w_2 userIdArgument = android.support.v4.media.f_2.c(2, 3, "kind", "Variable");
      userIdArgument.l("variableName", "userId");
      arguments.l("userId", userIdArgument.e());
      $responseFields = new j_2[] { j_2.d("updatedJob", "updatedJob", arguments.e(), true, Collections.emptyList()) };
    }

    final UpdatedJobSubscription.UpdatedJob updatedJob;
    /**
     * The cached toString and hashCode hold only because every field is final. Racing threads at
     * worst compute the same value twice.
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
    public l_2 marshaller()
    {
      return new l_2()
      {
        // A null updatedJob is written as null instead of calling its marshaller.
        @Override
        public void marshal(n_2 writer) {
          ((g6.b_2) writer).j(UpdatedJobSubscription.Data.$responseFields[0], UpdatedJobSubscription.Data.this.updatedJob != null ? UpdatedJobSubscription.Data.this.updatedJob.marshaller() : null);
        }
      };
    }

    @Override
    public String toString()
    {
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
        // With no job the hash is 1000003 ^ 0 = 1000003.
        this.$hashCode = (1000003 ^ (this.updatedJob == null ? 0 : this.updatedJob.hashCode()));
        // Set after $hashCode is stored. Both are volatile, so a thread that sees the flag also
        // sees the finished hash.
        this.$hashCodeMemoized = true;
      }
      return this.$hashCode;
    }

    public static final class Mapper
      implements k_2<UpdatedJobSubscription.Data>
    {
      final UpdatedJobSubscription.UpdatedJob.Mapper updatedJobFieldMapper = new UpdatedJobSubscription.UpdatedJob.Mapper();

      @Override
      public UpdatedJobSubscription.Data map(m_2 reader)
      {
        // The nested object is read through the callback, which delegates to the single
        // UpdatedJob.Mapper held by this instance.
        return new UpdatedJobSubscription.Data((UpdatedJobSubscription.UpdatedJob)((d_2) reader).g(UpdatedJobSubscription.Data.$responseFields[0], new m_2.c_2<UpdatedJobSubscription.UpdatedJob>()
        {
          @Override
          public UpdatedJobSubscription.UpdatedJob read(m_2 reader)
          {
            return UpdatedJobSubscription.Data.Mapper.this.updatedJobFieldMapper.map(reader);
          }
        }));
      }
    }
  }

  /**
   * One job update. __typename and userId are required, and every other field may be null.
   */
  public static class UpdatedJob
  {
    /**
     * Only __typename and userId pass false as the flag, the same two fields the constructor
     * refuses as null. The marshaller and Mapper share this index order.
     */
    static final j_2[] $responseFields = { j_2.e("__typename", "__typename", false, Collections.emptyList()), j_2.e("userId", "userId", false, Collections.emptyList()), j_2.e("name", "name", true, Collections.emptyList()), j_2.e("address", "address", true, Collections.emptyList()), j_2.e("jobId", "jobId", true, Collections.emptyList()), j_2.c("createdOn", "createdOn", Collections.emptyList()), j_2.b("latitude", "latitude", Collections.emptyList()), j_2.b("longitude", "longitude", Collections.emptyList()), j_2.e("mapImageData", "mapImageData", true, Collections.emptyList()) };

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
      // Both checks run before assignment, so equals and hashCode can dereference these two fields
      // without null guards.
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

    public l_2 marshaller()
    {
      return new l_2()
      {
        @Override
        public void marshal(n_2 writer) {
          g6.b_2 responseWriter = (g6.b_2) writer;
          responseWriter.k(UpdatedJobSubscription.UpdatedJob.$responseFields[0], UpdatedJobSubscription.UpdatedJob.this.__typename);
          responseWriter.k(UpdatedJobSubscription.UpdatedJob.$responseFields[1], UpdatedJobSubscription.UpdatedJob.this.userId);
          responseWriter.k(UpdatedJobSubscription.UpdatedJob.$responseFields[2], UpdatedJobSubscription.UpdatedJob.this.name);
          responseWriter.k(UpdatedJobSubscription.UpdatedJob.$responseFields[3], UpdatedJobSubscription.UpdatedJob.this.address);
          responseWriter.k(UpdatedJobSubscription.UpdatedJob.$responseFields[4], UpdatedJobSubscription.UpdatedJob.this.jobId);
          responseWriter.g(UpdatedJobSubscription.UpdatedJob.$responseFields[5], UpdatedJobSubscription.UpdatedJob.this.createdOn);
          responseWriter.f(UpdatedJobSubscription.UpdatedJob.$responseFields[6], UpdatedJobSubscription.UpdatedJob.this.latitude);
          responseWriter.f(UpdatedJobSubscription.UpdatedJob.$responseFields[7], UpdatedJobSubscription.UpdatedJob.this.longitude);
          responseWriter.k(UpdatedJobSubscription.UpdatedJob.$responseFields[8], UpdatedJobSubscription.UpdatedJob.this.mapImageData);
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
        return (this.__typename.equals(that.__typename)) && (this.userId.equals(that.userId)) && ((this.name == null) ? that.name == null : this.name.equals(that.name)) && ((this.address == null) ? that.address == null : this.address.equals(that.address)) && ((this.jobId == null) ? that.jobId == null : this.jobId.equals(that.jobId)) && ((this.createdOn == null) ? that.createdOn == null : this.createdOn.equals(that.createdOn)) && ((this.latitude == null) ? that.latitude == null : this.latitude.equals(that.latitude)) && ((this.longitude == null) ? that.longitude == null : this.longitude.equals(that.longitude)) && ((this.mapImageData == null) ? that.mapImageData == null : this.mapImageData.equals(that.mapImageData));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!this.$hashCodeMemoized) {
        // Fields are folded in declaration order. h starts at 1, becomes 1000003 after the first
        // multiply, then takes the __typename hash by XOR, and int overflow simply wraps.
        // Reordering these steps changes every hash.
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
      implements k_2<UpdatedJobSubscription.UpdatedJob>
    {
      @Override
      public UpdatedJobSubscription.UpdatedJob map(m_2 reader)
      {
        d_2 responseReader = (d_2) reader;
        // Arguments follow $responseFields indices 0 to 8 in constructor parameter order.
        // createdOn is read as Integer, and latitude and longitude as Double.
        return new UpdatedJobSubscription.UpdatedJob(responseReader.h(UpdatedJobSubscription.UpdatedJob.$responseFields[0]), responseReader.h(UpdatedJobSubscription.UpdatedJob.$responseFields[1]), responseReader.h(UpdatedJobSubscription.UpdatedJob.$responseFields[2]), responseReader.h(UpdatedJobSubscription.UpdatedJob.$responseFields[3]), responseReader.h(UpdatedJobSubscription.UpdatedJob.$responseFields[4]), responseReader.e(UpdatedJobSubscription.UpdatedJob.$responseFields[5]), responseReader.d(UpdatedJobSubscription.UpdatedJob.$responseFields[6]), responseReader.d(UpdatedJobSubscription.UpdatedJob.$responseFields[7]), responseReader.h(UpdatedJobSubscription.UpdatedJob.$responseFields[8]));
      }
    }
  }
}
