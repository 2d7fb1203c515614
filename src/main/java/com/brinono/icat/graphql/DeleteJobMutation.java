/*
 * Describes one GraphQL mutation that deletes a job by its id and turns the server's reply into
 * typed Java objects for the Apollo client. A caller creates it from a non-null jobId, either
 * directly or through Builder. The client then sends queryDocument with the Variables and parses
 * the reply with responseFieldMapper. Data.Mapper reads the single deleteJob object and hands it
 * to DeleteJob.Mapper, which reads each field by its index in DeleteJob.$responseFields. The
 * marshallers write the same arrays in the same order, so the selection set, the arrays, the
 * readers and the writers must stay aligned index by index.
 */
package com.brinono.icat.graphql;

import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import com.apollographql.apollo.internal.response.RealResponseReader;

import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.ResponseWriter;
import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseReader;

import com.apollographql.apollo.api.internal.Utils;

import com.apollographql.apollo.internal.response.RealResponseWriter;

public final class DeleteJobMutation
    implements Mutation<DeleteJobMutation.Data, DeleteJobMutation.Data, DeleteJobMutation.Variables> {

  /**
   * Same text as QUERY_DOCUMENT; its selection set names the nine fields that
   * DeleteJob.$responseFields reads, so a field added to one must be added to the other.
   */
  public static final String OPERATION_DEFINITION =
      "mutation deleteJob($jobId: String!) {\n"
          + "  deleteJob(jobId: $jobId) {\n"
          + "    __typename\n"
          + "    name\n"
          + "    userId\n"
          + "    jobId\n"
          + "    address\n"
          + "    createdOn\n"
          + "    latitude\n"
          + "    longitude\n"
          + "    mapImageData\n"
          + "  }\n"
          + "}";

  /**
   * Returned by queryDocument as the text sent to the server; it declares $jobId as a non-null
   * String, which matches the null check in the constructor.
   */
  public static final String QUERY_DOCUMENT =
      "mutation deleteJob($jobId: String!) {\n"
          + "  deleteJob(jobId: $jobId) {\n"
          + "    __typename\n"
          + "    name\n"
          + "    userId\n"
          + "    jobId\n"
          + "    address\n"
          + "    createdOn\n"
          + "    latitude\n"
          + "    longitude\n"
          + "    mapImageData\n"
          + "  }\n"
          + "}";

  /**
   * One shared instance serves every mutation object, since the name never varies.
   */
  private static final OperationName OPERATION_NAME = new OperationName() {
    public String name() {
      return "deleteJob";
    }
  };

  /**
   * Built once in the constructor and returned unchanged by variables().
   */
  private final Variables variables;

  /**
   * Rejects a null jobId up front because the document declares the variable as String! and
   * Variables does no check of its own.
   */
  public DeleteJobMutation(String jobId) {
    if (jobId == null) {
      throw new NullPointerException("jobId == null");
    }
    this.variables = new Variables(jobId);
  }

  @Override
  public String operationId() {
    // Fixed identifier returned as is; it does not depend on the jobId passed in.
    return "a24c72061407ff0e6b6359c96c0cddd94e645253d8a558dbc03f668f7962b8bc";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public Data wrapData(Data data) {
    // The data type and the wrapped type are the same class, so the parsed Data passes through
    // unchanged.
    return data;
  }

  @Override
  public Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    // Each call returns a fresh Data.Mapper, and each one creates its own nested DeleteJob.Mapper.
    return new Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects jobId step by step; build fails on a missing jobId rather than yielding a mutation
   * without one.
   */
  public static final class Builder {
    private String jobId;

    public Builder jobId(String jobId) {
      this.jobId = jobId;
      return this;
    }

    public DeleteJobMutation build() {
      // The constructor repeats this null check, so both entry points reject a null jobId.
      Utils.checkNotNull(jobId, "jobId == null");
      return new DeleteJobMutation(jobId);
    }
  }

  /**
   * Holds the single jobId variable in two forms: a map returned by valueMap, and a marshaller
   * that writes it into the request.
   */
  public static final class Variables extends Operation.Variables {
    private final String jobId;

    /**
     * Insertion-ordered and filled once in the constructor; transient, so Java serialization
     * leaves it out.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public Variables(String jobId) {
      this.jobId = jobId;
      this.valueMap.put("jobId", jobId);
    }

    public String jobId() {
      return jobId;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Read-only view, so callers cannot add or change variables after construction.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override public void marshal(InputFieldWriter writer) throws java.io.IOException {
          // The key must match the $jobId name in the document for the server to bind the value.
          writer.writeString("jobId", jobId);
        }
      };
    }
  }

  /**
   * Top-level result that wraps the one deleteJob object, which may be null.
   */
  public static class Data implements Operation.Data {
    static final ResponseField[] $responseFields;

    static {
      // deleteJob(jobId: $jobId)
      UnmodifiableMapBuilder arguments = new UnmodifiableMapBuilder(1);
      // Builds the nested map {jobId: {kind: Variable, variableName: jobId}}, which marks the
      // argument as bound to the operation variable rather than to a literal.
      UnmodifiableMapBuilder jobIdArgument = new UnmodifiableMapBuilder(2).put("kind", "Variable");
      jobIdArgument.put("variableName", "jobId");
      arguments.put("jobId", jobIdArgument.build());
      // Single entry at index 0; the true flag marks deleteJob as optional, so a null object in
      // the reply yields a Data whose deleteJob is null.
      $responseFields = new ResponseField[] {
        ResponseField.forObject("deleteJob", "deleteJob", arguments.build(), true, Collections.emptyList())
      };
    }

    final DeleteJob deleteJob;

    /**
     * $toString, $hashCode and $hashCodeMemoized cache results on first use; deleteJob is final,
     * so the cached values stay valid for the object's life.
     */
    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Data(DeleteJob deleteJob) {
      this.deleteJob = deleteJob;
    }

    public DeleteJob deleteJob(){
      return this.deleteJob;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      // Writes deleteJob through field index 0, or a null marshaller when it is absent; the writer
      // must be a RealResponseWriter or the cast throws ClassCastException.
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          ((RealResponseWriter) writer).writeObject($responseFields[0], deleteJob != null ? deleteJob.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Two threads may both build the string at the same moment; they produce equal results, so
      // the race only costs repeated work.
      if ($toString == null) {
        $toString = "Data{"
            + "deleteJob=" + deleteJob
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
        // Null-aware comparison: two Data objects that both hold a null deleteJob are equal.
        return ((this.deleteJob == null) ? (that.deleteJob == null) : this.deleteJob.equals(that.deleteJob));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The hash is stored before the volatile flag is set, so a thread that reads the flag as
      // true also sees the stored hash. Example: with deleteJob null, h = 1 * 1000003 XOR 0 =
      // 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (deleteJob == null) ? 0 : deleteJob.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per Data.Mapper and reused by every map call on it.
       */
      final DeleteJob.Mapper deleteJobFieldMapper = new DeleteJob.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // Reads field index 0 and hands the nested fields to deleteJobFieldMapper; the reader must
        // be a RealResponseReader for the cast to succeed.
        final DeleteJob deleteJob = (DeleteJob) ((RealResponseReader) reader).readObject($responseFields[0], new ResponseReader.ObjectReader<DeleteJob>() {
          @Override
          public DeleteJob read(ResponseReader reader) {
            return deleteJobFieldMapper.map(reader);
          }
        });
        return new Data(deleteJob);
      }
    }
  }

  /**
   * Fields of the deleted job as returned by the server; __typename and userId must be present,
   * and the other seven may be null.
   */
  public static class DeleteJob {
    /**
     * The array order fixes the index that Mapper and marshaller use for each field; the false
     * flag marks __typename and userId as required, matching the constructor checks.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("name", "name", null, true, Collections.emptyList()),
      ResponseField.forString("userId", "userId", null, false, Collections.emptyList()),
      ResponseField.forString("jobId", "jobId", null, true, Collections.emptyList()),
      ResponseField.forString("address", "address", null, true, Collections.emptyList()),
      ResponseField.forInt("createdOn", "createdOn", null, true, Collections.emptyList()),
      ResponseField.forDouble("latitude", "latitude", null, true, Collections.emptyList()),
      ResponseField.forDouble("longitude", "longitude", null, true, Collections.emptyList()),
      ResponseField.forString("mapImageData", "mapImageData", null, true, Collections.emptyList())
    };

    final String __typename;

    final String name;

    final String userId;

    final String jobId;

    final String address;

    /**
     * Boxed types keep a missing value (null) distinct from zero for createdOn, latitude and
     * longitude.
     */
    final Integer createdOn;

    final Double latitude;

    final Double longitude;

    final String mapImageData;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * Throws NullPointerException for a missing __typename or userId, so a reply lacking either
     * one fails during mapping instead of producing a partial object.
     */
    public DeleteJob(String __typename, String name, String userId, String jobId, String address, Integer createdOn, Double latitude, Double longitude, String mapImageData) {
      if (__typename == null) {
        throw new NullPointerException("__typename == null");
      }
      this.__typename = __typename;
      this.name = name;
      if (userId == null) {
        throw new NullPointerException("userId == null");
      }
      this.userId = userId;
      this.jobId = jobId;
      this.address = address;
      this.createdOn = createdOn;
      this.latitude = latitude;
      this.longitude = longitude;
      this.mapImageData = mapImageData;
    }

    public String __typename() {
      return this.__typename;
    }

    public String name() {
      return this.name;
    }

    public String userId() {
      return this.userId;
    }

    public String jobId() {
      return this.jobId;
    }

    public String address() {
      return this.address;
    }

    public Integer createdOn() {
      return this.createdOn;
    }

    public Double latitude() {
      return this.latitude;
    }

    public Double longitude() {
      return this.longitude;
    }

    public String mapImageData() {
      return this.mapImageData;
    }

    /**
     * Writes all nine fields in $responseFields order, each with the writer method that matches
     * its declared type: string, int or double.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        public void marshal(ResponseWriter writer) {
          RealResponseWriter responseWriter = (RealResponseWriter) writer;
          responseWriter.writeString($responseFields[0], __typename);
          responseWriter.writeString($responseFields[1], name);
          responseWriter.writeString($responseFields[2], userId);
          responseWriter.writeString($responseFields[3], jobId);
          responseWriter.writeString($responseFields[4], address);
          responseWriter.writeInt($responseFields[5], createdOn);
          responseWriter.writeDouble($responseFields[6], latitude);
          responseWriter.writeDouble($responseFields[7], longitude);
          responseWriter.writeString($responseFields[8], mapImageData);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "DeleteJob{"
          + "__typename=" + __typename + ", "
          + "name=" + name + ", "
          + "userId=" + userId + ", "
          + "jobId=" + jobId + ", "
          + "address=" + address + ", "
          + "createdOn=" + createdOn + ", "
          + "latitude=" + latitude + ", "
          + "longitude=" + longitude + ", "
          + "mapImageData=" + mapImageData
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof DeleteJob) {
        DeleteJob that = (DeleteJob) o;
        // __typename and userId are compared without null checks because the constructor forbids
        // null for them; the other seven fields use null-aware checks.
        return this.__typename.equals(that.__typename)
         && ((this.name == null) ? (that.name == null) : this.name.equals(that.name))
         && this.userId.equals(that.userId)
         && ((this.jobId == null) ? (that.jobId == null) : this.jobId.equals(that.jobId))
         && ((this.address == null) ? (that.address == null) : this.address.equals(that.address))
         && ((this.createdOn == null) ? (that.createdOn == null) : this.createdOn.equals(that.createdOn))
         && ((this.latitude == null) ? (that.latitude == null) : this.latitude.equals(that.latitude))
         && ((this.longitude == null) ? (that.longitude == null) : this.longitude.equals(that.longitude))
         && ((this.mapImageData == null) ? (that.mapImageData == null) : this.mapImageData.equals(that.mapImageData));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Multiplies by 1000003 before folding in each field, so the order of fields affects the
      // result, and a null field adds 0. First step: h = 1 * 1000003 = 1000003, then XOR with the
      // hash of __typename. Overflow wraps silently in int arithmetic.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= (name == null) ? 0 : name.hashCode();
        h *= 1000003;
        h ^= this.userId.hashCode();
        h *= 1000003;
        h ^= (jobId == null) ? 0 : jobId.hashCode();
        h *= 1000003;
        h ^= (address == null) ? 0 : address.hashCode();
        h *= 1000003;
        h ^= (createdOn == null) ? 0 : createdOn.hashCode();
        h *= 1000003;
        h ^= (latitude == null) ? 0 : latitude.hashCode();
        h *= 1000003;
        h ^= (longitude == null) ? 0 : longitude.hashCode();
        h *= 1000003;
        h ^= (mapImageData == null) ? 0 : mapImageData.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<DeleteJob> {
      @Override
      public DeleteJob map(ResponseReader reader) {
        // Each read must use the reader method that matches the array entry's type; for example,
        // index 5 is declared with forInt, so it is read with readInt.
        RealResponseReader responseReader = (RealResponseReader) reader;
        final String __typename = responseReader.readString($responseFields[0]);
        final String name = responseReader.readString($responseFields[1]);
        final String userId = responseReader.readString($responseFields[2]);
        final String jobId = responseReader.readString($responseFields[3]);
        final String address = responseReader.readString($responseFields[4]);
        final Integer createdOn = responseReader.readInt($responseFields[5]);
        final Double latitude = responseReader.readDouble($responseFields[6]);
        final Double longitude = responseReader.readDouble($responseFields[7]);
        final String mapImageData = responseReader.readString($responseFields[8]);
        // A null __typename or userId read from the reply throws here in the constructor.
        return new DeleteJob(__typename, name, userId, jobId, address, createdOn, latitude, longitude, mapImageData);
      }
    }
  }
}
