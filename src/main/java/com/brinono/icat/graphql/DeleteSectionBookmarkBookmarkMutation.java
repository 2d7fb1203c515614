/*
 * Describes a GraphQL mutation that deletes a section bookmark identified by a path hash and maps
 * the server's reply into typed objects for the Apollo client. A caller creates it from a non-null
 * pathHash, directly or through Builder; the client sends queryDocument with the Variables and
 * parses the reply with responseFieldMapper. Data.Mapper reads the optional deleteSectionBookmark
 * object and passes it to DeleteSectionBookmark.Mapper, which reads two required string fields.
 * Readers and marshallers index the same $responseFields arrays, so their order must stay in step
 * with the selection set.
 */
package com.brinono.icat.graphql;

import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import com.apollographql.apollo.internal.response.RealResponseReader;

import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.ResponseWriter;
import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseReader;

import com.apollographql.apollo.api.internal.Utils;

import com.apollographql.apollo.internal.response.RealResponseWriter;

public final class DeleteSectionBookmarkBookmarkMutation
    implements Mutation<DeleteSectionBookmarkBookmarkMutation.Data, DeleteSectionBookmarkBookmarkMutation.Data, DeleteSectionBookmarkBookmarkMutation.Variables> {

  /**
   * Same text as QUERY_DOCUMENT; its selection set must list the same fields as
   * DeleteSectionBookmark.$responseFields.
   */
  public static final String OPERATION_DEFINITION =
      "mutation deleteSectionBookmarkBookmark($pathHash: String!) {\n"
          + "  deleteSectionBookmark(pathHash: $pathHash) {\n"
          + "    __typename\n"
          + "    pathHash\n"
          + "  }\n"
          + "}";

  /**
   * Sent by queryDocument; the operation is named deleteSectionBookmarkBookmark, while the field
   * it calls is deleteSectionBookmark.
   */
  public static final String QUERY_DOCUMENT =
      "mutation deleteSectionBookmarkBookmark($pathHash: String!) {\n"
          + "  deleteSectionBookmark(pathHash: $pathHash) {\n"
          + "    __typename\n"
          + "    pathHash\n"
          + "  }\n"
          + "}";

  private static final OperationName OPERATION_NAME = new OperationName() {
    public String name() {
      return "deleteSectionBookmarkBookmark";
    }
  };

  private final Variables variables;

  /**
   * Rejects null because the document declares $pathHash as String! and Variables does no check of
   * its own.
   */
  public DeleteSectionBookmarkBookmarkMutation(String pathHash) {
    if (pathHash == null) {
      throw new NullPointerException("pathHash == null");
    }
    this.variables = new Variables(pathHash);
  }

  @Override
  public String operationId() {
    // Fixed identifier returned as is, independent of pathHash.
    return "1b49929ec307411bca728ae34233709a178456d9f75f5cc61be41b1bb8051261";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public Data wrapData(Data data) {
    // The data type and the wrapped type are the same class, so Data passes through unchanged.
    return data;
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
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects pathHash; build fails on a missing value before any mutation is created.
   */
  public static final class Builder {
    private String pathHash;

    public Builder pathHash(String pathHash) {
      this.pathHash = pathHash;
      return this;
    }

    public DeleteSectionBookmarkBookmarkMutation build() {
      // The constructor repeats this null check, so both entry points reject null.
      Utils.checkNotNull(pathHash, "pathHash == null");
      return new DeleteSectionBookmarkBookmarkMutation(pathHash);
    }
  }

  public static final class Variables extends Operation.Variables {
    private final String pathHash;

    /**
     * Insertion-ordered, filled once in the constructor, and left out of Java serialization
     * because it is transient.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public Variables(String pathHash) {
      this.pathHash = pathHash;
      this.valueMap.put("pathHash", pathHash);
    }

    public String pathHash() {
      return pathHash;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Read-only view, so the variables cannot change after construction.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override public void marshal(InputFieldWriter writer) throws java.io.IOException {
          // The key must match $pathHash in the document for the server to bind it.
          writer.writeString("pathHash", pathHash);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    static final ResponseField[] $responseFields;

    static {
      // deleteSectionBookmark(pathHash: $pathHash)
      UnmodifiableMapBuilder arguments = new UnmodifiableMapBuilder(1);
      // Builds {pathHash: {kind: Variable, variableName: pathHash}}, which binds the argument to
      // the operation variable rather than to a literal.
      UnmodifiableMapBuilder pathHashArgument = new UnmodifiableMapBuilder(2).put("kind", "Variable");
      pathHashArgument.put("variableName", "pathHash");
      arguments.put("pathHash", pathHashArgument.build());
      // The true flag makes deleteSectionBookmark optional, so a null object in the reply gives a
      // Data whose field is null.
      $responseFields = new ResponseField[] {
        ResponseField.forObject("deleteSectionBookmark", "deleteSectionBookmark", arguments.build(), true, Collections.emptyList())
      };
    }

    final DeleteSectionBookmark deleteSectionBookmark;

    /**
     * These three fields cache toString and hashCode on first use; the wrapped field is final, so
     * the caches never go stale.
     */
    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Data(DeleteSectionBookmark deleteSectionBookmark) {
      this.deleteSectionBookmark = deleteSectionBookmark;
    }

    public DeleteSectionBookmark deleteSectionBookmark(){
      return this.deleteSectionBookmark;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      // Writes field index 0, or a null marshaller when no bookmark is held; a writer that is not
      // a RealResponseWriter makes the cast throw.
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          ((RealResponseWriter) writer).writeObject($responseFields[0], deleteSectionBookmark != null ? deleteSectionBookmark.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
            + "deleteSectionBookmark=" + deleteSectionBookmark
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
        // Null-aware: two Data objects that both hold a null bookmark are equal.
        return ((this.deleteSectionBookmark == null) ? (that.deleteSectionBookmark == null) : this.deleteSectionBookmark.equals(that.deleteSectionBookmark));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The hash is stored before the volatile flag, so readers that see the flag as true also see
      // the hash; with a null bookmark it is 1 * 1000003 XOR 0 = 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (deleteSectionBookmark == null) ? 0 : deleteSectionBookmark.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      final DeleteSectionBookmark.Mapper deleteSectionBookmarkFieldMapper = new DeleteSectionBookmark.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // Reads index 0 and delegates the nested fields to the shared
        // DeleteSectionBookmark.Mapper; the reader must be a RealResponseReader.
        final DeleteSectionBookmark deleteSectionBookmark = (DeleteSectionBookmark) ((RealResponseReader) reader).readObject($responseFields[0], new ResponseReader.ObjectReader<DeleteSectionBookmark>() {
          @Override
          public DeleteSectionBookmark read(ResponseReader reader) {
            return deleteSectionBookmarkFieldMapper.map(reader);
          }
        });
        return new Data(deleteSectionBookmark);
      }
    }
  }

  /**
   * Reply object for the deleted bookmark; both fields are required.
   */
  public static class DeleteSectionBookmark {
    /**
     * The false flags mark both fields as required, matching the constructor's null checks; array
     * order fixes the indices used by Mapper and marshaller.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("pathHash", "pathHash", null, false, Collections.emptyList())
    };

    final String __typename;

    final String pathHash;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * Throws NullPointerException if the reply lacks either field, so mapping fails rather than
     * producing a partial object.
     */
    public DeleteSectionBookmark(String __typename, String pathHash) {
      if (__typename == null) {
        throw new NullPointerException("__typename == null");
      }
      this.__typename = __typename;
      if (pathHash == null) {
        throw new NullPointerException("pathHash == null");
      }
      this.pathHash = pathHash;
    }

    public String __typename() {
      return this.__typename;
    }

    public String pathHash() {
      return this.pathHash;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        public void marshal(ResponseWriter writer) {
          RealResponseWriter responseWriter = (RealResponseWriter) writer;
          responseWriter.writeString($responseFields[0], __typename);
          responseWriter.writeString($responseFields[1], pathHash);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "DeleteSectionBookmark{"
          + "__typename=" + __typename + ", "
          + "pathHash=" + pathHash
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof DeleteSectionBookmark) {
        DeleteSectionBookmark that = (DeleteSectionBookmark) o;
        // Compares without null checks because the constructor forbids null in both fields.
        return this.__typename.equals(that.__typename)
         && this.pathHash.equals(that.pathHash);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Example: h = 1000003 XOR hash(__typename), then that value times 1000003 XOR
      // hash(pathHash); int overflow wraps silently, and swapping the field order would change the
      // result.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= this.pathHash.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<DeleteSectionBookmark> {
      @Override
      public DeleteSectionBookmark map(ResponseReader reader) {
        RealResponseReader responseReader = (RealResponseReader) reader;
        // Reads by index in $responseFields order; a missing value reaches the constructor as null
        // and is rejected there.
        final String __typename = responseReader.readString($responseFields[0]);
        final String pathHash = responseReader.readString($responseFields[1]);
        return new DeleteSectionBookmark(__typename, pathHash);
      }
    }
  }
}
