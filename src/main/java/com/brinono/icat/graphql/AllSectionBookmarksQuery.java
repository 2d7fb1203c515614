package com.brinono.icat.graphql;

import androidx.appcompat.app.w_2;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import l6.d_2;

import w5.c_2;
import w5.f_2;
import w5.g_2;
import w5.h_2;
import w5.j_2;
import w5.k_2;
import w5.l_2;
import w5.m_2;
import w5.n_2;

/**
 * Fetches one page of section bookmarks. Both limit and nextToken are optional and are sent as
 * query variables.
 */
public final class AllSectionBookmarksQuery implements h_2<AllSectionBookmarksQuery.Data, AllSectionBookmarksQuery.Data, AllSectionBookmarksQuery.Variables> {
  /**
   * Variable names must match the Variables.valueMap keys. The selected fields must match the
   * $responseFields arrays, which the mappers and marshallers read by position.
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
   * Must match the operation name declared in OPERATION_DEFINITION.
   */
  private static final g_2 OPERATION_NAME = new g_2() {
    @Override
    public String name() {
      return "allSectionBookmarks";
    }
  };

  private final Variables variables;

  /**
   * Either argument may be null. The null is still stored as a variable entry.
   */
  public AllSectionBookmarksQuery(Integer limit, String nextToken) {
    variables = new Variables(limit, nextToken);
  }

