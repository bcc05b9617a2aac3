package com.sylebex.core.connectionrequest

import com.apollographql.apollo.api.internal.f
import com.apollographql.apollo.api.internal.g
import com.apollographql.apollo.api.internal.k
import com.apollographql.apollo.api.internal.p
import com.apollographql.apollo.api.j
import com.apollographql.apollo.api.m
import com.apollographql.apollo.api.n
import com.apollographql.apollo.api.o
import com.apollographql.apollo.api.q
import com.apollographql.apollo.api.s
import com.sylebex.core.connection.ApolloConnectionRequest
import com.sylebex.core.graphqltypes.CustomScalar
import com.sylebex.core.graphqltypes.InviteStatus

/**
 * The three optional inputs default to j.c.a(), which leaves their b flag unset. Status has no
 * default and must always be given.
 */
data class ConnectionRequestsQuery(
    val fromIds: j<List<String>> = j.c.a(),
    val toIds: j<List<String>> = j.c.a(),
    val status: InviteStatus,
    val after: j<String> = j.c.a()
) : o<ConnectionRequestsQuery.Data, ConnectionRequestsQuery.Data, m.c_2> {

    companion object {
        /**
         * The page size is fixed at 50 in the document, not a variable. To fetch the next page,
         * pass PageInfo.endCursor back in as after. The "first" to "50" argument in Me.FIELDS must
         * stay in step with this text, and so must the fragment fields that
         * ApolloConnectionRequest.Mapper reads.
         */
        private val QUERY_DOCUMENT = k.a("query connectionRequests(\$fromIds: [ID!], \$toIds: [ID!], \$status: ConnectionRequestStatus!, \$after: String) {\n" +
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

        private val OPERATION_NAME = object : n {
            override fun a() = "connectionRequests"
        }
    }

    /**
     * This is kept out of Java serialization. Because it is not a constructor property, it also
     * plays no part in equals or hashCode.
     */
    @Transient
    private val variables = object : m.c_2() {
        override fun a(): Map<String, Any?> {
            val map = LinkedHashMap<String, Any?>()
            // An optional variable whose b flag is false is left out of the map entirely, so the
            // request carries no key for it, not even a null value. Status has no such check
            // because the document declares it required (ConnectionRequestStatus!).
            if (fromIds.b) map["fromIds"] = fromIds.a
            if (toIds.b) map["toIds"] = toIds.a
            map["status"] = status
            if (after.b) map["after"] = after.a
            return map
        }

        override fun b() = object : f {
            override fun a(writer: g) {
                // If the b flag is true but the list is null, the let yields null and an explicit
                // null is written for fromIds.
                if (fromIds.b) writer.a("fromIds", fromIds.a?.let { ids -> object : g.b_2 {
                    override fun a(listItemWriter: g.a_2) {
                        // Each element is written as CustomScalar.ID, matching the [ID!] type
                        // declared for the variable.
                        ids.forEach { item -> listItemWriter.a(CustomScalar.ID, item) }
                    }
                } })
                if (toIds.b) writer.a("toIds", toIds.a?.let { ids -> object : g.b_2 {
                    override fun a(listItemWriter: g.a_2) {
                        ids.forEach { item -> listItemWriter.a(CustomScalar.ID, item) }
                    }
                } })
                // The enum goes out as its rawValue string, while the variables map above holds
                // the enum itself.
                writer.a("status", status.rawValue)
                if (after.b) writer.a("after", after.a)
            }
        }
    }

    override fun a(): String {
        return QUERY_DOCUMENT
    }

    override fun b(): m.c_2 {
        return variables
    }

    override fun d() = OPERATION_NAME

    override fun c(): com.apollographql.apollo.api.internal.m<Data> = ResponseMapper()

    override fun a(fromCache: Boolean, optimistic: Boolean, scalarTypeAdapters: s) =
        com.apollographql.apollo.api.internal.h.a(this, fromCache, optimistic, scalarTypeAdapters)

    /**
     * The parsed data is returned unchanged.
     */
    override fun a(data: Data?) = data

    override fun e() = "3afbdb1608b3e5d14c79da77641ba3f56f66fec218e8f8bc94d2fe51e5b5fc9e"

    data class Data(val me: Me?) : m.b_2 {
        companion object {

            /**
             * me is nullable, so Data can hold null here, and marshalling then writes null for it.
             */
            private val FIELDS = arrayOf<q>(q.a.c("me", "me",
                null, true, null))

            fun map(reader : com.apollographql.apollo.api.internal.o) = Data(
                reader.a(FIELDS[0])
                {
                    it -> Me.map(it)
                } as Me?
            )
        }

        override fun a(): com.apollographql.apollo.api.internal.n = object : com.apollographql.apollo.api.internal.n {
            override fun a(writer: p) {
                writer.a(FIELDS[0], me?.marshaller())
            }
        }

    }

    data class Me(val __typename: String, val profile: Profile?, val connectionRequests: ConnectionRequests)
    {
        companion object {

            /**
             * These argument entries must mirror the connectionRequests arguments in the document.
             * The four variables are referenced by name, and first is the literal "50".
             */
            private val FIELDS = arrayOf<q>(q.a.a("__typename", "__typename",
                null, false, null), q.a.c("profile", "profile",
                null, true, null), q.a.c("connectionRequests",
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
             * The !! on __typename and connectionRequests throws if the response has either one
             * null. Profile is allowed to be null.
             */
            fun map(reader : com.apollographql.apollo.api.internal.o) = Me(
                reader.a(FIELDS[0])!!,
                reader.a(FIELDS[1])
                {
                    it -> Profile.map(it)
                } as Profile?,
                reader.a(FIELDS[2])
                {
                    it -> ConnectionRequests.map(it)
                }!!
            )
        }

        fun marshaller() = object : com.apollographql.apollo.api.internal.n {
            override fun a(writer: p) {
                writer.a(FIELDS[0], __typename)
                writer.a(FIELDS[1], profile?.marshaller())
                writer.a(FIELDS[2], connectionRequests.marshaller())
            }
        }

    }

    data class Profile(val __typename: String, val id: String)
    {
        companion object {

            private val FIELDS = arrayOf<q>(q.a.a("__typename", "__typename",
                null, false, null), q.a.a("id", "id",
                null, false, CustomScalar.ID, null))

            fun map(reader : com.apollographql.apollo.api.internal.o) = Profile(
                reader.a(FIELDS[0])!!,
                reader.a<String>(FIELDS[1] as q.d_2)!!
            )
        }

        fun marshaller() = object : com.apollographql.apollo.api.internal.n {
            override fun a(writer: p) {
                writer.a(FIELDS[0], __typename)
                writer.a(FIELDS[1] as q.d_2, id)
            }
        }

    }

    data class ConnectionRequests(val __typename: String, val pageInfo: PageInfo, val edges: List<Edge>)
    {
        companion object {

            private val FIELDS = arrayOf<q>(q.a.a("__typename", "__typename",
                null, false, null), q.a.c("pageInfo", "pageInfo",
                null, false, null), q.a.d("edges", "edges",
                null, false, null))

            fun map(reader : com.apollographql.apollo.api.internal.o) = ConnectionRequests(
                reader.a(FIELDS[0])!!,
                reader.a(FIELDS[1])
                {
                    it -> PageInfo.map(it)
                }!!,
                reader.c(FIELDS[2])
                {
                    it -> it.a {
                        it -> Edge.map(it)
                    } as Edge
                }!!.map { it!! }
            )
        }

        fun marshaller() = object : com.apollographql.apollo.api.internal.n {
            override fun a(writer: p) {
                writer.a(FIELDS[0], __typename)
                writer.a(FIELDS[1], pageInfo.marshaller())
                writer.a(FIELDS[2], edges)
                {
                    arr, writer ->  arr?.forEach {
                    writer.a(it.marshaller())
                }
                }
            }
        }

    }

    data class PageInfo(val __typename: String, val hasNextPage: Boolean, val endCursor: String?)
    {
        companion object {

            private val FIELDS = arrayOf<q>(q.a.a("__typename", "__typename",
                null, false, null), q.a.b("hasNextPage", "hasNextPage",
                null, false, null), q.a.a("endCursor", "endCursor",
                null, true, null))

            /**
             * hasNextPage is required. endCursor is nullable and is read as-is.
             */
            fun map(reader : com.apollographql.apollo.api.internal.o) = PageInfo(
                reader.a(FIELDS[0])!!,
                reader.b(FIELDS[1])!!,
                reader.a(FIELDS[2]) as String?
            )
        }

        fun marshaller() = object : com.apollographql.apollo.api.internal.n {
            override fun a(writer: p) {
                writer.a(FIELDS[0], __typename)
                writer.a(FIELDS[1], hasNextPage)
                writer.a(FIELDS[2], endCursor)
            }
        }

    }

    data class Edge(val __typename: String, val node: Node)
    {
        companion object {

            private val FIELDS = arrayOf<q>(q.a.a("__typename", "__typename",
                null, false, null), q.a.c("node", "node",
                null, false, null))

            fun map(reader : com.apollographql.apollo.api.internal.o) = Edge(
                reader.a(FIELDS[0])!!,
                reader.a(FIELDS[1])
                {
                    it -> Node.map(it)
                }!!
            )
        }

        fun marshaller() = object : com.apollographql.apollo.api.internal.n {
            override fun a(writer: p) {
                writer.a(FIELDS[0], __typename)
                writer.a(FIELDS[1], node.marshaller())
            }
        }

    }

    data class Node(val __typename: String, val fragments: Fragments)
    {
        companion object {

            private val FIELDS = arrayOf<q>(q.a.a("__typename", "__typename",
                null, false, null), q.a.a("__typename", "__typename",
                null, false, null))

            fun map(reader : com.apollographql.apollo.api.internal.o) = Node(
                reader.a(FIELDS[0])!!,
                Fragments.map(reader)
            )
        }

        fun marshaller() = object : com.apollographql.apollo.api.internal.n {
            override fun a(writer: p) {
                writer.a(FIELDS[0], __typename)
                // The fragment writes into the same writer as the node, because it is spread
                // inline under node with no field of its own.
                fragments.marshaller().a(writer)
            }
        }

        data class Fragments(val apolloConnectionRequest: ApolloConnectionRequest)
        {
            companion object {
                private val FIELDS = arrayOf<q>(q.a.a("__typename", "__typename", null))

                fun map(reader : com.apollographql.apollo.api.internal.o) = Fragments(
                    reader.b(FIELDS[0])
                    {
                        it -> ApolloConnectionRequest.Mapper.map(it)
                    }!!
                )
            }

            fun marshaller() = object : com.apollographql.apollo.api.internal.n {
                override fun a(writer: p) {
                    writer.a(apolloConnectionRequest.marshaller())
                }
            }

        }

    }

    class ResponseMapper : com.apollographql.apollo.api.internal.m<Data> {

        override fun a(responseReader: com.apollographql.apollo.api.internal.o) =
            Data.map(responseReader)
    }

}
