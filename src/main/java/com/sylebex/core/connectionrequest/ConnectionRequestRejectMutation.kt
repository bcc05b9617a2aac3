/*
 * Defines an Apollo mutation that sends one connection request id and reads back a payload holding
 * a list of errors and the updated connection request. The id comes from the variables object,
 * which writes it as an ID scalar. Responses go through SimpleOperationResponseParser, which calls
 * responseFieldMapper. From there Data.invoke calls ConnectionRequestReject.invoke, which in turn
 * calls Error.invoke and ConnectionRequest.invoke, and that reads its body through
 * Fragments.invoke. Each nested type keeps a FIELDS array, and both its marshaller and its invoke
 * pick entries by position, so the array order must stay in step with those indexes.
 */
package com.sylebex.core.connectionrequest

import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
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
 * Data class, so two instances with the same id are equal. The id is the only input the operation
 * carries.
 */
data class ConnectionRequestRejectMutation(
    val id: String
) : Mutation<ConnectionRequestRejectMutation.Data, ConnectionRequestRejectMutation.Data, Operation.Variables> {
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // Builds a new map on every call, with the single key "id" that the argument in FIELDS and
        // the $id in the document refer to.
        override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
            this["id"] = this@ConnectionRequestRejectMutation.id
        }

        // Writes the id through CustomScalar.ID, so the scalar adapters in use decide its
        // encoding, matching the ID! type declared for $id.
        override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller {
            it.writeCustom("id", CustomScalar.ID, this@ConnectionRequestRejectMutation.id)
        }
    }

    /**
     * Fixed identifier for this operation, returned unchanged whatever the variables are.
     */
    override fun operationId(): String = "e1b92a953177eb0b3869c5e9e9ecfb54a5b50a6b1e369146b812fd8f0a89a368"

    override fun queryDocument(): String = QUERY_DOCUMENT

    override fun variables(): Operation.Variables = variables

    /**
     * Passes autoPersistQueries false and withQueryDocument true, so this body always carries the
     * full query document.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Wraps the bytes in an okio Buffer so every parse overload ends up in the BufferedSource
     * version.
     */
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters) = parse(Buffer().write(byteString), scalarTypeAdapters)

    override fun parse(source: BufferedSource) = parse(source, ScalarTypeAdapters.DEFAULT)

    override fun parse(byteString: ByteString) = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * Returns its argument unchanged, because the wrapped and unwrapped data types are both Data.
     */
    override fun wrapData(data: Data?): Data? = data

    /**
     * Entry point the parser uses to build Data from the root reader.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke {
        Data.invoke(it)
    }

    override fun name(): OperationName = OPERATION_NAME

    override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean,
            scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(this,
            autoPersistQueries, withQueryDocument, scalarTypeAdapters)

    /**
     * The field is nullable because its ResponseField is declared optional, so a response without
     * a payload yields Data(null).
     */
    data class Data(
        /**
         * Rejects a connection request
         */
        val connectionRequestReject: ConnectionRequestReject?
    ) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
            // A null payload is written as a null object rather than skipped.
            it.writeObject(FIELDS[0], this@Data.connectionRequestReject?.marshaller())
        }

        companion object {
            /**
             * The argument map sends an input object whose id is a Variable reference named "id".
             * That reference is filled in from valueMap when the request is sent.
             */
            private val FIELDS = arrayOf(
                ResponseField.forObject("connectionRequestReject", "connectionRequestReject", mapOf(Pair("input", mapOf(Pair("id", mapOf(Pair("kind", "Variable"), Pair("variableName", "id")))))), true, null)
            )

            fun invoke(reader: ResponseReader): Data {
                return ConnectionRequestRejectMutation.Data(
                    connectionRequestReject = reader.readObject<ConnectionRequestReject>(FIELDS[0]) {
                        ConnectionRequestReject.invoke(it)
                    }
                )
            }
        }
    }

    /**
     * Rejects a connection request
     */
    data class ConnectionRequestReject(
        val __typename: String,
        val errors: List<Error>,
        val connectionRequest: ConnectionRequest?
    ) {
        /**
         * Writes __typename, errors and connectionRequest in that order, using the same FIELDS
         * positions that invoke reads.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
            it.writeString(FIELDS[0], this@ConnectionRequestReject.__typename)
            // Each Error is written through its own marshaller as one list item.
            it.writeList(FIELDS[1], this@ConnectionRequestReject.errors) { value, listItemWriter ->
                value?.forEach { value ->
                    listItemWriter.writeObject(value.marshaller())
                }
            }
            it.writeObject(FIELDS[2], this@ConnectionRequestReject.connectionRequest?.marshaller())
        }

        companion object {
            /**
             * Only connectionRequest is optional here; __typename and errors are declared
             * non-null.
             */
            private val FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forList("errors", "errors", null, false, null),
                ResponseField.forObject("connectionRequest", "connectionRequest", null, true, null)
            )

            /**
             * The !! calls throw a NullPointerException when __typename, the errors list or any
             * item in it is missing. An empty errors array in the response becomes an empty list.
             */
            fun invoke(reader: ResponseReader): ConnectionRequestReject {
                return ConnectionRequestRejectMutation.ConnectionRequestReject(
                    __typename = reader.readString(FIELDS[0])!!,
                    errors = reader.readList<Error>(FIELDS[1]) {
                        it.readObject<Error> {
                            Error.invoke(it)
                        }
                    }!!.map { it!! },
                    connectionRequest = reader.readObject<ConnectionRequest>(FIELDS[2]) {
                        ConnectionRequest.invoke(it)
                    }
                )
            }
        }
    }

    /**
     * One entry of the payload's errors list. Of its fields, only path may be null.
     */
    data class Error(
        val __typename: String,
        val message: String,
        val path: List<String>?,
        val type: String
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
            it.writeString(FIELDS[0], this@Error.__typename)
            it.writeString(FIELDS[1], this@Error.message)
            it.writeList(FIELDS[2], this@Error.path) { value, listItemWriter ->
                value?.forEach { value ->
                    listItemWriter.writeString(value)
                }
            }
            it.writeString(FIELDS[3], this@Error.type)
        }

        companion object {
            private val FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("message", "message", null, false, null),
                ResponseField.forList("path", "path", null, true, null),
                ResponseField.forString("type", "type", null, false, null)
            )

            fun invoke(reader: ResponseReader): Error {
                return ConnectionRequestRejectMutation.Error(
                    __typename = reader.readString(FIELDS[0])!!,
                    message = reader.readString(FIELDS[1])!!,
                    path = reader.readList<String>(FIELDS[2]) {
                        it.readString()
                    }?.map { it!! },
                    type = reader.readString(FIELDS[3])!!
                )
            }
        }
    }

    /**
     * Besides __typename, the request's contents are held only in the ApolloConnectionRequest
     * fragment.
     */
    data class ConnectionRequest(
        val __typename: String,
        val fragments: Fragments
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
            it.writeString(FIELDS[0], this@ConnectionRequest.__typename)
            // The fragment marshaller writes onto the same writer, so its fields sit beside
            // __typename at the same level.
            this@ConnectionRequest.fragments.marshaller().marshal(it)
        }

        data class Fragments(
            val apolloConnectionRequest: ApolloConnectionRequest
        ) {
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
                it.writeFragment(this@Fragments.apolloConnectionRequest.marshaller())
            }

            companion object {
                /**
                 * The fragment is keyed on __typename, so the reader uses the type name to decide
                 * whether the fragment applies. The !! below throws when it does not apply.
                 */
                private val FIELDS = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", null)
                )

                fun invoke(reader: ResponseReader): Fragments {
                    return ConnectionRequestRejectMutation.ConnectionRequest.Fragments(
                        apolloConnectionRequest = reader.readFragment<ApolloConnectionRequest>(FIELDS[0]) {
                            ApolloConnectionRequest.map(it)
                        }!!
                    )
                }
            }
        }

        companion object {
            private val FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("__typename", "__typename", null, false, null)
            )

            /**
             * Fragments.invoke gets the same reader, so the fragment fields are read from this
             * same object.
             */
            fun invoke(reader: ResponseReader): ConnectionRequest {
                return ConnectionRequestRejectMutation.ConnectionRequest(
                    __typename = reader.readString(FIELDS[0])!!,
                    fragments = Fragments.invoke(reader)
                )
            }
        }
    }

    companion object {
        /**
         * Matches the operation name declared in QUERY_DOCUMENT.
         */
        private val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "connectionRequestReject"
        }

        /**
         * Minified once, when the companion object is first used. The text includes the fragment
         * definition, because the connectionRequest selection spreads ApolloConnectionRequest.
         */
        private val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
                "mutation connectionRequestReject(\$id: ID!) {\n  connectionRequestReject(input: {id: \$id}) {\n    __typename\n    errors {\n      __typename\n      message\n      path\n      type\n    }\n    connectionRequest {\n      __typename\n      ... ApolloConnectionRequest\n    }\n  }\n}\nfragment ApolloConnectionRequest on ConnectionRequest {\n  __typename\n  id\n  status\n  createdAt\n  from {\n    __typename\n    ... on Attendee {\n      id\n    }\n    ... on Appearance {\n      id\n    }\n  }\n  to {\n    __typename\n    ... on Attendee {\n      id\n    }\n    ... on Appearance {\n      id\n    }\n  }\n}"
        )
    }
}
