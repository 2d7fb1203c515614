/*
 * Apollo GraphQL query that fetches one page of section bookmarks, with optional limit and
 * nextToken variables. Variables exposes those inputs both as a read-only map and as a marshaller
 * that writes them into the request. responseFieldMapper returns a Data.Mapper, which reads the
 * allSectionBookmarks object and then, through nested mappers, each SectionBookmark in its list.
 * The nested types are immutable values that reject null in required fields and cache toString and
 * hashCode. Their marshallers write fields back in the order of their $responseFields arrays.
 */
package com.brinono.icat.graphql;

import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.apollographql.apollo.internal.response.RealResponseReader;

import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ResponseWriter;

public final class AllSectionBookmarksQuery implements Query<AllSectionBookmarksQuery.Data, AllSectionBookmarksQuery.Data, AllSectionBookmarksQuery.Variables> {
  /**
   * This is the request text. It selects the same fields that the $responseFields arrays below
   * describe, so adding a field means changing this string, the array, the constructor, the mapper
   * and the marshaller together.
   */
  public static final String OPERATION_DEFINITION = "query allSectionBookmarks($limit: Int, $nextToken: String) {\n"
      + "  allSectionBookmarks(limit: $limit, nextToken: $nextToken) {\n"
      + "    __typename\n"
      + "    sectionBookmarks {\n"
      + "      __typename\n"
      + "      pathHash\n"
      + "      addedDate\n"
      + "      chapterName\n"
      + "      majorGroupName\n"
      + "      sectionName\n"
      + "    }\n"
      + "    nextToken\n"
      + "  }\n"
      + "}";

  public static final String QUERY_DOCUMENT = OPERATION_DEFINITION;

