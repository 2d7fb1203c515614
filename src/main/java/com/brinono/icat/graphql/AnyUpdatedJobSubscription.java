package com.brinono.icat.graphql;

import java.util.Collections;

import l6.d_2;

import apollo.Operation;
import apollo.OperationName;
import apollo.ResponseField;
import apollo.ResponseFieldMapper;
import apollo.ResponseFieldMarshaller;
import apollo.ResponseReader;
import apollo.ResponseWriter;
import apollo.Subscription;

public final class AnyUpdatedJobSubscription implements Subscription<AnyUpdatedJobSubscription.Data, AnyUpdatedJobSubscription.Data, Operation.Variables> {
  /**
   * Selects the same nine fields, in the same order, as AnyUpdatedJob.$responseFields. Adding a
   * field here also needs an entry there, plus matching reader, writer, constructor, equals and
   * hashCode lines.
   */
  public static final String OPERATION_DEFINITION = "subscription anyUpdatedJob {\n  anyUpdatedJob {\n    __typename\n    userId\n    name\n    address\n    jobId\n    createdOn\n    latitude\n    longitude\n    mapImageData\n  }\n}";

  public static final String QUERY_DOCUMENT = OPERATION_DEFINITION;

  private static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "anyUpdatedJob";
    }
  };

  /**
   * The subscription takes no arguments, so the variables are always the shared empty set, and
   * Builder has nothing to configure.
   */
  private final Operation.Variables variables = Operation.EMPTY_VARIABLES;

  @Override
  public String operationId() {
    return "8665e3f8417010e786d6c65ad39cc825b0233adb2b2e1125137f68109b7554de";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public AnyUpdatedJobSubscription.Data wrapData(AnyUpdatedJobSubscription.Data data) {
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
    return new Data.Mapper();
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    public AnyUpdatedJobSubscription build() {
      return new AnyUpdatedJobSubscription();
    }
  }

  public static class Data implements Operation.Data {
    /**
     * Single entry. Both the marshaller and the Mapper read it as index 0.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.d("anyUpdatedJob", "anyUpdatedJob", null, true, Collections.emptyList())
    };

    final AnyUpdatedJobSubscription.AnyUpdatedJob anyUpdatedJob;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * anyUpdatedJob may be null. The marshaller then writes null, and equals and hashCode treat it
     * as a distinct value.
     */
    public Data(AnyUpdatedJobSubscription.AnyUpdatedJob anyUpdatedJob) {
      this.anyUpdatedJob = anyUpdatedJob;
    }

    public AnyUpdatedJobSubscription.AnyUpdatedJob anyUpdatedJob() {
      return this.anyUpdatedJob;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      // Writes the nested object through its own marshaller, or null when absent.
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          ((g6.b_2) writer).j($responseFields[0], anyUpdatedJob != null ? anyUpdatedJob.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Built once and cached. This is valid because anyUpdatedJob is final. Concurrent first
      // calls may each build an equal string.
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
        return ((this.anyUpdatedJob == null) ? (that.anyUpdatedJob == null) : this.anyUpdatedJob.equals(that.anyUpdatedJob));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // A racing first call may compute the hash twice. That is harmless because the result is
      // deterministic. The flag is written after the value, so a thread that sees it true also
      // sees the value. With anyUpdatedJob null, h = 1 * 1000003 ^ 0 = 1000003.
      if (!$hashCodeMemoized) {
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
       * One nested mapper serves every map call on this instance. responseFieldMapper() hands out
       * a fresh Data.Mapper each time.
       */
      final AnyUpdatedJobSubscription.AnyUpdatedJob.Mapper anyUpdatedJobFieldMapper = new AnyUpdatedJobSubscription.AnyUpdatedJob.Mapper();

      @Override
      public AnyUpdatedJobSubscription.Data map(ResponseReader responseReader) {
        final AnyUpdatedJobSubscription.AnyUpdatedJob anyUpdatedJob = (AnyUpdatedJobSubscription.AnyUpdatedJob) ((d_2) responseReader).g($responseFields[0], new ResponseReader.ObjectReader<AnyUpdatedJobSubscription.AnyUpdatedJob>() {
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
     * Reorder only together with both marshallers' and both Mappers' indexes. They address these
     * entries by position (0 to 8), and each index must match the field name and the Java type
     * read or written there.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.e("__typename", "__typename", false, Collections.emptyList()),
      ResponseField.e("userId", "userId", false, Collections.emptyList()),
      ResponseField.e("name", "name", true, Collections.emptyList()),
      ResponseField.e("address", "address", true, Collections.emptyList()),
      ResponseField.e("jobId", "jobId", true, Collections.emptyList()),
      ResponseField.c("createdOn", "createdOn", Collections.emptyList()),
      ResponseField.b("latitude", "latitude", Collections.emptyList()),
      ResponseField.b("longitude", "longitude", Collections.emptyList()),
      ResponseField.e("mapImageData", "mapImageData", true, Collections.emptyList())
    };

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

    /**
     * Only __typename and userId are rejected when null. The Mapper passes reader values straight
     * in, so a response missing either one fails here with NullPointerException, while the other
     * seven fields may be null.
     */
    public AnyUpdatedJob(String __typename, String userId, String name, String address,
        String jobId, Integer createdOn, Double latitude, Double longitude, String mapImageData) {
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

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          ((g6.b_2) writer).k($responseFields[0], __typename);
          ((g6.b_2) writer).k($responseFields[1], userId);
          ((g6.b_2) writer).k($responseFields[2], name);
          ((g6.b_2) writer).k($responseFields[3], address);
          ((g6.b_2) writer).k($responseFields[4], jobId);
          ((g6.b_2) writer).g($responseFields[5], createdOn);
          ((g6.b_2) writer).f($responseFields[6], latitude);
          ((g6.b_2) writer).f($responseFields[7], longitude);
          ((g6.b_2) writer).k($responseFields[8], mapImageData);
        }
      };
    }

    @Override
    public String toString() {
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
        // __typename and userId are compared without null checks because the constructor
        // guarantees both are set. The remaining fields use null-equals-null comparison.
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
      // Same scheme as Data.hashCode, one multiply-then-xor per field in declaration order, with 0
      // standing in for a null field. Changing the field order changes the hash. Caching is valid
      // because every field is final.
      if (!$hashCodeMemoized) {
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
        // Values are read in $responseFields order, each by its own index.
        final String __typename = ((d_2) responseReader).h($responseFields[0]);
        final String userId = ((d_2) responseReader).h($responseFields[1]);
        final String name = ((d_2) responseReader).h($responseFields[2]);
        final String address = ((d_2) responseReader).h($responseFields[3]);
        final String jobId = ((d_2) responseReader).h($responseFields[4]);
        final Integer createdOn = ((d_2) responseReader).e($responseFields[5]);
        final Double latitude = ((d_2) responseReader).d($responseFields[6]);
        final Double longitude = ((d_2) responseReader).d($responseFields[7]);
        final String mapImageData = ((d_2) responseReader).h($responseFields[8]);
        return new AnyUpdatedJobSubscription.AnyUpdatedJob(__typename, userId, name, address, jobId, createdOn, latitude, longitude, mapImageData);
      }
    }
  }
}
