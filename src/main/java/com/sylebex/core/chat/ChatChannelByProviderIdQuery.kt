package com.sylebex.core.chat

import b.h
import com.apollographql.apollo.api.internal.f
import com.apollographql.apollo.api.internal.k
import com.apollographql.apollo.api.m
import com.apollographql.apollo.api.n
import com.apollographql.apollo.api.o
import com.apollographql.apollo.api.q
import com.apollographql.apollo.api.s
import com.sylebex.core.chat.attendance.ChatChannelFragment
import com.sylebex.core.chat.common.CustomScalarType

/**
 * Equality and hash use providerId only, so two queries for the same id are interchangeable as
 * keys.
 */
class ChatChannelByProviderIdQuery(val providerId: String) : o<ChatChannelByProviderIdQuery.Data, ChatChannelByProviderIdQuery.Data, m.c> {

    companion object {
        /**
         * Constant, not computed from QUERY_DOCUMENT, so editing the query text leaves it
         * unchanged.
         */
        const val OPERATION_ID = "fcddb432f85caf6ec40201f8ea986bb9ed9e16b4b8eca906d1370745ca6dac09"

        /**
         * The query plus the two fragments it spreads; the aliases personId and attendance replace
         * identity and profile as keys in the response.
         */
        private val QUERY_DOCUMENT: String = k.a(
                "query chatChannelByProviderId(\$providerId: ID!) {\n" +
                        "  chatChannel(providerId: \$providerId) {\n" +
                        "    __typename\n" +
                        "    ... ApolloChatChannel\n" +
                        "  }\n" +
                        "}\n" +
                        "fragment ApolloChatChannel on ChatChannel {\n" +
                        "  __typename\n" +
                        "  id\n" +
                        "  providerId\n" +
                        "  name\n" +
                        "  members {\n" +
                        "    __typename\n" +
                        "    edges {\n" +
                        "      __typename\n" +
                        "      node {\n" +
                        "        __typename\n" +
                        "        personId: identity\n" +
                        "        attendance: profile {\n" +
                        "          __typename\n" +
                        "          ... ChatAttendanceAppolo\n" +
                        "        }\n" +
                        "      }\n" +
                        "    }\n" +
                        "  }\n" +
                        "}\n" +
                        "fragment ChatAttendanceAppolo on Attendee {\n" +
                        "  __typename\n" +
                        "  id\n" +
                        "  firstName\n" +
                        "  lastName\n" +
                        "  avatarUrl\n" +
                        "}"
        )

        /**
         * Same name as the operation declared in QUERY_DOCUMENT.
         */
        private val OPERATION_NAME: n = object : n {
            override fun a(): String {
                return "chatChannelByProviderId"
            }
        }
    }

    @Transient
    private val variables: m.c = object : m.c {
        override fun a(): Map<String, Any> {
            // A new map on each call, holding only providerId, e.g. {providerId=abc}.
            val result = mutableMapOf<String, Any>()
            result["providerId"] = providerId
            return result
        }

        // Written with the ID scalar type to match $providerId: ID! in the query.
        override fun b() = f { writer -> writer.a("providerId", CustomScalarType.ID, providerId as Any) }
    }

    override fun a(): String = QUERY_DOCUMENT

    override fun b(): m.c = variables

    override fun d(): n = OPERATION_NAME

    override fun e(): String = OPERATION_ID

    override fun c(): com.apollographql.apollo.api.internal.m<Data> {
        return com.apollographql.apollo.api.internal.m { responseReader -> Data.read(responseReader) }
    }

    override fun a(autoPersist: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: s): h {
        return com.apollographql.apollo.api.internal.h.a(this, autoPersist, withQueryDocument, scalarTypeAdapters)
    }

    /**
     * The parsed Data is the result as is, with no wrapping.
     */
    override fun a(data: Data): Data = data

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ChatChannelByProviderIdQuery) return false
        if (providerId != other.providerId) return false
        return true
    }

    override fun hashCode(): Int {
        return providerId.hashCode()
    }

    override fun toString(): String {
        return "ChatChannelByProviderIdQuery(providerId=$providerId)"
    }

    /**
     * chatChannel is nullable, so callers must handle a response with no channel for the id.
     */
    data class Data(val chatChannel: ChatChannel?) : m.b {
        companion object {
            /**
             * The providerId argument refers to the query variable rather than a literal value.
             */
            private val FIELDS: Array<q> = arrayOf(
                    q.a.c("chatChannel", "chatChannel", mapOf("providerId" to mapOf("kind" to "Variable", "variableName" to "providerId")), true, null)
            )

            fun read(reader: com.apollographql.apollo.api.internal.o): Data {
                return Data(
                        chatChannel = reader.a<ChatChannel>(FIELDS[0]) { reader2 ->
                            ChatChannel.read(reader2)
                        }
                )
            }
        }

        override fun a(): com.apollographql.apollo.api.internal.n {
            return com.apollographql.apollo.api.internal.n { writer -> writer.a(FIELDS[0], chatChannel?.marshaller()) }
        }
    }

    data class ChatChannel(
            val __typename: String,
            val fragments: Fragments
    ) {
        companion object {
            private val FIELDS: Array<q> = arrayOf(
                    q.a.a("__typename", "__typename", null, false, null),
                    q.a.a("__typename", "__typename", null, false, null)
            )

            fun read(reader: com.apollographql.apollo.api.internal.o): ChatChannel {
                // __typename must be present; fragment fields are read from the same reader, not
                // from a nested object.
                return ChatChannel(
                        __typename = reader.a(FIELDS[0])!!,
                        fragments = Fragments.read(reader)
                )
            }
        }

        fun marshaller(): com.apollographql.apollo.api.internal.n {
            return com.apollographql.apollo.api.internal.n { writer ->
                writer.a(FIELDS[0], __typename)
                // Fragment fields go into the same object as __typename, mirroring read.
                fragments.marshaller().a(writer)
            }
        }

        data class Fragments(
                val apolloChatChannel: ChatChannelFragment
        ) {
            companion object {
                private val FIELDS: Array<q> = arrayOf(
                        q.a.a("__typename", "__typename", null)
                )

                fun read(reader: com.apollographql.apollo.api.internal.o): Fragments {
                    // The !! makes a response without the ApolloChatChannel fragment fail with a
                    // NullPointerException.
                    return Fragments(
                            apolloChatChannel = reader.b(FIELDS[0]) { reader -> (ChatChannelFragment.read(reader)) }!!
                    )
                }
            }

            fun marshaller(): com.apollographql.apollo.api.internal.n {
                return com.apollographql.apollo.api.internal.n { writer -> writer.a(apolloChatChannel.marshaller()) }
            }
        }
    }
}
