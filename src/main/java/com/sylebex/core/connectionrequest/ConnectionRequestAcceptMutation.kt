/*
 * Builds an Apollo GraphQL mutation that accepts the connection request with the given id, and
 * turns the server's reply into nested data classes. The constructor's id feeds the variables
 * object, which the request-body composer serialises together with the query document or the
 * operation id. Parsing runs the other way: every parse overload ends in
 * SimpleOperationResponseParser, which calls responseFieldMapper, then Data.unmarshal, which
 * reaches ConnectionRequestAccept, Error, ConnectionRequest and its fragment in turn. Each nested
 * class keeps a FIELDS array whose indexes must match the order its unmarshal reads and its
 * marshaller writes.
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

class ConnectionRequestAcceptMutation(
    val id: String
) : Mutation<ConnectionRequestAcceptMutation.Data, ConnectionRequestAcceptMutation.Data, Operation.Variables> {
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        override fun valueMap(): Map<String, Any> = mutableMapOf<String, Any>().also {
            it["id"] = this@ConnectionRequestAcceptMutation.id
        }

        // Writing id as the custom ID scalar means the ScalarTypeAdapters handed to
        // composeRequestBody decide how the value is encoded in the request.
        override fun marshaller() = InputFieldMarshaller {
            it.writeCustom("id", CustomScalar.ID, this@ConnectionRequestAcceptMutation.id)
        }
    }

    /**
     * A fixed identifier for the query document, which the body composer can send in place of the
     * full document when persisted queries are on.
     */
    override fun operationId() =
        "24c19f7f97876ec8660c32198822317bd87ddafb3ccbf2a3369c657a0597dcdb"

    override fun queryDocument() =
        QUERY_DOCUMENT

    override fun variables(): Operation.Variables = variables

    override fun responseFieldMapper() =
        object : ResponseFieldMapper<Data> {
            override fun map(responseReader: ResponseReader) = Data.unmarshal(responseReader)
        }

    override fun name() = OPERATION_NAME

    override fun composeRequestBody(autoPersist: Boolean, addTypename: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, autoPersist, addTypename, scalarTypeAdapters)

    /**
     * Passes false and true as the composer's two flags, so this overload does not use persisted
     * queries.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    /**
     * Falls back to the library's default scalar adapters, so a custom adapter for ID is not
     * applied here.
     */
    override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Wraps the bytes in an okio Buffer so that every parse overload ends in the BufferedSource
     * version above.
     */
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters) = parse(Buffer().write(byteString), scalarTypeAdapters)

    override fun parse(source: BufferedSource) = parse(source, ScalarTypeAdapters.DEFAULT)

    override fun parse(byteString: ByteString) = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * The raw and wrapped data types are both Data, so the parsed value is returned unchanged.
     */
    override fun wrapData(data: Data?): Data? = data

    override fun toString() = "ConnectionRequestAcceptMutation(id=$id)"

    /**
     * Hashing and equality both use id alone, so two mutations built for the same id are equal and
     * hash alike.
     */
    override fun hashCode() = id.hashCode()

    override fun equals(o: Any?): Boolean {
        if (this === o) {
            return true
        }
        if (o !is ConnectionRequestAcceptMutation) {
            return false
        }
        val other = o as ConnectionRequestAcceptMutation?
        return this.id == other!!.id
    }
    /**
     * connectionRequestAccept is nullable, matching the nullable flag in its ResponseField, so a
     * null payload gives Data(null) rather than an error.
     */
    data class Data(
        val connectionRequestAccept: ConnectionRequestAccept?
    ) : Operation.Data {
        override fun marshaller() = ResponseFieldMarshaller {
            it.writeObject(FIELDS[0], connectionRequestAccept?.marshaller())
        }

        companion object {
            /**
             * The argument map mirrors input: {id: $id} in the query document; variableName "id"
             * must match the key written in valueMap.
             */
            private val FIELDS = arrayOf(
                ResponseField.forObject("connectionRequestAccept", "connectionRequestAccept", mapOf("input" as kotlin.String to mapOf("id" as kotlin.String to mapOf("kind" as kotlin.String to "Variable", "variableName" as kotlin.String to "id"))), true, null)
            )

            fun unmarshal(reader: ResponseReader) = Data(
                reader.readObject(FIELDS[0]) {
                    ConnectionRequestAccept.unmarshal(it)
                }
            )
        }
    }

    data class ConnectionRequestAccept(
        val __typename: String,
        val errors: List<Error>,
        val connectionRequest: ConnectionRequest?
    ) {
        fun marshaller() = ResponseFieldMarshaller {
            it.writeString(FIELDS[0], __typename)
            // Each error writes itself through its own marshaller into the list writer.
            it.writeList(FIELDS[1], errors) { value, listItemWriter -> value?.forEach { error -> listItemWriter.writeObject(error.marshaller()) } }
            it.writeObject(FIELDS[2], connectionRequest?.marshaller())
        }

        companion object {
            private val FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forList("errors", "errors", null, false, null),
                ResponseField.forObject("connectionRequest", "connectionRequest", null, true, null)
            )

            /**
             * The non-null asserts throw if __typename or the errors list is missing, and map {
             * it!! } throws on any null entry; an empty errors array gives an empty list.
             */
            fun unmarshal(reader: ResponseReader) = ConnectionRequestAccept(
                reader.readString(FIELDS[0])!!,
                reader.readList(FIELDS[1]) {
                    it.readObject { errorReader ->
                        Error.unmarshal(errorReader)
                    }
                }!!.map { it!! },
                reader.readObject(FIELDS[2]) {
                    ConnectionRequest.unmarshal(it)
                }
            )
        }
    }

    /**
     * The fragment is read from the same JSON object as __typename, not from a nested field, so
     * both values describe one response object.
     */
    data class ConnectionRequest(
        val __typename: String,
        val fragments: Fragments
    ) {
        fun marshaller() = ResponseFieldMarshaller {
            it.writeString(FIELDS[0], __typename)
            // The fragment's fields go into the same writer, so they appear beside __typename
            // rather than under a key of their own.
            fragments.marshaller().marshal(it)
        }

        companion object {
            private val FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("__typename", "__typename", null, false, null)
            )

            /**
             * Fragments.unmarshal gets the same reader, so ApolloConnectionRequest reads its
             * fields from this connectionRequest object.
             */
            fun unmarshal(reader: ResponseReader) = ConnectionRequest(
                reader.readString(FIELDS[0])!!,
                Fragments.unmarshal(reader)
            )
        }

        data class Fragments(
            val apolloConnectionRequest: ApolloConnectionRequest
        ) {
            fun marshaller() = ResponseFieldMarshaller {
                it.writeFragment(apolloConnectionRequest.marshaller())
            }

            companion object {
                private val FIELDS = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", null)
                )

                /**
                 * The non-null assert turns a null fragment result into an exception, so every
                 * ConnectionRequest that is built carries its fragment.
                 */
                fun unmarshal(reader: ResponseReader) = Fragments(
                    reader.readFragment(FIELDS[0]) {
                        ApolloConnectionRequest.map(it)
                    }!!
                )
            }
        }
    }

    /**
     * Only path may be null; the other three fields are declared non-null in FIELDS and are
     * asserted when read.
     */
    data class Error(
        val __typename: String,
        val message: String,
        val path: List<String>?,
        val type: String
    ) {
        fun marshaller() = ResponseFieldMarshaller {
            it.writeString(FIELDS[0], __typename)
            it.writeString(FIELDS[1], message)
            it.writeList(FIELDS[2], path) { value, listItemWriter -> value?.forEach(listItemWriter::writeString) }
            it.writeString(FIELDS[3], type)
        }

        companion object {
            private val FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("message", "message", null, false, null),
                ResponseField.forList("path", "path", null, true, null),
                ResponseField.forString("type", "type", null, false, null)
            )

            /**
             * A missing path stays null, while a path whose list holds a null entry throws; a path
             * of two strings gives a two-item list.
             */
            fun unmarshal(reader: ResponseReader) = Error(
                reader.readString(FIELDS[0])!!,
                reader.readString(FIELDS[1])!!,
                reader.readList(FIELDS[2]) { it.readString() }?.map { it!! },
                reader.readString(FIELDS[3])!!
            )
        }
    }

    companion object {
        /**
         * The name returned here is the operation name declared in the query document.
         */
        private val OPERATION_NAME = object : OperationName {
            override fun name() = "connectionRequestAccept"
        }

        /**
         * The \$ escapes stop Kotlin from interpolating $id, and the document also defines the
         * ApolloConnectionRequest fragment so the spread inside connectionRequest resolves; minify
         * strips the layout whitespace before use.
         */
        private val QUERY_DOCUMENT = QueryDocumentMinifier.minify("mutation connectionRequestAccept(\$id: ID!) {\n  connectionRequestAccept(input: {id: \$id}) {\n    __typename\n    errors {\n      __typename\n      message\n      path\n      type\n    }\n    connectionRequest {\n      __typename\n      ... ApolloConnectionRequest\n    }\n  }\n}\nfragment ApolloConnectionRequest on ConnectionRequest {\n  __typename\n  id\n  status\n  createdAt\n  from {\n    __typename\n    ... on Attendee {\n      id\n    }\n    ... on Appearance {\n      id\n    }\n  }\n  to {\n    __typename\n    ... on Attendee {\n      id\n    }\n    ... on Appearance {\n      id\n    }\n  }\n}")
    }
}
