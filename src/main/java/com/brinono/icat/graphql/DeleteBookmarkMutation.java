/*
 * Defines the deleteBookmark GraphQL mutation, which takes a job id and an item number and selects
 * seventeen fields of the returned object, for use with the Apollo runtime. A caller builds the
 * operation through the constructor or Builder, which keep both ids in Variables; the runtime
 * sends the query text along with the values that the Variables marshaller writes. When a reply
 * arrives, responseFieldMapper supplies Data.Mapper, which reads the single deleteBookmark object
 * and hands its fields to DeleteBookmark.Mapper. Data and DeleteBookmark are immutable value
 * objects whose marshallers write the same fields back out in the same order, and both lazily
 * cache their toString and hashCode results.
 */
package com.brinono.icat.graphql;

import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import com.apollographql.apollo.internal.response.RealResponseReader;

import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ResponseWriter;

/**
 * Data serves as both the raw and the wrapped result type, so wrapData has nothing to convert.
 */
public final class DeleteBookmarkMutation implements Mutation<DeleteBookmarkMutation.Data, DeleteBookmarkMutation.Data, DeleteBookmarkMutation.Variables> {
    /**
     * Both string constants hold identical text: a mutation with two required String variables and
     * a selection set whose field names match, in order, the entries of
     * DeleteBookmark.responseFields.
     */
    public static final String OPERATION_DEFINITION = "mutation deleteBookmark($jobId: String!, $itemNo: String!) {\n" +
            "  deleteBookmark(jobId: $jobId, itemNo: $itemNo) {\n" +
            "    __typename\n" +
            "    addedDate\n" +
            "    userId\n" +
            "    jobId\n" +
            "    catNo\n" +
            "    chapterName\n" +
            "    cosCode\n" +
            "    displayName\n" +
            "    image\n" +
            "    itemNo\n" +
            "    productEntryURI\n" +
            "    quantity\n" +
            "    rangeName\n" +
            "    retailPrice\n" +
            "    sectionName\n" +
            "    tradePrice\n" +
            "    UOM\n" +
            "  }\n" +
            "}";

    /**
     * queryDocument returns this copy, so any change to the selection set has to be mirrored in
     * DeleteBookmark.responseFields, its constructor, its marshaller and its Mapper.
     */
    public static final String QUERY_DOCUMENT = "mutation deleteBookmark($jobId: String!, $itemNo: String!) {\n" +
            "  deleteBookmark(jobId: $jobId, itemNo: $itemNo) {\n" +
            "    __typename\n" +
            "    addedDate\n" +
            "    userId\n" +
            "    jobId\n" +
            "    catNo\n" +
            "    chapterName\n" +
            "    cosCode\n" +
            "    displayName\n" +
            "    image\n" +
            "    itemNo\n" +
            "    productEntryURI\n" +
            "    quantity\n" +
            "    rangeName\n" +
            "    retailPrice\n" +
            "    sectionName\n" +
            "    tradePrice\n" +
            "    UOM\n" +
            "  }\n" +
            "}";

