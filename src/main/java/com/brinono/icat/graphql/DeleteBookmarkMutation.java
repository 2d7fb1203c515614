package com.brinono.icat.graphql;

import androidx.appcompat.app.w_2;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import l6.d_2;

import w5.c_2;
import w5.e_2;
import w5.f_2;
import w5.g_2;
import w5.j_2;
import w5.k_2;
import w5.l_2;
import w5.m_2;
import w5.n_2;

public final class DeleteBookmarkMutation implements e_2<DeleteBookmarkMutation.Data, DeleteBookmarkMutation.Data, DeleteBookmarkMutation.Variables> {
    /**
     * This text is the same as QUERY_DOCUMENT. queryDocument returns QUERY_DOCUMENT, so editing
     * this copy alone changes nothing that is sent.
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
     * The selection set must name the same fields as DeleteBookmark.responseFields. A field
     * requested here but missing there is never read, and a field listed there but not requested
     * arrives absent.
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
     * This name must match the operation name in QUERY_DOCUMENT.
     */
    private static final g_2 OPERATION_NAME = new g_2() {
        @Override
        public String name() {
            return "deleteBookmark";
        }
    };

    private final Variables variables;

    /**
     * Both arguments are required. Null is rejected here, before Variables is built, because the
     * Variables constructor does not check its arguments.
     */
    public DeleteBookmarkMutation(String jobId, String itemNo) {
        if (jobId == null) throw new NullPointerException("jobId == null");
        if (itemNo == null) throw new NullPointerException("itemNo == null");
        this.variables = new Variables(jobId, itemNo);
    }

    @Override
    public g_2 name() {
        return OPERATION_NAME;
    }

    @Override
    public String operationId() {
        // This fixed string is the same for every instance, whatever the variables are.
        return "54cf6d6cda0c8d3245fb25241384e41e1c2203c2e3fd28c3bb7faf4325c5b445";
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
        return variables;
    }

    @Override
    public k_2<Data> responseFieldMapper() {
        return new Data.Mapper();
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Until both setters have been called, the fields stay null. A build call at that point fails,
     * so an incomplete builder never yields a mutation.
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

        public DeleteBookmarkMutation build() {
            fh.w_2.j(jobId, "jobId == null");
            fh.w_2.j(itemNo, "itemNo == null");
            // The constructor repeats the null checks, so a mutation built here and one built
            // directly obey the same rule.
            return new DeleteBookmarkMutation(jobId, itemNo);
        }
    }

    public static final class Variables extends f_2.b_2 {
        private final String jobId;
        private final String itemNo;
        /**
         * LinkedHashMap keeps jobId ahead of itemNo, the same order marshaller writes them. The
         * field is transient, so it is not part of this object's serialized form.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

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

        @Override
        public w5.b_2 marshaller() {
            return new w5.b_2() {
                @Override
                public void marshal(c_2 writer) {
                    // These keys must match the variable names declared in QUERY_DOCUMENT and
                    // referenced in Data.responseFields.
                    writer.e("jobId", Variables.this.jobId);
                    writer.e("itemNo", Variables.this.itemNo);
                }
            };
        }

        @Override
        public Map<String, Object> valueMap() {
            // Callers get a read-only view and cannot alter the stored variables through it.
            return Collections.unmodifiableMap(valueMap);
        }
    }

    public static class Data implements f_2.a_2 {

        static final j_2[] responseFields;

        static {
            // The single response field takes two arguments. Each is a variable reference whose
            // name must match the $jobId and $itemNo declared in QUERY_DOCUMENT and the keys sent
            // by Variables.
            j_2[] fields = new j_2[1];
            w_2 arguments = new w_2(2, 3);
            w_2 jobIdArgument = android.support.v4.media.f_2.c(2, 3, "kind", "Variable");
            jobIdArgument.l("variableName", "jobId");
            arguments.l("jobId", jobIdArgument.e());
            w_2 itemNoArgument = android.support.v4.media.f_2.c(2, 3, "kind", "Variable");
            itemNoArgument.l("variableName", "itemNo");
            arguments.l("itemNo", itemNoArgument.e());
            // deleteBookmark is read through the nested DeleteBookmark.Mapper, and the Data
            // constructor accepts null for it.
            fields[0] = j_2.d("deleteBookmark", "deleteBookmark", arguments.e(), true, Collections.emptyList());
            responseFields = fields;
        }

        final DeleteBookmark deleteBookmark;

        /**
         * This caches toString and the hash below, which is only sound because deleteBookmark is
         * final.
         */
        private volatile String cachedToString;

