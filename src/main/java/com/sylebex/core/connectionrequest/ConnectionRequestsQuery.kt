/*
 * Fetches the signed-in user's profile id and one page of at most 50 connection requests, filtered
 * by sender ids, recipient ids, a required status and an optional cursor. The query object
 * supplies the document, operation name and variables, and the request body is built from them. A
 * response is parsed by ResponseMapper through a chain of static map functions: Data, Me, Profile
 * and ConnectionRequests, then PageInfo and each Edge, Node and Fragments down to
 * ApolloConnectionRequest. Each nested data class also has a marshaller that writes its fields
 * back in the same order it reads them. The optional inputs are sent only when their defined flag
 * is set.
 */
package com.sylebex.core.connectionrequest

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseWriter
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import okio.ByteString
import com.sylebex.core.connection.ApolloConnectionRequest
import com.sylebex.core.graphqltypes.CustomScalar
import com.sylebex.core.graphqltypes.InviteStatus

/**
 * The three optional inputs default to Input.absent(), which leaves their defined flag unset. Status has no
 * default and must always be given.
 */
data class ConnectionRequestsQuery(
    val fromIds: Input<List<String>> = Input.absent(),
    val toIds: Input<List<String>> = Input.absent(),
    val status: InviteStatus,
    val after: Input<String> = Input.absent()
) : Query<ConnectionRequestsQuery.Data, ConnectionRequestsQuery.Data, Operation.Variables> {

    /**
     * Built once per class and shared by every instance, so the document is minified only once
     * however many queries are made.
     */
    companion object {
        /**
         * The page size is fixed at first: 50 in the text itself rather than passed as a variable.
         * It must stay in step with the "first" argument recorded in Me.FIELDS.
         */
        private val QUERY_DOCUMENT = QueryDocumentMinifier.minify("query connectionRequests(\$fromIds: [ID!], \$toIds: [ID!], \$status: ConnectionRequestStatus!, \$after: String) {\n" +
                "  me {\n" +
                "    __typename\n" +
                "    profile {\n" +
                "      __typename\n" +
                "      id\n" +
                "    }\n" +
                "    connectionRequests(fromIds: \$fromIds, toIds:  \$toIds, status: \$status, after: \$after, first: 50) {\n" +
                "      __typename\n" +
                "      pageInfo {\n" +
                "        __typename\n" +
                "        hasNextPage\n" +
                "        endCursor\n" +
                "      }\n" +
                "      edges {\n" +
                "        __typename\n" +
                "        node {\n" +
                "          __typename\n" +
                "          ... ApolloConnectionRequest\n" +
                "        }\n" +
                "      }\n" +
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
                "}")

        /**
         * The name must match the operation name declared in QUERY_DOCUMENT.
         */
        private val OPERATION_NAME = object : OperationName {
            override fun name() = "connectionRequests"
        }
    }

    @Transient
    private val variables = object : Operation.Variables() {
        // Key order follows insertion. For example, with status given, after set to "c" and both
        // id lists absent, the result is {status, after} in that order.
        override fun valueMap(): Map<String, Any?> {
            val map = LinkedHashMap<String, Any?>()
            // An optional variable whose defined flag is false is left out of the map entirely, so the
            // request carries no key for it, not even a null value. Status has no such check
            // because the document declares it required (ConnectionRequestStatus!).
            if (fromIds.defined) map["fromIds"] = fromIds.value
            if (toIds.defined) map["toIds"] = toIds.value
            // The map holds the InviteStatus value itself, while marshal writes its rawValue
            // string.
            map["status"] = status
            if (after.defined) map["after"] = after.value
            return map
        }

        // Writes the same variables as valueMap and skips undefined optionals under the same rule,
        // but converts values to wire form as it goes.
        override fun marshaller() = object : InputFieldMarshaller {
            override fun marshal(writer: InputFieldWriter) {
                // If the defined flag is true but the list is null, the let yields null and an explicit
                // null is written for fromIds.
                if (fromIds.defined) writer.writeList("fromIds", fromIds.value?.let { ids -> object : InputFieldWriter.ListWriter {
                    override fun write(listItemWriter: InputFieldWriter.ListItemWriter) {
                        // Each id is written through the ID custom scalar, so any adapter
                        // registered for that scalar does the conversion.
                        ids.forEach { item -> listItemWriter.writeCustom(CustomScalar.ID, item) }
                    }
                } })
                // Same handling as fromIds: if toIds is absent the key is skipped, and if it is
                // defined but holds a null list an explicit null is written.
                if (toIds.defined) writer.writeList("toIds", toIds.value?.let { ids -> object : InputFieldWriter.ListWriter {
                    override fun write(listItemWriter: InputFieldWriter.ListItemWriter) {
                        ids.forEach { item -> listItemWriter.writeCustom(CustomScalar.ID, item) }
                    }
                } })
                // The enum goes out as its raw string, so it must match a value of the document's
                // status type.
                writer.writeString("status", status.rawValue)
                // A defined but null cursor is written as an explicit null rather than being left
                // out.
                if (after.defined) writer.writeString("after", after.value)
            }
        }
    }

    override fun queryDocument(): String {
        return QUERY_DOCUMENT
    }

    override fun variables(): Operation.Variables {
        return variables
    }

    /**
     * Returns the shared companion instance instead of making a new one on each call.
     */
    override fun name() = OPERATION_NAME

    /**
     * A new mapper is made on each call. It holds no state and only forwards to Data.map.
     */
    override fun responseFieldMapper(): com.apollographql.apollo.api.internal.ResponseFieldMapper<Data> = ResponseMapper()

    /**
     * Forwards both flags and the adapters to the library composer unchanged.
     */
    override fun composeRequestBody(fromCache: Boolean, optimistic: Boolean, scalarTypeAdapters: ScalarTypeAdapters) =
        com.apollographql.apollo.api.internal.OperationRequestBodyComposer.compose(this, fromCache, optimistic, scalarTypeAdapters)

    /**
     * Calls the composer with false for the first flag and true for the second.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        com.apollographql.apollo.api.internal.OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    /**
     * Uses the default scalar adapters, so no custom adapter for the ID scalar takes part here.
     */
    override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

    /**
     * The other three parse overloads all end here, reading the response through this query's
     * ResponseMapper.
     */
    override fun parse(source: okio.BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): com.apollographql.apollo.api.Response<Data> =
        com.apollographql.apollo.api.internal.SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Copies the bytes into a fresh okio Buffer so they can be read as a BufferedSource.
     */
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters) = parse(okio.Buffer().write(byteString), scalarTypeAdapters)

    override fun parse(source: okio.BufferedSource) = parse(source, ScalarTypeAdapters.DEFAULT)

    override fun parse(byteString: ByteString) = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * Data is also the wrapped type, so the data is returned as it is, including when it is null.
     */
    override fun wrapData(data: Data?) = data

    /**
     * A fixed identifier that the library can use in place of sending the full document.
     */
    override fun operationId() = "3afbdb1608b3e5d14c79da77641ba3f56f66fec218e8f8bc94d2fe51e5b5fc9e"

    /**
     * Top level of the response. Only me is nullable here, so a response with no user still
     * parses.
     */
    data class Data(val me: Me?) : Operation.Data {
        companion object {

            /**
             * The true argument marks me as optional, so a null me gives Data(null) rather than an
             * error.
             */
            private val FIELDS = arrayOf<ResponseField>(ResponseField.forObject("me", "me",
                null, true, null))

            /**
             * The cast is needed because readObject's result type is nullable only by platform
             * typing.
             */
            fun map(reader : com.apollographql.apollo.api.internal.ResponseReader) = Data(
                reader.readObject<Me>(FIELDS[0])
                {
                    it -> Me.map(it)
                } as Me?
            )
        }

        /**
         * Writes me as null when it is absent, matching how map reads it.
         */
        override fun marshaller(): com.apollographql.apollo.api.internal.ResponseFieldMarshaller = object : com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
            override fun marshal(writer: ResponseWriter) {
                writer.writeObject(FIELDS[0], me?.marshaller())
            }
        }

    }

    /**
     * Holds the user's profile, which may be null, and the connection request page, which must be
     * present.
     */
    data class Me(val __typename: String, val profile: Profile?, val connectionRequests: ConnectionRequests)
    {
        companion object {

            /**
             * Describes the connectionRequests arguments in the same way the document passes them:
             * each variable is referenced by name and first is given as the literal "50". A change
             * to the document's arguments needs the same change here.
             */
            private val FIELDS = arrayOf<ResponseField>(ResponseField.forString("__typename", "__typename",
                null, false, null), ResponseField.forObject("profile", "profile",
                null, true, null), ResponseField.forObject("connectionRequests",
                "connectionRequests", mapOf(
                "fromIds" to mapOf(
                    "kind" to "Variable", 
                    "variableName" to "fromIds"), 
                "toIds" to mapOf(
                    "kind" to "Variable", 
                    "variableName" to "toIds"), 
                "status" to mapOf(
                    "kind" to "Variable", 
                    "variableName" to "status"), 
                "after" to mapOf(
                    "kind" to "Variable", 
                    "variableName" to "after"), 
                "first" to "50"), false, null))

            /**
             * The !! calls make parsing throw a NullPointerException if __typename or
             * connectionRequests comes back null. A null profile is allowed.
             */
            fun map(reader : com.apollographql.apollo.api.internal.ResponseReader) = Me(
                reader.readString(FIELDS[0])!!,
                reader.readObject<Profile>(FIELDS[1])
                {
                    it -> Profile.map(it)
                } as Profile?,
                reader.readObject<ConnectionRequests>(FIELDS[2])
                {
                    it -> ConnectionRequests.map(it)
                }!!
            )
        }

        fun marshaller() = object : com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
            override fun marshal(writer: ResponseWriter) {
                writer.writeString(FIELDS[0], __typename)
                writer.writeObject(FIELDS[1], profile?.marshaller())
                writer.writeObject(FIELDS[2], connectionRequests.marshaller())
            }
        }

    }

    /**
     * The id is read and written through the ID custom scalar but kept as a String.
     */
    data class Profile(val __typename: String, val id: String)
    {
        companion object {

            private val FIELDS = arrayOf<ResponseField>(ResponseField.forString("__typename", "__typename",
                null, false, null), ResponseField.forCustomType("id", "id",
                null, false, CustomScalar.ID, null))

            /**
             * The cast to CustomTypeField is needed because readCustomType accepts only that
             * subtype. Both fields are required, so a null value throws.
             */
            fun map(reader : com.apollographql.apollo.api.internal.ResponseReader) = Profile(
                reader.readString(FIELDS[0])!!,
                reader.readCustomType<String>(FIELDS[1] as ResponseField.CustomTypeField)!!
            )
        }

        fun marshaller() = object : com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
            override fun marshal(writer: ResponseWriter) {
                writer.writeString(FIELDS[0], __typename)
                writer.writeCustom(FIELDS[1] as ResponseField.CustomTypeField, id)
            }
        }

    }

    /**
     * One page of results: paging state plus the edges, in the order the server returns them.
     */
    data class ConnectionRequests(val __typename: String, val pageInfo: PageInfo, val edges: List<Edge>)
    {
        companion object {

            private val FIELDS = arrayOf<ResponseField>(ResponseField.forString("__typename", "__typename",
                null, false, null), ResponseField.forObject("pageInfo", "pageInfo",
                null, false, null), ResponseField.forList("edges", "edges",
                null, false, null))

            /**
             * Both a null edges list and a null entry inside it throw, the first at the !! after
             * readList and the second in map { it!! }.
             */
            fun map(reader : com.apollographql.apollo.api.internal.ResponseReader) = ConnectionRequests(
                reader.readString(FIELDS[0])!!,
                reader.readObject<PageInfo>(FIELDS[1])
                {
                    it -> PageInfo.map(it)
                }!!,
                reader.readList<Edge>(FIELDS[2])
                {
                    // Each list item is read as a nested object and handed to Edge.map.
                    it -> it.readObject<Edge> {
                        it -> Edge.map(it)
                    } as Edge
                }!!.map { it!! }
            )
        }

        fun marshaller() = object : com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
            override fun marshal(writer: ResponseWriter) {
                writer.writeString(FIELDS[0], __typename)
                writer.writeObject(FIELDS[1], pageInfo.marshaller())
                writer.writeList(FIELDS[2], edges)
                {
                    // The lambda's writer is the list item writer and shadows the outer one. Each
                    // edge is written through its own marshaller.
                    arr, writer ->  arr?.forEach {
                    writer.writeObject(it.marshaller())
                }
                }
            }
        }

    }

    /**
     * When hasNextPage is true, endCursor names the last edge of this page and can be given as
     * after to fetch the next one. endCursor may be null.
     */
    data class PageInfo(val __typename: String, val hasNextPage: Boolean, val endCursor: String?)
    {
        companion object {

            private val FIELDS = arrayOf<ResponseField>(ResponseField.forString("__typename", "__typename",
                null, false, null), ResponseField.forBoolean("hasNextPage", "hasNextPage",
                null, false, null), ResponseField.forString("endCursor", "endCursor",
                null, true, null))

            /**
             * hasNextPage is required, so a null value throws, while a null endCursor passes
             * through.
             */
            fun map(reader : com.apollographql.apollo.api.internal.ResponseReader) = PageInfo(
                reader.readString(FIELDS[0])!!,
                reader.readBoolean(FIELDS[1])!!,
                reader.readString(FIELDS[2]) as String?
            )
        }

        fun marshaller() = object : com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
            override fun marshal(writer: ResponseWriter) {
                writer.writeString(FIELDS[0], __typename)
                writer.writeBoolean(FIELDS[1], hasNextPage)
                writer.writeString(FIELDS[2], endCursor)
            }
        }

    }

    /**
     * Wraps one node. Both fields are required, so map throws on a null node.
     */
    data class Edge(val __typename: String, val node: Node)
    {
        companion object {

            private val FIELDS = arrayOf<ResponseField>(ResponseField.forString("__typename", "__typename",
                null, false, null), ResponseField.forObject("node", "node",
                null, false, null))

            fun map(reader : com.apollographql.apollo.api.internal.ResponseReader) = Edge(
                reader.readString(FIELDS[0])!!,
                reader.readObject<Node>(FIELDS[1])
                {
                    it -> Node.map(it)
                }!!
            )
        }

        fun marshaller() = object : com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
            override fun marshal(writer: ResponseWriter) {
                writer.writeString(FIELDS[0], __typename)
                writer.writeObject(FIELDS[1], node.marshaller())
            }
        }

    }

    /**
     * Node carries only its own __typename. Every other field comes from the
     * ApolloConnectionRequest fragment, which is read from the same reader.
     */
    data class Node(val __typename: String, val fragments: Fragments)
    {
        companion object {

            private val FIELDS = arrayOf<ResponseField>(ResponseField.forString("__typename", "__typename",
                null, false, null), ResponseField.forString("__typename", "__typename",
                null, false, null))

            /**
             * __typename is read first, and then Fragments.map reads the fragment's fields from
             * this same object.
             */
            fun map(reader : com.apollographql.apollo.api.internal.ResponseReader) = Node(
                reader.readString(FIELDS[0])!!,
                Fragments.map(reader)
            )
        }

        fun marshaller() = object : com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
            override fun marshal(writer: ResponseWriter) {
                writer.writeString(FIELDS[0], __typename)
                // The fragment's fields are written straight into this node's writer, with no
                // nested object around them, which mirrors how they are read.
                fragments.marshaller().marshal(writer)
            }
        }

        /**
         * Groups the fragments spread on Node. Here that is only ApolloConnectionRequest, and it
         * is required.
         */
        data class Fragments(val apolloConnectionRequest: ApolloConnectionRequest)
        {
            companion object {
                /**
                 * The fragment entry passes null for conditions, so readFragment does not limit
                 * the read to particular type names.
                 */
                private val FIELDS = arrayOf<ResponseField>(ResponseField.forFragment("__typename", "__typename", null))

                /**
                 * A null result from readFragment throws at the !!, so every node must carry the
                 * fragment's fields.
                 */
                fun map(reader : com.apollographql.apollo.api.internal.ResponseReader) = Fragments(
                    reader.readFragment(FIELDS[0])
                    {
                        it -> ApolloConnectionRequest.map(it)
                    }!!
                )
            }

            fun marshaller() = object : com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    // Writes the fragment's fields into the current object rather than under a
                    // field of their own.
                    writer.writeFragment(apolloConnectionRequest.marshaller())
                }
            }

        }

    }

    /**
     * The entry point for parsing: it reads from the root of the response's data through Data.map.
     */
    class ResponseMapper : com.apollographql.apollo.api.internal.ResponseFieldMapper<Data> {

        override fun map(responseReader: com.apollographql.apollo.api.internal.ResponseReader) =
            Data.map(responseReader)
    }

}
