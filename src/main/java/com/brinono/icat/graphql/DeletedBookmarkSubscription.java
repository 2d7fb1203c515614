/*
 * Describes a GraphQL subscription for the Apollo client that takes one required userId and
 * receives deletedBookmark objects with eighteen fields each. The client gets the query text,
 * operation name and id from the outer class, and sends the userId through either
 * Variables.valueMap or Variables.marshaller. Incoming payloads go through Data.Mapper, which
 * hands the nested object to DeletedBookmark.Mapper. The marshallers reverse that path by writing
 * the same fields back out. Data and DeletedBookmark each index their own static $responseFields
 * array, so a field's position must match across the query text, the array, the mapper and the
 * marshaller.
 */
package com.brinono.icat.graphql;

import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;

import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ResponseWriter;
import com.apollographql.apollo.api.Subscription;
import com.apollographql.apollo.api.internal.Utils;

/**
 * Uses Data as both the raw and the wrapped result type, which is why wrapData can return its
 * argument unchanged; Variables carries the single userId input.
 */
public final class DeletedBookmarkSubscription implements Subscription<DeletedBookmarkSubscription.Data, DeletedBookmarkSubscription.Data, DeletedBookmarkSubscription.Variables> {
    /**
     * The $userId variable is declared String!, which matches the constructor's null check. The
     * selection lists the eighteen fields in the same order as DeletedBookmark.$responseFields, so
     * adding or moving a field here means changing that array, its Mapper and its marshaller
     * together.
     */
    public static final String OPERATION_DEFINITION = "subscription deletedBookmark($userId: String!) {\n"
            + "  deletedBookmark(userId: $userId) {\n"
            + "    __typename\n"
            + "    userId\n"
            + "    jobId\n"
            + "    rowId\n"
            + "    itemNo\n"
            + "    addedDate\n"
            + "    catNo\n"
            + "    chapterName\n"
            + "    cosCode\n"
            + "    displayName\n"
            + "    image\n"
            + "    productEntryURI\n"
            + "    quantity\n"
            + "    rangeName\n"
            + "    retailPrice\n"
            + "    sectionName\n"
            + "    tradePrice\n"
            + "    UOM\n"
            + "  }\n"
            + "}";

    /**
     * queryDocument returns this constant, so the document sent for the subscription is exactly
     * the definition above.
     */
    public static final String QUERY_DOCUMENT = OPERATION_DEFINITION;