    /**
     * One shared instance, so name() returns the same object on every call; the name matches the
     * operation name inside the query text.
     */
    private static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "deleteBookmark";
        }
    };

    /**
     * Set once in the constructor and never null afterwards, because the constructor throws before
     * assigning it when either argument is null.
     */
    private final Variables variables;

    /**
     * Rejects nulls before building Variables, since both GraphQL variables are declared non-null
     * (String!). jobId is checked first, so when both are null the message names jobId.
     */
    public DeleteBookmarkMutation(String jobId, String itemNo) {
        if (jobId == null) throw new NullPointerException("jobId == null");
        if (itemNo == null) throw new NullPointerException("itemNo == null");
        this.variables = new Variables(jobId, itemNo);
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    @Override
    public String operationId() {
        // A fixed constant returned unchanged; it is not computed at run time from QUERY_DOCUMENT.
        return "54cf6d6cda0c8d3245fb25241384e41e1c2203c2e3fd28c3bb7faf4325c5b445";
    }

    @Override
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    @Override
    public Data wrapData(Data data) {
        // Identity mapping: the input is returned as is, with no copy made.
        return data;
    }

    @Override
    public Variables variables() {
        return variables;
    }

    /**
     * Returns a new mapper on each call, and each mapper creates its own nested
     * DeleteBookmark.Mapper.
     */
    @Override
    public ResponseFieldMapper<Data> responseFieldMapper() {
        return new Data.Mapper();
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Mutable, unsynchronized collector for the two arguments; the setters accept null, and only
     * build() checks for it.
     */
    public static final class Builder {
        private String jobId;
        private String itemNo;

        public Builder jobId(String jobId) {
            this.jobId = jobId;
            return this;
        }

        public Builder itemNo(String itemNo) {
            this.itemNo = itemNo;
            return this;
        }

        /**
         * Fails on the first missing value in the order jobId, then itemNo; the constructor it
         * calls repeats the same checks.
         */
        public DeleteBookmarkMutation build() {
            com.apollographql.apollo.api.internal.Utils.checkNotNull(jobId, "jobId == null");
            com.apollographql.apollo.api.internal.Utils.checkNotNull(itemNo, "itemNo == null");
            return new DeleteBookmarkMutation(jobId, itemNo);
        }
    }

    /**
     * Holds the two argument values in two forms: plain fields for the accessors and the
     * marshaller, and an insertion-ordered map for valueMap().
     */
    public static final class Variables extends Operation.Variables {
        private final String jobId;
        private final String itemNo;
        /**
         * LinkedHashMap keeps insertion order, so the map iterates jobId and then itemNo, the same
         * order in which the marshaller writes them.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        /**
         * Does no null check of its own; the mutation constructor performs it before calling here.
         */
        public Variables(final String jobId, final String itemNo) {
            this.jobId = jobId;
            this.itemNo = itemNo;
            valueMap.put("jobId", jobId);
            valueMap.put("itemNo", itemNo);
        }

        public String jobId() {
            return jobId;
        }

        public String itemNo() {
            return itemNo;
        }

        /**
         * Each call returns a new marshaller that reads this instance's fields through
         * Variables.this and writes both as strings, jobId first.
         */
        @Override
        public com.apollographql.apollo.api.InputFieldMarshaller marshaller() {
            return new com.apollographql.apollo.api.InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter writer) throws java.io.IOException {
                    writer.writeString("jobId", Variables.this.jobId);
                    writer.writeString("itemNo", Variables.this.itemNo);
                }
            };
        }

        /**
         * Callers get an unmodifiable view, so any attempt to put into or remove from it throws
         * UnsupportedOperationException.
         */
        @Override
        public Map<String, Object> valueMap() {
            return Collections.unmodifiableMap(valueMap);
        }
    }

    /**
     * Root of the response. It holds the one deleteBookmark object, which may be null because its
     * response field is declared optional.
     */
    public static class Data implements Operation.Data {

        /**
         * A single entry describing the deleteBookmark field and its arguments; the marshaller and
         * the Mapper both use it at index 0.
         */
        static final ResponseField[] responseFields;

        static {
            ResponseField[] fields = new ResponseField[1];
            // Each argument maps to a small map that marks it as a reference to an operation
            // variable rather than a literal value; for example, jobId becomes {kind=Variable,
            // variableName=jobId}.
            UnmodifiableMapBuilder arguments = new UnmodifiableMapBuilder(2);
            UnmodifiableMapBuilder jobIdArgument = new UnmodifiableMapBuilder(2).put("kind", "Variable");
            jobIdArgument.put("variableName", "jobId");
            arguments.put("jobId", jobIdArgument.build());
            UnmodifiableMapBuilder itemNoArgument = new UnmodifiableMapBuilder(2).put("kind", "Variable");
            itemNoArgument.put("variableName", "itemNo");
            arguments.put("itemNo", itemNoArgument.build());
            // The fourth argument, true, marks the field optional, which is why Data accepts a
            // null deleteBookmark.
            fields[0] = ResponseField.forObject("deleteBookmark", "deleteBookmark", arguments.build(), true, Collections.emptyList());
            responseFields = fields;
        }

        final DeleteBookmark deleteBookmark;

        /**
         * The caches are filled lazily and never reset, which works because deleteBookmark is
         * final and cannot change after construction.
         */
        private volatile String cachedToString;

        private volatile int cachedHashCode;

        /**
         * A separate flag is used instead of testing cachedHashCode for 0, since 0 can be a real
         * hash value.
         */
        private volatile boolean hashCodeMemoized;

        public Data(DeleteBookmark deleteBookmark) {
            this.deleteBookmark = deleteBookmark;
        }

        public DeleteBookmark deleteBookmark() {
            return this.deleteBookmark;
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // The writer must be a RealResponseWriter, or the cast below throws
                    // ClassCastException. A null deleteBookmark is written with a null marshaller
                    // instead of being dereferenced.
                    ResponseField field = responseFields[0];
                    ((com.apollographql.apollo.internal.response.RealResponseWriter) writer).writeObject(field, deleteBookmark != null ? deleteBookmark.marshaller() : null);
                }
            };
        }

        @Override
        public String toString() {
            // Two threads may both build the string at once, but each builds the same text from
            // final state, so either write leaves a correct value.
            if (cachedToString == null) {
                cachedToString = "Data{"
                        + "deleteBookmark=" + deleteBookmark
                        + "}";
            }
            return cachedToString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            // Null-safe comparison: two Data objects that both hold a null deleteBookmark are
            // equal.
            if (o instanceof Data) {
                Data that = (Data) o;
                return ((this.deleteBookmark == null) ? (that.deleteBookmark == null) : this.deleteBookmark.equals(that.deleteBookmark));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Worked example: with deleteBookmark null, h = 1000003 ^ 0 = 1000003. Unlike
            // DeleteBookmark.hashCode, there is no multiply step, because only one field is mixed
            // in.
            if (!hashCodeMemoized) {
                int h = 1000003;
                h ^= (deleteBookmark == null) ? 0 : deleteBookmark.hashCode();
                // cachedHashCode is written before the volatile flag, so a thread that reads
                // hashCodeMemoized as true also sees the stored hash; swapping these two writes
                // would let such a thread return a stale 0.
                cachedHashCode = h;
                hashCodeMemoized = true;
            }
            return cachedHashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<Data> {
            /**
             * Created once per Data.Mapper and reused for every map call on it.
             */
            final DeleteBookmark.Mapper deleteBookmarkFieldMapper = new DeleteBookmark.Mapper();

            @Override
            public Data map(ResponseReader reader) {
                final ResponseField[] fields = responseFields;
                // readObject passes a nested reader to the ObjectReader, which delegates to the
                // reused field mapper. The runtime must supply a RealResponseReader, or the cast
                // throws ClassCastException.
                DeleteBookmark deleteBookmark = (DeleteBookmark) ((RealResponseReader) reader).readObject(fields[0], new ResponseReader.ObjectReader<DeleteBookmark>() {
                    @Override
                    public DeleteBookmark read(ResponseReader reader) {
                        return deleteBookmarkFieldMapper.map(reader);
                    }
                });
                // The result is wrapped directly; a null object read above yields a Data with a
                // null deleteBookmark.
                return new Data(deleteBookmark);
            }
        }
    }

    /**
     * Immutable record of the seventeen selected fields. __typename and userId are required, and
     * every other field may be null.
     */
    public static class DeleteBookmark {

        /**
         * Index order is a contract: the marshaller writes index i, and the Mapper reads index i
         * into the i-th constructor parameter, so inserting or moving a field means updating both.
         * The boolean argument marks a field optional; it is false only for __typename and userId,
         * matching the constructor's null checks. addedDate and quantity are integers, while the
         * prices are strings.
         */
        static final ResponseField[] responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forInt("addedDate", "addedDate", null, true, Collections.emptyList()),
                ResponseField.forString("userId", "userId", null, false, Collections.emptyList()),
                ResponseField.forString("jobId", "jobId", null, true, Collections.emptyList()),
                ResponseField.forString("catNo", "catNo", null, true, Collections.emptyList()),
                ResponseField.forString("chapterName", "chapterName", null, true, Collections.emptyList()),
                ResponseField.forString("cosCode", "cosCode", null, true, Collections.emptyList()),
                ResponseField.forString("displayName", "displayName", null, true, Collections.emptyList()),
                ResponseField.forString("image", "image", null, true, Collections.emptyList()),
                ResponseField.forString("itemNo", "itemNo", null, true, Collections.emptyList()),
                ResponseField.forString("productEntryURI", "productEntryURI", null, true, Collections.emptyList()),
                ResponseField.forInt("quantity", "quantity", null, true, Collections.emptyList()),
                ResponseField.forString("rangeName", "rangeName", null, true, Collections.emptyList()),
                ResponseField.forString("retailPrice", "retailPrice", null, true, Collections.emptyList()),
                ResponseField.forString("sectionName", "sectionName", null, true, Collections.emptyList()),
                ResponseField.forString("tradePrice", "tradePrice", null, true, Collections.emptyList()),
                ResponseField.forString("UOM", "UOM", null, true, Collections.emptyList())
        };

        final String __typename;

        final Integer addedDate;

        final String userId;

        final String jobId;

        final String catNo;

        final String chapterName;

        final String cosCode;

        final String displayName;

        final String image;

        final String itemNo;

        final String productEntryURI;

        final Integer quantity;

        final String rangeName;

        final String retailPrice;

        final String sectionName;

        final String tradePrice;

        final String UOM;

        /**
         * These caches follow the same lazy, never-reset scheme as in Data, relying on every field
         * being final.
         */
        private volatile String cachedToString;

        private volatile int cachedHashCode;

        private volatile boolean hashCodeMemoized;

        /**
         * Parameter order mirrors responseFields. A response without __typename or userId makes
         * the Mapper fail here with NullPointerException, so no partial object is created.
         */
        public DeleteBookmark(String __typename, Integer addedDate, String userId, String jobId, String catNo, String chapterName, String cosCode, String displayName, String image, String itemNo, String productEntryURI, Integer quantity, String rangeName, String retailPrice, String sectionName, String tradePrice, String UOM) {
            if (__typename == null) throw new NullPointerException("__typename == null");
            this.__typename = __typename;
            this.addedDate = addedDate;
            if (userId == null) throw new NullPointerException("userId == null");
            this.userId = userId;
            this.jobId = jobId;
            this.catNo = catNo;
            this.chapterName = chapterName;
            this.cosCode = cosCode;
            this.displayName = displayName;
            this.image = image;
            this.itemNo = itemNo;
            this.productEntryURI = productEntryURI;
            this.quantity = quantity;
            this.rangeName = rangeName;
            this.retailPrice = retailPrice;
            this.sectionName = sectionName;
            this.tradePrice = tradePrice;
            this.UOM = UOM;
        }

        public String __typename() {
            return this.__typename;
        }

        public Integer addedDate() {
            return this.addedDate;
        }

        public String userId() {
            return this.userId;
        }

        public String jobId() {
            return this.jobId;
        }

        public String catNo() {
            return this.catNo;
        }

        public String chapterName() {
            return this.chapterName;
        }

        public String cosCode() {
            return this.cosCode;
        }

        public String displayName() {
            return this.displayName;
        }

        public String image() {
            return this.image;
        }

        public String itemNo() {
            return this.itemNo;
        }

        public String productEntryURI() {
            return this.productEntryURI;
        }

        public Integer quantity() {
            return this.quantity;
        }

        public String rangeName() {
            return this.rangeName;
        }

        public String retailPrice() {
            return this.retailPrice;
        }

        public String sectionName() {
            return this.sectionName;
        }

        public String tradePrice() {
            return this.tradePrice;
        }

        public String UOM() {
            return this.UOM;
        }

        /**
         * Writes every field in responseFields index order, so a value read back by the Mapper
         * lands in the same constructor slot. Null values for optional fields, including the two
         * Integer fields, are passed to the writer as they are.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter output) {
                    // The cast requires the runtime to pass a RealResponseWriter; any other
                    // ResponseWriter makes it throw ClassCastException.
                    com.apollographql.apollo.internal.response.RealResponseWriter writer = (com.apollographql.apollo.internal.response.RealResponseWriter) output;
                    writer.writeString(responseFields[0], __typename);
                    writer.writeInt(responseFields[1], addedDate);
                    writer.writeString(responseFields[2], userId);
                    writer.writeString(responseFields[3], jobId);
                    writer.writeString(responseFields[4], catNo);
                    writer.writeString(responseFields[5], chapterName);
                    writer.writeString(responseFields[6], cosCode);
                    writer.writeString(responseFields[7], displayName);
                    writer.writeString(responseFields[8], image);
                    writer.writeString(responseFields[9], itemNo);
                    writer.writeString(responseFields[10], productEntryURI);
                    writer.writeInt(responseFields[11], quantity);
                    writer.writeString(responseFields[12], rangeName);
                    writer.writeString(responseFields[13], retailPrice);
                    writer.writeString(responseFields[14], sectionName);
                    writer.writeString(responseFields[15], tradePrice);
                    writer.writeString(responseFields[16], UOM);
                }
            };
        }

        @Override
        public String toString() {
            // Built once on first call; null fields print as the text null through string
            // concatenation.
            if (cachedToString == null) {
                cachedToString = "DeleteBookmark{"
                        + "__typename=" + __typename + ", "
                        + "addedDate=" + addedDate + ", "
                        + "userId=" + userId + ", "
                        + "jobId=" + jobId + ", "
                        + "catNo=" + catNo + ", "
                        + "chapterName=" + chapterName + ", "
                        + "cosCode=" + cosCode + ", "
                        + "displayName=" + displayName + ", "
                        + "image=" + image + ", "
                        + "itemNo=" + itemNo + ", "
                        + "productEntryURI=" + productEntryURI + ", "
                        + "quantity=" + quantity + ", "
                        + "rangeName=" + rangeName + ", "
                        + "retailPrice=" + retailPrice + ", "
                        + "sectionName=" + sectionName + ", "
                        + "tradePrice=" + tradePrice + ", "
                        + "UOM=" + UOM
                        + "}";
            }
            return cachedToString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof DeleteBookmark) {
                DeleteBookmark that = (DeleteBookmark) o;
                // __typename and userId are dereferenced directly because the constructor
                // guarantees they are non-null. Every other field uses the null-safe form, so two
                // nulls compare equal.
                return this.__typename.equals(that.__typename)
                        && ((this.addedDate == null) ? (that.addedDate == null) : this.addedDate.equals(that.addedDate))
                        && this.userId.equals(that.userId)
                        && ((this.jobId == null) ? (that.jobId == null) : this.jobId.equals(that.jobId))
                        && ((this.catNo == null) ? (that.catNo == null) : this.catNo.equals(that.catNo))
                        && ((this.chapterName == null) ? (that.chapterName == null) : this.chapterName.equals(that.chapterName))
                        && ((this.cosCode == null) ? (that.cosCode == null) : this.cosCode.equals(that.cosCode))
                        && ((this.displayName == null) ? (that.displayName == null) : this.displayName.equals(that.displayName))
                        && ((this.image == null) ? (that.image == null) : this.image.equals(that.image))
                        && ((this.itemNo == null) ? (that.itemNo == null) : this.itemNo.equals(that.itemNo))
                        && ((this.productEntryURI == null) ? (that.productEntryURI == null) : this.productEntryURI.equals(that.productEntryURI))
                        && ((this.quantity == null) ? (that.quantity == null) : this.quantity.equals(that.quantity))
                        && ((this.rangeName == null) ? (that.rangeName == null) : this.rangeName.equals(that.rangeName))
                        && ((this.retailPrice == null) ? (that.retailPrice == null) : this.retailPrice.equals(that.retailPrice))
                        && ((this.sectionName == null) ? (that.sectionName == null) : this.sectionName.equals(that.sectionName))
                        && ((this.tradePrice == null) ? (that.tradePrice == null) : this.tradePrice.equals(that.tradePrice))
                        && ((this.UOM == null) ? (that.UOM == null) : this.UOM.equals(that.UOM));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCodeMemoized) {
                // Each step XORs in one field's hash (0 for null) and then multiplies by 1000003
                // before the next field, so field order changes the result and int overflow simply
                // wraps. For example, h starts as 1000003 ^ __typename.hashCode(), and that
                // product times 1000003 is the value into which addedDate is mixed.
                int h = 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= (addedDate == null) ? 0 : addedDate.hashCode();
                h *= 1000003;
                h ^= userId.hashCode();
                h *= 1000003;
                h ^= (jobId == null) ? 0 : jobId.hashCode();
                h *= 1000003;
                h ^= (catNo == null) ? 0 : catNo.hashCode();
                h *= 1000003;
                h ^= (chapterName == null) ? 0 : chapterName.hashCode();
                h *= 1000003;
                h ^= (cosCode == null) ? 0 : cosCode.hashCode();
                h *= 1000003;
                h ^= (displayName == null) ? 0 : displayName.hashCode();
                h *= 1000003;
                h ^= (image == null) ? 0 : image.hashCode();
                h *= 1000003;
                h ^= (itemNo == null) ? 0 : itemNo.hashCode();
                h *= 1000003;
                h ^= (productEntryURI == null) ? 0 : productEntryURI.hashCode();
                h *= 1000003;
                h ^= (quantity == null) ? 0 : quantity.hashCode();
                h *= 1000003;
                h ^= (rangeName == null) ? 0 : rangeName.hashCode();
                h *= 1000003;
                h ^= (retailPrice == null) ? 0 : retailPrice.hashCode();
                h *= 1000003;
                h ^= (sectionName == null) ? 0 : sectionName.hashCode();
                h *= 1000003;
                h ^= (tradePrice == null) ? 0 : tradePrice.hashCode();
                h *= 1000003;
                h ^= (UOM == null) ? 0 : UOM.hashCode();
                // As in Data, the hash is stored before the volatile flag is set, so no reader
                // that sees the flag can observe an unset hash.
                cachedHashCode = h;
                hashCodeMemoized = true;
            }
            return cachedHashCode;
        }

        /**
         * Holds no state, so one instance can be reused for any number of reads.
         */
        public static final class Mapper implements ResponseFieldMapper<DeleteBookmark> {
            @Override
            public DeleteBookmark map(ResponseReader reader) {
                // Java evaluates constructor arguments from left to right, so fields are read in
                // index order 0 to 16, the same order in which the marshaller writes them.
                final ResponseField[] fields = responseFields;
                final RealResponseReader readerCasted = (RealResponseReader) reader;
                return new DeleteBookmark(
                        readerCasted.readString(fields[0]),
                        readerCasted.readInt(fields[1]),
                        readerCasted.readString(fields[2]),
                        readerCasted.readString(fields[3]),
                        readerCasted.readString(fields[4]),
                        readerCasted.readString(fields[5]),
                        readerCasted.readString(fields[6]),
                        readerCasted.readString(fields[7]),
                        readerCasted.readString(fields[8]),
                        readerCasted.readString(fields[9]),
                        readerCasted.readString(fields[10]),
                        readerCasted.readInt(fields[11]),
                        readerCasted.readString(fields[12]),
                        readerCasted.readString(fields[13]),
                        readerCasted.readString(fields[14]),
                        readerCasted.readString(fields[15]),
                        readerCasted.readString(fields[16])
                );
            }
        }
    }
}
