/*
 * Describes one GraphQL mutation named putBookmark so that Apollo's Java runtime can send it and
 * read its reply. A caller builds it through the constructor or the Builder, and both reject a
 * null jobId or itemNo, matching the two non-null variables in the operation text. The 16 input
 * values are kept in Variables, which exposes them both as an ordered map and as a marshaller. The
 * reply is read by Data.Mapper, which passes the nested object to PutBookmark.Mapper. The static
 * $responseFields arrays are shared by the mappers, which read with them, and the marshallers,
 * which write with them, so field order and indexes must agree across all of them.
 */
package com.brinono.icat.graphql;

import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;

import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ResponseWriter;

import com.apollographql.apollo.api.internal.Utils;

public final class PutBookmarkMutation implements Mutation<PutBookmarkMutation.Data, PutBookmarkMutation.Data, PutBookmarkMutation.Variables> {
  /**
   * Operation text sent to the server. jobId and itemNo are declared with "!" and the other 14
   * variables are nullable. The selection set lists 18 fields in the same order as
   * PutBookmark.$responseFields. Adding or removing a selected field means editing that array, the
   * PutBookmark constructor, its marshaller and its Mapper together.
   */
  public static final String OPERATION_DEFINITION = "mutation putBookmark($jobId: String!, $addedDate: Int, $catNo: String, $rowId: Int, $chapterName: String, $cosCode: String, $displayName: String, $image: String, $itemNo: String!, $productEntryURI: String, $quantity: Int, $rangeName: String, $retailPrice: String, $sectionName: String, $tradePrice: String, $UOM: String) {\n"
      + "  putBookmark(jobId: $jobId, addedDate: $addedDate, catNo: $catNo, rowId: $rowId, chapterName: $chapterName, cosCode: $cosCode, displayName: $displayName, image: $image, itemNo: $itemNo, productEntryURI: $productEntryURI, quantity: $quantity, rangeName: $rangeName, retailPrice: $retailPrice, sectionName: $sectionName, tradePrice: $tradePrice, UOM: $UOM) {\n"
      + "    __typename\n"
      + "    addedDate\n"
      + "    userId\n"
      + "    jobId\n"
      + "    rowId\n"
      + "    catNo\n"
      + "    chapterName\n"
      + "    cosCode\n"
      + "    displayName\n"
      + "    image\n"
      + "    itemNo\n"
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
   * Alias of the full operation text, returned unchanged by queryDocument().
   */
  public static final String QUERY_DOCUMENT = OPERATION_DEFINITION;

