/*
 * Builds one GraphQL query that reads, under the me object, the connection links to a target
 * entity and the pending connection requests sent to it and received from it, and turns the JSON
 * response into nested immutable objects. The three constructor properties become query variables
 * through the variables object, and the composeRequestBody overloads put them in the request body
 * together with the minified query text. Every parse overload ends in the library parser, which
 * calls responseFieldMapper; that hands the reader to Data.fromResponse, which descends through
 * Me, the three list wrappers, their edges and their nodes. Each nested type reads and writes its
 * fields by position in its own FIELDS array, so that array's order, fromResponse and marshaller
 * must stay in step.
 */
package com.sylebex.core.connectionrequest

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.sylebex.core.graphqltypes.AttendeeType
import com.sylebex.core.graphqltypes.CustomScalar
import okio.ByteString
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.Buffer
import okio.BufferedSource

data class ConnectionsQuery(
  val type: AttendeeType,
  val currentAttendeeId: String,
  val targetEntityId: String
) : Query<ConnectionsQuery.Data, ConnectionsQuery.Data, Operation.Variables> {
  /**
   * Fixed identifier that stands for this query document when persisted queries are used; editing
   * the query text without changing it leaves the two describing different queries.
   */
  override fun operationId(): String = "21837867bea2079c1348b653a39af6e5195106074f97f11acb16a681f0347f0a"

  /**
   * Returns the minified text, not the indented OPERATION_DOCUMENT, so the body carries no layout
   * whitespace.
   */
  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Passes autoPersistQueries false and withQueryDocument true, so this overload always sends the
   * full query text and never only the persisted-query identifier.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  /**
   * Same as the overload above, using ScalarTypeAdapters.DEFAULT for the ID scalar.
   */
  override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

  /**
   * Every other parse overload ends here; the library parser reads the response and calls
   * responseFieldMapper for the data object.
   */
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Copies the bytes into a new okio Buffer so that the BufferedSource overload does the parsing.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters) = parse(Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(source: BufferedSource) = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString) = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Data is also the type callers receive, so no wrapping happens and null stays null.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * Returns the same variables object for every call, built once per query instance.
   */
  override fun variables(): Operation.Variables = variables

  /**
   * Called by the parser with a reader over the top-level data object; all of the mapping work
   * happens in Data.fromResponse.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper {
    Data.fromResponse(it)
  }

  /**
   * Lets the caller choose between sending the query text, the persisted-query identifier, or
   * both; the shorter overloads fix these two flags.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument,
      scalarTypeAdapters)

  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    override fun valueMap(): Map<String, Any> {
     // Keys must equal the variableName entries in Me.FIELDS and the variable names declared in
     // the query text. The map holds type as the enum value, while the marshaller below writes its
     // rawValue string.
     val result = mutableMapOf<String, Any>()
      result["type"] = type
      result["currentAttendeeId"] = currentAttendeeId
      result["targetEntityId"] = targetEntityId
      return result
    }

    override fun marshaller(): InputFieldMarshaller {
      return InputFieldMarshaller {
        // The two ids go through the CustomScalar.ID adapter taken from the ScalarTypeAdapters
        // given when the body is composed, so a custom adapter for ID changes how they are
        // written.
        it.writeString("type", type.rawValue)
        it.writeCustom("currentAttendeeId", CustomScalar.ID, currentAttendeeId)
        it.writeCustom("targetEntityId", CustomScalar.ID, targetEntityId)
      }
    }
  }

  /**
   * Data from the response after executing this GraphQL operation
   */
  data class Data(
    val me: Me?
  ) : Operation.Data {
    /**
     * Writes null for me when it is absent, which matches the nullable field declared in FIELDS.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeObject(Data.FIELDS[0], me?.marshaller())
    }

    companion object {
      /**
       * The single field is marked nullable (true) and takes no arguments.
       */
      private val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("me", "me", null, true, null)
      )

      /**
       * readObject gives null when the response has me as null, so the result is Data(me = null)
       * and no exception is thrown.
       */
      fun fromResponse(reader: ResponseReader): Data {
        val me = reader.readObject<Me>(Data.FIELDS[0]) { reader ->
          Me.fromResponse(reader)
        }
        return Data(me = me)
      }
    }
  }

  /**
   * Holds the three aliased results; all are non-null, unlike me itself.
   */
  data class Me(
    val __typename: String,
    val connections: Connections,
    val pendingSentRequests: PendingSentRequests,
    val pendingReceivedRequests: PendingReceivedRequests
  ) {
    /**
     * Writes fields in FIELDS order; the aliases in FIELDS are the keys used in the output.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(Me.FIELDS[0], __typename)
      it.writeObject(Me.FIELDS[1], connections.marshaller())
      it.writeObject(Me.FIELDS[2], pendingSentRequests.marshaller())
      it.writeObject(Me.FIELDS[3], pendingReceivedRequests.marshaller())
    }

    companion object {
      /**
       * Each field is made with forString or forObject(responseName, fieldName, arguments,
       * optional, conditions). Variable maps are filled in from the variables' values, while
       * "PENDING" and "1" are literal values. connectionRequests is read twice with fromIds and
       * toIds swapped, so the alias is the only thing that tells the two results apart. Example:
       * with currentAttendeeId "a" and targetEntityId "b", pendingSentRequests asks fromIds [a]
       * and toIds [b], and pendingReceivedRequests asks fromIds [b] and toIds [a].
       */
      private val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("connections", "connectionLinks",
            mapOf<String, Any>( 
            "type" to mapOf<String, Any>( 
            "kind" to "Variable",
            "variableName" to "type"),
            "entityIds" to listOf<Map<String, Any>>( 
            mapOf<String, Any>( 
            "kind" to "Variable",
            "variableName" to "targetEntityId")),
            "first" to "1"),
            false, null),
        ResponseField.forObject("pendingSentRequests", "connectionRequests",
            mapOf<String, Any>( 
            "fromIds" to listOf<Map<String, Any>>( 
            mapOf<String, Any>( 
            "kind" to "Variable",
            "variableName" to "currentAttendeeId")),
            "toIds" to listOf<Map<String, Any>>( 
            mapOf<String, Any>( 
            "kind" to "Variable",
            "variableName" to "targetEntityId")),
            "status" to "PENDING",
            "first" to "1"),
            false, null),
        ResponseField.forObject("pendingReceivedRequests", "connectionRequests",
            mapOf<String, Any>( 
            "fromIds" to listOf<Map<String, Any>>( 
            mapOf<String, Any>( 
            "kind" to "Variable",
            "variableName" to "targetEntityId")),
            "toIds" to listOf<Map<String, Any>>( 
            mapOf<String, Any>( 
            "kind" to "Variable",
            "variableName" to "currentAttendeeId")),
            "status" to "PENDING",
            "first" to "1"),
            false, null)
      )

      /**
       * Each !! throws if that field is null in the response, so a missing __typename or list
       * wrapper fails the whole parse and yields no partial Me.
       */
      fun fromResponse(reader: ResponseReader): Me {
        val __typename = reader.readString(Me.FIELDS[0])!!
        val connections = reader.readObject<Connections>(Me.FIELDS[1]) { reader ->
          Connections.fromResponse(reader)
        }!!
        val pendingSentRequests = reader.readObject<PendingSentRequests>(Me.FIELDS[2]) { reader ->
          PendingSentRequests.fromResponse(reader)
        }!!
        val pendingReceivedRequests = reader.readObject<PendingReceivedRequests>(Me.FIELDS[3]) { reader ->
          PendingReceivedRequests.fromResponse(reader)
        }!!
        return Me(__typename = __typename, connections = connections,
            pendingSentRequests = pendingSentRequests, pendingReceivedRequests =
            pendingReceivedRequests)
      }
    }
  }

  /**
   * Result of the connections alias; the query asks for first: 1.
   */
  data class Connections(
    val __typename: String,
    val edges: List<Edge>
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(Connections.FIELDS[0], __typename)
      // Each edge is written as a nested object by its own marshaller; a null list writes no
      // items.
      it.writeList(Connections.FIELDS[1], edges) { value, listItemWriter ->
        value?.forEach {
          listItemWriter.writeObject(it.marshaller())
        }
      }
    }

    companion object {
      private val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forList("edges", "edges", null, false, null)
      )

      fun fromResponse(reader: ResponseReader): Connections {
        val __typename = reader.readString(Connections.FIELDS[0])!!
        // readList applies the lambda to each element. !! throws when edges is null, and map {
        // it!! } throws on a null element; an empty array gives an empty list.
        val edges = reader.readList<Edge>(Connections.FIELDS[1]) { reader ->
          reader.readObject<Edge> { reader ->
            Edge.fromResponse(reader)
          }
        }!!.map { it!! }
        return Connections(__typename = __typename, edges = edges)
      }
    }
  }

  /**
   * Edge of the connections list; Edge1 and Edge2 have the same shape but belong to the other two
   * aliases.
   */
  data class Edge(
    val __typename: String,
    val node: Node
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(Edge.FIELDS[0], __typename)
      it.writeObject(Edge.FIELDS[1], node.marshaller())
    }

    companion object {
      private val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("node", "node", null, false, null)
      )

      fun fromResponse(reader: ResponseReader): Edge {
        val __typename = reader.readString(Edge.FIELDS[0])!!
        // A null node throws at this !!, because node is declared non-null in FIELDS.
        val node = reader.readObject<Node>(Edge.FIELDS[1]) { reader ->
          Node.fromResponse(reader)
        }!!
        return Edge(__typename = __typename, node = node)
      }
    }
  }

  /**
   * Node of a connection edge; only its id is requested.
   */
  data class Node(
    val __typename: String,
    val id: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(Node.FIELDS[0], __typename)
      // The cast holds only while FIELDS[1] is built with forCustomType; any other factory makes
      // this line and fromResponse throw ClassCastException.
      it.writeCustom(Node.FIELDS[1] as ResponseField.CustomTypeField, id)
    }

    companion object {
      private val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("id", "id", null, false, CustomScalar.ID, null)
      )

      fun fromResponse(reader: ResponseReader): Node {
        val __typename = reader.readString(Node.FIELDS[0])!!
        // The CustomScalar.ID adapter turns the JSON value into a String; a null id throws at !!.
        val id = reader.readCustomType<String>(Node.FIELDS[1] as ResponseField.CustomTypeField)!!
        return Node(__typename = __typename, id = id)
      }
    }
  }

  /**
   * Result of the pendingSentRequests alias, parsed the same way as Connections but into Edge1
   * items.
   */
  data class PendingSentRequests(
    val __typename: String,
    val edges: List<Edge1>
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(PendingSentRequests.FIELDS[0], __typename)
      it.writeList(PendingSentRequests.FIELDS[1], edges) { value, listItemWriter ->
        value?.forEach {
          listItemWriter.writeObject(it.marshaller())
        }
      }
    }

    companion object {
      private val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forList("edges", "edges", null, false, null)
      )

      fun fromResponse(reader: ResponseReader): PendingSentRequests {
        val __typename = reader.readString(PendingSentRequests.FIELDS[0])!!
        // Null list or null element throws, as in Connections; an empty array gives an empty list.
        val edges = reader.readList<Edge1>(PendingSentRequests.FIELDS[1]) { reader ->
          reader.readObject<Edge1> { reader ->
            Edge1.fromResponse(reader)
          }
        }!!.map { it!! }
        return PendingSentRequests(__typename = __typename, edges = edges)
      }
    }
  }

  /**
   * Edge of the pendingSentRequests list.
   */
  data class Edge1(
    val __typename: String,
    val node: Node1
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(Edge1.FIELDS[0], __typename)
      it.writeObject(Edge1.FIELDS[1], node.marshaller())
    }

    companion object {
      private val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("node", "node", null, false, null)
      )

      fun fromResponse(reader: ResponseReader): Edge1 {
        val __typename = reader.readString(Edge1.FIELDS[0])!!
        val node = reader.readObject<Node1>(Edge1.FIELDS[1]) { reader ->
          Node1.fromResponse(reader)
        }!!
        return Edge1(__typename = __typename, node = node)
      }
    }
  }

  /**
   * Node of a pending sent request, with only its id.
   */
  data class Node1(
    val __typename: String,
    val id: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(Node1.FIELDS[0], __typename)
      it.writeCustom(Node1.FIELDS[1] as ResponseField.CustomTypeField, id)
    }

    companion object {
      private val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("id", "id", null, false, CustomScalar.ID, null)
      )

      fun fromResponse(reader: ResponseReader): Node1 {
        val __typename = reader.readString(Node1.FIELDS[0])!!
        // Cast and null rule are the same as in Node.
        val id = reader.readCustomType<String>(Node1.FIELDS[1] as ResponseField.CustomTypeField)!!
        return Node1(__typename = __typename, id = id)
      }
    }
  }

  /**
   * Result of the pendingReceivedRequests alias, parsed into Edge2 items.
   */
  data class PendingReceivedRequests(
    val __typename: String,
    val edges: List<Edge2>
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(PendingReceivedRequests.FIELDS[0], __typename)
      it.writeList(PendingReceivedRequests.FIELDS[1], edges) { value, listItemWriter ->
        value?.forEach {
          listItemWriter.writeObject(it.marshaller())
        }
      }
    }

    companion object {
      private val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forList("edges", "edges", null, false, null)
      )

      fun fromResponse(reader: ResponseReader): PendingReceivedRequests {
        val __typename = reader.readString(PendingReceivedRequests.FIELDS[0])!!
        // Null list or null element throws; an empty array gives an empty list.
        val edges = reader.readList<Edge2>(PendingReceivedRequests.FIELDS[1]) { reader ->
          reader.readObject<Edge2> { reader ->
            Edge2.fromResponse(reader)
          }
        }!!.map { it!! }
        return PendingReceivedRequests(__typename = __typename, edges = edges)
      }
    }
  }

  /**
   * Edge of the pendingReceivedRequests list.
   */
  data class Edge2(
    val __typename: String,
    val node: Node2
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(Edge2.FIELDS[0], __typename)
      it.writeObject(Edge2.FIELDS[1], node.marshaller())
    }

    companion object {
      private val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("node", "node", null, false, null)
      )

      fun fromResponse(reader: ResponseReader): Edge2 {
        val __typename = reader.readString(Edge2.FIELDS[0])!!
        val node = reader.readObject<Node2>(Edge2.FIELDS[1]) { reader ->
          Node2.fromResponse(reader)
        }!!
        return Edge2(__typename = __typename, node = node)
      }
    }
  }

  /**
   * Node of a pending received request, with only its id.
   */
  data class Node2(
    val __typename: String,
    val id: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(Node2.FIELDS[0], __typename)
      it.writeCustom(Node2.FIELDS[1] as ResponseField.CustomTypeField, id)
    }

    companion object {
      private val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("id", "id", null, false, CustomScalar.ID, null)
      )

      fun fromResponse(reader: ResponseReader): Node2 {
        val __typename = reader.readString(Node2.FIELDS[0])!!
        // Cast and null rule are the same as in Node.
        val id = reader.readCustomType<String>(Node2.FIELDS[1] as ResponseField.CustomTypeField)!!
        return Node2(__typename = __typename, id = id)
      }
    }
  }

  companion object {
    /**
     * ${'$'} puts a literal dollar sign into the text, because a bare $ would start a Kotlin
     * string template. The aliases, arguments and field order here must match the FIELDS arrays,
     * or the reader will look for keys the server never returns.
     */
    private val OPERATION_DOCUMENT: String =
        "query Connections(${'$'}type: ConnectionLinkTarget!, ${'$'}currentAttendeeId: ID!, ${'$'}targetEntityId: ID!) {\n" +
        "  me {\n" +
        "    __typename\n" +
        "    connections: connectionLinks(type: ${'$'}type, entityIds: [${'$'}targetEntityId], first: 1) {\n" +
        "      __typename\n" +
        "      edges {\n" +
        "        __typename\n" +
        "        node {\n" +
        "          __typename\n" +
        "          id\n" +
        "        }\n" +
        "      }\n" +
        "    }\n" +
        "    pendingSentRequests: connectionRequests(fromIds: [${'$'}currentAttendeeId], toIds: [${'$'}targetEntityId], status: PENDING, first: 1) {\n" +
        "      __typename\n" +
        "      edges {\n" +
        "        __typename\n" +
        "        node {\n" +
        "          __typename\n" +
        "          id\n" +
        "        }\n" +
        "      }\n" +
        "    }\n" +
        "    pendingReceivedRequests: connectionRequests(fromIds: [${'$'}targetEntityId], toIds: [${'$'}currentAttendeeId], status: PENDING, first: 1) {\n" +
        "      __typename\n" +
        "      edges {\n" +
        "        __typename\n" +
        "        node {\n" +
        "          __typename\n" +
        "          id\n" +
        "        }\n" +
        "      }\n" +
        "    }\n" +
        "  }\n" +
        "}"

    /**
     * Minified once when the companion is first loaded, then reused by every instance.
     */
    private val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(OPERATION_DOCUMENT)

    private val OPERATION_NAME: OperationName = object : OperationName {
      // Must equal the name in the query text, "query Connections".
      override fun name(): String = "Connections"
    }
  }
}