  /**
   * One shared instance whose name matches the operation declared in OPERATION_DEFINITION.
   */
  private static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "allSectionBookmarks";
    }
  };

  private final Variables variables;

  /**
   * Either argument may be null, and a null is still stored in the variable map under its key.
   */
  public AllSectionBookmarksQuery(Integer limit, String nextToken) {
    variables = new Variables(limit, nextToken);
  }

  @Override
  public String operationId() {
    // A fixed identifier that Apollo can send for this operation. It belongs with
    // OPERATION_DEFINITION, so the two must stay in step.
    return "b96d5a758d0cf9fb64eb9bbc7e236cf99c50fb17d257ad14e842ea39baf093bf";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  @Override
  public Data wrapData(Data data) {
    // The parsed type and the returned type are both Data, so nothing is wrapped.
    return data;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * A field that is never set stays null and reaches the query as a null variable.
   */
  public static final class Builder {
    private Integer limit;

    private String nextToken;

    public Builder limit(Integer limit) {
      this.limit = limit;
      return this;
    }

    public Builder nextToken(String nextToken) {
      this.nextToken = nextToken;
      return this;
    }

    public AllSectionBookmarksQuery build() {
      return new AllSectionBookmarksQuery(limit, nextToken);
    }
  }

  public static final class Variables extends Operation.Variables {
    private final Integer limit;

    private final String nextToken;

    /**
     * LinkedHashMap keeps insertion order, so valueMap lists limit before nextToken. transient
     * keeps the map out of Java serialization, while the final fields remain the source for the
     * marshaller.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public Variables(Integer limit, String nextToken) {
      this.limit = limit;
      this.nextToken = nextToken;
      // The keys must match the $limit and $nextToken names used in OPERATION_DEFINITION.
      this.valueMap.put("limit", limit);
      this.valueMap.put("nextToken", nextToken);
    }

    public Integer limit() {
      return limit;
    }

    public String nextToken() {
      return nextToken;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view of the map, so they cannot change the variables after
      // construction.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public com.apollographql.apollo.api.InputFieldMarshaller marshaller() {
      return new com.apollographql.apollo.api.InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws java.io.IOException {
          // Writes straight from the final fields rather than from valueMap, always in the order
          // limit, then nextToken.
          writer.writeInt("limit", Variables.this.limit);
          writer.writeString("nextToken", Variables.this.nextToken);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * Holds the single root field. Mapper and the marshaller both read it at index 0.
     */
    static final ResponseField[] $responseFields;

    // The field's arguments are bound to the query variables of the same name.
    static {
      // Builds an argument map shaped like {limit: {kind: Variable, variableName: limit},
      // nextToken: {kind: Variable, variableName: nextToken}}.
      UnmodifiableMapBuilder arguments = new UnmodifiableMapBuilder(2);
      UnmodifiableMapBuilder nextTokenArgument = new UnmodifiableMapBuilder(2).put("kind", "Variable");
      nextTokenArgument.put("variableName", "nextToken");
      arguments.put("nextToken", nextTokenArgument.build());
      UnmodifiableMapBuilder limitArgument = new UnmodifiableMapBuilder(2).put("kind", "Variable");
      limitArgument.put("variableName", "limit");
      arguments.put("limit", limitArgument.build());
      // The false argument marks the root object as required, which matches the null check in the
      // Data constructor.
      $responseFields = new ResponseField[] {
        ResponseField.forObject("allSectionBookmarks", "allSectionBookmarks", arguments.build(), false, Collections.<ResponseField.Condition>emptyList())
      };
    }

    final AllSectionBookmarks allSectionBookmarks;

    /**
     * $toString, $hashCode and $hashCodeMemoized cache results that are computed once. Every field
     * they depend on is final, so a cached value never goes stale. If two threads race, both
     * compute the same value.
     */
    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Data(AllSectionBookmarks allSectionBookmarks) {
      if (allSectionBookmarks == null) {
        throw new NullPointerException("allSectionBookmarks == null");
      }
      this.allSectionBookmarks = allSectionBookmarks;
    }

    public AllSectionBookmarks allSectionBookmarks() {
      return this.allSectionBookmarks;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      // Expects Apollo's RealResponseWriter, and any other ResponseWriter fails the cast. The
      // nested object is written by its own marshaller.
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          ((com.apollographql.apollo.internal.response.RealResponseWriter) writer).writeObject($responseFields[0], allSectionBookmarks.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "allSectionBookmarks=" + allSectionBookmarks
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
        return this.allSectionBookmarks.equals(that.allSectionBookmarks);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Worked example: h = 1 × 1000003 = 1000003, then it is XORed with the hash of
      // allSectionBookmarks. The flag is written after $hashCode, so a thread that sees the flag
      // set also sees the stored value.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= allSectionBookmarks.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * One nested mapper is created per Mapper and reused on every map call.
       */
      final AllSectionBookmarks.Mapper allSectionBookmarksFieldMapper = new AllSectionBookmarks.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readObject passes a reader for the nested object to the inner ObjectReader. If the
        // object comes back null, the Data constructor throws NullPointerException.
        final AllSectionBookmarks allSectionBookmarks = (AllSectionBookmarks) ((RealResponseReader) reader).readObject($responseFields[0], new ResponseReader.ObjectReader<AllSectionBookmarks>() {
          @Override
          public AllSectionBookmarks read(ResponseReader reader) {
            return allSectionBookmarksFieldMapper.map(reader);
          }
        });
        return new Data(allSectionBookmarks);
      }
    }
  }

  public static class AllSectionBookmarks {
    /**
     * marshaller and Mapper use these by index: 0 is __typename, 1 is sectionBookmarks, 2 is
     * nextToken. Only nextToken is marked optional.
     */
    static final ResponseField[] $responseFields = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("sectionBookmarks", "sectionBookmarks", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("nextToken", "nextToken", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final List<SectionBookmark> sectionBookmarks;

    final String nextToken;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * __typename and sectionBookmarks are required, and nextToken may be null. The list is stored
     * as the same reference that was passed in, so later changes to that list show through and
     * would also change equals results.
     */
    public AllSectionBookmarks(String __typename, List<SectionBookmark> sectionBookmarks, String nextToken) {
      if (__typename == null) {
        throw new NullPointerException("__typename == null");
      }
      this.__typename = __typename;
      if (sectionBookmarks == null) {
        throw new NullPointerException("sectionBookmarks == null");
      }
      this.sectionBookmarks = sectionBookmarks;
      this.nextToken = nextToken;
    }

    public String __typename() {
      return this.__typename;
    }

    public List<SectionBookmark> sectionBookmarks() {
      return this.sectionBookmarks;
    }

    public String nextToken() {
      return this.nextToken;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          com.apollographql.apollo.internal.response.RealResponseWriter fieldWriter = (com.apollographql.apollo.internal.response.RealResponseWriter) writer;
          fieldWriter.writeString($responseFields[0], __typename);
          // Each list item is cast to SectionBookmark and written as an object by its own
          // marshaller.
          fieldWriter.writeList($responseFields[1], sectionBookmarks, new ResponseWriter.ListWriter() {
            @Override
            public void write(Object item, ResponseWriter.ListItemWriter listItemWriter) {
              ((com.apollographql.apollo.internal.response.RealResponseWriter.RealListItemWriter) listItemWriter).writeObject(((SectionBookmark) item).marshaller());
            }
          });
          fieldWriter.writeString($responseFields[2], nextToken);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "AllSectionBookmarks{"
          + "__typename=" + __typename + ", "
          + "sectionBookmarks=" + sectionBookmarks + ", "
          + "nextToken=" + nextToken
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AllSectionBookmarks) {
        AllSectionBookmarks that = (AllSectionBookmarks) o;
        // The required fields are compared directly because the constructor rejected null.
        // nextToken is compared null-safely, so two pages that both lack a token count as equal on
        // that field.
        return this.__typename.equals(that.__typename)
         && this.sectionBookmarks.equals(that.sectionBookmarks)
         && ((this.nextToken == null) ? (that.nextToken == null) : this.nextToken.equals(that.nextToken));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Each field is folded in by multiplying by 1000003 and then XORing the field's hash. A null
      // nextToken contributes 0, so the last XOR leaves h as it stood after the multiply.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= sectionBookmarks.hashCode();
        h *= 1000003;
        h ^= (nextToken == null) ? 0 : nextToken.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<AllSectionBookmarks> {
      /**
       * One SectionBookmark.Mapper is created per Mapper and shared by every list element.
       */
      final SectionBookmark.Mapper sectionBookmarkFieldMapper = new SectionBookmark.Mapper();

      @Override
      public AllSectionBookmarks map(ResponseReader reader) {
        RealResponseReader fieldReader = (RealResponseReader) reader;
        final String __typename = fieldReader.readString($responseFields[0]);
        // readList calls this ListReader for each element. Each element is read as a nested object
        // and mapped by sectionBookmarkFieldMapper.
        final List<SectionBookmark> sectionBookmarks = fieldReader.readList($responseFields[1], new ResponseReader.ListReader<SectionBookmark>() {
          @Override
          public SectionBookmark read(ResponseReader.ListItemReader listItemReader) {
            return ((RealResponseReader.RealListItemReader) listItemReader).readObject(new ResponseReader.ObjectReader<SectionBookmark>() {
              @Override
              public SectionBookmark read(ResponseReader reader) {
                return sectionBookmarkFieldMapper.map(reader);
              }
            });
          }
        });
        // nextToken may come back null, which the constructor accepts.
        final String nextToken = fieldReader.readString($responseFields[2]);
        return new AllSectionBookmarks(__typename, sectionBookmarks, nextToken);
      }
    }
  }

  public static class SectionBookmark {
    /**
     * Index order used by marshaller and Mapper: 0 is __typename, 1 pathHash, 2 addedDate, 3
     * chapterName, 4 majorGroupName, 5 sectionName. Only the first two are required.
     */
    static final ResponseField[] $responseFields = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("pathHash", "pathHash", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("addedDate", "addedDate", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("chapterName", "chapterName", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("majorGroupName", "majorGroupName", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("sectionName", "sectionName", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String pathHash;

    /**
     * Declared with forInt, so it holds a GraphQL Int and may be null.
     */
    final Integer addedDate;

    final String chapterName;

    final String majorGroupName;

    final String sectionName;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * Only __typename and pathHash are checked. If either is missing, a NullPointerException
     * naming that field is thrown and propagates out of Mapper.map.
     */
    public SectionBookmark(String __typename, String pathHash, Integer addedDate,
        String chapterName, String majorGroupName, String sectionName) {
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
        public void marshal(ResponseWriter writer) {
          // Same cast as the other marshallers, so only Apollo's RealResponseWriter is accepted.
          // Null optional fields are passed on unchanged.
          com.apollographql.apollo.internal.response.RealResponseWriter fieldWriter = (com.apollographql.apollo.internal.response.RealResponseWriter) writer;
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
        $toString = "SectionBookmark{"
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
      if (o instanceof SectionBookmark) {
        SectionBookmark that = (SectionBookmark) o;
        // The two required fields are compared directly. Each of the four optional fields matches
        // when both sides are null or when both are equal.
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
      // h starts at 1, and each of the six fields is folded in as h = h × 1000003 XOR the field's
      // hash, with 0 for a null optional field. Two bookmarks that differ only in null optional
      // fields therefore get the same hash.
      if (!$hashCodeMemoized) {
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
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Holds no state. It reads the six fields by index and builds the value, which fails if
     * __typename or pathHash is missing.
     */
    public static final class Mapper implements ResponseFieldMapper<SectionBookmark> {
      @Override
      public SectionBookmark map(ResponseReader reader) {
        RealResponseReader fieldReader = (RealResponseReader) reader;
        final String __typename = fieldReader.readString($responseFields[0]);
        final String pathHash = fieldReader.readString($responseFields[1]);
        final Integer addedDate = fieldReader.readInt($responseFields[2]);
        final String chapterName = fieldReader.readString($responseFields[3]);
        final String majorGroupName = fieldReader.readString($responseFields[4]);
        final String sectionName = fieldReader.readString($responseFields[5]);
        return new SectionBookmark(__typename, pathHash, addedDate, chapterName, majorGroupName, sectionName);
      }
    }
  }
}
