/*
 * Describes a GraphQL subscription with no variables that requests a job record, and turns each
 * response into immutable value objects. Apollo calls responseFieldMapper to get a Data.Mapper.
 * That mapper reads the single anyUpdatedJob object and hands its fields to AnyUpdatedJob.Mapper,
 * while the marshaller methods write the same fields back out. Both directions look up the static
 * $responseFields tables by position, so the tables, readers and writers must keep the same order.
 * Data and AnyUpdatedJob build toString and hashCode lazily and cache the results in volatile
 * fields.
 */
package com.brinono.icat.graphql;

import java.util.Collections;

import com.apollographql.apollo.internal.response.RealResponseReader;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ResponseWriter;
import com.apollographql.apollo.api.Subscription;

public final class AnyUpdatedJobSubscription implements Subscription<AnyUpdatedJobSubscription.Data, AnyUpdatedJobSubscription.Data, Operation.Variables> {
  /**
   * The selection set lists the same nine fields as AnyUpdatedJob.$responseFields, in the same
   * order. Adding a field here also needs an entry in that table, a constructor parameter, a
   * marshaller write and a mapper read.
   */
  public static final String OPERATION_DEFINITION = "subscription anyUpdatedJob {\n  anyUpdatedJob {\n    __typename\n    userId\n    name\n    address\n    jobId\n    createdOn\n    latitude\n    longitude\n    mapImageData\n  }\n}";

  public static final String QUERY_DOCUMENT = OPERATION_DEFINITION;

