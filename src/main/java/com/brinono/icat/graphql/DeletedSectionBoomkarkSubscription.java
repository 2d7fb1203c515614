/*
 * Describes a GraphQL subscription that, for one userId, streams deletedSectionBookmark events.
 * Each event carries a user id, a path hash and optional chapter, major group and section names. A
 * caller builds it through the constructor or the Builder, and both reject a null userId. The
 * Apollo runtime sends queryDocument with the Variables and decodes each payload through
 * responseFieldMapper, whose Data.Mapper hands the nested object to DeletedSectionBookmark.Mapper.
 * The static $responseFields arrays are shared by mapper and marshaller, so reading and writing
 * use the same field order and nullability; Data and DeletedSectionBookmark are immutable and
 * cache toString and hashCode after first use.
 */
package com.brinono.icat.graphql;

import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import com.apollographql.apollo.internal.response.RealResponseReader;
import com.apollographql.apollo.internal.response.RealResponseWriter;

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

public final class DeletedSectionBoomkarkSubscription implements Subscription<DeletedSectionBoomkarkSubscription.Data, DeletedSectionBoomkarkSubscription.Data, DeletedSectionBoomkarkSubscription.Variables> {
  /**
   * The $userId variable is declared non-null (String!), which matches the null checks in the
   * constructor and Builder. The selected fields must stay in step with
   * DeletedSectionBookmark.$responseFields, since the mapper reads them by position.
   */
  public static final String OPERATION_DEFINITION = "subscription deletedSectionBoomkark($userId: String!) {\n"
      + "  deletedSectionBookmark(userId: $userId) {\n"
      + "    __typename\n"
      + "    userId\n"
      + "    pathHash\n"
      + "    chapterName\n"
      + "    majorGroupName\n"
      + "    sectionName\n"
      + "  }\n"
      + "}";

  /**
   * There are no fragments to append, so the full document is just the operation definition.
   */
  public static final String QUERY_DOCUMENT = OPERATION_DEFINITION;

