/*
 * Defines a GraphQL subscription on the updatedBookmark field for one user id, with its variables
 * and response types, for the Apollo client runtime. A caller builds it with a non-null userId,
 * either directly or through Builder, and the id is stored in Variables, which exposes it as a map
 * and writes it as the "userId" input. Incoming payloads go through responseFieldMapper:
 * Data.Mapper reads the single updatedBookmark object and hands each nested record to
 * UpdatedBookmark.Mapper. The marshallers write the same data back out in the same field order.
 * Mappers and marshallers address fields by position in the static $responseFields arrays, so
 * those arrays and every indexed read and write must stay in step.
 */
package com.brinono.icat.graphql;

import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import com.apollographql.apollo.api.internal.Utils;

import com.apollographql.apollo.internal.response.RealResponseWriter;

import com.apollographql.apollo.internal.response.RealResponseReader;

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

public final class UpdatedBookmarkSubscription implements Subscription<UpdatedBookmarkSubscription.Data, UpdatedBookmarkSubscription.Data, UpdatedBookmarkSubscription.Variables> {
  /**
   * Selection text for the subscription: it declares a required String variable, passes it as the
   * userId argument, and lists the eighteen bookmark fields in the same order as
   * UpdatedBookmark.$responseFields.
   */
  public static final String OPERATION_DEFINITION = "subscription updatedBookmark($userId: String!) {\n"
      + "  updatedBookmark(userId: $userId) {\n"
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
   * Holds the same text as OPERATION_DEFINITION, and queryDocument returns this one, so a change
   * to the selection must be made in both strings and in the field arrays below.
   */
  public static final String QUERY_DOCUMENT = "subscription updatedBookmark($userId: String!) {\n"
      + "  updatedBookmark(userId: $userId) {\n"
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
   * Shared name object returned by name(); its name matches the operation name written in the
   * document text.
   */
  private static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "updatedBookmark";
    }
  };

  /**
   * Built once in the constructor and never replaced, so each instance is bound to a single user
   * id for its whole life.
   */
  private final UpdatedBookmarkSubscription.Variables variables;

  /**
   * A null id is rejected here with NullPointerException before Variables is created, because
   * Variables itself does not check for null.
   */
  public UpdatedBookmarkSubscription(String userId) {
    if (userId == null) {
      throw new NullPointerException("userId == null");
    }
    variables = new UpdatedBookmarkSubscription.Variables(userId);
  }

  /**
   * Fixed identifier string returned as is; it has to change whenever the document text changes,
   * or it will no longer identify the query being sent.
   */
  @Override
  public String operationId() {
    return "31913504acf2681efb6bb409d913be8e5987bd3610b6ce6f6ec55a11193aff3f";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  /**
   * The raw and wrapped data types are both Data in the Subscription type parameters, so the
   * parsed data is returned unchanged.
   */
  @Override
  public UpdatedBookmarkSubscription.Data wrapData(UpdatedBookmarkSubscription.Data data) {
    return data;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Returns a new mapper on each call; the mapper creates its nested UpdatedBookmark mapper when
   * it is built.
   */
  @Override
  public ResponseFieldMapper<UpdatedBookmarkSubscription.Data> responseFieldMapper() {
    return new UpdatedBookmarkSubscription.Data.Mapper();
  }

  @Override
  public UpdatedBookmarkSubscription.Variables variables() {
    return variables;
  }

  /**
   * Mutable helper for building an instance; userId starts as null and must be set before build.
   */
  public static final class Builder {
    private String userId;

    public Builder userId(String userId) {
      this.userId = userId;
      return this;
    }

    /**
     * Fails fast with "userId == null" if userId was never set, so the constructor's own null
     * check is only reached for non-null ids.
     */
    public UpdatedBookmarkSubscription build() {
      Utils.checkNotNull(userId, "userId == null");
      return new UpdatedBookmarkSubscription(userId);
    }
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Holds the operation's single input and offers it in two forms: as a name-to-value map and as a
   * marshaller that writes it.
   */
  public static final class Variables extends Operation.Variables {
    private final String userId;

    /**
     * Insertion-ordered map filled once in the constructor; it is transient, so it is excluded
     * from Java serialization of this object.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    /**
     * Stores the id as given and also puts it into the map under the key "userId", the variable
     * name used in the document text.
     */
    public Variables(String userId) {
      this.userId = userId;
      this.valueMap.put("userId", userId);
    }

    public String userId() {
      return userId;
    }

    /**
     * Returns a read-only view, so callers cannot add or remove variables, but the view still
     * reflects the backing map.
     */
    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    /**
     * Writes the single "userId" input field as a string each time the marshaller runs; the key
     * has to match the $userId variable in the document.
     */
    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws java.io.IOException {
          writer.writeString("userId", userId);
        }
      };
    }
  }

  /**
   * Top-level response object: it holds the one updatedBookmark field, which may be null because
   * its response field is marked optional.
   */
  public static class Data implements Operation.Data {
    /**
     * Set once in the static block; index 0 is the only entry and is used by both the marshaller
     * and the Mapper.
     */
    static final ResponseField[] $responseFields;

    static {
      // Arguments: userId bound to the $userId variable
      UnmodifiableMapBuilder arguments = new UnmodifiableMapBuilder(1);
      // Two-entry map describing the argument as a reference to a variable by name, rather than as
      // a literal value.
      UnmodifiableMapBuilder userIdArgument = new UnmodifiableMapBuilder(2);
      userIdArgument.put("kind", "Variable");
      userIdArgument.put("variableName", "userId");
      arguments.put("userId", userIdArgument.build());
      // The object field is marked optional (true), so a missing or null updatedBookmark in the
      // payload is read as null instead of failing.
      $responseFields = new ResponseField[] {
        ResponseField.forObject("updatedBookmark", "updatedBookmark", arguments.build(), true, Collections.emptyList())
      };
    }

    final UpdatedBookmark updatedBookmark;

    /**
     * Cache for toString; since all fields are final, a race between threads at worst builds the
     * same string twice.
     */
    private volatile String $toString;

    private volatile int $hashCode;

    /**
     * Set after $hashCode is written, so a thread that sees true through this volatile flag also
     * sees the stored hash.
     */
    private volatile boolean $hashCodeMemoized;

    public Data(UpdatedBookmark updatedBookmark) {
      this.updatedBookmark = updatedBookmark;
    }

    public UpdatedBookmark updatedBookmark() {
      return this.updatedBookmark;
    }

    /**
     * Writes the nested object through the bookmark's own marshaller, or a null object when
     * updatedBookmark is null; the writer must be a RealResponseWriter or the cast throws
     * ClassCastException.
     */
    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          ((RealResponseWriter) writer).writeObject($responseFields[0], updatedBookmark != null ? updatedBookmark.marshaller() : null);
        }
      };
    }

    /**
     * Built lazily on the first call and reused after that, since the fields are final.
     */
    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "updatedBookmark=" + updatedBookmark
          + "}";
      }
      return $toString;
    }

    /**
     * Two Data objects are equal when their bookmarks are equal, or when both bookmarks are null.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof UpdatedBookmarkSubscription.Data) {
        UpdatedBookmarkSubscription.Data that = (UpdatedBookmarkSubscription.Data) o;
        return ((this.updatedBookmark == null) ? (that.updatedBookmark == null) : this.updatedBookmark.equals(that.updatedBookmark));
      }
      return false;
    }

    /**
     * Starts from 1, multiplies by 1000003, then XORs in the bookmark's hash; with a null bookmark
     * the result is 1 * 1000003 ^ 0 = 1000003.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (updatedBookmark == null) ? 0 : updatedBookmark.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads the top-level object; a new instance is made per responseFieldMapper call, each with
     * its own nested mapper.
     */
    public static final class Mapper implements ResponseFieldMapper<UpdatedBookmarkSubscription.Data> {
      final UpdatedBookmarkSubscription.UpdatedBookmark.Mapper updatedBookmarkFieldMapper = new UpdatedBookmarkSubscription.UpdatedBookmark.Mapper();

      @Override
      public UpdatedBookmarkSubscription.Data map(ResponseReader reader) {
        // The reader calls the anonymous ObjectReader only when the object is present, and it
        // forwards to the nested mapper; the result is cast back because readObject goes through
        // the RealResponseReader API.
        final UpdatedBookmarkSubscription.UpdatedBookmark updatedBookmark = (UpdatedBookmarkSubscription.UpdatedBookmark) ((RealResponseReader) reader).readObject($responseFields[0], new ResponseReader.ObjectReader<UpdatedBookmarkSubscription.UpdatedBookmark>() {
          @Override
          public UpdatedBookmarkSubscription.UpdatedBookmark read(ResponseReader reader) {
            return updatedBookmarkFieldMapper.map(reader);
          }
        });
        return new UpdatedBookmarkSubscription.Data(updatedBookmark);
      }
    }
  }

  /**
   * One bookmark record as received from the subscription: two required strings (__typename and
   * userId) and sixteen optional fields.
   */
  public static class UpdatedBookmark {
    /**
     * Field order here defines the indices used by Mapper.map and marshaller(): __typename is 0
     * and UOM is 17. Only the first two entries are marked non-optional (false), which matches the
     * constructor's null checks.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("userId", "userId", null, false, Collections.emptyList()),
      ResponseField.forString("jobId", "jobId", null, true, Collections.emptyList()),
      ResponseField.forInt("rowId", "rowId", null, true, Collections.emptyList()),
      ResponseField.forString("itemNo", "itemNo", null, true, Collections.emptyList()),
      ResponseField.forInt("addedDate", "addedDate", null, true, Collections.emptyList()),
      ResponseField.forString("catNo", "catNo", null, true, Collections.emptyList()),
      ResponseField.forString("chapterName", "chapterName", null, true, Collections.emptyList()),
      ResponseField.forString("cosCode", "cosCode", null, true, Collections.emptyList()),
      ResponseField.forString("displayName", "displayName", null, true, Collections.emptyList()),
      ResponseField.forString("image", "image", null, true, Collections.emptyList()),
      ResponseField.forString("productEntryURI", "productEntryURI", null, true, Collections.emptyList()),
      ResponseField.forInt("quantity", "quantity", null, true, Collections.emptyList()),
      ResponseField.forString("rangeName", "rangeName", null, true, Collections.emptyList()),
      ResponseField.forString("retailPrice", "retailPrice", null, true, Collections.emptyList()),
      ResponseField.forString("sectionName", "sectionName", null, true, Collections.emptyList()),
      ResponseField.forString("tradePrice", "tradePrice", null, true, Collections.emptyList()),
      ResponseField.forString("UOM", "UOM", null, true, Collections.emptyList())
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
     * Lazily filled caches for toString and hashCode; the record is immutable, so a cached value
     * never goes stale.
     */
    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * Arguments follow the $responseFields order, so Mapper.map can pass its locals straight
     * through in that sequence.
     */
    public UpdatedBookmark(String __typename, String userId, String jobId,
        Integer rowId, String itemNo, Integer addedDate,
        String catNo, String chapterName, String cosCode,
        String displayName, String image, String productEntryURI,
        Integer quantity, String rangeName, String retailPrice,
        String sectionName, String tradePrice, String UOM) {
      // A payload missing __typename or userId fails here with NullPointerException while the
      // record is being mapped; equals and hashCode rely on both being non-null.
      if (__typename == null) {
        throw new NullPointerException("__typename == null");
      }
      this.__typename = __typename;
      if (userId == null) {
        throw new NullPointerException("userId == null");
      }
      this.userId = userId;
      // The remaining sixteen fields are stored without checks and may be null.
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

    /**
     * Date added to Bookmarks
     */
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

    /**
     * Display name
     */
    public String displayName() {
      return this.displayName;
    }

    public String image() {
      return this.image;
    }

    public String productEntryURI() {
      return this.productEntryURI;
    }

    /**
     * Product quantity
     */
    public Integer quantity() {
      return this.quantity;
    }

    /**
     * Name of the range the product belongs to
     */
    public String rangeName() {
      return this.rangeName;
    }

    /**
     * Retail price of product
     */
    public String retailPrice() {
      return this.retailPrice;
    }

    /**
     * Name of the section the product belongs to
     */
    public String sectionName() {
      return this.sectionName;
    }

    public String tradePrice() {
      return this.tradePrice;
    }

    /**
     * Unit of measure
     */
    public String UOM() {
      return this.UOM;
    }

    /**
     * Writes all eighteen fields at their array positions, using writeInt for the three Integer
     * fields and writeString for the rest; the writer must be a RealResponseWriter.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          RealResponseWriter responseWriter = (RealResponseWriter) writer;
          responseWriter.writeString($responseFields[0], __typename);
          responseWriter.writeString($responseFields[1], userId);
          responseWriter.writeString($responseFields[2], jobId);
          responseWriter.writeInt($responseFields[3], rowId);
          responseWriter.writeString($responseFields[4], itemNo);
          responseWriter.writeInt($responseFields[5], addedDate);
          responseWriter.writeString($responseFields[6], catNo);
          responseWriter.writeString($responseFields[7], chapterName);
          responseWriter.writeString($responseFields[8], cosCode);
          responseWriter.writeString($responseFields[9], displayName);
          responseWriter.writeString($responseFields[10], image);
          responseWriter.writeString($responseFields[11], productEntryURI);
          responseWriter.writeInt($responseFields[12], quantity);
          responseWriter.writeString($responseFields[13], rangeName);
          responseWriter.writeString($responseFields[14], retailPrice);
          responseWriter.writeString($responseFields[15], sectionName);
          responseWriter.writeString($responseFields[16], tradePrice);
          responseWriter.writeString($responseFields[17], UOM);
        }
      };
    }

    /**
     * Lists every field in declaration order, with null values printed as "null".
     */
    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "UpdatedBookmark{"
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

    /**
     * __typename and userId are compared with equals directly because the constructor guarantees
     * they are non-null; each other field counts as equal when both sides are null or both are
     * equal.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof UpdatedBookmarkSubscription.UpdatedBookmark) {
        UpdatedBookmarkSubscription.UpdatedBookmark that = (UpdatedBookmarkSubscription.UpdatedBookmark) o;
        return ((this.__typename.equals(that.__typename)) && (this.userId.equals(that.userId)))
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

    /**
     * Same multiply-then-XOR chain as Data, run once for each of the eighteen fields in
     * declaration order, with 0 used for a null optional field. Reordering the steps changes the
     * result, but not its agreement with equals.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= userId.hashCode();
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
     * Builds a record from one nested response object by reading each field at its fixed index.
     */
    public static final class Mapper implements ResponseFieldMapper<UpdatedBookmarkSubscription.UpdatedBookmark> {
      @Override
      public UpdatedBookmarkSubscription.UpdatedBookmark map(ResponseReader reader) {
        // The cast requires the runtime's RealResponseReader; any other ResponseReader
        // implementation throws ClassCastException here.
        final RealResponseReader responseReader = (RealResponseReader) reader;
        // Reads happen in array order, from index 0 to 17. rowId, addedDate and quantity use
        // readInt, so they arrive as Integer, or null when absent.
        final String __typename = responseReader.readString($responseFields[0]);
        final String userId = responseReader.readString($responseFields[1]);
        final String jobId = responseReader.readString($responseFields[2]);
        final Integer rowId = responseReader.readInt($responseFields[3]);
        final String itemNo = responseReader.readString($responseFields[4]);
        final Integer addedDate = responseReader.readInt($responseFields[5]);
        final String catNo = responseReader.readString($responseFields[6]);
        final String chapterName = responseReader.readString($responseFields[7]);
        final String cosCode = responseReader.readString($responseFields[8]);
        final String displayName = responseReader.readString($responseFields[9]);
        final String image = responseReader.readString($responseFields[10]);
        final String productEntryURI = responseReader.readString($responseFields[11]);
        final Integer quantity = responseReader.readInt($responseFields[12]);
        final String rangeName = responseReader.readString($responseFields[13]);
        final String retailPrice = responseReader.readString($responseFields[14]);
        final String sectionName = responseReader.readString($responseFields[15]);
        final String tradePrice = responseReader.readString($responseFields[16]);
        final String UOM = responseReader.readString($responseFields[17]);
        // Delegates validation to the constructor, so a null __typename or userId from the payload
        // surfaces as a NullPointerException from this call.
        return new UpdatedBookmarkSubscription.UpdatedBookmark(__typename, userId, jobId, rowId, itemNo, addedDate, catNo, chapterName, cosCode, displayName, image, productEntryURI, quantity, rangeName, retailPrice, sectionName, tradePrice, UOM);
      }
    }
  }
}