        private volatile int cachedHashCode;

        private volatile boolean hashCodeMemoized;

        public Data(DeleteBookmark deleteBookmark) {
            this.deleteBookmark = deleteBookmark;
        }

        public DeleteBookmark deleteBookmark() {
            return this.deleteBookmark;
        }

        @Override
        public l_2 marshaller() {
            return new l_2() {
                @Override
                public void marshal(n_2 writer) {
                    // A null deleteBookmark is written as null instead of calling a marshaller on
                    // it.
                    j_2 field = responseFields[0];
                    ((g6.b_2) writer).j(field, deleteBookmark != null ? deleteBookmark.marshaller() : null);
                }
            };
        }

        @Override
        public String toString() {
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
            // Comparing deleteBookmark is null-safe, so two Data objects that both hold null are
            // equal.
            if (o instanceof Data) {
                Data that = (Data) o;
                return ((this.deleteBookmark == null) ? (that.deleteBookmark == null) : this.deleteBookmark.equals(that.deleteBookmark));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCodeMemoized) {
                // With a single field there is no multiply step. A Data holding null hashes to
                // 1000003.
                int h = 1000003;
                h ^= (deleteBookmark == null) ? 0 : deleteBookmark.hashCode();
                cachedHashCode = h;
                hashCodeMemoized = true;
            }
            return cachedHashCode;
        }

        public static final class Mapper implements k_2<Data> {
            final DeleteBookmark.Mapper deleteBookmarkFieldMapper = new DeleteBookmark.Mapper();

            @Override
            public Data map(m_2 reader) {
                final j_2[] fields = responseFields;
                // The nested object is read through this callback. The same DeleteBookmark.Mapper
                // instance is reused for every call to map.
                DeleteBookmark deleteBookmark = (DeleteBookmark) ((d_2) reader).g(fields[0], new m_2.c_2<DeleteBookmark>() {
                    @Override
                    public DeleteBookmark read(m_2 reader) {
                        return deleteBookmarkFieldMapper.map(reader);
                    }
                });
                return new Data(deleteBookmark);
            }
        }
    }

    public static class DeleteBookmark {

