/*
 * Defines a GraphQL query that asks for a page of jobs, each with an optional list of bookmarks,
 * plus a nextToken string, and converts the response between reader/writer streams and immutable
 * value objects. An AllJobsQuery holds its two variables and exposes the query text, the variables
 * and a response mapper through the Query methods. Parsing goes down from Data.Mapper to
 * AllJobs.Mapper, Job.Mapper and Bookmark.Mapper, each reading the fields listed in its class's
 * $responseFields array. Each marshaller writes the same fields back out in the same index order.
 * Every mapper and marshaller casts to RealResponseReader or RealResponseWriter, so other reader
 * or writer implementations fail with ClassCastException.
 */
package com.brinono.icat.graphql;

import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.apollographql.apollo.internal.response.RealResponseReader;

import com.apollographql.apollo.internal.response.RealResponseWriter;

import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ResponseWriter;
import com.apollographql.apollo.api.InputFieldMarshaller;

public final class AllJobsQuery implements Query<AllJobsQuery.Data, AllJobsQuery.Data, AllJobsQuery.Variables> {
  /**
   * Field names in this selection must match the names in the $responseFields arrays below,
   * because the mappers address values by those names. Both $limit and $nextToken are declared
   * without "!", so they are nullable, which matches Variables accepting nulls.
   */
  public static final String OPERATION_DEFINITION = "query allJobs($limit: Int, $nextToken: String) {\n"
      + "  allJobs(limit: $limit, nextToken: $nextToken) {\n"
      + "    __typename\n"
      + "    jobs {\n"
      + "      __typename\n"
      + "      name\n"
      + "      address\n"
      + "      createdOn\n"
      + "      latitude\n"
      + "      jobId\n"
      + "      longitude\n"
      + "      mapImageData\n"
      + "      bookmarks {\n"
      + "        __typename\n"
      + "        addedDate\n"
      + "        catNo\n"
      + "        rowId\n"
      + "        chapterName\n"
      + "        cosCode\n"
      + "        displayName\n"
      + "        image\n"
      + "        itemNo\n"
      + "        productEntryURI\n"
      + "        quantity\n"
      + "        rangeName\n"
      + "        retailPrice\n"
      + "        sectionName\n"
      + "        tradePrice\n"
      + "        UOM\n"
      + "      }\n"
      + "    }\n"
      + "    nextToken\n"
      + "  }\n"
      + "}";

  /**
   * The document returned by queryDocument is exactly the operation text, with nothing appended.
   */
  public static final String QUERY_DOCUMENT = OPERATION_DEFINITION;

