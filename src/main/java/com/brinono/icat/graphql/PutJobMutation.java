/*
 * Defines a GraphQL mutation that sends seven job values as variables and turns the reply into
 * typed Java objects. A caller builds it through the constructor or the Builder, which store the
 * values in an immutable Variables object; Variables exposes them as a name-keyed map and writes
 * them through its marshaller. The reply is read by Data.Mapper, which reads the single putJob
 * object and hands its fields to PutJob.Mapper. Each nested type keeps a static $responseFields
 * array, and its mapper and marshaller both address fields by index in that array, so the array
 * order must stay in step with them. The mappers and marshallers cast the reader or writer to
 * RealResponseReader or RealResponseWriter, so any other implementation causes a
 * ClassCastException.
 */
package com.brinono.icat.graphql;

import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ResponseWriter;

import com.apollographql.apollo.internal.response.RealResponseWriter;

import com.apollographql.apollo.internal.response.RealResponseReader;

/**
 * Uses Data for both type parameters of Mutation, so wrapData only has to pass its argument
 * through.
 */
public final class PutJobMutation implements Mutation<PutJobMutation.Data, PutJobMutation.Data, PutJobMutation.Variables> {
  /**
   * Declares the seven variables and their GraphQL types. createdOn is an Int, and latitude and
   * longitude are Floats, which map to Java Integer and Double. The selection set must list the
   * same fields that PutJob.$responseFields reads, including __typename.
   */
  public static final String OPERATION_DEFINITION = "mutation putJob($jobId: String, $name: String, $address: String, $createdOn: Int, $latitude: Float, $longitude: Float, $mapImageData: String) {\n"
      + "  putJob(jobId: $jobId, name: $name, address: $address, createdOn: $createdOn, latitude: $latitude, longitude: $longitude, mapImageData: $mapImageData) {\n"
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
   * Equals the operation definition unchanged, with nothing appended.
   */
  public static final String QUERY_DOCUMENT = OPERATION_DEFINITION;

