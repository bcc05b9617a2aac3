/*
 * Defines an Apollo GraphQL query that fetches one page of the `me` object's connection links for
 * an AttendeeType, starting after an optional cursor, and maps the JSON reply into nested
 * immutable data classes. The constructor's type and after feed the variables object, which builds
 * a value map and also marshals them into the request body composed by
 * OperationRequestBodyComposer. On parse, SimpleOperationResponseParser gets ResponseMapper from
 * responseFieldMapper, and it reads Data, Me, ConnectionLinks, PageInfo, Edge and Node in turn.
 * Each fromResponse reads fields by index into its own RESPONSE_FIELDS array, and each marshaller
 * writes the same fields back in the same order.
 */
package com.sylebex.core.connectionrequest

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseWriter
import com.sylebex.core.graphql.fragment.ApolloConnectionLink as ConnectionLink
import com.sylebex.core.graphqltypes.AttendeeType
import okio.ByteString

/**
 * Two instances with equal type and after are equal and share a hash code. This is because equals
 * and hashCode use only these two properties.
 */
class ConnectionLinksQuery(
  val type: AttendeeType,
  val after: Input<String>
) : Query<ConnectionLinksQuery.Data, ConnectionLinksQuery.Data, Operation.Variables> {

  companion object {
    /**
     * In a Kotlin raw string, `${'$'}` yields a literal dollar sign, so the GraphQL variable
     * markers are not treated as string templates. The ApolloConnectionLink fragment definition
     * must stay in the same document because the query spreads it. The literal first: 50 here must
     * match the "first" argument recorded in Me.RESPONSE_FIELDS.
     */
    private  val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("""
        query connectionLinks(${'$'}type: ConnectionLinkTarget!, ${'$'}after: String) {
          me {
            __typename
            connectionLinks(type: ${'$'}type, after: ${'$'}after, first: 50) {
              __typename
              pageInfo {
                __typename
                hasNextPage
                endCursor
              }
              edges {
                __typename
                node {
                  __typename
                  ... ApolloConnectionLink
                }
              }
            }
          }
        }
        fragment ApolloConnectionLink on ConnectionLink {
          __typename
          id
          createdAt
          entity {
            __typename
            ... on Attendee {
              id
              name
            }
            ... on Appearance {
              id
            }
          }
        }
      """.trimIndent())

    /**
     * This must return the same name as the operation declared in QUERY_DOCUMENT.
     */
    private  val OPERATION: OperationName = object : OperationName {
      override fun name() : String {
        return "connectionLinks"
      }
    }
  }

  /**
   * The variables object is excluded from Java serialization. It keeps no copy of the values:
   * valueMap and marshal read type and after from the enclosing query each time they run.
   */
  @Transient
  private  val variables: Operation.Variables = object : Operation.Variables() {
    override fun valueMap() : Map<String, Any?> {
      // A LinkedHashMap keeps the insertion order, so "type" always comes before "after".
      val map = LinkedHashMap<String, Any?>()
      map["type"] = type
      // If after is absent, the "after" key is left out entirely. If after is defined with a null
      // value, the key is still put with null.
      if (after.defined) {
        map["after"] = after.value
      }
      return map
    }

    override fun marshaller() : com.apollographql.apollo.api.internal.InputFieldMarshaller {
      return object : com.apollographql.apollo.api.internal.InputFieldMarshaller {
        override fun marshal(writer: com.apollographql.apollo.api.internal.InputFieldWriter) {
          // The marshaller writes the enum's rawValue string, while valueMap stores the
          // AttendeeType itself. The same guard on after.defined keeps both views in agreement
          // about whether a cursor is present.
          writer.writeString("type", type.rawValue)
          if (after.defined) {
            writer.writeString("after", after.value)
          }
        }
      }
    }
  }

  override fun queryDocument() : String = QUERY_DOCUMENT

  override fun variables() : Operation.Variables = variables

  override fun name() : OperationName = OPERATION

  override fun responseFieldMapper(): com.apollographql.apollo.api.internal.ResponseFieldMapper<Data> {
    return ResponseMapper()
  }

  /**
   * This passes the caller's flags straight through. The one-argument overload below fixes them to
   * no automatic persisted query and including the query text.
   */
  override fun composeRequestBody(autoPersistQueries: kotlin.Boolean, withQueryDocument: kotlin.Boolean, scalarTypeAdapters: ScalarTypeAdapters)
    : ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  /**
   * Uses Apollo's default scalar adapters, because the query declares no custom scalars that would
   * need extra adapters.
   */
  override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

  /**
   * The ByteString and adapter-less overloads below all funnel into this one. For example,
   * parse(bytes) becomes parse(Buffer().write(bytes), DEFAULT) and then ends up here.
   */
  override fun parse(source: okio.BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): com.apollographql.apollo.api.Response<Data> =
      com.apollographql.apollo.api.internal.SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters) = parse(okio.Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(source: okio.BufferedSource) = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString) = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * The raw and wrapped data types are both Data, so the parsed value is returned unchanged.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * This is a constant identifier and is the same for every instance, whatever the variables.
   */
  override fun operationId(): String = "0647a2fe258cc6d9fbb82aaf9fd0ec12aa6036965410a32aad58bc92f4943fbc"

  override fun equals(other: kotlin.Any?): kotlin.Boolean {
    if (this === other) {
      return true
    }
    if (other !is ConnectionLinksQuery) {
      return false
    }
    val that = other
    return this.type == that.type
        && this.after == that.after
  }

  override fun hashCode(): Int {
    // Example: with type hash h and after hash a, the result is h*31 + a, computed with ordinary
    // Int overflow wrapping.
    return (type.hashCode() * 31
        + after.hashCode())
  }

  override fun toString(): String {
    return "ConnectionLinksQuery(type=$type, after=$after)"
  }

  /**
   * RESPONSE_FIELDS indices 0 and 1 are shared by marshal and fromResponse. Reordering the array
   * changes which field each index refers to.
   */
  data class Me(
    val __typename: String,
    val connectionLinks: ConnectionLinks
  ) {
    fun marshaller(): com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
      return object : com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
        override fun marshal(writer: ResponseWriter) {
          writer.writeString(RESPONSE_FIELDS[0], __typename)
          writer.writeObject(RESPONSE_FIELDS[1], connectionLinks.marshaller())
        }
      }
    }

    companion object {
      /**
       * The argument map refers to the query variables by the names "type" and "after", matching
       * the keys produced by valueMap. "first" is stored as the literal string "50", the same
       * value as in QUERY_DOCUMENT.
       */
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forObject("connectionLinks", "connectionLinks", mapOf<String, Any>("type" to mapOf<String, Any>("kind" to "Variable", "variableName" to "type"), "after" to
        mapOf<String, Any>("kind" to "Variable", "variableName" to "after"), "first" to "50"), false, null))

      fun fromResponse(reader: com.apollographql.apollo.api.internal.ResponseReader): Me {
        // Both fields here are non-null, so a missing __typename or connectionLinks makes the `!!`
        // throw a NullPointerException instead of building a partial Me.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val connectionLinks = (reader.readObject(RESPONSE_FIELDS[1]){ rd: com.apollographql.apollo.api.internal.ResponseReader -> ConnectionLinks.fromResponse(rd) })!!

        return Me(
          __typename = __typename,
          connectionLinks = connectionLinks
        )
      }
    }
  }

  data class ConnectionLinks(
    val __typename: String,
    val pageInfo: PageInfo,
    val edges: List<Edge>
  ) {
    fun marshaller(): com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
      return object : com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
        override fun marshal(writer: ResponseWriter) {
          writer.writeString(RESPONSE_FIELDS[0], __typename)
          writer.writeObject(RESPONSE_FIELDS[1], pageInfo.marshaller())
          // Each Edge is written through its own marshaller as one list element, in list order. A
          // null list writes no elements.
          writer.writeList(RESPONSE_FIELDS[2], edges) { `value`: kotlin.collections.List<Edge>?, listItemWriter: ResponseWriter.ListItemWriter ->
            if (`value` != null) {
              for (item in `value`){
                listItemWriter.writeObject(item.marshaller())
              }
            }
          }
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forObject("pageInfo", "pageInfo", null, false, null), ResponseField.forList("edges", "edges", null, false, null))

      fun fromResponse(reader: com.apollographql.apollo.api.internal.ResponseReader): ConnectionLinks {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val pageInfo = (reader.readObject(RESPONSE_FIELDS[1]){ rd: com.apollographql.apollo.api.internal.ResponseReader -> PageInfo.fromResponse(rd) })!!
        // Each list element is read as an object through Edge.fromResponse. The outer `!!` rejects
        // a missing list, and map { it!! } rejects any null element, so edges never holds nulls.
        val edges = (reader.readList(RESPONSE_FIELDS[2]) { CollectionReader: com.apollographql.apollo.api.internal.ResponseReader.ListItemReader ->
          CollectionReader.readObject{ CollectionItemReader: com.apollographql.apollo.api.internal.ResponseReader -> Edge.fromResponse(CollectionItemReader) }
        })!!.map { it!! }

        return ConnectionLinks(
          __typename = __typename,
          pageInfo = pageInfo,
          edges = edges
        )
      }
    }
  }

  data class PageInfo(
    val __typename: String,
    val hasNextPage: Boolean,
    val endCursor: String?
  ) {
    fun marshaller(): com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
      return object : com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
        override fun marshal(writer: ResponseWriter) {
          writer.writeString(RESPONSE_FIELDS[0], __typename)
          writer.writeBoolean(RESPONSE_FIELDS[1], hasNextPage)
          writer.writeString(RESPONSE_FIELDS[2], endCursor)
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forBoolean("hasNextPage", "hasNextPage", null, false, null), ResponseField.forString("endCursor", "endCursor", null, true, null))

      /**
       * In the Relay paging style, a caller asks for the next page by building a new query whose
       * after is this endCursor, while hasNextPage is true.
       */
      fun fromResponse(reader: com.apollographql.apollo.api.internal.ResponseReader): PageInfo {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val hasNextPage = (reader.readBoolean(RESPONSE_FIELDS[1]))!!
        val endCursor = reader.readString(RESPONSE_FIELDS[2])

        return PageInfo(
          __typename = __typename,
          hasNextPage = hasNextPage,
          endCursor = endCursor
        )
      }
    }
  }

  data class Edge(
    val __typename: String,
    val node: Node
  ) {
    fun marshaller(): com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
      return object : com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
        override fun marshal(writer: ResponseWriter) {
          writer.writeString(RESPONSE_FIELDS[0], __typename)
          writer.writeObject(RESPONSE_FIELDS[1], node.marshaller())
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forObject("node", "node", null, false, null))

      fun fromResponse(reader: com.apollographql.apollo.api.internal.ResponseReader): Edge {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val node = (reader.readObject(RESPONSE_FIELDS[1]){ rd: com.apollographql.apollo.api.internal.ResponseReader -> Node.fromResponse(rd) })!!

        return Edge(
          __typename = __typename,
          node = node
        )
      }
    }
  }

  /**
   * The node's own fields and its fragment fields come from the same response object. No nested
   * object lies between them.
   */
  data class Node(
    val __typename: String,
    val fragments: Fragments
  ) {
    fun marshaller(): com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
      return object : com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
        override fun marshal(writer: ResponseWriter) {
          writer.writeString(RESPONSE_FIELDS[0], __typename)
          // The fragment marshaller writes into the same writer right after __typename, so the
          // fragment's fields sit flat on the node.
          fragments.marshaller().marshal(writer)
        }
      }
    }

    data class Fragments(
      val apolloConnectionLink: ConnectionLink
    ) {
      fun marshaller(): com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
        return object : com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
          override fun marshal(writer: ResponseWriter) {
            writer.writeFragment(apolloConnectionLink.marshaller())
          }
        }
      }

      companion object {
        /**
         * The fragment entry is keyed on `__typename`, so ConnectionLink.map reads from
         * the node that carries it.
         */
        private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null))

        fun fromResponse(reader: com.apollographql.apollo.api.internal.ResponseReader): Fragments {
          // The mapped fragment is required. A null result from readFragment throws a
          // NullPointerException.
          val apolloConnectionLink = (reader.readFragment(RESPONSE_FIELDS[0]){ rd: com.apollographql.apollo.api.internal.ResponseReader -> ConnectionLink.map(rd) })!!

          return Fragments(
            apolloConnectionLink = apolloConnectionLink
          )
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forString("__typename", "__typename", null, false, null))

      /**
       * The same reader is handed on to Fragments.fromResponse after __typename is read, so
       * ConnectionLink.map sees the node's fields.
       */
      fun fromResponse(reader: com.apollographql.apollo.api.internal.ResponseReader): Node {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments.fromResponse(reader)

        return Node(
          __typename = __typename,
          fragments = fragments
        )
      }
    }
  }

  /**
   * me is the only nullable object field in the chain. A null me gives Data(me = null), while
   * every field below it must be present.
   */
  data class Data(
    val me: Me?
  ) : Operation.Data {
    override fun marshaller(): com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
      return object : com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
        override fun marshal(writer: ResponseWriter) {
          // With me null, writeObject gets a null marshaller, which writes the field as null.
          writer.writeObject(RESPONSE_FIELDS[0], me?.marshaller())
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forObject("me", "me", null, true, null))

      fun fromResponse(reader: com.apollographql.apollo.api.internal.ResponseReader): Data {
        // No `!!` here, unlike the nested readers, because the me field is declared optional in
        // RESPONSE_FIELDS.
        val me = (reader.readObject(RESPONSE_FIELDS[0]){ rd: com.apollographql.apollo.api.internal.ResponseReader -> Me.fromResponse(rd) })

        return Data(
          me = me
        )
      }
    }
  }

  /**
   * ResponseMapper holds no state. responseFieldMapper makes a new one per call, and it only hands
   * the reader to Data.fromResponse.
   */
  class ResponseMapper : com.apollographql.apollo.api.internal.ResponseFieldMapper<Data> {
    override fun map(responseReader: com.apollographql.apollo.api.internal.ResponseReader): Data {
      return Data.fromResponse(responseReader)
    }
  }
}