  /**
   * One shared instance for all queries; the name it returns is the operation name used in
   * OPERATION_DEFINITION.
   */
  private static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "allJobs";
    }
  };

  /**
   * Set once in the constructor, so each query instance is tied to one limit and nextToken pair;
   * asking for another page needs a new instance.
   */
  private final AllJobsQuery.Variables variables;

  /**
   * Either argument may be null; both go straight into Variables without any check.
   */
  public AllJobsQuery(Integer limit, String nextToken) {
    variables = new AllJobsQuery.Variables(limit, nextToken);
  }

  @Override
  public String operationId() {
    // Returns the same constant for every instance; limit and nextToken do not affect it.
    return "eac74eb8673b68a35b6edfeeec7fec6ed8604bc11f67ab49ff3c06e3df66c6a3";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  /**
   * Data is used as both the raw and the wrapped response type in the Query generics, so wrapping
   * returns its argument unchanged.
   */
  @Override
  public AllJobsQuery.Data wrapData(AllJobsQuery.Data data) {
    return data;
  }

  @Override
  public AllJobsQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<AllJobsQuery.Data> responseFieldMapper() {
    // Builds a fresh mapper on each call; that mapper creates one nested mapper per level of the
    // response.
    return new AllJobsQuery.Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Alternative to the constructor that lets either variable be left unset.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Mutable and unsynchronized; fields never set stay null, so builder().build() yields a query
   * whose limit and nextToken are both null. Each build() call makes a new query from the values
   * held at that moment.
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

    public AllJobsQuery build() {
      return new AllJobsQuery(limit, nextToken);
    }
  }

  /**
   * Holds the variables twice, as typed fields for the marshaller and in valueMap for lookup by
   * name; the constructor fills both, so they always agree.
   */
  public static final class Variables extends Operation.Variables {
    /**
     * LinkedHashMap keeps the insertion order limit then nextToken, and null values are stored as
     * entries, so new Variables(null, "abc") gives {limit=null, nextToken=abc}, with both keys
     * present. Marked transient so default Java serialization skips it.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final Integer limit;

    private final String nextToken;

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
      // Read-only view over the map; callers cannot change the variables through it.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      // Writes limit then nextToken under the same names as the $limit and $nextToken parameters
      // of OPERATION_DEFINITION; null values are handed to the writer as they are.
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws java.io.IOException {
          writer.writeInt("limit", limit);
          writer.writeString("nextToken", nextToken);
        }
      };
    }
  }

  /**
   * Root of the response, holding the one allJobs object, which may not be null.
   */
  public static class Data implements Operation.Data {
    /**
     * One entry, describing the allJobs object field and its arguments; both Mapper and the
     * marshaller address it as index 0.
     */
    static final ResponseField[] $responseFields;

    static {
      // Arguments of the allJobs field, bound to the query variables
      UnmodifiableMapBuilder arguments = new UnmodifiableMapBuilder(2);
      // Each argument value is a small map that marks it as a reference to an operation variable
      // by name rather than a literal; the variableName must match a key in Variables.valueMap.
      // Arguments go in as nextToken first, then limit.
      UnmodifiableMapBuilder nextTokenArgument = new UnmodifiableMapBuilder(2);
      nextTokenArgument.put("kind", "Variable");
      nextTokenArgument.put("variableName", "nextToken");
      arguments.put("nextToken", nextTokenArgument.build());
      UnmodifiableMapBuilder limitArgument = new UnmodifiableMapBuilder(2);
      limitArgument.put("kind", "Variable");
      limitArgument.put("variableName", "limit");
      arguments.put("limit", limitArgument.build());
      // The false flag marks allJobs as not optional, matching the constructor's null check.
      $responseFields = new ResponseField[] {
        ResponseField.forObject("allJobs", "allJobs", arguments.build(), false, Collections.<ResponseField.Condition>emptyList())
      };
    }

    final AllJobs allJobs;

    /**
     * Lazily built caches, volatile so a value written by one thread is visible to others. They
     * are never cleared, which relies on the values reached through allJobs not changing after
     * construction.
     */
    private volatile String $toString;

    private volatile int $hashCode;

    /**
     * A separate flag is needed because 0 is a legal hash value and cannot mean "not computed
     * yet".
     */
    private volatile boolean $hashCodeMemoized;

    /**
     * Rejects a null allJobs, so every Data instance holds a non-null object and equals and
     * hashCode need no null guard for it.
     */
    public Data(AllJobs allJobs) {
      if (allJobs == null) {
        throw new NullPointerException("allJobs == null");
      }
      this.allJobs = allJobs;
    }

    public AllJobs allJobs() {
      return this.allJobs;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      // Delegates the whole subtree to the AllJobs marshaller under field index 0.
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          ((RealResponseWriter) writer).writeObject($responseFields[0], allJobs.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      // Two threads may both build the string at once; both produce equal text, so whichever write
      // lands last leaves the same value.
      if ($toString == null) {
        $toString = "Data{"
          + "allJobs=" + allJobs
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
        // Equality is deep: it runs through AllJobs.equals and Job.equals down to every bookmark
        // field.
        return this.allJobs.equals(that.allJobs);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Worked case: h starts at 1, the multiply makes it 1000003, then it is XORed with
        // allJobs.hashCode(); if that hash were 0, the result would be 1000003.
        int h = 1;
        h *= 1000003;
        h ^= allJobs.hashCode();
        // The hash is stored before the flag; with both volatile, a thread that reads the flag as
        // true also sees the stored hash.
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per Data.Mapper and reused on each map call.
       */
      final AllJobs.Mapper allJobsFieldMapper = new AllJobs.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readObject moves into the allJobs object and passes a reader positioned there to the
        // callback, which delegates to the AllJobs mapper. If the reader yields null here, the
        // Data constructor throws NullPointerException.
        final AllJobs allJobs = (AllJobs) ((RealResponseReader) reader).readObject($responseFields[0], new ResponseReader.ObjectReader<AllJobs>() {
          @Override
          public AllJobs read(ResponseReader reader) {
            return allJobsFieldMapper.map(reader);
          }
        });
        return new Data(allJobs);
      }
    }
  }

  /**
   * Page wrapper holding __typename, the jobs list and an optional nextToken. Its $responseFields
   * indices are shared by Mapper and the marshaller.
   */
  public static class AllJobs {
    /**
     * Optional flags line up with the constructor: __typename and jobs are false and null-checked,
     * while nextToken is true and may be null.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("jobs", "jobs", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("nextToken", "nextToken", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    /**
     * The constructor stores the list as given, without copying. It must not be modified
     * afterwards, because toString and hashCode cache their results.
     */
    final List<Job> jobs;

    /**
     * May be null; a non-null value has the type needed for the nextToken argument of a new
     * AllJobsQuery.
     */
    final String nextToken;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public AllJobs(String __typename, List<Job> jobs, String nextToken) {
      if (__typename == null) {
        throw new NullPointerException("__typename == null");
      }
      this.__typename = __typename;
      if (jobs == null) {
        throw new NullPointerException("jobs == null");
      }
      this.jobs = jobs;
      this.nextToken = nextToken;
    }

    public String __typename() {
      return this.__typename;
    }

    public List<Job> jobs() {
      return this.jobs;
    }

    public String nextToken() {
      return this.nextToken;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          RealResponseWriter responseWriter = (RealResponseWriter) writer;
          responseWriter.writeString($responseFields[0], __typename);
          // Each element is written as a nested object through its own Job marshaller; the cast
          // assumes the list holds only Job instances.
          responseWriter.writeList($responseFields[1], jobs, new ResponseWriter.ListWriter() {
            @Override
            public void write(Object value, ResponseWriter.ListItemWriter listItemWriter) {
              ((RealResponseWriter.RealListItemWriter) listItemWriter).writeObject(((Job) value).marshaller());
            }
          });
          responseWriter.writeString($responseFields[2], nextToken);
        }
      };
    }

    @Override
    public String toString() {
      // List.toString calls Job.toString on each element, and those also cache, so printing one
      // page builds and keeps strings for every job and bookmark in it.
      if ($toString == null) {
        $toString = "AllJobs{"
          + "__typename=" + __typename + ", "
          + "jobs=" + jobs + ", "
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
      if (o instanceof AllJobs) {
        AllJobs that = (AllJobs) o;
        // List.equals compares element by element, so order matters: the same jobs in a different
        // order are not equal.
        return this.__typename.equals(that.__typename)
         && this.jobs.equals(that.jobs)
         && (this.nextToken == null ? that.nextToken == null : this.nextToken.equals(that.nextToken));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same multiply-then-XOR scheme as Data.hashCode, run over three fields in order; a null
      // nextToken contributes 0 and int overflow wraps silently.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= jobs.hashCode();
        h *= 1000003;
        h ^= (nextToken == null) ? 0 : nextToken.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<AllJobs> {
      /**
       * One Job mapper, reused for every element of the jobs list.
       */
      final Job.Mapper jobFieldMapper = new Job.Mapper();

      @Override
      public AllJobs map(ResponseReader reader) {
        RealResponseReader responseReader = (RealResponseReader) reader;
        final String __typename = responseReader.readString($responseFields[0]);
        // The list reader calls back once per element; each element is read as an object and
        // mapped by jobFieldMapper, so the list keeps the response order.
        final List<Job> jobs = responseReader.readList($responseFields[1], new ResponseReader.ListReader<Job>() {
          @Override
          public Job read(ResponseReader.ListItemReader listItemReader) {
            return ((RealResponseReader.RealListItemReader) listItemReader).readObject(new ResponseReader.ObjectReader<Job>() {
              @Override
              public Job read(ResponseReader reader) {
                return jobFieldMapper.map(reader);
              }
            });
          }
        });
        final String nextToken = responseReader.readString($responseFields[2]);
        // If the reader yields null for __typename or jobs, the constructor throws
        // NullPointerException here.
        return new AllJobs(__typename, jobs, nextToken);
      }
    }
  }

  /**
   * One job: __typename is required, every other field is optional, and bookmarks may be null as a
   * whole.
   */
  public static class Job {
    /**
     * These index positions are the contract for Mapper and the marshaller: createdOn at 3 is read
     * and written as Int, and latitude at 4 and longitude at 6 as Double. Inserting a field shifts
     * later indices, so both places must change together.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("address", "address", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("createdOn", "createdOn", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forDouble("latitude", "latitude", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("jobId", "jobId", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forDouble("longitude", "longitude", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("mapImageData", "mapImageData", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("bookmarks", "bookmarks", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String name;

    final String address;

    /**
     * Boxed so that a missing value stays null instead of turning into 0.
     */
    final Integer createdOn;

    final Double latitude;

    final String jobId;

    final Double longitude;

    final String mapImageData;

    /**
     * Null when no bookmarks value is given, which is distinct from an empty list.
     */
    final List<Bookmark> bookmarks;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is null-checked; the list is stored without copying, like the jobs list in
     * AllJobs.
     */
    public Job(String __typename, String name, String address,
        Integer createdOn, Double latitude, String jobId,
        Double longitude, String mapImageData, List<Bookmark> bookmarks) {
      if (__typename == null) {
        throw new NullPointerException("__typename == null");
      }
      this.__typename = __typename;
      this.name = name;
      this.address = address;
      this.createdOn = createdOn;
      this.latitude = latitude;
      this.jobId = jobId;
      this.longitude = longitude;
      this.mapImageData = mapImageData;
      this.bookmarks = bookmarks;
    }

    public String __typename() {
      return this.__typename;
    }

    public String name() {
      return this.name;
    }

    public String address() {
      return this.address;
    }

    public Integer createdOn() {
      return this.createdOn;
    }

    public Double latitude() {
      return this.latitude;
    }

    public String jobId() {
      return this.jobId;
    }

    public Double longitude() {
      return this.longitude;
    }

    public String mapImageData() {
      return this.mapImageData;
    }

    public List<Bookmark> bookmarks() {
      return this.bookmarks;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          RealResponseWriter responseWriter = (RealResponseWriter) writer;
          responseWriter.writeString($responseFields[0], __typename);
          responseWriter.writeString($responseFields[1], name);
          responseWriter.writeString($responseFields[2], address);
          responseWriter.writeInt($responseFields[3], createdOn);
          responseWriter.writeDouble($responseFields[4], latitude);
          responseWriter.writeString($responseFields[5], jobId);
          responseWriter.writeDouble($responseFields[6], longitude);
          responseWriter.writeString($responseFields[7], mapImageData);
          // Each bookmark element is written as a nested object through its own Bookmark
          // marshaller; a null bookmarks list is passed straight to writeList.
          responseWriter.writeList($responseFields[8], bookmarks, new ResponseWriter.ListWriter() {
            @Override
            public void write(Object value, ResponseWriter.ListItemWriter listItemWriter) {
              ((RealResponseWriter.RealListItemWriter) listItemWriter).writeObject(((Bookmark) value).marshaller());
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // Includes mapImageData in full, so the cached text is at least as long as that value.
        $toString = "Job{"
          + "__typename=" + __typename + ", "
          + "name=" + name + ", "
          + "address=" + address + ", "
          + "createdOn=" + createdOn + ", "
          + "latitude=" + latitude + ", "
          + "jobId=" + jobId + ", "
          + "longitude=" + longitude + ", "
          + "mapImageData=" + mapImageData + ", "
          + "bookmarks=" + bookmarks
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Job) {
        Job that = (Job) o;
        // Two nulls count as equal, and null against a value does not. Double.equals compares bit
        // patterns, so two NaN latitudes are equal while 0.0 and -0.0 are not.
        return this.__typename.equals(that.__typename)
         && (this.name == null ? that.name == null : this.name.equals(that.name))
         && (this.address == null ? that.address == null : this.address.equals(that.address))
         && (this.createdOn == null ? that.createdOn == null : this.createdOn.equals(that.createdOn))
         && (this.latitude == null ? that.latitude == null : this.latitude.equals(that.latitude))
         && (this.jobId == null ? that.jobId == null : this.jobId.equals(that.jobId))
         && (this.longitude == null ? that.longitude == null : this.longitude.equals(that.longitude))
         && (this.mapImageData == null ? that.mapImageData == null : this.mapImageData.equals(that.mapImageData))
         && (this.bookmarks == null ? that.bookmarks == null : this.bookmarks.equals(that.bookmarks));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Nine-field run of the multiply-then-XOR scheme, with each null field contributing 0. For a
      // job with only __typename set, the result is (1000003 ^ typename hash) multiplied by
      // 1000003 eight more times, with overflow wrapping.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (name == null) ? 0 : name.hashCode();
        h *= 1000003;
        h ^= (address == null) ? 0 : address.hashCode();
        h *= 1000003;
        h ^= (createdOn == null) ? 0 : createdOn.hashCode();
        h *= 1000003;
        h ^= (latitude == null) ? 0 : latitude.hashCode();
        h *= 1000003;
        h ^= (jobId == null) ? 0 : jobId.hashCode();
        h *= 1000003;
        h ^= (longitude == null) ? 0 : longitude.hashCode();
        h *= 1000003;
        h ^= (mapImageData == null) ? 0 : mapImageData.hashCode();
        h *= 1000003;
        h ^= (bookmarks == null) ? 0 : bookmarks.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Job> {
      /**
       * Reused for every bookmark of every job this mapper reads.
       */
      final Bookmark.Mapper bookmarkFieldMapper = new Bookmark.Mapper();

      @Override
      public Job map(ResponseReader reader) {
        RealResponseReader responseReader = (RealResponseReader) reader;
        final String __typename = responseReader.readString($responseFields[0]);
        final String name = responseReader.readString($responseFields[1]);
        final String address = responseReader.readString($responseFields[2]);
        final Integer createdOn = responseReader.readInt($responseFields[3]);
        final Double latitude = responseReader.readDouble($responseFields[4]);
        final String jobId = responseReader.readString($responseFields[5]);
        final Double longitude = responseReader.readDouble($responseFields[6]);
        final String mapImageData = responseReader.readString($responseFields[7]);
        // Same per-element pattern as the jobs list: one Bookmark is built for each element, in
        // response order.
        final List<Bookmark> bookmarks = responseReader.readList($responseFields[8], new ResponseReader.ListReader<Bookmark>() {
          @Override
          public Bookmark read(ResponseReader.ListItemReader listItemReader) {
            return ((RealResponseReader.RealListItemReader) listItemReader).readObject(new ResponseReader.ObjectReader<Bookmark>() {
              @Override
              public Bookmark read(ResponseReader reader) {
                return bookmarkFieldMapper.map(reader);
              }
            });
          }
        });
        // Arguments must follow the constructor's parameter order. Two String arguments swapped by
        // mistake would still compile.
        return new Job(__typename, name, address, createdOn, latitude, jobId, longitude, mapImageData, bookmarks);
      }
    }
  }

  /**
   * A single bookmark with sixteen fields; only __typename must be present.
   */
  public static class Bookmark {
    /**
     * Three entries are Int (addedDate at 1, rowId at 3, quantity at 10); all others are String,
     * including both price fields.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("addedDate", "addedDate", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("catNo", "catNo", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("rowId", "rowId", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("chapterName", "chapterName", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("cosCode", "cosCode", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("displayName", "displayName", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("image", "image", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("itemNo", "itemNo", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("productEntryURI", "productEntryURI", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("quantity", "quantity", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("rangeName", "rangeName", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("retailPrice", "retailPrice", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("sectionName", "sectionName", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("tradePrice", "tradePrice", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("UOM", "UOM", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final Integer addedDate;

    final String catNo;

    final Integer rowId;

    final String chapterName;

    final String cosCode;

    final String displayName;

    final String image;

    final String itemNo;

    final String productEntryURI;

    final Integer quantity;

    final String rangeName;

    /**
     * Prices are kept as text, so equality is textual: "1.0" and "1.00" count as different values.
     */
    final String retailPrice;

    final String sectionName;

    final String tradePrice;

    final String UOM;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * Sixteen positional parameters; many are String, so a swapped pair compiles silently. Call
     * sites must follow the $responseFields order.
     */
    public Bookmark(String __typename, Integer addedDate, String catNo,
        Integer rowId, String chapterName, String cosCode,
        String displayName, String image, String itemNo,
        String productEntryURI, Integer quantity, String rangeName,
        String retailPrice, String sectionName, String tradePrice,
        String UOM) {
      if (__typename == null) {
        throw new NullPointerException("__typename == null");
      }
      this.__typename = __typename;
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
    }

    public String __typename() {
      return this.__typename;
    }

    public Integer addedDate() {
      return this.addedDate;
    }

    public String catNo() {
      return this.catNo;
    }

    public Integer rowId() {
      return this.rowId;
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

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes indices 0 to 15 in order with the same types that Mapper reads; Int fields pass
          // their boxed value, which may be null.
          RealResponseWriter responseWriter = (RealResponseWriter) writer;
          responseWriter.writeString($responseFields[0], __typename);
          responseWriter.writeInt($responseFields[1], addedDate);
          responseWriter.writeString($responseFields[2], catNo);
          responseWriter.writeInt($responseFields[3], rowId);
          responseWriter.writeString($responseFields[4], chapterName);
          responseWriter.writeString($responseFields[5], cosCode);
          responseWriter.writeString($responseFields[6], displayName);
          responseWriter.writeString($responseFields[7], image);
          responseWriter.writeString($responseFields[8], itemNo);
          responseWriter.writeString($responseFields[9], productEntryURI);
          responseWriter.writeInt($responseFields[10], quantity);
          responseWriter.writeString($responseFields[11], rangeName);
          responseWriter.writeString($responseFields[12], retailPrice);
          responseWriter.writeString($responseFields[13], sectionName);
          responseWriter.writeString($responseFields[14], tradePrice);
          responseWriter.writeString($responseFields[15], UOM);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Bookmark{"
          + "__typename=" + __typename + ", "
          + "addedDate=" + addedDate + ", "
          + "catNo=" + catNo + ", "
          + "rowId=" + rowId + ", "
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
      if (o instanceof Bookmark) {
        Bookmark that = (Bookmark) o;
        // Every one of the sixteen fields must match; each optional field uses the same null-safe
        // comparison as Job.
        return this.__typename.equals(that.__typename)
         && (this.addedDate == null ? that.addedDate == null : this.addedDate.equals(that.addedDate))
         && (this.catNo == null ? that.catNo == null : this.catNo.equals(that.catNo))
         && (this.rowId == null ? that.rowId == null : this.rowId.equals(that.rowId))
         && (this.chapterName == null ? that.chapterName == null : this.chapterName.equals(that.chapterName))
         && (this.cosCode == null ? that.cosCode == null : this.cosCode.equals(that.cosCode))
         && (this.displayName == null ? that.displayName == null : this.displayName.equals(that.displayName))
         && (this.image == null ? that.image == null : this.image.equals(that.image))
         && (this.itemNo == null ? that.itemNo == null : this.itemNo.equals(that.itemNo))
         && (this.productEntryURI == null ? that.productEntryURI == null : this.productEntryURI.equals(that.productEntryURI))
         && (this.quantity == null ? that.quantity == null : this.quantity.equals(that.quantity))
         && (this.rangeName == null ? that.rangeName == null : this.rangeName.equals(that.rangeName))
         && (this.retailPrice == null ? that.retailPrice == null : this.retailPrice.equals(that.retailPrice))
         && (this.sectionName == null ? that.sectionName == null : this.sectionName.equals(that.sectionName))
         && (this.tradePrice == null ? that.tradePrice == null : this.tradePrice.equals(that.tradePrice))
         && (this.UOM == null ? that.UOM == null : this.UOM.equals(that.UOM));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Sixteen-step multiply-then-XOR; each null field contributes 0, and overflow wraps silently
      // rather than failing.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (addedDate == null) ? 0 : addedDate.hashCode();
        h *= 1000003;
        h ^= (catNo == null) ? 0 : catNo.hashCode();
        h *= 1000003;
        h ^= (rowId == null) ? 0 : rowId.hashCode();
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
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Bookmark> {
      @Override
      public Bookmark map(ResponseReader reader) {
        // Reads all sixteen fields by index with no nested objects, so this mapper needs no inner
        // mapper.
        RealResponseReader responseReader = (RealResponseReader) reader;
        final String __typename = responseReader.readString($responseFields[0]);
        final Integer addedDate = responseReader.readInt($responseFields[1]);
        final String catNo = responseReader.readString($responseFields[2]);
        final Integer rowId = responseReader.readInt($responseFields[3]);
        final String chapterName = responseReader.readString($responseFields[4]);
        final String cosCode = responseReader.readString($responseFields[5]);
        final String displayName = responseReader.readString($responseFields[6]);
        final String image = responseReader.readString($responseFields[7]);
        final String itemNo = responseReader.readString($responseFields[8]);
        final String productEntryURI = responseReader.readString($responseFields[9]);
        final Integer quantity = responseReader.readInt($responseFields[10]);
        final String rangeName = responseReader.readString($responseFields[11]);
        final String retailPrice = responseReader.readString($responseFields[12]);
        final String sectionName = responseReader.readString($responseFields[13]);
        final String tradePrice = responseReader.readString($responseFields[14]);
        final String UOM = responseReader.readString($responseFields[15]);
        // If the reader yields null for __typename, the constructor throws NullPointerException;
        // all other values may be null.
        return new Bookmark(__typename, addedDate, catNo, rowId, chapterName, cosCode, displayName, image, itemNo, productEntryURI, quantity, rangeName, retailPrice, sectionName, tradePrice, UOM);
      }
    }
  }
}