  /**
   * A single shared instance that reports the operation name putJob for every mutation object.
   */
  private static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "putJob";
    }
  };

  /**
   * Set once in the constructor and never replaced, so a mutation always sends the values it was
   * built with.
   */
  private final PutJobMutation.Variables variables;

  /**
   * Every argument may be null, and each is passed unchanged into Variables.
   */
  public PutJobMutation(String jobId, String name, String address,
      Integer createdOn, Double latitude, Double longitude,
      String mapImageData) {
    variables = new PutJobMutation.Variables(jobId, name, address, createdOn, latitude, longitude, mapImageData);
  }

  @Override
  public String operationId() {
    // A fixed identifier that stays the same whatever variables are set.
    return "bb3b2d3fc257385896ba3c347ae0e34748497eed1eb0f740fd3122759a0432b5";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public PutJobMutation.Data wrapData(PutJobMutation.Data data) {
    return data;
  }

  @Override
  public PutJobMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<PutJobMutation.Data> responseFieldMapper() {
    return new PutJobMutation.Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Fields that are never set stay null. Each build() creates a new mutation from the current
   * values, so one builder can produce several mutations.
   */
  public static final class Builder {
    private String jobId;

    private String name;

    private String address;

    private Integer createdOn;

    private Double latitude;

    private Double longitude;

    private String mapImageData;

    public Builder jobId(String jobId) {
      this.jobId = jobId;
      return this;
    }

    public Builder name(String name) {
      this.name = name;
      return this;
    }

    public Builder address(String address) {
      this.address = address;
      return this;
    }

    public Builder createdOn(Integer createdOn) {
      this.createdOn = createdOn;
      return this;
    }

    public Builder latitude(Double latitude) {
      this.latitude = latitude;
      return this;
    }

    public Builder longitude(Double longitude) {
      this.longitude = longitude;
      return this;
    }

    public Builder mapImageData(String mapImageData) {
      this.mapImageData = mapImageData;
      return this;
    }

    /**
     * Passes the collected values in the order the constructor's parameters expect.
     */
    public PutJobMutation build() {
      return new PutJobMutation(jobId, name, address, createdOn, latitude, longitude, mapImageData);
    }
  }

  /**
   * Holds the one top-level result, putJob, which may be null.
   */
  public static class Data implements Operation.Data {
    /**
     * Holds one entry at index 0, the putJob object field. Both the marshaller and the mapper read
     * from that index.
     */
    static final ResponseField[] $responseFields;

    static {
      // Arguments of the putJob field, each bound to the operation variable of the same name
      UnmodifiableMapBuilder arguments = new UnmodifiableMapBuilder(7);
      // Each argument is a two-entry map, with kind set to Variable and variableName set to the
      // variable's name. The arguments are added in a different order from the definition, but the
      // outer map is keyed by argument name.
      UnmodifiableMapBuilder jobIdArgument = new UnmodifiableMapBuilder(2).put("kind", "Variable");
      jobIdArgument.put("variableName", "jobId");
      arguments.put("jobId", jobIdArgument.build());
      UnmodifiableMapBuilder addressArgument = new UnmodifiableMapBuilder(2).put("kind", "Variable");
      addressArgument.put("variableName", "address");
      arguments.put("address", addressArgument.build());
      UnmodifiableMapBuilder mapImageDataArgument = new UnmodifiableMapBuilder(2).put("kind", "Variable");
      mapImageDataArgument.put("variableName", "mapImageData");
      arguments.put("mapImageData", mapImageDataArgument.build());
      UnmodifiableMapBuilder latitudeArgument = new UnmodifiableMapBuilder(2).put("kind", "Variable");
      latitudeArgument.put("variableName", "latitude");
      arguments.put("latitude", latitudeArgument.build());
      UnmodifiableMapBuilder nameArgument = new UnmodifiableMapBuilder(2).put("kind", "Variable");
      nameArgument.put("variableName", "name");
      arguments.put("name", nameArgument.build());
      UnmodifiableMapBuilder createdOnArgument = new UnmodifiableMapBuilder(2).put("kind", "Variable");
      createdOnArgument.put("variableName", "createdOn");
      arguments.put("createdOn", createdOnArgument.build());
      UnmodifiableMapBuilder longitudeArgument = new UnmodifiableMapBuilder(2).put("kind", "Variable");
      longitudeArgument.put("variableName", "longitude");
      arguments.put("longitude", longitudeArgument.build());
      // The true flag marks putJob as nullable, and the empty list means the field has no
      // conditions.
      $responseFields = new ResponseField[] {
        ResponseField.forObject("putJob", "putJob", arguments.build(), true, Collections.emptyList())
      };
    }

    final PutJob putJob;

    /**
     * Caches the string form. Two threads may both build it, but they produce the same text,
     * because putJob is final.
     */
    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Data(PutJob putJob) {
      this.putJob = putJob;
    }

    public PutJob putJob() {
      return this.putJob;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      // When putJob is null, null is written in place of a nested marshaller, so the null object
      // is never dereferenced.
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          ((RealResponseWriter) writer).writeObject($responseFields[0], putJob != null ? putJob.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "putJob=" + putJob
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
        // Two Data objects are equal when both putJob values are null or when they are equal to
        // each other.
        return ((this.putJob == null) ? (that.putJob == null) : this.putJob.equals(that.putJob));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Computes the value once and caches it. With putJob null, h stays at 1000003 ^ 0, which is
      // 1000003.
      if (!$hashCodeMemoized) {
        int h = 1000003;
        h ^= (putJob == null) ? 0 : putJob.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per Data.Mapper and reused by every map call on it.
       */
      final PutJob.Mapper putJobFieldMapper = new PutJob.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The object reader hands the nested reader to the shared PutJob mapper, and the result is
        // cast back to PutJob.
        final PutJob putJob = (PutJob) ((RealResponseReader) reader).readObject($responseFields[0], new ResponseReader.ObjectReader<PutJob>() {
          @Override
          public PutJob read(ResponseReader reader) {
            return putJobFieldMapper.map(reader);
          }
        });
        // The value read may be null, and Data accepts that.
        return new Data(putJob);
      }
    }
  }

  public static class PutJob {
    /**
     * Lists nine scalar fields in the same order that the marshaller writes and the mapper reads,
     * indices 0 to 8. Only __typename and userId are marked non-nullable (false), which matches
     * the null checks in the constructor.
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

    final Integer createdOn;

    final Double latitude;

    final Double longitude;

    final String mapImageData;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * Throws NullPointerException when __typename or userId is null. The other seven fields are
     * stored as given, null included.
     */
    public PutJob(String __typename, String name, String userId,
        String jobId, String address, Integer createdOn,
        Double latitude, Double longitude, String mapImageData) {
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
     * Writes the nine fields in $responseFields index order. createdOn goes through writeInt, and
     * the two coordinates go through writeDouble.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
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
      // Built once and cached. The text lists all nine fields, and null fields appear as "null".
      if ($toString == null) {
        $toString = "PutJob{"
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
      if (o instanceof PutJob) {
        PutJob that = (PutJob) o;
        // __typename and userId are compared directly, because the constructor ensures they are
        // never null. The other fields use null-safe comparisons.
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
      // Starts at 1000003, XORs in the first field, and then multiplies by 1000003 before each
      // later field, letting int overflow wrap. For example, if __typename's hash is 65, the first
      // step gives 1000003 ^ 65 = 999938. A null optional field contributes 0.
      if (!$hashCodeMemoized) {
        int h = 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (name == null) ? 0 : name.hashCode();
        h *= 1000003;
        h ^= userId.hashCode();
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

    public static final class Mapper implements ResponseFieldMapper<PutJob> {
      @Override
      public PutJob map(ResponseReader reader) {
        // Reads the fields in index order. If __typename or userId comes back null, the PutJob
        // constructor throws NullPointerException.
        final RealResponseReader fieldReader = (RealResponseReader) reader;
        final String __typename = fieldReader.readString($responseFields[0]);
        final String name = fieldReader.readString($responseFields[1]);
        final String userId = fieldReader.readString($responseFields[2]);
        final String jobId = fieldReader.readString($responseFields[3]);
        final String address = fieldReader.readString($responseFields[4]);
        final Integer createdOn = fieldReader.readInt($responseFields[5]);
        final Double latitude = fieldReader.readDouble($responseFields[6]);
        final Double longitude = fieldReader.readDouble($responseFields[7]);
        final String mapImageData = fieldReader.readString($responseFields[8]);
        return new PutJob(__typename, name, userId, jobId, address, createdOn, latitude, longitude, mapImageData);
      }
    }
  }

  /**
   * Holds the outgoing variable values, both as typed fields and as an insertion-ordered map.
   */
  public static final class Variables extends Operation.Variables {
    private final String jobId;

    private final String name;

    private final String address;

    private final Integer createdOn;

    private final Double latitude;

    private final Double longitude;

    private final String mapImageData;

    /**
     * A LinkedHashMap, so valueMap() returns the entries in the order the constructor adds them.
     * It is transient, so Java serialization skips it.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public Variables(String jobId, String name, String address,
        Integer createdOn, Double latitude, Double longitude,
        String mapImageData) {
      this.jobId = jobId;
      this.name = name;
      this.address = address;
      this.createdOn = createdOn;
      this.latitude = latitude;
      this.longitude = longitude;
      this.mapImageData = mapImageData;
      // The keys match the variable names declared in OPERATION_DEFINITION. Null values are stored
      // as map entries rather than left out.
      this.valueMap.put("jobId", jobId);
      this.valueMap.put("name", name);
      this.valueMap.put("address", address);
      this.valueMap.put("createdOn", createdOn);
      this.valueMap.put("latitude", latitude);
      this.valueMap.put("longitude", longitude);
      this.valueMap.put("mapImageData", mapImageData);
    }

    public String jobId() {
      return jobId;
    }

    public String name() {
      return name;
    }

    public String address() {
      return address;
    }

    public Integer createdOn() {
      return createdOn;
    }

    public Double latitude() {
      return latitude;
    }

    public Double longitude() {
      return longitude;
    }

    public String mapImageData() {
      return mapImageData;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view, so callers cannot change the variables this mutation sends.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      // Writes each variable under its document name with a writer method matching its declared
      // type: strings for the four text values, Int for createdOn, and double for the two
      // coordinates.
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws java.io.IOException {
          writer.writeString("jobId", jobId);
          writer.writeString("name", name);
          writer.writeString("address", address);
          writer.writeInt("createdOn", createdOn);
          writer.writeDouble("latitude", latitude);
          writer.writeDouble("longitude", longitude);
          writer.writeString("mapImageData", mapImageData);
        }
      };
    }
  }
}
