/*
 * Builds the putSectionBookmark GraphQL mutation for an Apollo client and parses its response. A
 * caller supplies up to five variables, either through the constructor or the Builder, and only
 * pathHash is required. Variables keeps those values both as an ordered map and as an
 * InputFieldMarshaller that writes them into the request. On response, Data.Mapper reads the
 * single putSectionBookmark object and hands it to PutSectionBookmark.Mapper, which reads six
 * fields by index from a static field table. The marshallers write the same tables back in the
 * same index order, so the table order, the query text and the constructors must stay aligned.
 */
package com.brinono.icat.graphql;

import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import com.apollographql.apollo.internal.response.RealResponseReader;

import com.apollographql.apollo.internal.response.RealResponseWriter;

import com.apollographql.apollo.api.internal.Utils;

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

public final class PutSectionBookmarkMutation implements Mutation<PutSectionBookmarkMutation.Data, PutSectionBookmarkMutation.Data, PutSectionBookmarkMutation.Variables> {
  /**
   * The query declares five variables and passes them all inside one sectionBookmarkUpdate input
   * object; only pathHash is non-null (String!). The variable is spelled majorGroupNamn while the
   * input field and the selected result field are majorGroupName, so variable keys must use the
   * first spelling and response parsing the second.
   */
  public static final String OPERATION_DEFINITION = "mutation putSectionBookmark($pathHash: String!, $chapterName: String, $addedDate: Int, $majorGroupNamn: String, $sectionName: String) {\n"
          + "  putSectionBookmark(sectionBookmarkUpdate: {pathHash: $pathHash, addedDate: $addedDate, chapterName: $chapterName, majorGroupName: $majorGroupNamn, sectionName: $sectionName}) {\n"
          + "    __typename\n"
          + "    pathHash\n"
          + "    addedDate\n"
          + "    chapterName\n"
          + "    majorGroupName\n"
          + "    sectionName\n"
          + "  }\n"
          + "}";

  public static final String QUERY_DOCUMENT = OPERATION_DEFINITION;