        /**
         * Positions in this array are part of the contract. The marshaller writes by index, and
         * Mapper passes reads to the constructor positionally in this order. Inserting or
         * reordering an entry must be matched in both places, or values land in the wrong fields.
         */
        static final j_2[] responseFields = {
                j_2.e("__typename", "__typename", false, Collections.emptyList()),
                j_2.c("addedDate", "addedDate", Collections.emptyList()),
                j_2.e("userId", "userId", false, Collections.emptyList()),
                j_2.e("jobId", "jobId", true, Collections.emptyList()),
                j_2.e("catNo", "catNo", true, Collections.emptyList()),
                j_2.e("chapterName", "chapterName", true, Collections.emptyList()),
                j_2.e("cosCode", "cosCode", true, Collections.emptyList()),
                j_2.e("displayName", "displayName", true, Collections.emptyList()),
                j_2.e("image", "image", true, Collections.emptyList()),
                j_2.e("itemNo", "itemNo", true, Collections.emptyList()),
                j_2.e("productEntryURI", "productEntryURI", true, Collections.emptyList()),
                j_2.c("quantity", "quantity", Collections.emptyList()),
                j_2.e("rangeName", "rangeName", true, Collections.emptyList()),
                j_2.e("retailPrice", "retailPrice", true, Collections.emptyList()),
                j_2.e("sectionName", "sectionName", true, Collections.emptyList()),
                j_2.e("tradePrice", "tradePrice", true, Collections.emptyList()),
                j_2.e("UOM", "UOM", true, Collections.emptyList())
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
         * These three volatile fields cache toString and hashCode. The cache is only valid because
         * every field above is final.
         */
        private volatile String cachedToString;

        private volatile int cachedHashCode;

        private volatile boolean hashCodeMemoized;

        public DeleteBookmark(String __typename, Integer addedDate, String userId, String jobId, String catNo, String chapterName, String cosCode, String displayName, String image, String itemNo, String productEntryURI, Integer quantity, String rangeName, String retailPrice, String sectionName, String tradePrice, String UOM) {
            // equals and hashCode dereference __typename and userId without null checks, so they
            // rely on these two checks.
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

        public l_2 marshaller() {
            return new l_2() {
                @Override
                public void marshal(n_2 output) {
                    // Writes go in responseFields index order. Integer fields use g and all others
                    // use k, matching the read side in Mapper.
                    g6.b_2 writer = (g6.b_2) output;
                    writer.k(responseFields[0], __typename);
                    writer.g(responseFields[1], addedDate);
                    writer.k(responseFields[2], userId);
                    writer.k(responseFields[3], jobId);
                    writer.k(responseFields[4], catNo);
                    writer.k(responseFields[5], chapterName);
                    writer.k(responseFields[6], cosCode);
                    writer.k(responseFields[7], displayName);
                    writer.k(responseFields[8], image);
                    writer.k(responseFields[9], itemNo);
                    writer.k(responseFields[10], productEntryURI);
                    writer.g(responseFields[11], quantity);
                    writer.k(responseFields[12], rangeName);
                    writer.k(responseFields[13], retailPrice);
                    writer.k(responseFields[14], sectionName);
                    writer.k(responseFields[15], tradePrice);
                    writer.k(responseFields[16], UOM);
                }
            };
        }

        @Override
        public String toString() {
            // Two threads can race to build the string. Both build the same text from final
            // fields, so the extra work does no harm.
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
                // This is the usual multiply-then-xor hash over all 17 fields, in declaration
                // order. A field whose value is null contributes 0 before the next multiply.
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
                // cachedHashCode is written before the volatile flag. Any thread that then sees
                // hashCodeMemoized as true also sees the finished hash. Two threads may both
                // compute it, but the fields are final, so they store the same value.
                cachedHashCode = h;
                hashCodeMemoized = true;
            }
            return cachedHashCode;
        }

        public static final class Mapper implements k_2<DeleteBookmark> {
            @Override
            public DeleteBookmark map(m_2 reader) {
                final j_2[] fields = responseFields;
                final d_2 readerCasted = (d_2) reader;
                // Argument order follows responseFields, and the constructor throws
                // NullPointerException if the response has no __typename or userId.
                return new DeleteBookmark(
                        readerCasted.h(fields[0]),
                        readerCasted.e(fields[1]),
                        readerCasted.h(fields[2]),
                        readerCasted.h(fields[3]),
                        readerCasted.h(fields[4]),
                        readerCasted.h(fields[5]),
                        readerCasted.h(fields[6]),
                        readerCasted.h(fields[7]),
                        readerCasted.h(fields[8]),
                        readerCasted.h(fields[9]),
                        readerCasted.h(fields[10]),
                        readerCasted.e(fields[11]),
                        readerCasted.h(fields[12]),
                        readerCasted.h(fields[13]),
                        readerCasted.h(fields[14]),
                        readerCasted.h(fields[15]),
                        readerCasted.h(fields[16])
                );
            }
        }
    }
}
