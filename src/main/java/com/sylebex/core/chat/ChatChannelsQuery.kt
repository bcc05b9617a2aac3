/*
 * Builds one GraphQL request that fetches a page of chat channels for a provider, and maps the
 * JSON response back into typed objects. The query's inputs become request variables through the
 * Variables object: valueMap for lookup and marshaller for serialization. The request body is
 * assembled by OperationRequestBodyComposer from the query document, the variables and the
 * operation id. Responses go through SimpleOperationResponseParser, which calls Data.map. Data.map
 * then descends through ChatChannels, PageInfo, Edge, Node and Fragments, and each level has its
 * own FIELDS table that its map and marshaller both index.
 */
package com.sylebex.core.chat

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.sylebex.core.chat.attendance.ChatChannelFragment
import com.sylebex.core.chat.common.ChatProvider
import com.sylebex.core.chat.common.CustomScalarType
import okio.ByteString
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.Buffer
import okio.BufferedSource

/**
 * ids and after default to Input.absent(), so they are left out of the request entirely unless the
 * caller sets them. provider is always sent.
 */
data class ChatChannelsQuery(
        val provider: ChatProvider,
        val ids: Input<List<String>> = Input.absent(),
        val after: Input<String> = Input.absent()
) : Query<ChatChannelsQuery.Data, ChatChannelsQuery.Data, Operation.Variables> {
  @Transient
  private val variables: Operation.Variables =
          object : Operation.Variables() {
              // Only defined inputs are added. For example, with ids = Input.optional(listOf("a",
              // "b")) and after absent, the map is {provider=..., ids=[a, b]} and has no "after"
              // key.
              override fun valueMap(): Map<String, Any?> {
                val map = mutableMapOf<String, Any?>()
                map["provider"] = provider
                // A defined Input may still hold null, which puts an explicit null into the map,
                // unlike an absent Input, which adds no key.
                if (ids.defined) {
                  map["ids"] = ids.value
                }
                if (after.defined) {
                  map["after"] = after.value
                }
                return map
              }

              // Writes the same keys as valueMap, in the same defined/absent pattern, but in wire
              // form: provider is written as its rawValue rather than the enum.
              override fun marshaller(): InputFieldMarshaller = object : InputFieldMarshaller {
                override fun marshal(writer: InputFieldWriter) {
                  writer.writeString("provider", provider.rawValue)
                  if (ids.defined) {
                    // A defined-but-null ids is written as a null list, not an empty one. The !!
                    // below is reached only after the null check.
                    writer.writeList("ids", if (ids.value != null) object : InputFieldWriter.ListWriter {
                      override fun write(listItemWriter: InputFieldWriter.ListItemWriter) {
                        ids.value!!.forEach {
                          // Each id is written through the ID custom scalar, so the
                          // ScalarTypeAdapters passed at request time decide its encoding.
                          listItemWriter.writeCustom(CustomScalarType.ID, it)
                        }
                      }
                    } else null)
                  }
                  if (after.defined) {
                    writer.writeString("after", after.value)
                  }
                }
              }
          }

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  override fun operationId(): String = "bca76060126d2669a3bbf80fd68a272dd44873aee3f7f286a919b830f70487b6"

  /**
   * Supplies Data.map as the root reader that the parser invokes on the response's data object.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { responseReader -> Data.map(responseReader) }

  /**
   * Delegates body building entirely, passing the caller's choice of persisted-query behaviour and
   * of whether to include the query text.
   */
  override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean,
          scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(this,
          autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  /**
   * Defaults to no automatic persisted queries and to sending the full query document.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Copies the bytes into a fresh okio Buffer so the BufferedSource overload can do the parsing.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters) = parse(Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(source: BufferedSource) = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString) = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Data is used as both the raw and the wrapped type, so it is returned unchanged.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * ChatChannels
   *
   * @param __typename Implemented Types Designates current type
   */
  data class ChatChannels(
    val __typename: String,
    val pageInfo: PageInfo,
    val edges: List<Edge>
  ) {
    /**
     * Writes fields in the order of FIELDS. This must stay in step with map, which reads through
     * the same indices.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      writer ->
      writer.writeString(FIELDS[0], __typename)
      writer.writeObject(FIELDS[1], pageInfo.marshaller())
      // Each edge is serialized with its own marshaller. A null list writes no items.
      writer.writeList(FIELDS[2], edges) { values, listItemWriter ->
        values?.forEach { edge ->
          listItemWriter.writeObject(edge.marshaller())
        }
      }
    }

    companion object {
      private val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("pageInfo", "pageInfo", null, false, null),
        ResponseField.forList("edges", "edges", null, false, null)
      )

      /**
       * The !! calls throw if the response omits a field that FIELDS declares non-null.
       */
      fun map(reader: ResponseReader): ChatChannels = ChatChannels(reader.readString(FIELDS[0])!!,
              reader.readObject<PageInfo>(FIELDS[1]) { pageInfo -> PageInfo.map(pageInfo) }!!,
              reader.readList<Edge>(FIELDS[2]) {
                // Every list element is read as an Edge object, and the trailing map with it!!
                // throws on any null element.
                item -> item.readObject<Edge> { edge -> Edge.map(edge) }
              }!!.map { it!! })

    }
  }

  /**
   * Data class from api side
   */
  data class Data(
    val chatChannels: ChatChannels?
  ) : Operation.Data {
    /**
     * A null chatChannels writes a null object instead of failing.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      writer -> writer.writeObject(FIELDS[0], chatChannels?.marshaller())
    }

    companion object {
      /**
       * Binds the field's provider, ids and after arguments to the query variables of the same
       * names and fixes first at 50. chatChannels is the only field marked optional here.
       */
      private val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("chatChannels", "chatChannels", mapOf<String, Any>("provider"
                to mapOf<String, Any>("kind" to "Variable", "variableName" to "provider"),
                "ids" to mapOf<String, Any>("kind" to "Variable", "variableName" to "ids"),
                "after" to mapOf<String, Any>("kind" to "Variable", "variableName" to "after"),
                "first" to "50"), true, null)
      )

      /**
       * Returns Data with a null chatChannels when the response has none.
       */
      fun map(reader: ResponseReader): Data = Data(reader.readObject<ChatChannels>(FIELDS[0]) { chatChannels
              -> ChatChannels.map(chatChannels) })
    }
  }

  /**
   * Edge
   *
   * @param __typename Implemented Types Designates current type
   */
  data class Edge(
    val __typename: String,
    val node: Node
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      writer ->
      writer.writeString(FIELDS[0], __typename)
      writer.writeObject(FIELDS[1], node.marshaller())
    }

    companion object {
      private val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("node", "node", null, false, null)
      )

      /**
       * Both fields are required, so a missing node throws.
       */
      fun map(reader: ResponseReader): Edge = Edge(reader.readString(FIELDS[0])!!,
              reader.readObject<Node>(FIELDS[1]) { node -> Node.map(node) }!!)
    }
  }

  /**
   * Node
   *
   * @param __typename Implemented Types Designates current type
   */
  data class Node(
    val __typename: String,
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      writer ->
      writer.writeString(FIELDS[0], __typename)
      // The fragment writes into this node's own writer, so its fields sit beside __typename
      // rather than in a nested object.
      fragments.marshaller().marshal(writer)
    }

    companion object {
      private val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * Fragments.map reads from the same reader as the node, matching the flat layout the
       * marshaller writes.
       */
      fun map(reader: ResponseReader): Node = Node(reader.readString(FIELDS[0])!!,
              Fragments.map(reader))
    }
  }

  data class Fragments(
    val apolloChatChannel: ChatChannelFragment
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      writer ->
      writer.writeFragment(apolloChatChannel.marshaller())
    }

    companion object {
      private val FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null))

      /**
       * The fragment is read from the node's fields through ChatChannelFragment.map, and !! throws
       * if the reader yields none.
       */
      fun map(reader: ResponseReader): Fragments = Fragments(reader.readFragment<ChatChannelFragment>(FIELDS[0])
        { fragmentReader -> ChatChannelFragment.map(fragmentReader) }!!)
    }
  }

  /**
   * PageInfo
   *
   * @param __typename Implemented Types Designates current type
   */
  data class PageInfo(
    val __typename: String,
    val hasNextPage: Boolean,
    val endCursor: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      writer ->
      writer.writeString(FIELDS[0], __typename)
      writer.writeBoolean(FIELDS[1], hasNextPage)
      // endCursor is the only nullable field here, so null is written as-is.
      writer.writeString(FIELDS[2], endCursor)
    }

    companion object {
      private val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forBoolean("hasNextPage", "hasNextPage", null, false, null),
        ResponseField.forString("endCursor", "endCursor", null, true, null)
      )

      /**
       * readBoolean is forced non-null, while endCursor passes through unchanged, so a null cursor
       * stays null.
       */
      fun map(reader: ResponseReader): PageInfo = PageInfo(reader.readString(FIELDS[0])!!,
              reader.readBoolean(FIELDS[1])!!, reader.readString(FIELDS[2]))
    }
  }

  companion object {
    /**
     * The query text includes both fragment definitions it spreads. It is minified once and shared
     * by all instances, and its first: 50 matches the argument map in Data.FIELDS.
     */
    private val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("query chatChannels(${'$'}provider: ChatProvider!, ${'$'}ids: [ID!], ${'$'}after: String) {\n  chatChannels(provider: ${'$'}provider, ids: ${'$'}ids, after: ${'$'}after, first: 50) {\n    __typename\n    pageInfo {\n      __typename\n      hasNextPage\n      endCursor\n    }\n    edges {\n      __typename\n      node {\n        __typename\n        ... ApolloChatChannel\n      }\n    }\n  }\n}\nfragment ApolloChatChannel on ChatChannel {\n  __typename\n  id\n  providerId\n  name\n  members {\n    __typename\n    edges {\n      __typename\n      node {\n        __typename\n        personId: identity\n        attendance: profile {\n          __typename\n          ... ChatAttendanceAppolo\n        }\n      }\n    }\n  }\n}\nfragment ChatAttendanceAppolo on Attendee {\n  __typename\n  id\n  firstName\n  lastName\n  avatarUrl\n}")

    /**
     * The returned name matches the operation name declared in QUERY_DOCUMENT.
     */
    private val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "chatChannels"
    }
  }
}