  /**
   * Shared by every instance, since name() returns this same object regardless of the variables.
   */
  private static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "putSectionBookmark";
    }
  };

  private final PutSectionBookmarkMutation.Variables variables;

  public PutSectionBookmarkMutation(String pathHash, String chapterName,
                                    Integer addedDate, String majorGroupNamn, String sectionName) {
    // Rejecting null here means every instance carries a pathHash, whether built directly or
    // through Builder. Note the parameter order (pathHash, chapterName, addedDate, majorGroupNamn,
    // sectionName), which places addedDate between the Strings and differs from the field order in
    // Builder.
    if (pathHash == null)
        throw new NullPointerException("pathHash == null");

    this.variables = new PutSectionBookmarkMutation.Variables(pathHash, chapterName, addedDate, majorGroupNamn, sectionName);
  }

  @Override
  public String operationId() {
    return "f7dcc1be0b65a373f412d495bc77d7aec2df0e3f27052d89cc9bd594a371343b";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public PutSectionBookmarkMutation.Data wrapData(PutSectionBookmarkMutation.Data data) {
    return data;
  }

  @Override
  public PutSectionBookmarkMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    // A fresh mapper per call; its only state is a nested PutSectionBookmark mapper that has no
    // fields.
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
   * All fields start null and setters may run in any order, each overwriting its earlier value.
   * Only pathHash is checked in build; leaving any other field unset sends that variable as null.
   */
  public static final class Builder {
    private String pathHash;

    private String chapterName;

    private String majorGroupNamn;

    private String sectionName;

    private Integer addedDate;

    public Builder pathHash(String pathHash) {
      this.pathHash = pathHash;
      return this;
    }

    public Builder chapterName(String chapterName) {
      this.chapterName = chapterName;
      return this;
    }

    public Builder majorGroupNamn(String majorGroupNamn) {
      this.majorGroupNamn = majorGroupNamn;
      return this;
    }

    public Builder sectionName(String sectionName) {
      this.sectionName = sectionName;
      return this;
    }

    public Builder addedDate(Integer addedDate) {
      this.addedDate = addedDate;
      return this;
    }

    public PutSectionBookmarkMutation build() {
      // Fails fast with the message "pathHash == null" before the constructor repeats the same
      // check.
      Utils.checkNotNull(pathHash, "pathHash == null");
      return new PutSectionBookmarkMutation(pathHash, chapterName, addedDate, majorGroupNamn, sectionName);
    }
  }

  /**
   * Immutable holder for the five operation variables, exposed three ways: accessors, valueMap and
   * marshaller. All three read the same final fields.
   */
  public static final class Variables extends Operation.Variables {
      private final String pathHash;
      private final String chapterName;
      private final String majorGroupNamn;
      private final String sectionName;
      private final Integer addedDate;


    /**
     * A LinkedHashMap keeps the insertion order of the constructor's puts. Being transient, it is
     * skipped by Java serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<String, Object>();

    public Variables(String pathHash, String chapterName, Integer addedDate,
              String majorGroupNamn, String sectionName) {
        this.pathHash = pathHash;
        this.chapterName = chapterName;
        this.addedDate = addedDate;
        this.majorGroupNamn = majorGroupNamn;
        this.sectionName = sectionName;

        // Keys are the query's variable names, including majorGroupNamn. Null arguments are still
        // stored as entries, so the map always has five keys.
        this.valueMap.put("pathHash", pathHash);
        this.valueMap.put("chapterName", chapterName);
        this.valueMap.put("addedDate", addedDate);
        this.valueMap.put("majorGroupNamn", majorGroupNamn);
        this.valueMap.put("sectionName", sectionName);
    }

    public String pathHash() {
        return pathHash;
    }

    public String chapterName() {
        return chapterName;
    }

    public String majorGroupNamn() {
        return majorGroupNamn;
    }

    public String sectionName() {
        return sectionName;
    }

    public Integer addedDate() {
        return addedDate;
    }

    /**
     * Callers get a read-only view, so they cannot alter the variables sent with the request.
     */
    @Override public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
        return new InputFieldMarshaller() {
          @Override
          public void marshal(InputFieldWriter writer) throws java.io.IOException {
            // Writes the same five names as valueMap, with addedDate going through writeInt
            // because the query declares it Int.
            writer.writeString("pathHash", pathHash);
            writer.writeString("chapterName", chapterName);
            writer.writeInt("addedDate", addedDate);
            writer.writeString("majorGroupNamn", majorGroupNamn);
            writer.writeString("sectionName", sectionName);
          }
        };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * One entry: the putSectionBookmark object field together with the arguments built below.
     * Data.Mapper and the marshaller both use index 0.
     */
    static final ResponseField[] $responseFields;

    static {
      // Arguments: sectionBookmarkUpdate maps each input field to the operation variable it reads from
      UnmodifiableMapBuilder arguments = new UnmodifiableMapBuilder(1);
      UnmodifiableMapBuilder bookmarkUpdate = new UnmodifiableMapBuilder(5);
      UnmodifiableMapBuilder pathHashVariable = new UnmodifiableMapBuilder(2).put("kind", "Variable");
      pathHashVariable.put("variableName", "pathHash");
      bookmarkUpdate.put("pathHash", pathHashVariable.build());
      UnmodifiableMapBuilder addedDateVariable = new UnmodifiableMapBuilder(2).put("kind", "Variable");
      addedDateVariable.put("variableName", "addedDate");
      bookmarkUpdate.put("addedDate", addedDateVariable.build());
      UnmodifiableMapBuilder chapterNameVariable = new UnmodifiableMapBuilder(2).put("kind", "Variable");
      chapterNameVariable.put("variableName", "chapterName");
      bookmarkUpdate.put("chapterName", chapterNameVariable.build());
      UnmodifiableMapBuilder majorGroupNameVariable = new UnmodifiableMapBuilder(2).put("kind", "Variable");
      majorGroupNameVariable.put("variableName", "majorGroupNamn");
      // The input field majorGroupName reads from the variable majorGroupNamn, matching the query
      // text.
      bookmarkUpdate.put("majorGroupName", majorGroupNameVariable.build());
      UnmodifiableMapBuilder sectionNameVariable = new UnmodifiableMapBuilder(2).put("kind", "Variable");
      sectionNameVariable.put("variableName", "sectionName");
      bookmarkUpdate.put("sectionName", sectionNameVariable.build());
      // The finished arguments map has this shape: {sectionBookmarkUpdate: {pathHash: {kind:
      // Variable, variableName: pathHash}, addedDate: {...}, chapterName: {...}, majorGroupName:
      // {kind: Variable, variableName: majorGroupNamn}, sectionName: {...}}}.
      arguments.put("sectionBookmarkUpdate", bookmarkUpdate.build());
      // The fourth argument marks the field optional, so a response may carry a null
      // putSectionBookmark.
      $responseFields = new ResponseField[] {
        ResponseField.forObject("putSectionBookmark", "putSectionBookmark", arguments.build(), true, Collections.emptyList())
      };
    }

    /**
     * Null when the server returned no object. Each method below checks for null before using it.
     */
    final PutSectionBookmarkMutation.PutSectionBookmark putSectionBookmark;

    /**
     * The cached toString and hashCode values are computed lazily. Because the field is final, a
     * cached value never goes stale, and a race only computes the same value twice.
     */
    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Data(PutSectionBookmarkMutation.PutSectionBookmark putSectionBookmark) {
      this.putSectionBookmark = putSectionBookmark;
    }

    public PutSectionBookmarkMutation.PutSectionBookmark putSectionBookmark() {
      return this.putSectionBookmark;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          RealResponseWriter fieldWriter = (RealResponseWriter) writer;
          // The cast means the writer must be a RealResponseWriter, otherwise a ClassCastException
          // is thrown. A null child is written as a null object rather than through a child
          // marshaller.
          fieldWriter.writeObject($responseFields[0], putSectionBookmark != null ? putSectionBookmark.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "putSectionBookmark=" + putSectionBookmark
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof PutSectionBookmarkMutation.Data) {
        PutSectionBookmarkMutation.Data that = (PutSectionBookmarkMutation.Data) o;
        // Two Data objects are equal when both children are null or the children are equal by
        // PutSectionBookmark.equals.
        return ((this.putSectionBookmark == null) ? (that.putSectionBookmark == null) : this.putSectionBookmark.equals(that.putSectionBookmark));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Example: with a null child, h = 1 * 1000003 = 1000003, then 1000003 ^ 0 = 1000003. With
        // a child, the child's hash is XORed in instead.
        int h = 1;
        h *= 1000003;
        h ^= (putSectionBookmark == null) ? 0 : putSectionBookmark.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<PutSectionBookmarkMutation.Data> {
      /**
       * Created once per Data.Mapper and reused for every map call.
       */
      final PutSectionBookmarkMutation.PutSectionBookmark.Mapper putSectionBookmarkFieldMapper = new PutSectionBookmarkMutation.PutSectionBookmark.Mapper();

      @Override
      public PutSectionBookmarkMutation.Data map(ResponseReader reader) {
          RealResponseReader fieldReader = (RealResponseReader) reader;
          // The cast depends on the ObjectReader below returning a PutSectionBookmark. The reader
          // must be a RealResponseReader for the first cast to succeed.
          return new Data((PutSectionBookmarkMutation.PutSectionBookmark) fieldReader.readObject($responseFields[0], new ResponseReader.ObjectReader<PutSectionBookmarkMutation.PutSectionBookmark>() {
          @Override
          public PutSectionBookmarkMutation.PutSectionBookmark read(ResponseReader reader) {
            return putSectionBookmarkFieldMapper.map(reader);
          }
        }));
      }
    }
  }

  public static class PutSectionBookmark {
    /**
     * Indices 0 to 5 are used by the Mapper, the marshaller and the query selection in this same
     * order. Only __typename and pathHash are non-optional, which matches the constructor's null
     * checks.
     */
    static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forString("pathHash", "pathHash", null, false, Collections.emptyList()),
        ResponseField.forInt("addedDate", "addedDate", null, true, Collections.emptyList()),
        ResponseField.forString("chapterName", "chapterName", null, true, Collections.emptyList()),
        ResponseField.forString("majorGroupName", "majorGroupName", null, true, Collections.emptyList()),
        ResponseField.forString("sectionName", "sectionName", null, true, Collections.emptyList())
    };

    final String __typename;

    final String pathHash;
    final Integer addedDate;

    final String chapterName;
    final String majorGroupName;
    final String sectionName;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public PutSectionBookmark(String __typename, String pathHash, Integer addedDate,
                              String chapterName, String majorGroupName,
                              String sectionName) {
      // A response missing __typename or pathHash makes Mapper.map fail here with a
      // NullPointerException, instead of yielding a partial object.
      if (__typename == null) {
        throw new NullPointerException("__typename == null");
      }
      this.__typename = __typename;
      if (pathHash == null) {
        throw new NullPointerException("pathHash == null");
      }
      this.pathHash = pathHash;
      this.addedDate = addedDate;

      this.chapterName = chapterName;
      this.majorGroupName = majorGroupName;
      this.sectionName = sectionName;
    }

    public String __typename() {
      return this.__typename;
    }

    public String pathHash() {
      return this.pathHash;
    }

    public Integer addedDate() {
      return this.addedDate;
    }

    public String chapterName() {
      return this.chapterName;
    }

    public String majorGroupName() {
      return this.majorGroupName;
    }

    public String sectionName() {
      return this.sectionName;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(final ResponseWriter writer) {
          RealResponseWriter fieldWriter = (RealResponseWriter) writer;
          // Fields are written by table index in the same order Mapper reads them, so marshalling
          // and then mapping reproduces an equal object.
          fieldWriter.writeString($responseFields[0], __typename);
          fieldWriter.writeString($responseFields[1], pathHash);
          fieldWriter.writeInt($responseFields[2], addedDate);
          fieldWriter.writeString($responseFields[3], chapterName);
          fieldWriter.writeString($responseFields[4], majorGroupName);
          fieldWriter.writeString($responseFields[5], sectionName);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "PutSectionBookmark{"
          + "__typename=" + __typename + ", "
          + "pathHash=" + pathHash + ", "
          + "addedDate=" + addedDate + ", "
          + "chapterName=" + chapterName + ", "
          + "majorGroupName=" + majorGroupName + ", "
          + "sectionName=" + sectionName
        + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof PutSectionBookmarkMutation.PutSectionBookmark) {
        PutSectionBookmarkMutation.PutSectionBookmark that = (PutSectionBookmarkMutation.PutSectionBookmark) o;
        // __typename and pathHash are compared directly because the constructor guarantees they
        // are non-null. The other four fields use null-safe comparisons.
        return this.__typename.equals(that.__typename)
                && this.pathHash.equals(that.pathHash)
                && ((this.addedDate == null) ? (that.addedDate == null) : this.addedDate.equals(that.addedDate))
                && ((this.chapterName == null) ? (that.chapterName == null) : this.chapterName.equals(that.chapterName))
                && ((this.majorGroupName == null) ? (that.majorGroupName == null) : this.majorGroupName.equals(that.majorGroupName))
                && ((this.sectionName == null) ? (that.sectionName == null) : this.sectionName.equals(that.sectionName));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Starting from h = 1, each step multiplies by 1000003 and then XORs in one field's hash,
        // with 0 for a null field. The six fields go in table order. int overflow simply wraps,
        // which is harmless for hashing.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= pathHash.hashCode();
        h *= 1000003;
        h ^= (addedDate == null) ? 0 : addedDate.hashCode();
        h *= 1000003;
        h ^= (chapterName == null) ? 0 : chapterName.hashCode();
        h *= 1000003;
        h ^= (majorGroupName == null) ? 0 : majorGroupName.hashCode();
        h *= 1000003;
        h ^= (sectionName == null) ? 0 : sectionName.hashCode();
        // The hash is stored before the flag is set. Under the volatile ordering, a reader that
        // sees the flag as true also sees the stored hash.
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<PutSectionBookmarkMutation.PutSectionBookmark> {
      @Override
      public PutSectionBookmarkMutation.PutSectionBookmark map(ResponseReader reader) {
        RealResponseReader fieldReader = (RealResponseReader) reader;
        // Arguments follow the constructor's parameter order, which matches the table: index 2
        // (readInt) becomes addedDate, and indices 3 to 5 become chapterName, majorGroupName and
        // sectionName.
        return new PutSectionBookmark(fieldReader.readString($responseFields[0]), fieldReader.readString($responseFields[1]),
                fieldReader.readInt($responseFields[2]), fieldReader.readString($responseFields[3]),
                fieldReader.readString($responseFields[4]), fieldReader.readString($responseFields[5]));
      }
    }
  }
}