  /**
   * One shared instance returned by name(); it holds the operation name from the document, which
   * differs from the response field key deletedSectionBookmark.
   */
  private static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "deletedSectionBoomkark";
    }
  };

  /**
   * Set once in the constructor and never replaced, so every call to variables() returns the same
   * instance.
   */
  private final DeletedSectionBoomkarkSubscription.Variables variables;

  /**
   * Throws NullPointerException at construction, so a null never reaches the non-null $userId
   * variable.
   */
  public DeletedSectionBoomkarkSubscription(String userId) {
    if (userId == null) throw new NullPointerException("userId == null");
    variables = new DeletedSectionBoomkarkSubscription.Variables(userId);
  }

  @Override
  public String operationId() {
    // Fixed identifier returned unchanged for every instance, whatever userId was given.
    return "c1d6702428971e637cad544d92e36f75c4cb2e56d15ff329afd3ed3869b741a5";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public DeletedSectionBoomkarkSubscription.Data wrapData(DeletedSectionBoomkarkSubscription.Data data) {
    // Both result type parameters are Data, so no conversion is needed.
    return data;
  }

  @Override
  public DeletedSectionBoomkarkSubscription.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<DeletedSectionBoomkarkSubscription.Data> responseFieldMapper() {
    // Returns a fresh mapper on each call; it holds a nested DeletedSectionBookmark.Mapper but no
    // per-response state.
    return new DeletedSectionBoomkarkSubscription.Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static DeletedSectionBoomkarkSubscription.Builder builder() {
    return new DeletedSectionBoomkarkSubscription.Builder();
  }

  /**
   * Mutable builder in which the last userId set wins; build fails on a null userId, whether it
   * was never set or was set to null.
   */
  public static final class Builder {
    private String userId;

    public DeletedSectionBoomkarkSubscription.Builder userId(String userId) {
      this.userId = userId;
      return this;
    }

    public DeletedSectionBoomkarkSubscription build() {
      Utils.checkNotNull(userId, "userId == null");
      return new DeletedSectionBoomkarkSubscription(userId);
    }
  }

  /**
   * Holds the single userId argument in two forms: valueMap for callers that read variables as a
   * map, and marshaller for writing them as input fields.
   */
  public static final class Variables extends Operation.Variables {
    private final String userId;

    /**
     * Insertion-ordered, so entries come back in the order they were put; transient, so it is left
     * out if this object is written with Java serialization.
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
      // Read-only view, so callers cannot add or remove variables.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws java.io.IOException {
          // Writes the same value the constructor put into valueMap, so both views agree.
          writer.writeString("userId", userId);
        }
      };
    }
  }

  /**
   * Root of each payload: one deletedSectionBookmark object, which may be null.
   */
  public static class Data implements Operation.Data {
    static final ResponseField[] $responseFields;

    static {
      // Arguments map: userId -> {kind: Variable, variableName: userId}
      UnmodifiableMapBuilder argumentsBuilder = new UnmodifiableMapBuilder(1);
      UnmodifiableMapBuilder userIdVariableBuilder = new UnmodifiableMapBuilder(2);
      userIdVariableBuilder.put("kind", "Variable");
      userIdVariableBuilder.put("variableName", "userId");
      argumentsBuilder.put("userId", userIdVariableBuilder.build());
      // The nullable flag is true, so the nested object may be null in a decoded Data.
      $responseFields = new ResponseField[] {
        ResponseField.forObject("deletedSectionBookmark", "deletedSectionBookmark", argumentsBuilder.build(), true, Collections.emptyList())
      };
    }

    final DeletedSectionBookmark deletedSectionBookmark;

    /**
     * $toString and the two hash fields are lazy caches. volatile makes a value written by one
     * thread visible to others, and because the source fields are final, threads that race each
     * compute the same result.
     */
    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Data(DeletedSectionBookmark deletedSectionBookmark) {
      this.deletedSectionBookmark = deletedSectionBookmark;
    }

    public DeletedSectionBookmark deletedSectionBookmark() {
      return this.deletedSectionBookmark;
    }

    /**
     * The writer passed to marshal must be a RealResponseWriter, because marshal casts to it; a
     * null bookmark is written as a null object.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          ((RealResponseWriter) writer).writeObject($responseFields[0], deletedSectionBookmark != null ? deletedSectionBookmark.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "deletedSectionBookmark=" + deletedSectionBookmark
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
        // Null-aware comparison: two Data with null bookmarks are equal; otherwise
        // DeletedSectionBookmark.equals decides.
        return ((this.deletedSectionBookmark == null) ? (that.deletedSectionBookmark == null) : this.deletedSectionBookmark.equals(that.deletedSectionBookmark));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Worked case: with a null bookmark, h becomes 1 * 1000003 = 1000003, and XOR with 0 leaves
      // 1000003. $hashCode is stored before the volatile flag is set, so a thread that sees the
      // flag as true also sees the stored hash.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (deletedSectionBookmark == null) ? 0 : deletedSectionBookmark.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per mapper and reused for every nested read.
       */
      final DeletedSectionBookmark.Mapper deletedSectionBookmarkFieldMapper = new DeletedSectionBookmark.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The reader must be a RealResponseReader. The anonymous ObjectReader passes the nested
        // reader to DeletedSectionBookmark.Mapper, which reads the fields in its own
        // $responseFields order.
        final DeletedSectionBookmark deletedSectionBookmark = (DeletedSectionBookmark) ((RealResponseReader) reader).readObject($responseFields[0], new ResponseReader.ObjectReader<DeletedSectionBookmark>() {
          @Override
          public DeletedSectionBookmark read(ResponseReader reader) {
            return deletedSectionBookmarkFieldMapper.map(reader);
          }
        });
        // Wraps whatever the nested read returned, including null, since Data accepts a null
        // bookmark.
        return new Data(deletedSectionBookmark);
      }
    }
  }

  /**
   * One deletion event. __typename, userId and pathHash are required and null-checked in the
   * constructor; chapterName, majorGroupName and sectionName may be null.
   */
  public static class DeletedSectionBookmark {
    /**
     * marshaller and Mapper use these entries by index, from 0 for __typename to 5 for
     * sectionName. The boolean argument is the nullable flag, which is false for the three
     * required fields.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("userId", "userId", null, false, Collections.emptyList()),
      ResponseField.forString("pathHash", "pathHash", null, false, Collections.emptyList()),
      ResponseField.forString("chapterName", "chapterName", null, true, Collections.emptyList()),
      ResponseField.forString("majorGroupName", "majorGroupName", null, true, Collections.emptyList()),
      ResponseField.forString("sectionName", "sectionName", null, true, Collections.emptyList())
    };

    final String __typename;

    final String userId;

    final String pathHash;

    final String chapterName;

    final String majorGroupName;

    final String sectionName;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public DeletedSectionBookmark(String __typename, String userId,
        String pathHash, String chapterName, String majorGroupName,
        String sectionName) {
      // These checks keep the three required fields non-null. equals and hashCode rely on that
      // when they call methods on those fields without a null test.
      if (__typename == null) throw new NullPointerException("__typename == null");
      this.__typename = __typename;
      if (userId == null) throw new NullPointerException("userId == null");
      this.userId = userId;
      if (pathHash == null) throw new NullPointerException("pathHash == null");
      this.pathHash = pathHash;
      this.chapterName = chapterName;
      this.majorGroupName = majorGroupName;
      this.sectionName = sectionName;
    }

    public String __typename() {
      return this.__typename;
    }

    public String userId() {
      return this.userId;
    }

    public String pathHash() {
      return this.pathHash;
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

    /**
     * Writes all six fields in $responseFields order; the writer must be a RealResponseWriter.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          ((RealResponseWriter) writer).writeString($responseFields[0], __typename);
          ((RealResponseWriter) writer).writeString($responseFields[1], userId);
          ((RealResponseWriter) writer).writeString($responseFields[2], pathHash);
          ((RealResponseWriter) writer).writeString($responseFields[3], chapterName);
          ((RealResponseWriter) writer).writeString($responseFields[4], majorGroupName);
          ((RealResponseWriter) writer).writeString($responseFields[5], sectionName);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "DeletedSectionBookmark{"
          + "__typename=" + __typename + ", "
          + "userId=" + userId + ", "
          + "pathHash=" + pathHash + ", "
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
      if (o instanceof DeletedSectionBookmark) {
        DeletedSectionBookmark that = (DeletedSectionBookmark) o;
        // Required fields are compared directly, and the optional ones treat two nulls as equal.
        // For example, two bookmarks that differ only in chapterName, null against "A", are
        // unequal.
        return this.__typename.equals(that.__typename)
         && this.userId.equals(that.userId)
         && this.pathHash.equals(that.pathHash)
         && ((this.chapterName == null) ? (that.chapterName == null) : this.chapterName.equals(that.chapterName))
         && ((this.majorGroupName == null) ? (that.majorGroupName == null) : this.majorGroupName.equals(that.majorGroupName))
         && ((this.sectionName == null) ? (that.sectionName == null) : this.sectionName.equals(that.sectionName));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Each step multiplies by 1000003 and then XORs in a field hash, with 0 for a null optional
      // field, so the field order affects the result. int overflow wraps around.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= userId.hashCode();
        h *= 1000003;
        h ^= pathHash.hashCode();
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

    public static final class Mapper implements ResponseFieldMapper<DeletedSectionBookmark> {
      @Override
      public DeletedSectionBookmark map(ResponseReader reader) {
        // Fields are read in index order 0 to 5. If readString returns null for a required field,
        // the constructor throws NullPointerException.
        final String __typename = ((RealResponseReader) reader).readString($responseFields[0]);
        final String userId = ((RealResponseReader) reader).readString($responseFields[1]);
        final String pathHash = ((RealResponseReader) reader).readString($responseFields[2]);
        final String chapterName = ((RealResponseReader) reader).readString($responseFields[3]);
        final String majorGroupName = ((RealResponseReader) reader).readString($responseFields[4]);
        final String sectionName = ((RealResponseReader) reader).readString($responseFields[5]);
        return new DeletedSectionBookmark(__typename, userId, pathHash, chapterName, majorGroupName, sectionName);
      }
    }
  }
}