  @Override
  public String operationId() {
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
  public k_2<Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  @Override
  public Data wrapData(Data data) {
    // Data is both the raw and the wrapped type, so it is returned unchanged.
    return data;
  }

  @Override
  public g_2 name() {
    return OPERATION_NAME;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Fields left unset stay null and reach the query as null variables.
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

  public static final class Variables extends f_2.b_2 {
    private final Integer limit;

    private final String nextToken;

    /**
     * The insertion-ordered map keeps limit before nextToken.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public Variables(Integer limit, String nextToken) {
      this.limit = limit;
      this.nextToken = nextToken;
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
      // Callers get a read-only view. The backing map is filled only in the constructor.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public w5.b_2 marshaller() {
      return new w5.b_2() {
        @Override
        public void marshal(c_2 writer) {
          writer.a("limit", Variables.this.limit);
          writer.e("nextToken", Variables.this.nextToken);
        }
      };
    }
  }

  public static class Data implements f_2.a_2 {
    static final j_2[] $responseFields;

    // The field's arguments are bound to the query variables of the same name.
    static {
      w_2 arguments = new w_2(2, 3);
      w_2 nextTokenArgument = android.support.v4.media.f_2.c(2, 3, "kind", "Variable");
      nextTokenArgument.l("variableName", "nextToken");
      arguments.l("nextToken", nextTokenArgument.e());
      w_2 limitArgument = android.support.v4.media.f_2.c(2, 3, "kind", "Variable");
      limitArgument.l("variableName", "limit");
      arguments.l("limit", limitArgument.e());
      $responseFields = new j_2[] {
        j_2.d("allSectionBookmarks", "allSectionBookmarks", arguments.e(), false, Collections.<j_2.b_2>emptyList())
      };
    }

    final AllSectionBookmarks allSectionBookmarks;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Data(AllSectionBookmarks allSectionBookmarks) {
      // The field is flagged false in $responseFields and is required here, so a missing value
      // fails at construction.
      if (allSectionBookmarks == null) {
        throw new NullPointerException("allSectionBookmarks == null");
      }
      this.allSectionBookmarks = allSectionBookmarks;
    }

    public AllSectionBookmarks allSectionBookmarks() {
      return this.allSectionBookmarks;
    }

    @Override
    public l_2 marshaller() {
      return new l_2() {
        @Override
        public void marshal(n_2 writer) {
          ((g6.b_2) writer).j($responseFields[0], allSectionBookmarks.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      // Fields are final, so the string built once stays valid. Concurrent first calls just build
      // equal strings.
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
      // Fields are final, so a hash computed once stays valid. $hashCode is written before the
      // flag, and both are volatile, so a thread that sees the flag also sees the hash. Concurrent
      // first calls compute the same value twice.
      if (!$hashCodeMemoized) {
        int h = 1;
        // Starts as h = 1 * 1000003 = 1000003, then XORs in the field hash.
        h *= 1000003;
        h ^= allSectionBookmarks.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements k_2<Data> {
      /**
       * One field mapper per Data mapper, reused on every map call.
       */
      final AllSectionBookmarks.Mapper allSectionBookmarksFieldMapper = new AllSectionBookmarks.Mapper();

      @Override
      public Data map(m_2 reader) {
        final AllSectionBookmarks allSectionBookmarks = (AllSectionBookmarks) ((d_2) reader).g($responseFields[0], new m_2.c_2<AllSectionBookmarks>() {
          @Override
          public AllSectionBookmarks read(m_2 reader) {
            return allSectionBookmarksFieldMapper.map(reader);
          }
        });
        return new Data(allSectionBookmarks);
      }
    }
  }

  public static class AllSectionBookmarks {
    /**
     * Entries are read by index 0, 1, 2 in the marshaller and Mapper, so reordering breaks both.
     * The boolean flags match the constructor: false for the fields it rejects when null, true for
     * nextToken.
     */
    static final j_2[] $responseFields = new j_2[] {
      j_2.e("__typename", "__typename", false, Collections.<j_2.b_2>emptyList()),
      new j_2(j_2.d_2.LIST, "sectionBookmarks", "sectionBookmarks", null, false, Collections.<j_2.b_2>emptyList()),
      j_2.e("nextToken", "nextToken", true, Collections.<j_2.b_2>emptyList())
    };

    final String __typename;

    final List<SectionBookmark> sectionBookmarks;

    final String nextToken;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public AllSectionBookmarks(String __typename, List<SectionBookmark> sectionBookmarks, String nextToken) {
      if (__typename == null) {
        throw new NullPointerException("__typename == null");
      }
      this.__typename = __typename;
      if (sectionBookmarks == null) {
        throw new NullPointerException("sectionBookmarks == null");
      }
      // The list is stored as passed, not copied. Changing it afterwards leaves the cached
      // hashCode and toString stale.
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

    public l_2 marshaller() {
      return new l_2() {
        @Override
        public void marshal(n_2 writer) {
          g6.b_2 fieldWriter = (g6.b_2) writer;
          fieldWriter.k($responseFields[0], __typename);
          // Each list item is written through that item's own SectionBookmark marshaller.
          fieldWriter.h($responseFields[1], sectionBookmarks, new n_2.b_2() {
            @Override
            public void write(Object item, n_2.a_2 listItemWriter) {
              ((g6.b_2.c_2) listItemWriter).a(((SectionBookmark) item).marshaller());
            }
          });
          fieldWriter.k($responseFields[2], nextToken);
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
        // Only nextToken can be null, so it alone is compared null-safely.
        return this.__typename.equals(that.__typename)
         && this.sectionBookmarks.equals(that.sectionBookmarks)
         && ((this.nextToken == null) ? (that.nextToken == null) : this.nextToken.equals(that.nextToken));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Each field folds in as h = (h * 1000003) ^ fieldHash. A null nextToken contributes 0.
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

    public static final class Mapper implements k_2<AllSectionBookmarks> {
      final SectionBookmark.Mapper sectionBookmarkFieldMapper = new SectionBookmark.Mapper();

      @Override
      public AllSectionBookmarks map(m_2 reader) {
        d_2 fieldReader = (d_2) reader;
        // A null __typename or sectionBookmarks read here makes the constructor throw
        // NullPointerException.
        final String __typename = fieldReader.h($responseFields[0]);
        final List<SectionBookmark> sectionBookmarks = fieldReader.f($responseFields[1], new m_2.b_2<SectionBookmark>() {
          @Override
          public SectionBookmark read(m_2.a_2 listItemReader) {
            return ((d_2.a_2) listItemReader).a(new m_2.c_2<SectionBookmark>() {
              @Override
              public SectionBookmark read(m_2 reader) {
                return sectionBookmarkFieldMapper.map(reader);
              }
            });
          }
        });
        final String nextToken = fieldReader.h($responseFields[2]);
        return new AllSectionBookmarks(__typename, sectionBookmarks, nextToken);
      }
    }
  }

  public static class SectionBookmark {
    /**
     * Positions 0 to 5 are shared by the marshaller and the Mapper. Only __typename and pathHash
     * are flagged false, matching the constructor's null checks.
     */
    static final j_2[] $responseFields = new j_2[] {
      j_2.e("__typename", "__typename", false, Collections.<j_2.b_2>emptyList()),
      j_2.e("pathHash", "pathHash", false, Collections.<j_2.b_2>emptyList()),
      j_2.c("addedDate", "addedDate", Collections.<j_2.b_2>emptyList()),
      j_2.e("chapterName", "chapterName", true, Collections.<j_2.b_2>emptyList()),
      j_2.e("majorGroupName", "majorGroupName", true, Collections.<j_2.b_2>emptyList()),
      j_2.e("sectionName", "sectionName", true, Collections.<j_2.b_2>emptyList())
    };

    final String __typename;

    final String pathHash;

    /**
     * Kept as Integer rather than int so that an absent date stays null.
     */
    final Integer addedDate;

    final String chapterName;

    final String majorGroupName;

    final String sectionName;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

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

    public l_2 marshaller() {
      return new l_2() {
        @Override
        public void marshal(n_2 writer) {
          g6.b_2 fieldWriter = (g6.b_2) writer;
          fieldWriter.k($responseFields[0], __typename);
          fieldWriter.k($responseFields[1], pathHash);
          fieldWriter.g($responseFields[2], addedDate);
          fieldWriter.k($responseFields[3], chapterName);
          fieldWriter.k($responseFields[4], majorGroupName);
          fieldWriter.k($responseFields[5], sectionName);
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
        // __typename and pathHash are non-null by construction. The four optional fields are
        // compared null-safely.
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
      // Same memoizing scheme as the other types. Fields are final and the flag is written after
      // the hash.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= pathHash.hashCode();
        h *= 1000003;
        // Each null optional field contributes 0 to the XOR step.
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

    public static final class Mapper implements k_2<SectionBookmark> {
      @Override
      public SectionBookmark map(m_2 reader) {
        d_2 fieldReader = (d_2) reader;
        // Reads follow the $responseFields order. A null __typename or pathHash makes the
        // constructor throw NullPointerException.
        final String __typename = fieldReader.h($responseFields[0]);
        final String pathHash = fieldReader.h($responseFields[1]);
        final Integer addedDate = fieldReader.e($responseFields[2]);
        final String chapterName = fieldReader.h($responseFields[3]);
        final String majorGroupName = fieldReader.h($responseFields[4]);
        final String sectionName = fieldReader.h($responseFields[5]);
        return new SectionBookmark(__typename, pathHash, addedDate, chapterName, majorGroupName, sectionName);
      }
    }
  }
}
