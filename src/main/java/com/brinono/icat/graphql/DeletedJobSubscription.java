/*
 * Describes a GraphQL subscription that takes one required userId variable and receives a
 * deletedJob object with nine scalar fields, using the Apollo Android client API. A caller creates
 * the operation through Builder or the constructor, which stores the id in Variables, and the
 * client sends queryDocument() together with the values exposed by Variables. Each incoming
 * payload is read by Data.Mapper, which hands the nested object to DeletedJob.Mapper, and the
 * marshallers on Data and DeletedJob write the same objects back out. Readers and writers both
 * address fields by position in static responseFields arrays, so those arrays, the mappers and the
 * marshallers must keep the same order.
 */
package com.brinono.icat.graphql;

import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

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

/**
 * Data is used both as the raw response type and as the wrapped type, which is why wrapData can
 * return its argument unchanged.
 */
public final class DeletedJobSubscription implements Subscription<DeletedJobSubscription.Data, DeletedJobSubscription.Data, DeletedJobSubscription.Variables> {
    /**
     * Holds the same text as QUERY_DOCUMENT; the field list here must match the responseFields
     * arrays below, or reads will look up keys the server never sends.
     */
    public static final String OPERATION_DEFINITION = "subscription deletedJob($userId: String!) {\n" +
        "  deletedJob(userId: $userId) {\n" +
        "    __typename\n" +
        "    userId\n" +
        "    name\n" +
        "    address\n" +
        "    jobId\n" +
        "    createdOn\n" +
        "    latitude\n" +
        "    longitude\n" +
        "    mapImageData\n" +
        "  }\n" +
        "}";
    /**
     * Returned by queryDocument(), so this is the text actually sent; the $userId placeholder is
     * filled from Variables.
     */
    public static final String QUERY_DOCUMENT = "subscription deletedJob($userId: String!) {\n" +
        "  deletedJob(userId: $userId) {\n" +
        "    __typename\n" +
        "    userId\n" +
        "    name\n" +
        "    address\n" +
        "    jobId\n" +
        "    createdOn\n" +
        "    latitude\n" +
        "    longitude\n" +
        "    mapImageData\n" +
        "  }\n" +
        "}";
    /**
     * A single shared anonymous instance, so every operation of this class reports the same name.
     */
    private static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "deletedJob";
        }
    };
    /**
     * Set once in the constructor and never replaced, so variables() always reflects the userId
     * given at creation.
     */
    private final Variables variables;

    /**
     * Builder defers the null check to build(), letting callers set userId in any order before
     * building.
     */
    public static Builder builder() {
        return new Builder();
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    /**
     * A fixed identifier for this operation that the client library can use in place of the full
     * document; it has to change together with QUERY_DOCUMENT.
     */
    @Override
    public String operationId() {
        return "08c8a24329938add3fc6bfd9a19ada9f17c748412fdb956b00c85457d021df19";
    }

    @Override
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    @Override
    public Data wrapData(Data data) {
        return data;
    }

    @Override
    public Variables variables() {
        return this.variables;
    }

    /**
     * A fresh mapper per call; it holds no per-response state apart from its nested DeletedJob
     * mapper.
     */
    @Override
    public ResponseFieldMapper<Data> responseFieldMapper() {
        return new Data.Mapper();
    }

    /**
     * Rejects a null userId with a NullPointerException, matching the String! non-null declaration
     * in the document.
     */
    public DeletedJobSubscription(String userId) {
        Objects.requireNonNull(userId, "userId == null");
        this.variables = new Variables(userId);
    }

    /**
     * Mutable and not shared; userId may be set to null or overwritten freely until build()
     * validates it.
     */
    public static final class Builder {
        private String userId;

        public Builder userId(String userId) {
            this.userId = userId;
            return this;
        }

        /**
         * Checks the same condition the constructor checks, so a missing userId fails here before
         * construction.
         */
        public DeletedJobSubscription build() {
            com.apollographql.apollo.api.internal.Utils.checkNotNull(this.userId, "userId == null");
            return new DeletedJobSubscription(this.userId);
        }
    }

    /**
     * Immutable once constructed apart from the lazily filled caches, which is what makes caching
     * toString and hashCode valid.
     */
    public static class DeletedJob {
        final String __typename;
        final String address;
        final Integer createdOn;
        final String jobId;
        final Double latitude;
        final Double longitude;
        final String mapImageData;
        final String name;
        final String userId;
        /**
         * Caches filled on first use; a race between threads only recomputes the same value, since
         * all inputs are final.
         */
        private volatile boolean hashCodeMemoized;
        private volatile int hashCodeValue;
        private volatile String toStringValue;

        /**
         * Only __typename and userId are required, matching the two entries marked non-optional in
         * responseFields; a response missing either makes the mapper throw here.
         */
        public DeletedJob(String __typename, String userId, String name, String address, String jobId, Integer createdOn, Double latitude, Double longitude, String mapImageData) {
            this.__typename = Objects.requireNonNull(__typename, "__typename == null");
            this.userId = Objects.requireNonNull(userId, "userId == null");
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
         * Writes the fields in responseFields order, pairing each value with its descriptor by
         * index.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // Casts to the library's concrete writer, so passing any other ResponseWriter
                    // implementation raises ClassCastException.
                    com.apollographql.apollo.internal.response.RealResponseWriter responseWriter = (com.apollographql.apollo.internal.response.RealResponseWriter) writer;
                    responseWriter.writeString(DeletedJob.responseFields[0], DeletedJob.this.__typename);
                    responseWriter.writeString(DeletedJob.responseFields[1], DeletedJob.this.userId);
                    responseWriter.writeString(DeletedJob.responseFields[2], DeletedJob.this.name);
                    responseWriter.writeString(DeletedJob.responseFields[3], DeletedJob.this.address);
                    responseWriter.writeString(DeletedJob.responseFields[4], DeletedJob.this.jobId);
                    // createdOn and the coordinates are boxed and may be null, which the writer
                    // receives as is.
                    responseWriter.writeInt(DeletedJob.responseFields[5], DeletedJob.this.createdOn);
                    responseWriter.writeDouble(DeletedJob.responseFields[6], DeletedJob.this.latitude);
                    responseWriter.writeDouble(DeletedJob.responseFields[7], DeletedJob.this.longitude);
                    responseWriter.writeString(DeletedJob.responseFields[8], DeletedJob.this.mapImageData);
                }
            };
        }

        @Override
        public String toString() {
            // Built once; every later call returns the same string, and null fields print as the
            // text "null".
            if (this.toStringValue == null) {
                StringBuilder sb = new StringBuilder();
                sb.append("DeletedJob{");
                sb.append("__typename=");
                sb.append(this.__typename);
                sb.append(", ");
                sb.append("userId=");
                sb.append(this.userId);
                sb.append(", ");
                sb.append("name=");
                sb.append(this.name);
                sb.append(", ");
                sb.append("address=");
                sb.append(this.address);
                sb.append(", ");
                sb.append("jobId=");
                sb.append(this.jobId);
                sb.append(", ");
                sb.append("createdOn=");
                sb.append(this.createdOn);
                sb.append(", ");
                sb.append("latitude=");
                sb.append(this.latitude);
                sb.append(", ");
                sb.append("longitude=");
                sb.append(this.longitude);
                sb.append(", ");
                sb.append("mapImageData=");
                sb.append(this.mapImageData);
                sb.append("}");
                this.toStringValue = sb.toString();
            }
            return this.toStringValue;
        }

        @Override
        public boolean equals(Object o) {
            boolean z = false;
            if (o == this) {
                return true;
            }
            if (o instanceof DeletedJob) {
                DeletedJob that = (DeletedJob) o;
                // Compares required fields directly and each optional field with a null check, so
                // two instances with the same nulls in the same places are equal.
                if (this.__typename.equals(that.__typename) && this.userId.equals(that.userId) && ((this.name == null ? that.name == null : this.name.equals(that.name)) && ((this.address == null ? that.address == null : this.address.equals(that.address)) && ((this.jobId == null ? that.jobId == null : this.jobId.equals(that.jobId)) && ((this.createdOn == null ? that.createdOn == null : this.createdOn.equals(that.createdOn)) && ((this.latitude == null ? that.latitude == null : this.latitude.equals(that.latitude)) && ((this.longitude == null ? that.longitude == null : this.longitude.equals(that.longitude)) && (this.mapImageData == null ? that.mapImageData == null : this.mapImageData.equals(that.mapImageData))))))))) {
                    z = true;
                }
                return z;
            }
            return false;
        }

        @Override
        public int hashCode() {
            // The hashCodeMemoized flag is set after hashCodeValue is written, so a reader that
            // sees the flag also sees the value.
            if (!this.hashCodeMemoized) {
                // Folds each field in turn by xor then multiply by 1000003, starting from
                // __typename and treating a null field as 0; it uses the same fields as equals, so
                // equal objects hash equally.
                this.hashCodeValue = ((((((((((((((((this.__typename.hashCode() ^ 1000003) * 1000003) ^ this.userId.hashCode()) * 1000003) ^ (this.name == null ? 0 : this.name.hashCode())) * 1000003) ^ (this.address == null ? 0 : this.address.hashCode())) * 1000003) ^ (this.jobId == null ? 0 : this.jobId.hashCode())) * 1000003) ^ (this.createdOn == null ? 0 : this.createdOn.hashCode())) * 1000003) ^ (this.latitude == null ? 0 : this.latitude.hashCode())) * 1000003) ^ (this.longitude == null ? 0 : this.longitude.hashCode())) * 1000003) ^ (this.mapImageData == null ? 0 : this.mapImageData.hashCode());
                this.hashCodeMemoized = true;
            }
            return this.hashCodeValue;
        }

        /**
         * Index order here is the contract: 0 __typename, 1 userId, 2 name, 3 address, 4 jobId, 5
         * createdOn, 6 latitude, 7 longitude, 8 mapImageData. The fourth argument marks a field as
         * optional, true for all but the first two.
         */
        static final ResponseField[] responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("userId", "userId", null, false, Collections.emptyList()),
                ResponseField.forString("name", "name", null, true, Collections.emptyList()),
                ResponseField.forString("address", "address", null, true, Collections.emptyList()),
                ResponseField.forString("jobId", "jobId", null, true, Collections.emptyList()),
                ResponseField.forInt("createdOn", "createdOn", null, true, Collections.emptyList()),
                ResponseField.forDouble("latitude", "latitude", null, true, Collections.emptyList()),
                ResponseField.forDouble("longitude", "longitude", null, true, Collections.emptyList()),
                ResponseField.forString("mapImageData", "mapImageData", null, true, Collections.emptyList())};

        /**
         * Stateless; reads each field by its descriptor and passes the values straight to the
         * constructor.
         */
        public static final class Mapper implements ResponseFieldMapper<DeletedJob> {
            @Override
            public DeletedJob map(ResponseReader reader) {
                RealResponseReader responseReader = (RealResponseReader) reader;
                // Arguments are read in constructor parameter order, which equals responseFields
                // order; reordering either without the other would put values in the wrong fields.
                return new DeletedJob(responseReader.readString(DeletedJob.responseFields[0]), responseReader.readString(DeletedJob.responseFields[1]), responseReader.readString(DeletedJob.responseFields[2]), responseReader.readString(DeletedJob.responseFields[3]), responseReader.readString(DeletedJob.responseFields[4]), responseReader.readInt(DeletedJob.responseFields[5]), responseReader.readDouble(DeletedJob.responseFields[6]), responseReader.readDouble(DeletedJob.responseFields[7]), responseReader.readString(DeletedJob.responseFields[8]));
            }
        }
    }

    /**
     * The root of the response, holding only the optional deletedJob field.
     */
    public static class Data implements Operation.Data {
        static final ResponseField[] responseFields;

        static {
            // Builds the field argument map {userId: {kind: Variable, variableName: userId}},
            // which tells the client to take the argument's value from the operation variable
            // named userId rather than a literal.
            UnmodifiableMapBuilder arguments = new UnmodifiableMapBuilder(1);
            UnmodifiableMapBuilder userIdVariable = new UnmodifiableMapBuilder(2).put("kind", "Variable");
            userIdVariable.put("variableName", "userId");
            arguments.put("userId", userIdVariable.build());

            // Marked optional, so a payload with deletedJob absent or null yields a Data whose
            // deletedJob() is null.
            responseFields = new ResponseField[]{ResponseField.forObject("deletedJob", "deletedJob", arguments.build(), true, Collections.emptyList())};
        }

        final DeletedJob deletedJob;
        private volatile boolean hashCodeMemoized;
        private volatile int hashCodeValue;
        private volatile String toStringValue;

        /**
         * Accepts null, consistent with the optional field above.
         */
        public Data(DeletedJob deletedJob) {
            this.deletedJob = deletedJob;
        }

        public DeletedJob deletedJob() {
            return this.deletedJob;
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    com.apollographql.apollo.internal.response.RealResponseWriter responseWriter = (com.apollographql.apollo.internal.response.RealResponseWriter) writer;
                    // Delegates to the nested object's marshaller, or writes null when there is no
                    // deleted job.
                    responseWriter.writeObject(Data.responseFields[0], Data.this.deletedJob != null ? Data.this.deletedJob.marshaller() : null);
                }
            };
        }

        @Override
        public String toString() {
            if (this.toStringValue == null) {
                StringBuilder sb = new StringBuilder();
                sb.append("Data{");
                sb.append("deletedJob=");
                sb.append(this.deletedJob);
                sb.append("}");
                this.toStringValue = sb.toString();
            }
            return this.toStringValue;
        }

        @Override
        public boolean equals(Object o) {
            boolean z = false;
            if (o == this) {
                return true;
            }
            if (o instanceof Data) {
                Data that = (Data) o;
                // Null-safe comparison of the single field, so two Data instances holding null are
                // equal.
                if (this.deletedJob == null ? that.deletedJob == null : this.deletedJob.equals(that.deletedJob)) {
                    z = true;
                }
                return z;
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeMemoized) {
                // Uses the same seed as DeletedJob; for a null deletedJob the result is 0 ^
                // 1000003 = 1000003.
                this.hashCodeValue = (this.deletedJob == null ? 0 : this.deletedJob.hashCode()) ^ 1000003;
                this.hashCodeMemoized = true;
            }
            return this.hashCodeValue;
        }

        /**
         * Keeps one DeletedJob.Mapper for the lifetime of this mapper and reuses it for every
         * nested read.
         */
        public static final class Mapper implements ResponseFieldMapper<Data> {
            final DeletedJob.Mapper deletedJobFieldMapper = new DeletedJob.Mapper();

            @Override
            public Data map(ResponseReader reader) {
                // The object reader is called with a reader positioned on the nested deletedJob
                // object and returns its parsed value; the cast needs RealResponseReader, like the
                // other mappers.
                DeletedJob deletedJob = (DeletedJob) ((RealResponseReader) reader).readObject(Data.responseFields[0], new ResponseReader.ObjectReader<DeletedJob>() {
                    @Override
                    public DeletedJob read(ResponseReader reader) {
                        return Mapper.this.deletedJobFieldMapper.map(reader);
                    }
                });
                return new Data(deletedJob);
            }
        }
    }

    /**
     * Carries the single userId variable in two forms: a map for valueMap() and a marshaller that
     * writes it as input.
     */
    public static final class Variables extends Operation.Variables {
        /**
         * Marked transient so it stays out of Java serialization; the userId field keeps the
         * value.
         */
        private final transient Map<String, Object> valueMap;
        private final String userId;

        /**
         * Performs no null check itself; the enclosing operation's constructor guarantees a
         * non-null userId.
         */
        public Variables(String userId) {
            this.valueMap = new LinkedHashMap<>();
            this.userId = userId;
            // Insertion-ordered map with exactly one entry keyed by the document's variable name.
            this.valueMap.put("userId", userId);
        }

        public String userId() {
            return this.userId;
        }

        @Override
        public com.apollographql.apollo.api.InputFieldMarshaller marshaller() {
            return new com.apollographql.apollo.api.InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter writer) throws java.io.IOException {
                    // The key must match $userId in QUERY_DOCUMENT, or the server will reject the
                    // missing variable.
                    writer.writeString("userId", Variables.this.userId);
                }
            };
        }

        @Override
        public Map<String, Object> valueMap() {
            // Returns a read-only view, so callers cannot add or change variables, though the view
            // is not a separate copy.
            return Collections.unmodifiableMap(this.valueMap);
        }
    }
}