  /**
   * One shared instance, returned by name(); its value matches the operation name written in
   * OPERATION_DEFINITION.
   */
  private static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "anyUpdatedJob";
    }
  };

  /**
   * Always the library's empty variables, because the operation declares no arguments.
   */
  private final Operation.Variables variables = Operation.EMPTY_VARIABLES;

  @Override
  public String operationId() {
    // A constant string that nothing shown derives from QUERY_DOCUMENT, so editing the query
    // document leaves this value unchanged.
    return "8665e3f8417010e786d6c65ad39cc825b0233adb2b2e1125137f68109b7554de";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public AnyUpdatedJobSubscription.Data wrapData(AnyUpdatedJobSubscription.Data data) {
    // Identity, because both type parameters of this subscription are Data.
    return data;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Operation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<AnyUpdatedJobSubscription.Data> responseFieldMapper() {
    // Returns a fresh mapper on each call; that mapper builds its own child mapper for the nested
    // object.
    return new Data.Mapper();
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Has no setters because the operation takes no variables; build simply returns a new instance.
   */
  public static final class Builder {
    public AnyUpdatedJobSubscription build() {
      return new AnyUpdatedJobSubscription();
    }
  }

  public static class Data implements Operation.Data {
    /**
     * One entry, marked optional by its true flag, so a null anyUpdatedJob is accepted both when
     * reading and when writing.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("anyUpdatedJob", "anyUpdatedJob", null, true, Collections.emptyList())
    };

    /**
     * Null when the response carries null for the object.
     */
    final AnyUpdatedJobSubscription.AnyUpdatedJob anyUpdatedJob;

    /**
     * Null until the first toString call, then holds the cached text.
     */
    private volatile String $toString;

    private volatile int $hashCode;

    /**
     * Set only after $hashCode is stored, so a thread that sees true through this volatile flag
     * also sees the stored hash.
     */
    private volatile boolean $hashCodeMemoized;

    public Data(AnyUpdatedJobSubscription.AnyUpdatedJob anyUpdatedJob) {
      this.anyUpdatedJob = anyUpdatedJob;
    }

    public AnyUpdatedJobSubscription.AnyUpdatedJob anyUpdatedJob() {
      return this.anyUpdatedJob;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      // Writes the single object field. A null child is written with a null marshaller; otherwise
      // writing is handed to the child's own marshaller. The writer must be a RealResponseWriter,
      // or the cast throws ClassCastException.
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          ((com.apollographql.apollo.internal.response.RealResponseWriter) writer).writeObject($responseFields[0], anyUpdatedJob != null ? anyUpdatedJob.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Built at most once per instance in the normal case; two threads may both build it, but the
      // fields are final, so the text is the same.
      if ($toString == null) {
        $toString = "Data{"
          + "anyUpdatedJob=" + anyUpdatedJob
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AnyUpdatedJobSubscription.Data) {
        AnyUpdatedJobSubscription.Data that = (AnyUpdatedJobSubscription.Data) o;
        // Null-aware comparison: two Data objects that both hold null are equal.
        return ((this.anyUpdatedJob == null) ? (that.anyUpdatedJob == null) : this.anyUpdatedJob.equals(that.anyUpdatedJob));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // With a null child: 1 * 1000003 = 1000003, then 1000003 ^ 0 = 1000003, which is cached.
        int h = 1;
        h *= 1000003;
        h ^= (anyUpdatedJob == null) ? 0 : anyUpdatedJob.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<AnyUpdatedJobSubscription.Data> {
      /**
       * Created once per Data.Mapper and reused for every map call.
       */
      final AnyUpdatedJobSubscription.AnyUpdatedJob.Mapper anyUpdatedJobFieldMapper = new AnyUpdatedJobSubscription.AnyUpdatedJob.Mapper();

      @Override
      public AnyUpdatedJobSubscription.Data map(ResponseReader responseReader) {
        // The reader must be a RealResponseReader. The callback builds the nested object from the
        // sub-reader it is given, using the shared child mapper.
        final AnyUpdatedJobSubscription.AnyUpdatedJob anyUpdatedJob = (AnyUpdatedJobSubscription.AnyUpdatedJob) ((RealResponseReader) responseReader).readObject($responseFields[0], new ResponseReader.ObjectReader<AnyUpdatedJobSubscription.AnyUpdatedJob>() {
          @Override
          public AnyUpdatedJobSubscription.AnyUpdatedJob read(ResponseReader reader) {
            return anyUpdatedJobFieldMapper.map(reader);
          }
        });
        return new AnyUpdatedJobSubscription.Data(anyUpdatedJob);
      }
    }
  }

  public static class AnyUpdatedJob {
    /**
     * Each position is the index used by the marshaller and the Mapper. Only __typename and userId
     * are marked non-optional (false), matching the two null checks in the constructor.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("userId", "userId", null, false, Collections.emptyList()),
      ResponseField.forString("name", "name", null, true, Collections.emptyList()),
      ResponseField.forString("address", "address", null, true, Collections.emptyList()),
      ResponseField.forString("jobId", "jobId", null, true, Collections.emptyList()),
      ResponseField.forInt("createdOn", "createdOn", null, true, Collections.emptyList()),
      ResponseField.forDouble("latitude", "latitude", null, true, Collections.emptyList()),
      ResponseField.forDouble("longitude", "longitude", null, true, Collections.emptyList()),
      ResponseField.forString("mapImageData", "mapImageData", null, true, Collections.emptyList())
    };

    final String __typename;

    final String userId;

    final String name;

    final String address;

    final String jobId;

    /**
     * Read with readInt, so it holds a 32-bit value, or null when absent.
     */
    final Integer createdOn;

    final Double latitude;

    final Double longitude;

    final String mapImageData;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public AnyUpdatedJob(String __typename, String userId, String name, String address,
        String jobId, Integer createdOn, Double latitude, Double longitude, String mapImageData) {
      // Only these two fields are required. A null from the Mapper for either one ends here with a
      // NullPointerException that names the field; the remaining fields accept null.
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

    public String __typename() {
      return this.__typename;
    }

    public String userId() {
      return this.userId;
    }

    public String name() {
      return this.name;
    }

    public String address() {
      return this.address;
    }

    public String jobId() {
      return this.jobId;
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
     * Writes all nine fields in table order; optional fields that are null are passed to the
     * writer as null. The writer must be a RealResponseWriter, or the cast throws
     * ClassCastException.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          ((com.apollographql.apollo.internal.response.RealResponseWriter) writer).writeString($responseFields[0], __typename);
          ((com.apollographql.apollo.internal.response.RealResponseWriter) writer).writeString($responseFields[1], userId);
          ((com.apollographql.apollo.internal.response.RealResponseWriter) writer).writeString($responseFields[2], name);
          ((com.apollographql.apollo.internal.response.RealResponseWriter) writer).writeString($responseFields[3], address);
          ((com.apollographql.apollo.internal.response.RealResponseWriter) writer).writeString($responseFields[4], jobId);
          ((com.apollographql.apollo.internal.response.RealResponseWriter) writer).writeInt($responseFields[5], createdOn);
          ((com.apollographql.apollo.internal.response.RealResponseWriter) writer).writeDouble($responseFields[6], latitude);
          ((com.apollographql.apollo.internal.response.RealResponseWriter) writer).writeDouble($responseFields[7], longitude);
          ((com.apollographql.apollo.internal.response.RealResponseWriter) writer).writeString($responseFields[8], mapImageData);
        }
      };
    }

    @Override
    public String toString() {
      // Cached after the first call; valid for the object's lifetime because every field is final.
      if ($toString == null) {
        $toString = "AnyUpdatedJob{"
          + "__typename=" + __typename + ", "
          + "userId=" + userId + ", "
          + "name=" + name + ", "
          + "address=" + address + ", "
          + "jobId=" + jobId + ", "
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
      if (o instanceof AnyUpdatedJobSubscription.AnyUpdatedJob) {
        AnyUpdatedJobSubscription.AnyUpdatedJob that = (AnyUpdatedJobSubscription.AnyUpdatedJob) o;
        // __typename and userId are compared directly because the constructor rejects null for
        // them; the rest use null-aware checks. latitude and longitude use Double.equals, so NaN
        // equals NaN but 0.0 differs from -0.0.
        return this.__typename.equals(that.__typename)
         && this.userId.equals(that.userId)
         && ((this.name == null) ? (that.name == null) : this.name.equals(that.name))
         && ((this.address == null) ? (that.address == null) : this.address.equals(that.address))
         && ((this.jobId == null) ? (that.jobId == null) : this.jobId.equals(that.jobId))
         && ((this.createdOn == null) ? (that.createdOn == null) : this.createdOn.equals(that.createdOn))
         && ((this.latitude == null) ? (that.latitude == null) : this.latitude.equals(that.latitude))
         && ((this.longitude == null) ? (that.longitude == null) : this.longitude.equals(that.longitude))
         && ((this.mapImageData == null) ? (that.mapImageData == null) : this.mapImageData.equals(that.mapImageData));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Each step multiplies by 1000003 and then XORs in one field's hash, with null counting as
        // 0. Overflow wraps silently in int. For example, the first step gives 1000003 before
        // __typename's hash is mixed in.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= userId.hashCode();
        h *= 1000003;
        h ^= (name == null) ? 0 : name.hashCode();
        h *= 1000003;
        h ^= (address == null) ? 0 : address.hashCode();
        h *= 1000003;
        h ^= (jobId == null) ? 0 : jobId.hashCode();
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

    public static final class Mapper implements ResponseFieldMapper<AnyUpdatedJobSubscription.AnyUpdatedJob> {
      @Override
      public AnyUpdatedJobSubscription.AnyUpdatedJob map(ResponseReader responseReader) {
        // Reads the fields in table order through RealResponseReader; any other reader
        // implementation fails the cast.
        final String __typename = ((RealResponseReader) responseReader).readString($responseFields[0]);
        final String userId = ((RealResponseReader) responseReader).readString($responseFields[1]);
        final String name = ((RealResponseReader) responseReader).readString($responseFields[2]);
        final String address = ((RealResponseReader) responseReader).readString($responseFields[3]);
        final String jobId = ((RealResponseReader) responseReader).readString($responseFields[4]);
        final Integer createdOn = ((RealResponseReader) responseReader).readInt($responseFields[5]);
        final Double latitude = ((RealResponseReader) responseReader).readDouble($responseFields[6]);
        final Double longitude = ((RealResponseReader) responseReader).readDouble($responseFields[7]);
        final String mapImageData = ((RealResponseReader) responseReader).readString($responseFields[8]);
        // If the reader returned null for __typename or userId, this call throws
        // NullPointerException rather than returning a partial object.
        return new AnyUpdatedJobSubscription.AnyUpdatedJob(__typename, userId, name, address, jobId, createdOn, latitude, longitude, mapImageData);
      }
    }
  }
}