    /**
     * One shared instance serves every subscription object, since the name never depends on the
     * userId.
     */
    private static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "deletedBookmark";
        }
    };

    /**
     * Set once in the constructor and never replaced, so variables() returns the same object on
     * every call.
     */
    private final DeletedBookmarkSubscription.Variables variables;

    /**
     * Rejects a null userId up front because the query declares the variable non-null.
     */
    public DeletedBookmarkSubscription(String userId) {
        if (userId == null) {
            throw new NullPointerException("userId == null");
        }
        variables = new DeletedBookmarkSubscription.Variables(userId);
    }

    /**
     * Returns a fixed identifier string that does not depend on userId, so every instance reports
     * the same value.
     */
    @Override
    public String operationId() {
        return "313e0d45f5fdd7ca53b154643c272f194e6a440b2780f7e01ff1429a4b5b6cb4";
    }

    @Override
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    /**
     * The raw and wrapped types are both Data, so no conversion is needed.
     */
    @Override
    public DeletedBookmarkSubscription.Data wrapData(DeletedBookmarkSubscription.Data data) {
        return data;
    }

    @Override
    public DeletedBookmarkSubscription.Variables variables() {
        return variables;
    }

    /**
     * Creates a new Data.Mapper on each call, and each one holds its own DeletedBookmark.Mapper
     * for the nested object.
     */
    @Override
    public ResponseFieldMapper<DeletedBookmarkSubscription.Data> responseFieldMapper() {
        return new DeletedBookmarkSubscription.Data.Mapper();
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    /**
     * Returns an empty Builder; userId must be set before build is called.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Lets callers set userId fluently. The field stays null until it is set, so build fails if
     * userId was never given or was given as null.
     */
    public static final class Builder {
        private String userId;

        public Builder userId(String userId) {
            this.userId = userId;
            return this;
        }

        /**
         * Utils.checkNotNull rejects a missing userId with the same message the constructor uses,
         * before the constructor checks it again.
         */
        public DeletedBookmarkSubscription build() {
            Utils.checkNotNull(userId, "userId == null");
            return new DeletedBookmarkSubscription(userId);
        }
    }

    /**
     * Holds the operation's single input in two forms: a field read through userId() and a map
     * read through valueMap().
     */
    public static final class Variables extends Operation.Variables {
        private final String userId;

        /**
         * An insertion-ordered map that the constructor fills once with the single userId entry;
         * transient keeps it out of Java serialization of this object.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        public Variables(String userId) {
            this.userId = userId;
            this.valueMap.put("userId", userId);
        }

        public String userId() {
            return userId;
        }

        @Override
        public Map<String, Object> valueMap() {
            // Returns a read-only view, so callers can read the entry but cannot add to or remove
            // from the map the constructor filled.
            return Collections.unmodifiableMap(valueMap);
        }

        @Override
        public InputFieldMarshaller marshaller() {
            // Writes userId under the same name the query declares as $userId, so valueMap and
            // this marshaller must name the variable identically.
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter writer) throws IOException {
                    writer.writeString("userId", userId);
                }
            };
        }
    }

    /**
     * The top-level result, holding one nullable deletedBookmark object; its value-based equals
     * and hashCode let two parsed results be compared.
     */
    public static class Data implements Operation.Data {
        /**
         * Holds one descriptor, which both the Mapper and the marshaller use at index 0.
         */
        static final ResponseField[] $responseFields;

        static {
            // Field arguments: {userId: {kind: Variable, variableName: userId}}
            UnmodifiableMapBuilder arguments = new UnmodifiableMapBuilder(1);
            // The inner map marks the argument as a reference to the operation variable rather
            // than a literal value.
            UnmodifiableMapBuilder userIdVariable = new UnmodifiableMapBuilder(2).put("kind", "Variable");
            userIdVariable.put("variableName", "userId");
            arguments.put("userId", userIdVariable.build());
            // The true passed to forObject marks the field optional, which is why the Data
            // constructor and marshaller allow deletedBookmark to be null.
            $responseFields = new ResponseField[] {
                    ResponseField.forObject("deletedBookmark", "deletedBookmark", arguments.build(), true, Collections.<ResponseField.Condition>emptyList())
            };
        }

        final DeletedBookmarkSubscription.DeletedBookmark deletedBookmark;

        /**
         * Built on the first toString call and reused after that; because deletedBookmark is
         * final, the cached text stays correct.
         */
        private volatile String $toString;

        /**
         * $hashCode is only returned once $hashCodeMemoized is true. Two threads making the first
         * call at once may both compute it, but they get the same value from the same final field.
         */
        private volatile int $hashCode;

        private volatile boolean $hashCodeMemoized;

        public Data(DeletedBookmarkSubscription.DeletedBookmark deletedBookmark) {
            this.deletedBookmark = deletedBookmark;
        }

        public DeletedBookmarkSubscription.DeletedBookmark deletedBookmark() {
            return this.deletedBookmark;
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // Writes a null deletedBookmark as a null object instead of calling a
                    // marshaller on it.
                    writer.writeObject($responseFields[0], deletedBookmark != null ? deletedBookmark.marshaller() : null);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Data{"
                        + "deletedBookmark=" + deletedBookmark
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof DeletedBookmarkSubscription.Data) {
                DeletedBookmarkSubscription.Data that = (DeletedBookmarkSubscription.Data) o;
                // Two results are equal when both hold null or when their objects are equal by
                // DeletedBookmark.equals.
                return ((this.deletedBookmark == null) ? (that.deletedBookmark == null) : this.deletedBookmark.equals(that.deletedBookmark));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // With deletedBookmark null, the result is 1 * 1000003 ^ 0 = 1000003; otherwise that
            // product is xored with the nested object's hash.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= (deletedBookmark == null) ? 0 : deletedBookmark.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<DeletedBookmarkSubscription.Data> {
            /**
             * Created once per Data.Mapper and reused for every nested read made through this
             * mapper.
             */
            final DeletedBookmarkSubscription.DeletedBookmark.Mapper deletedBookmarkFieldMapper = new DeletedBookmarkSubscription.DeletedBookmark.Mapper();

            @Override
            public DeletedBookmarkSubscription.Data map(ResponseReader reader) {
                // readObject finds the deletedBookmark field by its descriptor and passes a reader
                // for that object to the nested mapper, whose result becomes the contents of Data.
                final DeletedBookmarkSubscription.DeletedBookmark deletedBookmark = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<DeletedBookmarkSubscription.DeletedBookmark>() {
                    @Override
                    public DeletedBookmarkSubscription.DeletedBookmark read(ResponseReader reader) {
                        return deletedBookmarkFieldMapper.map(reader);
                    }
                });
                // A null deletedBookmark from the reader is kept as it is, since the Data
                // constructor accepts null.
                return new DeletedBookmarkSubscription.Data(deletedBookmark);
            }
        }
    }

    /**
     * One bookmark as the subscription delivers it: two required strings, __typename and userId,
     * plus sixteen optional values. Of those, rowId, addedDate and quantity are integers, and the
     * rest, including the price fields, are strings.
     */
    public static class DeletedBookmark {
        /**
         * Indexes 0 to 17 here are the contract shared by the marshaller and the Mapper. The false
         * on __typename and userId marks them required, which matches the constructor's null
         * checks, and every other entry passes true for optional.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("userId", "userId", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("jobId", "jobId", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forInt("rowId", "rowId", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("itemNo", "itemNo", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forInt("addedDate", "addedDate", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("catNo", "catNo", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("chapterName", "chapterName", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("cosCode", "cosCode", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("displayName", "displayName", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("image", "image", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("productEntryURI", "productEntryURI", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forInt("quantity", "quantity", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("rangeName", "rangeName", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("retailPrice", "retailPrice", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("sectionName", "sectionName", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("tradePrice", "tradePrice", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("UOM", "UOM", null, true, Collections.<ResponseField.Condition>emptyList())
        };

        final String __typename;

        final String userId;

        final String jobId;

        final Integer rowId;

        final String itemNo;

        final Integer addedDate;

        final String catNo;

        final String chapterName;

        final String cosCode;

        final String displayName;

        final String image;

        final String productEntryURI;

        final Integer quantity;

        final String rangeName;

        final String retailPrice;

        final String sectionName;

        final String tradePrice;

        final String UOM;

        /**
         * Caches the text that toString builds; it stays valid for the object's whole life because
         * every field is final.
         */
        private volatile String $toString;

        private volatile int $hashCode;

        private volatile boolean $hashCodeMemoized;

        /**
         * Only __typename and userId are checked. A response missing either one fails here with a
         * NullPointerException when the Mapper builds the object, while the other sixteen values
         * may be null.
         */
        public DeletedBookmark(String __typename, String userId, String jobId, Integer rowId,
                               String itemNo, Integer addedDate, String catNo, String chapterName,
                               String cosCode, String displayName, String image, String productEntryURI,
                               Integer quantity, String rangeName, String retailPrice,
                               String sectionName, String tradePrice, String UOM) {
            if (__typename == null) {
                throw new NullPointerException("__typename == null");
            }
            this.__typename = __typename;
            if (userId == null) {
                throw new NullPointerException("userId == null");
            }
            this.userId = userId;
            this.jobId = jobId;
            this.rowId = rowId;
            this.itemNo = itemNo;
            this.addedDate = addedDate;
            this.catNo = catNo;
            this.chapterName = chapterName;
            this.cosCode = cosCode;
            this.displayName = displayName;
            this.image = image;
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

        public String userId() {
            return this.userId;
        }

        public String jobId() {
            return this.jobId;
        }

        public Integer rowId() {
            return this.rowId;
        }

        public String itemNo() {
            return this.itemNo;
        }

        public Integer addedDate() {
            return this.addedDate;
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
         * Writes each value with the descriptor at the same index the Mapper reads from, using
         * writeInt for rowId, addedDate and quantity and writeString for the rest. Null optional
         * values are passed through as they are.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    writer.writeString($responseFields[1], userId);
                    writer.writeString($responseFields[2], jobId);
                    writer.writeInt($responseFields[3], rowId);
                    writer.writeString($responseFields[4], itemNo);
                    writer.writeInt($responseFields[5], addedDate);
                    writer.writeString($responseFields[6], catNo);
                    writer.writeString($responseFields[7], chapterName);
                    writer.writeString($responseFields[8], cosCode);
                    writer.writeString($responseFields[9], displayName);
                    writer.writeString($responseFields[10], image);
                    writer.writeString($responseFields[11], productEntryURI);
                    writer.writeInt($responseFields[12], quantity);
                    writer.writeString($responseFields[13], rangeName);
                    writer.writeString($responseFields[14], retailPrice);
                    writer.writeString($responseFields[15], sectionName);
                    writer.writeString($responseFields[16], tradePrice);
                    writer.writeString($responseFields[17], UOM);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                // Null optional values appear as the text null, because string concatenation
                // converts them that way.
                $toString = "DeletedBookmark{"
                        + "__typename=" + __typename + ", "
                        + "userId=" + userId + ", "
                        + "jobId=" + jobId + ", "
                        + "rowId=" + rowId + ", "
                        + "itemNo=" + itemNo + ", "
                        + "addedDate=" + addedDate + ", "
                        + "catNo=" + catNo + ", "
                        + "chapterName=" + chapterName + ", "
                        + "cosCode=" + cosCode + ", "
                        + "displayName=" + displayName + ", "
                        + "image=" + image + ", "
                        + "productEntryURI=" + productEntryURI + ", "
                        + "quantity=" + quantity + ", "
                        + "rangeName=" + rangeName + ", "
                        + "retailPrice=" + retailPrice + ", "
                        + "sectionName=" + sectionName + ", "
                        + "tradePrice=" + tradePrice + ", "
                        + "UOM=" + UOM
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof DeletedBookmarkSubscription.DeletedBookmark) {
                DeletedBookmarkSubscription.DeletedBookmark that = (DeletedBookmarkSubscription.DeletedBookmark) o;
                // __typename and userId are compared directly since the constructor guarantees
                // they are non-null; each optional field counts as equal when both sides are null
                // or both values are equal.
                return this.__typename.equals(that.__typename)
                        && this.userId.equals(that.userId)
                        && ((this.jobId == null) ? (that.jobId == null) : this.jobId.equals(that.jobId))
                        && ((this.rowId == null) ? (that.rowId == null) : this.rowId.equals(that.rowId))
                        && ((this.itemNo == null) ? (that.itemNo == null) : this.itemNo.equals(that.itemNo))
                        && ((this.addedDate == null) ? (that.addedDate == null) : this.addedDate.equals(that.addedDate))
                        && ((this.catNo == null) ? (that.catNo == null) : this.catNo.equals(that.catNo))
                        && ((this.chapterName == null) ? (that.chapterName == null) : this.chapterName.equals(that.chapterName))
                        && ((this.cosCode == null) ? (that.cosCode == null) : this.cosCode.equals(that.cosCode))
                        && ((this.displayName == null) ? (that.displayName == null) : this.displayName.equals(that.displayName))
                        && ((this.image == null) ? (that.image == null) : this.image.equals(that.image))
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
            // Folds all eighteen fields in declaration order: multiply h by 1000003, then xor in
            // the field's hash, or 0 for null. For example, the first step gives h = 1 * 1000003 =
            // 1000003, which is then xored with __typename's hash before the next multiply.
            // Because of this, swapping two field values usually changes the result.
            // Multiplication overflow simply wraps as in int arithmetic.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= this.userId.hashCode();
                h *= 1000003;
                h ^= (jobId == null) ? 0 : jobId.hashCode();
                h *= 1000003;
                h ^= (rowId == null) ? 0 : rowId.hashCode();
                h *= 1000003;
                h ^= (itemNo == null) ? 0 : itemNo.hashCode();
                h *= 1000003;
                h ^= (addedDate == null) ? 0 : addedDate.hashCode();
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
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * Reads the fields in index order and passes them by position to the constructor, so the
         * argument order here must match the constructor's parameter list.
         */
        public static final class Mapper implements ResponseFieldMapper<DeletedBookmarkSubscription.DeletedBookmark> {
            @Override
            public DeletedBookmarkSubscription.DeletedBookmark map(ResponseReader reader) {
                // A null for __typename or userId is not caught here; the constructor throws on it
                // instead.
                final String __typename = reader.readString($responseFields[0]);
                final String userId = reader.readString($responseFields[1]);
                final String jobId = reader.readString($responseFields[2]);
                final Integer rowId = reader.readInt($responseFields[3]);
                final String itemNo = reader.readString($responseFields[4]);
                final Integer addedDate = reader.readInt($responseFields[5]);
                final String catNo = reader.readString($responseFields[6]);
                final String chapterName = reader.readString($responseFields[7]);
                final String cosCode = reader.readString($responseFields[8]);
                final String displayName = reader.readString($responseFields[9]);
                final String image = reader.readString($responseFields[10]);
                final String productEntryURI = reader.readString($responseFields[11]);
                final Integer quantity = reader.readInt($responseFields[12]);
                final String rangeName = reader.readString($responseFields[13]);
                final String retailPrice = reader.readString($responseFields[14]);
                final String sectionName = reader.readString($responseFields[15]);
                final String tradePrice = reader.readString($responseFields[16]);
                final String UOM = reader.readString($responseFields[17]);
                return new DeletedBookmarkSubscription.DeletedBookmark(__typename, userId, jobId, rowId, itemNo, addedDate, catNo, chapterName, cosCode, displayName, image, productEntryURI, quantity, rangeName, retailPrice, sectionName, tradePrice, UOM);
            }
        }
    }
}