  /**
   * Shared by every instance. The name matches both the operation name and the root field in the
   * operation text.
   */
  private static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "putBookmark";
    }
  };

  /**
   * Built once in the constructor and never replaced, so a mutation's inputs are fixed for its
   * lifetime.
   */
  private final Variables variables;

  /**
   * Arguments are positional and 16 long. Their order (jobId, addedDate, catNo, rowId, ...)
   * differs from the field order of PutBookmark, so swapping two values of the same type compiles
   * but sends wrong data.
   */
  public PutBookmarkMutation(String jobId, Integer addedDate,
      String catNo, Integer rowId, String chapterName,
      String cosCode, String displayName, String image,
      String itemNo, String productEntryURI, Integer quantity,
      String rangeName, String retailPrice, String sectionName,
      String tradePrice, String UOM) {
    // Enforces the two non-null variables of the operation text before any state is built, so no
    // Variables object exists with a null jobId or itemNo.
    if (jobId == null) {
      throw new NullPointerException("jobId == null");
    }
    if (itemNo == null) {
      throw new NullPointerException("itemNo == null");
    }
    // Passes the arguments through in the same order that the Variables constructor declares them.
    variables = new Variables(jobId, addedDate, catNo, rowId, chapterName, cosCode, displayName, image, itemNo, productEntryURI, quantity, rangeName, retailPrice, sectionName, tradePrice, UOM);
  }

  @Override
  public String operationId() {
    // A fixed identifier that does not depend on the variables, so all putBookmark mutations
    // report the same value.
    return "a23daf4b4d64e2648dc90871d81a5ddc955980cd1bd3c63b6781a1608d3303a6";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public ResponseFieldMapper<PutBookmarkMutation.Data> responseFieldMapper() {
    // Returns a fresh mapper per call. It holds one reusable PutBookmark.Mapper, which keeps no
    // state between reads.
    return new Data.Mapper();
  }

  @Override
  public PutBookmarkMutation.Variables variables() {
    return variables;
  }

  @Override
  public PutBookmarkMutation.Data wrapData(PutBookmarkMutation.Data data) {
    // The parsed and the exposed data types are both Data, so no conversion is needed and the same
    // instance is returned.
    return data;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Alternative to the 16-argument constructor. Unset values stay null, which is allowed for every
   * field except jobId and itemNo.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Setters only store a value and return this, so calls chain in any order and a later call for
   * the same field overwrites the earlier one. Nothing is checked until build().
   */
  public static final class Builder {
    private String jobId;
    private Integer addedDate;
    private String catNo;
    private Integer rowId;
    private String chapterName;
    private String cosCode;
    private String displayName;
    private String image;
    private String itemNo;
    private String productEntryURI;
    private Integer quantity;
    private String rangeName;
    private String retailPrice;
    private String sectionName;
    private String tradePrice;
    private String UOM;

    public Builder jobId(String jobId) {
      this.jobId = jobId;
      return this;
    }

    public Builder addedDate(Integer addedDate) {
      this.addedDate = addedDate;
      return this;
    }

    public Builder catNo(String catNo) {
      this.catNo = catNo;
      return this;
    }

    public Builder rowId(Integer rowId) {
      this.rowId = rowId;
      return this;
    }

    public Builder chapterName(String chapterName) {
      this.chapterName = chapterName;
      return this;
    }

    public Builder cosCode(String cosCode) {
      this.cosCode = cosCode;
      return this;
    }

    public Builder displayName(String displayName) {
      this.displayName = displayName;
      return this;
    }

    public Builder image(String image) {
      this.image = image;
      return this;
    }

    public Builder itemNo(String itemNo) {
      this.itemNo = itemNo;
      return this;
    }

    public Builder productEntryURI(String productEntryURI) {
      this.productEntryURI = productEntryURI;
      return this;
    }

    public Builder quantity(Integer quantity) {
      this.quantity = quantity;
      return this;
    }

    public Builder rangeName(String rangeName) {
      this.rangeName = rangeName;
      return this;
    }

    public Builder retailPrice(String retailPrice) {
      this.retailPrice = retailPrice;
      return this;
    }

    public Builder sectionName(String sectionName) {
      this.sectionName = sectionName;
      return this;
    }

    public Builder tradePrice(String tradePrice) {
      this.tradePrice = tradePrice;
      return this;
    }

    /**
     * The setter is spelled uOM but writes the field UOM, which becomes the UOM variable.
     */
    public Builder uOM(String UOM) {
      this.UOM = UOM;
      return this;
    }

    /**
     * Fails on a missing jobId or itemNo with the same messages the constructor uses. The Builder
     * keeps its values afterwards, so it can be changed and built again, and each build produces a
     * separate mutation.
     */
    public PutBookmarkMutation build() {
      Utils.checkNotNull(jobId, "jobId == null");
      Utils.checkNotNull(itemNo, "itemNo == null");
      return new PutBookmarkMutation(jobId, addedDate, catNo, rowId, chapterName, cosCode, displayName, image, itemNo, productEntryURI, quantity, rangeName, retailPrice, sectionName, tradePrice, UOM);
    }
  }

  /**
   * Immutable holder for the 16 input values. The values are kept both as fields, read by the
   * marshaller, and in valueMap, read by valueMap(), so both views must be updated together when a
   * variable changes.
   */
  public static final class Variables extends Operation.Variables {
    private final String jobId;

    private final Integer addedDate;

    private final String catNo;

    private final Integer rowId;

    private final String chapterName;

    private final String cosCode;

    private final String displayName;

    private final String image;

    private final String itemNo;

    private final String productEntryURI;

    private final Integer quantity;

    private final String rangeName;

    private final String retailPrice;

    private final String sectionName;

    private final String tradePrice;

    private final String UOM;

    /**
     * LinkedHashMap keeps insertion order, so the map's iteration follows the put sequence in the
     * constructor. Being transient, it is left out of Java serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    /**
     * Performs no null checks of its own and relies on callers such as the mutation constructor to
     * enforce jobId and itemNo.
     */
    public Variables(String jobId, Integer addedDate, String catNo,
        Integer rowId, String chapterName, String cosCode,
        String displayName, String image, String itemNo,
        String productEntryURI, Integer quantity, String rangeName,
        String retailPrice, String sectionName, String tradePrice,
        String UOM) {
      this.jobId = jobId;
      this.addedDate = addedDate;
      this.catNo = catNo;
      this.rowId = rowId;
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
      // Each key is the variable name without the "$" used in the operation text. Null values are
      // stored too, so the map always has all 16 keys, for example "catNo" mapped to null when no
      // catNo was given.
      this.valueMap.put("jobId", jobId);
      this.valueMap.put("addedDate", addedDate);
      this.valueMap.put("catNo", catNo);
      this.valueMap.put("rowId", rowId);
      this.valueMap.put("chapterName", chapterName);
      this.valueMap.put("cosCode", cosCode);
      this.valueMap.put("displayName", displayName);
      this.valueMap.put("image", image);
      this.valueMap.put("itemNo", itemNo);
      this.valueMap.put("productEntryURI", productEntryURI);
      this.valueMap.put("quantity", quantity);
      this.valueMap.put("rangeName", rangeName);
      this.valueMap.put("retailPrice", retailPrice);
      this.valueMap.put("sectionName", sectionName);
      this.valueMap.put("tradePrice", tradePrice);
      this.valueMap.put("UOM", UOM);
    }

    public String jobId() {
      return jobId;
    }

    public Integer addedDate() {
      return addedDate;
    }

    public String catNo() {
      return catNo;
    }

    public Integer rowId() {
      return rowId;
    }

    public String chapterName() {
      return chapterName;
    }

    public String cosCode() {
      return cosCode;
    }

    public String displayName() {
      return displayName;
    }

    public String image() {
      return image;
    }

    public String itemNo() {
      return itemNo;
    }

    public String productEntryURI() {
      return productEntryURI;
    }

    public Integer quantity() {
      return quantity;
    }

    public String rangeName() {
      return rangeName;
    }

    public String retailPrice() {
      return retailPrice;
    }

    public String sectionName() {
      return sectionName;
    }

    public String tradePrice() {
      return tradePrice;
    }

    public String uOM() {
      return UOM;
    }

    /**
     * Returns a read-only view over the backing map, so callers cannot add or remove variables
     * through it.
     */
    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    /**
     * Each call returns a new marshaller that reads the final fields when marshal runs.
     */
    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws java.io.IOException {
          // Integer variables (addedDate, rowId, quantity) go through writeInt and all others
          // through writeString. The written names match the variable names in the operation text,
          // so a rename must be made in both places.
          writer.writeString("jobId", jobId);
          writer.writeInt("addedDate", addedDate);
          writer.writeString("catNo", catNo);
          writer.writeInt("rowId", rowId);
          writer.writeString("chapterName", chapterName);
          writer.writeString("cosCode", cosCode);
          writer.writeString("displayName", displayName);
          writer.writeString("image", image);
          writer.writeString("itemNo", itemNo);
          writer.writeString("productEntryURI", productEntryURI);
          writer.writeInt("quantity", quantity);
          writer.writeString("rangeName", rangeName);
          writer.writeString("retailPrice", retailPrice);
          writer.writeString("sectionName", sectionName);
          writer.writeString("tradePrice", tradePrice);
          writer.writeString("UOM", UOM);
        }
      };
    }
  }

  /**
   * Root of the reply: a single nullable putBookmark object. It also carries the argument
   * description that ties each field argument to its variable.
   */
  public static class Data implements Operation.Data {
    /**
     * Holds one entry, built in the static block below. Both the Mapper and the marshaller read
     * index 0, so an extra root field would need new indexes in both.
     */
    static final ResponseField[] $responseFields;

    static {
      // Each field argument refers to the mutation variable of the same name.
      UnmodifiableMapBuilder arguments = new UnmodifiableMapBuilder(16);
      // Each argument entry holds two keys, kind and variableName, hence the capacity of 2. The
      // outer builder is sized for the 16 arguments of the operation text.
      UnmodifiableMapBuilder imageArgument = new UnmodifiableMapBuilder(2).put("kind", "Variable");
      imageArgument.put("variableName", "image");
      arguments.put("image", imageArgument.build());
      UnmodifiableMapBuilder addedDateArgument = new UnmodifiableMapBuilder(2).put("kind", "Variable");
      addedDateArgument.put("variableName", "addedDate");
      arguments.put("addedDate", addedDateArgument.build());
      UnmodifiableMapBuilder quantityArgument = new UnmodifiableMapBuilder(2).put("kind", "Variable");
      quantityArgument.put("variableName", "quantity");
      arguments.put("quantity", quantityArgument.build());
      UnmodifiableMapBuilder displayNameArgument = new UnmodifiableMapBuilder(2).put("kind", "Variable");
      displayNameArgument.put("variableName", "displayName");
      arguments.put("displayName", displayNameArgument.build());
      UnmodifiableMapBuilder chapterNameArgument = new UnmodifiableMapBuilder(2).put("kind", "Variable");
      chapterNameArgument.put("variableName", "chapterName");
      arguments.put("chapterName", chapterNameArgument.build());
      UnmodifiableMapBuilder itemNoArgument = new UnmodifiableMapBuilder(2).put("kind", "Variable");
      itemNoArgument.put("variableName", "itemNo");
      arguments.put("itemNo", itemNoArgument.build());
      UnmodifiableMapBuilder rowIdArgument = new UnmodifiableMapBuilder(2).put("kind", "Variable");
      rowIdArgument.put("variableName", "rowId");
      arguments.put("rowId", rowIdArgument.build());
      UnmodifiableMapBuilder sectionNameArgument = new UnmodifiableMapBuilder(2).put("kind", "Variable");
      sectionNameArgument.put("variableName", "sectionName");
      arguments.put("sectionName", sectionNameArgument.build());
      UnmodifiableMapBuilder jobIdArgument = new UnmodifiableMapBuilder(2).put("kind", "Variable");
      jobIdArgument.put("variableName", "jobId");
      arguments.put("jobId", jobIdArgument.build());
      UnmodifiableMapBuilder uomArgument = new UnmodifiableMapBuilder(2).put("kind", "Variable");
      uomArgument.put("variableName", "UOM");
      arguments.put("UOM", uomArgument.build());
      UnmodifiableMapBuilder cosCodeArgument = new UnmodifiableMapBuilder(2).put("kind", "Variable");
      cosCodeArgument.put("variableName", "cosCode");
      arguments.put("cosCode", cosCodeArgument.build());
      UnmodifiableMapBuilder catNoArgument = new UnmodifiableMapBuilder(2).put("kind", "Variable");
      catNoArgument.put("variableName", "catNo");
      arguments.put("catNo", catNoArgument.build());
      UnmodifiableMapBuilder rangeNameArgument = new UnmodifiableMapBuilder(2).put("kind", "Variable");
      rangeNameArgument.put("variableName", "rangeName");
      arguments.put("rangeName", rangeNameArgument.build());
      UnmodifiableMapBuilder productEntryURIArgument = new UnmodifiableMapBuilder(2).put("kind", "Variable");
      productEntryURIArgument.put("variableName", "productEntryURI");
      arguments.put("productEntryURI", productEntryURIArgument.build());
      UnmodifiableMapBuilder retailPriceArgument = new UnmodifiableMapBuilder(2).put("kind", "Variable");
      retailPriceArgument.put("variableName", "retailPrice");
      arguments.put("retailPrice", retailPriceArgument.build());
      UnmodifiableMapBuilder tradePriceArgument = new UnmodifiableMapBuilder(2).put("kind", "Variable");
      tradePriceArgument.put("variableName", "tradePrice");
      arguments.put("tradePrice", tradePriceArgument.build());
      // Passes true to mark the root object optional. The Data constructor likewise accepts a null
      // putBookmark.
      $responseFields = new ResponseField[] {
        ResponseField.forObject("putBookmark", "putBookmark", arguments.build(), true, Collections.emptyList())
      };
    }

    /**
     * May be null. Each method that uses it checks for null first.
     */
    final PutBookmark putBookmark;

    /**
     * Built lazily by toString(). If two threads race, both build equal strings from the final
     * field, so either result can be kept.
     */
    private volatile String $toString;

    /**
     * Kept together with $hashCodeMemoized, because a computed hash of 0 must not be mistaken for
     * "not yet computed".
     */
    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Data(PutBookmark putBookmark) {
      this.putBookmark = putBookmark;
    }

    public PutBookmark putBookmark() {
      return this.putBookmark;
    }

    /**
     * Writes the object back through the same $responseFields[0] used for reading. A null
     * putBookmark is written with a null marshaller instead of being dereferenced.
     */
    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          ResponseField responseField = $responseFields[0];
          writer.writeObject(responseField, putBookmark != null ? putBookmark.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // The string is computed once. Later calls return the cached value, which stays correct
      // because putBookmark is final.
      if ($toString == null) {
        $toString = "Data{"
          + "putBookmark=" + putBookmark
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
        // Two Data objects are equal when both putBookmark values are null or when they are equal
        // by PutBookmark.equals. The cached fields are ignored.
        return ((this.putBookmark == null) ? (that.putBookmark == null) : this.putBookmark.equals(that.putBookmark));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Computed on first use. The hash is stored before the flag is set, and both fields are
      // volatile, so a thread that sees the flag set also sees the stored hash.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // With a null putBookmark the result is 1 × 1000003 XOR 0 = 1000003. Otherwise the
        // PutBookmark hash is XORed into 1000003.
        h ^= (putBookmark == null) ? 0 : putBookmark.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads the root object through the field description at index 0 and always returns a Data,
     * whose putBookmark may be null.
     */
    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per Data.Mapper and reused for each read. PutBookmark.Mapper has no fields,
       * so sharing it carries no state between replies.
       */
      final PutBookmark.Mapper putBookmarkFieldMapper = new PutBookmark.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        final ResponseField responseField = $responseFields[0];
        // The anonymous ObjectReader hands the nested reader to PutBookmark.Mapper, which reads
        // the 18 fields of the object.
        final PutBookmark putBookmark = reader.readObject(responseField, new ResponseReader.ObjectReader<PutBookmark>() {
          @Override
          public PutBookmark read(ResponseReader reader) {
            return putBookmarkFieldMapper.map(reader);
          }
        });
        return new Data(putBookmark);
      }
    }
  }

  /**
   * Immutable value for the bookmark object in the reply. The constructor requires __typename and
   * userId and lets every other field be null. equals, hashCode, the marshaller and the Mapper all
   * walk the same 18 fields in the same order.
   */
  public static class PutBookmark {
    /**
     * The index of each entry is relied on by the marshaller and the Mapper, for example 12 for
     * quantity. The fourth argument is false only for __typename and userId, matching the two
     * fields the constructor rejects when null. Inserting an entry shifts every later index in
     * both places.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forInt("addedDate", "addedDate", null, true, Collections.emptyList()),
      ResponseField.forString("userId", "userId", null, false, Collections.emptyList()),
      ResponseField.forString("jobId", "jobId", null, true, Collections.emptyList()),
      ResponseField.forInt("rowId", "rowId", null, true, Collections.emptyList()),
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

    /**
     * Never null once constructed, which lets equals and hashCode use it without a null check.
     */
    final String __typename;

    final Integer addedDate;

    /**
     * Never null once constructed, like __typename.
     */
    final String userId;

    final String jobId;

    final Integer rowId;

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
     * Lazy caches with the same pattern as in Data. They are computed once per instance, and
     * equals ignores them.
     */
    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * Parameter order follows $responseFields (__typename, addedDate, userId, jobId, ...), not the
     * mutation's variable order. Positional calls must keep to this order.
     */
    public PutBookmark(String __typename, Integer addedDate,
        String userId, String jobId, Integer rowId,
        String catNo, String chapterName, String cosCode,
        String displayName, String image, String itemNo,
        String productEntryURI, Integer quantity, String rangeName,
        String retailPrice, String sectionName, String tradePrice,
        String UOM) {
      // Reached from the Mapper when the reply has no __typename. The NullPointerException then
      // ends the mapping of the whole object.
      if (__typename == null) {
        throw new NullPointerException("__typename == null");
      }
      this.__typename = __typename;
      this.addedDate = addedDate;
      // The only other required field. Every remaining field is stored as given, null included.
      if (userId == null) {
        throw new NullPointerException("userId == null");
      }
      this.userId = userId;
      this.jobId = jobId;
      this.rowId = rowId;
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

    public Integer rowId() {
      return this.rowId;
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
     * Writes the 18 fields by index in the same order the Mapper reads them, so a round trip
     * through marshal and map keeps each value in its slot.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Index 0 holds __typename. writeInt is used at indexes 1, 4 and 12 (addedDate, rowId,
          // quantity), the Integer fields, and writeString for the rest.
          writer.writeString($responseFields[0], __typename);
          writer.writeInt($responseFields[1], addedDate);
          writer.writeString($responseFields[2], userId);
          writer.writeString($responseFields[3], jobId);
          writer.writeInt($responseFields[4], rowId);
          writer.writeString($responseFields[5], catNo);
          writer.writeString($responseFields[6], chapterName);
          writer.writeString($responseFields[7], cosCode);
          writer.writeString($responseFields[8], displayName);
          writer.writeString($responseFields[9], image);
          writer.writeString($responseFields[10], itemNo);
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
      // Lists all 18 fields, null ones as "null", and caches the result. All fields are final, so
      // the cached text cannot go stale.
      if ($toString == null) {
        $toString = "PutBookmark{"
          + "__typename=" + __typename + ", "
          + "addedDate=" + addedDate + ", "
          + "userId=" + userId + ", "
          + "jobId=" + jobId + ", "
          + "rowId=" + rowId + ", "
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
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof PutBookmark) {
        PutBookmark that = (PutBookmark) o;
        // __typename and userId are compared directly because the constructor guarantees they are
        // not null. Each other field counts as equal when both values are null or both are equal.
        // The && chain stops at the first mismatch.
        return this.__typename.equals(that.__typename)
         && ((this.addedDate == null) ? (that.addedDate == null) : this.addedDate.equals(that.addedDate))
         && this.userId.equals(that.userId)
         && ((this.jobId == null) ? (that.jobId == null) : this.jobId.equals(that.jobId))
         && ((this.rowId == null) ? (that.rowId == null) : this.rowId.equals(that.rowId))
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
      if (!$hashCodeMemoized) {
        // Each step multiplies by 1000003 and XORs the next field's hash, with int overflow
        // wrapping silently. A null field adds 0 but is still multiplied, so the same value placed
        // in jobId or in catNo yields different hashes.
        int h = 1;
        h *= 1000003;
        // No null check is needed here or for userId, since both are guaranteed by the
        // constructor.
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (addedDate == null) ? 0 : addedDate.hashCode();
        h *= 1000003;
        h ^= userId.hashCode();
        h *= 1000003;
        h ^= (jobId == null) ? 0 : jobId.hashCode();
        h *= 1000003;
        h ^= (rowId == null) ? 0 : rowId.hashCode();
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
        // The hash is stored before the flag, as in Data.hashCode, so no reader sees the flag set
        // with a stale hash.
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Stateless reader. It reads each field by its $responseFields index and passes all 18 values
     * to the constructor.
     */
    public static final class Mapper implements ResponseFieldMapper<PutBookmark> {
      @Override
      public PutBookmark map(ResponseReader reader) {
        // The Integer fields are read with readInt at indexes 1, 4 and 12 and all others with
        // readString. Each index must match the marshaller's write for the same field.
        final String __typename = reader.readString($responseFields[0]);
        final Integer addedDate = reader.readInt($responseFields[1]);
        final String userId = reader.readString($responseFields[2]);
        final String jobId = reader.readString($responseFields[3]);
        final Integer rowId = reader.readInt($responseFields[4]);
        final String catNo = reader.readString($responseFields[5]);
        final String chapterName = reader.readString($responseFields[6]);
        final String cosCode = reader.readString($responseFields[7]);
        final String displayName = reader.readString($responseFields[8]);
        final String image = reader.readString($responseFields[9]);
        final String itemNo = reader.readString($responseFields[10]);
        final String productEntryURI = reader.readString($responseFields[11]);
        final Integer quantity = reader.readInt($responseFields[12]);
        final String rangeName = reader.readString($responseFields[13]);
        final String retailPrice = reader.readString($responseFields[14]);
        final String sectionName = reader.readString($responseFields[15]);
        final String tradePrice = reader.readString($responseFields[16]);
        final String UOM = reader.readString($responseFields[17]);
        // If the reader returned null for __typename or userId, the constructor throws here and no
        // PutBookmark is produced.
        return new PutBookmark(__typename, addedDate, userId, jobId, rowId, catNo, chapterName, cosCode, displayName, image, itemNo, productEntryURI, quantity, rangeName, retailPrice, sectionName, tradePrice, UOM);
      }
    }
  }
}
