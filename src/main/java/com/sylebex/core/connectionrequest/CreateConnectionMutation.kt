/*
 * Describes one GraphQL mutation that asks the server to create a connection request from an id
 * and a type, and turns the reply into typed Kotlin objects. To send it,
 * OperationRequestBodyComposer writes the variables object's values and the minified
 * QUERY_DOCUMENT into the request body. On the way back, SimpleOperationResponseParser calls
 * responseFieldMapper. That builds Data, then ConnectionRequestCreate with its Error list and
 * ConnectionRequest, whose remaining fields come from the ApolloConnectionRequest fragment. Each
 * nested class keeps a FIELDS array whose indexes are shared by its reader and its marshaller, so
 * entries must stay in the order both use them.
 */
package com.sylebex.core.connectionrequest

import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.sylebex.core.connection.ApolloConnectionRequest
import com.sylebex.core.graphqltypes.CustomScalar
import okio.ByteString
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.Buffer
import okio.BufferedSource

/**
 * The constructor values are the only state. They feed the variables, equals, hashCode and
 * toString, so two mutations built from the same id and type compare equal.
 */
class CreateConnectionMutation(
  id: String,
  type: String
) : Mutation<CreateConnectionMutation.Data, CreateConnectionMutation.Data, Operation.Variables> {
  private val connectionId: String = id

  private val connectionType: String = type

  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
      // Both values are non-null Strings, so the map always holds exactly two entries, keyed "id"
      // and "type" to match $id and $type in QUERY_DOCUMENT.
      override fun valueMap(): Map<String, Any?> {
        val result = mutableMapOf<String, Any>()
        result["id"] = id
        result["type"] = type
        return result
      }

      override fun marshaller(): InputFieldMarshaller {
        return object : InputFieldMarshaller {
          override fun marshal(writer: InputFieldWriter) {
            // id goes through the ID custom scalar adapter while type is written as a plain
            // string, matching the ID! and String! declarations in the document.
            writer.writeCustom("id", CustomScalar.ID, id)
            writer.writeString("type", type)
          }
        }
      }
    }

  val id: String
    get() = connectionId

  val type: String
    get() = connectionType

  /**
   * The same constant is returned for every instance, whatever id and type hold.
   */
  override fun operationId(): String = "cccdcae82dcd916496a1430ecb28ff5f4c8cbe34c2d733da9776bf99d63ce432"

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  /**
   * The fixed arguments mean no automatic persisted-query flag is set and the full query document
   * is included in the body.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * The ByteString is copied into a fresh okio Buffer so the BufferedSource overload can do the
   * parsing.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters) = parse(Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(source: BufferedSource) = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString) = parse(byteString, ScalarTypeAdapters.DEFAULT)

  override fun wrapData(data: Data?): Data? = data

  /**
   * Parsing enters the nested types here, and reading starts at the response's data object through
   * Data.invoke.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { reader ->
    Data.invoke(reader)
  }

  override fun name(): OperationName = OPERATION_NAME

  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument,
      scalarTypeAdapters)

  /**
   * Only connectionId and connectionType are compared, matching hashCode, so instances can be used
   * as map keys or deduplicated.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other)
      return true
    if (other !is CreateConnectionMutation)
      return false
    return connectionId == other.connectionId &&
        connectionType == other.connectionType
  }

  /**
   * Combines the two hashes as 31 * hash(id) + hash(type); for example, hashes 1 and 2 give 33.
   */
  override fun hashCode(): Int {
    var result = connectionId.hashCode()
    result = 31 * result + connectionType.hashCode()
    return result
  }

  override fun toString(): String = "CreateConnectionMutation(id=$connectionId, type=$connectionType)"

  /**
   * connectionRequestCreate is null when the server returns null for that field, which FIELDS
   * allows by marking it nullable.
   */
  data class Data(
    val connectionRequestCreate: ConnectionRequestCreate?
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeObject(FIELDS[0], connectionRequestCreate?.marshaller())
      }
    }

    companion object {
      /**
       * The arguments map passes an input object whose id and type are references to the $id and
       * $type variables rather than literal values.
       */
      private val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject(
          "connectionRequestCreate", "connectionRequestCreate",
          mapOf<String, Any>("input" to mapOf<String, Any>("id" to mapOf<String, Any>("kind" to "Variable", "variableName" to "id"), "type" to mapOf<String, Any>("kind" to "Variable", "variableName" to "type"))), true, null)
      )

      operator fun invoke(reader: ResponseReader): Data {
        return Data(
          connectionRequestCreate = reader.readObject<ConnectionRequestCreate>(FIELDS[0]) { reader ->
              ConnectionRequestCreate(reader)
                
            }
          
        )
      }
    }
  }

  /**
   * errors is non-null and connectionRequest is optional, so a reply can carry errors, a request,
   * or both.
   */
  data class ConnectionRequestCreate(
    val __typename: String,
    val errors: List<Error>,
    val connectionRequest: ConnectionRequest?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(FIELDS[0], __typename)
      // Each Error writes itself through its own marshaller as one list item.
      writer.writeList(FIELDS[1], errors) { value, listItemWriter ->
        value?.forEach { value -> listItemWriter.writeObject(value.marshaller()) }
      }
      writer.writeObject(FIELDS[2], connectionRequest?.marshaller())
    }

    companion object {
      private val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forList("errors", "errors", null, false, null),
        ResponseField.forObject("connectionRequest", "connectionRequest", null,
              true, null)
      )

      /**
       * A missing __typename, a null errors list or a null element in it throws
       * NullPointerException through the !! operators. A null connectionRequest simply stays null.
       */
      operator fun invoke(reader: ResponseReader): ConnectionRequestCreate {
        return ConnectionRequestCreate(
          __typename = reader.readString(FIELDS[0])!!,
          errors = reader.readList<Error>(FIELDS[1]) { reader ->
              reader.readObject<Error> { reader ->
                Error(reader)
                
              }
            }!!.map { it!! }
           ,
          connectionRequest = reader.readObject<ConnectionRequest>(FIELDS[2]) { reader ->
              ConnectionRequest(reader)
                
            }
          
        )
      }
    }
  }

  data class ConnectionRequest(
    val __typename: String,
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(FIELDS[0], __typename)
      // The fragment's fields are written into the same writer, so they appear flat beside
      // __typename rather than nested under another key.
      fragments.marshaller().marshal(writer)
    }

    companion object {
      private val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
        )

      /**
       * Only FIELDS[0] is read here. The same reader is handed to Fragments so the fragment can
       * read its fields from this object.
       */
      operator fun invoke(reader: ResponseReader): ConnectionRequest {
        return ConnectionRequest(
          __typename = reader.readString(FIELDS[0])!!,
          fragments = Fragments(reader)
        )
      }
    }

    data class Fragments(
      val apolloConnectionRequest: ApolloConnectionRequest
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(apolloConnectionRequest.marshaller())
      }

      companion object {
        private val FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
          )

        /**
         * Mapping is delegated to ApolloConnectionRequest.map. The !! makes a null fragment result
         * throw, so every ConnectionRequest must carry the fragment.
         */
        operator fun invoke(reader: ResponseReader): Fragments {
          return Fragments(
            apolloConnectionRequest = reader.readFragment<ApolloConnectionRequest>(FIELDS[0]) { reader ->
              ApolloConnectionRequest.map(reader)
                
            }!!
            
          )
        }
      }
    }
  }

  data class Error(
    val __typename: String,
    val message: String,
    val path: List<String>?,
    val type: String
  ) {
    /**
     * path is written as null when absent, otherwise one string per element.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(FIELDS[0], __typename)
      writer.writeString(FIELDS[1], message)
      writer.writeList(FIELDS[2], path) { value, listItemWriter ->
        value?.forEach { value -> listItemWriter.writeString(value) }
      }
      writer.writeString(FIELDS[3], type)
    }

    companion object {
      private val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("message", "message", null, false, null),
        ResponseField.forList("path", "path", null, true, null),
        ResponseField.forString("type", "type", null, false, null)
        )

      /**
       * path may be null as a whole, but any null element inside it throws through the !! in map.
       * The other three fields must be present.
       */
      operator fun invoke(reader: ResponseReader): Error {
        return Error(
          __typename = reader.readString(FIELDS[0])!!,
          message = reader.readString(FIELDS[1])!!,
          path = reader.readList<String>(FIELDS[2]) { reader ->
              reader.readString()
                
            }?.map { it!! }
            
          ,
          type = reader.readString(FIELDS[3])!!
        )
      }
    }
  }

  companion object {
    /**
     * Matches the operation name declared as "mutation createConnection" in QUERY_DOCUMENT.
     */
    private val OPERATION_NAME: OperationName = object : OperationName {
        override fun name(): String = "createConnection"
      }

    /**
     * Minified once, when the companion object is first initialized. The \$ escapes keep literal
     * dollar signs for the GraphQL variables instead of Kotlin string templates. The fragment asks
     * for __typename on from and to so the Attendee or Appearance branch can be resolved.
     */
    private val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          "mutation createConnection(\$id: ID!, \$type: String!) {\n" +
                "  connectionRequestCreate(input: {id: \$id, type: \$type}) {\n" +
                "    __typename\n" +
                "    errors {\n" +
                "      __typename\n" +
                "      message\n" +
                "      path\n" +
                "      type\n" +
                "    }\n" +
                "    connectionRequest {\n" +
                "      __typename\n" +
                "      ... ApolloConnectionRequest\n" +
                "    }\n" +
                "  }\n" +
                "}\n" +
                "fragment ApolloConnectionRequest on ConnectionRequest {\n" +
                "  __typename\n" +
                "  id\n" +
                "  status\n" +
                "  createdAt\n" +
                "  from {\n" +
                "    __typename\n" +
                "    ... on Attendee {\n" +
                "      id\n" +
                "    }\n" +
                "    ... on Appearance {\n" +
                "      id\n" +
                "    }\n" +
                "  }\n" +
                "  to {\n" +
                "    __typename\n" +
                "    ... on Attendee {\n" +
                "      id\n" +
                "    }\n" +
                "    ... on Appearance {\n" +
                "      id\n" +
                "    }\n" +
                "  }\n" +
                "}"
        )
  }
}
